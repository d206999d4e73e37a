// Stand-in for the app's own backend (ApiService.BASE_URL, https://backend.example), which can't be had,
// and for the services it relies on: the SMS gateway (verify codes are printed on this console) and
// WeChat's OAuth token exchange (/sns/oauth2/access_token). A small HTTP server on loopback (JDK
// com.sun.net.httpserver + Gson) with its state in memory; Api holds the endpoints, Catalog the data file.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** One part of a multipart/form-data body. */
    static final class Part {
        final String filename, type;
        final byte[] data;
        Part(String filename, String type, byte[] data) { this.filename = filename; this.type = type; this.data = data; }
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final Api api;

    private BackendServer(HttpServer server, Catalog catalog) {
        this.server = server;
        this.api = new Api(catalog, "http://127.0.0.1:" + server.getAddress().getPort());
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
    }

    /** Starts on 127.0.0.1:port (0 = a free port). */
    public static BackendServer start(int port) {
        try {
            Catalog catalog = Catalog.load();
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            BackendServer s = new BackendServer(http, catalog);
            http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("backend could not start: " + e.getMessage(), e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return api.base;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The server's android_version in /api/app_version (the app offers an upgrade when it is newer). */
    public void setAppVersion(String v) {
        api.appVersion = v;
    }

    /** The code last generated for (phone, scene) and printed on the console, or null. */
    public String lastVerifyCode(String phone, String scene) {
        return api.lastVerifyCode(phone, scene);
    }

    public void setSearchEnabled(boolean on) {
        api.searchEnabled = on;
    }

    public void setResAdvStatus(boolean on) {
        api.resAdvStatus = on;
    }

    public void setLoadAdvStatus(boolean on) {
        api.loadAdvStatus = on;
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("[backend] listening on " + s.baseUrl());
        Thread.currentThread().join();
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            Api.Req r = read(ex);
            Object json = null;
            // WeChat's token exchange is answered here on the same loopback host as the app's own
            // endpoints, while the real service is reached on WeChat's own HTTPS host.
            if (r.path.equals("/sns/oauth2/access_token")) {
                json = api.wechatToken(r.query);
            } else if (r.path.startsWith("/api/")) {
                json = api.handle(r);
            } else {
                byte[] file = null;
                String type = "image/png";
                String name = r.path.substring(r.path.lastIndexOf('/') + 1);
                if (r.path.startsWith("/uploads/")) {
                    Api.Upload up;
                    synchronized (api) { up = api.uploads.get(name); }
                    if (up != null) { file = up.data; type = up.type; }
                } else if (r.path.startsWith("/static/img/") && name.endsWith(".png")) {
                    file = Media.placeholder(name);
                } else if (r.path.startsWith("/static/video/") && name.endsWith(".mp4")) {
                    file = Media.video();
                    type = "video/mp4";
                } else if (r.path.startsWith("/download/") && name.endsWith(".apk")) {
                    file = Media.apk(name.substring(0, name.length() - 4));
                    type = "application/vnd.android.package-archive";
                } else if (r.path.startsWith("/captcha/")) {
                    String[] seg = r.path.split("/");
                    Api.Captcha c;
                    synchronized (api) { c = seg.length == 4 ? api.captchaById.get(seg[2]) : null; }
                    if (c != null && name.equals("img.png")) file = Media.captchaImage(c.x, c.y);
                    if (c != null && name.equals("moban.png")) file = Media.captchaPiece(c.x, c.y);
                }
                if (file != null) {
                    send(ex, 200, type, file);
                    return;
                }
            }
            if (json == null) {
                send(ex, 404, "application/json; charset=utf-8", GSON.toJson(Api.fail(0, "接口不存在")).getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] out = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
            System.out.println("[backend] " + r.method + " " + r.path + " -> " + (json instanceof Map ? ((Map<?, ?>) json).get("code") : "") );
            send(ex, 200, "application/json; charset=utf-8", out);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(ex.getRequestMethod())) {
            // the size a GET would send, without the body (the installer asks for it first)
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(status, -1);
            ex.close();
            return;
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }

    private static Api.Req read(HttpExchange ex) throws IOException {
        Api.Req r = new Api.Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath();
        parseForm(ex.getRequestURI().getRawQuery(), r.query);
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) r.token = auth.substring(7).trim();
        r.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        r.raw = ex.getRequestBody().readAllBytes();
        String text = new String(r.raw, StandardCharsets.UTF_8).trim();
        if (r.contentType.startsWith("multipart/form-data")) {
            r.parts = multipart(r.raw, r.contentType);
        } else if (r.contentType.startsWith("application/x-www-form-urlencoded")) {
            parseForm(text, r.body);
        } else if (!text.isEmpty()) {
            try {
                JsonObject o = JsonParser.parseString(text).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : o.entrySet())
                    r.body.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            } catch (RuntimeException e) {
                r.badBody = true;
            }
        }
        return r;
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static Map<String, Part> multipart(byte[] body, String contentType) {
        Map<String, Part> parts = new HashMap<>();
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
        }
        if (boundary == null) return parts;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) break;
            int end = indexOf(body, next, headEnd + 4);
            if (end < 0) break;
            String name = "", filename = "", type = "";
            for (String line : new String(body, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-type:")) type = line.substring(13).trim();
                if (lower.startsWith("content-disposition:")) {
                    for (String a : line.split(";")) {
                        a = a.trim();
                        if (a.startsWith("name=")) name = a.substring(5).replace("\"", "");
                        if (a.startsWith("filename=")) filename = a.substring(9).replace("\"", "");
                    }
                }
            }
            parts.put(name, new Part(filename, type, Arrays.copyOfRange(body, headEnd + 4, end)));
            pos = end + 2;
        }
        return parts;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}

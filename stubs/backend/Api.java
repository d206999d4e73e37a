// Stand-in for the app's own backend (ApiService.BASE_URL): the 38 endpoints of net/api/RequestCenter.kt
// over state kept in memory (users, tokens, verify codes, favourites, history, corrections, uploads,
// wallet, withdrawals). It also stands in for the SMS gateway (verify codes are printed on the console)
// and for WeChat's OAuth token exchange (/sns/oauth2/access_token).
package backend;

import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

final class Api {
    static final String MSG_CAPTCHA = "请确认验证码";
    static final String MSG_REMOVED = "该商品已下架";
    static final String MSG_TOBACCO = "不针对烟酒类进行评价";
    static final int CAPTCHA_TOLERANCE = 8;
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final long CODE_TTL_MS = 10 * 60 * 1000L;

    /** One request, already read and parsed by BackendServer. */
    static final class Req {
        String method, path, token, contentType;
        Map<String, String> query = new HashMap<>();
        Map<String, String> body = new HashMap<>();
        boolean badBody;
        byte[] raw = new byte[0];
        Map<String, BackendServer.Part> parts = new HashMap<>();

        String q(String k) { return query.getOrDefault(k, ""); }
        String b(String k) { return body.getOrDefault(k, "").trim(); }
    }

    static final class User {
        int id;
        String phone, password, openid, realname, headimg = "", remark = "";
        int gender, age;
        long cents, freezeCents, usedCents;
        final LinkedHashMap<String, Long> favourites = new LinkedHashMap<>();
        final List<Row> history = new ArrayList<>(); // oldest first, one row per product
        final List<Map<String, Object>> extracts = new ArrayList<>();
        final Set<String> credited = new HashSet<>();
    }

    record Row(long id, String code, long time) {}

    static final class Upload { final String type; final byte[] data; Upload(String t, byte[] d) { type = t; data = d; } }

    static final class Captcha { String code; int x, y; long uid; String id; int errors; long time; }

    final Catalog cat;
    final String base;
    volatile String appVersion;
    volatile boolean searchEnabled, resAdvStatus, loadAdvStatus;

    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>(); // phone|scene -> {code, expiry}
    private final Map<String, String> wechatTokens = new HashMap<>(); // access_token -> openid
    final Map<String, Upload> uploads = new HashMap<>();
    private final Map<String, Captcha> captchas = new HashMap<>(); // session -> pending captcha
    final Map<String, Captcha> captchaById = new HashMap<>();
    private final Map<String, Set<String>> passed = new HashMap<>(); // session -> barcodes let through
    private final Map<String, Catalog.Extra> extras = new HashMap<>();
    private final List<Map<String, Object>> feedbacks = new ArrayList<>();
    private int nextUser = 10001;
    private long nextRow = 1;

    Api(Catalog cat, String base) {
        this.cat = cat;
        this.base = base;
        appVersion = cat.setting("android_version");
        searchEnabled = Catalog.bool(cat.settings, "search_enabled", true);
        resAdvStatus = Catalog.bool(cat.settings, "res_adv_status", false);
        loadAdvStatus = Catalog.bool(cat.settings, "load_adv_status", false);
    }

    // ---- envelope ----

    static Map<String, Object> ok(String info, Object data) {
        return Catalog.obj("code", 1, "info", info, "data", data);
    }

    /** data is null: the app never reads it when code <= 0, and null parses as any T (a [] would not, for String). */
    static Map<String, Object> fail(int code, String info) {
        return Catalog.obj("code", code, "info", info, "data", null);
    }

    private static Map<String, Object> tokenInvalid() {
        return fail(-1, "登录已失效，请重新登录");
    }

    synchronized String lastVerifyCode(String phone, String scene) {
        String[] c = codes.get(phone + "|" + scene);
        return c == null ? null : c[0];
    }

    // ---- dispatch ----

    synchronized Map<String, Object> handle(Req r) {
        if (r.badBody) return fail(0, "请求参数格式错误");
        User u = userOf(r.token);
        String p = r.path;
        switch (p) {
            case "/api/verify": return verify(r);
            case "/api/mobile": return register(r);
            case "/api/login": return login(r);
            case "/api/seek_password": return seekPassword(r);
            case "/api/wechat_login": return wechatLogin(r);
            case "/api/app_version": return ok("ok", Catalog.obj("android_url", apkUrl(), "android_version", appVersion,
                    "ios_url", "", "ios_version", cat.setting("ios_version")));
            case "/api/load_adv_time": return ok("ok", Catalog.num(cat.settings, "load_adv_time", 3));
            case "/api/load_adv_status": return ok("ok", loadAdvStatus);
            case "/api/res_adv_status": return ok("ok", resAdvStatus);
            case "/api/check_search_status": return ok("ok", searchEnabled);
            case "/api/feedback_cate": return ok("ok", Catalog.strings(cat.settings, "feedback_cate"));
            case "/api/get_contact": return ok("ok", cat.setting("contact_html"));
            case "/api/get_treaty": {
                JsonObject t = cat.settings.getAsJsonObject("treaty");
                return t.has(r.q("type")) ? ok("ok", t.get(r.q("type")).getAsString()) : fail(0, "协议类型不存在");
            }
            case "/api/grade_info": return ok("ok", cat.gradeInfo());
            case "/api/scanning_detail": return scan(r, u);
            case "/api/goods_detail": return goodsDetail(r.q("gcode"), u);
            case "/api/goods_item_detail": {
                JsonObject a = cat.additives.get(parseInt(r.q("id"), -1));
                return a == null ? fail(0, "未找到该添加剂") : ok("ok", cat.additive(a, base));
            }
            case "/api/goods": return search(r);
            case "/api/create_yzm_data_v2": return createCaptcha(r, u);
            case "/api/check_yzm_data": return checkCaptcha(r, u);
            default: break;
        }
        if (!p.startsWith("/api/")) return null;
        if (u == null) return tokenInvalid();
        switch (p) {
            case "/api/check":
                return u.phone == null ? fail(-3, "请先绑定手机号") : ok("ok", Catalog.obj("status", 1));
            case "/api/binding_phone": return bindPhone(r, u);
            case "/api/user/logout":
                tokens.remove(r.token);
                return ok("退出登录成功", List.of());
            case "/api/user/deleted":
                users.remove(u.id);
                tokens.values().removeIf(id -> id == u.id);
                return ok("账号已注销", "");
            case "/api/user/info":
                return ok("ok", Catalog.obj("age", u.age, "deleted", 0, "gender", u.gender, "headimg", u.headimg,
                        "id", u.id, "realname", u.realname, "remark", u.remark));
            case "/api/user/update": return updateUser(r, u);
            case "/api/upload": return upload(r);
            case "/api/favorite": return favourite(r, u);
            case "/api/favorite_list": return favouriteList(r, u);
            case "/api/history_list": return historyList(r, u);
            case "/api/history_del": return historyDel(r, u);
            case "/api/feedback": return feedback(r, u);
            case "/api/restock_item": return submitPhotos(r, u, true);
            case "/api/nutrition_item": return submitPhotos(r, u, false);
            case "/api/scan_item_image": return scanItemImage(r);
            case "/api/user/money/money":
                return ok("ok", Catalog.obj("balance", yuan(u.cents + u.freezeCents), "cash_money", yuan(u.cents),
                        "freeze_money", yuan(u.freezeCents), "id", u.id, "uid", u.id, "use_cash_money", yuan(u.usedCents)));
            case "/api/user/money/extract": {
                List<Map<String, Object>> list = new ArrayList<>(u.extracts);
                Collections.reverse(list);
                return ok("ok", Catalog.obj("count", list.size(), "list", list));
            }
            case "/api/user/extract/cash": return withdraw(r, u);
            default: return null;
        }
    }

    // ---- accounts ----

    private User userOf(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    private User byPhone(String phone) {
        for (User u : users.values()) if (phone.equals(u.phone)) return u;
        return null;
    }

    private String issueToken(User u) {
        String t = hex(24);
        tokens.put(t, u.id);
        return t;
    }

    private boolean useCode(String phone, String scene, String code) {
        String[] c = codes.get(phone + "|" + scene);
        if (c == null || !c[0].equals(code) || Long.parseLong(c[1]) < System.currentTimeMillis()) return false;
        codes.remove(phone + "|" + scene);
        return true;
    }

    private Map<String, Object> verify(Req r) {
        String phone = r.b("phone"), scene = r.b("scene");
        if (!PHONE.matcher(phone).matches()) return fail(0, "请输入正确的手机号");
        User owner = byPhone(phone);
        if (scene.equals("register") && owner != null) return fail(0, "该手机号已注册，请直接登录");
        if (scene.equals("bind") && owner != null) return fail(0, "该手机号已绑定其他账号");
        if (!scene.equals("register") && !scene.equals("bind") && owner == null) return fail(0, "该手机号未注册");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone + "|" + scene, new String[] {code, String.valueOf(System.currentTimeMillis() + CODE_TTL_MS)});
        System.out.println("[backend] verify code for " + phone + " (" + scene + "): " + code);
        return ok("验证码已发送", Catalog.obj("time", "60"));
    }

    private static String checkPassword(String pw) {
        return pw.length() < 6 || pw.length() > 20 ? "密码长度为6-20位" : null;
    }

    private Map<String, Object> register(Req r) {
        String phone = r.b("phone"), pw = r.b("password");
        if (!PHONE.matcher(phone).matches()) return fail(0, "请输入正确的手机号");
        if (checkPassword(pw) != null) return fail(0, checkPassword(pw));
        if (byPhone(phone) != null) return fail(0, "该手机号已注册，请直接登录");
        if (!useCode(phone, "register", r.b("verify"))) return fail(0, "验证码错误或已过期");
        User u = new User();
        u.id = nextUser++;
        u.phone = phone;
        u.password = pw;
        u.realname = "用户" + phone.substring(7);
        u.headimg = Catalog.image(base, "avatar-" + u.id);
        users.put(u.id, u);
        return ok("注册成功", Catalog.obj("bind_phone", 1, "token", issueToken(u)));
    }

    private Map<String, Object> login(Req r) {
        User u = byPhone(r.b("phone"));
        if (u == null) return fail(0, "账号不存在，请先注册");
        if (u.password == null || !u.password.equals(r.b("password"))) return fail(0, "密码错误");
        return ok("登录成功", Catalog.obj("bind_phone", 1, "token", issueToken(u)));
    }

    private Map<String, Object> seekPassword(Req r) {
        String phone = r.b("phone"), code = r.b("verify");
        String pw = r.body.containsKey("password") ? r.b("password") : r.b("pw");
        String confirm = r.body.containsKey("password_confirm") ? r.b("password_confirm") : r.b("pwConfirm");
        User u = byPhone(phone);
        if (u == null) return fail(0, "该手机号未注册");
        if (checkPassword(pw) != null) return fail(0, checkPassword(pw));
        if (!pw.equals(confirm)) return fail(0, "两次输入的密码不一致");
        String scene = null;
        for (String key : codes.keySet()) {
            String s = key.substring(key.indexOf('|') + 1);
            if (key.startsWith(phone + "|") && !s.equals("register") && !s.equals("bind") && codes.get(key)[0].equals(code)) scene = s;
        }
        if (scene == null || !useCode(phone, scene, code)) return fail(0, "验证码错误或已过期");
        u.password = pw;
        tokens.values().removeIf(id -> id == u.id);
        return ok("密码重置成功，请重新登录", List.of());
    }

    private Map<String, Object> wechatLogin(Req r) {
        String openid = r.b("openid");
        if (openid.isEmpty() || !openid.equals(wechatTokens.get(r.b("access_token")))) return fail(0, "微信授权失败，请重试");
        User u = null;
        for (User x : users.values()) if (openid.equals(x.openid)) u = x;
        if (u == null) {
            u = new User();
            u.id = nextUser++;
            u.openid = openid;
            u.realname = "微信用户" + openid.substring(openid.length() - 4);
            u.headimg = Catalog.image(base, "avatar-" + u.id);
            users.put(u.id, u);
        }
        return ok("登录成功", Catalog.obj("bind_phone", u.phone == null ? 0 : 1, "token", issueToken(u)));
    }

    private Map<String, Object> bindPhone(Req r, User u) {
        String phone = r.b("phone");
        if (!PHONE.matcher(phone).matches()) return fail(0, "请输入正确的手机号");
        User owner = byPhone(phone);
        if (owner != null && owner != u) return fail(0, "该手机号已绑定其他账号");
        if (!useCode(phone, "bind", r.b("verify"))) return fail(0, "验证码错误或已过期");
        u.phone = phone;
        return ok("绑定成功", Catalog.obj("bind_phone", 1, "token", r.token));
    }

    /** WeChat's code -> access_token exchange, computed from the code: the same code gives the same openid. */
    synchronized Map<String, Object> wechatToken(Map<String, String> q) {
        // Any non-empty code is accepted, and it can be exchanged again for the same token. The
        // secret is never read, and the token never expires despite expires_in. WeChat instead
        // checks appid and secret and accepts each code only once.
        String code = q.getOrDefault("code", "");
        if (code.isEmpty()) return Catalog.obj("errcode", 40029, "errmsg", "invalid code");
        String openid = "o" + digest("openid|" + q.getOrDefault("appid", "") + "|" + code).substring(0, 27);
        String token = digest("access_token|" + code + "|" + openid);
        wechatTokens.put(token, openid);
        return Catalog.obj("access_token", token, "expires_in", 7200, "refresh_token", digest("refresh_token|" + code),
                "openid", openid, "scope", "snsapi_userinfo", "unionid", "u" + digest("unionid|" + openid).substring(0, 27));
    }

    private Map<String, Object> updateUser(Req r, User u) {
        if (r.b("realname").isEmpty()) return fail(0, "请填写昵称");
        int age = parseInt(r.b("age"), -1), gender = parseInt(r.b("gender"), -1);
        if (age < 0 || age > 150) return fail(0, "年龄格式不正确");
        if (gender < 0 || gender > 2) return fail(0, "性别格式不正确");
        if (!r.b("headimg").isEmpty()) u.headimg = r.b("headimg");
        u.realname = r.b("realname");
        u.age = age;
        u.gender = gender;
        u.remark = r.b("remark");
        return ok("保存成功", List.of());
    }

    // ---- products ----

    private String session(User u) {
        return u == null ? "anon" : "u" + u.id;
    }

    private Catalog.Extra extra(String code) {
        return extras.computeIfAbsent(code, c -> new Catalog.Extra());
    }

    private String refusal(JsonObject p) {
        switch (cat.flag(p)) {
            case "removed": return MSG_REMOVED;
            case "tobacco_alcohol": return MSG_TOBACCO;
            default: return null;
        }
    }

    private Map<String, Object> scan(Req r, User u) {
        String code = r.b("code");
        JsonObject p = cat.products.get(code);
        if (p == null) return fail(0, "暂未收录该商品");
        if (refusal(p) != null) return fail(0, refusal(p));
        if (cat.flag(p).equals("captcha") && !passed.getOrDefault(session(u), Set.of()).contains(code)) return fail(0, MSG_CAPTCHA);
        if (u != null) {
            u.history.removeIf(h -> h.code().equals(code));
            u.history.add(new Row(nextRow++, code, System.currentTimeMillis()));
        }
        return ok("ok", Catalog.obj("info", cat.info(p, extra(code), u != null && u.favourites.containsKey(code), base)));
    }

    private Map<String, Object> goodsDetail(String code, User u) {
        JsonObject p = cat.products.get(code);
        if (p == null) return fail(0, "暂未收录该商品");
        if (refusal(p) != null) return fail(0, refusal(p));
        int check = cat.flag(p).equals("captcha") && !passed.getOrDefault(session(u), Set.of()).contains(code) ? 1 : 0;
        return ok("ok", cat.goodDetail(p, extra(code), u != null && u.favourites.containsKey(code), check, base, apkUrl()));
    }

    private Map<String, Object> search(Req r) {
        String kw = r.q("keywords").trim().toLowerCase(Locale.ROOT);
        if (kw.isEmpty()) return fail(0, "请输入搜索内容");
        List<Object> out = new ArrayList<>();
        for (JsonObject p : cat.products.values()) {
            if (refusal(p) != null) continue;
            String hay = (Catalog.str(p, "name", "") + " " + Catalog.str(p, "corporate", "") + " " + Catalog.str(p, "code", "")).toLowerCase(Locale.ROOT);
            if (hay.contains(kw)) out.add(row(p, "code"));
        }
        return ok("ok", out);
    }

    /** The short product row of Search / Collect (code key named as the model wants). */
    private Map<String, Object> row(JsonObject p, String codeKey) {
        String code = Catalog.str(p, "code", "");
        return Catalog.obj("data_image", Catalog.str(p, "image", Catalog.image(base, "goods-" + code)), codeKey, code,
                "grade", Catalog.str(p, "grade", "-"), "name", Catalog.str(p, "name", ""), "score", Catalog.num(p, "score", 0));
    }

    // ---- slider captcha ----

    private Map<String, Object> createCaptcha(Req r, User u) {
        Captcha c = new Captcha();
        c.code = r.q("code");
        c.x = 60 + random.nextInt(Media.CAPTCHA_W - Media.PIECE - 70);
        c.y = 10 + random.nextInt(Media.CAPTCHA_H - Media.PIECE - 20);
        c.uid = u == null ? 0 : u.id;
        c.id = hex(8);
        c.time = System.currentTimeMillis() / 1000;
        Captcha old = captchas.put(session(u), c);
        if (old != null) captchaById.remove(old.id);
        captchaById.put(c.id, c);
        int successes = passed.getOrDefault(session(u), Set.of()).size();
        return ok("ok", Catalog.obj("tuxing_yzm", Catalog.obj("uid", c.uid, "error_cishu", 0,
                "img", base + "/captcha/" + c.id + "/img.png", "moban", base + "/captcha/" + c.id + "/moban.png",
                "opacity", 80, "success_cishu", successes, "test", 0, "time", c.time, "x", c.x, "y", c.y)));
    }

    private Map<String, Object> checkCaptcha(Req r, User u) {
        Captcha c = captchas.get(session(u));
        if (c == null) return fail(0, "请先获取验证码");
        double x;
        try { x = Double.parseDouble(r.q("x")); } catch (NumberFormatException e) { return fail(0, "参数错误"); }
        if (Math.abs(x - c.x) > CAPTCHA_TOLERANCE) {
            if (++c.errors >= 5) { captchas.remove(session(u)); captchaById.remove(c.id); return fail(0, "验证失败次数过多，请重新获取验证码"); }
            return fail(0, "验证失败，请重试");
        }
        captchas.remove(session(u));
        captchaById.remove(c.id);
        passed.computeIfAbsent(session(u), k -> new HashSet<>()).add(c.code);
        return ok("验证成功", List.of());
    }

    // ---- favourites and history ----

    private static List<Object> page(List<Object> all, Req r) {
        int page = Math.max(1, parseInt(r.q("page"), 1)); // pages count from 1; page 0 is the first page too
        int limit = Math.min(100, Math.max(1, parseInt(r.q("limit"), 100)));
        int from = (page - 1) * limit;
        return from >= all.size() ? List.of() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    private boolean titleMatches(JsonObject p, String title) {
        return title.isEmpty() || Catalog.str(p, "name", "").contains(title) || Catalog.str(p, "code", "").contains(title);
    }

    private Map<String, Object> favourite(Req r, User u) {
        String status = r.b("status");
        List<String> gcodes = new ArrayList<>();
        for (String s : r.b("gcode").split(",")) if (!s.isBlank()) gcodes.add(s.trim());
        if (gcodes.isEmpty()) return fail(0, "请选择商品");
        if (status.equals("0")) {
            for (String g : gcodes) if (!cat.products.containsKey(g)) return fail(0, "商品不存在");
            for (String g : gcodes) { u.favourites.remove(g); u.favourites.put(g, System.currentTimeMillis()); }
            return ok("收藏成功", List.of());
        }
        if (status.equals("1")) {
            gcodes.forEach(u.favourites::remove);
            return ok("已取消收藏", List.of());
        }
        return fail(0, "参数错误");
    }

    private Map<String, Object> favouriteList(Req r, User u) {
        List<Object> all = new ArrayList<>();
        List<String> codes = new ArrayList<>(u.favourites.keySet());
        Collections.reverse(codes);
        for (String g : codes) {
            JsonObject p = cat.products.get(g);
            if (p != null && titleMatches(p, r.q("title"))) all.add(row(p, "gcode"));
        }
        return ok("ok", page(all, r));
    }

    private Map<String, Object> historyList(Req r, User u) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        List<Object> all = new ArrayList<>();
        for (int i = u.history.size() - 1; i >= 0; i--) {
            Row h = u.history.get(i);
            String g = h.code();
            JsonObject p = cat.products.get(g);
            if (p == null || !titleMatches(p, r.q("title"))) continue;
            Map<String, Object> info = cat.info(p, extra(g), false, base);
            Map<String, Object> m = row(p, "gcode");
            m.put("create_at", f.format(new Date(h.time())));
            m.put("id", h.id());
            m.put("is_locked", info.get("is_locked"));
            m.put("is_look", 1);
            m.put("is_scan", info.get("is_scan"));
            m.put("is_scan_nutrition", info.get("is_scan_nutrition"));
            m.put("uid", u.id);
            all.add(m);
        }
        return ok("ok", page(all, r));
    }

    private Map<String, Object> historyDel(Req r, User u) {
        Set<Long> ids = new HashSet<>();
        for (String s : r.b("ids").split(",")) if (parseLong(s.trim(), -1) > 0) ids.add(parseLong(s.trim(), -1));
        if (ids.isEmpty()) return fail(0, "请选择要删除的记录");
        int before = u.history.size();
        u.history.removeIf(h -> ids.contains(h.id()));
        if (u.history.size() == before) return fail(0, "记录不存在");
        return ok("删除成功", List.of());
    }

    // ---- corrections, photos, uploads ----

    private Map<String, Object> feedback(Req r, User u) {
        if (r.b("content").isEmpty() && r.b("content_img").isEmpty()) return fail(0, "请填写纠错内容或上传图片");
        if (!r.b("gcode").isEmpty() && !cat.products.containsKey(r.b("gcode"))) return fail(0, "商品不存在");
        feedbacks.add(Catalog.obj("uid", u.id, "type", r.b("type"), "gcode", r.b("gcode"), "content", r.b("content"),
                "content_img", r.b("content_img"), "cate_name", r.b("cate_name"), "time", System.currentTimeMillis() / 1000));
        return ok("提交成功", List.of());
    }

    private List<String> uploadedUrls(String joined) {
        List<String> urls = new ArrayList<>();
        for (String s : joined.split(",")) {
            s = s.trim();
            if (s.isEmpty()) continue;
            if (!uploads.containsKey(s.substring(s.lastIndexOf('/') + 1))) return null;
            urls.add(s);
        }
        return urls;
    }

    /** restock_item (ingredient photos) / nutrition_item: first submission per user and product earns the reward. */
    private Map<String, Object> submitPhotos(Req r, User u, boolean restock) {
        String code = r.b("gcode");
        if (!cat.products.containsKey(code)) return fail(0, "商品不存在");
        List<String> urls = uploadedUrls(r.b("image_url"));
        if (urls == null) return fail(0, "图片不存在，请重新上传");
        if (urls.isEmpty()) return fail(0, "请上传图片");
        Catalog.Extra x = extra(code);
        (restock ? x.restock : x.nutrition).addAll(0, urls);
        if (restock && x.restockUid == 0) x.restockUid = u.id;
        if (!restock && x.nutritionUid == 0) x.nutritionUid = u.id;
        boolean first = u.credited.add((restock ? "restock|" : "nutrition|") + code);
        long reward = first ? cents(cat.setting(restock ? "restock_reward" : "nutrition_reward")) : 0;
        u.cents += reward;
        return ok(first ? "提交成功，奖励已发放" : "提交成功", Catalog.obj("money", reward / 100f, "send_money", first));
    }

    private Map<String, Object> upload(Req r) {
        BackendServer.Part f = r.parts.get("file");
        if (f == null || f.data.length == 0) return fail(0, "请选择要上传的文件");
        String ext = f.filename.contains(".") ? f.filename.substring(f.filename.lastIndexOf('.') + 1).replaceAll("[^A-Za-z0-9]", "") : "";
        String type = sniff(f.data, f.type);
        if (ext.isEmpty()) ext = type.startsWith("image/") ? type.substring(6).replace("jpeg", "jpg") : "bin";
        String name = hex(8) + "." + ext.toLowerCase(Locale.ROOT);
        uploads.put(name, new Upload(type, f.data));
        return ok("上传成功", Catalog.obj("url", base + "/uploads/" + name));
    }

    private static String sniff(byte[] d, String declared) {
        if (d.length > 3 && (d[0] & 0xff) == 0x89 && d[1] == 'P') return "image/png";
        if (d.length > 2 && (d[0] & 0xff) == 0xff && (d[1] & 0xff) == 0xd8) return "image/jpeg";
        if (d.length > 3 && d[0] == 'G' && d[1] == 'I' && d[2] == 'F') return "image/gif";
        return declared == null || declared.isEmpty() || declared.contains("*") ? "application/octet-stream" : declared;
    }

    /** Ingredient-photo analysis: the image's bytes pick one of the data file's ingredient lists. */
    private Map<String, Object> scanItemImage(Req r) {
        String url = r.b("image_url");
        Upload up = uploads.get(url.substring(url.lastIndexOf('/') + 1));
        if (url.isEmpty() || up == null) return fail(0, "图片不存在，请重新上传");
        JsonObject entry = cat.ingredients.get(Math.floorMod(Arrays.hashCode(up.data), cat.ingredients.size()));
        List<JsonObject> adds = cat.additivesOf(entry);
        String worst = "A";
        for (JsonObject a : adds) {
            String g = Catalog.str(a, "grade", "A");
            if (Catalog.GRADES.indexOf(g) > Catalog.GRADES.indexOf(worst)) worst = g;
        }
        JsonObject p = new JsonObject();
        p.addProperty("code", "");
        p.addProperty("name", "配料表识别结果");
        p.addProperty("grade", worst);
        p.addProperty("image", url);
        p.add("additives", entry.get("additives"));
        String text = Catalog.str(entry, "text", "");
        p.addProperty("item_text", adds.isEmpty() ? "未检出食品添加剂。" + text : text);
        return ok("识别成功", Catalog.obj("info", cat.info(p, new Catalog.Extra(), false, base), "item_list", cat.itemGroups(adds, true)));
    }

    // ---- wallet ----

    private Map<String, Object> withdraw(Req r, User u) {
        long amount;
        try { amount = new BigDecimal(r.b("money")).movePointRight(2).longValueExact(); } catch (ArithmeticException | NumberFormatException e) { amount = -1; }
        if (amount <= 0) return fail(0, "请输入正确的提现金额");
        if (r.b("weixin").isEmpty() && r.b("alipay_code").isEmpty() && r.b("cardnum").isEmpty()) return fail(0, "请填写收款账号");
        if (amount > u.cents) return fail(0, "可提现余额不足");
        u.cents -= amount;
        u.freezeCents += amount;
        long id = nextRow++;
        u.extracts.add(Catalog.obj("add_time", (int) (System.currentTimeMillis() / 1000), "alipay_code", r.b("alipay_code"),
                "balance", yuan(u.cents), "bank_address", r.b("bankname"), "bank_code", r.b("cardnum"), "extract_price", yuan(amount),
                "extract_type", r.b("extract_type").isEmpty() ? "weixin" : r.b("extract_type"), "fail_msg", "", "fail_time", 0,
                "id", id, "mark", "", "money_status", 0, "qrcode_url", r.b("qrcode_url"), "real_name", r.b("name"), "status", 0,
                "uid", u.id, "user", Catalog.obj("id", u.id, "nickname", u.realname), "wechat", r.b("weixin"), "wechat_order_id", ""));
        return ok("提现申请已提交，请等待审核", List.of());
    }

    // ---- helpers ----

    String apkUrl() {
        return base + "/download/app-" + appVersion + ".apk";
    }

    static String yuan(long cents) {
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    static long cents(String yuan) {
        return yuan.isEmpty() ? 0 : new BigDecimal(yuan).movePointRight(2).longValue();
    }

    static int parseInt(String s, int def) {
        try { return Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return def; }
    }

    static long parseLong(String s, long def) {
        try { return Long.parseLong(s.trim()); } catch (NumberFormatException e) { return def; }
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String digest(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(d).replace('-', 'x').replace('_', 'y');
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

// Stand-in for the app's own backend (ApiService.BASE_URL, https://backend.example), which can't be had:
// the product / additive / nutrition catalogue read from data.json, rendered in the shapes of the app's
// models (net/model/**). Every field the app reads is sent, because Gson leaves absent fields null.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Catalog {
    static final List<String> GRADES = List.of("A", "B", "B-", "C", "D");

    final JsonObject settings;
    final JsonObject grades;
    final JsonObject labels;
    final List<JsonObject> nutrients = new ArrayList<>();
    final Map<String, JsonObject> products = new LinkedHashMap<>();
    final Map<Integer, JsonObject> additives = new LinkedHashMap<>();
    final List<JsonObject> ingredients = new ArrayList<>();

    /** What users have submitted for a product (photos of the ingredient list / nutrition table). */
    static final class Extra {
        final List<String> restock = new ArrayList<>();
        final List<String> nutrition = new ArrayList<>();
        int restockUid;
        int nutritionUid;
    }

    private Catalog(JsonObject root) {
        settings = root.getAsJsonObject("settings");
        grades = root.getAsJsonObject("grades");
        labels = root.getAsJsonObject("labels");
        root.getAsJsonArray("nutrients").forEach(e -> nutrients.add(e.getAsJsonObject()));
        int id = 1;
        for (JsonElement e : root.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            p.addProperty("id", id++);
            products.put(p.get("code").getAsString(), p);
        }
        root.getAsJsonArray("additives").forEach(e -> additives.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject()));
        root.getAsJsonArray("ingredients").forEach(e -> ingredients.add(e.getAsJsonObject()));
    }

    /** System property backend.data, else stubs/backend/data.json under the working directory, else the class path. */
    static Catalog load() throws IOException {
        String prop = System.getProperty("backend.data");
        Path file = prop != null ? Path.of(prop) : Path.of("stubs", "backend", "data.json");
        if (Files.isRegularFile(file)) {
            try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                return new Catalog(JsonParser.parseReader(r).getAsJsonObject());
            }
        }
        try (InputStream in = Catalog.class.getResourceAsStream("data.json")) {
            if (in == null) throw new IOException("backend data file not found: " + file.toAbsolutePath());
            return new Catalog(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    // ---- small JSON helpers ----

    static String str(JsonObject o, String k, String def) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? def : e.getAsString();
    }

    static int num(JsonObject o, String k, int def) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? def : e.getAsInt();
    }

    static boolean bool(JsonObject o, String k, boolean def) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? def : e.getAsBoolean();
    }

    static List<String> strings(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        JsonArray a = o.getAsJsonArray(k);
        if (a != null) a.forEach(e -> out.add(e.getAsString()));
        return out;
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    String setting(String k) {
        return str(settings, k, "");
    }

    JsonObject grade(String g) {
        return grades.has(g) ? grades.getAsJsonObject(g) : new JsonObject();
    }

    String flag(JsonObject p) {
        return str(p, "flag", "");
    }

    List<JsonObject> additivesOf(JsonObject holder) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray ids = holder.getAsJsonArray("additives");
        if (ids != null) ids.forEach(e -> { JsonObject a = additives.get(e.getAsInt()); if (a != null) out.add(a); });
        return out;
    }

    static boolean analysed(JsonObject p) {
        return bool(p, "analysed", true);
    }

    static String image(String base, String key) {
        return base + "/static/img/" + key + ".png";
    }

    // ---- models ----

    /** net/model/GradeInfo: B- is the "B1" set. */
    Map<String, Object> gradeInfo() {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String part : List.of("id", "msg", "sub_title", "title"))
            for (String g : GRADES)
                m.put("level_" + part + "_" + (g.equals("B-") ? "B1" : g), str(grade(g), part, ""));
        return m;
    }

    /** net/model/content/Info (all 51 fields). */
    Map<String, Object> info(JsonObject p, Extra x, boolean favourite, String base) {
        String code = str(p, "code", "");
        String grade = str(p, "grade", "-");
        boolean analysed = analysed(p);
        boolean restocked = !x.restock.isEmpty();
        boolean hasNutrition = p.has("nutrition") && p.getAsJsonObject("nutrition").size() > 0;
        List<JsonObject> adds = additivesOf(p);
        String itemText = analysed ? (adds.isEmpty() ? "未检出食品添加剂" : "")
                : restocked ? "配料表照片已提交，正在分析中" : "";
        Map<String, Float> nut = nutritionValues(p);
        float kj = nut.getOrDefault("能量", 0f);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("admin_user_id", 0);
        m.put("admin_user_name", "");
        m.put("batch_hash", "");
        m.put("calorie_num", nut.containsKey("能量") ? fmt(kj) : "");
        m.put("calorie_steps", Math.round(kj / 4.184f / 0.04f)); // steps to walk it off, about 0.04 kcal a step
        m.put("cate_id", 0);
        m.put("code", code);
        m.put("codeValue", code);
        m.put("confirm_at", "");
        m.put("corporate", str(p, "corporate", ""));
        m.put("create_at", "");
        m.put("data_all_image", String.join(",", x.restock));
        m.put("data_image", str(p, "image", image(base, "goods-" + code)));
        m.put("data_image_all", restocked ? x.restock.get(0) : "");
        m.put("data_image_code", "");
        m.put("data_image_ingredient", String.join(",", x.restock));
        m.put("data_image_item", "");
        m.put("data_image_other", "");
        m.put("data_nutrition", x.nutrition.isEmpty() ? "" : x.nutrition.get(0));
        m.put("data_nutrition_all", String.join(",", x.nutrition));
        m.put("data_specs", str(p, "specs", ""));
        m.put("data_unit", bool(p, "liquid", false) ? "ml" : "g");
        m.put("deleted", 0);
        m.put("energy", nut.containsKey("能量") ? fmt(kj) + "kJ" : "");
        m.put("goods_status", 1);
        m.put("grade", grade);
        m.put("grade_desc", str(grade(grade), "msg", ""));
        m.put("grade_title", str(grade(grade), "title", ""));
        m.put("id", num(p, "id", 0));
        m.put("is_favorite", favourite ? 1 : 0);
        m.put("is_locked", 0);
        m.put("is_scan", analysed || restocked ? 1 : 0);
        m.put("is_scan_nutrition", hasNutrition || !x.nutrition.isEmpty() ? 1 : 0);
        m.put("is_top", 0);
        m.put("is_unknown", 0);
        m.put("is_zero", 0);
        m.put("item_no_res", analysed && adds.isEmpty() ? 1 : 0);
        m.put("item_text", str(p, "item_text", itemText));
        m.put("level_text", str(grade(grade), "sub_title", ""));
        m.put("locked_admin_id", 0);
        m.put("locked_admin_name", "");
        m.put("locked_at", "");
        m.put("name", str(p, "name", ""));
        m.put("nutrition_no_res", bool(p, "no_nutrition", false) ? 1 : 0);
        m.put("nutrition_send_uid", x.nutritionUid);
        m.put("score", num(p, "score", 0));
        m.put("send_uid", x.restockUid);
        m.put("standard_id", 0);
        m.put("status_admin", "");
        m.put("status_admin_id", 0);
        m.put("sugar_num", nut.containsKey("糖") ? fmt(nut.get("糖")) : "");
        return m;
    }

    /** net/model/GoodDetail. check = 1 while the product still waits for the slider captcha. */
    Map<String, Object> goodDetail(JsonObject p, Extra x, boolean favourite, int check, String base, String apkUrl) {
        boolean liquid = bool(p, "liquid", false);
        List<Object> cates = new ArrayList<>();
        for (String c : strings(p, "similar")) {
            JsonObject s = products.get(c);
            if (s == null || !flag(s).isEmpty() && !flag(s).equals("captcha")) continue;
            cates.add(obj("code", c, "data_image", str(s, "image", image(base, "goods-" + c)), "name", str(s, "name", ""),
                    "score", num(s, "score", 0), "grade", str(s, "grade", "-")));
        }
        Map<String, Float> nut = nutritionValues(p);
        return obj(
                "cate_list", cates,
                "download", obj("android", apkUrl, "ios", ""),
                "execute_sandard", obj("howl", str(p, "standard", ""), "illustrate", setting("standard_illustrate")),
                "info", info(p, x, favourite, base),
                "item_no_res", analysed(p) && additivesOf(p).isEmpty() ? 1 : 0,
                "item_list", analysed(p) ? itemGroups(additivesOf(p), false) : List.of(),
                "text_content", obj("text_dbsm", setting("text_dbsm"), "text_rll1", setting("text_rll1"),
                        "text_rll2", "以每100" + (liquid ? "ml" : "g")),
                "stage_list", obj("calorie", bounds("能量"), "sugar", bounds("糖")),
                "check", check,
                "nutrition", nutrition(nut, liquid));
    }

    /** Additives grouped by grade: net/model/content/Item (ItemX rows) or net/model/Item2 (ItemX2 rows). */
    List<Object> itemGroups(List<JsonObject> adds, boolean two) {
        List<Object> out = new ArrayList<>();
        for (String g : GRADES) {
            List<Object> rows = new ArrayList<>();
            for (JsonObject a : adds) if (str(a, "grade", "").equals(g)) rows.add(itemX(a, two));
            if (!rows.isEmpty()) out.add(obj("grade", g, "item", rows, "name", str(grade(g), "title", "")));
        }
        return out;
    }

    /** One additive row: ItemX (explain is a list) or ItemX2 (explain is a string). */
    Map<String, Object> itemX(JsonObject a, boolean two) {
        List<String> names = strings(a, "labels");
        return obj(
                "detail", strings(a, "detail"),
                "detail_ext", List.of(),
                "effect", str(a, "effect", ""),
                "effect_arr", Arrays.asList(str(a, "effect", "").split("、")),
                "explain", two ? String.join("\n", strings(a, "explain")) : strings(a, "explain"),
                "grade", str(a, "grade", ""),
                "grade_name", str(a, "grade", "") + "级",
                "id", num(a, "id", 0),
                "is_en", 0,
                "label_id", String.join(",", labelIds(names)),
                "label_list", names,
                "lable_name", String.join("、", names),
                "lable_name_arr", names,
                "name", str(a, "name", ""),
                "refer", strings(a, "refer"),
                "refer_ext", List.of(),
                "sub_name_arr", strings(a, "sub_names"),
                "sub_score", num(a, "sub_score", 0));
    }

    /** net/model/additive/Additive, the additive detail page (with its video). */
    Map<String, Object> additive(JsonObject a, String base) {
        int id = num(a, "id", 0);
        List<String> names = strings(a, "labels");
        List<Object> labelList = new ArrayList<>();
        for (String n : names) labelList.add(obj("desc", labels.has(n) ? labels.get(n).getAsString() : "", "name", n));
        List<Object> referExt = new ArrayList<>();
        List<String> refer = strings(a, "refer");
        for (int i = 0; i < refer.size(); i++) referExt.add(obj("key", "参考" + (i + 1), "val", refer.get(i)));
        String subName = String.join("、", strings(a, "sub_names"));
        return obj(
                "explain", strings(a, "explain"),
                "grade_name", str(a, "grade", "") + "级",
                "label_list", labelList,
                "name", str(a, "name", ""),
                "refer", refer,
                "refer_ext", referExt,
                "codeValue", str(a, "code_value", ""),
                "coverImg", image(base, "additive-" + id),
                "detail", strings(a, "detail"),
                "detail_ext", List.of(obj("key", "编号", "val", str(a, "code_value", "")),
                        obj("key", "功能", "val", str(a, "effect", "")), obj("key", "别名", "val", subName)),
                "effect", str(a, "effect", ""),
                "effect_arr", str(a, "effect", ""),
                "grade", str(a, "grade", ""),
                "label_id", String.join(",", labelIds(names)),
                "label_id_arr", labelIds(names),
                "sub_name", subName,
                "sub_name_arr", strings(a, "sub_names"),
                "video", base + "/static/video/additive-" + id + ".mp4",
                "video_image", image(base, "additive-video-" + id));
    }

    private List<String> labelIds(List<String> names) {
        List<String> keys = new ArrayList<>(labels.keySet());
        List<String> ids = new ArrayList<>();
        for (String n : names) if (keys.contains(n)) ids.add(String.valueOf(keys.indexOf(n) + 1));
        return ids;
    }

    private static Map<String, Float> nutritionValues(JsonObject p) {
        Map<String, Float> m = new LinkedHashMap<>();
        if (p.has("nutrition")) p.getAsJsonObject("nutrition").entrySet().forEach(e -> m.put(e.getKey(), e.getValue().getAsFloat()));
        return m;
    }

    private List<String> bounds(String title) {
        List<String> out = new ArrayList<>();
        for (JsonObject n : nutrients) {
            if (!str(n, "title", "").equals(title)) continue;
            JsonArray st = n.getAsJsonArray("stages");
            for (int i = 0; i < st.size(); i++) {
                List<String> d = strings(st.get(i).getAsJsonObject(), "data");
                out.add(d.get(0));
                if (i == st.size() - 1) out.add(d.get(1));
            }
        }
        return out;
    }

    /**
     * net/model/content/Nutrition rows in the order of the data file's nutrients. level is the stage
     * the value (num, or nrv when judge is 2) falls in, so stage[level] is always in range.
     */
    private List<Object> nutrition(Map<String, Float> values, boolean liquid) {
        List<Object> out = new ArrayList<>();
        int id = 1;
        for (JsonObject n : nutrients) {
            String title = str(n, "title", "");
            if (!values.containsKey(title)) continue;
            float num = values.get(title);
            int ref = num(n, "nrv_ref", 0);
            int nrv = ref > 0 ? Math.round(num * 100f / ref) : 0;
            int judge = num(n, "judge", 1);
            float measure = judge == 2 ? nrv : num;
            JsonArray st = n.getAsJsonArray("stages");
            int level = st.size() - 1;
            for (int i = 0; i < st.size(); i++) {
                if (measure < Float.parseFloat(strings(st.get(i).getAsJsonObject(), "data").get(1))) { level = i; break; }
            }
            out.add(obj(
                    "desc", str(st.get(level).getAsJsonObject(), "desc", ""),
                    "good_type_text", liquid ? "饮料" : "食品",
                    "id", id++,
                    "judge", judge,
                    "level", level,
                    "nrv", nrv,
                    "num", num,
                    "num_other", ref > 0 ? nrv + "%" : "",
                    "stage", st,
                    "title", title,
                    "unit", str(n, "unit", "")));
        }
        return out;
    }

    static String fmt(float f) {
        return f == Math.rint(f) ? String.valueOf((long) f) : String.valueOf(f);
    }
}

/*
 * Static helpers used by ad-related code. Several append text to a caller's StringBuilder and then
 * hand the builder's whole accumulated content to a library call. Others create views with an id
 * already set, and the rest build small maps and strings. A builder passed in is appended to in
 * place and never cleared, so callers see every change.
 */
package app.dispatch;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.n_2;
import com.bytedance.msdk.cq.ya;
import com.czhj.sdk.logger.SigmobLog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/** Small shared helpers for building views, maps and log messages used by the ad SDKs. */
public abstract class AdUtils {

    /**
     * The second call receives everything in the builder, not just text, so earlier appends are
     * sent again on each call.
     */
    public static void appendAndLogPv(StringBuilder builder, String text, String tag) {
        builder.append(text);
        com.bytedance.msdk.pv.h.n.pv(tag, builder.toString());
    }

    public static void appendEncodedAndLog(StringBuilder builder, String source, String suffix, String tag) {
        builder.append(com.bytedance.msdk.pv.h.h.pv(source));
        builder.append(suffix);
        com.bytedance.msdk.pv.h.n.eh(tag, builder.toString());
    }

    public static boolean checkStackTrace() {
        return ya.av(Thread.currentThread().getStackTrace());
    }

    public static String getStackTraceString() {
        return com.bytedance.msdk.cq.m.pv(Thread.currentThread().getStackTrace());
    }

    /**
     * The default is parsed by new Integer before optInt runs. A null or non-numeric defaultValue
     * therefore throws NumberFormatException even when key is present. With defaultValue "5" and
     * key missing, the result is 5.
     */
    public static int optIntWithDefault(String defaultValue, String key, JSONObject object) {
        return object.optInt(key, new Integer(defaultValue));
    }

    public static ImageView createImageView(Context context, int id) {
        ImageView view = new ImageView(context);
        view.setId(id);
        return view;
    }

    /**
     * The id is set on the given view, but the returned params are new and not attached to it, so
     * the caller must apply them.
     */
    public static LinearLayout.LayoutParams setIdAndCreateLayoutParams(TextView view, int id, int width, int height) {
        view.setId(id);
        return new LinearLayout.LayoutParams(width, height);
    }

    public static LinearLayout createLinearLayout(Context context, int id) {
        LinearLayout layout = new LinearLayout(context);
        layout.setId(id);
        return layout;
    }

    public static RelativeLayout createRelativeLayout(Context context, int id) {
        RelativeLayout layout = new RelativeLayout(context);
        layout.setId(id);
        return layout;
    }

    public static TextView createTextView(Context context, int id) {
        TextView view = new TextView(context);
        view.setId(id);
        return view;
    }

    public static com.anythink.core.d.a getAdResultFromBean(com.anythink.core.d.b config) {
        return config.b(com.anythink.core.common.c.s.a().o());
    }

    public static com.anythink.core.d.b createAnythinkConfig() {
        return com.anythink.core.d.b.a(com.anythink.core.common.c.s.a().f());
    }

    public static Object getBaiduAdObject(String name) {
        return com.baidu.mobads.sdk.internal.c.a().a(name).a();
    }

    public static String getCallerStackTrace() {
        return com.bytedance.msdk.cq.m.av(Thread.currentThread().getStackTrace());
    }

    /**
     * The File is appended through its toString, which is its path: prefix "dir=", file "a/b.txt"
     * and suffix ";" give "dir=a/b.txt;".
     */
    public static String concatFileString(File file, String prefix, String suffix) {
        return (new StringBuilder(prefix)).append(file).append(suffix).toString();
    }

    /**
     * Uses the runtime class of number, so an Integer with suffix "#1" gives
     * "java.lang.Integer#1". A null number throws NullPointerException.
     */
    public static String concatClassName(String suffix, Number number) {
        return number.getClass().getName().concat(suffix);
    }

    /**
     * The replacement is the builder's full content after value is appended, and the builder stays
     * changed. With builder "v", value 3, text "a-b" and regex "-", the result is "av3b". A $ or
     * backslash already in the builder is read by replaceAll as a group reference or escape.
     */
    public static String appendReplaceAll(StringBuilder builder, int value, String text, String regex) {
        builder.append(value);
        return text.replaceAll(regex, builder.toString());
    }

    public static HashMap mapOfPair(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /**
     * If key1 equals key2, the second put overwrites the first and the map holds one entry.
     */
    public static HashMap mapOfTwoPairs(String key1, String value1, String key2, String value2) {
        HashMap map = new HashMap();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }

    /**
     * The float product is boxed to Float and replaces any value already under key; 2.5f and 4f
     * store 10.0f.
     */
    public static void putProduct(float factor1, float factor2, HashMap map, String key) {
        map.put(key, factor1 * factor2);
    }

    /**
     * Integer.toHexString prints the unsigned two's-complement form, so 255 appends "ff" and -1
     * appends "ffffffff".
     */
    public static void appendHexAndLog(int value, StringBuilder builder, String tag) {
        builder.append(Integer.toHexString(value));
        com.kwad.sdk.core.d.c.d(tag, builder.toString());
    }

    public static void addGromoreAdapter(n_2 source, ArrayList list) {
        list.add(new com.bytedance.sdk.gromore.pv.pv.eh.a(source));
    }

    public static void appendWithBy(com.bytedance.msdk.av.h source, StringBuilder builder, String suffix) {
        builder.append(source.by());
        builder.append(suffix);
    }

    /**
     * Appends the remainder, not the length: "hello" with divisor 3 appends 2. A divisor of 0
     * throws ArithmeticException.
     */
    public static void appendLengthMod(String text, int divisor, StringBuilder builder) {
        builder.append(text.length() % divisor);
    }

    public static void logConcat(String prefix, String suffix, String tag) {
        com.kwad.sdk.core.d.c.d(tag, (new StringBuilder(prefix)).append(suffix).toString());
    }

    public static void appendEncodedString(String source, StringBuilder builder, String suffix) {
        builder.append(com.bytedance.msdk.pv.h.h.pv(source));
        builder.append(suffix);
    }

    /**
     * The JSONObject is appended through its toString, placing its JSON text between prefix and
     * suffix before the whole string goes to target.a.
     */
    public static void sendViaMraid(String prefix, JSONObject object, String suffix, com.sigmob.sdk.mraid2.c target) {
        target.a((new StringBuilder(prefix)).append(object).append(suffix).toString());
    }

    public static void logBooleanConcat(String prefix, boolean value, String tag) {
        com.kwad.sdk.core.d.c.d(tag, (new StringBuilder(prefix)).append(value).toString());
    }

    public static void appendAndLogSigmob(StringBuilder builder, String text) {
        builder.append(text);
        SigmobLog.i(builder.toString());
    }

    public static void appendAndLogAlliance(StringBuilder builder, String text, com.seldenix.ssp.ad.q.AdReporter source) {
        builder.append(text);
        com.seldenix.ssp.ad.utils.LogUtil.log(source, builder.toString());
    }
}

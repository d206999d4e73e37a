// Stand-in for the SDK's log-text helper `util.StringUtil` of the closed CJ ad SDK (cj.mobile), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cj.mobile.util;

import android.os.Message;

import cj.mobile.log.AdLog;

public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }

    /** "sy-" + slot + "-" + step, e.g. "sy-123-splash-load". */
    public static String buildLoadLog(String prefix, String slotId, String step, boolean print) {
        String log = prefix + slotId + "-" + step;
        if (print) AdLog.print("load", log);
        return log;
    }

    public static void printLoad(String prefix, String slotId, String step) {
        AdLog.print("load", prefix + slotId + "-" + step);
    }

    public static void logError(String prefix, String slotId, String message, String adType) {
        AdLog.print(adType, prefix + slotId + message);
    }

    public static void logJoined(StringBuilder builder, String first, String separator, String second, String type) {
        AdLog.print(type, builder.append(first).append(separator).append(second).toString());
    }

    /** A message for the slot's timeout; what carries the slot's state. */
    public static Message newMessage(boolean loaded, int state, String slotId) {
        Message message = new Message();
        message.what = state;
        message.obj = slotId;
        return message;
    }
}

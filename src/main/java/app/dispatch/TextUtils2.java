/*
 * Holds two static helpers.
 */
package app.dispatch;

import com.bytedance.msdk.cq.ya;

import java.util.ArrayList;

public abstract class TextUtils2 {
    /**
     * Adds c as a String to list and returns i + j. For example, 'x', 3, 4 adds "x" and returns 7.
     */
    public static int appendChar(final char c, final ArrayList list, final int i, final int j) {
        list.add(String.valueOf(c));
        return i + j;
    }

    public static boolean checkStackTrace() {
        return ya.pv(Thread.currentThread().getStackTrace());
    }
}

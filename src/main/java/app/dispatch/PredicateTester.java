/*
 * androidx Predicate whose test is one of five checks against a stored target, chosen by kind.
 */
package app.dispatch;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

public final class PredicateTester implements Predicate {
    public final int kind;
    public final Object target;

    public PredicateTester(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // Adapts a java.util.function.Predicate to the androidx interface, casting the
                // input to ClipData.Item.
                return ((java.util.function.Predicate) this.target).test((ClipData.Item) obj);
            case 1:
                // Compares the input with a fixed ComponentName. equals is called on target, so a
                // null input yields false rather than an exception.
                return ((ComponentName) this.target).equals((ComponentName) obj);
            case 2:
                return Predicate.c(this.target, obj);
            case 3:
                return Predicate.a((Predicate) this.target, obj);
            // kind 4 and any unlisted value match the input Uri against the stored UriMatcher.
            default:
                return UriMatcherCompat.a((UriMatcher) this.target, (Uri) obj);
        }
    }
}

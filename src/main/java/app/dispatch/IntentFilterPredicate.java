/*
 * A predicate that pairs a fixed string with a check chosen by variant. The tested object is cast
 * to Uri, String or ComponentName, depending on the case. Only case 1 does its check inline; the
 * rest delegate to static builder methods.
 */
package app.dispatch;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentFilterPredicate implements Predicate {
    // Selects which check test() applies.
    public final int variant;
    public final String value;

    public IntentFilterPredicate(String value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.variant) {
            case 0:
                return IntentSanitizer.Builder.g(this.value, (Uri) obj);
            case 1:
                // equals is called on value, so a null value throws NullPointerException, while a
                // null input simply yields false.
                return this.value.equals((String) obj);
            case 2:
                return IntentSanitizer.Builder.c(this.value, (ComponentName) obj);
            case 3:
                return IntentSanitizer.Builder.n(this.value, (Uri) obj);
            case 4:
                return IntentSanitizer.Builder.d(this.value, (Uri) obj);
            default:
                return IntentSanitizer.Builder.h(this.value, (Uri) obj);
        }
    }
}

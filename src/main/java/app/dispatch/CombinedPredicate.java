/*
 * Tests a value by delegating to one of three static helpers, passing the two captured operands
 * and the value; kind decides both the helper and how second is cast.
 */
package app.dispatch;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * Predicate combining two predicates (kinds 0 and 1), or a class check with a predicate
 * (kind 2).
 */
public final class CombinedPredicate implements Predicate {

    public final int kind;
    public final Predicate first;
    public final Object second;

    /**
     * Meant for kinds 0 and 1; any other kind sends test to the default branch, which casts second
     * to Class.
     */
    public CombinedPredicate(Predicate first, Predicate second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public CombinedPredicate(Class<?> type, Predicate first) {
        this.kind = 2;
        this.second = type;
        this.first = first;
    }

    @Override
    public boolean test(Object t) {
        switch (kind) {
            case 0: return Predicate.d(first, (Predicate) second, t);
            case 1: return Predicate.b(first, (Predicate) second, t);
            default: return IntentSanitizer.Builder.e((Class) second, first, t);
        }
    }
}

/*
 * Tests a value against a captured collection: plain membership, or an intent or activity match
 * done by EmbeddingAdapter helpers, depending on kind.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Intent;

import androidx.window.embedding.EmbeddingAdapter;

import java.util.Collection;
import java.util.Set;
import java.util.function.Predicate;

/** Predicate testing membership in the captured collection, or matching an intent or activity against a set. */
public final class EntryPredicate implements Predicate {

    public final Collection items;
    public final int kind;

    public EntryPredicate(Collection items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public boolean test(Object t) {
        switch (kind) {
            // Kinds 0 to 2 cast items to Set, so a List built with those kinds throws
            // ClassCastException; the default branch accepts any Collection.
            case 0: return ((Set) items).contains(t);
            case 1: return EmbeddingAdapter.c((Set) items, (Intent) t);
            case 2: return EmbeddingAdapter.b((Set) items, (Activity) t);
            default: return items.contains(t);
        }
    }
}

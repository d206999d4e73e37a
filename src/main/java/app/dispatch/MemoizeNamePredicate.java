/*
 * Predicate that casts each input to a Name and returns the boolean from a static MemoizeExtension
 * call on it.
 */
package app.dispatch;

import com.google.auto.value.extension.memoized.processor.MemoizeExtension;

import java.util.function.Predicate;

import javax.lang.model.element.Name;

public final class MemoizeNamePredicate implements Predicate {
    @Override
    public final boolean test(Object name) {
        return MemoizeExtension.b((Name) name);
    }
}

/*
 * Adapts a call to AutoValueProcessor.p into the $Predicate interface, casting each tested object
 * to AutoValueExtension before passing it on.
 */
package app.dispatch;

import autovalue.shaded.com.google$.common.base.$Predicate;

import com.google.auto.value.extension.AutoValueExtension;
import com.google.auto.value.processor.AutoValueProcessor;

public final class AutoValueExtensionPredicate implements $Predicate {

    @Override
    public final boolean apply(Object ext) {
        return AutoValueProcessor.p((AutoValueExtension) ext);
    }
}

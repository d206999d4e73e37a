/*
 * Casts its input to a PropertyBuilder and returns that object's property-builder method; an input
 * of any other type throws ClassCastException.
 */
package app.dispatch;

import autovalue.shaded.com.google$.common.base.$Function;

import com.google.auto.value.processor.PropertyBuilderClassifier;

public final class PropertyBuilderGetter implements $Function {
    @Override
    public final Object apply(Object obj) {
        return ((PropertyBuilderClassifier.PropertyBuilder) obj).getPropertyBuilderMethod();
    }
}

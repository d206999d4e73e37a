/*
 * Adapts a raw Function: each input is cast to AnnotationMirror and passed to $AnnotationSpec.get,
 * and that call's result is returned.
 */
package app.dispatch;

import autovalue.shaded.com.squareup.javapoet$.$AnnotationSpec;

import java.util.function.Function;

import javax.lang.model.element.AnnotationMirror;

public final class AnnotationSpecFunction implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return $AnnotationSpec.get((AnnotationMirror) obj);
    }
}

/*
 * java.util.function.Function that casts each input to an AnnotationMirror and returns the result
 * of a static MemoizeExtension call on it.
 */
package app.dispatch;

import com.google.auto.value.extension.memoized.processor.MemoizeExtension;

import java.util.function.Function;

import javax.lang.model.element.AnnotationMirror;

public final class MemoizeAnnotationFunction implements Function {
    @Override
    public final Object apply(Object annotation) {
        return MemoizeExtension.a((AnnotationMirror) annotation);
    }
}

/*
 * Applies one of two static helpers to an incoming annotation-spec builder together with the
 * stored string: kind 0 picks the first helper and any other value picks the second.
 */
package app.dispatch;

import autovalue.shaded.com.google$.auto.common.$GeneratedAnnotationSpecs;
import autovalue.shaded.com.squareup.javapoet$.$AnnotationSpec;

import java.util.function.Function;

/**
 * 通过 Lambda / 方法引用实现的函数式接口适配。
 */
public final class AnnotationSpecFunction2 implements Function {
    public final int kind;
    public final String value;

    public AnnotationSpecFunction2(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * The input must be a $AnnotationSpec.Builder, or the cast throws ClassCastException before
     * either helper runs.
     */
    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0:
                return $GeneratedAnnotationSpecs.b(value, ($AnnotationSpec.Builder) o);
            default:
                return $GeneratedAnnotationSpecs.c(value, ($AnnotationSpec.Builder) o);
        }
    }
}

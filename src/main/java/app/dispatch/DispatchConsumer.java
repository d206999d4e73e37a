/*
 * Forwards each accepted value to a captured target, with kind choosing the target type and
 * operation: adding to a collection, adding an annotation to one of two JavaPoet type builders,
 * handing a method spec to ZalmeRenExtension.b, or passing a location on.
 */
package app.dispatch;

import android.location.Location;

import autovalue.shaded.com.squareup.javapoet$.$AnnotationSpec;
import autovalue.shaded.com.squareup.javapoet$.$TypeSpec;

import com.ryanharter.auto.value.gson.ZalmeRenExtension;
import com.squareup.javapoet.AnnotationSpec;
import com.squareup.javapoet.MethodSpec;
import com.squareup.javapoet.TypeSpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.function.Consumer;

/** Consumer that forwards each value to the captured target; the kind selects how. */
public final class DispatchConsumer implements Consumer<Object> {

    public final int kind;
    public final Object target;

    public DispatchConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            // The boolean from add is dropped, so a duplicate offered to a Set target is ignored
            // without notice.
            case 0: ((Collection<Object>) target).add(value); return;
            case 1: ((TypeSpec.Builder) target).addAnnotation((AnnotationSpec) value); return;
            case 2: ZalmeRenExtension.b((ArrayList) target, (MethodSpec) value); return;
            case 3: ((androidx.core.util.Consumer) target).accept((Location) value); return;
            default: (($TypeSpec.Builder) target).addAnnotation(($AnnotationSpec) value); return;
        }
    }
}

/*
 * Raw Function that casts each input to TypeMirror and returns $MoreTypes.asTypeElement of it.
 */
package app.dispatch;

import autovalue.shaded.com.google$.auto.common.$MoreTypes;

import java.util.function.Function;

import javax.lang.model.type.TypeMirror;

public final class TypeElementFunction implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return $MoreTypes.asTypeElement((TypeMirror) obj);
    }
}

/*
 * Raw Function that casts each input to ExecutableElement and returns the result of
 * ZalmeRenExtension.e on it.
 */
package app.dispatch;

import com.ryanharter.auto.value.gson.ZalmeRenExtension;

import java.util.function.Function;

import javax.lang.model.element.ExecutableElement;

public final class ExecutableElementFunction implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return ZalmeRenExtension.e((ExecutableElement) obj);
    }
}

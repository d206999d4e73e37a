/*
 * Maps each ExecutableElement to a new SimpleMethod, in a form usable anywhere a
 * java.util.function.Function is accepted.
 */
package app.dispatch;

import com.google.auto.value.processor.SimpleMethod;

import java.util.function.Function;

import javax.lang.model.element.ExecutableElement;

public final class SimpleMethodFunction implements Function {

    @Override
    public final Object apply(Object exec) {
        return new SimpleMethod((ExecutableElement) exec);
    }
}

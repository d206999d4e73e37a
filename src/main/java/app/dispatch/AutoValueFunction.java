/*
 * Adapts the AutoValue processor to java.util.function.Function. Kind 0 forwards each extension to
 * AutoValueProcessor.r and every other kind forwards it to AutoValueProcessor.q, with the stored
 * processor as the first argument. Input that is not an AutoValueExtension throws
 * ClassCastException.
 */
package app.dispatch;

import com.google.auto.value.extension.AutoValueExtension;
import com.google.auto.value.processor.AutoValueProcessor;

import java.util.function.Function;

public final class AutoValueFunction implements Function {
  public final int kind;
  public final AutoValueProcessor processor;

  public AutoValueFunction(AutoValueProcessor processor, int kind) {
    this.kind = kind;
    this.processor = processor;
  }

  @Override
  public final Object apply(Object extension) {
    switch (kind) {
      case 0:
        return AutoValueProcessor.r(processor, (AutoValueExtension) extension);
      default:
        return AutoValueProcessor.q(processor, (AutoValueExtension) extension);
    }
  }
}

/*
 * Supplies a fling velocity from the held ViewConfiguration: the maximum for kind 0 and the
 * minimum for any other kind. The int result is boxed to Integer to fit the untyped Supplier.
 */
package app.dispatch;

import android.view.ViewConfiguration;

import androidx.core.util.Supplier;

public final class FlingVelocitySupplier implements Supplier {
  public final int kind;
  public final ViewConfiguration configuration;

  public FlingVelocitySupplier(ViewConfiguration configuration, int kind) {
    this.kind = kind;
    this.configuration = configuration;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        return configuration.getScaledMaximumFlingVelocity();
      default:
        return configuration.getScaledMinimumFlingVelocity();
    }
  }
}

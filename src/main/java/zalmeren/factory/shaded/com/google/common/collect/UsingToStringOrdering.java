/*
 * Orders any two objects by comparing their toString results as strings, using one shared instance
 * that keeps its identity through serialization.
 */
package zalmeren.factory.shaded.com.google.common.collect;

import zalmeren.factory.shaded.com.google.common.annotations.GwtCompatible;

import java.io.Serializable;

@GwtCompatible(serializable = true)
final class UsingToStringOrdering extends Ordering<Object>
    implements Serializable {
  static final UsingToStringOrdering INSTANCE = new UsingToStringOrdering();

  @Override
  public int compare(Object left, Object right) {
    // A null argument throws NullPointerException here, and "10" sorts before "9" because the
    // comparison goes by characters, not by numeric value.
    return left.toString().compareTo(right.toString());
  }

  /**
   * Deserialization returns the shared INSTANCE, so a round trip never leaves a second copy.
   */
  private Object readResolve() {
    return INSTANCE;
  }

  @Override
  public String toString() {
    return "Ordering.usingToString()";
  }

  private UsingToStringOrdering() {}

  private static final long serialVersionUID = 0;
}

/*
 * Consumer that hands each element, with a captured downstream consumer o and function p, to one
 * of three spliterator helpers chosen by kind n.
 */
package zalmeren.factory.shaded.com.google.common.collect;

import java.util.function.Consumer;
import java.util.function.Function;

/** Spliterator consumer whose body is chosen by {@code n}. */
public final class h implements Consumer {
  public final int n;
  public final Consumer o;
  public final Function p;

  public h(Consumer consumer, Function function, int kind) {
    n = kind;
    o = consumer;
    p = function;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void accept(Object t) {
    switch (n) {
      case 0: CollectSpliterators$1.a(o, p, t); break;
      case 1: CollectSpliterators$1.b(o, p, t); break;
      default: CollectSpliterators$1FlatMapSpliterator.b(o, p, t); break;
    }
  }

  /**
   * Shortcut for kind 2 that takes the function first. It reaches the same FlatMapSpliterator
   * helper as every kind other than 0 and 1.
   */
  public h(Function function, Consumer consumer) {
    n = 2;
    p = function;
    o = consumer;
  }

}

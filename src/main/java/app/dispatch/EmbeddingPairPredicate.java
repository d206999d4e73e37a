/*
 * Predicate over android.util.Pair values that hands each test to a static EmbeddingAdapter
 * method, along with the stored adapter and rule set. The method code picks which of the two
 * checks is used.
 */
package app.dispatch;

import android.util.Pair;

import androidx.window.embedding.EmbeddingAdapter;

import java.util.Set;
import java.util.function.Predicate;

public final class EmbeddingPairPredicate implements Predicate {
   public final EmbeddingAdapter adapter;
   // selects which of the checks below is applied
   public final int $method;
   public final Set rules;

   public EmbeddingPairPredicate(EmbeddingAdapter adapter, Set rules, int method) {
      this.$method = method;
      this.adapter = adapter;
      this.rules = rules;
   }

   @Override
   public final boolean test(Object value) {
      boolean result;
      // A value that is not a Pair fails the cast with ClassCastException instead of returning
      // false; code 0 picks the first check and anything else the second.
      switch(this.$method) {
      case 0:
         result = EmbeddingAdapter.a(this.adapter, this.rules, (Pair)value);
         break;
      default:
         result = EmbeddingAdapter.d(this.adapter, this.rules, (Pair)value);
      }

      return result;
   }
}

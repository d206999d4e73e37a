/*
 * Predicate whose only state is a method code, which picks one of three unrelated tests to apply
 * to the value.
 */
package app.dispatch;

import com.squareup.javapoet.MethodSpec;

import java.lang.reflect.Method;
import java.util.Objects;
import java.util.function.Predicate;

public final class MethodPredicate implements Predicate {
   // selects which of the checks below is applied
   public final int $method;

   public MethodPredicate(int method) {
      this.$method = method;
   }

   @Override
   public final boolean test(Object value) {
      boolean result;
      // Code 0 is true for any non-null Method and code 1 asks a MethodSpec whether it is a
      // constructor. Any other code is true only for a value equal to the string "mutable", so
      // null gives false there.
      switch(this.$method) {
      case 0:
         result = Objects.nonNull((Method)value);
         break;
      case 1:
         result = ((MethodSpec)value).isConstructor();
         break;
      default:
         result = "mutable".equals(value);
      }

      return result;
   }
}

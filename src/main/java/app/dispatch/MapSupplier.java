/*
 * Supplier that, on each get call, returns the result of one of three static Maps methods given
 * the stored BinaryOperator. Each of those methods comes from a differently shaded copy of the
 * com.google.common.collect package.
 */
package app.dispatch;

import autovalue.shaded.com.google$.common.collect.$Maps;

import zalmeren.shaded.com.google.common.collect.Maps;

import java.util.function.BinaryOperator;
import java.util.function.Supplier;

public final class MapSupplier implements Supplier {
   // selects which of the targets below is called
   public final int $method;
   public final BinaryOperator operator;

   public MapSupplier(BinaryOperator operator, int method) {
      this.$method = method;
      this.operator = operator;
   }

   @Override
   public final Object get() {
      // Code 0 uses the $Maps copy and 1 the zalmeren.shaded Maps; any other value uses the
      // zalmeren.factory.shaded Maps.
      switch(this.$method) {
      case 0:
         return $Maps.a(this.operator);
      case 1:
         return Maps.e(this.operator);
      default:
         return zalmeren.factory.shaded.com.google.common.collect.Maps.b(this.operator);
      }
   }
}

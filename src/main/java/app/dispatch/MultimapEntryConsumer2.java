/*
 * Consumer of Map.Entry values that passes each entry, together with the stored BiConsumer, to a
 * static Multimap helper. The helper comes from one of three shaded collection copies, chosen by
 * the method code.
 */
package app.dispatch;

import autovalue.shaded.com.google$.common.collect.$Multimap;

import zalmeren.shaded.com.google.common.collect.Multimap;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class MultimapEntryConsumer2 implements Consumer {
   public final BiConsumer consumer;
   // selects which of the targets below is called
   public final int $method;

   public MultimapEntryConsumer2(BiConsumer consumer, int method) {
      this.$method = method;
      this.consumer = consumer;
   }

   @Override
   public final void accept(Object entry) {
      // Code 0 uses $Multimap, 1 the zalmeren.shaded Multimap and any other value the
      // zalmeren.factory.shaded one; an argument that is not a Map.Entry throws
      // ClassCastException.
      switch(this.$method) {
      case 0:
         $Multimap.a(this.consumer, (Map.Entry)entry);
         return;
      case 1:
         Multimap.a(this.consumer, (Map.Entry)entry);
         return;
      default:
         zalmeren.factory.shaded.com.google.common.collect.Multimap.a(this.consumer, (Map.Entry)entry);
      }
   }
}

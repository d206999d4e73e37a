/*
 * Consumer that only checks its argument for null, using one of four Preconditions classes chosen
 * by kind. It returns nothing and keeps no state beyond kind.
 */
package app.dispatch;

import autovalue.shaded.com.google$.common.base.$Preconditions;

import com.google.common.base.Preconditions;

import java.util.function.Consumer;

public final class NullCheckConsumer implements Consumer {
    public final int kind;

    public NullCheckConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        // Guava's checkNotNull throws NullPointerException for null and otherwise does nothing;
        // the other three classes are called the same way.
        switch (this.kind) {
            case 0:
                $Preconditions.checkNotNull(obj);
                return;
            case 1:
                Preconditions.checkNotNull(obj);
                return;
            case 2:
                zalmeren.shaded.com.google.common.base.Preconditions.checkNotNull(obj);
                return;
            default:
                zalmeren.factory.shaded.com.google.common.base.Preconditions.checkNotNull(obj);
                return;
        }
    }
}

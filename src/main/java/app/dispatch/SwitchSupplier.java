/*
 * A Supplier over a single target. Kinds 0 and 1 pass it to AbstractNetwork.d and e, and any other
 * kind reads it as an AtomicBoolean.
 */
package app.dispatch;

import com.google.common.base.Supplier;
import com.google.common.graph.AbstractNetwork;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SwitchSupplier implements Supplier {
    public final int kind;
    public final Object target;

    public SwitchSupplier(Object obj, int i) {
        kind = i;
        this.target = obj;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return AbstractNetwork.d(this.target);
            case 1:
                return AbstractNetwork.e(this.target);
            default:
                // The boolean is autoboxed, and each get reads the current value rather than a
                // snapshot taken at construction.
                return ((AtomicBoolean) this.target).get();
        }
    }
}

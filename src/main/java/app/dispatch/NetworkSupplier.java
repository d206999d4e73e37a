/*
 * A lazy supplier over an AbstractNetwork and one element, with no work done at construction. Each
 * get call goes to AbstractNetwork.a for kind 0, or to AbstractNetwork.b otherwise, and nothing is
 * cached between calls.
 */
package app.dispatch;

import com.google.common.base.Supplier;
import com.google.common.graph.AbstractNetwork;

public final class NetworkSupplier implements Supplier {
    public final int kind;
    public final Object element;
    public final AbstractNetwork network;

    public NetworkSupplier(AbstractNetwork abstractNetwork, Object obj, int i) {
        kind = i;
        network = abstractNetwork;
        element = obj;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return AbstractNetwork.a(this.network, this.element);
            default:
                return AbstractNetwork.b(this.network, this.element);
        }
    }
}

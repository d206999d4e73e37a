/*
 * Guava Function that fixes a graph and one node. Each input is passed, together with them, to a
 * static ImmutableNetwork or ImmutableValueGraph method.
 */
package app.dispatch;

import com.google.common.base.Function;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.ImmutableValueGraph;
import com.google.common.graph.Network;
import com.google.common.graph.ValueGraph;

public final class NetworkFunction implements Function {
    public final int kind;
    public final Object nodeU;
    public final Object graph;

    /**
     * obj becomes graph and obj2 becomes nodeU. kind 0 requires a Network, and every other kind a
     * ValueGraph.
     */
    public NetworkFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.graph = obj;
        this.nodeU = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ImmutableNetwork.i((Network) this.graph, this.nodeU, obj);
            default:
                return ImmutableValueGraph.f((ValueGraph) this.graph, this.nodeU, obj);
        }
    }
}

/*
 * Guava Function over a stored Network. For id 0 it returns the network's incident nodes for the
 * input. For 1 and any other value it passes the network and the input to one of two static
 * ImmutableNetwork calls.
 */
package app.dispatch;

import com.google.common.base.Function;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.Network;

public final class NetworkIncidentFunction implements Function {
    // Selects which call apply() makes.
    public final int id;
    public final Network network;

    public NetworkIncidentFunction(Network network, int id) {
        this.id = id;
        this.network = network;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.id) {
            case 0:
                // The input is passed uncast, so its type is checked only by the network itself.
                return this.network.incidentNodes(input);
            case 1:
                return ImmutableNetwork.h(this.network, input);
            default:
                return ImmutableNetwork.g(this.network, input);
        }
    }
}

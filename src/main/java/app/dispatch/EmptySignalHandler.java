/*
 * Receives any signal passed to handle and takes no action on it.
 */
package app.dispatch;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class EmptySignalHandler implements SignalHandler {

    public void handle(Signal signal) {
    }
}

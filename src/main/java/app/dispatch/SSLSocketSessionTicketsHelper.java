/*
 * Turns on TLS session tickets for the given SSLSocket through the platform SSLSockets call.
 */
package app.dispatch;

import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

public abstract class SSLSocketSessionTicketsHelper {

    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }
}

// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's network check
// `share.common.network.AdsRequestUtil`. A plain stand-in with only the members that the SDK parts in the
// tree call.
package com.gt.sdk.share.common.network;

import java.net.InetAddress;
import java.net.UnknownHostException;

public final class AdsRequestUtil {
    private AdsRequestUtil() {
    }

    /** True when the host name resolves. */
    public static boolean isConnection(String host) {
        try {
            InetAddress.getByName(host);
            return true;
        } catch (UnknownHostException e) {
            return false;
        }
    }
}

// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's server-driven settings
// `base.ad.AcTypeConfig`. A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.base.ad;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings the SDK takes from its server's config answer. That config is never fetched here, so
 * the timeouts keep their defaults, there is no request or privacy URL and no blocked type.
 */
public final class AcTypeConfig {
    private static final AcTypeConfig INSTANCE = new AcTypeConfig();

    private long loadTimeout = 5000L;
    private long nativeTimeout = 5000L;
    private long splashTimeout = 5000L;
    private String requestUrl;
    private String privacyUrl;
    private final List<Integer> blockedAcTypes = new ArrayList<>();

    private AcTypeConfig() {
    }

    public static AcTypeConfig getInstance() {
        return INSTANCE;
    }

    public long getLoadTimeout() {
        return loadTimeout;
    }

    public long getNativeTimeout() {
        return nativeTimeout;
    }

    public long getSplashTimeout() {
        return splashTimeout;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public List<Integer> getBlockedAcTypes() {
        return blockedAcTypes;
    }
}

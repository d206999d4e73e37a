// Stand-in for the ad request `core.AdRequestParam` of the closed Hailiang ad SDK (com.hailiang.advlib), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.hailiang.advlib.core;

public final class AdRequestParam {
    public interface Listener {
        void onError(int code, String message);
    }

    private final String adslotID;
    private final int adType;
    final Listener listener;

    private AdRequestParam(Builder builder) {
        this.adslotID = builder.adslotID;
        this.adType = builder.adType;
        this.listener = builder.listener;
    }

    public static final class Builder {
        private String adslotID;
        private int adType;
        private Listener listener;

        public Builder adslotID(String adslotID) {
            this.adslotID = adslotID;
            return this;
        }

        public Builder adType(int adType) {
            this.adType = adType;
            return this;
        }

        public Builder adLoadListener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public AdRequestParam build() {
            return new AdRequestParam(this);
        }
    }
}

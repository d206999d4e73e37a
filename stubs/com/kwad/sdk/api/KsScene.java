// Stand-in for the ad request `api.KsScene` of the closed Kuaishou ad SDK (com.kwad), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.kwad.sdk.api;

public final class KsScene {
    private final long posId;
    private final int adNum;

    private KsScene(Builder builder) {
        this.posId = builder.posId;
        this.adNum = builder.adNum;
    }

    public static final class Builder {
        private final long posId;
        private int adNum;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder adNum(int adNum) {
            this.adNum = adNum;
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}

// Stand-in for the ad request `sdk.model.AdCode` of the closed JY ad SDK (cn.jy.ad.sdk), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package cn.jy.ad.sdk.model;

public final class AdCode {
    private final String codeId;
    private final int width;
    private final int height;

    private AdCode(Builder builder) {
        this.codeId = builder.codeId;
        this.width = builder.width;
        this.height = builder.height;
    }

    public static final class Builder {
        private String codeId;
        private int width;
        private int height;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setImgAcceptedSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public AdCode build() {
            return new AdCode(this);
        }
    }
}

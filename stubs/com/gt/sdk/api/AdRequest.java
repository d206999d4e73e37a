// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the public ad request
// `api.AdRequest`. A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.api;

/** What to load: the slot (code id) and the wanted size. */
public final class AdRequest {
    private final String codeId;
    private final int width;
    private final int height;

    private AdRequest(Builder builder) {
        this.codeId = builder.codeId;
        this.width = builder.width;
        this.height = builder.height;
    }

    public String getCodeId() {
        return codeId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public static final class Builder {
        private String codeId;
        private int width;
        private int height;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}

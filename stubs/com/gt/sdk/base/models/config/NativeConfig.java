// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's config message
// `models.config.NativeConfig` (Wire). A plain stand-in with only the members that the SDK parts in the
// tree call.
package com.gt.sdk.base.models.config;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import okio.ByteString;

/**
 * A message whose fields the tree never reads: the adapter carries everything it reads as
 * unknown fields, so a decode and encode keeps the bytes.
 */
public final class NativeConfig extends Message<NativeConfig, NativeConfig.Builder> {
    public static final ProtoAdapter<NativeConfig> ADAPTER = ProtoAdapter.newMessageAdapter(NativeConfig.class);

    public NativeConfig(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<NativeConfig, Builder> {
        @Override
        public NativeConfig build() {
            return new NativeConfig(buildUnknownFields());
        }
    }
}

// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's bid-response message
// `models.rtb.SeatBid` (Wire). A plain stand-in with only the members that the SDK parts in the tree call.
package com.gt.sdk.base.models.rtb;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import okio.ByteString;

/**
 * A message whose fields the tree never reads: the adapter carries everything it reads as
 * unknown fields, so a decode and encode keeps the bytes.
 */
public final class SeatBid extends Message<SeatBid, SeatBid.Builder> {
    public static final ProtoAdapter<SeatBid> ADAPTER = ProtoAdapter.newMessageAdapter(SeatBid.class);

    public SeatBid(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<SeatBid, Builder> {
        @Override
        public SeatBid build() {
            return new SeatBid(buildUnknownFields());
        }
    }
}

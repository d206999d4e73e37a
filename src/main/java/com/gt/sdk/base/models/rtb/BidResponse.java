/*
 * Holds one bid response as an immutable Wire protobuf message with two strings id and bidid, one
 * SeatBid, and three int32 values code, nbs and nbt, and converts it to and from protobuf bytes
 * and Android Parcels. Builder collects field values and build() hands them with any unknown
 * fields to the full constructor, while newBuilder() seeds a Builder from an existing message.
 * ProtoAdapter_BidResponse encodes tags 1 to 6 in order plus unknown fields, and decode reads tags
 * into a fresh Builder until the message ends. Every field here is singular, so a later tag always
 * replaces an earlier one.
 */
package com.gt.sdk.base.models.rtb;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import okio.ByteString;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class BidResponse extends AndroidMessage<BidResponse, BidResponse.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Must stay above CREATOR: static fields initialize in source order and CREATOR reads ADAPTER.
     */
    public static final ProtoAdapter<BidResponse> ADAPTER = new ProtoAdapter_BidResponse();

    public static final Parcelable.Creator<BidResponse> CREATOR = AndroidMessage.newCreator(ADAPTER);

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_BIDID = "";

    public static final Integer DEFAULT_CODE = 0;

    /**
     * DEFAULT_NBS takes DEFAULT_CODE and DEFAULT_NBT takes DEFAULT_NBS, so all three are 0 and
     * changing DEFAULT_CODE changes the other two.
     */
    public static final Integer DEFAULT_NBS = DEFAULT_CODE;

    public static final Integer DEFAULT_NBT = DEFAULT_NBS;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String bidid;

    /**
     * A single SeatBid, not a list; a second tag 3 in the input replaces the first during decode.
     */
    @WireField(
            tag = 3,
            adapter = "com.gt.sdk.base.models.rtb.SeatBid#ADAPTER"
    )
    public final SeatBid seatbid;

    /**
     * Encoded as an INT32 varint: 0 takes one byte after the tag, while any negative value takes
     * ten.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer code;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer nbs;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer nbt;

    public BidResponse(String id, String bidid, SeatBid seatbid, Integer code, Integer nbs,
                       Integer nbt) {
        this(id, bidid, seatbid, code, nbs, nbt, ByteString.EMPTY);
    }

    /**
     * Stores values as given with no null checks; any field may be null and is then skipped by
     * encode and toString.
     */
    public BidResponse(String id, String bidid, SeatBid seatbid, Integer code, Integer nbs,
                       Integer nbt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.bidid = bidid;
        this.seatbid = seatbid;
        this.code = code;
        this.nbs = nbs;
        this.nbt = nbt;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.bidid = bidid;
        builder.seatbid = seatbid;
        builder.code = code;
        builder.nbs = nbs;
        builder.nbt = nbt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BidResponse)) return false;
        BidResponse o = (BidResponse) other;
        // Unknown fields must match as well, so two responses that differ only in an unrecognized
        // tag are unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(bidid, o.bidid)
                && Internal.equals(seatbid, o.seatbid)
                && Internal.equals(code, o.code)
                && Internal.equals(nbs, o.nbs)
                && Internal.equals(nbt, o.nbt);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field with 0 as the not-yet-computed marker. Each step
        // is result * 37 + field hash, and an Integer hashes to its own value, so code = 3 after a
        // prior result of 2 gives 77.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (bidid != null ? bidid.hashCode() : 0);
            result = result * 37 + (seatbid != null ? seatbid.hashCode() : 0);
            result = result * 37 + (code != null ? code.hashCode() : 0);
            result = result * 37 + (nbs != null ? nbs.hashCode() : 0);
            result = result * 37 + (nbt != null ? nbt.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Null fields are left out. With builder defaults only seatbid is null, so a default-built
        // response prints "BidResponse{id=, bidid=, code=0, nbs=0, nbt=0}".
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(id);
        if (bidid != null) builder.append(", bidid=").append(bidid);
        if (seatbid != null) builder.append(", seatbid=").append(seatbid);
        if (code != null) builder.append(", code=").append(code);
        if (nbs != null) builder.append(", nbs=").append(nbs);
        if (nbt != null) builder.append(", nbt=").append(nbt);
        return builder.replace(0, 2, "BidResponse{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<BidResponse, Builder> {
        public String id;

        public String bidid;

        public SeatBid seatbid;

        public Integer code;

        public Integer nbs;

        public Integer nbt;

        /**
         * seatbid alone has no default and stays null until set; the other five start at their
         * DEFAULT_ values, so decoding input without tags 4 to 6 yields 0 for them, not null.
         */
        public Builder() {
            id = DEFAULT_ID;
            bidid = DEFAULT_BIDID;
            code = DEFAULT_CODE;
            nbs = DEFAULT_NBS;
            nbt = DEFAULT_NBT;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder bidid(String bidid) {
            this.bidid = bidid;
            return this;
        }

        public Builder seatbid(SeatBid seatbid) {
            this.seatbid = seatbid;
            return this;
        }

        public Builder code(Integer code) {
            this.code = code;
            return this;
        }

        public Builder nbs(Integer nbs) {
            this.nbs = nbs;
            return this;
        }

        public Builder nbt(Integer nbt) {
            this.nbt = nbt;
            return this;
        }

        @Override
        public BidResponse build() {
            return new BidResponse(id, bidid, seatbid, code, nbs, nbt, buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_BidResponse extends ProtoAdapter<BidResponse> {
        public ProtoAdapter_BidResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, BidResponse.class);
        }

        @Override
        public int encodedSize(BidResponse value) {
            // Must match encode tag for tag. Builder defaults are non-null, so each still costs
            // bytes: a default-built response with no seatbid measures 2 + 2 + 2 + 2 + 2 = 10
            // bytes, the strings as a tag plus a zero length and the ints as a tag plus a zero
            // varint.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.bidid)
                    + SeatBid.ADAPTER.encodedSizeWithTag(3, value.seatbid)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.code)
                    + ProtoAdapter.INT32.encodedSizeWithTag(5, value.nbs)
                    + ProtoAdapter.INT32.encodedSizeWithTag(6, value.nbt)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BidResponse value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.bidid);
            SeatBid.ADAPTER.encodeWithTag(writer, 3, value.seatbid);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.code);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.nbs);
            ProtoAdapter.INT32.encodeWithTag(writer, 6, value.nbt);
            // Unknown fields go last, after every known tag.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BidResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bound the loop to this message's bytes; nextTag returns
            // -1 once they are used up.
            long token = reader.beginMessage();
            for (int nextTag; (nextTag = reader.nextTag()) != -1; ) {
                switch (nextTag) {
                    case 1:
                        builder.id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.bidid(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.seatbid(SeatBid.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.code(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 5:
                        builder.nbs(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 6:
                        builder.nbt(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are decoded by wire type and kept, so they are written
                        // back out by encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(nextTag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public BidResponse redact(BidResponse value) {
            // Only seatbid is redacted, through SeatBid's adapter; id, bidid, code, nbs and nbt
            // pass through unchanged and unknown fields are dropped.
            Builder builder = value.newBuilder();
            if (builder.seatbid != null) builder.seatbid = SeatBid.ADAPTER.redact(builder.seatbid);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

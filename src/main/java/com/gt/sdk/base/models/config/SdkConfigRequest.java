/*
 * Defines a protobuf message, serialized with the Wire library, that carries two optional strings:
 * an app id under tag 1 and an SDK version under tag 2. Callers fill in the mutable Builder and
 * call build() to get an immutable instance. ADAPTER writes the known fields in tag order and then
 * appends any unknown fields. Decoding reads tags into a Builder and keeps unrecognized tags as
 * unknown fields, so re-encoding a decoded message preserves them. CREATOR parcels instances
 * through the same adapter.
 */
package com.gt.sdk.base.models.config;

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

import unnamed.StringConcat;

public final class SdkConfigRequest extends AndroidMessage<SdkConfigRequest, SdkConfigRequest.Builder> {
    public static final ProtoAdapter<SdkConfigRequest> ADAPTER = new ProtoAdapter_SdkConfigRequest();

    /**
     * This must come after ADAPTER, because static fields initialize in source order; swapping
     * them would hand newCreator a null adapter.
     */
    public static final Parcelable.Creator<SdkConfigRequest> CREATOR = newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * The constructor does not apply these defaults, so a field that is never set stays null
     * rather than "".
     */
    public static final String DEFAULT_APPID = "";

    public static final String DEFAULT_SDKVERSION = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String appId;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sdkVersion;

    public SdkConfigRequest(String appId, String sdkVersion) {
        // A message built this way carries no unknown fields, so encoding it writes only tags 1
        // and 2.
        this(appId, sdkVersion, ByteString.EMPTY);
    }

    public SdkConfigRequest(String appId, String sdkVersion, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.appId = appId;
        this.sdkVersion = sdkVersion;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.appId = appId;
        builder.sdkVersion = sdkVersion;
        // Copying the unknown fields lets a decode, newBuilder, build round trip keep tags this
        // class does not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SdkConfigRequest)) {
            return false;
        }
        SdkConfigRequest o = (SdkConfigRequest) other;
        // Internal.equals treats two nulls as equal, so two messages with both fields unset and no
        // unknown fields compare equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(appId, o.appId)
                && Internal.equals(sdkVersion, o.sdkVersion);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
        // message whose hash really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The hash combines the parts as ((unknown * 37) + appId) * 37 + sdkVersion, with a
            // null field counting as 0.
            result = result * 37;
            result = result + (appId != null ? appId.hashCode() : 0);
            result = result * 37;
            result = result + (sdkVersion != null ? sdkVersion.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // Null fields are skipped, so a message with neither field set shows only its header and
        // closing brace.
        if (appId != null) {
            builder.append(", appId=");
            builder.append(appId);
        }
        if (sdkVersion != null) {
            builder.append(", sdkVersion=");
            builder.append(sdkVersion);
        }
        return StringConcat.closeBuilder(builder, 0, 2, "SdkConfigRequest{", '}');
    }

    public static final class Builder extends Message.Builder<SdkConfigRequest, Builder> {
        public String appId;

        public String sdkVersion;

        public Builder() {
        }

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder sdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        @Override
        public SdkConfigRequest build() {
            // Unknown fields added while decoding, or copied by newBuilder, are carried into the
            // new message here.
            return new SdkConfigRequest(appId, sdkVersion, buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_SdkConfigRequest extends ProtoAdapter<SdkConfigRequest> {
        public ProtoAdapter_SdkConfigRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, SdkConfigRequest.class);
        }

        @Override
        public int encodedSize(SdkConfigRequest value) {
            // A null field costs 0 bytes. For example, an appId of "abc" costs 1 key byte, 1
            // length byte and 3 data bytes, which is 5 in total.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.appId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.sdkVersion)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SdkConfigRequest value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.appId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sdkVersion);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SdkConfigRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. If a tag repeats, the later
            // value overwrites the earlier one through the setter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.appId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.sdkVersion(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // The wire encoding of an unrecognized field is read so it can be kept and
                        // written back later unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // The token from beginMessage must be passed back here so the reader can leave this
            // nested message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SdkConfigRequest redact(SdkConfigRequest value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are removed; both string fields are kept as they are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

/*
 * Holds one bid request as an immutable Wire protobuf message with an app, a device, an id, a list
 * of Imp entries, a user and a token, and converts it to and from protobuf bytes and Android
 * Parcels. Instances are made through Builder, whose build() passes the builder's fields plus any
 * collected unknown fields to the full constructor; newBuilder() goes the other way so a message
 * can be edited. ProtoAdapter_BidRequest writes tags 1 to 6 in order followed by the unknown
 * fields, and its decode fills a fresh Builder tag by tag before building. Nested App, Device, Imp
 * and User values go through their own ADAPTER fields.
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
import java.util.List;

public final class BidRequest extends AndroidMessage<BidRequest, BidRequest.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Declared before CREATOR because static fields initialize in source order and CREATOR reads
     * ADAPTER; swapping the two would hand newCreator a null adapter.
     */
    public static final ProtoAdapter<BidRequest> ADAPTER = new ProtoAdapter_BidRequest();

    public static final Parcelable.Creator<BidRequest> CREATOR = AndroidMessage.newCreator(ADAPTER);

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_TOKEN = "";

    @WireField(
            tag = 1,
            adapter = "com.gt.sdk.base.models.rtb.App#ADAPTER"
    )
    public final App app;

    @WireField(
            tag = 2,
            adapter = "com.gt.sdk.base.models.rtb.Device#ADAPTER"
    )
    public final Device device;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    /**
     * Repeated field: each Imp is written as its own tag 4 entry, and an empty list writes
     * nothing.
     */
    @WireField(
            tag = 4,
            adapter = "com.gt.sdk.base.models.rtb.Imp#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<Imp> imp;

    @WireField(
            tag = 5,
            adapter = "com.gt.sdk.base.models.rtb.User#ADAPTER"
    )
    public final User user;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String token;

    public BidRequest(App app, Device device, String id, List<Imp> imp, User user, String token) {
        this(app, device, id, imp, user, token, ByteString.EMPTY);
    }

    /**
     * Used by build() and decode; unknownFields carries tags this class does not know, so they
     * survive a decode then encode round trip. The shorter constructor passes ByteString.EMPTY.
     */
    public BidRequest(App app, Device device, String id, List<Imp> imp, User user, String token,
                      ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.app = app;
        this.device = device;
        this.id = id;
        this.imp = Internal.immutableCopyOf("imp", imp);
        this.user = user;
        this.token = token;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.app = app;
        builder.device = device;
        builder.id = id;
        builder.imp = Internal.copyOf("imp", imp);
        builder.user = user;
        builder.token = token;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BidRequest)) return false;
        BidRequest o = (BidRequest) other;
        // imp is compared without a null check, so this relies on the constructor leaving imp
        // non-null; unknown fields take part too, so two requests that differ only in an
        // unrecognized tag are unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(app, o.app)
                && Internal.equals(device, o.device)
                && Internal.equals(id, o.id)
                && imp.equals(o.imp)
                && Internal.equals(user, o.user)
                && Internal.equals(token, o.token);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
        // request whose real hash is 0 is recomputed on every call. Each field folds in as result
        // * 37 + fieldHash, with null counting as 0; for example a start of 1 and an app hash of 5
        // give 42.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (app != null ? app.hashCode() : 0);
            result = result * 37 + (device != null ? device.hashCode() : 0);
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + imp.hashCode();
            result = result * 37 + (user != null ? user.hashCode() : 0);
            result = result * 37 + (token != null ? token.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field appends a leading comma and space, and the final replace swaps the
        // first two characters for the class prefix: with only id = "a" set the buffer holds ",
        // id=a" and becomes "BidRequest{id=a}". With nothing set the buffer is empty, replace
        // clamps its end to the length, and the result is "BidRequest{}".
        StringBuilder builder = new StringBuilder();
        if (app != null) builder.append(", app=").append(app);
        if (device != null) builder.append(", device=").append(device);
        if (id != null) builder.append(", id=").append(id);
        if (!imp.isEmpty()) builder.append(", imp=").append(imp);
        if (user != null) builder.append(", user=").append(user);
        if (token != null) builder.append(", token=").append(token);
        return builder.replace(0, 2, "BidRequest{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<BidRequest, Builder> {
        public App app;

        public Device device;

        public String id;

        public List<Imp> imp;

        public User user;

        public String token;

        /**
         * Only id, token and imp get defaults; app, device and user start null and are then
         * skipped when encoding. imp starts as a mutable list because decode calls add on it
         * directly.
         */
        public Builder() {
            id = DEFAULT_ID;
            imp = Internal.newMutableList();
            token = DEFAULT_TOKEN;
        }

        public Builder app(App app) {
            this.app = app;
            return this;
        }

        public Builder device(Device device) {
            this.device = device;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder imp(List<Imp> imp) {
            // Rejects a list holding null elements, then keeps the caller's list itself, so
            // changes the caller makes to it before build() show up in the built request.
            Internal.checkElementsNotNull(imp);
            this.imp = imp;
            return this;
        }

        public Builder user(User user) {
            this.user = user;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        @Override
        public BidRequest build() {
            // buildUnknownFields turns whatever addUnknownField gathered during decode into the
            // bytes the message keeps.
            return new BidRequest(app, device, id, imp, user, token, buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_BidRequest extends ProtoAdapter<BidRequest> {
        public ProtoAdapter_BidRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, BidRequest.class);
        }

        @Override
        public int encodedSize(BidRequest value) {
            // Must add up exactly what encode writes, tag for tag; a null singular field
            // contributes nothing and unknown fields count by their raw byte length.
            return App.ADAPTER.encodedSizeWithTag(1, value.app)
                    + Device.ADAPTER.encodedSizeWithTag(2, value.device)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.id)
                    + Imp.ADAPTER.asRepeated().encodedSizeWithTag(4, value.imp)
                    + User.ADAPTER.encodedSizeWithTag(5, value.user)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.token)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BidRequest value) throws IOException {
            App.ADAPTER.encodeWithTag(writer, 1, value.app);
            Device.ADAPTER.encodeWithTag(writer, 2, value.device);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.id);
            Imp.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.imp);
            User.ADAPTER.encodeWithTag(writer, 5, value.user);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.token);
            // Unknown fields are appended after all known tags, so re-encoding a decoded message
            // keeps them, though they end up after the known tags whatever their place in the
            // input.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BidRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage must bracket the loop; the returned token marks this
            // message's bounds so reads stop at its end rather than running into the enclosing
            // data.
            long token = reader.beginMessage();
            // nextTag returns -1 once the message is used up. A repeated singular tag overwrites
            // the earlier value, while each tag 4 appends another Imp in arrival order.
            for (int nextTag; (nextTag = reader.nextTag()) != -1; ) {
                switch (nextTag) {
                    case 1:
                        builder.app(App.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.device(Device.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.imp.add(Imp.ADAPTER.decode(reader));
                        break;
                    case 5:
                        builder.user(User.ADAPTER.decode(reader));
                        break;
                    case 6:
                        builder.token(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are read by their wire type and kept as unknown fields
                        // instead of being dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(nextTag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public BidRequest redact(BidRequest value) {
            // Nested messages are redacted through their own adapters and each Imp through
            // redactElements; id and token pass through unchanged, and unknown fields are cleared.
            Builder builder = value.newBuilder();
            if (builder.app != null) builder.app = App.ADAPTER.redact(builder.app);
            if (builder.device != null) builder.device = Device.ADAPTER.redact(builder.device);
            Internal.redactElements(builder.imp, Imp.ADAPTER);
            if (builder.user != null) builder.user = User.ADAPTER.redact(builder.user);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

/*
 * Holds two float values, lat and lon, as an immutable Wire protobuf message and converts it to
 * and from protobuf bytes and Android Parcels. Builder starts both at 0 and build() passes them
 * with any unknown fields to the constructor. ProtoAdapter_Geo writes lat as tag 1 and lon as tag
 * 2, then any unknown fields, and decode reads them back into a fresh Builder.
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

public final class Geo extends AndroidMessage<Geo, Geo.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Must stay above CREATOR, which reads it during static initialization.
     */
    public static final ProtoAdapter<Geo> ADAPTER = new ProtoAdapter_Geo();

    public static final Parcelable.Creator<Geo> CREATOR = AndroidMessage.newCreator(ADAPTER);

    public static final Float DEFAULT_LAT = 0F;

    /**
     * DEFAULT_LON reuses DEFAULT_LAT, so both defaults are 0 and change together.
     */
    public static final Float DEFAULT_LON = DEFAULT_LAT;

    /**
     * FLOAT is fixed 32-bit, so each present value costs five bytes: one tag byte and four data
     * bytes.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public final Float lat;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public final Float lon;

    public Geo(Float lat, Float lon) {
        this(lat, lon, ByteString.EMPTY);
    }

    /**
     * Values are stored as given; either may be null, in which case encode writes nothing for it
     * and toString leaves it out.
     */
    public Geo(Float lat, Float lon, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.lat = lat;
        this.lon = lon;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.lat = lat;
        builder.lon = lon;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Geo)) return false;
        Geo o = (Geo) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(lat, o.lat)
                && Internal.equals(lon, o.lon);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, 0 meaning not computed. Float hashes come from
        // the bit pattern, so lat = 0.0f and lat = -0.0f give different hashes.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (lat != null ? lat.hashCode() : 0);
            result = result * 37 + (lon != null ? lon.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // A Geo with both fields null prints "Geo{}", while a default-built one prints
        // "Geo{lat=0.0, lon=0.0}".
        StringBuilder builder = new StringBuilder();
        if (lat != null) builder.append(", lat=").append(lat);
        if (lon != null) builder.append(", lon=").append(lon);
        return builder.replace(0, 2, "Geo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Geo, Builder> {
        public Float lat;

        public Float lon;

        /**
         * Both start at 0, so a decoded Geo that lacked a tag reports 0 for it, indistinguishable
         * from an explicit 0.
         */
        public Builder() {
            lat = DEFAULT_LAT;
            lon = DEFAULT_LON;
        }

        public Builder lat(Float lat) {
            this.lat = lat;
            return this;
        }

        public Builder lon(Float lon) {
            this.lon = lon;
            return this;
        }

        @Override
        public Geo build() {
            return new Geo(lat, lon, buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_Geo extends ProtoAdapter<Geo> {
        public ProtoAdapter_Geo() {
            super(FieldEncoding.LENGTH_DELIMITED, Geo.class);
        }

        @Override
        public int encodedSize(Geo value) {
            // For example, both values set and no unknown fields give 5 + 5 = 10 bytes; a null
            // field adds 0.
            return ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.lat)
                    + ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.lon)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Geo value) throws IOException {
            ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.lat);
            ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.lon);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Geo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1; a tag seen twice keeps the last value read.
            for (int nextTag; (nextTag = reader.nextTag()) != -1; ) {
                switch (nextTag) {
                    case 1:
                        builder.lat(ProtoAdapter.FLOAT.decode(reader));
                        break;
                    case 2:
                        builder.lon(ProtoAdapter.FLOAT.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(nextTag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public Geo redact(Geo value) {
            // No field is redacted; only unknown fields are dropped, so lat and lon pass through
            // unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

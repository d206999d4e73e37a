/*
 * Holds a block of SDK configuration as an immutable protobuf message on the Wire runtime: integer
 * intervals and limits, two flags, a repeated integer list and four nested config messages. Values
 * are gathered in the nested Builder, which starts from zero, false and an empty list. build()
 * passes everything to the full constructor, which freezes the list. ProtoAdapter_Common turns
 * wire bytes into a Builder and back, keeping tags it does not define as unknown fields so they
 * survive re-encoding, and CREATOR reuses that same adapter, so Parcel transport and protobuf
 * bytes share one format.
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
import java.util.List;

import unnamed.StringConcat;

public final class Common extends AndroidMessage<Common, Common.Builder> {
    /**
     * The one shared adapter for this message; it is declared above CREATOR because static fields
     * initialize in order, and newCreator would otherwise receive null.
     */
    public static final ProtoAdapter<Common> ADAPTER = new ProtoAdapter_Common();
    public static final Parcelable.Creator<Common> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * These defaults are copied into every new Builder, so a message built from a fresh Builder,
     * or decoded from bytes that omit a field, holds these values rather than null; the public
     * constructors still accept null as given.
     */
    public static final Integer DEFAULT_CONFIGREFRESH = 0;
    public static final Integer DEFAULT_MAX_SEND_LOG_RECORDS = 0;
    public static final Integer DEFAULT_SEND_LOG_INTERVAL = 0;
    public static final Integer DEFAULT_TRACKING_EXPIRATION_TIME = 0;
    public static final Integer DEFAULT_TRACKING_RETRY_INTERVAL = 0;
    public static final Boolean DEFAULT_IS_GDPR_REGION = false;

    public static final Boolean DEFAULT_DISABLE_UP_LOCATION = false;

    private static final long serialVersionUID = 0L;

    /**
     * Tag numbers on these annotations must match the cases in decode and the calls in encode and
     * encodedSize; renumbering in only one place would make stored bytes be read into the wrong
     * field.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer configRefresh;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_gdpr_region;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer tracking_expiration_time;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer tracking_retry_interval;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer max_send_log_records;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer send_log_interval;

    /**
     * Decode appends one element for each occurrence of tag 7, and the constructor stores a frozen
     * copy, so this list is not changed after construction.
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED
    )
    public final List<Integer> dc_log_blacklist;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean disable_up_location;

    /**
     * Nested messages default to null in the Builder; encode writes nothing for a null field, and
     * redact descends only into those that are present.
     */
    @WireField(
            tag = 9,
            adapter = "com.gt.sdk.base.models.config.UrlConfig#ADAPTER"
    )
    public final UrlConfig urlConfig;

    @WireField(
            tag = 10,
            adapter = "com.gt.sdk.base.models.config.RvConfig#ADAPTER"
    )
    public final RvConfig rvConfig;

    @WireField(
            tag = 11,
            adapter = "com.gt.sdk.base.models.config.SplashConfig#ADAPTER"
    )
    public final SplashConfig splashConfig;

    @WireField(
            tag = 12,
            adapter = "com.gt.sdk.base.models.config.NativeConfig#ADAPTER"
    )
    public final NativeConfig nativeConfig;

    /**
     * Convenience form for callers with no unknown fields; it forwards ByteString.EMPTY, so equals
     * and encode see none.
     */
    public Common(Integer configRefresh, Boolean is_gdpr_region, Integer tracking_expiration_time, Integer tracking_retry_interval, Integer max_send_log_records, Integer send_log_interval, List<Integer> dc_log_blacklist, Boolean disable_up_location, UrlConfig urlConfig, RvConfig rvConfig, SplashConfig splashConfig, NativeConfig nativeConfig) {
        this(configRefresh, is_gdpr_region, tracking_expiration_time, tracking_retry_interval, max_send_log_records, send_log_interval, dc_log_blacklist, disable_up_location, urlConfig, rvConfig, splashConfig, nativeConfig, ByteString.EMPTY);
    }

    public Common(Integer configRefresh, Boolean is_gdpr_region, Integer tracking_expiration_time, Integer tracking_retry_interval, Integer max_send_log_records, Integer send_log_interval, List<Integer> dc_log_blacklist, Boolean disable_up_location, UrlConfig urlConfig, RvConfig rvConfig, SplashConfig splashConfig, NativeConfig nativeConfig, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.configRefresh = configRefresh;
        this.is_gdpr_region = is_gdpr_region;
        this.tracking_expiration_time = tracking_expiration_time;
        this.tracking_retry_interval = tracking_retry_interval;
        this.max_send_log_records = max_send_log_records;
        this.send_log_interval = send_log_interval;
        // The list is copied rather than kept, so later edits to the caller's or the Builder's
        // list cannot change this message; equals, hashCode and toString then use it without a
        // null check.
        this.dc_log_blacklist = Internal.immutableCopyOf("dc_log_blacklist", dc_log_blacklist);
        this.disable_up_location = disable_up_location;
        this.urlConfig = urlConfig;
        this.rvConfig = rvConfig;
        this.splashConfig = splashConfig;
        this.nativeConfig = nativeConfig;
    }

    /**
     * Returns an editable copy of this message. Integer and Boolean values and the nested messages
     * are shared as the same objects, while the list goes through copyOf into a fresh mutable
     * list, so adds on the builder leave this instance untouched. Unknown fields are carried over,
     * so rebuilding without changes gives an equal message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.configRefresh = this.configRefresh;
        builder.is_gdpr_region = this.is_gdpr_region;
        builder.tracking_expiration_time = this.tracking_expiration_time;
        builder.tracking_retry_interval = this.tracking_retry_interval;
        builder.max_send_log_records = this.max_send_log_records;
        builder.send_log_interval = this.send_log_interval;
        builder.dc_log_blacklist = Internal.copyOf("dc_log_blacklist", this.dc_log_blacklist);
        builder.disable_up_location = this.disable_up_location;
        builder.urlConfig = this.urlConfig;
        builder.rvConfig = this.rvConfig;
        builder.splashConfig = this.splashConfig;
        builder.nativeConfig = this.nativeConfig;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Messages are equal only when every field and the raw unknown-field bytes match;
     * Internal.equals treats two nulls as equal. A message decoded with an unrecognised tag is
     * therefore not equal to one built with the same known fields alone.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof Common)) {
            return false;
        } else {
            Common o = (Common)other;
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.configRefresh, o.configRefresh) && Internal.equals(this.is_gdpr_region, o.is_gdpr_region) && Internal.equals(this.tracking_expiration_time, o.tracking_expiration_time) && Internal.equals(this.tracking_retry_interval, o.tracking_retry_interval) && Internal.equals(this.max_send_log_records, o.max_send_log_records) && Internal.equals(this.send_log_interval, o.send_log_interval) && this.dc_log_blacklist.equals(o.dc_log_blacklist) && Internal.equals(this.disable_up_location, o.disable_up_location) && Internal.equals(this.urlConfig, o.urlConfig) && Internal.equals(this.rvConfig, o.rvConfig) && Internal.equals(this.splashConfig, o.splashConfig) && Internal.equals(this.nativeConfig, o.nativeConfig);
        }
    }

    public int hashCode() {
        // The result is cached in the hashCode field inherited from Message, with 0 meaning not
        // yet computed; a message whose hash really comes out as 0 is recomputed on each call,
        // which still gives the same answer because all fields are final.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // null counting as 0. For example, if the unknown fields hash to h and configRefresh
            // is 5, the value after this line is h*37+5. Field order fixes the result, so
            // reordering these lines changes hashes but not equality.
            result = result * 37 + (this.configRefresh != null ? this.configRefresh.hashCode() : 0);
            result = result * 37 + (this.is_gdpr_region != null ? this.is_gdpr_region.hashCode() : 0);
            result = result * 37 + (this.tracking_expiration_time != null ? this.tracking_expiration_time.hashCode() : 0);
            result = result * 37 + (this.tracking_retry_interval != null ? this.tracking_retry_interval.hashCode() : 0);
            result = result * 37 + (this.max_send_log_records != null ? this.max_send_log_records.hashCode() : 0);
            result = result * 37 + (this.send_log_interval != null ? this.send_log_interval.hashCode() : 0);
            result = result * 37 + this.dc_log_blacklist.hashCode();
            result = result * 37 + (this.disable_up_location != null ? this.disable_up_location.hashCode() : 0);
            result = result * 37 + (this.urlConfig != null ? this.urlConfig.hashCode() : 0);
            result = result * 37 + (this.rvConfig != null ? this.rvConfig.hashCode() : 0);
            result = result * 37 + (this.splashConfig != null ? this.splashConfig.hashCode() : 0);
            result = result * 37 + (this.nativeConfig != null ? this.nativeConfig.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        // Only set fields appear, each as ", name=value", and the list is left out when empty. A
        // message with only configRefresh 30 builds ", configRefresh=30" here.
        StringBuilder builder = new StringBuilder();
        if (this.configRefresh != null) {
            builder.append(", configRefresh=");
            builder.append(this.configRefresh);
        }

        if (this.is_gdpr_region != null) {
            builder.append(", is_gdpr_region=");
            builder.append(this.is_gdpr_region);
        }

        if (this.tracking_expiration_time != null) {
            builder.append(", tracking_expiration_time=");
            builder.append(this.tracking_expiration_time);
        }

        if (this.tracking_retry_interval != null) {
            builder.append(", tracking_retry_interval=");
            builder.append(this.tracking_retry_interval);
        }

        if (this.max_send_log_records != null) {
            builder.append(", max_send_log_records=");
            builder.append(this.max_send_log_records);
        }

        if (this.send_log_interval != null) {
            builder.append(", send_log_interval=");
            builder.append(this.send_log_interval);
        }

        if (!this.dc_log_blacklist.isEmpty()) {
            builder.append(", dc_log_blacklist=");
            builder.append(this.dc_log_blacklist);
        }

        if (this.disable_up_location != null) {
            builder.append(", disable_up_location=");
            builder.append(this.disable_up_location);
        }

        if (this.urlConfig != null) {
            builder.append(", urlConfig=");
            builder.append(this.urlConfig);
        }

        if (this.rvConfig != null) {
            builder.append(", rvConfig=");
            builder.append(this.rvConfig);
        }

        if (this.splashConfig != null) {
            builder.append(", splashConfig=");
            builder.append(this.splashConfig);
        }

        if (this.nativeConfig != null) {
            builder.append(", nativeConfig=");
            builder.append(this.nativeConfig);
        }

        // The 2 passed here equals the length of the ", " separator that begins each entry
        // appended above; the "Common{" prefix and closing brace are supplied only at this point.
        return StringConcat.closeBuilder(builder, 0, 2, "Common{", '}');
    }

    /**
     * Declares the message length-delimited, which is how it is framed when nested inside another
     * message. Size, write and read must list the same tags with the same adapters.
     */
    public static final class ProtoAdapter_Common extends ProtoAdapter<Common> {
        public ProtoAdapter_Common() {
            super(FieldEncoding.LENGTH_DELIMITED, Common.class);
        }

        /**
         * Must equal the number of bytes encode writes, because that count becomes the length
         * prefix when this message is nested; null fields add 0. For example, configRefresh 300
         * set alone takes 3 bytes: one key byte for tag 1 and two varint bytes for 300. Unknown
         * fields then add their raw byte length.
         */
        public int encodedSize(Common value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.configRefresh) + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_gdpr_region) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.tracking_expiration_time) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.tracking_retry_interval) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.max_send_log_records) + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.send_log_interval) + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(7, value.dc_log_blacklist) + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.disable_up_location) + UrlConfig.ADAPTER.encodedSizeWithTag(9, value.urlConfig) + RvConfig.ADAPTER.encodedSizeWithTag(10, value.rvConfig) + SplashConfig.ADAPTER.encodedSizeWithTag(11, value.splashConfig) + NativeConfig.ADAPTER.encodedSizeWithTag(12, value.nativeConfig) + value.unknownFields().size();
        }

        /**
         * Fields are written in tag order, with null values skipped; unknown fields go last as the
         * raw bytes kept from decoding, so a round trip preserves tags this class does not define.
         */
        public void encode(ProtoWriter writer, Common value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.configRefresh);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_gdpr_region);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.tracking_expiration_time);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.tracking_retry_interval);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.max_send_log_records);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.send_log_interval);
            // asRepeated writes one keyed element per entry rather than a packed block, and
            // decode's case 7 reads those back one element per key.
            ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 7, value.dc_log_blacklist);
            ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.disable_up_location);
            UrlConfig.ADAPTER.encodeWithTag(writer, 9, value.urlConfig);
            RvConfig.ADAPTER.encodeWithTag(writer, 10, value.rvConfig);
            SplashConfig.ADAPTER.encodeWithTag(writer, 11, value.splashConfig);
            NativeConfig.ADAPTER.encodeWithTag(writer, 12, value.nativeConfig);
            writer.writeBytes(value.unknownFields());
        }

        public Common decode(ProtoReader reader) throws IOException {
            // Decoding starts from a fresh Builder, so any field missing from the input keeps the
            // Builder default. Empty input gives configRefresh 0, both flags false, an empty list
            // and null nested configs.
            Builder builder = new Builder();

            // The token from beginMessage must go back to endMessage once nextTag returns -1,
            // which is how the reader reports the end of this message's bytes.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // A scalar tag seen twice overwrites the earlier value, so the last
                        // occurrence wins; only case 7 accumulates.
                        builder.configRefresh(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.is_gdpr_region(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 3:
                        builder.tracking_expiration_time(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.tracking_retry_interval(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.max_send_log_records(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.send_log_interval(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 7:
                        builder.dc_log_blacklist.add(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 8:
                        builder.disable_up_location(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 9:
                        // Nested messages decode through their own adapters; a second tag 9
                        // replaces the earlier UrlConfig rather than merging into it.
                        builder.urlConfig(UrlConfig.ADAPTER.decode(reader));
                        break;
                    case 10:
                        builder.rvConfig(RvConfig.ADAPTER.decode(reader));
                        break;
                    case 11:
                        builder.splashConfig(SplashConfig.ADAPTER.decode(reader));
                        break;
                    case 12:
                        builder.nativeConfig(NativeConfig.ADAPTER.decode(reader));
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its peeked wire type and
                        // stored on the Builder, so it ends up in unknownFields() and encode
                        // writes it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Redaction here only recurses into the nested configs that are set and drops unknown
         * fields; no field of this class is cleared itself, so the scalars and the list pass
         * through unchanged.
         */
        public Common redact(Common value) {
            Builder builder = value.newBuilder();
            if (builder.urlConfig != null) {
                builder.urlConfig = UrlConfig.ADAPTER.redact(builder.urlConfig);
            }

            if (builder.rvConfig != null) {
                builder.rvConfig = RvConfig.ADAPTER.redact(builder.rvConfig);
            }

            if (builder.splashConfig != null) {
                builder.splashConfig = SplashConfig.ADAPTER.redact(builder.splashConfig);
            }

            if (builder.nativeConfig != null) {
                builder.nativeConfig = NativeConfig.ADAPTER.redact(builder.nativeConfig);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder with public fields that can be written directly or through the chaining
     * setters. build() can be called more than once, and each call produces a separate message.
     */
    public static final class Builder extends Message.Builder<Common, Builder> {
        public Integer configRefresh = Common.DEFAULT_CONFIGREFRESH;
        public Boolean is_gdpr_region = Common.DEFAULT_IS_GDPR_REGION;
        public Integer tracking_expiration_time = Common.DEFAULT_TRACKING_EXPIRATION_TIME;
        public Integer tracking_retry_interval = Common.DEFAULT_TRACKING_RETRY_INTERVAL;
        public Integer max_send_log_records = Common.DEFAULT_MAX_SEND_LOG_RECORDS;
        public Integer send_log_interval = Common.DEFAULT_SEND_LOG_INTERVAL;
        /**
         * Starts empty and mutable so that decode can add elements to it directly.
         */
        public List<Integer> dc_log_blacklist = Internal.newMutableList();

        public Boolean disable_up_location = Common.DEFAULT_DISABLE_UP_LOCATION;
        public UrlConfig urlConfig;
        public RvConfig rvConfig;
        public SplashConfig splashConfig;
        public NativeConfig nativeConfig;

        public Builder() {
        }

        public Builder configRefresh(Integer configRefresh) {
            this.configRefresh = configRefresh;
            return this;
        }

        public Builder is_gdpr_region(Boolean is_gdpr_region) {
            this.is_gdpr_region = is_gdpr_region;
            return this;
        }

        public Builder tracking_expiration_time(Integer tracking_expiration_time) {
            this.tracking_expiration_time = tracking_expiration_time;
            return this;
        }

        public Builder tracking_retry_interval(Integer tracking_retry_interval) {
            this.tracking_retry_interval = tracking_retry_interval;
            return this;
        }

        public Builder max_send_log_records(Integer max_send_log_records) {
            this.max_send_log_records = max_send_log_records;
            return this;
        }

        public Builder send_log_interval(Integer send_log_interval) {
            this.send_log_interval = send_log_interval;
            return this;
        }

        /**
         * A null list or null element fails here before anything is stored. The caller's list
         * itself is kept, so changes made to it before build() appear in the built message, and
         * changes made after do not.
         */
        public Builder dc_log_blacklist(List<Integer> dc_log_blacklist) {
            Internal.checkElementsNotNull(dc_log_blacklist);
            this.dc_log_blacklist = dc_log_blacklist;
            return this;
        }

        public Builder disable_up_location(Boolean disable_up_location) {
            this.disable_up_location = disable_up_location;
            return this;
        }

        public Builder urlConfig(UrlConfig urlConfig) {
            this.urlConfig = urlConfig;
            return this;
        }

        public Builder rvConfig(RvConfig rvConfig) {
            this.rvConfig = rvConfig;
            return this;
        }

        public Builder splashConfig(SplashConfig splashConfig) {
            this.splashConfig = splashConfig;
            return this;
        }

        public Builder nativeConfig(NativeConfig nativeConfig) {
            this.nativeConfig = nativeConfig;
            return this;
        }

        /**
         * Passes buildUnknownFields(), so unknown tags gathered during decode or copied in by
         * newBuilder end up on the message.
         */
        public Common build() {
            return new Common(this.configRefresh, this.is_gdpr_region, this.tracking_expiration_time, this.tracking_retry_interval, this.max_send_log_records, this.send_log_interval, this.dc_log_blacklist, this.disable_up_location, this.urlConfig, this.rvConfig, this.splashConfig, this.nativeConfig, buildUnknownFields());
        }
    }
}

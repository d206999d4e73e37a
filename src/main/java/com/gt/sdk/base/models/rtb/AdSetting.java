/*
 * Holds fourteen optional ad display settings as an immutable Wire protobuf message, with a
 * mutable Builder and a hand-written ProtoAdapter that binds each field to a numbered tag.
 * Thirteen fields are uint32 values carried as Integer, and one is a bool. Decoding fills a
 * Builder that already holds the DEFAULT_ constants, so tags missing from the input come back as
 * those defaults, while the public constructors store whatever they are given, nulls included.
 * Encoding skips null fields, writes the rest in ascending tag order, and then appends any unknown
 * fields kept from decoding. The field list is repeated in the constructor, newBuilder, equals,
 * hashCode, toString, the Builder and every adapter method, so a new field must be added to each
 * of them under the same tag.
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

public final class AdSetting extends AndroidMessage<AdSetting, AdSetting.Builder> {
    /**
     * Single shared adapter used by the constructor, by CREATOR and by any code that encodes or
     * decodes this message.
     */
    public static final ProtoAdapter<AdSetting> ADAPTER = new ProtoAdapter_AdSetting();

    /**
     * Parcelable support goes through ADAPTER, so a parceled AdSetting travels as its protobuf
     * bytes and is rebuilt by decode on the other side, with unknown fields kept.
     */
    public static final Parcelable.Creator<AdSetting> CREATOR = AndroidMessage.newCreator(ADAPTER);


    /**
     * Fixed at zero for every instance, so serialized forms do not depend on a computed class
     * hash.
     */
    private static final long serialVersionUID = 0L;

    /**
     * The DEFAULT_ constants are only applied by the Builder constructor; the public AdSetting
     * constructors never substitute them for null arguments.
     */
    public static final Integer DEFAULT_ADSKIPTIME = 5;

    public static final Integer DEFAULT_ADBTNSTYLE = 0;

    public static final Integer DEFAULT_SHAKEADTYPE = 0;

    public static final Integer DEFAULT_AUTOPLAYMUTED = 0;

    public static final Integer DEFAULT_SKIPTOTALTIME = 10;

    public static final Integer DEFAULT_ENABLEFULLSCREENCLICK = 0;

    public static final Integer DEFAULT_CLOSE_STYLE = 0;

    public static final Integer DEFAULT_CLOSE_POSITION = 0;

    public static final Integer DEFAULT_MISTAKE_CLICK_RATE = 0;

    public static final Integer DEFAULT_SENSITIVITY = 0;

    public static final Integer DEFAULT_NATIVEISAUTOCLOSE = 0;

    public static final Boolean DEFAULT_ISOPENINAPP = false;

    /**
     * Two of the defaults are not zero: impressionPercent starts at 50 and impressionTime at 1,
     * and skip times start at 5 and 10.
     */
    public static final Integer DEFAULT_IMPRESSIONPERCENT = 50;

    public static final Integer DEFAULT_IMPRESSIONTIME = 1;

    /**
     * Tag 1; because uint32 is held in a signed Integer, wire values above 2147483647 appear here
     * as negative numbers.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer adSkipTime;

    /**
     * 广告按钮样式
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer adBtnStyle;

    /**
     * 摇一摇广告类型
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer shakeAdType;

    /**
     * 是否自动点放视频
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer autoPlayMuted;

    /**
     * Tag 5, uint32; the Builder starts it at DEFAULT_SKIPTOTALTIME, which is 10.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer skipTotalTime;

    /**
     * Tag 6, uint32; the Builder starts it at 0.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer enableFullScreenClick;

    /**
     * 关闭按钮样式
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer close_style;

    /**
     * 关闭按钮位置
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer close_position;

    /**
     * 误点率
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer mistake_click_rate;

    /**
     * Tag 10, uint32; the Builder starts it at 0.
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer sensitivity;

    /**
     * 是否自动关闭(原生)
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer nativeIsAutoClose;

    /**
     * Only field encoded with the BOOL adapter (tag 12); a null value is left out of the encoding
     * entirely rather than written as false.
     */
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isOpenInApp;

    /**
     * 有效印象比
     */
    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer impressionPercent;

    /**
     * Tag 14, uint32; the Builder starts it at DEFAULT_IMPRESSIONTIME, which is 1.
     */
    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer impressionTime;

    /**
     * Convenience form with no unknown fields; null arguments stay null here and are later omitted
     * from the encoding.
     */
    public AdSetting(Integer adSkipTime, Integer adBtnStyle, Integer shakeAdType, Integer autoPlayMuted, Integer skipTotalTime, Integer enableFullScreenClick, Integer close_style, Integer close_position, Integer mistake_click_rate, Integer sensitivity, Integer nativeIsAutoClose, Boolean isOpenInApp, Integer impressionPercent, Integer impressionTime) {
        this(adSkipTime, adBtnStyle, shakeAdType, autoPlayMuted, skipTotalTime, enableFullScreenClick, close_style, close_position, mistake_click_rate, sensitivity, nativeIsAutoClose, isOpenInApp, impressionPercent, impressionTime, ByteString.EMPTY);
    }

    /**
     * Unknown fields are handed to the base class, which keeps them so they can be re-encoded,
     * compared and hashed along with the named fields.
     */
    public AdSetting(Integer adSkipTime, Integer adBtnStyle, Integer shakeAdType, Integer autoPlayMuted, Integer skipTotalTime, Integer enableFullScreenClick, Integer close_style, Integer close_position, Integer mistake_click_rate, Integer sensitivity, Integer nativeIsAutoClose, Boolean isOpenInApp, Integer impressionPercent, Integer impressionTime, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.adSkipTime = adSkipTime;
        this.adBtnStyle = adBtnStyle;
        this.shakeAdType = shakeAdType;
        this.autoPlayMuted = autoPlayMuted;
        this.skipTotalTime = skipTotalTime;
        this.enableFullScreenClick = enableFullScreenClick;
        this.close_style = close_style;
        this.close_position = close_position;
        this.mistake_click_rate = mistake_click_rate;
        this.sensitivity = sensitivity;
        this.nativeIsAutoClose = nativeIsAutoClose;
        this.isOpenInApp = isOpenInApp;
        this.impressionPercent = impressionPercent;
        this.impressionTime = impressionTime;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown fields, so calling build() on an unchanged copy
        // yields a message equal to this one.
        Builder builder = new Builder();
        builder.adSkipTime = adSkipTime;
        builder.adBtnStyle = adBtnStyle;
        builder.shakeAdType = shakeAdType;
        builder.autoPlayMuted = autoPlayMuted;
        builder.skipTotalTime = skipTotalTime;
        builder.enableFullScreenClick = enableFullScreenClick;
        builder.close_style = close_style;
        builder.close_position = close_position;
        builder.mistake_click_rate = mistake_click_rate;
        builder.sensitivity = sensitivity;
        builder.nativeIsAutoClose = nativeIsAutoClose;
        builder.isOpenInApp = isOpenInApp;
        builder.impressionPercent = impressionPercent;
        builder.impressionTime = impressionTime;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AdSetting)) return false;
        AdSetting o = (AdSetting) other;
        // Unknown fields are compared first, so two messages with identical named fields but
        // different unknown tags are not equal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(adSkipTime, o.adSkipTime)
                && Internal.equals(adBtnStyle, o.adBtnStyle)
                && Internal.equals(shakeAdType, o.shakeAdType)
                && Internal.equals(autoPlayMuted, o.autoPlayMuted)
                && Internal.equals(skipTotalTime, o.skipTotalTime)
                && Internal.equals(enableFullScreenClick, o.enableFullScreenClick)
                && Internal.equals(close_style, o.close_style)
                && Internal.equals(close_position, o.close_position)
                && Internal.equals(mistake_click_rate, o.mistake_click_rate)
                && Internal.equals(sensitivity, o.sensitivity)
                && Internal.equals(nativeIsAutoClose, o.nativeIsAutoClose)
                && Internal.equals(isOpenInApp, o.isOpenInApp)
                && Internal.equals(impressionPercent, o.impressionPercent)
                && Internal.equals(impressionTime, o.impressionTime);
    }

    @Override
    public int hashCode() {
        // hashCode is the cached value held by the base message, where 0 means not yet computed; a
        // hash that really works out to 0 is therefore recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            // Folds each field into the running value with multiplier 37 in tag order and uses 0
            // for nulls, so reordering these lines changes every hash.
            result = unknownFields().hashCode();
            result = result * 37 + (adSkipTime != null ? adSkipTime.hashCode() : 0);
            result = result * 37 + (adBtnStyle != null ? adBtnStyle.hashCode() : 0);
            result = result * 37 + (shakeAdType != null ? shakeAdType.hashCode() : 0);
            result = result * 37 + (autoPlayMuted != null ? autoPlayMuted.hashCode() : 0);
            result = result * 37 + (skipTotalTime != null ? skipTotalTime.hashCode() : 0);
            result = result * 37 + (enableFullScreenClick != null ? enableFullScreenClick.hashCode() : 0);
            result = result * 37 + (close_style != null ? close_style.hashCode() : 0);
            result = result * 37 + (close_position != null ? close_position.hashCode() : 0);
            result = result * 37 + (mistake_click_rate != null ? mistake_click_rate.hashCode() : 0);
            result = result * 37 + (sensitivity != null ? sensitivity.hashCode() : 0);
            result = result * 37 + (nativeIsAutoClose != null ? nativeIsAutoClose.hashCode() : 0);
            result = result * 37 + (isOpenInApp != null ? isOpenInApp.hashCode() : 0);
            result = result * 37 + (impressionPercent != null ? impressionPercent.hashCode() : 0);
            result = result * 37 + (impressionTime != null ? impressionTime.hashCode() : 0);
            // Caching is safe because every field is final and the object cannot change after
            // construction.
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is appended with a leading ", ", and null fields are skipped.
        if (adSkipTime != null) builder.append(", adSkipTime=").append(adSkipTime);
        if (adBtnStyle != null) builder.append(", adBtnStyle=").append(adBtnStyle);
        if (shakeAdType != null) builder.append(", shakeAdType=").append(shakeAdType);
        if (autoPlayMuted != null) builder.append(", autoPlayMuted=").append(autoPlayMuted);
        if (skipTotalTime != null) builder.append(", skipTotalTime=").append(skipTotalTime);
        if (enableFullScreenClick != null) builder.append(", enableFullScreenClick=").append(enableFullScreenClick);
        if (close_style != null) builder.append(", close_style=").append(close_style);
        if (close_position != null) builder.append(", close_position=").append(close_position);
        if (mistake_click_rate != null) builder.append(", mistake_click_rate=").append(mistake_click_rate);
        if (sensitivity != null) builder.append(", sensitivity=").append(sensitivity);
        if (nativeIsAutoClose != null) builder.append(", nativeIsAutoClose=").append(nativeIsAutoClose);
        if (isOpenInApp != null) builder.append(", isOpenInApp=").append(isOpenInApp);
        if (impressionPercent != null) builder.append(", impressionPercent=").append(impressionPercent);
        if (impressionTime != null) builder.append(", impressionTime=").append(impressionTime);
        // Replaces the first two characters, the leading ", ", with the class name; for example,
        // only adSkipTime=5 gives "AdSetting{adSkipTime=5}", and with all fields null the empty
        // buffer becomes "AdSetting{}".
        return builder.replace(0, 2, "AdSetting{").append('}').toString();
    }

    /**
     * Mutable and not thread-safe; public fields and fluent setters both write the same storage,
     * and build() snapshots them into a new immutable AdSetting.
     */
    public static final class Builder extends Message.Builder<AdSetting, Builder> {
        public Integer adSkipTime;

        public Integer adBtnStyle;

        public Integer shakeAdType;

        public Integer autoPlayMuted;

        public Integer skipTotalTime;

        public Integer enableFullScreenClick;

        public Integer close_style;

        public Integer close_position;

        public Integer mistake_click_rate;

        public Integer sensitivity;

        public Integer nativeIsAutoClose;

        public Boolean isOpenInApp;

        public Integer impressionPercent;

        public Integer impressionTime;

        public Builder() {
            // Presetting defaults here means a decoded message never has null fields for tags that
            // are absent, and re-encoding such a message writes all fourteen fields even if the
            // input carried none.
            adSkipTime = DEFAULT_ADSKIPTIME;
            adBtnStyle = DEFAULT_ADBTNSTYLE;
            shakeAdType = DEFAULT_SHAKEADTYPE;
            autoPlayMuted = DEFAULT_AUTOPLAYMUTED;
            skipTotalTime = DEFAULT_SKIPTOTALTIME;
            enableFullScreenClick = DEFAULT_ENABLEFULLSCREENCLICK;
            close_style = DEFAULT_CLOSE_STYLE;
            close_position = DEFAULT_CLOSE_POSITION;
            mistake_click_rate = DEFAULT_MISTAKE_CLICK_RATE;
            sensitivity = DEFAULT_SENSITIVITY;
            nativeIsAutoClose = DEFAULT_NATIVEISAUTOCLOSE;
            isOpenInApp = DEFAULT_ISOPENINAPP;
            impressionPercent = DEFAULT_IMPRESSIONPERCENT;
            impressionTime = DEFAULT_IMPRESSIONTIME;
        }

        /**
         * Each setter overwrites the stored value and returns this for chaining; passing null
         * clears the field, and a null field is then left out when encoding.
         */
        public Builder adSkipTime(Integer adSkipTime) {
            this.adSkipTime = adSkipTime;
            return this;
        }

        /**
         * 广告按钮样式
         */
        public Builder adBtnStyle(Integer adBtnStyle) {
            this.adBtnStyle = adBtnStyle;
            return this;
        }

        /**
         * 摇一摇广告类型
         */
        public Builder shakeAdType(Integer shakeAdType) {
            this.shakeAdType = shakeAdType;
            return this;
        }

        /**
         * 是否自动点放视频
         */
        public Builder autoPlayMuted(Integer autoPlayMuted) {
            this.autoPlayMuted = autoPlayMuted;
            return this;
        }

        public Builder skipTotalTime(Integer skipTotalTime) {
            this.skipTotalTime = skipTotalTime;
            return this;
        }

        public Builder enableFullScreenClick(Integer enableFullScreenClick) {
            this.enableFullScreenClick = enableFullScreenClick;
            return this;
        }

        /**
         * 关闭按钮样式
         */
        public Builder close_style(Integer close_style) {
            this.close_style = close_style;
            return this;
        }

        /**
         * 关闭按钮位置
         */
        public Builder close_position(Integer close_position) {
            this.close_position = close_position;
            return this;
        }

        /**
         * 误点率
         */
        public Builder mistake_click_rate(Integer mistake_click_rate) {
            this.mistake_click_rate = mistake_click_rate;
            return this;
        }

        public Builder sensitivity(Integer sensitivity) {
            this.sensitivity = sensitivity;
            return this;
        }

        /**
         * 是否自动关闭(原生)
         */
        public Builder nativeIsAutoClose(Integer nativeIsAutoClose) {
            this.nativeIsAutoClose = nativeIsAutoClose;
            return this;
        }

        /**
         * Setting null here leaves isOpenInApp absent from the output rather than encoded as
         * false.
         */
        public Builder isOpenInApp(Boolean isOpenInApp) {
            this.isOpenInApp = isOpenInApp;
            return this;
        }

        /**
         * 有效印象比
         */
        public Builder impressionPercent(Integer impressionPercent) {
            this.impressionPercent = impressionPercent;
            return this;
        }

        public Builder impressionTime(Integer impressionTime) {
            this.impressionTime = impressionTime;
            return this;
        }

        @Override
        public AdSetting build() {
            // buildUnknownFields collects the fields added through addUnknownField during
            // decoding, or copied in by newBuilder, and returns an empty ByteString when there are
            // none.
            return new AdSetting(adSkipTime, adBtnStyle, shakeAdType, autoPlayMuted, skipTotalTime, enableFullScreenClick, close_style, close_position, mistake_click_rate, sensitivity, nativeIsAutoClose, isOpenInApp, impressionPercent, impressionTime, buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_AdSetting extends ProtoAdapter<AdSetting> {
        public ProtoAdapter_AdSetting() {
            // LENGTH_DELIMITED is how an AdSetting is framed when it is nested inside another
            // message: a length prefix followed by these bytes.
            super(FieldEncoding.LENGTH_DELIMITED, AdSetting.class);
        }

        @Override
        public int encodedSize(AdSetting value) {
            // Has to agree byte for byte with encode, because the size is used to write the length
            // prefix; null fields contribute zero, and the raw unknown bytes are added at the end.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.adSkipTime)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.adBtnStyle)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.shakeAdType)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.autoPlayMuted)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.skipTotalTime)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.enableFullScreenClick)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.close_style)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.close_position)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.mistake_click_rate)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(10, value.sensitivity)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(11, value.nativeIsAutoClose)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.isOpenInApp)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(13, value.impressionPercent)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(14, value.impressionTime)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AdSetting value) throws IOException {
            // Writes in ascending tag order; encodeWithTag writes nothing for a null value, so
            // absent settings take up no bytes.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.adSkipTime);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.adBtnStyle);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.shakeAdType);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.autoPlayMuted);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.skipTotalTime);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.enableFullScreenClick);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.close_style);
            ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.close_position);
            ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.mistake_click_rate);
            ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.sensitivity);
            ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.nativeIsAutoClose);
            ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.isOpenInApp);
            ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.impressionPercent);
            ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.impressionTime);
            // Unknown fields are copied back out verbatim after the known ones, so tags this class
            // does not define survive a decode and encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AdSetting decode(ProtoReader reader) throws IOException {
            // Starting from a fresh Builder gives every field its default before any tag is read.
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage below so that the reader
            // checks that it consumed exactly this message's bytes.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; a tag that repeats simply overwrites
            // the earlier value through its setter, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.adSkipTime(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.adBtnStyle(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.shakeAdType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.autoPlayMuted(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.skipTotalTime(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.enableFullScreenClick(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 7:
                        builder.close_style(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 8:
                        builder.close_position(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 9:
                        builder.mistake_click_rate(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 10:
                        builder.sensitivity(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 11:
                        builder.nativeIsAutoClose(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 12:
                        builder.isOpenInApp(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 13:
                        builder.impressionPercent(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 14:
                        builder.impressionTime(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // For tags outside 1 to 14, the wire type is read so that the value can be
                        // consumed with the matching raw adapter and stored rather than dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // The built message combines the defaults, the decoded fields and any unknown fields
            // collected above.
            return builder.build();
        }

        @Override
        public AdSetting redact(AdSetting value) {
            // No field here is marked as redacted, so all fourteen values are kept and only the
            // unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

/*
 * Protobuf message built on the Wire library, holding two optional integers: a signed one at tag 1
 * and an unsigned timeout at tag 2, plus any fields the schema does not know. The nested adapter
 * sizes, writes and reads the wire form. Decoding fills a Builder, whose fields start at zero, and
 * then builds the message; newBuilder and redact copy a message back into a builder. CREATOR lets
 * the same adapter serve Android parcels.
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

public final class SplashConfig extends AndroidMessage<SplashConfig, SplashConfig.Builder> {
  public static final ProtoAdapter<SplashConfig> ADAPTER = new ProtoAdapter_SplashConfig();

  public static final Parcelable.Creator<SplashConfig> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_CACHETOP = 0;

  /**
   * Aliases the first default, so both defaults are zero.
   */
  public static final Integer DEFAULT_AD_LOAD_TIMEOUT = SplashConfig.DEFAULT_CACHETOP;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer cacheTop;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer ad_load_timeout;

  public SplashConfig(Integer cacheTop, Integer ad_load_timeout) {
    this(cacheTop, ad_load_timeout, ByteString.EMPTY);
  }

  /**
   * Unknown fields are bytes for tags this class does not declare, kept so that re-encoding passes
   * them through.
   */
  public SplashConfig(Integer cacheTop, Integer ad_load_timeout, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cacheTop = cacheTop;
    this.ad_load_timeout = ad_load_timeout;
  }

  @Override
  public SplashConfig.Builder newBuilder() {
    SplashConfig.Builder builder = new SplashConfig.Builder();
    builder.cacheTop = cacheTop;
    builder.ad_load_timeout = ad_load_timeout;
    // Copying the unknown fields makes a round trip through the builder lossless.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SplashConfig)) return false;
    SplashConfig o = (SplashConfig) other;
    // Unknown fields count toward equality, so messages with equal known fields but different
    // extra tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cacheTop, o.cacheTop)
        && Internal.equals(ad_load_timeout, o.ad_load_timeout);
  }

  @Override
  public int hashCode() {
    // A cached zero means the hash has not been computed yet, so a hash that really is zero is
    // recomputed on every call. Example: unknown-field hash h, cacheTop 3 and timeout 0 give
    // (h*37+3)*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (cacheTop != null ? cacheTop.hashCode() : 0);
      result = result * 37 + (ad_load_timeout != null ? ad_load_timeout.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (cacheTop != null) builder.append(", cacheTop=").append(cacheTop);
    if (ad_load_timeout != null) builder.append(", ad_load_timeout=").append(ad_load_timeout);
    // Each present field adds a leading ", ", and replace swaps the first two characters for the
    // class name, so cacheTop=5 alone gives "SplashConfig{cacheTop=5}" and no fields give
    // "SplashConfig{}".
    return builder.replace(0, 2, "SplashConfig{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SplashConfig, SplashConfig.Builder> {
    public Integer cacheTop;

    public Integer ad_load_timeout;

    /**
     * Because of these zero defaults, a decoded message that lacks a field holds 0 rather than
     * null.
     */
    public Builder() {
      cacheTop = DEFAULT_CACHETOP;
      ad_load_timeout = DEFAULT_AD_LOAD_TIMEOUT;
    }

    public SplashConfig.Builder cacheTop(Integer cacheTop) {
      this.cacheTop = cacheTop;
      return this;
    }

    public SplashConfig.Builder ad_load_timeout(Integer ad_load_timeout) {
      this.ad_load_timeout = ad_load_timeout;
      return this;
    }

    @Override
    public SplashConfig build() {
      return new SplashConfig(cacheTop, ad_load_timeout, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SplashConfig extends ProtoAdapter<SplashConfig> {
    public ProtoAdapter_SplashConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, SplashConfig.class);
    }

    @Override
    public int encodedSize(SplashConfig value) {
      // This size must match exactly what encode writes for the same value.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.cacheTop)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.ad_load_timeout)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SplashConfig value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.cacheTop);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.ad_load_timeout);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SplashConfig decode(ProtoReader reader) throws IOException {
      SplashConfig.Builder builder = new SplashConfig.Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bounds opened by beginMessage are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.cacheTop(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.ad_load_timeout(ProtoAdapter.UINT32.decode(reader)); break;
          // Unrecognised tags are read raw in their wire encoding and stored, so fields from a
          // newer schema are kept.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be passed back here to close the same nesting level.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SplashConfig redact(SplashConfig value) {
      SplashConfig.Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; both declared fields are copied unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Static wrappers around android.media.MediaParser. Most set one named parser parameter, usually
 * to Boolean.TRUE. The others read an input reader's length, advance the parser through a reader,
 * or set any key and value the caller supplies. Keys are passed as literal strings whose
 * mediaparser and mediaParser prefixes are kept exactly as written, because the parser receives
 * them verbatim.
 */
package app.dispatch;

import android.media.MediaParser;

import java.io.IOException;
import java.util.ArrayList;

/** Helpers that set MediaParser parameters and read input through it. */
public abstract class MediaParserHelper {

    public static void disableCuesSeeking(MediaParser parser) {
        parser.setParameter("android.media.mediaparser.matroska.disableCuesSeeking", Boolean.TRUE);
    }

    public static void enableEagerTrackTypeExposure(MediaParser parser) {
        parser.setParameter("android.media.mediaparser.eagerlyExposeTrackType", Boolean.TRUE);
    }

    public static void enableInBandCryptoInfo(MediaParser parser) {
        parser.setParameter("android.media.mediaparser.inBandCryptoInfo", Boolean.TRUE);
    }

    public static void enableSupplementalData(MediaParser parser) {
        parser.setParameter("android.media.mediaparser.includeSupplementalData", Boolean.TRUE);
    }

    /**
     * InputReader reports an unknown input length as -1, and that value is returned as is.
     */
    public static long readLength(MediaParser.InputReader reader) {
        return reader.getLength();
    }

    /**
     * Reads and parses input from the reader. An IOException from reading propagates to the
     * caller.
     */
    public static void advance(MediaParser parser, MediaParser.SeekableInputReader reader) throws IOException {
        parser.advance(reader);
    }

    /**
     * General form for keys with no dedicated helper. The value must be of the type the key
     * expects.
     */
    public static void setParameter(MediaParser parser, String parameter, Object value) {
        parser.setParameter(parameter, value);
    }

    /**
     * Unlike the other helpers, this passes a list rather than a Boolean as the parameter value.
     */
    public static void setCaptionFormats(MediaParser parser, ArrayList captions) {
        parser.setParameter("android.media.mediaParser.exposeCaptionFormats", captions);
    }

    public static void enableDummySeekMap(MediaParser parser) {
        parser.setParameter("android.media.mediaparser.exposeDummySeekMap", Boolean.TRUE);
    }

    public static void enableChunkIndexExposure(MediaParser parser) {
        parser.setParameter("android.media.mediaParser.exposeChunkIndexAsMediaFormat", Boolean.TRUE);
    }

    public static void enableCaptionDeclarationOverride(MediaParser parser) {
        parser.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", Boolean.TRUE);
    }
}

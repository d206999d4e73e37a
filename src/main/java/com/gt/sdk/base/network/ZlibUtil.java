/*
 * Compresses and decompresses byte arrays in zlib format with java.util.zip, streaming through a
 * 1024-byte buffer into a growing output stream. Both methods print the stack trace of any
 * exception and return an empty array instead of throwing.
 */
package com.gt.sdk.base.network;

import java.io.ByteArrayOutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public class ZlibUtil {

    public static byte[] inflate(byte[] input) {
        Inflater inflater = new Inflater();
        inflater.setInput(input);
        final int BUFFER = 1024;
        byte[] buffer = new byte[BUFFER];
        try (ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
            while (!inflater.finished()) {
                int count = inflater.inflate(buffer);
                // A zero-byte step that still needs input or a dictionary means the stream ended
                // early; throwing ends a loop that would otherwise never finish, and the catch
                // returns an empty array.
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw new DataFormatException("Incomplete zlib data");
                }
                outputStream.write(buffer, 0, count);
            }
            // end releases the native zlib resources held by the Inflater.
            inflater.end();
            return outputStream.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new byte[0];
    }

    public static byte[] deflate(byte[] input) {
        Deflater deflater = new Deflater();
        deflater.setInput(input);
        // finish must come before the loop, or finished() would never turn true and deflate would
        // keep waiting for more input.
        deflater.finish();
        final int BUFFER = 1024;
        byte[] buffer = new byte[BUFFER];
        try (ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
            while (!deflater.finished()) {
                int count = deflater.deflate(buffer);
                outputStream.write(buffer, 0, count);
            }
            deflater.end();
            return outputStream.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new byte[0];
    }

}

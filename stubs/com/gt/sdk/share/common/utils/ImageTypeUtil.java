// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's image type check
// `share.common.utils.ImageTypeUtil`. A plain stand-in with only the members that the SDK parts in the tree
// call.
package com.gt.sdk.share.common.utils;

import java.io.FileInputStream;
import java.io.IOException;

public final class ImageTypeUtil {
    private ImageTypeUtil() {
    }

    /** The type from the file's first bytes: gif, png, jpg, bmp or webp; null when unknown or unreadable. */
    public static String getFileType(String path) {
        byte[] head = new byte[12];
        int read;
        try (FileInputStream in = new FileInputStream(path)) {
            read = in.read(head);
        } catch (IOException e) {
            return null;
        }
        if (read >= 6 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F') {
            return "gif";
        }
        if (read >= 8 && (head[0] & 0xFF) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G') {
            return "png";
        }
        if (read >= 3 && (head[0] & 0xFF) == 0xFF && (head[1] & 0xFF) == 0xD8 && (head[2] & 0xFF) == 0xFF) {
            return "jpg";
        }
        if (read >= 2 && head[0] == 'B' && head[1] == 'M') {
            return "bmp";
        }
        if (read >= 12 && head[0] == 'R' && head[1] == 'I' && head[2] == 'F' && head[3] == 'F'
                && head[8] == 'W' && head[9] == 'E' && head[10] == 'B' && head[11] == 'P') {
            return "webp";
        }
        return null;
    }
}

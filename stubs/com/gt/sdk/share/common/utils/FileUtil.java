// Stand-in for the closed GT ad SDK (com.gt.sdk), which is not served: the SDK's file helper
// `share.common.utils.FileUtil`. A plain stand-in with only the members that the SDK parts in the tree
// call.
package com.gt.sdk.share.common.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class FileUtil {
    private FileUtil() {
    }

    /** The whole file, or null when it can't be read. */
    public static byte[] readBytes(String path) {
        try {
            return Files.readAllBytes(new File(path).toPath());
        } catch (IOException e) {
            return null;
        }
    }
}

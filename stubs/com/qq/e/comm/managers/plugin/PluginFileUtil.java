// Stand-in for the plugin file helper of the plugin loader of the closed Tencent GDT ad SDK (com.qq.e), which is not served:
// a plain stand-in with only the members that the code in the tree calls.
package com.qq.e.comm.managers.plugin;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

final class PluginFileUtil {
    private PluginFileUtil() {
    }

    /** Copies from onto to, replacing it; false when the copy fails. */
    static boolean copyFile(File from, File to, Context context, boolean plugin) {
        try {
            Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The file's text, or null when it cannot be read. */
    static String readFile(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}

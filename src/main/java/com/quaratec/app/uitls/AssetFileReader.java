/*
 * Reads a whole text file from the app's assets into one String, line by line. It returns whatever
 * it managed to read, even if reading fails.
 */
package com.quaratec.app.uitls;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 从assets下的文件夹读取文件
 */

public class AssetFileReader {
    /**
     * 读取assets中的文件
     *
     * @param filename 文件名
     */
    public static String readFileFromAssets(Context ct, String filename) {
        StringBuilder sb = new StringBuilder();
        AssetManager am = null;
        InputStream is = null;
        BufferedReader br = null;
        String line = null;
        try {
            am = ct.getAssets();
            is = am.open(filename);
            // With no charset given, InputStreamReader decodes with the platform default, which is
            // UTF-8 on Android.
            br = new BufferedReader(new InputStreamReader(is));
            while ((line = br.readLine()) != null) {
                // readLine strips \n and \r\n, and every line, the last included, gets \n
                // appended. Lines "a" and "b" with no final newline give "a\nb\n".
                sb.append(line + "\n");
            }
        } catch (IOException e) {
            // Errors are only logged. A failed open yields "", and a failure mid-read yields the
            // lines read so far.
            e.printStackTrace();
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }

        return sb.toString();
    }
}

/*
 * Downloads an APK and hands it to the system installer. downloadApk asks getFileSize for the
 * length with a HEAD request, then streams a GET body to disk and reports progress against that
 * length. installApk takes the finished file. Both requests use OkHttp's blocking execute, so
 * downloadApk must run off the main thread.
 */
package com.quaratec.app.uitls

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

object Installer {
    // 获取文件的总大小
    private fun getFileSize(url: String): Long? {
        val client = OkHttpClient()
        val request = Request.Builder().url(url).head().build()

        // Returns null on a non-2xx reply, or when Content-Length is missing or not numeric; use
        // closes the response in either case.
        client.newCall(request).execute().use { response ->
            return if (response.isSuccessful) {
                response.header("Content-Length")?.toLongOrNull()
            } else {
                Timber.d("Failed to fetch file size: ${response.code}")
                null
            }
        }
    }

    // 下载文件并报告进度
    fun downloadApk(
        context: Context,
        apkUrl: String,
        fileName: String,
        onProgress: ((Long, Long) -> Unit)? = null,
        onDownloadComplete: (File?) -> Unit
    ) {
        val client = OkHttpClient()
        val request = Request.Builder().url(apkUrl).build()
        // Without a known size no GET is made: the callback gets null at once, and the return
        // exits downloadApk.
        val fileSize = getFileSize(apkUrl) ?: return onDownloadComplete(null) // 如果无法获取文件大小，回调 null 并返回

        client.newCall(request).execute().use { response ->
            if (response.isSuccessful) {
                // fileName is used as the whole path and is not resolved against any app
                // directory.
                val apkFile = File(fileName)

                Timber.d("downloadApk file=${apkFile.absolutePath}")

                val body = response.body ?: return
                val inputStream = body.byteStream() ?: return

                try {
                    val outputStream = FileOutputStream(apkFile)
                    val buffer = ByteArray(4096)
                    var bytesRead: Int
                    var downloadedBytes = 0L

                    // Each read yields at most 4096 bytes, so a 10,000-byte file reports progress
                    // at least three times, ending at (10000, 10000).
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                        downloadedBytes += bytesRead
                        onProgress?.invoke(downloadedBytes, fileSize)
                    }

                    outputStream.flush()
                    onDownloadComplete(apkFile)
                } catch (e: IOException) {
                    e.printStackTrace()
                    onDownloadComplete(null)
                } finally {
                    inputStream.close()
                }
            } else {
                onDownloadComplete(null)
            }
        }
    }

    // 安装 APK
    fun installApk(context: Context, apkFile: File) {
        // The authority must match the FileProvider declared as packageName plus ".fileprovider".
        // FLAG_GRANT_READ_URI_PERMISSION lets the installer read that content URI, and
        // FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity context.
        val apkUri = FileProvider.getUriForFile(
            context, "${context.packageName}.fileprovider", apkFile
        )

        val installIntent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(apkUri, "application/vnd.android.package-archive")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        context.startActivity(installIntent)
    }
}

/*
 * Turns content URIs into usable files or paths and wraps files as multipart upload parts.
 * getFileFromContentUri copies the stream into the app cache, getRealPathFromURI reads the
 * MediaStore DATA column instead, and prepareFilePart builds the part for an OkHttp upload.
 */
package com.quaratec.app.uitls

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

object NetUtils{

    /**
     * 根据 Uri 获取文件（图片、视频、APK）
     */
    fun getFileFromContentUri(context: Context, uri: Uri, name: String): File? {
        val contentResolver: ContentResolver = context.contentResolver
        val inputStream = contentResolver.openInputStream(uri)

        return inputStream?.let {
            // Overwrites any cache file of the same name; null is returned only when the resolver
            // gives no stream.
            val file = File(context.cacheDir, name)
            val outputStream = FileOutputStream(file)
            it.copyTo(outputStream)
            it.close()
            outputStream.close()
            file
        }
    }

    /**
     * 根据 Uri 获取文件的真实路径（仅适用于部分情况，推荐使用文件流）
     */
    @SuppressLint("NewApi")
    fun getRealPathFromURI(context: Context, contentUri: Uri): String? {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor: Cursor? = context.contentResolver.query(contentUri, projection, null, null, null)
        val column_index = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        // Null when the query returns no cursor or no rows.
        if (cursor?.moveToFirst() != true) return null
        return cursor.getString(column_index ?: -1)
    }

    /**
     * 准备 MultipartBody.Part，用于上传文件
     */
    fun prepareFilePart(partName: String, file: File): MultipartBody.Part {
        val requestFile = RequestBody.create("image/*".toMediaTypeOrNull(), file) // 这里根据文件类型调整 MIME 类型
        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }
}

package com.quaratec.app.uitls

import android.content.ContentValues
import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import com.quaratec.app.ui.home.preview.PreSize
import java.io.File
import kotlin.math.abs

object CameraUtils {

    /**
     * The sizes ordered from the best fit for [target]: the closest aspect ratio first (when
     * [ratioFirst]), then the closest pixel count.
     */
    @JvmStatic
    fun getBestPreviewOrder(sizes: List<PreSize>, target: PreSize, ratioFirst: Boolean): List<PreSize> {
        // For a 1920×1080 target the ratio is about 1.778.
        val ratio = target.width.toFloat() / target.height
        // Pixel counts are Long so that the product of width and height cannot overflow Int.
        val area = target.width.toLong() * target.height
        // Sizes with equal ratio distance, or all sizes when ratioFirst is false, are ordered by
        // how far their pixel count is from the target's. For 1920×1080 (2,073,600 pixels),
        // 1280×720 is 1,152,000 pixels away.
        val order: (PreSize, PreSize) -> Int = { a, b ->
            val byRatio = if (ratioFirst) abs(a.width.toFloat() / a.height - ratio).compareTo(abs(b.width.toFloat() / b.height - ratio)) else 0
            if (byRatio != 0) byRatio else abs(a.width.toLong() * a.height - area).compareTo(abs(b.width.toLong() * b.height - area))
        }
        // sortedWith is stable, so sizes that fit equally well keep their input order.
        @Suppress("UNCHECKED_CAST")
        return sizes.sortedWith { a, b -> compareWith(order as Function2<Any?, Any?, Int>, a, b) }
    }

    /** The comparison a sort lambda makes, for a Comparator built around it. */
    @JvmStatic
    fun compareWith(order: Function2<Any?, Any?, Int>, left: Any?, right: Any?): Int = order.invoke(left, right)

    /**
     * Copies the JPEG at [path] into the shared Pictures collection.
     */
    @JvmStatic
    fun copyImageToGallery(context: Context, path: String) {
        val file = File(path)
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        // If the MediaStore insert returns null, nothing is copied.
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
        // Both streams are closed by use, also when the copy throws.
        context.contentResolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
    }
}

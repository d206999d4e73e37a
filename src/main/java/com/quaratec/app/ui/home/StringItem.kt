/*
 * Sealed two-case item: a ClickData singleton or an ImgItem wrapping a Uri.
 */
package com.quaratec.app.ui.home

import android.net.Uri

sealed class StringItem {
    data object ClickData : StringItem()
    data class ImgItem(val imgUrl: Uri) : StringItem()
}

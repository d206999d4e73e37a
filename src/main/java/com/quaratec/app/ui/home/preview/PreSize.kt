package com.quaratec.app.ui.home.preview

/**
 * A camera output size in pixels.
 */
data class PreSize(val width: Int, val height: Int)

/*
 * Gson reads the JSON key tuxing_yzm into this single nullable image verification field.
 */
package com.quaratec.app.net.model

import com.google.gson.annotations.SerializedName

data class ImageVerificationWrapper(
    @SerializedName("tuxing_yzm")
    val tuxing_yzm: ImageVerification?
)

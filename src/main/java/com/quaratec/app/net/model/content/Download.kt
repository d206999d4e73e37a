/*
 * Holds two download strings, one for Android and one for iOS.
 */
package com.quaratec.app.net.model.content

data class Download(
    val android: String,

    val ios: String

)

/*
 * Holds a url String and a version String for each platform, and does not parse or compare the
 * versions.
 */
package com.quaratec.app.net.model

data class VersionInfo(
    val android_url: String,
    val android_version: String,
    val ios_url: String,
    val ios_version: String
)

/*
 * Immutable holder of ten image verification fields; equality and copy use every one of them.
 */
package com.quaratec.app.net.model

data class ImageVerification(
    val uid: Long,
    val error_cishu: Int,
    val img: String,
    val moban: String,
    val opacity: Int,
    val success_cishu: Int,
    val test: Int,
    val time: Int,
    val x: Int,
    val y: Int
)

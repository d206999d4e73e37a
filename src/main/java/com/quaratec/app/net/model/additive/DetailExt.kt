/*
 * Key–value pair held in Additive.detail_ext; the backticks around val are required because val is
 * a Kotlin keyword.
 */
package com.quaratec.app.net.model.additive

data class DetailExt(
    val `key`: String,
    val `val`: String
)

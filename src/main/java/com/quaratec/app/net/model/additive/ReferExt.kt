/*
 * Key–value pair held in Additive.refer_ext, with the same shape as DetailExt but kept as a
 * separate type.
 */
package com.quaratec.app.net.model.additive

data class ReferExt(
    val `key`: String,
    val `val`: String
)

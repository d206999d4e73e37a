/*
 * Holds one nutrition entry as an immutable value, pairing a Float amount and its unit with a list
 * of Stage values.
 */
package com.quaratec.app.net.model.content

data class Nutrition(
    val desc: String,
    val good_type_text: String,
    val id: Int,
    val judge: Int,
    val level: Int,
    val nrv: Int,
    val num: Float,
    val num_other: String,
    val stage: List<Stage>,
    val title: String,
    val unit: String
)

/*
 * Holds one additive record as an immutable value: plain string fields alongside lists of Label,
 * ReferExt and DetailExt entries nested under it.
 */
package com.quaratec.app.net.model.additive

/**
 * All nineteen properties are non-nullable with no defaults, so each must be supplied at
 * construction.
 */
data class Additive(
    val explain: List<String>,
    val grade_name: String,
    val label_list: List<Label>,
    val name: String,
    val refer: List<String>,
    val refer_ext: List<ReferExt>,
    val codeValue: String,
    val coverImg: String,
    val detail: List<String>,
    val detail_ext: List<DetailExt>,
    val effect: String,
    val effect_arr: String,
    val grade: String,
    val label_id: String,
    val label_id_arr: List<String>,
    val sub_name: String,
    val sub_name_arr: List<String>,
    val video: String,
    val video_image: String
)

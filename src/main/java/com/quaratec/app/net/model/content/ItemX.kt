/*
 * Holds one content item as an immutable value: several string lists, a grade with its grade name,
 * label fields, an Int id and an Int sub score.
 */
package com.quaratec.app.net.model.content

/**
 * All eighteen constructor properties are non-null and take part in the generated equals,
 * hashCode, toString and copy.
 */
data class ItemX(
    val detail: List<String>,
    val detail_ext: List<String>,
    val effect: String,
    val effect_arr: List<String>,
    val explain: List<String>,
    val grade: String,
    val grade_name: String,
    val id: Int,
    val is_en: Int,
    val label_id: String,
    val label_list: List<String>,
    val lable_name: String,
    val lable_name_arr: List<String>,
    val name: String,
    val refer: List<String>,
    val refer_ext: List<String>,
    val sub_name_arr: List<String>,
    val sub_score: Int
)

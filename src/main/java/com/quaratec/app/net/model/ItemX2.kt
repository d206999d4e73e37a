/*
 * Flat, immutable record for one item, with texts, string lists, an id and an integer sub_score.
 * Several values come both as one String and as a List, such as effect and effect_arr, or
 * lable_name and lable_name_arr.
 */
package com.quaratec.app.net.model

data class ItemX2(
    val detail: List<String>,
    val detail_ext: List<String>,
    val effect: String,
    val effect_arr: List<String>,
    val explain: String,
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

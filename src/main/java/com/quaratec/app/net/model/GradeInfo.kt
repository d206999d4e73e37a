package com.quaratec.app.net.model

/**
 * @Description: 等级信息
 */


data class GradeInfo(
    val level_id_A: String,
    val level_id_B: String,
    val level_id_B1: String,
    val level_id_C: String,
    val level_id_D: String,
    val level_msg_A: String,
    val level_msg_B: String,
    val level_msg_B1: String,
    val level_msg_C: String,
    val level_msg_D: String,
    val level_sub_title_A: String,
    val level_sub_title_B: String,
    val level_sub_title_B1: String,
    val level_sub_title_C: String,
    val level_sub_title_D: String,
    val level_title_A: String,
    val level_title_B: String,
    val level_title_B1: String,
    val level_title_C: String,
    val level_title_D: String
)

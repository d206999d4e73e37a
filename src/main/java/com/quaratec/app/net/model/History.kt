package com.quaratec.app.net.model

/**
 * @Description: 历史记录
 */

data class History(
        val create_at: String,
        val data_image: String,
        val gcode: String,
        val grade: String,
        val id: Int,
        val is_locked: Int,
        val is_look: Int,
        val is_scan: Int,
        val is_scan_nutrition: Int,
        val name: String,
        val score: Int,
        val uid: Int
)

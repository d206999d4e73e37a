/*
 * Holds one collected entry's image, gcode, grade, name and integer score as an immutable value.
 */
package com.quaratec.app.net.model

data class Collect(
    val data_image: String,
    val gcode: String,
    val grade: String,
    val name: String,
    val score: Int
)

/*
 * Holds one category record: code, image string, name, integer score and grade.
 */
package com.quaratec.app.net.model.content

data class Cate(
    val code: String,

    val data_image: String,

    val name: String,

    val score: Int,

    val grade: String

)

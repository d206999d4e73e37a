/*
 * Immutable record of five fields: four Strings and one Int score.
 */
package com.quaratec.app.net.model

data class Search(
    val code: String,
    val data_image: String,
    val grade: String,
    val name: String,
    val score: Int
)

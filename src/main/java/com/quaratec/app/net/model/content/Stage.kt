/*
 * Holds one stage as a value: a color string, a description and a list of strings.
 */
package com.quaratec.app.net.model.content

data class Stage(
    val color: String,
    val data: List<String>,
    val desc: String
)

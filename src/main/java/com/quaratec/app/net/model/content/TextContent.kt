/*
 * Immutable value holder for three non-null strings, compared by value.
 */
package com.quaratec.app.net.model.content

data class TextContent(
    val text_dbsm: String,
    val text_rll1: String,
    val text_rll2: String
)

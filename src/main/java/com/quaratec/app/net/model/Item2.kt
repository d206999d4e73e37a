/*
 * Groups a list of ItemX2 entries under one name and one grade string.
 */
package com.quaratec.app.net.model

data class Item2(
    val grade: String,
    val item: List<ItemX2>,
    val name: String
)

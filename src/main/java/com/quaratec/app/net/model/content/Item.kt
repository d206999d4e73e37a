/*
 * Groups a list of ItemX entries under one name and grade.
 */
package com.quaratec.app.net.model.content

data class Item(
    val grade: String,

    val item: List<ItemX>,

    val name: String

)

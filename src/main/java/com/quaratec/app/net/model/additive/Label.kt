/*
 * Name and description pair for entries of Additive.label_list, compared by value as a data class.
 */
package com.quaratec.app.net.model.additive

data class Label(
    val desc: String,
    val name: String
)

/*
 * Holds two text fields, howl and illustrate, as one immutable record.
 */
package com.quaratec.app.net.model.content

data class ExecuteSandard(
    val howl: String,

    val illustrate: String

)

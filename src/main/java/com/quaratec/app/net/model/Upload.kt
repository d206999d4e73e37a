/*
 * Wraps a single url String, with no validation done here.
 */
package com.quaratec.app.net.model

data class Upload(
    val url: String
)

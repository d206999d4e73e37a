/*
 * Wraps a single Int status, and as a data class it gets value equality and copy.
 */
package com.quaratec.app.net.model

data class Status(
    val status: Int
)

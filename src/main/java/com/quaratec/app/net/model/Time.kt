/*
 * Wraps a single time value that is kept as a String and never parsed here.
 */
package com.quaratec.app.net.model

data class Time(
    val time: String
)

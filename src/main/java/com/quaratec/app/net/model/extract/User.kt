/*
 * Immutable pairing of an integer id with a non-null nickname.
 */
package com.quaratec.app.net.model.extract

data class User(
    val id: Int,
    val nickname: String
)

/*
 * Login response holding the returned token string and the integer bind_phone value.
 */
package com.quaratec.app.net.model

data class LoginResult(
    val bind_phone: Int,
    val token: String
)

/*
 * Immutable user record in which deleted and gender are plain Int values, not enums.
 */
package com.quaratec.app.net.model

data class UserInfo(
    val age: Int,
    val deleted: Int,
    val gender: Int,
    val headimg: String,
    val id: Int,
    val realname: String,
    val remark: String
)

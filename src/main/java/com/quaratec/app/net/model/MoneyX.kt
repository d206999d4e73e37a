/*
 * Immutable pair of a Float amount and a Boolean flag, with equality by value.
 */
package com.quaratec.app.net.model

data class MoneyX(
    val money: Float,
    val send_money: Boolean
)

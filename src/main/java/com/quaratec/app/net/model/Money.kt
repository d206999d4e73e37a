/*
 * Immutable record of six fields, with the amounts kept as Strings and the identifiers as Ints.
 */
package com.quaratec.app.net.model

data class Money(
    val balance: String,
    val cash_money: String,
    val freeze_money: String,
    val id: Int,
    val uid: Int,
    val use_cash_money: String
)

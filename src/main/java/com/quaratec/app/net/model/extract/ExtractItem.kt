/*
 * Immutable record of nineteen non-null fields, one of them a nested User, compared by value.
 */
package com.quaratec.app.net.model.extract

data class ExtractItem(
    val add_time: Int,
    val alipay_code: String,
    val balance: String,
    val bank_address: String,
    val bank_code: String,
    val extract_price: String,
    val extract_type: String,
    val fail_msg: String,
    val fail_time: Int,
    val id: Int,
    val mark: String,
    val money_status: Int,
    val qrcode_url: String,
    val real_name: String,
    val status: Int,
    val uid: Int,
    val user: User,
    val wechat: String,
    val wechat_order_id: String
)

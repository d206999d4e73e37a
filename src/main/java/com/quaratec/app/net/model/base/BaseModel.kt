package com.quaratec.app.net.model.base

/**baseModel基类**/
data class BaseModel<out T : Any>(
    val code: Int,

    val info: String,

    val data: T

)

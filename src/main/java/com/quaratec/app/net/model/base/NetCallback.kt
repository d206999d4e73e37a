/*
 * Represents the outcome of a network call as either Success, with code, info and data, or Error,
 * which wraps a ResultErr.
 */
package com.quaratec.app.net.model.base

import com.quaratec.app.net.exception.ResultErr

/** NetCallback
密封类NetCallback，它有两个状态，
Success 成功状态、Error 错误状态
 **/
sealed class NetCallback<out T : Any> {
    data class Success<out T : Any>(var code: Int, val info: String, val data: T) :
        NetCallback<T>()

    /**
     * Extending NetCallback<Nothing> lets a single Error fit any covariant result type.
     */
    data class Error(val exception: ResultErr) : NetCallback<Nothing>() {
        val code: String? get() = exception.errCode
        val msg: String? get() = exception.msg
        val message: String? get() = exception.msg
    }

}

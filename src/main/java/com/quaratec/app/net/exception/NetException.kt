package com.quaratec.app.net.exception

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Turns an exception thrown by a request into the ResultErr that callers show.
 */
object NetException {
    /**
     * Branch order matters: ConnectException, UnknownHostException and SocketTimeoutException are
     * IOExceptions, so they must come before the IOException branch. A ResultErr passes through
     * unchanged. An HTTP 404 becomes code "404". The fallback keeps e.message, which may be null.
     */
    fun handle(e: Exception): ResultErr = when (e) {
        is ResultErr -> e
        is HttpException -> ResultErr(e.code().toString(), "服务器异常(${e.code()})")
        is JsonParseException, is JSONException -> ResultErr("1002", "数据解析错误")
        is ConnectException, is UnknownHostException -> ResultErr("1003", "网络连接失败")
        is SocketTimeoutException -> ResultErr("1004", "网络连接超时")
        is IOException -> ResultErr("1005", "网络异常")
        else -> ResultErr("1001", e.message)
    }
}

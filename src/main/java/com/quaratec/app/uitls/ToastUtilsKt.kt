/*
 * Shows toasts on the main thread through AppExecutors, for either a network error or a plain
 * string; nothing is shown if there is no global executor.
 */
@file:JvmName("ToastUtilsKt")

package com.quaratec.app.uitls

import com.quaratec.app.net.model.base.NetCallback
import com.quaratec.app.provider.GetProvider
import com.quaratec.app.uitls.thread.AppExecutors

/**
 * 在主线程显示请求错误信息，错误码 1001 不提示
 */
fun showToast(callback: NetCallback.Error) {
    if (callback.exception.errCode == "1001") {
        return
    }
    val msg = callback.exception.msg ?: return
    AppExecutors.globalAppExecutors()?.mainThread()?.execute {
        ToastExUtil.showToast(GetProvider.get().getContext(), msg)
    }
}

/**
 * JvmName keeps this extension from clashing on the JVM with the top-level
 * showToast(NetCallback.Error), since both compile to the same static signature.
 */
@JvmName("showErrorToast")
fun NetCallback.Error.showToast() = showToast(this)

@JvmName("showTextToast")
fun String?.showToast() {
    this?.let { showToast(it) }
}

/**
 * 在主线程显示Toast
 */
fun showToast(s: String) {
    AppExecutors.globalAppExecutors()?.mainThread()?.execute {
        ToastExUtil.showToast(GetProvider.get().getContext(), s)
    }
}

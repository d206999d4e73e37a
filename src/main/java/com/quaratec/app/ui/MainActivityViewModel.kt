/*
 * Keeps mutable state for the main activity: scanned item, product detail, additive, user info and
 * toast text. It also exposes single-delivery events that trigger WeChat authorization and photo
 * taking.
 */
package com.quaratec.app.ui

import androidx.lifecycle.ViewModel
import com.quaratec.app.net.model.GoodDetail
import com.quaratec.app.net.model.ScanItemAdditive
import com.quaratec.app.net.model.UserInfo
import com.quaratec.app.net.model.additive.Additive
import com.quaratec.app.uitls.SingleLiveEvent

class MainActivityViewModel : ViewModel() {
    var scanItemImageData: ScanItemAdditive? = null
    var detail: GoodDetail? = null
    var additive: Additive? = null

    var userInfo: UserInfo? = null

    var showToastMsg: String? = null

    //微信授权
    val wechatAuth = SingleLiveEvent<String>()
    /**
     * These three start as empty strings, not null.
     */
    var wechatAuthOpenid: String? = ""
    var wechatAuthCode: String? = ""
    var wechatAuthResponseBody: String? = ""

    //拍照
    val takePhoto = SingleLiveEvent<Pair<String, String>>()
}

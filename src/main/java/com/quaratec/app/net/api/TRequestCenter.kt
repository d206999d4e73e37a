/*
 * Offers coroutine versions of some RequestCenter endpoints. The same paths are used, but
 * arguments go out as form-encoded fields instead of a prebuilt RequestBody. Each suspend function
 * returns a BaseModel wrapping a typed payload, decoded by the Retrofit converter, so callers skip
 * manual parsing. Calls must run inside a coroutine, and HTTP or decoding failures are thrown
 * instead of being returned.
 */
package com.quaratec.app.net.api

import com.quaratec.app.net.model.LoginResult
import com.quaratec.app.net.model.Status
import com.quaratec.app.net.model.Time
import com.quaratec.app.net.model.base.BaseModel

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import unnamed.ScanResult

interface TRequestCenter {

    /**
     * 扫描商品
     */
    @POST("/api/scanning_detail")
    @FormUrlEncoded
    suspend fun scan(@Field("code") barcode: String): BaseModel<ScanResult>

    /**
     * 获取验证码
     */
    @POST("/api/verify")
    @FormUrlEncoded
    suspend fun getVerifyCode(@Field("phone") phone: String): BaseModel<Time>

    /**
     * 个人登录
     */
    @POST("/api/login")
    @FormUrlEncoded
    suspend fun login(
        @Field("password") password: String,
        @Field("phone") phone: String
    ): BaseModel<LoginResult>

    /**
     * 账号注册
     */
    @POST("/api/mobile")
    @FormUrlEncoded
    suspend fun register(
        @Field("password") password: String,
        @Field("phone") phone: String,
        @Field("verify") verify: String
    ): BaseModel<LoginResult>

    /**
     * 绑定手机号
     */
    @POST("/api/binding_phone")
    @FormUrlEncoded
    suspend fun bindPhoneNum(
        @Field("phone") phone: String,
        @Field("verify") verify: String
    ): BaseModel<LoginResult>

    /**
     * 微信登录
     */
    @POST("/api/wechat_login")
    @FormUrlEncoded
    suspend fun wechatLogin(@Field("access_token") token: String): BaseModel<LoginResult>

    /**
     * 检查Token是否有效
     */
    @GET("/api/check")
    suspend fun checkToken(): BaseModel<Status>

    /**
     * The payload is decoded as a plain String, so the policy text arrives unparsed.
     */
    @GET("/api/get_treaty")
    suspend fun getPolicy(@Query("type") t: String): BaseModel<String>

}

/*
 * Declares the app's HTTP endpoints as a Retrofit interface, where each method maps to one path.
 * Every method returns a raw Call<ResponseBody>, so callers choose between execute and enqueue and
 * parse the body themselves. POST methods take a RequestBody that the caller has already built.
 * GET methods pass their arguments as query parameters. Paths begin with "/", so Retrofit resolves
 * them against the host root of the base URL and drops any path that the base URL carries.
 */
package com.quaratec.app.net.api

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface RequestCenter {

    /**
     * 扫描商品
     */
    @POST("/api/scanning_detail")
    fun scan(@Body body: RequestBody): Call<ResponseBody>

    /**
     * 获取验证码
     */
    @POST("/api/verify")
    fun getVerifyCode(@Body body: RequestBody): Call<ResponseBody>

    /**
     * 个人登录
     */
    @POST("/api/login")
    fun login(@Body body: RequestBody): Call<ResponseBody>

    /**
     * 账号注册
     */
    @POST("/api/mobile")
    fun register(@Body body: RequestBody): Call<ResponseBody>

    /**
     * 绑定手机号
     */
    @POST("/api/binding_phone")
    fun bindPhoneNum(@Body body: RequestBody): Call<ResponseBody>

    /**
     * 微信登录
     */
    @POST("/api/wechat_login")
    fun wechatLogin(@Body body: RequestBody): Call<ResponseBody>

    /**
     * 检查Token是否有效
     */
    @GET("/api/check")
    fun checkToken(): Call<ResponseBody>

    /**
     * The GET checks from here onward take no arguments, so any user context comes from headers
     * set outside this interface.
     */
    @GET("/api/load_adv_time")
    fun checkLoadAdvTime(): Call<ResponseBody>

    @GET("/api/res_adv_status")
    fun checkResAdvStatus(): Call<ResponseBody>

    @GET("/api/load_adv_status")
    fun checkLoadAdvStatus(): Call<ResponseBody>

    @GET("/api/check_search_status")
    fun checkSearchStatus(): Call<ResponseBody>

    @GET("/api/feedback_cate")
    fun getFeedbackCate(): Call<ResponseBody>

    @GET("/api/get_contact")
    fun getContact(): Call<ResponseBody>

    @POST("/api/nutrition_item")
    fun addNutritionItem(@Body body: RequestBody): Call<ResponseBody>

    @POST("/api/restock_item")
    fun addRestockItem(@Body body: RequestBody): Call<ResponseBody>

    @POST("/api/scan_item_image")
    fun scanItemImage(@Body body: RequestBody): Call<ResponseBody>

    /**
     * The barcode is sent as the gcode query parameter, for example /api/goods_detail?gcode=123.
     */
    @GET("/api/goods_detail")
    fun getGoodDetail(@Query("gcode") gCode: String): Call<ResponseBody>

    @GET("/api/goods_item_detail")
    fun getGoodItemDetail(@Query("id") id: String): Call<ResponseBody>

    /**
     * The defaults ask for 100 rows per page. The empty title is still sent as title= because
     * Retrofit omits only null query values, so with page "1" the URL is page=1&limit=100&title=.
     */
    @GET("/api/history_list")
    fun getHistory(
        @Query("page") page: String,
        @Query("limit") limit: String = "100",
        @Query("title") title: String = ""
    ): Call<ResponseBody>

    /**
     * The paging and defaults work the same way as getHistory.
     */
    @GET("/api/favorite_list")
    fun getCollect(
        @Query("page") page: String,
        @Query("limit") limit: String = "100",
        @Query("title") title: String = ""
    ): Call<ResponseBody>

    @POST("/api/history_del")
    fun delHistory(@Body body: RequestBody): Call<ResponseBody>

    @POST("/api/favorite")
    fun setCollectOrNot(@Body body: RequestBody): Call<ResponseBody>

    @GET("/api/goods")
    fun getGoods(@Query("keywords") keyWords: String): Call<ResponseBody>

    @GET("/api/grade_info")
    fun getGradeInfo(): Call<ResponseBody>

    @GET("/api/user/money/money")
    fun getMoney(): Call<ResponseBody>

    @POST("/api/user/extract/cash")
    fun applyCash(@Body body: RequestBody): Call<ResponseBody>

    /**
     * The body is sent as multipart/form-data, with the part name and file name taken from the
     * MultipartBody.Part that the caller builds.
     */
    @POST("/api/upload")
    @Multipart
    fun upload(@Part file: MultipartBody.Part): Call<ResponseBody>

    @GET("/api/user/money/extract")
    fun getExtract(): Call<ResponseBody>

    /**
     * These POSTs carry no body, so the request is identified only by what the client adds outside
     * this interface.
     */
    @POST("/api/user/logout")
    fun userLogout(): Call<ResponseBody>

    @POST("/api/user/deleted")
    fun setDeleted(): Call<ResponseBody>

    @POST("/api/feedback")
    fun setFeedBack(@Body body: RequestBody): Call<ResponseBody>

    @GET("/api/app_version")
    fun checkVersion(): Call<ResponseBody>

    @GET("/api/get_treaty")
    fun getPolicy(@Query("type") t: String): Call<ResponseBody>

    @POST("/api/seek_password")
    fun seekPassword(@Body body: RequestBody): Call<ResponseBody>

    @POST("/api/user/update")
    fun userUpdate(@Body body: RequestBody): Call<ResponseBody>

    @GET("/api/user/info")
    fun getUserInfo(): Call<ResponseBody>

    /**
     * The image is requested with the code query parameter, and the answer is sent back through
     * checkVerifyData's x parameter.
     */
    @GET("/api/create_yzm_data_v2")
    fun getVerifyImage(@Query("code") barcode: String): Call<ResponseBody>

    @GET("/api/check_yzm_data")
    fun checkVerifyData(@Query("x") x: String): Call<ResponseBody>
}

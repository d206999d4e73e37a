/*
 * Builds one lazily created Retrofit instance, shared through the companion, and creates service
 * proxies from it. The OkHttp client allows only HTTP/1.1 and sets ten-second connect and read
 * timeouts. Three interceptors run in the order they are added: a network check that shows a toast
 * when offline but still sends the request, BASIC logging, and a header step that adds a Bearer
 * token when one is stored. ApiService.BASE_URL is read only when the instance is first built, so
 * later changes to it have no effect.
 */
package com.quaratec.app.net.net

import android.text.TextUtils
import com.quaratec.app.provider.GetProvider
import com.quaratec.app.uitls.MySPUtil
import com.quaratec.app.uitls.NetworkUtils
import com.quaratec.app.uitls.showToast
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClient private constructor() {

    private val retrofit = Retrofit.Builder()
        .client(initClient())
        .addConverterFactory(GsonConverterFactory.create())//解析方法，这里是将json字符串转成对象
        .baseUrl(ApiService.BASE_URL)
        .build()


    private fun initClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .protocols(listOf(Protocol.HTTP_1_1))
            .addInterceptor(netInterceptor())
            .addInterceptor(initLogInterceptor())
            .addInterceptor(headerInterceptor())
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build()
    }

    private fun headerInterceptor(): Interceptor = Interceptor { chain -> addAuthHeader(chain) }

    private fun netInterceptor(): Interceptor = Interceptor { chain -> checkNetwork(chain) }

    private fun initLogInterceptor(): HttpLoggingInterceptor {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BASIC
        return logging
    }

    /**
     * 创建动态的代理对象
     * @param service Class<T>
     * @return T
     */
    fun <T> create(service: Class<T>): T {
        return retrofit.create(service)
    }

    companion object {
        /**
         * The lazy delegate is synchronized by default, so concurrent first calls still build a
         * single client.
         */
        val instance: RetrofitClient by lazy { RetrofitClient() }

        /** What the view models call; the JVM name differs from the property's getter. */
        @JvmName("retrofitClient")
        fun getInstance(): RetrofitClient = instance

        private fun checkNetwork(chain: Interceptor.Chain): Response {
            val context = GetProvider.get().getContext()
            if (!NetworkUtils.isNetworkAvailable(context)) {
                "网络异常".showToast()
            }
            // The request proceeds even when offline, so the failure surfaces as the call's own
            // exception rather than here.
            return chain.proceed(chain.request())
        }

        private fun addAuthHeader(chain: Interceptor.Chain): Response {
            // The token is read on each request, so a newly saved token applies to the next call
            // without rebuilding the client. A null or empty token sends the request unchanged.
            if (TextUtils.isEmpty(MySPUtil.getInstance().getToken())) {
                return chain.proceed(
                    chain.request().newBuilder().build()
                )
            }
            // Example: a stored token abc gives the header "Authorization: Bearer abc".
            return chain.proceed(
                chain.request().newBuilder()
                    .addHeader(
                        "Authorization",
                        "Bearer " + MySPUtil.getInstance().getToken()
                    )
                    .build()
            )
        }
    }
}

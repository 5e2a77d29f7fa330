/*
 * Builds and caches one Retrofit instance and hands out service interfaces from it. Its host comes
 * from a system property or, failing that, the release flag. The OkHttp client uses 20-second
 * timeouts and runs its interceptors in the order added: HandleErrorInterceptor, the header
 * interceptor, NetworkRequestInterceptor, then NetworkResponseInterceptor. Gson converts the
 * replies, and enqueued calls call back on the main looper.
 */
package com.sylavex.mbeauty.network

import android.os.Handler
import android.os.Looper
import com.evlelor.commonframe.base.util.CommonUtils
import com.sylavex.mbeauty.ext.getMemToken
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.AppUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class RetrofitUtil private constructor() {

    companion object {

        /**
         * 需加解密处理的接口路径前缀
         */
        const val ENCRYPTION_PATH = "appService/"

        private const val BASE_URL_DEBUG = "https://test.api.example/"  //测试环境
        private const val BASE_URL_RELEASE = "https://cloud.api.example/"  //正式环境

        @JvmField
        val instance = RetrofitUtil()

        fun getInstance() = instance

        val realmName: String
            @JvmName("realmName") get() = getRealmName()

        /**
         * Read only when the Retrofit is first built, so changing the property or flag afterwards
         * does not move the cached client; an override must end in "/" as Retrofit's baseUrl
         * requires.
         */
        fun getRealmName(): String {
            // The system property mbeauty.backend, when set, replaces both hosts (the backend stand-in).
            System.getProperty("mbeauty.backend")?.let { return it }
            return if (AppConstant.NETWORK_INTERFACE_ENVIRONMENT_RELEASE) BASE_URL_RELEASE else BASE_URL_DEBUG
        }

    }

    private var mRetrofit: Retrofit? = null

    val retrofit: Retrofit
        @JvmName("retrofit") get() = getRetrofit()

    private fun getOkHttpClient(): OkHttpClient {

        val client = OkHttpClient.Builder().connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .writeTimeout(20L, TimeUnit.SECONDS)
                .addInterceptor(HandleErrorInterceptor())
                .addInterceptor { chain ->
                    val requestBuilder = chain.request().newBuilder()
                    // Runs for every request; when getMemToken returns null the memToken header is
                    // still sent, as an empty string.
                    chain.proceed(requestBuilder.addHeader("verName", CommonUtils.getVersionName(AppUtils.applicationContext())).addHeader("ver", CommonUtils.getVersionCode(AppUtils.applicationContext()))
                            .addHeader("platformType", "1").addHeader("memToken", getMemToken() ?: "").build())
                }
                .addInterceptor(NetworkRequestInterceptor())
                .addInterceptor(NetworkResponseInterceptor())
                .build()
        return client

    }

    fun getRetrofit(): Retrofit {
        // Built on the first call and reused, so all services share one client and its
        // interceptors.
        if (mRetrofit == null) {
            mRetrofit = Retrofit.Builder()
                    .baseUrl(getRealmName())
                    .client(getOkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    // Enqueued calls answer on the main thread, as Retrofit's Android platform does.
                    .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                    .build()
        }
        return (mRetrofit)!!
    }

    /**
     * Both variants create the service from the companion instance, whatever instance they are
     * called on.
     */
    inline fun <reified T> getService(): T {
        return instance.getRetrofit().create(T::class.java)
    }

    fun <T> getService(service: Class<T>): T {
        return instance.getRetrofit().create(service)
    }

}

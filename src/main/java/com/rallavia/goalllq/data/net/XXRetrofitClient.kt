/*
 * Builds one shared OkHttpClient and a default Retrofit instance on first use, and turns service
 * interfaces into Retrofit proxies. The default base URL is read from a system property with a
 * fallback, and every Retrofit built here converts JSON with Gson.
 */
package com.rallavia.goalllq.data.net

import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object XXRetrofitClient {
    
    /**
     * Lazy, so the client is built once on first access, and the default and custom-URL Retrofit
     * instances both reuse it.
     */
    private val okHttpClient by lazy { createOkHttpClient() }
    private val retrofit by lazy { createRetrofit() }
    
    /**
     * 创建OkHttpClient
     */
    @JvmStatic
    fun createOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(HttpLoggingInterceptor().apply {
                // BODY level logs headers plus the full request and response bodies of every call.
                level = HttpLoggingInterceptor.Level.BODY
            })
            .build()
    }

    /**
     * 创建默认Retrofit实例
     */
    @JvmStatic
    fun createRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("navdata.base_url", "https://app.navsite.example/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
    }
    
    /**
     * 创建API服务
     */
    fun <T> createService(serviceClass: Class<T>): T {
        return retrofit.create(serviceClass)
    }
    
    /**
     * 创建自定义BaseUrl的Retrofit
     */
    fun <T> createService(serviceClass: Class<T>, baseUrl: String): T {
        // A new Retrofit is built on every call; only the OkHttpClient is shared.
        val customRetrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
        return customRetrofit.create(serviceClass)
    }

    /**
     * 创建API服务
     */
    inline fun <reified T : Any> createService(): T {
        return createService(T::class.java)
    }
}

/*
 * Builds one shared Retrofit setup whose service always targets UrlManager's current base URL.
 * Each request passes through TokenInterceptor and then a basic logger writing to BuglyLog, and
 * Moshi converts the bodies. A URL-change listener swaps in a fresh service, so the getter returns
 * whichever one is current.
 */
package com.tornevio.sqeasysaler.businessman.network

import com.tornevio.modulebase.manager.UrlManager
import com.tornevio.modulebase.moshi.BigDecimalAdapter
import com.tornevio.modulebase.moshi.DefaultIfNullFactory
import com.squareup.moshi.Moshi
import com.tencent.bugly.crashreport.BuglyLog
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object RetrofitManager {
    private val moshi = Moshi.Builder()
        .add(BigDecimalAdapter)
        .addLast(DefaultIfNullFactory())
        .build()
    private val okhttpClient = OkHttpClient.Builder()
        .addInterceptor(TokenInterceptor())
        .connectTimeout(15, TimeUnit.SECONDS)
        .writeTimeout(120, TimeUnit.SECONDS)
        .readTimeout(120, TimeUnit.SECONDS)
        .protocols(listOf(Protocol.HTTP_1_1))
        .addInterceptor(HttpLoggingInterceptor(::log).setLevel(HttpLoggingInterceptor.Level.BASIC))
        .build()

    internal val retrofit = Retrofit.Builder()
        .baseUrl(UrlManager.getBaseUrl())
        .client(okhttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    private var serviceImpl:RetrofitService
    init {
        serviceImpl = retrofit.create(RetrofitService::class.java)
        // Rebuild the service against the current base URL whenever it changes
        UrlManager.addOnUrlChangeListener {
            // newBuilder keeps the OkHttp client and Moshi converter and swaps only the base URL.
            val retrofit = retrofit.newBuilder()
                .baseUrl(UrlManager.getBaseUrl())
                .build()
            serviceImpl = retrofit.create(RetrofitService::class.java)
        }
    }

    private fun log(message: String) {
        BuglyLog.i("RetrofitManager", message)
    }

    /**
     * Read this on each use: a stored reference keeps pointing at the old base URL.
     */
    val service: RetrofitService
        get() = serviceImpl
}

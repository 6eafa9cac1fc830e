/*
 * Holds one RetrofitService built on a shared Moshi instance and OkHttp client, and rebuilds it
 * whenever UrlManager reports a URL change. create() reads UrlManager.getBaseUrl() when it runs,
 * so each instance stays bound to the base URL of that moment. The listener swaps the field, and
 * getService() returns whichever instance is current.
 */
package com.tornevio.modulebasenetwork

import com.squareup.moshi.Moshi
import com.tornevio.modulebase.manager.UrlManager
import com.tornevio.modulebase.moshi.BigDecimalAdapter
import com.tornevio.modulebase.moshi.DefaultIfNullFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Protocol
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds this module's RetrofitService against UrlManager.getBaseUrl(), and again whenever the
 * base URL is switched.
 */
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
        .build()

    /**
     * Declared after moshi and okhttpClient because Kotlin runs property initializers in order,
     * and create() needs both of them already built.
     */
    private var serviceImpl: RetrofitService = create()

    init {
        UrlManager.addOnUrlChangeListener {
            serviceImpl = create()
        }
    }

    private fun create(): RetrofitService = Retrofit.Builder()
        .baseUrl(UrlManager.getBaseUrl())
        .client(okhttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
        .create(RetrofitService::class.java)

    /** Fetch it per call: a base URL change replaces the instance. */
    fun getService(): RetrofitService = serviceImpl
}

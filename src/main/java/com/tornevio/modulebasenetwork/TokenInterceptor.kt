/*
 * OkHttp interceptor that reads the saved login token for each request and, when one exists, sends
 * the request with a Bearer Authorization header.
 */
package com.tornevio.modulebasenetwork

import okhttp3.Interceptor
import okhttp3.Response

/**
 * .TokenInterceptor
 * .过滤器注入Token
 */
class TokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val token = UserLoginInfoManager.getLoginToken()

        val originalRequest = chain.request()

        // Null and empty tokens both skip the header, so requests made before login go out
        // unchanged.
        return if (token.isNullOrEmpty()) {
            chain.proceed(originalRequest)//无Token时原样发送
        } else {
            val newRequest = originalRequest.newBuilder()
                    .header("Authorization", "Bearer $token")// token设置添加到了Http的Header中
                    .build()
            chain.proceed(newRequest)
        }
    }

}

/*
 * Adds a bearer Authorization header to each outgoing OkHttp request when a login token is stored,
 * and otherwise passes the request on unchanged.
 */
package com.tornevio.sqeasysaler.businessman.network

import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        
        // 从MMKV中获取token
        val token = UserLoginInfoManager.getLoginToken()
        
        // 如果token存在，添加到请求头
        val newRequest = if (token.isNullOrEmpty()) {
            originalRequest
        } else {
            // header() replaces any Authorization value already on the request instead of adding a
            // second one.
            originalRequest.newBuilder()
                .header("Authorization", "Bearer $token")
                .build()
        }
        
        return chain.proceed(newRequest)
    }
}

/*
 * Open base holding phone serial, login phone number and client version (default 0), serialized by
 * Moshi.
 */
package com.tornevio.modulemodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class CommonIn {
    /**
     * 手机出厂序列号
     */
    var loginTelSnNumber: String? = null

    /**
     * 登录手机号码
     */
    var loginTelNumber: String? = null

    /**
     * 客户端APP版本号
     */
    var clientVersion: Int = 0
}

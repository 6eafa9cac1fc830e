/*
 * Saves login details in MMKV under two keys and reads them back: the phone number pair is stored
 * as a parcelable record and the token as a string. addTelNumber copies the stored pair and the
 * app version code onto a CommonIn request. putTelNumber must therefore run first, or those fields
 * stay unfilled.
 */
package com.tornevio.sqeasysaler.businessman.network

import android.os.Parcelable
import com.blankj.utilcode.util.AppUtils
import com.tornevio.modulebase.mmkv.MMkvUtils
import com.tornevio.sqeasysaler.businessman.model.`in`.CommonIn
import kotlinx.parcelize.Parcelize

object UserLoginInfoManager {
    const val USER_INFO = "UserInfo"
    const val LOGIN_TOKEN = "Token"


    fun <T: CommonIn>addTelNumber(request: T) {
        val userInfo:  UserInfoEntity? = MMkvUtils.decodeParcelable(USER_INFO,UserInfoEntity::class.java)
        // With no stored record, the request is left as it was, and that includes clientVersion.
        if (userInfo == null) return
        request.loginTelNumber = userInfo.loginTelNumber
        request.loginTelSnNumber = userInfo.loginTelSnNumber
        request.clientVersion = AppUtils.getAppVersionCode()
    }

    fun putTelNumber(telNumber: String, telSnNumber: String) {
       MMkvUtils.encode(USER_INFO,
           UserInfoEntity(telNumber, telSnNumber)
       )
    }


    fun getLoginToken(): String? = MMkvUtils.decodeString(LOGIN_TOKEN)
    fun putLoginToken(token: String) {
        MMkvUtils.encode(LOGIN_TOKEN,token)
    }

    @Parcelize
    data class UserInfoEntity(
        val loginTelNumber: String,
        val loginTelSnNumber: String,
    ) : Parcelable


}

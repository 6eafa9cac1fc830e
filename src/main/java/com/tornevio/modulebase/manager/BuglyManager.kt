/*
 * Reports a non-fatal message to Bugly, prefixed with the current user's name and phone. With no
 * user, both print as "null" in the string template. The Context overload first stores user fields
 * as crash user data so they go with the report. The other overload posts only the message.
 */
package com.tornevio.modulebase.manager

import android.content.Context
import com.tornevio.modulebase.ext.orZero
import com.tencent.bugly.crashreport.CrashReport

object BuglyManager {

    fun send(context: Context, message: String) {
        val userInfo = UserInfoManager.getUserInfo()
        val nameAndPhone = "${userInfo?.name}  ${userInfo?.telNumber}"
        val content = "$nameAndPhone $message"
        CrashReport.putUserData(context, "用户名", userInfo?.name.orEmpty())
        CrashReport.putUserData(context, "用户ID", userInfo?.id.orZero().toString())
        CrashReport.putUserData(context, "用户WorkEID", userInfo?.workEID.orZero().toString())
        CrashReport.putUserData(context, "手机号", userInfo?.telNumber.orEmpty())
        CrashReport.putUserData(context, "公司名", userInfo?.companyName.orEmpty())
        CrashReport.putUserData(context, "公司ID", userInfo?.companyID.orZero().toString())
        // Posted as a caught Throwable, so the app keeps running.
        CrashReport.postCatchedException(Throwable(content))
    }

    fun send(message: String) {
        val userInfo = UserInfoManager.getUserInfo()
        val nameAndPhone = "${userInfo?.name}  ${userInfo?.telNumber}"
        val content = "$nameAndPhone $message"
        CrashReport.postCatchedException(Throwable(content))
    }
}

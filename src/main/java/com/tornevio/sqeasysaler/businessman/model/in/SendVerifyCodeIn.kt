/*
 * Request body for sending a verification code, with defaults for every field; clientVersion is
 * read from the installed app at construction.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.blankj.utilcode.util.AppUtils
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendVerifyCodeIn(
    var Tel: String = "",             //手机号码
    var IsVoice: Boolean = false,     //是否使用语音验证
    var Type: Int = 0,                //验证码类型
    var clientVersion: Int = AppUtils.getAppVersionCode(),     //软件版本号
){
    /**
     * Values for Type; the default Type of 0 equals REGISTER.
     */
    companion object{
        const val REGISTER = 0;                 //注册
        const val FORGETPASSWORD = 1;           //忘记密码
    }
}

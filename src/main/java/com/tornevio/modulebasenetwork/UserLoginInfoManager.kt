/*
 * Keeps the login phone number, its serial number and the request token in MMKV storage under
 * fixed keys. Login code saves them through the put methods. Request building later copies the
 * phone data into CommonIn requests, and TokenInterceptor reads the token.
 */
package com.tornevio.modulebasenetwork

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.AppUtils
import com.tornevio.modulebase.mmkv.MMkvUtils
import com.tornevio.modulemodel.CommonIn

/**
 * .UserLoginInfoManager
 * .用户基础信息管理类
 */
object UserLoginInfoManager {

    /* 用户信息*/
    const val USER_INFO = "UserInfo"
    /**
     * 添加TelNumber信息
     * */
    fun <T : CommonIn> addTelNumber(request: T) {

        // This is null when nothing was saved under USER_INFO, and then the request is left
        // untouched.
        val userInfoModel = MMkvUtils.decodeParcelable<UserInfoEntity>(USER_INFO, UserInfoEntity::class.java)

        userInfoModel?.let {
            request.loginTelNumber= userInfoModel.loginTelNumber
            request.loginTelSnNumber=userInfoModel.loginTelSnNumber
            // The client version is only filled in when saved phone info exists.
            request.clientVersion=AppUtils.getAppVersionCode()
        }
    }
    /**
     * 存储登录时信息
     * */
     fun putTelNumber(telNumber:String,telSnNumber:String){

         // Encoding under the same USER_INFO key replaces any earlier entry with the new pair.
         UserInfoEntity(loginTelNumber=telNumber,
                loginTelSnNumber=telSnNumber
        ).apply {
            MMkvUtils.encode(USER_INFO,this)
        }
    }


    data class UserInfoEntity(
            val loginTelNumber: String,//登录电话
            val loginTelSnNumber: String,//登录电话序列号
    ):Parcelable{
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(loginTelNumber)
            dest.writeString(loginTelSnNumber)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UserInfoEntity> {
            override fun createFromParcel(parcel: Parcel): UserInfoEntity {
                // The strings are read back in the order writeToParcel wrote them. A null string
                // throws a NullPointerException.
                return UserInfoEntity(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UserInfoEntity?> {
                return arrayOfNulls(size)
            }
        }

    }



    /**
     * 请求Token
     * */
    const val LOGIN_TOKEN = "Token"

    /**
     * 获取登录 Token
     * */
    fun getLoginToken(): String? {

        return MMkvUtils.decodeString(LOGIN_TOKEN)
    }
    /**
     * 存储登录 Token
     * */
    fun putLoginToken(token:String) {

      MMkvUtils.encode(LOGIN_TOKEN, token)
    }
}

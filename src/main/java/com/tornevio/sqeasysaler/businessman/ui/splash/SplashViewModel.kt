/*
 * Holds the splash-time checks. The login check asks whether a login token is stored. Consent to
 * the agreement is read and written as a boolean through SPUtils' default instance. The download
 * cache is cleared. The ViewModel itself keeps no state.
 */
package com.tornevio.sqeasysaler.businessman.ui.splash

import com.blankj.utilcode.util.SPUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.download.FileDownloadManager
import com.tornevio.sqeasysaler.businessman.network.UserLoginInfoManager

class SplashViewModel : BaseViewModel() {

    /**
     * 检查是否记录登录信息
     * @return 记录登录信息
     */
    fun checkLoinState() = !UserLoginInfoManager.getLoginToken().isNullOrEmpty()

    /**
     * 检查用户是否同意了[协议]
     * @return 同意
     */
    fun checkAgreement() = SPUtils.getInstance().getBoolean(USER_AGREEMENT, false)


    /**
     * 标记：用户同意了[协议]
     */
    fun agreement() {
        // Nothing in this class resets the flag, so once it is set, checkAgreement returns true on
        // later launches.
        SPUtils.getInstance().put(USER_AGREEMENT, true)
    }

    /**
     * 清除app本地下载缓存
     */
    fun clearCache(){
        FileDownloadManager.clearCache()
    }

    companion object {
        /**
         * The single key shared by checkAgreement and agreement.
         */
        const val USER_AGREEMENT = "UserAgreement"
    }
}

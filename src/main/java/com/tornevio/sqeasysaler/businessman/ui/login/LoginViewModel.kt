/*
 * Runs the phone-and-password login for a sales app and downloads an update APK. getCompanyByPhone
 * first asks the server for the companies linked to the phone. If the list passes the single()
 * check, it logs in at once. Otherwise it marks the first company as selected and publishes the
 * list, so the UI can call selectedCompany. A successful login stores the user, token, home menus
 * and order-setting permissions, then signals loginStates. companyId and imei are shared state: a
 * company lookup or selection sets them, and checkLoginArgs and buildLoginRequest read them, so
 * login only runs after one of those steps.
 */
package com.tornevio.sqeasysaler.businessman.ui.login

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.LogUtils
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.single
import com.tornevio.modulebase.livedata.update
import com.tornevio.modulebase.manager.UrlManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.mmkv.MMkvUtils
import com.tornevio.modulebase.utils.device.DeviceIdManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.download.DownloadStatus
import com.tornevio.modulebasenetwork.download.FileDownloadManager
import com.tornevio.modulecomponent.manager.AuthManager
import com.tornevio.modulemodel.`in`.GetOrderSettingIn
import com.tornevio.modulemodel.rv.OrderSettingData
import com.tornevio.sqeasysaler.businessman.common.SuspendFileUtils
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.model.HomeMenu
import com.tornevio.sqeasysaler.businessman.model.entity.HomeTabPermissionEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetCompanyListIn
import com.tornevio.sqeasysaler.businessman.model.`in`.LoginIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetCompany
import com.tornevio.sqeasysaler.businessman.model.rv.Login
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.network.UserLoginInfoManager
import com.tencent.bugly.crashreport.CrashReport
import java.io.File
import kotlinx.coroutines.launch

class LoginViewModel : BaseViewModel() {
    var clickHttpCount: Int = 0
    var privacyPolicyIsLogin = false//隐私协议是否是在登录界面请求的
    private var workETypeId: Int = 0
    /**
     * Read once when the view model is built; getCompanyByPhone compares it with the entered phone
     * to tell whether a different account is logging in.
     */
    private val userLoginPhone =
        MMkvUtils.decodeString(USER_LOGIN_PHONE) ?: ""
    private val userLoginPass =
        MMkvUtils.decodeString(USER_LOGIN_PASSWORD) ?: ""

    var privacyPolicy = MutableLiveData<Boolean>()//是否同意隐私协议

    private var companyId = ""
    /**
     * Stays null until checkLoginArgs builds and saves a device-based value, after which every
     * request sends it.
     */
    private var imei: String? = MMkvUtils.decodeString(IMEI_KEY)

    var companyListResult = MutableLiveData<List<GetCompany>>()//公司列表选项
    val tips = MutableLiveData<String>()
    val loginStates = MutableLiveData<Int>()
    val loginPhone = MutableLiveData(userLoginPhone)
    val loginPassword = MutableLiveData(userLoginPass)

    val updateDownloadProgress = MutableLiveData<Long>()//更新APK进度
    val updateApkFile = MutableLiveData<File>()//更新APK
    val entity = HomeTabPermissionEntity()
    /**
     * Fills imei before any check, so the device value is saved even when the checks below fail.
     * Checks run in the order phone, company, password; the first empty one posts its message to
     * tips and returns false.
     */
    private fun checkLoginArgs(phone: String, password: String, mContext: Context): Boolean {
        if (imei.isNullOrEmpty()) {
            imei = "SYSTEM_CODE" + DeviceIdManager.progressDeviceId(mContext)
            MMkvUtils.encode(IMEI_KEY, imei ?: "")
        }
        if (phone.isEmpty()) {
            tips.value = "请输入手机号码"
            return false
        }
        if (companyId.isEmpty()) {
            tips.value = "请选择公司"
            return false
        }
        if (password.isEmpty()) {
            tips.value = "请输入密码"
            return false
        }
        return true
    }


    /**1：通过手机号码获取公司列表*/
    fun getCompanyByPhone(phone: String, password: String, mContext: Context) {
        if (phone.isEmpty()) {
            tips.value = "请输入手机号"
            return
        }
        if (password.isEmpty()) {
            tips.value = "请输入密码"
            return
        }
        // A phone that differs from the last successful login clears the cached directory and the
        // stored menus, user info, config and token. This happens before the network call, so
        // nothing from the previous account survives.
        if (userLoginPhone != phone) {
                CleanUtils.cleanCustomDir(SuspendFileUtils.filePath)
                MMkvUtils.removeValueForKey("HomeMenuKey")
                MMkvUtils.removeValueForKey("HomeSelectFunctionKey")
                MMkvUtils.removeValueForKey("CurrentUserInfo")
                MMkvUtils.removeValueForKey("CurrentUserDefaultConfig")
                MMkvUtils.removeValueForKey("UserInfo")
                MMkvUtils.removeValueForKey("Token")
                MMkvUtils.removeValueForKey("homeTodayOverViewVisibleKey")

        }
        // The loading flag stays on across the nested login call, because login is a suspend
        // function awaited inside this coroutine.
        viewModelScope.launch {
            globalLoading.value = true
            RetrofitServiceImpl.getCompanyListByPhone(GetCompanyListIn(phone, phone, imei ?: ""))
                .onSuccess {
                    // Null data is treated like an empty list, which takes the "no company"
                    // branch.
                    val list = it.data?.dataList ?: listOf()
                    if (list.isNotEmpty()) {
                        if (list.single()) {
                            companyId = list[0].id.toString()
                            if (checkLoginArgs(phone, password, mContext)) {
                                login(phone, password)
                            }
                        } else {
                            // Preselecting the first entry lets selectedCompany find a company
                            // even if the user never changes the selection.
                            list.firstOrNull()?.select = true
                            companyListResult.value = list
                        }
                    } else {

                        // Clearing companyId stops a company id from an earlier lookup being
                        // reused by selectedCompany.
                        companyId = ""
                        tips.value = "未获取到公司信息"
                    }
                }.onFailure { tips.value = it.message ?: "" }
            globalLoading.value = false
        }


    }

    /**
     * 登录请求
     */
    private suspend fun login(phone: String, password: String) {
        // workETypeId is set before getOrderSetting runs, because it is that request's parameter.
        RetrofitServiceImpl.login(buildLoginRequest(phone, password)).onSuccess {
            val list = arrayListOf<HomeMenu>()
            workETypeId = it.data?.employees?.workEID.orZero()
            UserLoginInfoManager.putTelNumber(
                it.data?.employees?.telNumber.orEmpty(),
                it.data?.employees?.telSnNumber.orEmpty()
            )
            saveUserInfo(it.data)
            UserLoginInfoManager.putLoginToken(it.data?.token.orEmpty())
            // Three fixed attendance entries are put ahead of the server's functions, and the
            // whole list is then stored with HomeMenuManager.insert.
            list.add(
                HomeMenu(
                    7010,
                    "考勤",
                    10,
                    20,
                    executeState = true,
                    menuID = 20020
                )
            )
            list.add(
                HomeMenu(
                    7011,
                    "考勤审核",
                    10,
                    20,
                    executeState = true,
                    menuID = 20021
                )
            )
            list.add(
                HomeMenu(
                    7012,
                    "考勤统计",
                    10,
                    20,
                    executeState = true,
                    menuID = 20022
                )
            )
            list.addAll(it.data?.functions ?: listOf())
            HomeMenuManager.insert(list)
            // The phone is kept so loginPhone can prefill it next time. The password key is
            // removed, so it is not kept after a successful login.
            MMkvUtils.encode(USER_LOGIN_PHONE, phone)
            MMkvUtils.removeValueForKey(USER_LOGIN_PASSWORD)
            // Awaited before the success message, so any failure text that getOrderSetting posts
            // to tips is replaced by "登录成功".
            getOrderSetting()
            tips.value = "登录成功"
            // Only the server functions are passed here, not the fixed attendance entries.
            // toMutableList makes a copy, so the filtering removals do not touch the response.
            entity.allMenusPermission = getAllMenusPermission(it.data?.functions.orEmpty().toMutableList())
            // The crash-report id has the form "company:phone", built from the user info just
            // saved; a missing value shows up as "null" in the string.
            CrashReport.setUserId(
                "${UserInfoManager.getUserInfo()?.companyName}" + ":" +
                        "${UserInfoManager.getUserInfo()?.telNumber}"
            )
            loginStates.update()
        }.onFailure { tips.value = it.message ?: "" }
    }

    /**
     * 获取用户默认订单设置
     * */
    private suspend fun getOrderSetting() {
        // Uses the network module's RetrofitServiceImpl, spelled out in full to tell it apart from
        // the app's imported one of the same name.
        com.tornevio.modulebasenetwork.RetrofitServiceImpl.getOrderSetting(GetOrderSettingIn(workETypeId)).onSuccess {
            it.data?.let { data -> saveUserDefaultConfig(data) }
        }.onFailure { tips.value = it.message ?: "" }
    }

    /**
     * 保存用户默认订单处理及操作回显
     * */
    private fun saveUserDefaultConfig(data: OrderSettingData) {

        // Each flag counts as granted only when it equals 1; any other value, including 0, becomes
        // false.
        AuthManager.initAuth(
            data.priceEditAuth == 1,
            data.costViewAuth == 1,
            data.discountEditAuth == 1,
            data.buyPriceWarnAuth == 1,
            data.specialOfferEditAuth == 1
        )

        // Null type names are stored as empty strings, and the raw integer flags are saved next to
        // the booleans passed to AuthManager.
        UserInfoManager.putUserDefaultConfig(
            data.dfaTypeID, data.dfaTypeName.orEmpty(),
            data.dfzckTypeID, data.dfzckTypeName.orEmpty(),
            data.dfhkkTypeID, data.dfhkkTypeName.orEmpty(),
            data.dfxskTypeID, data.dfxskTypeName.orEmpty(),
            data.dfcxkTypeID, data.dfcxkTypeName.orEmpty(),
            data.priceEditAuth,
            data.costViewAuth,
            data.discountEditAuth,
            data.buyPriceWarnAuth,
            data.specialOfferEditAuth
        )
    }

    /**
     * Returns the viewState of the first menu whose functionID is 3001, or false if there is none.
     */
    private fun getCustomerMenusPermission(menus:List<HomeMenu>):Boolean{
        menus.forEach {
            if (it.functionID==3001){
              return   it.viewState
            }
        }
        return false
    }
    /**
     * Filters the list in place through its iterator. ORDER items survive only with addState.
     * OTHER items need executeState and a non-zero menuID. Every other item needs viewState.
     * Example: [ORDER with addState false, OTHER with executeState true and menuID 0] loses both
     * items and returns false.
     */
    private fun getAllMenusPermission(menus:MutableList<HomeMenu>):Boolean{
      val iterator=  menus.iterator()
        while (iterator.hasNext()){
            val it =iterator.next()
            if (it.functionClassifyType == HomeMenu.FirstClassifyTypeEnum.ORDER.value){
                if (!it.addState){
                    iterator.remove()
                }
            }else{
                if (it.functionClassifyType == HomeMenu.FirstClassifyTypeEnum.OTHER.value) {
                    if (!it.executeState || it.menuID == 0) {
                        iterator.remove()
                    }
                }else
                    if (!it.viewState) {
                            iterator.remove()
                    }
            }
        }
      return  menus.isNotEmpty()

    }
    /**
     * Reads the shared companyId and imei, so it reflects whatever the last lookup or selection
     * set.
     */
    private fun buildLoginRequest(phone: String, password: String): LoginIn {
        return LoginIn(phone, password, companyId, imei ?: "")
    }


    /**
     * 保存用户信息
     * */
    private fun saveUserInfo(loginInfo: Login?) {
        LogUtils.i("打印" + loginInfo?.isAttEType)
        // Writes nothing when employees is null; company and role names come from the outer login
        // object, and isAtt is turned into a boolean by comparing it with 1.
        loginInfo?.employees?.let {
            UserInfoManager.putUserInfo(
                it.companyID,
                it.workEID,
                it.name.orEmpty(),
                loginInfo.company?.name.orEmpty(),
                it.telNumber.orEmpty(),
                it.telSnNumber.orEmpty(),
                it.passWord.orEmpty(),
                it.phoneModel.orEmpty(),
                it.isAdmin,
                it.canLodePC,
                it.clientVersion.orEmpty(),
                it.isDeleted,
                it.createDate.orEmpty(),
                it.modifyDate.orEmpty(),
                it.activeDate.orEmpty(),
                it.remark.orEmpty(),
                it.avatar.orEmpty(),
                it.id,
                loginInfo.role?.name.orEmpty(),
                loginInfo.isAtt == 1,  //是否考勤
                loginInfo.isAttEType//考勤打印
            )
        }
    }

    /**
     * 选择公司后，开始登录
     * */
    fun selectedCompany(phone: String, password: String, mContext: Context) {
        // 第一个满足filter条件的元素或null
        companyId = companyListResult.value?.find { it.select }?.id?.toString() ?: ""
        // If no company is selected, companyId becomes empty and checkLoginArgs posts "请选择公司"
        // without starting a request.
        if (checkLoginArgs(phone, password, mContext)) {
            viewModelScope.launch {
                globalLoading.value = true
                login(phone, password)
                globalLoading.value = false
            }
        }
    }

    /**
     * 开始下载更新APK
     */
    fun startDownloadUpdateApk() {
        // Collects the download flow and routes each status to LiveData. Progress goes to
        // updateDownloadProgress, with null shown as 0, and the finished file goes to
        // updateApkFile. Each kind of failure posts its own message to tips.
        viewModelScope.launch {
            FileDownloadManager.asynchronousDownload(UrlManager.local("https://downloads.example/download/app.apk"))
                .collect { downloadStatus ->
                    when (downloadStatus) {
                        is DownloadStatus.onProgress -> {
                            updateDownloadProgress.value = downloadStatus.progress ?: 0
                        }
                        is DownloadStatus.onFail -> {
                            tips.value = "下载失败"
                        }
                        is DownloadStatus.onSuccess -> {
                            updateApkFile.value = downloadStatus.file
                        }
                        is DownloadStatus.onNetFail -> {
                            tips.value = "网络错误"
                        }
                        is DownloadStatus.onUrlUnkownFail -> {
                            tips.value = "未知的URL"
                        }
                    }
                }
        }
    }

    /**
     * Storage keys for MMkv. The phone and password keys are public, while the device-id key stays
     * private to this class.
     */
    companion object {
        private const val IMEI_KEY = "IMEI_KEY"
        const val USER_LOGIN_PHONE = "user_login_phone"
        const val USER_LOGIN_PASSWORD = "user_login_password"

    }
}

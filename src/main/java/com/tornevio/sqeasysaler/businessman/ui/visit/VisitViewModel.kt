/*
 * Drives one customer-visit screen: it loads visit rules and a customer summary from the server,
 * turns them into LiveData for the UI, and runs check-in, check-out, next-visit-plan and
 * door-photo uploads. getPtrlConfigsAndVisitInfo applies the rule flags first, then
 * visitCustomerInfo stores customerInfo and derives checkType. checkInOrCheckOut uses those flags
 * and the located position to reject, open the camera, check in, or create a plan before checking
 * out. Photos are held in localPath under keys 1 (check-in) and -1 (check-out); a server path is
 * built from the QiNiu token and sent with the request, and the file is uploaded only after the
 * request succeeds. checkArgument must run before loading, because the visit request reads the
 * fields it sets.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit

import android.content.Context
import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.manager.MediaConfig
import com.tornevio.modulebase.manager.UrlManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.permission.UserPermissionUtil
import com.tornevio.modulebase.utils.StorageUtils
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulecomponent.model.SelectLocationEntity
import com.tornevio.modulecomponent.widget.map.manager.LocationManger
import com.tornevio.modulemodel.`in`.UpdatePatrolItemStatusIn
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.model.entity.SearchOrderEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedVisitEntity
import com.tornevio.sqeasysaler.businessman.model.entity.UnDeliveryEntity
import com.tornevio.sqeasysaler.businessman.model.entity.VisitRecordEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.AddCommonPhotoIn
import com.tornevio.sqeasysaler.businessman.model.`in`.CommonIn
import com.tornevio.sqeasysaler.businessman.model.`in`.CreateSelfVisitPlanIn
import com.tornevio.sqeasysaler.businessman.model.`in`.CustomerCheckin
import com.tornevio.sqeasysaler.businessman.model.`in`.CustomerCheckinIn
import com.tornevio.sqeasysaler.businessman.model.`in`.CustomerCheckout
import com.tornevio.sqeasysaler.businessman.model.`in`.CustomerCheckoutIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetVisitCustomerIn
import com.tornevio.sqeasysaler.businessman.model.`in`.ImageIn
import com.tornevio.sqeasysaler.businessman.model.`in`.PtrlCommonPhoto
import com.tornevio.sqeasysaler.businessman.model.`in`.PtrlPatrolPlan
import com.tornevio.sqeasysaler.businessman.model.`in`.PtrlPatrolPlanCustomer
import com.tornevio.sqeasysaler.businessman.model.`in`.UpdateCustomerAddressIn
import com.tornevio.sqeasysaler.businessman.model.`in`.UploadLocationIn
import com.tornevio.sqeasysaler.businessman.model.rv.CustomerCheckinRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetPtrlConfigsRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetQiNiuTokenRv
import com.tornevio.sqeasysaler.businessman.model.rv.Label
import com.tornevio.sqeasysaler.businessman.model.rv.VisitCustomer
import com.tornevio.sqeasysaler.businessman.model.rv.VisitFunction
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.qiniu.android.storage.UploadManager
import com.tencent.bugly.crashreport.BuglyLog
import java.io.File
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.joda.time.LocalDate
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * All coroutines run in viewModelScope and share mutable fields such as customerId,
 * patrolCustomerID, locationEntity and customerInfo, so a later call sees whatever an earlier one
 * wrote.
 */
class VisitViewModel : BaseViewModel() {

    //拜访类型
    var type: Int = 0

    //拜访客户ID
    var customerId: Int = 0

    //巡店拜访客户ID
    var patrolCustomerID: Int = 0

    //入口类型
    var checkInType: Int = 0

    //Tips
    val tips = MutableLiveData<String>()

    //选中拜访实体
    var entity: SelectedVisitEntity = SelectedVisitEntity()

    //门店信息
    val customerName = MutableLiveData<String>()
    /**
     * Set from the visit response; updateCustomerAddress also sets it directly after a successful
     * address change.
     */
    val customerAddress = MutableLiveData<String>()
    val customerPhone = MutableLiveData<String>()

    //最近一次拜访
    val linkMan = MutableLiveData<String>()
    /**
     * Holds one of three texts: never contacted, visited today, or N days ago.
     */
    val lastVisitBeAwayFrom = MutableLiveData<String>()
    val lastCreateSalesMan = MutableLiveData<String>()
    /**
     * The "¥" prefix is added here; the amount is formatted with the decimal setting held in
     * ditAmount.
     */
    val lastCreateOrderAmount = MutableLiveData<String>()
    val lastCreateOrderBeAwayFrom = MutableLiveData<String>()

    //客户数据部分
    val accountMoneyTitle = MutableLiveData<String>()
    /**
     * Shows the absolute balance, so a debt of -120 appears as ¥120 and only accountMoneyTitle
     * tells debt from credit.
     */
    val accountMoney = MutableLiveData<String>()
    val orderQty = MutableLiveData<String>()
    val distributionRate = MutableLiveData<String>()

    //标签
    val customerLabels = MutableLiveData<List<Label>>()

    //功能列表
    val visitFunction = MutableLiveData<List<VisitFunction>>()

    //签到签退提交
    var locationEntity: SelectLocationEntity = SelectLocationEntity()

    //签到签退截图
    val viewToSign = MutableLiveData<Bitmap>()
    /**
     * Posted true after each successful check-in and check-out; it is never set back to false
     * here.
     */
    val signSuccess = MutableLiveData<Boolean>()

    //图片区域
    val localPath: MutableMap<Int, String> = mutableMapOf()
    /**
     * Server URLs of door photos. addDoorPhoto either replaces the list or appends to it, and
     * empty strings are dropped.
     */
    var serverPathLiveData: MutableLiveData<List<String>> = MutableLiveData()

    //状态类型（签到，签退，未签到）
    var checkType = MutableLiveData<Int>()

    //签到是否需要拍照
    var checkInRuleNeedPhoto = true

    /**
     * First: whether the distance rule is on. Second: the limit as parsed from the config value,
     * or 0 when that value is not an integer.
     */
    private var checkRuleDistance: Pair<Boolean, Int> = false to 0

    //签到后未拜访商户不允许开单
    var checkRuleNotVisitNotCreateOrder = true

    /**
     * Passed to toStringSafety wherever a money amount is shown.
     */
    private val ditAmount = DecimalConfigManager.DIT_AMOUNT

    //是否本人签到
    var isSelfSign = true

    //是否可以签到 1可签到 其余不可签到
    var isCanCheckIn = true

    //是否需要提示定位 没有全部需要提示
    var isShowGoPin = MutableLiveData<Boolean>()

    //拜访首拍门头是否成功
    var uploadPhotoWithDoorSuccess = MutableLiveData<Boolean>()

    /**
     * Copied from the navigation argument in checkArgument; nothing else in this class changes it.
     */
    var isShowRecord = MutableLiveData<Boolean>()

    //备注
    val customerRemark = MutableLiveData<String>()

    //快速添加下次拜访计划tips
    val addNextVisitPlanTips = MutableLiveData<String>()

    // 是否有必填项未完成
    val hasNotVisitItem = MutableLiveData<Boolean>()

    /**
     * Built as "合同" plus the count plus "个"; a missing count becomes 0 through orZero.
     */
    val contractCount = MutableLiveData<String>()

    //即将过期
    val contractExpiringCount = MutableLiveData<String>()

    //已过期
    val contractExpiredCount = MutableLiveData<String>()

    // 门店合同费用权限
    val expenseContractViewAuth = MutableLiveData<Boolean>()

    /**
     * Must run before getPtrlConfigsAndVisitInfo, because the visit request reads entity,
     * customerId, type and checkInType.
     */
    fun checkArgument(args: SelectedVisitEntity) {
        entity = args
        customerId = args.customerId
        // A createId of 0 counts as the user's own visit. Otherwise the visit is the user's own
        // only when createId equals the logged-in workEID; with no user info the comparison is
        // false.
        isSelfSign = if (args.createId == 0) true
        else {
            val createPerson = args.createId
            val userInfo = UserInfoManager.getUserInfo()
            createPerson == userInfo?.workEID
        }

        // A visit created by someone else always uses type 1, whatever visitType the argument
        // carries.
        type = if (isSelfSign) entity.visitType else 1

        isShowRecord.value = args.isShowRecord

        checkInType = args.checkInType
    }

    /**
     * Entry for a delivery visit. checkInType 1 makes refreshUiData put the delivery function
     * first in the function list.
     */
    fun checkArgument(args: UnDeliveryEntity) {
        customerId = args.customerID
        checkInType = 1
    }

    /**
     * Returns true only in the checked-in state. When not checked in it posts a tip and returns
     * false. The checked-out state and a still-null checkType return false with no tip.
     */
    fun checkForCheckInOrElseTips(): Boolean {
        if (isCheckNot()) {
            tips.value = "请先签到"
            return false
        }
        if (isCheckIn()) {
            return true
        }
        return false
    }

    fun isCheckNot() = checkType.value == CHECK_NOT

    fun isCheckIn() = checkType.value == CHECK_IN

    fun isCheckOut() = checkType.value == CHECK_OUT
    /**
     * The two requests run one after the other inside one coroutine, so the rule flags are set
     * before the customer data and checkType are derived. The loading flags are cleared only after
     * both finish, whether they succeeded or failed.
     */
    fun getPtrlConfigsAndVisitInfo(isGlobal: Boolean = true) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            // The result of the menu-permission query for id 1023 is stored for the UI to read.
            expenseContractViewAuth.value = HomeMenuManager.queryMenuViewAuth(1023)
            ptrlConfigs()
            visitCustomerInfo()
            loading.value = false
            refreshing.value = false
            globalLoading.value = false
        }
    }

    private suspend fun ptrlConfigs() {
        RetrofitServiceImpl.getPtrlConfigs(CommonIn()).onSuccess {
            handlerConfig(it)
        }.onFailure {
            tips.value = it.message.orEmpty()
        }
    }

    /**
     * Only order IDs 104 to 107 are read, and any other ID is ignored. A rule counts as on only
     * when isOpen is exactly 1. For example, ID 105 with isOpen 1 and value "300" gives (true,
     * 300); a value of "abc" gives (true, 0).
     */
    private fun handlerConfig(getPtrlConfigsRv: GetPtrlConfigsRv) {
        getPtrlConfigsRv.data?.dataList?.forEach {
            when (it.orderID) {
                104 -> {
                    checkInRuleNeedPhoto = 1 == it.isOpen
                }
                105 -> {
                    val isOpen = 1 == it.isOpen
                    val distance = it.value?.toIntOrNull() ?: 0
                    checkRuleDistance = isOpen to distance
                }
                106 -> {
                    checkRuleNotVisitNotCreateOrder = 1 == it.isOpen
                }
                107 -> {
                    checkOutRuleNeedPhoto = 1 == it.isOpen
                }
            }
        }
    }

    /**
     * On success, customerInfo is stored before the UI refresh, so the later check-in, check-out
     * and plan builders read the latest customer. The customer id and name are also copied into
     * entity, where the search-order and visit-record helpers read them.
     */
    private suspend fun visitCustomerInfo() {
        RetrofitServiceImpl.getVisitCustomer(
            GetVisitCustomerIn(
                customerId,
                entity.patrolPlanID,
                type,
                entity.methodType,
                entity.createId,
                entity.patrolCustomerID,
                checkInType
            )
        ).onSuccess {
            customerInfo = it.data
            refreshUiData(it.data)
            entity.customerId = it.data?.customerId.orZero()
            entity.customerName = it.data?.customerName ?: ""
        }.onFailure { tips.value = it.message.orEmpty() }
    }

    private fun refreshUiData(data: VisitCustomer?) {
        // Passing clear=true replaces any earlier door-photo list with the current check-in and
        // check-out URLs; blank URLs are filtered out.
        addDoorPhoto(listOf(data?.checkInUrl.orEmpty(), data?.checkOutUrl.orEmpty()), true)
        customerName.value = data?.customerName.orEmpty()
        customerRemark.value = data?.remark.orEmpty()
        customerAddress.value = data?.address.orEmpty()
        customerPhone.value = data?.phoneNumber.orEmpty()
        // Prefers the contact name with phoneNumber, then the customer name with telNumber,
        // otherwise the name alone. The phone part is wrapped in a font tag, so the view must
        // render it as HTML.
        linkMan.value = when {
            !data?.linkMan.isNullOrEmpty() && !data?.phoneNumber.isNullOrEmpty() -> "${data?.linkMan.orEmpty()}  <font color='#666666'>${data?.phoneNumber.orEmpty()}</font>"
            !data?.customerName.isNullOrEmpty() && !data?.telNumber.isNullOrEmpty() -> "${data?.customerName.orEmpty()}  <font color='#666666'>${data?.telNumber.orEmpty()}</font>"
            else ->  data?.customerName.orEmpty()
        }
        // An empty follow-up date is checked first, so a day count is used only when a date
        // exists. Zero days means today.
        lastVisitBeAwayFrom.value = when {
            data?.recentFollowUpDate.isNullOrEmpty() -> "未接触过"
            data?.recentFollowUpDays == 0 -> "今日已拜访"
            else -> "${data?.recentFollowUpDays}天前拜访"
        }
        lastCreateSalesMan.value = data?.eTypeName.orEmpty()
        lastCreateOrderAmount.value = "¥" + data?.recentBillMoney.toStringSafety(ditAmount)
        lastCreateOrderBeAwayFrom.value = when {
            data?.recentBillUpDate.isNullOrEmpty() -> "未接触过"
            data?.recentBillUpDays == 0 -> "今日已开单"
            else -> "${data?.recentBillUpDays}天前开单"
        }

        // compareTo == -1 means the balance is below zero. A null balance is treated as zero and
        // gets the balance title.
        accountMoneyTitle.value = if ((data?.balanceTotal ?: BigDecimal.ZERO).compareTo(BigDecimal.ZERO) == -1) {
            StringUtils.getString(R.string.client_visit_accumulated_arrears)
        } else {
            StringUtils.getString(R.string.client_visit_accumulated_balance)
        }
        accountMoney.value = "¥" + data?.balanceTotal?.abs().toStringSafety(ditAmount)
        orderQty.value = "${data?.ordersNumber}笔"
        distributionRate.value = "${data?.saleRate.orEmpty()}%"
        customerLabels.value = data?.customerLabels.orEmpty()

        // For delivery entry (checkInType 1), a fixed delivery function is put at index 0 of a
        // copy of the server list. Otherwise the server list is used as is, except that items with
        // fixedID 12 have their count overwritten in place with displayCheckCount.
        visitFunction.value = if (checkInType == 1) {
            val value = data?.visitFunctionList.orEmpty().toMutableList()
            value.add(
                0,
                VisitFunction(0, "送货", "delivery", 0, "", 0, 0, "", 999, 0, 0, 0, 0)
            )
            value.toList()
        } else {
            val visitFunctionList = data?.visitFunctionList.orEmpty()
            visitFunctionList.forEach {
                if (it.fixedID == 12) it.count = data?.displayCheckCount.orZero()
            }
            visitFunctionList
        }

        contractCount.value = "合同${data?.contractCount.orZero()}个"
        contractExpiringCount.value =
            "${data?.soonExpireCount.orZero()}" + "个即将过期"
        contractExpiredCount.value =
            "${data?.expireCount.orZero()}" + "个已经过期"
        // Only a server value of exactly 1 allows check-in.
        isCanCheckIn = data?.isCheckIn == 1
        // Traced for one's own visit: no check-in or check-out time gives CHECK_NOT; a check-in
        // time without a check-out time gives CHECK_IN. When both times exist, an unplanned visit
        // (patrolPlanID 0, type 0) goes back to CHECK_NOT so it can be checked into again, and
        // anything else gives CHECK_OUT. Another person's visit is always shown as CHECK_OUT.
        checkType.value = if (isSelfSign) {
            if (data?.checkInTime.isNullOrEmpty() && data?.checkOutTime.isNullOrEmpty()) CHECK_NOT
            else if (!data?.checkInTime.isNullOrEmpty() && data?.checkOutTime.isNullOrEmpty()) CHECK_IN
            else if (entity.patrolPlanID == 0 && type == 0) CHECK_NOT
            else CHECK_OUT
        } else {
            CHECK_OUT
        }

        // A null response leaves -1 here, while a successful check-in overwrites it with the new
        // record id.
        patrolCustomerID = data?.patrolCustomerID ?: -1
        // Shows the go-to-pin prompt only when the customer has no coordinates (both exactly 0.0);
        // a null response gives false.
        isShowGoPin.value = data?.run { longitude == 0.0 && latitude == 0.0 } ?: false
    }

    /**
     * The check-in photo is read from localPath key 1. Its server path must be obtained before the
     * request, because the request carries that URL; if no path can be built, check-in stops
     * without calling the server.
     */
    fun checkIn() {
        viewModelScope.launch {
            globalLoading.value = true
            val path = localPath[1]
            var serverPath: String? = null
            if (checkInRuleNeedPhoto && !path.isNullOrEmpty()) {
                serverPath = getQiNiuToken(path)
                if (serverPath.isNullOrEmpty()) {
                    globalLoading.value = false
                    return@launch
                }
            }
            // The request is built from locationEntity, so checkInOrCheckOut or startMapLocation
            // must have filled it first.
            RetrofitServiceImpl.customerCheckIn(buildCheckInRequest(serverPath))
                .onSuccess { rv ->
                    if (checkInRuleNeedPhoto && !path.isNullOrEmpty()) {
                        // The file is uploaded only after the server has accepted the check-in,
                        // under the same name that was used to build the URL.
                        upLoadImage(path)
                    }
                    // The location is reported against the id returned by the check-in, or 0 when
                    // the response has none.
                    uploadLocation(rv.data?.id.orZero())
                    handlerCheckInResult(rv, serverPath)
                }.onFailure {
                    tips.value = it.message.orEmpty()
                }
            refreshing.value = false
            loading.value = false
            globalLoading.value = false
        }
    }

    /**
     * A success needs no handling here; only a failure posts a tip.
     */
    private suspend fun uploadLocation(id: Int) {
        RetrofitServiceImpl.uploadLocation(
            UploadLocationIn(
                UserInfoManager.getUserInfo()?.workEID.orZero(),
                id,
                0,
                3,
                0,
                locationEntity.address.orEmpty(),
                locationEntity.lat,
                locationEntity.long,
                customerId
            )
        ).onSuccess {

        }.onFailure {
            tips.value = it.message.orEmpty()
        }
    }

    /**
     * A non-empty server path is added to the door-photo list with clear=true, so it replaces the
     * list shown before. Then every local photo file recorded in localPath is deleted.
     */
    private fun handlerCheckInResult(
        rv: CustomerCheckinRv,
        serverPath: String?
    ) {
        //更新首拍url
        if (!serverPath.isNullOrEmpty()) {
            addDoorPhoto(listOf(serverPath), true)
        }
        localPath.values.forEach {
            FileUtils.delete(it)
        }
        // postValue is used, so observers get these values on the main thread after the current
        // work.
        checkType.postValue(CHECK_IN)
        tips.postValue("签到成功")
        signSuccess.postValue(true)
        // This id becomes the record that buildCheckOutRequest and uploadDoorPhoto send as
        // patrolCustomerID.
        patrolCustomerID = rv.data?.id ?: 0
    }

    /**
     * With a next-visit date set, check-out runs only after the plan is created; without one, it
     * runs at once.
     */
    fun addNextVisitPlanAndCheckOut() {
        val localDate = locationEntity.nextVisitTime
        if (localDate == null) checkOut()
        else addCustomerNextVisitPlan(localDate)
    }

    /**
     * Mirrors checkIn but reads the photo from localPath key -1 and follows checkOutRuleNeedPhoto.
     */
    fun checkOut() {
        viewModelScope.launch {
            globalLoading.value = true
            val outPath = localPath[-1]
            var serverPath: String? = null
            if (checkOutRuleNeedPhoto && !outPath.isNullOrEmpty()) {
                serverPath = getQiNiuToken(outPath)
                if (serverPath.isNullOrEmpty()) {
                    globalLoading.value = false
                    return@launch
                }
            }
            RetrofitServiceImpl.customerCheckout(buildCheckOutRequest(serverPath))
                .onSuccess {
                    if (checkOutRuleNeedPhoto && !outPath.isNullOrEmpty()) {
                        upLoadImage(outPath)
                    }
                    handlerCheckOutResult()
                }.onFailure {
                    tips.value = it.message.orEmpty()
                }
            refreshing.value = false
            loading.value = false
            globalLoading.value = false
        }
    }

    /**
     * Sets type to 1 and starts a fresh load, which runs in its own coroutine, then resets
     * patrolCustomerID to 0 so no later call reuses the finished record.
     */
    private suspend fun handlerCheckOutResult() {
        checkType.value = CHECK_OUT
        type = 1
        getPtrlConfigsAndVisitInfo()
        signSuccess.postValue(true)
        patrolCustomerID = 0
        // tips is a single LiveData, so a later value replaces an earlier one. The 500 ms wait
        // after a plan was created separates the plan-success tip from the check-out tip.
        if (locationEntity.nextVisitTime != null) delay(500)
        tips.postValue("签退成功")
    }

    /**
     * If the plan request fails, check-out does not run, and the error goes to
     * addNextVisitPlanTips instead of tips.
     */
    private fun addCustomerNextVisitPlan(planTime: LocalDate) {
        viewModelScope.launch {
            globalLoading.value = true
            val request = buildRequest(planTime)
            globalLoading.value = true
            RetrofitServiceImpl.createSelfVisitPlan(request)
                .onSuccess {
                    tips.value = "添加下次拜访计划成功"
                    checkOut()
                }.onFailure {
                    addNextVisitPlanTips.value = it.message.orEmpty()
                }
            globalLoading.value = false
        }
    }

    /**
     * The plan is named from the user's name, the date as month and day, and a fixed suffix. It
     * starts and ends on the same day, with the current user in both employee fields and only the
     * current customer in it.
     */
    private fun buildRequest(planTime: LocalDate): CreateSelfVisitPlanIn {
        val ptrlPlan = PtrlPatrolPlan(
            0,
            UserInfoManager.getUserInfo()?.name.orEmpty() + planTime.toString("MMdd") + "自建计划",
            "",
            UserInfoManager.getUserInfo()?.workEID.orZero(),
            UserInfoManager.getUserInfo()?.workEID.orZero(),
            planTime.toString("yyyy-MM-dd"),
            planTime.toString("yyyy-MM-dd"),
            0,
            0,
            0,
            0,
            1
        )
        val ptrlPlanCustomerList = listOf(
            PtrlPatrolPlanCustomer(0, customerInfo?.customerId.orZero())
        )
        return CreateSelfVisitPlanIn(0, 0, ptrlPlan, ptrlPlanCustomerList)
    }

    /**
     * True for a standalone door photo from takePhotoWithDoor; false when the camera is opened for
     * a check-in or check-out photo.
     */
    var isSingleTakePhotoWithDoor = false

    /**
     * Does nothing unless the visit is currently checked in, and the camera opens only after the
     * watermark permissions are granted.
     */
    fun takePhotoWithDoor(fragment: Fragment, locationManger: LocationManger, imageType: Int) {
        if (isCheckIn()) {
            UserPermissionUtil.requestWaterMarkPermissions(fragment) {
                isSingleTakePhotoWithDoor = true
                openCamera(fragment.requireContext(), locationManger, imageType)
            }
        }
    }

    /**
     * Adds a door photo to the open visit record (patrolCustomerID). The file is uploaded after
     * the server accepts its URL, and the URL is appended (clear=false) to the list already shown.
     */
    fun uploadDoorPhoto(imagePath: String) {
        if (imagePath.isEmpty()) return
        viewModelScope.launch {
            globalLoading.value = true
            val serverPath = getQiNiuToken(imagePath)
            if (serverPath.isNullOrEmpty()) {
                globalLoading.value = false
                return@launch
            }

            RetrofitServiceImpl.addCommonPhoto(
                AddCommonPhotoIn(
                    listOf(
                        PtrlCommonPhoto(
                            patrolCustomerID,
                            3,
                            BigDecimal.ZERO,
                            0,
                            "",
                            serverPath
                        )
                    )
                )
            ).onSuccess {
                upLoadImage(imagePath)
                tips.value = "上传门头照成功"
                addDoorPhoto(listOf(serverPath), false)
                uploadPhotoWithDoorSuccess.value = true
            }.onFailure {
                tips.value = it.message.orEmpty()
            }
            refreshing.value = false
            loading.value = false
            globalLoading.value = false
        }
    }

    var checkOutRuleNeedPhoto = false

    /**
     * Gets one fix, measures the straight-line distance to the customer's stored coordinates, and
     * records it with the current time before adding the watermark. With no customerInfo, the
     * target is (0.0, 0.0). toInt drops the fraction of the distance.
     */
    fun startMapLocation(locationManger: LocationManger, resultPath: String, imageType: Int) {
        viewModelScope.launch {
            globalLoading.value = true
            val aMapLocation = startLocation(locationManger)
            if (aMapLocation != null) {
                val from = LatLng(aMapLocation.latitude, aMapLocation.longitude)
                val to = LatLng(customerInfo?.latitude ?: 0.0, customerInfo?.longitude ?: 0.0)
                val distance = AMapUtils.calculateLineDistance(from, to)
                locationEntity = SelectLocationEntity(
                    aMapLocation.address.orEmpty(),
                    aMapLocation.latitude,
                    aMapLocation.longitude,
                    distance.toInt(),
                    TimeUtils.nowGTM8Time().toString("yyyy-MM-dd HH:mm:ss")
                )
                addImageWaterMark(resultPath, imageType)
            } else {
                tips.value = "定位失败"
            }
            globalLoading.value = false
            loading.value = false
            refreshing.value = false
        }
    }

    /**
     * Starts location and suspends until StartLocationListener resumes the continuation with a
     * result.
     */
    private suspend fun startLocation(locationManger: LocationManger): AMapLocation? {
        return suspendCancellableCoroutine { continuation ->
            locationManger.start()
            locationManger.setOnLocationListener(StartLocationListener(continuation))
        }
    }

    /**
     * lateinit: it is set only by a successful getQiNiuToken, so imageUp needs that call to have
     * succeeded first, or reading it throws.
     */
    internal lateinit var qiNiuTokenRv: GetQiNiuTokenRv

    /**
     * The compress engine runs on every camera result. ignoreBy(200) tells Luban to skip files
     * under 200 KB. A compressed file already in the compress cache is passed on by its absolute
     * path.
     */
    private fun openCamera(
        context: Context,
        locationManger: LocationManger? = null,
        imageType: Int
    ) {
        PictureSelector.create(context)
            .openCamera(SelectMimeType.ofImage())
            .setOutputCameraDir(MediaConfig.CAMERA_OUT_PUT_DIR)
            .setCompressEngine(CompressFileEngine { _, source, call ->
                Luban.with(context).load(source).ignoreBy(200)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onSuccess(source: String, compressFile: File) {
                            // A result outside the compress cache directory is first copied into
                            // the sandbox. If the copy returns an empty path, the callback gets
                            // null.
                            val isNotLubanPath =
                                !compressFile.path.startsWith(StorageUtils.getImageCompressCacheDirectory(context))
                            if (isNotLubanPath) {
                                val copyPathToSandbox =
                                    StorageUtils.copyPathToSandbox(
                                        context,
                                        source,
                                        compressFile.path
                                    )
                                if (copyPathToSandbox.isEmpty()) {
                                    call?.onCallback(source, null)
                                    return
                                }
                                call?.onCallback(source, copyPathToSandbox)
                            } else call?.onCallback(source, compressFile.absolutePath)
                        }

                        // On a compression error the callback gets null, so no compressed path is
                        // passed on.
                        override fun onError(source: String?, e: Throwable?) {
                            call?.onCallback(source, null)
                        }
                        override fun onStart() {}
                    }).launch()
            })
            .forResult(OpenCameraResultListener(locationManger, this@VisitViewModel, imageType))
    }

    /**
     * Set to 1 or -1 before the camera opens for a check-in or check-out photo, and reset to the
     * common type 0 after the watermark step.
     */
    var doorPhotoType = 0

    /**
     * The watermark is applied on the IO dispatcher; the loading flag stays on until it finishes.
     */
    internal fun addImageWaterMark(originalPath: String, imageType: Int) {
        viewModelScope.launch {
            globalLoading.value = true
            withContext(Dispatchers.IO) { applyImageWaterMark(originalPath, imageType) }
            doorPhotoType = 0
            globalLoading.value = false
        }
    }

    /**
     * onSuccess and onFailure take inline lambdas, so their return statements leave this function.
     * On success the key is the picture base URL, then empName, a slash and the file's name; for
     * "/a/b/c.jpg" it ends in "/c.jpg".
     */
    private suspend fun getQiNiuToken(imagePath: String): String? {
        RetrofitServiceImpl.getQiNiuToken(CommonIn()).onSuccess {
            qiNiuTokenRv = it
            val file = File(imagePath)
            return "${UrlManager.getPictureUrl()}${qiNiuTokenRv.data?.empName}/${file.name}"
        }.onFailure {
            tips.value = it.message.orEmpty()
            return null
        }
        tips.value = "图片上传失败"
        return null
    }

    /**
     * Suspends until ImageUpCompletionHandler resumes the continuation. It uses the upload token
     * from the last qiNiuTokenRv.
     */
    internal suspend fun imageUp(
        uploadManager: UploadManager,
        file: File,
        key: String
    ): ImageIn? {
        return suspendCancellableCoroutine { continuation ->
            uploadManager.put(
                file,
                key,
                qiNiuTokenRv.data?.upToken,
                ImageUpCompletionHandler(continuation, file, this@VisitViewModel),
                null
            )
        }
    }

    /**
     * Creates a new UploadManager on each call and does the upload off the main thread.
     */
    private suspend fun upLoadImage(imagePath: String) {
        val uploadManager = UploadManager()
        withContext(
            Dispatchers.IO) { uploadImageFile(imagePath, uploadManager) }
    }

    /**
     * Fills locationEntity and recomputes its distance to the customer. Then it branches on
     * checkType; in the checked-out state, or while checkType is unset, nothing else happens.
     */
    fun checkInOrCheckOut(it: SelectLocationEntity, fragment: Fragment) {
        locationEntity = it
        locationEntity.distance = AMapUtils.calculateLineDistance(
            LatLng(locationEntity.lat, locationEntity.long),
            LatLng(customerInfo?.latitude ?: 0.0, customerInfo?.longitude ?: 0.0)
        ).toInt()
        if (checkType.value == CHECK_NOT) {
            // The limit rejects at equality too. With a limit of 300, a distance of 299 passes
            // while 300 or 350 is rejected. With the rule off, no distance is rejected.
            if (checkRuleDistance.first && checkRuleDistance.second <= locationEntity.distance) {
                // The employee and customer positions are written to the Bugly log before the
                // report is sent.
                BuglyLog.e("签到员工位置", it.toString())
                BuglyLog.e(
                    "客户位置",
                    "address = ${customerInfo?.address.orEmpty()} | latitude = ${customerInfo?.latitude?.toString().orEmpty()} " +
                            "|longitude =  ${customerInfo?.longitude?.toString().orEmpty()}"
                )
                BuglyManager.send("签到超出距离")
                tips.value = "超出签到距离"
                return
            }

            val path = localPath[1]
            // A required photo that is missing opens the camera for image type 1 and returns
            // without checking in.
            if (checkInRuleNeedPhoto && path.isNullOrEmpty()) {
                UserPermissionUtil.requestWaterMarkPermissions(fragment) {
                    isSingleTakePhotoWithDoor = false
                    doorPhotoType = 1
                    openCamera(fragment.requireContext(), imageType = 1)
                }
                return
            }
            checkIn()
        } else if (checkType.value == CHECK_IN) {
            // The same photo rule for check-out, using key -1 and image type -1.
            if (checkOutRuleNeedPhoto && localPath[-1].isNullOrEmpty()) {
                UserPermissionUtil.requestWaterMarkPermissions(fragment) {
                    isSingleTakePhotoWithDoor = false
                    doorPhotoType = -1
                    openCamera(fragment.requireContext(), imageType = -1)
                }
                return
            }

            if (locationEntity.nextVisitTime != null) addCustomerNextVisitPlan(locationEntity.nextVisitTime!!)
            else checkOut()
        }
    }

    /**
     * The unnamed empty-string argument fills the parameter at that position between the named
     * ones.
     */
    private fun buildCheckInRequest(serverPath: String?): CustomerCheckinIn {
        val checkin = CustomerCheckin(
            customerID = customerId,
            liableID = entity.liableID,
            patrolPlanID = entity.patrolPlanID,
            checkInTime = locationEntity.time.orEmpty(),
            checkInAddress = locationEntity.address.orEmpty(),
            checkInLat = locationEntity.lat,
            checkInLong = locationEntity.long,
            checkInDistance = locationEntity.distance,
            "",
            url = serverPath.orEmpty(),
            checkInType = checkInType
        )
        return CustomerCheckinIn(checkin)
    }

    /**
     * id is the current patrolCustomerID, so it must still hold the check-in record id when this
     * runs.
     */
    private fun buildCheckOutRequest(serverPath: String?): CustomerCheckoutIn {
        val checkout = CustomerCheckout(
            checkOutTime = locationEntity.time.orEmpty(),
            checkOutAddress = locationEntity.address.orEmpty(),
            checkOutLat = locationEntity.lat,
            checkOutLong = locationEntity.long,
            checkOutDistance = locationEntity.distance,
            "",
            customerID = customerInfo?.customerId.orZero(),
            patrolPlanID = entity.patrolPlanID,
            id = patrolCustomerID,
            url = serverPath.orEmpty()
        )

        return CustomerCheckoutIn(checkout)
    }

    /**
     * Returns null and posts a tip when there is no last bill. Otherwise the search range runs
     * from one day before the last bill date up to now, for the customer stored in entity.
     */
    fun getSearchOrderEntity(): SearchOrderEntity? {
        val entity: SearchOrderEntity?
        if (customerInfo?.recentBillUpDate.isNullOrEmpty()) {
            tips.value = "暂无开单记录"
            entity = null
        } else {
            entity = SearchOrderEntity(
                units = Pair(this@VisitViewModel.entity.customerId, this@VisitViewModel.entity.customerName),
                beginData = TimeUtils.toLocalDateTime(customerInfo?.recentBillUpDate.orEmpty())
                    .toLocalDate().minusDays(1),
                endDate = TimeUtils.nowGTM8()
            )
        }
        return entity
    }

    /**
     * Same pattern as getSearchOrderEntity, using the last follow-up date.
     */
    fun getVisitRecordEntity(): VisitRecordEntity? {
        var entity: VisitRecordEntity?
        if (customerInfo?.recentFollowUpDate.isNullOrEmpty()) {
            entity = null
            tips.value = "暂无拜访记录"
        } else {
            entity = VisitRecordEntity(
                filterCustomerId = this@VisitViewModel.entity.customerId,
                filterCustomerName = this@VisitViewModel.entity.customerName,
                beginDate = TimeUtils.toLocalDateTime(customerInfo?.recentFollowUpDate.orEmpty())
                    .toLocalDate().minusDays(1),
                endDate = TimeUtils.nowGTM8()
            )
        }
        return entity
    }

    /**
     * Coordinates are sent as strings. On success the pin prompt is set from the new coordinates
     * and the customer data is loaded again.
     */
    fun updateCustomerAddress(address: String, long: Double, lat: Double) {
        viewModelScope.launch {
            globalLoading.value = true
            val request = UpdateCustomerAddressIn(
                id = customerInfo?.customerId.orZero(),
                latitude = lat.toString(),
                longitude = long.toString(),
                address = address
            )
            RetrofitServiceImpl.updateCustomerAddress(request)
                .onSuccess {
                    customerAddress.value = address
                    isShowGoPin.value = long == 0.0 && lat == 0.0
                    visitCustomerInfo()
                }.onFailure {
                    tips.value = it.message.orEmpty()
                }
            refreshing.value = false
            loading.value = false
            globalLoading.value = false
        }
    }

    /**
     * 检查是否存在未完成的必填任务
     */
    fun checkMandatoryUncompletedTasks() {
        // 仅在“在签到”状态执行，其它状态直接置为无未完成项
        if (checkType.value != CHECK_IN) {
            // Outside CHECK_IN nothing is checked, so the flag is reset to false.
            hasNotVisitItem.value = false
            return
        }
        viewModelScope.launch {
            globalLoading.value = true
            // 刷新拜访信息
            visitCustomerInfo()
            // 计算是否存在必填且未完成的项
            hasNotVisitItem.value = visitFunction.value.orEmpty().any {
                it.isRequired == 1 && it.status == 0
            }
            globalLoading.value = false
        }
    }

    /**
     * 更新巡店单项状态
     * @param id 巡店单项ID
     */
    fun updatePatrolItemStatus(id: Int, callBack: (Boolean) -> Unit = UpdatePatrolItemStatusCallback) {
        viewModelScope.launch {
            globalLoading.value = true
            // Sent against the current visit record, patrolCustomerID.
            val request = UpdatePatrolItemStatusIn(patrolCustomerID, id)
            // Uses the RetrofitServiceImpl from the network module named here, not the one
            // imported at the top of this file.
            com.tornevio.modulebasenetwork.RetrofitServiceImpl.updatePatrolItemStatus(request)
                .onSuccess {
                    // 成功后刷新页面数据
                    visitCustomerInfo()
                    // The callback gets true only after the reload has finished.
                    callBack(true)
                }
                .onFailure {
                    tips.value = it.message.orEmpty()
                    callBack(false)
                }
            globalLoading.value = false
        }
    }

    /**
     * With clear=true the list starts empty; otherwise it starts from a copy of the current value.
     * Empty strings are never added.
     */
    private fun addDoorPhoto(startList: List<String>, clear: Boolean) {
        val oldList = if (clear) mutableListOf() else serverPathLiveData.value?.toMutableList()
            ?: mutableListOf()
        oldList.addAll(startList.filterNot { it.isEmpty() })
        serverPathLiveData.value = oldList
    }

    /**
     * Null until the first successful visit load. Builders that read it fall back to 0 or 0.0
     * until then.
     */
    var customerInfo: VisitCustomer? = null

    companion object {
        /**
         * Values taken by checkType.
         */
        const val CHECK_IN = 1
        const val CHECK_OUT = 2
        const val CHECK_NOT = 3

        /**
         * The check-in and check-out door-photo types match the localPath keys 1 and -1 and the
         * imageType passed to openCamera.
         */
        const val DOOR_PHOTO_COMMON_TYPE = 0
        const val DOOR_PHOTO_CHECK_IN_TYPE = 1
        const val DOOR_PHOTO_CHECK_OUT_TYPE = -1
    }
}

/*
 * Loads one purchase or purchase-return bill and turns it into display strings, flags and lists
 * for a detail screen, then runs actions on that bill: audit, anti-audit, delete, red reversal and
 * image share. `checkArgs` must run first because it sets the lateinit `entity` that every request
 * and branch reads. `getOrderDetail` fetches the bill, keeps it in `detail` and hands it to
 * `refreshUiData`, which fills the LiveData fields and builds the more-menu. `detail` is later
 * read by `buildModifyEntity` and `tryBuildAnnexEntity`. Each network action turns `globalLoading`
 * on, puts any failure message into `tips`, then turns it off.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.detail.purchaseandreturn

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.checkAuth
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.livedata.update
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulecomponent.manager.filed.FieldManager
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.`in`.Annex
import com.tornevio.modulemodel.`in`.GetImageShareIn
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.ModifyPurchaseAndReturnOrderEntity
import com.tornevio.sqeasysaler.businessman.model.entity.OrderAddAnnexEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.AuditIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetPurchaseAndReturnOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.RedOrderIn
import com.tornevio.sqeasysaler.businessman.model.rv.PaymentAccount
import com.tornevio.sqeasysaler.businessman.model.rv.PurchaseAndReturnOrderCommodityDetail
import com.tornevio.sqeasysaler.businessman.model.rv.PurchaseAndReturnOrderDetailRv
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import java.math.BigDecimal
import kotlinx.coroutines.launch

/**
 * Holds one bill's state for the screen. The LiveData fields are set only from coroutines in
 * `viewModelScope` or from direct calls.
 */
class PurchaseAndReturnOrderDetailViewModel : BaseViewModel() {

    /**
     * Filled from `settlementBillID` in `refreshUiData`; stays 0 until a detail has loaded.
     */
    var deliveryOrderId: Int = 0
    /**
     * Last fetched bill body. It is null before the first load, or after a response with no data.
     * The two entity builders read the bill id and attachments from it.
     */
    var detail: PurchaseAndReturnOrderDetailRv? = null
    /**
     * Set only by `checkArgs`; any method that reads it before that call throws.
     */
    lateinit var entity: GetOrderDetailEntity
    /**
     * Copied from the entity in `checkArgs`. When true, it hides the red-reversal menu entry, and
     * `buildModifyEntity` forwards it for type 0.
     */
    var isAudit = false
    val tips = MutableLiveData<String>()
    /**
     * Holds the JHD id until `checkArgs` replaces it with the entity's bill type; the field config
     * lookup is keyed on it.
     */
    var vchType = VchType.JHD.id
    val fragmentTitle = MutableLiveData<String>()
    val isShowAudit = MutableLiveData<Boolean>()
    val isShowAntiAudit = MutableLiveData<Boolean>()
    val isUpdateToParent = MutableLiveData<Boolean>()
    val isFinishActivity = MutableLiveData<Boolean>()
    val billCode = MutableLiveData<String>()
    val supplierName = MutableLiveData<String>()
    val salesman = MutableLiveData<String>()
    val depot = MutableLiveData<String>()
    val createStaffName = MutableLiveData<String>()
    val hasFreight = MutableLiveData<Boolean>()
    val freightTitle = MutableLiveData<String>()
    val freightAmount = MutableLiveData<String>()
    val hasPrePayment = MutableLiveData<Boolean>()
    val hasArrearsAmount = MutableLiveData<Boolean>()
    val prePaymentTypeName = MutableLiveData<String>()
    val prePaymentAmount = MutableLiveData<String>()
    val orderTotalMoney = MutableLiveData<String>()
    val totalAmount = MutableLiveData<String>()
    val paymentAmount = MutableLiveData<String>()
    val createTime = MutableLiveData<String>()
    val billAccountList = MutableLiveData<List<PaymentAccount>>()
    val remark = MutableLiveData<String>()
    val billOverdraft = MutableLiveData<String>()
    val detailProductList = MutableLiveData<List<PurchaseAndReturnOrderCommodityDetail>>()
    val moreMenuList = MutableLiveData<List<String>>()
    /**
     * Decimal setting that every money string in `refreshUiData` is formatted with.
     */
    private val ditAmount = DecimalConfigManager.DIT_AMOUNT
    val annexText = MutableLiveData<String>()
    val isDraft = MutableLiveData<Boolean>()
    /**
     * Passed to `update()` only after a successful delete, so an emission signals success.
     */
    val deleteState = MutableLiveData<Int>()
    /**
     * Passed to `update()` only after a successful red reversal by either endpoint.
     */
    val redState = MutableLiveData<Int>()
    val redReason = MutableLiveData<String>()
    val costAuth = MutableLiveData<Boolean>() //成本权限
    /**
     * Starts true and is overwritten by `getFunctionPermission`. `refreshUiData` reads whatever
     * value it holds at that moment to decide on the copy entry.
     */
    var hasAddState = true //保存权限
    val printNum = MutableLiveData<String>()
    val imageShareUrl = MutableLiveData<String>()
    var showPosition = MutableLiveData<Boolean>()
    var showImage = MutableLiveData<Boolean>()
    var qtyTotal = MutableLiveData<String>()
    var examineStatus = MutableLiveData<Int>()

    /**
     * Menu labels that `refreshUiData` puts into `moreMenuList`; the order of the `add` calls
     * there sets the menu order.
     */
    companion object {
        const val COPY_ORDER = "复制单据"
        const val UPDATE_ORDER = "修改"
        const val DELETE_ORDER = "删除"
        const val RED_ORDER = "红冲"
        const val IMAGE_SHARE = "图片分享"
        const val YUN_PRINT = "云打印"
        const val PRINT_ORDER = "打印"
    }

    /**
     * Order matters here: `vchType` must be set before `getFiledConfig`, because the field config
     * is looked up by it. The title, prepayment row and arrears row are tied to whether the type
     * is JHD.
     */
    fun checkArgs(en: GetOrderDetailEntity) {
        this.entity = en
        vchType = entity.billType
        fragmentTitle.value =
            if (vchType == VchType.JHD.id) StringUtils.getString(R.string.replenish_order_detail_title) else StringUtils.getString(
                R.string.replenish_return_order_detail_title
            )

        hasPrePayment.value = vchType == VchType.JHD.id
        hasArrearsAmount.value = vchType == VchType.JHD.id
        isAudit = entity.isAudit
        getFiledConfig()

    }

    /**
     * If no config exists, both flags are set to null rather than false.
     */
    fun getFiledConfig() {
        val config = FieldManager.getCreateOrderEditPTypeField(vchType = vchType)
        showPosition.value = config?.showPosition
        showImage.value = config?.showPic
    }

    /**
     * `isGlobal` only chooses whether the global overlay shows. All three loading flags are
     * cleared at the end, whether the call succeeds or fails.
     */
    fun getOrderDetail(isGlobal:Boolean = true) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            val param = GetPurchaseAndReturnOrderDetailIn(entity.billId, entity.billType)
            val result = RetrofitServiceImpl.getReplenishOrderDetail(param)
            if (result.isSuccess) {
                val res = result.getOrNull()
                // `costAuth` is written only when it changes, and before `refreshUiData`, because
                // the money strings there are gated on its current value.
                if (costAuth.value != (res?.data?.hasCostViewAuth() == true))
                    costAuth.value = res?.data?.hasCostViewAuth() == true
                detail = res?.data
                refreshUiData(res?.data)
                // A success with no data still clears the screen through `refreshUiData(null)`,
                // then shows the not-found tip.
                if (res?.data == null) tips.value = "数据未找到，或已被修改"
            }
            result.onFailure {
                tips.value = it.message ?: ""
            }
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }

    fun getFunctionPermission() {
        viewModelScope.launch {
            // 按单据类型查询对应功能的新增权限
            val state = if (entity.billType == VchType.JHD.id) VchType.JHD.functionId else VchType.JHTHD.functionId
            val function = HomeMenuManager.queryFunctionPermissionById(state)
            // A missing permission record counts as allowed.
            hasAddState = function?.addState ?: true
        }
    }

    /**
     * With null data, every text becomes empty or a formatted null value and every list becomes
     * empty. No field is left holding the previous bill's value, except `examineStatus` for
     * non-JHD types.
     */
    private fun refreshUiData(data: PurchaseAndReturnOrderDetailRv?) {
        val index = data?.billIndex
        isDraft.value = index?.checkDraft() ?: false
        billCode.value = index?.billCode ?: ""
        supplierName.value = index?.supplierName ?: ""
        salesman.value = index?.eTypeName ?: ""
        depot.value = index?.kTypeName ?: ""
        // Only JHD bills update the examine status; other types keep what was there.
        if (entity.billType == VchType.JHD.id) {
            examineStatus.value = index?.examineStatus
        }
        createStaffName.value = index?.creatorName ?: ""
        printNum.value = "打印次数：${index?.printNumber ?: 0}次"
        hasFreight.value = entity.billType == VchType.JHD.id
        // `hasFreight` was just set from the bill type, so the freight row is built only for JHD.
        // `freightType` 0 gives supplier-paid text. 1 gives pay-third-party text and appends the
        // name of the first account with `attachType` 1 to the title. A null type maps to -1, so
        // it takes the empty branch.
        if (hasFreight.value == true) {
            val freight = StringBuffer("运费")
            val totalMoney = index?.freightTotalMoney.orZero()
            val amount = when (index?.freightType ?: -1) {
                0 -> {
                    "<font color='#D03636'>供应商代付</font> ${StringUtils.getString(R.string.person_coin_symbol)} ${
                        totalMoney.toStringSafety(
                            ditAmount
                        )
                    }"
                }
                1 -> {
                    freight.append("  <font color='#666666'>支付账户：${data?.billAccount?.firstOrNull { it.attachType == 1 }?.accountName.orEmpty()}</font>")
                    "<font color='#D03636'>付给第三方</font>   ¥${totalMoney.toStringSafety(ditAmount)}"
                }
                else -> ""
            }
            freightTitle.value = freight.toString()
            freightAmount.value = amount
        }

        // Sums the totals of every account except `attachType` 1. Example: accounts of 100 (type
        // 0), 20 (type 1) and 30 (type 2) give 130.
        var billAccountTotal = data?.billAccount?.filter {
            it.attachType != 1//非物流费账户
        }?.fold(BigDecimal.valueOf(0)) { it, bill -> it.add(bill.total) }.orZero()

        paymentAmount.value =
            "${StringUtils.getString(R.string.person_coin_symbol)} ${billAccountTotal.toStringSafety(ditAmount)}"

        // `compareTo(...) == 1` means strictly greater than zero. A positive `addYPTotal` shows as
        // a prepayment increase; otherwise the deduction label is shown with `ypTotal`.
        if (index?.addYPTotal?.compareTo(BigDecimal.ZERO) == 1) {
            prePaymentTypeName.value = "预付增加"
            prePaymentAmount.value =
                "${StringUtils.getString(R.string.person_coin_symbol)} ${index?.addYPTotal.toStringSafety(ditAmount)}"
        } else {
            if (index?.ypTotal?.compareTo(BigDecimal.ZERO) == 1) {
                prePaymentTypeName.value = "预付抵扣"
                prePaymentAmount.value =
                    "${StringUtils.getString(R.string.person_coin_symbol)} ${index.ypTotal.toStringSafety(ditAmount)}"
            } else {
                prePaymentTypeName.value = "预付抵扣"
                prePaymentAmount.value =
                    "${StringUtils.getString(R.string.person_coin_symbol)} ${index?.ypTotal.toStringSafety(ditAmount)}"
            }
        }

        // Built from the goods total only; `checkAuth` receives whether cost viewing is allowed.
        orderTotalMoney.value =
            "${StringUtils.getString(R.string.person_coin_symbol)} ${index?.totalMoney?.toStringSafety(ditAmount)}".checkAuth(
                costAuth.value == true
            )
        // With `freightType` 1 (freight paid to a third party), the total is the goods total
        // alone. Otherwise freight is added. Example: goods 500 and freight 30 give 530 for type 0
        // and 500 for type 1.
        totalAmount.value =
            "<small>${StringUtils.getString(R.string.person_coin_symbol)}</small> " + (if (index?.freightType == 1) { //选择物流付款
                index.totalMoney
            } else {
                data?.let {
                    index?.totalMoney?.add(index.freightTotalMoney.orZero())
                }
            }).toStringSafety(ditAmount).checkAuth(costAuth.value == true)
        // A zero or null quantity shows "0". Otherwise the quantity is formatted with the quantity
        // decimals, followed by `totalQtyStr` in parentheses.
        qtyTotal.value =
            if (index?.totalQty.orZero().compareTo(BigDecimal.ZERO) != 0) "${index?.totalQty.toStringSafety(
                DecimalConfigManager.DIT_QTY
            )}(${index?.totalQtyStr ?: ""})" else "0"
        // Uses the same filter as the payment sum, so the listed accounts add up to
        // `paymentAmount`.
        billAccountList.value =
            data?.billAccount?.filter { it.attachType != 1 } ?: emptyList()
        billOverdraft.value =
            "${StringUtils.getString(R.string.person_coin_symbol)} ${index?.arrearsTotal.toStringSafety(ditAmount).checkAuth(costAuth.value == true)}"
        createTime.value = index?.billDate ?: ""
        detailProductList.value = data?.billDetails ?: emptyList()
        remark.value = index?.remark ?: ""
        deliveryOrderId = index?.settlementBillID.orZero()
        isShowAntiAudit.value = data?.unAuditAuth ?: false
        // The audit button needs `auditStatus` to be 1 or 2 and the audit flag from the server. A
        // missing status goes through `orZero(-1)` before the membership check.
        isShowAudit.value =
            setOf(1, 2).contains(index?.auditStatus.orZero(-1)) && (data?.auditAuth
                ?: false)
        val annexSize = data?.annexs?.size ?: 0
        annexText.value =
            if (annexSize != 0) {
                "已添加${annexSize}个附件"
            } else {
                ""
            }
        redReason.value = index?.redReason ?: ""
        // Red reversal also requires that the bill was not opened as audit. Delete requires a
        // draft. Copy requires `redWord` 0 and `hasAddState`.
        val menuList = mutableListOf<String>()
        if (index?.hasEditAuth() == true) {
            menuList.add(UPDATE_ORDER)
        }
        if (index?.hasPrintAuth() == true) {
            menuList.add(PRINT_ORDER)
        }
        if (index?.hasRedAuth() == true && !isAudit) {
            menuList.add(RED_ORDER)
        }
        if (index?.hasDeleteAuth() == true && index.checkDraft()) {
            menuList.add(DELETE_ORDER)
        }
        if (index?.hasCopyAuth() == true && index?.redWord == 0 && hasAddState) {
            menuList.add(COPY_ORDER)
        }
        if (index?.hasYunPrintAuth() == true) {
            menuList.add(YUN_PRINT)
        }
        if (index?.hasShareAuth() == true) {
            menuList.add(IMAGE_SHARE)
        }
        moreMenuList.value = menuList
    }

    /**
     * `auditType` 1 notifies the parent and closes the screen. 0 reloads the bill with the global
     * overlay and notifies the parent. Any other value only shows the server message.
     */
    fun verifyPass(auditType: Int) {
        viewModelScope.launch {
            globalLoading.value = true
            val param =
                AuditIn(billId = entity.billId, billType = entity.billType, remark = "", isAudit = auditType)
            val result = RetrofitServiceImpl.verify(param)
            if (result.isSuccess) {
                val res = result.getOrNull()
                tips.value = res?.message ?: ""
                when (auditType) {
                    1 -> {
                        isUpdateToParent.value = true
                        isFinishActivity.value = true
                    }
                    0 -> {
                        // The reload runs in its own coroutine and manages the loading flags
                        // itself.
                        getOrderDetail(true)
                        isUpdateToParent.value = true
                    }
                }
            }
            result.onFailure {
                tips.value = it.message ?: ""
            }
            globalLoading.value = false
        }
    }

    /**
     * Always sends `isAudit` 0. On success, the bill is reloaded in place and the parent is told
     * to refresh; the screen stays open.
     */
    fun antiAudit() {
        viewModelScope.launch {
            globalLoading.value = true
            val param = AuditIn(billId = entity.billId, billType = entity.billType, remark = "", isAudit = 0)
            val result = RetrofitServiceImpl.antiAudit(param)
            if (result.isSuccess) {
                val res = result.getOrNull()
                tips.value = res?.message ?: ""
                getOrderDetail(true)
                isUpdateToParent.value = true
            }
            result.onFailure {
                tips.value = it.message ?: ""
            }
            globalLoading.value = false
        }
    }

    /**
     * The bill id comes from the loaded detail, not from `entity`, so it is 0 before the first
     * successful load. `isAudit` is forwarded only for type 0 and is false for every other type.
     */
    fun buildModifyEntity(type: Int = 0): ModifyPurchaseAndReturnOrderEntity {
        return ModifyPurchaseAndReturnOrderEntity(
            billId = detail?.billIndex?.id.orZero(),
            billType = entity.billType,
            type = type,
            isAudit = if (type == 0) isAudit else false
        )
    }

    /**
     * Copies each attachment, turning a null url into an empty string; with no detail or no
     * attachments the list is empty. `isCanEdit` is always true.
     */
    fun tryBuildAnnexEntity(): OrderAddAnnexEntity {
        return OrderAddAnnexEntity(
            billId = detail?.billIndex?.id.orZero(),
            billType = entity.billType,
            isCanEdit = true,
            annexDetails = detail?.annexs?.map {
                Annex(
                    id = it.id,
                    url = it.url ?: "",
                    size = it.size,
                    sortID = it.sortID
                )
            } ?: emptyList()
        )
    }

    /**
     * Uses the ids passed in through `checkArgs`, not the loaded detail.
     */
    fun deleteOrder() {
        viewModelScope.launch {
            globalLoading.value = true
            val param = GetOrderDetailIn(billId = entity.billId, billType = entity.billType)
            val result = RetrofitServiceImpl.deleteBill(param)
            if (result.isSuccess) {
                tips.value = "删除成功"
                deleteState.update()
            }
            result.onFailure {
                tips.value = it.message ?: ""
            }
            globalLoading.value = false
        }
    }

    /**
     * JHD bills go to the purchase endpoint and every other type to the return endpoint. Both send
     * the same parameters and report the same way.
     */
    fun redOrder(content: String) {
        if (entity.billType == VchType.JHD.id) {
            redPurchaseOrder(content)
        } else {
            redPurchaseAndReturnOrder(content)
        }
    }

    private fun redPurchaseOrder(content: String) {
        viewModelScope.launch {
            globalLoading.value = true
            val param =
                RedOrderIn(billId = entity.billId, billType = entity.billType, redReason = content)
            val result = RetrofitServiceImpl.redPurchaseBill(param)
            if (result.isSuccess) {
                tips.value = "红冲成功"
                redState.update()
            }
            result.onFailure {
                tips.value = it.message ?: ""
            }
            globalLoading.value = false
        }
    }

    private fun redPurchaseAndReturnOrder(content: String) {
        viewModelScope.launch {
            globalLoading.value = true
            val param =
                RedOrderIn(billId = entity.billId, billType = entity.billType, redReason = content)
            val result = RetrofitServiceImpl.redPurchaseAndReturnBill(param)
            if (result.isSuccess) {
                tips.value = "红冲成功"
                redState.update()
            }
            result.onFailure {
                tips.value = it.message ?: ""
            }
            globalLoading.value = false
        }
    }

    /**
     * The bill type is first mapped through `VchType.getYunPrintVCHType`. The request goes through
     * the base network module's service, not this app's. A success without data leaves an empty
     * url.
     */
    fun getImageShareUrl(styleName: String) {
        viewModelScope.launch {
            globalLoading.value = true
            val param = GetImageShareIn(entity.billId, VchType.getYunPrintVCHType(entity.billType), styleName)
            val result = com.tornevio.modulebasenetwork.RetrofitServiceImpl.getImageShare(param)
            if (result.isSuccess) {
                val res = result.getOrNull()
                imageShareUrl.value = res?.data ?: ""
            }
            result.onFailure {
                tips.value = it.message ?: ""
            }
            globalLoading.value = false
        }
    }
}

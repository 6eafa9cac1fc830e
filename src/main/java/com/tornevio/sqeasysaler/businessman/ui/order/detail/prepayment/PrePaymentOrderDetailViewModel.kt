/*
 * Shows one bill in detail, either a prepayment bill (YFKD) or a pre-receipt bill (YSKD), chosen
 * by the bill type passed in. It loads that bill over the network and maps the reply into LiveData
 * fields for the screen, including a "more" menu filtered by per-bill permissions. It also runs
 * the audit, anti-audit, delete, red-reversal and image-share requests against the same bill.
 * checkArgs must run first, because every request reads billId and billType from billEntity and
 * falls back to 0 without it. hasAddState and isAudit are shared state read while the menu is
 * built, so their values at refresh time decide the copy and red entries.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.detail.prepayment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.livedata.update
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.`in`.Annex
import com.tornevio.modulemodel.`in`.GetImageShareIn
import com.tornevio.modulemodel.rv.ImageRv
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.OrderAddAnnexEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.AuditIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.RedOrderIn
import com.tornevio.sqeasysaler.businessman.model.rv.PaymentAccount
import com.tornevio.sqeasysaler.businessman.model.rv.PrePaymentOrderDetailData
import com.tornevio.sqeasysaler.businessman.model.rv.PreReceiptOrderDetailData
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class PrePaymentOrderDetailViewModel : BaseViewModel() {

    /**
     * Single message channel for the user: set from the server message on success or from the
     * exception message on failure.
     */
    val tips = MutableLiveData<String>()
    val orderCode = MutableLiveData<String>() //单据号
    val customer = MutableLiveData<String>() //供应商
    val totalMoney = MutableLiveData<String>() //总金额
    val eType = MutableLiveData<String>() //经手人
    val createOrderEType = MutableLiveData<String>() //制单人
    val billDate = MutableLiveData<String>() //日期
    val createBillDate = MutableLiveData<String>() //制单日期
    /**
     * Holds the entity from checkArgs. A null value makes each request send billId 0 and billType
     * 0 through orZero.
     */
    var billEntity = MutableLiveData<GetOrderDetailEntity>()

    val expenseList = MutableLiveData<List<PaymentAccount>>() //费用列表
    val remake = MutableLiveData<String>() //备注

    val moreMenuList = MutableLiveData<List<String>>()
    val isShowAudit = MutableLiveData<Boolean>()
    val isShowAntiAudit = MutableLiveData<Boolean>() //反审核按钮是否可以显示
    val isUpdateToParent = MutableLiveData<Boolean>()
    val isFinishActivity = MutableLiveData<Boolean>()
    /**
     * Cached from the last detail refresh and only read by tryBuildAnnexEntity, so it stays empty
     * until a detail load has succeeded.
     */
    private var annexList: List<ImageRv> = emptyList()
    val annexText = MutableLiveData<String>()
    val isDraft = MutableLiveData<Boolean>() //是否是草稿
    /**
     * Written only through update() after a successful delete request.
     */
    val deleteState = MutableLiveData<Int>()
    /**
     * Written only through update() after a successful red-reversal request.
     */
    val redState = MutableLiveData<Int>()
    val redReason = MutableLiveData<String>() //红冲原因
    /**
     * Copied from the incoming entity. When true, the red-reversal entry is left out of the menu.
     */
    var isAudit : Boolean = false

    /**
     * Stays true unless a stored permission record says otherwise. It gates the copy menu entry.
     */
    var hasAddState : Boolean = true //是否有新增权限
    val printNum = MutableLiveData<String>() //打印次数

    /**
     * Must be called before loading or acting on the bill, since billEntity is the only source of
     * the bill's id and type.
     */
    fun checkArgs(args: GetOrderDetailEntity){
        billEntity.value = args
        isAudit = args.isAudit
    }

    /**
     * Dispatches on bill type. Any type other than YFKD or YSKD, including a null entity, starts
     * no request. isGlobal only decides whether the full-screen loader is shown.
     */
    fun getOrderDetail(isGlobal: Boolean = true){
        when (billEntity.value?.billType) {
            VchType.YFKD.id -> getPrePaymentOrderDetail(isGlobal)
            VchType.YSKD.id -> getPreReceiptOrderDetail(isGlobal)
        }
    }

    /**
     * Any bill type that is not YFKD, including null, uses the YSKD function id. hasAddState
     * changes only when the coroutine finishes, so a menu built earlier uses the old value.
     */
    fun getFunctionPermission() {
        viewModelScope.launch {
            // 功能权限 ID：预付款单 1015，预收款单 1014
            val functionId = if (billEntity.value?.billType == VchType.YFKD.id) {
                VchType.YFKD.functionId
            } else {
                VchType.YSKD.functionId
            }
            val functionPermission = HomeMenuManager.queryFunctionPermissionById(functionId)
            // A missing permission record leaves add permission granted.
            hasAddState = functionPermission?.addState ?: true
        }
    }

    /**
     * Loads a prepayment bill and fills the UI. A successful reply with null data leaves every
     * field unchanged.
     */
    fun getPrePaymentOrderDetail(isGlobal: Boolean = true) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            val response = RetrofitServiceImpl.getPrePaymentOrderDetail(
                GetOrderDetailIn(
                    billId = billEntity.value?.billId.orZero()
                )
            )
            // The response is a Result: success and failure are exclusive, so only one of this
            // block and the exceptionOrNull block below runs.
            if (response.isSuccess) {
                response.getOrThrow().data?.let { rv -> refreshPrePaymentUIData(rv) }
            }
            response.exceptionOrNull()?.let {
                tips.value = it.message.orEmpty()
            }
            // All three loading flags are cleared whatever the outcome, so a pull-to-refresh or a
            // load started with isGlobal = false also ends its indicator.
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }

    /**
     * Same flow as getPrePaymentOrderDetail, but for a pre-receipt bill, and it hands the reply to
     * refreshPreReceiptUIData.
     */
    fun getPreReceiptOrderDetail(isGlobal: Boolean = true) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            val response = RetrofitServiceImpl.getPreReceiptOrderDetail(
                GetOrderDetailIn(
                    billId = billEntity.value?.billId.orZero()
                )
            )
            if (response.isSuccess) {
                response.getOrThrow().data?.let { rv -> refreshPreReceiptUIData(rv) }
            }
            response.exceptionOrNull()?.let {
                tips.value = it.message.orEmpty()
            }
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }

    /**
     * Reads every header field from advancePaidIndex. If that index is null, string fields become
     * empty, isDraft becomes false and no menu entry is added.
     */
    private fun refreshPrePaymentUIData(data: PrePaymentOrderDetailData) {
        isDraft.value = data.advancePaidIndex?.checkDraft() ?: false
        orderCode.value = data.advancePaidIndex?.billCode.orEmpty()
        customer.value = data.advancePaidIndex?.bTypeName.orEmpty()
        // Prefixes the yuan sign and formats useYPTotal with the configured amount decimal places.
        totalMoney.value = "¥" + data.advancePaidIndex?.useYPTotal.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
        eType.value = data.advancePaidIndex?.eTypeName.orEmpty()
        createOrderEType.value = data.advancePaidIndex?.creatorName.orEmpty()
        billDate.value = data.advancePaidIndex?.billDate.orEmpty()
        createBillDate.value = data.advancePaidIndex?.createDate.orEmpty()
        remake.value = data.advancePaidIndex?.remark.orEmpty()
        // A missing print count displays as 0, giving "打印次数：0次".
        printNum.value = "打印次数：${data.advancePaidIndex?.printNumber ?: 0}次"
        // A null billAccount sets expenseList to null rather than an empty list.
        expenseList.value = data.billAccount?.map { acc ->
            PaymentAccount(
                billID = acc.billID,
                accountID = acc.accountID,
                accountName = acc.accountName,
                total = acc.total
            )
        }
        annexList = data.annexs.orEmpty()
        val annexSize = data.annexs?.size
        // For example, three annexes give "已添加3个附件", while a null or empty list gives an empty
        // string.
        annexText.value = if (annexSize.orZero() != 0) "已添加${annexSize.orZero()}个附件" else ""
        isShowAntiAudit.value = data.unAuditAuth
        // The audit button needs both auditStatus 1 or 2 and auditAuth. For example, status 3 or a
        // null status hides it even when auditAuth is true.
        isShowAudit.value = listOf(1, 2).contains(data.advancePaidIndex?.auditStatus) && data.auditAuth
        redReason.value = data.advancePaidIndex?.redReason.orEmpty()
        // Entries are added in a fixed order (modify, print, red, delete, copy, cloud print,
        // share), so the menu keeps that order.
        val menus = mutableListOf<String>()
        if (data.advancePaidIndex?.hasEditAuth() == true) {
            menus.add(MODIFY_ORDER)
        }
        if (data.advancePaidIndex?.hasPrintAuth() == true) {
            menus.add(PRINT_ORDER)
        }
        // Red reversal is also blocked when the entity passed to checkArgs had isAudit set.
        if(data.advancePaidIndex?.hasRedAuth() == true && !isAudit){
            menus.add(RED_ORDER)
        }
        if(data.advancePaidIndex?.hasDeleteAuth() == true){
            // Delete is offered only for drafts, even when the delete permission is present.
            if(data.advancePaidIndex?.checkDraft() == true){
                menus.add(DELETE_ORDER)
            }

        }
        if(data.advancePaidIndex?.hasCopyAuth() == true){
            // Copy needs redWord exactly 0, so a null redWord excludes it, and also needs
            // hasAddState at the moment the menu is built.
            if(data.advancePaidIndex?.redWord == 0 && hasAddState){
                menus.add(COPY_ORDER)
            }
        }
        if(data.advancePaidIndex?.hasYunPrintAuth() == true){
            menus.add(YUN_PRINT)
        }
        if(data.advancePaidIndex?.hasShareAuth() == true){
            menus.add(IMAGE_SHARE)
        }
        // Replaces the whole list on each refresh, so entries whose permission was lost disappear.
        moreMenuList.value = menus
    }

    /**
     * Same mapping as refreshPrePaymentUIData, but it reads advancePaymentIndex and the useYRTotal
     * amount.
     */
    private fun refreshPreReceiptUIData(data: PreReceiptOrderDetailData) {
        isDraft.value = data.advancePaymentIndex?.checkDraft() ?: false
        orderCode.value = data.advancePaymentIndex?.billCode.orEmpty()
        customer.value = data.advancePaymentIndex?.bTypeName.orEmpty()
        totalMoney.value = "¥" + data.advancePaymentIndex?.useYRTotal.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
        eType.value = data.advancePaymentIndex?.eTypeName.orEmpty()
        createOrderEType.value = data.advancePaymentIndex?.creatorName.orEmpty()
        billDate.value = data.advancePaymentIndex?.billDate.orEmpty()
        createBillDate.value = data.advancePaymentIndex?.createDate.orEmpty()
        remake.value = data.advancePaymentIndex?.remark.orEmpty()
        printNum.value = "打印次数：${data.advancePaymentIndex?.printNumber ?: 0}次"
        expenseList.value = data.billAccount?.map { acc ->
            PaymentAccount(
                billID = acc.billID,
                accountID = acc.accountID,
                accountName = acc.accountName,
                total = acc.total
            )
        }
        annexList = data.annexs.orEmpty()
        val annexSize = data.annexs?.size
        annexText.value = if (annexSize.orZero() != 0) "已添加${annexSize.orZero()}个附件" else ""
        isShowAntiAudit.value = data.unAuditAuth
        isShowAudit.value = listOf(1, 2).contains(data.advancePaymentIndex?.auditStatus) && data.auditAuth
        redReason.value = data.advancePaymentIndex?.redReason.orEmpty()
        val menus = mutableListOf<String>()
        if (data.advancePaymentIndex?.hasEditAuth() == true) {
            menus.add(MODIFY_ORDER)
        }
        if (data.advancePaymentIndex?.hasPrintAuth() == true) {
            menus.add(PRINT_ORDER)
        }
        if(data.advancePaymentIndex?.hasRedAuth() == true && !isAudit){
            menus.add(RED_ORDER)
        }
        if(data.advancePaymentIndex?.hasDeleteAuth() == true){
            if(data.advancePaymentIndex?.checkDraft() == true){
                menus.add(DELETE_ORDER)
            }

        }
        if(data.advancePaymentIndex?.hasCopyAuth() == true){
            if(data.advancePaymentIndex?.redWord == 0 && hasAddState){
                menus.add(COPY_ORDER)
            }
        }
        if(data.advancePaymentIndex?.hasYunPrintAuth() == true){
            menus.add(YUN_PRINT)
        }
        if(data.advancePaymentIndex?.hasShareAuth() == true){
            menus.add(IMAGE_SHARE)
        }
        moreMenuList.value = menus
    }

    /**
     * 审核通过
     */
    fun verifyPass(auditType: Int) {
        // Sends the audit with an empty remark. On success with auditType 0 it reloads this bill
        // and flags the parent; with 1 it flags the parent and asks the screen to close. Any other
        // value only shows the server message.
        viewModelScope.launch {
            globalLoading.value = true
            val response = RetrofitServiceImpl.verify(
                AuditIn(
                    billId = billEntity.value?.billId.orZero(),
                    billType = billEntity.value?.billType.orZero(),
                    remark = "",
                    isAudit = auditType
                )
            )
            if (response.isSuccess) {
                val rv = response.getOrThrow()
                tips.value = rv.message.orEmpty()
                if (auditType == 0) {
                    isUpdateToParent.value = true
                    getOrderDetail(isGlobal = true)
                } else if (auditType == 1) {
                    isUpdateToParent.value = true
                    isFinishActivity.value = true
                }
            }
            response.exceptionOrNull()?.let {
                tips.value = it.message.orEmpty()
            }
            globalLoading.value = false
        }
    }

    /**
     * 反审核
     */
    fun antiAudit() {
        // Sends isAudit = 0 with an empty remark. On success it flags the parent and reloads the
        // bill, so the menu and buttons are rebuilt from the new state.
        viewModelScope.launch {
            globalLoading.value = true
            val response = RetrofitServiceImpl.antiAudit(
                AuditIn(
                    billId = billEntity.value?.billId.orZero(),
                    billType = billEntity.value?.billType.orZero(),
                    remark = "",
                    isAudit = 0
                )
            )
            if (response.isSuccess) {
                val rv = response.getOrThrow()
                tips.value = rv.message.orEmpty()
                isUpdateToParent.value = true
                getOrderDetail(isGlobal = true)
            }
            response.exceptionOrNull()?.let {
                tips.value = it.message.orEmpty()
            }
            globalLoading.value = false
        }
    }

    /**
     * Builds the annex-editing entity from the cached annexList, mapping a null url to an empty
     * string. If no detail load has succeeded, the annex list is empty.
     */
    fun tryBuildAnnexEntity(): OrderAddAnnexEntity {
        val id = billEntity.value?.billId.orZero()
        val type = billEntity.value?.billType.orZero()
        val annexes = annexList.map { it -> Annex(url = it.url.orEmpty(), size = it.size, id = it.id, sortID = it.sortID) }
        return OrderAddAnnexEntity(billId = id, billType = type, true, annexDetails = annexes)
    }

    /**
     * On success it shows a fixed message and signals deleteState. The screen is not closed here.
     */
    fun deleteOrder() {
        viewModelScope.launch {
            globalLoading.value = true
            val response = RetrofitServiceImpl.deleteBill(
                GetOrderDetailIn(
                    billId = billEntity.value?.billId.orZero(),
                    billType = billEntity.value?.billType.orZero(),
                )
            )
            if (response.isSuccess) {
                tips.value = "删除成功"
                deleteState.update()
            }
            response.exceptionOrNull()?.let {
                tips.value = it.message.orEmpty()
            }
            globalLoading.value = false
        }
    }

    /**
     * Dispatches on bill type, with content sent as the red reason. Any other type does nothing.
     */
    fun redOrder(content: String) {
        when (billEntity.value?.billType) {
            VchType.YFKD.id -> redPrePayOrder(content)
            VchType.YSKD.id -> redPreReceiptOrder(content)
        }
    }

    /**
     * On success it shows a fixed message and signals redState. It does not reload the detail
     * itself.
     */
    private fun redPrePayOrder(content: String) {
        viewModelScope.launch {
            globalLoading.value = true
            val response = RetrofitServiceImpl.redPrePayBill(
                RedOrderIn(
                    billId = billEntity.value?.billId.orZero(),
                    billType = billEntity.value?.billType.orZero(),
                    redReason = content
                )
            )
            if (response.isSuccess) {
                tips.value = "红冲成功"
                redState.update()
            }
            response.exceptionOrNull()?.let {
                tips.value = it.message.orEmpty()
            }
            globalLoading.value = false
        }
    }

    /**
     * Same flow as redPrePayOrder, but it calls the pre-receipt red endpoint.
     */
    private fun redPreReceiptOrder(content: String) {
        viewModelScope.launch {
            globalLoading.value = true
            val response = RetrofitServiceImpl.redPreReceiptBill(
                RedOrderIn(
                    billId = billEntity.value?.billId.orZero(),
                    billType = billEntity.value?.billType.orZero(),
                    redReason = content
                )
            )
            if (response.isSuccess) {
                tips.value = "红冲成功"
                redState.update()
            }
            response.exceptionOrNull()?.let {
                tips.value = it.message.orEmpty()
            }
            globalLoading.value = false
        }
    }

    val imageShareUrl = MutableLiveData<String>()
    /**
     * Uses the service object from the base network module. The print bill type is derived from
     * billType through VchType.getYunPrintVCHType, and a successful reply with null data posts an
     * empty string.
     */
    fun getImageShareUrl(styleName:String){
        viewModelScope.launch {
            globalLoading.value = true
            com.tornevio.modulebasenetwork.RetrofitServiceImpl.getImageShare(GetImageShareIn(
                billID = billEntity.value?.billId.orZero(),
                printBillType = VchType.getYunPrintVCHType(billEntity.value?.billType.orZero()),
                styleName = styleName,
            )).apply {
                if(isSuccess){
                    imageShareUrl.value = getOrThrow().data.orEmpty()
                }
                exceptionOrNull()?.let {
                    tips.value = it.message.orEmpty()
                }
            }
            globalLoading.value = false
        }
    }

    /**
     * Menu entries are these label strings themselves, so moreMenuList carries display text rather
     * than ids.
     */
    companion object{
        const val MODIFY_ORDER = "修改"
        const val PRINT_ORDER = "打印"
        const val RED_ORDER = "红冲"
        const val YUN_PRINT = "云打印"
        const val DELETE_ORDER = "删除"
        const val COPY_ORDER = "复制单据"
        const val IMAGE_SHARE = "图片分享"
    }
}

/*
 * Backs an expense bill detail screen. checkArgs stores the bill passed in, getOrderDetail fetches
 * it, and refreshUIData spreads the response into LiveData fields for the view, including an
 * action menu filtered by permissions. getFunctionPermission reads local permissions into
 * hasAddState and notVisitAllowCreateOrderState, which the copy check reads while the menu is
 * built, so its result should be in place before the detail arrives. Audit, reverse audit, delete,
 * red reversal and image sharing each launch a coroutine that shows global loading and calls the
 * service with the stored bill id and type. Each then reports through tips and a signal LiveData,
 * and checkArgs must run first because every request reads billEntity.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.detail.expense

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.livedata.update
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.Menu
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.`in`.Annex
import com.tornevio.modulemodel.`in`.GetImageShareIn
import com.tornevio.modulemodel.rv.ImageRv
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.OrderAddAnnexEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.AuditIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetExpenseOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.RedOrderIn
import com.tornevio.sqeasysaler.businessman.model.rv.ExpenseOrderDetailData
import com.tornevio.sqeasysaler.businessman.model.rv.ExpenseOrderDetailDetail
import com.tornevio.sqeasysaler.businessman.model.rv.PaymentAccount
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import java.math.BigDecimal
import kotlinx.coroutines.launch

class ExpenseOrderDetailViewModel : BaseViewModel() {

    /**
     * Set from the arguments in checkArgs; while true, the red reversal entry is left out of the
     * menu.
     */
    var isAudit: Boolean = false

    /**
     * Stays false until getFunctionPermission finishes; while false, copying a KHFYD bill also
     * needs patrolCustomerID above zero.
     */
    var notVisitAllowCreateOrderState = false

    /**
     * Keeps the bill's patrol customer only when it equals the current one, otherwise 0;
     * checkCopyAuth reads it.
     */
    var patrolCustomerID: Int = 0
    var patrolItemID: Int = 0

    // 标题提示
    val tips = MutableLiveData<String>()
    val orderCode = MutableLiveData<String>() //单据编号
    val customer = MutableLiveData<String>() //客户
    val expenseTotalMoney = MutableLiveData<String>() //费用合计
    val payTotalMoney = MutableLiveData<String>() //实付合计
    val eType = MutableLiveData<String>()
    val createOrderEType = MutableLiveData<String>() //制单人
    val billDate = MutableLiveData<String>() //单据日期
    val createBillDate = MutableLiveData<String>() //制单日期

    /**
     * Every request takes billId and billType from here, so checkArgs has to replace this default
     * before any call.
     */
    var billEntity: GetOrderDetailEntity = GetOrderDetailEntity(0, 0) // 所传递过来的单据信息

    //费用明细(包含 费用项)
    val expenseList = MutableLiveData<List<ExpenseOrderDetailDetail>>()

    // 付款账户
    val payWayList = MutableLiveData<List<PaymentAccount>>()

    // 菜单
    val menuList = MutableLiveData<List<String>>()

    /**
     * True only when auditStatus is 1 or 2 and the response grants auditAuth.
     */
    val isShowAudit = MutableLiveData<Boolean>()
    val isShowAntiAudit = MutableLiveData<Boolean>()

    /**
     * Set after a successful audit or reverse audit so the previous screen knows to refresh its
     * list.
     */
    val isUpdateToParent = MutableLiveData<Boolean>()

    val isFinishActivity = MutableLiveData<Boolean>()

    // 附件列表
    private var annexList = emptyList<ImageRv>()
    // 附件 PS: 几个附件
    val annexText = MutableLiveData<String>()

    val isDraft = MutableLiveData<Boolean>()

    /**
     * Number of decimal places used when formatting every money string in this class.
     */
    private val ditAmount: Int = DecimalConfigManager.DIT_AMOUNT

    /**
     * Pulsed with update() after a successful delete; the value itself carries no meaning.
     */
    val deleteState = MutableLiveData<Int>()
    val redState = MutableLiveData<Int>()
    val redReason = MutableLiveData<String>()

    /**
     * Defaults to true, so copying is allowed until the permission lookup says otherwise.
     */
    var hasAddState = true

    val printNum = MutableLiveData<String>() //打印次数

    // 备注
    val remark = MutableLiveData<String>()

    /**
     * Must be called before getOrderDetail or any action, since they all read billEntity.
     */
    fun checkArgs(args: GetOrderDetailEntity) {
        billEntity = args
        isAudit = args.isAudit
    }

    /**
     * Shows the global spinner only when isGlobal is true, then clears every loading flag whether
     * the call succeeded or failed.
     */
    fun getOrderDetail(isGlobal: Boolean = true) {
        viewModelScope.launch {
            globalLoading.value = isGlobal

            RetrofitServiceImpl.getExpenseOrderDetail(
                GetExpenseOrderDetailIn(billId = billEntity.billId)
            ).onSuccess {
                // A success with null data is treated as not found and shows a tip instead of
                // touching the fields.
                it.data?.run {
                    refreshUIData(this)
                } ?: run {
                    tips.value = "未找到相关数据"
                }
            }.onFailure {
                tips.value = it.message ?: ""
            }
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }

    /**
     * Picks the KHFYD function id for KHFYD bills and the NBFYD id for every other type, then
     * reads its add permission.
     */
    fun getFunctionPermission() {
        viewModelScope.launch {
            // 获取新增权限
            HomeMenuManager.queryFunctionPermissionById(if (billEntity.billType == VchType.KHFYD.id) VchType.KHFYD.functionId else VchType.NBFYD.functionId)?.run {
                hasAddState = addState
            } ?: run {
                // A missing permission record counts as allowed, the same as for the second
                // lookup.
                hasAddState = true
            }
            // A missing record also counts as allowed.
            HomeMenuManager.queryFunctionPermissionById(Menu.NOT_VISIT_ALLOW_CREATE_ORDER_ID)?.run {
                notVisitAllowCreateOrderState = executeState
            } ?: run {
                notVisitAllowCreateOrderState = true
            }
        }
    }
    /***
     * 刷新数据
     */
    private fun refreshUIData(data: ExpenseOrderDetailData) {
        remark.value = data.index?.remark ?: ""
        isDraft.value = data.index?.checkDraft() ?: false

        orderCode.value = data.index?.billCode ?: ""
        customer.value = data.index?.customerName ?: ""
        expenseTotalMoney.value = "¥" + data.index?.totalMoney.toStringSafety(ditAmount)
        expenseTotalMoney.value = "¥" + data.index?.totalMoney.toStringSafety(ditAmount)

        // Sums every account's total starting from zero, so a null or empty account list shows
        // zero; for example totals 10.50 and 4.50 give 15.00 at two decimal places.
        var tempPayTotalMoney = BigDecimal.ZERO
        data.billAccount?.forEach {
            tempPayTotalMoney = tempPayTotalMoney.add(it.total)
        }
        payTotalMoney.value = "¥" + tempPayTotalMoney.toStringSafety(ditAmount)

        eType.value = data.index?.eTypeName ?: ""
        createOrderEType.value = data.index?.creatorName ?: ""
        billDate.value = data.index?.billDate ?: ""
        createBillDate.value = data.index?.createDate ?: ""

        expenseList.value = data.details ?: emptyList() //费用明细
        payWayList.value = data.billAccount?.map {
            PaymentAccount(
                billID = it.billID, accountID = it.accountID, accountName = it.accountName,
                useType = it.useType, total = it.total
            )
        }

        // Stored for tryBuildAnnexEntity; a null list counts as no attachments.
        annexList = data.annexs ?: emptyList()
        (data.annexs?.size.orZero()).run {
            // An empty text hides the hint; 3 attachments give "已添加3个附件".
            annexText.value = if (this == 0) "" else "已添加${this}个附件"
        }

        redReason.value = data.index?.redReason ?: ""

        // 打印次数
        printNum.value = "打印次数：${data.index?.printNumber ?: 0}次"

        // Worked case: patrolCustomerID 5 with nowPatrolCustomerID 5 keeps 5, while 5 against 7
        // gives 0. This must be set before the menu is built because checkCopyAuth reads it.
        patrolCustomerID =
            if (data.index?.patrolCustomerID == data.index?.nowPatrolCustomerID) data.index?.nowPatrolCustomerID.orZero() else 0
        patrolItemID = data.index?.patrolItemID.orZero()

        // Entries are added in a fixed order, so the menu always lists edit, print, red, delete,
        // copy, cloud print and share in that order when allowed.
        val tempMenuList = mutableListOf<String>().apply {
            if (data.index?.hasEditAuth() == true) {
                add(UPDATE_ORDER)
            }
            if (data.index?.hasPrintAuth() == true) {
                add(PRINT_ORDER)
            }
            if (data.index?.hasRedAuth() == true) {
                // Red reversal is offered only when the screen was not opened for auditing.
                if (!isAudit)
                    add(RED_ORDER)
            }
            if (data.index?.hasDeleteAuth() == true) {
                // Delete needs both the delete right and a draft bill.
                if (data.index?.checkDraft() == true)
                    add(DELETE_ORDER)
            }

            if (checkCopyAuth(data)) add(COPY_ORDER)
            if (data.index?.hasYunPrintAuth() == true) {
                // 菜单:云打印
                add(YUN_PRINT)
            }
            if (data.index?.hasShareAuth() == true) {
                // 菜单:图片分享
                add(IMAGE_SHARE)
            }
        }
        menuList.value = tempMenuList
        isShowAntiAudit.value = data.unAuditAuth

        // A null auditStatus is not in the list, so the audit button stays hidden.
        isShowAudit.value = (data.index?.auditStatus in listOf(1, 2)) && data.auditAuth
    }

    /***
     * 复制单据校验权限
     */
    private fun checkCopyAuth(data: ExpenseOrderDetailData): Boolean {
        // Since && binds before ||, this reads as NBFYD, or KHFYD with either the not-visit
        // permission or a patrol customer above zero. For example, a KHFYD bill with the
        // permission off and patrolCustomerID 0 cannot be copied, while an NBFYD bill needs no
        // patrol check.
        return if (data.index?.hasCopyAuth() == true && data.index?.redWord == 0 && hasAddState && (
                    billEntity.billType == VchType.NBFYD.id ||
                            billEntity.billType == VchType.KHFYD.id
                            && (notVisitAllowCreateOrderState || patrolCustomerID > 0)
                    )
        ) {
            true
        } else {
            false
        }
    }

    private fun checkCopyAuth1(data: ExpenseOrderDetailData): Boolean {
        return if (data.index?.hasCopyAuth() == true && data.index?.redWord == 0 && hasAddState && (
                    billEntity.billType == VchType.NBFYD.id ||
                            ((billEntity.billType != VchType.KHFYD.id)) && notVisitAllowCreateOrderState ||
                            !notVisitAllowCreateOrderState && patrolCustomerID > 0
                    )
        ) {
            true
        } else {
            false
        }
    }

    /***
     * 通过/驳回
     */
    fun verifyPass(auditType:Int) {
        // The audit type is passed through unchanged; after success, 0 reloads the detail and 1
        // closes the screen, and any other value only shows the message.
        viewModelScope.launch {
            globalLoading.value = true

            RetrofitServiceImpl.verify(
                AuditIn(
                    billId = billEntity.billId,
                    billType = billEntity.billType,
                    remark = "",
                    isAudit = auditType
                )
            ).onSuccess {
                tips.value = it.message.orEmpty()
                when (auditType) {
                    0 -> {
                        isUpdateToParent.value = true
                        // The reload runs in its own coroutine, so this function does not wait for
                        // it before clearing the spinner.
                        getOrderDetail()
                    }
                    1 -> {
                        isUpdateToParent.value = true
                        isFinishActivity.value = true
                    }
                }
            }.onFailure {
                tips.value = it.message ?: ""
            }

            globalLoading.value = false
        }
    }

    /***
     * 反审
     */
    fun antiAudit() {
        // Always sends an isAudit value of 0 and an empty remark.
        viewModelScope.launch {
            globalLoading.value = true

            RetrofitServiceImpl.antiAudit(
                AuditIn(
                    billId = billEntity.billId,
                    billType = billEntity.billType,
                    remark = "",
                    isAudit = 0
                )
            ).onSuccess {
                tips.value = it.message.orEmpty()
                // Like verifyPass, this tells the parent to refresh before reloading.
                isUpdateToParent.value = true
                getOrderDetail()
            }.onFailure {
                tips.value = it.message ?: ""
            }

            globalLoading.value = false
        }
    }

    /***
     * 添加附件
     */

    fun tryBuildAnnexEntity(): OrderAddAnnexEntity {
        // Built from the attachments of the last refresh, so it is empty before the first
        // successful load; a null url becomes an empty string.
        val annexes = annexList.map {
            Annex(
                id = it.id,
                url = it.url?:"",
                size = it.size,
                sortID = it.sortID
            )
        }

        // Always marks the attachments as editable, whatever the bill state.
        return OrderAddAnnexEntity(
            billId = billEntity.billId,
            billType = billEntity.billType,
            isCanEdit = true,
            annexDetails = annexes
        )
    }

    /***
     * 删除单据
     */
    fun deleteOrder() {
        viewModelScope.launch {
            globalLoading.value = true

            RetrofitServiceImpl.deleteBill(GetOrderDetailIn(billId = billEntity.billId, billType = billEntity.billType))
                .onSuccess {
                    tips.value = "删除成功"
                    deleteState.update()
                }.onFailure {
                    tips.value = it.message ?: ""
                }
            globalLoading.value = false
        }
    }

    /***
     * 红冲单据
     */
    fun redOrder(content:String) {
        // KHFYD bills go to the customer expense endpoint, and every other type goes to the
        // internal one.
        if (billEntity.billType == VchType.KHFYD.id) {
            redCustomerExpenseOrder(content)
        } else {
            redInsideExpenseOrder(content)
        }
    }

    /**
     * Same flow as redInsideExpenseOrder apart from the endpoint; success pulses redState so the
     * view can react.
     */
    private fun redCustomerExpenseOrder(content:String) {
        viewModelScope.launch {
            globalLoading.value = true

            RetrofitServiceImpl.redCustomerExpenseBill(
                RedOrderIn(billId = billEntity.billId, billType = billEntity.billType, redReason = content)
            ).onSuccess {
                tips.value = "红冲成功"
                redState.update()
            }.onFailure {
                tips.value = it.message ?: ""
            }
            globalLoading.value = false
        }
    }


    private fun redInsideExpenseOrder(content:String) {
        viewModelScope.launch {
            globalLoading.value = true

            RetrofitServiceImpl.redInsideExpenseBill(
                RedOrderIn(billId = billEntity.billId, billType = billEntity.billType, redReason = content)
            ).onSuccess {
                tips.value = "红冲成功"
                redState.update()
            }.onFailure {
                tips.value = it.message ?: ""
            }
            globalLoading.value = false
        }
    }

    /**
     * Holds the share URL from getImageShareUrl; a null result is stored as an empty string.
     */
    val imageShareUrl = MutableLiveData<String>()
    /***
     * 图片分享
     */
    fun getImageShareUrl(styleName: String) {
        viewModelScope.launch {
            globalLoading.value = true

            // Uses the service in the base network module rather than the business one, and maps
            // the bill type to its cloud print type first.
            com.tornevio.modulebasenetwork.RetrofitServiceImpl.getImageShare(
                GetImageShareIn(
                    billID = billEntity.billId,
                    printBillType = VchType.getYunPrintVCHType(billEntity.billType),
                    styleName = styleName
                )
            ).onSuccess {
                imageShareUrl.value = it.data ?: ""
            }.onFailure {
                tips.value = it.message ?: ""
            }
            globalLoading.value = false
        }
    }

    /**
     * These labels fill menuList, so the screen's click handling has to compare against these same
     * constants.
     */
    companion object {
        // 打印
        const val PRINT_ORDER = "打印"

        // 复制单据
        const val COPY_ORDER = "复制单据"

        // 修改
        const val UPDATE_ORDER = "修改"

        // 红冲
        const val RED_ORDER = "红冲"

        // 删除
        const val DELETE_ORDER = "删除"

        // 图片分享
        const val IMAGE_SHARE = "图片分享"

        // 云打印
        const val YUN_PRINT = "云打印"
    }
}

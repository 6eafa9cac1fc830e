/*
 * Backs a receipt-bill detail screen. checkArgs stores the bill identity, getReceiptDetail fetches
 * the bill, and refreshUiData spreads the result over LiveData fields, the audit buttons and the
 * permission-driven menu. Audit, anti-audit, delete, red-reverse and image-share actions each
 * launch a coroutine in viewModelScope, set globalLoading around the request, and report results
 * through tips and state LiveData. Each request reads billId and billType from orderEntity, so
 * checkArgs must run first; otherwise the (0, 0) placeholder is sent. annexList is cached from the
 * last fetch and later read by tryBuildAnnexEntity.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.detail.receipt

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.livedata.update
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.`in`.Annex
import com.tornevio.modulemodel.`in`.GetImageShareIn
import com.tornevio.modulemodel.rv.ImageRv
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.OrderAddAnnexEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.AuditIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetReceiptOrPaymentOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.RedOrderIn
import com.tornevio.sqeasysaler.businessman.model.rv.PaymentAccount
import com.tornevio.sqeasysaler.businessman.model.rv.PaymentAndReceiptOrderDetail
import com.tornevio.sqeasysaler.businessman.model.rv.ReceiptOrderDetailRv
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.modulebasenetwork.RetrofitServiceImpl as PublicRetrofitServiceImpl
import kotlinx.coroutines.launch
import java.math.BigDecimal

class ReceiptOrderDetailViewModel: BaseViewModel() {

    /**
     * Receives the user-facing message from every request, whether it succeeded or failed.
     */
    val tips = MutableLiveData<String>()
    /**
     * Placeholder until checkArgs replaces it with the real bill identity.
     */
    var orderEntity = GetOrderDetailEntity(0, 0)
    var isAudit = false

    /**
     * Must be called before any request, because every request reads billId and billType from
     * orderEntity.
     */
    fun checkArgs(args: GetOrderDetailEntity) {
        orderEntity = args
        isAudit = args.isAudit
    }

    /** 订单总金额 */
    val totalPaymentMoney = MutableLiveData<String>()
    /** 订单编号 */
    val orderCode = MutableLiveData<String>()


    /** 客户 */
    val customer = MutableLiveData<String>()
    /** 收款总金额 */
    val paymentTotalMoney = MutableLiveData<String>()
    /** 商家优惠（银行收费） */
    val receiptDiscounted = MutableLiveData<String>()
    /** 预收款 */
    val advanceReceipt = MutableLiveData<String>()
    /** 收款人 */
    val payee = MutableLiveData<String>()
    /** 订单日期 */
    val orderDate = MutableLiveData<String>()
    /** 制单时间 */
    val createBillDate = MutableLiveData<String>()
    /** 账户收款 */
    val accountList = MutableLiveData<List<PaymentAccount>>()
    /** 制单人（修改人） */
    val createOrderEType = MutableLiveData<String>()
    /** 收款明细列表 */
    val paymentDetailList = MutableLiveData<List<PaymentAndReceiptOrderDetail>>()

    /** 备注 */
    val remark = MutableLiveData<String>()

    /** 更多菜单 */
    val moreMenuList = MutableLiveData<List<String>>()
    /** 是否显示反审核或审核 */
    val isShowAudit = MutableLiveData<Boolean>()
    /**
     * Driven only by unAuditAuth, unlike isShowAudit, which also checks the audit status.
     */
    val isShowAntiAudit = MutableLiveData<Boolean>()


    /**
     * Set to true after a successful audit or anti-audit, so observers can refresh the list that
     * opened this screen.
     */
    val isUpdateToParent = MutableLiveData<Boolean>()
    val isFinishActivity = MutableLiveData<Boolean>()

    /**
     * Formatting setting passed to toStringSafety for every money string built here.
     */
    private val ditAmount = DecimalConfigManager.DIT_AMOUNT
    /** 附件标题 */
    val annexText = MutableLiveData<String>()
    /** 附件列表 */
    private var annexList: List<ImageRv> = emptyList()
    /** 是否是草稿 */
    val isDraft = MutableLiveData<Boolean>()
    //删除单据
    val deleteState = MutableLiveData<Int>()
    //红冲单据
    val redState = MutableLiveData<Int>()
    /**
     * Copied from paymentIndex on each refresh; empty when the server sends none.
     */
    val redReason = MutableLiveData<String>()
    //打印次数
    val printNum = MutableLiveData<String>()

    //图片分享
    val imageShareUrl = MutableLiveData<String>()


    /** 获取收款单详情 */
    fun getReceiptDetail(isGlobal: Boolean = true) {
        viewModelScope.launch {
            // Pull-to-refresh can pass false to skip the full-screen loader; the request still
            // runs.
            globalLoading.value = isGlobal
            RetrofitServiceImpl.getReceiptOrderDetail(GetReceiptOrPaymentOrderDetailIn(orderEntity.billId))
                .onSuccess {
                    // Runs even when data is null, so the fields reset to their defaults instead
                    // of keeping values from an earlier load.
                    refreshUiData(it.data)
                    if (it.data == null) {
                        tips.value = "数据未找到，或已被修改"
                    }
                }.onFailure {
                    tips.value = it.message ?: ""
                }
            // Reached after both success and failure, so all three loading flags are always
            // cleared.
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }


    private fun refreshUiData(data: ReceiptOrderDetailRv?) {
        // Each field falls back to a default when data or paymentIndex is null: empty text, empty
        // lists and no menu entries.
        isDraft.value = data?.paymentIndex?.checkDraft() ?: false
        orderCode.value = data?.paymentIndex?.billCode ?: ""
        customer.value = data?.paymentIndex?.bTypeName ?: ""
        // Amounts are prefixed with "¥ "; how a null amount is shown depends on toStringSafety.
        paymentTotalMoney.value = "¥ ${data?.paymentIndex?.totalMoney.toStringSafety(ditAmount)}"
        receiptDiscounted.value = "¥ ${data?.paymentIndex?.discountMoney.toStringSafety(ditAmount)}"
        advanceReceipt.value = "¥ ${data?.paymentIndex?.useYRTotal.toStringSafety(ditAmount)}"
        payee.value = data?.paymentIndex?.eTypeName ?: ""

        createOrderEType.value = data?.paymentIndex?.creatorName ?: ""
        orderDate.value = data?.paymentIndex?.billDate ?: ""
        createBillDate.value = data?.paymentIndex?.createDate ?: ""
        accountList.value = data?.billAccount ?: listOf()
        paymentDetailList.value = data?.paymentDetail ?: listOf()
        remark.value = data?.paymentIndex?.remark ?: ""
        // A missing printNumber is shown as 0 prints.
        printNum.value = "打印次数：${data?.paymentIndex?.printNumber ?: 0}次"
        // totalPaymentMoney is summed locally from the account rows. paymentTotalMoney above
        // instead shows the server's totalMoney, so the two can differ.
        calculatePaymentTotalMoney(data?.billAccount)

        annexList = data?.annexs ?: listOf()
        // For example, 3 attachments give "已添加3个附件", while 0 attachments give an empty title.
        val count = data?.annexs?.size ?: 0
        annexText.value = if(count == 0) "" else "已添加${count}个附件"

        isShowAntiAudit.value = data?.unAuditAuth ?: false
        // Needs auditStatus 1 or 2 and auditAuth to be true. For example, status 3 with auditAuth
        // true gives false, and a null status gives false.
        isShowAudit.value = listOf(1, 2).contains(data?.paymentIndex?.auditStatus) && (data?.auditAuth ?: false)

        redReason.value = data?.paymentIndex?.redReason ?: ""


        // Entries are added in a fixed order: edit, print, red, delete, cloud print, share. Each
        // is added only when its permission check returns true.
        val menuList = mutableListOf<String>()
        if (data?.paymentIndex?.hasEditAuth() == true)
            menuList.add(UPDATE_ORDER)
        if (data?.paymentIndex?.hasPrintAuth() == true)
            menuList.add(PRINT_ORDER)
        // Red reversal is also hidden when the screen was opened in audit mode.
        if (data?.paymentIndex?.hasRedAuth() == true && !isAudit) //红冲的权限（单据红冲权限，当该权限为关闭时，用户不允许红冲单据）
            menuList.add(RED_ORDER)
        // Delete needs both the delete permission and draft status; data is smart-cast as non-null
        // after the first check.
        if (data?.paymentIndex?.hasDeleteAuth() == true && data.paymentIndex?.checkDraft() == true) //草稿状态下才允许删除单据
            menuList.add(
                DELETE_ORDER
            )
        if (data?.paymentIndex?.hasYunPrintAuth() == true) //云打印权限
            menuList.add(YUN_PRINT)
        if (data?.paymentIndex?.hasShareAuth() == true) //图片分享
            menuList.add(IMAGE_SHARE)
        moreMenuList.value = menuList
    }


    /**
     * 计算总金额 = 各账户收款金额的合计值
     **/
    private fun calculatePaymentTotalMoney(accountList: List<PaymentAccount>?) {
        // Starts at zero, so a null or empty account list shows a formatted zero. For example,
        // totals of 100.00 and 50.50 give 150.50.
        var totalMoney = BigDecimal.ZERO
        accountList?.forEach {
            // BigDecimal.add keeps exact decimal sums, with no floating-point rounding.
            totalMoney = totalMoney.add(it.total)
        }
        totalPaymentMoney.value = "¥ ${totalMoney.toStringSafety(ditAmount)}"
    }


    /** 处理编辑订单流程需要的实体 */
    fun getEditPaymentOrderEntity(): GetOrderDetailEntity {
        // Returns the stored instance itself, which is whatever checkArgs last set.
        return orderEntity
    }

    /**  审核或反审核 */
    fun verifyPass(auditType: Int) {
        viewModelScope.launch {
            globalLoading.value = true
            // auditType is passed through unchanged; the branches below treat 0 as anti-audit and
            // 1 as audit.
            RetrofitServiceImpl.verify(AuditIn(orderEntity.billId, orderEntity.billType, "", auditType))
                .onSuccess {
                    tips.value = it.message ?: ""
                    // After an anti-audit the screen reloads to show the new status; after an
                    // audit it closes. Any other value only shows the message.
                    if (auditType == 0) { //反审核成功了
                        isUpdateToParent.value = true
                        getReceiptDetail()
                    } else if (auditType == 1) { //审核成功了
                        isUpdateToParent.value = true
                        isFinishActivity.value = true
                    }
                }.onFailure {
                    tips.value = it.message ?: ""
                }
            globalLoading.value = false
        }
    }

    /**  反审核 */
    fun antiAudit() {
        viewModelScope.launch {
            globalLoading.value = true
            // Uses a separate endpoint with type fixed at 0; on success it behaves like the
            // auditType 0 branch of verifyPass.
            RetrofitServiceImpl.antiAudit(AuditIn(orderEntity.billId, orderEntity.billType, "", 0))
                .onSuccess {
                    tips.value = it.message ?: ""
                    isUpdateToParent.value = true
                    getReceiptDetail()
                }.onFailure {
                    tips.value = it.message ?: ""
                }
            globalLoading.value = false
        }
    }


    /** 组装要编辑的附件列表 */
    fun tryBuildAnnexEntity(): OrderAddAnnexEntity {
        val vchId = orderEntity.billId
        val vchType = orderEntity.billType
        val annexList = mutableListOf<Annex>()
        // Converts the cached ImageRv items into Annex items in the same order, keeping id, size
        // and sortID; a null url becomes an empty string.
        this.annexList.forEach {
            annexList.add(Annex(it.id, it.url ?: "", it.size, it.sortID))
        }
        return OrderAddAnnexEntity(
            vchId, vchType, true,
            annexList
        )
    }


    /** 删除订单 */
    fun deleteOrder() {
        viewModelScope.launch {
            globalLoading.value = true
            RetrofitServiceImpl.deleteBill(GetOrderDetailIn(orderEntity.billId, orderEntity.billType))
                .onSuccess {
                    // On success the fixed message is shown, and deleteState is updated so
                    // observers can react.
                    tips.value = "删除成功"
                    deleteState.update()
                }.onFailure {
                    tips.value = it.message ?: ""
                }
            globalLoading.value = false
        }
    }


    /** 红冲单据 */
    fun redOrder(content: String) {
        viewModelScope.launch {
            globalLoading.value = true
            // content, the text entered for the reversal, goes into RedOrderIn unchanged.
            RetrofitServiceImpl.redReceiptBill(RedOrderIn(orderEntity.billId, orderEntity.billType, content))
                .onSuccess {
                    tips.value = "红冲成功"
                    // A successful reversal only signals redState; it does not reload the bill.
                    redState.update()
                }.onFailure {
                    tips.value = it.message ?: ""
                }
            globalLoading.value = false
        }
    }

    fun getImageShareUrl( styleName: String) {
        viewModelScope.launch {
            globalLoading.value = true
            // The bill type is converted with VchType.getYunPrintVCHType before the request;
            // styleName is sent as given.
            PublicRetrofitServiceImpl.getImageShare(GetImageShareIn(orderEntity.billId, VchType.getYunPrintVCHType(orderEntity.billType), styleName))
                .onSuccess {
                    // A null result becomes an empty string, so observers should expect a blank
                    // URL.
                    imageShareUrl.value = it.data ?: ""
                }.onFailure {
                    tips.value = it.message ?: ""
                }
            globalLoading.value = false
        }
    }

    /**
     * These strings are the labels put into moreMenuList; a selected menu entry can be compared
     * against the same constants.
     */
    companion object {
        const val UPDATE_ORDER = "修改"
        const val PRINT_ORDER = "打印"
        const val RED_ORDER = "红冲"
        const val DELETE_ORDER = "删除"
        const val YUN_PRINT = "云打印"
        const val IMAGE_SHARE = "图片分享"
    }
}

/*
 * Loads a payment order's details, shows them to the screen through LiveData fields, and runs the
 * order's actions: audit, reject, anti-audit, delete, red reversal, image sharing and handing off
 * for annex editing. checkArgs must run first, because every request reads billId and billType
 * from orderEntity, which until then holds placeholder zeros. getOrderDetail calls the network
 * service and passes the result to refreshUiData. refreshUiData fills the display fields, the
 * audit button flags and the more-menu entries. Audit and anti-audit calls can reload the detail
 * when they succeed. Results of delete, red reversal and share calls go to the screen through
 * their own state fields or tips.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.detail.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.livedata.update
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
import com.tornevio.sqeasysaler.businessman.model.rv.PaymentOrderDetailRv
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.modulebasenetwork.RetrofitServiceImpl as BaseRetrofitServiceImpl
import kotlinx.coroutines.launch
import java.math.BigDecimal

class PaymentOrderDetailViewModel : BaseViewModel() {
    /**
     * Labels for the more menu. refreshUiData puts them into moreMenuList according to the order's
     * permissions, and the screen can compare a chosen entry against these constants.
     */
    companion object {
        const val DELETE_ORDER = "删除"
        const val UPDATE_ORDER = "修改"
        const val PRINT_ORDER = "打印"
        const val RED_ORDER = "红冲"
        const val COPY_ORDER = "复制单据"
        const val IMAGE_SHARE = "图片分享"
        const val YUN_PRINT = "云打印"
    }

    val tips = MutableLiveData<String>()
    /**
     * Placeholder until checkArgs replaces it. Any request made before that uses zero ids.
     */
    var orderEntity = GetOrderDetailEntity(0, 0)

    val totalPaymentMoney = MutableLiveData<String>()
    val orderCode = MutableLiveData<String>()
    val customer = MutableLiveData<String>()
    val paymentTotalMoney = MutableLiveData<String>()
    val receiptDiscounted = MutableLiveData<String>()
    val balanceDeduct = MutableLiveData<String>()
    val payee = MutableLiveData<String>()
    val orderDate = MutableLiveData<String>()
    val createBillDate = MutableLiveData<String>()
    val accountList = MutableLiveData<List<PaymentAccount>>()
    val createOrderEType = MutableLiveData<String>()
    val paymentDetailList = MutableLiveData<List<PaymentAndReceiptOrderDetail>>()
    val remark = MutableLiveData<String>()

    val moreMenuList = MutableLiveData<List<String>>()
    val isShowAudit = MutableLiveData<Boolean>()
    val isShowAntiAudit = MutableLiveData<Boolean>()
    val isUpdateToParent = MutableLiveData<Boolean>()
    val isFinishActivity = MutableLiveData<Boolean>()
    val annexText = MutableLiveData<String>()
    /**
     * Kept from the last detail load so tryBuildAnnexEntity can rebuild the annex list without a
     * new request.
     */
    private var annexList = emptyList<ImageRv>()
    /**
     * Comes from the launch arguments, not from the server. When it is true, the red reversal
     * entry is left out of the menu.
     */
    var isAudit = false
    val isDraft = MutableLiveData<Boolean>()
    val deleteState = MutableLiveData<Int>()
    val redState = MutableLiveData<Int>()
    val redReason = MutableLiveData<String>()
    val printNum = MutableLiveData<String>()
    val imageShareUrl = MutableLiveData<String>()


    /**
     * Must be called before getOrderDetail or any action, since they all read orderEntity.
     */
    fun checkArgs(args: GetOrderDetailEntity) {
        orderEntity = args
        isAudit = args.isAudit
    }

    /**
     * isGlobal only decides whether the full-screen loader shows. All three loading flags are
     * cleared after the request finishes, whether it succeeded or failed.
     */
    fun getOrderDetail(isGlobal: Boolean = true) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            RetrofitServiceImpl.getPaymentOrderDetail(GetReceiptOrPaymentOrderDetailIn(orderEntity.billId)).onSuccess {
                // Runs even when data is null, so the screen resets to empty strings and zero
                // amounts before the not-found tip appears.
                refreshUiData(it.data)
                if (it.data == null) tips.value = "数据未找到，或已被修改"
            }.onFailure {
                tips.value = it.message.orEmpty()
            }
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }

    private fun refreshUiData(data: PaymentOrderDetailRv?) {
        // Null data or a missing paidIndex counts as not a draft.
        isDraft.value = data?.paidIndex?.checkDraft() ?: false
        orderCode.value = data?.paidIndex?.billCode.orEmpty()
        customer.value = data?.paidIndex?.bTypeName.orEmpty()
        paymentTotalMoney.value = "¥ ${data?.paidIndex?.totalMoney.toStringSafety(2)}"
        receiptDiscounted.value = "¥ ${data?.paidIndex?.discountMoney.toStringSafety(2)}"
        balanceDeduct.value = "¥ ${data?.paidIndex?.useYPTotal.toStringSafety(2)}"
        payee.value = data?.paidIndex?.eTypeName.orEmpty()
        createOrderEType.value = data?.paidIndex?.creatorName.orEmpty()
        orderDate.value = data?.paidIndex?.billDate.orEmpty()
        createBillDate.value = data?.paidIndex?.createDate.orEmpty()
        accountList.value = data?.billAccount ?: emptyList()
        paymentDetailList.value = data?.paymentDetail ?: emptyList()
        remark.value = data?.paidIndex?.remark.orEmpty()
        printNum.value = "打印次数：${data?.paidIndex?.printNumber ?: 0}次"

        // The paid total is summed from the account rows and is not read from a server field.
        calculatePaymentTotalMoney(data?.billAccount)

        annexList = data?.annexs ?: emptyList()
        // A null or empty annex list gives an empty label. Three annexes give "已添加3个附件".
        annexText.value = data?.annexs?.size.orZero().run {
            if (this == 0) ""
            else "已添加${this}个附件"

        }
        isShowAntiAudit.value = data?.unAuditAuth ?: false
        // The audit button needs two things: auditStatus must be 1 or 2, and auditAuth must be
        // true. A null status fails the contains check, so the button stays hidden.
        isShowAudit.value = listOf(1, 2).contains(data?.paidIndex?.auditStatus) && (data?.auditAuth ?: false)

        redReason.value = data?.paidIndex?.redReason.orEmpty()

        // The menu is rebuilt from scratch on every load, so permissions that are lost drop out.
        // Entries are added in a fixed order: edit, print, red reversal, delete, cloud print,
        // share.
        val list: ArrayList<String> = ArrayList<String>()
        //判断是否有编辑权限
        if (data?.paidIndex?.hasEditAuth() == true) {
            list.add(UPDATE_ORDER)
        }
        //判断是否有打印权限
        if (data?.paidIndex?.hasPrintAuth() == true) {
            list.add(PRINT_ORDER)
        }
        //判断是否有红冲权限
        if (data?.paidIndex?.hasRedAuth() == true && !this.isAudit) {
            list.add(RED_ORDER)
        }
        //判断是否有删除权限
        if (data?.paidIndex?.hasDeleteAuth() == true) {
            // Delete permission alone is not enough. The entry is added only for draft orders.
            if (data.paidIndex?.checkDraft() == true) {
                list.add(DELETE_ORDER)
            }
        }
        if (data?.paidIndex?.hasYunPrintAuth() == true) {
            list.add(YUN_PRINT)
        }
        if (data?.paidIndex?.hasShareAuth() == true) {
            list.add(IMAGE_SHARE)
        }
        moreMenuList.value = list
    }

    /**
     * A null list gives zero. Account totals of 10.50 and 4.50 add up to 15.00 before formatting.
     */
    private fun calculatePaymentTotalMoney(accountList: List<PaymentAccount>?) {
        var cash: BigDecimal = BigDecimal.ZERO
        accountList?.forEach {
            cash = cash.add(it.total)
        }
        this.totalPaymentMoney.value = "¥ ${cash.toStringSafety(2)}"
    }

    /**
     * auditType 0 is a rejection. The order stays open and is reloaded. auditType 1 is an
     * approval. The parent is told and the screen is asked to close, with no reload. Any other
     * value only shows the server message.
     */
    fun verifyPass(auditType: Int) {
        viewModelScope.launch {
            var reload = false
            globalLoading.value = true
            RetrofitServiceImpl.verify(
                AuditIn(
                    billId = orderEntity.billId,
                    billType = orderEntity.billType,
                    remark = "",
                    isAudit = auditType
                )
            ).onSuccess {
                tips.value = it.message.orEmpty()
                when (auditType) {
                    0 -> {
                        //驳回成功
                        isUpdateToParent.value = true
                        // The reload is deferred until after the loader is cleared. getOrderDetail
                        // then starts its own coroutine and turns the loader back on.
                        reload = true

                    }
                    1 -> {
                        //审核成功
                        isUpdateToParent.value = true
                        isFinishActivity.value = true
                    }
                }
            }.onFailure {
                tips.value = it.message.orEmpty()
            }
            globalLoading.value = false
            if (reload) getOrderDetail(true)
        }
    }

    /**
     * The request is always sent with isAudit set to 0. On success the parent is flagged and the
     * detail is reloaded, so the audit flags and menu show the new status.
     */
    fun antiAudit() {
        viewModelScope.launch {
            var reload = false
            globalLoading.value = true
            RetrofitServiceImpl.antiAudit(
                AuditIn(
                    billId = orderEntity.billId,
                    billType = orderEntity.billType,
                    remark = "",
                    isAudit = 0
                )
            ).onSuccess {
                tips.value = it.message.orEmpty()
                //反审核成功
                isUpdateToParent.value = true
                reload = true
            }.onFailure {
                tips.value = it.message.orEmpty()
            }
            globalLoading.value = false
            if (reload) getOrderDetail(true)
        }
    }

    /**
     * Returns the same entity object that checkArgs stored, so the edit screen gets the current
     * billId and billType.
     */
    fun getEditPaymentOrderEntity(): GetOrderDetailEntity {
        return orderEntity
    }

    /**
     * Built from the annexes of the last successful load. isCanEdit is always true. A null image
     * url becomes an empty string.
     */
    fun tryBuildAnnexEntity(): OrderAddAnnexEntity {
        return OrderAddAnnexEntity(
            billId = orderEntity.billId,
            billType = orderEntity.billType,
            isCanEdit = true,
            annexDetails = annexList.map {
                Annex(
                    id = it.id,
                    url = it.url ?: "",
                    size = it.size,
                    sortID = it.sortID
                )
            }
        )
    }

    fun deleteOrder() {
        viewModelScope.launch {
            globalLoading.value = true
            // The success path does not reload the detail. It signals through deleteState.
            RetrofitServiceImpl.deleteBill(GetOrderDetailIn(orderEntity.billId, orderEntity.billType)).onSuccess {
                tips.value = "删除成功"
                deleteState.update()
            }.onFailure {
                tips.value = it.message.orEmpty()
            }
            globalLoading.value = false
        }
    }

    /**
     * content is sent unchanged as the red reversal reason. Success is signalled through redState,
     * and the detail is not refreshed here.
     */
    fun redOrder(content: String) {
        viewModelScope.launch {
            globalLoading.value = true
            RetrofitServiceImpl.redPayBill(
                RedOrderIn(
                    billId = orderEntity.billId,
                    billType = orderEntity.billType,
                    redReason = content
                )
            ).onSuccess {
                tips.value = "红冲成功"
                redState.update()
            }.onFailure {
                tips.value = it.message.orEmpty()
            }
            globalLoading.value = false
        }
    }

    /**
     * The print bill type is mapped from orderEntity.billType through VchType. This request uses
     * the base network module instead of the business one.
     */
    fun getImageShareUrl(styleName: String) {
        viewModelScope.launch {
            globalLoading.value = true
            BaseRetrofitServiceImpl.getImageShare(
                GetImageShareIn(
                    billID = orderEntity.billId,
                    printBillType = VchType.getYunPrintVCHType(orderEntity.billType),
                    styleName = styleName
                )
            ).onSuccess {
                // A success with null data publishes an empty string, so observers should expect
                // an empty url.
                imageShareUrl.value = it.data.orEmpty()
            }.onFailure {
                tips.value = it.message.orEmpty()
            }
            globalLoading.value = false
        }
    }
}

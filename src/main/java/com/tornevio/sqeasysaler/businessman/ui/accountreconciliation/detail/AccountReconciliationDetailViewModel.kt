/*
 * Loads one reconciliation bill, spreads the response into LiveData fields the screen observes,
 * and serves the confirm, collect-payment and share actions. The screen must set entity first,
 * because getData, reconciliationConfirmation and getOrderShareUrl all send its billId. After
 * getData succeeds, refreshUiData fills the display values and also keeps customerId, the dates,
 * yrTotal and arAmount in plain fields. tryBuildArrearsCustomerReceiptEntity later reads those
 * fields. Each request raises globalLoading, writes any failure message to tips and then clears
 * globalLoading.
 */
package com.tornevio.sqeasysaler.businessman.ui.accountreconciliation.detail

import android.graphics.drawable.Drawable
import android.os.Parcelable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.manager.UrlManager
import com.tornevio.modulebase.share.ShareUtils
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.`in`.AccountReconciliationShareIn
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.model.entity.ArrearsCustomerReceiptEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.BillDetailReconciliation
import com.tornevio.sqeasysaler.businessman.model.`in`.GetAccountReconciliationDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.ReconciliationConfirmationIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetAccountReconciliationDetail
import com.tornevio.sqeasysaler.businessman.model.rv.GetAccountReconciliationDetailContent
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.noober.background.drawable.DrawableCreator
import com.squareup.moshi.JsonClass

import java.math.BigDecimal

import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

class AccountReconciliationDetailViewModel : BaseViewModel() {

    /**
     * Input set by the screen; requests read billId from it and orderNumber shows its billCode.
     */
    var entity: AccountReconciliationDetailEntity? = null

    val tips = MutableLiveData<String>()
    val period = MutableLiveData<String>()
    /**
     * Holds the status label text, its rounded background drawable and its text color, all picked
     * in refreshUiData from the bill status.
     */
    val orderState = MutableLiveData<Triple<String, Drawable, Int>>()
    val orderNumber = MutableLiveData<String>()
    val customerName = MutableLiveData<String>()

    /**
     * Both ids come from the response, but every request here sends entity's billId rather than
     * this field.
     */
    var billId: Int = 0
    var customerId: Int = 0

    /**
     * Response dates reformatted to yyyy-MM-dd; they build the period text and are copied into the
     * receipt entity.
     */
    var beginDate: String? = null
    var endDate: String? = null

    /**
     * Raw amounts stay as BigDecimal for the receipt entity, while the LiveData strings below only
     * carry display text.
     */
    var yrTotal: BigDecimal = BigDecimal.ZERO
    private var arAmount: BigDecimal = BigDecimal.ZERO
    val arAmountLiveStr = MutableLiveData<String>()
    val orderAmount = MutableLiveData<String>()
    val receivableAmount = MutableLiveData<String>()
    val unReceivableAmount = MutableLiveData<String>()

    // 对账明细列表数据
    val reconciliationList = MutableLiveData<List<GetAccountReconciliationDetailContent>>()

    // 对账确认状态
    val reconciliationConfirmationSate = MutableLiveData<Boolean>()

    // 是否显示对账确认
    val hasReconciliationConfirmation = MutableLiveData<Boolean>()

    // 是否有收款权限
    val hasCollectMoney = MutableLiveData<Boolean>()

    val receiveName = MutableLiveData<String>()

    // 更多菜单项目
    val moreMenuList = MutableLiveData<List<String>>()

    // 订单的分享链接
    val orderShareUrl = MutableLiveData<Pair<ShareUtils.ShareType, String>>()

    /**
     * Passed to every toStringSafety call so all amount strings share one setting.
     */
    private val ditAmount = DecimalConfigManager.DIT_AMOUNT

    /**
     * With isGlobal false, the full-screen loader is skipped and only refreshing is reset at the
     * end; a refresh gesture relies on this.
     */
    fun getData(isGlobal: Boolean = true) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            val json = RetrofitServiceImpl.getAccountReconciliationDetail(GetAccountReconciliationDetailIn(entity?.billId.orZero()))
            // On failure only tips changes, so values from the previous load stay on screen.
            if (json.isSuccess) {
                refreshUiData(json.getOrThrow().data)
            }
            json.exceptionOrNull()?.also {
                tips.value = it.message.orEmpty()
            }
            refreshing.value = false
            globalLoading.value = false
        }
    }

    /**
     * Runs inside viewModelScope, which uses the main dispatcher, so the direct value assignments
     * are allowed.
     */
    private suspend fun refreshUiData(data: GetAccountReconciliationDetail?) {
        billId = data?.id.orZero()
        beginDate = TimeUtils.toFormatString(data?.beginDate.orEmpty(), "yyyy-MM-dd")
        endDate = TimeUtils.toFormatString(data?.endDate.orEmpty(), "yyyy-MM-dd")
        period.value = "${beginDate}至${endDate}"
        orderNumber.value = entity?.billCode.orEmpty()

        // status == 2已确认, 否则就是未确认
        orderState.value = if (data?.status.orZero() != 2) {
            hasReconciliationConfirmation.value = true
            hasCollectMoney.value = false
            Triple("对账中", DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(5f).toFloat())
                .setSolidColor(ColorUtils.getColor(R.color.color_1AD03636)).build(),
                ColorUtils.getColor(R.color.color_ff0000))
        } else {
            // 已确认就要看有没有收取款权限
            hasReconciliationConfirmation.value = false
            // Collection is offered only when the SKD function permission exists and its addState
            // is true.
            hasCollectMoney.value = HomeMenuManager.queryFunctionPermissionById(VchType.SKD.functionId)?.addState == true
            Triple("已确认", DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(5f).toFloat())
                .setSolidColor(ColorUtils.getColor(R.color.color_1A19C377)).build(),
                ColorUtils.getColor(R.color.color_19C377))
        }

        receiveName.value = data?.receiveName.orEmpty()
        customerId = data?.customerID.orZero()
        customerName.value = data?.customerName.orEmpty()
        yrTotal = data?.yrTotal.orZero()
        arAmount = data?.arTotal.orZero()
        arAmountLiveStr.value = "${StringUtils.getString(R.string.person_coin_symbol)}${data?.arTotal.toStringSafety(ditAmount)}"
        orderAmount.value = data?.total.toStringSafety(ditAmount)
        receivableAmount.value = data?.billTotal.toStringSafety(ditAmount)
        unReceivableAmount.value = data?.uncollectedTotal.toStringSafety(ditAmount)
        // For example, a group whose billType equals YSKD's id gives all its detail rows viewType
        // 1, and rows in every other group get 0.
        data?.content.orEmpty().forEach { content ->
            content.content.orEmpty().forEach { detail ->
                // 单据类型为YSKD时视图类型为1, 其余为0
                detail.viewType = if (content.billType == VchType.YSKD.id) 1 else 0
            }
        }
        reconciliationList.value = data?.content.orEmpty()

        // 菜单项目
        val menuList = mutableListOf<String>()
        // These literals equal SHARE and ADD_NEW_ORDER. A confirmed bill with share auth gets only
        // 分享, and an unconfirmed bill without it gets only 新增单据.
        if (data?.hasShareAuth() == true) menuList.add("分享")
        // 订单状态为未确认，则可以新增单据
        if (data?.status.orZero() != 2) menuList.add("新增单据")
        moreMenuList.value = menuList
    }

    /**
     * On success it sets reconciliationConfirmationSate and the tip but does not reload;
     * refreshing the page is left to the observer.
     */
    fun reconciliationConfirmation() {
        viewModelScope.launch {
            globalLoading.value = true
            // 对账确认
            val json = RetrofitServiceImpl.reconciliationConfirmation(
                ReconciliationConfirmationIn(entity?.billId.orZero())
            )
            if (json.isSuccess) {
                // The call's result is discarded.
                json.getOrThrow()
                tips.value = "对账完成"
                reconciliationConfirmationSate.value = true
            }
            json.exceptionOrNull()?.also {
                tips.value = it.message.orEmpty()
            }
            globalLoading.value = false
        }
    }

    /**
     * Keeps groups whose arTotal is not zero, using compareTo so 0.00 also counts as zero. Groups
     * with 0, 12.5 and -3 give two entries. An empty or unloaded list shows a tip and returns
     * null.
     */
    fun tryBuildArrearsCustomerReceiptEntity(): ArrearsCustomerReceiptEntity? {
        val billList = reconciliationList.value
            ?.filter { it.arTotal.compareTo(BigDecimal.ZERO) != 0 }
            ?.map { BillDetailReconciliation(it.billId, it.billType) }.orEmpty()
        return if (billList.isNotNullOrEmpty()) {
            ArrearsCustomerReceiptEntity(
                customerId, customerName.value.orEmpty(), yrTotal, arAmount, beginDate.orEmpty(),
                endDate.orEmpty(), "", billList
            )
        } else {
            tips.value = "没有需要收款的单据"
            null
        }
    }

    /**
     * The type is passed through unchanged so the observer knows which share channel asked for the
     * link.
     */
    fun getOrderShareUrl(type: ShareUtils.ShareType) {
        viewModelScope.launch {
            globalLoading.value = true
            // Uses the modulebasenetwork service, not the RetrofitServiceImpl imported for this
            // module.
            val data = com.tornevio.modulebasenetwork.RetrofitServiceImpl.getAccountReconciliationShare(
                AccountReconciliationShareIn(entity?.billId.orZero())
            )
            if (data.isSuccess) {
                // The link is UrlManager's order share base followed directly by the returned data
                // string.
                orderShareUrl.value = Pair(type, UrlManager.getOrderShareUrl() + data.getOrThrow().data.orEmpty())
            }
            data.exceptionOrNull()?.also {
                tips.value = it.message.orEmpty()
            }
            globalLoading.value = false
        }
    }

    /**
     * Parcelize and the generated Moshi adapter let this entity be passed in a Bundle or as JSON.
     */
    @Parcelize @JsonClass(generateAdapter = true)
    data class AccountReconciliationDetailEntity(var billId: Int = 0, var billCode: String) : Parcelable

    /**
     * Labels that match the strings refreshUiData puts into moreMenuList.
     */
    companion object {
        const val SHARE = "分享"
        const val ADD_NEW_ORDER = "新增单据"
    }
}

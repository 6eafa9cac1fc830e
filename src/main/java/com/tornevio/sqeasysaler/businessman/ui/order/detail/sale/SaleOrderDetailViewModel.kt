/*
 * Backs the sale order detail screen by loading one order from the server and turning it into
 * display-ready LiveData strings, lists and flags. It also offers audit, anti-audit, delete and
 * image-share requests, and builds the entities that the modify and annex screens need. checkArgs
 * must run first, because the lateinit entity supplies the bill ID and type for loading and
 * auditing. Each successful load stores the result in detail and then calls refreshUiData. The
 * copy, modify, annex and delete helpers read detail, so they reflect the last successful load.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.detail.sale

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.livedata.update
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulecomponent.manager.filed.FieldManager
import com.tornevio.modulemodel.Menu
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.`in`.Annex
import com.tornevio.modulemodel.`in`.GetImageShareIn
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.ModifySaleOrderEntity
import com.tornevio.sqeasysaler.businessman.model.entity.OrderAddAnnexEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.AuditIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.rv.BillSaleDetail
import com.tornevio.sqeasysaler.businessman.model.rv.OrderDetail
import com.tornevio.sqeasysaler.businessman.model.rv.PaymentAccount
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch
import java.math.BigDecimal

class SaleOrderDetailViewModel : BaseViewModel() {
    companion object {
        /**
         * These labels are added to moreMenuList by refreshUiData, in a fixed order that depends
         * on the bill's permission checks.
         */
        const val YUN_PRINT    = "云打印"
        const val PRINT_ORDER  = "打印"
        const val COPY_ORDER   = "复制单据"
        const val DELETE_ORDER = "删除"
        const val UPDATE_ORDER = "修改"
        const val IMAGE_SHARE = "图片分享"
    }
    /**
     * 智能巡店-获取巡店ID
     */
    var patrolCustomerID = 0
    /**
     * Overwritten on every refresh from nowPatrolCustomerID and patrolItemID of the bill index,
     * with null mapped to 0.
     */
    var patrolItemID = 0
    /**
     * 是否是审核后跳转过来的，待审核列表点击进入的数据，审核完成后直接退出详情页
     */
    var isAudit = false
    /**
     * Carries both server messages and local texts; a failure with no message posts an empty
     * string.
     */
    val tips = MutableLiveData<String>()
    val isShowAudit = MutableLiveData<Boolean>()
    val isShowAntiAudit = MutableLiveData<Boolean>()
    val isUpdateToParent = MutableLiveData<Boolean>()
    val isFinishActivity = MutableLiveData<Boolean>()
    val billCode = MutableLiveData<String>()
    val deliveryName = MutableLiveData<String>()
    val salesman = MutableLiveData<String>()
    val customer = MutableLiveData<String>()
    val depot = MutableLiveData<String>()
    val billStatus = MutableLiveData<String>()
    val totalSale = MutableLiveData<String>()
    val totalReturn = MutableLiveData<String>()
    val totalAmount = MutableLiveData<String>()//应收 应付 金额
    val receiptAmount = MutableLiveData<String>()
    val createStaffName = MutableLiveData<String>()
    val createTime = MutableLiveData<String>()
    val billAccountList = MutableLiveData<List<PaymentAccount>>()
    val remark = MutableLiveData<String>()
    val detailList = MutableLiveData<List<BillSaleDetail>>()
    val moreMenuList = MutableLiveData<List<String>>()
    /**
     * Decimal-place setting passed to toStringSafety for every money string.
     */
    private val ditAmount = DecimalConfigManager.DIT_AMOUNT
    /**
     * Reading this before checkArgs throws UninitializedPropertyAccessException.
     */
    lateinit var entity: GetOrderDetailEntity//打开单据的必要参数
    /**
     * Stays null until a load succeeds, and becomes null again if the server answers with no data.
     */
    var detail: OrderDetail? = null
    val annexText = MutableLiveData<String>()
    val isDraft = MutableLiveData<Boolean>()
    /**
     * Bumped through update() after a successful delete so observers can react.
     */
    val deleteState = MutableLiveData<Int>()
    val deliveryOrderCode = MutableLiveData<String>()
    /**
     * 红色对冲订单原因
     */
    val redReason = MutableLiveData<String>()
    /**
     * 智能巡店-新增订单权限
     */
    var hasAddState = true
    /**
     * 智能巡店-不拜访，允许生单权限
     */
    var notVisitAllowCreateOrderState = true
    /**
     * Taken from settlementBillID of the loaded bill; 0 when absent.
     */
    var deliveryOrderId = 0

    val printNum = MutableLiveData<String>()
    val imageShareUrl = MutableLiveData<String>()

    /**
     * Stores the arguments, copies the audit flag and immediately reads the field config for the
     * bill type, so it must precede every request.
     */
    fun checkArgs(en: GetOrderDetailEntity) {
        entity = en
        isAudit = entity.isAudit
        getFiledConfig()
    }

    var showPosition: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var showImage: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    var saleTotalQtyStr: MutableLiveData<String> = MutableLiveData<String>()
    var returnTotalQtyStr: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * If no config exists for the bill type, both flags are set to null rather than false.
     */
    fun getFiledConfig() {
        val pTypeFieldConfigEntity = FieldManager.getCreateOrderEditPTypeField(vchType = entity.billType)
        showPosition.value = pTypeFieldConfigEntity?.showPosition
        showImage.value = pTypeFieldConfigEntity?.showPic
    }

    /**
     * isGlobal only chooses whether the global loading indicator shows; the also block clears all
     * three loading states whether the request succeeds or fails.
     */
    fun getOrderDetail(isGlobal: Boolean = true) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            kotlin.runCatching {
                // getOrThrow turns an error result into an exception, which runCatching routes to
                // onFailure.
                RetrofitServiceImpl.getOrderDetail(GetOrderDetailIn(entity.billId)).getOrThrow()
            }.onSuccess {
                detail = it.data
                // Runs even when data is null, so every field is reset to its empty default before
                // the not-found tip appears.
                refreshUiData(it.data)
                if (detail == null) {
                    tips.value = "数据未找到，或已被修改"
                }
            }.onFailure {
                tips.value = it.message ?: ""
            }.also {
                globalLoading.value = false
                refreshing.value = false
                loading.value = false
            }
        }
    }

    /**
     * Both flags fall back to true when no permission record exists; the lookup runs
     * asynchronously, so a refresh before it finishes uses the current values.
     */
    fun getFunctionPermission() {
        viewModelScope.launch {
            hasAddState = HomeMenuManager.queryFunctionPermissionById(VchType.FXD.functionId)?.addState ?: true
            notVisitAllowCreateOrderState = HomeMenuManager.queryFunctionPermissionById(Menu.NOT_VISIT_ALLOW_CREATE_ORDER_ID)?.executeState ?: true
        }
    }

    /**
     * Maps the response into every LiveData field and into the patrol and audit state,
     * substituting empty strings, zero or false for any missing part.
     */
    private fun refreshUiData(data: OrderDetail?) {
        isDraft.value = data?.billSaleIndex?.checkDraft() ?: false
        billCode.value = data?.billSaleIndex?.billCode ?: ""
        deliveryName.value = data?.billSaleIndex?.deliveryName ?: ""
        salesman.value = data?.billSaleIndex?.eTypeName ?: ""
        customer.value = data?.billSaleIndex?.customerName ?: ""
        depot.value = data?.billSaleIndex?.kTypeName ?: ""
        // Draft wins first; a completed audit shows the business status; otherwise the audit
        // status text is shown.
        billStatus.value = when {
            data?.billSaleIndex?.checkDraft() == true -> "草稿"
            data?.billSaleIndex?.checkAuditComplete() == true -> data.billSaleIndex?.statusString ?: ""
            else -> data?.billSaleIndex?.auditStatusString ?: ""
        }
        totalSale.value =
            "<small>${StringUtils.getString(R.string.person_coin_symbol)}</small> ${data?.billSaleIndex?.saleTotalMoney.toStringSafety(ditAmount)}" //销售总计
        // A positive refund gets a full-width minus sign after the currency symbol; zero or a
        // negative value is shown unsigned; a null refund gives an empty string.
        totalReturn.value = data?.billSaleIndex?.refundTotalMoney?.let { if (it > BigDecimal.ZERO) "<small>${StringUtils.getString(R.string.person_coin_symbol)}</small> －" + it.toStringSafety(ditAmount) else "<small>${StringUtils.getString(
            R.string.person_coin_symbol
        )}</small> " + it.toStringSafety(ditAmount) } ?: "" //退货总计
        // compareTo is used so that a zero with any scale, such as 0.00, counts as zero, where
        // equals would not; a quantity of 3 with unit text "x" becomes "3(x)", and zero gives "".
        saleTotalQtyStr.value = if (data?.billSaleIndex?.saleTotalQty.orZero().compareTo(BigDecimal.ZERO) != 0) {
            "${data?.billSaleIndex?.saleTotalQty.toStringSafety(DecimalConfigManager.DIT_QTY)}(${data?.billSaleIndex?.saleTotalQtyStr ?: ""})"
        } else {
            ""
        }
        returnTotalQtyStr.value = if (data?.billSaleIndex?.returnTotalQty.orZero().compareTo(BigDecimal.ZERO) != 0) {
            "${data?.billSaleIndex?.returnTotalQty.toStringSafety(DecimalConfigManager.DIT_QTY)}(${data?.billSaleIndex?.returnTotalQtyStr ?: ""})"
        } else {
            ""
        }



        //应收、应付 金额
        totalAmount.value =
            StringUtils.getString(R.string.person_coin_symbol) + " " + data?.billSaleIndex?.totalMoney.toStringSafety(ditAmount)
        // countAmountPaid reads detail, not data, so this relies on detail having been assigned
        // before this method is called.
        receiptAmount.value = StringUtils.getString(R.string.person_coin_symbol) + " " + countAmountPaid().toStringSafety(ditAmount) //实收、实付 金额  已收 金额
        createStaffName.value = data?.billSaleIndex?.creatorName ?: ""
        createTime.value = data?.billSaleIndex?.billDate ?: ""
        billAccountList.value = data?.billAccount ?: emptyList()
        // Rows are ordered by saleType; getPTypeIds later reads this sorted list.
        detailList.value = data?.billSaleDetails?.sortedBy { it.saleType } ?: emptyList()
        remark.value = data?.billSaleIndex?.remark ?: ""
        printNum.value = data?.billSaleIndex?.printNumber?.let { "打印次数：${it}次" } ?: ""
        patrolCustomerID = data?.billSaleIndex?.nowPatrolCustomerID.orZero()
        patrolItemID = data?.billSaleIndex?.patrolItemID.orZero()
        // Both private flags are refreshed on each load but are not read anywhere in this class.
        hasAudit = data?.auditAuth ?: false
        hasAntiAudit = data?.unAuditAuth ?: false
        deliveryOrderId = data?.billSaleIndex?.settlementBillID.orZero()
        deliveryOrderCode.value = data?.billSaleIndex?.settlementBillCode ?: ""
        //update_state
        isShowAntiAudit.value = data?.unAuditAuth ?: false
        // orZero(-1) maps a null status to -1, so the audit button appears only for status 1 or 2
        // together with auditAuth.
        isShowAudit.value = arrayOf(1, 2).contains(data?.billSaleIndex?.auditStatus.orZero(-1)) && data?.auditAuth == true
        // For example, three attachments give "已添加3个附件"; none gives an empty string.
        annexText.value = if (data?.annexs?.size.orZero() != 0) "已添加${data?.annexs?.size.orZero()}个附件" else ""
        redReason.value = data?.billSaleIndex?.redReason ?: ""
        //update_menu_list
        moreMenuList.value = mutableListOf<String>().apply {
            if (data?.billSaleIndex?.hasEditAuth() == true) add(UPDATE_ORDER)
            if (data?.billSaleIndex?.hasPrintAuth() == true) add(PRINT_ORDER)
            if (data?.billSaleIndex?.hasDeleteAuth() == true) add(DELETE_ORDER)
            if (checkCopyAuth(data)) add(COPY_ORDER)
            if (data?.billSaleIndex?.hasYunPrintAuth() == true) add(YUN_PRINT)
            if (data?.billSaleIndex?.hasShareAuth() == true) add(IMAGE_SHARE)
        }
    }

    /**
     * With the not-visit rule enabled, copying needs copy rights, add rights and a status outside
     * 6 to 8, so status 7 blocks it. Otherwise only the patrol-customer match below decides.
     */
    private fun checkCopyAuth(data: OrderDetail?): Boolean {
        return if (notVisitAllowCreateOrderState) {//智能巡店-开启的不拜访，可以生单
            data?.billSaleIndex?.hasCopyAuth() == true && (data?.billSaleIndex?.status in 6..8).not() && hasAddState
        } else {
            //不可以生单，判断当前巡店客户ID > 0 且巡店的客户ID 与 单据的 客户ID要一致，则可复制单据
            val patrolCustomerID = detail?.billSaleIndex?.nowPatrolCustomerID.orZero()
            // Needs an active patrol customer above 0 whose ID equals the bill's patrol customer,
            // for example 15 and 15; a 0 or a mismatch blocks copying.
            if (patrolCustomerID > 0 && detail?.billSaleIndex?.patrolCustomerID == detail?.billSaleIndex?.nowPatrolCustomerID) {
                true
            } else {
                false
            }
        }
    }

    private var hasAudit = false
    private var hasAntiAudit = false

    /**
     * auditType 0 reloads the bill and flags the parent for refresh; 1 flags the parent and closes
     * the screen; any other value only shows the server tip.
     */
    fun verifyPass(auditType: Int) {
        viewModelScope.launch {
            globalLoading.value = true
            kotlin.runCatching {
                RetrofitServiceImpl.verify(AuditIn(entity.billId, entity.billType, "", auditType)).getOrThrow()
            }.onSuccess {
                tips.value = it.message ?: ""
                when (auditType) {
                    0 -> {
                        getOrderDetail()
                        isUpdateToParent.value = true
                    }

                    1 -> {//审核后直接关闭页面
                        isUpdateToParent.value = true
                        isFinishActivity.value = true
                    }
                }
            }.onFailure {
                tips.value = it.message ?: ""
            }.also {
                globalLoading.value = false
            }
        }
    }

    /**
     * Always sends auditType 0, then reloads so the audit buttons and status match the server.
     */
    fun antiAudit() {
        viewModelScope.launch {
            globalLoading.value = true
            kotlin.runCatching {
                RetrofitServiceImpl.antiAudit(AuditIn(entity.billId, entity.billType, "", 0)).getOrThrow()
            }.onSuccess {
                tips.value = it.message ?: ""
                getOrderDetail()
                isUpdateToParent.value = true
            }.onFailure {
                tips.value = it.message ?: ""
            }.also {
                globalLoading.value = false
            }
        }
    }

    /**
     * 汇总
     * 已收账户
     */
    private fun countAmountPaid() = run {
        // Adds the total of each payment account; with no accounts or no detail the result is
        // zero.
        var income = BigDecimal.ZERO
        detail?.billAccount?.forEach {
            income = income.add(it.total)
        }
        income
    }

    /**
     * 汇总
     * 欠款
     */
    private fun countOverdraft() = run {
        // Amount owed is totalMoney minus the paid sum, so 100 against 60 paid gives 40; it yields
        // zero when totalMoney or detail is null.
        detail?.billSaleIndex?.totalMoney?.subtract(countAmountPaid()) ?: BigDecimal.ZERO
    }

    /**
     * Returns false when detail is null or not editable, and in that case also posts a
     * no-permission tip.
     */
    fun checkEditAuth(): Boolean {
        return if (detail?.isCanEdit() == true) true else false.also { tips.value = "没有修改权限" }
    }

    /**
     * type 0 passes isAudit and the bill's own patrol IDs. Any other type sends false for audit
     * and keeps the patrol IDs only when patrolCustomerID equals nowPatrolCustomerID. For example,
     * 15 against 20 sends 0 for both.
     */
    fun buildModifyEntity(type: Int = 0) = with(detail?.billSaleIndex) {
        ModifySaleOrderEntity(
            this?.kTypeID ?: 0,
            this?.id ?: 0,
            this?.billCode ?: "",
            getPTypeIds(),
            type,
            ((if (type == 0) isAudit else false)),
            if (type == 0) {
                this?.patrolCustomerID ?: 0
            } else {
                if (this?.patrolCustomerID == this?.nowPatrolCustomerID) this?.patrolCustomerID ?: 0 else 0
            },
            if (type == 0) {
                this?.patrolItemID ?: 0
            } else {
                if (this?.patrolCustomerID == this?.nowPatrolCustomerID) this?.patrolItemID ?: 0 else 0
            },
        )
    }


    /**
     * 获取商品ID
     */
    private fun getPTypeIds() = detailList.value.orEmpty().run {
        // Collects the pTypeID of each row in display order, keeping duplicates; before a load the
        // list is empty.
        ArrayList<Int>().apply {
            this@run.forEach {
                add(it.pTypeID)
            }
        }
    }

    /**
     * 尝试构建 附件实体
     */
    fun tryBuildAnnexEntity() = OrderAddAnnexEntity(
        detail?.billSaleIndex?.id ?: 0,
        VchType.FXD.id,
        true,
        detail?.annexs?.map { rv ->
            Annex(rv.id, rv.url ?: "", rv.size, rv.sortID)
        } ?: emptyList()
    )

    /**
     * 删除单据
     */
    fun deleteOrder() {
        // Uses the loaded bill ID with the FXD type, so calling it before a load sends ID 0.
        viewModelScope.launch {
            globalLoading.value = true
            kotlin.runCatching {
                RetrofitServiceImpl.deleteBill(
                    GetOrderDetailIn(detail?.billSaleIndex?.id ?: 0, VchType.FXD.id)
                ).getOrThrow()
            }.onSuccess {
                tips.value = "删除成功"
                // The success tip is set before the state is bumped, so observers of deleteState
                // see the tip already posted.
                deleteState.update()
            }.onFailure {
                tips.value = it.message ?: ""
            }.also {
                globalLoading.value = false
            }
        }
    }

    /**
     * Calls the base network module's service with the cloud-print type mapped from FXD and the
     * chosen style; a null URL is posted as an empty string.
     */
    fun getImageShareUrl(styleName: String) {
        viewModelScope.launch {
            globalLoading.value = true
            kotlin.runCatching {
                com.tornevio.modulebasenetwork.RetrofitServiceImpl.getImageShare(GetImageShareIn(detail?.billSaleIndex?.id ?: 0,VchType.getYunPrintVCHType(VchType.FXD.id),styleName )).getOrThrow()
            }.onSuccess {
                imageShareUrl.value = it.data ?: ""
            }.onFailure {
                tips.value = it.message ?: ""
            }.also {
                globalLoading.value = false
            }
        }
    }

}

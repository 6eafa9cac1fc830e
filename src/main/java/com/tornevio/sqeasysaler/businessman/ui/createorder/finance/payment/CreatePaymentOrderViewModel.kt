/*
 * Builds a payment order against one supplier. It tracks the chosen supplier, the payer, the
 * selected unpaid bills with a per-bill payment amount, a discount, any prepaid balance used and
 * the payment accounts, and it rebuilds the bill total whenever the bills or the discount change.
 * When editing, checkArgs must run before initData. initData then loads the saved order and
 * replays it through the same setters the screen uses, or it defaults the payer to the logged-in
 * user. submitReceiptBill runs a chain of checks, each of which posts a message to tips on
 * failure, then builds the request and calls add or update depending on operationType. Results
 * reach the screen only through LiveData: tips, createState and the formatted amount strings.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.finance.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.modulemodel.`in`.Annex
import com.tornevio.modulemodel.rv.CreateOrderRv
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.OrderEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SearchOrderEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectOrderEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectSupplierEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.AddOrUpdateBillRecepitIndexIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetReceiptOrPaymentOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSelectOrderIn
import com.tornevio.sqeasysaler.businessman.model.`in`.ReceiptBill
import com.tornevio.sqeasysaler.businessman.model.`in`.ReceiptPayAccount
import com.tornevio.sqeasysaler.businessman.model.`in`.ReceiptPayment
import com.tornevio.sqeasysaler.businessman.model.rv.Account
import com.tornevio.sqeasysaler.businessman.model.rv.PaymentOrderDetailRv
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.math.BigDecimal

class CreatePaymentOrderViewModel : BaseViewModel() {

    /**
     * Labels for the more-menu items, used both to build moreMenu and to rebuild it without the
     * draft item.
     */
    companion object {
        const val CLEAR_ORDER = "清空单据"
        const val HISTORY_ORDER = "历史单据"
        const val TO_DRAFT_ORDER = "存为草稿"
    }

    /**
     * CREATE and COPY both submit through addPaymentOrder and MODIFY through updatePaymentOrder;
     * COPY also forces the sent bill id to 0.
     */
    enum class OrderOperationType {
        CREATE, MODIFY, COPY
    }

    //业务员id
    var eTypeId = 0

    /**
     * Sent as ifAuditUpdate (1 or 0); checkArgs sets it with == true, so a null flag counts as
     * false.
     */
    var isAudit = false

    //是否为草稿
    var mIsDraft = false

    /**
     * Non-null means initData loads an existing order; its billId feeds the detail request and the
     * submitted id, except under COPY.
     */
    var orderPaymentOrder: GetOrderDetailEntity? = null

    var operationType: OrderOperationType = OrderOperationType.CREATE

    //提示信息
    val tips = MutableLiveData<String>()

    /**
     * Placeholder until a supplier is picked; setSupplier detects a change by comparing with
     * supplierName, not with this entity.
     */
    var supplierEntity = SelectSupplierEntity(-1, "", BigDecimal.ZERO, BigDecimal.ZERO, 0)
    /**
     * Pair of supplier id and name; the id decides the supplier check (<= 0 fails),
     * getHistoryEntity (0, -1 or null fail) and setSupplier's change detection.
     */
    var supplierName = MutableLiveData<Pair<Int, String>>()

    //业务员
    val eTypeName = MutableLiveData<String>()

    //未付款列表
    val unPaymentBills = MutableLiveData<List<OrderEntity>>()

    //预付款余额
    var ypTotal: BigDecimal = BigDecimal.ZERO
    val ypTotalLiveData = MutableLiveData<String>()

    //应付金额
    private var apTotal: BigDecimal = BigDecimal.ZERO
    val apTotalLiveData = MutableLiveData<String>()

    //使用预付款
    var useYpTotal: BigDecimal = BigDecimal.ZERO
    val useYpTotalLiveData = MutableLiveData<String>()

    //使用优惠金额
    var discountedPrice: BigDecimal = BigDecimal.ZERO
    var discountedPriceLiveData = MutableLiveData<String>()

    //合计结算
    var totalSettlement: BigDecimal = BigDecimal.ZERO
    val totalSettlementLiveData = MutableLiveData<String>()

    //选择支付方式
    val selectPayWayList = ArrayList<Account>()

    /**
     * Posted as (true, result) after a create or copy and as (true, null) after an update; it is
     * never posted on failure.
     */
    val createState = MutableLiveData<Pair<Boolean, CreateOrderRv?>>()

    //单据备注
    val paymentOrderRemark = MutableLiveData<String>()

    //附件
    var annexList: List<Annex> = emptyList()

    //金额精度
    val ditAmount = DecimalConfigManager.DIT_AMOUNT

    //更多菜单数据
    val moreMenu = MutableLiveData(listOf(CLEAR_ORDER, HISTORY_ORDER, TO_DRAFT_ORDER))

    fun initData() {
        // Relies on checkArgs having set orderPaymentOrder first; otherwise the payer falls back
        // to the current user, or 0 and "" when no user info exists.
        if (orderPaymentOrder != null) getOrderDetail()
        else {
            eTypeId = UserInfoManager.getUserInfo()?.workEID ?: 0
            eTypeName.value = UserInfoManager.getUserInfo()?.name ?: ""
        }
    }

    //type是0为继续修改，否则为拷贝
    fun checkArgs(argument: GetOrderDetailEntity) {
        // Any value other than 0 selects COPY.
        operationType = if (argument.type == 0) OrderOperationType.MODIFY else OrderOperationType.COPY
        orderPaymentOrder = argument
        isAudit = argument.isAudit==true
    }

    /**
     * 获取付款单详情
     */
    private fun getOrderDetail(isGlobal:Boolean = true) {
        viewModelScope.launch {
            // isGlobal only picks the loading indicator; all three loading flags are cleared after
            // success and failure alike.
            this@CreatePaymentOrderViewModel.globalLoading.value = isGlobal
            val inp = GetReceiptOrPaymentOrderDetailIn(orderPaymentOrder?.billId ?: 0)
            val result = RetrofitServiceImpl.getPaymentOrderDetail(inp)
            // A success with null data changes nothing.
            result.onSuccess { it.data?.let { data -> refreshEditData(data) } }
                .onFailure {
                    tips.value = it.message ?: ""
                }
            this@CreatePaymentOrderViewModel.globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }

    /**
     * 刷新页面
     */
    private fun refreshEditData(data: PaymentOrderDetailRv) {
        // reset() without all leaves the payer alone, so setting the payer before the supplier is
        // kept.
        setPayee(
            CommonSelectEntity(
                id = data.paidIndex?.eTypeID ?: 0,
                name = data.paidIndex?.eTypeName ?: ""
            )
        )
        // Must come before the bill, account, discount and prepaid setters: if the supplier id
        // differs, setSupplier calls reset(), which would wipe them. getOrderList is false so the
        // saved bills are not replaced by a server list.
        setSupplier(
            SelectSupplierEntity(
                supplierId = data.paidIndex?.bTypeID ?: 0,
                name = data.paidIndex?.bTypeName ?: "",
                apTotal = data.paidIndex?.apTotal ?: BigDecimal.ZERO,
                ypTotal = data.paidIndex?.ypTotal ?: BigDecimal.ZERO
            ), false
        )
        // reset() has just emptied unPaymentBills when the supplier changed, so the merge keeps
        // the saved settleAccountsTotal as each bill's thisPayment.
        setArrearsBills(
            SelectOrderEntity(
                selectedOrder = data.paymentDetail?.map {
                    OrderEntity(
                        orderID = it.outBillID,
                        orderCode = it.outBillCode,
                        orderType = it.billType,
                        orderTradeDate = it.outBillDate,
                        remark = it.remark,
                        thisPayment = it.settleAccountsTotal,
                        unSettlAccountsTotal = it.unSettlAccountsTotal,
                        totalMoney = it.totalMoney
                    )
                },
                orderType = 0
            )
        )
        setPayWayList(
            data.billAccount?.map {
                Account(id = it.accountID, money = it.total)
            } ?: emptyList()
        )
        paymentOrderRemark.value = data.paidIndex?.remark ?: ""
        annexList = data.annexs?.map {
            Annex(
                id = it.id,
                url = it.url ?: "",
                size = it.size,
                sortID = it.sortID
            )
        }?.toMutableList() ?: mutableListOf()
        //设置默认折让和使用预付
        discountedPriceLiveData.value = data.paidIndex?.discountMoney.toStringSafety(ditAmount)
        // The input text gets the formatted value and the setter gets the number; the setter also
        // rebuilds the summary text.
        setUseDiscountedPrice(data.paidIndex?.discountMoney ?: BigDecimal.ZERO)

        useYpTotalLiveData.value = data.paidIndex?.useYPTotal.toStringSafety(ditAmount)
        // Only stores the number and triggers no recalculation.
        setUsePrepaidFee(data.paidIndex?.useYPTotal ?: BigDecimal.ZERO)

        //修改模式下，不是草稿则去掉"存为草稿"菜单
        if (operationType == OrderOperationType.MODIFY) {
            // A null draft check counts as not a draft, so the draft item is removed.
            if (data.paidIndex?.checkDraft() != true) moreMenu.value = listOf(CLEAR_ORDER, HISTORY_ORDER)
        }
    }

    /**
     * 设置这个单据的业务员
     */
    fun setPayee(argument: CommonSelectEntity) {
        eTypeId = argument.id
        eTypeName.value = argument.name
    }

    /**
     * 初始化页面
     */
    fun reset(all: Boolean = false) {
        // setSupplier calls this without all, which keeps the payer, supplier, payable and prepaid
        // balance but clears bills, accounts, discount and prepaid use. all = true clears those as
        // well.
        if (all) {
            eTypeId = 0
            eTypeName.value = ""
            supplierName.value = Pair(0, "")
            apTotal = BigDecimal.ZERO
            apTotalLiveData.value = "¥ 0"
            ypTotal = BigDecimal.ZERO
            ypTotalLiveData.value = "使用预付款"
        }
        unPaymentBills.value = emptyList()
        selectPayWayList.clear()
        totalSettlement = BigDecimal.ZERO
        useYpTotal = BigDecimal.ZERO
        discountedPrice = BigDecimal.ZERO
        useYpTotalLiveData.value = ""
        discountedPriceLiveData.value = ""
        totalSettlementLiveData.value = "共<font color = '#EC2920'>0</font>单 合计付款:  <font color = '#EC2920'>¥ 0</font>"
    }

    /**
     * 是否显示签名弹窗
     */
    fun isShowSubmitDialog() = totalSettlement.compareTo(BigDecimal.ZERO) != -1 ||
        useYpTotal.compareTo(BigDecimal.ZERO) == 0


    /**
     * 检查各项提交是否不为空
     */
    private fun checkSubmitDataIsNotEmpty() =
        checkContactUnitIsNotEmpty() &&
            checkSelectedOrderNotEmpty() &&
            checkPayerIsNotEmpty() &&
            checkBillSettlementAmount() &&
            checkAmountIsSame() &&
            checkSettlementMethod() && checkAccountAndAmount()


    /**
     * 检查是否选择联系单位
     */
    fun checkContactUnitIsNotEmpty(): Boolean {
        //检查联系单位
        if (supplierName.value?.first.orZero() <= 0) {
            // orZero turns a missing pair into 0, so both an empty selection and the -1
            // placeholder fail here.
            tips.value = "请先选择供应商"
            return false
        }
        return true
    }


    private fun checkSelectedOrderNotEmpty(): Boolean {
        //有没有选择单据
        if (!unPaymentBills.value.isNullOrEmpty()) return true
        else tips.value = "未选择任何单据"
        return false
    }

    private fun checkPayerIsNotEmpty(): Boolean {
        //业务员
        if (eTypeId <= 0) {
            tips.value = "请选择付款人"
            return false
        }
        return true
    }

    private fun checkBillSettlementAmount(): Boolean {
        //单据结算金额
        if (unPaymentBills.value?.filter {
                // compareTo ignores scale, so 0.00 is also rejected; negative amounts pass. A null
                // list yields null, which isNullOrEmpty accepts, but the previous check already
                // rejects an empty selection.
                it.thisPayment.compareTo(BigDecimal.ZERO) == 0
            }.isNullOrEmpty()) return true
        else tips.value = "单据结算金额不能为0"

        return false
    }

    /**
     * 核对金额
     */
    private fun checkAmountIsSame(): Boolean {
        // Bills after discount must equal accounts plus prepaid. Example: bills total 300 with
        // discount 20 gives 280; accounts of 200 plus prepaid of 80 give 280, so the check passes,
        // and 280 and 280.00 compare equal.
        val amountPayable = (totalSettlement.subtract(discountedPrice))
        val ypTotal = selectPayWayList.fold(BigDecimal(0)) { acc, account ->
            acc.add(account.money)
        }.orZero().add(useYpTotal)

        if (amountPayable.compareTo(ypTotal) == 0) return true

        tips.value = "单据支付金额必须等于合计结款金额"
        return false
    }

    /**
     * 结算方式
     */
    private fun checkSettlementMethod(): Boolean {
        //合计结算为负数时，使用预付和账户结算只能选一种
        if (totalSettlement.compareTo(BigDecimal.ZERO) == -1) {
            // Only applies when the bill total is negative; with a total of zero or more, both
            // sources may be combined.
            if (selectPayWayList.isNotNullOrEmpty() && useYpTotal.compareTo(BigDecimal.ZERO) != 0) {
                tips.value = "合计结款为负，使用预付和账户结算只能选择一种"
                return false
            }
        }
        return true
    }

    /**
     * 合计结算为负数时，账户金额不能为正数
     */
    private fun checkAccountAndAmount(): Boolean {
        if (totalSettlement.compareTo(BigDecimal.ZERO) == -1) {
            // The return inside forEach exits the whole function at the first positive account, so
            // only that account is named.
            selectPayWayList.forEach {
                if (it.money.compareTo(BigDecimal.ZERO) == 1) {
                    tips.value = "结算金额为负，\"${it.name}\"账户金额不能为正数"
                    return false
                }
            }
        }
        return true
    }


    /**
     * 添加欠款单
     */
    fun setArrearsBills(data: SelectOrderEntity) {
        // Rebuilds the bill list from the incoming selection and puts it in a new list, so
        // observers are notified.
        val entityList = ArrayList<OrderEntity>()

        // For each bill already shown, the first incoming bill with the same orderCode gets the
        // shown thisPayment, so edited amounts survive a reselection. Example: shown A with 50,
        // incoming A with 100 and B gives A with 50 and B unchanged. Incoming entries are changed
        // in place, and bills missing from the incoming list are dropped.
        unPaymentBills.value?.forEach { billEntity ->  //获取到老的值  显示的数据
            data.selectedOrder?.firstOrNull {
                it.orderCode == billEntity.orderCode
            }?.thisPayment = billEntity.thisPayment
        }
        entityList.addAll(data.selectedOrder ?: emptyList()) //把处理好的数据添加进去
        unPaymentBills.value = entityList
        calculateTotalPaymentAmount()
    }

    /**
     * 选择供应商
     * @param getOrderList 是否要从服务器获取订单列表
     */
    fun setSupplier(tryGetArgument: SelectSupplierEntity, getOrderList: Boolean) {
        val supplierId = tryGetArgument.supplierId
        // Picking the same supplier again does nothing, including no refetch.
        if (supplierId != supplierName.value?.first) {
            reset()
            supplierEntity = tryGetArgument
            supplierName.value = Pair(supplierEntity.supplierId, supplierEntity.name)
            //赋值给预付款
            ypTotal = supplierEntity.ypTotal
            ypTotalLiveData.value = "使用预付款 <font color = '#666666'>可用余额：¥ ${supplierEntity.ypTotal.toStringSafety(ditAmount)}</font>"
            //赋值给应付金额
            apTotal = supplierEntity.apTotal
            apTotalLiveData.value = "¥ ${supplierEntity.apTotal.toStringSafety(ditAmount)}"
            // Only user selections fetch; the replay in refreshEditData passes false.
            if (getOrderList) getOverdraftOrderList()
        }
    }

    private fun getOverdraftOrderList() {
        viewModelScope.launch {
            this@CreatePaymentOrderViewModel.globalLoading.value = true
            // Queries unpaid bills for the current supplier only.
            val inp = GetSelectOrderIn(
                "", "", "", 0, 0, supplierEntity.supplierId, listOf(), 1
            )
            val result = RetrofitServiceImpl.getUnPaymentBillList(inp)
            // Each bill's settleAccountsTotal becomes its default thisPayment, and setArrearsBills
            // then rebuilds the total.
            result.onSuccess { rv ->
                val data = rv.data?.dataList?.map { o ->
                    OrderEntity(
                        orderID = o.billID, orderCode = o.billCode,
                        orderType = o.billType, orderTradeDate = o.billDate,
                        totalMoney = o.totalMoney, remark = null, thisPayment = o.settleAccountsTotal,
                        unSettlAccountsTotal = o.unSettlAccountsTotal
                    )
                }
                setArrearsBills(SelectOrderEntity(selectedOrder = data, orderType = 1))
            }.onFailure {
                tips.value = it.message ?: ""
            }
            this@CreatePaymentOrderViewModel.globalLoading.value = false
        }
    }


    /**
     * 设置折让
     */
    fun setUseDiscountedPrice(price: BigDecimal) {
        discountedPrice = price
        //把合计支付重算一下
        calculateTotalPaymentAmount()
    }


    /**
     * 设置使用预付金额
     */
    fun setUsePrepaidFee(price: BigDecimal) {
        useYpTotal = price
    }


    /**
     * 设置支付方式
     */
    fun setPayWayList(payWayList: List<Account>) {
        // The list is a val, so it is refilled in place rather than replaced.
        selectPayWayList.clear()
        selectPayWayList.addAll(payWayList)
    }

    /**
     * 计算出共几单,合计付款
     */
    fun calculateTotalPaymentAmount() {
        // Sums thisPayment over the bills; a null list gives zero. Example: bills of 100 and 50
        // with discount 30 show 2 bills, 150, and 120 after discount.
        totalSettlement = unPaymentBills.value?.fold(BigDecimal.ZERO) { acc, receiptOrderEntity ->
            acc.add(receiptOrderEntity.thisPayment)
        } ?: BigDecimal.ZERO
        totalSettlementLiveData.value =
            "共<font color = '#EC2920'>${unPaymentBills.value?.size ?: 0}</font>单 合计结款：" +
                "<font color = '#EC2920'>¥ ${totalSettlement.toStringSafety(ditAmount)}（优惠后金额：" +
                "<font color = '#EC2920'>¥ ${(totalSettlement.subtract(discountedPrice)).toStringSafety(ditAmount)}）</font>"
    }


    /**
     * 检查预付金额是否可以输入
     */
    fun checkIfYrTotalCanBeInput(): Boolean {
        // Blocks input only when the balance is zero or less and the total is zero or more.
        // Example: balance 0 with total -40 still allows input.
        return if (ypTotal.compareTo(BigDecimal.ZERO) != 1 && totalSettlement.compareTo(BigDecimal.ZERO) != -1) {
            tips.value = "没有可以使用的预付"
            false
        } else {
            true
        }
    }

    /**
     * 删除付款单
     */
    fun deletePaymentOrder(position: Int) {
        // A position out of range removes nothing, but the list is still reassigned and the total
        // rebuilt.
        unPaymentBills.value?.let { bills ->
            if (bills.isEmpty()) return
            val entityList = ArrayList<OrderEntity>()
            entityList.addAll(bills.filterIndexed { index, _ -> index != position })
            unPaymentBills.value = entityList
            //从新计算合计金额
            calculateTotalPaymentAmount()
        }
    }

    //签名提交
    fun submitReceiptBill(remark:String) {
        viewModelScope.launch {
            // The checks run in order and && stops at the first failure, so only one message
            // shows; the builder repeats them.
            if (!checkSubmitDataIsNotEmpty()) return@launch
            val inp = tryBuildAddBillPaidRequest(remark) ?: return@launch
            globalLoading.value = true
            // COPY shares the add path with CREATE, as a new bill with id 0.
            val result = if (operationType == OrderOperationType.CREATE || operationType == OrderOperationType.COPY) {
                RetrofitServiceImpl.addPaymentOrder(inp)
            } else {
                RetrofitServiceImpl.updatePaymentOrder(inp)
            }
            result.onSuccess { rv ->
                if (operationType == OrderOperationType.CREATE || operationType == OrderOperationType.COPY) {
                    // A missing result is replaced by an empty CreateOrderRv, so this path always
                    // posts a non-null value.
                    createState.value = Pair(true, rv.data ?: CreateOrderRv())
                } else {
                    // Update only signals when data is present, showing the tip for one second
                    // first; null data leaves createState untouched.
                    rv.data?.let {
                        tips.value = "完成"
                        delay(1000)
                        createState.value = Pair(true, null)
                    }
                }
            }.onFailure {
                tips.value = it.message ?: ""
            }
            // The early returns above exit before the loading flag is set, so this only resets a
            // flag that was actually raised.
            globalLoading.value = false
        }
    }

    /**
     * 检查并构建添加单据请求体
     */
    private fun tryBuildAddBillPaidRequest(remark: String): AddOrUpdateBillRecepitIndexIn? {
        if (!checkSubmitDataIsNotEmpty()) return null
        // totalMoney is accounts plus discount plus prepaid; after checkAmountIsSame passes it
        // equals the bill total, for example 200 + 20 + 80 = 300.
        val paidIndex = ReceiptPayment(
            // billId 拷贝的时候不管原来的，都是新合计支付单 id=0
            id = if (operationType == OrderOperationType.COPY) 0 else orderPaymentOrder?.billId.orZero(),
            bTypeID = supplierName.value?.first.orZero(),
            totalMoney = selectPayWayList.fold(BigDecimal.valueOf(0)) { acc, account ->
                acc.add(account.money)
            }.orZero().add(discountedPrice).add(useYpTotal), //支付总金额
            isDraft = if (mIsDraft) 1 else 0,
            remark = remark,
            summary = "",
            discountMoney = discountedPrice,
            ypTotal = useYpTotal,
            eTypeID = eTypeId,
            ifAuditUpdate = if (isAudit) 1 else 0

        )
        // Each bill's thisPayment is sent as its totalMoney; a null code or date is sent as "".
        val paymentBillList = unPaymentBills.value?.map {
            ReceiptBill(
                outBillID = it.orderID,
                billType = it.orderType,
                outBillCode = it.orderCode ?: "",
                outBillDate = it.orderTradeDate ?: "",
                totalMoney = it.thisPayment,
                remark = it.remark
            )
        } ?: emptyList()
        // One account entry per chosen payment way, with its amount as entered.
        val billPaidAccount = selectPayWayList.map {
            ReceiptPayAccount(
                accountID = it.id,
                total = it.money
            )
        }
        return AddOrUpdateBillRecepitIndexIn(paidIndex, paymentBillList, billPaidAccount, annexList)
    }

    /**
     * Hands the current bills and supplier to the bill selection step with orderType 1.
     */
    fun getSelectOrderEntity() = SelectOrderEntity(
        selectedOrder = unPaymentBills.value ?: emptyList(),
        selectSupplier = supplierEntity,
        orderType = 1
    )

    fun getHistoryEntity(): SearchOrderEntity? {
        // Returns null with a message for id 0, -1 or null. Otherwise it searches payment orders
        // for this supplier, from TimeUtils.getLast2MonthFirst to TimeUtils.getMonthLast of the
        // current time.
        return if (listOf<Int?>(0, -1).contains(supplierName.value?.first) || supplierName.value?.first == null) {
            tips.value = "未选择供应商"
            null
        } else {
            SearchOrderEntity(
                units = Pair(supplierName.value?.first ?: 0, supplierName.value?.second ?: ""),
                beginData = TimeUtils.getLast2MonthFirst(TimeUtils.nowGTM8Millis()),
                endDate = TimeUtils.getMonthLast(TimeUtils.nowGTM8Millis()),
                unitType = 1,
                vchType = listOf(VchType.FKD)
            )
        }
    }
}

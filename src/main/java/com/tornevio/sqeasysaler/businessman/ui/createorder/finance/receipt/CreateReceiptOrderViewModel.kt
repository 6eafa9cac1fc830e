/*
 * Holds the state of a receipt-order form (customer, payee, selected arrears bills with a per-bill
 * payment, discount, prepaid use, payment accounts, remark and attachments) and turns it into an
 * add or update request. checkArgs runs first and sets the operation type from the incoming
 * Parcelable, and may load the customer's arrears bills. initArgs then either reloads a saved bill
 * through getOrderDetail and refreshEditData or defaults the payee to the logged-in user. Any
 * change to the bill list goes through calculateTotalReceiptAmount, which refreshes
 * totalSettlement and its HTML summary. submitReceiptBill runs the validation chain and builds the
 * request from the BigDecimal fields; the paired LiveData strings only feed the display.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.finance.receipt

import android.os.Parcelable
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
import com.tornevio.sqeasysaler.businessman.model.entity.ArrearsCustomerReceiptEntity
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.OrderEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SearchOrderEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectOrderEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.model.entity.VisitToCreateOrderEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.AddOrUpdateBillRecepitIndexIn
import com.tornevio.sqeasysaler.businessman.model.`in`.BillDetailReconciliation
import com.tornevio.sqeasysaler.businessman.model.`in`.EditPtrlPatrolIn
import com.tornevio.sqeasysaler.businessman.model.`in`.EditPtrlPatrolItemValue
import com.tornevio.sqeasysaler.businessman.model.`in`.GetReceiptOrPaymentOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSelectOrderIn
import com.tornevio.sqeasysaler.businessman.model.`in`.ReceiptBill
import com.tornevio.sqeasysaler.businessman.model.`in`.ReceiptPayAccount
import com.tornevio.sqeasysaler.businessman.model.`in`.ReceiptPayment
import com.tornevio.sqeasysaler.businessman.model.rv.Account
import com.tornevio.sqeasysaler.businessman.model.rv.ReceiptOrderDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.SelectOrder
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.math.BigDecimal

/**
 * @Description:创建收款单订单vm
 */
class CreateReceiptOrderViewModel : BaseViewModel() {

    /**
     * Labels for the "more" menu entries; refreshEditData rebuilds moreMenu from these same
     * constants to drop the draft entry.
     */
    companion object {
        const val CLEAR_ORDER = "清空单据"
        const val HISTORY_ORDER = "历史单据"
        const val TO_DRAFT_ORDER = "存为草稿"
    }


    /**
     * 是否草稿
     */
    var isDraft: Boolean = false

    /**
     * 是否审核
     */
    var isAudit: Boolean = false

    /**
     * 根据操作类型处理逻辑
     */
    var operationType: OrderOperationType = OrderOperationType.CREATE

    /**
     * 需要回显的单据数据，可能是修改、复制、草稿
     */
    var orderReceiptOrder: GetOrderDetailEntity? = null

    /**
     * 拜访客户ID
     */
    var patrolCustomerID: Int = 0

    /**
     * 拜访项ID
     */
    var patrolItemID: Int = 0

    /**
     * 提示信息
     */
    val tips = MutableLiveData<String>()

    /**
     * 用于业务员存储选择的联系人来往单位
     */
    private var customerEntity: SelectedCustomerEntity = SelectedCustomerEntity()

    /**
     * 业务员存储选择的联系人来往单位
     */
    var contactUnit = MutableLiveData<Pair<Int, String>>()

    /**
     * 收款人ID，创建收款单默认登录的员工，可选择其他员工
     */
    var eTypeId: Int = UserInfoManager.getUserInfo()?.workEID ?: 0

    /**
     * 收款人名字，创建收款单默认登录的员工，可选择其他员工
     */
    val eTypeName = MutableLiveData<String>()

    /**
     * 默认历史，已选择单据
     */
    val arrears = MutableLiveData<List<OrderEntity>>()

    /**
     * 历史预收款原始金额
     */
    var yrTotal: BigDecimal = BigDecimal.ZERO

    /**
     * 历史预收款
     */
    val yrTotalLiveData: MutableLiveData<String?> = MutableLiveData()

    /**
     * 历史欠款
     */
    var arTotal: BigDecimal = BigDecimal.ZERO

    /**
     * 历史欠款
     */
    val arTotalLiveData: MutableLiveData<String?> = MutableLiveData()

    /**
     * 使用预收款
     */
    var useYrTotal: BigDecimal = BigDecimal.ZERO

    /**
     * 使用预收款
     */
    val useYrTotalLiveData: MutableLiveData<String?> = MutableLiveData()

    /**
     * 使用优惠金额
     */
    var discountedPrice: BigDecimal = BigDecimal.ZERO

    /**
     * 使用优惠金额
     */
    var discountedPriceLiveData = MutableLiveData<String?>()

    /**
     * 合计结款，所有数量的单据合计金额
     */
    var totalSettlement: BigDecimal = BigDecimal.ZERO

    /**
     * 合计结款，所有数量的单据合计金额
     */
    val totalSettlementLiveData: MutableLiveData<String?> = MutableLiveData()

    /**
     * 已选择的收款账户
     */
    val selectPayWayList = arrayListOf<Account>()


    /**
     * 保存准备刷新控件的结果
     * @param isEdit 是否是编辑状态下的保存，翻译过来就是，是否是修改单据成功，首次创建也是true
     * @param returnCreateInfo 单据创建后，返回的创建信息
     */
    val createState = MutableLiveData<Pair<Boolean, CreateOrderRv?>>()


    /**
     * 单据备注
     */
    val receiptOrderRemark = MutableLiveData<String>()


    /**
     * 传入进来的，查询历史欠款的单据信息
     */
    private var billDetails: List<BillDetailReconciliation> = emptyList()


    //=======================================处理附件信息=======================================

    /**
     * 收款单当前附件
     */
    var annexList = listOf<Annex>()

    /**
     * 折扣保留位数
     */
    val ditDiscount: Int = DecimalConfigManager.DIT_DISCOUNT

    /**
     * 金额保留单位
     */
    val ditAmount: Int = DecimalConfigManager.DIT_AMOUNT

    //======================================================================

    /**
     * 更多，清空单据、历史单据、存草稿
     */
    val moreMenu = MutableLiveData(
        listOf(
            CLEAR_ORDER,
            HISTORY_ORDER,
            TO_DRAFT_ORDER
        )
    )

    /**
     * 开始日期
     */
    var startDate = ""

    /**
     * 结束日期
     */
    var endDate = ""

    /**
     * 查询联系人条件
     */
    var queryConditionStr = ""

    /**
     * 页面传参
     */
    fun checkArgs(entity: Parcelable) {
        // The branch is chosen by runtime type. Any other Parcelable leaves operationType
        // unchanged and still falls through to the arrears fetch, which then uses customerEntity's
        // current customer id, or 0.
        val orderEntity = entity
        when (orderEntity) {
            is GetOrderDetailEntity -> {
                //编辑or复制
                operationType =
                    if (orderEntity.type == 0) OrderOperationType.MODIFY else OrderOperationType.COPY
                // Kept so initArgs sees a non-null value and reloads the detail, and so the
                // request builder can take its billId. The early return skips the arrears fetch
                // because refreshEditData supplies the bills.
                orderReceiptOrder = orderEntity
                isAudit = orderEntity.isAudit
                return
            }
            is VisitToCreateOrderEntity ->{
                operationType = OrderOperationType.VISIT
                patrolItemID = orderEntity.patrolItemID
                patrolCustomerID = orderEntity.patrolCustomerID
                // Passes the current yrTotal and arTotal field values, not values from the visit
                // entity. getOrderList is false because the fetch at the end of checkArgs loads
                // the bills.
                setCustomer(SelectedCustomerEntity(
                    listOf(orderEntity.customerId to orderEntity.customerName),
                    listOf(yrTotal),
                    listOf(arTotal)
                ), getOrderList = false)
            }
            is ArrearsCustomerReceiptEntity -> {
                //从往来对账引用过来
                operationType = OrderOperationType.ARREARS_INQUIRY
                startDate = orderEntity.startDate
                endDate = orderEntity.endDate
                queryConditionStr = orderEntity.queryConditionStr
                setCustomer(
                    SelectedCustomerEntity(
                        listOf(orderEntity.customerId to orderEntity.customerName),
                        listOf(orderEntity.yrTotal),
                        listOf(orderEntity.arTotal)
                    ),
                    getOrderList = false
                )
                // Must be set before the fetch below, because getArrearsOrderList sends
                // billDetails in its request.
                billDetails = orderEntity.billDetail
            }
        }
        // Runs for the visit and reconciliation cases. The customer id it sends comes from
        // customerEntity, which setCustomer has just replaced.
        getArrearsOrderList()
    }


    /**
     * 初始化参数
     * 1，如果是编辑状态：走编辑状态下的回显逻辑
     * 2，如果非编辑状态：走创建单据状态下的信息回显
     */
    fun initArgs() {
        // A loaded order means edit or copy, so the payee and everything else come from the
        // server. Otherwise the payee is reset to the logged-in user, or id 0 and an empty name
        // when no user info exists.
        if (orderReceiptOrder != null) {
            getOrderDetail()
        } else {
            eTypeId = UserInfoManager.getUserInfo()?.workEID ?: 0
            eTypeName.value = UserInfoManager.getUserInfo()?.name.orEmpty()
        }
    }


    /**
     * 往来对账，带参数过来时，直接获取历史欠款列表数据
     */
    private fun getArrearsOrderList() {
        // Asks only for page 1, with billType 0 and eTypeID 0. Customer, date range, query text
        // and billDetails come from what checkArgs stored.
        viewModelScope.launch {
            globalLoading.value = true
            RetrofitServiceImpl.getArrearsBillList(
                GetSelectOrderIn(
                    queryConditionStr = queryConditionStr,
                    startDate = startDate,
                    endDate = endDate,
                    billType = 0,
                    eTypeID = 0,
                    customerID = customerEntity.customer?.firstOrNull()?.first ?: 0,
                    billDetail = billDetails,
                    pageIndex = 1
                )
            ).onSuccess {
                // With reconciliation authority, only rows whose customerReconciliaID equals
                // SelectOrder.RECONCILED are kept. A false or null flag keeps every row. In both
                // branches remark is null and thisPayment is left at its default.
                if (it.data?.reconciliationAuth == true) {
                    val list = it.data?.dataList?.filter { t ->  t.customerReconciliaID == SelectOrder.RECONCILED}?.map { myOrder ->
                        OrderEntity(
                            orderID = myOrder.billID,
                            orderCode = myOrder.billCode,
                            orderType =myOrder.billType,
                            orderTradeDate = myOrder.billDate,
                            totalMoney = myOrder.totalMoney,
                            remark = null,
                            settleAccountsTotal = myOrder.settleAccountsTotal,
                            unSettlAccountsTotal = myOrder.unSettlAccountsTotal
                        )
                    }
                    // Goes through setArrearsBills, so a bill already selected with the same
                    // orderCode keeps its entered thisPayment. A null dataList yields a null list,
                    // which ends up as an empty selection.
                    setArrearsBills(
                        SelectOrderEntity(
                            selectedOrder = list, orderType = 0
                        )
                    )
                }else {
                    val list = it.data?.dataList?.map { myOrder ->
                        OrderEntity(
                            orderID = myOrder.billID,
                            orderCode = myOrder.billCode,
                            orderType =myOrder.billType,
                            orderTradeDate = myOrder.billDate,
                            totalMoney = myOrder.totalMoney,
                            remark = null,
                            settleAccountsTotal = myOrder.settleAccountsTotal,
                            unSettlAccountsTotal = myOrder.unSettlAccountsTotal
                        )
                    }
                    setArrearsBills(
                        SelectOrderEntity(
                            selectedOrder = list, orderType = 0
                        )
                    )
                }
            }.onFailure {
                tips.value = it.message.orEmpty()
            }
            // The three loading flags are cleared after both the success and the failure branch.
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }


    /**
     * 单据回显
     */
    fun getOrderDetail(isGlobal: Boolean = true) {
        // isGlobal picks between the full-screen loader and the pull or load-more indicators,
        // which are cleared afterwards. A missing orderReceiptOrder sends bill id 0.
        viewModelScope.launch {
            globalLoading.value = isGlobal
            RetrofitServiceImpl.getReceiptOrderDetail(
                GetReceiptOrPaymentOrderDetailIn(
                    orderReceiptOrder?.billId.orZero()
                )
            ).onSuccess { dataRv ->
                dataRv.data?.let { refreshEditData(dataRv = it) }
            }.onFailure {
                tips.value = it.message.orEmpty()
            }
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }


    /**
     * 订单编辑恢复恢复数据
     */
    private fun refreshEditData(dataRv: ReceiptOrderDetailRv) {
        /**
         * 恢复收款人
         */
        setPayee(CommonSelectEntity(
            id = dataRv.paymentIndex?.eTypeID.orZero(),
            name = dataRv.paymentIndex?.eTypeName.orEmpty()
        ))
        /**
         * 设置默认客户
         */
        val selectedCustomerEntity = SelectedCustomerEntity(
            customer = listOf(
                (dataRv.paymentIndex?.bTypeID ?: 0) to dataRv.paymentIndex?.bTypeName.orEmpty()
            ),
            yrTotal=  listOf(dataRv.paymentIndex?.yrTotal ?: BigDecimal.ZERO),
            arTotal=  listOf(dataRv.paymentIndex?.arTotal ?: BigDecimal.ZERO)
        )
        // getOrderList is false because the bills come from the detail below. If the detail's
        // customer matches the one already shown, setCustomer changes nothing and the earlier
        // selection stays until it is overwritten below.
        setCustomer(tryGetArgument = selectedCustomerEntity, false)

        /**
         * 历史客户对应的欠款单据
         */
        val selectOrderEntity = SelectOrderEntity(
            selectedOrder = dataRv.paymentDetail?.map {
                // thisPayment is taken from the detail line's totalMoney, which is the amount this
                // receipt settled on that bill.
                OrderEntity(
                    orderID = it.outBillID,
                    orderCode= it.outBillCode,
                    orderType= it.billType,
                    settleAccountsTotal = it.settleAccountsTotal ,
                    unSettlAccountsTotal = it.unSettlAccountsTotal,
                    orderTradeDate = it.outBillDate,
                    remark = it.remark,
                    thisPayment = it.totalMoney
                )
            },
            orderType = 0
        )
        // Recomputes the summary using the current discountedPrice. setUseDiscountedPrice
        // recomputes it again once the saved discount is restored. A bill already in arrears with
        // the same code keeps its in-memory thisPayment instead of the server value.
        setArrearsBills(selectOrderEntity)

        /**
         * 已选中的收款账户
         */
        val selectPayWayListT = dataRv.billAccount?.map {
            // Only id and money are restored, and checkAmountIsSame and the request builder read
            // just those fields.
            Account(
                id = it.accountID,
                money = it.total
            )
        }
        setPayWayList(selectPayWayListT.orEmpty())

        /**
         * 订单备注回显
         */
        receiptOrderRemark.value = dataRv.paymentIndex?.remark.orEmpty()

        /**
         * 附件信息回显
         */
        annexList = dataRv.annexs ?.map{
            // Replaces the attachment list outright. reset() does not touch annexList.
            Annex(
                id = it.id,
                url = it.url.orEmpty(),
                size = it.size,
                sortID = it.sortID
            )
        }.orEmpty()

        /**
         * 恢复优惠金额
         */
        discountedPriceLiveData.value = dataRv.paymentIndex?.discountMoney.toStringSafety(ditAmount)
        // The text field is filled first. setUseDiscountedPrice then stores the number and
        // rebuilds the after-discount figure in the summary.
        setUseDiscountedPrice(dataRv.paymentIndex?.discountMoney ?: BigDecimal.ZERO)

        /**
         * 恢复使用预收款
         */
        useYrTotalLiveData.value = dataRv.paymentIndex?.useYRTotal.toStringSafety(ditAmount)
        // No recomputation is needed because the summary string does not include prepaid use.
        setUsePrepaidFee(dataRv.paymentIndex?.useYRTotal ?: BigDecimal.ZERO)


        // 修改非草稿单据时，不能再存为草稿
        if (operationType == OrderOperationType.MODIFY && dataRv.paymentIndex?.checkDraft() != true){
            // checkDraft() != true also matches a null paymentIndex, so such a detail loses the
            // draft entry as well.
            moreMenu.value = listOf(CLEAR_ORDER, HISTORY_ORDER)
        }
    }


    /**
     * 设置收款人
     */
    fun setPayee(argument: CommonSelectEntity) {
        // eTypeId is what submission validates and sends; eTypeName only feeds the display.
        eTypeId = argument.id
        eTypeName.value = argument.name
    }


    /**
     * 重置
     * @param all true:清空收款人 和 往来单位数据 false:不清空
     */
    fun reset(all: Boolean = false) {
        // all = true also clears the payee and customer. The default only clears bills, accounts
        // and amounts, keeping payee, customer, yrTotal and arTotal. setCustomer relies on this
        // before it overwrites those values.
        if (all) {
            eTypeId = 0
            eTypeName.value = ""
            contactUnit.value = Pair(0, "")
            yrTotal = BigDecimal.ZERO
            yrTotalLiveData.value = "使用预收款"
            arTotal = BigDecimal.ZERO
            arTotalLiveData.value = "¥ 0"
        }
        arrears.value = listOf()
        selectPayWayList.clear()
        totalSettlement = BigDecimal.ZERO
        this.useYrTotal = BigDecimal.ZERO
        this.discountedPrice = BigDecimal.ZERO
        discountedPriceLiveData.value = ""
        useYrTotalLiveData.value = ""
        // Zero-count summary, matching what calculateTotalReceiptAmount shows for an empty list
        // with no discount.
        totalSettlementLiveData.value =
            "共<font color = '#EC2920'>0</font>单 合计结款:  <font color ='#EC2920'>¥ 0</font>"
    }


    /**
     * 能否输入预收款
     */
    fun checkIfYrTotalCanBeInput(): Boolean {
        // Input is allowed when there is a positive prepaid balance, or when the total is negative
        // even with a zero balance. Otherwise a tip is posted.
        return if (yrTotal > BigDecimal.ZERO || totalSettlement < BigDecimal.ZERO) {
            true
        } else {
            tips.value = "没有可以使用的预收"
            false
        }
    }


    /**
     * 设置历史不付：已选择票据
     */
    fun setArrearsBills(data: SelectOrderEntity) {
        //同时选择要和以前的金额 进行校对
        val selectOrderT = mutableListOf<OrderEntity>()
        // Carries each previously entered thisPayment onto the bill with the same orderCode in the
        // new selection, changing those objects in place. Example: old A=50; new selection A, B
        // gives A=50 and B as supplied. Bills not in the new selection are dropped. With duplicate
        // codes only the first match is updated.
        arrears.value?.forEach { myOrder ->
            data.selectedOrder?.firstOrNull { t: OrderEntity ->
                myOrder.orderCode == t.orderCode
            }?.thisPayment = myOrder.thisPayment
        }
        // A new list instance is posted so observers receive a fresh value rather than the
        // passed-in list.
        selectOrderT.addAll(data.selectedOrder.orEmpty())
        arrears.value = selectOrderT
        calculateTotalReceiptAmount()
    }


    /**
     * 设置往来单位
     */
    fun setCustomer(tryGetArgument: SelectedCustomerEntity, getOrderList:Boolean) {
        // Only the first customer pair counts. A missing or empty list gives id 0.
        val customerId = tryGetArgument.customer?.firstOrNull()?.first ?: 0

        /** **重点** 判断当前往来单位，是不是已经选取了，舍弃切换后可能存在的修改数据 */
        if (customerId != contactUnit.value?.first) {
            // Drops bills, accounts, discount and prepaid use that belonged to the previous
            // customer. The payee is kept.
            reset()
            customerEntity = tryGetArgument
            contactUnit.value = Pair(
                customerId,
                tryGetArgument.customer?.firstOrNull()?.second.orEmpty()
            )
            // Only the first balance in each list is used; an empty list gives zero.
            yrTotal = tryGetArgument.yrTotal.firstOrNull() ?: BigDecimal.ZERO
            yrTotalLiveData.value =
                "使用预收款 <font color = '#666666'>可用余额：¥ ${yrTotal.toStringSafety(ditAmount)}</font>"
            arTotal = tryGetArgument.arTotal.firstOrNull() ?: BigDecimal.ZERO
            arTotalLiveData.value = "¥ ${arTotal.toStringSafety(ditAmount)}"
            if(getOrderList){
                getArrearsOrderList()
            }
        }
    }


    /**
     * 计算合计结款
     */
    fun calculateTotalReceiptAmount() {
        // Sums thisPayment over the selected bills. Example: bills 100 and 50.5 with discount 10
        // give totalSettlement 150.5 and a shown after-discount amount of 140.5. Prepaid use is
        // not part of either figure.
        var total = BigDecimal.ZERO
        arrears.value.orEmpty().forEach {
            total = total.add(it.thisPayment)
        }
        totalSettlement = total
        totalSettlementLiveData.value =
            "共<font color = '#EC2920'>${arrears.value.orEmpty().size}</font>单 合计结款：<font color = '#EC2920'>" +
                    "¥ ${totalSettlement.toStringSafety(ditAmount)}" +
                    "（优惠后金额：<font color = '#EC2920'>¥ ${(totalSettlement.subtract(discountedPrice)).toStringSafety(ditAmount)}）</font>"
    }


    /**
     * 设置折扣信息
     */
    fun setUseDiscountedPrice(price: BigDecimal) {
        // The total is recomputed because the summary shows totalSettlement minus the discount.
        this.discountedPrice = price
        calculateTotalReceiptAmount()
    }


    /**
     * 设置预收款
     */
    fun setUsePrepaidFee(price: BigDecimal) {
        // Stored without recomputing, since only validation and the request read useYrTotal.
        this.useYrTotal = price
    }


    /**
     * 设置收款账户信息
     */
    fun setPayWayList(payWayList: List<Account>) {
        // The list instance stays the same and its contents are replaced, so repeated calls do not
        // accumulate.
        selectPayWayList.clear()
        selectPayWayList.addAll(payWayList)
    }


    /**
     * 校验，提交的数据是否合法
     */
    private fun checkSubmitDataIsNotEmpty(): Boolean {
        // Checks run in this order and stop at the first failure, so only that check's tip is
        // shown. The same chain runs again inside tryBuildAddBillReceiptRequest.
        return when {
            !checkContactUnitIsNotEmpty() -> false
            !checkSelectedOrderNotEmpty() -> false
            !checkPayeeIsNotEmpty() -> false
            !checkBillSettlementAmount() -> false
            !checkAmountIsSame() -> false
            !checkSettlementMethod() -> false
            !checkAccountAndAmount() -> false
            else -> true
        }
    }


    /**
     * 校验往来单位
     */
    fun checkContactUnitIsNotEmpty(): Boolean {
        return when {
            // A null contactUnit counts as 0, so it fails together with zero and negative ids.
            contactUnit.value?.first.orZero() <= 0 -> {
                tips.value = "请先选择往来单位"
                false
            }
            else -> true
        }
    }


    /**
     * 校验，是否选择了单据
     */
    private fun checkSelectedOrderNotEmpty(): Boolean {
        // A null or empty bill list fails.
        return if (arrears.value.isNullOrEmpty()) {
            tips.value = "未选择任何单据"
            false
        } else {
            true
        }
    }


    /**
     * 校验，收款人不能为空
     */
    private fun checkPayeeIsNotEmpty(): Boolean {
        return when {
            // Only a positive id passes. reset(true) sets it to 0, and a missing user profile also
            // yields 0.
            eTypeId <= 0 -> {
                tips.value = "请选择收款人"
                false
            }
            else -> true
        }
    }


    /**
     * 校验，单据金额为0
     */
    private fun checkBillSettlementAmount(): Boolean {
        // compareTo makes 0.00 count as zero too. Negative amounts pass this check.
        return if (arrears.value?.filter { it.thisPayment.compareTo(BigDecimal.ZERO) == 0 }
                .isNullOrEmpty()) {
            true
        } else {
            tips.value = "单据结算金额不能为0"
            false
        }
    }


    /**
     * 校验，单据合计金额 必须等于 合计结款金额
     */
    private fun checkAmountIsSame(): Boolean {
        // The rule is totalSettlement − discount = account sum + prepaid used. Example: total 150
        // and discount 10 need 140; accounts 100 and 20 plus prepaid 20 pass. compareTo ignores
        // scale, so 140.00 equals 140.
        val reallyMoney = totalSettlement.subtract(discountedPrice)
        var tempMoney = BigDecimal.valueOf(0)
        selectPayWayList.apply {
            forEach {
                tempMoney = tempMoney.add(it.money)
            }
        }
        tempMoney = tempMoney.orZero().add(useYrTotal)
        return if (reallyMoney.compareTo(tempMoney) != 0) {
            tips.value = "单据支付金额必须等于合计结款金额"
            // This return exits the function directly from inside the if expression.
            return false
        } else {
            true
        }
    }


    /**
     * 校验，合计结款为负时，使用预收和账户结算只能选择一种
     */
    private fun checkSettlementMethod(): Boolean {
        // Fails only when the total is negative, at least one account is selected and prepaid use
        // is nonzero.
        if (totalSettlement < BigDecimal.ZERO
            && selectPayWayList.isNotNullOrEmpty()
            && useYrTotal.compareTo(BigDecimal.ZERO) != 0
        ) {
            tips.value = "合计结款为负，使用预收和账户结算只能选择一种"
            return false
        }
        return true
    }


    /**
     * 合计结款不为负或未使用预收款时，显示提交对话框
     */
    fun isShowSubmitDialog(): Boolean {
        // False only when the total is negative and prepaid is used.
        return totalSettlement >= BigDecimal.ZERO || useYrTotal.compareTo(BigDecimal.ZERO) == 0
    }


    /**
     * 校验，合计结款为负时，账户金额不能为正数
     */
    private fun checkAccountAndAmount():Boolean{
        // Applies only to a negative total. The first account with a positive amount posts a tip
        // naming it and returns false from inside the inline forEach. Zero amounts pass.
        if (totalSettlement< BigDecimal.ZERO) {
            selectPayWayList.forEach { account ->
                if (account.money>BigDecimal.ZERO) {
                    tips.value = "结算金额为负，\"${account.name}\"账户金额不能为正数"
                    return false
                }
            }
        }
        return true
    }


    /**
     * 订单页面跳转至查询订单页面
     */
    fun getHistoryEntity(): SearchOrderEntity? {
        // Ids 0 and -1 and a null value are treated as no customer. Otherwise a receipt-order
        // (SKD) query is built with a date window that TimeUtils derives from the current time.
        return if (contactUnit.value?.first in listOf(0, -1) || contactUnit.value?.first == null) {
            tips.value = "未选择来往单位"
            null
        } else {
            SearchOrderEntity(
                units = Pair(
                    contactUnit.value?.first ?: 0,
                    contactUnit.value?.second.orEmpty()
                ),
                beginData = TimeUtils.getLast2MonthFirst(TimeUtils.nowGTM8Millis()),
                endDate = TimeUtils.getMonthLast(TimeUtils.nowGTM8Millis()),
                vchType = listOf(VchType.SKD)
            )
        }
    }


    /**
     * 删除已选择的单据
     */
    fun deleteReceiptOrder(position: Int) {
        // A position outside the list removes nothing, because filterIndexed then keeps every
        // element. The total is still recomputed.
        if (arrears.value.orEmpty().isNullOrEmpty()) return
        val mData = mutableListOf<OrderEntity>()
        arrears.value?.filterIndexed { index, _ ->
            index != position
        }?.let {
            mData.addAll(it)
        }
        arrears.value = mData
        calculateTotalReceiptAmount()
    }


    /**
     * 添加收款单
     */
    fun submitReceiptBill(remark:String) {
        // Validation runs before the loader is shown, so the early returns never set globalLoading
        // to true.
        viewModelScope.launch{
            if (!checkSubmitDataIsNotEmpty()) return@launch
            // Returns null when validation fails. Validation has already passed at this point, so
            // in practice it runs a second time.
            val request =tryBuildAddBillReceiptRequest(remark) ?: return@launch
            globalLoading.value = true
            // Create, visit, copy and reconciliation send a new bill; only MODIFY uses the update
            // call.
            val result = if (listOf(
                    OrderOperationType.CREATE,
                    OrderOperationType.VISIT,
                    OrderOperationType.COPY,
                    OrderOperationType.ARREARS_INQUIRY
                ).contains(operationType)) {
                RetrofitServiceImpl.addReceiptOrder(request)
            } else {
                RetrofitServiceImpl.updateReceiptOrder(request)
            }
            result.onSuccess {
                // The update path shows the tip and waits one second before posting (true, null).
                // The delay is cancelled along with viewModelScope.
                if (!listOf(OrderOperationType.CREATE, OrderOperationType.VISIT, OrderOperationType.COPY, OrderOperationType.ARREARS_INQUIRY).contains(operationType)){
                    tips.value = "完成"
                    delay(1000)
                    createState.value = Pair(true, null)
                } else {
                    // The patrol update is awaited before createState is posted. Its tip appears
                    // even though the receipt itself is already saved.
                    if (operationType == OrderOperationType.VISIT){
                        addPatrolItem()
                    }
                    // A null response body is replaced by an empty CreateOrderRv, so observers on
                    // this path always get a non-null value.
                    createState.value = Pair(true, it.data ?: CreateOrderRv())
                }
            }.onFailure {
                tips.value = it.message.orEmpty()
            }
            // Cleared after either outcome of the add or update call.
            globalLoading.value = false
        }
    }

    /**
     * 追加拜访
     */
    private suspend fun addPatrolItem()  {
        // Uses the ids stored by checkArgs in the visit branch and the current customer. No photos
        // are sent.
        val patrolItem =  EditPtrlPatrolItemValue(
            patrolCustomerID = patrolCustomerID,
            customerID = contactUnit.value?.first ?: 0,
            patrolItemID = patrolItemID
        )
        RetrofitServiceImpl.editPtrlPatrol(
            EditPtrlPatrolIn(
                ptrlPatrolItemValue = patrolItem, ptrlCommonPhotoS = emptyList()
            )
        ).onSuccess{
            tips.value = "创建收款单成功"
        }.onFailure{
            tips.value = it.message.orEmpty()
        }
    }


    /**
     * 构建 添加收款单参数对象
     */
    private fun tryBuildAddBillReceiptRequest(remark: String): AddOrUpdateBillRecepitIndexIn?{
        if (!checkSubmitDataIsNotEmpty()) return null
        // COPY always sends id 0. Other types send the loaded bill's id, or 0 when none is loaded.
        val payment = ReceiptPayment(
            id = if (operationType == OrderOperationType.COPY) 0 else orderReceiptOrder?.billId.orZero(),
            bTypeID = contactUnit.value?.first.orZero(),
            totalMoney = run {
                // totalMoney is the account sum plus discount plus prepaid used. Example: accounts
                // 120, discount 10 and prepaid 20 give 150, which equals totalSettlement once
                // checkAmountIsSame has passed.
                var tempMoney = BigDecimal.valueOf(0)
                selectPayWayList.apply {
                    forEach {
                        tempMoney = tempMoney.add(it.money)
                    }
                }
                tempMoney.orZero().add(discountedPrice).add(useYrTotal)
            },
            isDraft = if (isDraft) 1 else 0,
            remark = remark,
            summary = "",
            discountMoney = discountedPrice,
            yrTotal = useYrTotal,
            eTypeID = eTypeId,
            patrolCustomerID = patrolCustomerID,
            ifAuditUpdate = if (isAudit) 1 else 0
        )
        // Arguments are positional, so their order must match ReceiptBill's constructor. Null code
        // and date become empty strings.
        val billDetails = arrears.value.orEmpty().map {
            ReceiptBill(
                it.orderID,
                it.orderCode.orEmpty(),
                it.orderTradeDate.orEmpty(),
                it.orderType,
                it.thisPayment,
                it.remark
            )
        }
        // Accounts with a zero amount (compared by value) are left out of the request.
        val account = selectPayWayList.filter { it.money.compareTo(BigDecimal.ZERO) != 0 }.map {
            ReceiptPayAccount(
                accountID = it.id,
                total = it.money
            )
        }
        // annexList is sent as it stands, whether restored by refreshEditData or set from outside.
        return AddOrUpdateBillRecepitIndexIn(payment,billDetails,account,annexList)
    }

    /**
     * 结果选择器，需要由已选择的数据，判断剩余的单据数据
     */
    fun getSelectOrderEntity(): SelectOrderEntity {
        // Hands the picker the current customer and selection so it can work out which bills
        // remain.
        return SelectOrderEntity(
            customerEntity,
            selectedOrder = arrears.value.orEmpty(), orderType = 0
        )
    }



    /**
     * 标记收款单据的操作方式
     */
    enum class OrderOperationType {
        /**
         * CREATE is the default. checkArgs sets MODIFY or COPY from GetOrderDetailEntity.type (0
         * means MODIFY), VISIT for visit entries and ARREARS_INQUIRY for reconciliation entries.
         */
        CREATE,
        /**
         * The only type that submits through updateReceiptOrder, and the only one whose detail
         * load can remove the draft menu entry.
         */
        MODIFY,
        VISIT,
        COPY,
        ARREARS_INQUIRY
    }
}

package com.tornevio.sqeasysaler.businessman.ui.createorder.sale

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.TimeUtils
import com.tornevio.modulebase.ext.divideSafety
import com.tornevio.modulebase.ext.setScaleSafety
import com.tornevio.modulebase.ext.toBigDecimalSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.`in`.Annex
import com.tornevio.modulemodel.`in`.CreateSalesOrderIn
import com.tornevio.modulemodel.`in`.GetProductExpenseTypeIn
import com.tornevio.modulemodel.`in`.GetProductReturnTypeIn
import com.tornevio.modulemodel.`in`.SaleDetailsIn
import com.tornevio.modulemodel.`in`.SaleIndexIn
import com.tornevio.modulemodel.rv.ProductExpenseType
import com.tornevio.modulemodel.rv.ProductReturnType
import com.tornevio.sqeasysaler.businessman.common.SuspendFileUtils
import com.tornevio.sqeasysaler.businessman.model.SuspendPType
import com.tornevio.sqeasysaler.businessman.model.`in`.GetOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl as BusinessRetrofitServiceImpl
import java.math.BigDecimal
import kotlinx.coroutines.launch

class CreateSalesOrderViewModel : BaseViewModel() {

    companion object

    //产品费用类型列表
    private var expenseTypes: List<ProductExpenseType> = emptyList()

    //悬挂监听
    var suspendListener: (suspendPType: SuspendPType?) -> Unit = {}

    //订单操作类型
    enum class OrderOperationType {
        CREATE, MODIFY, VISIT, COPY, VISIT_AND_MODIFY, VISIT_AND_COPY, REDEMPTION
    }

    //订单操作状态 0新建 1修改
    var operationType: OrderOperationType = OrderOperationType.CREATE

    //重置状态内容
    fun resetData() {
        // isAudit defaults to true here; loaders taking an isAudit argument overwrite it, while
        // the visit loaders keep true.
        isAudit = true
        draftOrder = 0
        remarkLiveData.value = ""
        dialogAnnex = emptyList()
        dialogDeliveryName = ""
        createOrderPTypeList.clear()
        getSaleOrderPTypeList().value = ArrayList()
        // Recalculates totals so the cleared list is reflected in the displayed amounts.
        calculateTotal()
    }

    /**
     * Expense types are fetched once per ViewModel and cached for getProductExpenses.
     */
    init {
        viewModelScope.launch {
            //缓存全局产品费用类型
            getExpenseTypes()
        }
    }

    private var draftOrder: Int = 0

    private var isAudit: Boolean = false


    //修改订单ID
    var billId: Int = 0

    //巡店 - 新建订单参数
    var patrolCustomerID: Int = 0
    var customerId: Int = 0

    var dialogAnnex: List<Annex> = emptyList()

    var remarkLiveData: MutableLiveData<String> = MutableLiveData()

    var billCode: String = ""

    fun loadDataByBillCode(patrolCustomerID: Int, billCode: String,isAudit:Boolean) {
        // Reset runs first so state from an earlier bill does not leak into this one; the detail
        // fetch starts only after billCode and the mode are set.
        resetData()
        this.patrolCustomerID = patrolCustomerID
        this.billCode = billCode
        this.operationType = OrderOperationType.REDEMPTION
        this.isAudit = isAudit

        viewModelScope.launch {
            getOrderDetail()
        }
    }

    fun loadSuspendList(patrolCustomerID: Int, billCode: String,isAudit:Boolean) {
        resetData()
        this.patrolCustomerID = patrolCustomerID
        this.billCode = billCode
        this.operationType = OrderOperationType.CREATE
        this.isAudit = isAudit

        viewModelScope.launch {
            // The draft is keyed by customerId and the FXD voucher type, the same key clearUiData
            // deletes; a null result means no draft.
            val suspendPType: SuspendPType? = SuspendFileUtils.readSuspendFile(customerId, VchType.FXD.id)
            suspendListener(suspendPType)
        }
    }


    //修改订单 - 初始化订单参数
    fun loadModifyData(billId: Int,isAudit: Boolean) {
        resetData()
        this.billId = billId
        this.operationType = OrderOperationType.MODIFY
        this.isAudit = isAudit
        viewModelScope.launch {
            getOrderDetail()
        }
    }

    //复制订单 - 初始化订单参数
    fun loadCopyData(billId: Int,isAudit: Boolean) {
        resetData()
        this.billId = billId
        this.operationType = OrderOperationType.COPY
        this.isAudit = isAudit
        viewModelScope.launch {
            getOrderDetail()
        }
    }

    //巡店 - 新建订单标记修改 - 初始化订单参数
    fun loadVisitAndModifyData(customerId: Int, billId: Int) {
        resetData()
        this.customerId = customerId
        this.billId = billId
        this.operationType = OrderOperationType.VISIT_AND_MODIFY
        viewModelScope.launch {
            getOrderDetail()
        }
    }

    //巡店 - 新建订单标记复制 - 初始化订单参数
    fun loadVisitAndCopyData(customerId: Int, billId: Int) {
        resetData()
        this.customerId = customerId
        this.billId = billId
        this.operationType = OrderOperationType.VISIT_AND_COPY
        viewModelScope.launch {
            getOrderDetail()
        }
    }

    //巡店 - 新建订单标记销售 - 初始化订单参数
    fun loadVisitAndSaleData(customerId: Int) {
        resetData()
        this.customerId = customerId
        this.operationType = OrderOperationType.VISIT
        viewModelScope.launch {
            // Passing null tells the listener there is no draft to restore.
            suspendListener(null)
        }
    }

    //发货方式 ID
    var dialogDeliveryId: Int = 0

    //发货方式 name
    var dialogDeliveryName: String = ""

    val tips = MutableLiveData<String>()

    // 结算账户ID
    var eTypeId: Int = 0

    // 结算账户Name
    var eTypeName: MutableLiveData<String> = MutableLiveData()

    // 仓库ID
    var kTypeId: Int = 0

    //仓库名
    var kTypeName: MutableLiveData<String> = MutableLiveData()

    //订单产品列表
    var createOrderPTypeList: MutableList<CreateOrderPType> = mutableListOf()

    //退货原因列表
    private var returnTypeList: List<ProductReturnType> = emptyList()


    /**
     *====1.计算开单页面商品总价
     */

    private var orderDiscount: BigDecimal? = null

    //营业总额
    private var saleGoodsTotal: BigDecimal = BigDecimal.ZERO

    //退货总额
    private var returnGoodsTotal: BigDecimal = BigDecimal.ZERO

    private val pTypeAmountTotal: MutableLiveData<String> = MutableLiveData()

    private suspend fun getReturnTypes() {
        RetrofitServiceImpl.getProductReturnType(GetProductReturnTypeIn())
            .onSuccess {
                // The default return type's display name is kept in a shared static field, so this
                // updates it for every user of ProductReturnType.
                it.data?.dataList?.apply {
                    firstOrNull { type ->
                        type.id == ProductReturnType.DEFAULT_RETURN_TYPE_ID
                    }?.let { type ->
                        ProductReturnType.DEFAULT_RETURN_TYPE_NAME = type.name ?: ""
                    }
                }
                // On failure returnTypeList keeps its previous value; a null list becomes empty.
                returnTypeList = it.data?.dataList?.sortedWith(ProductReturnTypeComparator()) ?: emptyList()
            }.onFailure {
                tips.value = it.message ?: ""
            }
    }

    private suspend fun getExpenseTypes() {
        RetrofitServiceImpl.getExpenseList(GetProductExpenseTypeIn("", type = 1))
            .onSuccess {
                // A null content list is stored as empty.
                expenseTypes = it.data?.content ?: emptyList()
            }.onFailure {
                tips.value = it.message ?: ""
            }
    }

    fun getProductExpenses(pType: CreateOrderPType, addOtherType: Boolean): List<ProductExpenseType> {
        val types = mutableListOf<ProductExpenseType>()
        // Sale type 3 offers only the line's own expense as its single choice; the cached list and
        // the extra entries are not added.
        if (pType.saleType == 3) {
            return listOf(
                ProductExpenseType(
                    accountId = pType.expenseId,
                    accountName = pType.expenseName
                )
            )
        }
        if (addOtherType) {
            // Types 0 and 1 pass through; every other sale type is shown with the label for type
            // 2.
            val saleType = when (pType.saleType) {
                0 -> 0
                1 -> 1
                else -> 2
            }
            val type = ProductExpenseType.getProductTypeNameBySaleType(saleType)
            // Extra choices use IDs 0, -1 and -2 and are listed before the cached expense types.
            types.add(ProductExpenseType(accountId = 0, accountName = type))
            types.add(ProductExpenseType(accountId = -1, accountName = "赠品"))
            types.add(ProductExpenseType(accountId = -2, accountName = "特价"))
        }
        // This is empty until the init fetch succeeds, and stays empty if it fails.
        types.addAll(expenseTypes)
        return types
    }

    //拼接创建提交订单接口参数
    private fun createRequest(remark: String): CreateSalesOrderIn {
        return CreateSalesOrderIn(
            saleIndex = createBillSaleIndex(remark),
            annexes = dialogAnnex,
            accounts = emptyList(),
            saleDetails = createBillDetails()
        )
    }

    //组装单据表头
    private fun createBillSaleIndex(remark: String): SaleIndexIn {
        return SaleIndexIn(
            isDelivery = dialogDeliveryId,
            billCode = if (operationType == OrderOperationType.COPY || operationType == OrderOperationType.VISIT_AND_COPY) "" else billCode,
            billId = if (operationType == OrderOperationType.COPY || operationType == OrderOperationType.VISIT_AND_COPY) 0 else billId,
            draftOrder = draftOrder,
            vchDate = TimeUtils.getNowString(),
            cTypeId = customerId,
            kTypeId = kTypeId,
            eTypeId = eTypeId,
            settlementOfExpenses = pTypeAmountTotal.value.orEmpty().toBigDecimalSafety(DecimalConfigManager.DIT_AMOUNT), //结算费用
            shippedQty = calculateQty(),
            vchRemark = remark,
            pid = patrolCustomerID,
            saleType = collectionSaleType(),
            totalAmount = saleGoodsTotal.setScaleSafety(DecimalConfigManager.DIT_AMOUNT),
            totalReturnAmount = returnGoodsTotal.setScaleSafety(DecimalConfigManager.DIT_AMOUNT),
            isAudit = if (isAudit) 1 else 0
        )
    }

    //单据明细
    private fun createBillDetails(): List<SaleDetailsIn> {
        val detailList = mutableListOf<SaleDetailsIn>()
        // One detail row per order line, in list order.
        createOrderPTypeList.forEach { type ->
            SaleDetailsIn().apply {
                fulfillID = type.agreementId
                accountID = type.expenseId
                gift = type.isGift                 //是否赠品
                pTypeID = type.pTypeId            //产品ID
                kTypeID = kTypeId                      //仓库id
                // Line discounts are held as percentages and sent as fractions, e.g. 98 becomes
                // 0.98 at DIT_DISCOUNT scale.
                discount = type.discount.divideSafety(BigDecimal(100), DecimalConfigManager.DIT_DISCOUNT)//折扣（传0.98）
                uQty = type.uQty                       //购买数量
                uPrice = type.uPrice                   //大单位价格
                uTotal = type.uAmount.setScaleSafety(DecimalConfigManager.DIT_AMOUNT)                  //商品价格
                uDiscountPrice = type.uDiscountPrice  //折单价
                uDiscountTotal = type.uDiscountAmount.setScaleSafety(DecimalConfigManager.DIT_AMOUNT)           //折金额
                unitID = type.unitId                 //单位id
                returnTypeID = type.returnTypeId       //默认退货原因ID
                costPrice = type.costPrice                                          //成本价
                unitRate = type.uRate                                          //单位换算率
                saleType = type.saleType                                            //销售类型 0：销售，1：退货，2：赠品
                remark = type.pTypeRemark                                           //商品备注
                jobNumber = type.jobNumber                                          //生产批号
                outFactoryDate = type.outFactoryDate                                //出厂日期
                usefulEndDate = type.usefulEndDate                                  //有效期至
                priceSource = type.priceSource
                goodsStockID = type.goodsStockID
                goodsStockJobID = type.goodsStockJobID
                consultUPrice = type.consultUPrice
                returnTypeID = type.returnTypeId
                focusType = type.focusTypes
                special = type.isSpecial
                detailList.add(this)
            }
        }
        return detailList
    }

    //收集销售类型 0：销售，1：退货，2：赠品
    private fun collectionSaleType(): List<Int> {
        val saleTypes: MutableList<Int> = ArrayList()
        for (pType in createOrderPTypeList) {
            saleTypes.add(pType.saleType)
        }
        // Duplicates are removed and first-seen order is kept; no lines gives an empty list.
        return saleTypes.distinct()
    }

    //计算产品总数量
    private fun calculateQty(): BigDecimal {
        // Adds uQty of every line as entered; an empty list gives zero.
        var qty = BigDecimal.ZERO
        for (type in createOrderPTypeList) {
            qty = qty.add(type.uQty)
        }
        return qty
    }


    /**
     * =================2.悬挂草稿
     */

    private fun packToSuspendPType(): SuspendPType {
        return SuspendPType(
            orderPTypeList = getSalePTypeList(),
            etypeID = eTypeId,
            kTypeId = kTypeId,
            eTypeName = eTypeName.value.orEmpty(),
            kTypeName = kTypeName.value.orEmpty(),
            remark = remarkLiveData.value.orEmpty(),
            dialogDeliveryName = dialogDeliveryName,
            dialogDeliveryId = dialogDeliveryId,
            dialogDeliveryList = dialogAnnex,
            orderDiscount = orderDiscount
        )
    }


    /**
     * =================3.清除状态
     */
    fun clearUiData() {
        // Runs in viewModelScope so the LiveData writes and the draft-file delete happen together
        // in one coroutine.
        viewModelScope.launch {
            kTypeId = 0
            kTypeName.value = ""
            eTypeId = 0
            eTypeName.value = ""
            dialogDeliveryId = 0
            dialogDeliveryName = ""
            remarkLiveData.value = ""
            dialogAnnex = emptyList()
            createOrderPTypeList.clear()
            getSaleOrderPTypeList().value = emptyList()
            // Totals are recomputed after the list is emptied so the shown amounts drop to zero.
            calculateTotal()
            SuspendFileUtils.deleteTargetFile(customerId, VchType.FXD.id)
            suspendPType = null
        }
    }


    /**
     * =================4. 获取订单详情信息
     */
    private suspend fun getOrderDetail() {
        BusinessRetrofitServiceImpl.getOrderDetail(GetOrderDetailIn(billId))
            .onSuccess {
                handleDetailInfo(it.data)
            }.onFailure {
                tips.value = it.message ?: ""
            }
    }
}

package com.tornevio.sqeasysaler.businessman.ui.createorder.carsale

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.divideSafety
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setScaleSafety
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.`in`.Annex
import com.tornevio.modulemodel.`in`.CarAccountIn
import com.tornevio.modulemodel.`in`.CarSaleDetailsIn
import com.tornevio.sqeasysaler.businessman.model.SaleOrderPType
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetPTypeCostPriceIn
import com.tornevio.sqeasysaler.businessman.model.rv.Account
import com.tornevio.sqeasysaler.businessman.model.rv.CarSaleOrderDetail
import com.tornevio.sqeasysaler.businessman.model.rv.CostPriceContent
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.createorder.sale.CreateSalesOrderViewModel
import kotlinx.coroutines.launch
import java.math.BigDecimal

/**
 * Builds a car sale order from locally held lines and accounts, and loads an existing one through
 * getOrderDetail. Ids start at -1 until a loaded detail sets them.
 */
class CreateCarSaleOrderViewModel : BaseViewModel() {
    private var customerId = -1

    /**
     * 操作类型
     */
    private var operationType: CreateSalesOrderViewModel.OrderOperationType =
        CreateSalesOrderViewModel.OrderOperationType.CREATE

    /**
     * 客户名称
     */
    private var customerName = MutableLiveData<String>()

    /**
     * 仓库信息
     */
    private var kTypeId: Int = -1
    private var kTypeName: MutableLiveData<String> = MutableLiveData()

    /**
     * 配送车辆
     */
    private var eTypeId: Int = -1

    /**
     * 配送车辆
     */
    private var eTypeName: MutableLiveData<String> = MutableLiveData()

    private var yrTotal: BigDecimal = BigDecimal.ZERO

    /**
     * 商品集合
     */
    private lateinit var createOrderList: List<CreateOrderPType>

    val saleOrderPTypeList: MutableLiveData<List<SaleOrderPType>> = MutableLiveData()

    /**
     * Each sale type appears once, in order of first appearance.
     */
    private fun collectionSaleType(): List<Int> {
        return createOrderList.map { it.saleType }.distinct()
    }


    val tips = MutableLiveData<String>()

    /**
     * 获取商品成本价以及权限
     */
    fun tryUpdateCostPriceAndAuth(isGlobal: Boolean = false) {
        viewModelScope.launch {
            val result = RetrofitServiceImpl.getPTypeCostPrice(createUpdateCostPriceRequest())
            if (result.isSuccess) {
                updatePTypeCostPrice(result.getOrThrow().data)
            } else {
                updatePTypeCostPrice()
            }
        }
    }


    private fun getCreateOrderPTypeList(): List<SaleOrderPType> {
        return saleOrderPTypeList.value ?: emptyList()
    }

    private fun createUpdateCostPriceRequest(): GetPTypeCostPriceIn {
        val calculatedPTypeIdList = ArrayList<Int>()
        getCreateOrderPTypeList().forEach {
            // Lines whose data is null are left out of the request.
            it.data?.apply { calculatedPTypeIdList.add(pTypeId) }
        }
        return GetPTypeCostPriceIn(
            kTypeId,
            calculatedPTypeIdList,
            VchType.CXD.id,
            0,
            customerId
        )
    }

    private fun updatePTypeCostPrice(data: List<CostPriceContent>? = null) {
        getCreateOrderPTypeList().forEach { saleOrderPType ->
            val pTypeData = saleOrderPType.data
            // A failed or empty cost price reply sets every line's available stock to zero. With a
            // non-empty reply, lines missing from it keep their previous values.
            if (data.isNullOrEmpty()) {
                pTypeData?.apply {
                    pTypeData.availableStockQty = BigDecimal.ZERO
                }
            } else {
                pTypeData?.apply {
                    data.find { it.pTypeID == pTypeData.pTypeId }?.apply {
                        pTypeData.availableStockQty = availableStockQty
                        pTypeData.goodsStockID = goodsStocksID
                        pTypeData.goodsStockJobID = goodsStockJobID
                    }
                }
            }
        }
        // The lines are changed in place, so the same list is assigned again to notify observers.
        updatePTypeList()
    }

    fun updatePTypeList() {
        val ptypeList = getCreateOrderPTypeList()
        saleOrderPTypeList.value = ptypeList
    }

    private lateinit var accountList: List<Account>

    private fun createBillAccount(): List<CarAccountIn> {
        // Accounts with zero money are left out. compareTo ignores scale, so 0.00 is dropped too,
        // while equals would keep it.
        return accountList.filter { it.money.compareTo(BigDecimal.ZERO) != 0 }.map {
            CarAccountIn(
                id = it.id,
                total = it.money
            )
        }
    }

    private fun createBillDetails(): List<CarSaleDetailsIn> {
        return ArrayList<CarSaleDetailsIn>().apply {
            createOrderList.forEach {
                val details = CarSaleDetailsIn()
                details.apply {
                    fulfillID = it.agreementId
                    accountID = it.expenseId
                    pTypeID = it.pTypeId
                    // Every detail takes the bill's warehouse, not a per-line one.
                    kTypeID = getKTypeId()

                    // The line discount is held as a percentage and sent as a fraction, for
                    // example 95 becomes 0.95 at DIT_DISCOUNT scale. handleDetailInfo reverses
                    // this when loading.
                    discount = it.discount.divideSafety(
                        BigDecimal(100),
                        DecimalConfigManager.DIT_DISCOUNT
                    )
                    UQty = it.UQty
                    UPrice = it.UPrice
                    // Gift lines always send a zero total, whatever UAmount holds. Other lines
                    // send UAmount rounded to DIT_AMOUNT.
                    var amount = if (it.isGift() == 1) {
                        BigDecimal.ZERO
                    } else {
                        it.UAmount.setScaleSafety(DecimalConfigManager.DIT_AMOUNT)
                    }
                    UTotal = amount
                    UDiscountPrice = it.UDiscountPrice
                    UDiscountTotal = it.UDiscountAmount.setScaleSafety(DecimalConfigManager.DIT_AMOUNT)
                    unitID = it.unitId
                    costPrice = it.costPrice
                    unitRate = it.URate
                    saleType = it.saleType
                    gift = it.isGift()
                    remark = it.pTypeRemark
                    jobNumber = it.jobNumber
                    outFactoryDate = it.outFactoryDate
                    usefulEndDate = it.usefulEndDate
                    priceSource = it.priceSource
                    goodsStockID = it.goodsStockID
                    goodsStockJobID = it.goodsStockJobID
                    consultUPrice = it.consultUPrice
                    returnTypeID = it.returnTypeId
                    focusType = it.focusTypes

                    special = it.isSpecial
                }
                add(details)
            }
        }
    }

    private var orderDiscountMoney: BigDecimal = BigDecimal.ZERO

    private lateinit var orderDiscountMoneyLiveData: MutableLiveData<String>

    private lateinit var remarkLiveData: MutableLiveData<String>

    /**
     * Quantities are summed as entered, without unit conversion. An empty list gives zero, and an
     * uninitialized list throws.
     */
    private fun calculateQty(): BigDecimal {
        var count = BigDecimal.ZERO
        for (data in createOrderList) {
            count = count.add(data.UQty)
        }
        return count
    }

    fun getKTypeId(): Int {
        return kTypeId
    }

    private val moreMenu = MutableLiveData<List<String>>()

    private lateinit var annexList: List<Annex>

    /**
     * 从单据头部传递而来的客户信息
     */
    private lateinit var customerEntity: SelectedCustomerEntity

    private var billId: Int = -1

    fun getBillId(): Int {
        return billId
    }


    private suspend fun getOrderDetail() {
        var orderDetailIn = GetOrderDetailIn(dataID = getBillId(), vchType = VchType.CXD.id)
        var result = RetrofitServiceImpl.getCarSaleOrderDetail(orderDetailIn)
        if (result.isSuccess) {
            handleDetailInfo(result.getOrThrow().data)
        }
        // This only runs on failure. The tip becomes the exception message, or an empty string if
        // there is none.
        result.exceptionOrNull()?.apply {
            tips.value = message ?: ""
        }
    }

    private fun handleDetailInfo(data: CarSaleOrderDetail?) {
        // If either the index or the details are missing, nothing is updated.
        var carSaleIndex = data?.billSaleIndex ?: return
        var carSaleList = data?.billSaleDetails ?: return
        // The entity takes lists, and here each list holds the single customer of this bill.
        var customers = listOf(carSaleIndex.customerID to (carSaleIndex.customerName ?: ""))
        var yrTotals = listOf(carSaleIndex.yrTotal)
        var arTotals = listOf(carSaleIndex.arTotal)
        var balanceTotal = carSaleIndex.balanceTotal
        var payType = carSaleIndex.payType
        customerEntity = SelectedCustomerEntity(
            customers,
            yrTotals,
            arTotals,
            payType = payType,
            balanceTotal = balanceTotal
        )
        billId = carSaleIndex.id

        kTypeId = carSaleIndex.kTypeID

        kTypeName.value = carSaleIndex.kTypeName ?: ""

        eTypeId = carSaleIndex.eTypeID

        eTypeName.value = carSaleIndex.eTypeName ?: ""

        customerId = carSaleIndex.customerID

        customerName.value = carSaleIndex.customerName ?: ""

        // remarkLiveData and orderDiscountMoneyLiveData are lateinit and must be assigned before
        // this runs, or an exception is thrown.
        remarkLiveData.value = carSaleIndex.remark ?: ""

        orderDiscountMoney = carSaleIndex.discountMoney.orZero()

        orderDiscountMoneyLiveData.value = carSaleIndex.discountMoney.toStringSafety(
            DecimalConfigManager.DIT_AMOUNT
        )

        // This takes canYRTotal, while the customer entity above receives yrTotal.
        yrTotal = carSaleIndex.canYRTotal

        annexList = data?.annexs?.map { Annex(it.id, it.url ?: "", it.size, it.sortID) }
            ?: emptyList()
        accountList = data?.billAccount?.map {
            Account(
                id = it.accountID,
                name = it.accountName ?: "",
                money = it.total
            )
        }
            ?: emptyList()
        // The extra menu is only set when modifying a bill that is not a draft. Otherwise moreMenu
        // keeps its previous value.
        if (operationType == CreateSalesOrderViewModel.OrderOperationType.MODIFY) {
            val billSale = data?.billSaleIndex
            if (billSale?.checkDraft() != true) {
                moreMenu.value = listOf(
                    "清空单据",
                    "历史单据",
                    "单据配置"
                )
            }
        }

        for (carSaleOrder in carSaleList) {

            val pTypeDetailInfo = CreateSalesOrderViewModel.PTypeDetailInfo()
            pTypeDetailInfo.pTypeId = carSaleOrder.pTypeID
            pTypeDetailInfo.expensesID = carSaleOrder.accountID
            pTypeDetailInfo.expensesName = carSaleOrder.expensesName ?: ""
            pTypeDetailInfo.costPrice = carSaleOrder.costPrice
            pTypeDetailInfo.pTypeName = carSaleOrder.pTypeName ?: ""
            pTypeDetailInfo.imageUrl = carSaleOrder.imageUrl ?: ""
            pTypeDetailInfo.gift = carSaleOrder.isGift()
            // This reverses the division done in createBillDetails: a stored 0.95 is multiplied by
            // 100 and shown as 95 at DIT_DISCOUNT scale.
            pTypeDetailInfo.discount =
                carSaleOrder.discount.multiply(BigDecimal(100)).setScaleSafety(
                    DecimalConfigManager.DIT_DISCOUNT
                )
            pTypeDetailInfo.pTypeCode = carSaleOrder.pTypeCode ?: ""
            pTypeDetailInfo.goodsStockID = carSaleOrder.goodsStockID
            pTypeDetailInfo.goodsStockJobID = carSaleOrder.goodsStockJobID
            pTypeDetailInfo.priceSource = carSaleOrder.priceSource
            pTypeDetailInfo.unitId = carSaleOrder.unitID
            pTypeDetailInfo.UQty = carSaleOrder.UQty
            pTypeDetailInfo.UPrice = carSaleOrder.UPrice
            pTypeDetailInfo.URate = carSaleOrder.unitRate
            pTypeDetailInfo.UTotal = carSaleOrder.UTotal
            pTypeDetailInfo.unitName = carSaleOrder.unitName ?: ""
            pTypeDetailInfo.saleType = carSaleOrder.saleType
            pTypeDetailInfo.UDiscountPrice = carSaleOrder.UDiscountPrice
            pTypeDetailInfo.UDiscountTotal = carSaleOrder.UDiscountTotal
            pTypeDetailInfo.jobNumber = carSaleOrder.jobNumber ?: ""
            pTypeDetailInfo.outFactoryDate = carSaleOrder.outFactoryDate ?: ""
            pTypeDetailInfo.usefulEndDate = carSaleOrder.usefulEndDate ?: ""
            // A copied bill starts with empty line remarks.
            pTypeDetailInfo.pTypeRemark =
                if (operationType == CreateSalesOrderViewModel.OrderOperationType.COPY) "" else carSaleOrder.remark ?: ""
            pTypeDetailInfo.returnTypeID = carSaleOrder.returnTypeID
            pTypeDetailInfo.returnTypeName = carSaleOrder.returnTypeName
            pTypeDetailInfo.special = carSaleOrder.isSpecial() == 1

            //add fulfill
            pTypeDetailInfo.fulfillId = carSaleOrder.fulfillID
            pTypeDetailInfo.fulfillName = carSaleOrder.fulfillName ?: ""
            pTypeDetailInfo.notfulFillQty = carSaleOrder.notFulfillQty

            // Entries are appended, and this method does not clear the list first.
            pTypeDetailInfoList.add(pTypeDetailInfo)
        }
    }

    private val pTypeDetailInfoList: MutableList<CreateSalesOrderViewModel.PTypeDetailInfo> =
        ArrayList()
}

package com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setScaleSafety
import com.tornevio.modulebase.ext.divideSafety
import com.tornevio.modulebase.ext.toBigDecimalSafety
import com.tornevio.modulebase.livedata.update
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.`in`.Annex
import com.tornevio.modulemodel.`in`.CarAccountIn
import com.tornevio.modulemodel.`in`.CarSaleDetailsIn
import com.tornevio.modulemodel.`in`.CarSaleIndexIn
import com.tornevio.modulemodel.`in`.CreateCarSalesOrderIn
import com.tornevio.sqeasysaler.businessman.common.SuspendFileUtils
import com.tornevio.sqeasysaler.businessman.model.SaleOrderPType
import com.tornevio.sqeasysaler.businessman.model.`in`.GetOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetPTypeCostPriceIn
import com.tornevio.sqeasysaler.businessman.model.rv.Account
import com.tornevio.sqeasysaler.businessman.model.rv.CostPriceContent
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import java.math.BigDecimal
import kotlinx.coroutines.launch

class CreateSaleOutOfWarehouseOrderViewModel : BaseViewModel() {
    //订单ID billId是当前创建还是修改的
    //修改时订单的id
    private var billId = 0

    //修改时订单的编号
    private var billCode: String? = null

    //应收金额
    private var yrTotal = BigDecimal.ZERO

    //销售商品金额合计
    private var saleGoodsTotal = BigDecimal.ZERO

    //退货商品金额合计
    private var returnGoodsTotal = BigDecimal.ZERO

    //订货商品合计
    private val pTypeAmountTotal = MutableLiveData<String>()

    //客户ID
    private var customerId = 0

    //部门ID
    private var kTypeId = 0

    //巡查员ID
    private var patrolCustomerID = 0

    //员工ID
    private var eTypeId = 0

    //Tips
    val tips = MutableLiveData<String>()

    //商品列表
    private var createOrderList: List<CreateOrderPType> = emptyList()

    //映射商品列表
    private val saleOrderPTypeList: MutableLiveData<List<SaleOrderPType>> = MutableLiveData()

    //账号列表
    private var accountList: List<Account> = emptyList()

    //草稿0：未选中；1:选中
    private var draftOrder = 0

    //订单折扣
    private var orderDiscountMoney: BigDecimal? = null

    //附件
    private var annexList: List<Annex>? = null

    /**
     * 修改销售单
     */
    private fun updateCarSalesOrder(remark: String?) {
        viewModelScope.launch {
            globalLoading.value = true
            val request = createRequest(remark)
            RetrofitServiceImpl.updateSaleOutOfWarehouse(request).fold(
                onSuccess = {
                    tips.value = "修改销售出库单成功"
                    SuspendFileUtils.deleteTargetFile(customerId, VchType.XSCKD.id)
                    createModifyOrderResult.update()
                }, onFailure = { e -> tips.value = e.message ?: "网络连接错误" })
            // Runs after either fold branch, so loading is cleared on failure too.
            globalLoading.value = false
        }
    }

    private fun createRequest(remark: String?): CreateCarSalesOrderIn {
        // A null annex list is sent as an empty list.
        val annexList = annexList ?: emptyList()
        val billSaleIndex = createBillSaleIndex(remark)
        val billAccount = createBillAccount()
        val billDetails = createBillDetails()
        return CreateCarSalesOrderIn(
            indexIn = billSaleIndex,
            accountIn = billAccount,
            details = billDetails,
            annexIn = annexList
        )
    }

    private fun createBillSaleIndex(remark: String?): CarSaleIndexIn {
        // Despite its name, qtyTotal holds the sale goods amount rounded to DIT_AMOUNT and is sent
        // as saleGoodsTotal; the item count sent as qtyTotal comes from calculateQty().
        val qtyTotal = saleGoodsTotal.setScaleSafety(DecimalConfigManager.DIT_AMOUNT)
        // Likewise, noTaxTotal is the rounded return goods amount and is sent as returnGoodsTotal.
        val noTaxTotal = returnGoodsTotal.setScaleSafety(DecimalConfigManager.DIT_AMOUNT)
        val discountPrice =
            pTypeAmountTotal.value.orEmpty().toBigDecimalSafety(DecimalConfigManager.DIT_AMOUNT)
        val qty = calculateQty()
        val saleType = collectionSaleType()
        // A missing order discount is sent as zero.
        val discountMoney = orderDiscountMoney.orZero()
        return CarSaleIndexIn(billCode = billCode,
            billId = billId,
            billDate = TimeUtils.nowGTM8Time().toString(),
            cusId = customerId,
            departId = kTypeId,
            buManId = eTypeId,
            consultID = patrolCustomerID,
            disSalesTotal = discountPrice,
            qtyTotal = qty,
            discountMoney = discountMoney,
            draft = draftOrder,
            remark = remark,
            yrTotal = yrTotal,
            saleGoodsTotal = qtyTotal,
            returnGoodsTotal = noTaxTotal,
            saleType = saleType)
    }

    /**
     * 结算账户
     */
    private fun createBillAccount(): List<CarAccountIn> {
        return accountList.filter {
            //过滤金额不为0的账户
            it.money.compareTo(BigDecimal.ZERO) != 0
        }.map {
            CarAccountIn(accountID = it.id, money = it.money)
        }
    }

    /**
     * 创建商品详情
     */
    private fun createBillDetails(): List<CarSaleDetailsIn> {
        val list = mutableListOf<CarSaleDetailsIn>()
        for (entity in createOrderList) {
            val carSaleDetailsIn = CarSaleDetailsIn()
            carSaleDetailsIn.fulfillID = entity.agreementId
            carSaleDetailsIn.accountID = entity.expenseId
            carSaleDetailsIn.pTypeID = entity.pTypeId
            // Every line uses the order-level kTypeId, not a per-item value.
            carSaleDetailsIn.kTypeID = kTypeId
            // The line discount is a percentage and is sent as a fraction, e.g. 95 becomes 0.95 at
            // DIT_DISCOUNT scale.
            carSaleDetailsIn.discount =
                entity.discount.divideSafety(BigDecimal(100), DecimalConfigManager.DIT_DISCOUNT)
            carSaleDetailsIn.uQty = entity.uQty
            carSaleDetailsIn.uPrice = entity.uPrice
            // Gift lines always send a zero total, whatever uAmount holds; uPrice is still sent
            // unchanged.
            carSaleDetailsIn.uTotal = if (entity.isGift == 1) {
                BigDecimal.ZERO
            } else {
                entity.uAmount
            }
            carSaleDetailsIn.uDiscountPrice = entity.uDiscountPrice
            carSaleDetailsIn.uDiscountTotal =
                entity.uDiscountAmount.setScaleSafety(DecimalConfigManager.DIT_AMOUNT)
            carSaleDetailsIn.unitID = entity.unitId
            carSaleDetailsIn.costPrice = entity.costPrice
            carSaleDetailsIn.unitRate = entity.uRate
            carSaleDetailsIn.saleType = entity.saleType
            carSaleDetailsIn.gift = entity.isGift
            carSaleDetailsIn.remark = entity.pTypeRemark
            carSaleDetailsIn.jobNumber = entity.jobNumber
            carSaleDetailsIn.outFactoryDate = entity.outFactoryDate
            carSaleDetailsIn.usefulEndDate = entity.usefulEndDate
            carSaleDetailsIn.priceSource = entity.priceSource
            carSaleDetailsIn.goodsStockID = entity.goodsStockID
            carSaleDetailsIn.goodsStockJobID = entity.goodsStockJobID
            carSaleDetailsIn.consultUPrice = entity.consultUPrice
            carSaleDetailsIn.returnTypeID = entity.returnTypeId
            carSaleDetailsIn.focusType = entity.focusTypes
            carSaleDetailsIn.special = entity.isSpecial
            list.add(carSaleDetailsIn)
        }
        return list
    }


    /**
     * 计算订单商品数量
     */
    private fun calculateQty(): BigDecimal {
        var qty = BigDecimal.ZERO
        for (entity in createOrderList) {
            // Adds raw uQty from every line, whatever its unit, gift flag or sale type.
            qty = qty.add(entity.uQty)
        }
        return qty
    }

    /**
     * 收集销售类型
     */
    private fun collectionSaleType(): List<Int> {
        val captureSaleTypes = mutableListOf<Int>()
        for (entity in createOrderList) {
            captureSaleTypes.add(entity.saleType)
        }
        // distinct() keeps the first-seen order, e.g. [1, 2, 1] becomes [1, 2].
        return captureSaleTypes.distinct()
    }

    /**
     * This never sets globalLoading itself; when isGlobal is true it only clears it, in both
     * outcomes.
     */
    fun tryUpdateCostPrice(isGlobal: Boolean = false) {
        viewModelScope.launch {
            input {
                request = { createUpdateCostPriceRequest() }
                onSuccess = { result ->
                    updatePTypeCostPrice(result.data)
                    if (isGlobal) globalLoading.value = false
                }
                onFailure = { e ->
                    tips.value = e.message
                    if (isGlobal) globalLoading.value = false
                }
            }
        }
    }

    private fun createUpdateCostPriceRequest(): GetPTypeCostPriceIn {
        val requestPTypeIdList = mutableListOf<Int>()
        for (saleOrderPType in getCreateOrderPTypeList()) {
            // Entries without data are skipped, so their stock is neither requested nor updated.
            saleOrderPType.data?.let {
                requestPTypeIdList.add(it.pTypeId);
            }
        }
        return GetPTypeCostPriceIn(
            kTypeId = kTypeId,
            pTypeIdList = requestPTypeIdList,
            vchType = VchType.XSCKD.id,
            omniXType = 0,
            contactId = customerId
        )
    }

    private fun updatePTypeCostPrice(result: List<CostPriceContent>? = null) {
        for (saleOrderPType in getCreateOrderPTypeList()) {
            val createOrderPType = saleOrderPType.data ?: continue
            // A null or empty result zeroes availableStockQty on every item. Otherwise, items with
            // no matching pTypeID keep their previous values.
            if (result.isNullOrEmpty()) {
                saleOrderPType.data?.availableStockQty = BigDecimal.ZERO
            } else {
                // If several entries share a pTypeID, only the first is used.
                result.firstOrNull { it.pTypeID == createOrderPType.pTypeId }?.let {
                    createOrderPType.availableStockQty = it.availableStockQty
                    createOrderPType.goodsStockID = it.goodsStocksID
                    createOrderPType.goodsStockJobID = it.goodsStockJobID
                }
            }
        }
        // Reassigns the same list so observers see the changed fields.
        updatePTypeList()
    }

    fun updatePTypeList() {
        val orderPTypeList = getCreateOrderPTypeList()
        // setValue must be called on the main thread.
        saleOrderPTypeList.value = orderPTypeList
    }

    private fun getCreateOrderPTypeList(): List<SaleOrderPType> {
        return saleOrderPTypeList.value.orEmpty()
    }

    /**
     * 获取订单详情
     */
    private suspend fun getOrderDetail() {
        // Fully qualified because this RetrofitServiceImpl is a different class from the imported
        // one used for the update call.
        com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl.getCarSaleOrderDetail(
            GetOrderDetailIn(
                billId, VchType.XSCKD.id
            )
        ).fold(onSuccess = {
            handleDetailInfo(it.data)
        }, onFailure = {
            tips.value = it.message.orEmpty()
        })
    }
}

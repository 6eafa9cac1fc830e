package com.tornevio.sqeasysaler.businessman.ui.createorder.sale

import androidx.lifecycle.MutableLiveData
import com.tornevio.modulebase.ext.setScaleSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.`in`.Annex
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSelectPTypeListIn
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.tornevio.sqeasysaler.businessman.model.rv.OrderDetail
import com.tornevio.sqeasysaler.businessman.model.rv.PType
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import java.math.BigDecimal

/**
 * View model for creating a sales order. Loads the selectable product types, turns the
 * sale details of an order into product detail entries, merges both lists into the
 * order's products, and holds the operation type and the product detail holder.
 */
class CreateSalesOrderViewModel :
    BaseViewModel() {

    enum class OrderOperationType {
        CREATE, // 新建单据
        MODIFY,// 修改单据
        VISIT,// 拜访拉单
        COPY,// 复制单据
        VISIT_AND_MODIFY,//拜访拉单(可编辑)
        VISIT_AND_COPY,//复制拜访订单
        REDEMPTION // 赠品兑换
    }

    var pTypeIds = emptyList<Int>()

    val tips = MutableLiveData<String>()

    var customerEntity: SelectedCustomerEntity? = null
    private var customerId: Int = 0

    private var kTypeId: Int = 0
    var kTypeName: MutableLiveData<String> = MutableLiveData()

    var eTypeName: MutableLiveData<String> = MutableLiveData()
    var eTypeId: Int = 0

    var operationType = OrderOperationType.CREATE

    var customerName: MutableLiveData<String> = MutableLiveData()
    var dialogDeliveryId: Int = 0
    var remarkLiveData = MutableLiveData<String>()
    var dialogDeliveryName = ""
    var dialogAnnex = emptyList<Annex>()

    val moreMenu: MutableLiveData<List<String>> = MutableLiveData()

    val pTypeDetailInfoList: MutableList<PTypeDetailInfo> = mutableListOf()

    //---------get select pType data info list ----------
    val selectPTypeInfoList: MutableList<SelectPTypesInfo> = mutableListOf()

    private suspend fun getSelectPTypes() {
        val inParams = GetSelectPTypeListIn(
            kTypeID = getKTypeId(),
            typeIDs = pTypeIds.distinct(),
            saleTypeID = VchType.FXD.id,
            primaryUnitKTypeID = getCustomerId()
        )
        val result =
            RetrofitServiceImpl.getSelectPTypeList(inParams)
        // Only a successful result is handled. Its content may be null, which adds nothing.
        if (result.isSuccess) {
            handleSelectPTypeInfo(result.getOrNull()?.data?.content)
        }
        // A failure message is posted to tips, or an empty string when the exception has none.
        // LiveData.setValue must run on the main thread.
        result.exceptionOrNull()?.let {
            tips.value = it.message ?: ""
        }
    }

    private fun handleDetailInfo(data: OrderDetail?) {
        // Nothing, header fields included, is applied unless the order has both a sale index and a
        // detail list.
        data?.billSaleIndex?.let { billSale ->
            data.billSaleDetails?.let { billSaleDetails ->

                kTypeId = billSale.kTypeID
                kTypeName.value = billSale.kTypeName ?: ""
                eTypeId = billSale.eTypeID
                eTypeName.value = billSale.eTypeName ?: ""
                customerId = billSale.customerID
                customerName.value = billSale.customerName ?: ""
                remarkLiveData.value = billSale.remark ?: ""
                dialogDeliveryId = billSale.deliveryID
                dialogDeliveryName = billSale.deliveryName ?: ""

                // Annexes with a null url keep an empty string, and a missing list becomes empty.
                dialogAnnex = data.annexs?.map {
                    Annex(it.id, it.url ?: "", it.size, it.sortID)
                } ?: emptyList()

                // The single customer and their totals are wrapped in one-element lists.
                customerEntity = SelectedCustomerEntity(
                    customerId = listOf(Pair(billSale.customerID, billSale.customerName ?: "")),
                    yrTotal = listOf(billSale.yrTotal),
                    arTotal = listOf(billSale.arTotal),
                    payType = billSale.payType,
                    balanceTotal = billSale.balanceTotal
                )

                when (operationType) {
                    OrderOperationType.MODIFY -> {
                        // The extra menu is shown only for a modified order that is not confirmed
                        // as a draft. A null index also counts as not a draft.
                        if (data.billSaleIndex?.checkDraft() != true) {
                            moreMenu.value = listOf(
                                "清空单据",
                                "历史单据",
                                "单据配置"
                            )
                        }
                    }
                    else -> {
                    }
                }

                // Entries are appended and the list is not cleared first, so each call adds every
                // detail line again.
                for (index in billSaleDetails) {
                    val info = PTypeDetailInfo().apply {
                        pTypeId = index.pTypeID
                        costPrice = index.costPrice
                        pTypeName = index.pTypeName ?: ""
                        imageUrl = index.imageUrl ?: ""
                        isGift = index.isGift
                        // The stored discount is a fraction and is shown as a percentage: 0.85
                        // becomes 85, then rounded to the DIT_DISCOUNT scale.
                        discount = index.discount.multiply(BigDecimal(100))
                            .setScaleSafety(DecimalConfigManager.DIT_DISCOUNT)
                        pTypeCode = index.pTypeCode ?: ""
                        goodsStockID = index.goodsStockID
                        goodsStockJobID = index.goodsStockJobID
                        priceSource = index.priceSource
                        unitId = index.unitID
                        uQty = index.uQty
                        uPrice = index.uPrice
                        uRate = index.unitRate
                        uTotal = index.uTotal
                        unitName = index.unitName ?: ""
                        saleType = index.saleType
                        uDiscountPrice = index.uDiscountPrice
                        uDiscountTotal = index.uDiscountTotal
                        jobNumber = index.jobNumber?:""
                        outFactoryDate = index.outFactoryDate?:""
                        usefulEndDate = index.usefulEndDate?:""
                        // A copied order starts with empty line remarks. Every other operation
                        // keeps the original remark.
                        pTypeRemark = when (operationType) {
                            OrderOperationType.COPY -> ""
                            else -> index.remark ?: ""
                        }
                        expensesID = index.accountID
                        expensesName = index.expensesName ?: ""
                        returnTypeID = index.returnTypeID
                        returnTypeName = index.returnTypeName
                        // Only the value 1 marks a line as special. Any other value means false.
                        isSpecial = index.isSpecial == 1
                        fulfillId = index.fulfillID
                        fulfillName = index.fulfillName ?: ""
                        notfulFillQty = index.notFulfillQty
                    }
                    pTypeDetailInfoList.add(info)
                }
            }
        }
    }

    private fun handleSelectPTypeInfo(pType: List<PType>?) {
        // With no products returned, nothing is added, so the later merge keeps no lines.
        if (pType == null || pType.isEmpty()) {
            return
        }

        pTypeDetailInfoList.forEach { detailInfo ->
            val pTypeInfo = SelectPTypesInfo()
            // Only the first product with this id is used.
            pType.firstOrNull { it.pTypeID == detailInfo.pTypeId }?.also {
                pTypeInfo.apply {
                    pTypeId = it.pTypeID
                    assistUnitName = it.assistUnitName ?: ""
                    type = it.type ?: ""
                    saleType = detailInfo.saleType
                    barcode = it.barcode ?: ""
                    standard = it.standard ?: ""
                    labelLists = it.baseLabelLists ?: emptyList()
                    stockQty = it.stockQty
                    isGift = detailInfo.isGift
                    availableStockQty = it.availableStockQty
                    userCode = it.userCode ?: ""
                    basePTypeUnitLists = it.basePtypeUnitLists ?: emptyList()
                }

                // Unit prices are copied only when the line's unit is in the product's unit list.
                // In that case the unit's barcode replaces the product barcode set above.
                it.basePtypeUnitLists?.firstOrNull { v -> v.unitID == detailInfo.unitId }?.also { v ->
                    pTypeInfo.apply {
                        unitId = v.unitID
                        preBuyPrice1 = v.preBuyPrice1
                        preSalePrice1 = v.preSalePrice1
                        preSalePrice2 = v.preSalePrice2
                        preSalePrice3 = v.preSalePrice3
                        lowPrice = v.lowPrice
                        barcode = v.barcode ?: ""
                        presetPrice1 = v.presetPrice1
                        presetPrice2 = v.presetPrice2
                        presetPrice3 = v.presetPrice3
                        presetPrice4 = v.presetPrice4
                        presetPrice5 = v.presetPrice5
                        presetPrice6 = v.presetPrice6
                        presetPrice7 = v.presetPrice7
                        consultUPrice = v.consultUPrice
                    }
                }
            }
            // An entry is added even when no product matched, so this list holds one entry per
            // detail line, in the same order. An unmatched entry keeps the default pTypeId and
            // unitId, so it rarely matches in the merge.
            selectPTypeInfoList.add(pTypeInfo)
        }
    }

    private fun splicingModifyOrderData() {
        val tmp = arrayListOf<CreateOrderPType>()
        // This is read once for all lines and is 0 when there is no default config.
        val priceEditAuth = UserInfoManager.getDefaultConfig()?.priceEditAuth ?: 0

        pTypeDetailInfoList.forEach { detailInfo ->
            selectPTypeInfoList.firstOrNull {
                // A line is kept only when product, unit, sale type and gift flag all match. Any
                // detail without such an entry is left out of the merged list.
                detailInfo.pTypeId == it.pTypeId && detailInfo.unitId == it.unitId && detailInfo.saleType == it.saleType && detailInfo.isGift == it.isGift
            }?.also {
                tmp.add(
                    CreateOrderPType().apply {
                        expenseId = detailInfo.expensesID
                        expenseName = detailInfo.expensesName
                        pTypeId = detailInfo.pTypeId
                        pTypeName = detailInfo.pTypeName
                        unitName = detailInfo.unitName
                        userCode = detailInfo.pTypeCode
                        unitId = detailInfo.unitId
                        pTypeRemark = detailInfo.pTypeRemark
                        uRate = detailInfo.uRate
                        basePTypeUnitLists = it.basePTypeUnitLists
                        isGift = detailInfo.isGift
                        imageUrl = detailInfo.imageUrl
                        assistUnitName = it.assistUnitName
                        standard = it.standard
                        this.priceEditAuth = priceEditAuth
                        barcode = it.barcode
                        type = it.type
                        stockQty = it.stockQty
                        discount = detailInfo.discount
                        uQty = detailInfo.uQty
                        uPrice = detailInfo.uPrice
                        // The default price starts out equal to the order's own unit price.
                        defaultPrice = detailInfo.uPrice
                        costPrice = detailInfo.costPrice
                        availableStockQty = it.availableStockQty
                        // The amount is recomputed from price times quantity rather than taken
                        // from the detail. For example, 12.50 × 3 gives 37.50, rounded to the
                        // DIT_AMOUNT scale.
                        uAmount = detailInfo.uPrice.multiply(detailInfo.uQty)
                            .setScaleSafety(DecimalConfigManager.DIT_AMOUNT)
                        uTotal = detailInfo.uTotal
                        uDiscountAmount = detailInfo.uDiscountTotal
                        uDiscountPrice = detailInfo.uDiscountPrice
                        preBuyPrice1 = it.preBuyPrice1
                        preSalePrice1 = it.preSalePrice1
                        preSalePrice2 = it.preSalePrice2
                        lowPrice = it.lowPrice
                        labelLists = it.labelLists
                        goodsStockID = detailInfo.goodsStockID
                        goodsStockJobID = detailInfo.goodsStockJobID
                        jobNumber = detailInfo.jobNumber
                        outFactoryDate = detailInfo.outFactoryDate
                        usefulEndDate = detailInfo.usefulEndDate
                        priceSource = detailInfo.priceSource
                        saleType = detailInfo.saleType
                        consultUPrice = it.consultUPrice
                        returnTypeId = detailInfo.returnTypeID
                        returnTypeName = detailInfo.returnTypeName
                        isSpecial = detailInfo.isSpecial
                        agreementId = detailInfo.fulfillId
                        agreementName = detailInfo.fulfillName
                        notFulfillQty = detailInfo.notfulFillQty
                    }
                )
            }
        }
        // The merged lines are passed on in the order of the original detail lines.
        addPTypeFromLib(tmp)
    }

    /**
     * One sale detail line of a loaded order. After loading, its discount holds the percentage
     * value, not the fraction.
     */
    class PTypeDetailInfo(
        var pTypeName: String? = null,
        var unitName: String? = null,
        var pTypeId: Int = 0,
        var unitId: Int = 0,
        var pTypeRemark: String? = null,
        var uRate: BigDecimal? = null,
        var isGift: Int = 0,
        var imageUrl: String? = null,
        var pTypeCode: String? = null,
        var discount: BigDecimal? = null,
        var uQty: BigDecimal? = null,
        var uPrice: BigDecimal = BigDecimal.ZERO,
        var costPrice: BigDecimal? = null,
        var uAmount: BigDecimal? = null,
        var uTotal: BigDecimal? = null,
        var uDiscountTotal: BigDecimal? = null,
        var uDiscountPrice: BigDecimal? = null,
        var goodsStockID: Int = 0,
        var goodsStockJobID: Int = 0,
        var jobNumber: String? = null,
        var outFactoryDate: String? = null,
        var usefulEndDate: String? = null,
        var priceSource: Int = 0,
        var saleType: Int = 0,
        var expensesID: Int = 0,
        var expensesName: String? = null,
        var returnTypeID: Int = 0,
        var returnTypeName: String? = null,
        var isSpecial: Boolean = false,
        var fulfillId: Int = 0,
        var fulfillName: String? = null,
        var notfulFillQty: BigDecimal? = null
    )
}

package com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse

import androidx.lifecycle.MutableLiveData
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setScaleSafety
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.`in`.Annex
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSelectPTypeListIn
import com.tornevio.sqeasysaler.businessman.model.rv.Account
import com.tornevio.sqeasysaler.businessman.model.rv.CarSaleOrderDetail
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.tornevio.sqeasysaler.businessman.model.rv.PType
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.createorder.sale.CreateSalesOrderViewModel.OrderOperationType
import com.tornevio.sqeasysaler.businessman.ui.createorder.sale.CreateSalesOrderViewModel.PTypeDetailInfo
import com.tornevio.sqeasysaler.businessman.ui.createorder.sale.CreateSalesOrderViewModel.SelectPTypesInfo
import java.math.BigDecimal

class CreateSaleOutOfWarehouseOrderViewModel :
    BaseViewModel() {

    private var operationType: OrderOperationType = OrderOperationType.CREATE
    private var billId = -1
    private var eTypeId: Int = -1
    private var customerId: Int = -1
    private var kTypeId: Int = -1
    private var orderDiscountMoney: BigDecimal = BigDecimal.ZERO
    private lateinit var remarkLiveData: MutableLiveData<String>
    private lateinit var orderDiscountMoneyLiveData: MutableLiveData<String>
    private lateinit var yrTotal: BigDecimal

    private lateinit var pTypeIds: List<Int>
    private lateinit var annexList: List<Annex>
    private lateinit var kTypeName: MutableLiveData<String>
    private lateinit var eTypeName: MutableLiveData<String>
    private lateinit var customerName: MutableLiveData<String>
    private val tips = MutableLiveData<String>()
    private lateinit var customerEntity: SelectedCustomerEntity
    private lateinit var accountList: List<Account>
    private val selectPTypeInfoList: MutableList<SelectPTypesInfo> = mutableListOf()
    private val pTypeDetailInfoList: MutableList<PTypeDetailInfo> = mutableListOf()
    private val moreMenu = MutableLiveData<List<String>>()

    /**
     * Builds one SelectPTypesInfo per entry of pTypeDetailInfoList, in the same order, so
     * handleDetailInfo must have filled that list first. A null or empty response returns before
     * anything is added, and splicingModifyOrderData then produces no lines.
     */
    private fun handleSelectPTypeInfo(pType: List<PType>?) {
        if (pType.isNullOrEmpty())
            return
        pTypeDetailInfoList.forEach { info ->
            val selectPTypesInfo = SelectPTypesInfo()
            pType.find {
                it.pTypeID == info.pTypeId
            }?.let {
                with(selectPTypesInfo) {
                    this.pTypeId = it.pTypeID
                    this.assistUnitName = it.assistUnitName.orEmpty()
                    this.type = it.type.orEmpty()
                    this.saleType = info.saleType
                    this.barcode = it.barcode.orEmpty()
                    this.standard = it.standard.orEmpty()
                    this.labelLists = it.baseLabelLists.orEmpty()
                    this.stockQty = it.stockQty
                    this.isGift = info.isGift
                    this.availableStockQty = it.availableStockQty
                    this.userCode = it.userCode.orEmpty()
                    this.basePTypeUnitLists = it.basePtypeUnitLists.orEmpty()
                    // Unit-specific prices and unitId are copied only when the detail's unitId is
                    // among the product's units. Otherwise unitId keeps its default, and the
                    // unitId match in splicingModifyOrderData can fail, dropping that line.
                    it.basePtypeUnitLists?.find { base ->
                        base.unitID == info.unitId
                    }?.let { base ->
                        this.unitId = base.unitID
                        this.consultUPrice = base.consultUPrice
                        this.preBuyPrice1 = base.preBuyPrice1
                        this.preSalePrice1 = base.preSalePrice1
                        this.preSalePrice2 = base.preSalePrice2
                        this.lowPrice = base.lowPrice
                    }
                }
            }
            // Added even when no product in the response matched, so the list length always equals
            // the detail count.
            selectPTypeInfoList.add(selectPTypesInfo)


        }
    }

    /**
     * Needs pTypeIds assigned first, since reading an unassigned lateinit throws. kTypeId and
     * customerId should already come from handleDetailInfo so stock and prices are queried for the
     * order's warehouse and customer.
     */
    private suspend fun getSelectPTypes() {
        val getSelectPTypeIn = GetSelectPTypeListIn(
            null,
            kTypeID = getKTypeId(),
            pTypeIDs = pTypeIds.distinct(),
            vchType = VchType.XSCKD.id,
            customerId = getCustomerId()
        )
        val getSelectPtypeResult = RetrofitServiceImpl.getSelectPTypeList(getSelectPTypeIn)
        if (getSelectPtypeResult.isSuccess) {
            handleSelectPTypeInfo(getSelectPtypeResult.getOrNull()?.data?.content)
        }

        // Either the success branch above or this one runs. A failure only shows its message, and
        // selectPTypeInfoList stays unchanged.
        getSelectPtypeResult.exceptionOrNull()?.let {
            getTips().value = it.message.orEmpty()
        }
    }

    /**
     * Joins saved line data (info) with freshly queried product data (match). Saved quantities,
     * prices and discounts win, while stock, units and reference prices come from the query.
     */
    private fun splicingModifyOrderData() {

        val createOrderPType = mutableListOf<CreateOrderPType>()

        // With no default config, price editing authority falls back to 0.
        val priceEditAuth =
            UserInfoManager.getDefaultConfig()?.priceEditAuth ?: 0

        pTypeDetailInfoList.forEach { info ->
            val matchPtypeInfo = selectPTypeInfoList.find {
                // All four keys must agree. find returns the first hit, so detail lines with
                // identical keys reuse the same product data. A detail with no hit is skipped and
                // does not appear in the rebuilt order.
                info.pTypeId == it.pTypeId && info.unitId == it.unitId && info.saleType == it.saleType && info.isGift == it.isGift
            }
            matchPtypeInfo?.let { match ->
                createOrderPType.add(
                    CreateOrderPType(expenseId = info.expensesID,
                        expenseName = info.expensesName,
                        pTypeId = info.pTypeId,
                        pTypeName = info.pTypeName,
                        unitName = info.unitName,
                        userCode = info.pTypeCode,
                        unitId = info.unitId,
                        pTypeRemark = if (operationType != OrderOperationType.COPY) info.pTypeRemark else "",
                        uRate = info.uRate,
                        availableStockQty = match.availableStockQty,
                        basePTypeUnitLists = match.basePTypeUnitLists,
                        isGift = info.isGift,
                        imageUrl = info.imageUrl,
                        assistUnitName = match.assistUnitName,
                        standard = match.standard,
                        barcode = match.barcode,
                        priceEditAuth = priceEditAuth,
                        type = match.type,
                        stockQty = match.stockQty,
                        discount = info.discount,
                        uQty = info.uQty,
                        uPrice = info.uPrice,
                        defaultPrice = info.uPrice,
                        costPrice = info.costPrice,
                        uAmount = info.uPrice.multiply(info.uQty)
                            .setScaleSafety(DecimalConfigManager.DIT_AMOUNT),
                        uTotal = info.uTotal,
                        uDiscountAmount = info.uDiscountTotal,
                        uDiscountPrice = info.uDiscountPrice,
                        preBuyPrice1 = match.preBuyPrice1,
                        preSalePrice1 = match.preSalePrice1,
                        preSalePrice2 = match.preSalePrice2,
                        lowPrice = match.lowPrice,
                        labelLists = match.labelLists,
                        goodsStockID = info.goodsStockID,
                        goodsStockJobID = info.goodsStockJobID,
                        jobNumber = info.jobNumber,
                        outFactoryDate = info.outFactoryDate,
                        usefulEndDate = info.usefulEndDate,
                        priceSource = info.priceSource,
                        saleType = info.saleType,
                        consultUPrice = match.consultUPrice,
                        returnTypeId = info.returnTypeID,
                        returnTypeName = info.returnTypeName,
                        isSpecial = info.isSpecial,
                        agreementId = info.fulfillId,
                        agreementName = info.fulfillName,
                        notFulfillQty=info.notfulFillQty
                    )
                )
            }
        }
        // Lines keep the order of the saved details.
        addPTypeFromLib(createOrderPType)
    }

    /**
     * Returns before changing any state when the detail, its index or its line list is null. The
     * lateinit LiveData fields must be initialised before this runs, or assigning their value
     * throws.
     */
    private fun handleDetailInfo(carSaleOrderDetail: CarSaleOrderDetail?) {
        val carSaleIndex = carSaleOrderDetail?.billSaleIndex ?: return
        val billSaleDetails = carSaleOrderDetail.billSaleDetails ?: return

        this.billId = carSaleIndex.id
        this.kTypeId = carSaleIndex.kTypeID
        this.kTypeName.value = carSaleIndex.kTypeName.orEmpty()

        this.eTypeId = carSaleIndex.eTypeID
        this.eTypeName.value = carSaleIndex.eTypeName.orEmpty()

        this.customerId = carSaleIndex.customerID
        this.customerName.value = carSaleIndex.customerName.orEmpty()

        this.remarkLiveData.value = carSaleIndex.remark.orEmpty()

        // A null discount becomes zero for calculations, while the LiveData gets the text form at
        // DIT_AMOUNT scale.
        this.orderDiscountMoney = carSaleIndex.discountMoney.orZero()
        this.orderDiscountMoneyLiveData.value =carSaleIndex.discountMoney.toStringSafety(DecimalConfigManager.DIT_AMOUNT)

        // Holds canYRTotal, whereas the customer entity below is given yrTotal.
        this.yrTotal = carSaleIndex.canYRTotal

        annexList = carSaleOrderDetail.annexs?.map { item ->
            Annex(item.id, item.url.orEmpty(), item.size, item.sortID)
        }.orEmpty()

        accountList = carSaleOrderDetail.billAccount?.map { item ->
            Account(
                id = item.accountID,
                name = item.accountName.orEmpty(), total = item.total
            )
        }.orEmpty()

        customerEntity = SelectedCustomerEntity(
            customer = listOf(
                Pair(
                    carSaleIndex.customerID,
                    carSaleIndex.customerName.orEmpty()
                )
            ),
            yaTotal = listOf(carSaleIndex.yrTotal),
            arTotal = listOf(carSaleIndex.arTotal),
            payType = carSaleIndex.payType,
            changeKeepMoney = carSaleIndex.balanceTotal
        )
        // The extra menu appears only when modifying a bill that is not a draft. A null index
        // counts as not a draft here.
        if (operationType == OrderOperationType.MODIFY && carSaleOrderDetail.billSaleIndex?.checkDraft() != true) {
            moreMenu.value = listOf(
                "清空单据",
                "历史单据",
                "单据配置"
            )
        }

        // Appends without clearing, so calling this twice duplicates every line.
        billSaleDetails.forEach { detail ->
            val pTypeDetailInfo = PTypeDetailInfo()
            pTypeDetailInfo.pTypeId = detail.pTypeID
            pTypeDetailInfo.costPrice = detail.costPrice
            pTypeDetailInfo.pTypeName = detail.pTypeName.orEmpty()
            pTypeDetailInfo.imageUrl = detail.imageUrl.orEmpty()
            pTypeDetailInfo.isGift = detail.isGift
            // Stored as a percentage, e.g. 0.85 × 100 = 85, then scaled to DIT_DISCOUNT places.
            pTypeDetailInfo.discount =
                detail.discount.multiply(BigDecimal(100))
                    .setScaleSafety(DecimalConfigManager.DIT_DISCOUNT)
            pTypeDetailInfo.pTypeCode = detail.pTypeCode.orEmpty()
            pTypeDetailInfo.goodsStockID = detail.goodsStockID
            pTypeDetailInfo.goodsStockJobID = detail.goodsStockJobID
            pTypeDetailInfo.priceSource = detail.priceSource
            pTypeDetailInfo.unitId = detail.unitID
            pTypeDetailInfo.uQty = detail.uQty
            pTypeDetailInfo.uPrice = detail.uPrice
            pTypeDetailInfo.uRate = detail.unitRate
            pTypeDetailInfo.uTotal = detail.uTotal
            pTypeDetailInfo.unitName = detail.unitName.orEmpty()
            pTypeDetailInfo.saleType = detail.saleType
            pTypeDetailInfo.uDiscountPrice = detail.uDiscountPrice
            pTypeDetailInfo.uDiscountTotal = detail.uDiscountTotal
            pTypeDetailInfo.jobNumber = detail.jobNumber.orEmpty()
            pTypeDetailInfo.outFactoryDate = detail.outFactoryDate.orEmpty()
            pTypeDetailInfo.usefulEndDate = detail.usefulEndDate.orEmpty()
            pTypeDetailInfo.pTypeRemark = detail.remark.orEmpty()
            pTypeDetailInfo.expensesID = detail.accountID
            pTypeDetailInfo.expensesName = detail.expensesName.orEmpty()
            pTypeDetailInfo.returnTypeID = detail.returnTypeID
            pTypeDetailInfo.returnTypeName = detail.returnTypeName
            // The integer flag becomes true only for exactly 1.
            pTypeDetailInfo.isSpecial = detail.isSpecial==1
            pTypeDetailInfo.fulfillId=detail.fulfillID
            pTypeDetailInfo.fulfillName=detail.fulfillName.orEmpty()
            pTypeDetailInfo.notfulFillQty=detail.notFulfillQty
            pTypeDetailInfoList.add(pTypeDetailInfo)
        }
    }

    companion object

}

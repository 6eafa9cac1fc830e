package com.tornevio.sqeasysaler.businessman.ui.createorder.transfer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setScaleSafety
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.`in`.Annex
import com.tornevio.modulemodel.`in`.BillAllotIndex
import com.tornevio.modulemodel.`in`.CreateTransferOrderIn
import com.tornevio.modulemodel.`in`.PTypeDetails
import com.tornevio.sqeasysaler.businessman.model.`in`.GetTransferOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.rv.CostPriceContent
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.tornevio.sqeasysaler.businessman.model.rv.TransferOrderDetail
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch
import java.math.BigDecimal

class CreateTransferOrderViewModel : BaseViewModel() {

    enum class OperationType { CREATE, MODIFY, COPY }

    /** 操作 */
    private var operationType = OperationType.CREATE

    /** 是否审核 */
    private var isAudit = false

    /** 是否是草稿 */
    private var isDraft = 0

    /** 转拨类型: 1 整单, 2 明细 */
    private var transferType = 1

    /** 单据id */
    private var billId = 0

    /** 调出仓库id */
    private var outKTypeId = 0

    /** 调入仓库id */
    private var inKTypeId = 0

    /** 经手人id */
    private var eTypeId = 0

    /** 备注 */
    private var remark = ""

    private var pTypeDetailInfoList = mutableListOf<GetPTypeDetailInfo>()

    /* -------------------------------- LiveData -------------------------------- */
    /** 根据操作显示的tips */
    val tips = MutableLiveData<String>()

    var outKTypeName = MutableLiveData<String>()
    var inkTypeName = MutableLiveData<String>()
    var eTypeName = MutableLiveData<String>()

    /** 商品列表 */
    var pTypeList = MutableLiveData<List<CreateOrderPType>>()

    /** 总金额 */
    var totalMoney = MutableLiveData<BigDecimal>()

    /** 总数量 */
    var totalQtyStr = MutableLiveData<String>()

    /** 用于保存的成本金额 */
    private var costTotalMoney:BigDecimal? = null

    /** 附件 */
    private var annexList: MutableList<Annex>? = null

    /**
     * Every row is reset to zero price and amount when data is null or empty, but its stockQty and
     * costPrice are kept. A row with no matching pTypeID keeps all its old values.
     */
    private fun updatePTypeCostPrice(data: List<CostPriceContent>?) {
        // 更新成本价
        getCreateOrderPTypeList().forEach { createOrderPTypeRv ->
            if (data.isNullOrEmpty()) {
                createOrderPTypeRv.uPrice = BigDecimal.ZERO
                createOrderPTypeRv.uAmount = BigDecimal.ZERO
            } else {
                data.forEach { costPriceContent ->
                    if (createOrderPTypeRv.pTypeId == costPriceContent.pTypeID) {
                        createOrderPTypeRv.stockQty = costPriceContent.stockQty
                        createOrderPTypeRv.costPrice = costPriceContent.costPrice

                        // The price is preSalePrice2 of the unit whose unitID matches the row's
                        // unit. If there is no such unit, the price becomes zero.
                        val uPrice =
                            costPriceContent.basePtypeUnitLists?.firstOrNull { it.unitID == createOrderPTypeRv.unitId }?.preSalePrice2
                        createOrderPTypeRv.uPrice = uPrice.orZero().setScaleSafety(getDitPrice())
                        val uAmount = createOrderPTypeRv.uPrice.multiply(createOrderPTypeRv.uQty)
                        createOrderPTypeRv.uAmount =
                            uAmount.setScaleSafety(getDitAmount())
                    }
                }
            }
        }
        // Rows were changed in place, so the same list is assigned again to notify observers.
        updatePTypeList()
    }

    private fun createRequest(): CreateTransferOrderIn {
        // 用于新增或者修改单据创建对象
        return CreateTransferOrderIn(createBillAllotIndex(), createBillDetails(), annexList)
    }

    private fun createBillAllotIndex(): BillAllotIndex {
        // 复制时作为新单据提交, 单据id为0
        val localIndex = if (operationType == OperationType.COPY) 0 else billId
        return BillAllotIndex(
            localIndex, 0,
            inKTypeId,
            outKTypeId,
            eTypeId,
            costTotalMoney,
            costTotalMoney,
            calculateQtyTotal(), // 单据的总数量
            0,
            transferType,
            isDraft,
            remark,  // 备注
            null,
            if (isAudit) 1 else 0
        )
    }

    private fun createBillDetails(): List<PTypeDetails> {
        val list = mutableListOf<PTypeDetails>()
        getCreateOrderPTypeList().forEach { it ->
            val createBillAllotDetail = PTypeDetails().apply {
                pTypeID = it.pTypeId
                pTypeCookID = 0
                uQty = it.uQty
                unitID = it.unitId
                unitRate = it.uRate // 转换率
                costPrice = it.costPrice  // 成本价
                // The unit price is rounded before it is multiplied by the quantity. For example,
                // cost 1.234 × rate 12 = 14.808, which becomes 14.81 at two price decimals, and ×
                // 3 gives 44.43.
                inUPrice = it.costPrice.multiply(it.uRate).setScaleSafety(getDitPrice()) // 调入单价: 成本单价 * (转换率)
                inUTotal = it.costPrice.multiply(it.uRate).setScaleSafety(getDitPrice()).multiply(it.uQty).setScaleSafety(getDitAmount()) // 调入金额: 调入单价 * 数量
                outPrice = it.costPrice.multiply(it.uRate).setScaleSafety(getDitPrice()) // 调出单价: 成本单价 * (转换率)
                goodsStockID = it.goodsStockID
                goodsStockJobID = it.goodsStockJobID
                jobNumber = it.jobNumber
                outFactoryDate = it.outFactoryDate // 出厂日期
                usefulEndDate = it.usefulEndDate // 截至使用日期
                remark = it.pTypeRemark // 备注
                // 整单调拨使用单据的调入仓库, 否则使用明细的调入仓库
                if (getTransferType() == 1) {
                    inKTypeID = getInKTypeId()
                } else {
                    inKTypeID = it.inKTypeId
                }
            }
            list.add(createBillAllotDetail)
        }
        return list
    }

    /**
     * 重新计算总额
     */
    fun calculateTotal() {
        val orderPTypeList = getCreateOrderPTypeList()
        var total = BigDecimal.ZERO
        var bigQty = BigDecimal.ZERO
        var midQty = BigDecimal.ZERO
        var smallQty = BigDecimal.ZERO
        var totalQty = BigDecimal.ZERO
        var costTotal = BigDecimal.ZERO

        orderPTypeList.forEach {
            val amount = it.uPrice.multiply(it.uQty)
            // The running total is rounded after each row is added, not once at the end.
            total = total.add(amount).setScaleSafety(getDitAmount())

            // This follows the same round-price-then-multiply steps as inUTotal, so the saved cost
            // matches the sum of the detail amounts.
            costTotal = costTotal.add(it.costPrice.multiply(it.uRate).setScaleSafety(getDitPrice()).multiply(it.uQty).setScaleSafety(getDitAmount()))

            // Unit ids 0, 1 and 2 count as small, medium and big. Any other id counts only toward
            // totalQty.
            when (it.unitId) {
                0 -> smallQty = smallQty.add(it.uQty)
                1 -> midQty = midQty.add(it.uQty)
                2 -> bigQty = bigQty.add(it.uQty)
            }
            totalQty = totalQty.add(it.uQty)
        }

        totalMoney.value = total

        costTotalMoney = costTotal

        val qtyStr = StringBuilder(totalQty.toStringSafety(DecimalConfigManager.DIT_QTY))
        // A zero total shows no breakdown. Otherwise, for example, 2 big and 3 small at zero
        // quantity decimals give "5(2大3小)".
        if (totalQty.compareTo(BigDecimal.ZERO) != 0) {
            qtyStr.append("(")
            if (bigQty.compareTo(BigDecimal.ZERO) != 0) {
                qtyStr.append(bigQty.toStringSafety(DecimalConfigManager.DIT_QTY)+"大")
            }
            if (midQty.compareTo(BigDecimal.ZERO) != 0) {
                qtyStr.append(midQty.toStringSafety(DecimalConfigManager.DIT_QTY)+"中")
            }
            if (smallQty.compareTo(BigDecimal.ZERO) != 0) {
                qtyStr.append(smallQty.toStringSafety(DecimalConfigManager.DIT_QTY)+"小")
            }
            qtyStr.append(")")
        }
        totalQtyStr.value = qtyStr.toString()
    }

    private fun calculateQtyTotal() = getCreateOrderPTypeList().let {
        var totalQty = BigDecimal.ZERO
        it.forEach {
            totalQty = totalQty.add(it.uQty)
        }
        totalQty
    }

    fun getCreateOrderPTypeList() = pTypeList.value ?: listOf()

    fun updatePTypeList() {
        // Assigning the current list back makes observers redraw after rows were changed in place.
        val value = getCreateOrderPTypeList()
        pTypeList.value = value
    }

    private fun getAuthAndOrderDetail() {
        viewModelScope.launch {
            // These suspend calls run one after another in the same coroutine. Loading is cleared
            // only after splicingModifyOrderData returns.
            globalLoading.value = true
            getAuth()
            getOrderDetail()
            getSelectPTypes()
            splicingModifyOrderData()

            globalLoading.value = false
        }
    }

    private suspend fun getOrderDetail() {
        RetrofitServiceImpl.getTransferOrderDetail(GetTransferOrderDetailIn(getBillId())).let {
            when {
                it.isSuccess -> {
                    handleDetailInfo(it.getOrThrow().data)
                }
            }
            // A failed request shows its message, or an empty tip when the message is null.
            it.exceptionOrNull()?.let { e ->
                tips.value = e.message ?: ""
            }
        }
    }

    private fun handleDetailInfo(data: TransferOrderDetail?) {
        // If the index or the details are missing, nothing is updated and the previous field
        // values stay.
        val billAllotIndex = data?.billAllotIndex ?: return
        val details = data.details ?: return

        outKTypeId = billAllotIndex.outKTypeID
        outKTypeName.value = billAllotIndex.outKTypeName.orEmpty()
        inKTypeId = billAllotIndex.inKTypeID
        inkTypeName.value = billAllotIndex.inKTypeName.orEmpty()
        eTypeId = billAllotIndex.eTypeID
        eTypeName.value = billAllotIndex.eTypeName.orEmpty()
        remark = billAllotIndex.remark.orEmpty()

        // Entries are appended, and the list is not cleared here, so a second load adds rows
        // again.
        details.forEach {
            pTypeDetailInfoList.add(
                GetPTypeDetailInfo().apply {
                    pTypeId = it.pTypeID
                    costPrice = it.costPrice
                    goodsStockID = it.goodsStockID
                    uQty = it.uQty
                    goodsStockJobID = it.goodsStockJobID
                    jobNumber = it.jobNumber.orEmpty()
                    imageUrl = it.imageUrl.orEmpty()
                    pTypeName = it.pTypeName.orEmpty()
                    outFactoryDate = it.outFactoryDate.orEmpty()
                    remark = it.remark.orEmpty()
                    URate = it.unitRate
                    unitId = it.unitID
                    unitName = it.unitName.orEmpty()
                    inKTypeId = it.inKTypeID
                    inKTypeName = it.inKTypeName.orEmpty()
                }
            )
        }


        // When annexs is null, the attachments become an empty list instead of null.
        annexList = data.annexs?.map {
            Annex(it.id, it.url.orEmpty(), it.size, it.sortID)
        }.orEmpty().toMutableList()

        if (operationType == OperationType.MODIFY) {
            if (data.billAllotIndex?.checkDraft() != true) { // 如果是草稿, 则是继续开单
                val list = listOf("清空单据","历史单据","单据配置")
            }
        }
    }
}

package com.tornevio.sqeasysaler.businessman.ui.createorder.carsale

import androidx.lifecycle.MutableLiveData
import com.tornevio.modulebase.ext.setScaleSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulecomponent.manager.AuthManager
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.entity.CreateSaleOrderByRedemptionEntity
import com.tornevio.modulemodel.`in`.GetContractFulfillDetailIn
import com.tornevio.modulemodel.`in`.GetOrderSettingIn
import com.tornevio.modulemodel.rv.GetContractFulfillDetailData
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSelectPTypeListIn
import com.tornevio.sqeasysaler.businessman.model.rv.BasePTypeUnitList
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.tornevio.sqeasysaler.businessman.model.rv.PType
import java.math.BigDecimal

class CreateCarSaleOrderViewModel : BaseViewModel() {

    /***
     * 传入的参数
     * **/
    // 协议详情
    var contractDetailEntity: CreateSaleOrderByRedemptionEntity? = null
    // 客户ID
    var customerId = 0
    var kTypeId: Int = 0
    // 核销商品ID列表
    var pTypeIds = mutableListOf<Int>()
    val tips = MutableLiveData<String>()





    private suspend fun getContractFulfillDetail(): List<GetContractFulfillDetailData>? {
        // Without a contract entity the request goes out with bill ID 0.
        val res = RetrofitServiceImpl.getContractFulfillDetail(GetContractFulfillDetailIn(billId = contractDetailEntity?.billID ?: 0))
        if (res.isSuccess) {
            val d = res.getOrThrow().data?.details
            return d?.filter {
                // Keeps only details whose unfulfilled quantity is strictly above zero. compareTo
                // ignores scale, so 0.00 is dropped just like 0.
                it.notFulfillUQty.compareTo(BigDecimal.ZERO) == 1
            }
        } else tips.value = res.exceptionOrNull()?.message.orEmpty()
        return null
    }

    /**
     * 获取货品信息
     * **/
    private suspend fun getSelectPType(): List<PType>? {
        // Duplicate IDs are removed so each product is requested once.
        val pti = pTypeIds.distinct()
        val res = com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl.getSelectPTypeList(GetSelectPTypeListIn(vchtype = VchType.CXD.id, eid = customerId, pTypeIDs = pti, kTypeId = kTypeId))
        if (res.isSuccess) {
            return res.getOrThrow().data?.content
        } else tips.value = res.exceptionOrNull()?.message.orEmpty()
        return null
    }

    /**
     * 拼接协议货品
     * **/
    private fun splicingRedemptionPType(
        detail: List<GetContractFulfillDetailData>?,
        pType: List<PType>?
    ) {

        val createPType = arrayListOf<CreateOrderPType>()
        detail?.forEach { data ->
            val ptypes = pType?.firstOrNull { p ->
                p.pTypeID == data.pTypeID
            }
            // Details with no matching product from the product list are skipped. A null detail or
            // product list ends with an empty list passed on.
            ptypes?.let { p ->
                val c = CreateOrderPType().also {
                    it.pTypeName = p.name.orEmpty()
                    it.pTypeId = p.pTypeID
                    it.basePTypeUnitLists = data.basePtypeUnitLists.orEmpty().map { b ->
                        BasePTypeUnitList(
                            pTypeID = b.pTypeID,
                            unitID = b.unitID,
                            isBase =  b.isBase,
                            uName = b.uName,
                            discount = b.discount,
                            barcode = b.barcode,
                            basePtypeUnitName = b.basePtypeUnitName,
                            consultUPrice = b.consultUPrice,
                            uRate = b.uRate,
                            preSalePrice1 = b.preSalePrice1,
                            preSalePrice2 = b.preSalePrice3,
                            preSalePrice3 = b.preSalePrice2,
                            preBuyPrice1 = b.preBuyPrice1,
                            lowPrice = b.lowPrice,
                            presetPrice1 = b.presetPrice1,
                            presetPrice2 = b.presetPrice2,
                            presetPrice3 = b.presetPrice3,
                            presetPrice4 = b.presetPrice4,
                            presetPrice5 = b.presetPrice5,
                            presetPrice6 = b.presetPrice6,
                            presetPrice7 = b.presetPrice7,
                            defaultPrice = b.defaultPrice,
                            qty = data.uQty,
                            uPrice = data.uPrice,
                            BigDecimal(100),
                            subTotal = data.uPrice.multiply(data.uQty).setScaleSafety(
                                DecimalConfigManager.DIT_AMOUNT),
                            deduction = BigDecimal.ZERO,
                            "",
                            0
                        )
                    }
                    it.uPrice = data.uPrice
                    // The editable quantity starts at what is still unfulfilled on the contract.
                    it.uQty = data.notFulfillUQty
                    it.unitId = data.unitID
                    it.uRate = data.unitRate
                    it.agreementName = contractDetailEntity?.agreementName.orEmpty()
                    it.agreementId = contractDetailEntity?.redemptionId ?: 0
                    it.expenseId = contractDetailEntity?.expenseTypeId ?: 0
                    it.expenseName = contractDetailEntity?.expenseTypeName.orEmpty()
                    // Line amount is price times quantity, rounded to the amount precision. For
                    // example, 2.5 × 4 gives 10 at DIT_AMOUNT places.
                    it.uAmount = data.uPrice.multiply(data.uQty)
                        .setScaleSafety(DecimalConfigManager.DIT_AMOUNT)
                    it.uDiscountAmount = data.uPrice.multiply(data.uQty).setScaleSafety(
                        DecimalConfigManager.DIT_AMOUNT)
                    it.unitName = data.unitName.orEmpty()
                    it.pTypeRemark = data.remark.orEmpty()
                    it.standard = data.standard.orEmpty()
                    it.type = data.type.orEmpty()
                    it.userCode = p.userCode.orEmpty()
                    // A discount of 100, with uDiscountAmount equal to uAmount, leaves the line at
                    // its full amount.
                    it.discount = BigDecimal(100)
                    it.saleType = 3
                    it.assistUnitName = p.assistUnitName.orEmpty()
                    it.notFulfillQty = data.notFulfillUQty
                    it.availableStockQty = p.availableStockQty
                    // 根据单位ID匹配对应的单位
                    p.basePtypeUnitLists?.firstOrNull { b ->
                        b.unitID == data.unitID
                    }?.let { b ->
                        it.consultUPrice = b.consultUPrice
                        it.defaultPrice = b.defaultPrice
                        it.preSalePrice1 = b.preSalePrice1
                        it.preSalePrice2 = b.preSalePrice2
                        it.preBuyPrice1 = b.preBuyPrice1
                        it.lowPrice =  b.lowPrice
                        it.barcode  = b.barcode.orEmpty()
                    }
                }
                // Each matched detail adds its own line, so two details for one product give two
                // lines.
                createPType.add(c)
            }
        }
        addPTypeFromLib(createPType)
    }

    private suspend fun getAuth() {
        // With no logged-in user this returns without a request or a tip.
        val ui = UserInfoManager.getUserInfo() ?: return
        val res = RetrofitServiceImpl.getOrderSetting(GetOrderSettingIn(eId = ui.workEID))
        if (res.isSuccess) {
            // The cost view flag is set only when the call succeeds and returns data.
            res.getOrThrow().data?.let {
                AuthManager.setUpAuth(it)
                costViewAuth.value = true
            }
        } else tips.value = res.exceptionOrNull()?.message.orEmpty()
    }

}

package com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse

import com.tornevio.modulebase.ext.orZero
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
import com.tornevio.modulemodel.rv.GetContractFulfillDetailDataRv
import com.tornevio.modulemodel.rv.GetOrderSettingRv
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSelectPTypeListIn
import com.tornevio.sqeasysaler.businessman.model.rv.BasePTypeUnitList
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.tornevio.sqeasysaler.businessman.model.rv.GetSelectPTypeListRv
import com.tornevio.sqeasysaler.businessman.model.rv.PType
import java.math.BigDecimal

class CreateSaleOutOfWarehouseOrderViewModel : BaseViewModel() {

    /**
     * 根据传参过来的billID获取兑付单中未兑付完的产品详情数据
     */
    private suspend fun getContractFulfillDetail(): List<GetContractFulfillDetailData>? {
        // With no contract entity the request is sent with billID zero rather than skipped.
        val billID = contractDetailEntity?.billID.orZero()
        val mReqIn = GetContractFulfillDetailIn(billID)
        val result = RetrofitServiceImpl.getContractFulfillDetail(mReqIn)
        if (result.isSuccess) {
            val data = (result.getOrNull() as GetContractFulfillDetailDataRv).data
            // Only lines with a remaining unfulfilled quantity above zero are kept. If every line
            // is fulfilled this gives an empty list, while a missing payload or missing details
            // gives null.
            return data?.details?.filter { it.notFulfillUQty > BigDecimal.ZERO }
        } else {
            result.exceptionOrNull()?.let {
                tips.value = it.message ?: ""
            }
        }
        // Null means the request failed and the message has already been posted to tips, so
        // callers can tell this apart from an empty result.
        return null
    }

    /**
     * 根据选择的客户，获取产品列表数据
     */
    private suspend fun getSelectPType(): List<PType>? {
        val kTypeId = getKTypeId()
        // Duplicate IDs are removed so each product is requested once.
        val pTypeIds1 = pTypeIds.distinct()
        val pVchType = VchType.XSCKD.getId()
        val customerId = getCustomerId()
        val mReqIn = GetSelectPTypeListIn(
            includePTypeId = pTypeIds1,
            KTypeId = kTypeId,
            PVchType = pVchType,
            ETypeId = customerId
        )
        // The fully qualified name is needed because the imported RetrofitServiceImpl from
        // modulebasenetwork has the same simple name.
        val result = com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl.getSelectPTypeList(mReqIn)
        if (result.isSuccess) {
            val data = (result.getOrNull() as GetSelectPTypeListRv).data
            return data?.content
        } else {
            result.exceptionOrNull()?.let {
                tips.value = it.message ?: ""
            }
        }
        return null
    }

    /**
     * 拼接兑付后的产品信息，并添加到产品列表
     */
    private fun splicingRedemptionPType(
        mResContent: List<GetContractFulfillDetailData>?,
        pTypeList: List<PType>?
    ) {
        val redemptionPTypeList = mutableListOf<CreateOrderPType>()
        // If either input list is null, nothing is added and an empty list is passed on.
        mResContent?.forEach { contractDetail ->
            pTypeList?.let {
                // Contract lines with no matching PType are dropped silently. If several PTypes
                // share an ID, the first one is used.
                val findPType = it.find { pType -> pType.pTypeID == contractDetail.pTypeID }
                findPType?.let { pType ->
                    val redemptionPType = CreateOrderPType()
                    redemptionPType.pTypeName = pType.name ?: ""
                    redemptionPType.pTypeId = pType.pTypeID
                    // Units are rebuilt with the contract's quantity and price at discount 100.
                    // The amount is price times quantity, scaled to DIT_AMOUNT; for example, 2.5 ×
                    // 4 gives 10.00 when DIT_AMOUNT is 2.
                    redemptionPType.basePTypeUnitLists = contractDetail.basePtypeUnitLists.orEmpty().map { basePTypeUnitList ->
                        BasePTypeUnitList(
                            basePTypeUnitList.pTypeID,
                            basePTypeUnitList.unitID,
                            basePTypeUnitList.isBase,
                            basePTypeUnitList.uName,
                            basePTypeUnitList.discount,
                            basePTypeUnitList.barcode,
                            basePTypeUnitList.basePtypeUnitName,
                            basePTypeUnitList.consultUPrice,
                            basePTypeUnitList.uRate,
                            basePTypeUnitList.preSalePrice1,
                            basePTypeUnitList.preSalePrice3,
                            basePTypeUnitList.preSalePrice2,
                            basePTypeUnitList.preBuyPrice1,
                            basePTypeUnitList.lowPrice,
                            basePTypeUnitList.presetPrice1,
                            basePTypeUnitList.presetPrice2,
                            basePTypeUnitList.presetPrice3,
                            basePTypeUnitList.presetPrice4,
                            basePTypeUnitList.presetPrice5,
                            basePTypeUnitList.presetPrice6,
                            basePTypeUnitList.presetPrice7,
                            basePTypeUnitList.defaultPrice,
                            contractDetail.uQty,
                            contractDetail.uPrice,
                            BigDecimal(100),
                            contractDetail.uPrice.multiply(contractDetail.uQty).setScaleSafety(DecimalConfigManager.DIT_AMOUNT),
                            BigDecimal.ZERO,
                            "",
                            0
                        )
                    }
                    redemptionPType.uPrice = contractDetail.uPrice
                    // The line quantity is the unfulfilled remainder, while the amounts below are
                    // computed from the contract's uQty.
                    redemptionPType.uQty = contractDetail.notFulfillUQty
                    redemptionPType.unitId = contractDetail.unitID
                    redemptionPType.uRate = contractDetail.unitRate
                    redemptionPType.agreementName = contractDetailEntity?.agreementName.orEmpty()
                    redemptionPType.agreementId = contractDetailEntity?.redemptionId.orZero()
                    redemptionPType.expenseId = contractDetailEntity?.expenseTypeId.orZero()
                    redemptionPType.expenseName = contractDetailEntity?.expenseTypeName.orEmpty()
                    redemptionPType.uAmount = contractDetail.uPrice.multiply(contractDetail.uQty).setScaleSafety(DecimalConfigManager.DIT_AMOUNT)
                    // This equals uAmount because the discount is fixed at 100.
                    redemptionPType.uDiscountAmount = (contractDetail.uPrice.multiply(contractDetail.uQty)).setScaleSafety(DecimalConfigManager.DIT_AMOUNT)
                    redemptionPType.unitName = contractDetail.unitName.orEmpty()
                    redemptionPType.pTypeRemark = contractDetail.remark ?: ""
                    redemptionPType.standard = contractDetail.standard ?: ""
                    redemptionPType.type = contractDetail.type ?: ""
                    redemptionPType.barcode = pType.barcode ?: ""
                    redemptionPType.userCode = pType.userCode ?: ""
                    redemptionPType.discount = BigDecimal(100)
                    redemptionPType.saleType = 3
                    redemptionPType.assistUnitName = pType.assistUnitName ?: ""
                    redemptionPType.notFulfillQty = contractDetail.notFulfillUQty
                    // Reference prices are copied only when the PType has a unit with the same
                    // unitID; otherwise they keep the defaults of CreateOrderPType.
                    val fullUnit = pType.basePtypeUnitLists?.find { redemptionPTypeUnit -> redemptionPTypeUnit.unitID == contractDetail.unitID }
                    fullUnit?.let { unit ->
                        redemptionPType.consultUPrice = unit.consultUPrice
                        redemptionPType.defaultPrice = unit.defaultPrice
                        redemptionPType.preSalePrice1 = unit.preSalePrice1
                        redemptionPType.preSalePrice2 = unit.preSalePrice2
                        redemptionPType.preBuyPrice1 = unit.preBuyPrice1
                        redemptionPType.lowPrice = unit.lowPrice
                    }
                    redemptionPTypeList.add(redemptionPType)
                }
            }
        }
        // All redemption lines are added in a single call, and this happens even when the list is
        // empty.
        addPTypeFromLib(redemptionPTypeList)
    }

    /**
     * 获取订单权限
     */
    private suspend fun getAuth() {
        // Without user info no request is made and permissions stay unchanged.
        val userInfo = UserInfoManager.getUserInfo() ?: return
        val mReqIn = GetOrderSettingIn(userInfo.workEID)
        val result = RetrofitServiceImpl.getOrderSetting(mReqIn)
        if (result.isSuccess) {
            val data = (result.getOrNull() as GetOrderSettingRv).data
            data?.let {
                AuthManager.setUpAuth(it)
                // This becomes true only after AuthManager has been set up. A null payload leaves
                // it as it was.
                costViewAuth.value = true
            }
        } else {
            result.exceptionOrNull()?.let {
                tips.value = it.message ?: ""
            }
        }
    }
}

package com.tornevio.sqeasysaler.businessman.ui.createorder.sale

import androidx.lifecycle.MutableLiveData
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setScaleSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.manager.model.UserEntity
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulecomponent.manager.AuthManager
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.entity.CreateSaleOrderByRedemptionEntity
import com.tornevio.modulemodel.`in`.GetOrderSettingIn
import com.tornevio.modulemodel.rv.GetContractFulfillDetailData
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSelectPTypeListIn
import com.tornevio.sqeasysaler.businessman.model.rv.BasePTypeUnitList
import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType
import com.tornevio.sqeasysaler.businessman.model.rv.PType
import java.math.BigDecimal

class CreateSalesOrderViewModel : BaseViewModel() {


    val tips = MutableLiveData<String>()

    /**
     * Read once when the view model is created, while getAuth reads the user again on each call.
     */
    private val userInfo: UserEntity? = UserInfoManager.getUserInfo()


    /* ----------------------------- find product and load data ----------------------------- */
    var customerId = 0
    var kTypeId = 0
    private var pTypeIds : List<Int> = listOf()

    private suspend fun getSelectPType(): List<PType>? {
        val getSelectPTypeListResp =  com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl.getSelectPTypeList(
                GetSelectPTypeListIn(kTypeId = this.kTypeId,
                        vchType = VchType.FXD.getId(),
                        customerID = customerId,
                        pTypeIDs = this.pTypeIds.distinct(),
                        isIncludeSk = false))
        // Success can still yield null when the response has no data; callers must handle null
        // either way.
        if (getSelectPTypeListResp.isSuccess) {
            return getSelectPTypeListResp.getOrNull()!!.data?.content
        }else {
            // LiveData.value must be set on the main thread; an error without a message posts an
            // empty tip.
            tips.value = (getSelectPTypeListResp.exceptionOrNull()!!.message?:"")
        }
        return null
    }

    /**
     * While this is null, lines get an empty agreement and expense name and zero IDs.
     */
    private var contractDetailEntity: CreateSaleOrderByRedemptionEntity? = null

    // Builds order lines from the contract fulfilment details, matched to the loaded products
    private fun splicingRedemptionPType(detail: List<GetContractFulfillDetailData>?,
                                        pType: List<PType>?) {
        // The outer label is needed because inside the product's apply block "this" is the PType,
        // so a bare add would not reach this list.
        val createOrderPTypes = mutableListOf<CreateOrderPType>().apply outer@{
            // A null detail or product list, or a detail with no matching product, adds nothing;
            // an empty list is still passed to addPTypeFromLib.
            detail?.forEach { item ->
                pType?.firstOrNull { it.pTypeID == item.pTypeID }?.apply {
                    val createOrderPType = CreateOrderPType(
                            pTypeName = name ?: "",
                            pTypeId = pTypeID,
                            basePTypeUnitLists = item.basePtypeUnitLists.orEmpty().map {

                                // Each unit copy starts at a 100 discount rate with zero tax
                                // price, and carries the detail's quantity and price.
                                BasePTypeUnitList(pTypeID = it.pTypeID,
                                        unitID = it.unitID,
                                        isBaseUnit = it.isBase(),
                                        uName = it.uName,
                                        discount = it.discount,
                                        barcode = it.barcode,
                                        basePtypeUnitName = it.basePtypeUnitName,
                                        consultUPrice = it.consultUPrice,
                                        unitRate = it.uRate,
                                        preSalePrice1 = it.preSalePrice1,
                                        preSalePrice2 = it.preSalePrice2,
                                        preSalePrice3 = it.preSalePrice3,
                                        preBuyPrice1 = it.preBuyPrice1,
                                        lowPrice = it.lowPrice,
                                        presetPrice1 = it.presetPrice1,
                                        presetPrice2 = it.presetPrice2,
                                        presetPrice3 = it.presetPrice3,
                                        presetPrice4 = it.presetPrice4,
                                        presetPrice5 = it.presetPrice5,
                                        presetPrice6 = it.presetPrice6,
                                        presetPrice7 = it.presetPrice7,
                                        defaultPrice = it.defaultPrice,
                                        uQty = item.uQty,
                                        uPrice = item.uPrice,
                                        discountRate = BigDecimal(100),
                                        uDiscountPrice = item.uPrice.multiply(item.uQty).setScaleSafety(DecimalConfigManager.DIT_AMOUNT),
                                        uTaxPrice = BigDecimal.ZERO)
                            },
                            uPrice = item.uPrice,
                            uQty = item.notFulfillUQty,
                            unitId = item.unitID,
                            uRate = item.unitRate,
                            uAmount = item.uPrice.multiply(item.uQty).setScaleSafety(DecimalConfigManager.DIT_AMOUNT),
                            uDiscountAmount = item.uPrice.multiply(item.uQty).setScaleSafety(DecimalConfigManager.DIT_AMOUNT),
                            unitName = item.unitName ?: "",
                            pTypeRemark = item.remark ?: "",
                            standard = item.standard ?: "",
                            type = item.type ?: "",
                            agreementName = contractDetailEntity?.agreementName ?: "",
                            agreementId = contractDetailEntity?.redemptionId.orZero(),
                            expenseId = contractDetailEntity?.expenseTypeId.orZero(),
                            expenseName = contractDetailEntity?.expenseTypeName ?: "",
                            barcode = barcode ?: "",
                            userCode = userCode ?: "",
                            discount = BigDecimal(100),
                            saleType = 3,
                            assistUnitName = assistUnitName?:"")

                    createOrderPType.notFulfillQty = item.notFulfillUQty
                    // Reference prices come from the product's own unit matching the detail's
                    // unit; with no match they keep their constructor values.
                    this.basePtypeUnitLists?.firstOrNull { it.unitID == item.unitID }?.apply {
                        createOrderPType.consultUPrice = this.consultUPrice
                        createOrderPType.defaultPrice = this.defaultPrice
                        createOrderPType.preSalePrice1 = this.preSalePrice1
                        createOrderPType.preSalePrice2 = this.preSalePrice2
                        createOrderPType.preBuyPrice1 = this.preBuyPrice1
                        createOrderPType.lowPrice = this.lowPrice
                    }
                    this@outer.add(createOrderPType)
                }
            }
        }

        addPTypeFromLib(createOrderPType = createOrderPTypes)
    }


    private suspend fun getAuthByAndInitData() {
        // These run one after another; an early return or failure in getAuth does not stop the
        // later calls.
        getAuth()
        getExpenseTypes()
        getReturnTypes()
    }


    private suspend fun getAuth() {
        // Without a logged-in user, no request is made and no tip is shown.
        val userInfo = UserInfoManager.getUserInfo()?:return
        val getOrderSettingResponse =  RetrofitServiceImpl.getOrderSetting(
                GetOrderSettingIn(workEID = userInfo.workEID))
        if (getOrderSettingResponse.isSuccess) {
            // A successful response with null data leaves the auth settings and cost-view flag
            // unchanged.
            getOrderSettingResponse.getOrNull()!!.data?.let {
                AuthManager.setUpAuth(it)
                getCostViewAuth().value = true
            }
        }else {
            tips.value = (getOrderSettingResponse.exceptionOrNull()!!.message?:"")
        }
    }

}

/*
 * Backs the detail screen for a distribution bill that has not yet been loaded onto a vehicle. A
 * caller first passes the bill through checkArgs, then calls getLoadingDetail, which keeps the
 * response in detail and spreads it over the LiveData fields through refreshUiData. sureLoading
 * sends a confirmation built from that stored detail and the chosen delivery store, and rollBack
 * sends a rollback for the same bill. deliveryStore is filled automatically when the detail lists
 * at most one store, or by setDeliveryStore, and its id must be positive before confirming.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.loadingcar.detail.notloadingcar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.livedata.update
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.modulemodel.entity.GetKTypeEntity
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.ConfirmLoadingBill
import com.tornevio.sqeasysaler.businessman.model.`in`.ConfirmLoadingBillIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetUnLoadingDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.RollBackInspectedIn
import com.tornevio.sqeasysaler.businessman.model.rv.LoadingBill
import com.tornevio.sqeasysaler.businessman.model.rv.LoadingDetailRv
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class NotLoadingCarDetailViewModel : BaseViewModel() {

    companion object {
        /**
         * refreshUiData adds this label to moreMenuList only when detail.hasBackAuth() returns
         * true.
         */
        const val ROLLBACK_ORDER = "流程回退"
    }

    /**
     * Set from the workEID in UserInfoManager on every refresh, or 0 when no user info exists, and
     * sent as eTypeId by getSelectKTypeEntity.
     */
    private var loadingManId: Int = 0

    /**
     * Only billId is read from it; if checkArgs was never called, getLoadingDetail requests billId
     * 0.
     */
    private var entity: GetOrderDetailEntity? = null

    /**
     * Holds the last response; sureLoading stops while it is null, and the confirm and rollback
     * parameters read their ids from it.
     */
    private var detail: LoadingDetailRv? = null

    val tips = MutableLiveData<String>()

    val loadingCarState = MutableLiveData<Boolean>()//装车状态

    val billCode = MutableLiveData<String>()//单号

    val dispatcher = MutableLiveData<String>()//派单人

    val inspector = MutableLiveData<String>()//审核人

    /**
     * First is true when at least one detail has saleType 0; second is HTML text built from
     * assistUnitName, not from that count.
     */
    val saleOfGoodsQty = MutableLiveData<Pair<Boolean, String>>()//销货数量

    val returnOfGoodsQty = MutableLiveData<Pair<Boolean, String>>()//退货数量

    val notLoadedBillsDetail =
        MutableLiveData<List<LoadingBill>>()//未装车单据LiveData


    //押送人仓库
    private var deliveryStore = Pair<Int, String>(-1, "")

    val deliveryStoreLiveData = MutableLiveData<String>()

    /**
     * True only when the detail lists more than one delivery store, so the user has to pick one.
     */
    val isShowSelectDeliveryIcon = MutableLiveData<Boolean>()

    //回退
    var rollBackState: MutableLiveData<Int> = MutableLiveData()

    fun checkArgs(arg: GetOrderDetailEntity) {
        entity = arg
    }

    //设置押送人仓库
    fun setDeliveryStore(argument: CommonSelectEntity) {
        // Only the id is checked later: sureLoading refuses ids of 0 or below.
        deliveryStore = Pair(argument.id, argument.name)
        deliveryStoreLiveData.value = argument.name
    }

    fun getLoadingDetail(isGlobal: Boolean = true) {
        viewModelScope.launch {
            // Both loading flags are cleared after the call on success and on failure.
            globalLoading.value = isGlobal
            val params = GetUnLoadingDetailIn(entity?.billId ?: 0)
            RetrofitServiceImpl.getUnLoadingDetail(params)
                .onSuccess { res ->
                    detail = res.data
                    // This also runs for a null response, which resets every field to an empty
                    // string or list before the tip is shown.
                    refreshUiData(res.data)
                    if (res.data == null) {
                        tips.value = "数据未找到，或已被修改"
                    }
                }.onFailure {
                    tips.value = it.message.orEmpty()
                }
            globalLoading.value = false
            refreshing.value = false
        }
    }

    private fun refreshUiData(data: LoadingDetailRv?) {
        val userInfo = UserInfoManager.getUserInfo()
        loadingManId = userInfo?.workEID ?: 0
        // With two or more stores, deliveryStore is left as it was and the label is blank. With
        // one store, e.g. id 5, it becomes (5, name) and confirming is allowed. With none it
        // becomes (0, ""), and sureLoading will show the "not selected" tip.
        val str = if ((data?.deliveryKTypes ?: emptyList()).size > 1) {
            isShowSelectDeliveryIcon.value = true
            ""
        } else {
            isShowSelectDeliveryIcon.value = false
            deliveryStore = Pair(
                data?.deliveryKTypes?.firstOrNull()?.kTypeID ?: 0,
                data?.deliveryKTypes?.firstOrNull()?.kTypeName ?: ""
            )
            data?.deliveryKTypes?.firstOrNull()?.kTypeName ?: ""
        }
        deliveryStoreLiveData.value = str
        billCode.value = data?.dstbBillCode ?: ""
        dispatcher.value = data?.eTypeName ?: ""
        inspector.value = data?.inspectionName ?: ""
        val sellQty = (data?.loadingBillDetails ?: emptyList()).count { it.saleType == 0 }
        val sellStr = "装车数量：<font color='#00B26B'>${data?.assistUnitName ?: ""}</font>"
        saleOfGoodsQty.value = Pair((sellQty != 0), sellStr)
        val returnQty = (data?.loadingBillDetails ?: emptyList()).count { it.saleType == 1 }
        val returnStr = "退货数量：<font color='#ff0000'>${data?.returnAssistUnitName ?: ""}</font>"
        returnOfGoodsQty.value = Pair((returnQty != 0), returnStr)
        notLoadedBillsDetail.value = data?.loadingBillDetails ?: emptyList()
        val list: MutableList<String> = mutableListOf()

        // Reads the field rather than the parameter; getLoadingDetail assigns detail before
        // calling here, so both hold the same value.
        if (detail?.hasBackAuth() == true) {
            list.add(ROLLBACK_ORDER)//"流程回退"
        }
        moreMenuList.value = list
    }

    val moreMenuList = MutableLiveData<List<String>>()


    fun sureLoading() {
        // The store is checked before the detail, so with neither set, only the store tip is
        // shown.
        if (deliveryStore.first <= 0) {
            tips.value = "还未选择送货人仓库"
            return
        }
        if (detail == null) {
            tips.value = "没有可操作的数据"
            return
        }
        viewModelScope.launch {
            globalLoading.value = true
            val params = tryBuildLoadingCarRequestParams()
            RetrofitServiceImpl.confirmLoadingBill(params)
                .onSuccess {
                    loadingCarState.value = true
                }.onFailure {
                    tips.value = it.message ?: ""
                }
            globalLoading.value = false
        }
    }


    private fun tryBuildLoadingCarRequestParams(): ConfirmLoadingBillIn {
        val deliveryID = deliveryStore.first // 送货仓库ID
        val dstbBillID = detail?.dstbBillId ?: 0
        // billId is passed on as a string here, while rollBack converts it to Int.
        val billID = detail?.billId ?: ""


        // Only returns (saleType 1) are dropped, so every other saleType is sent; a null jobNumber
        // is sent as "".
        val billDetails = (detail?.loadingBillDetails?.filter { it.saleType != 1 } ?: emptyList<LoadingBill>())
            .map {
                ConfirmLoadingBill(
                    it.detailId,
                    it.pTypeID,
                    it.dstbQty,
                    it.unitID,
                    it.uRate,
                    it.goodsStockID,
                    it.goodsStockJobID,
                    it.jobNumber ?: ""
                )
            }
        val params = ConfirmLoadingBillIn(deliveryID, dstbBillID, billID, billDetails)
        return params
    }


    /**
     * Filter for the store picker: the current loading man, the currently chosen store id, and
     * isStop 0.
     */
    fun getSelectKTypeEntity(): GetKTypeEntity {
        return GetKTypeEntity(
            eTypeId = loadingManId,
            byETypeSelect = true,
            kTypeId = deliveryStore.first,
            isStop = 0,
        )
    }


    fun rollBack() {
        viewModelScope.launch {
            globalLoading.value = true
            // A billId that is not numeric, or is missing, is sent as 0.
            val billID = detail?.billId?.toIntOrNull() ?: 0
            val dstbBillID = detail?.dstbBillId ?: 0
            val params = RollBackInspectedIn(billId = billID, dstbBillId = dstbBillID)
            RetrofitServiceImpl.rollBackInspectedBill(params)
                .onSuccess {
                    tips.value = "回退成功"
                    // rollBackState is touched only on success; failures are reported through tips
                    // alone.
                    rollBackState.update()
                }.onFailure {
                    tips.value = it.message ?: ""
                }
            globalLoading.value = false
        }

    }
}

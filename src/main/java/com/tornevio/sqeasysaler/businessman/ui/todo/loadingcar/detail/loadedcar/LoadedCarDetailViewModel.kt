/*
 * View model for the loaded-car bill detail screen: it fetches one bill over the network and
 * spreads its fields into LiveData for the screen, and it can roll that bill back. Call checkArgs
 * before getLoadedDetail so the request uses the passed bill id. rollBack sends dstbBillId, which
 * only a finished load sets. globalLoading is raised for the length of each network call.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.loadingcar.detail.loadedcar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.livedata.update
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetLoadedDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.RollBackLoadedCarOrderIn
import com.tornevio.sqeasysaler.businessman.model.rv.LoadedBill
import com.tornevio.sqeasysaler.businessman.model.rv.LoadedBillDetailRv
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class LoadedCarDetailViewModel: BaseViewModel() {
    val tips = MutableLiveData<String>()
    /**
     * Default used until checkArgs supplies a real entity; getLoadedDetail reads its billId.
     */
    private var entity = GetOrderDetailEntity(0)
    /**
     * Set only by refreshUiData; a rollBack before any load sends 0.
     */
    var dstbBillId = 0
    val orderCode = MutableLiveData<String>()  //单号
    val dispatcher = MutableLiveData<String>() //配送员
    val inspection = MutableLiveData<String>() //检验人员
    val loadingDepot = MutableLiveData<String>() //装货仓库
    val deliver = MutableLiveData<String>() //当前送货员
    val qty = MutableLiveData<String>() //数量
    val loadingCarBillDetails = MutableLiveData<List<LoadedBill>>() //装车单明细

    val moreMenuList = MutableLiveData<List<String>>()
    var rollBackState = MutableLiveData<Int>()

    fun checkArgs(arg: GetOrderDetailEntity?) {
        // A null argument keeps the previous entity rather than clearing it.
        if (null == arg) return
        entity = arg
    }

    fun getLoadedDetail() {
        viewModelScope.launch {
            globalLoading.value = true
            RetrofitServiceImpl.getLoadedDetail(GetLoadedDetailIn(entity.billId))
                .onSuccess {rv->
                    refreshUiData(rv.data)
                    // refreshUiData has already run with null, so every field becomes empty and
                    // the menu is cleared before this tip appears.
                    if (rv.data == null) {
                        tips.value = "数据未找到，或已被修改"
                    }

                }.onFailure {
                    tips.value = it.message ?: ""
                }
            // Reached after either branch, so the loading flag drops on success and on failure
            // alike.
            globalLoading.value = false

        }
    }

    private fun refreshUiData(data: LoadedBillDetailRv?) {
        // A null bill or id becomes 0.
        dstbBillId = data?.dstbBillId.orZero()
        orderCode.value = data?.dstbBillCode ?: ""
        dispatcher.value = data?.eTypeName ?: ""
        inspection.value = data?.inspectionName ?: ""
        loadingDepot.value = data?.deliveryKTypeName ?: ""
        deliver.value = data?.deliveryName ?: ""
        // Holds HTML markup; the unit name sits inside a coloured font tag, and an empty name
        // still leaves the label text.
        qty.value = "总数量：<font color='#F56D45'>${data?.assistUnitName ?: ""}</font>"
        loadingCarBillDetails.value = data?.loadingBillDetails ?: emptyList()
        val tempMoreList = arrayListOf<String>()

        // Without data or back authority the menu list stays empty.
        if (data!=null&&data.hasBackAuth()){
            tempMoreList.add(ROLLBACK_ORDER)
        }
        moreMenuList.value = tempMoreList
    }




    companion object {
        const val ROLLBACK_ORDER = "打回"
    }

    fun rollBack() {
        viewModelScope.launch{
            globalLoading.value = true
            // Targets the bill from the last load.
            RetrofitServiceImpl.rollBackLoadedCorOrder(
                RollBackLoadedCarOrderIn(dstbBillId)
            )
                .onSuccess {rv->
                    tips.value = "回退成功"
                    rollBackState.update()
                }.onFailure {
                    tips.value = it.message ?: ""
                }
            globalLoading.value = false
        }
    }
}

/*
 * Holds the arrears bill filter choices as id and name pairs in LiveData, so a screen can observe
 * them. The setters store a picked staff entry or order type, and reseat sets both back to id 0.
 * getFilter copies only the ids into a SelectArrearsBillFilter. The order type choices come from
 * every VchType value and are built once, then re-marked on each getSelectOrderType call.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.bill.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.select.CommonSelectViewModel
import kotlinx.coroutines.launch

class SelectArrearsBillFilterViewModel : BaseViewModel() {


    val dealWith = MutableLiveData<Pair<Int, String>>()
    val orderType = MutableLiveData<Pair<Int, String>>()

    private lateinit var orderTypeEntity: CommonSelectViewModel.LocalSelectedEntityList
    fun checkArg(data: Boolean) {
        showFilterOrderType.value=data
    }
    val showFilterOrderType=MutableLiveData<Boolean>()
    init {
        // Only the title and hint are set here; commonList stays null until buildOrderTypeList
        // fills it, and getSelectOrderType checks for that null.
        orderTypeEntity = CommonSelectViewModel.LocalSelectedEntityList(
            StringUtils.getString(R.string.select_order_type_classify_title),
            StringUtils.getString(R.string.select_order_type_classify_et_hint)
        )
    }

    fun buildOrderTypeList() {
        // viewModelScope runs on the main dispatcher with immediate dispatch, and nothing in this
        // block suspends, so a call from the main thread fills the list before launch returns.
        viewModelScope.launch {
            globalLoading.value = true
            val commonList = ArrayList<CommonSelectViewModel.LocalSelectEntity>()
            VchType.values().forEach {
                commonList.add(
                    CommonSelectViewModel.LocalSelectEntity(
                        it.id,
                        it.typeName,
                        orderType.value != null && orderType.value!!.first == it.id
                    )
                )
            }
            orderTypeEntity.commonList = commonList
            globalLoading.value = false
        }
    }

    fun getSelectOrderType(): CommonSelectViewModel.LocalSelectedEntityList {
        if (orderTypeEntity.commonList == null) {
            buildOrderTypeList()
        }
        // The flags are recomputed on every call, so the cached list matches the current
        // orderType; after reseat the id is 0, which marks only a VchType whose id is 0, if there
        // is one.
        orderTypeEntity.commonList?.forEach {
            it.select = false
            val id = it.id
            it.select = orderType.value != null && id == orderType.value?.first
        }
        return orderTypeEntity
    }

    val tips=MutableLiveData<String>()
    fun setStaff(goodsClassify: CommonSelectEntity) {
        dealWith.value = Pair(goodsClassify.id, goodsClassify.name)
    }

    fun setOrderType(status: CommonSelectViewModel.LocalSelectEntity) {
        orderType.value = Pair(status.id, status.name)
    }

    fun reseat() {
        dealWith.value = Pair(0, "")
        orderType.value = Pair(0, "")
    }

    fun getFilter(): SelectArrearsBillFilter {
        return SelectArrearsBillFilter().apply {
            // A missing value falls back to 0, the same id that reseat stores.
            dealWithId = dealWith.value?.first ?: 0
            orderTypeId = orderType.value?.first ?: 0
         }
    }


    data class SelectArrearsBillFilter(
        var dealWithId: Int = 0,
        var orderTypeId: Int = 0
    )
}

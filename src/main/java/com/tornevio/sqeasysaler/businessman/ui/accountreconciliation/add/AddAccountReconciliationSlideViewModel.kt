/*
 * Keeps the order types picked in an add-account-reconciliation slide panel as a pair of chosen
 * type ids and a count label, and hands out one reusable selection list built from those ids.
 * getSelectOrderType builds the list on first use, then marks each entry whose id is in orderType.
 * setOrderType takes the edited list back and rewrites orderType, so the chosen state lives in
 * orderType, not in the entries.
 */
package com.tornevio.sqeasysaler.businessman.ui.accountreconciliation.add

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.VchType
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.select.CommonSelectViewModel
import kotlinx.coroutines.launch

class AddAccountReconciliationSlideViewModel : BaseViewModel() {
    // pair<list< 单据类型id>,"已选xx种类型">

    val orderType: MutableLiveData<Pair<List<Int>, String>> = MutableLiveData()

    private var orderTypeEntity: CommonSelectViewModel.LocalSelectedEntityList

    init {
        orderTypeEntity = CommonSelectViewModel.LocalSelectedEntityList(
            title = StringUtils.getString(R.string.select_order_type_classify_title),
            searchHintText = StringUtils.getString(R.string.select_order_type_et_hint)
        )
    }

    fun setOrderType(status: CommonSelectViewModel.LocalSelectedEntityList) {
        // A null or empty list clears both the ids and the label.
        if (status.commonList.isNullOrEmpty()) {
            orderType.value = Pair(emptyList(), "")
        } else {
            // Every entry in the passed list counts as chosen, whatever its select flag says;
            // three entries give the label "已选3种类型".
            orderType.value = Pair(status.commonList?.map { it.id }?: emptyList(), "已选${status.commonList?.size?:0}种类型")
        }
    }

    fun getSelectOrderType(): CommonSelectViewModel.LocalSelectedEntityList {
        if (orderTypeEntity.commonList == null) {
            buildOrderTypeList()
        }
        orderTypeEntity.commonList?.forEach {
            it.select = false
            // The mark is worked out from orderType each time, so ticks left over from an earlier
            // opening that were never saved are dropped.
            it.select = orderType.value?.first?.contains(it.id) == true
        }
        orderTypeEntity.single = false
        return orderTypeEntity
    }

    fun buildOrderTypeList() {
        viewModelScope.launch {
            globalLoading.value = true
            val list = arrayListOf<CommonSelectViewModel.LocalSelectEntity>()

            // Only these four VchType values are kept, in their enum order.
            VchType.values().filter {
                it.id == VchType.CXD.id || it.id == VchType.XSCKD.id || it.id == VchType.YSKD.id || it.id == VchType.KHFYD.id
            }.forEach {
                list.add(
                    CommonSelectViewModel.LocalSelectEntity(
                        it.id,
                        it.typeName,
                        orderType.value?.first?.contains(it.id) == true
                    )
                )
            }
            // Two more entries with fixed ids 1201 and 101 follow the enum entries.
            list.add(
                CommonSelectViewModel.LocalSelectEntity(
                    1201,
                    "访销送货单",
                    orderType.value?.first?.contains(1201) == true
                )
            )
            list.add(
                CommonSelectViewModel.LocalSelectEntity(
                    101,
                    "期初未结算单",
                    orderType.value?.first?.contains(101) == true
                )
            )
            // The list is stored only after it is fully built.
            orderTypeEntity.commonList = list
            globalLoading.value = false
        }
    }
}

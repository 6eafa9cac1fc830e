/*
 * Holds the choices of an account reconciliation slide-out filter as observable id-and-text pairs
 * for customer, status and order taker. Setters turn picked entities into those pairs.
 * getAccountReconciliationStatus builds the single-choice status list for the shared select screen
 * and marks the entry that matches the current status.
 */
package com.tornevio.sqeasysaler.businessman.ui.accountreconciliation

import androidx.lifecycle.MutableLiveData
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.common.select.CommonSelectViewModel
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity

class AccountReconciliationSlidFilterViewModel: BaseViewModel() {

    var customer: MutableLiveData<Pair<Int, String>?> = MutableLiveData()

    val status: MutableLiveData<Pair<Int, String>?> = MutableLiveData()

    val orderTaker: MutableLiveData<Pair<Int, String?>?> = MutableLiveData()

    /**
     * Kept as one instance across calls, so the list is built once and reused, and only its
     * selection flags are rewritten on each call.
     */
    private var orderTypeEntity =
        CommonSelectViewModel.LocalSelectedEntityList("选择对账状态", "请输入对账状态")

    fun setCustomer(data: SelectedCustomerEntity?) {
        // Only the first customer entry is read, and a missing name becomes an empty string, so
        // this call always sets a pair rather than null.
        customer.value = (data?.customer?.firstOrNull()?.first).orZero() to
                (data?.customer?.firstOrNull()?.second ?: "")
    }

    fun setAccountReconciliation(account: CommonSelectViewModel.LocalSelectEntity) {
        status.value = account.id to account.name
    }

    fun setOrderTaker(data: CommonSelectEntity) {
        orderTaker.value = data.id to data.name
    }

    fun getAccountReconciliationStatus(): CommonSelectViewModel.LocalSelectedEntityList {
        // The fixed options with ids 0, 1 and 2 are created only on the first call.
        if (null == orderTypeEntity.commonList) {
            orderTypeEntity.commonList = mutableListOf<CommonSelectViewModel.LocalSelectEntity>().apply {
                addAll(
                    listOf(
                        CommonSelectViewModel.LocalSelectEntity(0, "全部", false),
                        CommonSelectViewModel.LocalSelectEntity(1, "对账中", false),
                        CommonSelectViewModel.LocalSelectEntity(2, "已确认", false),
                    )
                )
            }
        }
        orderTypeEntity.commonList?.forEach { item ->
            item.select = false
            // The entry whose id equals the chosen status id is marked. For example, a status of
            // (2, …) marks only the third entry, and with no status chosen none is marked.
            item.select = status.value != null && status.value!!.first == item.id
        }
        orderTypeEntity.single = true
        return orderTypeEntity
    }

}

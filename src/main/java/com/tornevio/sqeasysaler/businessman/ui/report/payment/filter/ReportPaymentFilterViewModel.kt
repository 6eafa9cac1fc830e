/*
 * Holds the payment report filter's choices as LiveData pairs of id and display name, filled from
 * supplier and common-select entities. reseat clears the three selections to id 0 with an empty
 * name and turns isZeroBalance off. getFilter copies the selected ids into a single shared
 * OrderFilterStr and takes its zero-balance flag from the caller.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.payment.filter

import androidx.lifecycle.MutableLiveData
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectSupplierEntity

class ReportPaymentFilterViewModel : BaseViewModel() {

    val tips = MutableLiveData<String>()
    val supplier = MutableLiveData<Pair<Int, String>>()//供应商
    var isZeroBalance = MutableLiveData<Boolean>()//不显示余额为0的供应商
    val payee = MutableLiveData<Pair<Int, String>>()//收款人
    val department = MutableLiveData<Pair<Int, String>>()//归属部门

    /**
     * The same instance is reused, so each getFilter call overwrites and returns this one object,
     * and earlier results change with it.
     */
    private val orderFilter = OrderFilterStr()

    fun setSupplier(supplierEntity: SelectSupplierEntity) {
        supplier.value = Pair(supplierEntity.supplierId, supplierEntity.name)
    }

    fun setPayee(goodsClassify: CommonSelectEntity) {
        payee.value = Pair(goodsClassify.id, goodsClassify.name)
    }

    fun setDepartment(goodsClassify: CommonSelectEntity) {
        department.value = Pair(goodsClassify.id, goodsClassify.name)
    }

    fun reseat() {
        supplier.value = Pair(0, "")
        payee.value = Pair(0, "")
        department.value = Pair(0, "")
        isZeroBalance.value = false
    }

    data class OrderFilterStr(
        var supplierId: Int = 0,
        var isZeroBalance: Int = 0,
        var payeeId: Int = 0,
        var departmentId: Int = 0,
    )

    /**
     * An unset selection maps to 0, as after reseat. For example, supplier Pair(12, "A") with
     * payee never set gives supplierId 12 and payeeId 0.
     */
    fun getFilter(showZeroChecked: Boolean):OrderFilterStr{
        orderFilter.supplierId = supplier.value?.first ?:0
        orderFilter.payeeId = payee.value?.first ?:0
        orderFilter.departmentId = department.value?.first ?:0
        /**
         * The flag comes from showZeroChecked only, not from the isZeroBalance LiveData.
         */
        orderFilter.isZeroBalance = if(showZeroChecked) 1 else 0 //1是0否
        return orderFilter
    }
}

/*
 * Holds the receipt report filter's current selections as LiveData pairs of id (or parent code)
 * and display name. The setters fill them from picker entities, reseat clears them, and getFilter
 * copies the ids into one shared OrderFilterStr.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.receipt.filter

import androidx.lifecycle.MutableLiveData
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity

class ReportReceiptFilterViewModel : BaseViewModel() {
	var isZeroBalance = MutableLiveData<Boolean>()
	val tips = MutableLiveData<String>()
	val department = MutableLiveData<Pair<Int, String>>()
	val customer = MutableLiveData<Pair<Int, String>>()
	val payee = MutableLiveData<Pair<Int, String>>()
	val customerClassifyParCode = MutableLiveData<Pair<String, String>>()
	/**
	 * One instance, refilled by every getFilter call.
	 */
	private val orderFilter = OrderFilterStr()

	data class OrderFilterStr(
		var customerId: Int = 0,
		var payeeId: Int = 0,
		var departmentId: Int = 0,
		var isZeroBalance: Int = 0,
		var customerClassifyParCode: String = ""
	)

	/**
	 * Takes only the first selected customer; a null or empty list yields Pair(0, "").
	 */
	fun setCustomer(customerEntity: SelectedCustomerEntity) {
		customer.value = Pair(
			customerEntity.customer?.firstOrNull()?.first ?: 0,
			customerEntity.customer?.firstOrNull()?.second ?: ""
		)
	}

	fun setPayee(goodsClassify: CommonSelectEntity) {
		payee.value = Pair(goodsClassify.id, goodsClassify.name)
	}
	fun setDepartment(goodsClassify: CommonSelectEntity) {
		department.value = Pair(goodsClassify.id, goodsClassify.name)
	}

	fun setCustomerClassify(entity: CommonSelectEntity) {
		customerClassifyParCode.value = Pair(entity.parCode, entity.name)
	}

	/**
	 * Writes 0 and empty strings, the same values getFilter falls back to when nothing is set.
	 */
	fun reseat() {
		customer.value = Pair(0, "")
		payee.value = Pair(0, "")
		department.value = Pair(0, "")
		isZeroBalance.value = false
		customerClassifyParCode.value = Pair("", "")
	}

	/**
	 * Returns the same object each time, so a later call overwrites an earlier result.
	 */
	fun getFilter(showZeroChecked: Boolean): OrderFilterStr {
		orderFilter.customerId = customer.value?.first ?: 0
		orderFilter.payeeId = payee.value?.first ?: 0
		orderFilter.departmentId = department.value?.first ?: 0
		// Driven by the argument, not by the isZeroBalance LiveData: true gives 1, false gives 0.
		orderFilter.isZeroBalance = if (showZeroChecked) 1 else 0
		orderFilter.customerClassifyParCode = customerClassifyParCode.value?.first ?: ""

		return orderFilter
	}


}

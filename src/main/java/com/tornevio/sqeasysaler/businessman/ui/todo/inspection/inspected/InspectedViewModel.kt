/*
 * Loads pages of waiting-inspection bills from RetrofitServiceImpl.getWaitInspection, with examine
 * status fixed at 1 and filtered by eTypeId, kTypeId and inspectionID, which callers set before
 * each request. getInspectionBills picks the page number and sends the request. On success it
 * publishes hasNext and passes the data to handleResult, which writes the merged list to
 * inspectedBills. On failure it puts the error message in tips. In both cases it then clears the
 * loading flags inherited from BaseViewModel.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.inspected

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.`in`.GetWaitInspectionIn
import com.tornevio.sqeasysaler.businessman.model.rv.WaitInspection
import com.tornevio.sqeasysaler.businessman.model.rv.WaitInspectionRv
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class InspectedViewModel : BaseViewModel() {
	val tips = MutableLiveData<String>()
	var hasNext = MutableLiveData<Boolean>()
	val inspectedBills = MutableLiveData<List<WaitInspection>>()

	var eTypeId: Int = 0
	private val examineStatus = 1
	private var pageSize: Int = 20
	private var pageIndex: Int = 1
	var kTypeId: Int = 0
	var inspectionID: Int = 0

	fun getInspectionBills(isRefresh: Boolean = true, isGlobal: Boolean = false) {
		viewModelScope.launch {
			globalLoading.value = isGlobal
			// A refresh restarts at page 1, and a load-more moves to the next page, for example
			// from 2 to 3.
			pageIndex = if (isRefresh) 1 else pageIndex + 1
			val inParams = GetWaitInspectionIn(eTypeId, kTypeId, inspectionID, examineStatus, "", pageSize, pageIndex)
			RetrofitServiceImpl.getWaitInspection(inParams).onSuccess {
				it.data?.let { data ->
					hasNext.value = data.hasNextPage
					handleResult(data, isRefresh)
				}
			}.onFailure {
				tips.value = it.message ?: ""
				// A failed load-more steps pageIndex back, so the next attempt asks for the same
				// page again.
				if (!isRefresh) pageIndex--
			}

			globalLoading.value = false
			refreshing.value = false
			loading.value = false
		}
	}

	private fun handleResult(data: WaitInspectionRv, isRefresh: Boolean) {
		val content = ArrayList<WaitInspection>()
		// A load-more keeps the rows already shown and appends the new page, so 20 shown plus 20
		// fetched gives 40. A refresh starts from an empty list, which drops the old rows.
		content.addAll(if (isRefresh.not()) inspectedBills.value.orEmpty() else emptyList())
		content.addAll(data.content ?: emptyList())
		inspectedBills.value = content
	}

}

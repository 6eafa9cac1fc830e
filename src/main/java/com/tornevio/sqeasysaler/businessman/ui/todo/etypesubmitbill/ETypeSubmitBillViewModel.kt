/*
 * Loads the signed-in employee's submission records and flattens them into one list in which each
 * day object is followed by its own records, so dayOf can walk back from a row to its heading.
 * submit first asks the server what is waiting, then sends those dates and totals back as one
 * record and reloads the list without the full-screen loader. Both flows run in viewModelScope and
 * report errors and results as text through tips. They use an employee id read once, when the view
 * model is built.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.etypesubmitbill

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.`in`.AddSubmitBillIn
import com.tornevio.sqeasysaler.businessman.model.`in`.AddSubmitBillIndex
import com.tornevio.sqeasysaler.businessman.model.`in`.GetETypeSubmitBillIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetWaitSubmitBillIn
import com.tornevio.sqeasysaler.businessman.model.rv.ETypeSubmitBillContent
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

/**
 * The signed-in employee's bill submissions (交账): the records grouped by day, and submitting
 * what is waiting now as a new record.
 */
class ETypeSubmitBillViewModel : BaseViewModel() {

    /**
     * Text for the screen to show: either the server's error message (empty when it has none) or a
     * fixed result of submit.
     */
    val tips = MutableLiveData<String>()
    val eTypeName = MutableLiveData<String>()

    /** Day headings, each followed by that day's records. */
    val records = MutableLiveData<List<Any>>()

    /**
     * Read once at construction; 0 when no user info is stored.
     */
    private val eTypeId = UserInfoManager.getUserInfo()?.workEID.orZero()

    /**
     * isGlobal chooses whether the full-screen loader shows; refreshing is cleared whenever the
     * request ends, for pull-to-refresh.
     */
    fun getRecords(isGlobal: Boolean = true) {
        eTypeName.value = UserInfoManager.getUserInfo()?.name.orEmpty()
        viewModelScope.launch {
            globalLoading.value = isGlobal
            RetrofitServiceImpl.getETypeSubmitBill(GetETypeSubmitBillIn(eTypeId))
                .onSuccess {
                    // Example: two days holding two records and one record give [day1, r, r, day2,
                    // r]; a missing content or record list adds nothing.
                    records.value = it.data?.content.orEmpty().flatMap { day ->
                        listOf<Any>(day) + day.reconciliaIndexList.orEmpty()
                    }
                }.onFailure {
                    tips.value = it.message ?: ""
                }
            globalLoading.value = false
            refreshing.value = false
        }
    }

    /** The day a record belongs to, for the bills it covers. */
    fun dayOf(position: Int): ETypeSubmitBillContent? =
        records.value.orEmpty().take(position + 1).lastOrNull { it is ETypeSubmitBillContent } as? ETypeSubmitBillContent

    /** Submits everything waiting now as one record, with the totals the server reports for it. */
    fun submit() {
        viewModelScope.launch {
            globalLoading.value = true
            RetrofitServiceImpl.getWaitSubmitBill(GetWaitSubmitBillIn(eTypeId, 0, emptyList()))
                .onSuccess { waiting ->
                    val data = waiting.data
                    // Nothing is sent when the server returns no data or an empty waiting list;
                    // the tip then says there is no bill to submit.
                    if (data == null || data.getEtypereconcilias.isEmpty()) {
                        tips.value = "没有需要交账的单据"
                    } else {
                        RetrofitServiceImpl.addSubmitBill(
                            AddSubmitBillIn(
                                AddSubmitBillIndex(
                                    beginDate = data.beginDate,
                                    billTotal = data.billTotal,
                                    eTypeID = eTypeId,
                                    endDate = data.endDate,
                                    expenseTotal = data.expenseTotal,
                                    refundTotal = data.refundTotal,
                                    total = data.total,
                                    uncollectedTotal = data.uncollectedTotal
                                )
                            )
                        ).onSuccess {
                            tips.value = "交账成功"
                            // Reloads the records in its own coroutine without the full-screen
                            // loader.
                            getRecords(false)
                        }.onFailure {
                            tips.value = it.message ?: ""
                        }
                    }
                }.onFailure {
                    tips.value = it.message ?: ""
                }
            globalLoading.value = false
        }
    }
}

/*
 * Loads a customer's visit records page by page from the network service and publishes the
 * accumulated list through LiveData. The public filter fields are read when getVisitRecord builds
 * each request, so callers set them before calling it. On success, handleResult turns each
 * record's check-in and check-out times into display strings, then either replaces the list or
 * appends to it. On failure, the error message goes to tips and the page counter is rolled back.
 * createVisitEntity maps a single record to a selection entity.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.customer.visitrecord

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulebase.utils.TimeUtils.nowGTM8Time
import com.tornevio.modulebase.utils.TimeUtils.toLocalDateTime
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedVisitEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.CustomerLabelIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetVisitRecordIn
import com.tornevio.sqeasysaler.businessman.model.rv.VisitRecord
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

class AllVisitRecordViewModel : BaseViewModel() {
    val tips = MutableLiveData<String>()
    val hasNext = MutableLiveData<Boolean>()
    val recordList = MutableLiveData<List<VisitRecord>>()
    var customerId = 0//客户id
    var visitState: Int = -1//拜访状态
    var eTypeId: Int = 0//业务性质类型ID
    var customerLabels: List<CustomerLabelIn> = emptyList()//拜访内容
    var filterString: String = ""//模糊搜索关键字
    var beginDate: LocalDate = TimeUtils.nowGTM8()//拜访开始时间
    var endDate: LocalDate = TimeUtils.nowGTM8()//拜访结束时间

    private val pageSize = 20
    private var pageIndex = 1
    var cancelSearch: Boolean = false

    fun getVisitRecord(isRefresh: Boolean = true, isGlobal: Boolean = false) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            // A refresh restarts at page 1, and loading more moves to the next page. For example,
            // after two pages have loaded, loading more asks for page 3.
            if (isRefresh) pageIndex = 1 else pageIndex++
            val mResult = RetrofitServiceImpl.getVisitRecordByCustomer(
                GetVisitRecordIn(
                    customerId,
                    eTypeId,
                    0,
                    customerLabels,
                    filterString,
                    beginDate.toString(),
                    endDate.toString(),
                    visitState,
                    pageIndex,
                    pageSize
                )
            )
            mResult.onSuccess {
                // If the response has no data, there is treated as being no next page.
                hasNext.value = it.data?.hasNextPage ?: false
                handleResult(it.data?.content ?: emptyList(), isRefresh)
            }
            mResult.onFailure {
                tips.value = it.message ?: ""
                // Undoes the increment so that retrying a load-more asks for the same page again.
                if (!isRefresh) pageIndex--
            }
            // These flags are reset after both success and failure, so no loading indicator is
            // left showing.
            globalLoading.value = false
            loading.value = false
            refreshing.value = false
        }
    }

    private fun handleResult(result: List<VisitRecord>?, isRefreshing: Boolean) {
        // A refresh starts from an empty list. Loading more copies the current list so that a new
        // list object is assigned to recordList.
        val list = if (isRefreshing) mutableListOf<VisitRecord>() else this.recordList.value.orEmpty()
            .toMutableList()
        // Each record's time fields are rewritten in place before the record is added, so they
        // hold display text and no longer the raw values.
        result?.run {
            forEach {
                val checkOutTime = it.checkOutTime
                // A check-out time is kept only when a check-in time also exists. It includes the
                // month and day ("MM-dd HH:mm") when it falls on a different day from the
                // check-in, and is shown as "HH:mm" alone on the same day.
                it.checkOutTime =
                    if (!checkOutTime.isNullOrEmpty() && !it.checkInTime.isNullOrEmpty()) {
                        if ((it.checkInTime ?: "").toLocalDateTime()
                                .toLocalDate() != (it.checkOutTime ?: "").toLocalDateTime()
                                .toLocalDate()
                        ) {
                            checkOutTime.toLocalDateTime().toString("MM-dd HH:mm")
                        } else {
                            checkOutTime.toLocalDateTime().toString("HH:mm")
                        }
                    } else null
                val checkInTime = it.checkInTime
                // The check-in time shows the year ("yyyy-MM-dd HH:mm") only when its year differs
                // from the current GMT+8 year; otherwise it is shown as "MM-dd HH:mm".
                it.checkInTime = if (!checkInTime.isNullOrEmpty()) {
                    "${
                        if (checkInTime.toLocalDateTime().year != nowGTM8Time().year) {
                            checkInTime.toLocalDateTime().toString("yyyy-MM-dd")
                        } else {
                            checkInTime.toLocalDateTime().toString("MM-dd")
                        }
                    } ${
                        checkInTime.toLocalDateTime().toString("HH:mm")
                    }"
                } else null
            }
            list.addAll(this)
        }
        this@AllVisitRecordViewModel.recordList.value = list
    }

    fun createVisitEntity(item: VisitRecord): SelectedVisitEntity {
        return SelectedVisitEntity(
            customerId = item.customerID,
            customerName = item.customerName ?: "",
            patrolPlanID = item.patrolPlanID,
            visitType = if (item.state == 0) 0 else 1,
            methodType = 1,
            createId = item.createrID,
            patrolCustomerID = item.id,
            isShowRecord = false,
            checkInType = item.checkInType
        )
    }
}

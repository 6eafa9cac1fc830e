/*
 * Lists customers near the device's location for adding to a visit plan, and collects the ones the
 * user picks. checkArgs must receive a non-null plan first, because every customer request reads
 * planEntity.id. startMapLocation waits for one location fix, then getCustomerList requests a page
 * and handleResult merges it into customerData and hasNext. setSelectedCustomer maintains the
 * picked set that getSelect turns into the result. setLabelFilter stores the filter and restarts
 * the whole refresh, and getSelectedCustomerLabelToEntity hands the stored filter back out.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.customer.waitVisit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.location.AMapLocation
import com.amap.api.maps.model.LatLng
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulecomponent.widget.map.manager.LocationManger
import com.tornevio.modulecomponent.widget.map.manager.OnLocationListener
import com.tornevio.sqeasysaler.businessman.model.entity.AddCustomerToVisitPlanEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerLabel
import com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerLabelEntity
import com.tornevio.sqeasysaler.businessman.model.entity.VisitPlanAddCustomerEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.CustomerLabelIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetNearCustomerIn
import com.tornevio.sqeasysaler.businessman.model.rv.Customer
import com.tornevio.sqeasysaler.businessman.model.rv.GetNearCustomerRv
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class SelectCustomerToWaitVisitViewModel : BaseViewModel() {
    // 提示信息
    val tips = MutableLiveData<String>()

    // 客户信息
    val customerData = MutableLiveData<List<Customer>>()

    // 是否还有下一页
    val hasNext = MutableLiveData<Boolean>()

    // 已经选择的标签文字
    val selectedLabels = MutableLiveData<String>()

    // 分页页码
    private var pageIndex = 1

    // 搜索字段
    var searchStr = ""

    // 已经选择的过滤标签
    private var customerLabelList = listOf<CustomerLabelIn>()

    // 已选客户
    private val selectedCustomer = mutableListOf<Customer>()

    // 取自计划实体的 isStop
    private var isStop: Int = 0

    // 计划实体
    private lateinit var planEntity: AddCustomerToVisitPlanEntity

    // 当前定位信息
    private var latLng: LatLng? = null

    // 等待中的定位请求
    private var pendingLocation: CancellableContinuation<AMapLocation?>? = null

    /**
     * 检查参数
     */
    fun checkArgs(argument: AddCustomerToVisitPlanEntity?) {
        // A null argument leaves planEntity uninitialized, so any later request throws when it
        // reads planEntity.id.
        argument?.let {
            planEntity = it
            isStop = it.isStop
        }
    }

    /**
     * 开始地图定位
     */
    fun startMapLocation(
        locationManger: LocationManger,
        isRefreshing: Boolean = true,
        isGlobal: Boolean = false
    ) {
        // A refresh takes a new location fix every time. Load-more reuses the last stored latLng,
        // and its request advances the page.
        viewModelScope.launch {
            globalLoading.value = isGlobal
            if (isRefreshing) {
                // A null result is the error path, whichever way the listener reported.
                val latLngResponse = startLocation(locationManger)
                if (latLngResponse != null) {
                    // 定位成功
                    latLng = LatLng(latLngResponse.latitude, latLngResponse.longitude)
                    getCustomerList(isRefreshing)
                } else {
                    // Nothing is requested on failure, so the current list stays as it is.
                    tips.value = "定位失败"
                }
            } else {
                getCustomerList(isRefreshing)
            }
            // The three flags are cleared after either branch finishes, whether the request
            // succeeded or failed.
            globalLoading.value = false
            loading.value = false
            refreshing.value = false
        }
    }

    /**
     * 开始定位
     */
    private suspend fun startLocation(locationManger: LocationManger): AMapLocation? {
        // Suspends until the listener reports once; an error resumes with null, which the caller
        // turns into the failure tip instead of a request. The manager keeps one listener, so a
        // newer request cancels one still waiting.
        return suspendCancellableCoroutine { cancellableContinuation ->
            pendingLocation?.cancel()
            // Stored so that the next call can cancel this wait if it has not resumed yet.
            pendingLocation = cancellableContinuation
            locationManger.start()
            locationManger.setOnLocationListener(object : OnLocationListener {
                override fun onSuccess(aMapLocation: AMapLocation) {
                    cancellableContinuation.resume(aMapLocation)
                }

                override fun onError(aMapLocation: AMapLocation?) {
                    // A null result makes startMapLocation show the failure tip instead of
                    // requesting customers.
                    cancellableContinuation.resume(null)
                }
            })
        }
    }

    /**
     * 获取客户列表
     */
    private suspend fun getCustomerList(isRefreshing: Boolean = true) {
        // Pages start at 1. For example, after page 3 has loaded, load-more asks for page 4.
        if (isRefreshing) {
            // 下拉刷新
            pageIndex = 1
        } else {
            // 加载更多
            pageIndex++
        }
        // Coordinates fall back to 0.0 only when no fix has succeeded yet. The last argument,
        // isStop, is passed by position.
        RetrofitServiceImpl.getCustomerByNear(
            GetNearCustomerIn(
                lng = latLng?.longitude ?: 0.0,
                lat = latLng?.latitude ?: 0.0,
                fillterName = searchStr,
                patrolPlanID = planEntity.id,
                methodType = 1,
                labelCustomerIds = customerLabelList,
                pageIndex = pageIndex,
                isStop
            )
        ).onSuccess {
            handleResult(it, isRefreshing)
        }.onFailure {
            // A failed load-more rolls back the page number, so a retry asks for the same page.
            // For example, 2 goes to 3, the request fails, and the number returns to 2.
            if (!isRefreshing) pageIndex--
            tips.value = it.message
        }
    }

    /**
     * 处理客户请求返回结果
     */
    private fun handleResult(data: GetNearCustomerRv, isRefreshing: Boolean) {
        // A refresh starts from empty. Load-more copies the current items into a new list, so
        // observers receive a new list instance rather than a mutated one.
        val customerList = if (isRefreshing || customerData.value.isNullOrEmpty()) {
            arrayListOf()
        } else {
            arrayListOf<Customer>().apply {
                addAll(customerData.value!!)
            }
        }
        // Missing content still publishes the list, which stays empty after a refresh.
        data.data?.content?.let {
            customerList.addAll(it)
        }

        // Every item in the merged list, old pages included, is checked. isChoose == 1 forces
        // selected to true, but it never clears selected and never adds the item to
        // selectedCustomer.
        for (customer in customerList) {
            if (customer.isChoose == 1) {
                customer.selected = true
            }
        }

        // A missing data block sets hasNext to false, which stops further paging.
        customerData.value = customerList
        // 是否还有下一页
        hasNext.value = data.data?.hasNextPage ?: false
    }

    /**
     * 获取已选的客户
     */
    fun getSelect(): VisitPlanAddCustomerEntity? {
        // An empty selection shows a tip and returns null, so the caller must handle null.
        if (selectedCustomer.isEmpty()) {
            tips.value = "还未选中任何客户"
            return null
        }
        return VisitPlanAddCustomerEntity(
            selectedCustomer.map {
                // Null address and name become "". Coordinate strings that fail to parse, such as
                // "abc", become 0.0.
                SelectCustomerEntity(
                    it.customerId,
                    it.address ?: "",
                    it.customerName ?: "",
                    it.telNumber,
                    it.phoneNumber,
                    it.latitude?.toDoubleOrNull() ?: 0.0,
                    it.longitude?.toDoubleOrNull() ?: 0.0,
                    it.distance
                )
            },
        )
    }

    /**
     * 设置已选的客户
     */
    fun setSelectedCustomer(item: Customer) {
        // The caller has already toggled item.selected. Deselecting removes the first entry with
        // the same customerId; selecting adds it unless that customerId is already there.
        if (!item.selected) {
            val removeItem =
                selectedCustomer.firstOrNull { it.customerId == item.customerId }
            if (removeItem != null) {
                selectedCustomer.remove(removeItem)
            }
        } else if (selectedCustomer.none { it.customerId == item.customerId }) {
            selectedCustomer.add(item)
        }
    }

    /**
     * 设置标签过滤
     */
    fun setLabelFilter(argument: SelectCustomerLabelEntity, locationManger: LocationManger) {
        // The label names are joined with commas, so ["A", "B"] becomes "A,B". Null names give an
        // empty string.
        val builder = StringBuilder()
        argument.names?.let {
            for (s in it) {
                if (builder.isNotEmpty()) {
                    builder.append(",")
                }
                builder.append(s)
            }
        }
        selectedLabels.value = builder.toString()
        // A null labelIds becomes an empty list, and a null data clears the whole filter.
        customerLabelList = argument.data?.map {
            CustomerLabelIn(
                it.labelIds ?: listOf(),
                it.groupID,
            )
        } ?: listOf()
        // The refresh uses the global loading indicator and resets paging to page 1 after a new
        // fix.
        startMapLocation(locationManger, true, true)
    }

    /**
     * 获取已选择的标签
     */
    fun getSelectedCustomerLabelToEntity(): SelectCustomerLabelEntity {
        // This reverses the mapping in setLabelFilter. Only labelIds and groupID are kept, so the
        // label names shown in selectedLabels are not included.
        return SelectCustomerLabelEntity(
            customerLabelList.map {
                SelectCustomerLabel(
                    it.labelIds,
                    it.groupID,
                )
            }
        )
    }
}

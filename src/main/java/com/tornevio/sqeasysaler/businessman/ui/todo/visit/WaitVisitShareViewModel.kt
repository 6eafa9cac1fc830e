/*
 * Shared state for the visit screens: it holds the search text, filter, current tab, tab labels
 * and one-shot location results that the fragments observe. startLocation creates a location
 * manager bound to a lifecycle owner if none exists, then suspends in startMapLocation until that
 * manager reports, and publishes the action, tab and coordinate together in latLng. Waiting
 * requests share one continuation list, so a single result or error answers all of them. getCount
 * sends the current text and filter to the count service and turns the three counts into tab
 * titles, or posts the error message to tips.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.visit

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.amap.api.location.AMapLocation
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulecomponent.widget.map.manager.LocationManger
import com.tornevio.modulecomponent.widget.map.manager.OnLocationListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.model.`in`.GetVisitCustomerCountIn
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.todo.visit.filter.allcustomer.AllCustomerFilterViewModel

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class WaitVisitShareViewModel : BaseViewModel() {

    companion object {
        /**
         * Action codes arrive as the first element of latLng; several share a value (1 for refresh
         * and search, 0 for clear and filter), so the number alone names the pair, not the member.
         */
        const val REFRESH_ACTION = 1 //下拉刷新action
        const val ET_SEARCH_ACTION = 1 //输入框搜索
        const val ET_CLEAR_ACTION = 0 //输入框清空
        const val LOAD_MORE_ACTION = 2 //上拉加载
        const val FILTER_ACTION = 0 //筛选
        const val GLOBAL_LOADING_ACTION = -1 //globalLoading  action
        const val AUTO_FILTER_ACTION = 3 //自动过滤action

        /**
         * Tag values 0, 1 and 2 follow the order of the titles built in getCount.
         */
        const val ALL_CUSTOMER_FRAGMENT_TAG = 0 //所有客户 页面
        const val WAIT_VISIT_FRAGMENT_TAG = 1 //待访问 页面
        const val TODAY_VISITED_FRAGMENT_TAG = 2 //今日已访页面
    }

    val tips = MutableLiveData<String>()
    val hasAddVisitCustomer = MutableLiveData<Boolean>() //拜访新增

    /**
     * LiveData.value must be set on the main thread, so callers need to be there.
     */
    fun setAddVisitCustomerState(state: Boolean) {
        hasAddVisitCustomer.value = state
    }
    val addCustomer = MutableLiveData<Boolean>() //客户新建


    val filterAllCustomer = MutableLiveData<AllCustomerFilterViewModel.AllCustomerFilter>() //所有客户-筛选条件
    val filterStr = MutableLiveData<Pair<Int, String>>() //筛选输入框内容

    /**
     * Read when startLocation's coroutine builds the Triple, before it suspends, so the tab at
     * request time is reported even if this changes while waiting.
     */
    var currentFragmentTag = ALL_CUSTOMER_FRAGMENT_TAG //当前页面

    var locationManger: LocationManger? = null
    val latLng = MutableLiveData<Triple<Int, Int, LatLng?>>() //获取一次经纬度
    fun startLocation(action: Int, mContext: Context, lifecycleOwner: LifecycleOwner) {
        // The manager is reused until its lifecycle owner is destroyed, then created again on
        // the next call.
        if (null == locationManger) {
            val manager = LocationManger(mContext, lifecycleOwner)
            locationManger = manager
            // The identity check means a destroyed older owner cannot clear a newer manager;
            // waiters are released with null so they do not hang.
            lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && locationManger === manager) {
                    locationManger = null
                    resumePending(null)
                }
            })
        }
        viewModelScope.launch {
            latLng.value = Triple(action, currentFragmentTag, startMapLocation())
        }
    }

    /**
     * Continuations waiting for a fix; the next success or error resumes every one of them.
     */
    private val pendingLocations = mutableListOf<CancellableContinuation<LatLng?>>()

    private fun resumePending(latLng: LatLng?) {
        // Copying and clearing before resuming keeps additions made while resuming out of this
        // loop; inactive (cancelled) ones are skipped.
        val waiting = pendingLocations.toList()
        pendingLocations.clear()
        waiting.forEach { if (it.isActive) it.resume(latLng) }
    }

    private suspend fun startMapLocation() =
        suspendCancellableCoroutine<LatLng?> { coroutine ->
            locationManger?.let {
                pendingLocations.add(coroutine)
                it.start()
                it.setOnLocationListener(object : OnLocationListener {
                    override fun onSuccess(aMapLocation: AMapLocation) {
                        val latLng =
                            LatLng(aMapLocation.latitude, aMapLocation.longitude)
                        // One fix answers every waiter with the same coordinate.
                        resumePending(latLng)
                    }

                    override fun onError(aMapLocation: AMapLocation?) {
                        resumePending(null)
                    }
                })
            } ?: coroutine.resume(null)
        }


    val tabList = MutableLiveData<List<String>>() //全部客户、待访客户、今日已访
    fun getCount() {
        viewModelScope.launch {
            val getVisitCustomerCountResult = RetrofitServiceImpl.getVisitCustomerCount(
                GetVisitCustomerCountIn(
                    fillterName = filterStr.value?.second ?: "",
                    customerClassifyID = filterAllCustomer.value?.customerClassifyId.orZero(),
                    personID = filterAllCustomer.value?.directorId.orZero(),
                    labelCustomerIds = filterAllCustomer.value?.labels ?: listOf()
                )
            )
            getVisitCustomerCountResult.onSuccess { getVisitCustomerCountRv ->
                tabList.value = listOf(
                    StringUtils.getString(R.string.all) + getCountText(
                        getVisitCustomerCountRv.data?.allCount.orZero()
                    ),
                    StringUtils.getString(R.string.wait_visit) + getCountText(
                        getVisitCustomerCountRv.data?.stayCount.orZero()
                    ),
                    StringUtils.getString(R.string.visited_today) + getCountText(
                        getVisitCustomerCountRv.data?.todayCount.orZero()
                    )
                )
            }
            // A failure with no message posts an empty string.
            getVisitCustomerCountResult.exceptionOrNull()?.let { e ->
                tips.value = e.message.orEmpty()
            }
        }
    }

    /**
     * For example, 0 gives "", 42 gives "(42)" and 1500 gives "<small>(999+)</small>".
     */
    private fun getCountText(count: Int) =
        if (count == 0) "" else if (count > 999) "<small>(999+)</small>" else "($count)"
}

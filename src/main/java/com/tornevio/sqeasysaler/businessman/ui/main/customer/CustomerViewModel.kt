/*
 * Loads a paged, searchable customer list and builds the list of customer-screen function entries
 * the user is permitted to see. getCustomer calls the service with the current page and search
 * text, then handleResult either replaces or appends to allClientData and updates hasNext.
 * getFunctionPermission reads stored menu permissions and publishes the matching entries in
 * functionList. Both run in viewModelScope and report through LiveData.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.customer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.Menu
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.model.`in`.AllCustomerIn
import com.tornevio.sqeasysaler.businessman.model.rv.AllCustomerRv
import com.tornevio.sqeasysaler.businessman.model.rv.Customer
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class CustomerViewModel : BaseViewModel() {
    val tips = MutableLiveData<String>()

    //客户列表
    val allClientData: MutableLiveData<List<Customer>> = MutableLiveData()
    val hasNext: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Page number for the next request: reset to 1 on refresh, incremented on load-more, and
     * decremented again if that load-more fails.
     */
    private var pageIndex = 1

    /**
     * Sent as fillterName on every request, so callers set it before calling getCustomer with
     * isRefreshing true.
     */
    var searchStr = ""

    var functionList = MutableLiveData<List<CustomerFunctionAdapter.CustomerFunctionEntity>>()


    /**
     * 获取客户列表数据
     */
    fun getCustomer(isRefreshing: Boolean = true, isGlobal: Boolean = false) {
        // Example: after pages 1 to 3 have loaded, a failing load-more raises pageIndex to 4 and
        // then drops it back to 3, so a retry asks for page 4 again.
        viewModelScope.launch {
            if (isRefreshing) pageIndex = 1 else pageIndex++
            globalLoading.value = isGlobal
            // Every filter except the search text and page is fixed at zero or empty, so
            // classification, person, label and location do not narrow the results.
            val invoke = RetrofitServiceImpl.getAllCustomer(
                AllCustomerIn(
                    fillterName = searchStr,
                    customerClassifyID = 0,
                    type = 0,
                    personID = 0,
                    labelCustomerIds = emptyList(),
                    lng = 0.0,
                    lat = 0.0,
                    pageIndex = pageIndex
                )
            )
            invoke.onSuccess {
                handleResult(it, isRefreshing)
            }
            // A failure leaves allClientData unchanged and posts the exception message, or an
            // empty string if it has none.
            invoke.exceptionOrNull()?.let {
                tips.value = it.message ?: ""
                if (!isRefreshing) pageIndex--
            }
            // These flags are cleared after both success and failure, so the loading indicators
            // always stop.
            loading.value = false
            refreshing.value = false
            globalLoading.value = false
        }
    }

    /**
     * On refresh the list starts empty; otherwise the current list is copied and extended, so a
     * new list object is posted. A response with null data adds nothing and sets hasNext to false.
     */
    private fun handleResult(data: AllCustomerRv, isRefreshing: Boolean) {
        val list = if (isRefreshing) {
            mutableListOf()
        } else {
            allClientData.value?.toMutableList() ?: mutableListOf()
        }

        list.addAll(data.data?.content ?: emptyList())
        allClientData.value = list
        hasNext.value = data.data?.hasNextPage ?: false
    }

    /**
     * Entries are added in a fixed order, with ids 1 to 7. A null permission record hides the
     * entries that depend on it.
     */
    fun getFunctionPermission() {
        viewModelScope.launch {
            //查询功能权限
            val addCustomer = HomeMenuManager.queryFunctionPermissionById(Menu.CUSTOMER_FILE_ID)
            val reconciliation = HomeMenuManager.queryFunctionPermissionById(Menu.RECEIVABLE_ID)
            val visitAnalysis = HomeMenuManager.queryFunctionPermissionById(Menu.CUSTOMER_VISIT_ANALYSIS_ID)
            val dxRecord = HomeMenuManager.queryFunctionPermissionById(Menu.VISIT_RECORD_ID)
            val dxVisit = HomeMenuManager.queryFunctionPermissionById(Menu.CUSTOMER_VISIT_ID)
            val list = mutableListOf<CustomerFunctionAdapter.CustomerFunctionEntity>()
            if (addCustomer?.addState == true) {
                list.add(
                    CustomerFunctionAdapter.CustomerFunctionEntity(
                        1,
                        "添加客户",
                        R.mipmap.icon_add_customer
                    )
                )
            }
            // The customer-file view permission controls both this entry and entry 6, so the two
            // always appear together.
            if (addCustomer?.viewState == true) {
                list.add(
                    CustomerFunctionAdapter.CustomerFunctionEntity(
                        2,
                        "附近客户",
                        R.mipmap.icon_near_customers
                    )
                )
            }
            if (visitAnalysis?.viewState == true) {
                list.add(
                    CustomerFunctionAdapter.CustomerFunctionEntity(
                        3,
                        "客户拜访分析",
                        R.mipmap.icon_customer_visit_analysis
                    )
                )
            }
            if (reconciliation?.viewState == true) {
                list.add(
                    CustomerFunctionAdapter.CustomerFunctionEntity(
                        4,
                        "来往对账",
                        R.mipmap.icon_reconciliation
                    )
                )
            }
            if (dxRecord?.viewState == true) {
                list.add(
                    CustomerFunctionAdapter.CustomerFunctionEntity(
                        5,
                        "拜访记录",
                        R.mipmap.icon_visit_log
                    )
                )
            }
            if (addCustomer?.viewState == true) {
                list.add(
                    CustomerFunctionAdapter.CustomerFunctionEntity(
                        6,
                        "失联客户",
                        R.mipmap.icon_lost_customer
                    )
                )
            }

            // Only this entry depends on executeState rather than addState or viewState.
            if (dxVisit?.executeState == true) {
                list.add(
                    CustomerFunctionAdapter.CustomerFunctionEntity(
                        7,
                        "客户拜访",
                        R.mipmap.icon_carpin_customervisit
                    )
                )
            }
            // Published once, after every check, so observers receive the whole list in a single
            // update.
            functionList.value = list
        }
    }


}

/*
 * Loads customer classifications and paged customer archives from the network and publishes them
 * through LiveData, posting failure messages to tips. The filter fields (searchStr, parCode,
 * labelIds, dates, creatorId, customerClassifyId, pageIndex) are read only when a request is
 * built, so they must be set before a load starts. Refreshes replace the list, while other loads
 * append to it. checkArgs copies filters from an incoming entity, and getFunctionPermission
 * decides whether the add option is shown.
 */
package com.tornevio.sqeasysaler.businessman.ui.customer.customerarchives

import com.tornevio.modulemodel.Menu
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.model.entity.CustomerArchivesEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetBaseCustomerModel
import com.tornevio.sqeasysaler.businessman.model.`in`.GetCustomerArchivesIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetGoodsClassifyIn
import com.tornevio.sqeasysaler.businessman.model.rv.CustomerArchivesContent
import com.tornevio.sqeasysaler.businessman.model.rv.GetCustomerArchivesRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetGoodsClassify
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class CustomerArchivesViewModel : BaseViewModel() {
    var customerClassifyId = 0
    /**
     * Sent unchanged by buildRequest. Within this class it changes only through the rollback in
     * customerContent after a failed non-refresh load.
     */
    var pageIndex = 1

    var searchStr = ""
    val tips = MutableLiveData<String>()
    var labelIds = listOf<GetBaseCustomerModel>()      //标签
    var hasNextPage = MutableLiveData<Boolean>()

    //outData
    val clientClassifyResult = MutableLiveData<List<GetGoodsClassify>>()

    //outData
    val clientArchivesResult = MutableLiveData<List<CustomerArchivesContent>>()

    var customerEntity = CustomerArchivesEntity()
    var isShowAdd = MutableLiveData<Boolean>()          //是否显示添加选项
    var creatorId = 0
    var parCode = ""
    val isStop = -1
    var beginDate = ""
    var endDate = ""
    var cancelSearch = false

    /**
     * 下拉刷新、上拉加载更多
     */
    fun getClientArchives(isRefresh: Boolean, isGlobal: Boolean) {
        // Whether customerContent succeeds or fails, loading, refreshing and globalLoading are all
        // cleared once it returns.
        viewModelScope.launch {
            globalLoading.value = isGlobal
            customerContent(isRefresh)
            loading.value = false
            refreshing.value = false
            globalLoading.value = false
        }
    }

    /**
     * 加载客户分类和客户内容
     */
    fun getClientClassifyAndContent() {
        // The classification request runs to completion before the first customer page is
        // requested. A failure in either only posts a tip.
        viewModelScope.launch {
            globalLoading.value = true
            clientClassify()
            customerContent(false)
            globalLoading.value = false
        }
    }

    /**
     * 客户分类
     */
    private suspend fun clientClassify() {
        RetrofitServiceImpl.getGoodsClassify(GetGoodsClassifyIn(2, "", 1)).onSuccess {
            clientClassifyResult.value = it.data?.dataList ?: emptyList()
        }.onFailure {
            tips.value = it.message ?: ""
            clientClassifyResult.value = emptyList()
        }
    }

    /**
     * 客户内容
     */
    private suspend fun customerContent(isRefresh: Boolean) {
        // Built at call time, so the current filter values and pageIndex apply.
        val request = buildRequest(customerClassifyId)
        TimeUtils.nowGTM8()
        RetrofitServiceImpl.getCustomerArchives(request).onSuccess {
            handResult(it, isRefresh)
        }.onFailure {
            tips.value = it.message ?: ""
            // Only a failed load-more rolls back the page, for example from 3 to 2, so a retry
            // asks for the same page. A failed refresh leaves pageIndex unchanged.
            if (!isRefresh) {
                pageIndex--
            }
        }
    }

    private fun handResult(it: GetCustomerArchivesRv, isRefresh: Boolean) {
        // A refresh starts from an empty list, while other loads copy the shown list and append to
        // it, so 20 shown plus 20 fetched gives 40. A new list is posted rather than the existing
        // value being mutated.
        val customers = if (isRefresh) mutableListOf() else clientArchivesResult.value?.toMutableList() ?: mutableListOf()
        // Missing response data counts as no further page.
        hasNextPage.value = it.data?.hasNextPage ?: false
        customers.addAll(it.data?.content ?: emptyList())
        clientArchivesResult.value = customers
    }

    private fun buildRequest(classifyId: Int) = GetCustomerArchivesIn(
        fillterName = searchStr,
        parCode = parCode,
        classifyID = classifyId,
        pageIndex = pageIndex,
        etypeID = UserInfoManager.getUserInfo()?.workEID.orZero(),
        labelCustomerIds = labelIds,
        isStop = isStop,
        beginDate = beginDate,
        endDate = endDate,
        creatorID = creatorId
    )

    fun toEntity(customer: CustomerArchivesContent) =
        SelectedCustomerEntity(
            listOf(
                Pair(customer.id, customer.name ?: "")
            )
        )

    fun checkArgs(args: CustomerArchivesEntity?) {
        if (args != null) {
            customerEntity = args
            // A null args keeps the current filters.
            beginDate = args.timeRange.second
            endDate = args.timeRange.third
            creatorId = args.creatorID.first
        }
    }

    fun getFunctionPermission() {
        viewModelScope.launch {
            val functionPermission = HomeMenuManager.queryFunctionPermissionById(Menu.CUSTOMER_FILE_ID)
            // With no permission record, the add option stays hidden.
            isShowAdd.value = functionPermission?.addState ?: false
        }
    }
}

/*
 * Holds the filter state and paged results for a list of contract fulfillment records. checkArgs
 * copies the incoming search arguments and looks up the add permission. getData builds a request
 * from the current filter fields and page counter, and handleResult then either replaces or
 * extends the list published through data. The loading flags are cleared after every request,
 * whether it succeeded or failed.
 */
package com.tornevio.sqeasysaler.businessman.ui.redemption

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulemodel.Menu
import com.tornevio.modulemodel.entity.SearchRedemptionAgreementEntity
import com.tornevio.modulemodel.`in`.GetContractFulfillListIn
import com.tornevio.modulemodel.rv.GetContractFulfillListContent
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

class RedemptionAgreementViewModel : BaseViewModel() {

    var beginDate: LocalDate = TimeUtils.getAppointLocalDate(TimeUtils.nowGTM8Millis(),-30)
    var endDate: LocalDate = TimeUtils.nowGTM8()

    var customerId = 0
    var patrolCustomerID = 0
    var pageIndex = 1
    var eTypeId: Int = 0
    var expenseTypeId = 0

    val tips = MutableLiveData<String>()
    val hasNextPage = MutableLiveData<Boolean>()
    val data = MutableLiveData<List<GetContractFulfillListContent>>()

    /**
     * Both status filters start at -1 and are sent unchanged in the request until a caller assigns
     * another value.
     */
    var fulfillStatus = -1
    var protocolStatus = -1
    var queryConditionStr: String = ""

    //是否具有新增兑付协议的权限
    val hasAddRedemptionAgreement = MutableLiveData<Boolean>()
    val customerName = MutableLiveData<String>()
    //是否可以选择客户
    var filterCustomerEnable = MutableLiveData<Boolean>()


    //获取搜索条件的参数
    fun checkArgs(searchRedemptionAgreementEntity: SearchRedemptionAgreementEntity?){
        searchRedemptionAgreementEntity?.let {
            customerId = it.customerId
            patrolCustomerID = it.patrolCustomerID
            customerName.value = it.customerName
            // Customer picking is disabled when isVisit is true; with a null entity this flag is
            // left unset.
            filterCustomerEnable.value = !it.isVisit
        }

        viewModelScope.launch {
            hasAddRedemptionAgreement.value = HomeMenuManager.queryMenuAddAuth(Menu.EXPENSE_CONTRACT_FULFILL)
        }
    }

    /**
     * Called with no argument it refreshes from page 1; passing false loads the next page.
     */
    fun getData(isRefresh: Boolean = true){
        viewModelScope.launch {
            globalLoading.value = true
            // The counter advances before the request, so after page 2 has loaded, a load-more
            // asks for page 3.
            pageIndex = if(isRefresh) 1 else pageIndex+1

            val result = RetrofitServiceImpl.getContractFulfillList(GetContractFulfillListIn(
                pageIndex = pageIndex,
                expensesID = expenseTypeId,
                eTypeID = eTypeId,
                customerID = customerId,
                patrolCustomerID = patrolCustomerID,
                queryConditionStr = queryConditionStr,
                fulfillStatus = fulfillStatus,
                protocolStatus = protocolStatus,

                beginDate = beginDate.toString(),
                endDate = endDate.toString()
            ))

            result.onSuccess {
                // A response without data counts as having no further page.
                hasNextPage.value = it.data?.hasNextPage ?: false

                val list = it.data?.content?: listOf()
                handleResult(list,isRefresh)
            }

            result.onFailure {
                // Undoes the increment so a retried load-more asks for the same page again.
                if(!isRefresh) pageIndex--
                tips.value = it.message?:""
            }

            // Runs after both branches, so the spinners stop on failure too.
            refreshing.value = false
            loading.value = false
            globalLoading.value = false
        }
    }

    /**
     * Builds a new list instead of mutating the current one. With 20 rows shown and 20 fetched,
     * load-more publishes 40 rows, while a refresh publishes only the 20 new ones.
     */
    private fun handleResult(content: List<GetContractFulfillListContent>,isRefresh: Boolean){
        val dataList = mutableListOf<GetContractFulfillListContent>()
        if(!isRefresh){
            if(!data.value.isNullOrEmpty()){
                data.value?.let { list -> dataList.addAll(list) }
            }
        }
        dataList.addAll(content)
        data.value = dataList
    }
}

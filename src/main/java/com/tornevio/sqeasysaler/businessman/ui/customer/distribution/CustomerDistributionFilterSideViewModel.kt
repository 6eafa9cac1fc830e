/*
 * Keeps the choices of a customer distribution filter panel and turns them into one filter object.
 * Customer info, line, status and person type are held as LiveData pairs, and getFilter reads only
 * the first element of each. Label groups are loaded through getLabels, and handlerClickLabels
 * caches the selected label ids. getFilter reads those cached ids, so labels count only after
 * handlerClickLabels has run.
 */
package com.tornevio.sqeasysaler.businessman.ui.customer.distribution

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulecomponent.widget.label.LabelGroup.GetLabelsContentUiEntity
import com.tornevio.modulecomponent.widget.label.LabelGroup.GetLabelsListUiEntity
import com.tornevio.modulemodel.`in`.GetLabelsInByAddNewCustomerIn
import com.tornevio.modulemodel.rv.LabelGroupRv
import com.tornevio.sqeasysaler.businessman.model.`in`.CustomerLabelIn
import kotlinx.coroutines.launch

class CustomerDistributionFilterSideViewModel : BaseViewModel() {

    private val tips = MutableLiveData<String>()

    /**
     * The first element becomes parCode in getFilter. The second element is never read here.
     */
    val customerInfo = MutableLiveData<Pair<String, String>>()

    /**
     * The first element is the list of line ids used by getFilter. The String is ignored.
     */
    val lineID = MutableLiveData<Pair<List<Int>, String>>()

    /**
     * The first element is the status id, and getFilter uses 0 when nothing is set.
     */
    val customerStatus = MutableLiveData<Pair<Int, String>>()

    val personETypeID = MutableLiveData<Pair<List<Int>, String>>()

    /**
     * 已选中标签的缓存（按标签组）
     */
    private val labelResult = mutableListOf<CustomerLabelIn>()

    /**
     * 服务器返回的标签组
     */
    val labelGroup = MutableLiveData<List<GetLabelsListUiEntity>>()

    /**
     * If the request succeeds but data or dataList is null, the coroutine returns and labelGroup
     * keeps its old value. On failure, the message goes to tips, or an empty string if there is
     * none.
     */
    fun getLabels() {
        viewModelScope.launch {
            val getLabelGroups =
                RetrofitServiceImpl.getLabelGroupsByAddNewCustomer(GetLabelsInByAddNewCustomerIn(""))
            getLabelGroups.onSuccess {
                packInitLabels(it.data?.dataList ?: return@launch)
            }
            getLabelGroups.onFailure {
                tips.value = it.message ?: ""
            }
        }
    }


    /**
     * labelResult is rebuilt from scratch on every call, and groups with no selected label are
     * left out. For example, group 5 with label 11 selected and label 12 not selected gives
     * CustomerLabelIn([11], 5).
     */
    fun handlerClickLabels(labels: List<GetLabelsListUiEntity>) {
        labelResult.clear()
        labels.forEach { getLabelsListUiEntity ->
            mutableListOf<Int>().apply {
                val id = getLabelsListUiEntity.id
                getLabelsListUiEntity.labels.forEach {
                    if (it.isSelect) {
                        this.add(it.data.id)
                    }
                }
                if (this.isNotEmpty()) {
                    labelResult.add(CustomerLabelIn(this, id))
                }
            }
        }
    }

    /**
     * Every group is marked as optional and multi-select, and a null baseLabels becomes an empty
     * list.
     */
    private fun packInitLabels(list: List<LabelGroupRv>?) {
        val entityList = mutableListOf<GetLabelsListUiEntity>()
        list?.forEach {
            GetLabelsListUiEntity().apply {
                id = it.id
                isRequired = 0
                isSingle = 0
                name = it.name.orEmpty()
                outId = it.outID
                labels = (it.baseLabels ?: arrayListOf()).map { item ->
                    GetLabelsContentUiEntity(item.isSelect, item)
                }
                entityList.add(this)
            }
        }
        labelGroup.value = entityList
    }

    /**
     * Label ids from all groups are merged into one flat list, so group ids are lost. For example,
     * [11, 13] and [20] become [11, 13, 20].
     */
    fun getFilter(): CustomerDistributionFilterStr {
        val customerStatusId = customerStatus.value?.first.orZero()
        val customerLabelIds = mutableListOf<Int>().apply {
            labelResult.forEach {
                addAll(it.labelIds)
            }
        }
        val personId = personETypeID.value?.first?: emptyList()
        val lineId = lineID.value?.first?: emptyList()
        return CustomerDistributionFilterStr(
            customerStatusId,
            labelCustomerIDs = customerLabelIds,
            personETypeID = personId,
            lineID = lineId,
            parCode = customerInfo.value?.first?:""
        )
    }

    /**
     * getFilter never sets eTypeID or shouEmp, so they stay 0.
     */
    data class CustomerDistributionFilterStr(
        var customerStatus: Int = 0,
        var eTypeID: Int = 0,
        var labelCustomerIDs: List<Int> = emptyList(),
        var personETypeID: List<Int> = emptyList(),
        var lineID: List<Int> = emptyList(),
        var shouEmp: Int = 0,
        var parCode: String = ""
    )

    /**
     * labelResult and labelGroup are not touched here, so cached label choices still reach
     * getFilter until handlerClickLabels runs again.
     */
    fun reset() {
        customerStatus.value = Pair(0,"")
        personETypeID.value = Pair(emptyList(),"")
        lineID.value = Pair(emptyList(),"")
        customerInfo.value = Pair("","")
    }


}

/*
 * Loads pages of GetGoodsClassify items from one of two remote endpoints and exposes the merged
 * list, the has-next flag and error tips through LiveData. checkArgs must run before getEType,
 * since it supplies the stop filter, the endpoint choice and the earlier selection. Each arriving
 * page is marked selected from that earlier selection before it is published. getSelected then
 * collects the selected items, and checkResult uses it to decide whether the choice may be
 * confirmed.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.eType

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetETypeIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetGoodsClassify
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class SelectETypeViewModel : BaseViewModel() {

    val tips = MutableLiveData<String>()
    var queryConditionStr: String = ""
    private var pageIndex = 1
    /**
     * Copied from the entity in checkArgs and sent unchanged as a filter in every request.
     */
    var isStop = -1


    /**
     * Stores the entity so that later loads can read its type, id and multipleChoice, and pushes
     * the selection mode and setting flag to observers.
     */
    fun checkArgs(it: CommonSelectEntity) {
        selectedCommonSelectEntity = it
        isStop = it.isStop
        hasEmpty = it.hasEmpty
        isSigne.value = it.isSingle
        configSetting.value = it.configSetting
    }

    val results = MutableLiveData<List<GetGoodsClassify>?>()
    var hasNext = MutableLiveData<Boolean>()
    var hasEmpty: Boolean = true
    var isSigne = MutableLiveData<Boolean>()//选择模式：单选或者多选
    private var selectedCommonSelectEntity: CommonSelectEntity? = null
    val configSetting = MutableLiveData<Boolean>()

    fun getEType(isRefresh: Boolean = true, isGlobal: Boolean = false) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            // A refresh restarts at page 1, while a load-more advances first. From page 3, a
            // load-more requests page 4, and the failure branch steps back to 3 so the next
            // attempt asks for the same page.
            if (isRefresh) pageIndex = 1 else pageIndex++
            val inParam =
                GetETypeIn(isStop = isStop, pageIndex = pageIndex, queryConditionStr = queryConditionStr)
            // A type of 1 uses the car-depot endpoint; any other type, or no entity, uses the
            // general one.
            val result =
                if (selectedCommonSelectEntity?.type == 1) RetrofitServiceImpl.getETypeInfoByDepotOfCar(inParam)//按车辆仓库查询
                else RetrofitServiceImpl.getETypeInfo(inParam)

            result.onSuccess { getETypeRv ->
                hasNext.value = getETypeRv.data?.hasNextPage ?: false
                handleResultList(getETypeRv.data?.content ?: emptyList(), isRefresh)
            }
            result.onFailure {
                tips.value = (it.message ?: "")
                if (!isRefresh) pageIndex--
            }
            // Runs after either outcome, so every loading indicator is cleared.
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }

    /**
     * A refresh drops the rows already shown, and a load-more appends to a copy of them. Only the
     * new page is marked, because earlier pages were marked when they arrived.
     */
    private fun handleResultList(content: List<GetGoodsClassify>, isRefresh: Boolean) {
        val list = results.value?.toMutableList() ?: mutableListOf()
        val newList = if (isRefresh) mutableListOf() else list
        newList.addAll(content)
        setDefaultSelected(content)
        results.value = newList
    }

    private fun setDefaultSelected(data: List<GetGoodsClassify>) {
        // With a non-empty multipleChoice, top-level items whose id is listed are marked and
        // children are not visited. Otherwise the search recurses into each non-matching item's
        // childList, so a nested match can be marked, and it stops at the first match on that
        // level.
        if (selectedCommonSelectEntity?.multipleChoice.isNotNullOrEmpty()) {//多选默认
            for (item in data)
                if (selectedCommonSelectEntity?.multipleChoice?.contains(item.id) == true) item.select = true
        } else {//单选默认
            for (item in data) {
                if (item.id == selectedCommonSelectEntity?.id) {
                    item.select = true
                    break
                } else setDefaultSelected(item.childList ?: emptyList())
            }
        }
    }

    /**
     * Only top-level items are read, so a selected child is not returned. A null name becomes an
     * empty string, which keeps ids and names the same length and index-aligned.
     */
    fun getSelected(): Pair<MutableList<Int>, MutableList<String>> {
        val ids = mutableListOf<Int>()
        val names = mutableListOf<String>()
        results.value?.forEach {
            if (it.select) {
                ids.add(it.id)
                names.add(it.name ?: "")
            }
        }
        return Pair(ids, names)
    }

    fun checkResult(): Boolean {
        // Passes when an empty selection is allowed or at least one item is selected; otherwise it
        // posts a tip.
        if (hasEmpty || getSelected().first.isNotEmpty()) {
            return true
        } else {
            tips.value = "请选择仓库"
            return false
        }
    }
}

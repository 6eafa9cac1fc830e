/*
 * Loads paged lists of entries for a picker and tracks which of them are marked selected.
 * checkArgs copies the caller's GetKTypeEntity into the filter and mode fields, so it should run
 * before getKType. getKType then picks one of two requests by byETypeSelect, replaces or extends
 * results, and pre-marks the ids held in selectedEntity. getSelected reads those marks back from
 * results, and checkResult uses it to reject an empty choice when hasEmpty is false.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.ktype

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.entity.GetKTypeEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetKTypeByETypeIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetKTypeIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetGoodsClassify
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class SelectKTypeViewModel : BaseViewModel() {
    val tips = MutableLiveData<String>()

    /*已选中的实体类*/
    var selectedEntity: GetKTypeEntity = GetKTypeEntity()

    /*是否是单选*/
    var isSigne = MutableLiveData<Boolean>()
    /**
     * Refresh resets this to 1, while load-more raises it before the request and lowers it again
     * on failure, so a failed load-more from 2 to 3 returns to 2.
     */
    private var pageIndex = 1
    private val pageSize = 20

    //查询条件
    var queryConditionStr = ""

    //停用状态筛选，-1 为默认值
    var isStop = -1

    //仓库类型筛选，-1 为默认值
    private var stockType = -1
    val results = MutableLiveData<List<GetGoodsClassify>>()
    var hasNext = MutableLiveData<Boolean>()
    var hasSearch = MutableLiveData<Boolean>()

    /*是否允许不选择仓库*/
    var hasEmpty = true

    /**
     * 检查
     */
    fun checkArgs(en: GetKTypeEntity?) {
        // A null argument leaves every field at its default, including a single-choice mode taken
        // from a fresh GetKTypeEntity.
        if (en == null) return
        selectedEntity = en!!
        hasSearch.value = en.byETypeSelect
        isStop = en.isStop
        stockType = en.stockType
        hasEmpty = en.hasEmpty
        isSigne.value = en.isSingle
    }

    fun getKType(isRefresh: Boolean = true, isGlobal: Boolean = true) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            if (isRefresh) {
                pageIndex = 1
            } else {
                pageIndex += 1
            }

            // The operator-based request sends no query string, stockType or pageSize, so those
            // filters apply only on the first branch.
            val rv = if (!selectedEntity.byETypeSelect) { //不是从选择操作员
                val p =
                    GetKTypeIn(
                        queryConditionStr,
                        isStop,
                        pageIndex,
                        pageSize,
                        stockType
                    )
                RetrofitServiceImpl.getKTypeInfo(p)
            } else { //从选择操作员界面
                val p =
                    GetKTypeByETypeIn(
                        eTypeID = selectedEntity.eTypeId,
                        pageIndex = pageIndex,
                        isStop = isStop,
                    )
                RetrofitServiceImpl.getKTypeByEType(p)
            }

            rv.onSuccess {
                // A response without data counts as having no next page and an empty page.
                hasNext.value = it.data?.hasNextPage ?: false
                val l = it.data?.content ?: listOf()
                handleResultList(l, isRefresh)
            }.onFailure {
                tips.value = it.message ?: ""
                if (!isRefresh) pageIndex -= 1
            }
            // These flags are cleared after success and failure alike.
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }

    private fun handleResultList(
        content: List<GetGoodsClassify>,
        isRefresh: Boolean
    ) {
        val list = mutableListOf<GetGoodsClassify>()
        if (!isRefresh) {
            // On load-more the new page is appended after the pages already shown, while a refresh
            // drops them.
            val t = results.value
            if (!t.isNullOrEmpty()) list.addAll(t)
        }
        list.addAll(content)
        // Marks are applied only to the newly loaded page and only ever set true, so earlier pages
        // keep the user's choices.
        setDefaultSelect(content)
        results.value = list
    }

    /**
     * 设置已选中数据
     */
    private fun setDefaultSelect(
        data: List<GetGoodsClassify>
    ) {
        if (selectedEntity.isSingle) {
            val kTypeId = selectedEntity.kTypeId
            // Only the first entry whose id matches is marked.
            data.firstOrNull { it.id == kTypeId }?.apply {
                select = true
            }
        } else {
            val mc = selectedEntity.multipleChoice
            // Each id in multipleChoice marks its first match on this page, and a null list marks
            // nothing.
            mc?.onEach {
                data.firstOrNull { f -> f.id == it }?.apply {
                    select = true
                }
            }
        }
    }

    fun getSelected(): List<Int> {
        val ids = mutableListOf<Int>()
        // Ids come back in list order, and the list is empty when results was never set.
        results.value?.onEach {
            if (it.select) ids.add(it.id)
        }
        return ids
    }

    fun checkResult(): Boolean {
        // With hasEmpty false and no marked entries, this shows a tip and returns false, and in
        // every other case it returns true.
        return if (!hasEmpty && getSelected().isEmpty()) {
            tips.value = "请选择仓库"
            false
        } else true
    }
}

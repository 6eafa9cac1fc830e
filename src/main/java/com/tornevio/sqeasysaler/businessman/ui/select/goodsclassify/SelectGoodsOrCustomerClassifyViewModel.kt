/*
 * Drives a picker screen for goods or customer classifications. checkArgs copies the caller's
 * selection entity into state and publishes the title, search hint and feature flags;
 * getGoodsClassify then fetches the list. The fetched list is marked with the previously chosen
 * item, may have its catch-all entry removed, and is posted to results, while failures are posted
 * to tips. checkArgs should run before fetching, because both the request and the post-processing
 * read the state it sets.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.goodsclassify

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.model.entity.SelectGoodsOrCustomerCommonSelectEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetGoodsClassifyIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetGoodsClassify
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class SelectGoodsOrCustomerClassifyViewModel : BaseViewModel() {

    var isAddOperate: Boolean = false
    /**
     * A value of 1 picks the goods texts and 2 picks the customer texts in checkArgs; the same
     * value is also sent as the request's type.
     */
    var classifyType = 1
    var selectedCommonSelectEntity: SelectGoodsOrCustomerCommonSelectEntity =
        SelectGoodsOrCustomerCommonSelectEntity()
    var searchStr = ""
    var parentId = -1

    val tips = MutableLiveData<String>()
    val results: MutableLiveData<List<GetGoodsClassify>> =
        MutableLiveData<List<GetGoodsClassify>>()
    val searchHint: MutableLiveData<String> = MutableLiveData()
    val title: MutableLiveData<String> = MutableLiveData()
    val hasSearch: MutableLiveData<Boolean> = MutableLiveData()
    val hasAddAndModify: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * A ClassifyType other than 1 or 2 leaves title and searchHint unchanged.
     */
    fun checkArgs(it: SelectGoodsOrCustomerCommonSelectEntity) {
        this.classifyType = it.ClassifyType
        this.selectedCommonSelectEntity = it
        hasSearch.value = it.hasSearch
        hasAddAndModify.value = it.hasAddAndModify
        this.isAddOperate = it.isAddOperate
        when (it.ClassifyType) {
            1 -> {
                title.value =
                    StringUtils.getString(R.string.select_goods_classify_title)
                searchHint.value =
                    StringUtils.getString(R.string.select_goods_classify_et_hint)
            }
            2 -> {
                title.value =
                    StringUtils.getString(R.string.select_client_classify_title)
                searchHint.value =
                    StringUtils.getString(R.string.select_client_classify_et_hint)
            }
        }
    }

    fun getGoodsClassify() {
        viewModelScope.launch {
            // The third argument is always 1; the fourth is 1 for an add operation and 0
            // otherwise.
            val input =
                GetGoodsClassifyIn(classifyType, searchStr, 1, if (isAddOperate) 1 else 0)
            RetrofitServiceImpl.getGoodsClassify(input)
                .onSuccess {
                    // If data or dataList is null, an empty mutable list is passed instead, so
                    // results receives an empty list rather than the call failing.
                    handleResult(it.data?.dataList.orEmpty().toMutableList())
                }
                .onFailure {
                    tips.value = it.message.orEmpty()
                }
        }
        globalLoading.value = false
    }

    private fun handleResult(data: MutableList<GetGoodsClassify>) {
        // Pre-selection runs only when the caller passed a previously chosen item.
        this.selectedCommonSelectEntity.data?.let {
            setDefaultSelect(data)
        }
        // Drop the "all" entry unless selecting all is allowed
        if (!selectedCommonSelectEntity.isSelectAll) {
            // Only the first top-level entry matching either literal name is removed, and the
            // return stops the scan without checking children; for example, [A, catch-all, B]
            // becomes [A, B].
            data.iterator().run {
                this@run.forEach {
                    if (it.name == "全部商品" || it.name == "全部客户") {
                        remove()
                        return@run
                    }
                }
            }
        }
        results.value = data
    }

    /**
     * This is a depth-first search. At each level, the children of non-matching items are
     * searched, the first item whose id equals the chosen id is flagged, and the loop at that
     * level stops. A match inside a child list does not stop the outer loop, so the same id in two
     * branches can be flagged twice.
     */
    private fun setDefaultSelect(data: List<GetGoodsClassify>) {
        for (item in data) {
            if (item.id == this.selectedCommonSelectEntity.data?.id) {
                item.select = true
                break
            } else {
                setDefaultSelect(item.childList ?: emptyList())
            }
        }
    }

}

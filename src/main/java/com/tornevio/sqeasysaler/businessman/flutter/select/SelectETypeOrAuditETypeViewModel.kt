/*
 * Fetches a paged list of handlers or auditors for a selection screen, marks the entries that were
 * passed in as already selected, and turns the user's picks into result objects or maps. checkArgs
 * must run before getEType, because the request type, group id and preselected ids all come from
 * entity. getEType picks one of two remote calls, then merges each page into results through
 * handleResultList and setDefaultSelected. Errors go to tips. checkResult, getSelected and
 * convertToMap then read the select flags back out of results.
 */
package com.tornevio.sqeasysaler.businessman.flutter.select

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.`in`.GetETypeIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetGoodsClassify
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

class SelectETypeOrAuditETypeViewModel : BaseViewModel() {


    var entity: CommonFlutterSelectEntity? = null

    val tips: MutableLiveData<String> = MutableLiveData()

    /**
     * Page number to request: a refresh sets it to 1, a load-more adds one, and a failed load-more
     * subtracts it again.
     */
    private var pageIndex = 1

    var queryConditionStr: String = ""

    //数据
    val results = MutableLiveData<List<GetGoodsClassify>>()

    var hasNext = MutableLiveData<Boolean>()

    /**
     * While true, checkResult accepts an empty selection without showing a tip.
     */
    var hasEmpty = true

    var isSigne: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 检查传参
     */
    fun checkArgs(it: CommonFlutterSelectEntity) {
        this.entity = it
        isSigne.value = it.isSingle
    }


    /**
     * 获取经手人或审核人数据
     */
    fun getEType(isRefresh: Boolean = true, isGlobal: Boolean = false) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            if (isRefresh) {
                pageIndex = 1
            } else {
                pageIndex++
            }
            val result = RetrofitServiceImpl.run {
                val inParam = GetETypeIn(
                    queryConditionStr,
                    0,
                    pageIndex,
                    groupID = entity?.groupId.orZero(),
                    isQueryWorkEID = if (entity?.type != 3) 1 else 0
                )
                // When entity is null the type check fails, so the auditor call is used.
                if (entity?.type == CommonFlutterSelectEntity.SELECT_ETYPE) getETypeInfo(inParam) else getAuditEType(
                    inParam
                )
            }
            result.onSuccess {
                hasNext.value = it.data?.hasNextPage ?: false
                handleResultList(it.data?.content.orEmpty(), isRefresh)
            }.onFailure {
                tips.value = it.message.orEmpty()
                // Puts the page back, so a retry asks for the same page instead of skipping it.
                if (!isRefresh) pageIndex--
            }
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }

    /**
     * 刷新结果
     */
    private fun handleResultList(content: List<GetGoodsClassify>, isRefresh: Boolean) {
        // A refresh starts from an empty list, while a load-more copies the current list and
        // appends to it; for example, 20 loaded items plus a page of 20 gives 40.
        val tempList = if (isRefresh) mutableListOf() else results.value.orEmpty().toMutableList()
        tempList.addAll(content)
        setDefaultSelected(tempList)
        results.value = tempList
    }

    /**
     * 设置默认选中
     */
    private fun setDefaultSelected(resultList: List<GetGoodsClassify>) {
        // For multi-select, each id string is compared with toInt, which throws
        // NumberFormatException if the string is not numeric.
        if (entity?.selectIds.isNotNullOrEmpty()) {
            for (result in resultList) {
                // Every id that does not match the item recurses into its children, so the child
                // list is scanned once per non-matching id.
                entity?.selectIds?.forEach { item ->
                    if (result.id == item.toInt()) result.select = true else setDefaultSelected(
                        result.childList.orEmpty()
                    )
                }
            }
        } else {
            // For single-select, the first match stops the loop at that level; only items before
            // the match have their children searched.
            for (result in resultList) {
                if (result.id == entity?.selectId) {
                    result.select = true
                    break
                } else setDefaultSelected(result.childList.orEmpty())
            }
        }
    }

    /**
     * 是否选中了参数
     */
    fun checkResult(): Boolean {
        return if (hasEmpty) true
        else if (getSelected().isEmpty()) {
            tips.value = if (entity?.type == CommonFlutterSelectEntity.SELECT_ETYPE) "请选择经手人" else "请选择审核人"
            false
        } else true
    }

    /**
     * 获取选中列表
     */
    fun getSelected(): ArrayList<CommonFlutterSelectResultEntity> {
        val result = mutableListOf<CommonFlutterSelectResultEntity>()
        // Looks only at top-level items, so selected entries inside childList are not returned.
        results.value?.forEach {
            if (it.select) {
                result.add(CommonFlutterSelectResultEntity(it.id, it.name.orEmpty()))
            }
        }
        return ArrayList(result)
    }

    /**
     * 转换为Map
     */
    fun convertToMap(): ArrayList<HashMap<String, Any>> {

        return ArrayList(getSelected().map {
            hashMapOf<String, Any>("id" to it.id, "name" to it.name)
        })

    }


    @Parcelize
    data class CommonFlutterSelectResultEntity(var id: Int = 0, var name: String = "") :
        Parcelable

}

/*
 * Loads a paged, searchable department list for a selection screen and marks the department chosen
 * earlier. checkArgs stores the incoming selection. getDepartmentData then builds a request from
 * searchStr, that selection's isStop value and the page counter. handleResult either replaces the
 * list or extends it, then publishes it through LiveData. The loading flags inherited from
 * BaseViewModel are cleared once the request returns, and toEntity turns a row back into a
 * selection result.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.department

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetDepartmentListIn
import com.tornevio.sqeasysaler.businessman.model.rv.Department
import com.tornevio.sqeasysaler.businessman.model.rv.DepartmentListData
import com.tornevio.sqeasysaler.businessman.model.rv.GetDepartmentListRv
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class SelectDepartmentViewModel : BaseViewModel() {
    /**
     * Set by checkArgs; it supplies the request's isStop filter and decides which loaded row gets
     * marked.
     */
    private var selectedDepartment: CommonSelectEntity? = null
    val tips = MutableLiveData<String>()
    val departmentList = MutableLiveData<List<Department>>()
    val hasNext = MutableLiveData<Boolean>()
    /**
     * A 1-based page counter that is advanced before each load-more call.
     */
    private var pageIndex = 1
    var searchStr: String = ""//搜索框内容

    fun checkArgs(selectedSupplier: CommonSelectEntity?) {
        selectedDepartment = selectedSupplier
    }

    fun getDepartmentData(isRefreshing: Boolean = true, isGlobal: Boolean = true) {
        // A refresh resets the counter to 1, while loading more from page 2 requests page 3.
        pageIndex = if (isRefreshing) 1 else pageIndex + 1
        viewModelScope.launch {
            globalLoading.value = isGlobal
            // When no selection was passed, isStop falls back to -1.
            GetDepartmentListIn(
                searchStr,
                selectedDepartment?.isStop ?: -1,
                pageIndex
            ).apply {
                RetrofitServiceImpl.getDepartmentList(this)
                    .onSuccess {
                        // Reports no next page when the response or its data is missing.
                        this@SelectDepartmentViewModel.hasNext.value = it?.data?.hasNextPage ?: false
                        handleResult(it?.data, isRefreshing)
                    }
                    .onFailure {
                        this@SelectDepartmentViewModel.tips.value = it.message ?: ""
                        // Rolls back a failed load-more, for example from 4 to 3, so the retry
                        // asks for the same page.
                        if (!isRefreshing) this@SelectDepartmentViewModel.pageIndex -= 1
                    }
            }
            // Runs after either branch, so spinners stop on success and on failure.
            loading.value = false
            refreshing.value = false
            globalLoading.value = false
        }
    }

    private fun handleResult(newData: DepartmentListData?, isRefreshing: Boolean) {
        val currentList = if (isRefreshing) {
            mutableListOf<Department>() // 刷新时创建全新集合
        } else {
            // Copies the list instead of mutating the current value, so LiveData receives a new
            // list instance.
            departmentList.value.orEmpty().toMutableList() // 加载更多时复制现有集合
        }

        // 添加新数据
        newData?.content?.let { newItems ->
            currentList.addAll(newItems)
        }

        // 处理选中状态
        if (null != selectedDepartment) {
            // Scans every loaded page each time, and only the first row with a matching id is
            // marked.
            val selectedItem = currentList.find { it.id == selectedDepartment?.id }
            selectedItem?.let {
                it.isSelect = true
            }
        }

        // 更新 LiveData 状态
        departmentList.value = currentList
    }

    /**
     * An unselected row maps to id 0 and an empty name. A selected row with a null id or name maps
     * to the same pair.
     */
    fun toEntity(data: Department): CommonSelectEntity {
        return if (data.isSelect)
            CommonSelectEntity(
                data.id ?: 0,
                data.name ?: ""
            )
        else CommonSelectEntity(0, "")
    }
}

/*
 * Loads a paged list of notification to-do items and marks single items as handled, exposing
 * results to the UI through LiveData. getNoteInfoBackLog picks the page, requests it, and passes
 * the data to handleResult, which either replaces the list or appends to it. updateNoteInfoState
 * sends a state change and reports success only through updateState, leaving the list itself
 * unchanged. Both raise globalLoading around the request and put error messages in tips.
 */
package com.tornevio.sqeasysaler.businessman.ui.noteinfo.backlog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.livedata.update
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.`in`.GetNoteInfoAllIn
import com.tornevio.sqeasysaler.businessman.model.`in`.UpdateNoteInfoStateIn
import com.tornevio.sqeasysaler.businessman.model.rv.NoteInfoAllData
import com.tornevio.sqeasysaler.businessman.model.rv.NoteInfoContent
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class NoteInfoBackLogViewModel : BaseViewModel() {
    var needSmoothScrollToTop = false

    /**
     * 错误信息提示
     */
    val tips = MutableLiveData<String>()

    /**
     * 是否还有下一页数据
     */
    var hasNext = MutableLiveData<Boolean>()

    val noteInfoList = MutableLiveData<List<NoteInfoContent>>()

    private var pageSize = 20
    /**
     * Page numbers start at 1; a load-more call increments this before requesting, so it always
     * holds the last page asked for.
     */
    private var pageIndex = 1

    val updateState = MutableLiveData<Int>()

    /**
     * 获取通知待办
     */
    fun getNoteInfoBackLog(isRefresh: Boolean = true, isGlobal: Boolean = false) {
        viewModelScope.launch {
            // 开启全局加载框
            globalLoading.value = isGlobal
            // 处理页码
            if (isRefresh) {
                pageIndex =
                    1  //如果 isRefresh 为 true，表示是刷新操作，将页码重置为 1，表示从第一页开始加载。
            } else {
                pageIndex++  //如果 isRefresh 为 false，表示是加载更多操作，将页码增加 1，表示加载下一页数据。
            }
            // 请求数据
            val input = GetNoteInfoAllIn(pageIndex, pageSize, 0)
            val result = RetrofitServiceImpl.getNoteInfoAll(input)
            result.onSuccess { rv ->
                rv.data?.let {
                    hasNext.value = it.hasNextPage
                    handleResult(it, isRefresh)
                }
            }
            result.onFailure { e ->
                tips.value = e.message ?: ""
                if (isRefresh.not()) {
                    // Rolls back the page increment so the next load-more asks for the same page
                    // again, e.g. a failed page 3 leaves 2, and the retry requests 3.
                    pageIndex--
                }
            }
            // 关闭全局加载框
            globalLoading.value = false
            // 关闭刷新框
            refreshing.value = false
            // These flags are cleared whether the request succeeded or failed.
            loading.value = false
        }
    }

    private fun handleResult(data: NoteInfoAllData, isRefresh: Boolean) {
        val list = ArrayList<NoteInfoContent>()
        // A refresh drops the old items; a load-more keeps them, so 20 loaded plus a page of 20
        // gives 40.
        val oldList = if (isRefresh) emptyList() else noteInfoList.value ?: emptyList()
        list.addAll(oldList)
        list.addAll(data.content ?: emptyList())
        noteInfoList.value = list
    }

    /**
     * 更新通知待办状态
     */
    fun updateNoteInfoState(id: Int) {
        viewModelScope.launch {
            // 开启全局加载框
            globalLoading.value = true
            // 请求数据
            val input = UpdateNoteInfoStateIn(id, 1)
            val result = RetrofitServiceImpl.updateNoteInfoStatus(input)
            result.onSuccess {
                updateState.update()
            }
            result.onFailure { e ->
                tips.value = e.message ?: ""
            }
            // 关闭全局加载框
            globalLoading.value = false
        }
    }
}

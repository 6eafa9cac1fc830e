/*
 * Loads pages of note records with status 1 from RetrofitServiceImpl and exposes them as LiveData
 * for a list screen. It also sends a status-0 update for one record by id. getNoteInfoEnd sets the
 * page counter before each request, then handleResult either replaces noteInfoList (refresh) or
 * appends to it (load-more). Both requests share the inherited loading flags and report failures
 * through tips.
 */
package com.tornevio.sqeasysaler.businessman.ui.noteinfo.end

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

class NoteInfoEndViewModel : BaseViewModel() {
    var needSmoothScrollToTop = false
    val tips = MutableLiveData<String>()
    var hasNext = MutableLiveData<Boolean>()
    val noteInfoList = MutableLiveData<List<NoteInfoContent>>()

    private var pageSize = 20
    /**
     * One-based page counter: a refresh sets it to 1, and load-more increments it before sending
     * the request.
     */
    private var pageIndex = 1


    var updateState = MutableLiveData<Int>()


    fun getNoteInfoEnd(isRefresh: Boolean = true, isGlobal: Boolean = false) {

        viewModelScope.launch {
            globalLoading.value = isGlobal
            if (isRefresh) {
                pageIndex = 1
            } else {
                pageIndex++
            }

            val result = RetrofitServiceImpl.getNoteInfoAll(
                GetNoteInfoAllIn(
                    pageIndex = pageIndex,
                    pageSize = pageSize,
                    status = 1
                )
            )
            result.onSuccess {
                // When the response carries no data, hasNext and the list stay unchanged.
                it.data?.let { data ->
                    hasNext.value = data.hasNextPage
                    handleResult(data, isRefresh)
                }
            }
            result.onFailure {
                tips.value = it.message ?: ""
                if (!isRefresh) {
                    // Undoes the earlier increment so a retried load-more asks for the same page
                    // again. For example, a failure on page 3 leaves pageIndex at 2.
                    pageIndex -= 1
                }
            }
            // Runs after either outcome, because the result is awaited within this same coroutine.
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }

    private fun handleResult(data: NoteInfoAllData, isRefresh: Boolean) {

        val list = arrayListOf<NoteInfoContent>()
        // 如果是加载更多，先读取原始的数据，再添加到列表中
        if (!isRefresh) {
            // Load-more builds a new list holding the old items followed by the new ones, so
            // observers receive a fresh instance.
            list.addAll(noteInfoList.value ?: emptyList())
        }
        list.addAll(data.content ?: emptyList())

        noteInfoList.value = list
    }


    fun updateNoteInfoState(id: Int) {

        viewModelScope.launch {
            globalLoading.value = true
            val result = RetrofitServiceImpl.updateNoteInfoStatus(
                UpdateNoteInfoStateIn(
                    id = id,
                    status = 0
                )
            )
            result.onSuccess {
                // Only a successful update touches updateState; a failure goes to tips instead.
                updateState.update()
            }
            result.onFailure {
                tips.value = it.message ?: ""
            }
            globalLoading.value = false
        }
    }
}

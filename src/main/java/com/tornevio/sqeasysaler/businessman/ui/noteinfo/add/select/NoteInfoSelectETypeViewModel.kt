/*
 * Loads business types page by page into observable state and tracks which ones the user has
 * picked. checkArgs seeds selectList with types chosen earlier, so it should run before the first
 * getEType. getEType then fetches a page and either replaces or extends eTypeList, marking items
 * whose id is in selectList as selected. selectItem flips an item's flag and keeps selectList in
 * step with it.
 */
package com.tornevio.sqeasysaler.businessman.ui.noteinfo.add.select

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.entity.ETypeListEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetETypeIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetGoodsClassify
import com.tornevio.sqeasysaler.businessman.model.rv.NoteInfoEtype
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class NoteInfoSelectETypeViewModel : BaseViewModel() {


    val tips=MutableLiveData<String>()

    //页数
    private var pageIndex = 1

    //查询条件
    var queryConditionStr = ""

    //现有营业类型列表
    val eTypeList = MutableLiveData<List<GetGoodsClassify>>()

    //上层传过来的已有 营业类型
    var selectList  = mutableListOf<NoteInfoEtype>()

    var hasNext=MutableLiveData<Boolean>()

    var isStop=0

    fun checkArgs(it: ETypeListEntity) {
        selectList.clear()
        selectList.addAll(it.list)
    }

    fun getEType(isRefresh: Boolean = true, isGlobal: Boolean = false) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            if (isRefresh){
                pageIndex = 1
            }else{
                pageIndex++
            }
            val input = GetETypeIn(
                queryConditionStr = queryConditionStr,
                isStop = isStop,
                pageIndex = pageIndex
            )
            RetrofitServiceImpl.getETypeInfo(input)
            .onSuccess {
                // A missing response body or flag counts as no further pages.
                hasNext.value=it.data?.hasNextPage?:false
                handleResultList(it.data?.content?: emptyList(),isRefresh)
            }.onFailure {
                tips.value=it.message?:""
                // Rolls back the increment so the next load-more asks for the same page again,
                // e.g. page 2 fails, index returns to 1, retry requests 2.
                if (!isRefresh)pageIndex--
            }
            // These flags are cleared after both success and failure.
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }

    private fun handleResultList(content: List<GetGoodsClassify>, isRefresh: Boolean) {
        // A refresh starts empty, while load-more copies the current list so observers receive a
        // new list instance.
        val list= if (isRefresh) mutableListOf() else {
            eTypeList.value?.toMutableList() ?: mutableListOf()
        }
        list.addAll(content)
        setDefaultSelect(list)
        eTypeList.value=list
    }

    fun selectItem(item: NoteInfoETypeAdapter.NoteInfoEType) {
        val list=eTypeList.value?: emptyList()
        list.forEach {
            if (item.data.id==it.id){
                it.select=!it.select
                // Adding only when no entry has this id keeps selectList free of duplicates from
                // this path.
                val noteInfoEtype=selectList.firstOrNull { select -> select.etypeID==it.id }
                if (noteInfoEtype==null){
                    if (it.select){
                        selectList.add(NoteInfoEtype(it.id,it.name?:"",it.url?:""))
                    }
                }else{
                    if (!it.select){
                        selectList.remove(NoteInfoEtype(it.id,it.name?:"",it.url?:""))
                    }
                }
            }
        }
        // Item flags were changed in place, so the same list is set again to notify observers.
        eTypeList.value=list
    }


    //设置默认选择
    private fun setDefaultSelect(list:List<GetGoodsClassify>){
        // This only sets flags to true and never clears one.
        list.forEach{
            val etype=selectList.firstOrNull { etype->etype.etypeID==it.id }
            if (etype!=null){
                it.select=true
            }
        }
    }
}

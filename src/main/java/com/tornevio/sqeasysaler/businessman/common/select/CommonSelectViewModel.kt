/*
 * Keeps a parcelable list of local options and shows it through LiveData, filtering it by name and
 * collecting the checked items. checkArgs must run first: it stores the full list in entity, which
 * searchItem always filters from, while data holds only the current filtered view.
 */
package com.tornevio.sqeasysaler.businessman.common.select

import android.os.Parcelable

import androidx.lifecycle.MutableLiveData

import com.tornevio.modulebase.viewmodel.BaseViewModel

import kotlinx.parcelize.Parcelize

/**
 * 本地的选择器
 */
class CommonSelectViewModel : BaseViewModel() {

    var entity: LocalSelectedEntityList? = null
    val data = MutableLiveData<List<LocalSelectEntity>>()
    val single = MutableLiveData<Boolean>()

    /**
     * 传参过来
     * 所有类型都将被存储在该类型之中
     */
    fun checkArgs(en: LocalSelectedEntityList?) {
        // A null argument leaves every field and LiveData as it was.
        en?.let {
            entity = it
            data.value = it.commonList ?: emptyList()
            single.value = it.single
        }
    }

    /**
     * 搜索逻辑
     */
    fun searchItem(str: String) {
        val list = ArrayList<LocalSelectEntity>()
        entity?.commonList?.forEach {
            // Case-sensitive match; an empty query keeps every item.
            if (it.name.contains(str)) {
                list.add(it)
            }
        }
        data.value = list
    }

    /**
     * 获取选中的列表
     */
    fun getSelectedList(): LocalSelectedEntityList {
        // Only items in the current filtered view count, so checked items hidden by a search are
        // left out.
        val selectList = data.value?.filter { it.select }
        return LocalSelectedEntityList(commonList = selectList ?: emptyList())
    }

    @Parcelize
    data class LocalSelectedEntityList(
        var title: String = "",
        var searchHintText: String = "",
        var commonList: List<LocalSelectEntity>? = null,
        var single: Boolean = true,
        var hasEmpty: Boolean = true
    ) : Parcelable

    @Parcelize
    data class LocalSelectEntity(
        var id: Int,
        var name: String,
        var select: Boolean = false
    ) : Parcelable {

        companion object {
            const val INTENT_KEY = "local_select_entity"
        }
    }
}

/*
 * Holds the form state for creating or editing a goods category and submits it through
 * RetrofitServiceImpl.addPTypeCategory. checkArg switches to edit mode and fills the id, parent,
 * code, name and level from an existing CategoryEntity. setParCategory records a chosen parent,
 * and checkAdd validates the input before launching the request. tips carries toast text,
 * globalLoading wraps the request, and addState fires on success.
 */
package com.tornevio.sqeasysaler.businessman.ui.add.ptypecategory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.livedata.update
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.model.entity.CategoryEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.AddPTypeCategoryIn
import com.tornevio.sqeasysaler.businessman.model.`in`.BasePTypeClassifyEntity
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

/**
 * 新增/修改分类ViewModel
 */
class AddPTypeCategoryViewModel : BaseViewModel() {
    companion object{
        /**
         * 新增
         */
        const val CREATE = 0
        /**
         * 修改
         */
        const val UPDATE = 1
    }


    /**
     * Stays 0 in create mode and holds the existing item's id in edit mode; both modes send the
     * same request.
     */
    var id : Int = 0
    var level : Int = 0
    val tips = MutableLiveData<String>()

    /**
     * -1 means no parent has been chosen yet, and checkAdd will not submit while it holds -1.
     */
    var parID : Int = -1
    var parCode : String = ""
    var parName = MutableLiveData<String>()
    //添加状态
    val addState = MutableLiveData<Int>()
    //分类代码
    val categoryCode = MutableLiveData<String>()
    //分类名称
    val categoryName = MutableLiveData<String>()

    val operationType = MutableLiveData(CREATE)
    fun checkArg(entity : CategoryEntity?) {
        entity?.apply {
            operationType.value = UPDATE
            // setParCategory must run first because it sets level to the parent level plus one;
            // the lines below then overwrite it with the item's stored level, so an edit that
            // keeps its parent keeps its level.
            setParCategory(parent)
            id = item.id
            categoryCode.value = item.userCode
            categoryName.value = item.name
            level = item.level
            //因为修改操作的当前项的父分类，所以需要取当前项的层级
        }
    }
    fun setParCategory(argument: CommonSelectEntity) {
        parID = argument.id
        parName.value = argument.name
        // A parent at level 2 gives the category level 3, when creating or when editing moves it.
        //新增时层级为上级层级加一
        level = argument.level + 1
        parCode = argument.parCode
    }

    fun checkAdd(name : String,code : String) {
        //选择父分类
        if(parID == -1){
            tips.value = "请选择上级类别"
            return
        }
        if(name.isEmpty()){
            tips.value = "请输入商品类别"
            return
        }
        //验证通过
        addCustomerCategory(name,code)
    }

    /**
     * 新增分类
     */
    private fun addCustomerCategory(name : String,code : String) {
        viewModelScope.launch {
            globalLoading.value = true
            val result = RetrofitServiceImpl.addPTypeCategory(
                AddPTypeCategoryIn(
                    BasePTypeClassifyEntity(
                        id = id,
                        name = name,
                        parID = parID,
                        level = level,
                        parCode = parCode,
                        userCode = code,
                    )
                )
            )
            // A failure shows the exception's message as the tip, or an empty string if the
            // exception has no message.
            if(result.isSuccess){
                //添加成功
                tips.value = if(operationType.value != CREATE) "修改成功" else "新增成功"
                addState.update()
            }
            result.exceptionOrNull()?.apply {
                tips.value = message ?: ""
            }
            // Cleared after both branches, so the loading dialog hides after success and after
            // failure.
            globalLoading.value = false
        }
    }
}

/*
 * Holds the state of one customer category being added or edited, and sends it to the server.
 * checkArg chooses create or edit mode and preloads the fields. setParCategory records the chosen
 * parent and derives the level from it. checkAdd validates the input and then starts the network
 * call. Outcomes go out as LiveData: tips for messages, globalLoading around the request, and
 * addState as the success signal.
 */
package com.tornevio.sqeasysaler.businessman.ui.add.customercategory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.livedata.update
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.model.entity.CategoryEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.AddCustomerCategoryIn
import com.tornevio.sqeasysaler.businessman.model.`in`.BaseCustomerClassifyEntity
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.launch

class AddCustomerCategoryViewModel:BaseViewModel() {
    companion object{
        const val UPDATE:Int =1
        const val CREATE:Int =0 // 操作类型
    }

    /**
     * Stays 0 in create mode; in edit mode it is the edited item's id and is sent with the
     * request.
     */
    var id:Int=0
    var level:Int=0

    val tips= MutableLiveData<String>()


    /**
     * -1 means no parent is chosen yet, and checkAdd refuses to save in that state.
     */
    var parID:Int=-1

    var parName=MutableLiveData<String>()

    var parCode:String=""


    /**
     * Used only as an event; the fragment ignores the value.
     */
    val addState= MutableLiveData<Int>()

    val categoryCode= MutableLiveData<String>()

    val categoryName= MutableLiveData<String>()

    val operationType= MutableLiveData<Int>(CREATE)// 操作类型，新增或者编辑


    /**
     * With a null argument nothing changes, so the screen stays in CREATE mode with parID at -1.
     */
    fun checkArg(argument:CategoryEntity?){
        if(argument!=null){// 表明是编辑已有的分类
            this.operationType.value=UPDATE
            // The level setParCategory derives from the parent is replaced by the item's own level
            // below.
            setParCategory(argument.parent)

            id=argument.item.id
            categoryCode.value=argument.item.userCode
            categoryName.value=argument.item.name
            level=argument.item.level
        }
    }

    fun setParCategory(argument:CommonSelectEntity){
        parID=argument.id
        parName.value=argument.name
        // The category takes its level from the parent, so parent level 2 gives level 3.
        level=argument.level+1
        parCode=argument.parCode
    }

    /**
     * The parent check runs first, so with neither a parent nor a name only the parent message is
     * shown. An empty code is allowed and is sent as is.
     */
    fun checkAdd(name:String,code:String){
        if(parID==-1){
            tips.value="请选择上级类别"
            return
        }

        if(name.isEmpty()){
            tips.value="请输入客户类别"
            return
        }

        addCustomerCategory(name,code)
    }

    private fun addCustomerCategory(name:String, code:String){
        viewModelScope.launch {
            // The loading flag is set before the request and cleared after either the success or
            // the failure branch has run.
            globalLoading.value=true
            RetrofitServiceImpl.addCustomerCategory(
                AddCustomerCategoryIn(
                    BaseCustomerClassifyEntity(
                        id=id,
                        name=name,
                        parID=parID,
                        level=level,
                        userCode=code,
                        parCode=parCode
                    )
                )
            ).onSuccess {
                tips.value=if (operationType.value==CREATE) "新增成功" else "修改成功"
                addState.update()
            }.onFailure {
                tips.value=it.message ?: ""
            }

            globalLoading.value=false
            
        }
    }
}

/*
 * Rebuilds the waiting and inspected lists from totalDataList and refreshes split product names.
 * Each unfinished row is tagged with a shortage, surplus or untouched type. Both lists are then
 * posted.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.operate

import com.tornevio.modulebase.ext.orZero
import com.tornevio.sqeasysaler.businessman.model.rv.OperateInspectionPType

import java.math.BigDecimal

/**
 * 更新设置
 */
internal fun ShareOperateInspectionViewModel.updateSettings(){
    val waitInspectionList = mutableListOf<OperateInspectionPType>()
    val inspectedList = mutableListOf<OperateInspectionPType>()
    totalDataList.forEach {
        // A null dstbQty counts as zero. For example, dstbQty 5 gives type 1 with inspectedQty 7,
        // type 0 with inspectedQty 0, and type -1 with inspectedQty 3.
        if(it.dstbQty.orZero().compareTo(it.inspectedQty)!=0){//未验完
            it.inspectionType=if(it.inspectedQty.orZero().compareTo(it.dstbQty.orZero())==1){
                1
            }else if(it.inspectedQty.orZero().compareTo(BigDecimal.ZERO)==0){
                0
            }else {
                -1
            }
            waitInspectionList.add(it)
        }else{//已验完
            inspectedList.add(it)
        }
        splitProductName(it)
        currentInspectionPType?.takeIf{ item->getPTypeDiffKey(item)==getPTypeDiffKey(it)}?.let { current->
            currentInspectionPTypeName.postValue(current.splitPTypeName?:"")
        }
    }
    updatePackInspectionPType(waitInspectionList,inspectedList).let{
        // postValue makes this callable off the main thread; a null half becomes an empty list.
        this@updateSettings.waitInspectionList.postValue(it.first?: emptyList())
        this@updateSettings.inspectedList.postValue(it.second?: emptyList())
    }
}

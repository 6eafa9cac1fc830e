/*
 * Appends to searchList, without clearing it, each totalDataList row whose barcode or product name
 * contains filter; an empty filter matches every row.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.operate

/**
 * 模糊查询
 */
internal fun ShareOperateInspectionViewModel.fuzzyQueryFilter(filter:String, searchList:MutableList<ShareOperateInspectionViewModel.SelectInspectionEntity>){
    val filterList = totalDataList.filter {
        val barCode=it.barCode?:""
        if(barCode.contains(filter))true else{
            val pTypeName=it.pTypeName?:""
            pTypeName.contains(filter)
        }
    }
    filterList.forEach {
        val positionPair=findPositionByPType(it)
        // Rows that findPositionByPType cannot place, signalled by -1 in either position, are
        // dropped; the rest are added unselected.
        if(positionPair.first!=-1&&positionPair.second!=-1){
            searchList.add(ShareOperateInspectionViewModel.SelectInspectionEntity(false,positionPair.first,positionPair.second,it.barCode?:"",it))
        }
    }
}

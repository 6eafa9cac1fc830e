/*
 * Holds the settings behind a stock-by-car report: three display toggles and the report fields
 * split into shown and hidden lists. initField loads the saved configuration from
 * QueryStockByCarManager and resetField loads its defaults; both split the field data by isShow.
 * addOrDeleteField moves one field between the two lists, and saveField writes the toggles back
 * through the manager.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.carstock.field

import androidx.lifecycle.MutableLiveData

import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.entity.PTypeFieldConfig

class QueryStockByCarFieldSettingViewModel : BaseViewModel() {

    val tips: MutableLiveData<String> = MutableLiveData()

    val showStockZeroProduct: MutableLiveData<Boolean> = MutableLiveData()

    val showAuxUnitName: MutableLiveData<Boolean> = MutableLiveData()

    var showStop = MutableLiveData<Boolean>()

    //显示字段结果集
    val showFieldResult: MutableLiveData<List<PTypeFieldConfig>> = MutableLiveData()

    //不显示字段结果集 不包括当前显示字段
    val notShowFieldResult: MutableLiveData<List<PTypeFieldConfig>> = MutableLiveData()

    fun initField() {
        val queryStockByCarEntity = QueryStockByCarManager.getSelectPTypeField()
        showStockZeroProduct.value = queryStockByCarEntity.showStockZeroProduct
        showAuxUnitName.value = queryStockByCarEntity.showAssistUnit
        showStop.value = queryStockByCarEntity.showStop
        showFieldResult.value = queryStockByCarEntity.data.filter { it.isShow }
        notShowFieldResult.value = queryStockByCarEntity.data.filter { !it.isShow }
    }

    fun addOrDeleteField(entity: PTypeFieldConfig) {
        // Both lists are copied so that a new list object is posted, and a list never set is
        // treated as empty.
        val showFieldNew = ArrayList(showFieldResult.value ?: emptyList())
        val notShowField = ArrayList(notShowFieldResult.value ?: emptyList())
        // The caller must set isShow to the wanted state first, since the flag alone decides the
        // direction; add does not check whether the entry is already present.
        if (entity.isShow) {
            showFieldNew.add(entity)
            notShowField.remove(entity)
        } else {
            showFieldNew.remove(entity)
            notShowField.add(entity)
        }
        showFieldResult.value = showFieldNew
        notShowFieldResult.value = notShowField
    }

    fun resetField() {
        val queryResult = QueryStockByCarManager.getStockByCarDefaultField()
        showStockZeroProduct.value = queryResult.showStockZeroProduct
        showAuxUnitName.value = queryResult.showAssistUnit
        showStop.value = queryResult.showStop
        showFieldResult.value = queryResult.data.filter { it.isShow }
        notShowFieldResult.value = queryResult.data.filter { !it.isShow }
    }

    fun saveField(list: List<PTypeFieldConfig>) {
        // A toggle that was never set is saved as false. The stored fields come from the caller's
        // list, not from showFieldResult.
        val queryResult = QueryStockByCarManager.QueryStockByCarEntity(
            showStockZeroProduct = showStockZeroProduct.value ?: false,
            showAssistUnit = showAuxUnitName.value ?: false,
            showStop = showStop.value ?: false,
            data = list
        )
        QueryStockByCarManager.saveStockByCarField(queryResult)
    }
}

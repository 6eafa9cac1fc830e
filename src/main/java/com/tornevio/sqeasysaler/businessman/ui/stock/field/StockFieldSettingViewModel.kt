/*
 * Loads the stored stock field settings, splits the fields into shown and hidden lists by their
 * isShow flag, and publishes both lists and the two display flags through LiveData.
 * addOrDeleteField moves one field between the lists, and saveField writes the caller's shown
 * order followed by the hidden list back to StockFieldSetting. initField must run before
 * addOrDeleteField, because the two lists are lateinit.
 */
package com.tornevio.sqeasysaler.businessman.ui.stock.field

import androidx.lifecycle.MutableLiveData

import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.entity.PTypeFieldConfig
import com.tornevio.sqeasysaler.businessman.model.entity.StockFieldSettingEntity

class StockFieldSettingViewModel : BaseViewModel() {
    //提示，成功之类的
    val tips: MutableLiveData<String> = MutableLiveData()
    var showStockIsZero: MutableLiveData<Boolean> = MutableLiveData()
    var showStop: MutableLiveData<Boolean> = MutableLiveData()
    private var fieldList = listOf<PTypeFieldConfig>()
    private lateinit var showList: MutableList<PTypeFieldConfig>
    private lateinit var notShowList: MutableList<PTypeFieldConfig>

    //显示的字段
    val showFieldResult: MutableLiveData<List<PTypeFieldConfig>> = MutableLiveData()

    //不显示的字段
    val notShowFieldResult: MutableLiveData<List<PTypeFieldConfig>> = MutableLiveData()


    fun initField() {
        val entity = StockFieldSetting.getField()
        fieldList = entity.field
        showStockIsZero.value = StockFieldSetting.getField().showStockIsZero
        showStop.value = StockFieldSetting.getField().showStop
        showList = entity.field.filter { it.isShow }.toMutableList()
        showFieldResult.value = showList
        notShowList = entity.field.filter { !it.isShow }.toMutableList()
        // The hidden LiveData gets its own filtered copy here, not the notShowList instance that
        // addOrDeleteField later changes.
        notShowFieldResult.value = entity.field.filter { !it.isShow }
    }

    fun addOrDeleteField(entity: PTypeFieldConfig) {
        // The branch reads isShow after the caller has already flipped it, so true means the field
        // has just been switched on and moves into showList.
        if (entity.isShow) {
            showList.add(entity)
            notShowList.remove(entity)
        } else {
            showList.remove(entity)
            notShowList.add(entity)
        }

        // Shown fields come first, so shown [A] and hidden [B, C] rebuild as [A, B, C].
        fieldList = showList + notShowList
        showFieldResult.value = showList
        notShowFieldResult.value = notShowList
    }

    fun saveField(
        isShowStockIsZero: Boolean,
        isShowStop: Boolean,
        showFiledList: List<PTypeFieldConfig>
    ) {
        val arrayList: ArrayList<PTypeFieldConfig> = ArrayList(showFiledList)
        // This guard lets a save go through even if initField never ran, and then only the passed
        // shown list is written.
        if (this::notShowList.isInitialized) {
            arrayList.addAll(notShowList)
        }
        val entity = StockFieldSettingEntity(isShowStockIsZero, isShowStop, arrayList)
        StockFieldSetting.saveField(entity)

    }

    fun reset() {
        StockFieldSetting.reset()
        // Reloading after reset pushes whatever StockFieldSetting now holds into every LiveData,
        // so the screen matches storage.
        initField()
    }

}

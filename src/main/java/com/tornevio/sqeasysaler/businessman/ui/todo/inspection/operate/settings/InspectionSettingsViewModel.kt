/*
 * Holds four inspection flags as LiveData for the settings screen and moves them between the
 * screen and InspectionSettingManager. getSettings must run first, because it records the key that
 * resetField and saveSettings later reuse.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.operate.settings

import androidx.lifecycle.MutableLiveData
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.entity.InspectionSettingsEntity

class InspectionSettingsViewModel : BaseViewModel() {


    private var inspectionKey: String = ""

    val inspectionProductShowPic: MutableLiveData<Boolean> = MutableLiveData()
    val inspectionEqualToWaitQty: MutableLiveData<Boolean> = MutableLiveData()
    val inspectionProductNameSplitStandard: MutableLiveData<Boolean> = MutableLiveData()
    val scanInspectionAutoTakeFirst: MutableLiveData<Boolean> = MutableLiveData()

    fun getSettings(key: String) {
        inspectionKey = key
        val bean = InspectionSettingManager.getInspectionSetting(key)
        inspectionProductShowPic.value = bean.inspectionProductShowPic
        inspectionEqualToWaitQty.value = bean.inspectionEqualToWaitQty
        inspectionProductNameSplitStandard.value = bean.inspectionProductNameSplitStandardAndType
        scanInspectionAutoTakeFirst.value = bean.scanInspectionAutoTakeFirst
    }

    fun resetField() {
        InspectionSettingManager.resetField(inspectionKey)
        // Once the entry is removed, reading it again gives the all-false default entity, so every
        // switch turns off.
        getSettings(inspectionKey)
    }

    fun saveSettings(
        isShowPic: Boolean,
        inspectionQtyEqualToWaitQty: Boolean,
        splitStanderAndType: Boolean,
        scanInspectionAutoTakeFirst: Boolean
    ) {
        // This overwrites the whole entity under the key. Argument order must match the entity's
        // constructor order, because all four flags are plain booleans and a swap would still
        // compile.
        InspectionSettingManager.putInspectionSettings(
            inspectionKey,
            InspectionSettingsEntity(
                isShowPic,
                inspectionQtyEqualToWaitQty,
                splitStanderAndType,
                scanInspectionAutoTakeFirst,
            )
        )
    }


}

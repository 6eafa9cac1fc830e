/*
 * Saves and loads inspection settings in MMKV under a key the caller chooses, so one entity type
 * serves several screens, such as document inspection and purchase in-stock inspection.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.operate.settings

import com.tornevio.modulebase.mmkv.MMkvUtils
import com.tornevio.sqeasysaler.businessman.model.entity.InspectionSettingsEntity

object InspectionSettingManager {
    const val INSPECTION_SETTING_KEY = "inspectionSettings"             // 单据验货设置key

    const val IN_STOCK_INSPECTION_SETTING_KEY = "InStockInspectionSettingKey"      // 采购入库验货设置key
    const val UPDATE_INSPECTION_KET = "updateInspectionKey"          // 是否更新设置

    fun putInspectionSettings(key: String, settings: InspectionSettingsEntity) {
        MMkvUtils.encode(key, settings)
    }

    fun getInspectionSetting(key: String): InspectionSettingsEntity {
        // When nothing is stored under the key, this returns an entity with all four flags false,
        // so callers never receive null.
        return MMkvUtils.decodeParcelable(key, InspectionSettingsEntity::class.java) ?: InspectionSettingsEntity(false, false, false,false)
    }

    fun resetField(key: String) {
        MMkvUtils.removeValueForKey(key)
    }
}

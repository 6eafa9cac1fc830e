/*
 * Keeps the shown and hidden field lists for one of three sale report settings and publishes each
 * as LiveData for the screen to observe. initField must run first, because it stores the key, the
 * attribute config and the open limit that every later call reads. addOrDeleteField moves one
 * field between the two lists and refuses to enable a field past maxOpenCount. resetField removes
 * the stored setting for the key and rebuilds both lists from the kept config. saveField stores
 * whatever list the caller passes under the current key.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.sale.field

import androidx.lifecycle.MutableLiveData
import com.tornevio.modulebase.mmkv.MMkvUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.entity.PTypeFieldConfig
import com.tornevio.modulemodel.entity.PTypeFieldConfigEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SaleReportFieldSettingEntity
import com.tornevio.sqeasysaler.businessman.model.rv.SaleReportAttrData
import com.tornevio.sqeasysaler.businessman.ui.report.sale.SaleReportAttr

class SaleReportFieldSettingViewModel : BaseViewModel() {

    var key: String = ""

    val tips = MutableLiveData<String>()

    private var configList: List<SaleReportAttrData>? = null
    var maxOpenCount: Int = 0

    val showFieldResult = MutableLiveData<List<PTypeFieldConfig>>()
    val notShowFieldResult = MutableLiveData<List<PTypeFieldConfig>>()

    fun initField(entity: SaleReportFieldSettingEntity) {
        key = entity.key
        configList = entity.attrConfigList
        maxOpenCount = entity.maxOpenCount
        // The key picks the builder, and any key other than the two literals falls through to the
        // ETypeSaleStatistics builder.
        val fieldConfig = when (key) {
            "SaleReportAttr" -> SaleReportAttr.getSaleReportAttrSetting(configList = entity.attrConfigList)
            "SaleReportDetailAttr" -> SaleReportAttr.getSaleReportDetailAttrSetting(
                configList = entity.attrConfigList
            )
            else -> {
                SaleReportAttr.getETypeSaleStatisticsAttrSetting(configList = entity.attrConfigList)
            }
        }
        // The lists are split by isShow, so each field from the built config lands in exactly one
        // list.
        showFieldResult.value = fieldConfig.data.filter { it.isShow }
        notShowFieldResult.value = fieldConfig.data.filter { !it.isShow }
    }

    fun addOrDeleteField(entity: PTypeFieldConfig, type: Int) {
        // Both values are copied (null becomes empty), so the current LiveData lists are never
        // changed in place and observers receive new list instances.
        val showList = ArrayList(showFieldResult.value ?: arrayListOf())
        val notShowList = ArrayList(notShowFieldResult.value ?: arrayListOf())
        // The limit is checked only when type is 1. For example, with maxOpenCount 5 and five
        // fields shown, the call posts the tip and leaves both lists unchanged.
        if (type == 1 && showList.size >= maxOpenCount) {
            tips.value = "最多开启${maxOpenCount}个字段"
            return
        }
        // The direction of the move follows the flipped flag, not type, and the flag is changed on
        // the caller's object itself.
        entity.isShow = !entity.isShow
        if (entity.isShow) {
            showList.add(entity)
            notShowList.remove(entity)
        } else {
            showList.remove(entity)
            notShowList.add(entity)
        }
        showFieldResult.value = showList
        notShowFieldResult.value = notShowList
    }

    fun resetField() {
        // This rebuilds from the configList kept by initField, after removing the stored value
        // whose key matches the branch.
        val fieldConfig = when (key) {
            "SaleReportAttr" -> {
                MMkvUtils.removeValueForKey("SaleReportAttr")
                SaleReportAttr.getSaleReportAttrSetting(configList = configList)
            }
            "SaleReportDetailAttr" -> {
                MMkvUtils.removeValueForKey("SaleReportDetailAttr")
                SaleReportAttr.getSaleReportDetailAttrSetting(configList = configList)
            }
            else -> {
                MMkvUtils.removeValueForKey("ETypeSaleStatistics")
                SaleReportAttr.getETypeSaleStatisticsAttrSetting(configList = configList)
            }
        }
        showFieldResult.value = fieldConfig.data.filter { it.isShow }
        notShowFieldResult.value = fieldConfig.data.filter { !it.isShow }
    }

    /**
     * The passed list is wrapped as is; showFieldResult is not read here.
     */
    fun saveField(list: List<PTypeFieldConfig>) {
        val entity = PTypeFieldConfigEntity(
            data = list.toMutableList()
        )
        SaleReportAttr.saveSetting(key, entity)
    }
}

/*
 * Holds the editable product-field display settings for one voucher type as LiveData for a
 * settings screen. initField must run first: it loads the stored config from FieldManager and
 * splits its field list into shown and hidden lists. addOrDeleteField moves one field between
 * those lists by its isShow flag, and resetField reloads the defaults. saveField stores the
 * current flags together with a field list supplied by the caller, then posts
 * ProductFiledConfigUpdate on EventBus.
 */
package com.tornevio.sqeasysaler.businessman.common.field

import androidx.lifecycle.MutableLiveData

import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulecomponent.manager.filed.FieldManager
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.entity.PTypeFieldConfig
import com.tornevio.modulemodel.entity.PTypeFieldConfigEntity
import com.tornevio.modulemodel.entity.PTypeFiledSettingEntity
import com.tornevio.modulemodel.eventbus.ProductFiledConfigUpdate

import org.greenrobot.eventbus.EventBus

class EditOrderSelectPTypeFieldSettingViewModel : BaseViewModel() {
    val tips = MutableLiveData<String>()
    /**
     * Default voucher type until initField replaces it; resetField and saveField both use this
     * value to pick which setting they read or write.
     */
    var vchType: Int = VchType.FXD.id

    val isShowPic = MutableLiveData<Boolean>()
    val isShowPosition = MutableLiveData<Boolean>()
    val hasShowTradePrice = MutableLiveData<Boolean>()
    val showTradePrice = MutableLiveData<Boolean>()
    val hasShowReferencePurchasePrice = MutableLiveData<Boolean>()
    val showReferencePurchasePrice = MutableLiveData<Boolean>()
    val showFieldResult = MutableLiveData<List<PTypeFieldConfig>>()
    val notShowFieldResult = MutableLiveData<List<PTypeFieldConfig>>()

    /**
     * Kept from initField so saveField can carry over the zero-stock and sort-by-select-time
     * flags, which this screen does not edit.
     */
    private var productFieldConfig: PTypeFieldConfigEntity? = null

    fun initField(entity: PTypeFiledSettingEntity) {
        vchType = entity.vchType
        productFieldConfig = FieldManager.getCreateOrderEditPTypeField(vchType = vchType)
        // Only DBD offers the trade-price option.
        hasShowTradePrice.value = (vchType == VchType.DBD.id)
        isShowPic.value = productFieldConfig?.showPic ?: false
        // Only BYD and BSD offer the reference purchase price option.
        hasShowReferencePurchasePrice.value = listOf(VchType.BYD.id, VchType.BSD.id).contains(vchType)

        // A missing config or data list gives empty lists rather than null, so observers always
        // receive a list.
        showFieldResult.value = productFieldConfig?.data?.filter { it.isShow } ?: listOf()
        showTradePrice.value = productFieldConfig?.showTradePrice ?: false
        isShowPosition.value = productFieldConfig?.showPosition ?: false
        showReferencePurchasePrice.value = productFieldConfig?.showReferencePurchasePrice ?: false
        notShowFieldResult.value = productFieldConfig?.data?.filter { !it.isShow } ?: listOf()
    }

    /**
     * 设置字段该如何展示
     */
    fun addOrDeleteField(entity: PTypeFieldConfig) {
        // Copies are made so that new list instances are posted. remove relies on PTypeFieldConfig
        // equality, and adding a field that is already present makes a second entry.
        val showList = ArrayList<PTypeFieldConfig>(showFieldResult.value ?: emptyList())
        val notShowList = ArrayList<PTypeFieldConfig>(notShowFieldResult.value ?: emptyList())

        // isShow is read as the field's new state: true appends it to the end of the shown list
        // and drops it from the hidden one, and false does the reverse.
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
        // Only the LiveData values are reset here; nothing is stored until saveField runs.
        val entity = FieldManager.getCreateOrderPTypeDefaultField(vchType = vchType)!!
        isShowPic.value = entity.showPic
        isShowPosition.value = entity.showPosition
        showFieldResult.value = entity.data.filter { it.isShow }
        notShowFieldResult.value = entity.data.filter { !it.isShow }
        showTradePrice.value = entity.showTradePrice
        showReferencePurchasePrice.value = entity.showReferencePurchasePrice
    }

    fun saveField(list: List<PTypeFieldConfig>) {
        // Display flags whose LiveData was never set fall back to true. The two carried-over flags
        // fall back to false and true when initField found no stored config.
        val entity = PTypeFieldConfigEntity(
            showPic = isShowPic.value ?: true,
            showPosition = isShowPosition.value ?: true,
            isNotShowZeroStockPType = productFieldConfig?.isNotShowZeroStockPType ?: false,
            isSortPTypeBySelectTime = productFieldConfig?.isSortPTypeBySelectTime ?: true,
            showTradePrice = showTradePrice.value ?: true,
            showReferencePurchasePrice = showReferencePurchasePrice.value ?: true,
            data = list.toMutableList()
        )
        FieldManager.saveCreateOrderPTypeFieldSetting(entity, vchType)
        // Listeners of ProductFiledConfigUpdate are notified only after the setting has been
        // saved.
        EventBus.getDefault()?.post(ProductFiledConfigUpdate(true))
    }
}

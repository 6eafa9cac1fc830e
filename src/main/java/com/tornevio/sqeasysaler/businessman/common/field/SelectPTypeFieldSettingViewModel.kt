/*
 * Holds the state of a settings screen that chooses which product fields are shown for one voucher
 * type. initField loads the stored config from FieldManager into LiveData flags and splits its
 * field list into shown and hidden lists. addOrDeleteField moves a field between those two lists,
 * resetField reloads the defaults, and saveField writes a new config and then posts
 * ProductFiledConfigUpdate on EventBus. Call initField first, because it sets vchType and the
 * loaded config that the other methods read.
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

class SelectPTypeFieldSettingViewModel : BaseViewModel() {
    /**
     * Stays at this default until initField replaces it; resetField and saveField both use it as
     * the key.
     */
    var vchType = VchType.FXD.id
    val tips = MutableLiveData<String>()//提示的文字

    val isShowPic = MutableLiveData<Boolean>()


    /**
     * Set by initField; at save time only showPosition is read back from it, so that value is kept
     * as loaded.
     */
    private var productFieldConfig: PTypeFieldConfigEntity? = null

    val  isCheckShowZeroStockPType = MutableLiveData<Boolean>()
    val  sortPTypeBySelectTime = MutableLiveData<Boolean>()
    val  openPriceEdit = MutableLiveData<Boolean>()



    val showFieldResult=MutableLiveData<List<PTypeFieldConfig>>()

    val notShowFieldResult=MutableLiveData<List<PTypeFieldConfig>>()

    fun initField(entity :PTypeFiledSettingEntity) {

        // Only EXPENSE_CONTRACT_TYPE hides the zero-stock switch; every other type shows it.
        hasShowZeroStockSwitch.value= when(entity.vchType){
            VchType.EXPENSE_CONTRACT_TYPE -> false
            else ->true
        }
        this.vchType = entity.vchType

        productFieldConfig =
            FieldManager.getSelectPTypeField(vchType = entity.vchType)

        isShowPic.value =
            productFieldConfig?.showPic ?: false

        isCheckShowZeroStockPType.value = productFieldConfig?.isNotShowZeroStockPType ?: false
        sortPTypeBySelectTime.value = productFieldConfig?.isSortPTypeBySelectTime ?:false
        openPriceEdit.value = productFieldConfig?.defaultOpenEdit ?:false

        // Split by isShow; a null config gives two empty lists.
        showFieldResult.value = productFieldConfig?.data?.filter {  it.isShow} ?: emptyList()
        notShowFieldResult.value = productFieldConfig?.data?.filter {   !it.isShow } ?: emptyList()

    }


    /**
     * 列表增加或者删除相应字段
     */
    fun addOrDeleteField(entity : PTypeFieldConfig){
        // The caller must flip isShow before calling, since the flag picks the target list.
        val showList =
            showFieldResult.value?.toMutableList()?: mutableListOf()
        val notShowList =
            notShowFieldResult.value?.toMutableList()?: mutableListOf()

        // The field is appended to the end of its target list, and every equal entry is dropped
        // from the other list; e.g. shown [A, B], hidden [C], with C now isShow gives shown [A, B,
        // C], hidden [].
        if(entity.isShow){
            showList.add(entity)
            notShowList.removeAll {
                it == entity
            }
        }else{
            showList.removeAll {
                it == entity
            }
            notShowList.add(entity)
        }

        showFieldResult.value = showList
        notShowFieldResult.value = notShowList



    }

    /**
     * 重置
     */
    fun resetField() {
        // Throws if FieldManager returns no default for vchType. Unlike initField, this leaves
        // productFieldConfig and hasShowZeroStockSwitch as they were.
        val defaultProductFieldConfig =
            FieldManager.getSelectPTypeDefaultField(vchType = vchType)!!

        isShowPic.value = defaultProductFieldConfig.showPic
        isCheckShowZeroStockPType.value = defaultProductFieldConfig.isNotShowZeroStockPType
        showFieldResult.value = defaultProductFieldConfig.data.filter {  it.isShow}
        sortPTypeBySelectTime.value = defaultProductFieldConfig.isSortPTypeBySelectTime
        openPriceEdit.value = defaultProductFieldConfig.defaultOpenEdit
        notShowFieldResult.value = defaultProductFieldConfig.data.filter {   !it.isShow   }
    }

    fun saveField(
        list: List<PTypeFieldConfig>
    ) {

        // The saved field order comes from list, not from the two LiveData lists; unset flags fall
        // back to true for showPic and false for the others.
        val mProductFiledConfig =
            PTypeFieldConfigEntity(
                showPic = isShowPic.value ?: true,
                showPosition =
                productFieldConfig?.showPosition ?: true,
                isNotShowZeroStockPType = isCheckShowZeroStockPType.value ?: false,
                isSortPTypeBySelectTime =  sortPTypeBySelectTime.value ?: false,
                defaultOpenEdit = openPriceEdit.value?:false,
                data = list.toMutableList()
            )

        FieldManager.saveSelectPTypeField(mProductFiledConfig,vchType)
        EventBus.getDefault().post(ProductFiledConfigUpdate(true))
    }


    /**
     * Declared last but still initialised at construction, before any method writes to it.
     */
    val hasShowZeroStockSwitch =
        MutableLiveData<Boolean>()
}

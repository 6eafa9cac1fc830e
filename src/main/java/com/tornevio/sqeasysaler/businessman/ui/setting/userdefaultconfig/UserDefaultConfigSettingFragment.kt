/*
 * Settings screen with one wired action: tapping the deal-with-name row opens SelectETypeFragment
 * and passes it a CommonSelectEntity.
 */
package com.tornevio.sqeasysaler.businessman.ui.setting.userdefaultconfig

import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanFragmentUserDefaultConfigSettingBinding
import com.tornevio.sqeasysaler.businessman.ui.select.eType.SelectETypeFragment

class UserDefaultConfigSettingFragment : BaseDataBindingFragment<ModuleBusinessmanFragmentUserDefaultConfigSettingBinding>() {

    override fun getLayoutID(): Int = com.tornevio.sqeasysaler.businessman.R.layout.module_businessman_fragment_user_default_config_setting


    override fun initView() {
        baseBind.lyDealWithName.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Only configSetting is set to true; every other field of the entity keeps its
            // default.
            val tEntity = CommonSelectEntity(configSetting = true)
            // The entity is handed to startFragment together with the picker class.
            startFragment(SelectETypeFragment::class.java, tEntity)

        })
    }

}

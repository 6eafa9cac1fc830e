/*
 * A settings screen where the user turns four inspection options on or off for one settings key.
 * The key comes from a fragment argument and goes to the view model, which loads the stored flags
 * into LiveData, and the observers copy those flags onto the switches. Confirming writes the
 * switches' current states back under that key and finishes the activity with an update flag.
 * Reset clears the stored entry and reloads the defaults.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.operate.settings

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.viewModels
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentInspectionSettingsBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetInspectionSettingEntity

class InspectionSettingsFragment : BaseDataBindingFragment<FragmentInspectionSettingsBinding>() {

    private val viewModel: InspectionSettingsViewModel by viewModels<InspectionSettingsViewModel>()

    override fun getLayoutID(): Int = R.layout.fragment_inspection_settings

    override fun initView() {
        initObserve()
        initClick()
    }

    override fun initModel() {
        // If this argument is absent, no settings are loaded and the switches keep their layout
        // state.
        val bean = tryGetArgument<GetInspectionSettingEntity>()
        bean?.run {
            viewModel.getSettings(this.key)
        }
    }

    private fun initObserve() {
        // LiveData only flows from the view model to the switches, and toggles are never pushed
        // back, so saving reads the switches directly.
        viewModel.inspectionProductShowPic.observe(viewLifecycleOwner) {
            baseBind.switchShowImageButton.isChecked = it
        }
        viewModel.inspectionEqualToWaitQty.observe(viewLifecycleOwner) {
            baseBind.switchInspectionEqualToWaitQtyButton.isChecked = it
        }
        viewModel.inspectionProductNameSplitStandard.observe(viewLifecycleOwner) {
            baseBind.switchSplitStandardAndTypeButton.isChecked = it
        }
        viewModel.scanInspectionAutoTakeFirst.observe(viewLifecycleOwner){
            baseBind.switchScanInspectionAutoTakeFirst.isChecked = it
        }
    }

    private fun initClick() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        baseBind.tvOk.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.saveSettings(
                baseBind.switchShowImageButton.isChecked,
                baseBind.switchInspectionEqualToWaitQtyButton.isChecked,
                baseBind.switchSplitStandardAndTypeButton.isChecked,
                baseBind.switchScanInspectionAutoTakeFirst.isChecked
            )
            // The returned intent carries UPDATE_INSPECTION_KET set to true. Only the confirm path
            // sets a result here, and the back button just finishes.
            mActivity.setResult(Activity.RESULT_CANCELED, Intent().apply { putExtra(
                InspectionSettingManager.UPDATE_INSPECTION_KET, true)
            })
            mActivity.finish()
        })
        baseBind.tvReset.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Reset keeps the screen open, and the switches show the all-false defaults until the
            // user confirms or leaves.
            viewModel.resetField()
        })
    }

}

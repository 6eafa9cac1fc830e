/*
 * Shows a slide-in filter panel of label groups loaded through the view model and hands the chosen
 * label and brand ids to the host through callBack. Observers, buttons and widget settings are set
 * up in initView, and initData requests the groups, whose result fills SlideLabel. Confirming
 * rebuilds the id lists in the view model before calling callBack. Reset empties those lists and
 * clears the widget's selection.
 */
package com.tornevio.modulecommon.select.ptype.filter

import androidx.fragment.app.viewModels
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulecommon.R
import com.tornevio.modulecommon.databinding.ModuleCommonFragmentSelectPtypeSlideFilterBinding
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import kotlin.LazyThreadSafetyMode.NONE

class SelectPTypeSlideFragment : BaseDataBindingFragment<ModuleCommonFragmentSelectPtypeSlideFilterBinding>() {

    private val viewModel by viewModels<SelectPTypeSlideViewModel>()
    private val loadingDialog by lazy(NONE) { LoadingDialog(this) }
    /**
     * Defaults to a no-op, so confirming before a host assigns it only rebuilds the lists.
     */
    var callBack: (brands: List<Int>, labels: List<Int>) -> Unit = { _, _ -> }

    override fun getLayoutID(): Int = R.layout.module_common_fragment_select_ptype_slide_filter

    override fun initView() {
        initLabels()
        initEvent()
        observer()
    }

    override fun initData() {
        viewModel.getLabelsAndBrands()
    }

    private fun initEvent() {
        baseBind.llSure.setOnClickListenerWithShadow {
            // Must run before callBack, since it rebuilds brandId and labelId from the current
            // selections. callBack receives the view model's own list instances, which a later
            // confirm or reset clears.
            viewModel.handleFilterResult()
            callBack(viewModel.brandId, viewModel.labelId)
        }
        baseBind.llReset.setOnClickListenerWithShadow {
            viewModel.reset()
            // Both calls are needed: reset only empties the id lists and does not change the
            // widget's selection.
            baseBind.SlideLabel.clearSelect()
        }
    }

    private fun initLabels() {
        baseBind.SlideLabel.apply {
            setLabelClick(true)
            setLabelTitleVisible(true)
            stateAverage(false)
        }

    }

    private fun observer() {
        viewModel.run {
            // Binding to viewLifecycleOwner stops delivery once the fragment's view is destroyed.
            tips.observe(viewLifecycleOwner) {
                ToastUtils.show(it)
            }
            globalLoading.observe(viewLifecycleOwner) {
                loadingDialog.showDialog(it)
            }
            labelAndBrandsResult.observe(viewLifecycleOwner) {
                baseBind.SlideLabel.initLabels(it)
            }

        }
    }

}

/*
 * Shows a side panel of selectable label groups and passes the chosen brand and label ids back to
 * its owner through okCallBack. initData starts the fetch, and observer() fills the label widget
 * when the result arrives. On confirm, the widget's selection goes to the view model, which splits
 * it into two id lists before the callback reads them.
 */
package com.tornevio.sqeasysaler.businessman.ui.commodity.filter

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCommoditySideFilterBinding

class CommoditySideFilterFragment : BaseDataBindingFragment<FragmentCommoditySideFilterBinding>() {

    private val viewModel: CommoditySideFilterViewModel by viewModels()
    /**
     * Called as (labelList, brandList). The default does nothing, so the owner must assign this
     * before confirm for the selection to reach it.
     */
    var okCallBack: (List<Int>, List<Int>) -> Unit = { _, _ -> }

    override fun getLayoutID(): Int = R.layout.fragment_commodity_side_filter

    override fun initView() {
        super.initView()
        initLabel()
        initEvent()
        observer()
    }


    private fun initLabel() {
        baseBind.labelGroup.setLabelClick(true)
        baseBind.labelGroup.setLabelTitleVisible(true)
        baseBind.labelGroup.stateAverage(false)
    }


    private fun observer() {
        // Tied to viewLifecycleOwner so updates stop once the view is destroyed, and each emission
        // rebuilds every group in the widget.
        viewModel.labelResult.observe(viewLifecycleOwner, Observer {
            baseBind.labelGroup.initLabels(it)
        })
    }

    private fun initEvent() {
        baseBind.resetTv.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                // Clears only the widget; the view model's id lists keep their old contents until
                // the next confirm.
                baseBind.labelGroup.clearSelect()
            })
        baseBind.okTv.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                val result = baseBind.labelGroup.getLabelResult()
                // Must run before the callback, since it clears and refills the lists passed on
                // the next line.
                viewModel.handlerClickLabels(result)
                okCallBack.invoke(viewModel.labelList, viewModel.brandList)
            })
    }

    override fun initData() {
        viewModel.getLabelData()
    }
}

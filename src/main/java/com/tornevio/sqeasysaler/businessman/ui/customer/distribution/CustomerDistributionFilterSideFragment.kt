/*
 * Lets the user build a customer distribution filter in a side panel and hands the result to the
 * host through okCallBack. Each row opens a picker with startFragmentForResult, and that picker's
 * launcher callback writes an (id, display text) pair into a LiveData on the view model. Observers
 * copy only the text half into the matching TextView, while the ids stay in the view model for
 * getFilter. Label choices live only in the label view until OK is tapped, when they are pushed
 * into the view model just before the filter is read.
 */
package com.tornevio.sqeasysaler.businessman.ui.customer.distribution

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.select.CommonSelectFragment
import com.tornevio.sqeasysaler.businessman.common.select.CommonSelectViewModel
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanCustomerDistributionFliterSideBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SelectGoodsOrCustomerCommonSelectEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectPtrlLineEntity
import com.tornevio.sqeasysaler.businessman.ui.select.eType.SelectETypeFragment
import com.tornevio.sqeasysaler.businessman.ui.select.goodsclassify.SelectGoodsOrCustomerClassifyFragment
import com.tornevio.sqeasysaler.businessman.ui.select.line.SelectPtrlLineFragment

class CustomerDistributionFilterSideFragment:
    BaseDataBindingFragment<ModuleBusinessmanCustomerDistributionFliterSideBinding>() {

    /**
     * Scoped to this fragment, so every picker result and the label list land in this one
     * instance.
     */
    private val viewModel : CustomerDistributionFilterSideViewModel by viewModels()

    /**
     * The default does nothing, so the host must assign this before OK is tapped or the built
     * filter is dropped.
     */
    var okCallBack : (CustomerDistributionFilterSideViewModel.CustomerDistributionFilterStr) -> Unit = {

    }

    /**
     * If the picker returns no data or no entity under this key, the stored customer stays
     * unchanged.
     */
    private val selectCustomerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getParcelableExtra<CommonSelectEntity>(
            "select_goods_classify")?.let {
            viewModel.customerInfo.value = it.parCode to it.name
        }
    }

    private val selectLineLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getParcelableExtra<SelectPtrlLineEntity>("SelectPtrlLineEntity")?.let {
            // Pairs the selected ids with their names joined by "/". For example, names "A" and
            // "B" give "A/B", and a null name adds an empty segment, so "A" and null give "A/". A
            // null selected list gives an empty id list and empty text.
            viewModel.lineID.value = (it.selected ?: emptyList()).map {
                it.id
            } to (it.selected ?: emptyList()).joinToString("/") {
                it.name ?: ""
            }
        }
    }

    private val selectCustomerStatusLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        result.data?.getParcelableExtra<CommonSelectViewModel.LocalSelectEntity>(
            "local_select_entity")?.let {
            viewModel.customerStatus.value = it.id to it.name
        }
    }

    private val selectPersonETypeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        result.data?.getParcelableExtra<CommonSelectEntity>(
            "select_goods_classify")?.let {
            // The id list and the name list are read separately, so nothing here makes their
            // lengths match.
            viewModel.personETypeID.value = (it.multipleChoice?: emptyList()) to (it.multipleChoiceName ?: emptyList()).joinToString("/") {
                it
            }
        }
    }


    override fun getLayoutID(): Int {
        return R.layout.module_businessman_customer_distribution_fliter_side
    }

    /**
     * Listeners and observers are set up here. The labels themselves arrive later, after initData
     * calls getLabels and labelGroup emits.
     */
    override fun initView() {
        initEvent()
        observer()
        initLabel()
    }

    override fun initData() {
        viewModel.getLabels()
    }

    private fun initLabel(){
        baseBind.labelGroup.setLabelClick(true)
        baseBind.labelGroup.setLabelTitleVisible(true)
        baseBind.labelGroup.stateAverage(false)
    }

    private fun observer() {
        viewModel.customerInfo.observe(viewLifecycleOwner) {
            baseBind.tvCustomerName.text = it.second
        }
        viewModel.lineID.observe(viewLifecycleOwner) {
            baseBind.tvLine.text = it.second
        }
        viewModel.customerStatus.observe(viewLifecycleOwner) {
            baseBind.tvStatus.text = it.second
        }
        viewModel.personETypeID.observe(viewLifecycleOwner) {
            baseBind.tvPersonEType.text = it.second
        }
        viewModel.labelGroup.observe(viewLifecycleOwner) {
            // Rebuilds the label view on every emission, so any selection made in the view
            // beforehand is not carried over.
            baseBind.labelGroup.initLabels(it)
        }
    }

    private fun initEvent() {
        baseBind.lySelectCustomerClassify.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The picker's own result comes back through selectCustomerLauncher, not through this
            // click handler.
            startFragmentForResult(
                SelectGoodsOrCustomerClassifyFragment::class.java, SelectGoodsOrCustomerCommonSelectEntity(
                    ClassifyType = 2,
                    isSelectAll = false,
                    hasAddAndModify = false,
                    isAddOperate = false,
                    isSelectParent = true, data = CommonSelectEntity(-1, "", "", 0, true)),
                selectCustomerLauncher
            )
        })
        baseBind.llCustomerLine.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragmentForResult(SelectPtrlLineFragment::class.java, SelectPtrlLineEntity(null, false, false, ""), selectLineLauncher)
        })
        baseBind.llCustomerStatus.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The fixed options have ids 1 and 0. Each option is preselected only if it matches
            // the current status id. With no status set yet, null compares unequal to both, so
            // nothing is marked.
            startFragmentForResult(CommonSelectFragment::class.java, CommonSelectViewModel.LocalSelectedEntityList(
                title = "客户状态",
                searchHintText = "请输入客户状态",
                commonList = listOf(CommonSelectViewModel.LocalSelectEntity(
                    id = 1, name = "停用", select = viewModel.customerStatus.value?.first == 1
                ), CommonSelectViewModel.LocalSelectEntity(
                    id = 0, name = "启用", select = viewModel.customerStatus.value?.first == 0
                ))
            ), selectCustomerStatusLauncher)
        })
        baseBind.llCharge.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Passes the currently chosen ids so the picker can show them. With no earlier choice,
            // this is null.
            startFragmentForResult(SelectETypeFragment::class.java, CommonSelectEntity(
                0, "", "", 0, false,
                multipleChoice = viewModel.personETypeID.value?.first,
                null, 0
            ), selectPersonETypeLauncher)
        })
        baseBind.okTv.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Label selection is read from the view only here, so it must reach the view model
            // before getFilter runs, or the filter misses it.
            viewModel.handlerClickLabels(baseBind.labelGroup.getLabelResult())
            okCallBack(viewModel.getFilter())
        })
        baseBind.resetTv.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Clears the label view directly, because the view model does not hold the label
            // selection until OK is tapped.
            baseBind.labelGroup.clearSelect()
            viewModel.reset()
        })
    }

}

/*
 * Side panel for building a together-allocation filter from labels, a customer and a staff member,
 * which it hands to okCallBack. The view model loads the label groups and holds the customer and
 * staff as pairs: first is an id and second is shown as the name. The observers copy those values
 * into the views. Picks come back through two result launchers that initModel registers, and these
 * must exist before any selection click uses them.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.allocate.filter.together

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentTogetherAllocateFilterSideBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.ui.select.customer.simple.SelectSimpleCustomerFragment
import com.tornevio.sqeasysaler.businessman.ui.select.eType.SelectETypeFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.allocate.filter.together.TogetherAllocationFilterSideViewModel.WaitDistributionFilter

class TogetherAllocationFilterSideFragment :
    BaseDataBindingFragment<FragmentTogetherAllocateFilterSideBinding>() {

    private val viewModel by viewModels<TogetherAllocationFilterSideViewModel>()

    private lateinit var selectClientLauncher: ActivityResultLauncher<Intent>

    private lateinit var selectStaffLauncher: ActivityResultLauncher<Intent>


    private val loadingDialog by lazy {
        LoadingDialog(this)
    }

    /**
     * Defaults to a no-op, so pressing OK has no outside effect until the host assigns a callback.
     */
    var okCallBack : (WaitDistributionFilter) -> Unit = {}

    override fun getLayoutID(): Int {
        return R.layout.fragment_together_allocate_filter_side
    }

    override fun initModel() {
        selectClientLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                result.data?.let {
                    // Runs only when the result carries data, so backing out of the picker keeps
                    // the current customer.
                    viewModel.setCustomer(it.getParcelableExtra<SelectedCustomerEntity>("SELECT_CUSTOMER_INTENT_KEY"))
                }
            }

        selectStaffLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                result.data?.getParcelableExtra<CommonSelectEntity>("select_goods_classify")?.let {
                    viewModel.setStaff(it)
                }
            }
    }

    override fun initView() {
        initLabel()
        initObserve()
        initEvent()
    }

    override fun initData() {
    }

    override fun lazyInit() {
        // Label and order-type loading starts here rather than in the empty initData.
        viewModel.getLabelAndOrderType()
    }

    private fun initLabel() {
        baseBind.labelGroup.apply {
            setLabelClick(true)
            setLabelTitleVisible(true)
            stateAverage(false)
        }
    }

    private fun initObserve() {
        // Both observers are bound to viewLifecycleOwner, so they stop once the fragment's view is
        // destroyed.
        viewModel.tips.observe(viewLifecycleOwner, {
            ToastUtils.show(it)
        })
        viewModel.globalLoading.observe(viewLifecycleOwner, {
            loadingDialog.showDialog(it)
        })

        viewModel.labelGroup.observe(viewLifecycleOwner) {
            baseBind.labelGroup.initLabels(it)
        }
        viewModel.customer.observe(viewLifecycleOwner) {
            baseBind.tvClientName.text = it.second
        }
        viewModel.staff.observe(viewLifecycleOwner) {
            baseBind.tvDealWithName.text = it.second
        }
    }

    private fun initEvent() {
        // Clears the on-screen label selection as well as the view model's state. The widget keeps
        // its own selection until OK copies it across.
        baseBind.resetTv.setOnClickListenerWithShadow(ThrottleOnClickListener {
            baseBind.labelGroup.clearSelect()
            viewModel.reseat()
        })

        // -1 means nothing is selected yet
        baseBind.lySelectClient.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Passes the current customer id, or -1 if none, with an empty name as the picker's
            // starting selection.
            startFragmentForResult(
                SelectSimpleCustomerFragment::class.java,
                SelectedCustomerEntity(
                    listOf(
                        (viewModel.customer.value?.first ?: -1) to ""
                    )
                ),
                selectClientLauncher
            )
        })

        // Same pattern for staff: the current staff id, or -1, with an empty name.
        baseBind.lyDealWithName.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragmentForResult(
                SelectETypeFragment::class.java,
                CommonSelectEntity(
                    viewModel.staff.value?.first ?: -1,
                    ""
                ),
                selectStaffLauncher
            )
        })

        baseBind.okTv.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The labels must be pushed into the view model before getFilter runs, or the filter
            // would not include the current label selection.
            viewModel.getSelectCustomerLabels(baseBind.labelGroup.getLabelResult())
            okCallBack(viewModel.getFilter())
        })
    }
}

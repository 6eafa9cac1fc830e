/*
 * Builds a side filter panel where the user picks labels, a customer, a staff member and a depot,
 * then hands the assembled filter to a caller-supplied callback. Customer, staff and depot are
 * chosen by opening picker fragments for result. Each launcher's result callback writes the picked
 * entity into the view model. The view model's LiveData then refreshes the matching name text
 * view. Label choices live only in the label group view until OK copies them into the view model.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.allocate.filter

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
import com.tornevio.modulemodel.entity.GetKTypeEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentDistributionFilterSideBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.ui.select.customer.simple.SelectSimpleCustomerFragment
import com.tornevio.sqeasysaler.businessman.ui.select.eType.SelectETypeFragment
import com.tornevio.sqeasysaler.businessman.ui.select.ktype.SelectKTypeFragment

class AllocationFilterSideFragment :
    BaseDataBindingFragment<FragmentDistributionFilterSideBinding>() {

    /**
     * Lazy, so the dialog is only built when the loading LiveData first emits.
     */
    private val loadingDialog by lazy { LoadingDialog(this) }

    private val viewModel: AllocationFilterSideViewModel by viewModels()

    /**
     * The three launchers are registered in initModel and reused by the click handlers in
     * initEvent.
     */
    private lateinit var selectCustomerLauncher: ActivityResultLauncher<Intent>

    private lateinit var selectStaffLauncher: ActivityResultLauncher<Intent>

    private lateinit var selectDepotLauncher: ActivityResultLauncher<Intent>


    /**
     * Defaults to a no-op, so pressing OK does nothing visible until the owner assigns a handler.
     */
    var okCallBack: (AllocationFilterSideViewModel.WaitDistributionFilter) -> Unit = {}


    override fun getLayoutID() = R.layout.fragment_distribution_filter_side

    override fun initData() = Unit

    override fun initModel() {
        selectCustomerLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res ->
                res.data?.let {
                    // A result with no data intent is ignored, but a missing customer extra is
                    // still passed on as null.
                    viewModel.setCustomer(it.getParcelableExtra<SelectedCustomerEntity>("SELECT_CUSTOMER_INTENT_KEY"))
                }
            }

        // The staff and depot pickers return their choice under the same extra key. A missing
        // result or extra leaves the current selection unchanged.
        selectStaffLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res ->
                res.data?.getParcelableExtra<CommonSelectEntity>("select_goods_classify")
                    ?.let { viewModel.setStaff(it) }
            }


        selectDepotLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res ->
                res.data?.getParcelableExtra<CommonSelectEntity>("select_goods_classify")
                    ?.let { viewModel.setDepot(it) }
            }

    }

    override fun initView() {
        initLabel()
        initObserve()
        initEvent()
    }

    /**
     * Label and order-type data is requested only on lazy initialisation, and reaches the view
     * through the labelGroup observer.
     */
    override fun lazyInit() {
        viewModel.getLabelAndOrderType()
    }

    private fun initLabel() {
        baseBind.labelGroup.setLabelClick(true)
        baseBind.labelGroup.setLabelTitleVisible(true)
        baseBind.labelGroup.stateAverage(false)
    }

    private fun initObserve() {
        viewModel.tips.observe(viewLifecycleOwner) { ToastUtils.show(it) }
        viewModel.globalLoading.observe(viewLifecycleOwner) { loadingDialog.showDialog(it) }
        viewModel.labelGroup.observe(viewLifecycleOwner) { baseBind.labelGroup.initLabels(it) }
        // Each selection is a pair whose first value is the id, sent back to pickers, and whose
        // second value is the display name shown here.
        viewModel.customer.observe(viewLifecycleOwner) { baseBind.tvClientName.text = it.second }
        viewModel.staff.observe(viewLifecycleOwner) { baseBind.tvDealWithName.text = it.second }
        viewModel.depot.observe(viewLifecycleOwner) { baseBind.tvDepotName.text = it.second }
    }

    private fun initEvent() {
        // Both the view-side label selection and the view model state must be cleared. Otherwise
        // the label group would keep checks that the view model no longer reflects.
        baseBind.resetTv.setOnClickListenerWithShadow(ThrottleOnClickListener {
            baseBind.labelGroup.clearSelect()
            viewModel.reseat()
        })
        baseBind.lySelectClient.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragmentForResult(
                SelectSimpleCustomerFragment::class.java,
                SelectedCustomerEntity(listOf(Pair(viewModel.customer.value?.first ?: -1, ""))),
                selectCustomerLauncher
            )
        })
        baseBind.lyDealWithName.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragmentForResult(
                SelectETypeFragment::class.java,
                CommonSelectEntity(viewModel.staff.value?.first ?: -1, ""),
                selectStaffLauncher
            )
        })
        baseBind.lyDepotName.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragmentForResult(
                SelectKTypeFragment::class.java,
                GetKTypeEntity(0, false, viewModel.depot.value?.first ?: -1),
                selectDepotLauncher
            )
        })
        baseBind.okTv.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Labels must be pushed into the view model before getFilter is read, or the emitted
            // filter would miss the latest label choices.
            viewModel.handlerClickLabels(baseBind.labelGroup.getLabelResult())
            okCallBack(viewModel.getFilter())
        })
    }


    /**
     * Lets the owning screen preset the depot through the same view model path as a picker result,
     * so the depot name view updates the same way.
     */
    fun setDepot(depot: CommonSelectEntity) {
        viewModel.setDepot(depot)
    }


}

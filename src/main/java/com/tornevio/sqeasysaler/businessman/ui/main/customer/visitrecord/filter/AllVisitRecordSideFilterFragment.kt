/*
 * Provides a side filter panel for visit records. An optional VisitRecordEntity argument is handed
 * to the view model, and the user picks a customer and a staff entry through two result launchers.
 * View-model LiveData is mirrored into the label group and the name text views. On confirm, the
 * selected labels are pushed into the view model before the filter it builds is handed to
 * okCallBack.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.customer.visitrecord.filter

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
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAllVisitRecordSideFilterBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.model.entity.VisitRecordEntity
import com.tornevio.sqeasysaler.businessman.ui.main.customer.visitrecord.filter.AllVisitRecordSideFilterViewModel.AllVisitRecordFilter
import com.tornevio.sqeasysaler.businessman.ui.select.customer.simple.SelectSimpleCustomerFragment
import com.tornevio.sqeasysaler.businessman.ui.select.eType.SelectETypeFragment

class AllVisitRecordSideFilterFragment :
    BaseDataBindingFragment<FragmentAllVisitRecordSideFilterBinding>() {

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the dialog must only be touched from the
     * main thread, as the LiveData observer here does.
     */
    private val loadingDialog: LoadingDialog by lazy(mode = LazyThreadSafetyMode.NONE) { LoadingDialog(this) }
    /**
     * Both launchers are assigned in initModel; registerForActivityResult must be called before
     * the fragment reaches STARTED or it throws.
     */
    private lateinit var selectClientLauncher: ActivityResultLauncher<Intent>
    private lateinit var selectStaffLauncher: ActivityResultLauncher<Intent>
    /**
     * Receives the built filter when the confirm button is pressed; the default no-op lets the
     * fragment run without a listener.
     */
    var okCallBack: (AllVisitRecordFilter) -> Unit = {}

    private val viewModel: AllVisitRecordSideFilterViewModel by viewModels()

    override fun getLayoutID(): Int = R.layout.fragment_all_visit_record_side_filter

    override fun initModel() {
        selectClientLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                result.data?.let {
                    // If data is present but lacks this extra, customer is null and is still
                    // passed to setCustomer.
                    val customer =
                        it.getParcelableExtra<SelectedCustomerEntity>("SELECT_CUSTOMER_INTENT_KEY")
                    viewModel.setCustomer(customer)
                }
            }

        selectStaffLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                result.data?.getParcelableExtra<CommonSelectEntity>("select_goods_classify")?.let {
                    viewModel.setStaff(it)
                }
            }
        // The argument may be absent; checkArg receives whatever tryGetArgument returns.
        val visitRecordEntity = tryGetArgument<VisitRecordEntity>()
        viewModel.checkArg(visitRecordEntity)
    }

    override fun initView() {
        initLabel()
        initObserve()
        initEvent()
    }

    override fun lazyInit() {
        // Its result reaches the screen only through the labelGroup observer set up in
        // initObserve.
        viewModel.getLabelAndOrderType()
    }

    override fun initData() {
    }

    private fun initLabel() {
        baseBind.labelGroup.run {
            setLabelClick(true)
            setLabelTitleVisible(true)
            stateAverage(false)
        }
    }

    private fun initObserve() {
        // Observers are bound to viewLifecycleOwner so they stop when the view is destroyed and
        // never write into a stale binding.
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.labelGroup.observe(viewLifecycleOwner) {
            baseBind.labelGroup.initLabels(it)
        }
        // The pair's first value is the id sent back to the picker; the second is the name shown.
        viewModel.customer.observe(viewLifecycleOwner) {
            baseBind.tvClientName.text = it.second
        }
        viewModel.staff.observe(viewLifecycleOwner) {
            baseBind.tvDealWithName.text = it.second
        }
    }

    private fun initEvent() {
        baseBind.run {
            resetTv.setOnClickListenerWithShadow(ThrottleOnClickListener {
                // The view's label selection is cleared first, then the view model state via
                // reseat.
                labelGroup.clearSelect()
                viewModel.reseat()
            })
            lySelectClient.setOnClickListenerWithShadow(ThrottleOnClickListener {
                // Preselects the current customer id in the picker, or -1 when none is chosen,
                // paired with an empty name.
                val c = SelectedCustomerEntity(
                    customer = listOf(
                        (viewModel.customer.value?.first ?: -1) to ""
                    )
                )
                startFragmentForResult(
                    SelectSimpleCustomerFragment::class.java,
                    c,
                    selectClientLauncher
                )
            })
            lyDealWithName.setOnClickListenerWithShadow(ThrottleOnClickListener {
                val commonSelectEntity = CommonSelectEntity(
                    id = viewModel.staff.value?.first ?: -1
                )
                startFragmentForResult(
                    SelectETypeFragment::class.java,
                    commonSelectEntity,
                    selectStaffLauncher
                )
            })
            okTv.setOnClickListenerWithShadow(ThrottleOnClickListener {
                // Labels must reach the view model before getFilter runs, or the callback would
                // receive the previous label selection.
                viewModel.getSelectCustomerLabels(
                    baseBind.labelGroup.getLabelResult()
                )
                okCallBack.invoke(viewModel.getFilter())
            })
        }
    }

}

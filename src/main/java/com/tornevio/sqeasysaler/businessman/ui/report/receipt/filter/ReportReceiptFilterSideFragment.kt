/*
 * Builds the filter side panel for the receipt report. It may preset the customer from an optional
 * argument, then copies the view model's customer, payee, department, customer classify and
 * zero-balance values into labels and a checkbox. Each row opens a selector screen, and the
 * selector's result is written back into the view model, which refreshes the label through its
 * observer. OK builds the filter from the view model and the checkbox's current state and passes
 * it to okCallBack, so the host should assign that callback before the user can press OK.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.receipt.filter

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentReportReceiptFilterSideBinding
import com.tornevio.sqeasysaler.businessman.model.entity.CustomerArchivesEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectGoodsOrCustomerCommonSelectEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.model.entity.VisitToReportReceiptEntity
import com.tornevio.sqeasysaler.businessman.ui.customer.customerarchives.CustomerArchivesFragment
import com.tornevio.sqeasysaler.businessman.ui.select.department.SelectDepartmentFragment
import com.tornevio.sqeasysaler.businessman.ui.select.eType.SelectETypeFragment
import com.tornevio.sqeasysaler.businessman.ui.select.goodsclassify.SelectGoodsOrCustomerClassifyFragment

class ReportReceiptFilterSideFragment :
    BaseDataBindingFragment<FragmentReportReceiptFilterSideBinding>() {

    override fun getLayoutID(): Int = R.layout.fragment_report_receipt_filter_side

    private val viewModel: ReportReceiptFilterViewModel by viewModels()

    /**
     * The argument is optional. When one is present, the customer starts as a single id-and-name
     * pair taken from it; otherwise the view model keeps its own starting customer.
     */
    override fun initModel() {
        (tryGetArgument() as VisitToReportReceiptEntity?)?.let {
            viewModel.setCustomer(
                SelectedCustomerEntity(listOf(Pair(first = it.customerId, second = it.customerName)))
            )
        }
    }

    override fun initView() {
        // Observers are registered against viewLifecycleOwner, so they stop when the view is
        // destroyed and are attached again on the next initView.
        initObserve()
        initEvent()
    }

    private fun initObserve() {
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.customer.observe(viewLifecycleOwner) {
            // Each selection is a pair whose second element is the display name; the first element
            // holds the id that is passed back to the selectors.
            baseBind.tvClientName.text = it.second
        }
        viewModel.payee.observe(viewLifecycleOwner) {
            baseBind.tvDealWithName.text = it.second
        }
        viewModel.department.observe(viewLifecycleOwner) {
            baseBind.tvDepartmentName.text = it.second
        }
        viewModel.customerClassifyParCode.observe(viewLifecycleOwner) {
            baseBind.tvClientClassifyName.text = it.second
        }
        // The checkbox only mirrors isZeroBalance. OK reads the checkbox directly, so a toggle the
        // user has not saved elsewhere still goes into the filter.
        viewModel.isZeroBalance.observe(viewLifecycleOwner) {
            baseBind.cb.isChecked = it
        }
    }

    private fun initEvent() {
        baseBind.resetTv.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Reset is left entirely to the view model; the labels and checkbox update through the
            // observers above.
            viewModel.reseat()
        })
        baseBind.okTv.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The filter is built at the moment of the click, so selections made after an earlier
            // OK are included.
            okCallBack(viewModel.getFilter(baseBind.cb.isChecked))
        })
        baseBind.lySelectClient.setOnClickListenerWithShadow(ThrottleOnClickListener {
            val customer = CustomerArchivesEntity(0)
            startFragmentForResult(
                CustomerArchivesFragment::class.java,
                customer,
                selectClientLauncher
            )
        })
        baseBind.lyDealWithName.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Only the current payee id goes to the selector, and it is 0 when no payee has been
            // chosen yet. The name is sent empty.
            val entity = CommonSelectEntity(
                id = viewModel.payee.value?.first ?: 0,
                name = ""
            )
            startFragmentForResult(
                SelectETypeFragment::class.java,
                entity, selectETypeLauncher
            )
        })
        baseBind.lyDepartmentName.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Follows the payee row: the current department id is sent, or 0 when there is none,
            // with an empty name.
            val entity = CommonSelectEntity(
                id = viewModel.department.value?.first ?: 0,
                name = ""
            )
            startFragmentForResult(
                SelectDepartmentFragment::class.java,
                entity,
                selectDepartmentLauncher
            )
        })
        baseBind.lySelectClientClassify.setOnClickListenerWithShadow(ThrottleOnClickListener {
            val entity = SelectGoodsOrCustomerCommonSelectEntity(2, null, false, isSelectParent = false)
            startFragmentForResult(
                SelectGoodsOrCustomerClassifyFragment::class.java,
                entity, selectCustomerClassifyLauncher
            )
        })
    }

    /*选择客户*/
    private val selectClientLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The launchers are property initializers, so they are registered while the fragment
            // is being constructed, before it starts. If the result has no data or no customer
            // under this key, the current customer stays unchanged.
            it.data?.getParcelableExtra<SelectedCustomerEntity>("SELECT_CUSTOMER_INTENT_KEY")?.let { entity ->
                viewModel.setCustomer(entity)

            }
        }

    /*选择经手人*/
    private val selectETypeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The payee, department and classify selectors all return their result under the same
            // key. Only the launcher that receives the result decides which setter runs.
            it.data?.getParcelableExtra<CommonSelectEntity>("select_goods_classify")
                ?.let { entity ->
                    viewModel.setPayee(entity)
                }
        }

    /*选择部门*/
    private val selectDepartmentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.getParcelableExtra<CommonSelectEntity>("select_goods_classify")
                ?.let { entity ->
                    viewModel.setDepartment(entity)
                }
        }

    /*选择客户分类*/
    private val selectCustomerClassifyLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.getParcelableExtra<CommonSelectEntity>("select_goods_classify")
                ?.let { entity ->
                    viewModel.setCustomerClassify(entity)
                }
        }
    /**
     * The default does nothing, so OK has no effect until a host replaces this callback.
     */
    var okCallBack: (ReportReceiptFilterViewModel.OrderFilterStr) -> Unit = {}
}

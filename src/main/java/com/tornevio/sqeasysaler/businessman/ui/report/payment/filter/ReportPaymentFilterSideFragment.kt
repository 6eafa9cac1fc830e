/*
 * Side panel for choosing a supplier, payee, department and a zero-balance flag for the payment
 * report, and for handing the chosen filter to the host. Each picker row opens a selection screen,
 * passing in the current id. The matching launcher reads the returned parcelable and stores it in
 * the view model. LiveData observers then copy the stored names and flag into the views. OK builds
 * the filter from the view model plus the live checkbox state and passes it to okCallBack.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.payment.filter

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentReportPaymentFilterSideBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SelectSupplierEntity
import com.tornevio.sqeasysaler.businessman.ui.select.department.SelectDepartmentFragment
import com.tornevio.sqeasysaler.businessman.ui.select.eType.SelectETypeFragment
import com.tornevio.sqeasysaler.businessman.ui.select.supplier.SelectSupplierFragment
import java.math.BigDecimal

class ReportPaymentFilterSideFragment :BaseDataBindingFragment<FragmentReportPaymentFilterSideBinding>(){

    override val layoutID: Int
        get() = R.layout.fragment_report_payment_filter_side

    /**
     * Scoped to this fragment, so the selections outlive view recreation but are not shared with
     * the host.
     */
    private val viewModel: ReportPaymentFilterViewModel by viewModels()

    //供应商
    private val selectSupplierLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The result code is not checked: any returned intent carrying the extra updates the
        // supplier, while a missing intent or extra leaves it unchanged.
        it.data?.let { data ->
            data.getParcelableExtra<SelectSupplierEntity?>("supplier_entity_intent_key")
                ?.let { supplierEntity ->
                    viewModel.setSupplier(supplierEntity)
                }
        }
    }
    //收款人
    private val selectETypeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Payee and department both read the "select_goods_classify" key, but each has its own
        // launcher, so their results never mix.
        it.data?.let { data ->
            data.getParcelableExtra<CommonSelectEntity?>("select_goods_classify")
                ?.let { entity ->
                    viewModel.setPayee(entity)
                }
        }
    }
    //部门
    private val selectDepartmentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it.data?.let { data ->
            data.getParcelableExtra<CommonSelectEntity?>("select_goods_classify")
                ?.let { entity ->
                    viewModel.setDepartment(entity)
                }
        }
    }

    override fun initView() {
        // Observers are attached before the click handlers, so restored selections show before any
        // interaction.
        initObserve()
        initEvent()
    }

    private fun initObserve() {
        // Bound to viewLifecycleOwner so updates stop once the view is destroyed.
        viewModel.tips.observe(viewLifecycleOwner){
            ToastUtils.show(it)
        }
        viewModel.supplier.observe(viewLifecycleOwner){
            // The first component is the id that is fed back into the picker, and the second is
            // the name shown here.
            baseBind.tvSupplierName.text = it.second
        }
        viewModel.payee.observe(viewLifecycleOwner){
            baseBind.tvDealWithName.text = it.second
        }
        viewModel.department.observe(viewLifecycleOwner){
            baseBind.tvDepartmentName.text = it.second
        }
        viewModel.isZeroBalance.observe(viewLifecycleOwner){
            // This only pushes the view model's flag into the checkbox; OK reads the checkbox
            // itself, so a toggle counts even if the view model never hears of it.
            baseBind.cb.isChecked = it
        }
    }

    private fun initEvent() {
        baseBind.resetTv.setOnClickListenerWithShadow(ThrottleOnClickListener {viewModel.reseat()})
        baseBind.okTv.setOnClickListenerWithShadow(ThrottleOnClickListener{
            // Throttled so a burst of taps sends only one filter to the host.
            okCallBack.invoke(viewModel.getFilter(baseBind.cb.isChecked))
        })
        baseBind.lySelectSupplier.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // This preselects the current supplier, or id 0 when none is chosen; the name and both
            // amounts are placeholders.
            val entity = SelectSupplierEntity(
                    viewModel.supplier.value?.first ?: 0,
                    "",
                    BigDecimal.ZERO,
                    BigDecimal.ZERO,
            )
            startFragmentForResult(
                SelectSupplierFragment::class.java,
                entity,
                selectSupplierLauncher
            )
        })
        baseBind.lyDealWithName.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // This preselects the current payee, or 0 when none is chosen.
            val entity = CommonSelectEntity(
                viewModel.payee.value?.first ?: 0,
                "")
            startFragmentForResult(
                SelectETypeFragment::class.java,
                entity,
                selectETypeLauncher
            )
        }
        )
        baseBind.lyDepartmentName.setOnClickListenerWithShadow {
            // This preselects the current department, or 0 when none is chosen.
            val entity = CommonSelectEntity(
                viewModel.department.value?.first ?: 0,
                "")
            startFragmentForResult(
                SelectDepartmentFragment::class.java,
                entity,
                selectDepartmentLauncher
            )
        }
    }

    /**
     * Defaults to a no-op, so the host must assign it before OK is pressed or the filter is
     * dropped.
     */
    var okCallBack:(filterStr: ReportPaymentFilterViewModel.OrderFilterStr)->Unit = {}

}

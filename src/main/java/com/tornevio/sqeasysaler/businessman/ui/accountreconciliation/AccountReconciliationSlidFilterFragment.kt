/*
 * A side filter panel for account reconciliation where the user picks a customer, a status and an
 * order taker, each on a selection screen started for result, then confirms to pass the chosen ids
 * to callBack. Each selection sits in the view model's LiveData as an (id, name) pair. Observers
 * copy the names into the labels, and the confirm button reads the ids back through orZero. The
 * launchers are fields because the Activity Result API requires registration before the fragment
 * is started.
 */
package com.tornevio.sqeasysaler.businessman.ui.accountreconciliation

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.select.CommonSelectFragment
import com.tornevio.sqeasysaler.businessman.common.select.CommonSelectViewModel
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAccountReconciliationFilterSideBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.ui.select.customer.simple.SelectSimpleCustomerFragment
import com.tornevio.sqeasysaler.businessman.ui.select.eType.SelectETypeFragment

class AccountReconciliationSlidFilterFragment :
    BaseDataBindingFragment<FragmentAccountReconciliationFilterSideBinding>() {

    private val viewModel by viewModels<AccountReconciliationSlidFilterViewModel>()

    /**
     * Receives the customer, status and order taker ids in that order; it defaults to a no-op, so
     * the host must assign it before confirm has any effect.
     */
    var callBack: (customerId: Int, statusId: Int, userId: Int) -> Unit = { _, _, _ -> }
    override fun getLayoutID(): Int {
        return R.layout.fragment_account_reconciliation_filter_side
    }

    override fun initView() {
        initEvent()
        observer()
    }

    /**
     * Each observer writes the pair's name, so a null value leaves the label empty.
     */
    private fun observer() {
        viewModel.status.observe(viewLifecycleOwner, {
            baseBind.tvStatusName.text=it?.second
        })
        viewModel.customer.observe(viewLifecycleOwner, {
            baseBind.tvClientName.text=it?.second
        })

        viewModel.orderTaker.observe(viewLifecycleOwner, {
            baseBind.tvOrderTakerName.text=it?.second
        })
    }

    /**
     * The label is set directly from the first returned customer's name, falling back to an empty
     * string when there is none; setCustomer still receives the entity even if it is null.
     */
    private val selectCustomerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.let { data ->
                val entity = data.getParcelableExtra<SelectedCustomerEntity>("SELECT_CUSTOMER_INTENT_KEY")
                viewModel.setCustomer(entity)
                baseBind.tvClientName.text = entity?.customer?.firstOrNull()?.second ?: ""
            }
        }
    /**
     * Unlike the customer result, a missing status extra is ignored, so the previous status stays.
     */
    private val selectAccountReconciliationStatusLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.getParcelableExtra<CommonSelectViewModel.LocalSelectEntity>("local_select_entity")
                ?.let { status ->
                    viewModel.setAccountReconciliation(status)
                }
        }
    /**
     * The order taker comes back under the "select_goods_classify" key as a CommonSelectEntity.
     */
    private val launcherSelectOrderTaker =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.getParcelableExtra<CommonSelectEntity>("select_goods_classify")?.let { orderTaker ->
                viewModel.setOrderTaker(orderTaker)
            }
        }

    private fun initEvent() {
        baseBind.llSelectCustomer.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Sends the currently selected customer id as the preselection, passing -1 to orZero
            // for when none is set, with an empty name.
            val data = SelectedCustomerEntity(
                listOf(
                    Pair(
                        viewModel.customer.value?.first.orZero(-1),
                        ""
                    )
                )
            )
            this.startFragmentForResult(
                SelectSimpleCustomerFragment::class.java,
                data,
                selectCustomerLauncher
            )
        })
        baseBind.llStatus.setOnClickListenerWithShadow(ThrottleOnClickListener {
            this.startFragmentForResult(
                CommonSelectFragment::class.java,
                viewModel.getAccountReconciliationStatus(),
                selectAccountReconciliationStatusLauncher
            )
        })
        // Reports the ids held at the moment of the press, so a selection still on screen after
        // reset reports 0.
        baseBind.tvSure.setOnClickListenerWithShadow(ThrottleOnClickListener {
            callBack(
                viewModel.customer.value?.first.orZero(),
                viewModel.status.value?.first.orZero(),
                viewModel.orderTaker.value?.first.orZero()
            )

        })
        baseBind.rlOrderTaker.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The selection screen receives a CommonSelectEntity whose only set field is type -1.
            val data = CommonSelectEntity(
                type = -1
            )
            this.startFragmentForResult(
                SelectETypeFragment::class.java,
                data,
                launcherSelectOrderTaker
            )
        })
        baseBind.tvReset.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Writing (0, "") clears the labels through the observers, and the next confirm
            // reports 0 for all three ids.
            viewModel.customer.value=Pair(0,"")
            viewModel.status.value=Pair(0,"")
            viewModel.orderTaker.value=Pair(0,"")

        })
    }
}

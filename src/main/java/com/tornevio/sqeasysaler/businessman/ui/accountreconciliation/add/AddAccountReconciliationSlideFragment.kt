/*
 * A slide-in filter panel where the user picks order types through the shared selection screen,
 * toggles a display switch, and sends both to the host. The tapped bill-type row launches
 * CommonSelectFragment with the view model's current selection. The chosen result goes back into
 * the view model. The view model's orderType pair holds the selected ids and the displayed name.
 * Reset clears that pair and the switch; confirm reads both and passes them to okCallBack.
 */
package com.tornevio.sqeasysaler.businessman.ui.accountreconciliation.add

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.select.CommonSelectFragment
import com.tornevio.sqeasysaler.businessman.common.select.CommonSelectViewModel
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAddAccountReconciliationSlideBinding

class AddAccountReconciliationSlideFragment :
    BaseDataBindingFragment<FragmentAddAccountReconciliationSlideBinding>() {
    override fun getLayoutID(): Int {
        return R.layout.fragment_add_account_reconciliation_slide
    }

    override fun initView() {
        initEvent()
        observer()
    }

    override fun initData() {
        viewModel.buildOrderTypeList()
    }

    private val viewModel by viewModels<AddAccountReconciliationSlideViewModel>()

    /**
     * Registered as a property initializer so registration happens before the fragment starts, as
     * the Activity Result API requires. A result without data or without the "local_select_entity"
     * extra is ignored.
     */
    private val selectOrderTypeLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            it.data?.getParcelableExtra<CommonSelectViewModel.LocalSelectedEntityList>("local_select_entity")
                ?.let { selected ->
                    viewModel.setOrderType(selected)
                }
        }

    private fun initEvent() {
        baseBind.rlSelectBillType.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragmentForResult(
                CommonSelectFragment::class.java,
                viewModel.getSelectOrderType(),
                selectOrderTypeLauncher
            )
        })
        baseBind.llReset.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Posting an empty pair also blanks the shown type name through the observer.
            viewModel.orderType.value = Pair(emptyList(), "")
            baseBind.swDisplay.isChecked = false
        })
        baseBind.llSure.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Selected order types, then the switch state as 1/0
            okCallBack.invoke(
                viewModel.orderType.value?.first ?: emptyList(),
                baseBind.swDisplay.isChecked.let { if (it) 1 else 0 }
            )
        })
    }

    /**
     * The default does nothing, so confirm has no effect until the host assigns a callback.
     */
    var okCallBack: (List<Int>, Int) -> Unit = { _: List<Int>, _: Int -> }


    private fun observer() {
        // Tied to viewLifecycleOwner so updates stop once the view, and with it the binding, is
        // destroyed.
        viewModel.orderType.observe(viewLifecycleOwner) {
            baseBind.tvBillTypeName.text = it.second
        }
    }
}

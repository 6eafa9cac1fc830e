/*
 * Fragment that shows an order filter panel and keeps its state in a view model. It passes a
 * boolean argument to that view model, then copies the observed dealer and order-type pairs into
 * text views and shows or hides the order-type row. Tapping a row opens a selection screen for a
 * result, and the chosen entity goes back to the view model, which updates the observed values.
 * Reset and OK both go through the view model, and OK hands the built filter to okCallBack.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.bill.filter

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.select.CommonSelectFragment
import com.tornevio.sqeasysaler.businessman.common.select.CommonSelectViewModel
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectArrearsBillFilterBinding
import com.tornevio.sqeasysaler.businessman.ui.select.eType.SelectETypeFragment
import android.view.View

class SelectOrderFilterFragment : BaseDataBindingFragment<FragmentSelectArrearsBillFilterBinding>() {

    private val viewModel: SelectArrearsBillFilterViewModel by viewModels()
    override fun getLayoutID(): Int = R.layout.fragment_select_arrears_bill_filter

    /**
     * The default is a no-op, so OK has no visible effect unless the host assigns this before the
     * user taps.
     */
    var okCallBack: (SelectArrearsBillFilterViewModel.SelectArrearsBillFilter) -> Unit = {}
    override fun initModel() {
        // A null arguments bundle and a missing key both fall back to true.
        viewModel.checkArg(arguments?.getBoolean("SelectOrderFilterKey", true) ?: true)
    }

    override fun initView() {
        initObserve()
        initEvent()
    }

    override fun initData() {
        viewModel.buildOrderTypeList()
    }

    private fun initObserve() {
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        // Only the second element of each pair is shown; the first element is kept as the id sent
        // to the selection screen.
        viewModel.dealWith.observe(viewLifecycleOwner) {
            baseBind.tvDealWithName.text = it.second
        }
        viewModel.orderType.observe(viewLifecycleOwner) {
            baseBind.tvOrderTypeName.text = it.second
        }
        viewModel.showFilterOrderType.observe(viewLifecycleOwner) {
            baseBind.lyOrderTypeName.visibility = if (it) View.VISIBLE else View.GONE
        }

    }

    private fun initEvent() {
        baseBind.resetTv.setOnClickListenerWithShadow(ThrottleOnClickListener { viewModel.reseat() })
        baseBind.okTv.setOnClickListenerWithShadow(ThrottleOnClickListener { okCallBack(viewModel.getFilter()) })
        baseBind.lyDealWithName.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // With no dealer chosen yet, dealWith is null, so the screen receives id -1 and an
            // empty name.
            val entity = CommonSelectEntity(viewModel.dealWith.value?.first ?: -1, "")
            startFragmentForResult(
                SelectETypeFragment::class.java,
                entity,
                selectStaffLauncher
            )
        })
        baseBind.lyOrderTypeName.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragmentForResult(
                CommonSelectFragment::class.java,
                viewModel.getSelectOrderType(),
                selectOrderTypeLauncher
            )
        })
    }

    /**
     * Registered as a property initializer so registration happens while the fragment is
     * constructed, which registerForActivityResult requires.
     */
    private val selectStaffLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        {
            val i = it.data
            i?.let {
                (i.getParcelableExtra<CommonSelectEntity>("select_goods_classify"))?.let {
                    viewModel.setStaff(it)
                }

            }
        }
    )

    private val selectOrderTypeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        {
            val i = it.data
            i?.let {
                (i.getParcelableExtra<CommonSelectViewModel.LocalSelectEntity>("local_select_entity"))?.let {
                    viewModel.setOrderType(it)
                }
            }
        }
    )
}

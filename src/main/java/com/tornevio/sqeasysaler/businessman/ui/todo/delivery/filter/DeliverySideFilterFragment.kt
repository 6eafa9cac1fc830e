/*
 * Lets the user pick one customer as a delivery filter and hands the chosen id back through a
 * callback. Tapping the customer row opens a customer picker seeded with the current id. The
 * picker's result goes into the view model, whose LiveData then updates the shown name. Reset
 * clears the pick, and OK passes the view model's filter to okCallBack.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.delivery.filter

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentDeliverySideFilterBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.ui.select.customer.simple.SelectSimpleCustomerFragment

class DeliverySideFilterFragment : BaseDataBindingFragment<FragmentDeliverySideFilterBinding>() {

    private val viewModel: DeliverySideFilterViewModel by viewModels()
    private lateinit var selectCustomerLauncher: ActivityResultLauncher<Intent>

    /**
     * The default does nothing, so OK has no effect unless a host assigns this.
     */
    var okCallBack: (DeliverySideFilterViewModel.DeliveryFilter) -> Unit = {}

    override fun getLayoutID(): Int = R.layout.fragment_delivery_side_filter

    override fun initModel() {
        // Any result that carries an Intent is applied whatever its result code; if the extra is
        // absent, setCustomer receives null and the pick becomes (-1, "").
        selectCustomerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.let { data ->
                viewModel.setCustomer(data.getParcelableExtra<SelectedCustomerEntity>("SELECT_CUSTOMER_INTENT_KEY"))
            }
        }
    }

    override fun initView() {
        initObserve()
        initEvent()
    }


    private fun initObserve() {
        viewModel.customer.observe(viewLifecycleOwner) {
            baseBind.tvCustomerName.text = it.second
        }
    }


    private fun initEvent() {
        baseBind.lyCustomer.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragmentForResult(
                SelectSimpleCustomerFragment::class.java,
                SelectedCustomerEntity(customer = listOf((viewModel.customer.value?.first ?: -1) to "")),
                selectCustomerLauncher
            )
        })

        baseBind.resetTv.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.reset()
        })

        baseBind.okTv.setOnClickListenerWithShadow(ThrottleOnClickListener {
            okCallBack.invoke(viewModel.getFilter())
        })
    }
}

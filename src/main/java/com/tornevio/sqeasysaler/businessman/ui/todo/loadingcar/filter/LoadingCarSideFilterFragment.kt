/*
 * Shows a side filter panel where the user picks a depot and a customer, then passes the chosen
 * IDs to whatever function the host has put in okCallBack. initModel registers the two picker
 * result launchers and reads whether the depot row should show. initView then binds the view
 * model's LiveData to the labels and wires the click handlers. A picker result goes back through
 * its launcher into the view model, and the observers refresh the labels. Reset clears both picks,
 * and OK builds the filter from the view model's current values.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.loadingcar.filter

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.modulemodel.entity.GetKTypeEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentLoadingCarSideFilterBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.ui.select.customer.simple.SelectSimpleCustomerFragment
import com.tornevio.sqeasysaler.businessman.ui.select.ktype.SelectKTypeFragment

class LoadingCarSideFilterFragment :
    BaseDataBindingFragment<FragmentLoadingCarSideFilterBinding>() {
    companion object {
        const val HAS_FILTER_DEPOT_KEY = "loadingCarSideFilterHasDepotKey"
    }

    private val viewModel: LoadingCarSideFilterViewModel by viewModels()
    private lateinit var selectDepotLauncher: ActivityResultLauncher<Intent>
    private lateinit var selectCustomerLauncher: ActivityResultLauncher<Intent>

    override fun getLayoutID(): Int {
        return R.layout.fragment_loading_car_side_filter
    }

    /**
     * registerForActivityResult must be called before the fragment reaches STARTED, so both
     * launchers are created here and not inside the click handlers.
     */
    override fun initModel() {
        selectDepotLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            it?.data?.apply {
                val data =
                    getParcelableExtra<CommonSelectEntity>("select_goods_classify")
                // The depot is updated only when the extra is present, so a cancelled picker
                // leaves the previous depot in place.
                data?.also { d -> viewModel.setDepot(d) }
            }
        }
        selectCustomerLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            it?.data?.apply {
                val customer =
                    getParcelableExtra<SelectedCustomerEntity>("SELECT_CUSTOMER_INTENT_KEY")
                // A missing extra still reaches setCustomer as null, and setCustomer turns that
                // into (0, "").
                viewModel.setCustomer(customer)
            }
        }

        // Defaults to showing the depot row both when there is no arguments bundle and when the
        // key is absent.
        viewModel.setHasFilterDepot(
            arguments?.getBoolean(
                HAS_FILTER_DEPOT_KEY,
                true
            ) ?: true
        )
    }

    override fun initView() {
        initObserve()
        initEvent()
    }


    private fun initObserve() {
        viewModel.customer.observe(viewLifecycleOwner) {
            // Only the name is shown here; after reset it is empty, so the label goes blank.
            baseBind.tvCustomerName.text = it.second
        }
        viewModel.hasFilterDepot.observe(viewLifecycleOwner) {
            baseBind.lyDepot.isVisible = it
        }
        viewModel.depot.observe(viewLifecycleOwner) {
            baseBind.tvDepotName.text = it.second
        }
    }


    private fun initEvent() {
        baseBind.lyDepot.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                val data = GetKTypeEntity(
                    kTypeId = viewModel.depot.value?.first ?: -1
                )
                startFragmentForResult(
                    SelectKTypeFragment::class.java,
                    data,
                    selectDepotLauncher
                )
            }
        )
        baseBind.lyCustomer.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                val data = SelectedCustomerEntity(
                    customer = listOf(Pair(viewModel.customer.value?.first ?: -1, ""))
                )
                startFragmentForResult(
                    SelectSimpleCustomerFragment::class.java,
                    data,
                    selectCustomerLauncher
                )
            }
        )

        baseBind.resetTv.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.reseat()
        })

        baseBind.okTv.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The filter is built at click time, so it reflects the latest picks, including a
            // reset.
            okCallBack(viewModel.getFilter())
        })
    }

   /**
    * Defaults to a no-op, so OK does nothing until the host assigns a handler.
    */
   var okCallBack: (filter: LoadingCarSideFilterViewModel.WaitLoadingFilter) -> Unit = {}
}

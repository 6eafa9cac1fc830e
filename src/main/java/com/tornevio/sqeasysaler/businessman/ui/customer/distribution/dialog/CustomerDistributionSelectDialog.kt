/*
 * Shows a bottom-anchored popup over a mask that lists customer distribution entries and passes
 * the tapped entry to a caller-supplied callback. When the content view is created, the layout is
 * bound and a divided linear list is set up. The caller then fills it through setDataList and
 * assigns onClickListener.
 */
package com.tornevio.sqeasysaler.businessman.ui.customer.distribution.dialog

import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulemodel.rv.CustomerDistribution
import com.tornevio.modulemodel.rv.CustomerList
import com.tornevio.modulemodel.rv.ETypeList
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemCustomerDistributionViewBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanPopupWindowDistributionSelectBinding
import razerdp.basepopup.BasePopupWindow

class CustomerDistributionSelectDialog(fragment: Fragment) : BasePopupWindow(fragment) {

    /**
     * Assigned only in onViewCreated, so calling setDataList before then throws an
     * uninitialized-property error.
     */
    private lateinit var binding: ModuleBusinessmanPopupWindowDistributionSelectBinding

    init {
        setContentView(R.layout.module_businessman_popup_window_distribution_select)
        setOverlayMask(true)
        setPopupGravity(Gravity.BOTTOM)
    }

    /**
     * Defaults to a no-op, so taps do nothing until a caller assigns a handler.
     */
    var onClickListener: (CustomerDistribution) -> Unit = {

    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = ModuleBusinessmanPopupWindowDistributionSelectBinding.bind(contentView)
        initView()
    }

    private fun initView() {
        initRecycler()
    }

    private fun initRecycler() {
        binding.rv.divider(R.drawable.module_business_man_line_divider_ededed)
            .linear()
            .setup {
                // Both row types share one item layout, and onBind reads each model as
                // CustomerDistribution, so every added type must be a subtype of it.
                addType<CustomerList>(R.layout.module_businessman_item_customer_distribution_view)
                addType<ETypeList>(R.layout.module_businessman_item_customer_distribution_view)
                onCreate {
                    //提前缓存viewbinding，防止重复创建影响性能
                    getBinding<ModuleBusinessmanItemCustomerDistributionViewBinding>()
                }

                onBind {
                    val model = getModel<CustomerDistribution>()
                    val viewBinding = getBinding<ModuleBusinessmanItemCustomerDistributionViewBinding>()
                    // A null name shows an empty label.
                    viewBinding.tvName.text = model.name ?: ""
                    viewBinding.root.setOnClickListenerWithShadow {
                        // The listener is read when the tap happens, so a handler assigned after
                        // binding still receives the tap.
                        onClickListener.invoke(model)
                    }
                }
            }
    }

    /**
     * Replaces the whole list shown by the adapter with the given entries.
     */
    fun setDataList(dataList: List<CustomerDistribution>) {
        binding.rv.models = dataList
    }
}

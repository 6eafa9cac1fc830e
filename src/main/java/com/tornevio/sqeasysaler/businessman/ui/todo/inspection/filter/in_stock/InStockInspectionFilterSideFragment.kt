/*
 * A filter side panel for in-stock inspection: the user picks a depot, an eType, an inspector and
 * a bill type, and the assembled filter goes to the caller. Each row opens a selection screen
 * through a launcher registered in initModel. Returned picks are written into the view model, and
 * LiveData observers copy their labels into the rows. Reset and OK both work only on the view
 * model's state, so the fragment keeps no selection of its own.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.filter.in_stock

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.modulemodel.entity.GetKTypeEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.select.CommonSelectFragment
import com.tornevio.sqeasysaler.businessman.common.select.CommonSelectViewModel
import com.tornevio.sqeasysaler.businessman.databinding.FragmentInStockInspectionFilterSideBinding
import com.tornevio.sqeasysaler.businessman.ui.select.eType.SelectETypeFragment
import com.tornevio.sqeasysaler.businessman.ui.select.ktype.SelectKTypeFragment

/**
 * The two flags only show or hide the inspector and eType rows, each with the view paired to it;
 * the rest of the fragment runs the same either way.
 */
class InStockInspectionFilterSideFragment(private val hasInspector: Boolean, private val hasEType: Boolean) :
    BaseDataBindingFragment<FragmentInStockInspectionFilterSideBinding>() {

    override fun getLayoutID(): Int = R.layout.fragment_in_stock_inspection_filter_side

    private val viewModel: InStockInspectionFilterSideViewModel by viewModels()

    /**
     * Defaults to a no-op, so OK does nothing until the host assigns a handler.
     */
    var okCallBack:((InStockInspectionFilterSideViewModel.InStockInspectionFilter)->Unit)={}

    private lateinit var selectDepotLauncher: ActivityResultLauncher<Intent>
    private lateinit var selectInspectorLauncher: ActivityResultLauncher<Intent>
    private lateinit var selectDispatcherLauncher: ActivityResultLauncher<Intent>
    private lateinit var selectBillTypeLauncher: ActivityResultLauncher<Intent>

    /**
     * Activity-result launchers have to be registered before the fragment is started, so all four
     * are created here rather than inside the click handlers.
     */
    override fun initModel() {
        selectDepotLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled picker or a missing extra stops the chain at null, which keeps the
            // previous depot selection.
            it.data?.getParcelableExtra<CommonSelectEntity>("select_goods_classify")?.let {
                viewModel.setDepot(it)
            }
        }
        selectDispatcherLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.getParcelableExtra<CommonSelectEntity>("select_goods_classify")?.let {
                viewModel.setDispatcher(it)
            }
        }
        selectInspectorLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.getParcelableExtra<CommonSelectEntity>("select_goods_classify")?.let {
                viewModel.setInspector(it)
            }
        }
        selectBillTypeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The bill-type picker returns a different extra key and a different parcel type from
            // the other three pickers.
            it.data?.getParcelableExtra<CommonSelectViewModel.LocalSelectEntity>("local_select_entity")?.let {
                viewModel.setBillType(it)
            }
        }
    }

    override fun initView() {
        initOptions()
        initObserve()
        initEvent()
    }

    private fun initOptions(){
        baseBind.lyInspector.visibility=if (hasInspector) View.VISIBLE else View.GONE
        baseBind.view2.visibility=if (hasInspector) View.VISIBLE else View.GONE
        baseBind.lyEType.visibility=if (hasEType) View.VISIBLE else View.GONE
        baseBind.view1.visibility=if (hasEType) View.VISIBLE else View.GONE
    }

    private fun initObserve() {
        // Each value is a pair: second is the text shown in the row, and first is the id sent back
        // to the picker on the next open.
        viewModel.depot.observe(viewLifecycleOwner) {
            baseBind.tvDepotName.text = it.second
        }
        viewModel.eType.observe(viewLifecycleOwner) {
            baseBind.tvEType.text = it.second
        }
        viewModel.inspector.observe(viewLifecycleOwner) {
            baseBind.tvInspector.text = it.second
        }
        viewModel.orderType.observe(viewLifecycleOwner) {
            baseBind.tvBillType.text = it.second
        }
    }

    private fun initEvent() {
        baseBind.lyDepot.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragmentForResult(
                SelectKTypeFragment::class.java,
                GetKTypeEntity(kTypeId = viewModel.depot.value?.first ?: -1),
                selectDepotLauncher
            )
        })
        baseBind.lyEType.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragmentForResult(
                SelectETypeFragment::class.java,
                CommonSelectEntity(viewModel.eType.value?.first ?: -1, ""),
                selectDispatcherLauncher
            )
        })
        baseBind.lyInspector.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragmentForResult(
                SelectETypeFragment::class.java,
                CommonSelectEntity(viewModel.inspector.value?.first ?: -1, ""),
                selectInspectorLauncher
            )
        })

        baseBind.lyBillType.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The option list is rebuilt by the view model on every tap.
            startFragmentForResult(
                CommonSelectFragment::class.java,
                viewModel.getOrderTypeList(),
                selectBillTypeLauncher
            )
        })

        baseBind.resetTv.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The labels change only through the observers above, so they follow whatever reseat
            // does to the LiveData.
            viewModel.reseat()
        })
        baseBind.okTv.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The filter is built from the view model when OK is tapped, so it reflects the latest
            // picks or a reset.
            okCallBack(viewModel.getFilter())
        })
    }

}

/*
 * A side panel that lets the user pick a depot, a dispatcher and, when enabled, an inspector as
 * filters, then hands the assembled filter to whoever set okCallBack. Tapping a row opens a
 * selection page through startFragmentForResult, passing the current id or -1 if none is chosen.
 * The returned CommonSelectEntity is written into the view model, whose LiveData then updates the
 * row's label. The launchers are lateinit, so initModel must have run before any row is tapped.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.filter

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.modulemodel.entity.GetKTypeEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentInspectionFilterSideBinding
import com.tornevio.sqeasysaler.businessman.ui.select.eType.SelectETypeFragment
import com.tornevio.sqeasysaler.businessman.ui.select.ktype.SelectKTypeFragment

class InspectionFilterSideFragment(
    private val hasInspector:Boolean
) : BaseDataBindingFragment<FragmentInspectionFilterSideBinding>() {

    override fun getLayoutID() = R.layout.fragment_inspection_filter_side
    private val viewModel : InspectionFilterSideViewModel by viewModels()
    /**
     * Defaults to a no-op, so pressing OK before a caller assigns this does nothing.
     */
    var okCallBack : (InspectionFilterSideViewModel.WaitInspectionFilter) -> Unit = { }

    /**
     * Each launcher belongs to one row, so a result is routed to the right setter even though all
     * three pages return under the same extra key.
     */
    private lateinit var selectDepotLauncher : ActivityResultLauncher<Intent>
    private lateinit var selectDispatcherLauncher : ActivityResultLauncher<Intent>
    private lateinit var selectInspectorLauncher : ActivityResultLauncher<Intent>

    override fun initModel() {
        // The select pages return their choice under the "select_goods_classify" extra
        selectDepotLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ res ->
            res.data?.getParcelableExtra<CommonSelectEntity>("select_goods_classify")?.let {
                // A cancelled page returns no data, so the let block is skipped and the previous
                // choice stays.
                viewModel.setDepot(it)
            }
        }
        selectDispatcherLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ res ->
            res.data?.getParcelableExtra<CommonSelectEntity>("select_goods_classify")?.let {
                viewModel.setDispatcher(it)
            }
        }
        selectInspectorLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ res ->
            res.data?.getParcelableExtra<CommonSelectEntity>("select_goods_classify")?.let {
                viewModel.setInspector(it)
            }
        }
    }

    override fun initView() {
        initOptions()
        initObserve()
        initEvent()
    }

    private fun initOptions() {
        // The inspector row and view5 are shown or hidden together, driven only by the constructor
        // flag.
        baseBind.lyInspector.isGone = !hasInspector
        baseBind.view5.isGone = !hasInspector
    }

    private fun initObserve() {
        // Each value is a pair whose first item is the id sent back to the picker and whose second
        // item is the label shown here.
        viewModel.depot.observe(viewLifecycleOwner){
            baseBind.tvDepotName.text = it.second
        }
        viewModel.dispatcher.observe(viewLifecycleOwner){
            baseBind.tvDispatcher.text = it.second
        }
        viewModel.inspector.observe(viewLifecycleOwner){
            baseBind.tvInspector.text = it.second
        }
    }

    private fun initEvent() {
        baseBind.lyDepot.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Passing -1 when nothing is chosen yet, e.g. on first open, sends kTypeId = -1.
            startFragmentForResult(
                SelectKTypeFragment::class.java,
                GetKTypeEntity(
                    kTypeId = viewModel.depot.value?.first ?: -1
                ),
                selectDepotLauncher
            )
        })
        baseBind.lyDispatcher.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Dispatcher and inspector both open SelectETypeFragment and differ only in the id
            // passed and the launcher that receives the result.
            startFragmentForResult(
                SelectETypeFragment::class.java,
                CommonSelectEntity(
                    viewModel.dispatcher.value?.first ?: -1,
                    ""
                ),
                selectDispatcherLauncher
            )
        })
        baseBind.lyInspector.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragmentForResult(
                SelectETypeFragment::class.java,
                CommonSelectEntity(
                    viewModel.inspector.value?.first ?: -1,
                    ""
                ),
                selectInspectorLauncher
            )
        })
        baseBind.resetTv.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The labels change only through the observers above, reacting to whatever reseat
            // sets.
            viewModel.reseat()
        })
        baseBind.okTv.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The filter is read at the moment OK is tapped, so it reflects every choice made so
            // far.
            okCallBack.invoke(viewModel.getFilter())
        })
    }
}

package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.operate

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentOperateInspectedBinding

/**
 * The "已验货" page of the inspection screen: the lines of the shared view model's inspectedList, picked
 * by a tap as the line being inspected. The list is the one the host's scans and quantities change,
 * so the page neither refreshes nor pages on its own.
 */
class OperateInspectedFragment : BaseDataBindingFragment<FragmentOperateInspectedBinding>() {

    private val viewModel: ShareOperateInspectionViewModel by activityViewModels()
    private val adapter = OperateInspectedAdapter()

    override fun getLayoutID(): Int = R.layout.fragment_operate_inspected

    override fun initView() {
        baseBind.refreshLayout.setEnableRefresh(false)
        baseBind.refreshLayout.setEnableLoadMore(false)
        adapter.ditQty = viewModel.ditQty
        baseBind.rvInspected.layoutManager = LinearLayoutManager(mContext)
        baseBind.rvInspected.adapter = adapter
        adapter.onclickListener = { position, item ->
            viewModel.setCurrentInspectionPType(ShareOperateInspectionViewModel.COMPLETED_TYPE, position, item)
        }
        viewModel.inspectionProductShowPic.observe(viewLifecycleOwner) {
            adapter.showImage = it
        }
        viewModel.inspectedList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        // (row, scroll): the row's look changed (chosen, quantity); a scan also brings it into view.
        viewModel.inspectedNotifyItem.observe(viewLifecycleOwner) { (position, scroll) ->
            if (position in 0 until adapter.itemCount) {
                adapter.notifyItemChanged(position)
                if (scroll) baseBind.rvInspected.scrollToPosition(position)
            }
        }
    }
}

/*
 * Lets the user choose which sale report fields are shown and in what order, using one list of
 * shown fields and one of hidden fields. initModel seeds the ViewModel from the fragment argument,
 * and initView then wires the observers, the buttons and the two adapters. A click on a row hands
 * it to the ViewModel with a flag for the list it came from, and the ViewModel's LiveData refills
 * both lists. Only the shown list can be reordered by dragging. OK saves the shown fields followed
 * by the hidden ones and closes the activity.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.sale.field

import android.app.Activity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulemodel.entity.PTypeFieldConfig
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.field.EditSelectPTypeFieldSettingAdapter
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSaleReportFieldSettingBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SaleReportFieldSettingEntity
import com.tornevio.sqeasysaler.businessman.ui.main.home.DragItemTouchHelper

/**
 * description 销售报表页面显示的字段设置
 */
class SaleReportFieldSettingFragment :
    BaseDataBindingFragment<FragmentSaleReportFieldSettingBinding>() {
    override fun getLayoutID() = R.layout.fragment_sale_report_field_setting

    private val viewModel by viewModels<SaleReportFieldSettingViewModel>()

    private lateinit var showAdapter: EditSelectPTypeFieldSettingAdapter
    private lateinit var notShowAdapter: EditSelectPTypeFieldSettingAdapter


    override fun initModel() {
        // initField is skipped when no entity argument is present.
        val entity = tryGetArgument<SaleReportFieldSettingEntity>()
        entity?.let { viewModel.initField(it) }
    }

    override fun initView() {
        observer()
        initEvent()
        initRecyclerView()
    }

    private fun observer() {
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.showFieldResult.observe(viewLifecycleOwner) {
            // The ViewModel's own list is submitted, so a drag reorders it too and a later show or
            // hide starts from the dragged order.
            showAdapter.submitList(it as MutableList<PTypeFieldConfig>)
        }
        viewModel.notShowFieldResult.observe(viewLifecycleOwner) {
            // A copy is submitted here, so the hidden list's adapter does not share the
            // ViewModel's list.
            notShowAdapter.submitList(it.toMutableList())
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow {
            mActivity.finish()
        }
        baseBind.tvOk.setOnClickListenerWithShadow(ThrottleOnClickListener {
            val showList = showAdapter.currentList
            val showNotList = notShowAdapter.currentList
            // Shown fields come first, in their dragged order, then the hidden ones. For example,
            // shown [A, B] and hidden [C] are saved as [A, B, C].
            val list = showList + showNotList
            viewModel.saveField(list)
            mActivity.setResult(Activity.RESULT_CANCELED)
            mActivity.finish()
        })
        baseBind.tvReset.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.resetField()
        })
    }

    private fun initRecyclerView() {
        showAdapter = EditSelectPTypeFieldSettingAdapter()
        notShowAdapter = EditSelectPTypeFieldSettingAdapter()
        baseBind.apply {
            // With no item animator, rows that move between lists are redrawn at once without
            // animation.
            rvShow.itemAnimator = null
            rvNotShow.itemAnimator = null
            rvNotShow.layoutManager = LinearLayoutManager(mContext)
            rvShow.layoutManager = LinearLayoutManager(mContext)
            rvNotShow.adapter = notShowAdapter
            rvShow.adapter = showAdapter
        }

        //添加拖动功能
        val itemTouchHelper = ItemTouchHelper(DragItemTouchHelper(showAdapter))
        // Only rvShow gets the drag helper, so hidden fields keep the order the ViewModel gives
        // them.
        itemTouchHelper.attachToRecyclerView(baseBind.rvShow)
        //设置拖动可行
        showAdapter.onItemDragAction = {
            itemTouchHelper.startDrag(it)
        }
        // The flag tells the ViewModel the source list: 0 means shown and 1 means hidden.
        showAdapter.onItemClickListener = { entity ->
            viewModel.addOrDeleteField(entity, 0)
        }
        notShowAdapter.onItemClickListener = { entity ->
            viewModel.addOrDeleteField(entity, 1)
        }
    }
}

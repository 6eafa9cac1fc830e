/*
 * Fragment where the user picks which product fields a by-car stock query shows, and in what
 * order. It also sets three switches: auxiliary unit name, stopped items and zero-stock products.
 * Fields sit in two lists, shown and hidden, each fed by view model LiveData through observer().
 * Clicking a field flips its isShow flag and passes it to the view model; only the shown list can
 * be reordered by dragging. OK copies the switches into the view model, saves both lists and
 * returns an update result.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.carstock.field

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.field.SelectPTypeFieldSettingAdapter
import com.tornevio.sqeasysaler.businessman.databinding.FragmentQueryStockByCarFieldSettingBinding
import com.tornevio.sqeasysaler.businessman.ui.main.home.DragItemTouchHelper

class QueryStockByCarFieldSettingFragment :
    BaseDataBindingFragment<FragmentQueryStockByCarFieldSettingBinding>() {

    private val viewModel by viewModels<QueryStockByCarFieldSettingViewModel>()
    /**
     * Backs rvShow; it is the only adapter wired for dragging. notShowAdapter backs rvNotShow.
     */
    private lateinit var showAdapter: SelectPTypeFieldSettingAdapter
    private lateinit var notShowAdapter: SelectPTypeFieldSettingAdapter

    override fun getLayoutID(): Int =
        R.layout.fragment_query_stock_by_car_field_setting

    override fun initView() {
        initRv()
        observer()
        initEvent()
    }

    override fun initData() {
        // Fills the view model LiveData; the lists and switches are updated from it by the
        // observers in observer().
        viewModel.initField()
    }

    private fun initRv() {
        showAdapter = SelectPTypeFieldSettingAdapter()
        notShowAdapter = SelectPTypeFieldSettingAdapter()
        //去除动画
        baseBind.rvShow.itemAnimator=null
        baseBind.rvNotShow.itemAnimator=null
        baseBind.rvNotShow.layoutManager = LinearLayoutManager(mContext)
        baseBind.rvShow.layoutManager = LinearLayoutManager(mContext)
        baseBind.rvNotShow.adapter = notShowAdapter
        baseBind.rvShow.adapter = showAdapter
        // Attached only to rvShow, so hidden fields cannot be reordered.
        val touch =
            ItemTouchHelper(DragItemTouchHelper(showAdapter))
        touch.attachToRecyclerView(baseBind.rvShow)
        //拖拽手柄
        showAdapter.onItemDragAction = {
            touch.startDrag(it)
        }
        //添加或者移除字段
        showAdapter.onItemClickListener = {
            it.isShow = false
            viewModel.addOrDeleteField(it)
        }
        // The flag is set before the call, so addOrDeleteField gets the item already marked with
        // the state it should move to.
        notShowAdapter.onItemClickListener = {
            it.isShow = true
            viewModel.addOrDeleteField(it)
        }
    }

    private fun initEvent() {
        // Finishes without setting a result here, so no "update" flag reaches the caller.
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        baseBind.tvReset.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Reset goes through the view model; the lists and switches refresh through the
            // observers, not directly.
            viewModel.resetField()
        })
        baseBind.tvOk.setOnClickListenerWithShadow(ThrottleOnClickListener {
            val data = Intent().apply {
                putExtra("update", true)
            }
            // Shown fields come first, in their dragged order, followed by the hidden ones.
            val list = showAdapter.currentList + notShowAdapter.currentList
            // Switch states are copied into the LiveData before saveField runs, so the save sees
            // the current toggles.
            viewModel.showAuxUnitName.value = baseBind.switchButton.isChecked
            viewModel.showStop.value = baseBind.switchStop.isChecked
            viewModel.showStockZeroProduct.value = baseBind.switchShowZeroProduct.isChecked
            viewModel.saveField(list)
            // RESULT_OK with "update" true lets the caller know the settings changed.
            mActivity.setResult(Activity.RESULT_OK, data)
            mActivity.finish()
        })
    }

    private fun observer() {
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.showStockZeroProduct.observe(viewLifecycleOwner) {
            baseBind.switchShowZeroProduct.isChecked = it
        }
        viewModel.showAuxUnitName.observe(viewLifecycleOwner) {
            baseBind.switchButton.isChecked = it
        }
        viewModel.showFieldResult.observe(viewLifecycleOwner) {
            // The LiveData's own list is submitted, so a drag reorders it too and a later show or
            // hide starts from the dragged order.
            showAdapter.submitList(it)
        }
        viewModel.notShowFieldResult.observe(viewLifecycleOwner) {
            // A fresh copy is submitted each time, so this adapter never holds the LiveData's own
            // list.
            notShowAdapter.submitList(it.toMutableList())
        }
        viewModel.showStop.observe(viewLifecycleOwner) {
            baseBind.switchStop.isChecked = it
        }
    }
}

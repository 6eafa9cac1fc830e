/*
 * Lets the user split stock fields into a shown list and a hidden list, reorder the shown list by
 * dragging, set two switches, and save. The view model loads the fields in initModel, and
 * observers push its LiveData into two adapters and the switches. Tapping an item flips its isShow
 * flag and passes it to addOrDeleteField. Saving sends both switch states with the shown list's
 * current order, then closes the activity.
 */
package com.tornevio.sqeasysaler.businessman.ui.stock.field

import android.app.Activity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.field.SelectPTypeFieldSettingAdapter
import com.tornevio.sqeasysaler.businessman.databinding.FragmentStockFieldSettingBinding
import com.tornevio.sqeasysaler.businessman.ui.main.home.DragItemTouchHelper

class StockFieldSettingFragment : BaseDataBindingFragment<FragmentStockFieldSettingBinding>() {
    private val viewModel: StockFieldSettingViewModel by viewModels()

    //已展示
    private lateinit var showAdapter: SelectPTypeFieldSettingAdapter

    //未展示
    private lateinit var notShowAdapter: SelectPTypeFieldSettingAdapter

    override fun getLayoutID(): Int =
        R.layout.fragment_stock_field_setting

    override fun initModel() {
        viewModel.initField()
    }

    override fun initView() {
        initRecyclerview()
        observer()
        initEvent()
    }

    private fun initRecyclerview() {
        showAdapter = SelectPTypeFieldSettingAdapter()
        notShowAdapter = SelectPTypeFieldSettingAdapter()
        // With no item animator, list changes from submitList appear at once instead of animating.
        baseBind.rvShow.itemAnimator = null
        baseBind.rvNotShow.itemAnimator = null
        baseBind.rvNotShow.layoutManager = LinearLayoutManager(mContext)
        baseBind.rvShow.layoutManager = LinearLayoutManager(mContext)
        baseBind.rvShow.addItemDecoration(ItemDecoration())
        baseBind.rvNotShow.addItemDecoration(ItemDecoration())
        baseBind.rvNotShow.adapter = notShowAdapter
        baseBind.rvShow.adapter = showAdapter


        //itemHelper
        val itemTouchHelper = ItemTouchHelper(DragItemTouchHelper(showAdapter))
        // Only rvShow gets the drag helper, so only shown fields can be reordered; the adapter
        // calls onItemDragAction with a view holder to start its drag.
        itemTouchHelper.attachToRecyclerView(baseBind.rvShow)
        showAdapter.onItemDragAction = {
            itemTouchHelper.startDrag(it)
        }

    }

    private fun observer() {
        viewModel.showFieldResult.observe(viewLifecycleOwner) { list ->
            showAdapter.submitList(list.toMutableList())
        }
        viewModel.notShowFieldResult.observe(viewLifecycleOwner) { list ->
            notShowAdapter.submitList(list.toMutableList())
        }
        viewModel.showStop.observe(viewLifecycleOwner) {
            baseBind.switchStop.isChecked = it
        }
        viewModel.showStockIsZero.observe(viewLifecycleOwner) {
            baseBind.switchStockIsZero.isChecked = it
        }
    }

    private fun initEvent() {
        //返回
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        //重置
        baseBind.tvReset.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.reset()
        })
        //确定
        baseBind.tvOk.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The switches are read from the views, and showAdapter.currentList carries any order
            // the user set by dragging.
            viewModel.saveField(
                baseBind.switchStockIsZero.isChecked,
                baseBind.switchStop.isChecked,
                showAdapter.currentList
            )
            // The host activity gets RESULT_CANCELED and closes as soon as the save is requested.
            mActivity.setResult(Activity.RESULT_CANCELED)
            mActivity.finish()
        })

        // The tapped item object is changed in place before it goes to the view model, so the view
        // model receives it already marked hidden.
        showAdapter.onItemClickListener = {
            it.isShow = false
            viewModel.addOrDeleteField(it)
        }
        notShowAdapter.onItemClickListener = {
            it.isShow = true
            viewModel.addOrDeleteField(it)
        }
    }

}

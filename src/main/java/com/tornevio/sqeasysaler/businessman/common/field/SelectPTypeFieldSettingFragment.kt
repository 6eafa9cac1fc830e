/*
 * Lets the user choose which product-type fields are shown: two lists, shown and hidden, plus four
 * option switches. The fragment argument seeds the view model, whose LiveData feeds both adapters
 * and the switches through the observers. Tapping an item flips its isShow flag and hands it to
 * the view model's addOrDeleteField. Only the shown list can be reordered, by drag. Confirming
 * copies the switch states into the view model, saves both lists and closes the activity.
 */
package com.tornevio.sqeasysaler.businessman.common.field

import android.app.Activity
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulemodel.entity.PTypeFieldConfig
import com.tornevio.modulemodel.entity.PTypeFiledSettingEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectPtypeFieldSettingBinding
import com.tornevio.sqeasysaler.businessman.ui.main.home.DragItemTouchHelper

class SelectPTypeFieldSettingFragment : BaseDataBindingFragment<FragmentSelectPtypeFieldSettingBinding>() {
    private val viewModel: SelectPTypeFieldSettingViewModel by viewModels()
    private lateinit var showAdapter : SelectPTypeFieldSettingAdapter
    private lateinit var notShowAdapter : SelectPTypeFieldSettingAdapter

    override fun getLayoutID(): Int = R.layout.fragment_select_ptype_field_setting

    /**
     * With no argument, initField is never called and the view model keeps whatever state it
     * starts with.
     */
    override fun initModel() {
        (tryGetArgument() as PTypeFiledSettingEntity?)?.let {
            viewModel.initField(it)
        }
    }

    override fun initView() {
        initRecyclerview()
        initEvent()
        observer()
    }

    private fun initRecyclerview() {
        showAdapter = SelectPTypeFieldSettingAdapter()
        notShowAdapter = SelectPTypeFieldSettingAdapter()
        // With no animator, items that jump between the two lists appear and vanish without change
        // animations.
        baseBind.rvShow.itemAnimator = null
        baseBind.rvNotShow.itemAnimator = null
        baseBind.rvNotShow.layoutManager = LinearLayoutManager(mContext)
        baseBind.rvShow.layoutManager = LinearLayoutManager(mContext)
        baseBind.rvNotShow.adapter = notShowAdapter
        baseBind.rvShow.adapter = showAdapter

        // Dragging is attached only to the shown list, and a drag starts when the adapter fires
        // onItemDragAction rather than on a long press.
        val itemTouchHelper = ItemTouchHelper(DragItemTouchHelper(showAdapter))
        itemTouchHelper.attachToRecyclerView(baseBind.rvShow)
        showAdapter.onItemDragAction = {
            itemTouchHelper.startDrag(it)
        }
        // The flag is changed on the item object itself before the view model gets it, so the view
        // model sees the new visibility.
        showAdapter.onItemClickListener = {
            it.isShow = false
            viewModel.addOrDeleteField(it)
        }
        notShowAdapter.onItemClickListener = {
            it.isShow = true
            viewModel.addOrDeleteField(it)
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })

        baseBind.tvOk.setOnClickListenerWithShadow(ThrottleOnClickListener {
            val entity : MutableList<PTypeFieldConfig> = mutableListOf()
            // Shown items come first in their on-screen, possibly dragged order, then the hidden
            // ones, so the saved order follows both lists.
            entity.addAll(showAdapter.currentList + notShowAdapter.currentList)
            // These values are copied before saveField is called, so they are current when it
            // runs.
            viewModel.isShowPic.value = baseBind.switchButton.isChecked
            viewModel.isCheckShowZeroStockPType.value = baseBind.switchButtonZeroStock.isChecked
            viewModel.sortPTypeBySelectTime.value = baseBind.switchSortButton.isChecked
            viewModel.openPriceEdit.value = baseBind.switchOpenPriceEditButton.isChecked
            viewModel.saveField(entity)

            mActivity.setResult(Activity.RESULT_CANCELED)
            mActivity.finish()
        })
        baseBind.tvReset.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Only the view model is reset; the lists and switches change on screen through the
            // observers.
            viewModel.resetField()
        })
    }

    private fun observer() {
        // The zero-stock row stays hidden unless the view model reports that this switch applies.
        viewModel.hasShowZeroStockSwitch.observe(viewLifecycleOwner){
            baseBind.rlShowZerStockPType.visibility =  if (it) View.VISIBLE else View.GONE
        }
        viewModel.showFieldResult.observe(viewLifecycleOwner){
            // The view model's own list is submitted, so a drag reorders it too and a later show
            // or hide starts from the dragged order.
            showAdapter.submitList(it)
        }
        viewModel.notShowFieldResult.observe(viewLifecycleOwner){
            // A fresh copy is submitted, so this adapter never holds the view model's own list.
            notShowAdapter.submitList(it.toMutableList())
        }
        // The switches only mirror the view model here; their states are read back when the user
        // confirms.
        viewModel.isShowPic.observe(viewLifecycleOwner){
            baseBind.switchButton.isChecked = it
        }
        viewModel.isCheckShowZeroStockPType.observe(viewLifecycleOwner){
            baseBind.switchButtonZeroStock.isChecked =it
        }
        viewModel.sortPTypeBySelectTime.observe(viewLifecycleOwner){
            baseBind.switchSortButton.isChecked =it
        }
        viewModel.openPriceEdit.observe(viewLifecycleOwner){
            baseBind.switchOpenPriceEditButton.isChecked = it
        }
    }
}

/*
 * Shows product-type field settings as two lists, shown and hidden, along with four display
 * switches. Tapping an entry moves it to the other list, and dragging reorders the shown list. The
 * argument entity goes to the view model in initModel. The view model then publishes both lists
 * and the switch states as LiveData, which the fragment observes to redraw. On confirm, the switch
 * states are copied back and both lists are saved before the activity closes. Reset is handled by
 * the view model, and its republished values redraw the screen.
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
import com.tornevio.sqeasysaler.businessman.databinding.FragmentEditSelectPtypeFieldSettingBinding
import com.tornevio.sqeasysaler.businessman.ui.main.home.DragItemTouchHelper

class EditOrderSelectPTypeFieldSettingFragment :
    BaseDataBindingFragment<FragmentEditSelectPtypeFieldSettingBinding>() {

    private val viewModel: EditOrderSelectPTypeFieldSettingViewModel by viewModels()
    private lateinit var showAdapter: EditSelectPTypeFieldSettingAdapter
    private lateinit var notShowAdapter: EditSelectPTypeFieldSettingAdapter
    override fun getLayoutID(): Int = R.layout.fragment_edit_select_ptype_field_setting

    /**
     * initRecyclerView must run before observer. The adapters are lateinit and must exist before
     * any LiveData emission reaches submitList.
     */
    override fun initView() {
        initRecyclerView()
        initEvent()
        observer()
    }

    override fun initModel() {
        // If the argument is null, this returns early and the view model is never initialised with
        // data.
        var data = tryGetArgument() as PTypeFiledSettingEntity? ?: return
        viewModel.initField(data)
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow { mActivity.finish() }
        baseBind.tvOk.setOnClickListenerWithShadow(ThrottleOnClickListener{
            // The shown entries come first and the hidden ones follow, so the saved list keeps the
            // dragged on-screen order.
            val list = showAdapter.currentList + notShowAdapter.currentList
            // The four switch states are written into the view model before saveField is called.
            viewModel.isShowPic.value = baseBind.switchButton.isChecked
            viewModel.isShowPosition.value = baseBind.switchShowPositionButton.isChecked
            viewModel.showTradePrice.value = baseBind.switchShowTradePrice.isChecked
            viewModel.showReferencePurchasePrice.value = baseBind.switchShowReferencePurchasePrice.isChecked
            viewModel.saveField(list)
            mActivity.setResult(Activity.RESULT_CANCELED)
            mActivity.finish()
        })
        baseBind.tvReset.setOnClickListenerWithShadow(ThrottleOnClickListener{
            viewModel.resetField()
        })
    }

    private fun observer() {
        viewModel.showFieldResult.observe(viewLifecycleOwner) {
            // The view model's own list is submitted, so a drag reorders it too and a later show
            // or hide starts from the dragged order.
            showAdapter.submitList(it as MutableList<PTypeFieldConfig>)
        }
        // A copy is submitted here, so this adapter's list is separate from the view model's list.
        viewModel.notShowFieldResult.observe(viewLifecycleOwner) {
            notShowAdapter.submitList(it.toMutableList())
        }
        viewModel.isShowPic.observe(
            viewLifecycleOwner
        ) {
            baseBind.switchButton.isChecked = it
        }

        viewModel.isShowPosition.observe(
            viewLifecycleOwner
        ) {
            baseBind.switchShowPositionButton.isChecked = it
        }

        // The trade price row is visible only while this is true. Its switch is still read on
        // confirm even when the row is gone.
        viewModel.hasShowTradePrice.observe(
            viewLifecycleOwner
        ) {
            baseBind.rlShowTradePrice.visibility = if(it){ View.VISIBLE } else View.GONE
        }

        viewModel.hasShowReferencePurchasePrice.observe(
            viewLifecycleOwner
        ) {
            baseBind.rlShowReferencePurchasePrice.visibility = if(it){ View.VISIBLE } else View.GONE
        }

        viewModel.showTradePrice.observe(
            viewLifecycleOwner
        ) {
            baseBind.switchShowTradePrice.isChecked = it
        }

        viewModel.showReferencePurchasePrice.observe(
            viewLifecycleOwner
        ) {
            baseBind.switchShowReferencePurchasePrice.isChecked = it
        }
    }

    private fun initRecyclerView() {
        showAdapter = EditSelectPTypeFieldSettingAdapter()
        notShowAdapter = EditSelectPTypeFieldSettingAdapter()
        // Both lists have no item animator, so moves between lists and drag reorders redraw
        // without animation.
        baseBind.rvShow.itemAnimator = null
        baseBind.rvNotShow.itemAnimator = null
        baseBind.rvNotShow.layoutManager = LinearLayoutManager(mContext)
        baseBind.rvShow.layoutManager = LinearLayoutManager(mContext)
        baseBind.rvNotShow.adapter = notShowAdapter
        baseBind.rvShow.adapter = showAdapter
        // Only the shown list can be reordered by dragging
        val itemTouchHelper = ItemTouchHelper(DragItemTouchHelper(showAdapter))
        itemTouchHelper.attachToRecyclerView(baseBind.rvShow)
        // A drag starts only when the adapter passes a view holder through onItemDragAction.
        showAdapter.onItemDragAction = {
            itemTouchHelper.startDrag(
                it
            )
        }

        // isShow is changed on the entity before addOrDeleteField receives it. Tapping a shown
        // item marks it as hidden.
        showAdapter.onItemClickListener = { entity ->
            entity.isShow = false
            viewModel.addOrDeleteField(entity)
        }

        // This mirrors the shown list: tapping a hidden item marks it as shown before handing it
        // to the view model.
        notShowAdapter.onItemClickListener = { entity ->
            entity.isShow = true
            viewModel.addOrDeleteField(entity)
        }
    }

}

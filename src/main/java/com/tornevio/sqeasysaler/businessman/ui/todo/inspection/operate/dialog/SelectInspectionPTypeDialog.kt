/*
 * Wraps the adapter in a centered popup tied to a fragment, capped at half the screen height and
 * scaled in and out from the center over 100 ms. The binding is inflated in the constructor, and
 * the list and click handlers are wired once the popup reports its view created. show replaces the
 * list contents before opening. Row taps reach the caller through onClickListener, and the close
 * icon dismisses the popup.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.operate.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.sqeasysaler.businessman.databinding.PopupWindowSelectInspectionProductBinding
import com.tornevio.sqeasysaler.businessman.ui.todo.inspection.operate.ShareOperateInspectionViewModel
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class SelectInspectionPTypeDialog(val fragment: Fragment) : BasePopupWindow(fragment) {
    private val adapter: SelectInspectionPTypeAdapter by lazy {
        SelectInspectionPTypeAdapter()
    }

    /**
     * Looked up each time a row is tapped rather than captured, so it can be replaced at any time,
     * including after the popup has been shown.
     */
    var onClickListener: ((ShareOperateInspectionViewModel.SelectInspectionEntity) -> Unit) =
        {}

    val binding: PopupWindowSelectInspectionProductBinding

    init {
        setMaxHeight(ScreenUtils.getScreenHeight() / 2)
        binding =
            PopupWindowSelectInspectionProductBinding.inflate(LayoutInflater.from(fragment.requireContext()))
        contentView = binding.root
        popupGravity = Gravity.CENTER
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        initView()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER.duration(100)).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER.duration(100)).toShow()
    }

    private fun initView() {

        binding.apply {
            initRecyclerView()
            initEvent()
        }
    }

    private fun PopupWindowSelectInspectionProductBinding.initRecyclerView() {
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter
        rv.addItemDecoration(ItemDecoration())
    }


    private fun PopupWindowSelectInspectionProductBinding.initEvent() {
        adapter.onclickListener = {
            onClickListener.invoke(it)
        }

        ivClose.setOnClickListenerWithShadow(ThrottleOnClickListener {
            dismiss()
        })
    }

    fun show(
        dataList: MutableList<ShareOperateInspectionViewModel.SelectInspectionEntity>
    ) {
        // Clearing first makes the following submit apply even when the caller passes the same
        // list instance it passed before, which ListAdapter would otherwise ignore, so in-place
        // changes to that list still reach the screen.
        adapter.submitList(null)
        adapter.submitList(dataList)
        showPopupWindow()
    }

}

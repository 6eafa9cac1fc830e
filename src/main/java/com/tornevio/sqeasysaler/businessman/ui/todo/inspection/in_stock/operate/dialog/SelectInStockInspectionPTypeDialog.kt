/*
 * Centered popup, capped at half the screen height, that lists inspection entries through
 * SelectInStockInspectionPTypeAdapter and reports the tapped entry to a listener the caller sets.
 * The binding is inflated and set as content in init, so it already exists when onViewCreated
 * wires up the RecyclerView and the close button. Callers set the listener with
 * setOnClickListener, then call show with the entries. Show resets the adapter's list, submits the
 * new one and opens the popup. Both opening and dismissal use a 100 ms scale animation from the
 * center.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.in_stock.operate.dialog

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
import com.tornevio.sqeasysaler.businessman.ui.todo.inspection.in_stock.operate.ShareOperateInStockInspectionViewModel
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class SelectInStockInspectionPTypeDialog(val fragment: Fragment) : BasePopupWindow(fragment) {

    private val adapter by lazy { SelectInStockInspectionPTypeAdapter() }

    private var onClickListener: (ShareOperateInStockInspectionViewModel.SelectInspectionEntity) -> Unit =
        {}

    val binding: PopupWindowSelectInspectionProductBinding

    init {
        val inflate = LayoutInflater.from(fragment.requireContext())
        // For example, a 2000 px tall screen caps the popup at 1000 px, and the list scrolls
        // inside that height.
        setMaxHeight(ScreenUtils.getScreenHeight() / 2)
        PopupWindowSelectInspectionProductBinding.inflate(inflate).let {
            binding = it
            setContentView(it.root)
        }
        setPopupGravity(Gravity.CENTER)
    }


    /**
     * Setup runs here, after super has attached the content view, rather than in init.
     */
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
        initRecyclerView()
        initEvent()
    }

    private fun initRecyclerView() {
        binding.rv.layoutManager = LinearLayoutManager(context)
        binding.rv.adapter = adapter
        binding.rv.addItemDecoration(ItemDecoration())
    }

    private fun initEvent() {
        // Looks up the listener on each click so one set after construction is used
        adapter.onclickListener = { getOnClickListener().invoke(it) }
        // The close button is throttled, so rapid taps do not trigger dismiss repeatedly.
        binding.ivClose.setOnClickListenerWithShadow(ThrottleOnClickListener { dismiss() })
    }

    fun show(dataList: List<ShareOperateInStockInspectionViewModel.SelectInspectionEntity>) {
        // Clearing first makes the new list insert fresh instead of being diffed against the old
        // one. Every row is then rebound, which drops any check icons that earlier clicks set
        // directly.
        adapter.submitList(null)
        adapter.submitList(dataList)
        // The list is submitted before the popup opens, so it shows with its rows already in
        // place.
        showPopupWindow()
    }

    fun getOnClickListener(): (ShareOperateInStockInspectionViewModel.SelectInspectionEntity) -> Unit {
        return onClickListener
    }

    fun setOnClickListener(onClickListener: (ShareOperateInStockInspectionViewModel.SelectInspectionEntity) -> Unit) {
        // Can be set before or after construction, because the adapter reads the listener through
        // getOnClickListener on each click.
        this.onClickListener = onClickListener
    }


}

/*
 * Shows text options with check boxes in a popup that slides in from the bottom or the top, and
 * hands the checked options to onActionListener when confirm is tapped. The caller fills the list
 * through submitList, and each row tap writes the check state back into that row's MultipleModel,
 * so getSelect reads the selection straight from the submitted objects. Confirming with nothing
 * checked only shows a toast and keeps the popup open. Back presses and outside touches that the
 * base popup consumes fire onDismissBeforeCallback first.
 */
package com.tornevio.sqeasysaler.businessman.common.dialog

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.sqeasysaler.businessman.databinding.ItemMultipleSelectBinding
import com.tornevio.sqeasysaler.businessman.databinding.PopupWindowMultipleSelectBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * 多选 dialog
 */
class MultipleSelectDialog(
    fragment: Fragment,
    private val animationDirection: Int = BOTTOM_TO_TOP
) : BasePopupWindow(fragment) {
    companion object {
        // 从上到下显示
        const val TOP_TO_BOTTOM = 0

        // 从下到上显示
        const val BOTTOM_TO_TOP = 1
    }

    /**
     * Read by both animation factories; when false they return null, so showing and dismissing run
     * without animation.
     */
    var animation: Boolean = true
    private val adapter: MultipleSelectAdapter by lazy(LazyThreadSafetyMode.NONE) { MultipleSelectAdapter() }

    //确认按钮点击事件
    var onActionListener: (List<MultipleModel>) -> Unit = {}

    // 点击 popuwindow 外面 回调
    var onDismissBeforeCallback: () -> Unit = {}
    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this inflation
     * happens before the init block below, whose setContentView needs it.
     */
    private val binding: PopupWindowMultipleSelectBinding =
        PopupWindowMultipleSelectBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        initView()
    }

    /**
     * Each call adds another ItemDecoration to the list, so this is meant to run once, from
     * onViewCreated.
     */
    fun initView() {
        initAdapter()
        initEvent()
    }

    private fun initAdapter() {
        binding.rvMultiple.layoutManager = LinearLayoutManager(context)
        binding.rvMultiple.adapter = adapter
        binding.rvMultiple.addItemDecoration(ItemDecoration())
    }

    private fun initEvent() { //取消按钮点击事件
        binding.tvCancel.setOnClickListenerWithShadow(ThrottleOnClickListener {
            dismiss()
        }) //确认按钮点击事件
        // getSelect filters the current list by isSelect, so the callback gets the checked models
        // in list order: rows A, B, C with B and C ticked give [B, C].
        binding.tvSure.setOnClickListenerWithShadow(ThrottleOnClickListener {
            val select = adapter.getSelect()
            if (select.isEmpty()) {
                ToastUtils.show("没有要打印的内容")
            } else {
                onActionListener(select)
                dismiss()
            }
        })
    }

    fun submitList(dataList: List<MultipleModel>) {
        adapter.submitList(dataList)
    }

    override fun onCreateShowAnimation(): Animation? {
        // Only BOTTOM_TO_TOP slides from the bottom; any other value slides from the top. When
        // animation is false, null means no animation.
        return if (animation) AnimationHelper.asAnimation()
            .withTranslation(if (animationDirection == BOTTOM_TO_TOP) TranslationConfig.FROM_BOTTOM else TranslationConfig.FROM_TOP)
            .toShow() else null
    }

    /**
     * Mirrors the show animation: a BOTTOM_TO_TOP popup leaves toward the bottom, and any other
     * direction leaves toward the top.
     */
    override fun onCreateDismissAnimation(): Animation? {
        return if (animation) AnimationHelper.asAnimation()
            .withTranslation(if (animationDirection == BOTTOM_TO_TOP) TranslationConfig.TO_BOTTOM else TranslationConfig.TO_TOP)
            .toDismiss() else null
    }

    /**
     * 监听点击window外面
     */
    override fun onOutSideTouch(
        event: MotionEvent,
        touchInBackground: Boolean,
        isPressed: Boolean
    ): Boolean {
        // The callback fires only when the superclass consumes the touch; otherwise this returns
        // false and does nothing else.
        if (super.onOutSideTouch(event, touchInBackground, isPressed)) {
            onDismissBeforeCallback()
            return true
        }
        return false
    }

    /**
     * 监听返回键
     */
    override fun onBackPressed(): Boolean {
        if (super.onBackPressed()) {
            onDismissBeforeCallback()
            return true
        }
        return false
    }

    /**
     * isSelect is mutable because row taps flip it in place on the object the caller submitted.
     */
    data class MultipleModel(val text: String, var isSelect: Boolean = false, val id: Int = 0)
    class MultipleSelectAdapter :
        ListAdapter<MultipleModel, MultipleSelectAdapter.ViewHolder>(DIFF_CALLBACK) {
        companion object {
            private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MultipleModel>() {
                // Both checks use data class equality over text, isSelect and id. So a model whose
                // isSelect changed, say ("A", false, 1) to ("A", true, 1), counts as a different
                // item and is removed and reinserted rather than rebound.
                override fun areItemsTheSame(
                    oldItem: MultipleModel,
                    newItem: MultipleModel
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: MultipleModel,
                    newItem: MultipleModel
                ): Boolean {
                    return oldItem == newItem
                }
            }
        }

        class ViewHolder(val binding: ItemMultipleSelectBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(item: MultipleModel) {
                binding.tvCheckName.text = item.text
                binding.checkView.isChecked = item.isSelect
                // The listener is set again on every bind, so a recycled holder toggles the item
                // now bound to it, not the one it showed before.
                binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                    binding.checkView.isChecked = !binding.checkView.isChecked
                    item.isSelect = binding.checkView.isChecked
                })
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemMultipleSelectBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            holder.bind(item)
        }

        fun getSelect(): List<MultipleModel> {
            return currentList.filter { it.isSelect }
        }
    }
}

/*
 * A FrameLayout that inflates a RecyclerView and shows ChipAdapter chips in a flexbox that wraps
 * left-aligned rows. Each public method only forwards to the adapter: the list, the click
 * listener, the colors or the equal-width mode. The adapter copies colors and the listener into
 * view holders as they are created, so set them before submitting a list. A change to the average
 * flag shows only on items bound afterwards.
 */
package com.tornevio.modulecomponent.widget.chip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tornevio.modulecomponent.databinding.ModuleComponentChipGroupBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class ChipGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ModuleComponentChipGroupBinding
    private val adapter = ChipAdapter()

    init {
        binding =
            ModuleComponentChipGroupBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    /**
     * Nothing is rebound here, so chips already on screen keep their current width until they are
     * bound again.
     */
    fun stateAverage(average: Boolean) {
        adapter.average = average
    }

    private fun initView() {
        // Rows run left to right and wrap onto new lines, with items packed toward the start.
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.justifyContent = JustifyContent.FLEX_START
        binding.rv.layoutManager = layoutManager
        // A null item animator turns off the add, remove and change animations when the list is
        // updated.
        binding.rv.itemAnimator = null
        binding.rv.adapter = adapter
    }

    fun setChipOnClickListener(action: (ChipEntity) -> Unit) {
        adapter.chipOnClickListener = action
    }

    /**
     * A null list clears the chips. The diff against the previous list runs asynchronously, so the
     * view updates after this call returns.
     */
    fun submitList(list: List<ChipEntity>?) = adapter.submitList(list)

    /**
     * @param selectTextColor 选中状态下的文字颜色
     * @param unselectTextColor 未选中状态下的文字颜色
     * @param selectBgColor 选中的背景色
     * @param unselectBgColor 未选中的背景色
     */
    fun setCustomColor(
        selectTextColor: Int,
        unselectTextColor: Int,
        selectBgColor: Int,
        unselectBgColor: Int
    ) {
        adapter.selectTextColor = selectTextColor
        adapter.unselectTextColor = unselectTextColor
        adapter.selectBgColor = selectBgColor
        adapter.unselectBgColor = unselectBgColor
    }
}

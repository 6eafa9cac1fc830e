/*
 * Shows a tree of ClassifyTier categories as a flat RecyclerView list. Rows of three levels use
 * different layouts, and tapping a row expands or collapses its children in place. submitData
 * turns the top-level tiers into Hierarchy rows. Each tap runs openUpOrPackUp over copies of the
 * current list, reports the tapped tier through onClickResult and submits the rebuilt list for
 * DiffUtil to compare. Row state lives only in the Hierarchy objects (select, openUp, parentId),
 * and list order links children to parents: expanded children sit directly after their parent.
 */
package com.tornevio.modulecommon.select.ptype

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecommon.R
import com.tornevio.modulecommon.databinding.ModuleCommonItemSelectProductClassifyFirstViewBinding
import com.tornevio.modulecommon.databinding.ModuleCommonItemSelectProductClassifySecondViewBinding
import com.tornevio.modulecommon.databinding.ModuleCommonItemSelectProductClassifyThirdViewBinding
import com.tornevio.modulemodel.rv.ClassifyTier

class SelectPTypeClassifyAdapter :
    ListAdapter<SelectPTypeClassifyAdapter.Hierarchy, SelectPTypeClassifyAdapter.ViewHolder>(
        DIFF_CALLBACK
    ) {

    /**
     * Receives the tapped row's tier on every tap, before the rebuilt list is submitted; the
     * default does nothing.
     */
    var onClickResult: (ClassifyTier) -> Unit = {}

    companion object {
        /**
         * Rows count as the same item whenever their level matches, even with different ids; a
         * changed id, selection or open state then shows as a content change of that row.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Hierarchy>() {
            override fun areItemsTheSame(
                oldItem: Hierarchy,
                newItem: Hierarchy
            ): Boolean {
                return oldItem.type == newItem.type
            }

            override fun areContentsTheSame(
                oldItem: Hierarchy,
                newItem: Hierarchy
            ): Boolean {
                return oldItem.id == newItem.id && oldItem.select == newItem.select && oldItem.openUp == newItem.openUp
            }
        }
    }

    /**
     * Holds its own copy of the elements last passed to submitData, replaced on each call.
     */
    private val rawData = mutableListOf<ClassifyTier>()


    /**
     * Builds top-level rows with no parent (parentId -1) and nothing expanded, all with the same
     * classifyType. Selection is preset only for rows whose name equals one of the two fixed
     * labels. A null data list submits null, which empties the adapter.
     */
    fun submitData(
        data: List<ClassifyTier>?,
        classifyType: ClassifyType = ClassifyType.FIRST,
    ) {
        rawData.clear()
        rawData += data ?: emptyList()

        val list = data?.map {
            Hierarchy(
                classifyType,
                it.id,
                it.name ?: "",
                it,
                !it.childList.isNullOrEmpty(),
                it.name == "全部商品" || it.name == "全部客户",
                false,
                -1
            )
        }
        this.submitList(list)
    }

    private fun resetSelectState(item: Hierarchy) {
        item.select = false
    }

    private fun selected(item: Hierarchy) {
        item.select = true
    }

    private fun resetOpenUp(item: Hierarchy) {
        item.openUp = false
    }

    private fun openUp(item: Hierarchy) {
        item.openUp = true
    }

    /**
     * Gives the level for a row's children: FIRST to SECOND, SECOND to THIRD, and THIRD wraps back
     * to FIRST.
     */
    private fun getItemType(item: Hierarchy): ClassifyType {
        return when (item.type) {
            ClassifyType.FIRST -> {
                ClassifyType.SECOND
            }

            ClassifyType.SECOND -> {
                ClassifyType.THIRD
            }

            else -> {
                ClassifyType.FIRST
            }
        }
    }

    /**
     * The listener is set again on every bind and captures the row as it was at that bind. The
     * rebuilt rows are copied once more before submitting, so the submitted list holds objects of
     * its own.
     */
    private fun onClick(binding: ViewDataBinding, item: Hierarchy) {
        binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
            val list = openUpOrPackUp(item)
                .map { it.copy() }
            // 收集选择结果
            onClickResult(item.data)
            submitList(list)
        })
    }

    /**
     * 展开或者收起item
     */
    private fun openUpOrPackUp(
        item: Hierarchy,
        dataList: List<Hierarchy> = currentList.map { it.copy() },
        parentSelect: Boolean = true, // 标识是否递归影响父元素选择状态
    ): MutableList<Hierarchy> {
        // Works on copies of currentList, so the select and openUp changes never touch rows the
        // adapter still holds. Rows are appended one by one, and the collapse flag openUp decides
        // whether each following deeper row is kept or dropped again. Example: [A(1, open), a1(2),
        // a2(2), B(1)] with A tapped leaves A selected and closed. a1 and a2 are removed because
        // their level is deeper, and B is kept because its level equals A's, which clears the
        // flag: result [A, B].
        val filteredList = mutableListOf<Hierarchy>()
        var index = -1
        var openUp = false
        var currentTargetItem = item
        var auxiliaryParentSelectState = parentSelect
        dataList.forEachIndexed { i, originItem ->
            // 每次点击都应该清空选择
            resetSelectState(originItem)
            filteredList += originItem
            if (originItem.id == item.id) { // 当前的就是要选中的
                index = i
                selected(originItem) // 设定选中状态
                // Walks back from the tapped row, matching each row's id against the current
                // target's parentId. A matched row becomes the new target; SECOND rows are passed
                // through unselected. The walk ends at a FIRST row or at index 0, so tapping a
                // THIRD row selects it and its FIRST ancestor only. Reaching FIRST also turns off
                // the walk for any later row with the same id.
                if (auxiliaryParentSelectState && index >= 0) { // 当点击的二级/一级存在，递归影响上级选中状态
                    var j = i
                    while (true) {
                        if (filteredList[j].id == currentTargetItem.parentId) {
                            // 中间层不做设定
                            if (filteredList[j].type != ClassifyType.SECOND) {
                                selected(filteredList[j])
                            }
                            currentTargetItem = filteredList[j]
                            if (currentTargetItem.type == ClassifyType.FIRST) {// 一级数据，已经是回溯顶层了，不需要后续回溯
                                auxiliaryParentSelectState = false
                                break
                            }
                        }
                        if (j <= 0) {
                            break
                        }
                        j--
                    }
                }
                if (originItem.openUp) { // 当前展开了，选择收起
                    resetOpenUp(originItem)
                    // Marks the rows directly following as this row's descendants, to be dropped
                    // until a row of equal or higher level appears.
                    openUp = true
                } else {
                    if (originItem.existChild) { // 如果存在子元素，才需做展开
                        openUp(originItem)
                        // Children are inserted right after their parent with the next level, this
                        // row's id as parentId and no selection. Other open branches stay open,
                        // since no other row's openUp is cleared.
                        filteredList += (originItem.data.childList ?: emptyList()).map {
                            Hierarchy(
                                getItemType(originItem),
                                it.id,
                                it.name ?: "",
                                it,
                                !it.childList.isNullOrEmpty(),
                                false,
                                false,
                                originItem.id
                            )
                        }
                    }
                }
            } else {
                // index is -1 before the match and below i after it, so for these rows only the
                // level comparison decides.
                if (i <= index || originItem.type.rate > item.type.rate) { // 排除根元素
                    if (openUp) {
                        // Only while collapsing: removes the deeper row appended just above, so
                        // the collapsed row's whole subtree disappears; deeper rows elsewhere are
                        // kept.
                        filteredList.removeLast()
                    }
                } else {
                    // A row at the tapped row's level or above ends the collapsed subtree.
                    openUp = false
                }
            }
        }
        return filteredList
    }

    /**
     * The level number doubles as the view type that onCreateViewHolder switches on.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type.rate
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return if (viewType == ClassifyType.FIRST.rate) {
            val binding = ModuleCommonItemSelectProductClassifyFirstViewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            FirstViewHolder(binding)
        } else if (viewType == ClassifyType.SECOND.rate) {
            val binding = ModuleCommonItemSelectProductClassifySecondViewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            SecondViewHolder(binding)
        } else if (viewType == ClassifyType.THIRD.rate) {
            val binding = ModuleCommonItemSelectProductClassifyThirdViewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ThirdViewHolder(binding)
        } else {
            // Any other view type falls back to the first-level layout.
            val binding = ModuleCommonItemSelectProductClassifyFirstViewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            FirstViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = getItem(position)
        holder.bind(item)
        onClick(holder.baseBinding, getItem(position))

    }

    /**
     * The base holder keeps the binding untyped so onClick can attach the listener for any level;
     * its bind does nothing.
     */
    open class ViewHolder(val baseBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(baseBinding.root) {
        open fun bind(item: Hierarchy) {

        }
    }

    class FirstViewHolder(val binding: ModuleCommonItemSelectProductClassifyFirstViewBinding) :
        ViewHolder(binding) {
        override fun bind(item: Hierarchy) {
            // The icon is hidden when the tier has no default icon (0); selected rows show
            // selectedIcon instead.
            binding.ivClassifyIcon.isVisible = item.data.defaultIcon != 0
            if (item.select) {
                binding.root.setBackgroundColor(
                    ColorUtils.getColor(R.color.module_common_25C7BA)
                )
                binding.tvClassifyName.setTextColor(Color.WHITE)
                binding.ivClassifyIcon.setImageResource(item.data.selectedIcon)
            } else {
                binding.root.setBackgroundColor(
                    ColorUtils.getColor(R.color.module_common_EDEDED)
                )
                binding.tvClassifyName.setTextColor(Color.BLACK)
                binding.ivClassifyIcon.setImageResource(item.data.defaultIcon)
            }
            binding.tvClassifyName.text = item.name
        }
    }

    class SecondViewHolder(val binding: ModuleCommonItemSelectProductClassifySecondViewBinding) :
        ViewHolder(binding) {
        override fun bind(item: Hierarchy) {
            if (item.select) {
                binding.root.setBackgroundColor(
                    ColorUtils.getColor(R.color.module_common_1AF56D45)
                )
                binding.tvClassifyName.setTextColor(ColorUtils.getColor(R.color.module_common_25C7BA))
            } else {
                binding.root.setBackgroundColor(
                    ColorUtils.getColor(R.color.module_common_EDEDED)
                )
                binding.tvClassifyName.setTextColor(ColorUtils.getColor(R.color.module_common_333333))
            }
            // Both branches set visibility because recycled holders keep the previous row's state;
            // invisible keeps the arrow's space in the layout.
            if (item.existChild) {
                binding.ivRightArrow.isVisible = true
            } else {
                binding.ivRightArrow.isInvisible = true
            }
            // Down arrow for an expanded row, right arrow otherwise.
            if (item.openUp) {
                binding.ivRightArrow.setImageResource(R.mipmap.module_common_icon_all_down)
            } else {
                binding.ivRightArrow.setImageResource(R.mipmap.module_common_icon_arrow_right)
            }
            binding.tvClassifyName.text = item.name
        }
    }

    class ThirdViewHolder(val binding: ModuleCommonItemSelectProductClassifyThirdViewBinding) :
        ViewHolder(binding) {
        override fun bind(item: Hierarchy) {
            if (item.select) {
                binding.tvClassifyName.setTextColor(ColorUtils.getColor(R.color.module_common_25C7BA))
            } else {
                binding.tvClassifyName.setTextColor(ColorUtils.getColor(R.color.module_common_333333))
            }
            // Same recycling rule as the second level: the marker shows only for rows with
            // children.
            if (item.existChild) {
                binding.ivRight.isVisible = true
            } else {
                binding.ivRight.isInvisible = true
            }
            binding.tvClassifyName.text = item.name
        }
    }

    enum class ClassifyType(val rate: Int) {
        FIRST(1), SECOND(2), THIRD(3);
    }


    /**
     * Rows are mutated in place by the select and openUp helpers, so the adapter copies them
     * before changing state. copy() is shallow, and the copies share the same ClassifyTier.
     * parentId is -1 for top rows and the parent's id for expanded children.
     */
    data class Hierarchy(
        var type: ClassifyType,
        var id: Int,
        var name: String,
        var data: ClassifyTier,
        var existChild: Boolean,
        var select: Boolean,
        var openUp: Boolean,
        var parentId: Int
    )
}

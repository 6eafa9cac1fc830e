/*
 * Shows a category tree of up to three levels as one flat RecyclerView list, with each row's
 * level, selection and open state kept in Hierarchy records. submitData loads the top level, and
 * getItemViewType picks a row layout from the level's rate. Each click runs openUpOrPackUp over a
 * copy of currentList: it selects the clicked row and its first-level ancestor, then either
 * inserts the row's children right after it or removes the deeper rows that follow it. The
 * callback then gets the clicked category and the new list is submitted, so DiffUtil rebinds only
 * the rows that changed.
 */
package com.tornevio.sqeasysaler.businessman.common.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemCommodityTypeTierOneBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemCommodityTypeTierThreeBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemCommodityTypeTierTwoBinding
import com.tornevio.sqeasysaler.businessman.model.rv.GetGoodsClassify

class MultistageAdapter :
    ListAdapter<MultistageAdapter.Hierarchy, MultistageAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * rate is the depth, from 1 to 3; it serves as the RecyclerView view type and is compared to
     * decide which following rows are descendants.
     */
    enum class ClassifyType(val rate: Int) {
        FIRST(1), SECOND(2), THIRD(3)
    }

    /**
     * Copies are mutable and are edited in place by openUpOrPackUp. parentId is -1 for rows loaded
     * by submitData and the owning row's id for inserted children; existChild is true only when
     * data.childList is non-empty.
     */
    data class Hierarchy(
        var type: ClassifyType,
        var id: Int,
        var name: String,
        var data: GetGoodsClassify,
        var existChild: Boolean,
        var select: Boolean,
        var openUp: Boolean,
        var parentId: Int,
    )

    /**
     * Receives the clicked row's source category before the new list is submitted.
     */
    var onClickResult: (GetGoodsClassify) -> Unit = {}

    private val rawData = mutableListOf<GetGoodsClassify>()

    fun submitData(
        data: List<GetGoodsClassify>?,
        classifyType: ClassifyType = ClassifyType.FIRST
    ) {
        // Replaces the raw list instead of appending, so each call starts a fresh tree.
        rawData.clear()
        rawData.addAll(data ?: emptyList())
        // A null list submits null, which clears the adapter. Rows named with either of the two
        // fixed catch-all labels start out selected, and no row starts open.
        submitList(data?.map { hierarchy ->
            Hierarchy(
                classifyType,
                hierarchy.id,
                hierarchy.name ?: "",
                hierarchy,
                hierarchy.childList.isNullOrEmpty().not(),
                hierarchy.name == "全部商品" || hierarchy.name == "全部客户",
                false,
                -1
            )
        })
    }

    private fun Hierarchy.resetSelectState() {
        select = false
    }

    private fun Hierarchy.selected() {
        select = true
    }

    private fun Hierarchy.resetOpenUp() {
        openUp = false
    }

    private fun Hierarchy.openUp() {
        openUp = true
    }

    /**
     * Gives the level for a row's children, one deeper than this row; a THIRD row maps back to
     * FIRST.
     */
    private fun Hierarchy.getItemType(): ClassifyType {
        return when (type) {
            ClassifyType.FIRST -> {
                ClassifyType.SECOND
            }

            ClassifyType.SECOND -> {
                ClassifyType.THIRD
            }

            else -> ClassifyType.FIRST
        }
    }

    /**
     * Base holder keeps the generic binding so onClick can attach a listener to any row's root
     * without knowing its layout.
     */
    open class ViewHolder(val baseBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(baseBinding.root) {
        open fun bind(item: Hierarchy) {}
    }

    class FirstViewHolder(val binding: ItemCommodityTypeTierOneBinding) :
        ViewHolder(binding) {
        override fun bind(item: Hierarchy) {
            // The icon is shown only when a default icon resource is set; a value of 0 means none.
            binding.ivClassifyIcon.isVisible = item.data.defaultIcon != 0

            if (item.select) {
                // 处于选中的一级项 改变样式
                binding.itemRv.setBackgroundColor(
                    binding.root.context.getColor(R.color.color_25C7BA)
                )
                binding.classifyName.setTextColor(Color.WHITE)
                binding.ivClassifyIcon.setImageResource(item.data.selectedIcon)
            } else {
                binding.itemRv.setBackgroundColor(
                    binding.root.context.getColor(R.color.color_EDEDED)
                )
                binding.classifyName.setTextColor(Color.BLACK)
                binding.ivClassifyIcon.setImageResource(item.data.defaultIcon)
            }

            // INVISIBLE rather than GONE, so first-level rows keep the arrow's space while never
            // showing it.
            binding.rightIv.isInvisible = true

            binding.classifyName.text = item.name
        }
    }

    class SecondViewHolder(val binding: ItemCommodityTypeTierTwoBinding) :
        ViewHolder(binding) {
        override fun bind(item: Hierarchy) {
            if (item.select) {
                // 处于选中的二级 改变样式
                binding.itemRv.setBackgroundColor(
                    binding.root.context.getColor(R.color.color_1AF56D45)
                )
                binding.classifyName.setTextColor(
                    binding.root.context.getColor(R.color.color_25C7BA)
                )
            } else {
                binding.itemRv.setBackgroundColor(
                    binding.root.context.getColor(R.color.color_EDEDED)
                )
                binding.classifyName.setTextColor(
                    binding.root.context.getColor(R.color.color_333333)
                )

            }

            // Both branches set the visibility, so a recycled holder never keeps the arrow state
            // of its previous row.
            if (item.existChild) {
                binding.rightIv.isVisible = true
            } else {
                binding.rightIv.isInvisible = true
            }

            // A down arrow marks an open row and a right arrow a closed one, even when the arrow
            // is hidden.
            if (item.openUp) {
                binding.rightIv.setImageResource(R.mipmap.icon_all_down)
            } else {
                binding.rightIv.setImageResource(R.mipmap.icon_arrow_right)
            }

            binding.classifyName.text = item.name
        }
    }

    class ThirdViewHolder(val binding: ItemCommodityTypeTierThreeBinding) :
        ViewHolder(binding) {
        override fun bind(item: Hierarchy) {
            if (item.select) {
                // 处于选中的三级 改变样式
                binding.classifyName.setTextColor(
                    binding.root.context.getColor(R.color.color_25C7BA)
                )
            } else {
                binding.classifyName.setTextColor(
                    binding.root.context.getColor(R.color.color_333333)
                )
            }

            // Third-level rows show only whether children exist; they have no open or closed icon.
            if (item.existChild) {
                binding.rightIv.isVisible = true
            } else {
                binding.rightIv.isInvisible = true
            }

            binding.classifyName.text = item.name
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Returns 1, 2 or 3, which onCreateViewHolder maps to a layout.
        return getItem(position).type.rate
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            ClassifyType.FIRST.rate -> {
                FirstViewHolder(
                    ItemCommodityTypeTierOneBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            ClassifyType.SECOND.rate -> {
                SecondViewHolder(
                    ItemCommodityTypeTierTwoBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            ClassifyType.THIRD.rate -> {
                ThirdViewHolder(
                    ItemCommodityTypeTierThreeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                // Any unknown view type falls back to the first-level layout.
                FirstViewHolder(
                    ItemCommodityTypeTierOneBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
        // The listener is set again on every bind, so a recycled view always acts on the item now
        // at its position.
        onClick(holder.baseBinding, getItem(position))
    }

    private fun onClick(binding: ViewDataBinding, item: Hierarchy) {
        binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The result is copied into fresh Hierarchy instances before submission, so the
            // submitted objects are separate from those held in currentList.
            val list = openUpOrPackUp(item).map { hierarchy->
                Hierarchy(
                    hierarchy.type,
                    hierarchy.id,
                    hierarchy.name,
                    hierarchy.data,
                    hierarchy.existChild,
                    hierarchy.select,
                    hierarchy.openUp,
                    hierarchy.parentId
                )
            }
            onClickResult.invoke(item.data)
            submitList(list)
        })
    }

    /**
     * 将当前item选中并展开或收起
     * 同时选中其父项
     */
    private fun openUpOrPackUp(
        item: Hierarchy,
        dataList: List<Hierarchy> = currentList.map { hierarchy ->
            Hierarchy(
                hierarchy.type,
                hierarchy.id,
                hierarchy.name,
                hierarchy.data,
                hierarchy.existChild,
                hierarchy.select,
                hierarchy.openUp,
                hierarchy.parentId
            )
        },
        parentSelectArg: Boolean = true
    ): List<Hierarchy> {
        // Becomes false once a first-level ancestor is found, which ends the upward search.
        var parentSelect = parentSelectArg
        val list = mutableListOf<Hierarchy>()
        // True after an open row is collapsed, and stays true until a row at the same or a higher
        // level ends that row's run of descendants.
        var childFlag = false
        // Index of the clicked row; it is -1 until that row is reached, so the removal check
        // cannot fire before it.
        var selectedFlag = -1
        // 向上查找父项时的当前项
        var currentHierarchy = item
        // Every row is first deselected and added to the output, so at most the clicked row and
        // its ancestors end up selected. Before the match nothing is inserted or removed, so list
        // indices equal dataList indices.
        dataList.onEachIndexed { index, it ->
            it.resetSelectState()
            list.add(it)
            if (it.id == item.id) {
                // 将当前项设置选中
                it.selected()
                if (parentSelect && index >= 0) {
                    // Walks back over rows already added, because parents always come before their
                    // children. Example: with A(FIRST, id 1), B(SECOND, id 2, parent 1), C(THIRD,
                    // id 5, parent 2), clicking C matches B and then A. A is selected and the walk
                    // stops, while B stays unselected.
                    for (i in index downTo 0) {
                        if (list[i].id == currentHierarchy.parentId) {
                            // 找到相同的父项选中
                            if (list[i].type != ClassifyType.SECOND) {
                                // 二级选中项无需选中
                                list[i].selected()
                            }
                            // Moves up one level, so the next match looks for the grandparent's
                            // id.
                            currentHierarchy = list[i]
                            if (list[i].type == ClassifyType.FIRST) {
                                // 已到一级父项，停止查找
                                parentSelect = false
                                break
                            }
                        }
                    }
                }
                // Toggles the row: an open row is closed, and a closed row with children is
                // opened.
                if (it.openUp) {
                    // 已经展开则关闭
                    it.resetOpenUp()
                    // 后续的子项数据将被删除
                    childFlag = true
                } else if (it.existChild) {
                    // 未展开则展开
                    it.openUp()
                    // Children are appended right after the clicked row, one level deeper and with
                    // the clicked row's id as parentId. A missing child list adds nothing.
                    list.addAll(
                        it.data.childList?.map { hierarchy ->
                            Hierarchy(
                                it.getItemType(),
                                hierarchy.id,
                                hierarchy.name ?: "",
                                hierarchy,
                                hierarchy.childList.isNullOrEmpty().not(),
                                false,
                                false,
                                it.id
                            )
                        } ?: emptyList()
                    )
                }
                // Set after the inner walk so that only later rows can count as descendants.
                selectedFlag = index
            } else if (index > selectedFlag && it.type.rate > item.type.rate) {
                // Drops the row just added, because it follows a collapsed row and is deeper than
                // it. Example: with A(1), B(2, open), C(3), D(2), clicking B removes C. D has the
                // same level, so it is kept and resets the flag.
                if (childFlag) {
                    // 将子类删除
                    list.removeLast()
                }
            } else {
                // A row at the same or a higher level ends the run of descendants, so later deeper
                // rows belonging to other branches are kept.
                childFlag = false
            }
        }

        return list
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Hierarchy>() {
            // 类型相同视为同一项
            override fun areItemsTheSame(
                oldItem: Hierarchy, newItem: Hierarchy
            ): Boolean {
                // Rows are matched only by level, so rows at the same level count as the same item
                // even when their ids differ.
                return oldItem.type == newItem.type
            }

            override fun areContentsTheSame(
                oldItem: Hierarchy, newItem: Hierarchy
            ): Boolean {
                // A matched pair counts as changed when its id, selection or open state differs,
                // which triggers a rebind to update colours and arrows.
                return oldItem.id == newItem.id && oldItem.select == newItem.select && oldItem.openUp == newItem.openUp
            }
        }
    }
}

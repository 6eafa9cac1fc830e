/*
 * Shows groups of selectable labels in a vertical RecyclerView and keeps the selection state in
 * the GetLabelsListUiEntity objects held in uiEntity. initLabels loads the groups. Each click or
 * clearSelect changes those objects in place, then submitLabelList rebuilds the LabelsGroupEntity
 * chip rows and submits them to LabelsAdapter. Long groups are cut off with a "more" chip or
 * closed with a "collapse" chip. getLabelResult returns the held list itself, so callers read the
 * current selections.
 */
package com.tornevio.modulecomponent.widget.label

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulecomponent.databinding.ModuleComponentLabelGroupBinding
import com.tornevio.modulecomponent.widget.chip.ChipEntity
import com.tornevio.modulemodel.rv.LabelGroupItem
import com.squareup.moshi.JsonClass

class LabelGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        ModuleComponentLabelGroupBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = LabelsAdapter()

    //  Entity
    private var uiEntity: MutableList<GetLabelsListUiEntity> = mutableListOf()

    init {
        initView()
    }


    private fun initView() {
        // Every tap resubmits the whole list, so with no item animator the changed rows redraw
        // without change animations.
        binding.rv.itemAnimator = null
        binding.rv.layoutManager = LinearLayoutManager(context)
        binding.rv.adapter = adapter
    }

    //  =================================================================================
    //  公平布局
    fun stateAverage(average: Boolean) {
        adapter.average = average
    }

    //  =================================================================================
    //  设置标签点击
    @SuppressLint("NotifyDataSetChanged")
    fun setLabelClick(isClick: Boolean) {
        adapter.isEnableClick = isClick
        // The listener is installed only when clicks are enabled. It routes each tap to click,
        // which updates the state and resubmits the list.
        if (isClick) {
            adapter.chipOnClickListener = { chip, entity ->
                click(chip, entity)
            }
        }
    }

    //  =================================================================================
    //  设置标签是否显示标题
    @SuppressLint("NotifyDataSetChanged")
    fun setLabelTitleVisible(visible: Boolean) {
        adapter.titleVisible = visible
    }

    //  =================================================================================
    //  初始化标签
    @SuppressLint("NotifyDataSetChanged")
    fun initLabels(it: List<GetLabelsListUiEntity>) {
        // addAll copies references, so the group objects stay shared with the caller, and later
        // selection changes also show up in the caller's entities.
        uiEntity.clear()
        uiEntity.addAll(it)
        //  redo labels
        submitAdapterList(submitLabelList(uiEntity))
    }

    //  =================================================================================
    //  清除标签的选择状态
    @SuppressLint("NotifyDataSetChanged")
    fun clearSelect() {
        // Unselects every label in every group but leaves each group's isMore as it was, so
        // expanded groups stay expanded.
        for (group in uiEntity) {
            for (entity in group.labels) {
                entity.isSelect = false
            }
        }
        //  redo labels
        submitAdapterList(submitLabelList(uiEntity))
    }

    //  =================================================================================
    //  获取标签选择的结果
    fun getLabelResult(): List<GetLabelsListUiEntity> = uiEntity

    //  =================================================================================
    //  内部处理

    /**
     * 标签点击事件
     * @param entity ChipEntity
     */
    private fun click(chip: LabelsGroupEntity, entity: ChipEntity) {
        //  判断是更多 还是 收起
        when (entity.id) {
            -1 -> {
                //  更多
                chip.entity.isMore = false
            }
            -2 -> {
                //  收起
                chip.entity.isMore = true
            }
            else -> {
                //  处理单选逻辑
                if (chip.entity.isSingle == 1) {
                    //  单选时先把其他内容设为未选中
                    for (i in 0 until chip.entity.labels.size) {
                        // In a single-choice group (isSingle == 1), all other labels are cleared
                        // first. With A selected, tapping B leaves only B selected, and tapping A
                        // again deselects it, leaving none.
                        if (chip.entity.labels[i].data.id == entity.id) {
                            //  被点击的标签在下方切换状态
                        } else {
                            //  所有的内容设为 未选中
                            chip.entity.labels[i].isSelect = false
                        }
                    }
                }
                //  切换被点击标签的选中状态
                for (i in 0 until chip.entity.labels.size) {
                    // Labels match by data.id, so labels in one group that share an id toggle
                    // together.
                    if (chip.entity.labels[i].data.id == entity.id) {
                        chip.entity.labels[i].isSelect = !chip.entity.labels[i].isSelect
                    }
                }
            }
        }
        //  redo labels
        submitAdapterList(submitLabelList(uiEntity))
    }

    /**
     * 提交数据
     * @param result List<LabelsGroupEntity>
     */

    private fun submitAdapterList(result: List<LabelsGroupEntity>) {
        adapter.submitList(result)
    }

    /**
     * 处理标签 列表结果
     * @param entities List<GetLabelsListUiEntity>
     * @return List<LabelsGroupEntity>
     */
    private fun submitLabelList(entities: List<GetLabelsListUiEntity>): List<LabelsGroupEntity> {
        //  最终标签结果
        val result = mutableListOf<LabelsGroupEntity>()
        // Builds one LabelsGroupEntity per group, keeping the input order.
        for (entity in entities) {
            val chips = mutableListOf<ChipEntity>()
            // A group that is collapsed (isMore true, the default) and has more than 5 labels
            // keeps its first 5 chips and then a -1 "more" chip. For example, 8 labels give 6
            // chips. A group of exactly 5 gets no "more" chip, because the loop ends first.
            for (i in entity.labels.indices) {
                //  达到单列数量且处于收起状态时显示更多
                if (chips.size >= SINGLE_COLUMN_LABELS_COUNT && entity.isMore) {
                    // The chip with id -1 is handled by click, which sets isMore to false so the
                    // next rebuild shows every label.
                    chips.add(ChipEntity(-1, MORE, false))
                    break
                }
                //  添加内容
                chips.add(
                    ChipEntity(
                        entity.labels[i].data.id,
                        entity.labels[i].data.name ?: "",
                        entity.labels[i].isSelect
                    )
                )
            }
            //  新增收起按钮
            if (chips.size >= SINGLE_COLUMN_LABELS_COUNT && !entity.isMore)
                // An expanded group with at least 5 labels ends with a -2 "collapse" chip. For
                // example, 8 labels give 9 chips. Clicking it sets isMore back to true.
                chips.add(ChipEntity(-2, PUT_AWAY, false))
            // The source group rides along with its chips, so click can reach and change the
            // original labels.
            result.add(LabelsGroupEntity(chips, entity))
        }
        return result
    }

    //  =================================================================================
    //  常量，内部类，以及伴随对象等

    companion object {
        //  单列标签的数量
        private const val SINGLE_COLUMN_LABELS_COUNT = 5

        //  更多
        private const val MORE = "更多"

        //  收起
        private const val PUT_AWAY = "收起"
    }

    /**
     * Pairs the chips built for display with the group entity they came from.
     */
    data class LabelsGroupEntity(var list: List<ChipEntity>, var entity: GetLabelsListUiEntity)

    /**
     * Moshi generates a JSON adapter for this class. isMore defaults to true, so groups start
     * collapsed. isSingle == 1 turns on single-choice handling in click.
     */
    @JsonClass(generateAdapter = true)
    data class GetLabelsListUiEntity(
        var id: Int = 0,
        var outId: Int = 0,
        var name: String = "",
        var labels: List<GetLabelsContentUiEntity> = listOf(),
        var isMore: Boolean = true,
        var isRequired: Int = 0,        //  是否是必填 0否 1是
        var isSingle: Int = 0           //  是否是单选 0否 1是
    )

    /**
     * isSelect is the changeable selection flag that click toggles and submitLabelList copies into
     * each chip. data supplies the id and the name, and a null name becomes "".
     */
    @JsonClass(generateAdapter = true)
    data class GetLabelsContentUiEntity(
        var isSelect: Boolean,
        val data: LabelGroupItem
    )
}

/*
 * Shows a goods-classification tree of up to three tiers as one flat RecyclerView list, where each
 * Hierarchy row copies one GetGoodsClassify node and adds its tier, check state and expanded
 * state. submitData builds the first-tier rows and may expand one of them. After that, every row
 * tap goes through openUpOrPackUp, which copies currentList, opens or shuts the tapped row by
 * inserting or dropping the rows below it, and resubmits. currentSelectId is the state shared
 * between calls: it decides which row keeps its check mark when the others are reset. Results
 * leave through onClickResult, where a GetGoodsClassify with id -1 means the pick was cleared, and
 * isSelectParent switches between picking only leaves and picking any row through its check icon.
 */
package com.tornevio.sqeasysaler.businessman.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemSelectGoodsClassifyTierOneBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemSelectGoodsClassifyTierThreeBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemSelectGoodsClassifyTierTwoBinding
import com.tornevio.sqeasysaler.businessman.model.rv.GetGoodsClassify

/**
 * Tree depth is carried only by each row's type and by row order, with a child list always
 * inserted right after its parent row.
 */
class SelectClassifyAdapter :
    ListAdapter<SelectClassifyAdapter.Hierarchy, SelectClassifyAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * The diff compares old and new row objects, so every method that changes select or openUp
         * first copies currentList into new Hierarchy instances; changing the shown rows in place
         * would make old and new compare equal and no row would be redrawn.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Hierarchy>() {
            // Rows are matched by id. A row whose select or openUp changed counts as an updated
            // item, not a new one.
            override fun areItemsTheSame(oldItem: Hierarchy, newItem: Hierarchy): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: Hierarchy,
                newItem: Hierarchy
            ): Boolean {
                // name, type and data are not compared, so a row whose name changes under the same
                // id and flags is not redrawn.
                return oldItem.id == newItem.id
                        && oldItem.select == newItem.select
                        && oldItem.openUp == newItem.openUp
            }
        }

    }

    /**
     * When true, parent rows get a visible check icon wired to checkMethod, and tapping a parent
     * row only opens or shuts it; when false, only leaves can be picked, by tapping the row.
     */
    private var isSelectParent: Boolean = false

    /**
     * When false, taps on rows whose name equals either of the two literal names checked in
     * onClick are ignored.
     */
    private var isSelectAll: Boolean = true

    /**
     * Receives the picked node, or a GetGoodsClassify with id -1 when a checked row is unchecked;
     * it does nothing until assigned.
     */
    var onClickResult: (GetGoodsClassify) -> Unit = {}

    /**
     * 保存已选中的id  控制其他同级的状态还原
     * */
    private var currentSelectId: Int? = null

    /**
     * Only stores the flag; nothing is resubmitted, so rows already bound keep their behaviour
     * until the next tap or rebind.
     */
    fun setIsSelectAll(isSelectAll: Boolean) {
        this.isSelectAll = isSelectAll
    }

    /**
     * Read in bind and onClick, so set it before submitData to have every row drawn and wired for
     * the chosen mode.
     */
    fun setIsSelectParent(isSelectParent: Boolean) {
        this.isSelectParent = isSelectParent
    }

    /**
     * rate is both the view type and the depth: openUpOrPackUp treats a row with a higher rate as
     * nested under a row with a lower one.
     */
    enum class ClassifyType(val rate: Int) {
        FIRST(1),
        SECOND(2),
        THIRD(3),
    }

    /**
     * One visible row. parentId is -1 for rows built by submitData and the parent's id for rows
     * inserted on expand; the fields are var so the copies made before each resubmit can be
     * changed in place.
     */
    data class Hierarchy(
        var type: ClassifyType,
        var id: Int,
        var name: String,
        var data: GetGoodsClassify,
        var existChild: Boolean,
        var select: Boolean,
        var openUp: Boolean,
        var parentId: Int
    )

    /**
     * 设计：该适配器最好处理的数据是有分级（树状） 比如 商品分类
     * 准备这种格式的后台数据有困难时 需要加转换 见 submitData 函数
     *
     * @param data 第一级数据
     * @param selectClassify 需要展开或收起选中的option
     * @param classifyType 该data 的层级标记
     *
     * @param parentId 选中option的parentId 便于查询从而进行展开或收起
     * */
    fun submitData(
        data: List<GetGoodsClassify>?, selectClassify: GetGoodsClassify? = null,
        parentId: Int = -1,
        classifyType: ClassifyType = ClassifyType.FIRST
    ) {
        /**
         * Only a non-null selectClassify replaces the remembered pick; passing null keeps the
         * earlier currentSelectId.
         */
        if (selectClassify != null) {
            currentSelectId = selectClassify.id
        }
        /**
         * Every row here gets parentId -1 whatever classifyType is. A null data gives null here,
         * and without selectClassify submitList(null) then clears the list.
         */
        val firstLevelData = data?.map {
            Hierarchy(
                type = classifyType,
                id = it.id,
                name = it.name ?: "",
                it,
                it.childList.isNullOrEmpty().not(),
                it.select,
                openUp = false,
                parentId = -1
            )
        }

        /**
         * openUpOrPackUp uses only this row's id, type and parentId; the children come from the
         * matching first-tier node. Example: data [A, B], where A has children a1 and a2, with
         * selectClassify A gives rows [A, a1, a2, B], and A is checked when isSelectParent is
         * false.
         */
        val hierarchyOneData = selectClassify?.let { classify ->
            openUpOrPackUp(
                Hierarchy(
                    type = classifyType,
                    id = classify.id,
                    name = classify.name ?: "",
                    classify,
                    classify.childList.isNullOrEmpty().not(),
                    classify.select,
                    openUp = false,
                    parentId = parentId
                ), firstLevelData ?: emptyList(), parentSelect = false
            )
        }
        super.submitList(hierarchyOneData ?: firstLevelData)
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
     * Tier of the rows inserted under item, one below its own, with THIRD wrapping back to FIRST.
     */
    private fun getItemType(item: Hierarchy) = when (item.type) {
        ClassifyType.FIRST -> ClassifyType.SECOND
        ClassifyType.SECOND -> ClassifyType.THIRD
        ClassifyType.THIRD -> ClassifyType.FIRST
    }

    /**
     * Runs on every bind, so the listeners capture the row object bound last. openUpOrPackUp
     * changes only copies, so item.select below still holds the state before the tap.
     */
    private fun onClick(binding: ViewDataBinding, item: Hierarchy) {
        binding.root.setOnClickListenerWithShadow(listener = ThrottleOnClickListener {
            if (!isSelectAll && (item.name == "全部商品" || item.name == "全部客户")) {
                return@ThrottleOnClickListener
            }
            // Only leaves change the pick. With isSelectParent false, tapping a checked leaf
            // clears it; with isSelectParent true, any leaf tap stores its id. Parent taps leave
            // currentSelectId as it is.
            if (!item.existChild) {
                currentSelectId = if (item.select && !isSelectParent) null else item.id
            }
            // parentSelect = false skips the ancestor walk in openUpOrPackUp.
            submitList(openUpOrPackUp(item, parentSelect = false))
            // Parent taps report nothing here; in isSelectParent mode parents are reported only
            // through their check icon.
            if (!isSelectParent) {
                if (!item.existChild && item.select) {
                    onClickResult(GetGoodsClassify(id = -1))
                } else if (!item.existChild && !item.select) {
                    onClickResult(item.data)
                }
            } else {
                if (!item.existChild) {
                    onClickResult(item.data)
                }
            }
        })
        // Each tier has its own binding class, so the check icon is reached per type, and all
        // three run the same checkMethod.
        if (isSelectParent) {
            when (binding) {
                is ItemSelectGoodsClassifyTierOneBinding -> {
                    binding.ivCheck.setOnClickListenerWithShadow(listener = ThrottleOnClickListener {
                        checkMethod(item)
                    })
                }

                is ItemSelectGoodsClassifyTierTwoBinding -> {
                    binding.ivCheck.setOnClickListenerWithShadow(listener = ThrottleOnClickListener {
                        checkMethod(item)
                    })
                }

                is ItemSelectGoodsClassifyTierThreeBinding -> {
                    binding.ivCheck.setOnClickListenerWithShadow(listener = ThrottleOnClickListener {
                        checkMethod(item)
                    })
                }
            }
        }
    }

    /**
     * As in onClick, it.select is the state before checkItem. A row that was already checked
     * reports id -1. checkItem toggles the matching row and clears the other rows.
     */
    val checkMethod: (Hierarchy) -> Unit = {
        checkItem(it)
        if (it.select) {
            // Reached only from the check icon, which is wired only while isSelectParent is true.
            onClickResult(GetGoodsClassify(id = -1))
        } else {
            onClickResult(it.data)
        }
    }

    /**
     * Leaves openUp, row order and currentSelectId unchanged, unlike openUpOrPackUp; the default
     * dataList is a fresh copy of currentList.
     */
    private fun checkItem(
        item: Hierarchy,
        dataList: List<Hierarchy> = currentList.map {
            Hierarchy(
                it.type,
                it.id,
                it.name,
                it.data,
                it.existChild,
                it.select,
                it.openUp,
                it.parentId
            )
        },
    ) {
        val list = mutableListOf<Hierarchy>()
        for (element in dataList) {
            list.add(element)
            // Example: for rows [A checked, B], tapping B's icon gives [A unchecked, B checked],
            // and tapping A's icon gives both unchecked.
            if (element.id == item.id && !item.select) {
                selected(element)
            } else {
                resetSelectState(element)
            }
        }
        super.submitList(list)
    }

    /**
     * Returns a new row list with item opened or shut and check marks reset, without submitting
     * it; callers hand the result to submitList. The default dataList is a copy, so nothing here
     * touches the rows on screen.
     */
    private fun openUpOrPackUp(
        item: Hierarchy,
        dataList: List<Hierarchy> = currentList.map {
            Hierarchy(
                it.type,
                it.id,
                it.name,
                it.data,
                it.existChild,
                it.select,
                it.openUp,
                it.parentId
            )
        },
        parentSelect: Boolean = true
    ): List<Hierarchy> {
        val list = mutableListOf<Hierarchy>()
        // dataIndex holds the index of the matched row; openUpState stays true while the rows
        // below a shut row are being dropped.
        var dataIndex = -1
        var openUpState = false
        var hierarchy = item
        var selectParentState = parentSelect
        dataList.forEachIndexed { index, element ->
            list.add(element)
            // Clears the check mark on every row without currentSelectId, including rows in other
            // branches.
            if (element.id != currentSelectId) {
                resetSelectState(element)
            }
            if (element.id == item.id) {
                //选中的是父级则不用选中自身
                if (!isSelectParent && (element.existChild || element.id == currentSelectId)) {
                    selected(element)
                }
                if (selectParentState) {
                    // walk back up the list and mark each ancestor of the clicked item
                    for (nodeIndex in index downTo 0) {
                        // hierarchy moves up to each ancestor found, so the next match is that
                        // ancestor's parent; reaching a FIRST row clears selectParentState, but
                        // the loop still runs down to 0.
                        if (list[nodeIndex].id == hierarchy.parentId) {
                            //选中的是父级则不用选中自身
                            if (!isSelectParent) {
                                selected(list[nodeIndex])
                            }
                            hierarchy = list[nodeIndex]
                            if (list[nodeIndex].type == ClassifyType.FIRST)
                                selectParentState = false
                        }
                    }
                }
                // An open row is shut here; the deeper rows after it are dropped by the branch
                // below.
                if (element.openUp) {
                    resetOpenUp(element)
                    openUpState = true
                } else if (element.existChild) {
                    // Opening does not shut other open rows, so several branches can be open at
                    // once. The children go in right after this row, before the next dataList
                    // element is handled.
                    openUp(element)
                    //把当前展开项的下一级放到collectionList内
                    val collectionList: List<Hierarchy> =
                        element.data.childList?.map {
                            Hierarchy(
                                getItemType(element),
                                it.id,
                                it.name ?: "",
                                it,
                                it.childList.isNullOrEmpty().not(),
                                it.select,
                                openUp = false,
                                parentId = element.id
                            )
                        } ?: emptyList()
                    list.addAll(collectionList)
                }
                dataIndex = index
            } else if (index <= dataIndex || element.type.rate > item.type.rate) {
                // A row deeper than item that follows a shut row is removed right after being
                // added. Example: for [A open, a1, a2, B] with A tapped, A is shut, a1 and a2
                // (rate 2 > 1) are removed, and B (rate 1) stops the removal, giving [A, B].
                if (openUpState) {
                    list.removeLast()
                }
            } else {
                // A row at item's tier or above ends the shut branch, so the deeper rows after it
                // are kept.
                openUpState = false
            }
        }
        return list
    }

    /**
     * Returns 1, 2 or 3, which onCreateViewHolder maps to the three tier layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type.rate
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            ClassifyType.FIRST.rate -> {
                val itemSelectGoodsClassifyTierOneBinding =
                    ItemSelectGoodsClassifyTierOneBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                FirstViewHolder(itemSelectGoodsClassifyTierOneBinding)
            }

            ClassifyType.SECOND.rate -> {
                val itemSelectGoodsClassifyTierTwoBinding =
                    ItemSelectGoodsClassifyTierTwoBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                SecondViewHolder(itemSelectGoodsClassifyTierTwoBinding)
            }

            ClassifyType.THIRD.rate -> {
                val itemSelectGoodsClassifyTierThreeBinding =
                    ItemSelectGoodsClassifyTierThreeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ThirdViewHolder(itemSelectGoodsClassifyTierThreeBinding)
            }

            else -> {
                // Any other view type falls back to the tier-one layout.
                val itemSelectGoodsClassifyTierOneBinding =
                    ItemSelectGoodsClassifyTierOneBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                FirstViewHolder(itemSelectGoodsClassifyTierOneBinding)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // bind draws the row first, then onClick rewires its listeners for the same item.
        holder.bind(getItem(position), isSelectParent)
        onClick(holder.baseBinding, getItem(position))
    }

    /**
     * bind does nothing here; the subclasses draw the row, and baseBinding lets onClick reach the
     * tier binding by type.
     */
    open class ViewHolder(val baseBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(baseBinding.root) {
        open fun bind(item: Hierarchy, isSelectParent: Boolean) {}

    }

    class FirstViewHolder(val binding: ItemSelectGoodsClassifyTierOneBinding) :
        ViewHolder(binding) {
        override fun bind(item: Hierarchy, isSelectParent: Boolean) {
            // The check icon is hidden on parents unless parents can be picked; the arrow shows
            // only on parents and points down while the row is open.
            binding.ivCheck.visibility = if (item.existChild && !isSelectParent) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.ivNext.visibility = if (item.existChild) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.tvItemSelectGoodsClassifyTierOne.text = item.name
            if (item.openUp) {
                binding.ivNext.setImageResource(R.mipmap.icon_all_down)
            } else {
                binding.ivNext.setImageResource(R.mipmap.icon_arrow_right)
            }
            if (item.select) {
                binding.ivCheck.setImageResource(R.mipmap.icon_check)
            } else {
                binding.ivCheck.setImageResource(R.mipmap.icon_uncheck)
            }
        }
    }

    class SecondViewHolder(val binding: ItemSelectGoodsClassifyTierTwoBinding) :
        ViewHolder(binding) {
        override fun bind(item: Hierarchy, isSelectParent: Boolean) {
            // Follows the same rules as the tier-one holder, on the tier-two layout.
            binding.ivCheck.visibility = if (item.existChild && !isSelectParent) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.ivNext.visibility = if (item.existChild) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.tvItemSelectGoodsClassifyTierTwo.text = item.name
            if (item.openUp) {
                binding.ivNext.setImageResource(R.mipmap.icon_all_down)
            } else {
                binding.ivNext.setImageResource(R.mipmap.icon_arrow_right)
            }
            if (item.select) {
                binding.ivCheck.setImageResource(R.mipmap.icon_check)
            } else {
                binding.ivCheck.setImageResource(R.mipmap.icon_uncheck)
            }
        }
    }

    class ThirdViewHolder(val binding: ItemSelectGoodsClassifyTierThreeBinding) :
        ViewHolder(binding) {
        /**
         * Sets only the name and the check image and never changes visibility or draws an arrow,
         * so existChild and openUp do not show on tier-three rows.
         */
        override fun bind(item: Hierarchy, isSelectParent: Boolean) {
            binding.tvItemSelectGoodsClassifyTierThree.text = item.name
            if (item.select) {
                binding.ivCheck.setImageResource(R.mipmap.icon_check)
            } else {
                binding.ivCheck.setImageResource(R.mipmap.icon_uncheck)
            }
        }
    }

}

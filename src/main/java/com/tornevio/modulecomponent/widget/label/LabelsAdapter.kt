/*
 * Shows label groups in a RecyclerView, one row per LabelsGroupEntity, each with a title and a
 * chip group filled from the entity's list. The display flags are read on every bind, so changing
 * them affects a row only when it is bound again. chipOnClickListener, however, is handed to each
 * holder when the holder is created.
 */
package com.tornevio.modulecomponent.widget.label

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulecomponent.databinding.ModuleComponentItemLabelGroupBinding
import com.tornevio.modulecomponent.widget.chip.ChipEntity
import com.tornevio.modulecomponent.widget.label.LabelGroup.LabelsGroupEntity

class LabelsAdapter :
    ListAdapter<LabelsGroupEntity, LabelsAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Rows are matched by their entity and treated as unchanged when their list is equal, so a
         * changed entity counts as a different row, not an updated one.
         */
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<LabelsGroupEntity>() {
                override fun areItemsTheSame(
                    oldItem: LabelsGroupEntity,
                    newItem: LabelsGroupEntity
                ): Boolean {
                    return oldItem.entity == newItem.entity
                }

                override fun areContentsTheSame(
                    oldItem: LabelsGroupEntity,
                    newItem: LabelsGroupEntity
                ): Boolean {
                    return oldItem.list == newItem.list
                }
            }
    }

    var chipOnClickListener: (LabelsGroupEntity, chipEntity: ChipEntity) -> Unit = { _, _ -> }

    //是否平铺
    var average = false

    //标签是否可被点击
    var isEnableClick = false

    //是否展示标题
    var titleVisible = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            ModuleComponentItemLabelGroupBinding.inflate(inflater, parent, false),
            chipOnClickListener
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The holder receives the getItem function instead of the item and looks up its row
        // through bindingAdapterPosition.
        holder.bind(::getItem, average, isEnableClick, titleVisible)
    }

    class ViewHolder(
        private val bind: ModuleComponentItemLabelGroupBinding,
        private val action: (LabelsGroupEntity, chipEntity: ChipEntity) -> Unit
    ) : RecyclerView.ViewHolder(bind.root) {

        fun bind(
            getItem: (Int) -> LabelsGroupEntity,
            average: Boolean,
            isEnableClick: Boolean,
            titleVisible: Boolean
        ) {

            val getItemName = getItem(bindingAdapterPosition)
            // The suffix starts as single or multiple choice from isSingle, is replaced by the
            // required label when isRequired is 1, and by the combined label when both are 1; for
            // example, isSingle 0 with isRequired 1 gives "(必选)".
            var text =
                if (getItemName?.entity?.isSingle == 1) "(单选)" else "(多选)"
            text = if (getItemName?.entity?.isRequired == 1) "(必选)" else text
            text =
                if (getItemName?.entity?.isRequired == 1 && getItemName?.entity?.isSingle == 1) "(单选，必选)" else text
            bind.tvGroupName.visibility = if (titleVisible) View.VISIBLE else View.GONE
            // The suffix is wrapped in an HTML font tag so it appears in gray after the group
            // name.
            bind.tvGroupName.setHtmlText(getItem(bindingAdapterPosition).entity.name + "<font color='#999999'>" + text + "</font>")
            bind.group.stateAverage(average)
            bind.group.submitList(getItem(bindingAdapterPosition).list)
            if (isEnableClick) {
                bind.group.setChipOnClickListener {
                    // The position is read at click time, so the click reports the row's current
                    // item, and clicks are dropped while the row has no adapter position.
                    val position = bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) action(getItem(position), it)
                }
            }
        }
    }
}

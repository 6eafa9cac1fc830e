/*
 * Shows a list of sort options and keeps at most one of them marked as selected. ListAdapter diffs
 * each submitted list with DIFF_CALLBACK. Each row is inflated from its binding, drawn by
 * ViewHolder.bind, and given a click handler. The selection is held in each SortEntity's mutable
 * isSelect flag. The click handler changes that flag directly in currentList, refreshes the
 * affected rows, then reports the clicked entry through onItemClickListener.
 */
package com.tornevio.sqeasysaler.businessman.common.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemPopupWindowCommonSortBinding

class CommonSortAdapter : ListAdapter<CommonSortDialog.SortEntity, CommonSortAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * The default does nothing; the owner replaces it to react when an entry is clicked.
     */
    var onItemClickListener = { sortEntity:CommonSortDialog.SortEntity -> }

    inner class ViewHolder(val baseBind: ItemPopupWindowCommonSortBinding)
        : RecyclerView.ViewHolder(baseBind.root) {


        fun bind(item: CommonSortDialog.SortEntity) {
            // A selected row shows the check icon and tints both texts with the accent color.
            // Other rows hide the icon with GONE, so it takes no space, and use the plain text
            // color.
            if (item.isSelect) {
                baseBind.ivCheck.visibility = View.VISIBLE
                baseBind.tvSortName.setTextColor(ColorUtils.getColor(R.color.color_25C7BA))
                baseBind.tvGroupName.setTextColor(ColorUtils.getColor(R.color.color_25C7BA))
            } else {
                baseBind.ivCheck.visibility = View.GONE
                baseBind.tvSortName.setTextColor(ColorUtils.getColor(R.color.color_333333))
                baseBind.tvGroupName.setTextColor(ColorUtils.getColor(R.color.color_333333))
            }
            baseBind.tvGroupName.text = item.groupName
            baseBind.tvSortName.text = item.sortName
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val bind = ItemPopupWindowCommonSortBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(bind)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        holder.bind(item)

        holder.baseBind.root.setOnClickListener {
            // Every selected flag is cleared first, so only the clicked entry stays selected. Each
            // cleared row is redrawn through notifyItemChanged.
            for (i in 0 until currentList.size) {

                if (currentList[i].isSelect) {
                    currentList[i].isSelect = false
                    notifyItemChanged(i)
                }

            }
            // The position is read when the click happens rather than taken from onBindViewHolder,
            // because the row may have moved since it was bound.
            val adapterPosition = holder.bindingAdapterPosition
            getItem(adapterPosition).isSelect = true
            notifyItemChanged(adapterPosition)

            //条目的点击反馈传给父类做具体实现
            onItemClickListener(item)
        }
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<CommonSortDialog.SortEntity> =
            object : DiffUtil.ItemCallback<CommonSortDialog.SortEntity>() {
                override fun areItemsTheSame(
                    oldItem: CommonSortDialog.SortEntity,
                    newItem: CommonSortDialog.SortEntity
                ): Boolean {
                    // Two items count as the same item only when equals holds between them.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: CommonSortDialog.SortEntity,
                    newItem: CommonSortDialog.SortEntity
                ): Boolean {
                    // Only isSelect is compared, so a change to groupName or sortName alone does
                    // not cause the row to be redrawn.
                    return oldItem.isSelect == newItem.isSelect
                }
            }
    }
}

/*
 * Shows goods classification items as a checkable list that supports single choice when isSigne is
 * true and free toggling otherwise. ListAdapter diffs each submitted list with DIFF_CALLBACK.
 * ViewHolder draws each row's name and its check icon from the item's select flag. The throttled
 * tap handler set in onBindViewHolder updates the select flags of items in currentList, refreshes
 * the changed rows and passes the tapped item to onClickResult.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.eType

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemSelectGoodsClassifyTierOneBinding
import com.tornevio.sqeasysaler.businessman.model.rv.GetGoodsClassify

class SelectETypeAdapter(private val isSigne:Boolean) :
    ListAdapter<GetGoodsClassify, SelectETypeAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GetGoodsClassify>() {
            // Both callbacks compare with ==, so the identity check and the content check always
            // give the same answer.
            override fun areItemsTheSame(oldItem: GetGoodsClassify, newItem: GetGoodsClassify) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: GetGoodsClassify, newItem: GetGoodsClassify) =
                oldItem == newItem
        }
    }

    /**
     * Receives the tapped item after its select flag has changed. It defaults to a no-op, so the
     * caller must assign it for taps to have any effect.
     */
    var onClickResult: (GetGoodsClassify) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSelectGoodsClassifyTierOneBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The listener captures this item, and rows are matched by id rather than by position.
        val data = getItem(position)
        holder.bind(data,onClickResult)
        holder.itemView.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Items in currentList are changed in place and refreshed by index. In single mode, a
            // selected item other than the tapped one is cleared. Tapping the already-selected item
            // keeps it selected and reports it. Tapping item 5 while item 2 is selected clears 2,
            // selects 5 and reports 5.
            for (index in 0 until currentList.size) {
                val item = currentList[index]
                // Other selected rows are cleared only in single mode, so in multi mode several
                // rows can stay checked.
                if (isSigne && item.select && data.id != item.id) { // 单选模式：取消之前选中的
                    item.select = false
                    notifyItemChanged(index)
                } else if (data.id == item.id) { // 切换当前项状态
                    // In multi mode a tap flips the flag, turning a selected item unselected and
                    // the reverse.
                    item.select = isSigne || !item.select
                    notifyItemChanged(index)
                    // Every item whose id equals the tapped id is updated and reported, so
                    // duplicate ids produce more than one callback.
                    onClickResult(item)
                }
            }
        })

    }

    class ViewHolder(val binding: ItemSelectGoodsClassifyTierOneBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: GetGoodsClassify, onClickResult: (GetGoodsClassify) -> Unit) {
            binding.tvItemSelectGoodsClassifyTierOne.text = data.name
            // The arrow icon is hidden in every row of this list.
            binding.ivNext.visibility = View.GONE
            // The icon is set in both branches, so a recycled holder never keeps the previous
            // row's check state.
            if(data.select) {
                binding.ivCheck.setImageResource(R.mipmap.icon_check)
            }else{
                binding.ivCheck.setImageResource(R.mipmap.icon_uncheck)
            }
        }
    }

}

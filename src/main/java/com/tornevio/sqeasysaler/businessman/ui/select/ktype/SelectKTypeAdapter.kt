/*
 * Shows a flat list of classification items, each with a check icon, and handles taps that toggle
 * selection. Several items can be selected at once, or, when isSigne is true, other selections are
 * cleared. Selection is stored in each item's mutable select field. The click handler changes it
 * in place and refreshes the row with notifyItemChanged before onClickResult reports the item.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.ktype

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemSelectGoodsClassifyTierOneBinding
import com.tornevio.sqeasysaler.businessman.model.rv.GetGoodsClassify

class SelectKTypeAdapter(private val isSigne:Boolean) :
    ListAdapter<GetGoodsClassify, SelectKTypeAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Called with the tapped item after its select flag is toggled; by default it does nothing.
     */
    var onClickResult: (GetGoodsClassify) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSelectGoodsClassifyTierOneBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    companion object {
        /**
         * Both checks compare whole items with ==, so identity and contents are judged the same
         * way.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GetGoodsClassify>() {
            override fun areItemsTheSame(
                oldItem: GetGoodsClassify,
                newItem: GetGoodsClassify
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: GetGoodsClassify,
                newItem: GetGoodsClassify
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onClickResult)
        holder.binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // In single-select mode, any other selected item is cleared
            currentList.forEachIndexed { index, classify ->
                if (isSigne && classify.select){
                    classify.select = false
                    notifyItemChanged(index)
                }else if (item.id == classify.id) {
                    // Without single-select, only the tapped item flips, so tapping a checked item
                    // unchecks it and still reports it.
                    classify.select = !classify.select
                    notifyItemChanged(index)
                    onClickResult.invoke(classify)
                }
            }
        })
    }


    class ViewHolder(val binding: ItemSelectGoodsClassifyTierOneBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GetGoodsClassify, onClickResult: (GetGoodsClassify) -> Unit) {
            binding.apply {
                tvItemSelectGoodsClassifyTierOne.text = item.name
                // The next-level arrow is always hidden in this list.
                ivNext.visibility = View.GONE
                if (item.select) {
                    ivCheck.setImageResource(R.mipmap.icon_check)
                } else {
                    ivCheck.setImageResource(R.mipmap.icon_uncheck)
                }
            }
        }
    }

}

/*
 * Shows visit function entries in a RecyclerView, one row per entry with its name and an icon
 * looked up by name. ListAdapter diffs submitted lists with DIFF_CALLBACK. Every row calls the
 * same onClickListener, and that listener receives neither the item nor its position.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit.record.visit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ResourceUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.databinding.ItemVisitRecordFunctionBinding
import com.tornevio.sqeasysaler.businessman.model.rv.VisitFunction

class VisitRecordFunctionItemAdapter : ListAdapter<VisitFunction, VisitRecordFunctionItemAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Both checks use equals, so an item whose fields change is diffed as a removal plus an
         * insertion, not as an in-place change.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<VisitFunction>() {
            override fun areItemsTheSame(oldItem: VisitFunction, newItem: VisitFunction): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: VisitFunction, newItem: VisitFunction): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Each row captures this lambda when it is bound, so a new value only reaches rows bound after
     * it is set.
     */
    var onClickListener: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding =
            ItemVisitRecordFunctionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onClickListener)
    }

    class ViewHolder(val binding: ItemVisitRecordFunctionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: VisitFunction, onClickListener: () -> Unit) {
            binding.tvFunctionName.text = item.name
            binding.ivIcon.setImageResource(
                ResourceUtils.getMipmapIdByName("custom_icon_${item.icon ?: ""}_translate"))
            // The click is wrapped in ThrottleOnClickListener before being attached with the
            // shadow effect.
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                onClickListener()
            })
        }
    }
}

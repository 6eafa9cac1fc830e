/*
 * Shows client labels as text chips from a ListAdapter list that is diffed with DIFF_CALLBACK.
 * Each holder saves its text view's starting colors. This lets one label name be tinted and every
 * other label get the default colors back when views are recycled.
 */
package com.tornevio.sqeasysaler.businessman.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ViewLableBinding
import com.tornevio.sqeasysaler.businessman.model.rv.Label

class ClientLabelAdapter : ListAdapter<Label, ClientLabelAdapter.ViewHolder>(
    DIFF_CALLBACK
) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Label>() {
            override fun areItemsTheSame(oldItem: Label, newItem: Label): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: Label,
                newItem: Label,
            ): Boolean {
                // This check only runs for pairs already equal under equals, and it then treats
                // them as unchanged when their ids match.
                return oldItem.id == newItem.id
            }
        }
    }

    class ViewHolder(private val bind: ViewLableBinding) :
        RecyclerView.ViewHolder(bind.root) {
        /**
         * Saved once when the holder is created so that bind can restore it. Without this, a
         * recycled view that once showed the highlighted label would keep that color.
         */
        private val defaultTextColors = bind.tvLabel.textColors

        fun bind(item: Label) {
            if (item.name.orEmpty() == "已购") {
                bind.tvLabel.setTextColor(ColorUtils.getColor(R.color.color_AAF56D45))
            } else {
                bind.tvLabel.setTextColor(defaultTextColors)
            }
            bind.tvLabel.text = item.name.orEmpty()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ViewLableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}

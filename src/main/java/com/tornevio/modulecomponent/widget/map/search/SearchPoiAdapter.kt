/*
 * Shows POI search results as rows with a title and a snippet. ListAdapter diffs each submitted
 * list using PoiItemV2 equality, and clicks go to onItemClick.
 */
package com.tornevio.modulecomponent.widget.map.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.PoiItemV2
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulecomponent.databinding.ModuleComponentItemSearchPoiBinding

class SearchPoiAdapter : ListAdapter<PoiItemV2, SearchPoiAdapter.ViewHolder>(DIFF_CALLBACK) {

    var onItemClick: (PoiItemV2) -> Unit = {}

    companion object {
        /**
         * Identity and content use the same equality check, so an equal item counts as unchanged
         * and is not rebound.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PoiItemV2>() {
            override fun areItemsTheSame(oldItem: PoiItemV2, newItem: PoiItemV2): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: PoiItemV2, newItem: PoiItemV2): Boolean {
                return oldItem == newItem
            }
        }
    }

    class ViewHolder(private val bind: ModuleComponentItemSearchPoiBinding) :
        RecyclerView.ViewHolder(bind.root) {
        /**
         * The click listener is set again on every bind, so a recycled row reports the item it now
         * shows.
         */
        fun bind(item: PoiItemV2, onItemClick: (PoiItemV2) -> Unit = {}) {
            bind.root.setOnClickListenerWithShadow { onItemClick(item) }
            bind.tvTitle.text = item.title
            bind.tvDetail.text = item.snippet
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ModuleComponentItemSearchPoiBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // onItemClick is read at bind time, so changing it later only affects rows bound after
        // that.
        holder.bind(getItem(position), onItemClick)
    }

}

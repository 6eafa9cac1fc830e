/*
 * Shows a list of image strings in a RecyclerView, one preview image per row. submitList replaces
 * the whole list, onCreateViewHolder inflates the item layout, and onBindViewHolder passes the
 * string at that position to its holder. The holder asks the shared Coil image loader to load the
 * string into the row's image view, showing the same placeholder icon while loading and on
 * failure.
 */
package com.tornevio.modulecomponent.widget.dialog

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.tornevio.modulecomponent.R
import com.tornevio.modulecomponent.databinding.ModuleComponentItemPopupWindowPreviewImageBinding

class ImageAdapter : RecyclerView.Adapter<ImageAdapter.ViewHolder>() {
    /**
     * Read by getItemCount and getItem, so it must be replaced through submitList for the view to
     * learn of the change.
     */
    var currentList: List<String> = emptyList()
    fun submitList(dataList: List<String>) {
        this.currentList = dataList
        // No diffing is done, so every row is rebound; without this call the list would keep
        // showing the old items.
        notifyDataSetChanged()
    }

    class ViewHolder(private val binding: ModuleComponentItemPopupWindowPreviewImageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            binding.previewIv.run {
                Coil.imageLoader(context).enqueue(
                    ImageRequest.Builder(context)
                        .data(item)
                        .target(this)
                        .error(R.mipmap.module_component_icon_placeholder)
                        .placeholder(R.mipmap.module_component_icon_placeholder)
                        .build()
                )
            }
        }

    }

    private fun getItem(position: Int): String {
        return currentList[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ModuleComponentItemPopupWindowPreviewImageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(
            binding
        )
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

}

/*
 * Shows filed photos in a grid, with group header rows between them. Each row is a
 * PackFiledPhotoGroup, and its type field picks both the view holder and the column span.
 * onAttachedToRecyclerView requires a GridLayoutManager to be set before the adapter is attached.
 * Photo clicks go to onclickListener, which is passed in again on every bind.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit.filedphoto

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulemodel.rv.FiledPhoto
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemFiledPhotoGroupViewBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemFiledPhotoViewBinding

/**
 * Both callbacks use data-class equality, so a row whose fields change counts as a different item,
 * not as the same item with new content.
 */
class FiledPhotoAdapter : ListAdapter<FiledPhotoAdapter.PackFiledPhotoGroup, FiledPhotoAdapter.ViewHolder>(object : DiffUtil.ItemCallback<FiledPhotoAdapter.PackFiledPhotoGroup>() {
    override fun areItemsTheSame(
        oldItem: FiledPhotoAdapter.PackFiledPhotoGroup,
        newItem: FiledPhotoAdapter.PackFiledPhotoGroup
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: FiledPhotoAdapter.PackFiledPhotoGroup,
        newItem: FiledPhotoAdapter.PackFiledPhotoGroup
    ): Boolean {
        return oldItem == newItem
    }
}) {
    var onclickListener: (FiledPhoto) -> Unit = {}

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    // The cast fails when the RecyclerView has no GridLayoutManager, so the layout manager must be
    // set before this adapter.
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        (recyclerView.layoutManager as GridLayoutManager).spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                // Photo items take one column, group headers span the full row
                override fun getSpanSize(position: Int): Int {
                    val itemViewType = getItemViewType(position)
                    // Any type other than ITEM_TYPE spans 3, which assumes a span count of 3. For
                    // example, [header, photo, photo, photo, photo] gives a full-width header, a
                    // row of three photos, then one photo on a new row.
                    return if (itemViewType == PackFiledPhotoGroup.ITEM_TYPE) 1 else 3
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any viewType other than GROUP_TYPE gets a photo holder, so an unknown type is drawn as a
        // photo.
        val viewHolder = if (viewType == PackFiledPhotoGroup.GROUP_TYPE) {
            GroupViewHolder(
                ModuleBusinessmanItemFiledPhotoGroupViewBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        } else {
            ItemPhotoViewHolder(
                ModuleBusinessmanItemFiledPhotoViewBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        }
        return viewHolder;
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position),onclickListener);
    }

    private class GroupViewHolder(val binding: ModuleBusinessmanItemFiledPhotoGroupViewBinding) :
        ViewHolder(binding.root) {

        /**
         * The listener is ignored here, so header rows do not respond to clicks.
         */
        override fun bind(item: PackFiledPhotoGroup, onclickListener:(FiledPhoto) -> Unit ) {
            binding.tvFiledPhotoGroup.text = item.groupName
        }
    }

    internal class ItemPhotoViewHolder(val binding: ModuleBusinessmanItemFiledPhotoViewBinding) :
        ViewHolder(binding.root) {
        override fun bind(item: PackFiledPhotoGroup, onclickListener:(FiledPhoto) -> Unit ) {
            // Rows without data still go through the image loader, with a fallback model. The
            // placeholder shows while the image loads, and the error image shows if loading fails.
            binding.ivFiledPhoto.load(item.data?.url ?: "") {
                transformations(RoundedCornersTransformation(10f))
                error(R.mipmap.icon_placeholder)
                placeholder(R.mipmap.icon_placeholder)
            }
            // Each bind replaces the click listener, so a recycled holder reports its current
            // item. Clicks are throttled, and rows with null data report nothing.
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                item.data?.let {
                    onclickListener.invoke(it)
                }
            })
        }
    }

    open class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Does nothing by default; subclasses fill in the views for their row type.
         */
        open fun bind(item: PackFiledPhotoGroup,onclickListener:(FiledPhoto) -> Unit) {}
    }

    // One grid row. Headers use groupName, photo rows use data, and type should be GROUP_TYPE or
    // ITEM_TYPE.
    data class PackFiledPhotoGroup(
        val type: Int,
        val groupName: String,
        val data: FiledPhoto? = null
    ){
        companion object{
            const val GROUP_TYPE = 1
            const val ITEM_TYPE = 2
        }
    }
}

/*
 * Shows a list of photo types and highlights one selected entry. Selection lives in two places:
 * the mutable selected flag on each item and lastSelectedPosition. A click clears the old item's
 * flag, sets the clicked item's flag, rebinds both rows to recolor them, then passes the item to
 * onclickListener.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit.filedphoto

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulemodel.rv.FiledPhotoType
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemFiledPhotoTypeViewBinding

class FiledPhotoTypeAdapter : ListAdapter<FiledPhotoType, FiledPhotoTypeAdapter.ViewHolder>(object: DiffUtil.ItemCallback<FiledPhotoType>(){
    override fun areItemsTheSame(oldItem: FiledPhotoType, newItem: FiledPhotoType): Boolean {
        return oldItem == newItem;
    }

    override fun areContentsTheSame(oldItem: FiledPhotoType, newItem: FiledPhotoType): Boolean {
        return oldItem == newItem;
    }
}) {
    // Starts at 0, so the first click clears the first item's flag. The -1 check covers a
    // NO_POSITION value that bindingAdapterPosition can store.
    private var lastSelectedPosition = 0;
    var onclickListener: (FiledPhotoType) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ModuleBusinessmanItemFiledPhotoTypeViewBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Inside apply, `this` and `selected` refer to the bound item.
        getItem(position).apply {
            holder.bind(this)
            holder.binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                if (lastSelectedPosition != -1) {
                    getItem(lastSelectedPosition).selected = false
                    notifyItemChanged(lastSelectedPosition)
                }
                // The position is read at click time, not taken from the bind-time position, so
                // rows that have moved since binding still resolve correctly.
                lastSelectedPosition = holder.bindingAdapterPosition;
                selected = true;
                // With row 0 selected, a click on row 2 sets row 0 to false, rebinds row 0, stores
                // 2, sets row 2 to true and rebinds row 2.
                notifyItemChanged(lastSelectedPosition)
                onclickListener.invoke(this)
            })
        }
    }

    class ViewHolder(val binding: ModuleBusinessmanItemFiledPhotoTypeViewBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(item: FiledPhotoType){
           binding.tvFiledPhotoTypeName.text = item.name
           // Selected items take one color resource, all other items take the other.
           binding.tvFiledPhotoTypeName.setTextColor(if (item.selected) ColorUtils.getColor(R.color.color_28C7BB) else ColorUtils.getColor(R.color.color_333333))
        }
    }

}

/*
 * Shows a list of image strings as photo tiles: each non-empty string is loaded into the tile with
 * Coil, and an empty string shows the add-photo icon with its delete button hidden. Taps on a tile
 * or its delete button are throttled and passed to onClickListener with a click type and that
 * tile's string. The listener is read when a row is bound, so rows bound earlier keep the previous
 * one.
 */
package com.tornevio.sqeasysaler.businessman.common.uploadImg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemUploadImgBinding

class UploadImgAdapter : ListAdapter<String, UploadImgAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
            // Identity and contents both compare the whole string, so equal strings count as the
            // same item and an edited string is treated as a removal plus an insertion.
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
    }

    enum class OnClickType{
        ADD,
        DELETE
    }
    /**
     * Defaults to a no-op so binding works before a caller sets it.
     */
    var onClickListener : (OnClickType,String)->Unit = {_, _ ->  }

    class ViewHolder(val binding: ItemUploadImgBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(item: String,onClickListener : (OnClickType,String)->Unit) {
            // An empty item is the "add photo" slot
            if (item.isEmpty()) {
                binding.ivAddPhoto.setImageResource(R.mipmap.icon_addphoto)
                binding.ivDelete.visibility = View.GONE
            } else {
                val ivAddPhoto = binding.ivAddPhoto
                val loader = Coil.imageLoader(ivAddPhoto.context)
                val builder = ImageRequest.Builder(ivAddPhoto.context)
                // The placeholder shows while loading and stays if loading fails.
                builder.error(R.mipmap.icon_placeholder)
                builder.placeholder(R.mipmap.icon_placeholder)
                loader.enqueue(builder.data(item).target(ivAddPhoto).build())
                binding.ivDelete.visibility = View.VISIBLE
            }
            // Listeners are reset on every bind so a recycled holder reports its current item, not
            // an earlier one.
            binding.ivDelete.setOnClickListenerWithShadow(ThrottleOnClickListener {
                onClickListener.invoke(OnClickType.DELETE,item)
            })

            binding.ivAddPhoto.setOnClickListenerWithShadow(ThrottleOnClickListener {
                // ADD fires for filled tiles too; callers tell them apart by whether the string is
                // empty.
                onClickListener.invoke(OnClickType.ADD,item)
            })
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the row itself.
        val binding = ItemUploadImgBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position),onClickListener)
    }
}

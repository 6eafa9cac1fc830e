/*
 * Shows a list of ImagePreviewModel items as zoomable image pages, one SubsamplingScaleImageView
 * per item. The host sets callback and load, then hands over data through submitList. Each holder
 * passes its own drag, restore and release gestures to the callback, together with itself. When a
 * holder is bound, it reports onInit, and load fills its image.
 */
package com.tornevio.modulecomponent.widget.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.tornevio.modulecomponent.databinding.ModuleComponentItemPopupWindowPreviewImageBinding
import com.tornevio.modulecomponent.widget.MySubsamplingScaleImageView
import com.tornevio.modulemodel.ImagePreviewModel

class ImagePreViewAdapter : RecyclerView.Adapter<ImagePreViewAdapter.ViewHolder>() {

    var currentList: List<ImagePreviewModel> = emptyList()

    /**
     * Each holder keeps the value this has when the holder is created, so set it before the first
     * layout; later changes miss existing holders.
     */
    var callback: ImagePreviewDialog.ImageViewerAdapterListener? = null
    /**
     * Runs on every bind, including rebinds of recycled holders. The default does nothing, so
     * images stay empty until it is replaced.
     */
    var load: (ImagePreviewModel, SubsamplingScaleImageView) -> Unit = { _, _ -> }

    fun submitList(list: List<ImagePreviewModel>?) {
        // A null list is stored as empty, so the item count becomes 0.
        currentList = list ?: emptyList()
        // No diffing is done: every visible page is rebound and reloaded through load.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent, callback)
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), load)
    }

    private fun getItem(position: Int) = currentList[position]

    class ViewHolder(
        val binding: ModuleComponentItemPopupWindowPreviewImageBinding,
        val callback: ImagePreviewDialog.ImageViewerAdapterListener?
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once per holder in init, so the zoom settings and gesture listener survive
            // recycling and are not rebuilt on each bind.
            binding.ivPreviewImage.apply {
                isQuickScaleEnabled = true
                maxScale = 15f
                isZoomEnabled = true
                setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_START)
                listener = object : MySubsamplingScaleImageView.Listener {
                    override fun onDrag(view: MySubsamplingScaleImageView, fraction: Float) {
                        callback?.onDrag(this@ViewHolder, view, fraction)
                    }

                    override fun onRestore(view: MySubsamplingScaleImageView, fraction: Float) {
                        callback?.onRestore(this@ViewHolder, view, fraction)
                    }

                    override fun onRelease(view: MySubsamplingScaleImageView) {
                        callback?.onRelease(this@ViewHolder, view)
                    }
                }
            }
        }

        fun bind(
            item: ImagePreviewModel,
            function: (ImagePreviewModel, SubsamplingScaleImageView) -> Unit
        ) {
            // Fires before load runs, so the callback sees the holder before its new image is set.
            callback?.onInit(this@ViewHolder, bindingAdapterPosition)
            binding.ivPreviewImage.apply { function(item, this) }
            // A tap on the image is reported like the end of a drag
            binding.ivPreviewImage.setOnClickListener { callback?.onRelease(this@ViewHolder, it) }
        }

        companion object {
            val width = ScreenUtils.getScreenWidth()
            val height = ScreenUtils.getScreenHeight()
            inline fun create(
                parent: ViewGroup,
                callback: ImagePreviewDialog.ImageViewerAdapterListener?
            ): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                return ViewHolder(
                    ModuleComponentItemPopupWindowPreviewImageBinding.inflate(inflater, parent, false),
                    callback
                )
            }
        }
    }
}

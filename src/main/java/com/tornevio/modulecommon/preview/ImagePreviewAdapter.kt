/*
 * Shows a list of image files as ViewPager pages, each in a SubsamplingScaleImageView that can
 * zoom up to 15x. submitList swaps in the whole list and redraws every page without diffing. On
 * each bind, the holder reads only the image's pixel size and then chooses how the image fits.
 * Very tall, narrow images start center-cropped from a fixed initial state. All others use the
 * view's custom minimum scale and zoom to the center at once on double tap.
 */
package com.tornevio.modulecommon.preview

import android.graphics.BitmapFactory
import android.graphics.PointF
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.tornevio.modulecommon.databinding.ModuleCommonItemImagePreviewViewBinding
import java.io.File

internal class ImagePreviewAdapter : RecyclerView.Adapter<ImagePreviewAdapter.ViewHolder>() {

    private var currentList: List<File> = emptyList()

    /**
     * The list is stored as given, and notifyDataSetChanged rebinds all visible pages.
     */
    fun submitList(dataList: List<File>) {
        currentList = dataList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ModuleCommonItemImagePreviewViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }


    private fun getItem(position: Int): File {
        return currentList[position]
    }


    internal class ViewHolder(private val binding: ModuleCommonItemImagePreviewViewBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * Runs once per holder. Holders are reused for other files, so bind sets the minimum scale
         * type again each time.
         */
        init {
            with(binding.ivPreviewImage) {
                setQuickScaleEnabled(true)
                maxScale = 15f
                isZoomEnabled = true
                setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
            }
        }

        fun bind(item: File) {

            // Decodes only the bounds and allocates no pixels. If the file cannot be decoded,
            // outWidth and outHeight stay -1, so the tall-image test fails and the custom type is
            // used.
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(item.absolutePath, options)

            // The width test uses integer division. On a 1080x2400 screen, a 300x5000 image gives
            // 1080/300 = 3 with 5000 ≥ 2400, so it is center-cropped. A 400-wide image gives 2 and
            // keeps the custom type.
            val width = options.outWidth
            val height = options.outHeight

            options.inJustDecodeBounds = false

            // Very tall, narrow images are shown cropped from the top-left corner
            val scaleMinType =
                if (height >= ScreenUtils.getScreenHeight() && ScreenUtils.getScreenWidth() / width >= 3) SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP
                else SubsamplingScaleImageView.SCALE_TYPE_CUSTOM

            // Set on every bind because a recycled holder still carries the type of the previous
            // file.
            binding.ivPreviewImage.setMinimumScaleType(scaleMinType)

            if (scaleMinType == SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP) {
                // Initial state: scale 0.5, view centered on source point (0, 0), no rotation.
                val state = ImageViewState(
                    0.5f,
                    PointF(0f, 0f),
                    SubsamplingScaleImageView.ORIENTATION_0
                )
                binding.ivPreviewImage.setImage(ImageSource.uri(Uri.fromFile(item)), state)
            } else {
                binding.ivPreviewImage.setImage(ImageSource.uri(Uri.fromFile(item)))
                // The double-tap style is set only in this branch, so a cropped image keeps
                // whatever style the recycled view already had.
                binding.ivPreviewImage.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER_IMMEDIATE)
            }
        }

    }

}

/*
 * Shows a list of images in a full-screen pager popup inside a fragment, loading each page from a
 * cached local file or a synchronous download, and offers saving the current image to the album.
 * Binding is created in onViewCreated, then the pager, the download button and the loading
 * observer are wired in that order. The adapter's load lambda sets the shared globalLoading flag
 * and each model's filePath, which the save button and later page binds reuse. Callers should call
 * submit before showPopupWindow, because showing is refused while the list is empty or any path is
 * empty.
 */
package com.tornevio.modulecomponent.widget.dialog

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PointF
import android.net.Uri
import android.view.Gravity
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ImageUtils
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.ext.lifecycleScope
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.popupwindow.BaseCoroutineScopePopupWindow
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulebasenetwork.download.FileDownloadManager
import com.tornevio.modulebasenetwork.download.LogUtil
import com.tornevio.modulecomponent.R
import com.tornevio.modulecomponent.databinding.ModuleComponentPopupWindowImagePreviewBinding
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulemodel.ImagePreviewModel

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ImagePreviewDialog(val fragment: Fragment) : BaseCoroutineScopePopupWindow(
    fragment
), CoroutineScope by MainScope() {

    lateinit var binding: ModuleComponentPopupWindowImagePreviewBinding

    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        ImagePreViewAdapter()
    }

    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(fragment)
    }

    /**
     * Drag callbacks fade the black background by fraction (0 clear, 1 opaque), snap it back to
     * opaque on restore, and close the popup on release.
     */
    private val adapterListener by lazy {
        object : ImageViewerAdapterListener {
            override fun onInit(viewHolder: RecyclerView.ViewHolder, position: Int) {
                if (viewHolder is ImagePreViewAdapter.ViewHolder) {
                    // Resets the image's zoom and position when a page is bound again.
                    viewHolder.binding.ivPreviewImage.restore()
                }
            }

            override fun onDrag(viewHolder: RecyclerView.ViewHolder, view: View, fraction: Float) {
                binding.root.setBackgroundColor(ColorUtils.setAlphaComponent(Color.BLACK, fraction))
            }

            override fun onRestore(viewHolder: RecyclerView.ViewHolder, view: View, fraction: Float) {
                binding.root.setBackgroundColor(Color.BLACK)
            }

            override fun onRelease(viewHolder: RecyclerView.ViewHolder, view: View) {
                dismiss()
            }

        }
    }

    init {
        setContentView(R.layout.module_component_popup_window_image_preview)
        setOverlayStatusbar(true)
        setOverlayStatusbarMode(0x30000000)
        setPopupGravity(Gravity.CENTER)
    }

    /**
     * Binding must exist before initView, since every init step reads it.
     */
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = ModuleComponentPopupWindowImagePreviewBinding.bind(contentView)
        initView()
    }


    private fun initView() {
        initViewPager()
        initEvent()
        initObserve()
    }

    private fun initViewPager() {
        binding.vpImages.let {
            it.adapter = adapter
            adapter.callback = adapterListener
            // The mask hides the page until its file is decoded; it is cleared only on success, so
            // a failed download leaves the page masked.
            adapter.load = { model, imageView ->
                globalLoading.value = true
                binding.vMask.visibility = View.VISIBLE
                lifecycleScope.launch {
                    // A filePath cached by an earlier load is reused, so the image downloads only
                    // once per model.
                    val file = ((model.filePath?.let { File(it) })
                        ?: FileDownloadManager.getBitmapSynchronizeToLocalPath(context, model.path))
                    if (file != null) {
                        // The saved path lets the download button and later rebinds use the local
                        // file.
                        model.filePath = file.absolutePath
                        val bfo = BitmapFactory.Options()
                        bfo.inJustDecodeBounds = true
                        // Reads only the image size into bfo, without decoding pixels.
                        BitmapFactory.decodeFile(file.absolutePath, bfo)
                        // With a 1080x1920 view, a 360x2400 image has outHeight 2400 ≥ 1920 and
                        // 1080/360 = 3, so it takes this branch; a 1080x2400 image gives a ratio
                        // of 1 and falls to the else branch.
                        if (bfo.outHeight >= ImagePreViewAdapter.ViewHolder.height && ImagePreViewAdapter.ViewHolder.width / bfo.outWidth >= 3) {// 长图且宽度不足视图三分之一：从左上角按0.5倍显示
                            imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                            imageView.setImage(
                                ImageSource.uri(Uri.fromFile(file)),
                                ImageViewState(
                                    0.5f, PointF(0F, 0F), 0
                                )
                            )
                        } else {
                            imageView.setMinimumScaleType(3)
                            imageView.setImage(ImageSource.uri(Uri.fromFile(file)))
                            imageView.setDoubleTapZoomStyle(3)
                        }
                        binding.vMask.visibility = View.GONE
                    } else {
                        ToastUtils.show("下载失败")
                    }
                    // Cleared on both success and failure, so the loading dialog always closes.
                    globalLoading.value = false
                }
            }

        }
    }

    private fun initEvent() {
        binding.ivDownload.setOnClickListenerWithShadow(ThrottleOnClickListener {
            binding.vpImages.let {
                val index = it.currentItem
                // Until the current page has loaded, filePath is null and the click only logs an
                // empty string.
                val url = adapter.currentList[index].filePath
                LogUtil.d(url ?: "")
                adapter.currentList[index].filePath?.let { path ->
                    ImageUtils.save2Album(BitmapFactory.decodeFile(path), Bitmap.CompressFormat.JPEG)?.let {
                        ToastUtils.show("保存相册成功")
                    } ?: ToastUtils.show("保存失败")
                }
            }
        })
    }

    private fun initObserve() {
        // Tied to the fragment's view lifecycle, so the observer is removed when that view is
        // destroyed.
        globalLoading.observe(fragment.viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
    }

    fun submit(urls: List<ImagePreviewModel>, index: Int = 0) {
        adapter.submitList(urls)
        binding.vpImages.let {
            if (it.currentItem != index)
                // The pager moves only when the index differs; an index above the list size falls
                // back to 0.
                it.currentItem = if (index > urls.size) 0 else index
        }
    }

    override fun showPopupWindow() {
        // filter returns the models with an empty path, so the popup opens only when the list has
        // items and none of them has an empty path.
        if (adapter.currentList.isNotEmpty() && !adapter.currentList.filter { it.path.isEmpty() }.isNotNullOrEmpty()) {
            super.showPopupWindow()
        } else ToastUtils.show("没有预览资源")
    }

    override fun onDismiss() {
        super.onDismiss()
        // Masks the pager again so the next opening hides pages until their images load.
        binding.vMask.visibility = View.VISIBLE
    }

    interface ImageViewerAdapterListener {
        fun onInit(viewHolder: RecyclerView.ViewHolder, position: Int)
        fun onDrag(viewHolder: RecyclerView.ViewHolder, view: View, fraction: Float)
        fun onRestore(viewHolder: RecyclerView.ViewHolder, view: View, fraction: Float)
        fun onRelease(viewHolder: RecyclerView.ViewHolder, view: View)
    }
}

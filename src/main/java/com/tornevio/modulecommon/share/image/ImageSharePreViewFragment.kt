/*
 * Shows an image picked for sharing in a zoomable view, with back, two share buttons and
 * save-to-album actions. The fragment's argument entity goes to the view model, which downloads
 * the image to a local cache file. The fragment observes that file, the loading flag and tip
 * texts, and chooses a scale mode by comparing the image's size with the screen's. The share
 * buttons read the view model's imagePath, which points at the local copy only after the download
 * has finished.
 */
package com.tornevio.modulecommon.share.image

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.net.Uri
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.share.ShareUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecommon.R
import com.tornevio.modulecommon.databinding.ModuleCommonFragmentImageSharePreviewBinding
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulemodel.entity.ShareImagePreviewEntity
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class ImageSharePreViewFragment :
    BaseDataBindingFragment<ModuleCommonFragmentImageSharePreviewBinding>() {
    override fun getLayoutID() = R.layout.module_common_fragment_image_share_preview

    /**
     * Scoped to this fragment, so imagePath and the posted file survive configuration changes for
     * as long as the fragment lives.
     */
    private val viewModel by viewModels<ImageSharePreViewModel>()
    /**
     * Built on the first loading update; no locking is needed because LiveData observers run on
     * the main thread.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }


    override fun initModel() {
        // Without an entity argument, initArgs is skipped and imagePath stays empty for the
        // download in initData.
        tryGetArgument<ShareImagePreviewEntity?>()?.let {
            viewModel.initArgs(it)
        }
    }

    override fun initView() {
        initScaleImageView()
        initEvent()
        initObserver()
    }

    override fun initData() {
        viewModel.downloadImageToLocal(mContext)
    }


    private fun initScaleImageView() {
        baseBind.ivPreviewImage.isQuickScaleEnabled = true
        // Lets the user zoom in to a scale of 15.
        baseBind.ivPreviewImage.maxScale = 15f
        baseBind.ivPreviewImage.isZoomEnabled = true
        // This starting mode may be replaced by the shareImageFile observer once the image's size
        // is known.
        baseBind.ivPreviewImage.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
    }

    private fun initEvent() {
        // Finishes the whole host activity with RESULT_CANCELED and a boolean extra "test" set to
        // true.
        baseBind.llBack.setOnClickListener {
            val intent = Intent()
            intent.putExtra("test", true)
            mActivity.setResult(Activity.RESULT_CANCELED, intent)
            mActivity.finish()
        }
        baseBind.llWX.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Once the download has succeeded, imagePath is the cached file's path; before that it
            // still holds the entity's imageUrl.
            ShareUtils.shareImageByWX(viewModel.imagePath,mActivity)
        })
        baseBind.llQQ.setOnClickListenerWithShadow(ThrottleOnClickListener {
            ShareUtils.shareImageByQQ(viewModel.imagePath,mActivity)
        })
        baseBind.llSave.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The view model reloads the bitmap from imagePath and reports the result through
            // tips.
            viewModel.saveBitmapToAlbum(mContext)
        })
    }

    private fun initObserver() {
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.showShort(it)
        }
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }

        viewModel.shareImageFile.observe(viewLifecycleOwner) { file ->
            //获取图片属性
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels
            // are allocated.
            BitmapFactory.decodeFile(file.absolutePath, options)
            val bWidth = options.outWidth
            val bHeight = options.outHeight
            options.inJustDecodeBounds = false
            val swidth = ScreenUtils.getScreenWidth()
            val sHeight = ScreenUtils.getScreenHeight()
            // Picks tall, narrow images; the width test uses integer division. On a 1080x2340
            // screen, a 300x5000 image gives 1080/300 = 3 and takes this branch, while a 400x5000
            // image gives 2 and goes to the else branch.
            if (bHeight >= sHeight && (swidth / bWidth) >= 3) {
                baseBind.ivPreviewImage.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                // Starts at scale 0.5, centred on the image's top-left source point (0,0), with
                // orientation 0.
                baseBind.ivPreviewImage.setImage(
                    ImageSource.uri(Uri.fromFile(file)), ImageViewState(
                        0.5f, PointF(0f, 0f), 0
                    )
                )
            } else {
                // Every other image uses the custom minimum scale and the view's default starting
                // position.
                baseBind.ivPreviewImage.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
                baseBind.ivPreviewImage.setImage(ImageSource.uri(Uri.fromFile(file)))
                //设置双击放大为 立即居中
                baseBind.ivPreviewImage.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER_IMMEDIATE)
            }
        }
    }
}

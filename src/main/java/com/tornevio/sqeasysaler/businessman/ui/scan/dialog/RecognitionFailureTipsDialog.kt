/*
 * Shows image scan results as a centered popup list that mixes header rows and image rows,
 * choosing the layout from each model's type. A caller passes models to submitList, which stores
 * them, sets the title count and fills the list. Tapping an image row opens a preview of all its
 * paths. Every way out reports through onAction: confirm passes true with only successful type-1
 * rows, while close, outside touch and back pass false with an empty list. submitList reads
 * binding, so it must be called after onViewCreated has bound the content view.
 */
package com.tornevio.sqeasysaler.businessman.ui.scan.dialog

import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import coil.load
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.single
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.dialog.ImagePreviewDialog
import com.tornevio.modulemodel.ImagePreviewModel
import com.tornevio.modulemodel.ImageScanModel
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemImageRecognitionFailureTipsGroupViewBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemImageRecognitionFailureTipsViewBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanPopupWindowRecognitionFailureTipsBinding
import razerdp.basepopup.BasePopupWindow

class RecognitionFailureTipsDialog(fragment: Fragment) :
    BasePopupWindow(fragment) {
    private lateinit var binding: ModuleBusinessmanPopupWindowRecognitionFailureTipsBinding
    /**
     * Built on the first row tap and reused for later previews. NONE skips locking, so it must
     * only be read from one thread.
     */
    internal val imagePreviewDialog: ImagePreviewDialog by lazy(LazyThreadSafetyMode.NONE) {
        ImagePreviewDialog(fragment)
    }
    /**
     * Holds the last submitted list so the confirm handler can filter it. It is empty until
     * submitList runs, so confirming before then passes an empty list.
     */
    private var images = emptyList<ImageScanModel>()
    /**
     * The default does nothing, so exits go unreported until a caller assigns this.
     */
    var onAction: (isSure: Boolean, images: List<ImageScanModel>) -> Unit = { _, _ -> }

    init {
        setContentView(R.layout.module_businessman_popup_window_recognition_failure_tips)
        setPopupGravity(Gravity.CENTER)
        // Integer math: a 2400 px screen gives a 1600 px maximum height.
        val maxHeight = ScreenUtils.getScreenHeight() * 2 / 3
        setMaxHeight(maxHeight)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding =
            ModuleBusinessmanPopupWindowRecognitionFailureTipsBinding.bind(
                contentView
            )
        initView()
    }

    private fun initView() {
        initRv()
        initEvent()
    }

    private fun initRv() {
        binding.rvImages.linear().setup {
            addType<ImageScanModel> {
                // Type 0 selects the header layout. Any other type value selects the image row
                // layout.
                if (this.type == 0) R.layout.module_businessman_item_image_recognition_failure_tips_group_view
                else R.layout.module_businessman_item_image_recognition_failure_tips_view
            }
            onCreate {
                if (itemViewType == R.layout.module_businessman_item_image_recognition_failure_tips_group_view) {
                    getBinding<ModuleBusinessmanItemImageRecognitionFailureTipsGroupViewBinding>()
                } else {
                    getBinding<ModuleBusinessmanItemImageRecognitionFailureTipsViewBinding>()
                }
            }
            onBind {
                val model = getModel<ImageScanModel>()
                if (itemViewType == R.layout.module_businessman_item_image_recognition_failure_tips_view) {
                    val binding = getBinding<ModuleBusinessmanItemImageRecognitionFailureTipsViewBinding>()
                    // firstOrNull loads null when a model has no paths, rather than throwing.
                    binding.iv.load(model.paths.firstOrNull()) {}
                    // One path clears the count label. Otherwise the label shows the path total,
                    // for example 3 for three paths.
                    if (model.paths.single()) {
                        binding.tvImagesCount.text = ""
                    } else {
                        binding.tvImagesCount.text = "(共${model.paths.size}张)"
                    }
                    if (model.success) {
                        binding.tvBarcode.setTextColor(ColorUtils.getColor(R.color.color_333333))
                        binding.tvBarcode.text = model.barcode
                    } else {
                        binding.tvBarcode.setTextColor(ColorUtils.getColor(R.color.color_D03636))
                        binding.tvBarcode.text = "识别失败"
                    }

                    // The preview receives every path, each used for both fields of its model, and
                    // opens at index 0.
                    binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                        imagePreviewDialog.submit(
                            model.paths.map { ImagePreviewModel(it, it) },
                            0
                        )
                        imagePreviewDialog.showPopupWindow()
                    })
                } else if (itemViewType == R.layout.module_businessman_item_image_recognition_failure_tips_group_view) {
                    val binding = getBinding<ModuleBusinessmanItemImageRecognitionFailureTipsGroupViewBinding>()
                    // A header's text depends only on its own success flag.
                    binding.tvGroupName.text = if (model.success) "识别成功" else "识别失败"
                }
            }
        }
    }

    private fun initEvent() {
        binding.tvSure.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Headers (type 0) and failed rows are dropped. For example, header, successful row
            // and failed row passes one model.
            onAction(true, images.filter { it.success && it.type == 1 })
            dismiss()
        })
        binding.ivClose.setOnClickListenerWithShadow(ThrottleOnClickListener {
            onAction(false, emptyList())
            dismiss()
        })
    }


    /**
     * Reports a cancel before the default outside-touch handling runs.
     */
    override fun onOutSideTouch(event: MotionEvent?, touchInBackground: Boolean, isPressed: Boolean): Boolean {
        onAction(false, emptyList())
        return super.onOutSideTouch(event, touchInBackground, isPressed)
    }

    override fun onBackPressed(): Boolean {
        onAction(false, emptyList())
        return super.onBackPressed()
    }

    fun submitList(list: List<ImageScanModel>) {
        images = list
        binding.tvTitle.text =
            StringUtils.getString(R.string.module_businessman_image_recognition_result) +
                    "(共${images.filter { it.type == 1 }.size}条)"
        binding.rvImages.models = images
    }
}

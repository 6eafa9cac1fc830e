/*
 * Lets the user pick one gallery image, crop it, preview it and pass its file path to the view
 * model for table recognition, then draws the recognized titles and cells as a table whose column
 * names can be changed. initView wires the observers, click handlers and the column-name dialog.
 * The flow runs selectPicture, then the cropImage launcher, then recognizeTable, and the tableData
 * update redraws baseBind.table. The selectDialog is shared by every column tap, and each tap
 * replaces its onClickListener so a chosen name lands on the column tapped last.
 */
package com.tornevio.sqeasysaler.businessman.ui.ocr

import android.content.Context
import android.net.Uri
import android.view.Gravity
import androidx.fragment.app.viewModels
import coil.load
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.format.draw.TextDrawFormat
import com.bin.david.form.data.format.title.TitleImageDrawFormat
import com.bin.david.form.data.table.ArrayTableData
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.dialog.CommonFullScreenSelectDialog
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.engine.CoilEngine
import com.tornevio.sqeasysaler.businessman.databinding.FragmentOcrIdentifyBinding
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class OcrIdentifyOrderFragment : BaseDataBindingFragment<FragmentOcrIdentifyBinding>() {
    private val viewModel: OcrIdentifyOrderViewModel by viewModels()
    /**
     * Lazy, so the dialog is only built when the first globalLoading value arrives.
     */
    private val loadingDialog by lazy { LoadingDialog(this) }
    /**
     * Assigned in initDialog; reading it earlier throws UninitializedPropertyAccessException,
     * which is why column taps depend on initView having run.
     */
    private lateinit var selectDialog: CommonFullScreenSelectDialog

    override fun getLayoutID(): Int = R.layout.fragment_ocr_identify

    override fun initView() {
        observer()
        initEvent()
        initDialog()
    }

    /**
     * Registered as a property initializer so the contract is registered while the fragment is
     * created, before it starts, as the Activity Result API requires; the result arrives after the
     * crop screen started in selectPicture closes.
     */
    private val cropImage =
        registerForActivityResult(CropImageContract()) { result ->
            if (result.isSuccessful) {
                val uriContent = result.uriContent
                val uriFilePath = result.getUriFilePath(mContext)
                // A null file path falls back to an empty string for both the preview and the
                // recognition call.
                baseBind.ivResult.load(uriFilePath ?: "")
                viewModel.recognizeTable(uriFilePath ?: "")
            } else if (result !is CropImage.CancelledResult) {
                // an error occurred
                ToastUtils.show(result.error?.message ?: "图片裁剪失败")
            }
        }

    private fun observer() {
        //全局菊花监听
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            // Mirrors each globalLoading value into the loading dialog.
            loadingDialog.showDialog(it)
        }
        //提示
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.tableData.observe(viewLifecycleOwner) {
            val titleStyle = TextDrawFormat<Any>()
            // The first element of the pair supplies the column titles and the second the cell
            // data, with "OCR识别结果表格" as the table name.
            val tableData: ArrayTableData<String> =
                ArrayTableData.create("OCR识别结果表格", it.first, it.second, titleStyle)
            // Config is set before the data is assigned, so the first draw already uses these
            // paddings and the fixed row sequence.
            baseBind.table.config.setShowXSequence(false)
            baseBind.table.config.setVerticalPadding(20)
            baseBind.table.config.setColumnTitleVerticalPadding(20)
            baseBind.table.config.setFixedYSequence(true)
            baseBind.table.tableData = tableData
            // Logs every column name and its cells; this has no effect on what is drawn.
            for (column in baseBind.table.tableData.childColumns) {
                LogUtils.i("<----columns---->", column.columnName)
                for (data in column.datas) {
                    LogUtils.i("<----column---->", data.toString())
                }
            }
            // Column titles get a dropdown arrow icon
            baseBind.table.tableData.titleDrawFormat = object :
                TitleImageDrawFormat(50, 50, 2, 10) {
                override fun getContext(): Context {
                    return mContext
                }

                override fun getResourceID(column: Column<*>): Int {
                    return R.mipmap.icon_dropdownarrow
                }
            }
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow {
            mActivity.finish()
        }
        baseBind.tvSelectPic.setOnClickListenerWithShadow(ThrottleOnClickListener {
            selectPicture()
        })
        // Tapping a column lets the user rename it from the dialog
        baseBind.table.setOnColumnClickListener { info ->
            selectDialog.showPopupWindow()
            // Replaced on every tap so the lambda captures this tap's info; the picked Model's
            // text becomes the column name and notifyDataChanged redraws the table.
            selectDialog.onClickListener = {
                info.column.columnName = it.text
                baseBind.table.notifyDataChanged()
            }
        }
    }

    private fun initDialog() {
        // Created once and reused for every column tap.
        selectDialog = CommonFullScreenSelectDialog(this, false)
        selectDialog.setPopupGravity(Gravity.BOTTOM)
        // The fixed set of five names a column can be given, each with its own number from 1 to 5.
        val albumList = listOf(
            CommonFullScreenSelectDialog.Model("商品名称", false, 1),
            CommonFullScreenSelectDialog.Model("单价", false, 2),
            CommonFullScreenSelectDialog.Model("数量", false, 3),
            CommonFullScreenSelectDialog.Model("编号", false, 4),
            CommonFullScreenSelectDialog.Model("单位", false, 5)
        )
        selectDialog.submitList(albumList)
    }

    private fun selectPicture() {
        PictureSelector.create(mContext)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setImageEngine(CoilEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    // Selection mode is SINGLE, so only the first picked item is used.
                    val localPath = result.firstOrNull()?.path
                    val cropOptions = CropImageContractOptions(
                        Uri.parse(localPath),
                        CropImageOptions(
                            imageSourceIncludeGallery = true,
                            imageSourceIncludeCamera = false,
                            multiTouchEnabled = true,
                            borderLineColor = ColorUtils.getColor(R.color.color_25C7BA),
                            borderCornerColor = ColorUtils.getColor(R.color.color_25C7BA),
                            guidelinesColor = ColorUtils.getColor(R.color.color_25C7BA),
                            allowRotation = false,
                            allowFlipping = false,
                            allowCounterRotation = true,
                            cropMenuCropButtonTitle = "确定",
                            showIntentChooser = false
                        )
                    )
                    // Opens the crop screen; its outcome is handled by the cropImage callback.
                    cropImage.launch(cropOptions)
                }

                // Cancelling the gallery does nothing, and the current table and preview stay as
                // they are.
                override fun onCancel() {
                }
            })
    }
}

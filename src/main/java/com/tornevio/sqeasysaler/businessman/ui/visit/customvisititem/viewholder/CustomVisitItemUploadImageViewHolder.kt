/*
 * A RecyclerView row for one visit-form item that holds images, where the item's value stores the
 * image paths as one joined string. bind parses that value into imageList, fills the adapter and
 * routes its clicks: add opens the gallery or the camera, delete removes the image and reports it,
 * and show forwards the tapped url. Each picked image goes through Luban compression, a sandbox
 * copy when needed and a watermark before the selector hands it to setImages. Every change to
 * imageList is followed by setDataListValue, so item.value always mirrors the list.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit.customvisititem.viewholder

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.manager.MediaConfig
import com.tornevio.modulebase.manager.UrlManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulecomponent.widget.watermark.ImageUtil
import com.tornevio.modulecomponent.widget.watermark.WaterMarkEntity
import com.tornevio.sqeasysaler.businessman.common.adapter.CommodityImageAdapter
import com.tornevio.sqeasysaler.businessman.common.engine.CoilEngine
import com.tornevio.sqeasysaler.businessman.databinding.ViewHolderCustomVisitItemUploadImageBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetCustomVisitItemEntity
import com.tornevio.sqeasysaler.businessman.model.rv.DataList
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.tornevio.modulebase.utils.StorageUtils
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * onClickAction gets the item and a type string, which is either DELETE after a removal or the
 * tapped image url for a show.
 */
class CustomVisitItemUploadImageViewHolder(
    private val bind: ViewHolderCustomVisitItemUploadImageBinding,
    val visited: Boolean,
    private val customVisitItemEntity: GetCustomVisitItemEntity?,
    private val onClickAction: (item: DataList, type: String) -> Unit,
) : RecyclerView.ViewHolder(bind.root) {


    companion object {
        /**
         * Passed in the same argument that otherwise carries a url, so the caller tells a delete
         * from a show by comparing against this constant.
         */
        const val DELETE = "DELETE"
    }

    /**
     * Replaced on every bind, and it can mix server urls with local compressed file paths.
     */
    private var imageList: MutableList<String> = mutableListOf()


    /**
     * Created once per holder and reattached on every bind, taking the inverse of visited and the
     * same 3 that caps the gallery selection count.
     */
    private val adapter = CommodityImageAdapter(!visited, 3)

    init {
        bind.rv.apply {
            layoutManager = LinearLayoutManager(itemView.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        }
    }

    fun bind(item: DataList) {
        // Splits item.value on "," (as setDataListValue joins it) and on "|" (as a saved value is
        // loaded) and drops empty segments, so an empty value gives an empty list.
        imageList = item.value.split(",", "|").filter { it.isNotEmpty() }.toMutableList()
        // A required item (isRequired == 1) gets a red asterisk in front of its label, which
        // setHtmlText renders from the font tag.
        bind.tvTitle.setHtmlText(
            item.label.orEmpty().let { if (item.isRequired == 1) "<font color='#EC2920'>*</font>${it}" else it }
        )
        bind.rv.adapter = adapter
        adapter.submitList(imageList.toMutableList())
        // Reassigned on each bind, so the lambda always acts on the item most recently bound to
        // this holder.
        adapter.onClickListener = { type: CommodityImageAdapter.OnClickType, url: String, index: Int ->
            when (type) {
                CommodityImageAdapter.OnClickType.ADD -> {
                    // Only isAllowLocalPhoto == 1 opens the gallery, and any other value,
                    // including null-free 0, limits the user to the camera.
                    if (item.isAllowLocalPhoto == 1) {
                        selectPictureFromGallery(item, itemView.context)
                    } else {
                        selectPictureFromCamera(item, itemView.context)
                    }
                }

                CommodityImageAdapter.OnClickType.DELETE -> {
                    // The list and item.value are updated before the callback, so the caller
                    // already sees the new value and deleteImageList.
                    removeImage(item, url)
                    onClickAction.invoke(item, DELETE)
                }

                CommodityImageAdapter.OnClickType.SHOW -> {
                    onClickAction.invoke(item, url)
                }

                else -> {

                }
            }
        }
    }

    /**
     * Rebuilds item.value from imageList by appending each entry with a trailing comma and then
     * dropping the last one. For example, ["a.jpg", "b.jpg"] gives "a.jpg,b.jpg", and an empty
     * list gives "".
     */
    private fun setDataListValue(item: DataList) {
        val res = StringBuilder().apply {
            imageList.forEach {
                append(it)
                append(",")
            }
        }.let { builder ->
            if (builder.isNotEmpty()) {
                builder.deleteCharAt(builder.length - 1).toString()
            } else {
                ""
            }
        }
        item.value = res
    }

    /*
    *  将图片从imageList中删除,服务器上的图片记到item.deleteImageList
    * */
    private fun removeImage(item: DataList, url: String) {
        // Removes only the first matching entry, so a duplicated path leaves one copy behind.
        imageList.remove(url)
        adapter.submitList(imageList)
        // The server check is a substring match on the picture base url, and a local path that
        // fails it is simply dropped from the list.
        if (url.contains(UrlManager.getPictureUrl())) {
            item.deleteImageList.add(url)
        }
        setDataListValue(item)
    }

    /*
    * 打开图片选择器后,选择完图片回调
    * */
    private fun setImages(item: DataList, result: ArrayList<LocalMedia>?) {
        result?.forEach {
            // Media whose compressPath is null, as when compression, the copy or the watermark
            // step reports no path, is skipped rather than added uncompressed.
            it.compressPath?.let(imageList::add)
        }
        adapter.submitList(imageList)
        setDataListValue(item)
    }


    //相机, 且不允许从相册选择
    private fun selectPictureFromCamera(item: DataList, context: Context) {
        // The camera takes one photo per call, with its output written to
        // MediaConfig.CAMERA_OUT_PUT_DIR before compression.
        PictureSelector.create(context)
            .openCamera(SelectMimeType.ofImage())
            .setOutputCameraDir(MediaConfig.CAMERA_OUT_PUT_DIR)
            .setCompressEngine { _, source, call ->
                Luban.with(context).load(source).ignoreBy(200)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {}

                        override fun onSuccess(source: String, compressFile: File) {
                            val path = compressFile.path
                            // Output outside the compress cache directory is copied into the
                            // sandbox first. An empty copy path means the copy failed, so this
                            // calls back with no path.
                            val sandboxPath = if (!path.startsWith(
                                    StorageUtils.getImageCompressCacheDirectory(
                                        context
                                    )
                                )
                            ) {
                                val copiedPath = StorageUtils.copyPathToSandbox(
                                    context, source,
                                    compressFile.path
                                )
                                // Returns from onSuccess itself, so the watermark step is skipped
                                // and the image gets no result path.
                                if (copiedPath.isEmpty()) {
                                    call?.onCallback(source, null)
                                    return
                                }
                                else copiedPath
                            } else {
                                compressFile.absolutePath
                            }
                            // The watermark runs asynchronously, and its copy's path becomes the
                            // compress result that the selector later exposes as compressPath.
                            addImageWaterMark(sandboxPath) {
                                call?.onCallback(source, it)
                            }
                        }

                        // A compression failure reports a null path, so setImages leaves that
                        // image out.
                        override fun onError(source: String, e: Throwable) { call?.onCallback(source, null) }

                    }).launch()
            }
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    setImages(item, result)
                }

                // Cancelling leaves both imageList and item.value unchanged.
                override fun onCancel() {

                }
            })
    }

    //相册
    private fun selectPictureFromGallery(item: DataList, context: Context) {
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(3 - item.value.split(",", "|").filter { it.isNotEmpty() }.size)
            .setCompressEngine { _, source, call ->
                Luban.with(context).load(source).ignoreBy(200)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {}

                        override fun onSuccess(source: String, compressFile: File) {
                            val path = compressFile.path
                            // Same as the camera path: output outside the compress cache is copied
                            // into the sandbox, and a failed copy reports a null path.
                            val sandboxPath = if (!path.startsWith(
                                    StorageUtils.getImageCompressCacheDirectory(
                                        context
                                    )
                                )
                            ) {
                                val copiedPath = StorageUtils.copyPathToSandbox(
                                    context, source,
                                    compressFile.path
                                )
                                if (copiedPath.isEmpty()) {
                                    call?.onCallback(source, null)
                                    return
                                }
                                else copiedPath
                            } else {
                                compressFile.absolutePath
                            }
                            addImageWaterMark(sandboxPath) {
                                call?.onCallback(source, it)
                            }
                        }

                        override fun onError(source: String, e: Throwable) { call?.onCallback(source, null) }
                    }).launch()
            }
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    setImages(item, result)
                }

                override fun onCancel() {}
            })
    }

    /**
     * The watermark is drawn onto a copy of the file at originalPath, and the copy's path is
     * passed back.
     */
    private fun addImageWaterMark(originalPath: String, callback: (String) -> Unit) {
        // The watermark text combines the logged-in user's name with the visit entity's customer,
        // address and time, and a null user or entity gives empty strings.
        val waterMarkEntity = WaterMarkEntity(
            eType = UserInfoManager.userInfo?.name.orEmpty(),
            customer = customVisitItemEntity?.customerName.orEmpty(),
            address = customVisitItemEntity?.address.orEmpty(),
            time = customVisitItemEntity?.time.orEmpty()
        )
        ImageUtil.addWaterMark(originalPath, waterMarkEntity) {
            callback(it)
        }
    }


}

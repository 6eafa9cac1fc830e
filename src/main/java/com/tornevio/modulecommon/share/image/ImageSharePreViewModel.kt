/*
 * Holds the image path for the share preview and downloads the image with Coil on the IO
 * dispatcher. It recompresses the image into a share folder under the app's internal cache and
 * posts the resulting file as LiveData. Both public actions raise globalLoading around their work
 * and report outcomes as short texts through tips. After a successful download, imagePath is
 * rewritten to the cached file's path, so later saves and shares load the local copy.
 */
package com.tornevio.modulecommon.share.image

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import coil.Coil
import coil.executeBlocking
import coil.request.ImageRequest
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PathUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulemodel.entity.ShareImagePreviewEntity
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.core.graphics.drawable.toBitmap

class ImageSharePreViewModel : BaseViewModel() {
    val tips = MutableLiveData<String>()

    /**
     * Holds the URL from initArgs until downloadImageToLocal replaces it with the cached path;
     * clicks read whatever it holds at that moment.
     */
    var imagePath: String = ""


    fun initArgs(data: ShareImagePreviewEntity) {
        imagePath = data.imageUrl

    }

    val shareImageFile = MutableLiveData<File>()

    /**
     *  下载图片到本地
     */
    fun downloadImageToLocal(context: Context) {
        // executeBlocking blocks its thread, so the work runs on IO and every LiveData update uses
        // postValue.
        viewModelScope.launch(Dispatchers.IO) {
            globalLoading.postValue(true)
            val bitmap: Bitmap? = getBitmapSynchronize(context, imagePath)
            bitmap?.let {
                var name = imagePath.substring(imagePath.lastIndexOf("/") + 1)
                // If the file can't be opened, imagePath keeps the URL and neither a file nor a
                // tip is posted.
                saveToSdcard(bitmap, name, getWaterMarkOutputPath())?.let {
                    imagePath = it
                    shareImageFile.postValue(File(imagePath))
                }
            } ?: run {
                tips.postValue("下载失败")
            }
            globalLoading.postValue(false)
        }
    }

    /**
     *  保存图片到相册
     */
    fun saveBitmapToAlbum(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            globalLoading.postValue(true)
            val bitmap: Bitmap? = getBitmapSynchronize(context, imagePath)
            // A null uri from the album save counts as failure.
            val uri = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG)
            if (uri != null) {
                tips.postValue("保存成功")
            } else {
                tips.postValue("保存失败")
            }
            globalLoading.postValue(false)
        }
    }

    /**
     * Returns the written file's path, or null only when the output stream can't be opened; an
     * error while closing is ignored.
     */
    private fun saveToSdcard(bitmap: Bitmap, name: String, folder: String): String? {
        var out: FileOutputStream? = null
        val dir = File(folder)
        if (!dir.exists()) {
            dir.mkdirs() // 创建文件夹
        }
        val file = File(folder, name)
        try {
            out = FileOutputStream(file)
            // The output is always JPEG at quality 30, whatever extension the name has.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, out!!) // 将bitmap压缩成jpg图片，并将该输出流输出到刚建好的图片文件中（这就是生成文件的过程）
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return null
        } finally {
            try {
                out?.close()
            } catch (e: IOException) {
            }
        }
        return file.path // 返回文件路径
    }


    //水印图片输出路径
    private fun getWaterMarkOutputPath(): String {
        val filePath = PathUtils.getInternalAppCachePath()
        val dirFile = File(filePath, "share")
        if (!dirFile.exists()) {
            dirFile.mkdirs()
        }
        // The trailing separator does no harm, because File(folder, name) joins the two parts.
        return dirFile.absolutePath + File.separator
    }


    /**
     * 同步获取bitmap
     */
    private fun getBitmapSynchronize(context: Context, image: String): Bitmap? {
        val imageLoader = Coil.imageLoader(context)
        // Turning hardware bitmaps off makes Coil return a software bitmap, which the callers then
        // compress or save.
        val request = ImageRequest.Builder(context)
            .data(image)
            .allowHardware(false)
            .build()

        val result = (imageLoader.executeBlocking(request).drawable)
        // Returns null when the request produces no drawable, and downloadImageToLocal treats that
        // as a failed download.
        return result?.toBitmap()
    }


}

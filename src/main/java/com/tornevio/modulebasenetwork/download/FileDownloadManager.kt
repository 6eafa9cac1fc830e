/*
 * Downloads files over HTTP and caches network images as local files, reporting downloads as a
 * Flow of DownloadStatus events. asynchronousDownload first looks for a finished file named from
 * Md5.md5String of the URL plus its extension. If there is none, it runs a blocking OkHttp GET on
 * the IO dispatcher and passes a successful response to saveFile, whose progress and result events
 * it re-emits. saveFile streams into a .tmp file and only then renames it through updataFile, so
 * checkDownloadFile matches a name only once the copy has finished. Images take a separate path
 * through Coil into the tempPreImage cache folder, and clearCache empties both locations.
 */
package com.tornevio.modulebasenetwork.download

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import coil.Coil
import coil.executeBlocking
import coil.request.ImageRequest
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object FileDownloadManager {

    /**
     * 直接下载文件
     */
    fun asynchronousDownload(url: String, targetParent: String = PathUtils.getInternalAppCachePath() + "/tempFolder"): Flow<DownloadStatus> =
        flow {
            //检测文件是否存在
            checkDownloadFile(url, targetParent)?.also {
                LogUtil.d("文件已经存在")
                emit(DownloadStatus.onSuccess(it))
            } ?: let {
                val request = Request.Builder().url(url).get().build()
                // execute() blocks, which works here because the whole flow runs under
                // flowOn(Dispatchers.IO); a new client is built on every call.
                val response = OkHttpClient.Builder().build().newCall(request).execute()
                val code = response.code
                LogUtil.d("download: code :$code")
                LogUtil.d("download: response.isSuccessful :${response.isSuccessful}")
                if (response.isSuccessful) {
                    saveFile(url,targetParent,response).collect {
                        emit(it)
                    }
                } else {
                    response.close()
                    // A 404 yields onUrlUnkownFail followed by onFail, so collectors see two
                    // events; other unsuccessful codes yield only onFail.
                    if (code == 404) emit(DownloadStatus.onUrlUnkownFail())
                    emit(DownloadStatus.onFail(null))
                }
            }
        }.catch {
            LogUtil.d("catch:error:$it")
            // Errors thrown by the request or by collecting saveFile end here; an unresolved host
            // adds onNetFail before the general onFail.
            if (it is UnknownHostException) emit(DownloadStatus.onNetFail())
            emit(DownloadStatus.onFail(null))
        }.onCompletion {
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            var bufferedInputStream: BufferedInputStream?=null
            bufferedInputStream?.close()
            outputStream?.close()
            inputStream?.close()
        }.flowOn(Dispatchers.IO)

    fun saveFile(url: String, targetParent: String, response: Response): Flow<DownloadStatus> {
        // The streams are held outside the flow builder so that onCompletion can close whichever
        // ones were opened, whether the copy finished, failed or was cancelled.
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        var bufferedInputStream: BufferedInputStream?=null
        LogUtil.d("1-2")
        return flow {
            var body = response.body!!;
            val contentLength = body.contentLength();
            inputStream = body.byteStream()
            LogUtil.d("contentLength:$contentLength")
            //将get请求返回的流写入指定文件

            var fileName = getFileTmpName(url);
            // If the folder cannot be created, the flow ends without emitting anything, so the
            // caller gets neither success nor failure.
            if (!FileUtils.createOrExistsDir(targetParent)) return@flow
            var file = File(targetParent, fileName);
            // Writing under the .tmp name keeps partial data away from the final name that
            // checkDownloadFile looks for; a .tmp left by an earlier attempt is overwritten.
            outputStream = FileOutputStream(file)
            val buf = ByteArray(1024 * 1024)
            bufferedInputStream= BufferedInputStream(inputStream,buf.size)
            var total: Long = 0
            var len = 0
            var progress: Long = 0
            var lastProgress: Long = 0
            while (bufferedInputStream!!.read(buf, 0, buf.size).also { len = it } != -1) {
                outputStream!!.write(buf, 0, len)
                total += len
                // Integer percentage: after 512 KiB of a 2 MiB body, 524288 * 100 / 2097152 = 25.
                progress = total * 100 / contentLength
                // Emitting only when progress has moved by at least one point limits progress
                // events to about one hundred, however many reads occur.
                if (progress - lastProgress >= 1) {
                    emit(DownloadStatus.onProgress(progress))
                    lastProgress = progress
                }

            }
            // Sent after the loop in every case, so a collector may receive 100 twice.
            emit(DownloadStatus.onProgress(100))
            val updataFile = updataFile(file, targetParent, url)
            emit(DownloadStatus.onSuccess(updataFile))
        }.onCompletion {
            bufferedInputStream?.close()
            outputStream?.close()
            inputStream?.close()
        }.flowOn(Dispatchers.IO).catch {
            LogUtil.d("error:$it")
            emit(DownloadStatus.onFail(null))
        }
    }

    /**
     * 重新命名文件
     */
    fun updataFile(oldFile: File, targetPath: String, downloadUrl: String): File {
        val fileType = getFileType(downloadUrl)
        LogUtil.d("fileType:${fileType}")
        // This matches the name checkDownloadFile builds, so the next call for the same URL finds
        // the finished file.
        val fileName = Md5.md5String(downloadUrl).plus(fileType)
        var newFile = File(targetPath, fileName)
        // The rename's boolean result is ignored; whether the new name exists decides the return
        // value, falling back to the .tmp file.
        oldFile.renameTo(newFile)
        return if (newFile.exists()) {
            newFile
        } else {
            oldFile
        }
    }

    /**
     * 検查文件
     */
    internal fun checkDownloadFile(fileUrl: String, outputFile: String): File? {
        val fileType = getFileType(fileUrl)
        val fileName = Md5.md5String(fileUrl).plus(fileType)
        val file = File(outputFile, fileName)
        return if (file.exists()) {
            file
        } else {
            null
        }
    }

    /**
     * 获取临时下载名称
     */
    internal fun getFileTmpName(fileUrl: String): String {
        val name = Md5.md5String(fileUrl)
        return name.plus(".tmp")

    }

    private fun getFileType(url: String): String {
        // Strips the query and fragment, then takes the last path segment:
        // /files/report.pdf?v=2#top gives report.pdf and the type .pdf, while a segment without a
        // dot gives an empty type.
        val name = url.substringBefore('?').substringBefore('#').substringAfterLast('/')
        return if (name.contains('.')) name.substring(name.lastIndexOf('.')) else ""
    }

    /**
     * 获取网络图片（等到有了本地文件URL后才返回）
     */
    suspend fun getBitmapSynchronizeToLocalPath(context: Context, url: String): File? {
        // The cache lookup runs on the caller's dispatcher; only the Coil load and the file write
        // move to IO.
        val file = getCacheImage(url)
        file?.let { return it }
            ?: return withContext(Dispatchers.IO) {
                val request = ImageRequest.Builder(context)
                    .data(url)
                    .allowHardware(false)
                    .build()
                val imageLoader = Coil.imageLoader(context)
                // executeBlocking waits for the load; a failed load gives a null drawable, and the
                // method then returns null.
                val drawable = imageLoader.executeBlocking(request).drawable
                return@withContext if (drawable != null) {
                    val bitmap = drawable.toBitmap()
                    if (bitmap != null) {
                        // The name is everything after the last slash, the same key getCacheImage
                        // checks, so any query string stays part of the file name.
                        saveToSdcard(bitmap,
                            url.substring(url.lastIndexOf("/") + 1),
                            FileDownloadManager.getWaterMarkOutputPath())
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
    }

    /**
     * 获取缓存的图片
     */
    private fun getCacheImage(url: String): File? {
        val outputFile = getWaterMarkOutputPath() + File.separator +
                url.substring(url.lastIndexOf("/") + 1)
        val file = File(outputFile)
        return if (FileUtils.isFileExists(outputFile)) file else null
    }

    /**
     * 将bitmap保存到sd卡指定目录
     */
    internal fun saveToSdcard(bitmap: Bitmap, name: String, folder: String): File? {
        val dirFile = File(folder)
        if (!dirFile.exists()) {
            dirFile.mkdirs()
        }
        val file = File(folder, name)
        var out: OutputStream? = null
        try {
            out = FileOutputStream(file)
            // Always written as JPEG at quality 30, whatever the source format or the file
            // extension.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, out)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            // Only a failure to open the file returns null.
            return null
        } finally {
            try {
                // Errors on close are swallowed, and the file is still returned.
                out?.close()
            } catch (e: IOException) {
            }
        }
        return file
    }

    internal fun getWaterMarkOutputPath(): String {
        val file = File(PathUtils.getInternalAppCachePath(), "tempPreImage")
        if (!file.exists()) {
            file.mkdirs()
        }
        // The returned path ends with a separator, and the folder is created on first use.
        return file.absolutePath + File.separator
    }

    fun clearCache() {
        // Empties the image cache folder but deletes the default download folder itself; downloads
        // saved under another targetParent are left alone.
        FileUtils.deleteAllInDir(getWaterMarkOutputPath())
        FileUtils.delete(PathUtils.getInternalAppCachePath() + "/tempFolder")
    }
}

/*
 * Manages a folder under the app's external cache directory. copyPathToSandbox copies a content
 * URI or a file path into it under a fresh name, and clearFile empties that folder or any given
 * path.
 */
package com.tornevio.modulebase.utils

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.blankj.utilcode.util.CleanUtils
import com.luck.picture.lib.basic.PictureContentResolver
import com.luck.picture.lib.utils.PictureFileUtils
import top.zibin.luban.Checker
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream

object StorageUtils {
    private const val DEFAULT_DISK_CACHE_DIR = "luban_disk_cache"
    fun clearFile(path: String) =CleanUtils.cleanCustomDir(path)
    fun clearFile(context: Context) = CleanUtils.cleanCustomDir(
            getImageCompressCacheDirectory(context)
        )

    /**
     * Returns the new file's path on success and an empty string on any failure, including a
     * failed write.
     */
    fun copyPathToSandbox(context: Context, uri: String, realPath: String): String {
        var inputStream: InputStream? = null
        var fos: FileOutputStream? = null
        var targetPath = ""
        try {
            inputStream = if (Checker.isContent(uri)) {
                PictureContentResolver.getContentResolverOpenInputStream(
                    context, Uri.parse(uri)
                )
            } else {
                FileInputStream(File(uri))
            }
            // The suffix is taken from realPath, since a content URI need not end in an extension.
            targetPath = createFilePath(context, getSuffix(realPath))
            fos = FileOutputStream(targetPath)
            if (PictureFileUtils.writeFileFromIS(inputStream, fos)) {
                return targetPath
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            inputStream?.close()
            fos?.close()
        }
        return ""
    }

    private fun getSuffix(path: String): String {
        var suffix = ""
        // A dot at index 0 is not an extension: "photo.jpeg" gives ".jpeg", while ".nomedia" and
        // "photo" give "".
        if (path.lastIndexOf(".") != -1 && path.lastIndexOf(".") != 0) {
            suffix = path.substring(path.lastIndexOf("."))
        }
        return suffix
    }

    private fun createFilePath(
        context: Context,
        suffix: String
    ): String {
        // The name is the millisecond time, then a random 0 to 999, then the suffix, or ".jpg"
        // when none was found.
        return getImageCompressCacheDirectory(context) + '/' + System.currentTimeMillis() +
                (Math.random() * 1000).toInt() +
                if (TextUtils.isEmpty(suffix)) ".jpg" else suffix
    }

    /**
     * get image disk cache
     */
    fun getImageCompressCacheDirectory(context: Context): String {
        var cacheDir = ""
        val externalCacheDir = context.externalCacheDir
        if (externalCacheDir != null) {
            val file = File(externalCacheDir, DEFAULT_DISK_CACHE_DIR)
            // mkdirs() is false when the folder already exists, so an existing directory is
            // accepted too; with no external cache the result is empty.
            if (file.mkdirs() || file.exists() && file.isDirectory)
                cacheDir = file.path
        }
        return cacheDir
    }

}

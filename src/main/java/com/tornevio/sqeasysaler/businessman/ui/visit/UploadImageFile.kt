/*
 * Uploads an image file through the view model's imageUp. The key is the employee name from the
 * stored Qiniu token response, then a slash, then the file name.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit

import com.blankj.utilcode.util.LogUtils
import com.qiniu.android.storage.UploadManager
import java.io.File
import kotlin.coroutines.cancellation.CancellationException

suspend fun VisitViewModel.uploadImageFile(imagePath: String, uploadManager: UploadManager) {
    // Empty paths and "/" are skipped; upload exceptions are only logged, cancellation is rethrown.
    if (imagePath != "/" && imagePath.isNotEmpty()) {
        val file = File(imagePath)
        try {
            val key = "${qiNiuTokenRv.data?.empName}/${file.name}"
            imageUp(uploadManager, file, key)
        } catch (ex: CancellationException) {
            // Rethrowing keeps coroutine cancellation working, because the broad catch below would
            // otherwise swallow it.
            throw ex
        } catch (ex: Exception) {
            LogUtils.d("UploadImageError:${ex.message}")
        }
    }
}

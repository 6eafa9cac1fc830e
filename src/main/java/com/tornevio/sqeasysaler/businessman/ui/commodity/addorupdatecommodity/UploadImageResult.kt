/*
 * Uploads a local image through imageUp unless its path already contains the picture server URL,
 * in which case it counts as uploaded and is skipped.
 */
package com.tornevio.sqeasysaler.businessman.ui.commodity.addorupdatecommodity

import com.blankj.utilcode.util.LogUtils
import com.tornevio.modulebase.manager.UrlManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.qiniu.android.storage.UploadManager
import java.io.File

suspend fun AddOrUpdateCommodityViewModel.uploadImageResult(
    path: String,
    uploadManager: UploadManager
) {
    if (!path.contains(UrlManager.pictureUrl)) {
        val file = File(path)
        try {
            // Builds the key as companyID (or 0), then empName, then the file name, which is the
            // same key commitCommodity uses when it rewrites the path.
            imageUp(
                uploadManager = uploadManager,
                file = file,
                key = "${UserInfoManager.getUserInfo()?.companyID ?: "0"}/${qiNiuTokenRv.data?.empName}/${file.name}"
            )
        } catch (e: Exception) {
            // Failures are logged and rethrown.
            LogUtils.d("UploadImageError:${e.message}")
            throw e
        }
    }
}

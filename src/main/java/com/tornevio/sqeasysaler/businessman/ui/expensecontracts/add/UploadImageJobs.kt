/*
 * Starts one async upload per (key, file path) pair in the calling scope. Each Deferred goes into
 * the caller's jobList.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add

import com.blankj.utilcode.util.LogUtils
import com.tornevio.sqeasysaler.businessman.model.rv.QiniuToken
import com.qiniu.android.storage.UploadManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal fun CoroutineScope.uploadImageJobs(
    uploads: List<Pair<String, String>>,
    jobList: MutableList<Deferred<*>>,
    model: ExpenseContractsAddViewModel,
    token: QiniuToken,
    manager: UploadManager
) {
    uploads.forEach { pair ->
        val uploadJob = async {
            val file = File(pair.second)
            // If imageUp throws, the exception is caught and logged, so that job still completes
            // normally. The token's null upToken is passed as an empty string.
            return@async try {
                model.imageUp(token.upToken.orEmpty(), manager, file, pair.first)
            } catch (e: Exception) {
                LogUtils.d("UploadImageError:${e.message}")
            }
        }
        jobList.add(uploadJob)
    }
}

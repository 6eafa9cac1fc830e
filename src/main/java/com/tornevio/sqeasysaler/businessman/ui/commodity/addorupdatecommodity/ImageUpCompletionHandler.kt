/*
 * Resumes a waiting upload coroutine with the outcome of a Qiniu upload. On success it passes an
 * ImageIn that holds the server-returned key and the local file's size in bytes. On failure it
 * puts the response message into the view model's tips and passes null.
 */
package com.tornevio.sqeasysaler.businessman.ui.commodity.addorupdatecommodity

import com.tornevio.sqeasysaler.businessman.model.`in`.ImageIn
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UpCompletionHandler
import kotlinx.coroutines.CancellableContinuation
import org.json.JSONObject
import java.io.File
import java.math.BigDecimal
import kotlin.coroutines.resume

internal class ImageUpCompletionHandler(
    private val continuation: CancellableContinuation<ImageIn?>,
    private val file: File,
    private val viewModel: AddOrUpdateCommodityViewModel
) : UpCompletionHandler {
    override fun complete(key: String?, info: ResponseInfo, response: JSONObject?) {
        if (info.isOK) {
            continuation.resume(
                ImageIn(
                    0,
                    0,
                    response!!.getString("key"),
                    "",
                    BigDecimal(file.length()),
                    ""
                )
            )
        } else {
            // The message is posted before resuming, and the null tells the caller that the upload
            // failed.
            viewModel.tips.value = info.message
            continuation.resume(null)
        }
    }
}

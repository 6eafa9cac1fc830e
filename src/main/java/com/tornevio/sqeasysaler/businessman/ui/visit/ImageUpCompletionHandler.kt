/*
 * Bridges a Qiniu upload completion to a suspended coroutine. On success it resumes with an
 * ImageIn carrying the returned key and the file's byte length. On failure it shows the message
 * through the view model's tips and resumes with null.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit

import com.tornevio.sqeasysaler.businessman.model.`in`.ImageIn
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UpCompletionHandler
import java.io.File
import java.math.BigDecimal
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import org.json.JSONObject

class ImageUpCompletionHandler(private val continuation: CancellableContinuation<ImageIn?>,
                               private val file: File,
                               private val model: VisitViewModel) :
    UpCompletionHandler {
    override fun complete(key: String?, info: ResponseInfo, response: JSONObject?) {
        if (info.isOK) {
            // A successful response must contain "key", because getString throws otherwise.
            val name = response!!.getString("key")
            continuation.resume(ImageIn(0, 0, name, "", BigDecimal(file.length()), ""))
        } else {
            model.tips.value = info.message
            continuation.resume(null)
        }
    }

}

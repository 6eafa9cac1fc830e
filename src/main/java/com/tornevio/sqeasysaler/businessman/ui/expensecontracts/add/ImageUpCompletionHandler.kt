/*
 * Reports when a Qiniu upload finishes and resumes the waiting coroutine, whether the upload
 * succeeded or failed.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add

import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UpCompletionHandler
import kotlinx.coroutines.CancellableContinuation
import org.json.JSONObject
import kotlin.coroutines.resume

internal class ImageUpCompletionHandler(
    private val continuation: CancellableContinuation<Unit>,
    private val model: ExpenseContractsAddViewModel,
) : UpCompletionHandler {
    override fun complete(key: String?, info: ResponseInfo, response: JSONObject?) {
        if (info.isOK) {
            continuation.resume(Unit)
        } else {
            // On failure, the message is posted to the view model's tips. postValue is used
            // because the callback may run off the main thread. The continuation still resumes
            // normally, so the caller does not throw.
            model.tips.postValue(info.message)
            continuation.resume(Unit)
        }
    }
}

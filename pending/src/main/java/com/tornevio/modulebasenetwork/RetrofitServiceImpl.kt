package com.tornevio.modulebasenetwork

import com.tornevio.modulebase.entity.CheckVersionEntity
import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.modulebase.manager.UrlManager
import com.tornevio.modulemodel.CommonIn
import com.tornevio.modulemodel.CommonRv
import com.tornevio.modulemodel.`in`.AccountReconciliationShareIn
import com.tornevio.modulemodel.`in`.GetImageShareIn
import com.tornevio.modulemodel.`in`.GetYunPrinterAndTemplateIn
import com.tornevio.modulemodel.`in`.RequestYunPrintIn
import com.tornevio.modulemodel.rv.AccountReconciliationShareRv
import com.tornevio.modulemodel.rv.GetImageShareRv
import com.tornevio.modulemodel.rv.GetYunPrinterAndTemplateRv
import java.util.concurrent.CancellationException

import org.greenrobot.eventbus.EventBus

object RetrofitServiceImpl {

    /**
     * A getter, so the service is fetched from RetrofitManager on every call, not cached here.
     */
    private val service: RetrofitService
        get() = RetrofitManager.getService()

    private suspend fun <T> exceptionHandling(method: String, request: suspend () -> Result<T>): Result<T> {
        return try {
            request()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$method")
            Result.failure(e)
        }
    }

    /**
     * Adds the phone number to this same request object and returns it, so it can be chained
     * inside the call.
     */
    private fun <T : CommonIn> T.pack(): T {
        UserLoginInfoManager.addTelNumber(this)
        return this
    }

    /**
     * A false status becomes a failure carrying the server's message, and is also reported to
     * Bugly.
     */
    private fun <T : CommonRv> T.isOk(method: String): Result<T> {
        return if (status) {
            Result.success(this)
        } else {
            // Only this exact server text triggers the version-check event. Any other message just
            // fails.
            if (message == "您的版本过低,请更新最新版本!") {
                EventBus.getDefault().post(CheckVersionEntity(true))
            }
            BuglyManager.send("接口请求失败->$method")
            Result.failure(Exception(message))
        }
    }

    suspend fun getImageShare(request: GetImageShareIn): Result<GetImageShareRv> {
        val method = "getImageShare"
        // Read before the request, outside exceptionHandling, so an exception here is not turned
        // into a failed Result.
        val shareUrl = UrlManager.getShareUrl()
        return exceptionHandling(method) {
            service.getImageShare(
                shareUrl,
                request.pack()
            ).isOk(method)
        }
    }

    suspend fun getYunPrinterAndTemplate(
        request: GetYunPrinterAndTemplateIn,
    ): Result<GetYunPrinterAndTemplateRv> {
        val method = "getYunPrinterAndTemplate"
        return exceptionHandling(method) {
            service.getYunPrinterAndTemplate(
                request.pack()
            ).isOk(method)
        }
    }

    suspend fun requestYunPrint(
        request: RequestYunPrintIn,
    ): Result<CommonRv> {
        val method = "requestYunPrint"
        val cloudPrintUrl = UrlManager.getCloudPrintUrl()
        return exceptionHandling(method) {
            service.requestYunPrint(
                cloudPrintUrl,
                request.pack()
            ).isOk(method)
        }
    }

    suspend fun getAccountReconciliationShare(request: AccountReconciliationShareIn): Result<AccountReconciliationShareRv> {
        val method = "getAccountReconciliationShare"
        return exceptionHandling(method) {
            service.getAccountReconciliationShare(
                request.pack()
            ).isOk(method)
        }
    }

}

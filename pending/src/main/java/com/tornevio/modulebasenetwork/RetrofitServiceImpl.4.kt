package com.tornevio.modulebasenetwork

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.modulemodel.CommonRv
import com.tornevio.modulemodel.`in`.AddAnnexWithOrderIn
import com.tornevio.modulemodel.`in`.CreateTransferOrderIn
import com.tornevio.modulemodel.`in`.GetPTypePriceOfferRecentlyPriceIn
import com.tornevio.modulemodel.`in`.GetPTypeRecentInfoIn
import com.tornevio.modulemodel.rv.CommonCreateOrderRv
import com.tornevio.modulemodel.rv.CreateTransferOrderRv
import com.tornevio.modulemodel.rv.GetPTypePriceOfferRecentlyPriceRv
import com.tornevio.modulemodel.rv.GetPTypeRecentInfoRv
import java.util.concurrent.CancellationException

// Suspending calls that send each order or price request through the service
// and wrap the outcome in a Result.
// Members used here but declared elsewhere in the object:
//   private fun getService(): RetrofitService
//   private fun <T : CommonIn> T.pack(): T
//   private fun <T : CommonRv> T.isOk_gIAlu_s(s: String): Result<T>
object RetrofitServiceImpl {

    suspend fun getPTypePriceOfferRecentlyPrice_gIAlu_s(
        request: GetPTypePriceOfferRecentlyPriceIn
    ): Result<GetPTypePriceOfferRecentlyPriceRv?> {
        // The same name goes to the result check and the error report, so both point to this call.
        val methodName = "getPTypePriceOfferRecentlyPrice"
        try {
            // The request is packed before it is sent.
            val result = getService().getPTypePriceOfferRecentlyPrice(request.pack())
            return result.isOk_gIAlu_s(methodName)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation keeps propagating. The broader Exception catch
            // below would otherwise turn it into a failed Result. This catch must stay ahead of
            // that one, because CancellationException is an Exception subclass.
            throw e
        } catch (e: Exception) {
            // Any other thrown error is reported once, tagged with the method name, and returned
            // as a failure rather than thrown to the caller.
            BuglyManager.send("接口请求异常->$methodName")
            return Result.failure(e)
        }
    }

    /**
     * Same wrapping as above: cancellation is rethrown, and other errors are reported and returned
     * as a failure.
     */
    suspend fun getPTypeRecentInfo_gIAlu_s(request: GetPTypeRecentInfoIn): Result<GetPTypeRecentInfoRv?> {
        val methodName = "getPTypeRecentInfo"
        try {
            val result = getService().getPTypeRecentInfo(request.pack())
            return result.isOk_gIAlu_s(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            return Result.failure(e)
        }
    }

    suspend fun createTransferOrder_gIAlu_s(request: CreateTransferOrderIn): Result<CreateTransferOrderRv?> {
        val methodName = "createTransferOrder"
        try {
            val result = getService().createTransferOrder(request.pack())
            return result.isOk_gIAlu_s(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            return Result.failure(e)
        }
    }

    suspend fun updateTransferOrder_gIAlu_s(request: CreateTransferOrderIn): Result<CommonCreateOrderRv?> {
        val methodName = "updateTransferOrder"
        try {
            val result = getService().updateTransferOrder(request.pack())
            return result.isOk_gIAlu_s(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            return Result.failure(e)
        }
    }

    suspend fun addAnnexWithOrder_gIAlu_s(request: AddAnnexWithOrderIn): Result<CommonRv?> {
        val methodName = "addAnnexWithOrder"
        try {
            val result = getService().addAnnexWithOrder(request.pack())
            return result.isOk_gIAlu_s(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            return Result.failure(e)
        }
    }

}

package com.tornevio.sqeasysaler.businessman.network

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.sqeasysaler.businessman.model.`in`.GetPurchaseAndReturnOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.LogoffIn
import com.tornevio.sqeasysaler.businessman.model.`in`.RollBackDistributionIn
import com.tornevio.sqeasysaler.businessman.model.`in`.RollBackInspectedIn
import com.tornevio.sqeasysaler.businessman.model.`in`.RollBackLoadedCarOrderIn
import com.tornevio.sqeasysaler.businessman.model.`in`.UpdateETypeHeadIn
import com.tornevio.sqeasysaler.businessman.model.rv.CommonRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetPurchaseAndReturnOrderDetailRv
import java.util.concurrent.CancellationException

// Network calls that send a request, check the reply and report failures.
object RetrofitServiceImpl {

    /**
     * Non-cancellation exceptions never escape this method; they are reported and returned as
     * Result.failure, so callers only need to check the Result.
     */
    suspend fun updateETypeHead(request: UpdateETypeHeadIn): Result<CommonRv> {
        // Name of the enclosing function, used to tag error reports
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        // methodName is set before the try so the reply check and the error report in the catch
        // use the same tag.
        return try {
            val response = getService().updateETypeHead(request.pack())
            response.isOk(methodName)
        } catch (e: CancellationException) {
            // Rethrow so coroutine cancellation propagates; the Exception clause below would
            // otherwise catch it, report it as a failed request and return it as a failure.
            throw e
        } catch (e: Exception) {
            // The report is sent before the failure is returned, so every caught exception leaves
            // a trace tagged with the method name.
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(if(methodName == "getOcrResult")Exception("解析失败，数据有误")else e  )
        }
    }

    suspend fun unsubscribeAccount(request: LogoffIn): Result<CommonRv> {
        // Name of the enclosing function, used to tag error reports
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            val response = getService().unsubscribeAccount(request.pack())
            response.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(if(methodName == "getOcrResult")Exception("解析失败，数据有误")else e  )
        }
    }

    suspend fun getReplenishOrderDetail(request: GetPurchaseAndReturnOrderDetailIn): Result<GetPurchaseAndReturnOrderDetailRv> {
        // Name of the enclosing function, used to tag error reports
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            val response = getService().getReplenishOrderDetail(request.pack())
            response.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(if(methodName == "getOcrResult")Exception("解析失败，数据有误")else e  )
        }
    }

    suspend fun rollBackDistributionBill(request: RollBackDistributionIn): Result<CommonRv> {
        // A literal name keeps the tag fixed; unlike the reflective lookup above, it can never
        // fall back to an empty string.
        val methodName = "rollBackDistributionBill"
        return try {
            val response = getService().rollBackDistributionBill(request.pack())
            response.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(if(methodName == "getOcrResult")Exception("解析失败，数据有误")else e  )
        }
    }

    suspend fun rollBackLoadedCorOrder(request: RollBackLoadedCarOrderIn): Result<CommonRv> {
        val methodName = "rollBackDistributionBill"
        return try {
            val response = getService().rollBackLoadedCorOrder(request.pack())
            response.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(if(methodName == "getOcrResult")Exception("解析失败，数据有误")else e  )
        }
    }

    suspend fun rollBackInspectedBill(request: RollBackInspectedIn): Result<CommonRv> {
        val methodName = "rollBackInspectedBill"
        return try {
            val response = getService().rollBackInspectedBill(request.pack())
            response.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(if(methodName == "getOcrResult")Exception("解析失败，数据有误")else e  )
        }
    }
}

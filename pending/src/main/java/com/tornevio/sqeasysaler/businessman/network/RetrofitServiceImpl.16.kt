package com.tornevio.sqeasysaler.businessman.network

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.sqeasysaler.businessman.model.`in`.CreatePrePaymentOrderIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetVisitCountRankIn
import com.tornevio.sqeasysaler.businessman.model.rv.CreatePreReceiptOrderRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetVisitCountRankRv
import java.util.concurrent.CancellationException

// Suspending network calls for pre-payment, pre-receipt and visit-count rank requests
// that pack the request, call the Retrofit service and unwrap the result.
object RetrofitServiceImpl {

    //更新预收款订单
    suspend fun updatePrePaymentOrder(request: CreatePrePaymentOrderIn): Result<CreatePreReceiptOrderRv> {
        // Names the method by reflection on an anonymous object created here; falls back to an
        // empty string if no enclosing method is found.
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""

        var result:Any? = null
        try {
            // pack, the service call and isOk all run inside the try, so an exception from any of
            // them becomes a failed Result.
            result = getService().updatePrePaymentOrder(pack(request))
            return isOk(result, methodName)
        } catch (th: Exception) {
            // Catching Exception would also catch coroutine cancellation; rethrowing it lets the
            // caller's cancellation propagate instead of being returned as a failure.
            if (th is CancellationException) { //如果协程是取消异常，则需要再抛出来
                throw th
            }
            // Every non-cancellation failure is reported once, tagged with the method name, before
            // a failure Result is returned.
            BuglyManager.send("接口请求异常->$methodName")
            if (methodName == ::getOcrResult.name) { //OCR接口失败时返回统一的解析失败提示
                return Result.failure(Exception("解析失败，数据有误"))
            }
            // Returns the original exception so callers keep its type and message.
            return Result.failure(th)
        }
    }

    //新增预收款订单
    suspend fun createPrePaymentOrder(request: CreatePrePaymentOrderIn): Result<CreatePreReceiptOrderRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        var result:Any? = null
        try {
            // Same flow as updatePrePaymentOrder, with only the service endpoint changed.
            result = getService().createPrePaymentOrder(pack(request))
            return isOk(result, methodName)
        } catch (th: Exception) {
            if (th is CancellationException) { //如果协程是取消异常，则需要再抛出来
                throw th
            }
            BuglyManager.send("接口请求异常->$methodName")
            if (methodName == ::getOcrResult.name) { //OCR接口失败时返回统一的解析失败提示
                return Result.failure(Exception("解析失败，数据有误"))
            }
            return Result.failure(th)
        }
    }

    //更新预售订单(预付款)
    suspend fun updatePreReceiptOrder(request: CreatePrePaymentOrderIn): Result<CreatePreReceiptOrderRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        var result:Any? = null
        try {
            // Same flow as updatePrePaymentOrder, with only the service endpoint changed.
            result = getService().updatePreReceiptOrder(pack(request))
            return isOk(result, methodName)
        } catch (th: Exception) {
            if (th is CancellationException) { //如果协程是取消异常，则需要再抛出来
                throw th
            }
            BuglyManager.send("接口请求异常->$methodName")
            if (methodName == ::getOcrResult.name) { //OCR接口失败时返回统一的解析失败提示
                return Result.failure(Exception("解析失败，数据有误"))
            }
            return Result.failure(th)
        }
    }

    //新增预售订单(预付款)
    suspend fun createPreReceiptOrder(request: CreatePrePaymentOrderIn): Result<CreatePreReceiptOrderRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        var result:Any? = null
        try {
            // Same flow as updatePrePaymentOrder, with only the service endpoint changed.
            result = getService().createPreReceiptOrder(pack(request))
            return isOk(result, methodName)
        } catch (th: Exception) {
            if (th is CancellationException) { //如果协程是取消异常，则需要再抛出来
                throw th
            }
            BuglyManager.send("接口请求异常->$methodName")
            if (methodName == ::getOcrResult.name) { //OCR接口失败时返回统一的解析失败提示
                return Result.failure(Exception("解析失败，数据有误"))
            }
            return Result.failure(th)
        }
    }

    //查询拜访排行
    suspend fun getVisitCountRank(request: GetVisitCountRankIn): Result<GetVisitCountRankRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        var result:Any? = null
        try {
            // Same flow as updatePrePaymentOrder, but the request and result types differ.
            result = getService().getVisitCountRank(pack(request))
            return isOk(result, methodName)
        } catch (th: Exception) {
            if (th is CancellationException) { //如果协程是取消异常，则需要再抛出来
                throw th
            }
            BuglyManager.send("接口请求异常->$methodName")
            if (methodName == ::getOcrResult.name) { //OCR接口失败时返回统一的解析失败提示
                return Result.failure(Exception("解析失败，数据有误"))
            }
            return Result.failure(th)
        }
    }

}

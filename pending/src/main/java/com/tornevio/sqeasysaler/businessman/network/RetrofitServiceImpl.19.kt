package com.tornevio.sqeasysaler.businessman.network

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.sqeasysaler.businessman.model.`in`.GetOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetReportPaymentListIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetReportReceiptListIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetTransferOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetPrePaymentOrderDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetPreReceiptOrderDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetReportPaymentListRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetReportReceiptListRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetTransferOrderDetailRv
import java.util.concurrent.CancellationException

object RetrofitServiceImpl {

    //region 调拨单
    suspend fun getTransferOrderDetail(request: GetTransferOrderDetailIn): Result<GetTransferOrderDetailRv> {
        // Name of the enclosing function, used in error reports
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        // Exceptions thrown by the service call and by isOk both go to the failure path below, so
        // callers always receive a Result.
        return try {
            val rv = service.getTransferOrderDetail(pack(request))
            isOk(rv, methodName)
        } catch (e: CancellationException) {
            // Rethrow cancellation so the calling coroutine stops instead of receiving it as a
            // Result.failure. This catch must stay before the Exception catch, because
            // CancellationException is a subclass of Exception.
            throw e
        } catch (e: Exception) {
            // Only the method name is reported to Bugly, not the exception or the request.
            BuglyManager.send("接口请求异常->${methodName}")
            // Only a method named getOcrResult swaps the error for a fixed message. Every other
            // method passes the original exception through to the caller.
            if (methodName == "getOcrResult") {
                Result.failure(Exception("解析失败，数据有误"))
            } else {
                Result.failure(e)
            }
        }
    }

    //endregion

    //region 预收

    suspend fun getPreReceiptOrderDetail(request: GetOrderDetailIn): Result<GetPreReceiptOrderDetailRv> {
        // If enclosingMethod is null, the name is empty and the report reads just "接口请求异常->".
        val methodName =
            object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            val rv = service.getPreReceiptOrderDetail(pack(request))
            isOk(rv, methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${methodName}")
            if (methodName == "getOcrResult") {
                Result.failure(Exception("解析失败，数据有误"))
            } else {
                Result.failure(e)
            }
        }
    }

    //endregion

    //region 预付
    suspend fun getPrePaymentOrderDetail(request: GetOrderDetailIn): Result<GetPrePaymentOrderDetailRv> {
        val methodName =
            object {}.javaClass.enclosingMethod?.name ?: ""
        // Same error handling as getTransferOrderDetail: cancellation is rethrown and other
        // exceptions become Result.failure.
        return try {
            val rv = service.getPrePaymentOrderDetail(pack(request))
            isOk(rv, methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${methodName}")
            if (methodName == "getOcrResult") {
                Result.failure(Exception("解析失败，数据有误"))
            } else {
                Result.failure(e)
            }
        }
    }

    //endregion

    //region 收款统计
    suspend fun getReportReceiptList(request: GetReportReceiptListIn): Result<GetReportReceiptListRv> {
        val methodName =
            object {}.javaClass.enclosingMethod?.name ?: ""
        // Same error handling as getTransferOrderDetail, so only cancellation escapes this method.
        return try {
            val rv = service.getReportReceiptList(pack(request))
            isOk(rv, methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${methodName}")
            if (methodName == "getOcrResult") {
                Result.failure(Exception("解析失败，数据有误"))
            } else {
                Result.failure(e)
            }
        }
    }
    //endregion

    //region 付款统计
    suspend fun getReportPaymentList(request: GetReportPaymentListIn): Result<GetReportPaymentListRv> {
        val methodName =
            object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            val rv = service.getReportPaymentList(pack(request))
            isOk(rv, methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${methodName}")
            if (methodName == "getOcrResult") {
                Result.failure(Exception("解析失败，数据有误"))
            } else {
                Result.failure(e)
            }
        }
    }
    //endregion

}

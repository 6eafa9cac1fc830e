package com.tornevio.sqeasysaler.businessman.network

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.sqeasysaler.businessman.model.`in`.ConfirmDeliveryBillIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetKTypeByETypeIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSummaryDetailsIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetUnDeliveryBillsDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.RejectionDeliveryBillIn
import com.tornevio.sqeasysaler.businessman.model.rv.CommonRv
import com.tornevio.sqeasysaler.businessman.model.rv.ConfirmDeliveryBillRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetKTypeRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetSummaryDetailsRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetUnDeliveryBillsDetailRv
import java.util.concurrent.CancellationException

/**
 * Each call wraps one service request so callers get a Result: any exception except cancellation
 * is reported and returned as a failure rather than thrown.
 */
object RetrofitServiceImpl {

    suspend fun getSummaryDetails(
        request: GetSummaryDetailsIn
    ): Result<GetSummaryDetailsRv> {
        // The name of this function, used to tag failure reports
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            // The service is fetched inside the try, so a failure to obtain it is reported and
            // returned like a failed request.
            val service =
                getService()
            service.getSummaryDetails(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation keeps propagating; the general catch below would
            // otherwise turn it into an ordinary failure.
            throw e
        } catch (e: Exception) {
            // The report carries only the function name, which is empty if it could not be
            // resolved.
            BuglyManager.send("接口请求异常->" + methodName)
            // The caught exception is returned unchanged, except that a function named
            // getOcrResult returns a fixed message instead.
            Result.failure(
                if (methodName == "getOcrResult") Exception(
                    "解析失败，数据有误"
                ) else e
            )
        }
    }

    suspend fun getUnDeliveryBillDetail(
        request: GetUnDeliveryBillsDetailIn
    ): Result<GetUnDeliveryBillsDetailRv> {
        // Resolved as in getSummaryDetails, from the enclosing method of an anonymous object.
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            val service =
                getService()
            service.getUnDeliveryBillDetail(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->" + methodName)
            Result.failure(
                if (methodName == "getOcrResult") Exception(
                    "解析失败，数据有误"
                ) else e
            )
        }
    }

    suspend fun rejectionDeliveryBill(
        request: RejectionDeliveryBillIn
    ): Result<CommonRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            val service =
                getService()
            service.rejectionDeliveryBill(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->" + methodName)
            Result.failure(
                if (methodName == "getOcrResult") Exception(
                    "解析失败，数据有误"
                ) else e
            )
        }
    }

    suspend fun confirmDeliveryBill(
        request: ConfirmDeliveryBillIn
    ): Result<ConfirmDeliveryBillRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            val service =
                getService()
            service.confirmDeliveryBill(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->" + methodName)
            Result.failure(
                if (methodName == "getOcrResult") Exception(
                    "解析失败，数据有误"
                ) else e
            )
        }
    }

    suspend fun getKTypeByEType(
        request: GetKTypeByETypeIn
    ): Result<GetKTypeRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            val service =
                getService()
            service.getKTypeByEType(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->" + methodName)
            Result.failure(
                if (methodName == "getOcrResult") Exception(
                    "解析失败，数据有误"
                ) else e
            )
        }
    }
}

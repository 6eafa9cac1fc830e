package com.tornevio.sqeasysaler.businessman.network

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.sqeasysaler.businessman.model.`in`.GetTodayVisitedIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetVisitCustomerCountIn
import com.tornevio.sqeasysaler.businessman.model.`in`.RedOrderIn
import com.tornevio.sqeasysaler.businessman.model.rv.CommonRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetTodayVisitedRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetVisitCustomerCountRv
import java.util.concurrent.CancellationException

// Suspending network calls for red-order bills and visit lookups, with shared
// success or failure handling.
object RetrofitServiceImpl {
    suspend fun redCustomerExpenseBill(request: RedOrderIn): Result<CommonRv> {

        // The name tags the crash report and is passed to isOk, so it should match the service
        // method being called.
        var s = "redCustomerExpenseBill"

        try {
            return getService().redCustomerExpenseBill(request.pack()).let { it.isOk(s) }
        } catch (e: CancellationException) {
            // A CancellationException is rethrown before the general Exception catch so that
            // coroutine cancellation keeps propagating to the caller instead of being turned into
            // a failed Result.
            throw e
        } catch (e: Exception) {
            // Every other exception is reported to Bugly with the interface name, and the caller
            // gets Result.failure rather than a throw.
            BuglyManager.send("接口请求异常->${s}")
            // The exception is replaced by a fixed parse-failure message only when s is
            // "getOcrResult"; otherwise the caught exception itself becomes the failure.
            val exception = if (s == "getOcrResult") Exception("解析失败，数据有误") else e
            return Result.failure(exception)
        }
    }

    /**
     * Same error handling as redCustomerExpenseBill, tagged with its own name.
     */
    suspend fun redInsideExpenseBill(request: RedOrderIn): Result<CommonRv> {

        var s = "redInsideExpenseBill"

        try {
            return getService().redInsideExpenseBill(request.pack()).let { it.isOk(s) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${s}")
            val exception = if (s == "getOcrResult") Exception("解析失败，数据有误") else e
            return Result.failure(exception)
        }
    }

    suspend fun getTodayVisited(request: GetTodayVisitedIn): Result<GetTodayVisitedRv> {

        var s = "getTodayVisited"

        try {
            return getService().getTodayVisited(request.pack()).let { it.isOk(s) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${s}")
            val exception = if (s == "getOcrResult") Exception("解析失败，数据有误") else e
            return Result.failure(exception)
        }
    }

    suspend fun getVisitCustomerCount(request: GetVisitCustomerCountIn): Result<GetVisitCustomerCountRv> {

        var s = "getVisitCustomerCount"

        try {
            return getService().getVisitCustomerCount(request.pack()).let { it.isOk(s) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${s}")
            val exception = if (s == "getOcrResult") Exception("解析失败，数据有误") else e
            return Result.failure(exception)
        }
    }

    suspend fun redLossBill(request: RedOrderIn): Result<CommonRv> {

        var s = "redLossBill"

        try {
            return getService().redLossBill(request.pack()).let { it.isOk(s) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${s}")
            val exception = if (s == "getOcrResult") Exception("解析失败，数据有误") else e
            return Result.failure(exception)
        }
    }

    suspend fun redPurchaseBill(request: RedOrderIn): Result<CommonRv> {

        var s = "redPurchaseBill"

        try {
            return getService().redPurchaseBill(request.pack()).let { it.isOk(s) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${s}")
            val exception = if (s == "getOcrResult") Exception("解析失败，数据有误") else e
            return Result.failure(exception)
        }
    }

}

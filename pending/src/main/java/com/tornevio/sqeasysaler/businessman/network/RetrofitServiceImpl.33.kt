package com.tornevio.sqeasysaler.businessman.network

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.sqeasysaler.businessman.model.`in`.GetAccountReconciliationDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetAccountReconciliationListIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetBusinessDailyReportDetailByVisitSaleSummaryIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetPtrlLineIn
import com.tornevio.sqeasysaler.businessman.model.`in`.RollBackForTogetherAllocatedIn
import com.tornevio.sqeasysaler.businessman.model.rv.CommonRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetAccountReconciliationDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetBusinessDailyReportDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetGetAccountReconciliationListRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetPtrlLineRv
import java.util.concurrent.CancellationException

/**
 * Each call turns any failure into Result.failure instead of throwing, so callers branch on the
 * Result; coroutine cancellation is the only exception that still propagates.
 */
object RetrofitServiceImpl {

    suspend fun getBusinessDailyReportDetailByVisitSaleSummary(
        request: GetBusinessDailyReportDetailByVisitSaleSummaryIn
    ): Result<GetBusinessDailyReportDetailRv> {
        val s = "getBusinessDailyReportDetailByFundingSummary"
        // The CancellationException catch must stay above the Exception catch, since it is a
        // subclass of Exception and would otherwise be reported and returned as an ordinary
        // failure.
        return try {
            // getService() runs inside the try, so a failure to obtain the service is also
            // reported and returned as a failure rather than thrown.
            val service = getService()
            val response = service.getBusinessDailyReportDetailByVisitSaleSummary(request.pack())
            response.isOk("getBusinessDailyReportDetailByFundingSummary")
        } catch (e: CancellationException) {
            // 需要重新抛出取消异常以确保协程的正确取消行为
            throw e
        } catch (e: Exception) {
            // The tag in s names the endpoint in the crash report, so reports from these methods
            // can be told apart by this text alone.
            BuglyManager.send("接口请求异常->$s")
            // The original exception is returned unchanged unless the tag matches, so callers see
            // the real cause.
            Result.failure(if (s == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun rollBackForTogetherAllocated(
        request: RollBackForTogetherAllocatedIn
    ): Result<CommonRv> {
        val s = "rollBackForTogetherAllocated"
        return try {
            val service = getService()
            val response = service.rollBackForTogetherAllocated(request.pack())
            response.isOk("rollBackForTogetherAllocated")
        } catch (e: CancellationException) {
            // 需要重新抛出取消异常以确保协程的正确取消行为
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            Result.failure(if (s == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun getPtrlLineList(
        request: GetPtrlLineIn
    ): Result<GetPtrlLineRv> {
        val s = "getPtrlLineList"
        return try {
            val service = getService()
            val response = service.getPtrlLineList(request.pack())
            response.isOk("getPtrlLineList")
        } catch (e: CancellationException) {
            // 需要重新抛出取消异常以确保协程的正确取消行为
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            Result.failure(if (s == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun getAccountReconciliationList(
        request: GetAccountReconciliationListIn
    ): Result<GetGetAccountReconciliationListRv> {
        val s = "getAccountReconciliationList"
        return try {
            val service = getService()
            val response = service.getAccountReconciliationList(request.pack())
            response.isOk("getAccountReconciliationList")
        } catch (e: CancellationException) {
            // 需要重新抛出取消异常以确保协程的正确取消行为
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            Result.failure(if (s == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun getAccountReconciliationDetail(
        request: GetAccountReconciliationDetailIn
    ): Result<GetAccountReconciliationDetailRv> {
        val s = "getAccountReconciliationDetail"
        return try {
            val service = getService()
            val response = service.getAccountReconciliationDetail(request.pack())
            response.isOk("getAccountReconciliationDetail")
        } catch (e: CancellationException) {
            // 需要重新抛出取消异常以确保协程的正确取消行为
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            Result.failure(if (s == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

}

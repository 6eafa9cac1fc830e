package com.tornevio.sqeasysaler.businessman.network

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.sqeasysaler.businessman.model.`in`.CreateExpenseOrderIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetAccountTotalListDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetAccountTotalListIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetVisitCoverageRateIn
import com.tornevio.sqeasysaler.businessman.model.rv.CommonRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetAccountTotalListDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetAccountTotalListRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetVisitCoverageRateRv
import java.util.concurrent.CancellationException

// Suspend service calls that send a packed request and return its checked result, or a
// failure result when the call throws. Helpers used here:
//   private fun getService(): RetrofitService
//   private fun <T : CommonRv> T.isOk_gIAlu_s(s: String): Result<T>
//   private fun <T : CommonIn> T.pack(): T
object RetrofitServiceImpl {
    /**
     * Callers see failures through the Result, not as a throw, except for cancellation and Errors.
     */
    suspend fun getVisitCoverageRate_gIAlu_s(request: GetVisitCoverageRateIn): Result<GetVisitCoverageRateRv> {
        // Name of this method, used in the error report
        val tag = object {}.javaClass.enclosingMethod?.name ?: ""
        // Only Exception is caught, so Errors still propagate. Anything thrown by getService,
        // pack, the call itself or isOk_gIAlu_s becomes one report plus a failure Result.
        return try {
            getService().getVisitCoverageRate(request.pack()).isOk_gIAlu_s(tag)
        } catch (e: Exception) {
            // Cancellation has to escape the catch. Turning it into a failure Result would let a
            // cancelled coroutine carry on as if the call had only failed.
            if (e is CancellationException) throw e
            BuglyManager.send("接口请求异常->$tag")
            // The caller gets the original exception unless the tag is "getOcrResult", which gets
            // a fixed parse-failure message instead.
            Result.failure(if (tag == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun updateCustomerExpenseOrder_gIAlu_s(request: CreateExpenseOrderIn): Result<CommonRv> {
        // Same pattern as above. If no enclosing method is found, the tag is empty and the report
        // carries no method name.
        val tag = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            getService().updateCustomerExpenseOrder(request.pack()).isOk_gIAlu_s(tag)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            BuglyManager.send("接口请求异常->$tag")
            Result.failure(if (tag == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun updateInsideExpenseOrder_gIAlu_s(request: CreateExpenseOrderIn): Result<CommonRv> {
        val tag = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            getService().updateInsideExpenseOrder(request.pack()).isOk_gIAlu_s(tag)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            BuglyManager.send("接口请求异常->$tag")
            Result.failure(if (tag == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun getAccountTotalList_gIAlu_s(request: GetAccountTotalListIn): Result<GetAccountTotalListRv> {
        val tag = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            getService().getAccountTotalList(request.pack()).isOk_gIAlu_s(tag)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            BuglyManager.send("接口请求异常->$tag")
            Result.failure(if (tag == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun getAccountTotalListDetail_gIAlu_s(request: GetAccountTotalListDetailIn): Result<GetAccountTotalListDetailRv> {
        val tag = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            getService().getAccountTotalListDetail(request.pack()).isOk_gIAlu_s(tag)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            BuglyManager.send("接口请求异常->$tag")
            Result.failure(if (tag == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }
}

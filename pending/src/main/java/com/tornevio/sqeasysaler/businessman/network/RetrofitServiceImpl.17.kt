package com.tornevio.sqeasysaler.businessman.network

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.sqeasysaler.businessman.model.`in`.CreateExpenseOrderIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetExpenseOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetPTypeCostPriceIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetVisitPlanCompletionRateIn
import com.tornevio.sqeasysaler.businessman.model.rv.CreateExpenseOrderRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetExpenseOrderDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetPTypeCostPriceRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetVisitPlanCompletionRateRv
import java.util.concurrent.CancellationException

/**
 * Every call here follows the same shape: cancellation is rethrown, other exceptions are reported
 * and returned as Result.failure instead of thrown.
 */
object RetrofitServiceImpl {

    /**
     * 获取销访计划完成率
     */
    suspend fun getVisitPlanCompletionRate(request: GetVisitPlanCompletionRateIn): Result<GetVisitPlanCompletionRateRv> {
        // the name of the enclosing method is used when reporting a failure
        var method: String = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            getService().getVisitPlanCompletionRate(request.pack()).isOk(method)
        } catch (e: CancellationException) {
            // Coroutine cancellation uses this exception type, so rethrowing it keeps a cancelled
            // caller cancelled instead of receiving a failed Result.
            throw e
        } catch (e: Exception) {
            // Reported before the failure is returned; the message carries the method name, or
            // nothing after the arrow if it could not be resolved.
            BuglyManager.send("接口请求异常->$method")
            // Only a method named getOcrResult swaps the error for a fixed message; any other name
            // passes the caught exception through unchanged.
            Result.failure(
                if (method == "getOcrResult") Exception("解析失败，数据有误")
                else e
            )
        }
    }

    /**
     * 创建客户费用订单
     */
    suspend fun createCustomerExpenseOrder(request: CreateExpenseOrderIn): Result<CreateExpenseOrderRv> {
        // Resolved at runtime from the enclosing method, so renaming the function changes what
        // gets reported.
        var method: String = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            getService().createCustomerExpenseOrder(request.pack()).isOk(method)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$method")
            Result.failure(
                if (method == "getOcrResult") Exception("解析失败，数据有误")
                else e
            )
        }
    }

    /**
     * 创建内部费用订单
     */
    suspend fun createInsideExpenseOrder(request: CreateExpenseOrderIn): Result<CreateExpenseOrderRv> {
        var method: String = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            getService().createInsideExpenseOrder(request.pack()).isOk(method)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$method")
            Result.failure(
                if (method == "getOcrResult") Exception("解析失败，数据有误")
                else e
            )
        }
    }

    /**
     * 获取商品成本价
     */
    suspend fun getPTypeCostPrice(request: GetPTypeCostPriceIn): Result<GetPTypeCostPriceRv> {
        var method: String = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            getService().getPTypeCostPrice(request.pack()).isOk(method)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$method")
            Result.failure(
                if (method == "getOcrResult") Exception("解析失败，数据有误")
                else e
            )
        }
    }

    /**
     * 获取费用订单详情
     */
    suspend fun getExpenseOrderDetail(request: GetExpenseOrderDetailIn): Result<GetExpenseOrderDetailRv> {
        var method: String = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            getService().getExpenseOrderDetail(request.pack()).isOk(method)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$method")
            Result.failure(
                if (method == "getOcrResult") Exception("解析失败，数据有误")
                else e
            )
        }
    }
}

package com.tornevio.sqeasysaler.businessman.network

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.sqeasysaler.businessman.model.`in`.AddDistributionIn
import com.tornevio.sqeasysaler.businessman.model.`in`.AddTogetherAllocationIn
import com.tornevio.sqeasysaler.businessman.model.`in`.CreateSelfVisitPlanIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSelfCreatePlanIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetWaitVisitByCustomerIn
import com.tornevio.sqeasysaler.businessman.model.rv.CommonRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetSelfCreatePlanRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetWaitVisitByCustomerRv
import com.tornevio.sqeasysaler.businessman.model.rv.UnallocatedRv
import java.util.concurrent.CancellationException

/**
 * Each call wraps one endpoint and turns any failure into Result.failure, so callers branch on the
 * Result instead of catching exceptions.
 */
object RetrofitServiceImpl {

    /**
     * Same shape as the wrappers below: success and failure both come back through the Result, and
     * only cancellation is rethrown.
     */
    suspend fun addDistribution(request: AddDistributionIn): Result<UnallocatedRv> {
        // name of this function, reported when the request fails
        val methodName = object {}.javaClass.enclosingMethod?.name.orEmpty()
        // Exceptions from getService(), the call and isOk all land in the catch blocks below.
        return try {
            getService()
                .addDistribution(request.pack())
                .isOk(methodName)
        } catch (e: CancellationException) {
            // Cancellation must propagate so the calling coroutine stops; catching it as a plain
            // Exception would turn a cancelled request into an ordinary failure.
            throw e
        } catch (e: Exception) {
            val executeInfo = "接口请求异常->$methodName"
            // The report carries only the function name, not the exception; the exception itself
            // goes back to the caller in the Result.
            BuglyManager.send(executeInfo)
            //如果是OCR的请求,返回解析失败，数据有错提示
            if (methodName == RetrofitService::getOcrResult.name) {
                Result.failure(Exception("解析失败，数据有误"))
            } else {
                Result.failure(e)
            }
        }
    }

    suspend fun addSummaryIndex(request: AddTogetherAllocationIn): Result<CommonRv> {
        // name of this function, reported when the request fails
        val methodName = object {}.javaClass.enclosingMethod?.name.orEmpty()
        return try {
            getService()
                .addSummaryIndex(request.pack())
                .isOk(methodName)
        } catch (e: CancellationException) {
            // Rethrown for the same reason as in addDistribution.
            throw e
        } catch (e: Exception) {
            val executeInfo = "接口请求异常->$methodName"
            BuglyManager.send(executeInfo)
            //如果是OCR的请求,返回解析失败，数据有错提示
            if (methodName == RetrofitService::getOcrResult.name) {
                Result.failure(Exception("解析失败，数据有误"))
            } else {
                Result.failure(e)
            }
        }
    }

    suspend fun getWaitVisitByCustomer(request: GetWaitVisitByCustomerIn): Result<GetWaitVisitByCustomerRv> {
        // name of this function, reported when the request fails
        val methodName = object {}.javaClass.enclosingMethod?.name.orEmpty()
        return try {
            getService()
                .getWaitVisitByCustomer(request.pack())
                .isOk(methodName)
        } catch (e: CancellationException) {
            // Rethrown for the same reason as in addDistribution.
            throw e
        } catch (e: Exception) {
            val executeInfo = "接口请求异常->$methodName"
            BuglyManager.send(executeInfo)
            //如果是OCR的请求,返回解析失败，数据有错提示
            if (methodName == RetrofitService::getOcrResult.name) {
                Result.failure(Exception("解析失败，数据有误"))
            } else {
                Result.failure(e)
            }
        }
    }

    suspend fun getSelfCreateVisitPlanCustomer(request: GetSelfCreatePlanIn): Result<GetSelfCreatePlanRv> {
        // name of this function, reported when the request fails
        val methodName = object {}.javaClass.enclosingMethod?.name.orEmpty()
        return try {
            getService()
                .getSelfCreateVisitPlanCustomer(request.pack())
                .isOk(methodName)
        } catch (e: CancellationException) {
            // Rethrown for the same reason as in addDistribution.
            throw e
        } catch (e: Exception) {
            val executeInfo = "接口请求异常->$methodName"
            BuglyManager.send(executeInfo)
            //如果是OCR的请求,返回解析失败，数据有错提示
            if (methodName == RetrofitService::getOcrResult.name) {
                Result.failure(Exception("解析失败，数据有误"))
            } else {
                Result.failure(e)
            }
        }
    }

    suspend fun createSelfVisitPlan(request: CreateSelfVisitPlanIn): Result<CommonRv> {
        // name of this function, reported when the request fails
        val methodName = object {}.javaClass.enclosingMethod?.name.orEmpty()
        return try {
            getService()
                .createSelfVisitPlan(request.pack())
                .isOk(methodName)
        } catch (e: CancellationException) {
            // Rethrown for the same reason as in addDistribution.
            throw e
        } catch (e: Exception) {
            val executeInfo = "接口请求异常->$methodName"
            BuglyManager.send(executeInfo)
            //如果是OCR的请求,返回解析失败，数据有错提示
            if (methodName == RetrofitService::getOcrResult.name) {
                Result.failure(Exception("解析失败，数据有误"))
            } else {
                Result.failure(e)
            }
        }
    }

}

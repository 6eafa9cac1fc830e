package com.tornevio.sqeasysaler.businessman.network

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.sqeasysaler.businessman.model.`in`.GetETypeIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetOrderIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetVisitPlanDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetVisitPlanIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetETypeRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetOrderRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetVisitDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetVisitPlanRv
import java.util.concurrent.CancellationException

/**
 * Turns each service call into a Result, so failures other than coroutine cancellation are
 * reported and returned instead of thrown.
 */
object RetrofitServiceImpl {
    suspend fun getVisitPlan(request: GetVisitPlanIn): Result<GetVisitPlanRv> {
        // The anonymous object's enclosing method gives the name of this call for error reports
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""

        // Keep the CancellationException branch before the Exception branch. CancellationException
        // is itself an Exception, so the broader catch would otherwise turn a cancelled coroutine
        // into a failure Result and let the caller carry on.
        return try {
            // Anything thrown by pack, getService or isOk is handled by the catches below.
            getService().getVisitPlan(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            // 协程正常退出由系统控制，这里抛出异常
            throw e
        } catch (e: Exception) {
            // Every non-cancellation failure is reported with the method name. If the name lookup
            // found nothing, only the prefix is sent.
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(
                if (methodName == "getOcrResult") {
                    Exception("解析失败，数据有误")
                } else {
                    e
                }
            )
        }
    }

    suspend fun getVisitDetail(request: GetVisitPlanDetailIn): Result<GetVisitDetailRv> {
        // This uses the same name lookup as getVisitPlan. The name tags the failure report and is
        // passed to isOk.
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""

        return try {
            getService().getVisitDetail(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            // 协程正常退出由系统控制，这里抛出异常
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(
                if (methodName == "getOcrResult") {
                    Exception("解析失败，数据有误")
                } else {
                    e
                }
            )
        }
    }

    suspend fun getOrderInfo(request: GetOrderIn): Result<GetOrderRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""

        return try {
            getService().getOrderInfo(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            // 协程正常退出由系统控制，这里抛出异常
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(
                if (methodName == "getOcrResult") {
                    Exception("解析失败，数据有误")
                } else {
                    e
                }
            )
        }
    }

    suspend fun getETypeInfo(request: GetETypeIn): Result<GetETypeRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""

        return try {
            getService().getETypeInfo(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            // 协程正常退出由系统控制，这里抛出异常
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(
                if (methodName == "getOcrResult") {
                    Exception("解析失败，数据有误")
                } else {
                    e
                }
            )
        }
    }

    suspend fun getETypeInfoByDepotOfCar(request: GetETypeIn): Result<GetETypeRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""

        return try {
            getService().getETypeInfoByDepotOfCar(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            // 协程正常退出由系统控制，这里抛出异常
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(
                if (methodName == "getOcrResult") {
                    Exception("解析失败，数据有误")
                } else {
                    e
                }
            )
        }
    }
}

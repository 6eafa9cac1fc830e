package com.tornevio.sqeasysaler.businessman.network

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.sqeasysaler.businessman.model.`in`.FulfilledDistributionDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetDistributionIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetFulfilledDistributionIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetFulfilledDistributionRV
import com.tornevio.sqeasysaler.businessman.model.`in`.GetWaitDistributionIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetWaitDistributionRv
import com.tornevio.sqeasysaler.businessman.model.`in`.NotDistributionIn
import com.tornevio.sqeasysaler.businessman.model.rv.CommonRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetDistributionRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetFulfilledDistributionDetailRv
import java.util.concurrent.CancellationException

/**
 * Each call wraps one service request so callers get a Result instead of a thrown exception,
 * except when the coroutine is cancelled.
 */
object RetrofitServiceImpl {

    //配货接口中的基础操作

    /**
     * 获取待配货单列表
     */
    suspend fun getWaitDistribution(request: GetWaitDistributionIn): Result<GetWaitDistributionRv> {
        //获取方法名称
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            getService().getWaitDistribution(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            // Rethrown so cancellation still reaches the coroutine machinery; the general
            // Exception catch below would otherwise turn a cancelled request into an ordinary
            // failure.
            throw e
        } catch (e: Exception) {
            // Every failure is reported before it is returned, tagged with the name of the calling
            // function, or with nothing after the arrow if that name could not be resolved.
            BuglyManager.send("接口请求异常->$methodName")
            // The original exception is kept as the failure, so callers can still inspect its type
            // and message.
            Result.failure(if (methodName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    /**
     * 获取已完成配货单列表
     */
    suspend fun getFulfilledDistribution(request: GetFulfilledDistributionIn): Result<GetFulfilledDistributionRV> {
        //获取方法名称
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            getService().getFulfilledDistribution(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(if (methodName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    /**
     * 待配货 单个订单内容
     */
    suspend fun getDistributionBillInfo(request: GetDistributionIn): Result<GetDistributionRv> {
        //获取方法名称
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            getService().getDistributionBillInfo(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(if (methodName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    /**
     * 已配货 单个订单内容
     */
    suspend fun getFulfilledDistributionDetail(request: FulfilledDistributionDetailIn): Result<GetFulfilledDistributionDetailRv> {
        //获取方法名称
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            getService().getFulfilledDistributionDetail(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(if (methodName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    /**
     * 标记未配货
     */
    suspend fun notDistribution(request: NotDistributionIn): Result<CommonRv> {
        //获取方法名称
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            getService().notDistribution(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(if (methodName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

}

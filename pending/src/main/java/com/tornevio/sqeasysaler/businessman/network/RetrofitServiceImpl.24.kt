package com.tornevio.sqeasysaler.businessman.network

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.sqeasysaler.businessman.model.`in`.CommonIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetPrintTemplateIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetStockByCarDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetStockByCarIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetTodayInfoIn
import com.tornevio.sqeasysaler.businessman.model.rv.CommonRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetPrintTemplateRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetStockByCarDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetStockByCarRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetTodayInfoRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetWealthDetailRv
import java.util.concurrent.CancellationException

// This file holds one part of the RetrofitServiceImpl object: the suspend calls that
// fetch wealth, today's info, car stock and print templates, and report failures.
// Members used here but declared in other parts:
//   private fun getService(): RetrofitService
//   private fun <T : CommonIn> T.pack(): T
//   private fun <T : CommonRv> T.isOk(s: String): Result<T>
object RetrofitServiceImpl {

    /**
     * 查询财富明细
     */
    suspend fun getWealthDetail(request: CommonIn): Result<GetWealthDetailRv> {
        // the anonymous object's enclosing method gives this function's name
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        // Any other exception from the call or from isOk ends as Result.failure, so this function
        // throws only on cancellation.
        return try {
            getService().getWealthDetail(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general catch. Otherwise Exception would absorb
            // it and turn a cancelled coroutine into an ordinary Result.failure.
            throw e
        } catch (e: Exception) {
            // Each failure is reported with the function name, so reports can be told apart by
            // endpoint.
            BuglyManager.send("接口请求异常->$methodName")
            val throwable = if (methodName == "getOcrResult")
                Exception("解析失败，数据有误") else e
            Result.failure(throwable)
        }
    }

    /**
     * Fetches today's info with the same wrapping as getWealthDetail: the request is packed, the
     * response goes through isOk, and failures are reported and returned as Result.failure.
     */
    suspend fun getTodayInfo(request: GetTodayInfoIn): Result<GetTodayInfoRv> {
        // The name is resolved at run time, so renaming the function changes the name passed to
        // isOk and to the report.
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            getService().getTodayInfo(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            val throwable = if (methodName == "getOcrResult")
                Exception("解析失败，数据有误") else e
            Result.failure(throwable)
        }
    }

    /**
     * 查询车辆库存
     */
    suspend fun getStockByCar(request: GetStockByCarIn): Result<GetStockByCarRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            getService().getStockByCar(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            val throwable = if (methodName == "getOcrResult")
                Exception("解析失败，数据有误") else e
            Result.failure(throwable)
        }
    }

    /**
     * 查询车辆库存明细
     */
    suspend fun getStockByCarDetail(request: GetStockByCarDetailIn): Result<GetStockByCarDetailRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            getService().getStockByCarDetail(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            val throwable = if (methodName == "getOcrResult")
                Exception("解析失败，数据有误") else e
            Result.failure(throwable)
        }
    }

    /**
     * 蓝牙打印模板
     */
    suspend fun getBluetoothPrintTemplate(request: GetPrintTemplateIn): Result<GetPrintTemplateRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            getService().getBluetoothPrintTemplate(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            val throwable = if (methodName == "getOcrResult")
                Exception("解析失败，数据有误") else e
            Result.failure(throwable)
        }
    }

}

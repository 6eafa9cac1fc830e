package com.tornevio.sqeasysaler.businessman.network

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.sqeasysaler.businessman.model.`in`.CustomerCheckinIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetKTypeIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetOrderRecordByCustomerIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetVisitCustomerIn
import com.tornevio.sqeasysaler.businessman.model.rv.CustomerCheckinRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetKTypeRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetOrderDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetOrderRecordByCustomerRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetVisitCustomerRv
import java.util.concurrent.CancellationException

// Suspending network calls; a failed request is reported to Bugly
// and returned as a failed Result.
object RetrofitServiceImpl {

    suspend fun getKTypeInfo(request: GetKTypeIn): Result<GetKTypeRv> {
        // The label is read from the JVM method enclosing an anonymous object, so reports follow
        // this function's name without a hand-written string; it falls back to empty when no
        // enclosing method is found.
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        try {
            return getService().getKTypeInfo(request.pack()).isOk(methodName)
        }catch (e: CancellationException) { throw e }
        catch (ex: Exception) {
            // With an empty name the label ends in "->" and names no call.
            BuglyManager.send("接口请求异常->$methodName")
            return Result.failure(if (methodName=="getOcrResult") Exception("解析失败，数据有误") else ex)
        }
    }
    suspend fun getOrderDetail(request: GetOrderDetailIn): Result<GetOrderDetailRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        try {
            return getService().getOrderDetail(request.pack()).isOk(methodName)
        }catch (e: CancellationException) { throw e }
        catch (ex: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            return Result.failure(if (methodName=="getOcrResult") Exception("解析失败，数据有误") else ex)
        }
    }
    suspend fun getVisitCustomer(request: GetVisitCustomerIn): Result<GetVisitCustomerRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        try {
            return getService().getVisitCustomer(request.pack()).isOk(methodName)
        }catch (e: CancellationException) { throw e }
        catch (ex: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            return Result.failure(if (methodName=="getOcrResult") Exception("解析失败，数据有误") else ex)
        }
    }
    suspend fun getOrderRecordByCustomer(request: GetOrderRecordByCustomerIn): Result<GetOrderRecordByCustomerRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        try {
            // The label is this wrapper's name, getOrderRecordByCustomer, not the service method
            // getCustomerOrderRecord, so reports must be searched by the wrapper name.
            return getService().getCustomerOrderRecord(request.pack()).isOk(methodName)
        }catch (e: CancellationException) { throw e }
        catch (ex: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            return Result.failure(if (methodName=="getOcrResult") Exception("解析失败，数据有误") else ex)
        }
    }
    suspend fun customerCheckIn(request: CustomerCheckinIn): Result<CustomerCheckinRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        try {
            // The label is "customerCheckIn", while the service method is spelled customerCheckin.
            return getService().customerCheckin(request.pack()).isOk(methodName)
        }catch (e: CancellationException) { throw e }
        catch (ex: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            return Result.failure(if (methodName=="getOcrResult") Exception("解析失败，数据有误") else ex)
        }
    }
}

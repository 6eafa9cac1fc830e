package com.tornevio.sqeasysaler.businessman.network

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.sqeasysaler.businessman.model.`in`.AuditIn
import com.tornevio.sqeasysaler.businessman.model.`in`.CustomerCheckoutIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetAccountListIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetVisitRecordIn
import com.tornevio.sqeasysaler.businessman.model.rv.CustomerCheckoutRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetAccountListRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetAuditIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetAuditRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetVisitRecordRv
import com.tornevio.sqeasysaler.businessman.model.rv.VerifyRv
import java.util.concurrent.CancellationException

/**
 * Each wrapper turns one service call into a Result, so callers get failures as values instead of
 * exceptions.
 */
object RetrofitServiceImpl {

    suspend fun customerCheckout(request: CustomerCheckoutIn): Result<CustomerCheckoutRv> = kotlin.run {
        // The anonymous object's enclosing method gives the name of this function for error reports
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        // The service lookup and request packing sit inside the try, so their failures are
        // reported and returned like network errors.
        try {
            val service = getService()
            val valueNotNull = request.pack()
            val res = service.customerCheckout(valueNotNull)
            // run is inline, so this return leaves customerCheckout itself, not just the lambda.
            return res.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Only the method name is reported here; the exception itself goes back to the caller
            // in the Result.
            BuglyManager.send("接口请求异常->" + methodName)
            return Result.failure(if (methodName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    /**
     * Same pattern as customerCheckout. The name reported on failure comes from this function, so
     * renaming it changes the report.
     */
    suspend fun getVisitRecordByCustomer(request: GetVisitRecordIn): Result<GetVisitRecordRv> = kotlin.run {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        try {
            val service = getService()
            val valueNotNull = request.pack()
            val res = service.getVisitRecordByCustomer(valueNotNull)
            return res.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->" + methodName)
            return Result.failure(if (methodName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    /**
     * Same pattern as customerCheckout.
     */
    suspend fun getAccountList(request: GetAccountListIn): Result<GetAccountListRv> = kotlin.run {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        try {
            val service = getService()
            val valueNotNull = request.pack()
            val res = service.getAccountList(valueNotNull)
            return res.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->" + methodName)
            return Result.failure(if (methodName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    /**
     * Same pattern as customerCheckout.
     */
    suspend fun getAuditBills(request: GetAuditIn): Result<GetAuditRv> = kotlin.run {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        try {
            val service = getService()
            val valueNotNull = request.pack()
            val res = service.getAuditBills(valueNotNull)
            return res.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->" + methodName)
            return Result.failure(if (methodName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    /**
     * Same pattern as customerCheckout.
     */
    suspend fun verify(request: AuditIn): Result<VerifyRv> = kotlin.run {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        try {
            val service = getService()
            val valueNotNull = request.pack()
            val res = service.verify(valueNotNull)
            return res.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->" + methodName)
            return Result.failure(if (methodName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    /**
     * Same pattern as verify, with the same request and response types.
     */
    suspend fun antiAudit(request: AuditIn): Result<VerifyRv> = kotlin.run {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        try {
            val service = getService()
            val valueNotNull = request.pack()
            val res = service.antiAudit(valueNotNull)
            return res.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->" + methodName)
            return Result.failure(if (methodName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

}

package com.tornevio.sqeasysaler.businessman.network

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.sqeasysaler.businessman.model.`in`.AddAccountReconciliationIn
import com.tornevio.sqeasysaler.businessman.model.`in`.ExamineBillIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetAccountReconciliationByCustomerIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSaleReportDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSaleReportIn
import com.tornevio.sqeasysaler.businessman.model.`in`.ReconciliationConfirmationIn
import com.tornevio.sqeasysaler.businessman.model.rv.CommonRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetAccountReconciliationByCustomerRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetSaleReportDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetSaleReportRv
import java.util.concurrent.CancellationException

// Network calls for account reconciliation, sale reports and storage inspection, each
// with the same error handling.
object RetrofitServiceImpl {

    /**查询客户对账单*/
    suspend fun getAccountReconciliationByCustomer(request: GetAccountReconciliationByCustomerIn): Result<GetAccountReconciliationByCustomerRv> {
        // The same name is passed to isOk and used in the crash report text, so a failure can be
        // traced to its call.
        val n = "getAccountReconciliationByCustomer"
        return try {
            // An exception thrown by isOk is caught below as well, because the call runs inside
            // the try.
            getService().getAccountReconciliationByCustomer(request.pack()).isOk(n)
        } catch (e: CancellationException) {
            // Coroutine cancellation arrives as this exception, a subclass of Exception.
            // Rethrowing it before the general catch lets the caller's scope cancel, instead of
            // turning the cancellation into a failure Result and a crash report.
            throw e
        } catch (e: Exception) {
            // Any other exception, including network and parsing errors, is reported and then
            // returned as a failure. Callers get it as a value instead of a throw.
            BuglyManager.send("接口请求异常->${n}")
            Result.failure(if (n == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    /**新增对账*/
    suspend fun addAccountReconciliation(request: AddAccountReconciliationIn): Result<CommonRv> {
        val n = "addAccountReconciliation"
        return try {
            getService().addAccountReconciliation(request.pack()).isOk(n)
        } catch (e: CancellationException) {
            // Same cancellation rule as above; keep this catch ahead of the general one.
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${n}")
            Result.failure(if (n == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    /**对账确认*/
    suspend fun reconciliationConfirmation(request: ReconciliationConfirmationIn): Result<CommonRv> {
        val n = "reconciliationConfirmation"
        return try {
            getService().reconciliationConfirmation(request.pack()).isOk(n)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${n}")
            Result.failure(if (n == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    /**查询销售报表*/
    suspend fun getSaleReport(request: GetSaleReportIn): Result<GetSaleReportRv> {
        val n = "GetSaleReport"
        return try {
            getService().getSaleReport(request.pack()).isOk(n)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${n}")
            Result.failure(if (n == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    /**查询销售报表明细*/
    suspend fun getSaleReportDetail(request: GetSaleReportDetailIn): Result<GetSaleReportDetailRv> {
        val n = "GetSaleReport"
        return try {
            getService().getSaleReportDetail(request.pack()).isOk(n)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${n}")
            Result.failure(if (n == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    /**暂存查看*/
    suspend fun temporaryStorageInspection(request: ExamineBillIn): Result<CommonRv> {
        val n = "temporaryStorageInspection"
        return try {
            getService().temporaryStorageInspection(request.pack()).isOk(n)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${n}")
            Result.failure(if (n == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }
}

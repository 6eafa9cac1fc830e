package com.tornevio.sqeasysaler.businessman.network

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.sqeasysaler.businessman.model.`in`.GetETypeIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetInStockInspectionIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetInStockInspectionListIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetReturnTypeListIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSaleReportAttrIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GiveUpInspectionIn
import com.tornevio.sqeasysaler.businessman.model.rv.CommonRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetETypeRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetInStockInspectionDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetInStockInspectionListRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetReturnTypeListRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetSaleReportAttrRv
import java.util.concurrent.CancellationException

// Suspend network calls for give-up inspection, sale report attribute, return type,
// audit e-type and in-stock inspection queries, each reporting failures the same way:
// cancellation is rethrown, any other exception is sent to Bugly and returned as a failed Result.
object RetrofitServiceImpl {
    suspend fun giveUpInspection_gIAlu_s(request: GiveUpInspectionIn): Result<CommonRv> {
        // name labels the Bugly report and is passed to isOk_gIAlu_s, so keep it the same as the
        // service call it belongs to.
        val name = "giveUpInspection"
        return try {
            // Anything thrown by pack(), the service call or isOk_gIAlu_s lands in the catch
            // below, so this function returns a Result rather than throwing, except on
            // cancellation.
            service.giveUpInspection(request.pack()).isOk_gIAlu_s(name)
        } catch (e: CancellationException) {
            // CancellationException is rethrown so that cancelling the calling coroutine still
            // stops it. kotlinx.coroutines.CancellationException is an alias of this
            // java.util.concurrent class, so without this clause the Exception catch below would
            // swallow cancellation and return a failure instead.
            throw e
        } catch (e: Exception) {
            // The report carries only the name, not the exception or its message.
            BuglyManager.send("接口请求异常->$name")
            // name is fixed to "giveUpInspection" here, so the condition is false and the caught
            // exception is returned unchanged.
            Result.failure(if (name == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun getSaleReportAttrSetting_gIAlu_s(request: GetSaleReportAttrIn): Result<GetSaleReportAttrRv> {
        val name = "getSaleReportAttr"
        return try {
            service.getSaleReportAttr(request.pack()).isOk_gIAlu_s(name)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$name")
            Result.failure(if (name == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun getReturnTypeList_gIAlu_s(request: GetReturnTypeListIn): Result<GetReturnTypeListRv> {
        val name = "getReturnTypeList"
        return try {
            service.getReturnTypeList(request.pack()).isOk_gIAlu_s(name)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$name")
            Result.failure(if (name == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun getAuditEType_gIAlu_s(request: GetETypeIn): Result<GetETypeRv> {
        val name = "getAuditEType"
        return try {
            service.getAuditEType(request.pack()).isOk_gIAlu_s(name)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$name")
            Result.failure(if (name == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun getInStockInspectionList_gIAlu_s(request: GetInStockInspectionListIn): Result<GetInStockInspectionListRv> {
        val name = "getInStockInspectionList"
        return try {
            service.getInStockInspectionList(request.pack()).isOk_gIAlu_s(name)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$name")
            Result.failure(if (name == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun getInStockInspectionDetail_gIAlu_s(request: GetInStockInspectionIn): Result<GetInStockInspectionDetailRv> {
        val name = "getInStockInspectionDetail"
        return try {
            service.getInStockInspectionDetail(request.pack()).isOk_gIAlu_s(name)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$name")
            Result.failure(if (name == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }
}

package com.tornevio.sqeasysaler.businessman.network

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.sqeasysaler.businessman.model.`in`.ExamineInStockBillIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetReceivedMoneyDetailListIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetTodayOverviewIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GiveUpInStockInspectionIn
import com.tornevio.sqeasysaler.businessman.model.`in`.UploadLocationIn
import com.tornevio.sqeasysaler.businessman.model.rv.CommonRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetReceivedMoneyDetailListRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetReceivedMoneyListRv
import java.util.concurrent.CancellationException

// Network calls that send inspection, money and location requests through the service and check the reply.
// A failed request is reported to Bugly and returned as a failed Result; cancellation is passed on.
object RetrofitServiceImpl {

    //单据确认
    suspend fun confirmInStockInspection_gIAlu_s(request: ExamineInStockBillIn): Result<CommonRv> {
        // This name is passed to the reply check and is the only detail sent to Bugly on failure.
        // The exception itself stays in the Result.
        val s = "confirmInStockInspection"
        return try {
            // The service lookup sits inside the try, so a failure here, in pack() or in the reply
            // check also becomes a failed Result.
            val service = getService()
            service.confirmInStockInspection(request.pack()).isOk_gIAlu_s(s)
        } catch (e: CancellationException) {
            // Rethrow cancellation so the coroutine stops instead of the cancel turning into a
            // failed Result. It must come before the Exception catch because CancellationException
            // is itself an Exception.
            throw e
        } catch (e: Exception) {
            // Only the tag is reported here. The caller still gets the original exception to
            // decide what to show.
            BuglyManager.send("接口请求异常->$s")
            val error = if (s == "getOcrResult") Exception("解析失败，数据有误") else e
            Result.failure(error)
        }
    }

    //单据暂存
    suspend fun temporaryStorageInStockInspection_gIAlu_s(request: ExamineInStockBillIn): Result<CommonRv> {
        // The tag is not the method name, so this string is what appears in Bugly.
        val s = "temporaryStorageInspection"
        return try {
            val service = getService()
            service.temporaryStorageInStockInspection(request.pack()).isOk_gIAlu_s(s)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            val error = if (s == "getOcrResult") Exception("解析失败，数据有误") else e
            Result.failure(error)
        }
    }

    //放弃验货
    suspend fun giveUpInStockInspection_gIAlu_s(request: GiveUpInStockInspectionIn): Result<CommonRv> {
        val s = "giveUpInStockInspection"
        return try {
            val service = getService()
            service.giveUpInStockInspection(request.pack()).isOk_gIAlu_s(s)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            val error = if (s == "getOcrResult") Exception("解析失败，数据有误") else e
            Result.failure(error)
        }
    }

    //收款列表(进账明细)
    suspend fun getReceivedMoneyList_gIAlu_s(request: GetTodayOverviewIn): Result<GetReceivedMoneyListRv> {
        val s = "getReceivedMoneyList"
        return try {
            val service = getService()
            // The service method name differs from the tag used for reporting.
            service.getReceivedList(request.pack()).isOk_gIAlu_s(s)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            val error = if (s == "getOcrResult") Exception("解析失败，数据有误") else e
            Result.failure(error)
        }
    }

    //收款详情
    suspend fun getReceivedMoneyDetailList_gIAlu_s(request: GetReceivedMoneyDetailListIn): Result<GetReceivedMoneyDetailListRv> {
        val s = "getReceivedMoneyDetailList"
        return try {
            val service = getService()
            service.getReceivedMoneyDetailList(request.pack()).isOk_gIAlu_s(s)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            val error = if (s == "getOcrResult") Exception("解析失败，数据有误") else e
            Result.failure(error)
        }
    }

    //上传Location
    suspend fun uploadLocation_gIAlu_s(request: UploadLocationIn): Result<CommonRv> {
        val s = "uploadLocation"
        return try {
            val service = getService()
            service.uploadLocation(request.pack()).isOk_gIAlu_s(s)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            val error = if (s == "getOcrResult") Exception("解析失败，数据有误") else e
            Result.failure(error)
        }
    }

}

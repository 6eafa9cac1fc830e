package com.tornevio.sqeasysaler.businessman.network

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.sqeasysaler.businessman.model.`in`.AddCommonPhotoIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetDepartmentListIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetPtrlPatrolDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetReportPaymentDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetReportReceiptDetailIn
import com.tornevio.sqeasysaler.businessman.model.rv.CommonRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetDepartmentListRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetPtrlPatrolDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetReportPaymentDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetReportReceiptDetailRv
import java.util.concurrent.CancellationException

/**
 * Each call wraps a service request into a Result, so callers get failures as values rather than
 * exceptions; only coroutine cancellation still propagates.
 */
object RetrofitServiceImpl {

    suspend fun getDepartmentList(request: GetDepartmentListIn): Result<GetDepartmentListRv> {
        // The anonymous object's enclosing method is this function, so its name becomes the tag
        // passed to isOk and to the error report; an empty string is used if reflection yields
        // none.
        val fromWhere = (object {}).javaClass.enclosingMethod?.name ?: ""
        return try {
            // An exception thrown while packing the request is caught the same way as one from the
            // service call.
            val result = getService().getDepartmentList(request.pack())
            result.isOk(fromWhere)
        } catch (e1: CancellationException) {
            // Rethrown before the general catch, because turning it into a failure would keep
            // cancellation from reaching the calling coroutine.
            throw e1
        } catch (e: Exception) {
            // Every error except cancellation is reported with the method tag before being
            // returned as a failure.
            BuglyManager.send("接口请求异常->${fromWhere}")
            Result.failure(if (fromWhere == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun getReportReceiptDetail(request: GetReportReceiptDetailIn): Result<GetReportReceiptDetailRv> {
        val fromWhere = (object {}).javaClass.enclosingMethod?.name ?: ""
        return try {
            val result = getService().getReportReceiptDetail(request.pack())
            result.isOk(fromWhere)
        } catch (e1: CancellationException) {
            throw e1
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${fromWhere}")
            Result.failure(if (fromWhere == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun getReportPaymentDetail(request: GetReportPaymentDetailIn): Result<GetReportPaymentDetailRv> {
        val fromWhere = (object {}).javaClass.enclosingMethod?.name ?: ""
        return try {
            val result = getService().getReportPaymentDetail(request.pack())
            result.isOk(fromWhere)
        } catch (e1: CancellationException) {
            throw e1
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${fromWhere}")
            Result.failure(if (fromWhere == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun addCommonPhoto(request: AddCommonPhotoIn): Result<CommonRv> {
        val fromWhere = (object {}).javaClass.enclosingMethod?.name ?: ""
        return try {
            val result = getService().addCommonPhoto(request.pack())
            result.isOk(fromWhere)
        } catch (e1: CancellationException) {
            throw e1
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${fromWhere}")
            Result.failure(if (fromWhere == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun getPtrlPatrolDetail(request: GetPtrlPatrolDetailIn): Result<GetPtrlPatrolDetailRv> {
        val fromWhere = (object {}).javaClass.enclosingMethod?.name ?: ""
        return try {
            val result = getService().getPtrlPatrolDetail(request.pack())
            result.isOk(fromWhere)
        } catch (e1: CancellationException) {
            throw e1
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${fromWhere}")
            Result.failure(if (fromWhere == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

}

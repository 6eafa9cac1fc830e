package com.tornevio.sqeasysaler.businessman.network

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.sqeasysaler.businessman.model.`in`.CancelVisitPlanOrCustomerIn
import com.tornevio.sqeasysaler.businessman.model.`in`.ExamineBillIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetInspectionIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetWaitInspectionIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetWaitLoadingIn
import com.tornevio.sqeasysaler.businessman.model.rv.CommonRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetInspectionRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetWaitInspectionRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetWaitLoadingRv
import java.util.concurrent.CancellationException

// Each call packs the request, sends it through the service and checks the reply;
// any failure other than cancellation is reported and returned as a failed Result.
object RetrofitServiceImpl {

    suspend fun cancelVisitPlanOrCustomer(request: CancelVisitPlanOrCustomerIn): Result<CommonRv> {
        // Reads the enclosing function's name through an anonymous object so the failure report
        // names this endpoint; it falls back to an empty string if no enclosing method is found.
        val method = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            getService().cancelVisitPlanOrCustomer(request.pack()).isOk(method)
        } catch (e: CancellationException) {
            // Coroutine cancellation is rethrown so it propagates rather than becoming a failed
            // Result. This catch must stay before the Exception catch, which would otherwise
            // swallow it.
            throw e
        } catch (e: Exception) {
            // The report is sent before the returned exception is chosen, so every failure is
            // logged with the method name, even when the message is replaced.
            BuglyManager.send("接口请求异常->" + method)
            // the OCR call reports a fixed parse-failure message instead of the raw exception
            val ex = if (method == "getOcrResult") {
                Exception("解析失败，数据有误")
            } else {
                e
            }
            // Callers get failures as a value; apart from cancellation, nothing escapes this
            // function.
            Result.failure(ex)
        }
    }

    /**
     * Same wrap-and-report pattern as cancelVisitPlanOrCustomer.
     */
    suspend fun getWaitInspection(request: GetWaitInspectionIn): Result<GetWaitInspectionRv> {
        val method = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            getService().getWaitInspection(request.pack()).isOk(method)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->" + method)
            val ex = if (method == "getOcrResult") {
                Exception("解析失败，数据有误")
            } else {
                e
            }
            Result.failure(ex)
        }
    }

    /**
     * Same wrap-and-report pattern as cancelVisitPlanOrCustomer.
     */
    suspend fun getInspection(request: GetInspectionIn): Result<GetInspectionRv> {
        val method = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            getService().getInspection(request.pack()).isOk(method)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->" + method)
            val ex = if (method == "getOcrResult") {
                Exception("解析失败，数据有误")
            } else {
                e
            }
            Result.failure(ex)
        }
    }

    /**
     * Same wrap-and-report pattern as cancelVisitPlanOrCustomer.
     */
    suspend fun confirmExamineBill(request: ExamineBillIn): Result<CommonRv> {
        val method = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            getService().confirmExamineBill(request.pack()).isOk(method)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->" + method)
            val ex = if (method == "getOcrResult") {
                Exception("解析失败，数据有误")
            } else {
                e
            }
            Result.failure(ex)
        }
    }

    /**
     * Same wrap-and-report pattern as cancelVisitPlanOrCustomer.
     */
    suspend fun getWaitLoading(request: GetWaitLoadingIn): Result<GetWaitLoadingRv> {
        val method = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            getService().getWaitLoading(request.pack()).isOk(method)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->" + method)
            val ex = if (method == "getOcrResult") {
                Exception("解析失败，数据有误")
            } else {
                e
            }
            Result.failure(ex)
        }
    }

}

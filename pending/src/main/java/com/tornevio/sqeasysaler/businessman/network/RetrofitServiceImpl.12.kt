package com.tornevio.sqeasysaler.businessman.network

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.sqeasysaler.businessman.model.`in`.ConfirmLoadingBillIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetDeliveryBillsIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetLoadedDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetUnDeliveryBillsIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetUnLoadingDetailIn
import com.tornevio.sqeasysaler.businessman.model.rv.CommonRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetDeliveryBillsRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetLoadedBillDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetUnDeliveryBillsRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetUnLoadingDetailRv
import java.util.concurrent.CancellationException

// Suspend request functions for unloading, loaded, confirm, undelivered and delivery bills.
// Each one sends a request and unwraps the result, reporting failures to Bugly.
object RetrofitServiceImpl {

    /**
     * Returns failures as Result.failure instead of throwing, except for coroutine cancellation,
     * which is rethrown.
     */
    suspend fun getUnLoadingDetail_gIAlu_s(request: GetUnLoadingDetailIn): Result<GetUnLoadingDetailRv> {
        // Name of this function, taken from the anonymous object's enclosing method
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        // Any exception from getService(), pack() or isOk_gIAlu_s lands in the catch below, not
        // only network errors.
        return try {
            getService().getUnLoadingDetail(request.pack()).isOk_gIAlu_s(methodName)
        } catch (e: CancellationException) {
            // Rethrown so the calling coroutine still sees its cancellation. This catch must stay
            // before the Exception catch, which would otherwise swallow it.
            throw e
        } catch (e: Exception) {
            // The report carries methodName, or ends with an empty name if the enclosing method
            // could not be resolved.
            BuglyManager.send("\u63a5\u53e3\u8bf7\u6c42\u5f02\u5e38->$methodName")
            // The caught exception is passed on unchanged unless methodName equals "getOcrResult".
            Result.failure(
                if (methodName == "getOcrResult") Exception("\u89e3\u6790\u5931\u8d25\uff0c\u6570\u636e\u6709\u8bef") else e
            )
        }
    }

    /**
     * Same try/catch, cancellation and reporting rules as getUnLoadingDetail_gIAlu_s.
     */
    suspend fun getLoadedDetail_gIAlu_s(request: GetLoadedDetailIn): Result<GetLoadedBillDetailRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            getService().getLoadedDetail(request.pack()).isOk_gIAlu_s(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("\u63a5\u53e3\u8bf7\u6c42\u5f02\u5e38->$methodName")
            Result.failure(
                if (methodName == "getOcrResult") Exception("\u89e3\u6790\u5931\u8d25\uff0c\u6570\u636e\u6709\u8bef") else e
            )
        }
    }

    /**
     * Same try/catch, cancellation and reporting rules as getUnLoadingDetail_gIAlu_s.
     */
    suspend fun confirmLoadingBill_gIAlu_s(request: ConfirmLoadingBillIn): Result<CommonRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            getService().confirmLoadingBill(request.pack()).isOk_gIAlu_s(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("\u63a5\u53e3\u8bf7\u6c42\u5f02\u5e38->$methodName")
            Result.failure(
                if (methodName == "getOcrResult") Exception("\u89e3\u6790\u5931\u8d25\uff0c\u6570\u636e\u6709\u8bef") else e
            )
        }
    }

    /**
     * Same try/catch, cancellation and reporting rules as getUnLoadingDetail_gIAlu_s.
     */
    suspend fun getUnDeliveryBills_gIAlu_s(request: GetUnDeliveryBillsIn): Result<GetUnDeliveryBillsRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            getService().getUnDeliveryBills(request.pack()).isOk_gIAlu_s(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("\u63a5\u53e3\u8bf7\u6c42\u5f02\u5e38->$methodName")
            Result.failure(
                if (methodName == "getOcrResult") Exception("\u89e3\u6790\u5931\u8d25\uff0c\u6570\u636e\u6709\u8bef") else e
            )
        }
    }

    /**
     * Same try/catch, cancellation and reporting rules as getUnLoadingDetail_gIAlu_s.
     */
    suspend fun getDeliveryBills_gIAlu_s(request: GetDeliveryBillsIn): Result<GetDeliveryBillsRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            getService().getDeliveryBills(request.pack()).isOk_gIAlu_s(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("\u63a5\u53e3\u8bf7\u6c42\u5f02\u5e38->$methodName")
            Result.failure(
                if (methodName == "getOcrResult") Exception("\u89e3\u6790\u5931\u8d25\uff0c\u6570\u636e\u6709\u8bef") else e
            )
        }
    }
}

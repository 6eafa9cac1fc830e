package com.tornevio.modulebasenetwork

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.modulemodel.CommonIn
import com.tornevio.modulemodel.CommonRv
import com.tornevio.modulemodel.`in`.FiledPhotoIn
import com.tornevio.modulemodel.`in`.GetClassifyTierIn
import com.tornevio.modulemodel.`in`.GetPTypeListIn
import com.tornevio.modulemodel.`in`.GetProductExpenseTypeIn
import com.tornevio.modulemodel.rv.FiledPhotoRv
import com.tornevio.modulemodel.rv.FiledPhotoTypeRv
import com.tornevio.modulemodel.rv.GetClassifyTierRv
import com.tornevio.modulemodel.rv.GetPTypeListRv
import com.tornevio.modulemodel.rv.GetProductExpenseTypeRv
import java.util.concurrent.CancellationException

// Suspending request functions that call the remote service, check the reply,
// and turn any failure other than cancellation into a Result.
object RetrofitServiceImpl {

    suspend fun getFiledPhotoType_gIAlu_s(request: CommonIn): Result<FiledPhotoTypeRv> {
        val controllerName = "getFiledPhotoType"
        try {
            // Anything thrown here, including by isOk_gIAlu_s after the reply arrives, is returned
            // as a failure rather than thrown to the caller.
            return isOk_gIAlu_s(getService().getFiledPhotoType(pack(request)), controllerName)
        } catch (e: CancellationException) {
            // Rethrown before the general catch so coroutine cancellation still propagates. The
            // kotlinx CancellationException is this same class, and turning it into a failure
            // would let a cancelled caller carry on.
            throw e
        } catch (e: Exception) {
            // Only the controller name is reported, not the exception, so every failure of one
            // endpoint is reported under the same message.
            BuglyManager.send("接口请求异常->$controllerName")
            return Result.failure(e)
        }
    }

    suspend fun getFiledPhoto_gIAlu_s(request: FiledPhotoIn): Result<FiledPhotoRv> {
        val controllerName = "getFiledPhoto"
        try {
            return isOk_gIAlu_s(getService().getFiledPhoto(pack(request)), controllerName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$controllerName")
            return Result.failure(e)
        }
    }

    suspend fun getSelectPTypeList_gIAlu_s(request: GetPTypeListIn): Result<GetPTypeListRv> {
        val controllerName = "getSelectPTypeList"
        try {
            return isOk_gIAlu_s(getService().getSelectPTypeList(pack(request)), controllerName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$controllerName")
            return Result.failure(e)
        }
    }

    suspend fun getClassifyTier_gIAlu_s(request: GetClassifyTierIn): Result<GetClassifyTierRv> {
        val controllerName = "getClassifyTier"
        try {
            return isOk_gIAlu_s(getService().getClassifyTier(pack(request)), controllerName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$controllerName")
            return Result.failure(e)
        }
    }

    suspend fun getExpenseList_gIAlu_s(request: GetProductExpenseTypeIn): Result<GetProductExpenseTypeRv> {
        // The reported name is getExpenseList, while the service method called below is
        // getProductExpense.
        val controllerName = "getExpenseList"
        try {
            return isOk_gIAlu_s(getService().getProductExpense(pack(request)), controllerName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$controllerName")
            return Result.failure(e)
        }
    }
}

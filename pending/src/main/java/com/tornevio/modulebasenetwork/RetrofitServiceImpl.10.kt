package com.tornevio.modulebasenetwork

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.modulemodel.CommonIn
import com.tornevio.modulemodel.CommonRv
import com.tornevio.modulemodel.`in`.GetAllDisplayTypeIn
import com.tornevio.modulemodel.`in`.GetExpenseContractDetailIn
import com.tornevio.modulemodel.`in`.GetExpenseContractTemplateDetailIn
import com.tornevio.modulemodel.`in`.GetExpenseContractsIn
import com.tornevio.modulemodel.`in`.GetExpenseIn
import com.tornevio.modulemodel.rv.GetAllDisplayTypeRv
import com.tornevio.modulemodel.rv.GetExpenseContractDetailRv
import com.tornevio.modulemodel.rv.GetExpenseContractTemplateDetailRv
import com.tornevio.modulemodel.rv.GetExpenseContractsRv
import com.tornevio.modulemodel.rv.GetExpenseRv
import java.util.concurrent.CancellationException

// This file holds one section of the RetrofitServiceImpl object: suspending
// calls to the remote service, each packing its request, running the call,
// validating the reply and reporting failures as a Result.
// Members used here but declared in other sections:
//   private fun getService(): RetrofitService
//   private fun <T : CommonIn> T.pack(): T
//   private fun <T : CommonRv> T.isOk_gIAlu_s(s: String): Result<T>
object RetrofitServiceImpl {
    
    /**
     * Only exceptions reach the caller as Result.failure; cancellation is the one exception
     * rethrown. Each method below follows the same pattern.
     */
    suspend fun getAllDisplayTypes_gIAlu_s(request: GetAllDisplayTypeIn): Result<GetAllDisplayTypeRv> {
        // This label must match the one passed to isOk_gIAlu_s, so that reports and reply checks
        // name the same call.
        val s = "getAllDisplayTypes"
        return try {
            // A failure Result returned by isOk_gIAlu_s without throwing is passed through as is
            // and is not reported.
            getService().getAllDisplayTypes(request.pack()).isOk_gIAlu_s("getAllDisplayTypes")
        } catch (e: CancellationException) {
            // CancellationException is an Exception, so this clause must stay before the general
            // one. Otherwise coroutine cancellation would be swallowed and turned into a failure
            // Result.
            throw e
        } catch (e: Exception) {
            // Any other error, from packing, the call itself or the reply check, is reported with
            // the call name before being wrapped.
            BuglyManager.send("接口请求异常->$s")
            Result.failure(e)
        }
    }
    suspend fun getExpenseList_gIAlu_s_2(request: GetExpenseIn): Result<GetExpenseRv> {
        val s = "getExpenseList"
        return try {
            getService().getExpenseList(request.pack()).isOk_gIAlu_s("getExpenseList")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            Result.failure(e)
        }
    }

    suspend fun getExpenseContracts_gIAlu_s(request: GetExpenseContractsIn): Result<GetExpenseContractsRv> {
        val s = "getExpenseContracts"
        return try {
            getService().getExpenseContracts(request.pack()).isOk_gIAlu_s("getExpenseContracts")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            Result.failure(e)
        }
    }

    suspend fun getExpenseContractDetail_gIAlu_s(request: GetExpenseContractDetailIn): Result<GetExpenseContractDetailRv> {
        val s = "getExpenseContractDetail"
        return try {
            getService().getExpenseContractDetail(request.pack())
                .isOk_gIAlu_s("getExpenseContractDetail")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            Result.failure(e)
        }
    }
    
    suspend fun getExpenseContractTemplateDetail_gIAlu_s(request: GetExpenseContractTemplateDetailIn): Result<GetExpenseContractTemplateDetailRv> {
        val s = "getExpenseContractTemplateDetail"
        return try {
            getService().getExpenseContractTemplateDetail(request.pack())
                .isOk_gIAlu_s("getExpenseContractTemplateDetail")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            Result.failure(e)
        }
    }
}

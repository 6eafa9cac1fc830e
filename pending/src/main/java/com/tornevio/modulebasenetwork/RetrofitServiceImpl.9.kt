package com.tornevio.modulebasenetwork

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.modulemodel.CommonRv
import com.tornevio.modulemodel.`in`.AddContractFulfillIn
import com.tornevio.modulemodel.`in`.AddExpenseContractIn
import com.tornevio.modulemodel.`in`.GetContractFulfillDetailIn
import com.tornevio.modulemodel.`in`.GetExpenseContractTemplatesIn
import com.tornevio.modulemodel.rv.GetContractFulfillDetailDataRv
import com.tornevio.modulemodel.rv.GetExpenseContractTemplatesRv
import java.util.concurrent.CancellationException

// Suspend request functions for contract fulfilment and expense contracts.
// Each function calls the service, checks the reply and reports failures.
// Members used here but declared elsewhere in the object:
//   private fun getService(): RetrofitService
//   private fun <T : CommonRv> T.isOk_gIAlu_s(s: String): Result<T>
//   private fun <T : CommonIn> T.pack(): T
object RetrofitServiceImpl {


    /**
     * Like the functions below, this one returns errors other than cancellation as Result.failure
     * instead of throwing them.
     */
    suspend fun modifyContractFulfill_gIAlu_s(
        request: AddContractFulfillIn
    ): Result<CommonRv> {
        try {
            getService().modifyContractFulfill(
                request.pack()
            ).apply {
                // The reply is the receiver here, so isOk_gIAlu_s judges it. The string only names
                // the endpoint for that check.
                return isOk_gIAlu_s("modifyContractFulfill")
            }
        } catch (e: CancellationException) {
            // Cancellation must escape so the calling coroutine stops. This catch has to stay
            // ahead of the Exception one, which would otherwise turn cancellation into an ordinary
            // failure Result.
            throw e
        } catch (e: Exception) {
            // Only the endpoint name is reported. The exception itself goes back to the caller
            // inside the Result.
            BuglyManager.send("接口请求异常->" + "modifyContractFulfill")
            return Result.failure(e)
        }
    }

    suspend fun getExpenseContractTemplates_gIAlu_s(
        request: GetExpenseContractTemplatesIn
    ): Result<GetExpenseContractTemplatesRv> {
        try {
            getService().getExpenseContractTemplates(
                request.pack()
            ).apply {
                return isOk_gIAlu_s("getExpenseContractTemplates")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->" + "getExpenseContractTemplates")
            return Result.failure(e)
        }
    }

    suspend fun addExpenseContract_gIAlu_s(
        request: AddExpenseContractIn
    ): Result<CommonRv> {
        try {
            getService().addExpenseContract(
                request.pack()
            ).apply {
                return isOk_gIAlu_s("addExpenseContract")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->" + "addExpenseContract")
            return Result.failure(e)
        }
    }

    /**
     * Takes the same input type as addExpenseContract_gIAlu_s but calls the update endpoint.
     */
    suspend fun updateExpenseContract_gIAlu_s(
        request: AddExpenseContractIn
    ): Result<CommonRv> {
        try {
            getService().updateExpenseContract(
                request.pack()
            ).apply {
                return isOk_gIAlu_s("updateExpenseContract")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->" + "updateExpenseContract")
            return Result.failure(e)
        }
    }

    suspend fun getContractFulfillDetail_gIAlu_s(
        request: GetContractFulfillDetailIn
    ): Result<GetContractFulfillDetailDataRv> {
        try {
            getService().getContractFulfillDetails(
                request.pack()
            ).apply {
                return isOk_gIAlu_s("getContractFulfillDetail")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->" + "getContractFulfillDetail")
            return Result.failure(e)
        }
    }

}

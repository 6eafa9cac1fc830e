package com.tornevio.modulebasenetwork

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.modulemodel.CommonIn
import com.tornevio.modulemodel.CommonRv
import com.tornevio.modulemodel.`in`.AddContractFulfillIn
import com.tornevio.modulemodel.`in`.CreateCarSalesOrderIn
import com.tornevio.modulemodel.`in`.GetContractFulfillListIn
import com.tornevio.modulemodel.`in`.GetCustomerDistributionIn
import com.tornevio.modulemodel.`in`.ModifyAuditedPurchaseAndReturnOrderIn
import com.tornevio.modulemodel.rv.CommonCreateOrderRv
import com.tornevio.modulemodel.rv.GetContractFulfillListRv
import com.tornevio.modulemodel.rv.GetCustomerDistributionRv
import com.tornevio.modulemodel.rv.GetServerTimeRv
import java.util.concurrent.CancellationException

// This file holds one section of the RetrofitServiceImpl object: the suspend calls
// that send each API request and wrap the outcome in a Result.
// Members used here but declared in other sections:
//   private val service: RetrofitService
//   private fun <T : CommonIn> T.pack(): T
//   private fun <T : CommonRv> T.isOk(s: String): Result<T>
object RetrofitServiceImpl {
    /**
     * 车销单收款
     */
    suspend fun carSalesOrderPayee(request: CreateCarSalesOrderIn): Result<CommonCreateOrderRv> {
        val methodName = "carSalesOrderPayee"
        return try {
            val service = service
            // The request is sent only in the form returned by pack(), never as passed in.
            val ins = request.pack()
            val rv = service.carSalesOrderPayee(ins)
            // isOk turns the server response into the Result, so a failure can come back even when
            // the call itself did not throw.
            rv.isOk(methodName)
        } catch (e: CancellationException) {
            // Coroutine cancellation must propagate, so it is rethrown before the general catch
            // below could turn it into a failed Result.
            throw e
        } catch (e: Exception) {
            // Any other Exception is reported with the method name and returned as a failure.
            // Errors that are not Exceptions still escape to the caller.
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(e)
        }
    }


    /**
     * This call is not wrapped in a Result. Any failure reaches the caller as an exception and is
     * not reported.
     */
    suspend fun getServerTime(): GetServerTimeRv {
        return service.getServerTime()
    }


    /**
     * 客户分布
     */
    suspend fun getCustomerDistribution(request: GetCustomerDistributionIn): Result<GetCustomerDistributionRv> {
        val methodName = "getCustomerDistribution"
        return try {
            val service = service
            val ins = request.pack()
            val rv = service.getCustomerDistribution(ins)
            rv.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(e)
        }
    }

    suspend fun getContractFulfillList(request: GetContractFulfillListIn): Result<GetContractFulfillListRv> {
        val methodName = "getContractFulfillList"
        return try {
            val service = service
            val ins = request.pack()
            val rv = service.getContractFulfillList(ins)
            rv.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(e)
        }
    }

    suspend fun addContractFulfill(request: AddContractFulfillIn): Result<CommonRv> {
        // The reported name is "createContractFulfill", not this function's name.
        val methodName = "createContractFulfill"
        return try {
            val service = service
            val ins = request.pack()
            val rv = service.addContractFulfill(ins)
            rv.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(e)
        }
    }


    /**
     * 修改已审核的进货单/退货单
     */
    suspend fun modifyAuditedPurchaseAndReturnOrder(request: ModifyAuditedPurchaseAndReturnOrderIn): Result<CommonCreateOrderRv> {
        val methodName = "modifyAuditedPurchaseAndReturnOrder"
        return try {
            val service = service
            val ins = request.pack()
            val rv = service.modifyAuditedPurchaseAndReturnOrder(ins)
            rv.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(e)
        }
    }

}

package com.tornevio.modulebasenetwork

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.modulemodel.`in`.CreateCarSalesOrderIn
import com.tornevio.modulemodel.`in`.CreatePurchaseAndReturnOrderIn
import com.tornevio.modulemodel.`in`.GetConfigurationFieldIn
import com.tornevio.modulemodel.rv.CommonCreateOrderRv
import com.tornevio.modulemodel.rv.GetConfigurationFieldRv
import java.util.concurrent.CancellationException

/*
 * Suspend calls that create and update sale-out orders, create return orders and read configuration
 * fields, each reporting failed requests to Bugly and returning them as a failed Result.
 */
object RetrofitServiceImpl {

    suspend fun createSaleOutOfWarehouse(request: CreateCarSalesOrderIn): Result<CommonCreateOrderRv> {
        // Name of the enclosing JVM method, used in the error report
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        try {
            val result = getService().createSaleOutOfWarehouse(request.pack())
            return result.isOk(methodName)
        } catch (ce: CancellationException) {
            // Coroutine cancellation is rethrown rather than returned as a failed Result, so the
            // caller's scope still stops. This catch must stay before the Exception catch, which
            // would otherwise take it.
            throw ce
        }catch (e: Exception) {
            // Only the method name is reported here; the exception itself goes back to the caller
            // inside the Result.
            BuglyManager.send("接口请求异常->$methodName")
            return Result.failure(e)
        }
    }

    suspend fun updateSaleOutOfWarehouse(request: CreateCarSalesOrderIn): Result<CommonCreateOrderRv> {
        // Name of the enclosing JVM method, used in the error report
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        try {
            val result = getService().updateSaleOutOfWarehouse(request.pack())
            return result.isOk(methodName)
        } catch (ce: CancellationException) {
            // Rethrown so cancellation is not reported or returned as a request failure.
            throw ce
        }catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            return Result.failure(e)
        }
    }

    suspend fun createReturnOrder(request: CreatePurchaseAndReturnOrderIn): Result<CommonCreateOrderRv> {
        // Fixed name for the error report, not looked up by reflection.
        val methodName = "createReturnOrder"
        try {
            val result = getService().createReturnOrder(request.pack())
            return result.isOk(methodName)
        } catch (ce: CancellationException) {
            // Rethrown so cancellation is not reported or returned as a request failure.
            throw ce
        }catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            return Result.failure(e)
        }
    }

    suspend fun getConfigurationField(request: GetConfigurationFieldIn): Result<GetConfigurationFieldRv> {
        val methodName = "getConfigurationField"
        try {
            val result = getService().getConfigurationField(request.pack())
            return result.isOk(methodName)
        } catch (ce: CancellationException) {
            // Rethrown so cancellation is not reported or returned as a request failure.
            throw ce
        }catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            return Result.failure(e)
        }
    }

}

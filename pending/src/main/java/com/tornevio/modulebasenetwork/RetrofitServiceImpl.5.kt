package com.tornevio.modulebasenetwork

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.modulemodel.`in`.CreateCarSalesOrderIn
import com.tornevio.modulemodel.`in`.CreatePurchaseAndReturnOrderIn
import com.tornevio.modulemodel.`in`.CreateSalesOrderIn
import com.tornevio.modulemodel.rv.CommonCreateOrderRv
import java.util.concurrent.CancellationException

// Order-creation and order-update calls, each of which sends a request through
// the retrofit service and reports failures to Bugly.
object RetrofitServiceImpl {
    /**
     * 开单下单
     */
    suspend fun createSaleOrder(request: CreateSalesOrderIn): Result<CommonCreateOrderRv> {
        // Passed to isOk and used in the Bugly message, so failures are tagged by operation name.
        val name = "createSaleOrder"
        return try {
            isOk(getService().createSalesOrder(pack(request)), name)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of becoming a failed Result.
            // This catch must stay before the Exception catch, because CancellationException is
            // itself an Exception.
            throw e
        } catch (e: Exception) {
            // Only the operation name is reported, not the exception. The caller gets the
            // exception through Result.failure. Throwables that are not Exceptions still
            // propagate.
            BuglyManager.send("接口请求异常->${name}")
            Result.failure(e)
        }
    }



    /**
     * 修改开单
     */
    suspend fun updateSalesOrder(request: CreateSalesOrderIn): Result<CommonCreateOrderRv> {
        val name = "updateSalesOrder"
        // Same shape as createSaleOrder: cancellation rethrown, other exceptions reported and
        // wrapped.
        return try {
            isOk(getService().updateSaleOrder(pack(request)), name)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${name}")
            Result.failure(e)
        }
    }


    /**
     * 车销开单下单
     */
    suspend fun createCarSaleOrder(request: CreateCarSalesOrderIn): Result<CommonCreateOrderRv> {
        val name = "createCarSaleOrder"
        return try {
            isOk(getService().createCarSalesOrder(pack(request)), name)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${name}")
            Result.failure(e)
        }
    }

    /**
     * 修改车销开单
     */
    suspend fun updateCarSaleOrder(request: CreateCarSalesOrderIn): Result<CommonCreateOrderRv> {
        val name = "updateCarSaleOrder"
        return try {
            isOk(getService().updateCarSaleOrder(pack(request)), name)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${name}")
            Result.failure(e)
        }
    }



    /**
     * 补货下单
     */
    suspend fun createReplenishOrder(request: CreatePurchaseAndReturnOrderIn): Result<CommonCreateOrderRv> {
        val name = "createReplenishOrder"
        return try {
            isOk(getService().createReplenishOrder(pack(request)), name)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${name}")
            Result.failure(e)
        }
    }

}

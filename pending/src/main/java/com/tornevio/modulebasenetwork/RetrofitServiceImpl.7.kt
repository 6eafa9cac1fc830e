package com.tornevio.modulebasenetwork

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.modulemodel.CommonIn
import com.tornevio.modulemodel.CommonRv
import com.tornevio.modulemodel.`in`.GetLabelsInByAddNewCustomerIn
import com.tornevio.modulemodel.`in`.GetOrderSettingIn
import com.tornevio.modulemodel.`in`.GetPriceTypesIn
import com.tornevio.modulemodel.`in`.UpdatePatrolItemStatusIn
import com.tornevio.modulemodel.rv.GetCustomerLostTipsRv
import com.tornevio.modulemodel.rv.GetLabelGroupsRv
import com.tornevio.modulemodel.rv.GetOrderSettingRv
import com.tornevio.modulemodel.rv.GetPriceTypesRv
import java.util.concurrent.CancellationException

// Suspend request functions: each packs the request, calls the remote service,
// checks the reply and reports failures to Bugly. Cancellation is rethrown.
object RetrofitServiceImpl {

    suspend fun getLabelGroupsByAddNewCustomer(request: GetLabelsInByAddNewCustomerIn): Result<GetLabelGroupsRv> {
        // The same name labels both the reply check and the report, so keep it equal to the
        // function name.
        val methodName =  "getLabelGroupsByAddNewCustomer"
        try {
            val rv = getService().getLabelGroupsByAddNewCustomer(request.pack())
            return rv.isOk(methodName)
        } catch (e: CancellationException) {
            // This catch must stay before the generic one. Coroutine cancellation arrives as this
            // exception, and turning it into Result.failure would let a cancelled caller carry on
            // as if the call had merely failed.
            throw e
        } catch (e: Exception) {
            // Only Exception is caught, so Errors still propagate unreported. Every other failure
            // is reported with the method name and returned rather than thrown.
            BuglyManager.send("接口请求异常->${methodName}")
            return Result.failure(e)
        }
    }

    suspend fun updatePatrolItemStatus(request: UpdatePatrolItemStatusIn): Result<CommonRv> {
        val methodName =  "updatePatrolItemStatus"
        try {
            val rv = getService().updatePatrolItemStatus(request.pack())
            return rv.isOk(methodName)
        } catch (e: CancellationException) {
            // As above, cancellation is rethrown so it never becomes a failure result.
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${methodName}")
            return Result.failure(e)
        }
    }
    suspend fun getOrderSetting(request: GetOrderSettingIn): Result<GetOrderSettingRv> {
        val methodName =  "getOrderSetting"
        try {
            val rv = getService().getOrderSetting(request.pack())
            return rv.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${methodName}")
            return Result.failure(e)
        }
    }
    suspend fun getCustomerLostTips(request: CommonIn): Result<GetCustomerLostTipsRv> {
        val methodName =  "getCustomerLostTips"
        try {
            val rv = getService().getCustomerLostTips(request.pack())
            return rv.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${methodName}")
            return Result.failure(e)
        }
    }
    suspend fun getPriceTypes(request: GetPriceTypesIn): Result<GetPriceTypesRv> {
        val methodName =  "getPriceTypes"
        try {
            val rv = getService().getPriceTypes(request.pack())
            return rv.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->${methodName}")
            return Result.failure(e)
        }
    }


}

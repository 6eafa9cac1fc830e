package com.tornevio.sqeasysaler.businessman.network

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.sqeasysaler.businessman.model.`in`.GetArrearsCustomerIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetReconciliationRemindIn
import com.tornevio.sqeasysaler.businessman.model.`in`.RecordOrderPrintNumIn
import com.tornevio.sqeasysaler.businessman.model.`in`.RedOrderIn
import com.tornevio.sqeasysaler.businessman.model.`in`.RollBackDeliveryIn
import com.tornevio.sqeasysaler.businessman.model.`in`.UpdateCustomerAddressIn
import com.tornevio.sqeasysaler.businessman.model.rv.CommonRv
import com.tornevio.sqeasysaler.businessman.model.rv.DeliveryRegressionRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetArrearsCustomerRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetReconciliationRemindRv
import java.util.concurrent.CancellationException

/**
 * Each call returns a Result instead of throwing. Any exception other than cancellation is
 * reported and then returned as Result.failure.
 */
object RetrofitServiceImpl {
    //获取对账提醒列表
    suspend fun getReconciliationRemindList(request: GetReconciliationRemindIn): Result<GetReconciliationRemindRv> {
        // The same name goes to isOk and into the crash report, so it should match the service
        // method it labels.
        var url = "getReconciliationRemindList"
        return try {
            service.getReconciliationRemindList(request.pack()).isOk(url)
        } catch (e: CancellationException) {
            // Cancellation must keep propagating so the calling coroutine stops. This clause has
            // to stay ahead of the Exception clause, which would otherwise catch it as an ordinary
            // failure.
            throw e
        } catch (e: Exception) {
            // The report carries only the method name. The exception itself goes back to the
            // caller.
            BuglyManager.send("接口请求异常->$url")
            Result.failure(if (url == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    /**
     * 红冲转账单
     */
    suspend fun redTransferBill(request: RedOrderIn): Result<CommonRv> {
        var url = "redTransferBill"
        return try {
            service.redTransferBill(request.pack()).isOk(url)
        } catch (e: CancellationException) {
            // Rethrown for the same reason as in getReconciliationRemindList; every method here
            // keeps this catch order.
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$url")
            Result.failure(if (url == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    /**
     * 记录打印次数
     */
    suspend fun recordOrderPrintNum(request: RecordOrderPrintNumIn): Result<CommonRv> {
        var url = "recordOrderPrintNum"
        return try {
            service.recordOrderPrintNum(request.pack()).isOk(url)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$url")
            Result.failure(if (url == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    /**
     * 查询欠款客户
     */
    suspend fun getArrearsCustomer(request: GetArrearsCustomerIn): Result<GetArrearsCustomerRv> {
        var url = "getArrearsCustomer"
        return try {
            service.getArrearsCustomer(request.pack()).isOk(url)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$url")
            Result.failure(if (url == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }


    /**
     * 修改客户地址
     */
    suspend fun updateCustomerAddress(request: UpdateCustomerAddressIn): Result<CommonRv> {
        var url = "updateCustomerAddress"
        return try {
            service.updateCustomerAddress(request.pack()).isOk(url)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$url")
            Result.failure(if (url == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun rollBackDeliveryBill(request: RollBackDeliveryIn): Result<DeliveryRegressionRv> {
        var url = "rollBackDeliveryBill"
        return try {
            service.rollBackDeliveryBill(request.pack()).isOk(url)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$url")
            Result.failure(if (url == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }
}

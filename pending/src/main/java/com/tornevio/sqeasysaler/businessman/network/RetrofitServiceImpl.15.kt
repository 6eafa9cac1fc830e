package com.tornevio.sqeasysaler.businessman.network

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.sqeasysaler.businessman.model.`in`.AddOrUpdateBillRecepitIndexIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetNotCheckOutCustomerIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetReceiptOrPaymentOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSupplierIn
import com.tornevio.sqeasysaler.businessman.model.rv.CreatePaymentOrderRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetNotCheckOutCustomerRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetPaymentOrderDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetReceiptOrderDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetSupplierRv
import java.util.concurrent.CancellationException

/**
 * Every call here returns a Result and never throws, except for coroutine cancellation, which is
 * rethrown.
 */
object RetrofitServiceImpl {

    /**
     * 增加付款单
     */
    suspend fun addPaymentOrder(request: AddOrUpdateBillRecepitIndexIn): Result<CreatePaymentOrderRv> {
        // Reads this function's own name by reflection, so a copied function reports itself
        // without editing a string. It falls back to "" when no enclosing method is found.
        val methodName =
            object {}.javaClass.enclosingMethod?.name ?: ""
        try {
            val rv = service.addPaymentOrder(request.pack())
            return rv.isOk(methodName)
        } catch (e: CancellationException) {
            // Rethrown first because CancellationException is also an Exception. Otherwise the
            // catch below would swallow cancellation and turn it into an ordinary failure, and the
            // coroutine would keep running.
            throw e
        } catch (e: Exception) {
            // Any other exception, including ones raised inside isOk, is sent with the method name
            // before being returned.
            BuglyManager.send("接口请求异常->$methodName")
            val ex = if (methodName == "getOcrResult") {
                Exception("解析失败，数据有误")
            } else {
                e
            }
            // Callers get the exception inside Result.failure instead of having it thrown.
            return Result.failure(ex)
        }
    }

    /**
     * 获取收款单详情
     */
    suspend fun getReceiptOrderDetail(request: GetReceiptOrPaymentOrderDetailIn): Result<GetReceiptOrderDetailRv> {
        val methodName =
            object {}.javaClass.enclosingMethod?.name ?: ""
        try {
            val rv = service.getReceiptOrderDetail(request.pack())
            return rv.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            val ex = if (methodName == "getOcrResult") {
                Exception("解析失败，数据有误")
            } else {
                e
            }
            return Result.failure(ex)
        }
    }

    /**
     * 获取付款单详情
     */
    suspend fun getPaymentOrderDetail(request: GetReceiptOrPaymentOrderDetailIn): Result<GetPaymentOrderDetailRv> {
        val methodName =
            object {}.javaClass.enclosingMethod?.name ?: ""
        try {
            val rv = service.getPaymentOrderDetail(request.pack())
            return rv.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            val ex = if (methodName == "getOcrResult") {
                Exception("解析失败，数据有误")
            } else {
                e
            }
            return Result.failure(ex)
        }
    }


    /**
     * [获取供应商列表]
     */
    suspend fun getSupplier(request: GetSupplierIn): Result<GetSupplierRv> {
        // Same name lookup as above; the catch rules below match the other calls.
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        try {
            val rv = service.getSupplier(request.pack())
            return rv.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            val ex = if (methodName == "getOcrResult") {
                Exception("解析失败，数据有误")
            } else {
                e
            }
            return Result.failure(ex)
        }
    }

    /**
     * [获取未对账客户列表]
     */
    suspend fun getNotCheckOutCustomer(request: GetNotCheckOutCustomerIn): Result<GetNotCheckOutCustomerRv> {
        val methodName =
            object {}.javaClass.enclosingMethod?.name ?: ""
        try {
            val rv = service.getNotCheckOutCustomer(request.pack())
            return rv.isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            val ex = if (methodName == "getOcrResult") {
                Exception("解析失败，数据有误")
            } else {
                e
            }
            return Result.failure(ex)
        }
    }
}

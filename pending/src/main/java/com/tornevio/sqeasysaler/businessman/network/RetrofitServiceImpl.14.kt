package com.tornevio.sqeasysaler.businessman.network

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.sqeasysaler.businessman.model.`in`.AddOrUpdateBillRecepitIndexIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetBillGoodsRecordIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetGoodsStocksIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSelectOrderIn
import com.tornevio.sqeasysaler.businessman.model.rv.CreatePaymentOrderRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetBillGoodsRecordRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetGoodsStocksRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetSelectOrderRv
import java.util.concurrent.CancellationException

/**
 * Wrappers that turn each service call into a Result; every method below uses the same catch order
 * and error reporting.
 */
object RetrofitServiceImpl {

    //获取库存商品列表
    suspend fun getGoodsStocksList_gIAlu_s(request: GetGoodsStocksIn): Result<GetGoodsStocksRv> {
        // The enclosing method's name, read through an anonymous object, labels the crash report
        // and is passed to isOk_gIAlu_s; if it cannot be resolved, an empty name is used.
        val name = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            getService().getGoodsStocksList(request.pack()).isOk_gIAlu_s(name)
        } catch (e: CancellationException) {
            // Cancellation must be rethrown before the general catch below, or a cancelled
            // coroutine would come back as an ordinary failure result.
            throw e
        } catch (e: Exception) {
            // Any other exception is reported under the method name and then returned as a
            // failure, never thrown.
            BuglyManager.send("接口请求异常->$name")
            // Only a method named getOcrResult swaps the error for a fixed parse-failure message;
            // every other name keeps the original exception.
            if (name == "getOcrResult") {
                return Result.failure(Exception("解析失败，数据有误"))
            }
            return Result.failure(e)
        }
    }

    //获取单据商品列表
    suspend fun getBillGoodsRecordList_gIAlu_s(request: GetBillGoodsRecordIn): Result<GetBillGoodsRecordRv> {
        val name = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            getService().getBillGoodsRecordList(request.pack()).isOk_gIAlu_s(name)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$name")
            if (name == "getOcrResult") {
                return Result.failure(Exception("解析失败，数据有误"))
            }
            return Result.failure(e)
        }
    }

    //获取可结算账单列表
    suspend fun getArrearsBillList_gIAlu_s(request: GetSelectOrderIn): Result<GetSelectOrderRv> {
        val name = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            getService().getArrearsBillList(request.pack()).isOk_gIAlu_s(name)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$name")
            if (name == "getOcrResult") {
                return Result.failure(Exception("解析失败，数据有误"))
            }
            return Result.failure(e)
        }
    }

    //添加结算单据
    suspend fun addReceiptOrder_gIAlu_s(request: AddOrUpdateBillRecepitIndexIn): Result<CreatePaymentOrderRv> {
        val name = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            getService().addReceiptOrder(request.pack()).isOk_gIAlu_s(name)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$name")
            if (name == "getOcrResult") {
                return Result.failure(Exception("解析失败，数据有误"))
            }
            return Result.failure(e)
        }
    }

    //获取未结算账单列表
    suspend fun getUnPaymentBillList_gIAlu_s(request: GetSelectOrderIn): Result<GetSelectOrderRv> {
        val name = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            getService().getUnPaymentBillList(request.pack()).isOk_gIAlu_s(name)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$name")
            if (name == "getOcrResult") {
                return Result.failure(Exception("解析失败，数据有误"))
            }
            return Result.failure(e)
        }
    }

}

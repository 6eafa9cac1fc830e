package com.tornevio.sqeasysaler.businessman.network

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.sqeasysaler.businessman.model.`in`.AddAndUpdateCommodityIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetCommodityDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetCommodityIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetCustomerArchivesIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetGoodsStockIn
import com.tornevio.sqeasysaler.businessman.model.rv.CommonRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetCommodityDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetCommodityRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetCustomerArchivesRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetGoodsStockRv
import java.util.concurrent.CancellationException

// Suspending network calls: each packs the request, sends it, checks the reply
// and reports failures. The method name is taken from the enclosing JVM method.
object RetrofitServiceImpl {

    /** 增加/修改 商品 */
    suspend fun addNewCommodity(
        request: AddAndUpdateCommodityIn
    ): Result<CommonRv> {
        // The name comes from the anonymous object's enclosing JVM method, so renaming the
        // function changes the reported name. It falls back to an empty string when there is no
        // enclosing method.
        val methodName: String = object {}.javaClass.enclosingMethod?.name ?: ""

        return try {
            // Packing sits inside the try, so a failure while packing also ends up as
            // Result.failure.
            val params = request.pack()
            getService().addCommodity(params).isOk(methodName)
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than wrapped, so a cancelled coroutine stops instead
            // of getting a failure Result.
            throw e
        } catch (e: Exception) {
            // The failure is reported under the method name before being handed back, so callers
            // only deal with the Result.
            BuglyManager.send("${"接口请求异常->"}${methodName}")
            // Only when the name equals getOcrResult's is the exception swapped for a fixed
            // parse-failure message. Otherwise the caught exception is returned unchanged.
            val errorInfo = if(methodName == ::getOcrResult.name) { Exception("解析失败，数据有误") } else { e }
            Result.failure(errorInfo)
        }
    }

    /** 查询商品 */
    suspend fun getCommodity(request: GetCommodityIn): Result<GetCommodityRv> {
        val methodName: String = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            val params: com.tornevio.sqeasysaler.businessman.model.`in`.GetCommodityIn = request.pack()
            getService().getCommodity(params).isOk(methodName)
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than wrapped, as in addNewCommodity.
            throw e
        } catch (e: Exception) {
            BuglyManager.send("${"接口请求异常->"}${methodName}")
            val errorInfo = if(methodName == ::getOcrResult.name) { Exception("解析失败，数据有误") } else { e }
            Result.failure(errorInfo)
        }
    }

    /** 查询某个商品的详细信息 */
    suspend fun getCommodityDetailById(request: GetCommodityDetailIn): Result<GetCommodityDetailRv> {
        val methodName: String = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            val params: GetCommodityDetailIn = request.pack()
            getService().getCommodityDetailById(params).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("${"接口请求异常->"}${methodName}")
            val errorInfo = if(methodName == ::getOcrResult.name) { Exception("解析失败，数据有误") } else { e }
            Result.failure(errorInfo)
        }
    }

    /** 查询商品库存 */
    suspend fun getGoodsStock(request: GetGoodsStockIn): Result<GetGoodsStockRv> {
        val methodName: String = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            val params: GetGoodsStockIn = request.pack()
            getService().getGoodsStock(params).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("${"接口请求异常->"}${methodName}")
            val errorInfo = if(methodName == ::getOcrResult.name) { Exception("解析失败，数据有误") } else { e }
            Result.failure(errorInfo)
        }
    }

    /** 查询客户的档案 */
    suspend fun getCustomerArchives(request: GetCustomerArchivesIn): Result<GetCustomerArchivesRv> {
        val methodName: String = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            val params: GetCustomerArchivesIn = request.pack()
            getService().getCustomerArchives(params).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("${"接口请求异常->"}${methodName}")
            val errorInfo = if(methodName == ::getOcrResult.name) { Exception("解析失败，数据有误") } else { e }
            Result.failure(errorInfo)
        }
    }

}

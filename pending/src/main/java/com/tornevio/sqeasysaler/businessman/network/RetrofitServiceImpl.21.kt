package com.tornevio.sqeasysaler.businessman.network

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.sqeasysaler.businessman.model.`in`.CommonIn
import com.tornevio.sqeasysaler.businessman.model.`in`.CreateLossOrderIn
import com.tornevio.sqeasysaler.businessman.model.`in`.EditPtrlPatrolIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetCustomVisitItemIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.rv.CommonRv
import com.tornevio.sqeasysaler.businessman.model.rv.CreateLossOrderRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetCustomVisitItemRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetLossOrderDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetPtrlConfigsRv
import java.util.concurrent.CancellationException

// Wraps the network service calls. Each request function builds a request,
// calls the service, checks the reply, and reports failures.
object RetrofitServiceImpl {


    suspend fun getPtrlConfigs_gIAlu_s(request: CommonIn): Result<GetPtrlConfigsRv> {

        // The name comes from the enclosing method by reflection, so renaming a function changes
        // what is reported and what matches "getOcrResult". It falls back to an empty string.
        val fName = object : Any() {}.javaClass.enclosingMethod?.name ?: ""

        return try {
            getService().getPtrlConfigs(pack(request)).isOk_gIAlu_s(fName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Every other exception is reported with the function name and returned as a failure,
            // so callers never see it thrown.
            BuglyManager.send("接口请求异常->$fName")
            return Result.failure(if (fName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }

    }

    suspend fun createLossOrder_gIAlu_s(request: CreateLossOrderIn): Result<CreateLossOrderRv> {

        val fName = object : Any() {}.javaClass.enclosingMethod?.name ?: ""

        return try {
            getService().createLossOrder(pack(request)).isOk_gIAlu_s(fName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$fName")
            return Result.failure(if (fName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }

    }

    suspend fun getLossOrderDetail_gIAlu_s(request: GetOrderDetailIn): Result<GetLossOrderDetailRv> {

        val fName = object : Any() {}.javaClass.enclosingMethod?.name ?: ""

        return try {
            getService().getLossOrderDetail(pack(request)).isOk_gIAlu_s(fName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$fName")
            return Result.failure(if (fName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }

    }

    suspend fun getCustomVisitItem_gIAlu_s(request: GetCustomVisitItemIn): Result<GetCustomVisitItemRv> {

        val fName = object : Any() {}.javaClass.enclosingMethod?.name ?: ""

        return try {
            getService().getCustomVisitItem(pack(request)).isOk_gIAlu_s(fName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$fName")
            return Result.failure(if (fName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }

    }

    suspend fun editPtrlPatrol_gIAlu_s(request: EditPtrlPatrolIn): Result<CommonRv> {

        val fName = object : Any() {}.javaClass.enclosingMethod?.name ?: ""

        return try {
            getService().editPtrlPatrol(pack(request)).isOk_gIAlu_s(fName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$fName")
            return Result.failure(if (fName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }

    }

//private function
    @Suppress("KotlinConstantConditions")
    private fun <T : CommonRv> T.isOk_gIAlu_s(fName: String): Result<T> {
        // Only code 0 counts as success, and even then a null data is a failure unless the call is
        // "getOcrResult".
        return if (code == 0) {
            if (data == null && fName != "getOcrResult") {
                Result.failure(Exception("服务器异常"))
            } else Result.success(this)
        } else {
            // A null or empty server message falls back to the generic server-error text.
            val message = if (message != null && message!!.isNotEmpty()) message else "服务器异常"
            if (fName == "getOcrResult") {
                Result.failure(Exception("解析失败，数据有误"))
            } else {
                Result.failure(Exception(message))
            }
        }
    }

    private fun <T : CommonIn> pack(request: T): T {
        // The request is changed in place, with the current user's token set and verify cleared,
        // and the same instance is returned.
        request.token = BusinessUser.curToken.token
        request.verify = ""
        return request
    }

    private fun getService(): RetrofitService {
        // The instance is fetched on every call rather than cached here.
        return RetrofitService.getInstance()
    }

}

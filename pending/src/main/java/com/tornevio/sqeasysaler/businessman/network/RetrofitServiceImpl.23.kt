package com.tornevio.sqeasysaler.businessman.network

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.sqeasysaler.businessman.model.`in`.AddSubmitBillIn
import com.tornevio.sqeasysaler.businessman.model.`in`.CommonIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetETypeSubmitBillIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetTodayOverviewIn
import com.tornevio.sqeasysaler.businessman.model.rv.CommonRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetCustomerAnalysis
import com.tornevio.sqeasysaler.businessman.model.rv.GetDebtRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetETypeSubmitBillRv
import com.tornevio.sqeasysaler.businessman.model.rv.HomeToDoRv
import com.tornevio.sqeasysaler.businessman.model.rv.TodayOverviewRv
import java.util.concurrent.CancellationException

// Each call wraps a RetrofitService request; failures are reported to Bugly and
// returned as Result.failure, while cancellation is rethrown.
object RetrofitServiceImpl {



    /**
     * Any Exception from building, sending or checking the request comes back as a Result.failure.
     * Only cancellation escapes as a throw.
     */
    suspend fun getETypeSubmitBill_gIAlu_s(request: GetETypeSubmitBillIn): Result<GetETypeSubmitBillRv> = run mFunctionName@{
        // The anonymous object's enclosing JVM method gives this function's own name, so a copied
        // body needs no edit. Renaming the function changes what Bugly reports. If no enclosing
        // method is found, the name becomes empty rather than null.
        val functionName= object {}.javaClass.enclosingMethod?.name.orEmpty()
        try {
            return@mFunctionName getService().getETypeSubmitBill(pack(request)).isOk_gIAlu_s(functionName)
        } catch (e: CancellationException) {
            // kotlinx.coroutines.CancellationException is an alias of this class, so cancelling
            // the caller's coroutine still propagates. This catch must stay ahead of the Exception
            // catch, which would otherwise turn cancellation into a failure result.
            throw e
        } catch (tr:Exception) {
            // Only the function name goes into the report; the exception itself is passed back to
            // the caller.
            BuglyManager.send("接口请求异常->$functionName")
            return@mFunctionName Result.failure(if (functionName=="getOcrResult")Exception("解析失败，数据有误")else tr)
        }

    }


    /**
     * Same pattern as getETypeSubmitBill_gIAlu_s; only the service call and result type differ.
     */
    suspend fun addSubmitBill_gIAlu_s(request: AddSubmitBillIn): Result<CommonRv> = run mFunctionName@{
        val functionName= object {}.javaClass.enclosingMethod?.name.orEmpty()
        try {
            return@mFunctionName getService().addSubmitBill(pack(request)).isOk_gIAlu_s(functionName)
        } catch (e: CancellationException) {
            throw e
        } catch (tr:Exception) {
            BuglyManager.send("接口请求异常->$functionName")
            return@mFunctionName Result.failure(if (functionName=="getOcrResult")Exception("解析失败，数据有误")else tr)
        }

    }


    suspend fun getToDoList_gIAlu_s(request: CommonIn): Result<HomeToDoRv> = run mFunctionName@{
        val functionName= object {}.javaClass.enclosingMethod?.name.orEmpty()
        try {
            return@mFunctionName getService().getToDoList(pack(request)).isOk_gIAlu_s(functionName)
        } catch (e: CancellationException) {
            throw e
        } catch (tr:Exception) {
            BuglyManager.send("接口请求异常->$functionName")
            return@mFunctionName Result.failure(if (functionName=="getOcrResult")Exception("解析失败，数据有误")else tr)
        }

    }


    suspend fun getTodayOverView_gIAlu_s(request: GetTodayOverviewIn): Result<TodayOverviewRv> = run mFunctionName@{
        val functionName= object {}.javaClass.enclosingMethod?.name.orEmpty()
        try {
            return@mFunctionName getService().getTodayOverView(pack(request)).isOk_gIAlu_s(functionName)
        } catch (e: CancellationException) {
            throw e
        } catch (tr:Exception) {
            BuglyManager.send("接口请求异常->$functionName")
            return@mFunctionName Result.failure(if (functionName=="getOcrResult")Exception("解析失败，数据有误")else tr)
        }

    }


    suspend fun getDebt_gIAlu_s(request: CommonIn): Result<GetDebtRv> = run mFunctionName@{
        val functionName= object {}.javaClass.enclosingMethod?.name.orEmpty()
        try {
            return@mFunctionName getService().getDebt(pack(request)).isOk_gIAlu_s(functionName)
        } catch (e: CancellationException) {
            throw e
        } catch (tr:Exception) {
            BuglyManager.send("接口请求异常->$functionName")
            return@mFunctionName Result.failure(if (functionName=="getOcrResult")Exception("解析失败，数据有误")else tr)
        }

    }


    suspend fun getCustomerAnalyse_gIAlu_s(request: CommonIn): Result<GetCustomerAnalysis> = run mFunctionName@{
        val functionName= object {}.javaClass.enclosingMethod?.name.orEmpty()
        try {
            return@mFunctionName getService().getCustomerAnalyse(pack(request)).isOk_gIAlu_s(functionName)
        } catch (e: CancellationException) {
            throw e
        } catch (tr:Exception) {
            BuglyManager.send("接口请求异常->$functionName")
            return@mFunctionName Result.failure(if (functionName=="getOcrResult")Exception("解析失败，数据有误")else tr)
        }

    }


}

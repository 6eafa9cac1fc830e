package com.tornevio.sqeasysaler.businessman.network

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.sqeasysaler.businessman.model.`in`.GetNotVisitCustomerIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetOneClickBackToLibPTypeIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetQuicklyTransferPTypeIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSearchVisitPlanIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetCarSaleOrderDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetNotVisitCustomerRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetOneBackToLibPTypeRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetQuicklyTransferPTypeRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetVisitPlanRv
import java.util.concurrent.CancellationException

// Suspending request functions that call the remote service, check the reply and wrap any failure.
object RetrofitServiceImpl{

    suspend fun getNotVisitCustomer_gIAlu_s(getNotVisitCustomerIn: GetNotVisitCustomerIn):Result<GetNotVisitCustomerRv>{
        // The anonymous object's class records the method it was declared in, so this name follows
        // a rename of the function without editing a string; orEmpty() gives "" when no enclosing
        // method is found.
        val method = (object {}.javaClass).enclosingMethod
            ?.name.orEmpty()
        return try{
            // The reply check receives the method name so its own reporting can say which request
            // it came from.
            getService().getNotVisitCustomer(getNotVisitCustomerIn.pack()).isOk_gIAlu_s(method)
        }catch (e: Exception){
            // Cancellation is rethrown so the coroutine still stops, rather than becoming a failed
            // Result and being reported as a request error.
            if (e is CancellationException) throw e
            // Every other exception, whether from building the request, the call or the reply
            // check, is reported with the method name before being returned.
            BuglyManager.send("接口请求异常->$method" )
            // Failures come back as Result.failure and are never thrown, so callers must inspect
            // the Result.
            Result.failure(if (method=="getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }
    suspend fun getOneClickBackToLibPType_gIAlu_s(getOneClickBackToLibPTypeIn: GetOneClickBackToLibPTypeIn):Result<GetOneBackToLibPTypeRv>{
        val method = (object {}.javaClass).enclosingMethod
            ?.name.orEmpty()
        return try{
            getService().getOneClickBackToLibPType(getOneClickBackToLibPTypeIn.pack()).isOk_gIAlu_s(method)
        }catch (e: Exception){
            if (e is CancellationException) throw e
            BuglyManager.send("接口请求异常->$method" )
            Result.failure(if (method=="getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }
    suspend fun getQuicklyTransferPType_gIAlu_s(getQuicklyTransferPTypeIn: GetQuicklyTransferPTypeIn):Result<GetQuicklyTransferPTypeRv>{
        val method = (object {}.javaClass).enclosingMethod
            ?.name.orEmpty()
        return try{
            getService().getQuicklyTransferPType(getQuicklyTransferPTypeIn.pack()).isOk_gIAlu_s(method)
        }catch (e: Exception){
            if (e is CancellationException) throw e
            BuglyManager.send("接口请求异常->$method" )
            Result.failure(if (method=="getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }
    suspend fun getSearchVisitPlan_gIAlu_s(getSearchVisitPlanIn: GetSearchVisitPlanIn):Result<GetVisitPlanRv>{
        val method = (object {}.javaClass).enclosingMethod
            ?.name.orEmpty()
        return try{
            getService().getSearchVisitPlan(getSearchVisitPlanIn.pack()).isOk_gIAlu_s(method)
        }catch (e: Exception){
            if (e is CancellationException) throw e
            BuglyManager.send("接口请求异常->$method" )
            Result.failure(if (method=="getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }
    suspend fun getCarSaleOrderDetail_gIAlu_s(getOrderDetailIn: GetOrderDetailIn):Result<GetCarSaleOrderDetailRv>{
        val method = (object {}.javaClass).enclosingMethod
            ?.name.orEmpty()
        return try{
            getService().getCarSaleOrderDetail(getOrderDetailIn.pack()).isOk_gIAlu_s(method)
        }catch (e: Exception){
            if (e is CancellationException) throw e
            BuglyManager.send("接口请求异常->$method" )
            Result.failure(if (method=="getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }
}

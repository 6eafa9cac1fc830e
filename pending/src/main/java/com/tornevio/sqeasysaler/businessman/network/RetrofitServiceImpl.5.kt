package com.tornevio.sqeasysaler.businessman.network

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.sqeasysaler.businessman.model.`in`.GetIsHaveVisitPlanIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetNearCustomerIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetPTypePriceOfferIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetPTypePriceOfferNameIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetSelectCustomerLabelIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetIsHaveVisitPlanRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetNearCustomerRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetPTypePriceOfferNameRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetPTypePriceOfferRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetSelectCustomerLabelRv
import java.util.concurrent.CancellationException

object RetrofitServiceImpl {

    //营业员-获取附近的客户
    suspend fun getCustomerByNear(request: GetNearCustomerIn): Result<GetNearCustomerRv> {
        // JVM name of this method, used in error reports
        val s = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            // Exceptions from building the service, packing the request or the call itself all
            // land in the catch below.
            val call = getService().getCustomerByNear(request.pack())
            call.isOk(s)
        } catch (e: CancellationException) {
            // Rethrow cancellation so a cancelled caller coroutine stops here instead of receiving
            // a failure Result and an error report; this clause must stay before the general
            // Exception catch.
            throw e
        } catch (e: Exception) {
            // The report carries only the method name, not the exception or request.
            BuglyManager.send("接口请求异常->$s")
            // Only a method named getOcrResult swaps in the generic message; every other name
            // passes the caught exception through unchanged.
            Result.failure(if (s == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }


    /******************** getPTypePriceOffer **********************/
    //营业员-获取报价单
    suspend fun getPTypePriceOffer(request: GetPTypePriceOfferIn): Result<GetPTypePriceOfferRv> {
        // JVM name of this method, used in error reports
        val s = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            val call = getService().getPTypePriceOffer(request.pack())
            call.isOk(s)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            Result.failure(if (s == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }
    /******************** getPTypePriceOfferPriceName **********************/
    suspend fun getPTypePriceOfferPriceName(request: GetPTypePriceOfferNameIn): Result<GetPTypePriceOfferNameRv> {
        // Takes the name from a function reference instead of the enclosing method, giving the
        // Kotlin name "getPTypePriceOfferPriceName", which differs from the service call's name.
        val s = ::getPTypePriceOfferPriceName.name
        return try {
            val call = getService().getPTypePriceOfferName(request.pack())
            call.isOk(s)
        } catch (e: CancellationException) {
            // Same cancellation rule as in getCustomerByNear.
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            Result.failure(if (s == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }
    
    //营业员-获取客户标签列表
    suspend fun getSelectCustomerLabel(request: GetSelectCustomerLabelIn): Result<GetSelectCustomerLabelRv> {
        // JVM name of this method, used in error reports
        val s = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            val call = getService().getSelectCustomerLabel(request.pack())
            call.isOk(s)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            Result.failure(if (s == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    //业务员-获取是否有拜访计划
    suspend fun getIsHaveVisitPlan(request: GetIsHaveVisitPlanIn): Result<GetIsHaveVisitPlanRv> {
        // JVM name of this method, used in error reports
        val s = object {}.javaClass.enclosingMethod?.name ?: ""
        return try {
            val call = getService().getIsHaveVisitPlan(request.pack())
            call.isOk(s)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            Result.failure(if (s == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }


}

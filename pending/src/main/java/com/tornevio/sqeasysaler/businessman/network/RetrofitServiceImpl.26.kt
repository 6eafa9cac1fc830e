package com.tornevio.sqeasysaler.businessman.network

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.sqeasysaler.businessman.model.`in`.GetBarcodeIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetETypeSubmitBillDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetPatrolBillIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetTogetherAllocationDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.QueryUserConfigIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetBarcodeRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetETypeSubmitBillDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetOrderRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetTogetherAllocationDetailRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetUserConfigRv
import java.util.concurrent.CancellationException

// This file shows part of the RetrofitServiceImpl object: the suspending network calls that
// send a request, check the reply and turn any failure into a Result.
// Members used here but declared in other parts:
//   private fun getService(): RetrofitService
//   private fun <T : CommonIn> pack(t: T): T
//   private fun <T : CommonRv> isOk_gIAlu_s(rv: T, s: String): Result<T>
object RetrofitServiceImpl {

    /**
     * Sends the packed request and returns the reply's checked Result. Failures come back as
     * Result.failure, except cancellation, which is thrown.
     */
    suspend fun getCompanyInfo_gIAlu_s(request: QueryUserConfigIn) : Result<GetUserConfigRv> {
        // name of this function, used in error reports
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        // Any exception from packing, sending or checking the reply falls to the handlers below.
        try{
            val pack = pack(request)
            val r = getService().getCompanyInfo(pack)
            return isOk_gIAlu_s(r,methodName)
        }catch (e:CancellationException){
            throw e
        }
        catch (e:Exception){
            // Reported before the failure is returned, so each caught error is logged once, tagged
            // with the method name.
            BuglyManager.send("接口请求异常->"+methodName)
            // Only a method named getOcrResult swaps the cause for a fixed parse-failure message.
            // Every other call keeps the original exception.
            var exception = if (methodName ==
                "getOcrResult") Exception("解析失败，数据有误") else e
            return Result.failure(exception)
        }
    }

    /**
     * Same send, check and failure handling as getCompanyInfo_gIAlu_s.
     */
    suspend fun getETypeSubmitBillDetail_gIAlu_s(request: GetETypeSubmitBillDetailIn) : Result<GetETypeSubmitBillDetailRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        try{
            val pack = pack(request)
            val r = getService().getETypeSubmitBillDetail(pack)
            return isOk_gIAlu_s(r,methodName)
        }catch (e:CancellationException){
            throw e
        }
        catch (e:Exception){
            BuglyManager.send("接口请求异常->"+methodName)
            var exception = if (methodName ==
                "getOcrResult") Exception("解析失败，数据有误") else e
            return Result.failure(exception)
        }
    }

    suspend fun getBarcode_gIAlu_s(request: GetBarcodeIn) : Result<GetBarcodeRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        try{
            val pack = pack(request)
            val r = getService().getBarcode(pack)
            return isOk_gIAlu_s(r,methodName)
        }catch (e:CancellationException){
            throw e
        }
        catch (e:Exception){
            BuglyManager.send("接口请求异常->"+methodName)
            var exception = if (methodName ==
                "getOcrResult") Exception("解析失败，数据有误") else e
            return Result.failure(exception)
        }
    }

    suspend fun getPatrolBill_gIAlu_s(request: GetPatrolBillIn) : Result<GetOrderRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        try{
            val pack = pack(request)
            val r = getService().getPatrolBill(pack)
            return isOk_gIAlu_s(r,methodName)
        }catch (e:CancellationException){
            throw e
        }
        catch (e:Exception){
            BuglyManager.send("接口请求异常->"+methodName)
            var exception = if (methodName ==
                "getOcrResult") Exception("解析失败，数据有误") else e
            return Result.failure(exception)
        }
    }

    suspend fun getTogetherAllocationDetail_gIAlu_s(request: GetTogetherAllocationDetailIn) : Result<GetTogetherAllocationDetailRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""
        try{
            val pack = pack(request)
            val r = getService().getTogetherAllocationDetail(pack)
            return isOk_gIAlu_s(r,methodName)
        }catch (e:CancellationException){
            throw e
        }
        catch (e:Exception){
            BuglyManager.send("接口请求异常->"+methodName)
            var exception = if (methodName ==
                "getOcrResult") Exception("解析失败，数据有误") else e
            return Result.failure(exception)
        }
    }

}

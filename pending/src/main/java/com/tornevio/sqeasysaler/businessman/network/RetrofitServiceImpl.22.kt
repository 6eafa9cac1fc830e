package com.tornevio.sqeasysaler.businessman.network

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.sqeasysaler.businessman.model.`in`.AddCustomFieldValueIn
import com.tornevio.sqeasysaler.businessman.model.`in`.AddOrUpdateBillRecepitIndexIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetPrintWaitSubmitBillIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetWaitSubmitBillIn
import com.tornevio.sqeasysaler.businessman.model.rv.CommonRv
import com.tornevio.sqeasysaler.businessman.model.rv.CreatePaymentOrderRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetPrintWaitSubmitBillRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetWaitSubmitBillRv
import java.util.concurrent.CancellationException

// Suspend network calls that send a request through the retrofit service, check the reply
// and report failures.
object RetrofitServiceImpl {
     /**
      * Every failure except coroutine cancellation comes back as Result.failure rather than being
      * thrown, so callers only unwrap the Result. Throwables that are not Exception still
      * propagate.
      */
     suspend fun addCustomFieldValue(request: AddCustomFieldValueIn):Result<CommonRv>{
    // name of the enclosing method, reported when the call fails
    val methodName = object {}.javaClass.enclosingMethod?.name?:""
    return try {
         // The service is fetched inside the try, so a failure to obtain it is also reported and
         // returned as a failure.
         val service = getService()
         val replyClz =
             service.addCustomFieldValue(pack(request))
         isOk(replyClz, methodName)
     } catch (e: CancellationException) {
         // Cancellation is rethrown so the calling coroutine still cancels instead of seeing a
         // normal failed result. This catch must stay before the Exception catch, because
         // CancellationException is itself an Exception.
         throw e
     } catch (e: Exception) {
         // The crash report is sent before the exception is possibly replaced, and it carries only
         // the method name.
         BuglyManager.send("接口请求异常->" + methodName)
         // Only a method named getOcrResult swaps the error for a fixed message. Every other name
         // returns the original exception.
         val e = if (methodName == "getOcrResult") {
             Exception("解析失败，数据有误")
         } else {
             e
         }
         Result.failure(e)
     }
}
     suspend fun updatePaymentOrder(request: AddOrUpdateBillRecepitIndexIn):Result<CreatePaymentOrderRv>{
         // If no enclosing method is found, the name falls back to an empty string, so the report
         // carries no method name.
         val methodName = object {}.javaClass.enclosingMethod?.name?:""
         return try {
             val service = getService()
             val replyClz =
                 service.updatePaymentOrder(pack(request))
             isOk(replyClz, methodName)
         } catch (e: CancellationException) {
             throw e
         } catch (e: Exception) {
             BuglyManager.send("接口请求异常->" + methodName)
             val e = if (methodName == "getOcrResult") {
                 Exception("解析失败，数据有误")
             } else {
                 e
             }
             Result.failure(e)
         }
     }
     suspend fun getWaitSubmitBill(request: GetWaitSubmitBillIn):Result<GetWaitSubmitBillRv>{
         val methodName = object {}.javaClass.enclosingMethod?.name?:""
         return try {
             val service = getService()
             val replyClz =
                 service.getWaitSubmitBill(pack(request))
             isOk(replyClz, methodName)
         } catch (e: CancellationException) {
             throw e
         } catch (e: Exception) {
             BuglyManager.send("接口请求异常->" + methodName)
             val e = if (methodName == "getOcrResult") {
                 Exception("解析失败，数据有误")
             } else {
                 e
             }
             Result.failure(e)
         }
     }

     suspend fun getPrintWaitSubmitBill(request: GetPrintWaitSubmitBillIn):Result<GetPrintWaitSubmitBillRv>{
         val methodName = object {}.javaClass.enclosingMethod?.name?:""
         return try {
             val service = getService()
             val replyClz =
                 service.getPrintWaitSubmitBill(pack(request))
             isOk(replyClz, methodName)
         } catch (e: CancellationException) {
             throw e
         } catch (e: Exception) {
             BuglyManager.send("接口请求异常->" + methodName)
             val e = if (methodName == "getOcrResult") {
                 Exception("解析失败，数据有误")
             } else {
                 e
             }
             Result.failure(e)
         }
     }
     suspend fun updateReceiptOrder(request: AddOrUpdateBillRecepitIndexIn):Result<CreatePaymentOrderRv>{
         val methodName = object {}.javaClass.enclosingMethod?.name?:""
         return try {
             val service = getService()
             val replyClz =
                 service.updateReceiptOrder(pack(request))
             isOk(replyClz, methodName)
         } catch (e: CancellationException) {
             throw e
         } catch (e: Exception) {
             BuglyManager.send("接口请求异常->" + methodName)
             val e = if (methodName == "getOcrResult") {
                 Exception("解析失败，数据有误")
             } else {
                 e
             }
             Result.failure(e)
         }
     }
}

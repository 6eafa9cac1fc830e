package com.tornevio.sqeasysaler.businessman.network

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.sqeasysaler.businessman.model.`in`.AddCustomerCategoryIn
import com.tornevio.sqeasysaler.businessman.model.`in`.AddPTypeCategoryIn
import com.tornevio.sqeasysaler.businessman.model.`in`.CommonIn
import com.tornevio.sqeasysaler.businessman.model.`in`.CreateNoteInfoIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetNoteInfoAllIn
import com.tornevio.sqeasysaler.businessman.model.`in`.RedOrderIn
import com.tornevio.sqeasysaler.businessman.model.rv.CommonRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetNoteInfoAllRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetRemindAndNewBillRv
import java.util.concurrent.CancellationException

// Suspending calls that send requests to the server and turn each reply into a Result.
object RetrofitServiceImpl {

    /**
     * Any error other than cancellation is returned as Result.failure holding the thrown
     * exception, so callers must check the Result rather than catch.
     */
    suspend fun redPurchaseAndReturnBill(request: RedOrderIn): Result<out CommonRv> {
        // This one string labels the crash report and is also passed to isOk.
        val name = "redPurchaseAndReturnBill"
        return try {
            val response = getService().redPurchaseAndReturnBill(pack(request))
            isOk(response, name)
        } catch (e: CancellationException) {
            // Cancellation has to be rethrown here. Otherwise the Exception branch below would
            // catch it, and a cancelled caller would get a failure Result and a crash report
            // instead of stopping.
            throw e // don't report
        } catch (e: Exception) {
            // Only the call name is reported, not the exception or the request.
            BuglyManager.send("接口请求异常->$name")

            Result.failure(
                if (name == "getOcrResult") Exception("解析失败，数据有误") else e
            )
        }
    }

    suspend fun addCustomerCategory(request: AddCustomerCategoryIn): Result<out CommonRv> {
        val name = "addCustomerCategory"
        return try {
            val response = getService().addCustomerCategory(pack(request))
            isOk(response, name)
        } catch (e: CancellationException) {
            // Same cancellation rule as redPurchaseAndReturnBill: rethrow so the caller's
            // coroutine actually stops.
            throw e // don't report
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$name")

            Result.failure(
                if (name == "getOcrResult") Exception("解析失败，数据有误") else e
            )
        }
    }

    suspend fun addPTypeCategory(request: AddPTypeCategoryIn): Result<out CommonRv> {
        val name = "addPTypeCategory"
        return try {
            val response = getService().addPTypeCategory(pack(request))
            isOk(response, name)
        } catch (e: CancellationException) {
            // Rethrown for the same reason as above.
            throw e // don't report
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$name")

            Result.failure(
                if (name == "getOcrResult") Exception("解析失败，数据有误") else e
            )
        }
    }

    suspend fun getRemindAndNewBill(request: CommonIn): Result<GetRemindAndNewBillRv> {
        val name = "getRemindAndNewBill"
        return try {
            val response = getService().getRemindAndNewBill(pack(request))
            isOk(response, name)
        } catch (e: CancellationException) {
            // Rethrown for the same reason as above.
            throw e // don't report
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$name")

            Result.failure(
                if (name == "getOcrResult") Exception("解析失败，数据有误") else e
            )
        }
    }

    suspend fun getNoteInfoAll(request: GetNoteInfoAllIn): Result<GetNoteInfoAllRv> {
        val name = "getNoteInfoAll"
        return try {
            val response = getService().getNoteInfoAll(pack(request))
            isOk(response, name)
        } catch (e: CancellationException) {
            // Rethrown for the same reason as above.
            throw e // don't report
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$name")

            Result.failure(
                if (name == "getOcrResult") Exception("解析失败，数据有误") else e
            )
        }
    }

    suspend fun createNoteInfo(request: CreateNoteInfoIn): Result<out CommonRv> {
        val name = "createNoteInfo"
        return try {
            val response = getService().createNoteInfo(pack(request))
            isOk(response, name)
        } catch (e: CancellationException) {
            // Rethrown for the same reason as above.
            throw e // don't report
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$name")

            Result.failure(
                if (name == "getOcrResult") Exception("解析失败，数据有误") else e
            )
        }
    }


}

package com.tornevio.sqeasysaler.businessman.network

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.sqeasysaler.businessman.model.`in`.GetOrderDetailIn
import com.tornevio.sqeasysaler.businessman.model.`in`.RedOrderIn
import com.tornevio.sqeasysaler.businessman.model.rv.CommonRv
import java.util.concurrent.CancellationException

/**
 * Suspend calls that post bill requests to the service and turn each reply,
 * or any failure, into a Result.
 */
object RetrofitServiceImpl {

   /**
     * 删除单据
     */
    suspend fun deleteBill(
        mGetOrderDetailIn: GetOrderDetailIn
    ): Result<CommonRv> {
        // This name tags both the reply check and the crash report.
        var s = "deleteBill"
        return try {
            val mRv: CommonRv = getService().deleteBill(pack(mGetOrderDetailIn))
            isOk(mRv, s)
        }catch (e:CancellationException) {
            // Cancellation is rethrown so the coroutine actually stops; the broader Exception
            // catch below would otherwise turn it into an ordinary failed Result. This catch has
            // to stay above that one.
            throw e
        } catch (e: Exception) {
            // Every non-cancellation failure, from the request or the reply check, is reported
            // with the call name before it is returned.
            BuglyManager.send("接口请求异常->$s")
            var err = e
            if (s == "getOcrResult") {
                err = Exception("解析失败，数据有误")
            }
            // Failures come back as values, so callers read the Result instead of catching.
            Result.failure(err)
        }
    }
    /**
     * 车销红冲
     */
    suspend fun redCarSaleBill(
        mRedOrderIn: RedOrderIn
    ):  Result<CommonRv> {
        var s = "redCarSaleBill"
        return try {
            val mRv: CommonRv = getService().redCarSaleBill(pack(mRedOrderIn))
            isOk(mRv, s)
        }catch (e:CancellationException) {
            // As in deleteBill, cancellation must not become a failed Result.
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            var err = e
            if (s == "getOcrResult") {
                err = Exception("解析失败，数据有误")
            }
            Result.failure(err)
        }
    }
    /**
     * 收款红冲
     */
    suspend fun redReceiptBill(
        mRedOrderIn: RedOrderIn
    ):  Result<CommonRv> {
        var s = "redReceiptBill"
        return try {
            val mRv: CommonRv = getService().redReceiptBill(pack(mRedOrderIn))
            isOk(mRv, s)
        }catch (e:CancellationException) {
            // Cancellation propagates here as in deleteBill.
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            var err = e
            if (s == "getOcrResult") {
                err = Exception("解析失败，数据有误")
            }
            Result.failure(err)
        }
    }
    /**
     * 付款红冲
     */
    suspend fun redPayBill(
        mRedOrderIn: RedOrderIn
    ):  Result<CommonRv> {
        var s = "redPayBill"
        return try {
            val mRv: CommonRv = getService().redPayBill(pack(mRedOrderIn))
            isOk(mRv, s)
        }catch (e:CancellationException) {
            // Cancellation propagates here as in deleteBill.
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            var err = e
            if (s == "getOcrResult") {
                err = Exception("解析失败，数据有误")
            }
            Result.failure(err)
        }
    }
    /**
     * 预收款红冲
     */
    suspend fun redPreReceiptBill(
        mRedOrderIn: RedOrderIn
    ):  Result<CommonRv> {
        var s = "redPreReceiptBill"
        return try {
            val mRv: CommonRv = getService().redPreReceiptBill(pack(mRedOrderIn))
            isOk(mRv, s)
        }catch (e:CancellationException) {
            // Cancellation propagates here as in deleteBill.
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            var err = e
            if (s == "getOcrResult") {
                err = Exception("解析失败，数据有误")
            }
            Result.failure(err)
        }
    }
    /**
     * 预付款红冲
     */
    suspend fun redPrePayBill(
        mRedOrderIn: RedOrderIn
    ):  Result<CommonRv> {
        var s = "redPrePayBill"
        return try {
            val mRv: CommonRv = getService().redPrePayBill(pack(mRedOrderIn))
            isOk(mRv, s)
        }catch (e:CancellationException) {
            // Cancellation propagates here as in deleteBill.
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$s")
            var err = e
            if (s == "getOcrResult") {
                err = Exception("解析失败，数据有误")
            }
            Result.failure(err)
        }
    }
    
}

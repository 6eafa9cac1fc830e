package com.tornevio.sqeasysaler.businessman.network

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.sqeasysaler.businessman.model.`in`.AddNewCustomerIn
import com.tornevio.sqeasysaler.businessman.model.`in`.AllCustomerIn
import com.tornevio.sqeasysaler.businessman.model.`in`.BrandIn
import com.tornevio.sqeasysaler.businessman.model.`in`.CommonIn
import com.tornevio.sqeasysaler.businessman.model.`in`.ForGetPassWordIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetGoodsClassifyIn
import com.tornevio.sqeasysaler.businessman.model.rv.AllCustomerRv
import com.tornevio.sqeasysaler.businessman.model.rv.BrandRv
import com.tornevio.sqeasysaler.businessman.model.rv.CommonRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetCustomerClassifyRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetGoodsClassifyRv
import java.util.concurrent.CancellationException

//noinspection NonAsciiCharacters
object RetrofitServiceImpl {


    //忘记密码 forgetPassword
    suspend fun forgetPassWord(request: ForGetPassWordIn): Result<CommonRv> {
        // name of the enclosing function, reported when the request fails
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""

        return try {
            val service = RetrofitServiceImpl.getService()
            service.forGetPassWord(request).isOk(methodName)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation reaches the caller; otherwise the Exception catch
            // below would turn it into an ordinary failed Result.
            throw e
        } catch (e: Exception) {
            // Only the method name goes to the crash report, not the exception itself.
            BuglyManager.send("接口请求异常->$methodName")
            // The caught exception is returned as the failure rather than thrown, so callers
            // handle errors through the Result.
            Result.failure(if (methodName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    /**
     * Same pattern as forgetPassWord: cancellation is rethrown, any other exception is reported
     * and returned as a failed Result.
     */
    suspend fun getAllCustomer(request: AllCustomerIn): Result<AllCustomerRv> {
        // Falls back to an empty name when no enclosing method is found, so the report and the
        // check below still run.
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""

        return try {
            val service = RetrofitServiceImpl.getService()
            service.getAllCustomer(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(if (methodName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun getGoodsClassify(request: GetGoodsClassifyIn): Result<GetGoodsClassifyRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""

        return try {
            val service = RetrofitServiceImpl.getService()
            service.getGoodsClassify(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(if (methodName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun getCustomerClassify(): Result<GetCustomerClassifyRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""

        return try {
            val service = RetrofitServiceImpl.getService()
            // This endpoint takes no caller input, so an empty CommonIn is packed as the request
            // body.
            service.getCustomerClassify(CommonIn().pack()).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(if (methodName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun addNewCustomer(request: AddNewCustomerIn): Result<CommonRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""

        return try {
            val service = RetrofitServiceImpl.getService()
            service.addNewCustomer(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(if (methodName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }

    suspend fun getBrand(request: BrandIn): Result<BrandRv> {
        val methodName = object {}.javaClass.enclosingMethod?.name ?: ""

        return try {
            val service = RetrofitServiceImpl.getService()
            service.getBrand(request.pack()).isOk(methodName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$methodName")
            Result.failure(if (methodName == "getOcrResult") Exception("解析失败，数据有误") else e)
        }
    }


}

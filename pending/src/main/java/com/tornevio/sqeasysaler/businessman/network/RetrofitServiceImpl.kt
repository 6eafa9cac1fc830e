package com.tornevio.sqeasysaler.businessman.network

import com.tornevio.modulebase.entity.CheckVersionEntity
import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.sqeasysaler.businessman.model.`in`.CheckVerifyCodeIn
import com.tornevio.sqeasysaler.businessman.model.`in`.CommonIn
import com.tornevio.sqeasysaler.businessman.model.`in`.GetCompanyListIn
import com.tornevio.sqeasysaler.businessman.model.`in`.LoginIn
import com.tornevio.sqeasysaler.businessman.model.`in`.RegisterIn
import com.tornevio.sqeasysaler.businessman.model.`in`.SendVerifyCodeIn
import com.tornevio.sqeasysaler.businessman.model.rv.CommonRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetCompanyListRv
import com.tornevio.sqeasysaler.businessman.model.rv.GetOcrResult
import java.util.concurrent.CancellationException
import org.greenrobot.eventbus.EventBus

/*
 * Wrappers around the retrofit service. Each wrapper makes one request, checks the
 * response, and turns any failure into a Result, reporting it to Bugly.
 */
object RetrofitServiceImpl {

    /**
     * Each access reads RetrofitManager.service again rather than caching it here.
     */
    private inline val service: RetrofitService
        get() = RetrofitManager.service

    /**这里对status有效性做判断，这样在每个业务方法中得到的都是Result.success*/
    private inline fun <reified T : CommonRv> T.isOk(name: String) =
        if (this.status) {
            Result.success(this)
        } else {
            if (message == "您的版本过低,请更新最新版本!") {
                // Posted sticky so a subscriber that registers later still gets the update prompt.
                // The call still returns a failure.
                EventBus.getDefault().postSticky(CheckVersionEntity(true))
            }
            val error = Exception(this.message)
            BuglyManager.send("接口请求失败->$name")
            Result.failure(error)
        }

    /**当解析到的数据有误时，success为false*/
    private inline fun <reified T : GetOcrResult> T.isOk() =
        if (this.success) {
            Result.success(this)
        } else {
            // Unlike the CommonRv check, an OCR failure is not sent to Bugly.
            val error = Exception(this.msg)
            Result.failure(error)
        }

    /**在请求API时，自动将手机号往请求body里填充*/
    private inline fun <reified T : CommonIn> T.pack(): T {
        /**自动添加身份验证信息*/
        UserLoginInfoManager.addTelNumber(this)
        return this
    }

    /**统一异常处理*/
    private suspend inline fun <reified T> exceptionHandling(
        name: String, getResult: suspend () -> Result<T>
    ): Result<T> = try {
        // Only thrown exceptions reach the catch blocks; a failed Result from isOk is returned
        // unchanged and is not reported twice.
        getResult()
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine actually stops; the Exception branch below
        // would otherwise turn it into an ordinary failed Result.
        throw e
    } catch (e: Exception) {
        BuglyManager.send("接口请求异常->$name")
        // For this name only, the real exception is replaced with a fixed parse-failure message.
        Result.failure(if (name=="getOcrResult") {
            Exception("解析失败，数据有误")
        }else {
            e
        })
    }

    //region 账号相关

    //登陆
    suspend fun login(body: LoginIn) = exceptionHandling(RetrofitService::login.name) {
        service.login(body).isOk(RetrofitService::login.name)
    }

    //发送验证码
    suspend fun getVerifyCode(body: SendVerifyCodeIn) =
        exceptionHandling(RetrofitService::getVerifyCode.name) {
            service.getVerifyCode(body)
                .isOk(RetrofitService::getVerifyCode.name)
        }

    //检测验证码
    suspend fun checkVerifyCode(body: CheckVerifyCodeIn) =
        exceptionHandling(RetrofitService::checkVerifyCode.name) {
            service.checkVerifyCode(body)
                .isOk(RetrofitService::checkVerifyCode.name)
        }

    //注册
    suspend fun register(body: RegisterIn): Result<CommonRv> {
        // name of this method, taken from the enclosing method of a local object
        val methodName = object {}.javaClass.enclosingMethod?.name.orEmpty()
        return exceptionHandling(methodName) {
            service.register(body)
                .isOk(methodName)
        }
    }

    //根据手机号获取他创建或加入的公司
    suspend fun getCompanyListByPhone(body: GetCompanyListIn): Result<GetCompanyListRv> {
        // name of this method, taken from the enclosing method of a local object
        val methodName = object {}.javaClass.enclosingMethod?.name.orEmpty()
        // The Bugly label is this function's name, getCompanyListByPhone, not the service method
        // getCompanyByPhone.
        return exceptionHandling(methodName) {
            service.getCompanyByPhone(body)
                .isOk(methodName)
        }
    }

    //endregion
}

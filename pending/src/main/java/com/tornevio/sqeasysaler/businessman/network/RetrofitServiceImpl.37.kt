package com.tornevio.sqeasysaler.businessman.network

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.sqeasysaler.businessman.model.`in`.GetRedemptionListByExpenseOrderIn
import com.tornevio.sqeasysaler.businessman.model.rv.GetOcrResult
import com.tornevio.sqeasysaler.businessman.model.rv.GetRedemptionListByExpenseOrderRv
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.concurrent.CancellationException

// The suspending network calls that fetch redemption agreement lists and OCR results,
// and the helpers that sign and hash requests.
object RetrofitServiceImpl {

    // Runs a request; failures other than cancellation are reported and returned as a failed Result.
    private inline fun <T> coroutineRun(name: String, block: () -> Result<T>): Result<T> =
        try {
            block()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine really stops; the handler below would
            // otherwise turn it into a failed Result.
            throw e
        } catch (e: Exception) {
            BuglyManager.send("接口请求异常->$name")
            // Only OCR failures swap the original exception for a fixed message; other calls
            // return the caught exception unchanged.
            Result.failure(if (name == "getOcrResult") Exception("解析失败，数据有误") else e)
        }

    /**
     * 根据支出单获取兑换协议列表
     */
    suspend fun getRedemptionAgreementListByExpenseOrder(
        request: GetRedemptionListByExpenseOrderIn
    ): Result<GetRedemptionListByExpenseOrderRv> =
        coroutineRun("getRedemptionListByExpenseOrder") {
            getService().getRedemptionAgreementListByExpenseOrder(request.pack())
                .isOk("getRedemptionListByExpenseOrder")
        }

    /**
     * 图片OCR识别
     */
    suspend fun getOcrResult(file: File): Result<GetOcrResult> {
        val userInfo = UserInfoManager.getUserInfo()
        val requestParams: MutableMap<String, String> = mutableMapOf()

        val bodyBuilder =
            MultipartBody.Builder()
                .addFormDataPart("imagename", file.name) //图像的名字
                .addFormDataPart("company", "示例科技公司")
                .addFormDataPart("product", "示例应用")
                .addFormDataPart("online", "false")
                .addFormDataPart("unique", "")
                .addFormDataPart("dog", "")
                .addFormDataPart("name", userInfo?.name ?: "")

        // Only these fields are signed, not "image" or "auth". They must stay in step with the
        // text form parts above.
        requestParams["imagename"] = file.name //图像的名字
        requestParams["company"] = "示例科技公司"
        requestParams["product"] = "示例应用"
        requestParams["unique"] = ""
        requestParams["dog"] = ""
        requestParams["online"] = "false"
        requestParams["name"] = userInfo?.name ?: ""

        val secret = "YOUR_OCR_SECRET" //密钥

        val sing = signTopRequest(requestParams, "", secret)
        bodyBuilder.addFormDataPart("auth", sing)

        bodyBuilder.addFormDataPart(
            "image",
            file.name,
            file.asRequestBody()
        )
        bodyBuilder.setType(MultipartBody.FORM)
        val body = bodyBuilder.build()
        return coroutineRun("getOcrResult") {
            getService().getOcrResult(body).isOk()
        }
    }

    fun signTopRequest(params: MutableMap<String, String>, body: String?, secret: String): String {
        if (secret.isEmpty()) {
            // An empty secret gives an empty signature without hashing.
            return ""
        }

        val keys = params.keys.toTypedArray<String>()
        // Keys are sorted so the signature does not depend on map order. For example, {b=2, a=1}
        // gives "a1b2".
        Arrays.sort(keys)
        val query = StringBuilder()

        for (key in keys) {
            val value = params[key]
            // Pairs with an empty value are left out of the signed string, such as unique and dog,
            // or name when there is no user.
            if (areNotEmpty(*arrayOf<String?>(key, value))) {
                query.append(key).append(value)
            }
        }

        if (body != null) {
            query.append(body)
        }
        // MD5 of the sorted pairs, then the body, then the secret, as 32 uppercase hex characters.
        return byte2hex(encryptMD5(query.toString() + secret))
    }

    @Throws(NoSuchAlgorithmException::class, UnsupportedEncodingException::class)
    private fun encryptMD5(data: String): ByteArray {
        val md = MessageDigest.getInstance("MD5")
        return md.digest(data.toByteArray(charset("UTF-8")))
    }

    private fun byte2hex(bytes: ByteArray): String {
        val sign = StringBuilder()

        for (aByte in bytes) {
            // The 0xFF mask stops sign extension, so -1 becomes "ff" rather than "ffffffff". 0x0A
            // becomes "a" and is padded to "0A".
            val hex = Integer.toHexString((aByte.toInt() and 0xFF))
            if (hex.length == 1) {
                sign.append("0")
            }
            sign.append(hex.uppercase())
        }

        return sign.toString()
    }

    private fun areNotEmpty(vararg values: String?): Boolean {
        var result = true
        if (values.isNotEmpty()) {
            for (value in values) {
                result = result and !isEmpty(value)
            }
        } else {
            // With no arguments, the values are not counted as non-empty.
            result = false
        }

        return result
    }

    private fun isEmpty(value: String?): Boolean {
        return value == null || value.isEmpty()
    }
}

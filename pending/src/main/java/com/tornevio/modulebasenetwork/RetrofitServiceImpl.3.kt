package com.tornevio.modulebasenetwork

import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.modulemodel.CommonIn
import com.tornevio.modulemodel.CommonRv
import com.tornevio.modulemodel.`in`.GetPTypePriceOfferIn
import com.tornevio.modulemodel.`in`.GetPTypePriceOfferNameIn
import com.tornevio.modulemodel.`in`.GetProductReturnTypeIn
import com.tornevio.modulemodel.rv.GetLabelGroupsRv
import com.tornevio.modulemodel.rv.GetPTypePriceOfferNameRv
import com.tornevio.modulemodel.rv.GetPTypePriceOfferRv
import com.tornevio.modulemodel.rv.GetProductReturnTypeRv
import java.util.concurrent.CancellationException

// Suspending network calls that send a request through the retrofit service, check the
// reply, and report failures to Bugly.
object RetrofitServiceImpl {

    /**
     * 获取售后类型
     */
    suspend fun getProductReturnType(request: GetProductReturnTypeIn): Result<GetProductReturnTypeRv> {
        // This label, not the method name, tags both the reply check and the Bugly report, so
        // reports for this call carry getReturnTypeList.
        val s = "getReturnTypeList"
        return try {
            getService().getProductReturnType(pack(request)).isOk(s)
        } catch (e: CancellationException) {
            throw e
        } catch (e: java.lang.Exception) {
            BuglyManager.send("接口请求异常->$s")
            Result.failure(e)
        }
    }

    /**
     * 查询商品的附加报价
     */
    suspend fun getPTypePriceOffer(request: GetPTypePriceOfferIn): Result<GetPTypePriceOfferRv> {
        val s = "getPTypePriceOffer"
        return try {
            getService().getPTypePriceOffer(pack(request)).isOk(s)
        } catch (e: CancellationException) {
            throw e
        } catch (e: java.lang.Exception) {
            BuglyManager.send("接口请求异常->$s")
            Result.failure(e)
        }
    }

    /**
     * 查询附加报价的价格名称
     */
    suspend fun getPTypePriceOfferPriceName(request: GetPTypePriceOfferNameIn): Result<GetPTypePriceOfferNameRv> {
        val s = "getPTypePriceOfferPriceName"
        return try {
            getService().getPTypePriceOfferName(pack(request)).isOk(s)
        } catch (e: CancellationException) {
            throw e
        } catch (e: java.lang.Exception) {
            BuglyManager.send("接口请求异常->$s")
            Result.failure(e)
        }
    }

    /**
     * 查询商品标签、品牌信息
     */
    suspend fun getLabelsAndBrands(request: CommonIn): Result<GetLabelGroupsRv> {
        val s = "getLabelsAndBrands"
        return try {
            getService().getLabelsAndBrands(pack(request)).isOk(s)
        } catch (e: CancellationException) {
            throw e
        } catch (e: java.lang.Exception) {
            BuglyManager.send("接口请求异常->$s")
            Result.failure(e)
        }
    }

}

/*
 * Holds one delivery bill in the loading list: bill, delivery, kType and customer ids and names,
 * quantity, loading status and sale types, each with a default so it may be missing from JSON.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class WaitLoading(
        var dstbBillId: Int = 0,
        var dstbBillCode: String? = null,

        var deliveryID: Int = 0,
        var deliveryName: String? = null,

        var kTypeID: Int = 0,
        var kTypeName: String? = null,

        var customerID: Int = 0,
        var customerName: String? = null,

        //送货单号对应的送货客户名称
        var customerNameList: List<String>? = null,

        var dstbQty: BigDecimal = BigDecimal.ZERO,

        var loadingStatus: Int = 0,  //0=待装车,1=已装车

        var saleTypeArray: List<Int>? = null,
){

    /**
     * Values for loadingStatus; the default 0 equals STATUS_WAIT_LOADING.
     */
    companion object{
        const val STATUS_WAIT_LOADING=0
        const val STATUS_LOADED=1
    }
}

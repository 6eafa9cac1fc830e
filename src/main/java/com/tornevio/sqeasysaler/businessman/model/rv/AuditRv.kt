/*
 * Holds one page of orders together with a hasNextPage flag and the cost-view permission code.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

/*
hasNextPage	判断是否有下一页数据 true为 有下页，false为无下页。
content []
 */

//审核Rv
@JsonClass(generateAdapter = true)
data class AuditRv(
    var hasNextPage: Boolean? = true ,
    //是否可查成本0不能查1可查
    var costViewAuth : Int = DISABLE_AUTH,
    var content				: List<Order>? = null
){
    companion object{
        const val ENABLE_AUTH	 = 1
        const val DISABLE_AUTH	 = 0
    }
    /**
     * Only the value 1 grants access; 0 or any other number denies it.
     */
    fun hasCostViewAuth():Boolean{
        return costViewAuth == ENABLE_AUTH
    }

}

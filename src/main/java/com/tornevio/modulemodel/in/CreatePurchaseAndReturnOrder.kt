/*
 * Holds one purchase or purchase-return order as a data class, and the Moshi annotation has
 * codegen generate its JSON adapter. Only ifAuditUpdate is mutable, defaulting to NOT_AUDIT when
 * omitted.
 */
package com.tornevio.modulemodel.`in`

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class CreatePurchaseAndReturnOrder(
        val id:Int,
        val billCode:String,
        val billDate:String,
        val supplierID:Int,
        val kTypeID:Int,
        val eTypeID:Int,
        /**进货（退）部门*/
        val departmentId:Int,
        val totalMoney:BigDecimal,
        val totalQty:BigDecimal,
        val auditStatus:Int,
        val status:Int,
        val remark:String,
        /**摘要*/
        val summary:String,
        /**应付*/
        val apTotal:BigDecimal,
        /**已付*/
        val ypTotal:BigDecimal,
        /**运费*/
        val freightTotalMoney:BigDecimal,
        /**运费支付类型*/
        val freightType:Int,
        val isDraft:Int,
        var ifAuditUpdate:Int = NOT_AUDIT,
){
    /**
     * These are the two flag values for ifAuditUpdate; only NOT_AUDIT is referenced here, as its
     * default.
     */
    companion object{
        const val NOT_AUDIT = 0
        const val IS_AUDIT = 1
    }
}

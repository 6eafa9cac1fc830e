/*
 * Holds a loaded distribution bill as read from JSON, with Moshi generating its adapter. Missing
 * values default to null, zero or BigDecimal.ZERO, and hasBackAuth turns the integer backAuth flag
 * into a boolean by comparing it with HAS_AUTH.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class LoadedBillDetailRv (
    var billId : String? = null,                       //单据主键
    var dstbBillId : Int = 0,                    //配货单号ID
    var dstbBillCode : String? = null,                 //配货单号
    var eTypeID : Int = 0,                       //员工ID
    var eTypeName : String? = null,                    //员工名称
    var inspectionID : Int = 0,                  //库管员ID
    var deliveryId : Int = 0,                    //出库仓库ID
    var deliveryName : String? = null,                 //出库仓库名称
    var inspectionName : String? = null,               //库管员名称
    var deliveryKTypeID : Int = 0,               //入库仓库ID
    var deliveryKTypeName : String? = null,            //入库仓库名称
    var dstbQty : BigDecimal = BigDecimal.ZERO,                      //配货任务数量
    var assistUnitName : String? = null,               //辅助单位;//kg
    var loadingBillDetails : List<LoadedBill>? = null,
    var backAuth: Int = 0
) : CommonRv() {
    companion object {
        /**
         * 装车返回是否有权限修改值 1有 0没有
         */
        const val HAS_AUTH = 1
    }

    /**
     * Only the exact value 1 counts as having permission, so 0, or any other value such as 2,
     * gives false.
     */
    fun hasBackAuth(): Boolean {
        return backAuth == HAS_AUTH
    }
}

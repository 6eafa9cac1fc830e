/*
 * Holds one cloud printer record for Moshi. Every constructor parameter has a default, so keys
 * missing from the JSON fall back to those values.
 */
package com.tornevio.modulemodel.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class YunPrinter(
    val id: Int = 0,
    //企业id
    val companyID: Int = 0,
    //设备号
    val deviceID: String? = null,
    val checkCode: String? = null,
    //设备状态
    val statusCode: Int = 0,
    //打印机名称
    val deviceName: String? = null,
    //是否删除
    val isDeleted: Int = 0,
    val remark: String? = null,
    //0:映美打印机
    val type: Int = YING_MEI_PRINTER
) {
    /**
     * Declared in the body, so data class equals, hashCode, toString and copy ignore it.
     */
    var check: Boolean = false

    companion object{
        const val YING_MEI_PRINTER = 0
    }
}

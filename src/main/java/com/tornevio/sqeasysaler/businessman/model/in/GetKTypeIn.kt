package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

/** 
 * 获取商家往来单位
 * */
@JsonClass(generateAdapter = true)
data class GetKTypeIn(
    var queryConditionStr: String, //用户讯息
    var kptyeState: Int,// 状态 -1全部 0启用 1禁用
    var pageIndex: Int,
    var pageSize: Int,
    var type :Int = -1// -1：全部 0：客户 1：业务员 2：供应商 3：员工 4：经销商
):CommonIn(){
    /**
     * Values for kptyeState, matching the -1/0/1 states noted on that field.
     */
    companion object{
        const val ALL = -1
        const val ENABLE = 0
        const val DISABLE = 1
    }
}

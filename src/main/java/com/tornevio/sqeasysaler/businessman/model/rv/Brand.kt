package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

/**
 * 品牌数据
 */
@JsonClass(generateAdapter = true)
data class Brand(
    var id:Int = 0,//id
    var name:String? = null,//名称
    var userCode:String? = null,//编号
    var pyCode:String? = null,//助记码
    var remark:String? = null,//备注名
    var createDate:String? = null,//创建时间
    var isSelect:Boolean = false//是否选中
)

package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

//供应商查询 入参
@JsonClass(generateAdapter = true)
data class GetSupplierIn(
    val fillterName: String, //查询关键字
    val isStop: Int ,//0启用，1禁用
    val pageIndex: Int, // 页码
    val pageSize: Int = 20//每页条数
) : CommonIn()

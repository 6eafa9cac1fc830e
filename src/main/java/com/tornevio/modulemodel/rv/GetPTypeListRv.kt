package com.tornevio.modulemodel.rv

import com.tornevio.modulemodel.CommonRv
import com.squareup.moshi.JsonClass

/**
 * 获取商品相关信息
 * */
@JsonClass(generateAdapter = true)
data class GetPTypeListRv(
        var data: GetSelectPTypeListData?=null


):CommonRv()

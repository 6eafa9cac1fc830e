package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

/*获取拜访客户数入参*/
@JsonClass(generateAdapter = true)
data class GetVisitCustomerCountIn(
    val fillterName:String, //按名称或号码检索
    val customerClassifyID:Int, //客户类别id   0：表示所有类型客户
    val personID:Int, //人员ID，0都显示（含业务员自己和他的下属）
    val labelCustomerIds:List<CustomerLabelIn>, //用于存放客户标签ID数组
):CommonIn()

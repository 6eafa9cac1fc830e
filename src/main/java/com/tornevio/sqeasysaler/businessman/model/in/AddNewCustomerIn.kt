package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

//创建新客户
@JsonClass(generateAdapter = true)
data class AddNewCustomerIn(
    var id:Int = 0,
    var classifyID: Int=0,          //分类ID
    var brandID:Int=0,              //品牌
    var name:String="",             //名称
    var imageUrl:String="",         //图片
    var userCode:String="",         //客户代码
    var pYCode: String="",          //拼音代码
    var standard:String="",         //规格
    var type:String="",             //型号
    var address:String="",          //地址
    var linkMan:String="",          //联系人
    var telNumber:String="",        //固话
    var phoneNumber:String="",      //电话号码
    var creditTotal:BigDecimal=BigDecimal.ZERO,   //额度
    var createrID:Int=0,            //操作人ID
    var monthType:Int=0,
    var customerLevel:Int=0, //客户等级
    var isStop:Int=0,
    var isDelted:Int=0,
    var remark:String="",
    var createDate:String="",
    var latitude:Double=0.0,
    var longitude:Double=0.0,
    var baseLabelGroups:List<GetBaseLabelGroupSListOutPut> = emptyList(),
    var payCycleNum:Int=0,          //付款周期数
    var payType: Int=0,             //付款周期开始
    var payCycleType: Int=0,        //付款周期
    var personID: Int=0,            // 付款开始 职员id
    var lineID: MutableList<Int>?=null,
    var pricenamefield: String="",
) :CommonIn()

package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi generates this adapter at compile time. A key missing from the JSON keeps its default
 * here, so money fields start at zero and counts at 0. An explicit null for a non-null field such
 * as recentBillMoney or customerId makes parsing fail. Nullable fields like distance and
 * checkInLat default to 0.0 but become null when the JSON sends null.
 */
@JsonClass(generateAdapter = true)
data class VisitCustomer(
    var recentBillMoney: BigDecimal = BigDecimal.ZERO,    //最近一次下单金额（保留2位小数）
    var balanceTotal: BigDecimal = BigDecimal.ZERO,    //应收应退金额（保留2位小数）
    var ordersNumber: Int = 0, //订单数
    var visitFunctionList: List<VisitFunction>? = null, //拜访功能列表
    var customerId: Int = 0, //客户ID
    var customerName: String? = null, //客户名
    var eTypeName: String? = null, //类型名称
    var address: String? = null, //地址
    var linkMan: String? = null, //联系人
    var telNumber: String? = null, //联系人电话
    var phoneNumber: String? = null, //客户电话
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var customerLabels: List<Label>? = null, //标签
    var distance: Double? = 0.0, //前台自算，保留2位小数，小于1公里就有 xx米 ,  大于等于1公里 显示 xx km
    var recentFollowUpDate: String? = null, //最近更新日期
    var recentBillUpDate: String? = null, //最近订货日期

    var recentFollowUpDays: Int = 0, //最近更新天数
    var recentBillUpDays: Int = 0, //最近订货天数
    var patrolCustomerID: Int = 0, //巡查Id
    var saleRate: String? = null,//订货率
    var checkInTime: String? = null,// 签到时间
    var checkInAddress: String? = null, // 签到地址
    var checkInLat: Double? = 0.0, // 签到纬度
    var checkInLong: Double? = 0.0, // 签到经度
    var checkInDistance: String? = null, // 签到距离
    var checkOutTime: String? = null, // 签退时间
    var checkOutLat: Double? = 0.0, // 签退纬度
    var checkOutLong: Double? = 0.0, // 签退经度
    var checkOutAddress: String? = null, // 签退地址
    var checkOutDistance: String? = null, // 签退距离
    var isChoose: Int = 0, // 是否被选择(线路制定中使用)
    var arTotal: BigDecimal = BigDecimal.ZERO, //应收
    var yrTotal: BigDecimal = BigDecimal.ZERO, // 预收
    var isCheckIn: Int = 0, //是否已经签到标志
    var checkInUrl: String? = null, // 签到图片地址
    var checkOutUrl: String? = null, // 签退图片地址
    var remark: String? = null, //备注
    var payType: Int = 0, //客户选择的结算方式。 0，不选；1，全款结算；2，货大挂账；3，代销

    val contractCount: Int = 0, //生效的合同数目
    val expireCount: Int = 0, //过期合同数目
    val soonExpireCount: Int = 0,//即将过期合同
    val displayCheckCount: Int = 0 //陈列审核
)

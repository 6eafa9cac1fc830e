package com.tornevio.modulemodel.`in`

import com.tornevio.modulemodel.CommonIn
import com.squareup.moshi.JsonClass

/**
 * @param fillterName 模糊搜索，查询条件
 * @param fillterType 查询类型 0：全模糊, 1: 精确匹配查询
 * @param kTypeID 仓库Id
 * @param type 单据类型 0：销售型, 1:采购型, 2:其他型
 * @param ifShowZeroStockQty 是否显示0库存的商品 0 不显示0库存 1显示所有
 * @param distriID 所属机构ID
 * @param billID 单据ID
 * @param brandID 品牌ID
 * @param customerID 商家Id
 * @param isNotBuy 是否进货/销货
 */
@JsonClass(generateAdapter = true)
data class GetPTypeListIn(
    var fillterName: String = "",
    var classifyID: Int = 0,
    var kTypeID: Int = 0,
    var pageIndex: Int = 1,
    var parCode: String = "",
    var billType: Int = 0,
    var bTypeID: Int = 0,
    var brandID: List<Int> = listOf(),
    var labelIds: List<Int> = listOf(),
    var ids: List<Int> = listOf(),
    var fillterType: Int = 0,
    var pageSize: Int? = null,
    var ifShowZeroStockQty: Int = 1,
    var type: Int,
    var distriID: Int = 0,
    var billID: Int = 0,
    val isClassifyType: Int = 0,//是否根据品牌分类查询 1：是, 0: 不是
    val beginDate: String = "",//开始日期 0000-00-00
    val endDate: String = "",//结束日期 0000-00-00
    val sortField: String = "",//排序字段
    val isDesc: Boolean = true,//是否降序
    val isNotBuy: Int,//是否进货/销货
    var customerID: Int = 0,
) : CommonIn() {

    companion object {
        const val COMMON_PRODUCT = 0
        const val HISTORY_PRODUCT = 2
        const val REDEMPTION_PRODUCT = 3
        const val NEW_PRODUCT = 1
        /**
         * Values for type, which has no default, so every caller must pick one.
         */
        const val SALE_TYPE = 0
        const val PURCHASE_TYPE = 1
        const val OTHER_TYPE = 2
        /**
         * Values for fillterType; FUZZY matches its default of 0.
         */
        const val FUZZY = 0
        const val PRECISION = 1

        //  是否显示0库存的商品 0 不显示0库存 1显示所有
        const val NOT_SHOW_ZERO_STOCK = 0
        /**
         * Matches the default of ifShowZeroStockQty, so zero-stock items show unless
         * NOT_SHOW_ZERO_STOCK is set.
         */
        const val SHOW_ZERO_STOCK = 1

        const val NOT_BUY = 1
        /**
         * Equal to NOT_BUY, so isNotBuy holds the same value for either one.
         */
        const val RECENTLY_NOT_BUY = 1
        /**
         * Day offsets count today, so a span of N days is -(N-1): -6 plus today covers 7 days, and
         * -364 covers a year.
         */
        const val RECENTLY_SEVEN_DAY = -6//7天
        const val RECENTLY_FIFTEEN_DAY = -14//15天
        const val RECENTLY_ONE_MONTH = -29//1月
        const val RECENTLY_THREE_MONTH = -89//3月
        const val RECENTLY_HALF_YEAR = -179//半年
        const val RECENTLY_ONE_YEAR = -364//1年
        const val RECENTLY_ALL_DATE = 0//至今
    }
}

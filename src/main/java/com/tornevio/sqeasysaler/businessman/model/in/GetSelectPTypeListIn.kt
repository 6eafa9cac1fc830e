/*
 * Request body for the product list query, serialized through the Moshi adapter generated by
 * @JsonClass and extending CommonIn. Its fields have defaults except type, which every caller must
 * pass; the companion supplies the coded values those fields take and builds the recent-purchase
 * period options for a full-screen select dialog.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.tornevio.modulecomponent.widget.dialog.CommonFullScreenSelectDialog
import com.squareup.moshi.JsonClass

/**
 * 查询商品列表
 */
@JsonClass(generateAdapter = true)
data class GetSelectPTypeListIn(
    var fillterName: String = "",//搜索框输入内容
    var classifyID: Int = 0,//商品分类

    var kTypeID: Int = 0,// 仓库id
    var pageIndex: Int = 1,//页码
    /**
     * 父级产品编号
     */
    var parCode: String = "",

    var billType: Int = 0,

    var bTypeID: Int = 0,
    var brandID: List<Int> = listOf(),// 商品品牌
    var labelIds: List<Int> = listOf(),// 商品标签
    var ids: List<Int> = listOf(),//商品id

    // 0：自动匹配 ，1：精确匹配
    var fillterType: Int = 0,//模糊查找,精确查找
    var pageSize: Int? = null,
    // 是否显示0库存的商品,0：不显示，1：显示
    var ifShowZeroStockQty: Int = 1,

    //1为进货开单，0是销售开单
    var type: Int,

    //合同供应商id
    var distriID: Int = 0,

    var billID: Int = 0,//历史单号
    val isClassifyType: Int = 0,
    val beginDate: String = "",
    val endDate: String = "",
    val sortField: String = "",
    val isDesc: Boolean = true,
) : CommonIn() {
    companion object {
        /**
         * Values for fillterType; its default of 0 is FUZZY.
         */
        const val FUZZY = 0//模糊查找
        const val PRECISION = 1//精确查找
        /**
         * Values for type, which has no default, so constructing the request always requires one
         * of these.
         */
        const val PURCHASE_TYPE = 1//进货方式
        const val SALE_TYPE = 0//销售方式
        /**
         * Each period value is one less in size than the day count in its label: -6 for 7 days,
         * -14 for 15, -29 for a month, -364 for a year.
         */
        const val RECENTLY_SEVEN_DAY = -6//近七天
        const val RECENTLY_FIFTEEN_DAY = -14//近15天
        const val RECENTLY_ONE_MONTH = -29//近一月
        const val RECENTLY_ONE_YEAR = -364//近一年
        const val RECENTLY_THREE_MONTH = -89//近3月
        const val RECENTLY_HALF_YEAR = -179//近半年
        /**
         * Values for ifShowZeroStockQty; its default of 1 is SHOW_ZERO_STOCK.
         */
        const val NOT_SHOW_ZERO_STOCK = 0//不包含库存量0的商品
        const val SHOW_ZERO_STOCK = 1//包含库存量0的商品
        const val COMMON_PRODUCT = 0//常备产品
        const val NEW_PRODUCT = 1//新增产品
        const val HISTORY_PRODUCT = 2//历史产品
        const val OTHER_TYPE = 2

        /**
         * Builds a new list on every call, in ascending span order, with each entry carrying its
         * period constant as the third argument; only the three-month entry passes true as its
         * second argument.
         */
        fun getRecentlyBuyPeriodList(): List<CommonFullScreenSelectDialog.Model> {
            return listOf(
                CommonFullScreenSelectDialog.Model(
                    "近7天",
                    false,
                    GetSelectPTypeListIn.RECENTLY_SEVEN_DAY
                ),
                CommonFullScreenSelectDialog.Model(
                    "近15天",
                    false,
                    GetSelectPTypeListIn.RECENTLY_FIFTEEN_DAY
                ),
                CommonFullScreenSelectDialog.Model(
                    "近一月",
                    false,
                    GetSelectPTypeListIn.RECENTLY_ONE_MONTH
                ),
                CommonFullScreenSelectDialog.Model(
                    "近3月",
                    true,
                    GetSelectPTypeListIn.RECENTLY_THREE_MONTH
                ),
                CommonFullScreenSelectDialog.Model(
                    "近半年",
                    false,
                    GetSelectPTypeListIn.RECENTLY_HALF_YEAR
                ),
                CommonFullScreenSelectDialog.Model(
                    "近一年",
                    false,
                    GetSelectPTypeListIn.RECENTLY_ONE_YEAR
                ),
            )
        }
    }
}

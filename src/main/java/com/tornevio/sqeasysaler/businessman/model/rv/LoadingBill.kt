/*
 * Holds one goods line of a sales order's assortment, as a Moshi-serializable class whose
 * constructor parameters mostly have defaults. goodsStockID and goodsStockJobID have no default.
 * The helper methods turn isGift and saleType into a label, an outline drawable and a text color.
 * A gift line (isGift == 1) always takes the gift label and red color, whatever its saleType. For
 * example, isGift = 1 with saleType = 1 shows the giveaway label and color_EC2920 rather than the
 * return-of-goods styling.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.tornevio.sqeasysaler.businessman.R
import com.noober.background.drawable.DrawableCreator
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

//销售订单配货里面的每个商品信息
@JsonClass(generateAdapter = true)
class LoadingBill(
        // goods assortment 商品配货
        var detailId: Int = 0, // 销售明细ID
        var pTypeID: Int = 0, // 商品Id
        var pTypeName: String? = null, // 商品名称
        var pTypeCode: String? = null,
        var barCode: String? = null, // 商品代码（商品条码）
        var dstbQty: BigDecimal = BigDecimal.ZERO, // 配货数量
        var unitID: Int = 0, //配货单位ID
        var unitName: String? = null, // 配货主单位
        var uRate: BigDecimal = BigDecimal.ZERO, // 辅计量单位转化系数
        var goodsStockID: Int,
        var goodsStockJobID: Int,
        var jobNumber: String? = null,

        var outFactoryDate:String? = null,
        var usefulEndDate:String? = null,
        var assistUnitName:String? = null, //辅助单位

        var saleType: Int = 0, // 销售类别(0销售，1退货,2兑换,3赎回)
        var isGift: Int = 0 // 是否赠品
) {
    /**
     * isLoading is declared in the body, not the constructor, so it always starts false when an
     * instance is constructed.
     */
    var isLoading: Boolean = false

    /**
     * isGift is checked before saleType, so a gift never shows a sales or return label. A saleType
     * outside 0–3 yields an empty string.
     */
    fun getTypeName(): String {
        return when {
            isGift == 1 -> StringUtils.getString(R.string.order_detail_item_giveaway)
            saleType == 0 -> StringUtils.getString(R.string.order_detail_item_sales)
            saleType == 1 -> StringUtils.getString(R.string.order_detail_item_return_of_goods)
            saleType == 2 -> StringUtils.getString(R.string.order_detail_item_exchange)
            saleType == 3 -> StringUtils.getString(R.string.order_detail_item_redemption)
            else -> ""
        }
    }

    /**
     * This method uses the same precedence as getTypeColor. A saleType outside 0–3 falls back to
     * color_FEC444 here, whereas getTypeName returns an empty label for it.
     */
    fun getStroke(): Drawable {
        return if (isGift == 1) {
            getSaleTypeBackground(R.color.color_EC2920)
        } else {
            when (saleType) {
                0 -> getSaleTypeBackground(R.color.color_25C7BA)
                1 -> getSaleTypeBackground(R.color.color_1E8DF9)
                2 -> getSaleTypeBackground(R.color.color_19C377)
                3 -> getSaleTypeBackground(R.color.color_F56D45)
                else -> getSaleTypeBackground(R.color.color_FEC444)
            }
        }
    }

    /**
     * This method picks the same color resource as getStroke for every case, so a label's text
     * color matches its outline.
     */
    fun getTypeColor(): Int {
        return if (isGift == 1) {
            ColorUtils.getColor(R.color.color_EC2920)
        } else {
            when (saleType) {
                0 -> ColorUtils.getColor(R.color.color_25C7BA)
                1 -> ColorUtils.getColor(R.color.color_1E8DF9)
                2 -> ColorUtils.getColor(R.color.color_19C377)
                3 -> ColorUtils.getColor(R.color.color_F56D45)
                else -> ColorUtils.getColor(R.color.color_FEC444)
            }
        }
    }

    /**
     * The color resource is resolved and used only as the stroke color, with a 1dp stroke
     * converted to pixels. No fill is set, so the drawable is an outline.
     */
    private fun getSaleTypeBackground(backGroundColor: Int): Drawable {
        return DrawableCreator.Builder()
                .setCornersRadius(2f)
                .setStrokeWidth(SizeUtils.dp2px(1f))
                .setStrokeColor(ColorUtils.getColor(backGroundColor))
                .build()
    }
}

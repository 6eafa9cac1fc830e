/*
 * Holds one detail row of a loaded bill as parsed by Moshi, plus three computed display values for
 * it: a label, an outlined badge drawable and a text color. Each of them checks isGift before
 * saleType, so a gift row always gets the giveaway label and the color_EC2920 resource, whatever
 * its saleType. Every getter recomputes its value on each access.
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

@JsonClass(generateAdapter = true)
data class LoadedBill(
        var detailId: Int = 0,
        var pTypeID: Int = 0,
        var pTypeName: String? = null,
        var pTypeCode: String? = null,
        var barCode: String? = null,
        var dstbQty: BigDecimal = BigDecimal.ZERO,
        var unitID: Int = 0,
        var unitName: String? = null,
        var uRate: BigDecimal = BigDecimal.ZERO,
        var goodsStockID: Int = 0,
        var goodsStockJobID: Int = 0,
        var jobNumber: String? = null,
        var saleType: Int = 0,
        var isGift: Int = 0
) {
    /**
     * Declared in the class body rather than the constructor, so the data-class equals, hashCode,
     * toString and copy ignore it, and copy gives false.
     */
    var isLoading: Boolean = false

    // saleType: 0 sale, 1 return, 2 exchange, 3 redemption; isGift == 1 marks a giveaway
    val typeName:String
        get() = if (isGift == 1) {
            StringUtils.getString(R.string.order_detail_item_giveaway)
        } else {
            when (saleType) {
                0 -> StringUtils.getString(R.string.order_detail_item_sales)
                1 -> StringUtils.getString(R.string.order_detail_item_return_of_goods)
                2 -> StringUtils.getString(R.string.order_detail_item_exchange)
                3 -> StringUtils.getString(R.string.order_detail_item_redemption)
                else -> ""
            }
        }

    /**
     * Builds a new Drawable on every read; it uses the same color resource per case as typeColor,
     * so both when blocks must change together.
     */
    val stroke: Drawable
        get() = if (isGift == 1) {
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

    val typeColor: Int
        get() = if (isGift == 1) {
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

    /**
     * Takes a color resource ID, not a color int; only a stroke is set, its 1dp width converted to
     * pixels while the 2f radius is passed unconverted.
     */
    private fun getSaleTypeBackground(backGroundColor: Int): Drawable {
        val cornersRadius = 2f
        return DrawableCreator.Builder()
                .setCornersRadius(cornersRadius)
                .setStrokeWidth(SizeUtils.dp2px(1f).toFloat())
                .setStrokeColor(ColorUtils.getColor(backGroundColor))
                .build()
    }


}

/*
 * Summary model read from JSON by Moshi, holding item lists, customer names, totals kept as
 * strings and an integer printAuth flag that hasPrintAuth turns into a boolean.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.tornevio.sqeasysaler.businessman.ui.orderprint.adapter.PrintDataModelAdapter
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetSummaryDetails(
    //退货商品信息
    var gatherSaleIndexs:List<GatherSale>? = null,
    //提货价格信息 GatherSalePType
    var gatherSalePTypes:List<GatherSalePType>? = null,
    var assistUnitNameTotal:String? = null,
    var customerNames:List<String>? = null,
    var saleTotalQtyStr:String? = null,
    var returnTotalQtyStr :String? = null,
    var printAuth :Int = 0
):PrintDataModelAdapter{
    companion object{

        const val PRINT_TOGETHER_ALLOCATION_ORDER_TYPE = 1111
        const val PRINT_TOGETHER_ALLOCATION_ORDER_LIST_TYPE = 1112

        const val HAS_PRINT_AUTH = 1
    }

    /**
     * True only when printAuth equals 1, so the default 0 or any other value, such as 2, gives
     * false.
     */
    fun hasPrintAuth():Boolean{
        return printAuth == HAS_PRINT_AUTH
    }
}

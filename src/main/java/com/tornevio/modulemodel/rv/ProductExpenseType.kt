/*
 * Data class for a product expense type record serialised through Moshi. Its companion holds fixed
 * product type ids and names, plus helpers that map a vchType or saleType code to a product type
 * label read from string resources.
 */
package com.tornevio.modulemodel.rv

import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulemodel.R
import com.tornevio.modulemodel.VchType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductExpenseType(
    var accountType: Int = 0,

    var createDate: String? = null,

    var eTypeID: Int = 0,

    var expensesType: Int = 0,

    var id: Int = 0,

    var isFixed: Int = 0,

    var isStop: Int = 0,

    var name: String? = null,

    var pyCode: String? = null,

    var remark: String? = null,

    var updateDate: String? = null,

    var userCode: String? = null,
){
    /**
     * Common products use 0, and the special kinds each use a distinct negative id.
     */
    companion object{
        /**
         * 普通商品的id
         */
        const val COMMON_PRODUCT_TYPE_ID = 0

        /**
         * 特价商品的id
         */
        const val SPECIAL_PRODUCT_TYPE_ID = -2

        const val SPECIAL_PRODUCT_TYPE_NAME = "特价"

        /**
         * 赠品商品的id
         */
        const val GIFT_PRODUCT_TYPE_ID = -1

        const val GIFT_PRODUCT_TYPE_NAME = "赠品"

        /**
         * 积分兑换商品的id
         */
        const val REDEMPTION_TYPE_ID = -3
        /**
         * 根据vchType获取商品类型名称
         */
        fun getProductTypeNameByVchType(vchType:Int):String{
            // Only VchType.JHD and VchType.BYD get their own labels; every other id, unknown ones
            // included, falls back to the return-product label.
            return when(vchType){
                VchType.JHD.id ->{
                    StringUtils.getString(R.string.module_model_purchase_product)
                }
                VchType.BYD.id ->{
                    StringUtils.getString(R.string.module_model_normal)
                }
                else ->{
                    StringUtils.getString(R.string.module_model_normal_return_product)
                }
            }
        }

        fun getProductTypeNameBySaleType(saleType:Int):String{
            // Only 0 maps to the sale label; any nonzero saleType, negative included, yields the
            // return-product label.
            return if(saleType == 0){
                StringUtils.getString(R.string.module_model_sale_product)
            }else{
                StringUtils.getString(R.string.module_model_normal_return_product)
            }
        }

    }

}

package com.tornevio.modulebase.manager

import com.tornevio.modulebase.mmkv.MMkvUtils

object DecimalConfigManager {
    private const val DECIMAL_PLACES_ENTITY = "DecimalPlacesEntity"

    var DIT_QTY:Int = 2
    var DIT_PRICE:Int = 4
    var DIT_AMOUNT:Int = 2
    var DIT_DISCOUNT:Int = 4
    var DIT_OTHER:Int = 4

    /**
     * Falls back to the defaults when nothing is stored. DIT_OTHER is not reloaded and keeps its
     * value.
     */
    fun initDecimalConfig() {
        val ditEntity = getDitEntity()
        DIT_QTY = ditEntity?.ditQty ?: 2
        DIT_PRICE= ditEntity?.ditPrice ?: 4
        DIT_AMOUNT = ditEntity?.ditAmount ?: 2
        DIT_DISCOUNT = ditEntity?.ditDiscount ?: 4
    }

    @JvmStatic
    fun putDitEntity(ditPrice:Int, ditQty:Int, ditAmount:Int, discount:Int){
        // Arguments go in constructor order (price, amount, qty, discount), not this method's
        // parameter order. ditOther takes its default.
        val entity = DecimalConfigEntity(ditPrice,ditAmount,ditQty,discount)
        MMkvUtils.encode(DECIMAL_PLACES_ENTITY,entity)
        //同步记录到内存中
        initDecimalConfig()
    }

    @JvmStatic
    private fun getDitEntity(): DecimalConfigEntity? {
        return MMkvUtils.decodeParcelable(
                DECIMAL_PLACES_ENTITY,
                DecimalConfigEntity::class.java
        )
    }

    /**
     * Two places fewer than DIT_DISCOUNT, e.g. 4 gives 2.
     */
    @JvmStatic
    fun getInputDiscountDit():Int{
        return DIT_DISCOUNT - 2
    }

    /**
     * Property form of getInputDiscountDit(), as the order screens read it.
     */
    val inputDiscountDit: Int
        @JvmName("inputDiscountDitValue") get() = getInputDiscountDit()
    
}

/*
 * Keeps decimal-place counts in mutable globals, loaded from an MMKV-persisted
 * DecimalConfigEntity. putDitEntity saves and then reloads, so the globals match storage. Until
 * initDecimalConfig runs, they hold the defaults.
 */
package com.tornevio.modulebase.manager

import com.tornevio.modulebase.mmkv.MMkvUtils

object DecimalConfigManager {
    private const val DECIMAL_PLACES_ENTITY = "DecimalPlacesEntity"

    var DIT_QTY:Int = DecimalConfigEntity.DEFAULT_QTY_DIT
    var DIT_PRICE:Int = DecimalConfigEntity.DEFAULT_PRICE_DIT
    var DIT_AMOUNT:Int = DecimalConfigEntity.DEFAULT_AMOUNT_DIT
    var DIT_DISCOUNT:Int = DecimalConfigEntity.DEFAULT_DISCOUNT_DIT
    var DIT_OTHER:Int = DecimalConfigEntity.DEFAULT_OTHER_DIT

    /**
     * When no entity is stored, each loaded field goes back to its default.
     */
    fun initDecimalConfig() {
        val ditEntity = getDitEntity()
        DIT_QTY = ditEntity?.ditQty ?: DecimalConfigEntity.DEFAULT_QTY_DIT
        DIT_PRICE= ditEntity?.ditPrice ?: DecimalConfigEntity.DEFAULT_PRICE_DIT
        DIT_AMOUNT = ditEntity?.ditAmount ?: DecimalConfigEntity.DEFAULT_AMOUNT_DIT
        DIT_DISCOUNT = ditEntity?.ditDiscount ?: DecimalConfigEntity.DEFAULT_DISCOUNT_DIT
    }

    @JvmStatic
    fun putDitEntity(ditPrice:Int, ditQty:Int, ditAmount:Int, discount:Int){
        // The positional order matches the constructor (price, amount, qty, discount), and
        // ditOther keeps its default.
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

    @JvmStatic
    fun getInputDiscountDit():Int{
        // Input discount precision is two below the display precision; for example, the default 4
        // gives 2.
        return DIT_DISCOUNT - 2
    }

    /**
     * Property form of getInputDiscountDit(), as the order screens read it.
     */
    val inputDiscountDit: Int
        @JvmName("inputDiscountDitValue") get() = getInputDiscountDit()
    
}

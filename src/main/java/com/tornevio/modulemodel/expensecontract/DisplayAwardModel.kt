/*
 * A display-award list item told apart by type, with the hover flag that BRV's ItemHover requires.
 */
package com.tornevio.modulemodel.expensecontract

import com.drake.brv.item.ItemHover

class DisplayAwardModel(
    override var itemHover:Boolean = false,
    val type : Int
) : ItemHover {

    /**
     * Values for type; HEADER_TYPE marks the header row.
     */
    companion object{
        const val CHOICE_DISPLAY_REQUIREMENT = 0 //"陈列要求"
        const val CHOICE_DISPLAY_AWARD = 1 //"陈列奖励"
        const val HEADER_TYPE = 2
    }
}

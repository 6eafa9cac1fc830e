package com.tornevio.modulecommon.select.ptype

/**
 * Returns the same layout for every item and index, so all items get one view type.
 */
class SelectPTypeAdapterAddType1(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(item: Any, index: Int): Int {
        return layout
    }
}

/*
 * Returns the same layout id for every model and position, ignoring both arguments.
 */
package com.tornevio.modulecommon.select.ptype

internal class LabelInterfaceItemType(val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, index: Int): Int {
        return layout
    }

}

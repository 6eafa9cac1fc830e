/*
 * Returns the fixed layout id for any model and index, ignoring both.
 */
package com.tornevio.modulecommon.select.ptype

internal class LabelTypeItemType(val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, index: Int): Int {
        return layout
    }

}

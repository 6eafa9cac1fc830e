package com.tornevio.sqeasysaler.businessman.ui.createorder.transfer

import com.tornevio.sqeasysaler.businessman.model.rv.CreateOrderPType

/**
 * When overlaying, adds each incoming quantity onto the current item with the same uniqueId;
 * items without a match (or all items when not overlaying) are appended to [addToLibs].
 */
fun addRepeatPTypeQty(
    value: Pair<List<CreateOrderPType>, List<CreateOrderPType>>,
    isOverLay: Boolean,
    addToLibs: MutableList<CreateOrderPType>
) {
    // Only the first current item with the same uniqueId receives the quantity; a matched lib is
    // merged in place and never appended.
    val (libs, curr) = value

    libs.forEach { lib ->
        if (isOverLay) {
            val existing = curr.firstOrNull { tr -> tr.uniqueId == lib.uniqueId }
            if (existing != null) {
                existing.inputQty(existing.uQty.add(lib.uQty))
            } else {
                addToLibs.add(lib)
            }
        } else {
            // Without overlay, duplicates are appended as separate rows.
            addToLibs.add(lib)
        }
    }
}

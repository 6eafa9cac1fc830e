/*
 * Hands an image holder to ItemTouchHelper.startDrag, which starts a drag from code rather than
 * from the helper's own gesture detection.
 */
package com.tornevio.sqeasysaler.businessman.ui.commodity.addorupdatecommodity

import androidx.recyclerview.widget.ItemTouchHelper
import com.tornevio.sqeasysaler.businessman.common.adapter.CommodityImageAdapter

internal class ImageHolderDragStarter(
    private val helper: ItemTouchHelper,
) : (CommodityImageAdapter.ImageHolder) -> Unit {
    override fun invoke(holder: CommodityImageAdapter.ImageHolder) {
        helper.startDrag(holder)
    }
}

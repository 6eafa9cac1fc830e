/*
 * Builds a new image preview dialog tied to the fragment on every call; it keeps no cached
 * instance.
 */
package com.tornevio.sqeasysaler.businessman.ui.commodity.addorupdatecommodity

import com.tornevio.modulecomponent.widget.dialog.ImagePreviewDialog

internal class ImagePreviewDialogProvider(
    private val fragment: AddOrUpdateCommodityFragment,
) : () -> ImagePreviewDialog {
    override fun invoke() = ImagePreviewDialog(fragment)
}

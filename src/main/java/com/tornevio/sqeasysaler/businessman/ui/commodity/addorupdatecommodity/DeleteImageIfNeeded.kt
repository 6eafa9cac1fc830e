/*
 * Calls deleteImage only when imageDeleteList has entries; otherwise it does nothing.
 */
package com.tornevio.sqeasysaler.businessman.ui.commodity.addorupdatecommodity

import com.tornevio.modulebase.ext.isNotNullOrEmpty

suspend fun AddOrUpdateCommodityViewModel.deleteImageIfNeeded(){
    //1.先判断列表里面是否有要删除的图片
    if (imageDeleteList.isNotNullOrEmpty()) {
        deleteImage()
    }
}

package com.tornevio.modulemodel

/**
 * Scan result with image paths, success, barcode and a type, ITEM_TYPE by default.
 */
data class ImageScanModel(
    var paths:List<String>,
    var success:Boolean,
    var barcode:String,
    var type:Int = ITEM_TYPE) {
    companion object{
        const val ITEM_TYPE = 1
        const val GROUP_TITLE_TYPE = 0
    }
}

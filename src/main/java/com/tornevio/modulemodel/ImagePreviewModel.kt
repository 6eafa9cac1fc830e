package com.tornevio.modulemodel

/**
 * Pairs a preview path with an optional file path, null unless given.
 */
data class ImagePreviewModel(
    val path:String,
    var filePath:String?=null
)

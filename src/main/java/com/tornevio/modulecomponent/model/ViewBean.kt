/*
 * Mutable holder pairing a color and text with numeric values.
 */
package com.tornevio.modulecomponent.model

data class ViewBean(
    var color: Int = 0,
    var text: String? = null,
    var data: Double = 0.0,
    var angle: Double = 0.0
)

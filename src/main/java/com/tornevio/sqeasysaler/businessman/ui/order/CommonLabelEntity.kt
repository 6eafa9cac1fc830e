/*
 * Label model; color is the int used as the label's solid background fill.
 */
package com.tornevio.sqeasysaler.businessman.ui.order

data class CommonLabelEntity(
    var id: String = "0",
    var name: String = "",
    var color:Int = 0
)

/*
 * Input model naming which configuration panel to query by one of the codes below, defaulting to
 * the company panel.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueryUserConfigIn(
        var panelType:Int = CONFIG_COMPANY
): CommonIn() {
    companion object {
        const val CONFIG_CREATE_ORDER = 0
        const val CONFIG_PRICE = 1
        const val CONFIG_OTHER = 2
        const val CONFIG_COMPANY = 3
        const val CONFIG_ORDER_PROCESS = 4
    }
}

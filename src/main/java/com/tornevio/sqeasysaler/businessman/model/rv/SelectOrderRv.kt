/*
 * Wraps a list of SelectOrder rows with an isUnReconciled flag; reconciliationAuth is true only
 * when that flag equals ENABLE (1).
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectOrderRv(
    var isUnReconciled: Int = 0,
    var dataList: List<SelectOrder>? = null
) {
    val reconciliationAuth get() = isUnReconciled == ENABLE


    companion object {
        const val ENABLE = 1
    }
}

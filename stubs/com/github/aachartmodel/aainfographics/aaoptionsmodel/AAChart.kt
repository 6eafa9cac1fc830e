// Stand-in for AAChartCore-Kotlin's AAChart options (com.github.AAChartModel:AAChartCore-Kotlin):
// chart kind and margins (top, right, bottom, left, px).
package com.github.aachartmodel.aainfographics.aaoptionsmodel

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType

class AAChart {
    var type: AAChartType? = null
    var margin: Array<out Number>? = null

    fun type(prop: AAChartType): AAChart = apply { type = prop }
    fun margin(prop: Array<out Number>): AAChart = apply { margin = prop }
}

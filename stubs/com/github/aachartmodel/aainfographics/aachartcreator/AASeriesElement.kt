// Stand-in for AAChartCore-Kotlin's AASeriesElement (com.github.AAChartModel:AAChartCore-Kotlin):
// one data series. data holds numbers, or [name, value] pairs for pie slices; size and innerSize
// are percentages of the chart ("80%").
package com.github.aachartmodel.aainfographics.aachartcreator

import com.github.aachartmodel.aainfographics.aaoptionsmodel.AADataLabels

class AASeriesElement {
    var name: String? = null
    var type: AAChartType? = null
    var data: Array<out Any>? = null
    var size: String? = null
    var innerSize: String? = null
    var dataLabels: AADataLabels? = null
    var allowPointSelect: Boolean? = null
    var enableMouseTracking: Boolean? = null
    var step: Boolean? = null

    fun name(prop: String): AASeriesElement = apply { name = prop }
    fun type(prop: AAChartType): AASeriesElement = apply { type = prop }
    fun data(prop: Array<out Any>): AASeriesElement = apply { data = prop }
    fun size(prop: String): AASeriesElement = apply { size = prop }
    fun innerSize(prop: String): AASeriesElement = apply { innerSize = prop }
    fun dataLabels(prop: AADataLabels): AASeriesElement = apply { dataLabels = prop }
    fun allowPointSelect(prop: Boolean): AASeriesElement = apply { allowPointSelect = prop }
    fun enableMouseTracking(prop: Boolean): AASeriesElement = apply { enableMouseTracking = prop }
    fun step(prop: Boolean): AASeriesElement = apply { step = prop }
}

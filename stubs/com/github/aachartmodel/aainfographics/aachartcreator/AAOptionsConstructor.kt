// Stand-in for AAChartCore-Kotlin's AAOptions constructor (com.github.AAChartModel:AAChartCore-Kotlin):
// turns an AAChartModel into AAOptions with an x axis ready for categories.
package com.github.aachartmodel.aainfographics.aachartcreator

import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAChart
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AADataLabels
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AALabels
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAXAxis

/**
 * Only chart type, colours, touch events, series and data-label enabling are carried over here,
 * while the library's conversion also fills in title, subtitle, tooltip, legend and axis options
 * from the model.
 */
fun aa_toAAOptions(aaChartModel: AAChartModel): AAOptions {
    val options = AAOptions()
    aaChartModel.chartType?.let { options.chart(AAChart().type(it)) }
    aaChartModel.colorsTheme?.let { options.colors(it) }
    aaChartModel.touchEventEnabled?.let { options.touchEventEnabled(it) }
    aaChartModel.series?.let { series ->
        aaChartModel.dataLabelsEnabled?.let { enabled ->
            series.filterIsInstance<AASeriesElement>()
                .filter { it.dataLabels == null }
                .forEach { it.dataLabels(AADataLabels().enabled(enabled)) }
        }
        options.series(series)
    }
    options.xAxis = AAXAxis().apply { labels = AALabels() }
    return options
}

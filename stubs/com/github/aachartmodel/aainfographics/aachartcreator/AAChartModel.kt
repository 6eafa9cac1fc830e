// Stand-in for AAChartCore-Kotlin's AAChartModel (com.github.AAChartModel:AAChartCore-Kotlin): the
// simple chart description, turned into AAOptions by aa_toAAOptions.
package com.github.aachartmodel.aainfographics.aachartcreator

/**
 * This stub keeps only these settings; the library's model also has others, such as title and
 * categories.
 */
class AAChartModel {
    var chartType: AAChartType? = null
    var dataLabelsEnabled: Boolean? = null
    var colorsTheme: Array<out Any>? = null
    var touchEventEnabled: Boolean? = null
    var yAxisTitle: String? = null
    var legendEnabled: Boolean? = null
    var series: Array<out Any>? = null

    fun chartType(prop: AAChartType): AAChartModel = apply { chartType = prop }
    fun dataLabelsEnabled(prop: Boolean): AAChartModel = apply { dataLabelsEnabled = prop }
    fun colorsTheme(prop: Array<out Any>): AAChartModel = apply { colorsTheme = prop }
    fun touchEventEnabled(prop: Boolean): AAChartModel = apply { touchEventEnabled = prop }
    fun yAxisTitle(prop: String): AAChartModel = apply { yAxisTitle = prop }
    fun legendEnabled(prop: Boolean): AAChartModel = apply { legendEnabled = prop }
    fun series(prop: Array<out Any>): AAChartModel = apply { series = prop }
}

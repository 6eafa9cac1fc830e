// Stand-in for AAChartCore-Kotlin's AADataLabels (com.github.AAChartModel:AAChartCore-Kotlin): the
// value labels of a series. formatter is kept as given (a JavaScript function in the original).
package com.github.aachartmodel.aainfographics.aaoptionsmodel

class AADataLabels {
    var enabled: Boolean? = null
    var allowOverlap: Boolean? = null
    var useHTML: Boolean? = null
    var formatter: String? = null

    fun enabled(prop: Boolean): AADataLabels = apply { enabled = prop }
    fun allowOverlap(prop: Boolean): AADataLabels = apply { allowOverlap = prop }
    fun useHTML(prop: Boolean): AADataLabels = apply { useHTML = prop }
    fun formatter(prop: String): AADataLabels = apply { formatter = prop }
}

// Stand-in for AAChartCore-Kotlin's AALabels (com.github.AAChartModel:AAChartCore-Kotlin): axis
// label options. formatter is kept as given (a JavaScript function in the original).
package com.github.aachartmodel.aainfographics.aaoptionsmodel

class AALabels {
    var formatter: String? = null
    var align: String? = null

    fun formatter(prop: String): AALabels = apply { formatter = prop }
}

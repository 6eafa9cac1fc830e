// Stand-in for AAChartCore-Kotlin's AAXAxis (com.github.AAChartModel:AAChartCore-Kotlin): the
// category axis.
package com.github.aachartmodel.aainfographics.aaoptionsmodel

class AAXAxis {
    var categories: Array<String>? = null
    var labels: AALabels? = null
}

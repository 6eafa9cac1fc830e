// Stand-in for AAChartCore-Kotlin's AAChartType (com.github.AAChartModel:AAChartCore-Kotlin): the
// chart kinds the project draws.
package com.github.aachartmodel.aainfographics.aachartcreator

enum class AAChartType(val value: String) {
    Column("column"),
    Pie("pie"),
}

// Stand-in for AAChartCore-Kotlin's AAChartVerticalAlignType
// (com.github.AAChartModel:AAChartCore-Kotlin): where a title sits vertically.
package com.github.aachartmodel.aainfographics.aachartcreator

enum class AAChartVerticalAlignType(val value: String) {
    Top("top"),
    Middle("middle"),
}

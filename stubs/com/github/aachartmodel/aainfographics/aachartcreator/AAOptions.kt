// Stand-in for AAChartCore-Kotlin's AAOptions (com.github.AAChartModel:AAChartCore-Kotlin): the
// full chart description AAChartView draws.
package com.github.aachartmodel.aainfographics.aachartcreator

import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAChart
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATitle
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAXAxis

class AAOptions {
    var chart: AAChart? = null
    var title: AATitle? = null
    var colors: Array<out Any>? = null
    var series: Array<out Any>? = null
    /**
     * Only stored; the stub's AAChartView never reads it, so the chart ignores touches.
     */
    var touchEventEnabled: Boolean? = null
    var xAxis: AAXAxis? = null

    fun chart(prop: AAChart): AAOptions = apply { chart = prop }
    fun title(prop: AATitle): AAOptions = apply { title = prop }
    fun colors(prop: Array<out Any>): AAOptions = apply { colors = prop }
    fun series(prop: Array<out Any>): AAOptions = apply { series = prop }
    fun touchEventEnabled(prop: Boolean): AAOptions = apply { touchEventEnabled = prop }
}

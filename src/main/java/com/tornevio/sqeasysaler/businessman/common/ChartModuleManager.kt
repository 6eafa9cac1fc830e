/*
 * Builds AAChartCore option objects for three kinds of charts: a pie or ring chart with an
 * optional background ring, a column chart ranking counts by category, and a pie chart whose
 * labels show percentages. Each function is stateless and returns a new AAOptions that the caller
 * passes to a chart view. The function that draws the column chart starts from an AAChartModel,
 * converts it and then adjusts the converted x axis.
 */
package com.tornevio.sqeasysaler.businessman.common

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartVerticalAlignType
import com.github.aachartmodel.aainfographics.aachartcreator.AAOptions
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aachartcreator.aa_toAAOptions
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAChart
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AADataLabels
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATitle

object ChartModuleManager {

    /** 饼状图/环形图 */
    fun drawRingWithChartOptions(title: String? = null, titleCentered: Boolean = false, touchEventEnabled: Boolean = true, colors: Array<Any>, data: Array<Pair<String, Any>>,labelEnabled:Boolean = true,sizeSame:Boolean = true, padding: Array<Number>): AAOptions {
        // Pie type with a margin taken from padding; the ring shape comes from the innerSize of
        // the series below.
        AAChart().apply {
            type(AAChartType.Pie)
            margin(padding)
        }.let {
            AAOptions().chart(it)
        }.title(
            AATitle().apply {
                userHTML(true)
                text(title?:"")
                // A centered title sits in the vertical middle, inside the hole of the ring.
                verticalAlign(if (titleCentered) AAChartVerticalAlignType.Middle else AAChartVerticalAlignType.Top)
            }
        ).apply {
            touchEventEnabled(touchEventEnabled )
            colors(colors)
        }.run {
            series(with(data) {
                // With differing sizes, two series are drawn. The first is a background ring, 80%
                // in size with a 55% inner size and no labels. Only its third point has a nonzero
                // value, so that point alone fills the whole ring. The data ring is drawn after it
                // at 95% with a 50% inner size.
                if (!sizeSame) {
                    var backgroundSeries = AASeriesElement().apply {
                        size("80%")
                        innerSize("55%")
                        dataLabels(AADataLabels().apply {
                            enabled(false)
                        })
                        data(arrayOf(
                            arrayOf("", 0),
                            arrayOf("", 0),
                            arrayOf("", 100),
                        ))
                    }
                    var dataSeries = AASeriesElement().apply {
                        size("95%")
                        innerSize("50%")
                        allowPointSelect(touchEventEnabled)
                        dataLabels(AADataLabels().apply {
                            enabled(labelEnabled)
                        })
                        enableMouseTracking(touchEventEnabled)
                        // Each (name, value) pair becomes a two-element point array of the form
                        // [name, value].
                        data(map {
                            arrayOf(it.first, it.second)
                        }.toTypedArray())
                    }
                    // The background series comes first so that the data series is drawn on top of
                    // it.
                    arrayOf(backgroundSeries,dataSeries)
                } else {
                    AASeriesElement().apply {
                        innerSize("50%")
                        allowPointSelect(touchEventEnabled)
                        dataLabels(AADataLabels().apply {
                            enabled(labelEnabled) //是否显示文字
                        })
                        enableMouseTracking(touchEventEnabled)
                        data(map {
                            arrayOf(it.first, it.second)
                        }.toTypedArray())
                    }.let { arrayOf(it) }
                }
            })
        }.let {
            // Returns the assembled options out of the nested scope functions.
            return  it
        }
    }

    /**
     * data.first supplies the x-axis category labels and data.second the series; both are meant to
     * line up by index.
     */
    fun drawVisitCountRankBarWithChartModel(data: Pair<Array<String>, Array<Any>>): AAOptions {
        return AAChartModel().apply {
            chartType(AAChartType.Column)
            dataLabelsEnabled(false)
            colorsTheme(arrayOf("#FEC444","#F3743C"))
            touchEventEnabled(true)             //开启事件响应
            yAxisTitle("次数")
            legendEnabled(false)
            series(data.second)
        }.let {
            aa_toAAOptions(it)
        }.apply {
            // Categories and label settings are applied after conversion; if the converted options
            // have no xAxis, the safe calls skip these lines.
            xAxis?.categories = data.first
            // Category names longer than two characters are cut to their first two characters plus
            // "..."; for example, "北京市区" becomes "北京...".
            xAxis?.labels?.formatter("function () {\n        let xAxisCategory = this.value;\n        if (xAxisCategory.length > 2) {\n            return xAxisCategory.substring(0,2)+'...';\n        } else {\n            return xAxisCategory;\n        }\n    }")
            xAxis?.labels?.align = "center"
        }
    }

    /**
     * The title parameter becomes only the series name; the chart title text is always empty.
     */
    fun drawPieChartWithChartOptions(title: String = "", colors: Array<Any>, data: Array<Pair<String, Float>>): AAOptions {
        return AAOptions().title(AATitle().text(""))
            .colors(colors)
            .series(arrayOf(
                AASeriesElement()
                    .type(AAChartType.Pie)
                    .innerSize("50%")
                    .allowPointSelect(true)
                    .name(title)
                    .dataLabels(AADataLabels().allowOverlap(true).useHTML(true).formatter("function () {\n       const point = this.point;\n       return '<span style=\\\"color: ' + point.color + '\\\">' +\n           point.name + ': ' + point.y + '%</span>';   }"))
                    .data(data.map {
                        // The label formatter prints "name: y%" in the point's color, so each
                        // value should already be a percentage; for example, ("A", 25f) is
                        // labelled "A: 25%".
                        arrayOf(it.first,it.second)
                    }.toTypedArray()
                    )
            ))
    }


}

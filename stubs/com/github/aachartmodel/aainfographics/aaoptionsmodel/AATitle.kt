// Stand-in for AAChartCore-Kotlin's AATitle (com.github.AAChartModel:AAChartCore-Kotlin).
package com.github.aachartmodel.aainfographics.aaoptionsmodel

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartVerticalAlignType

class AATitle {
    var text: String? = null
    var userHTML: Boolean? = null
    var verticalAlign: AAChartVerticalAlignType? = null

    fun text(prop: String): AATitle = apply { text = prop }
    fun userHTML(prop: Boolean): AATitle = apply { userHTML = prop }
    fun verticalAlign(prop: AAChartVerticalAlignType): AATitle = apply { verticalAlign = prop }
}

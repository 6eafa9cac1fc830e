// Stand-in for AAChartCore-Kotlin's AAChartView (com.github.AAChartModel:AAChartCore-Kotlin): the
// original renders in a WebView; this one keeps the AAOptions it was given and draws them on a
// Canvas, simply: pie/ring slices per series with "name: value" labels, or grouped columns per
// category. JavaScript formatters and HTML are not evaluated.
package com.github.aachartmodel.aainfographics.aachartcreator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class AAChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** The options last drawn. */
    var aaOptions: AAOptions? = null
        private set

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, resources.displayMetrics)
        color = Color.DKGRAY
    }

    fun aa_drawChartWithChartOptions(chartOptions: AAOptions) {
        aaOptions = chartOptions
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val options = aaOptions ?: return
        val series = options.series.orEmpty().filterIsInstance<AASeriesElement>()
        val margin = options.chart?.margin
        // Margins are read in the order top, right, bottom, left but used as raw device pixels,
        // whereas the library's WebView chart treats them as CSS pixels, which scale with screen
        // density.
        val area = RectF(
            paddingLeft + (margin?.getOrNull(3)?.toFloat() ?: 0f),
            paddingTop + (margin?.getOrNull(0)?.toFloat() ?: 0f),
            width - paddingRight - (margin?.getOrNull(1)?.toFloat() ?: 0f),
            height - paddingBottom - (margin?.getOrNull(2)?.toFloat() ?: 0f)
        )
        if (area.width() <= 0 || area.height() <= 0) return
        val type = options.chart?.type ?: series.firstNotNullOfOrNull { it.type } ?: AAChartType.Column
        when (type) {
            AAChartType.Pie -> drawPie(canvas, area, options, series)
            AAChartType.Column -> drawColumns(canvas, area, options, series)
        }
        options.title?.text?.takeIf { it.isNotEmpty() }?.let { title ->
            textPaint.textAlign = Paint.Align.CENTER
            val y = if (options.title?.verticalAlign == AAChartVerticalAlignType.Middle) {
                area.centerY() - (textPaint.ascent() + textPaint.descent()) / 2
            } else {
                area.top - textPaint.ascent()
            }
            canvas.drawText(title, area.centerX(), y, textPaint)
        }
    }

    private fun drawPie(canvas: Canvas, area: RectF, options: AAOptions, series: List<AASeriesElement>) {
        val fullRadius = min(area.width(), area.height()) / 2f
        series.forEach { element ->
            val points = element.data.orEmpty().map { point(it) }
            val total = points.sumOf { it.second.toDouble() }.toFloat()
            if (total <= 0f) return@forEach
            val outer = fullRadius * percent(element.size, 0.9f)
            val inner = outer * percent(element.innerSize, 0f)
            val ring = RectF(
                area.centerX() - (outer + inner) / 2, area.centerY() - (outer + inner) / 2,
                area.centerX() + (outer + inner) / 2, area.centerY() + (outer + inner) / 2
            )
            fillPaint.style = Paint.Style.STROKE
            fillPaint.strokeWidth = outer - inner
            var start = -90f
            points.forEachIndexed { index, (name, value) ->
                val sweep = value / total * 360f
                fillPaint.color = color(options, index)
                canvas.drawArc(ring, start, sweep, false, fillPaint)
                if (element.dataLabels?.enabled != false && sweep > 0f && name.isNotEmpty()) {
                    val angle = Math.toRadians((start + sweep / 2).toDouble())
                    val r = outer + textPaint.textSize
                    textPaint.textAlign = if (cos(angle) >= 0) Paint.Align.LEFT else Paint.Align.RIGHT
                    canvas.drawText(
                        "$name: ${format(value)}",
                        area.centerX() + (r * cos(angle)).toFloat(),
                        area.centerY() + (r * sin(angle)).toFloat(),
                        textPaint
                    )
                }
                start += sweep
            }
        }
        fillPaint.style = Paint.Style.FILL
    }

    private fun drawColumns(canvas: Canvas, area: RectF, options: AAOptions, series: List<AASeriesElement>) {
        val categories = options.xAxis?.categories.orEmpty()
        val values = series.map { element -> element.data.orEmpty().map { point(it).second } }
        val groups = maxOf(categories.size, values.maxOfOrNull { it.size } ?: 0)
        val labelHeight = textPaint.descent() - textPaint.ascent() + 4f
        val bottom = area.bottom - labelHeight
        fillPaint.style = Paint.Style.FILL
        fillPaint.color = Color.LTGRAY
        canvas.drawLine(area.left, bottom, area.right, bottom, fillPaint)
        if (groups == 0 || series.isEmpty()) return
        val max = values.flatten().maxOrNull()?.takeIf { it > 0f } ?: 1f
        val groupWidth = area.width() / groups
        val barWidth = groupWidth * 0.7f / series.size
        textPaint.textAlign = Paint.Align.CENTER
        for (group in 0 until groups) {
            val left = area.left + group * groupWidth + groupWidth * 0.15f
            values.forEachIndexed { index, seriesValues ->
                val value = seriesValues.getOrNull(group) ?: 0f
                fillPaint.color = color(options, index)
                val barLeft = left + index * barWidth
                canvas.drawRect(barLeft, bottom - (bottom - area.top) * value / max, barLeft + barWidth, bottom, fillPaint)
            }
            categories.getOrNull(group)?.let { name ->
                val label = TextUtils.ellipsize(name, textPaint, groupWidth, TextUtils.TruncateAt.END)
                canvas.drawText(label.toString(), left - groupWidth * 0.15f + groupWidth / 2, area.bottom - textPaint.descent(), textPaint)
            }
        }
    }

    /** A data entry as (name, value): a number, or a [name, value] array. */
    private fun point(entry: Any?): Pair<String, Float> = when (entry) {
        is Number -> "" to entry.toFloat()
        is Array<*> -> (entry.getOrNull(0)?.toString() ?: "") to ((entry.getOrNull(1) as? Number)?.toFloat() ?: 0f)
        else -> "" to 0f
    }

    private fun percent(value: String?, default: Float): Float =
        value?.removeSuffix("%")?.toFloatOrNull()?.div(100f) ?: default

    private fun color(options: AAOptions, index: Int): Int {
        val colors = options.colors
        if (colors.isNullOrEmpty()) return DEFAULT_COLORS[index % DEFAULT_COLORS.size]
        // A color string that Color.parseColor rejects, such as an rgba(...) form, falls back to
        // the stub's own palette, while the library hands colors to its WebView chart, which
        // accepts CSS colors.
        return runCatching { Color.parseColor(colors[index % colors.size].toString()) }
            .getOrDefault(DEFAULT_COLORS[index % DEFAULT_COLORS.size])
    }

    private fun format(value: Float): String =
        if (value == value.toLong().toFloat()) value.toLong().toString() else value.toString()

    private companion object {
        val DEFAULT_COLORS = intArrayOf(0xFF1E90FF.toInt(), 0xFFEF476F.toInt(), 0xFFFFD066.toInt(), 0xFF04D69F.toInt())
    }
}

/*
 * Draws a list of values as consecutive coloured arcs of one ring, each arc's sweep proportional
 * to its share of the total, with an optional text label centred inside. Styled attributes are
 * read once at construction. setData stores the values and colours, then starts a ValueAnimator
 * that raises currentAngle from 0 to 360 degrees over 500 ms. Each animation frame invalidates the
 * view, and onDraw walks the slices from the top, clipping them to currentAngle so the ring
 * appears to fill clockwise. A single lazily created Paint is shared by every draw call and
 * recoloured before each use.
 */
package com.tornevio.modulecomponent.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.tornevio.modulecomponent.R
import kotlin.LazyThreadSafetyMode

/**
 * 圆环进度条
 */
class PieChartView : View {
    private var baseColor = Color.GRAY
    private var progressColor = Color.GREEN
    private var textColor = Color.BLACK

    private var text: String = "0.0%"
    private var values: List<Float> = emptyList()
    private var colors: List<Int> = emptyList()

    private var baseRingRadius: Float = 0.toFloat()
    private var progressProtruding: Boolean = false
    private var progressProtrudingHeight: Float = 0.toFloat()
    private var textSize: Float = 0.toFloat()
    private var showTextInCenter: Boolean = false
    private var animation: Boolean = false

    /**
     * Shared by all drawing. getPaint only changes its colour, so the text size set in initAttrs
     * stays in effect for the centre label.
     */
    private val mPaint: Paint by lazy(LazyThreadSafetyMode.NONE) { Paint().apply { isAntiAlias = true } }
    private var textBaseLine: Float = 0f

    /**
     * Minus 90 degrees is the top of the oval, since canvas angles are measured clockwise from the
     * three o'clock position.
     */
    private var startAngle = -90F
    /**
     * Degrees of the ring revealed so far, driven by the animator.
     */
    private var currentAngle = 0f
    /**
     * Used for any slice whose index has no entry in colors.
     */
    private var currentPaintColor = Color.GREEN
    private var animator: ValueAnimator? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.module_component_ring_progress)
        baseColor = typedArray.getColor(
                R.styleable.module_component_ring_progress_module_component_baseColor, Color.GRAY)
        progressColor = typedArray.getColor(
                R.styleable.module_component_ring_progress_module_component_progressColor, Color.GREEN)
        showTextInCenter = typedArray.getBoolean(
                R.styleable.module_component_ring_progress_module_component_showTextInCenter, false)
        baseRingRadius = typedArray.getDimension(
                R.styleable.module_component_ring_progress_module_component_base_ringRadius, 10f)
        progressProtrudingHeight = typedArray.getDimension(
                R.styleable.module_component_ring_progress_module_component_progress_protruding_height, 10f)
        progressProtruding = typedArray.getBoolean(
                R.styleable.module_component_ring_progress_module_component_progress_protruding, false)
        animation = typedArray.getBoolean(
                R.styleable.module_component_ring_progress_module_component_animation, false)
        textSize = typedArray.getDimension(R.styleable.module_component_ring_progress_module_component_textSize, 0f)
        mPaint.textSize = textSize
        // measured after the text size is applied so the baseline matches the drawn text
        if (showTextInCenter)
            measureTextBaseLine()
        textColor = typedArray.getColor(R.styleable.module_component_ring_progress_module_component_textColor, Color.BLACK)
        typedArray.recycle()
    }

    /**
     * 测量baseline
     */
    private fun measureTextBaseLine() {
        val fontMetrics = mPaint.fontMetrics
        // With ascent negative, this comes out negative; for example, ascent -30 and descent 8
        // give -11, so the baseline is drawn 11px below the vertical centre.
        textBaseLine = (fontMetrics.descent + fontMetrics.ascent) / 2
    }

    fun setData(value: List<Float>, color: List<Int>) {
        this.values = value
        this.colors = color
        startAnimation()
    }

    fun setText(value: String) {
        text = value
        invalidate()
    }

    /**
     * 开始动画
     */
    private fun startAnimation() {
        // Cancelling first keeps an earlier run from still writing currentAngle after new data
        // arrives.
        animator?.cancel()
        val sum = values.sum()
        val valueAnimator = ValueAnimator.ofFloat(0f, sum)
        valueAnimator.duration = 500
        valueAnimator.interpolator = DecelerateInterpolator()
        valueAnimator.addUpdateListener {
            val value = it.animatedValue as Float
            // Normalises the animated total to degrees; for example, sum 50 and animated value 25
            // give 180.
            currentAngle = value / sum * 360
            invalidate()
        }
        animator = valueAnimator
        valueAnimator.start()
    }

    private fun getPaint(color: Int): Paint {
        mPaint.setColor(color)
        return mPaint
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // Forces a square using the smaller spec size, so 400 by 300 becomes 300 by 300.
        setMeasuredDimension(Math.min(width, height), Math.min(width, height))
    }


    override fun onDraw(canvas: Canvas) {
        val sum = values.sum()
        var sliceStart = startAngle
        values.forEachIndexed { i, v ->
            val sliceSweep = v / sum * 360
            // Clips the slice to what currentAngle has reached past its start. With values 1 and 3
            // and currentAngle 180, the first slice draws its full 90 and the second only 90 of
            // its 270.
            val sweep = Math.min(sliceSweep, currentAngle - (sliceStart - startAngle))
            if (sweep > 0) {
                canvas.drawArc(baseRingRadius, baseRingRadius, width - baseRingRadius, height - baseRingRadius,
                        sliceStart, sweep, false, getPaint(colors.getOrElse(i) { currentPaintColor }))
            }
            // Advances by the full slice sweep even when only part was drawn, so each slice keeps
            // its fixed position.
            sliceStart += sliceSweep
        }
        if (showTextInCenter) {
            // Centres horizontally by the measured text width, and vertically by subtracting the
            // negative baseline offset from the midpoint.
            canvas.drawText(text, (width - mPaint.measureText(text)) / 2f, height / 2f - textBaseLine, getPaint(textColor))
        }
    }
}

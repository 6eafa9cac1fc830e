/*
 * Draws a square ring progress indicator: a full base circle, a progress arc swept clockwise from
 * the top in proportion to currentValue over maxValue, and optional centred text. Colours, sizes
 * and flags are read once from XML attributes during construction. The public setters change the
 * value, the maximum or the text and then redraw, and the value can be animated. A single Paint is
 * shared by every drawing step, so getPaint reconfigures it before each use.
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
import kotlin.math.min

class RingProgressView : View {


    /**
     * The two shorter constructors delegate here, so attributes are read exactly once per
     * instance.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private var baseColor = Color.GRAY
    private var progressColor = Color.GREEN

    // 当前进度
    private var currentValue = 0f

    // 最大进度
    private var maxValue = 100f

    // 是否显示文字
    private var showTextInCenter = false

    // 0的时候绘制文字在View中间垂直位置的基线
    private var textBaseLine = 0f

    // 默认文字内容
    private var text = "0.0%"

    /**
     * Used in onDraw as the stroke width of the base ring, and as part of the progress stroke when
     * protruding.
     */
    private var baseRingRadius = 0f

    // 进度超出展示
    private var progressProtruding = false

    // 超出部分的高度
    private var progressProtrudingHeight = 0f

    // 动画
    private var animation = false

    private var textSize = 0f

    private var textColor = Color.BLACK

    /**
     * Degrees in a full turn: the base ring always sweeps this, and progress sweeps a fraction of
     * it.
     */
    private var baseRate = 360f

    /**
     * One Paint serves for arcs and text; only initAttrs, measureTextBaseLine, getPaint and onDraw
     * touch it.
     */
    private val mPaint: Paint by lazy(mode = LazyThreadSafetyMode.NONE) {
        Paint().apply { isAntiAlias = true }
    }



    private fun initAttrs(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.module_component_ring_progress)
        baseColor = typedArray.getColor(R.styleable.module_component_ring_progress_module_component_baseColor, Color.GRAY)
        progressColor = typedArray.getColor(R.styleable.module_component_ring_progress_module_component_progressColor, Color.GREEN)
        showTextInCenter = typedArray.getBoolean(R.styleable.module_component_ring_progress_module_component_showTextInCenter, false)
        baseRingRadius = typedArray.getDimension(R.styleable.module_component_ring_progress_module_component_base_ringRadius, 10f)
        progressProtrudingHeight = typedArray.getDimension(R.styleable.module_component_ring_progress_module_component_progress_protruding_height, 10f)
        progressProtruding = typedArray.getBoolean(R.styleable.module_component_ring_progress_module_component_progress_protruding, false)
        animation = typedArray.getBoolean(R.styleable.module_component_ring_progress_module_component_animation, false)
        textSize = typedArray.getDimension(R.styleable.module_component_ring_progress_module_component_textSize, 0f)
        // The size must be on mPaint before measureTextBaseLine, because the font metrics it reads
        // depend on it.
        mPaint.textSize = textSize
        // The baseline is measured only here, so it matches the attribute text size; setText does
        // not re-measure.
        if (showTextInCenter) {
            measureTextBaseLine()
        }
        textColor = typedArray.getColor(R.styleable.module_component_ring_progress_module_component_textColor, Color.BLACK)
        typedArray.recycle()
    }

    private fun measureTextBaseLine() {
        val fontMetrics = mPaint.fontMetrics
        // Ascent is negative. With ascent -10 and descent 3 this gives -3.5; onDraw subtracts it,
        // placing the baseline 3.5 px below the vertical middle, so the text is centred on it.
        val offsetY = (fontMetrics.ascent + fontMetrics.descent) / 2
        textBaseLine = offsetY
    }

    /**
     * Only redraws; the sweep is recomputed from currentValue and this on the next onDraw.
     */
    fun setMaxValue(maxValue: Float) {
        this.maxValue = maxValue
        invalidate()
    }

    /**
     * Stored first so startAnimation can use it as its end point.
     */
    fun setCurrentValue(currentValue: Float) {
        this.currentValue = currentValue
        if (animation) {
            startAnimation()
        } else {
            invalidate()
        }
    }

    fun setText(text: String) {
        this.text = text
        invalidate()
    }

    private fun startAnimation() {
        // Each start runs from 0 up to the new target, not from the previous value: going from 40
        // to 60 replays 0 to 60 over 500 ms. Each frame overwrites currentValue, and the last
        // frame leaves it at the target.
        val animator = ValueAnimator.ofFloat(0f, currentValue)
        animator.duration = 500
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener {
            currentValue = it.animatedValue as Float
            invalidate()
        }
        animator.start()
    }

    /**
     * Mutates and returns the shared mPaint, so every caller must set each property it relies on;
     * the defaults give a stroke of baseRingRadius.
     */
    private fun getPaint(color: Int, style: Paint.Style = Paint.Style.STROKE, width: Float = baseRingRadius): Paint {
        mPaint.color = color
        mPaint.style = style
        mPaint.strokeWidth = width
        return mPaint
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width: Int = MeasureSpec.getSize(widthMeasureSpec)
        val height: Int = MeasureSpec.getSize(heightMeasureSpec)
        // Uses the smaller spec size for both sides, so width equals height in onDraw and the arcs
        // are circles.
        val min = min(width, height)
        setMeasuredDimension(min, min)
    }

    override fun onDraw(canvas: Canvas) {
        // For example, 25 of 100 gives 90 degrees; values above maxValue sweep past a full turn.
        val currentRate = currentValue / maxValue * baseRate
        // A stroke is centred on its arc path, so insetting by half the stroke keeps it inside the
        // view bounds.
        val baseLeft = if (progressProtruding) (baseRingRadius + progressProtrudingHeight) / 2 else baseRingRadius / 2
        val baseStrokeWeight = if (progressProtruding) (baseRingRadius + progressProtrudingHeight) else baseRingRadius
        canvas.drawArc(baseLeft, baseLeft, width.toFloat() - baseLeft, height.toFloat() - baseLeft, -90f, baseRate, false, getPaint(baseColor))
        var progressLeft = baseLeft
        var progressStrokeWeight = baseStrokeWeight
        // With baseRingRadius 10 and protruding height 10, the base ring is inset 10 with stroke
        // 10, covering 5 to 15 px from the edge. The progress ring is inset 7.5 with stroke 15,
        // covering 0 to 15 px, so it shares the inner edge and sticks out 5 px.
        if (progressProtruding) {
            progressLeft = (baseRingRadius + progressProtrudingHeight / 2) / 2
            progressStrokeWeight = baseRingRadius + progressProtrudingHeight / 2
        }
        canvas.drawArc(progressLeft, progressLeft, width.toFloat() - progressLeft, height.toFloat() - progressLeft, -90f, currentRate, false, getPaint(progressColor, width = progressStrokeWeight))
        if (showTextInCenter) {
            val textWidth = mPaint.measureText(text)
            // Centres the text horizontally; textBaseLine handles the vertical centring.
            val offsetX = (width - textWidth) / 2
            val offsetY = height / 2f - textBaseLine
            canvas.drawText(text, offsetX, offsetY, getPaint(textColor, Paint.Style.FILL_AND_STROKE, 0f))
        }
    }


}

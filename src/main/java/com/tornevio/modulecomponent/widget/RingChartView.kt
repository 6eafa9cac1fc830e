/*
 * Draws an animated ring chart. Each ViewBean slice sweeps its share of the summed data times 360
 * degrees, scaled by a ValueAnimator fraction that rises from zero to one over delayMillis. onDraw
 * stacks the slices clockwise from angle zero and then paints a white disc over the centre to
 * leave a ring. setViewBeanList recomputes the total and starts the animation.
 */
package com.tornevio.modulecomponent.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.tornevio.modulecomponent.model.ViewBean

class RingChartView : View {

    /**
     * This is assigned in init, which the three-argument constructor calls; the other two
     * constructors chain to it.
     */
    private lateinit var paint: Paint

    private var total = 0.0

    private var viewBeenList: List<ViewBean> = ArrayList()

    private val backgroundColor = Color.parseColor("#ededed")

    /**
     * This value is read only when initAnim first creates the animator.
     */
    private var delayMillis = 2000L

    private var customAnimation: Animator? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init()
    }


    fun init() {
        paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
    }

    private fun initAnim() {
        // The animator is built once, and later lists restart the same animator. Its listener
        // reads viewBeenList and total on every frame, so it always animates the latest list.
        if (customAnimation == null) {
            customAnimation = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = delayMillis
                addUpdateListener {

                    val percent = it.animatedValue as Float
                    if (percent > 1) {
                        return@addUpdateListener
                    }
                    for (viewBean in viewBeenList) {
                        // For example, with data values 1 and 3 the total is 4, so at percent 0.5
                        // the angles are 45 and 135 degrees, and at the end they are 90 and 270.
                        viewBean.angle = (viewBean.data / (total)) * 360 * percent
                    }
                    invalidate()
                }

            }
        }
        customAnimation?.start()


    }

    fun setViewBeanList(viewBeanList: List<ViewBean>) {
        this.viewBeenList = viewBeanList
        // The total is rebuilt from zero on every call, so it always matches the list being drawn.
        total = 0.0
        for (viewBean in this.viewBeenList) {
            total += viewBean.data
        }

        initAnim()
    }

    fun setDelayMillis(delayMillis: Long) {
        this.delayMillis = delayMillis
    }


    override fun onDraw(canvas: Canvas) {
        // An empty list gets a grey full disc. The slice loop below then draws nothing.
        if (viewBeenList.isEmpty()) {
            paint.color = backgroundColor
            canvas.drawArc(
                10f, 10f, width.toFloat() - 10, width.toFloat() - 10,
                0f, 360f, true, paint
            )
        }

        var lastAngle = 0f
        for (i in 0 until viewBeenList.size) {
            val viewBean = viewBeenList[i]

            // 一块块画出来
            paint.color = viewBean.color
            canvas.drawArc(
                10f, 10f, width.toFloat() - 10, width.toFloat() - 10,
                lastAngle, viewBean.angle.toFloat(), true, paint
            )
            // 重点， 需要累加角度
            lastAngle += viewBean.angle.toFloat()
        }

        // 画一个白色填充的内圆，实现圆环的效果
        paint.color = Color.WHITE
        // Both the arc bounds and this centre use width for both axes. The arcs' outer radius is
        // width/2 minus 10, and this inner radius is width/3.
        canvas.drawCircle(width / 2f, width / 2f, width / 3f, paint)
    }
}

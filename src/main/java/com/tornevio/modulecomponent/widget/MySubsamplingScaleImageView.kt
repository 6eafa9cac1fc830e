package com.tornevio.modulecomponent.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import kotlin.math.abs

/**
 * The zoomable image of the image preview that can be pulled away. While the image sits at its
 * fitted scale, a vertical drag moves it and reports [Listener.onDrag] with a fraction from 1 (in
 * place) down to 0 (moved by its own height); letting go past a quarter of the height reports
 * [Listener.onRelease], otherwise the image goes back and [Listener.onRestore] is reported.
 */
class MySubsamplingScaleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SubsamplingScaleImageView(context, attrs) {

    interface Listener {
        fun onDrag(view: MySubsamplingScaleImageView, fraction: Float)
        fun onRestore(view: MySubsamplingScaleImageView, fraction: Float)
        fun onRelease(view: MySubsamplingScaleImageView)
    }

    var listener: Listener? = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    private fun atFittedScale() = !isReady || scale <= minScale

    private fun fraction(): Float =
        if (height == 0) 1f else 1f - minOf(1f, abs(translationY) / height)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downX
                val dy = event.rawY - downY
                if (!dragging && event.pointerCount == 1 && atFittedScale() &&
                    abs(dy) > touchSlop && abs(dy) > abs(dx)
                ) {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                if (dragging) {
                    translationY = dy
                    listener?.onDrag(this, fraction())
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                if (abs(translationY) > height / 4f) {
                    listener?.onRelease(this)
                } else {
                    restore()
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Puts the image back in place at its fitted scale.
     */
    fun restore() {
        translationY = 0f
        if (isReady) resetScaleAndCenter()
        listener?.onRestore(this, fraction())
    }
}

package com.tornevio.modulecomponent.widget.layout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.tornevio.modulecomponent.R

/**
 * Scan frame that wraps its own bounds (where [ViewfinderView] places a window on the screen):
 * corner marks at the four corners of the view and a scan line sliding down inside it. Corner
 * colour, length and width and the line speed come from the viewfinder attributes.
 */
class WarpViewFinderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val cornerColor: Int
    private val cornerLength: Int
    private val cornerWidth: Int
    private val lineMoveSpeed: Int
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var lineTop = 0

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.module_component_viewfinder_view_scan)
        cornerColor = array.getColor(
            R.styleable.module_component_viewfinder_view_scan_module_component_scan_rect_corner_color, Color.GREEN
        )
        cornerLength = array.getDimensionPixelSize(
            R.styleable.module_component_viewfinder_view_scan_module_component_scan_rect_corner_length,
            SizeUtils.dp2px(20f)
        )
        cornerWidth = array.getDimensionPixelSize(
            R.styleable.module_component_viewfinder_view_scan_module_component_scan_rect_corner_width,
            SizeUtils.dp2px(3f)
        )
        lineMoveSpeed = array.getInteger(
            R.styleable.module_component_viewfinder_view_scan_module_component_scan_line_move_speed, 5
        ).coerceIn(1, 5)
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        if (w == 0f || h == 0f) return
        paint.color = cornerColor
        val len = cornerLength.toFloat()
        val cw = cornerWidth.toFloat()
        // top-left, top-right, bottom-left, bottom-right: one horizontal and one vertical bar each
        canvas.drawRect(0f, 0f, len, cw, paint)
        canvas.drawRect(0f, 0f, cw, len, paint)
        canvas.drawRect(w - len, 0f, w, cw, paint)
        canvas.drawRect(w - cw, 0f, w, len, paint)
        canvas.drawRect(0f, h - cw, len, h, paint)
        canvas.drawRect(0f, h - len, cw, h, paint)
        canvas.drawRect(w - len, h - cw, w, h, paint)
        canvas.drawRect(w - cw, h - len, w, h, paint)
        // the scan line, restarting at the top once it reaches the bottom
        lineTop = if (lineTop + lineMoveSpeed >= height - cornerWidth) cornerWidth else lineTop + lineMoveSpeed
        canvas.drawRect(cw, lineTop.toFloat(), w - cw, lineTop + cw / 2 + 1, paint)
        if (isShown) postInvalidateOnAnimation()
    }
}

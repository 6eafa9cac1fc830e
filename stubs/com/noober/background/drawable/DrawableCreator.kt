// Stand-in for com.noober.background.drawable.DrawableCreator (BackgroundLibrary, not served by
// the registry), written from the project's calls: its Builder makes a shape drawable in code.
package com.noober.background.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import kotlin.math.roundToInt

class DrawableCreator {

    /**
     * Collects the shape's fill, gradient, stroke, corners, padding and size and builds one
     * GradientDrawable (a rectangle). Sizes are pixels; callers pass them as Int or Float.
     */
    class Builder {
        private var solidColor: Int? = null
        private var gradientColors: IntArray? = null
        private var gradientAngle = 0
        private var strokeWidth = 0f
        private var strokeColor: Int? = null
        private var strokeDashWidth = 0f
        private var strokeDashGap = 0f
        private var cornersRadius: Float? = null
        private var cornerRadii: FloatArray? = null
        private var padding: IntArray? = null
        private var sizeWidth = -1
        private var sizeHeight = -1

        fun setSolidColor(color: Int): Builder = apply { solidColor = color }

        /** A linear gradient from startColor to endColor, in the direction setGradientAngle gives. */
        fun setGradientColor(startColor: Int, endColor: Int): Builder =
            apply { gradientColors = intArrayOf(startColor, endColor) }

        /**
         * The gradient's direction in degrees, counter-clockwise from left-to-right, as in a
         * shape's `<gradient android:angle>`: 0 runs left to right, 90 bottom to top, 45 from the
         * bottom-left corner to the top-right one.
         */
        fun setGradientAngle(angle: Int): Builder = apply { gradientAngle = angle }

        fun setStrokeWidth(width: Number): Builder = apply { strokeWidth = width.toFloat() }

        fun setStrokeColor(color: Int): Builder = apply { strokeColor = color }

        /** Length of each dash of the stroke; with a gap it makes the stroke dashed. */
        fun setStrokeDashWidth(width: Float): Builder = apply { strokeDashWidth = width }

        fun setStrokeDashGap(gap: Float): Builder = apply { strokeDashGap = gap }

        /** The same radius on all four corners. */
        fun setCornersRadius(radius: Number): Builder = apply {
            cornersRadius = radius.toFloat()
            cornerRadii = null
        }

        /** One radius per corner, in the order bottom-left, bottom-right, top-left, top-right. */
        fun setCornersRadius(
            bottomLeftRadius: Number,
            bottomRightRadius: Number,
            topLeftRadius: Number,
            topRightRadius: Number
        ): Builder = apply {
            val tl = topLeftRadius.toFloat()
            val tr = topRightRadius.toFloat()
            val br = bottomRightRadius.toFloat()
            val bl = bottomLeftRadius.toFloat()
            // GradientDrawable wants x/y pairs clockwise from the top-left corner.
            cornerRadii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
            cornersRadius = null
        }

        /** Padding the drawable gives the view it is set on, in pixels. */
        fun setPadding(left: Float, top: Float, right: Float, bottom: Float): Builder = apply {
            padding = intArrayOf(left.roundToInt(), top.roundToInt(), right.roundToInt(), bottom.roundToInt())
        }

        /** Intrinsic width, e.g. the thickness of a LinearLayout divider. */
        fun setSizeWidth(width: Number): Builder = apply { sizeWidth = width.toInt() }

        fun setSizeHeight(height: Number): Builder = apply { sizeHeight = height.toInt() }

        fun build(): Drawable {
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            val colors = gradientColors
            if (colors != null) {
                drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
                drawable.orientation = orientationOf(gradientAngle)
                drawable.colors = colors
            } else {
                solidColor?.let { drawable.setColor(it) }
            }
            strokeColor?.let { drawable.setStroke(strokeWidth.roundToInt(), it, strokeDashWidth, strokeDashGap) }
            cornerRadii?.let { drawable.cornerRadii = it }
            cornersRadius?.let { drawable.cornerRadius = it }
            padding?.let { drawable.setPadding(it[0], it[1], it[2], it[3]) }
            if (sizeWidth >= 0 || sizeHeight >= 0) drawable.setSize(sizeWidth, sizeHeight)
            return drawable
        }

        private fun orientationOf(angle: Int): GradientDrawable.Orientation =
            when (((angle % 360) + 360) % 360 / 45) {
                0 -> GradientDrawable.Orientation.LEFT_RIGHT
                1 -> GradientDrawable.Orientation.BL_TR
                2 -> GradientDrawable.Orientation.BOTTOM_TOP
                3 -> GradientDrawable.Orientation.BR_TL
                4 -> GradientDrawable.Orientation.RIGHT_LEFT
                5 -> GradientDrawable.Orientation.TR_BL
                6 -> GradientDrawable.Orientation.TOP_BOTTOM
                else -> GradientDrawable.Orientation.TL_BR
            }
    }
}

/*
 * Smooth scroller that brings the target item to the top of a RecyclerView.
 */
package com.tornevio.sqeasysaler.businessman.common.recyclerview

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class TopLinearSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // Speed scales with screen density: at 420 dpi each pixel takes about 0.18 ms.
        return 75f / displayMetrics.densityDpi
    }

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}

// Stand-in for com.drake.brv.annotaion.DividerOrientation (BRV, not served by the registry).
package com.drake.brv.annotaion

/** Which lines a DefaultDecoration draws: between rows, between columns, or both (a grid). */
enum class DividerOrientation {
    HORIZONTAL, VERTICAL, GRID
}

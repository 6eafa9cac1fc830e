/*
 * Returns the Int, or defaultEmptyValue (zero unless given) when null.
 */
package com.tornevio.modulebase.ext

private const val ZERO: Int = 0

fun Int?.orZero(defaultEmptyValue: Int = ZERO): Int {
    return this ?: defaultEmptyValue
}

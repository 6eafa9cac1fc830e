package com.tornevio.modulebase.ext

/**
 * Null becomes defaultEmptyValue, 0.0 unless the caller passes another.
 */
fun Double?.orZero(defaultEmptyValue: Double = 0.0): Double {
    return this ?: defaultEmptyValue
}

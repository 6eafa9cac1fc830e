/*
 * Null-tolerant BigDecimal helpers that turn bad input into a fallback instead of throwing: a null
 * receiver, a negative scale, a zero value or divisor, or a failed rounding or division.
 * toStringSafety rounds HALF_UP, then drops trailing zeros for display. setScaleSafety and
 * divideSafety return numbers, and orZero replaces null.
 */
package com.tornevio.modulebase.ext

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 安全格式化 显示
 */
private const val ZERO: Int = 0
private const val ZERO_STRING: String = "0"

fun BigDecimal?.toStringSafety(): String {
    return toStringSafety(0)
}

fun BigDecimal?.toStringSafety(scale: Int): String {
    if (this == null) {
        return ZERO_STRING
    }
    if (scale < ZERO) {
        return ZERO_STRING
    }
    // compareTo ignores scale, so 0.00 also gives "0".
    if (this.compareTo(BigDecimal.ZERO) == ZERO) {
        return ZERO_STRING
    }
    var bigDecimal = this
    try {
        // If setScale throws, the unrounded value is printed.
        bigDecimal = bigDecimal.setScale(scale, RoundingMode.HALF_UP)
    } catch (e: Exception) {

    }
    // Example: 2.4950 at scale 2 rounds to 2.50 and prints "2.5".
    return bigDecimal.stripTrailingZeros().toPlainString()
}

fun BigDecimal?.setScaleSafety(scale: Int): BigDecimal {
    if (this == null) {
        return BigDecimal.ZERO
    }
    if (scale < ZERO) {
        return this
    }
    try {
        return this.setScale(scale, RoundingMode.HALF_UP)
    } catch (e: Exception) {

    }
    return this
}

fun BigDecimal?.divideSafety(
    divisor: BigDecimal,
    scale: Int,
    defaultValue: BigDecimal = BigDecimal.ZERO,
    roundingMode: RoundingMode = RoundingMode.HALF_UP
): BigDecimal {
    if (this == null) {
        return defaultValue
    }
    if (scale < ZERO) {
        return defaultValue
    }
    // A zero divisor is caught here, so divide is never called with it. Example: 10 / 3 at scale 2
    // gives 3.33.
    if (divisor.compareTo(BigDecimal.ZERO) == ZERO) {
        return defaultValue
    }
    try {
        return this.divide(divisor, scale, roundingMode)
    } catch (e: Exception) {

    }
    return defaultValue
}

fun BigDecimal?.orZero(defaultEmptyValue: BigDecimal = BigDecimal.ZERO): BigDecimal {
    return this ?: defaultEmptyValue
}

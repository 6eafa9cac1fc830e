/*
 * Moshi adapter that carries BigDecimal as a JSON string. An empty string reads as zero, and
 * writing strips trailing zeros, so 1.2300 becomes "1.23".
 */
package com.tornevio.modulebase.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.math.BigDecimal

object BigDecimalAdapter {
    @FromJson fun fromJson(string: String): BigDecimal {
        return if (string.isEmpty()) {
            BigDecimal.ZERO
        } else {
            BigDecimal(string)
        }
    }

    @ToJson fun toJson(value: BigDecimal): String {
        return value.stripTrailingZeros().toPlainString()
    }
}

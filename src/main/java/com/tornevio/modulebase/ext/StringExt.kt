/*
 * String helpers: lenient BigDecimal parsing and permission-gated display text.
 */
package com.tornevio.modulebase.ext

import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.R

import java.math.BigDecimal

fun String?.toBigDecimalSafety(
    defaultScale: Int = -1,
    defaultValue: BigDecimal = BigDecimal.ZERO
): BigDecimal {
    if (this == null) {
        return defaultValue
    }
    return try {
        // The default scale of -1 makes setScaleSafety keep the parsed scale. Unparseable text
        // returns defaultValue. Example: "1.005" at scale 2 gives 1.01.
        BigDecimal(this).setScaleSafety(defaultScale)
    } catch (e: Exception) {
        defaultValue
    }
}

/**
 * 权限检查 auth为true 返回msg 否则返回无权限查看
 * @param auth true 有权限访问
 */
fun String?.checkAuth(auth: Boolean): String {
    return if (auth) this.orEmpty()
    else StringUtils.getString(R.string.module_base_not_view_auth)
}


/**
 * Only 1 counts as permitted. Any other value gives the no-permission text.
 */
fun String?.checkAuth(auth: Int): String {
    return if (auth == 1) this.orEmpty()
    else StringUtils.getString(R.string.module_base_not_view_auth)
}

/*
 * Returns a new empty Intent on every call.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse

import android.content.Intent

internal object NewResultIntentProvider : () -> Intent {
    override fun invoke(): Intent = Intent()
}

/*
 * Singleton factory that returns a new empty Intent on each call.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.sale

import android.content.Intent

internal object ResultIntentProvider : () -> Intent {
    override fun invoke(): Intent = Intent()
}

/*
 * Creates a fresh, empty Intent on each call.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.purchaseandreturn

import android.content.Intent

object ResultIntentFactory : () -> Intent {
    override fun invoke(): Intent = Intent()
}

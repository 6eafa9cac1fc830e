/*
 * Produces a new, empty Intent on each call, never a shared one.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.carsale

import android.content.Intent

object ResultIntentFactory : () -> Intent {
    override fun invoke(): Intent = Intent()
}

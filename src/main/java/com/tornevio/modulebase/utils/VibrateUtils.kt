/*
 * Gives a 100-millisecond vibration through the system Vibrator service. On API 26 and later it
 * uses a one-shot VibrationEffect at default amplitude; on older versions it uses the plain
 * duration call.
 */
package com.tornevio.modulebase.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * Short buzz confirming a scanned code.
 */
object VibrateUtils {

    private const val SCAN_VIBRATE_MILLIS = 100L

    @JvmStatic
    fun vibrate(context: Context) {
        // Returns quietly when the service is absent or is not a Vibrator.
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (!vibrator.hasVibrator()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(SCAN_VIBRATE_MILLIS, VibrationEffect.DEFAULT_AMPLITUDE)
            )
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(SCAN_VIBRATE_MILLIS)
        }
    }
}

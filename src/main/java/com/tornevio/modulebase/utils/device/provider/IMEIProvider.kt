/*
 * Supplies the IMEI from DeviceIdentifier and logs it; the manager asks it second, only when the
 * OAID result was null or empty.
 */
package com.tornevio.modulebase.utils.device.provider

import android.content.Context
import android.util.Log
import com.tornevio.modulebase.utils.device.DeviceIdProvider
import com.github.gzuliyujiang.oaid.DeviceIdentifier

/**
 * IMEI
 */
class IMEIProvider : DeviceIdProvider {
    override fun getDeviceId(context: Context): String? {
        val androidId = DeviceIdentifier.getIMEI(context)
        Log.d("device", "IMEIProvider -----> $androidId")
        return androidId
    }
}

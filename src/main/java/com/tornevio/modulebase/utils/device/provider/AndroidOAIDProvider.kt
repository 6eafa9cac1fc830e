/*
 * Supplies the OAID from DeviceIdentifier and logs it; the manager asks this provider first, so
 * its result wins whenever it is non-empty.
 */
package com.tornevio.modulebase.utils.device.provider

import android.content.Context
import android.util.Log
import com.tornevio.modulebase.utils.device.DeviceIdProvider
import com.github.gzuliyujiang.oaid.DeviceIdentifier

/**
 * OAID
 */
class AndroidOAIDProvider : DeviceIdProvider {
    override fun getDeviceId(context: Context): String? {
        val androidId = DeviceIdentifier.getOAID(context)
        Log.d("device", "AndroidOAIDProvider -----> $androidId")
        return androidId
    }
}

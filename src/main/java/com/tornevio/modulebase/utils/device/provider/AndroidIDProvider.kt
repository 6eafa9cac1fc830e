/*
 * Supplies the Android ID through DeviceIdentifier and logs it; the manager asks it third, after
 * the OAID and IMEI providers.
 */
package com.tornevio.modulebase.utils.device.provider

import android.content.Context
import android.util.Log
import com.tornevio.modulebase.utils.device.DeviceIdProvider
import com.github.gzuliyujiang.oaid.DeviceIdentifier

/**
 * android id
 */
class AndroidIDProvider : DeviceIdProvider {
    override fun getDeviceId(context: Context): String? {
        val androidId = DeviceIdentifier.getAndroidID(context)
        Log.d("device", "AndroidIDProvider -----> $androidId")
        return androidId
    }
}

/*
 * Supplies a pseudo ID from DeviceIdentifier without using the context and logs it; the manager
 * asks it last among the built-in providers.
 */
package com.tornevio.modulebase.utils.device.provider

import android.content.Context
import android.util.Log
import com.tornevio.modulebase.utils.device.DeviceIdProvider
import com.github.gzuliyujiang.oaid.DeviceIdentifier

/**
 *拼接id
 */
class PseudoIdProvider : DeviceIdProvider {
    override fun getDeviceId(context: Context): String? {
        val androidId = DeviceIdentifier.getPseudoID()
        Log.d("device", "PseudoIdProvider -----> $androidId")
        return androidId
    }
}

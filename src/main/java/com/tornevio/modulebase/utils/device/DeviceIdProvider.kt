/*
 * Contract for one device ID source; null or empty means unavailable.
 */
package com.tornevio.modulebase.utils.device

import android.content.Context

/**
 * device id 生成器
 */
interface DeviceIdProvider {

    fun getDeviceId(context: Context): String?
}

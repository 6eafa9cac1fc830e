/*
 * Asks providers in list order and returns the first non-empty ID; throwing providers are logged,
 * reported and skipped, and a time-based value is returned if none succeed.
 */
package com.tornevio.modulebase.utils.device

import android.content.Context
import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.modulebase.utils.device.provider.AndroidIDProvider
import com.tornevio.modulebase.utils.device.provider.AndroidOAIDProvider
import com.tornevio.modulebase.utils.device.provider.IMEIProvider
import com.tornevio.modulebase.utils.device.provider.PseudoIdProvider
import com.tencent.bugly.crashreport.BuglyLog
import java.util.Calendar

object DeviceIdManager {

    /**
     * device id 生成器
     */
    private val deviceIdGenerator: MutableList<DeviceIdProvider> = mutableListOf(
        AndroidOAIDProvider(),  //oaid
        IMEIProvider(),  //IMEI
        AndroidIDProvider(),  //android id
        PseudoIdProvider()  //拼接id
    )

    /**
     * 添加生成器
     */
    fun addDeviceIdProvider(deviceIdProvider: DeviceIdProvider) {
        // Appended last, so it is asked only after every earlier provider fails.
        deviceIdGenerator.add(deviceIdProvider)
    }

    /**
     * 生成deviceId
     */
    fun progressDeviceId(context: Context): String {
        var deviceId: String
        try {
            deviceIdGenerator.forEach {
                // Null results and thrown errors both become empty, so the loop moves on to the
                // next provider.
                deviceId = try {
                    it.getDeviceId(context) ?: ""
                } catch (e: Exception) {
                    BuglyLog.e("progressDeviceId", "error ====> ${e.message ?: ""}")
                    BuglyManager.send("获取设备ID失败")
                    ""
                }
                // Non-local return from the inline forEach ends the whole method.
                if (deviceId.isNotEmpty()) return deviceId
            }
        } catch (e: Exception) {
            BuglyLog.e("progressDeviceId", "error ====> ${e.message ?: ""}")
            BuglyManager.send("获取设备ID失败")
        }
        // Uses current epoch milliseconds, so each fallback call returns a different value.
        return "SYSTEM_CODE" + Calendar.getInstance().timeInMillis
    }
}

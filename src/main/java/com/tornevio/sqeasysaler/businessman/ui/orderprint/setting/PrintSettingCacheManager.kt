/*
 * Stores print configuration in MMKV: one PrintSetting per bill type and allot type, one encoding
 * name and one line-feed count. Each getter reads the key that its matching setter writes, and
 * falls back to a default when nothing is stored.
 */
package com.tornevio.sqeasysaler.businessman.ui.orderprint.setting

import com.tencent.mmkv.MMKV
import com.tornevio.modulebase.mmkv.MMkvUtils
import com.tornevio.sqeasysaler.businessman.model.entity.PrintSetting

object PrintSettingCacheManager {

    private const val PRINT_SETTING_KEY = "PrintSettingCache"

    private const val PRINT_LINE_FEED_COUNT = "PrintLineFeedCount"

    private const val PRINT_ENCODE_SETTING_KEY = "PrintEncodeSettingCache"

    /**
     * The key is "PrintSettingCache:billType:allotType". For example, billType 5 and allotType 2
     * give "PrintSettingCache:5:2", so tryGetPrintSetting must be called with the same pair to
     * find it.
     */
    fun putPrintEncodeSetting(billType: Int, allotType: Int = 0, printSetting: PrintSetting) {
        MMkvUtils.encode("$PRINT_SETTING_KEY:$billType:$allotType", printSetting)
    }

    fun putPrintEncodeSetting(encode: String) {
        MMkvUtils.encode(PRINT_ENCODE_SETTING_KEY, encode)
    }

    fun putPrintLineFeedCount(count: Int) {
        MMkvUtils.encode(PRINT_LINE_FEED_COUNT, count)
    }

    fun tryGetPrintSetting(billType: Int, allotType: Int = 0): PrintSetting? {
        return MMkvUtils.decodeParcelable(
            "$PRINT_SETTING_KEY:$billType:$allotType",
            PrintSetting::class.java
        )
    }

    fun tryGetPrintEncodeSetting(): String {
        val code = MMkvUtils.decodeString(PRINT_ENCODE_SETTING_KEY) ?: ""
        // A missing value and an empty stored value both yield "gb2312".
        return if (code.isEmpty()) "gb2312" else code
    }

    fun tryGetPrintLineFeedCount(): Int {
        // Returns 3 when no count has been stored.
        return MMkvUtils.decodeInt(PRINT_LINE_FEED_COUNT, 3)
    }

    fun clearPrintSetting() {
        // Settings are stored per bill type and allot type ("PrintSettingCache:11:0"), so every
        // key under the base key is removed.
        MMKV.defaultMMKV().allKeys()?.filter { it.startsWith("$PRINT_SETTING_KEY:") }
            ?.forEach { MMkvUtils.removeValueForKey(it) }
    }
}

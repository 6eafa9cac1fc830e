/*
 * Chooses server endpoints from one MMKV flag: when it is set, the pre-release hosts are used,
 * otherwise the release hosts. Each host property is a getter passed through local, so a
 * sq.server.url system property can redirect the host on every read. switchBaseUrl flips and
 * persists the flag, then runs the registered listeners so callers can react to the new URLs.
 */
package com.tornevio.modulebase.manager

import com.tornevio.modulebase.mmkv.MMkvUtils

object UrlManager {
    private val RELEASE_URL get() = local("https://api.example")
    private val PRE_RELEASE_URL get() = local("https://prerelease-api.example:8086")
    private const val DEBUG_URL = "https://test-api.example:9920"
    private const val ENABLE_SWITCH_URL = "ForceUseDebugUrl"
    private val DEBUG_PICTURE_URL get() = local("http://picture.example/")
    private val urlChangeListeners = mutableListOf<OnUrlChangeListener>()
    // -Dsq.server.url=http://127.0.0.1:<port> (the stubs/server stand-in) replaces scheme and host below.
    fun local(url: String) = System.getProperty("sq.server.url")?.let { url.replaceFirst(Regex("^https?://[^/]+"), it.trimEnd('/')) } ?: url

    private var CLOUD_PRINT_AND_SHARE_DEBUG_URL = "https://test-api.example:9916/api/v1/"
    private val CLOUD_PRINT_AND_SHARE_RELEASE_URL get() = local("https://webapi.example/api/v1/")
    private val CLOUD_PRINT_AND_SHARE_PRE_RELEASE_URL get() = local("https://prerelease-webapi.example:8085/api/v1/")

    private var ORDER_SHARE_DEBUG_URL = "https://test-api.example:9916/BillShare/index.html"
    private val ORDER_SHARE_RELEASE_URL get() = local("https://webapi.example/BillShare/index.html")
    private val ORDER_SHARE_PRE_RELEASE_URL get() = local("https://prerelease-webapi.example:8085/BillShare/index.html")

    @JvmStatic
    fun getBaseUrl(): String {
        return if (isEnableSwitchBaseUrl()) {
            PRE_RELEASE_URL
        } else {
            RELEASE_URL
        }
    }

    @JvmStatic
    fun getShareUrl(): String {
        return if (isEnableSwitchBaseUrl()) {
            CLOUD_PRINT_AND_SHARE_PRE_RELEASE_URL
        } else {
            CLOUD_PRINT_AND_SHARE_RELEASE_URL
        } + "billPrintDetails/imageshare"
    }

    @JvmStatic
    fun getCloudPrintUrl(): String {
        return if (isEnableSwitchBaseUrl()) {
            CLOUD_PRINT_AND_SHARE_PRE_RELEASE_URL
        } else {
            CLOUD_PRINT_AND_SHARE_RELEASE_URL
        } + "billPrintDetails/yunprint"
    }

    @JvmStatic
    fun getOrderShareUrl(): String {
        return if (isEnableSwitchBaseUrl()) {
            ORDER_SHARE_PRE_RELEASE_URL
        } else {
            ORDER_SHARE_RELEASE_URL
        }
    }

    enum class UrlType {
        PRE_RELEASE,
        RELEASE,
        DEBUG
    }

    @JvmStatic
    fun switchBaseUrl(): UrlType {
        // The flag is saved before the listeners run, so they read the new URLs.
        val nextSwitchState = !isEnableSwitchBaseUrl()
        MMkvUtils.encode(ENABLE_SWITCH_URL, nextSwitchState)
        urlChangeListeners.forEach {
            it.action.invoke()
        }
        // DEBUG is never returned here.
        return if (nextSwitchState) UrlType.PRE_RELEASE else UrlType.RELEASE
    }

    data class OnUrlChangeListener(
        val action: () -> Unit,
    )

    @JvmStatic
    fun addOnUrlChangeListener(action: () -> Unit) {
        urlChangeListeners.add(OnUrlChangeListener(action))
    }

    private fun isEnableSwitchBaseUrl(): Boolean {
        // A missing key counts as false, so with nothing stored the release URLs are used.
        return MMkvUtils.decodeBool(ENABLE_SWITCH_URL, false)
    }

    @JvmStatic
    fun getPictureUrl(): String {
        // This ignores the switch flag; only local can change the host.
        return DEBUG_PICTURE_URL
    }

    /**
     * Property form of getPictureUrl(), as the upload models read it.
     */
    val pictureUrl: String
        @JvmName("pictureUrlValue") get() = getPictureUrl()
}

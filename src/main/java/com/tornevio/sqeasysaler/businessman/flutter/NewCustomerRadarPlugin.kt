/*
 * Serves the "NewCustomerRadar" method channel. Its only method opens an external map app to guide
 * the user to a place sent from Flutter. Calls come in through handleMethodCall and are looked up
 * by method name in a fixed table. Any name not in the table is answered with notImplemented. The
 * channel must be attached before it is detached, because `channel` is only set on attach.
 */
package com.tornevio.sqeasysaler.businessman.flutter

import com.tornevio.modulebase.flutter.plugin.BaseFlutterPlugin
import com.tornevio.modulebase.flutter.plugin.model.NavigateToMap
import com.tornevio.modulebase.moshi.MoshiUtils
import com.tornevio.modulebase.utils.MapUtil
import com.idlefish.flutterboost.FlutterBoost
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class NewCustomerRadarPlugin : BaseFlutterPlugin() {
    private lateinit var channel: MethodChannel
    override val channelName: String = "NewCustomerRadar"
    private val navigateToMapMethodName: String = "navigateToMap"

    /**
     * Method name to handler table. To add a Flutter-callable method, add an entry here.
     */
    private val handleMethod: Map<String, (call: MethodCall, result: MethodChannel.Result) -> Unit> =
        mapOf(
            navigateToMapMethodName to { call: MethodCall, result: MethodChannel.Result ->
                var needNavigateMap: NavigateToMap? = null
                val arguments = call.arguments
                // Arguments are mapped to NavigateToMap only when they arrive as a map. Any other
                // shape leaves the value null, and nothing is opened.
                if (arguments is Map<*, *>) {
                    needNavigateMap = MoshiUtils.fromMap(arguments, NavigateToMap::class.java)
                }
                needNavigateMap?.apply {
                    // Navigation only happens when a Flutter activity is current; otherwise the
                    // call quietly does nothing.
                    FlutterBoost.instance().currentActivity()?.apply {
                        // type 0 opens AMap, anything else opens Baidu Map
                        MapUtil.goToGaodeOrBaiduMap(
                            this,
                            poiName ?: "",
                            address ?: "",
                            latitude,
                            longitude,
                            if (type == NavigateToMap.GAODE_TYPE) "com.autonavi.minimap" else "com.baidu.BaiduMap"
                        )
                    }
                }
                // Success is returned in every case, even when the arguments could not be mapped
                // or no activity was available, so Flutter cannot tell whether a map opened.
                result.success(null)
            }
        )

    override fun handleAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Registering `this` routes calls on the channel to handleMethodCall.
        channel = MethodChannel(binding.binaryMessenger, channelName).also {
            it.setMethodCallHandler(this)
        }
    }

    override fun handleDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Clearing the handler stops calls arriving after the plugin has left the engine.
        channel.setMethodCallHandler(null)
    }

    override fun handleMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // The elvis operator sends `notImplemented` when there is no handler for the method name.
        handleMethod[call.method]?.invoke(call, result) ?: result.notImplemented()
    }

    override fun registerPlatformView(binding: FlutterPlugin.FlutterPluginBinding) {

    }
}

/*
 * Builds the native slide filter platform view whenever Flutter asks for one. The factory holds
 * the result listener list, messenger and lifecycle provider it was constructed with. It hands all
 * three to every view it creates, so those views share the same instances.
 */
package com.tornevio.sqeasysaler.businessman.flutter

import android.content.Context
import com.amap.flutter.map.LifecycleProvider
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.PluginRegistry
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

class FlutterSlideFilterViewFactory(private val onResultCallback: MutableList<PluginRegistry.ActivityResultListener>, private val binaryMessenger: BinaryMessenger, private val lifecycleProvider: LifecycleProvider) : PlatformViewFactory(StandardMessageCodec.INSTANCE) {
    /**
     * `args` holds the creation parameters sent by Flutter, decoded with StandardMessageCodec. It
     * can be null, and it is passed to the view unchecked.
     */
    override fun create(context: Context, viewId: Int, args: Any?): PlatformView {
        return FlutterSlideFilterView(context, args,onResultCallback,lifecycleProvider, binaryMessenger)
    }
}

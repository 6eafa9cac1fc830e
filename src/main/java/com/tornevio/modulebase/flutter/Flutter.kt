/*
 * Sets up FlutterBoost for the app and routes its navigation requests. Native-route requests go
 * through a shared, ordered list of FlutterNativeRouterProvider handlers. Flutter-route requests
 * open a FlutterBoostActivity on the cached engine. Handlers can be added or removed after init,
 * because the list is read again on every push.
 */
package com.tornevio.modulebase.flutter

import android.app.Application
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostDelegate
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import io.flutter.embedding.android.FlutterActivityLaunchConfigs

object Flutter {

    /**
     * Kept in insertion order, and the first handler that returns true wins. Duplicate adds are
     * kept, and remove drops only the first match.
     */
    private val routerHandlers = mutableListOf<FlutterNativeRouterProvider>()
    /**
     * 添加路由处理器
     */
    fun addRouterHandler(handler: FlutterNativeRouterProvider) {
        routerHandlers.add(handler)
    }

    /**
     * 移除路由处理器
     */
    fun removeRouterHandler(handler: FlutterNativeRouterProvider) {
        routerHandlers.remove(handler)
    }

    fun cleanRouterHandler() {
        routerHandlers.clear()
    }
    /**
     * 初始化Flutter
     */
    fun init(application: Application) {
        FlutterBoost.instance().setup(application, object : FlutterBoostDelegate {
            override fun pushNativeRoute(options: FlutterBoostRouteOptions) {
                // 依次交给处理器，直到有处理器处理完毕
                for (handler in routerHandlers){
                    if(handler.pushNativeRoute(options)){
                        break
                    }
                }
            }

            override fun pushFlutterRoute(options: FlutterBoostRouteOptions) {
                // The transparent background and destroyEngineWithActivity(false) keep the shared
                // engine alive after the page closes. The page name and arguments become the route
                // URL and params.
                val intent =
                    FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity::class.java)
                        .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent)
                        .destroyEngineWithActivity(false)
                        .uniqueId(options.uniqueId())
                        .url(options.pageName())
                        .urlParams(options.arguments())
                        .build(FlutterBoost.instance().currentActivity())
                FlutterBoost.instance().currentActivity().startActivity(intent)
            }
        }) { engine ->

        }
    }

}

// Stand-in for the Flutter engine (io.flutter.embedding.engine.FlutterEngine). No Dart VM: it holds
// the in-process messenger (DartExecutor), the plugin registry and the platform views.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.plugins.activity.ActivityControlSurface;
import io.flutter.plugin.platform.PlatformViewsController;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final PlatformViewsController platformViewsController = new PlatformViewsController();
    private final FlutterEngineConnectionRegistry pluginRegistry;

    /**
     * Flutter's constructor also loads the native engine and registers the generated plugins, but
     * this stub only builds the plugin registry.
     */
    public FlutterEngine(Context context) {
        pluginRegistry = new FlutterEngineConnectionRegistry(context.getApplicationContext(), this);
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public PluginRegistry getPlugins() {
        return pluginRegistry;
    }

    public ActivityControlSurface getActivityControlSurface() {
        return pluginRegistry;
    }

    public PlatformViewsController getPlatformViewsController() {
        return platformViewsController;
    }
}

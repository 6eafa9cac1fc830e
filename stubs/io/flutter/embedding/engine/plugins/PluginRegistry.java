// Stand-in for Flutter's io.flutter.embedding.engine.plugins.PluginRegistry: the plugins added to
// one engine.
package io.flutter.embedding.engine.plugins;

import java.util.Set;

public interface PluginRegistry {
    /** Attaches plugin to the engine; a plugin whose class is already added is ignored. */
    void add(FlutterPlugin plugin);

    void add(Set<FlutterPlugin> plugins);

    boolean has(Class<? extends FlutterPlugin> pluginClass);

    FlutterPlugin get(Class<? extends FlutterPlugin> pluginClass);

    void remove(Class<? extends FlutterPlugin> pluginClass);
}

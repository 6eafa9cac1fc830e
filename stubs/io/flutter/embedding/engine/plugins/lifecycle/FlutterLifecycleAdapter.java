// Stand-in for Flutter's io.flutter.embedding.engine.plugins.lifecycle.FlutterLifecycleAdapter.
package io.flutter.embedding.engine.plugins.lifecycle;

import androidx.lifecycle.Lifecycle;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

public class FlutterLifecycleAdapter {
    public static Lifecycle getActivityLifecycle(ActivityPluginBinding activityPluginBinding) {
        // Casts the binding's lifecycle directly, unlike Flutter, which unwraps a
        // HiddenLifecycleReference.
        return (Lifecycle) activityPluginBinding.getLifecycle();
    }
}

// Stand-in for Flutter's io.flutter.embedding.android.FlutterActivityLaunchConfigs.
package io.flutter.embedding.android;

public class FlutterActivityLaunchConfigs {
    public enum BackgroundMode {
        opaque,
        transparent
    }
}

// Stand-in for Flutter's io.flutter.plugin.platform.PlatformView: a native view shown inside a
// Flutter page.
package io.flutter.plugin.platform;

import android.view.View;

public interface PlatformView {
    View getView();

    /** Called when the view is attached to the Flutter view that shows it. */
    default void onFlutterViewAttached(View flutterView) {
    }

    default void onFlutterViewDetached() {
    }

    void dispose();
}

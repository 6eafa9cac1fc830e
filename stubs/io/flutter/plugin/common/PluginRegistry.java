// Stand-in for Flutter's io.flutter.plugin.common.PluginRegistry: only its activity-result
// listener type is used here.
package io.flutter.plugin.common;

import android.content.Intent;

public interface PluginRegistry {

    interface ActivityResultListener {
        /** Returns true when the listener handled the result. */
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }
}

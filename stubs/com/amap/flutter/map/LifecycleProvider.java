// Stand-in for the AMap Flutter map plugin's com.amap.flutter.map.LifecycleProvider: gives the
// lifecycle of the activity that shows the Flutter page.
package com.amap.flutter.map;

import androidx.lifecycle.Lifecycle;

public interface LifecycleProvider {
    Lifecycle getLifecycle();
}

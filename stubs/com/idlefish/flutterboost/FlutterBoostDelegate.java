// Stand-in for FlutterBoost's com.idlefish.flutterboost.FlutterBoostDelegate: the app's answer to
// "open this page" from either side.
package com.idlefish.flutterboost;

public interface FlutterBoostDelegate {
    /** A Flutter page asks to open a native page. */
    void pushNativeRoute(FlutterBoostRouteOptions options);

    /** Native code asks to open a Flutter page. */
    void pushFlutterRoute(FlutterBoostRouteOptions options);
}

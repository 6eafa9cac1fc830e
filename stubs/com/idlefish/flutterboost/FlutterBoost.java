// Stand-in for FlutterBoost (com.idlefish.flutterboost.FlutterBoost), which hosts Flutter pages
// in native activities. setup() keeps the app's delegate, makes a stand-in FlutterEngine, hands it
// to the callback and follows which activity is on top. open() asks the delegate to push a Flutter
// page, as the real one does; a Flutter page asking for a native page is
// getDelegate().pushNativeRoute(options).
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterBoost {

    public interface Callback {
        void onStart(FlutterEngine engine);
    }

    private static final FlutterBoost INSTANCE = new FlutterBoost();

    private FlutterBoostDelegate delegate;
    private FlutterEngine engine;
    private Application application;
    private final List<Activity> activities = new ArrayList<>();
    private Activity topActivity;

    private final Application.ActivityLifecycleCallbacks activityTracker = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activities.add(activity);
            topActivity = activity;
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            topActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
            if (topActivity == activity) {
                topActivity = activities.isEmpty() ? null : activities.get(activities.size() - 1);
            }
        }
    };

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    /**
     * Starts the (stand-in) engine for application. Calling it again, e.g. for a new Application
     * instance, starts afresh: new engine, no plugins.
     */
    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback) {
        if (this.application != null) {
            this.application.unregisterActivityLifecycleCallbacks(activityTracker);
        }
        activities.clear();
        topActivity = null;
        this.application = application;
        this.delegate = delegate;
        this.engine = new FlutterEngine(application);
        application.registerActivityLifecycleCallbacks(activityTracker);
        if (callback != null) {
            callback.onStart(engine);
        }
    }

    public FlutterEngine getEngine() {
        return engine;
    }

    public FlutterBoostDelegate getDelegate() {
        return delegate;
    }

    /** The activity on top, or null when none is open. */
    public Activity currentActivity() {
        return topActivity;
    }

    /** Opens a Flutter page: the delegate's pushFlutterRoute decides how. */
    public void open(FlutterBoostRouteOptions options) {
        if (delegate == null) {
            throw new IllegalStateException("FlutterBoost.setup() has not been called");
        }
        delegate.pushFlutterRoute(options);
    }
}

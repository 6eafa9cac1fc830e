// Stand-in for TheRouter's com.therouter.router.Navigator: one navigation to a path with its
// extras. An Activity route starts the activity; a Fragment route is created by createFragment.
// A path with no route starts nothing (logged) and createFragment gives null.
package com.therouter.router;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.therouter.TheRouter;

public final class Navigator {
    private static final String TAG = "TheRouter";

    private final String path;
    private final Bundle extras = new Bundle();

    public Navigator(String path) {
        this.path = path;
    }

    public String getUrl() {
        return path;
    }

    public Navigator withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Navigator withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Navigator withParcelable(String key, Parcelable value) {
        extras.putParcelable(key, value);
        return this;
    }

    /** The intent that opens the route's activity, with the extras; no component without a route. */
    public Intent createIntent(Context context) {
        Intent intent = new Intent();
        Class<?> target = TheRouter.routeClass(path);
        if (target != null && Activity.class.isAssignableFrom(target)) {
            intent.setClass(context, target);
        } else {
            Log.w(TAG, "no activity route for " + path);
        }
        intent.putExtras(extras);
        return intent;
    }

    /** Opens the route from the application context (as a new task). */
    public void navigation() {
        navigation(null, -1);
    }

    /** Opens the route from context; from an Activity with requestCode >= 0 the result comes back to it. */
    public void navigation(Context context, int requestCode) {
        Class<?> target = TheRouter.routeClass(path);
        if (target == null || !Activity.class.isAssignableFrom(target)) {
            Log.w(TAG, "navigation: no activity route for " + path);
            return;
        }
        Context from = context != null ? context : ActivityThread.currentApplication();
        Intent intent = createIntent(from);
        if (from instanceof Activity) {
            if (requestCode >= 0) {
                ((Activity) from).startActivityForResult(intent, requestCode);
            } else {
                from.startActivity(intent);
            }
        } else {
            from.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** A new instance of the route's fragment (arguments not set), or null without a fragment route. */
    public Fragment createFragment() {
        Class<?> target = TheRouter.routeClass(path);
        if (target == null || !Fragment.class.isAssignableFrom(target)) {
            Log.w(TAG, "createFragment: no fragment route for " + path);
            return null;
        }
        try {
            return (Fragment) target.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("TheRouter: can't create " + target, e);
        }
    }
}

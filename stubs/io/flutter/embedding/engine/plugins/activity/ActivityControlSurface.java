// Stand-in for Flutter's io.flutter.embedding.engine.plugins.activity.ActivityControlSurface: how
// the activity that shows Flutter pages attaches itself to the engine and forwards its results.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;

public interface ActivityControlSurface {
    void attachToActivity(Activity activity, Lifecycle lifecycle);

    void detachFromActivity();

    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}

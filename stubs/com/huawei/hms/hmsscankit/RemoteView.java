// Stand-in for Huawei Scan Kit's camera scanning view (com.huawei.hms.hmsscankit.RemoteView). It
// shows nothing; while resumed and scanning it reads the barcodes held before the stand-in camera
// (ScanCamera.show) and reports each on the main thread. Without continuous scanning it stops
// after the first code.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Rect boundingBox;
    private final int format;
    private final boolean continuouslyScan;
    private OnResultCallback resultCallback;
    private OnLightVisibleCallback lightVisibleCallback;
    private boolean resumed;
    private boolean scanPaused;
    private boolean done;
    private boolean lightOn;

    private RemoteView(Builder builder) {
        super(builder.context);
        boundingBox = builder.boundingBox;
        format = builder.format;
        continuouslyScan = builder.continuouslyScan;
    }

    public void setOnResultCallback(OnResultCallback callback) {
        resultCallback = callback;
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallback callback) {
        lightVisibleCallback = callback;
    }

    /**
     * onCreate, onStart and onStop do nothing in this stub, while the library's RemoteView ties
     * its camera preview to these lifecycle calls.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        resumed = true;
        reportLight(ScanCamera.isLowLight());
        ScanCamera.resumed(this);
    }

    public void onPause() {
        resumed = false;
        ScanCamera.paused(this);
    }

    public void onStop() {
    }

    public void onDestroy() {
        onPause();
        resultCallback = null;
        lightVisibleCallback = null;
    }

    public void pauseContinuouslyScan() {
        scanPaused = true;
    }

    public void resumeContinuouslyScan() {
        scanPaused = false;
        done = false;
        ScanCamera.deliver();
    }

    /** Turns the torch on or off. */
    public boolean switchLight() {
        // Only a flag flips here, because no torch exists, whereas the library turns the camera's
        // flash on or off.
        lightOn = !lightOn;
        return lightOn;
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    public int getFormat() {
        return format;
    }

    boolean isScanning() {
        return resumed && !scanPaused && !done && resultCallback != null;
    }

    void read(String text) {
        if (!continuouslyScan) {
            done = true;
        }
        OnResultCallback callback = resultCallback;
        mainHandler.post(() -> callback.onResult(new HmsScan[]{new HmsScan(text)}));
    }

    void reportLight(boolean dark) {
        OnLightVisibleCallback callback = lightVisibleCallback;
        if (callback != null && resumed) {
            mainHandler.post(() -> callback.onVisibleChanged(dark));
        }
    }

    public static class Builder {
        private Context context;
        private Rect boundingBox;
        private int format;
        private boolean continuouslyScan = true;

        public Builder setContext(Activity activity) {
            this.context = activity;
            return this;
        }

        public Builder setBoundingBox(Rect boundingBox) {
            this.boundingBox = boundingBox;
            return this;
        }

        public Builder setFormat(int format) {
            this.format = format;
            return this;
        }

        public Builder setContinuouslyScan(boolean continuouslyScan) {
            this.continuouslyScan = continuouslyScan;
            return this;
        }

        public RemoteView build() {
            return new RemoteView(this);
        }
    }
}

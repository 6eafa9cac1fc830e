// Stand-in for the AMap map SDK's com.amap.api.maps.MapView: an empty view holding a stand-in
// AMap (markers, camera, listeners; nothing is drawn). Its lifecycle calls are kept as a state.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    public enum State { NEW, CREATED, RESUMED, PAUSED, DESTROYED }

    private AMap map;
    private State state = State.NEW;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(getContext());
        }
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        state = State.CREATED;
    }

    public void onResume() {
        state = State.RESUMED;
    }

    public void onPause() {
        state = State.PAUSED;
    }

    public void onDestroy() {
        state = State.DESTROYED;
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public State getState() {
        return state;
    }
}

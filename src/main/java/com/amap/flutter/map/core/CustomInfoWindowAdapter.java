/*
 * Builds the popup view the map shows for a marker: getInfoWindow copies the marker's title into
 * the title field, then inflates a fresh layout with no parent and writes that title into its text
 * view.
 */
package com.amap.flutter.map.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.amap.flutter.amap_flutter_map.R;

public class CustomInfoWindowAdapter implements AMap.InfoWindowAdapter {

    private final Context context;
    private String title ;

    public CustomInfoWindowAdapter(Context context){
        this.context = context;
    }


    @Override
    public View getInfoWindow(Marker marker) {
        // This must run before initView, which reads the title field that this call sets.
        initData(marker);
        return initView();
    }

    private View initView() {
        View markerView = LayoutInflater.from(context).inflate(R.layout.item_custom_info_window,null);

        TextView titleTv = markerView.findViewById(R.id.tv_title);
        titleTv.setText(title);
        return markerView;
    }

    private void initData(Marker marker) {
        title = marker.getTitle();
    }

    @Override
    public View getInfoContents(Marker marker) {
        // No separate contents view is supplied.
        return null;
    }
}

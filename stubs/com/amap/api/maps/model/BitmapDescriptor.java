// Stand-in for the AMap map SDK's com.amap.api.maps.model.BitmapDescriptor: a marker's picture,
// kept as the drawable resource it came from or as the bitmap a view was drawn into.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final int resourceId;
    private final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    /** The drawable resource, or 0 when the picture came from a view. */
    public int getResourceId() {
        return resourceId;
    }

    /** The bitmap a view was drawn into, or null for a resource. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}

// Stand-in for the AMap map SDK's com.amap.api.maps.model.Marker: a marker on a stand-in map.
package com.amap.api.maps.model;

public final class Marker {

    /** What a marker needs of the map it is on. */
    public interface Owner {
        void removeMarker(Marker marker);
    }

    private final Owner owner;
    private final MarkerOptions options;
    private boolean removed;

    public Marker(Owner owner, MarkerOptions options) {
        this.owner = owner;
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            owner.removeMarker(this);
        }
    }
}

// Stand-in for AMap search's com.amap.api.services.geocoder.GeocodeResult (address to point; the
// app only receives it in a listener it leaves empty).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}

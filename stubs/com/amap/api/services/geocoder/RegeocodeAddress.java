// Stand-in for AMap search's com.amap.api.services.geocoder.RegeocodeAddress: the address found for
// a point and the places around it.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItemV2;

import java.util.List;

public class RegeocodeAddress {
    private final String formatAddress;
    private final String province;
    private final String city;
    private final String district;
    private final List<PoiItemV2> pois;

    public RegeocodeAddress(String formatAddress, String province, String city, String district, List<PoiItemV2> pois) {
        this.formatAddress = formatAddress;
        this.province = province;
        this.city = city;
        this.district = district;
        this.pois = pois;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    /** Places within the query's radius, nearest first; empty unless the query asked for "all". */
    public List<PoiItemV2> getPois() {
        return pois;
    }
}

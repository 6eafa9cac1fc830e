// Part of the AMap stand-in (no counterpart in the real SDK): the local data the stand-in search,
// reverse geocoding and location answer from. Files live in stubs/amap/ (relative to the working
// directory) or in the folder named by the system property stub.amap.dir.
package com.amap.api.services.core;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocalPlaces {

    /** One line of places.tsv. */
    public static final class Place {
        public final String name;
        public final String type;
        public final double latitude;
        public final double longitude;
        public final String province;
        public final String city;
        public final String cityAdcode;
        public final String district;
        public final String address;

        Place(String[] cols) {
            name = cols[0];
            type = cols[1];
            latitude = Double.parseDouble(cols[2]);
            longitude = Double.parseDouble(cols[3]);
            province = cols[4];
            city = cols[5];
            cityAdcode = cols[6];
            district = cols[7];
            address = cols[8];
        }

        public float distanceTo(double lat, double lng) {
            return AMapUtils.calculateLineDistance(new LatLng(latitude, longitude), new LatLng(lat, lng));
        }

        /** Province, city (once for municipalities), district and street address in one line. */
        public String formatAddress() {
            return (province.equals(city) ? city : province + city) + district + address;
        }

        /** Whether city (a name such as 成都市 or 成都, or a city adcode) names this place's city. */
        public boolean inCity(String city) {
            return this.city.equals(city) || this.cityAdcode.equals(city)
                    || (!city.isEmpty() && this.city.startsWith(city));
        }

        public PoiItemV2 toPoiItem() {
            return new PoiItemV2(name, type, new LatLonPoint(latitude, longitude), province, city, district, address);
        }
    }

    private LocalPlaces() {
    }

    public static File dataDir() {
        String dir = System.getProperty("stub.amap.dir");
        return dir != null ? new File(dir) : new File(System.getProperty("user.dir"), "stubs/amap");
    }

    /** The places in places.tsv, in file order; empty when the file is missing. */
    public static List<Place> all() {
        File file = new File(dataDir(), "places.tsv");
        if (!file.isFile()) {
            return Collections.emptyList();
        }
        List<Place> places = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] cols = line.split("\t", -1);
                if (cols.length >= 9) {
                    places.add(new Place(cols));
                }
            }
        } catch (IOException e) {
            return Collections.emptyList();
        }
        return places;
    }

    /** Places sorted by distance from the point, nearest first. */
    public static List<Place> byDistance(double lat, double lng) {
        List<Place> places = new ArrayList<>(all());
        places.sort((a, b) -> Float.compare(a.distanceTo(lat, lng), b.distanceTo(lat, lng)));
        return places;
    }
}

// Stand-in for the Android_CN_OAID library's com.github.gzuliyujiang.oaid.DeviceIdentifier. No
// vendor id service runs here, so OAID is not supported: getOAID answers "" (as the library does
// then). The Android ID comes from Settings.Secure, the IMEI is "" (not readable by apps on
// Android 10+), and the pseudo id is derived from the build fields.
package com.github.gzuliyujiang.oaid;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class DeviceIdentifier {
    private static String oaid;

    private DeviceIdentifier() {
    }

    /** Asks the vendor id service for the OAID; none answers here, so it stays unsupported. */
    public static void register(Application application) {
        oaid = "";
    }

    public static String getOAID(Context context) {
        return oaid == null ? "" : oaid;
    }

    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null || "9774d56d682e549c".equals(id) ? "" : id;
    }

    public static String getIMEI(Context context) {
        return "";
    }

    public static String getPseudoID() {
        String fields = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE + Build.MANUFACTURER
                + Build.MODEL + Build.PRODUCT + Build.FINGERPRINT;
        return UUID.nameUUIDFromBytes(fields.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }
}

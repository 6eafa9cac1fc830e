// Stand-in for AMap search's com.amap.api.services.core.ServiceSettings: records the user's
// privacy consent the app reports before using the search service.
package com.amap.api.services.core;

import android.content.Context;

public class ServiceSettings {
    private static boolean privacyContains;
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContains = isContains;
        privacyShown = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    /** Whether the app has reported that the policy was shown, with the SDK in it, and agreed to. */
    public static boolean isPrivacyAgreed() {
        return privacyContains && privacyShown && privacyAgreed;
    }
}

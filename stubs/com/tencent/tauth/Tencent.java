// Stand-in for the QQ SDK's com.tencent.tauth.Tencent (sharing to QQ). There is no QQ app here:
// isQQInstalled asks the package manager for QQ, and shareToQQ hands the share to QQ's share
// activity when QQ is there (an intent to package com.tencent.mobileqq carrying the share
// parameters), else answers onError.
package com.tencent.tauth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

public class Tencent {
    public static final String QQ_PACKAGE = "com.tencent.mobileqq";
    public static final int ERROR_QQ_NOT_INSTALLED = -6;
    public static final int ERROR_PERMISSION = -1;

    private static boolean permissionGranted;

    private final String appId;
    private final String authorities;

    private Tencent(String appId, String authorities) {
        this.appId = appId;
        this.authorities = authorities;
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId, authorities);
    }

    /** The app reports that the user agreed to the privacy policy; until then nothing is shared. */
    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public boolean isQQInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (!permissionGranted) {
            listener.onError(new UiError(ERROR_PERMISSION, "privacy permission not granted", null));
            return;
        }
        if (!isQQInstalled(activity)) {
            listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ is not installed", null));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqapi://share/to_fri?src_type=app&version=1&app_id=" + appId))
                .setPackage(QQ_PACKAGE)
                .putExtra("file_provider_authorities", authorities)
                .putExtras(params);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ can't take the share", e.getMessage()));
        }
    }
}

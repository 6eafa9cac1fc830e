// Stand-in for Huawei Scan Kit's com.huawei.hms.hmsscankit.OnLightVisibleCallback.
package com.huawei.hms.hmsscankit;

public interface OnLightVisibleCallback {
    /** visible: the light is dim enough for the torch button to be offered. */
    void onVisibleChanged(boolean visible);
}

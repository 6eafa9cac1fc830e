// Stand-in for the Feasycom BLE SDK's com.feasycom.ble.controler.FscBleCentralApi.
package com.feasycom.ble.controler;

public interface FscBleCentralApi {
    boolean initialize();

    void isShowLog(boolean showLog);

    void setCallbacks(FscBleCentralCallbacks callbacks);
}

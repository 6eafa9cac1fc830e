// Stand-in for the Feasycom BLE SDK's central (com.feasycom.ble.controler.FscBleCentralApiImp).
// No Bluetooth here: the devices are StandInBleDevice objects, whose packets reach the callbacks
// set on this central.
package com.feasycom.ble.controler;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;

public final class FscBleCentralApiImp implements FscBleCentralApi {
    private static FscBleCentralApiImp instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private FscBleCentralCallbacks callbacks;
    private boolean initialized;
    private boolean showLog;

    private FscBleCentralApiImp() {
    }

    public static synchronized FscBleCentralApi getInstance(Context context) {
        if (instance == null) {
            instance = new FscBleCentralApiImp();
        }
        return instance;
    }

    /** The central, or null before getInstance was first called. */
    static synchronized FscBleCentralApiImp current() {
        return instance;
    }

    @Override
    public boolean initialize() {
        initialized = true;
        return true;
    }

    @Override
    public void isShowLog(boolean showLog) {
        this.showLog = showLog;
    }

    @Override
    public void setCallbacks(FscBleCentralCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** Hands a packet from device to the callbacks on the main thread; dropped before initialize. */
    void receive(String address, String uuid, byte[] bytes) {
        FscBleCentralCallbacks target = callbacks;
        if (!initialized || target == null) {
            return;
        }
        mainHandler.post(() -> target.packetReceived(address, new String(bytes, StandardCharsets.UTF_8), uuid, bytes));
    }
}

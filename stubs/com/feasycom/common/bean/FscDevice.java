// Stand-in for the Feasycom BLE SDK's com.feasycom.common.bean.FscDevice: a device found by a scan.
package com.feasycom.common.bean;

public class FscDevice {
    private final String name;
    private final String address;
    private final String mode;

    public FscDevice(String name, String address, String mode) {
        this.name = name;
        this.address = address;
        this.mode = mode;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    /** The module model. */
    public String getMode() {
        return mode;
    }
}

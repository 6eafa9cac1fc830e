// Part of the Feasycom BLE stand-in (no counterpart in the SDK): a Bluetooth barcode scanner (the
// back-clip scanner) talking to the stand-in central. scan(text) is the device reading a barcode:
// the text goes as a packet to the central's callbacks. Packets it sent are kept in sent().
package com.feasycom.ble.controler;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class StandInBleDevice {
    /** The notify characteristic scanners send on. */
    public static final String NOTIFY_UUID = "0000fff1-0000-1000-8000-00805f9b34fb";

    private final String address;
    private final List<String> sent = new ArrayList<>();

    public StandInBleDevice(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    /** The device reads a barcode and sends its text. */
    public void scan(String text) {
        FscBleCentralApiImp central = FscBleCentralApiImp.current();
        if (central == null) {
            throw new IllegalStateException("no Feasycom central: FscBleCentralApiImp.getInstance was never called");
        }
        String packet = text;
        sent.add(packet);
        central.receive(address, NOTIFY_UUID, packet.getBytes(StandardCharsets.UTF_8));
    }

    public List<String> sent() {
        return new ArrayList<>(sent);
    }
}

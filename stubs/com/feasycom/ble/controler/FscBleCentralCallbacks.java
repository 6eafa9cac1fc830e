// Stand-in for the Feasycom BLE SDK's com.feasycom.ble.controler.FscBleCentralCallbacks: what the
// central side reports; every method does nothing unless overridden.
package com.feasycom.ble.controler;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.feasycom.common.bean.ConnectType;
import com.feasycom.common.bean.FscDevice;

import java.util.List;

public interface FscBleCentralCallbacks {
    default void startScan() {
    }

    default void stopScan() {
    }

    /** A packet from the device; data is its text. */
    default void packetReceived(String address, String data, String uuid, byte[] dataBytes) {
    }

    default void packetSend(String address, String uuid, byte[] dataBytes) {
    }

    default void sendPacketProgress(String address, int progress, byte[] dataBytes) {
    }

    default void otaProgressUpdate(String address, float progress, int type) {
    }

    default void atCommandCallBack(String address, String data, int zeroIsSuccess, int type) {
    }

    default void endATCommand() {
    }

    default void startATCommand() {
    }

    default void blePeripheralFound(FscDevice device, int rssi, byte[] scanRecord) {
    }

    default void blePeripheralConnected(BluetoothGatt gatt, String address, ConnectType type) {
    }

    default void blePeripheralDisconnected(BluetoothGatt gatt, String address, int status) {
    }

    default void servicesFound(BluetoothGatt gatt, String address, List<BluetoothGattService> services) {
    }

    default void characteristicForService(BluetoothGatt gatt, String address, BluetoothGattService service,
                                          BluetoothGattCharacteristic notifyCharacteristic) {
    }

    default void readResponse(String address, BluetoothGattCharacteristic characteristic, String serviceUuid,
                              String charUuid, byte[] responseData) {
    }

    default void bleMtuChanged(int mtu, int status) {
    }

    default void readModuleModel(String model) {
    }

    default void readModuleVersion(String version) {
    }

    default void onReadRemoteRssi(int rssi) {
    }
}

/*
 * Handles the BLE central API's callbacks. Every override calls the inherited implementation and
 * writes a log marker. Only packet reception does more: it turns each received packet's text into
 * a broadcast Intent with the manager's ACTION and puts the text under the FILTER extra. The
 * context comes from the manager's init, which passes the Application. With a null context, the
 * broadcast step is skipped.
 */
package com.tornevio.modulebase.pda.backsplint

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.LogUtils
import com.feasycom.ble.controler.FscBleCentralCallbacks
import com.feasycom.common.bean.ConnectType
import com.feasycom.common.bean.FscDevice

/**
 * The context is used only for sendBroadcast in packetReceived, so a null context makes the whole
 * callback log-only.
 */
class BroadcastBluetoothBackSplintCallback constructor(private val context: Context?) : FscBleCentralCallbacks {

    override fun startScan() {
        super.startScan()
        LogUtils.d("startScan---->")
    }

    override fun stopScan() {
        super.stopScan()
        LogUtils.d("stopScan---->")
    }

    /**
     * Only the text form in data is forwarded. address, uuid and dataBytes are ignored, so a
     * packet that arrives with null data still produces a broadcast, with a null extra.
     */
    override fun packetReceived(address: String?, data: String?, uuid: String?, dataBytes: ByteArray?) {
        super.packetReceived(address, data, uuid, dataBytes)
        LogUtils.d("packetReceived---->")
        //发送广播，输入扫码结果
        val intentBroadcast = Intent(BackSplintBarcodeScannerManager.ACTION)
        intentBroadcast.putExtra(BackSplintBarcodeScannerManager.FILTER, data)
        // The safe call skips the broadcast entirely when no context was supplied; no error is
        // raised.
        context?.sendBroadcast(intentBroadcast)

    }

    override fun packetSend(address: String?, uuid: String?, dataBytes: ByteArray?) {
        super.packetSend(address, uuid, dataBytes)
        LogUtils.d("packetSend---->")
    }

    override fun sendPacketProgress(address: String?, progress: Int, dataBytes: ByteArray?) {
        super.sendPacketProgress(address, progress, dataBytes)
        LogUtils.d("sendPacketProgress---->")
    }

    override fun otaProgressUpdate(address: String?, progress: Float, type: Int) {
        super.otaProgressUpdate(address, progress, type)
        LogUtils.d("otaProgressUpdate---->")
    }

    override fun atCommandCallBack(address: String?, data: String?, zeroIsSuccess: Int, type: Int) {
        super.atCommandCallBack(address, data, zeroIsSuccess, type)
        LogUtils.d("atCommandCallBack---->")
    }

    override fun endATCommand() {
        super.endATCommand()
        LogUtils.d("endATCommand---->")
    }

    override fun startATCommand() {
        super.startATCommand()
        LogUtils.d("startATCommand---->")
    }

    override fun blePeripheralFound(device: FscDevice?, rssi: Int, scanRecord: ByteArray?) {
        super.blePeripheralFound(device, rssi, scanRecord)
        // Safe calls on device mean that a null device logs the text "null" for name, address and
        // mode instead of throwing.
        LogUtils.d("blePeripheralFound---->{name = ${device?.name} | address = ${device?.address} | Model = ${device?.mode}}")
    }

    override fun blePeripheralConnected(gatt: BluetoothGatt?, address: String?, type: ConnectType?) {
        super.blePeripheralConnected(gatt, address, type)
        LogUtils.d("blePeripheralConnected---->")
    }

    /**
     * Beyond the inherited call, a disconnect is only logged here; this class does not reconnect
     * or notify receivers, so they get no broadcast when the scanner drops.
     */
    override fun blePeripheralDisconnected(gatt: BluetoothGatt?, address: String?, status: Int) {
        super.blePeripheralDisconnected(gatt, address, status)
        LogUtils.d("blePeripheralDisconnected---->")
    }

    override fun servicesFound(gatt: BluetoothGatt?, address: String?, services: MutableList<BluetoothGattService>?) {
        super.servicesFound(gatt, address, services)
        LogUtils.d("servicesFound---->")
    }

    override fun characteristicForService(gatt: BluetoothGatt?, address: String?, service: BluetoothGattService?, notifyCharacteristic: BluetoothGattCharacteristic?) {
        super.characteristicForService(gatt, address, service, notifyCharacteristic)
        LogUtils.d("characteristicForService---->")
    }

    override fun readResponse(address: String?, characteristic: BluetoothGattCharacteristic?, serviceUuid: String?, charUuid: String?, responseData: ByteArray?) {
        super.readResponse(address, characteristic, serviceUuid, charUuid, responseData)
        LogUtils.d("readResponse---->")
    }

    /**
     * MTU changes are logged without the values, so the negotiated size is not visible in the log.
     */
    override fun bleMtuChanged(mtu: Int, status: Int) {
        super.bleMtuChanged(mtu, status)
        LogUtils.d("bleMtuChanged---->")
    }

    override fun readModuleModel(model: String?) {
        super.readModuleModel(model)
        LogUtils.d("readModuleModel---->")
    }

    override fun readModuleVersion(version: String?) {
        super.readModuleVersion(version)
        LogUtils.d("readModuleVersion---->")
    }

    /**
     * The RSSI value is not logged or forwarded.
     */
    override fun onReadRemoteRssi(rssi: Int) {
        super.onReadRemoteRssi(rssi)
        LogUtils.d("onReadRemoteRssi---->")
    }

}

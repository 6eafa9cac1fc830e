/*
 * Keeps one default Bluetooth printer, stored by name and address in MMKV under a single key, and
 * opens a shared RFCOMM connection to it using the serial-port UUID. Bonding a device closes any
 * open connection and records that device as the default, while unbonding closes the connection
 * and clears the default when the names match. tryConnectBluetooth reuses the cached connection
 * while its socket reports connected; otherwise it resolves the stored address and connects again.
 * Bonding, unbonding, saving a device and connecting check runtime permissions and show a toast
 * when they are missing.
 */
package com.tornevio.sqeasysaler.businessman.ui.orderprint.bluetooth

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.PermissionUtils
import com.tornevio.modulebase.mmkv.MMkvUtils
import com.tornevio.modulebase.toast.ToastUtils
import java.io.InputStream
import java.io.OutputStream
import java.util.UUID

object DefaultBluetoothPrinterManager {

    private const val WELL_KNOWN_SPP_UUID =
        "00001101-0000-1000-8000-00805F9B34FB"
    private val uuid = UUID.fromString(WELL_KNOWN_SPP_UUID)

    /**
     * Null on devices without Bluetooth, so each use checks for null first.
     */
    private val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()

    data class BtPrinterEntity(val name: String, val address: String) : Parcelable {
        // Reads the fields in the same order writeToParcel writes them; a null string throws
        // through !!.
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(address)
        }

        companion object CREATOR : Parcelable.Creator<BtPrinterEntity> {
            override fun createFromParcel(parcel: Parcel) = BtPrinterEntity(parcel)

            override fun newArray(size: Int) = arrayOfNulls<BtPrinterEntity?>(size)
        }
    }

    private const val DEFAULT_BLUETOOTH_PRINTER = "DefaultBluetoothPrinter"

    fun putDefaultBtPrinter(name: String, mac: String) {
        val entity = BtPrinterEntity(name, mac)
        MMkvUtils.encode(DEFAULT_BLUETOOTH_PRINTER, entity)
    }

    /**
     * Callers treat a null result as meaning that no default printer is stored.
     */
    fun tryGetDefaultBtPrinter(): BtPrinterEntity? {
        return MMkvUtils.decodeParcelable(DEFAULT_BLUETOOTH_PRINTER, BtPrinterEntity::class.java)
    }

    fun clearDefaultBtPrinter() {
        MMkvUtils.removeValueForKey(DEFAULT_BLUETOOTH_PRINTER)
    }

    /**
     * Returns null when there is no adapter, no stored printer, or getRemoteDevice rejects the
     * stored address with IllegalArgumentException.
     */
    private fun tryGetRemoteDevice(): BluetoothDevice? {
        val adapter = bluetoothAdapter ?: return null
        val address = tryGetDefaultBtPrinter()?.address ?: return null
        return try {
            adapter.getRemoteDevice(address)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    private fun setDefaultBluetoothPrinter(device: BluetoothDevice) {
        if (checkPermission()) {
            // Nothing is stored when either the name or the address is null.
            val name = device.name ?: return
            val address = device.address ?: return
            putDefaultBtPrinter(name = name, mac = address)
        } else {
            ToastUtils.show("缺少蓝牙权限")
        }
    }

    fun createBluetoothBond(device: BluetoothDevice) {
        if (checkPermission()) {
            closeBluetoothDeviceConnected()
            // The result of createBond is ignored, so the device becomes the default whether or
            // not bonding goes on to succeed.
            device.createBond()
            setDefaultBluetoothPrinter(device)
        } else {
            ToastUtils.show("缺少蓝牙权限")
        }
    }

    fun removeBluetoothBond(device: BluetoothDevice) {
        closeBluetoothDeviceConnected()
        runCatching {
            // removeBond is a hidden API, so it is called via reflection
            BluetoothDevice::class.java.getMethod("removeBond").invoke(device)
            // Any exception from the reflective call skips this step silently. The default is then
            // cleared only when the stored name matches, and addresses are not compared.
            val defaultPrinter = tryGetDefaultBtPrinter()
            if (checkPermission()) {
                if (defaultPrinter != null && device.name == defaultPrinter.name) {
                    clearDefaultBtPrinter()
                }
            } else {
                ToastUtils.show("缺少蓝牙权限")
            }
        }
    }

    /**
     * The single cached connection, shared across callers. Only tryConnectBluetooth sets it, and
     * closing or a failed connect sets it back to null.
     */
    private var mBluetoothDeviceConnected: BluetoothDeviceConnected? = null
    fun tryConnectBluetooth(): BluetoothDeviceConnected? {
        // Discovery is cancelled before the connection is attempted.
        if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering) {
            bluetoothAdapter.cancelDiscovery()
        }
        // An open connection is returned before permissions are checked.
        if (mBluetoothDeviceConnected?.mSocket?.isConnected == true) {
            return mBluetoothDeviceConnected
        }
        if (!checkPermission()) {
            ToastUtils.show("缺少蓝牙权限")
            return null
        }
        var mSocket: BluetoothSocket? = null
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null

        val result = runCatching {
            // Connect only when there is no connection yet or its socket has dropped
            if (mBluetoothDeviceConnected == null || mBluetoothDeviceConnected?.mSocket?.isConnected == false) {
                // With no resolvable device the block still succeeds, so the field stays null and
                // the method returns null.
                val remoteDevice = tryGetRemoteDevice() ?: return@runCatching
                mSocket = remoteDevice.createRfcommSocketToServiceRecord(uuid)
                mSocket?.let { socket ->
                    socket.connect()
                    inputStream = socket.inputStream
                    outputStream = socket.outputStream
                    mBluetoothDeviceConnected = BluetoothDeviceConnected(
                        socket,
                        inputStream,
                        outputStream
                    )
                }
            }
        }
        // On failure both the new socket and any cached connection are closed and the field is
        // cleared, so the next call starts from scratch.
        if (result.isFailure) {
            runCatching { mSocket?.close() }
            runCatching {
                mBluetoothDeviceConnected?.inputStream?.close()
                mBluetoothDeviceConnected?.outputStream?.close()
                mBluetoothDeviceConnected?.mSocket?.close()
            }
            mBluetoothDeviceConnected = null
        }
        return mBluetoothDeviceConnected
    }

    /**
     * The streams are closed before the socket, and every exception is swallowed.
     */
    fun closeBluetoothDeviceConnected() {
        runCatching {
            mBluetoothDeviceConnected?.inputStream?.close()
            mBluetoothDeviceConnected?.outputStream?.close()
            mBluetoothDeviceConnected?.mSocket?.close()
            mBluetoothDeviceConnected = null
        }
    }

    /**
     * On Android 12 and later the scan, advertise and connect permissions are needed along with
     * both location permissions; on earlier versions only the location permissions are checked.
     * All listed permissions must be granted.
     */
    fun checkPermission() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PermissionUtils.isGranted(
        Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.BLUETOOTH_ADVERTISE,
        Manifest.permission.BLUETOOTH_CONNECT,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) else PermissionUtils.isGranted(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

}

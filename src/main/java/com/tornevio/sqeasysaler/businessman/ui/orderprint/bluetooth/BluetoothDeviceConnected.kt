package com.tornevio.sqeasysaler.businessman.ui.orderprint.bluetooth

import android.bluetooth.BluetoothSocket
import java.io.InputStream
import java.io.OutputStream

/**
 * An open RFCOMM connection to the default bluetooth printer, with the streams taken from its
 * socket: BluetoothPrintQueue writes the ESC/POS commands to [outputStream] and drains the
 * printer's replies from [inputStream].
 */
class BluetoothDeviceConnected(
    val mSocket: BluetoothSocket,
    val inputStream: InputStream?,
    val outputStream: OutputStream?
)

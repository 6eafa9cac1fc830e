/*
 * Sends print commands to a Bluetooth printer in order through one background worker.
 * addPrintArray adds byte arrays to a shared FIFO under LOCK, starts the worker on first use and
 * wakes it. The worker waits while the queue is empty, then connects, starts a reader on the input
 * stream and writes the oldest command. A failed write closes and reconnects the printer until the
 * retry counter runs out. connectionSate records the last connection attempt, and addPrintArray
 * reads it.
 */
package com.tornevio.sqeasysaler.businessman.ui.orderprint.printcmd

import com.blankj.utilcode.util.ToastUtils
import com.tornevio.modulebase.manager.BuglyManager
import com.tornevio.sqeasysaler.businessman.ui.orderprint.bluetooth.BluetoothDeviceConnected
import com.tornevio.sqeasysaler.businessman.ui.orderprint.bluetooth.DefaultBluetoothPrinterManager
import com.tencent.bugly.crashreport.BuglyLog
import java.io.InputStream
import java.util.ArrayDeque
import java.util.Queue

/**
 * **蓝牙打印数据队列**
 *
 * 1. 本队列解决蓝牙连接速度慢和远程打印信息到达蓝牙打印机之间的差异性。
 * 2. 本队列中的数据，放入和取出严格按照FIFO先进先出原则，有序处理。
 *
 */

object BluetoothPrintQueue {
    /**
     * Created by the first addPrintArray call and then kept; its loop never returns.
     */
    private var workerThread: WorkerThread? = null
    /**
     * Shared with the worker and used only inside synchronized(LOCK); ArrayDeque itself is not
     * synchronised.
     */
    private val printQueue: Queue<ByteArray> = ArrayDeque()

    // 进行重复连接蓝牙打印机计数
    private var retryConnectCount = 4

    // 蓝牙连接状态，初始默认为已连接
    private var connectionSate: Boolean = true

    /**
     * Holds LOCK for its whole loop and gives it up only inside wait(), so addPrintArray blocks
     * until the queue is drained and the worker is waiting again.
     */
    private class WorkerThread(private val printQueue: Queue<ByteArray>) : Thread() {

        // 当前已连接的蓝牙对象
        private var bluetoothConnectDevice: BluetoothDeviceConnected? = null

        private var readerThread: ReaderThread? = null
        override fun run() {
            synchronized(LOCK) {
                while (true) {
                    // A notify can come with nothing left to take, and wait() can return early, so
                    // poll below may give null and then nothing is written.
                    if (printQueue.isEmpty())
                        try {
                            // 防止lock的obj随意被修改，这里使用LOCK这个固定变量
                            (LOCK as Object).wait()
                        } catch (ignored: Throwable) {
                        }
                    // 尝试获得蓝牙连接对象
                    bluetoothConnectDevice =
                        DefaultBluetoothPrinterManager.tryConnectBluetooth()
                    // tryConnectBluetooth is called before every command, not only after a
                    // failure.
                    connectionSate = (bluetoothConnectDevice != null)
                    //监听蓝牙打印机的数据回应
                    tryReadFromBluetooth()
                    //队列中拿出打印指令。
                    printQueue.poll()?.run {
                        tryWritePrintData(this)
                    }
                }
            }
        }

        // 监听蓝牙打印机的数据回应
        private fun tryReadFromBluetooth() = bluetoothConnectDevice?.inputStream?.run {
            // Only one reader is ever started, and it keeps reading the stream it was first given.
            if (readerThread == null) {
                readerThread = ReaderThread(this).also {
                    it.start()
                }
            }
        }

        // 尝试蓝牙发送打印数据，失败时重连并重发
        private fun tryWritePrintData(byteArray: ByteArray) {
            var isSendSuccess: Boolean
            var retry: Boolean
            do {
                val error = kotlin.runCatching {
                    bluetoothConnectDevice?.let {
                        // A device with a closed socket fails the same way as a missing device, so
                        // both go through reconnection.
                        if (!it.mSocket.isConnected)
                            throw RuntimeException("bluetooth socket not opened")
                        bluetoothConnectDevice?.outputStream?.write(byteArray)
                        bluetoothConnectDevice?.outputStream?.flush()
                    } ?: throw NullPointerException("bluetoothConnectDevice is cannot be null")
                }.exceptionOrNull()
                isSendSuccess = true
                retry = false
                // With the counter at 4, failures see 4, 3, 2 and 1 and reconnect each time. The
                // fifth failure sees 0, so one command gets at most five write attempts.
                if (error != null) {
                    BuglyLog.e(TAG, error.message ?: "")

                    // 尝试进行蓝牙打印机的重连接
                    retry = tryReconnection()
                    isSendSuccess = false
                }
            } while (retry)
            // Reached only when the retries ran out, and the polled command is dropped. The
            // counter is reset afterwards in both cases, so each command gets the full budget.
            if (!isSendSuccess){
                BuglyManager.send("蓝牙打印失败")
                ToastUtils.showLong("打印数据发送失败，请尝试断开蓝牙打印机重新连接")
            }
            // 重新设置重连接次数。
            retryConnectCount = DEFAULT_RETRY_CONNECT_COUNT
        }

        // 尝试进行蓝牙打印机的重连接
        private fun tryReconnection(): Boolean {
            // The current connection is closed even when no retries remain.
            var retry = retryConnectCount > 0
            // 先关闭当前的蓝牙连接对象
            DefaultBluetoothPrinterManager.closeBluetoothDeviceConnected()
            if (retry) {
                retryConnectCount--
                // 尝试获得蓝牙连接对象
                bluetoothConnectDevice =
                    DefaultBluetoothPrinterManager.tryConnectBluetooth()
                connectionSate = (bluetoothConnectDevice != null)
            }
            return retry
        }

        /**
         * Reads the printer's replies into a 1024-byte buffer that each read overwrites; the bytes
         * are never looked at.
         */
        private class ReaderThread(val mmInStream: InputStream) : Thread() {
            private val buffer: ByteArray = ByteArray(1024) // buffer store for the stream

            override fun run() {
                while (true) {
                    try {
                        // read the port
                        mmInStream.read(buffer)
                    } catch (e: Throwable) {
                    }
                }
            }
        }
    }

    // 队列中加入打印指令，如果蓝牙未连接，就清空队列至少保证队尾有效。
    fun addPrintArray(byteArray: ByteArray) {
        // 如果蓝牙处于未连接状态，就清空队列至少保证队尾有效。
        synchronized(LOCK) {
            // While the last connection attempt failed, each add empties the queue first, so three
            // adds in a row leave only the last command.
            if (!connectionSate)
                printQueue.clear()
            // 打印指令写入队列，并唤醒工作线程。
            printQueue.add(byteArray)
        }
        // Started after the command is queued, so the worker's first check finds a non-empty queue
        // and does not wait.
        if (workerThread == null) {
            workerThread = WorkerThread(printQueue).also {
                it.start() // only one worker
            }
        }

        // notify() needs the monitor of LOCK, which is why this second synchronized block exists.
        synchronized(LOCK) {
            try {
                // 防止lock的obj随意被修改，这里使用LOCK这个固定变量
                (LOCK as Object).notify()
            } catch (ignored: Throwable) {
            }
        }
    }

    /**
     * Unit is a single instance, so every synchronized, wait and notify here uses the same
     * monitor.
     */
    private val LOCK = Unit
    private const val DEFAULT_RETRY_CONNECT_COUNT = 4
    private const val TAG = "BluetoothPrintQueue"
}

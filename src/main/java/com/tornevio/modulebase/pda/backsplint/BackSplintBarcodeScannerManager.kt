/*
 * Holds one process-wide BLE central API for the back-clip scanner. init must run first: it keeps
 * the Application, initializes the API with logging off, and registers a callback that
 * rebroadcasts received scans under ACTION with the FILTER extra.
 */
package com.tornevio.modulebase.pda.backsplint

import android.app.Application
import com.feasycom.ble.controler.FscBleCentralApi
import com.feasycom.ble.controler.FscBleCentralApiImp

/**
 * <p>
 * 线控扫描枪-背夹 管理类
 */
object BackSplintBarcodeScannerManager {

    private var context: Application? = null


    //蓝牙广播
    const val FILTER = "data"
    const val ACTION = "com.tornevio.sqeasysaler.back.splint.barcode.scanner"
    const val ALIAS = "背夹扫码设备"

    private var sFscBleCentralApi: FscBleCentralApi? = null

     fun init(application: Application) {
        context = application
        sFscBleCentralApi = FscBleCentralApiImp.getInstance(application)
        sFscBleCentralApi?.initialize()
        sFscBleCentralApi?.isShowLog(false)
        setCallBack()
    }

    fun getInstance(): FscBleCentralApi {
        // Throws NullPointerException if called before init.
        return sFscBleCentralApi!!
    }

    private fun setCallBack() {
        getInstance().setCallbacks(BroadcastBluetoothBackSplintCallback(context))
    }

}

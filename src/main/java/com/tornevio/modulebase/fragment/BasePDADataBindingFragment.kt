/*
 * Base fragment that listens for scanner broadcasts while visible and hands each decoded barcode
 * to scanResult. The receiver is registered in onResume and unregistered in onPause, so each
 * registration is paired with a removal. The actions come from PDABroadcastManager.getPDAConfig(),
 * and each entity's filter names the intent extra that carries the code.
 */
package com.tornevio.modulebase.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.databinding.ViewDataBinding
import com.tornevio.modulebase.pda.PDABroadcastEntity
import com.tornevio.modulebase.pda.PDABroadcastManager
import com.tornevio.modulebase.toast.ToastUtils

abstract class BasePDADataBindingFragment<Layout : ViewDataBinding> : BaseDataBindingFragment<Layout>() {

    override fun onResume() {
        super.onResume()
        registerReceiver()
    }

    override fun onPause() {
        super.onPause()
        unRegisterReceiver()
    }

    private fun registerReceiver() {
        // An empty config yields a filter with no actions, so no broadcast is delivered.
        val filter: IntentFilter = IntentFilter()
        val pdaConfig = PDABroadcastManager.getPDAConfig()
        for (entity in pdaConfig) {
            filter.addAction(entity.action)
        }
        activity?.registerReceiver(receiver, filter)
    }

    private fun unRegisterReceiver() {
        activity?.unregisterReceiver(receiver)
    }

    /**
     * Subclasses override this; it only receives non-empty, trimmed barcodes.
     */
    open fun scanResult(barcode: String) {}

    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val pdaConfig = PDABroadcastManager.getPDAConfig()
            if (pdaConfig.isEmpty()) return
            val barcode = getBarcode(pdaConfig, intent)
            // Missing extras, unmatched actions and codes that are only whitespace all end here
            // after trim, showing a toast instead of calling scanResult.
            if (barcode.isNullOrEmpty()) {
                ToastUtils.show("条码为空")
                return
            } else {
                scanResult(barcode)
            }
        }

        private fun getBarcode(pdaList: List<PDABroadcastEntity>, intent: Intent): String? {
            for (entity in pdaList) {
                if (intent.action == entity.action) {
                    return intent.getStringExtra(entity.filter)?.trim()
                }
            }
            return null
        }
    }

}

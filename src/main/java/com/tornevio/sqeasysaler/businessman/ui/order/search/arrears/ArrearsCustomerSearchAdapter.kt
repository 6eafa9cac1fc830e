/*
 * Lists customers with arrears in a RecyclerView and diffs each submitted list by full equality.
 * Each row shows the name, an optional phone number, and the arrears and pre-receipt amounts
 * formatted to the configured decimal count. Taps go to the shared actionListener with an action
 * code: the send-bill button gives ACTION_TYPE_SEND, and a tap elsewhere on the row gives
 * ACTION_TYPE_RECEIPT. Set the listener before rows bind, because each bind captures whichever
 * listener is current.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.search.arrears

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.databinding.ItemArrearsCustomerSearchBinding
import com.tornevio.sqeasysaler.businessman.model.rv.ArrearsCustomer

class ArrearsCustomerSearchAdapter :
    ListAdapter<ArrearsCustomer, ArrearsCustomerSearchAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * The no-op default lets rows bind before a listener is assigned. A later reassignment reaches
     * only rows bound after it.
     */
    var actionListener:(ArrearsCustomer,Int)->Unit = {_,_ ->}

    /**
     * This is read once when the adapter is built, so a later change to the configured value does
     * not reach this adapter.
     */
    private val ditAmount = DecimalConfigManager.DIT_AMOUNT

    companion object {
        const val ACTION_TYPE_SEND = 0
        const val ACTION_TYPE_RECEIPT = 1

        /**
         * Both checks use equals, so an item that differs from its old version is removed and
         * re-inserted rather than updated in place.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ArrearsCustomer>() {
            override fun areItemsTheSame(oldItem: ArrearsCustomer, newItem: ArrearsCustomer): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: ArrearsCustomer, newItem: ArrearsCustomer): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemArrearsCustomerSearchBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position),ditAmount,actionListener)
    }

    class ViewHolder(private val binding: ItemArrearsCustomerSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ArrearsCustomer, ditAmount: Int,actionListener:(ArrearsCustomer,Int)->Unit) {
            with(binding) {
                tvCustomerName.text = item.customerName ?: ""
                tvPhoneNum.visibility = if (item.telNumber.isNullOrEmpty())View.GONE else View.VISIBLE
                tvPhoneNum.text = "电话："+(item.telNumber?:"")
                // The arrears amount goes through HTML so the currency sign renders small; the
                // pre-receipt line below is plain text.
                tvArrears.setHtmlText(
                    "<small>¥</small> " + item.arrearsTotal.toStringSafety(ditAmount)
                )
                tvPreReceipt.text = "预收:¥  " + item.yrTotal.toStringSafety(ditAmount)
                // The child button handles its own click, so a tap on it gives only the send
                // action, not the row's receipt action.
                tvSendBill.setOnClickListenerWithShadow(ThrottleOnClickListener {
                    actionListener(item,ACTION_TYPE_SEND)
                })
                root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                    actionListener(item,ACTION_TYPE_RECEIPT)
                })
            }
        }
    }
}

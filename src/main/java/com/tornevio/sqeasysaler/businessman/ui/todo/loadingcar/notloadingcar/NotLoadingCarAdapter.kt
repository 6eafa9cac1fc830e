/*
 * Shows WaitLoading records as RecyclerView cards with bill code, customer, delivery person,
 * depot, a highlighted total quantity and sale-type labels, and passes row clicks to
 * onClickListener. ListAdapter diffs submitted lists through DIFF_CALLBACK, and onBindViewHolder
 * hands each row the item, ditQty and the listener current at bind time.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.loadingcar.notloadingcar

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
import com.tornevio.sqeasysaler.businessman.databinding.ItemWaitLoadingRecyclerBinding
import com.tornevio.sqeasysaler.businessman.model.rv.WaitLoading

class NotLoadingCarAdapter : ListAdapter<WaitLoading,NotLoadingCarAdapter.ViewHolder>(DIFF_CALLBACK){


    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<WaitLoading> = object : DiffUtil.ItemCallback<WaitLoading>() {

            // Because identity is full equality, an edited record counts as a different item
            // (removed and inserted), so areContentsTheSame only runs for equal items.
            override fun areItemsTheSame(oldItem: WaitLoading, newItem: WaitLoading): Boolean = oldItem == newItem

            override fun areContentsTheSame(oldItem: WaitLoading, newItem: WaitLoading): Boolean =
                oldItem.hashCode() == newItem.hashCode()
        }
    }

    /**
     * Read on each bind, so a listener assigned after rows are bound reaches only rows bound
     * afterwards.
     */
    var onClickListener: (WaitLoading)->Unit = {}
    /**
     * Read once when the adapter is built; later changes to DecimalConfigManager.DIT_QTY do not
     * reach this adapter.
     */
    val ditQty:Int = DecimalConfigManager.DIT_QTY


    class ViewHolder (val binding:ItemWaitLoadingRecyclerBinding):RecyclerView.ViewHolder(binding.root){

        fun bind(
            item: WaitLoading,
            ditQty:Int,
            onClickListener: (WaitLoading)->Unit = {}
        ){

            binding.apply {
                tvBillCode.text = item.dstbBillCode ?: ""
                tvCustomer.text = item.customerName ?: ""
                tvEType.text = "送货人："+(item.deliveryName ?: "")
                tvDepot.text = item.kTypeName ?: ""
                tvTotalQty.setHtmlText("总数量：<font color='#FA5151'>${item.dstbQty.toStringSafety(ditQty)}</font>")

                // Reset first because holders are recycled; without it, labels from a previously
                // bound row would stay visible.
                tvLabelSell.visibility = View.GONE
                tvLabelQuit.visibility = View.GONE
                tvLabelExchange.visibility = View.GONE
                (item.saleTypeArray ?: emptyList<Int>()).forEach {
                    when(it){
                        0,3->{
                            tvLabelSell.visibility = View.VISIBLE
                        }
                        1->{
                            tvLabelQuit.visibility = View.VISIBLE
                        }
                        2->{
                            tvLabelExchange.visibility = View.VISIBLE
                        }
                    }
                }


                // Re-registered on every bind, so a recycled row reports the item it currently
                // shows.
                root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                    onClickListener(item)
                })
            }
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemWaitLoadingRecyclerBinding.inflate(LayoutInflater.from(parent.context),parent,false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
            = holder.bind(getItem(position),ditQty, onClickListener)


}

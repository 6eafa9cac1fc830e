/*
 * Lists stock goods as cards, each showing an image, a name and a nested two-column grid of
 * attribute rows. submitListData tags each GoodsInfo with the current StockFieldSetting field
 * string, which the diff callback uses as its content key. At bind time costViewAuth goes to
 * StockFieldSetting.assignmentValue, which produces the rows for the inner PTypeAttrsAdapter. A
 * tap on the card or on any nested row reports the product's pTypeID through onClickListener, so
 * both fields should be set before data is submitted.
 */
package com.tornevio.sqeasysaler.businessman.ui.stock

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemStockGoodsBinding
import com.tornevio.sqeasysaler.businessman.model.rv.GoodsInfo
import com.tornevio.sqeasysaler.businessman.ui.stock.field.StockFieldSetting

class StockAdapter : ListAdapter<StockAdapter.SelectPTypeUi, StockAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Receives the pTypeID of the tapped goods.
     */
    var onClickListener:(Int)->Unit={}
    /**
     * Takes effect only on the next bind; changing it does not rebind rows already shown.
     */
    var costViewAuth = false
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SelectPTypeUi>() {
            override fun areItemsTheSame(oldItem: SelectPTypeUi, newItem: SelectPTypeUi): Boolean {
                // Whole-object equality, so any change to the goods or to the field key makes the
                // row a new item.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: SelectPTypeUi,
                newItem: SelectPTypeUi
            ): Boolean {
                return oldItem.key == newItem.key
            }
        }
    }

    fun submitListData(list: List<GoodsInfo>?) {
        // The field setting is read once per submission, so submitting the same goods after the
        // setting changes gives them new keys and rebinds them.
        val data = list?.map { SelectPTypeUi(it,StockFieldSetting.getField().toString()) }
        submitList(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemStockGoodsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position),costViewAuth,onClickListener)
    }


    class ViewHolder(val binding: ItemStockGoodsBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder owns its nested adapter, and a recycled holder reuses it for the next goods.
         */
        private val fieldAdapter= PTypeAttrsAdapter()
        init {
            // Keeps the inner grid from scrolling on its own inside the outer list.
            binding.rvField.isNestedScrollingEnabled=false

            binding.rvField.layoutManager = GridLayoutManager(itemView.context,2)
            // With no animator, rows swapped in on rebind appear without animation.
            binding.rvField.itemAnimator=null
            binding.rvField.adapter = fieldAdapter
        }

        fun bind(item:SelectPTypeUi,costViewAuth:Boolean,function: (Int) -> Unit) {
            // The same icon covers both loading and failure.
            binding.ivPTypeImage.load(item.pType.imageUrl){
                error(R.mipmap.icon_placeholder)
                placeholder(R.mipmap.icon_placeholder)
            }
            binding.tvGoodsName.text = item.pType.pTypeName?:""

            // The rows depend on both the goods and the cost flag; a null result clears the grid.
            fieldAdapter.submitData(StockFieldSetting.assignmentValue(item.pType,costViewAuth),item.pType.pTypeID)
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener { function(item.pType.pTypeID) })
            // The nested rows have their own click listeners, so they forward taps to the same
            // callback with this goods' id.
            fieldAdapter.onItemClickListener = {function(item.pType.pTypeID)}
        }
    }



    /**
     * key ties the row to the field setting that was current when the list was submitted.
     */
    data class SelectPTypeUi(
        val pType : GoodsInfo,
        val key:String,
    )
}

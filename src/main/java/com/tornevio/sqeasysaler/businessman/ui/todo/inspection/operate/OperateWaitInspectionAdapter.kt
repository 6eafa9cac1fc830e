/*
 * Shows ShareOperateInspectionViewModel pack entities as numbered rows with product name, barcode,
 * optional picture, waiting and inspected quantities, and a shortage or surplus tag. ListAdapter
 * diffs each submitted list with the callback below. onBindViewHolder passes the adapter's
 * showImage, ditQty and onclickListener fields to ViewHolder.bind on every bind.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.inspection.operate

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.blankj.utilcode.util.ColorUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemOperateWaitInspectionBinding
import com.tornevio.sqeasysaler.businessman.model.rv.OperateInspectionPType
import com.noober.background.drawable.DrawableCreator

import java.math.BigDecimal

class OperateWaitInspectionAdapter : ListAdapter<ShareOperateInspectionViewModel.AdapterPackEntity,OperateWaitInspectionAdapter.ViewHolder>(object :DiffUtil.ItemCallback<ShareOperateInspectionViewModel.AdapterPackEntity>(){
    override fun areItemsTheSame(
        oldItem: ShareOperateInspectionViewModel.AdapterPackEntity,
        newItem: ShareOperateInspectionViewModel.AdapterPackEntity
    ): Boolean {
        // Two entries count as the same row only when equals holds for the whole entity.
        return oldItem==newItem
    }

    override fun areContentsTheSame(
        oldItem: ShareOperateInspectionViewModel.AdapterPackEntity,
        newItem: ShareOperateInspectionViewModel.AdapterPackEntity
    ): Boolean {
        // Once two entries are judged the same row, matching keys mark it unchanged and it is not
        // rebound.
        return oldItem.key==newItem.key
    }
}) {

    // Passed to toStringSafety when formatting both quantities; like the fields below, changing it
    // affects only rows bound afterwards.
    var ditQty:Int = 0
    // Toggles only the picture view's visibility; coil still requests the image on every bind,
    // even when the view is hidden.
    var showImage:Boolean=false
    // Gets the row's adapter position at click time and its item; does nothing until replaced.
    var onclickListener:(index:Int,item:OperateInspectionPType)->Unit={_, _ ->  }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemOperateWaitInspectionBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position).data,showImage,ditQty,onclickListener)
    }

    class ViewHolder(private val binding: ItemOperateWaitInspectionBinding):RecyclerView.ViewHolder(binding.root){
        /**
         * Captured once per holder, before any styling, so the else branch below can restore them
         * when a recycled row last showed a shortage or surplus colour.
         */
        private val defaultInspectedColors = binding.tvInspectedCount.textColors
        private val defaultInspectedBackground = binding.tvInspectedCount.background
        fun bind(item:OperateInspectionPType,showImage:Boolean,ditQty: Int,onclickListener:(index:Int,item:OperateInspectionPType)->Unit){
            // One-based row number, taken from the position at bind time.
            binding.tvIndex.text= (bindingAdapterPosition +1).toString()
            binding.tvProductName.text = item.splitPTypeName?:""
            binding.tvBarcode.text = "条码：${item.barCode?:""}"
            binding.ivProductPic.isVisible = showImage
            binding.ivProductPic.load(item.url){
                error(R.mipmap.icon_placeholder)
                placeholder(R.mipmap.icon_placeholder)
            }
            // The marker shows only when inspectionState is 1; isInvisible keeps its layout space.
            binding.tvCurrentInspection.isInvisible=item.inspectionState!=1
            binding.tvWaitInspectionCount.text = "待验${item.dstbQty.toStringSafety(ditQty)}${item.unitName?:""}"
            binding.tvInspectedCount.text = "已验${item.inspectedQty.toStringSafety(ditQty)}${item.unitName?:""}"
            // compareTo ignores scale, so 0 and 0.00 both hide the count.
            binding.tvInspectedCount.isInvisible= item.inspectedQty.compareTo(BigDecimal.ZERO)==0
            binding.tvInspectionType.isInvisible=item.inspectionType==0
            // -1 and 1 are the shortage and surplus values that updateSettings assigns; each tints
            // both the type tag and the inspected count.
            when(item.inspectionType){
                -1->{
                    binding.tvInspectionType.apply {
                        text = "缺货"
                        setTextColor(ColorUtils.getColor(R.color.color_25C7BA))
                        background = DrawableCreator.Builder()
                            .setCornersRadius(3f)
                            .setSolidColor(ColorUtils.getColor(R.color.color_1A25C7BA))
                            .build()
                    }
                    binding.tvInspectedCount.apply {
                        setTextColor(ColorUtils.getColor(R.color.color_25C7BA))
                        background = DrawableCreator.Builder()
                            .setCornersRadius(3f)
                            .setSolidColor(ColorUtils.getColor(R.color.color_1A25C7BA))
                            .build()
                    }
                }
                1->{
                    binding.tvInspectionType.apply {
                        text = "多货"
                        setTextColor(ColorUtils.getColor(R.color.color_FE9560))
                        background = DrawableCreator.Builder()
                            .setCornersRadius(3f)
                            .setSolidColor(ColorUtils.getColor(R.color.color_1AFE9560))
                            .build()
                    }
                    binding.tvInspectedCount.apply {
                        setTextColor(ColorUtils.getColor(R.color.color_FE9560))
                        background = DrawableCreator.Builder()
                            .setCornersRadius(3f)
                            .setSolidColor(ColorUtils.getColor(R.color.color_1AFE9560))
                            .build()
                    }
                }
                else->{
                    binding.tvInspectedCount.apply {
                        setTextColor(defaultInspectedColors)
                        background = defaultInspectedBackground
                    }
                }
            }
            // The position is read at click time, not at bind time, so it reflects later moves; it
            // can be RecyclerView.NO_POSITION while the row is being removed.
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener{
                onclickListener(bindingAdapterPosition,item)
            })
        }
    }
}

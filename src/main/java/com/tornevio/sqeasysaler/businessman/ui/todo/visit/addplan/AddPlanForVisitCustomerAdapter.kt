/*
 * Shows a mixed list of title rows and customer rows for building a visit plan, fed through
 * ListAdapter's diffing when a list is submitted. Each CustomerForVisitPlan carries its own
 * viewType, which getItemViewType returns and onCreateViewHolder uses to choose between the two
 * holder classes. onBindViewHolder hands every holder its item plus the shared backgroundList, and
 * customer holders pick a label background from that list by status code.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.visit.addplan

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemAddPlanForVisitCustomerTitleBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemAddWaitVisitBinding
import com.tornevio.sqeasysaler.businessman.model.rv.SelfPatrolCustomerModel
import com.noober.background.drawable.DrawableCreator

class AddPlanForVisitCustomerAdapter : ListAdapter<AddPlanForVisitCustomerAdapter.CustomerForVisitPlan, AddPlanForVisitCustomerAdapter.ViewHolder>(
    DIFF_CALLBACK) {

    /**
     * Built once per adapter and shared by all holders; the three entries line up by index with
     * status codes 0, 1 and 2 in CustomerViewHolder, so their order must stay as it is.
     */
    private val backgroundList = listOf(
        DrawableCreator.Builder()
            .setCornersRadius(SizeUtils.dp2px(3f).toFloat())
            .setSolidColor(ColorUtils.getColor(R.color.color_1AD03636))
            .build(),
        DrawableCreator.Builder()
            .setCornersRadius(SizeUtils.dp2px(3f).toFloat())
            .setSolidColor(ColorUtils.getColor(R.color.color_1A19C377))
            .build(),
        DrawableCreator.Builder()
            .setCornersRadius(SizeUtils.dp2px(3f).toFloat())
            .setSolidColor(ColorUtils.getColor(R.color.color_1A999999))
            .build()
    )

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return item.viewType
    }

    /**
     * Only CUSTOMER_TYPE gets a customer holder; TITLE_TYPE and any other value fall through to
     * the title layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            CustomerForVisitPlan.CUSTOMER_TYPE -> CustomerViewHolder(ItemAddWaitVisitBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> TitleViewHolder(ItemAddPlanForVisitCustomerTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position).also {
            holder.bind(it, backgroundList)
        }
    }

    /**
     * One row of the list: title rows use name and customer rows use data, and the defaults let
     * each kind leave the other field null.
     */
    data class CustomerForVisitPlan(
        val viewType: Int,
        val name: String? = null,
        val data: SelfPatrolCustomerModel? = null
    ) {
        companion object {
            const val TITLE_TYPE = 0
            const val CUSTOMER_TYPE = 1
        }
    }

    /**
     * The base bind does nothing, so onBindViewHolder can call bind on any holder without checking
     * its type.
     */
    open class ViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder(binding.root) {
        open fun bind(item: CustomerForVisitPlan, backgroundList: List<Drawable>) {
        }
    }

    class TitleViewHolder(val binding: ItemAddPlanForVisitCustomerTitleBinding): ViewHolder(binding) {
        override fun bind(item: CustomerForVisitPlan, backgroundList: List<Drawable>) {
            super.bind(item, backgroundList)
            // A null name shows as empty text rather than the text a recycled view last held.
            binding.tvTitle.text = item.name.orEmpty()
        }
    }

    class CustomerViewHolder(val binding: ItemAddWaitVisitBinding): ViewHolder(binding) {
        override fun bind(item: CustomerForVisitPlan, backgroundList: List<Drawable>) {
            super.bind(item, backgroundList)
            // With null data nothing is set, so the row keeps whatever a recycled view last
            // showed.
            item.data?.let {
                binding.tvCustomerName.text = it.customerName
                binding.tvAddress.text = it.address
                // Status picks both the text color and the backgroundList entry at the same index;
                // a value outside 0, 1 and 2 matches no branch and leaves the label as it was.
                when (it.status) {
                    0 -> {
                        binding.tvVisitStatus.text = "未拜访"
                        binding.tvVisitStatus.setTextColor(ColorUtils.getColor(R.color.color_D03636))
                        binding.tvVisitStatus.background = backgroundList[0]

                    }
                    1 -> {
                        binding.tvVisitStatus.text = "已拜访"
                        binding.tvVisitStatus.setTextColor(ColorUtils.getColor(R.color.color_19C377))
                        binding.tvVisitStatus.background = backgroundList[1]
                    }
                    2 -> {
                        binding.tvVisitStatus.text = "已取消"
                        binding.tvVisitStatus.setTextColor(ColorUtils.getColor(R.color.color_999999))
                        binding.tvVisitStatus.background = backgroundList[2]
                    }
                }
            }
        }

    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<CustomerForVisitPlan> =
            object : DiffUtil.ItemCallback<CustomerForVisitPlan>() {
                // Identity here is full data-class equality, so an item whose fields change counts
                // as a different item and is removed and inserted rather than updated in place.
                override fun areItemsTheSame(oldItem: CustomerForVisitPlan, newItem: CustomerForVisitPlan): Boolean {
                    return oldItem == newItem
                }
                override fun areContentsTheSame(oldItem: CustomerForVisitPlan, newItem: CustomerForVisitPlan): Boolean {
                    return  oldItem == newItem
                }
            }
    }
}

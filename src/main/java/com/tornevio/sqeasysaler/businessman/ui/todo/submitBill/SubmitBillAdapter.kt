/*
 * A RecyclerView adapter that shows bills waiting to be submitted, as group header rows and bill
 * rows in one list. Each SubmitBillEntity's type is used directly as the view type, and
 * onCreateViewHolder uses it to pick one of two layouts. onBindViewHolder passes the entity and
 * the adapter's current onClickItem callback to the holder's bind override. Group headers set
 * their background gradient and icon from the data's type code. Bill rows show name, amount and
 * count, and pass taps back through the callback.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.submitBill

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemSubmitBillTitleBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemSubmiteBillChildBinding
import com.tornevio.sqeasysaler.businessman.model.rv.WaitSubmitBillItem
import com.noober.background.drawable.DrawableCreator

/**
 *@description 待交单适配器
 */
class SubmitBillAdapter :
    ListAdapter<SubmitBillAdapter.SubmitBillEntity, SubmitBillAdapter.ViewHolder>(
        DIFF_CALLBACK
    ) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SubmitBillEntity>() {

            override fun areItemsTheSame(
                oldItem: SubmitBillEntity,
                newItem: SubmitBillEntity
            ): Boolean {
                // Returning false for every pair means DiffUtil never matches an old entry with a
                // new one, so each submitted list is applied as removing every old row and
                // inserting every new row.
                return false
            }

            override fun areContentsTheSame(
                oldItem: SubmitBillEntity,
                newItem: SubmitBillEntity
            ): Boolean {
                // DiffUtil only calls this for items it has matched, and areItemsTheSame never
                // matches any.
                return false
            }
        }
    }

    /**
     * The callback is read at bind time, so rows bound before it is reassigned keep the earlier
     * lambda until they are bound again.
     */
    var onClickItem: (WaitSubmitBillItem) -> Unit = { }

    /** 单据分组 */
    data class SubmitBillEntity(
        val name: String?,
        val data: WaitSubmitBillItem?,
        var type: Int
    ) {
        companion object {
            /**
             * getItemViewType returns these values as the RecyclerView view type.
             */
            const val FUNCTION_GROUP = 0
            const val FUNCTION_ITEM = 1
        }
    }

    override fun getItemViewType(position: Int): Int = getItem(position).type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than FUNCTION_GROUP, including an unexpected value, gets the bill row
        // layout.
        return when (viewType) {
            SubmitBillEntity.FUNCTION_GROUP -> {
                val binding = ItemSubmitBillTitleBinding.inflate(inflater, parent, false)
                GroupViewHolder(binding)
            }

            else -> {
                val binding = ItemSubmiteBillChildBinding.inflate(inflater, parent, false)
                ItemViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onClickItem)
    }

    open class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The base bind does nothing, so only the two subclasses put data on screen.
         */
        open fun bind(
            item: SubmitBillEntity,
            onItemClickListener: (WaitSubmitBillItem) -> Unit
        ) {

        }
    }


    /** 分组数据项 */
    class GroupViewHolder(val binding: ItemSubmitBillTitleBinding) :
        ViewHolder(binding.root) {

        override fun bind(
            item: SubmitBillEntity,
            onItemClickListener: (WaitSubmitBillItem) -> Unit
        ) {
            binding.tvTitle.text = item.name
            // The total is hidden only when the data type is 2; when data is null it stays
            // visible.
            binding.tvTotal.visibility =
                if (item.data?.type == 2) View.GONE
                else View.VISIBLE

            // The amount is formatted with the shared amount decimal setting and prefixed with the
            // yuan sign.
            binding.tvTotal.text = "¥${item.data?.total.toStringSafety(DecimalConfigManager.DIT_AMOUNT)}"

            // Types 1 to 4 each set a 45 degree gradient from a tint to white, plus an icon. Any
            // other value, or null, sets neither, so a recycled holder keeps the background and
            // icon from its previous bind.
            when (item.data?.type) {
                1 -> {
                    val drawable = DrawableCreator.Builder()
                        .setGradientColor(
                            ColorUtils.getColor(R.color.color_FEF8F6),
                            ColorUtils.getColor(R.color.white)
                        ).setGradientAngle(45)
                        .build()
                    binding.rlBg.background = drawable
                    binding.ivIcon.setImageResource(R.mipmap.icon_employees_should_turn_in)
                }

                2 -> {
                    val drawable = DrawableCreator.Builder()
                        .setGradientColor(
                            ColorUtils.getColor(R.color.color_FFFCF5),
                            ColorUtils.getColor(R.color.white)
                        ).setGradientAngle(45)
                        .build()
                    binding.rlBg.background = drawable
                    binding.ivIcon.setImageResource(R.mipmap.icon_details)
                }

                3 -> {
                    val drawable = DrawableCreator.Builder()
                        .setGradientColor(
                            ColorUtils.getColor(R.color.color_FEF8F6),
                            ColorUtils.getColor(R.color.white)
                        ).setGradientAngle(45)
                        .build()
                    binding.rlBg.background = drawable
                    binding.ivIcon.setImageResource(R.mipmap.icon_exception_document)
                }

                4 -> {
                    val drawable = DrawableCreator.Builder()
                        .setGradientColor(
                            ColorUtils.getColor(R.color.color_E5F8F2),
                            ColorUtils.getColor(R.color.white)
                        ).setGradientAngle(45)
                        .build()
                    binding.rlBg.background = drawable
                    binding.ivIcon.setImageResource(R.mipmap.icon_accounting)
                }
            }
        }
    }

    class ItemViewHolder(val binding: ItemSubmiteBillChildBinding) :
        ViewHolder(binding.root) {

        override fun bind(
            item: SubmitBillEntity,
            onItemClickListener: (WaitSubmitBillItem) -> Unit
        ) {
            // A null data gives an empty name instead of a null text.
            binding.tvName.text = item.data?.name ?: ""
            binding.tvTotal.text = "¥${item.data?.total.toStringSafety(DecimalConfigManager.DIT_AMOUNT)}"
            binding.tvQty.text = "${item.data?.count}笔"
            // The listener is replaced on every bind, so it always refers to the entity now shown.
            // The throttle wrapper limits rapid repeat taps. When data is null, a new default
            // WaitSubmitBillItem is passed, so the callback never receives null.
            binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                onItemClickListener(item.data ?: WaitSubmitBillItem())
            })
        }
    }
}

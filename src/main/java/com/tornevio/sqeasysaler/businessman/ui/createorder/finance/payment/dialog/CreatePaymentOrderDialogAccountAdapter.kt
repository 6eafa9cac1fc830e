/*
 * Shows payment accounts in a grid, either as compact selectable tiles or as full-width rows with
 * an amount and auto-fill and clear controls, chosen per item by Account.viewType. The list is fed
 * through ListAdapter submission, getItemViewType picks the holder type, and each holder turns
 * taps into ActionType values passed to onItemClickListener. The adapter keeps no selection or
 * amount state of its own: the caller reads the action, changes its Account data and submits
 * again. It must be attached to a RecyclerView that uses a GridLayoutManager, because the span
 * lookup is installed on attach.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.finance.payment.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemPopupWindowCreateCarSaleOrderAccountBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemPopupWindowCreateOrderAccountSingleBinding
import com.tornevio.sqeasysaler.businessman.model.rv.Account
import com.noober.background.drawable.DrawableCreator

class CreatePaymentOrderDialogAccountAdapter :
    ListAdapter<Account, CreatePaymentOrderDialogAccountAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Account>() {
            // Identity relies on Account equality, so how Account defines equals decides which
            // rows DiffUtil treats as moved or replaced.
            override fun areItemsTheSame(oldItem: Account, newItem: Account): Boolean {
                return oldItem == newItem
            }

            // Returning false marks every item kept between two submitted lists as changed, so
            // each submission rebinds all of them and refreshes selection and amounts even when
            // equality says nothing differs.
            override fun areContentsTheSame(oldItem: Account, newItem: Account): Boolean {
                return false
            }
        }

        const val VIEW_TYPE_SINGLE = 0

        const val VIEW_TYPE_MORE = 1
    }

    /**
     * Each holder captures this lambda when it is bound, so replacing it later only reaches rows
     * that are bound again afterwards.
     */
    var onItemClickListener: (actionType: ActionType) -> Unit = {}

    open class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    class MoreViewHolder(binding: ItemPopupWindowCreateCarSaleOrderAccountBinding) :
        ViewHolder(binding) {
        fun bind(item: Account, function: (actionType: ActionType) -> Unit) {
            val binding = this.binding as ItemPopupWindowCreateCarSaleOrderAccountBinding
            // Branches are tried in order and the first substring found in the name wins, so a
            // name containing both the bank and card substrings still gets the bank card icon, and
            // a null name falls through to the money icon.
            when {
                item.name?.contains("现金") ?: false -> {
                    binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_cash)
                }
                item.name?.contains("银行") ?: false -> {
                    binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_bank_card)
                }
                item.name?.contains("卡") ?: false -> {
                    binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_bank_card)
                }

                item.name?.contains("支付宝") ?: false -> {
                    binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_alipay)
                }
                item.name?.contains("微信") ?: false -> {
                    binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_wechat)
                }
                else -> {
                    binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_money)
                }

            }
            binding.tvAccountName.setText(item.name)
            binding.tvAccountMoney.setText(item.money.toStringSafety(DecimalConfigManager.DIT_AMOUNT))
            // bindingAdapterPosition is read when the tap happens, not when the row is bound, so
            // the reported position follows later moves.
            binding.tvAutoFill.setOnClickListener {
                function.invoke(ActionType.AutoInputAction(item, bindingAdapterPosition))
            }
            binding.root.setOnClickListener {
                function.invoke(ActionType.InputAction(item, bindingAdapterPosition))
            }
            // Only the clear control is wrapped in ThrottleOnClickListener; the auto-fill and row
            // taps are passed on directly.
            binding.ivClear.setOnClickListener(ThrottleOnClickListener {
                function.invoke(ActionType.ClearAction(item, bindingAdapterPosition))
            })
        }
    }

    class SingleViewHolder(binding: ItemPopupWindowCreateOrderAccountSingleBinding) :
        ViewHolder(binding) {
        /**
         * Both backgrounds are built once per holder and then reused on every bind, so they are
         * not rebuilt for each row.
         */
        private val selectBackground =
            DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(10f).toFloat())
                .setSolidColor(ColorUtils.string2Int("#28c7bb")).build()

        private val unselectBackground =
            DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(10f).toFloat())
                .setSolidColor(ColorUtils.string2Int("#EDEDED")).build()

        fun bind(item: Account, function: (actionType: ActionType) -> Unit) {
            val binding = this.binding as ItemPopupWindowCreateOrderAccountSingleBinding
            when {
                item.name?.contains("现金") ?: false -> {
                    binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_cash)
                }
                item.name?.contains("银行") ?: false -> {
                    binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_bank_card)
                }
                item.name?.contains("卡") ?: false -> {
                    binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_bank_card)
                }

                item.name?.contains("支付宝") ?: false -> {
                    binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_alipay)
                }
                item.name?.contains("微信") ?: false -> {
                    binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_wechat)
                }
                else -> {
                    binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_money)
                }

            }
            binding.tvAccountName.setText(item.name)
            // The tile shows whatever isSelect says on the item; choosing one tile only changes
            // the display once the caller updates the items and submits them again.
            binding.llBg.setBackground(if (item.isSelect) selectBackground else unselectBackground)
            binding.root.setOnClickListener {
                function.invoke(ActionType.SingleAction(item, bindingAdapterPosition))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any view type other than VIEW_TYPE_MORE, including values outside the two constants,
        // gets the single tile layout.
        val viewHolder = if (viewType == VIEW_TYPE_MORE) {
            val binding =
                ItemPopupWindowCreateCarSaleOrderAccountBinding.inflate(layoutInflater, parent, false)
            CreatePaymentOrderDialogAccountAdapter.MoreViewHolder(binding)
        } else {
            val binding =
                ItemPopupWindowCreateOrderAccountSingleBinding.inflate(layoutInflater, parent, false)
            CreatePaymentOrderDialogAccountAdapter.SingleViewHolder(binding)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // onCreateViewHolder only ever builds these two subclasses, so one of the branches always
        // binds the row.
        if (holder is SingleViewHolder) {
            val item = getItem(position)
            holder.bind(item, onItemClickListener)
        } else if (holder is MoreViewHolder) {
            val item = getItem(position)
            holder.bind(item, onItemClickListener)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // The cast throws if the RecyclerView uses any other layout manager, so the grid layout
        // must be set before the adapter is attached.
        val layoutManager = recyclerView.layoutManager as GridLayoutManager
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // A VIEW_TYPE_MORE row takes 3 spans and any other row takes 1; in a grid of 3
                // spans, for example, three single tiles share a line and a more row fills one by
                // itself.
                return when (getItemViewType(position)) {
                    VIEW_TYPE_MORE -> 3 // MoreViewHolder 的类型返回 3 表示占据三列
                    else -> 1 // SingleViewHolder 的类型返回 1 表示占据一列
                }
            }
        }
    }


    /**
     * position is the holder's adapter position when tapped and can be RecyclerView.NO_POSITION
     * (-1) if the row has just been removed, so check it before using it as an index. account is
     * the item bound at that time.
     */
    sealed class ActionType(val account: Account, val position: Int) {
        class AutoInputAction(account: Account, position: Int) : ActionType(account, position)
        class InputAction(account: Account, position: Int) : ActionType(account, position)
        class ClearAction(account: Account, position: Int) : ActionType(account, position)
        class SingleAction(account: Account, position: Int) : ActionType(account, position)
    }
}

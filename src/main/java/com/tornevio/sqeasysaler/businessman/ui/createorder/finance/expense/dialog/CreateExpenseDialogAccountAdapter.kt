/*
 * Shows payment accounts in a grid as two kinds of rows and reports taps on them through one
 * callback. Each Account's viewType picks the row: a compact single row with a selected or
 * unselected background, or a wider row showing the amount with auto-fill and clear controls. Both
 * row kinds pick the same icon from keywords in the account name. Every tap becomes an ActionType
 * carrying the account and its current adapter position and is passed to onItemClickListener. The
 * RecyclerView must already use a GridLayoutManager when this adapter is attached.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.finance.expense.dialog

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

class CreateExpenseDialogAccountAdapter  :
    ListAdapter<Account, CreateExpenseDialogAccountAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Each subclass carries the tapped account and its position at tap time. SingleAction comes
     * from single rows. AutoInputAction, InputAction and ClearAction come from the wider rows.
     */
    sealed class ActionType(val account: Account, val position: Int) {
        class AutoInputAction(account: Account, position: Int) : ActionType(account, position)
        class InputAction(account: Account, position: Int) : ActionType(account, position)
        class ClearAction(account: Account, position: Int) : ActionType(account, position)
        class SingleAction(account: Account, position: Int) : ActionType(account, position)
    }

    companion object {
        const val VIEW_TYPE_SINGLE = 0
        const val VIEW_TYPE_MORE = 1
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Account>() {
            // Matching uses Account equality, so an account whose equality changes between lists
            // counts as a new item rather than an updated one.
            override fun areItemsTheSame(oldItem: Account, newItem: Account) =
                oldItem == newItem

            // Returning false means an item kept across submitList is always reported as changed
            // and gets bound again. That refreshes its selection or amount even when the same
            // instance was changed in place.
            override fun areContentsTheSame(oldItem: Account, newItem: Account) = false
        }
    }

    /**
     * The default does nothing, so taps are dropped until the owner assigns a handler.
     */
    var onItemClickListener: (actionType: ActionType) -> Unit = { _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than VIEW_TYPE_MORE, including unknown values, gets the single
        // layout.
        val holder: ViewHolder =
            if (viewType == VIEW_TYPE_MORE) {
                val binding =
                    ItemPopupWindowCreateCarSaleOrderAccountBinding.inflate(inflater, parent, false)
                MoreViewHolder(binding)
            } else {
                val binding =
                    ItemPopupWindowCreateOrderAccountSingleBinding.inflate(inflater, parent, false)
                SingleViewHolder(binding)
            }
        return holder
    }

    /**
     * The holder's runtime class picks which bind runs. A holder of neither subclass is left
     * unbound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is SingleViewHolder) {
            holder.bind(getItem(position), onItemClickListener)
        } else if (holder is MoreViewHolder) {
            holder.bind(getItem(position), onItemClickListener)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The row kind comes from the data itself, so callers choose the layout by setting
        // viewType on each Account.
        return getItem(position).viewType
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // The cast throws if the RecyclerView has no layout manager or uses another kind, so a
        // GridLayoutManager must be set before attaching.
        val layoutManager = recyclerView.layoutManager as GridLayoutManager
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // A wider row takes 3 spans and a single row takes 1. With a span count of 3, a
                // wider row fills a whole line and three single rows share one line.
                return if (getItemViewType(position) == VIEW_TYPE_MORE) {
                    3
                } else {
                    1
                }
            }
        }
    }

    /**
     * This holds the common binding type so one adapter can serve both layouts. Each subclass
     * casts it back to its own binding.
     */
    open class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    class SingleViewHolder(binding: ItemPopupWindowCreateOrderAccountSingleBinding) :
        ViewHolder(binding) {

        /**
         * Each holder builds its own pair of drawables once, with 10dp corners, and swaps them on
         * bind instead of allocating on every bind.
         */
        private val selectBackground = DrawableCreator.Builder()
            .setCornersRadius(SizeUtils.dp2px(10f))
            .setSolidColor(ColorUtils.string2Int("#28c7bb"))
            .build()

        private val unselectBackground = DrawableCreator.Builder()
            .setCornersRadius(SizeUtils.dp2px(10f))
            .setSolidColor(ColorUtils.string2Int("#EDEDED"))
            .build()

        fun bind(item: Account, onItemClickListener: (actionType: ActionType) -> Unit) {
            val binding = binding as ItemPopupWindowCreateOrderAccountSingleBinding
            // The first matching keyword wins, so the order of the branches decides the icon when
            // a name has several keywords. A null name is treated as empty and gets the money
            // icon.
            when {
                (item.name ?: "").contains("现金") -> {
                    binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_cash)
                }
                (item.name ?: "").contains("银行") -> {
                    binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_bank_card)
                }
                (item.name ?: "").contains("卡") -> {
                    binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_bank_card)
                }
                (item.name ?: "").contains("支付宝") -> {
                    binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_alipay)
                }
                (item.name ?: "").contains("微信") -> {
                    binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_wechat)
                }
                else -> {
                    binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_money)
                }
            }

            binding.tvAccountName.text = item.name

            // The background reflects only item.isSelect. Changing the selection needs a new bind,
            // which the always-false content check provides on submitList.
            binding.llBg.background = if (item.isSelect) selectBackground else unselectBackground

            binding.root.setOnClickListener {
                onItemClickListener(
                    ActionType.SingleAction(
                        account = item,
                        position = bindingAdapterPosition
                    )
                )
            }
        }
    }

    class MoreViewHolder(binding: ItemPopupWindowCreateCarSaleOrderAccountBinding) :
        ViewHolder(binding) {
        fun bind(item: Account, onItemClickListener: (actionType: ActionType) -> Unit) {
            val binding = binding as ItemPopupWindowCreateCarSaleOrderAccountBinding
            // This repeats the single row's keyword order, so both row kinds show the same icon
            // for the same name.
            when {
                (item.name ?: "").contains("现金") -> {
                    binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_cash)
                }
                (item.name ?: "").contains("银行") -> {
                    binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_bank_card)
                }
                (item.name ?: "").contains("卡") -> {
                    binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_bank_card)
                }
                (item.name ?: "").contains("支付宝") -> {
                    binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_alipay)
                }
                (item.name ?: "").contains("微信") -> {
                    binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_wechat)
                }
                else -> {
                    binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_money)
                }
            }

            binding.tvAccountName.text = item.name
            // The amount is formatted with the precision setting DecimalConfigManager.DIT_AMOUNT,
            // not with a fixed number of digits.
            binding.tvAccountMoney.text = item.money.toStringSafety(
                DecimalConfigManager.DIT_AMOUNT,
            )

            // Listeners are set again on every bind so that they capture the account currently
            // shown. Without this, a recycled holder would report a stale account.
            binding.tvAutoFill.setOnClickListener {
                onItemClickListener(
                    ActionType.AutoInputAction(
                        account = item,
                        position = bindingAdapterPosition
                    )
                )
            }
            binding.root.setOnClickListener {
                onItemClickListener(
                    ActionType.InputAction(
                        account = item,
                        position = bindingAdapterPosition
                    )
                )
            }
            // Only the clear action is throttled. Auto-fill and input taps reach the callback
            // every time.
            binding.ivClear.setOnClickListener(ThrottleOnClickListener {
                onItemClickListener(
                    ActionType.ClearAction(
                        account = item,
                        position = bindingAdapterPosition
                    )
                )
            })

        }
    }

}

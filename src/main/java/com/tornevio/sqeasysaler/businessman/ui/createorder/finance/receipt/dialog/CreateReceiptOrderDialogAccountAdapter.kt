/*
 * Shows a grid of funds accounts for a receipt-order dialog and reports taps on them through one
 * callback. Each Account's viewType selects its layout. Wide rows show an amount with auto-fill
 * and clear buttons, and single-cell rows show only a name and a selected background.
 * onAttachedToRecyclerView makes wide rows span three grid columns. The diff callback never
 * reports contents as unchanged, so after each submitList every retained row is rebound with the
 * new selection or amount. Callers set onItemClickListener and resubmit the updated list in
 * response to the ActionType they receive.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.finance.receipt.dialog

import android.annotation.SuppressLint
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

class CreateReceiptOrderDialogAccountAdapter :
    ListAdapter<Account, CreateReceiptOrderDialogAccountAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * 内容始终视为已更改, 每次提交数据都会重新绑定子项
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Account>() {
            override fun areItemsTheSame(
                oldItem: Account,
                newItem: Account
            ): Boolean {
                // Rows are matched by equals, so an item replaced by a copy that is not equal is
                // treated as a removal plus an insertion rather than an update.
                return oldItem == newItem
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Account, newItem: Account): Boolean {
                // Returning false makes RecyclerView rebind every matched row, so a change to
                // isSelect or money shows even when the same Account instance was changed in
                // place.
                return false
            }
        }

        /**
         * 单独一个资金账户子项
         */
        const val VIEW_TYPE_SINGLE = 0

        /**
         * 带金额的资金账户子项
         */
        const val VIEW_TYPE_MORE = 1
    }


    /**
     * 不同布局触发的子项的事件
     */
    sealed class ActionType(val account: Account, val position: Int) {

        /**
         * 自动填充
         */
        class AutoInputAction(account: Account, position: Int) :
            ActionType(account, position)

        /**
         * 重新输入
         */
        class InputAction(account: Account, position: Int) : ActionType(account, position)

        /**
         * 清除
         */
        class ClearAction(account: Account, position: Int) : ActionType(account, position)

        /**
         * Only SingleViewHolder emits this action, while the other three come from MoreViewHolder.
         */
        class SingleAction(account: Account, position: Int) : ActionType(account, position)
    }

    /**
     * 子项事件触发回调
     */
    var onItemClickListener: (ActionType) -> Unit = {}

    /**
     * 基础ViewHolder
     */
    open class ViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Only VIEW_TYPE_MORE gets the wide layout, and every other value, including unexpected ones,
     * falls back to the single layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_MORE) {
            val inflate = ItemPopupWindowCreateCarSaleOrderAccountBinding.inflate(
                inflater,
                parent,
                false
            )
            MoreViewHolder(inflate)
        } else {
            val inflate = ItemPopupWindowCreateOrderAccountSingleBinding.inflate(
                inflater,
                parent,
                false
            )
            SingleViewHolder(inflate)
        }
    }

    /**
     * The when needs no else branch because onCreateViewHolder only ever creates these two holder
     * types.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is SingleViewHolder -> holder.bind(getItem(position), onItemClickListener)
            is MoreViewHolder -> holder.bind(getItem(position), onItemClickListener)
        }
    }

    /**
     * The layout is decided by the item itself, so the same Account keeps its row type wherever it
     * appears in the list.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    /**
     * 要求使用 GridLayoutManager
     * - VIEW_TYPE_MORE 的 View 占 3 个跨度
     * - 其余的 View 占 1 个跨度
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // The cast throws if the RecyclerView has no layout manager or a non-grid one, so a
        // GridLayoutManager must be set before this adapter is attached.
        val layoutManager = recyclerView.layoutManager as GridLayoutManager
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (getItemViewType(position) == VIEW_TYPE_MORE) {
                    // With a span count of 3, a wide row fills a whole line and single rows sit
                    // three per line. With another span count, 3 no longer means a full line.
                    3
                } else {
                    1
                }
            }
        }
    }

    /**
     * 大账户以及特殊的利用资金账户填充数据的账户的显示
     */
    class MoreViewHolder(binding: ItemPopupWindowCreateCarSaleOrderAccountBinding) :
        ViewHolder(binding) {

        fun bind(
            item: Account,
            onItemClickListener: (ActionType) -> Unit
        ) {
            // The cast lets the following lines reach the views of this specific layout through
            // the base-class binding.
            binding as ItemPopupWindowCreateCarSaleOrderAccountBinding
            when {
                // Branches are checked in order and the first match wins, so a name containing
                // both "卡" and "支付宝" gets the bank card icon. A null name gets the fallback icon.
                item.name.orEmpty().contains("现金") -> {
                    (binding).ivPayMethod.setImageResource(R.mipmap.icon_payee_cash)
                }
                item.name.orEmpty().contains("银行") -> {
                    (binding).ivPayMethod.setImageResource(R.mipmap.icon_payee_bank_card)
                }
                item.name.orEmpty().contains("卡") -> {
                    (binding).ivPayMethod.setImageResource(R.mipmap.icon_payee_bank_card)
                }
                item.name.orEmpty().contains("支付宝") -> {
                    (binding).ivPayMethod.setImageResource(R.mipmap.icon_payee_alipay)
                }
                item.name.orEmpty().contains("微信") -> {
                    (binding).ivPayMethod.setImageResource(R.mipmap.icon_payee_wechat)
                }
                else -> {
                    (binding).ivPayMethod.setImageResource(R.mipmap.icon_payee_money)
                }
            }
            (binding).tvAccountName.text = item.name
            (binding).tvAccountMoney.text = item.money.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
            (binding).tvAutoFill.setOnClickListener {
                // bindingAdapterPosition is read when the tap happens, not at bind time, so it
                // reflects moves made after binding. It is RecyclerView.NO_POSITION if the row is
                // no longer bound to the adapter.
                onItemClickListener.invoke(
                    ActionType.AutoInputAction(
                        item,
                        bindingAdapterPosition
                    )
                )
            }
            (binding).root.setOnClickListener {
                // The root listener receives taps anywhere on the row that are not taken by the
                // auto-fill or clear views.
                onItemClickListener.invoke(
                    ActionType.InputAction(
                        item,
                        bindingAdapterPosition
                    )
                )
            }
            (binding).ivClear.setOnClickListener(ThrottleOnClickListener {
                // Unlike the other two listeners on this row, the clear tap is wrapped in
                // ThrottleOnClickListener.
                onItemClickListener.invoke(
                    ActionType.ClearAction(
                        item,
                        bindingAdapterPosition
                    )
                )
            })
        }

    }

    /**
     * 单一长度的特殊分类账户的显示
     */
    class SingleViewHolder(binding: ItemPopupWindowCreateOrderAccountSingleBinding) :
        ViewHolder(binding) {
        /**
         * Both drawables are built once per holder and reused on every bind. The 10dp radius is
         * converted to pixels for the device's density.
         */
        private val selectBackground = DrawableCreator.Builder()
            .setCornersRadius(SizeUtils.dp2px(10f).toFloat())
            .setSolidColor(ColorUtils.string2Int("#28c7bb"))
            .build()
        private val unselectBackground = DrawableCreator.Builder()
            .setCornersRadius(SizeUtils.dp2px(10f).toFloat())
            .setSolidColor(ColorUtils.string2Int("#EDEDED"))
            .build()


        fun bind(
            item: Account,
            onItemClickListener: (ActionType) -> Unit
        ) {
            // The cast lets the following lines reach the views of the single layout through the
            // base-class binding.
            binding as ItemPopupWindowCreateOrderAccountSingleBinding
            when {
                // This uses the same first-match keyword order as MoreViewHolder, so both row
                // types choose icons identically.
                item.name.orEmpty().contains("现金") -> {
                    (binding).ivPayMethod.setImageResource(R.mipmap.icon_payee_cash)
                }
                item.name.orEmpty().contains("银行") -> {
                    (binding).ivPayMethod.setImageResource(R.mipmap.icon_payee_bank_card)
                }
                item.name.orEmpty().contains("卡") -> {
                    (binding).ivPayMethod.setImageResource(R.mipmap.icon_payee_bank_card)
                }
                item.name.orEmpty().contains("支付宝") -> {
                    (binding).ivPayMethod.setImageResource(R.mipmap.icon_payee_alipay)
                }
                item.name.orEmpty().contains("微信") -> {
                    (binding).ivPayMethod.setImageResource(R.mipmap.icon_payee_wechat)
                }
                else -> {
                    (binding).ivPayMethod.setImageResource(R.mipmap.icon_payee_money)
                }
            }
            (binding).tvAccountName.text = item.name
            (binding).llBg.background =
                if (item.isSelect) selectBackground else unselectBackground
            (binding).root.setOnClickListener {
                // Tapping does not change isSelect here. The listener must update the items and
                // resubmit them, and the always-false content check then rebinds every row with
                // its new background.
                onItemClickListener.invoke(
                    ActionType.SingleAction(
                        item,
                        bindingAdapterPosition
                    )
                )
            }
        }

    }
}

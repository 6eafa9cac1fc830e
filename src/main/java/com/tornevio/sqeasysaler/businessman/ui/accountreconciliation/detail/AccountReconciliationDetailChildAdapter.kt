/*
 * Displays the rows of one reconciliation detail in a RecyclerView list, where each row is either
 * a product line or a payment-account line. getItemViewType passes the item's viewType on to
 * onCreateViewHolder, which inflates the matching layout and wraps it in ProductViewHolder or
 * AccountViewHolder. onBindViewHolder then calls the bind method that each holder overrides. The
 * holders keep no state beyond their binding, and all text and icons come from the item and
 * resources at bind time.
 */
package com.tornevio.sqeasysaler.businessman.ui.accountreconciliation.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemAccountReconciliationDetailChildAccountBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemAccountReconciliationDetailChildProductBinding
import com.tornevio.sqeasysaler.businessman.model.rv.GetAccountReconciliationDetailChildContent

class AccountReconciliationDetailChildAdapter :
    ListAdapter<GetAccountReconciliationDetailChildContent, AccountReconciliationDetailChildAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Both checks use full equality, so DiffUtil treats an item with any changed field as a
         * different item and removes and inserts it instead of updating it in place.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<GetAccountReconciliationDetailChildContent> =
            object : DiffUtil.ItemCallback<GetAccountReconciliationDetailChildContent>() {
                override fun areItemsTheSame(
                    oldItem: GetAccountReconciliationDetailChildContent,
                    newItem: GetAccountReconciliationDetailChildContent
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: GetAccountReconciliationDetailChildContent,
                    newItem: GetAccountReconciliationDetailChildContent
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }

    /**
     * The viewType picks the layout: 0 gives a product row, and every other value gives an account
     * row.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            0 -> {
                val binding =
                    ItemAccountReconciliationDetailChildProductBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ProductViewHolder(binding)
            }
            else -> {
                val binding =
                    ItemAccountReconciliationDetailChildAccountBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                AccountViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * This common base lets the adapter hold both row types. Its bind does nothing, so a holder
     * that doesn't override it shows its layout unfilled.
     */
    open class ViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        open fun bind(item: GetAccountReconciliationDetailChildContent) {
        }
    }

    class ProductViewHolder(private val binding: ItemAccountReconciliationDetailChildProductBinding) :
        ViewHolder(binding) {
        override fun bind(item: GetAccountReconciliationDetailChildContent) = binding.run {
            val stringBuilder = StringBuilder()
            // Rows are numbered from 1 by their position in the adapter, counting earlier rows of
            // either type. For example, position 0 gives "1", then the punctuation string, then
            // the product name.
            stringBuilder.append(absoluteAdapterPosition + 1)
                .append(StringUtils.getString(R.string.position_punctuation))
                .append(item.pTypeName)

            // The barcode is added in parentheses only when it is non-empty, so a null or empty
            // barcode leaves just the numbered name.
            if (!item.barcode.isNullOrEmpty()) {
                stringBuilder.append("(" + item.barcode + ")")
            }
            tvName.text = stringBuilder
            // Holders are reused, so all three labels are hidden first. Otherwise a label from an
            // earlier item would stay visible. A saleType other than 0, 1 or 2 leaves all three
            // hidden.
            tvLabelSell.visibility = View.GONE
            tvLabelQuit.visibility = View.GONE
            tvLabelExchange.visibility = View.GONE
            when (item.saleType) {
                0 -> tvLabelSell.visibility = View.VISIBLE
                1 -> tvLabelQuit.visibility = View.VISIBLE
                2 -> tvLabelExchange.visibility = View.VISIBLE
            }
            // Builds "symbol price × qty unit = symbol total", formatting each number to its
            // configured decimals. The total is wrapped in a colored font tag and the item's
            // status text is appended; setHtmlText renders the tag as markup.
            val priceBuilder = StringBuilder(StringUtils.getString(R.string.person_coin_symbol))
                .append(item.uDiscountPrice.toStringSafety(DecimalConfigManager.DIT_PRICE))
                .append(" × ").append(
                    item.uQty.toStringSafety(
                        DecimalConfigManager.DIT_QTY
                    )
                )
                .append(item.unitName).append(" = ").append(
                    " <font color='#28c7bb'>" + StringUtils.getString(R.string.person_coin_symbol) + item.uDiscountTotal.toStringSafety(
                        DecimalConfigManager.DIT_AMOUNT
                    ) + "</font>"
                ).append(item.getPTypeStatus())
            tvStandard.setHtmlText(priceBuilder.toString())
        }

    }

    class AccountViewHolder(private val binding: ItemAccountReconciliationDetailChildAccountBinding) :
        ViewHolder(binding) {
        override fun bind(item: GetAccountReconciliationDetailChildContent) = binding.run {
            // The icon comes from the first substring found in the account name, checked in this
            // order. A null name, or one containing none of them, gets the generic money icon.
            when {
                item.accountName?.contains("现金") == true -> binding.ivPayMethod.setImageResource(
                    R.mipmap.icon_payee_cash
                )
                item.accountName?.contains("银行") == true -> binding.ivPayMethod.setImageResource(
                    R.mipmap.icon_payee_bank_card
                )
                item.accountName?.contains("卡") == true -> binding.ivPayMethod.setImageResource(
                    R.mipmap.icon_payee_bank_card
                )
                item.accountName?.contains("支付宝") == true -> binding.ivPayMethod.setImageResource(
                    R.mipmap.icon_payee_alipay
                )
                item.accountName?.contains("微信") == true -> binding.ivPayMethod.setImageResource(
                    R.mipmap.icon_payee_wechat
                )
                else -> binding.ivPayMethod.setImageResource(R.mipmap.icon_payee_money)
            }
            // A null account name shows as empty text.
            binding.tvAccountName.text = item.accountName ?: ""
            binding.tvAccountMoney.text =
                item.total.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
        }

    }
}

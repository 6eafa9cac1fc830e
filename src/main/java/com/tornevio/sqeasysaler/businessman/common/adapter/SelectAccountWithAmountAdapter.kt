/*
 * Shows a list of accounts, each with a name and an editable amount, and lets the user change an
 * amount through one shared number keyboard. The adapter passes that keyboard, the negative and
 * maximum limits and the decimal count into every holder's bind. Tapping an amount first calls
 * onClickListener, then opens the keyboard. On confirm the holder writes the new value into the
 * Account object itself, refreshes the text and colour, and reports the item through
 * onDataChangedListener.
 */
package com.tornevio.sqeasysaler.businessman.common.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.keyBoard.NumberKeyBoardView
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemSelectAccountWithAmontBinding
import com.tornevio.sqeasysaler.businessman.model.rv.Account
import java.math.BigDecimal

class SelectAccountWithAmountAdapter(
    context: Context,
    private val inputNegative: Boolean,
    private val inputMaxValue: BigDecimal?
) :
    ListAdapter<Account, SelectAccountWithAmountAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Called after each confirmed keyboard input with the account whose money was just replaced;
     * the default does nothing.
     */
    var onDataChangedListener: (client: Account) -> Unit = {}

    /**
     * Runs on every tap on an amount, before the keyboard is shown.
     */
    var onClickListener: () -> Unit = {}

    /**
     * One keyboard serves all rows; it is created on the first bind, because onBindViewHolder
     * reads it to pass it on, and unsynchronized lazy mode assumes access from the main thread
     * only.
     */
    private val keyBoardView by lazy(LazyThreadSafetyMode.NONE) {
        NumberKeyBoardView(context)
    }

    /**
     * The decimal count is read once, when the adapter is built, and used for every row's
     * formatting.
     */
    private val ditAmount = DecimalConfigManager.DIT_AMOUNT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSelectAccountWithAmontBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    @SuppressLint("SetTextI18n", "StringFormatInvalid", "StringFormatMatches")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(
            getItem(position),
            onDataChangedListener,
            onClickListener,
            inputNegative,
            inputMaxValue,
            keyBoardView,
            ditAmount
        )
    }

    class ViewHolder(val binding: ItemSelectAccountWithAmontBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("StringFormatInvalid", "SetTextI18n")
        fun bind(
            item: Account,
            onDataChangedListener: (client: Account) -> Unit,
            onClickListener: () -> Unit,
            inputNegative: Boolean,
            inputMaxValue: BigDecimal?,
            keyBoardView: NumberKeyBoardView,
            ditAmount: Int
        ) {
            binding.tvAccountName.text = item.name ?: ""
            setAmount(item, ditAmount)
            binding.tvMoney.setOnClickListenerWithShadow(ThrottleOnClickListener {
                onClickListener()
                // With no inputMaxValue the cap falls back to 999999999. The result listener
                // replaces item.money before calling setAmount, so text and colour reflect the new
                // value.
                keyBoardView.showKeyBoardView(
                    0,
                    value = item.money,
                    title = "金额",
                    negativeTips = "不允许输入负数",
                    allowInputNegative = inputNegative,
                    maxValue = inputMaxValue ?: BigDecimal(999999999),
                    onInputResultListener = { newValue, _ ->
                        item.money = newValue
                        binding.tvMoney.text = item.money.toStringSafety(ditAmount)
                        setAmount(item, ditAmount)
                        onDataChangedListener(item)
                    }
                )
            })
        }

        /**
         * Amounts strictly above zero use the darker colour, while zero and negatives use grey;
         * for example 0 shows grey and 0.01 shows dark.
         */
        fun setAmount(item: Account, ditAmount: Int) {
            binding.tvMoney.text = item.money.toStringSafety(ditAmount)
            if (item.money > BigDecimal.ZERO) {
                binding.tvMoney.setTextColor(ColorUtils.getColor(R.color.color_333333))
            } else {
                binding.tvMoney.setTextColor(ColorUtils.getColor(R.color.color_999999))
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<Account> =
            object : DiffUtil.ItemCallback<Account>() {
                override fun areItemsTheSame(
                    oldItem: Account,
                    newItem: Account,
                ): Boolean {
                    // Both checks use the same equality, so any change to an account's fields
                    // makes the diff treat it as a different item.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: Account,
                    newItem: Account,
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}

/*
 * Shows AccountEntity rows for an expense order, each with a name, an underlined amount and a
 * delete icon, and reports user edits through onDataChangeListener. submitListData wraps each
 * entity with a string key that DIFF_CALLBACK uses for identity, and onCreateViewHolder picks one
 * of two row layouts from type. The holders edit the amount on the entity in place through a
 * NumberKeyBoardView, then call the listener with the entity, its current adapter position and an
 * OperaType; nothing in this adapter resubmits the list afterwards.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.finance.expense

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.keyBoard.NumberKeyBoardView
import com.tornevio.modulemodel.VchType
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ItemCustomerExpenseOrderBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemInsideCustomerOrderBinding
import com.tornevio.sqeasysaler.businessman.model.entity.AccountEntity

class CreateExpenseOrderAdapter(
    var type: VchType
) : ListAdapter<CreateExpenseOrderAdapter.SelectAccountEntityAndKey, CreateExpenseOrderAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {

        /**
         * Identity rests only on the key, so a row whose amount or brand changed gets a different
         * key and is diffed as a removal plus an insertion rather than as a changed row.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SelectAccountEntityAndKey>() {

            override fun areItemsTheSame(
                oldItem: SelectAccountEntityAndKey,
                newItem: SelectAccountEntityAndKey
            ): Boolean = oldItem.key == newItem.key

            // Uses the data class equality of SelectAccountEntityAndKey, which compares both the
            // key and the wrapped AccountEntity.
            override fun areContentsTheSame(
                oldItem: SelectAccountEntityAndKey,
                newItem: SelectAccountEntityAndKey
            ): Boolean = oldItem == newItem
        }
    }


    /**
     * Receives the entity, the position read at click time and the kind of change; the default
     * does nothing, so clicks are ignored until a caller assigns it.
     */
    var onDataChangeListener: (AccountEntity, Int, OperaType) -> Unit = { _, _, _ -> }

    /**
     * A null list is submitted as empty, clearing the rows. For example, accountID 7, money 12.5
     * and brandID 3 give the key "7+12.5+3", assuming money prints as 12.5.
     */
    fun submitListData(list: List<AccountEntity>?) {
        var list = list ?: emptyList()
        // The key combines account, amount and brand, so changing any of them yields a new item
        submitList(list.map { SelectAccountEntityAndKey("${it.accountID}+${it.money}+${it.brandID}", it) })
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The layout follows the adapter-wide type, not viewType, so changing type later only
        // affects holders created afterwards; each bind casts binding to the layout its holder was
        // made with.
        return if (type == VchType.NBFYD) {
            val binding = ItemInsideCustomerOrderBinding.inflate(inflater, parent, false)
            InsideViewHolder(binding)
        } else {
            val binding = ItemCustomerExpenseOrderBinding.inflate(inflater, parent, false)
            CustomerViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onDataChangeListener)
    }

    open class ViewHolder(
        val binding: ViewDataBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * One keyboard per holder, built on first tap and reused across rebinds; NONE skips
         * locking, so it must only be touched from the main thread.
         */
        val keyBoardView by lazy(LazyThreadSafetyMode.NONE) { NumberKeyBoardView(binding.root.context) }

        open fun bind(
            item: SelectAccountEntityAndKey,
            onDataChangeListener: (AccountEntity, Int, OperaType) -> Unit = { _, _, _ -> }
        ) {

        }
    }

    /**
     * Row for the NBFYD voucher type: account name and a yen-prefixed amount, with no brand or
     * agreement fields.
     */
    class InsideViewHolder(
        binding: ItemInsideCustomerOrderBinding
    ) : ViewHolder(binding) {

        private val ditAmount = DecimalConfigManager.DIT_AMOUNT

        override fun bind(
            item: SelectAccountEntityAndKey,
            onDataChangeListener: (AccountEntity, Int, OperaType) -> Unit
        ) {
            (binding as ItemInsideCustomerOrderBinding).apply {

                tvAccountName.text = item.data.accountName
                // ditAmount, read once per holder from DecimalConfigManager, sets the decimal
                // places passed to toStringSafety.
                tvAccountBalance.setHtmlText("<u>¥${item.data.money.toStringSafety(ditAmount)}</u>")
                ivDelete.setOnClickListenerWithShadow(ThrottleOnClickListener {
                    // bindingAdapterPosition is read when the click happens, so it follows later
                    // moves; it is RecyclerView.NO_POSITION when the holder is no longer tied to
                    // the adapter.
                    onDataChangeListener(item.data, bindingAdapterPosition, OperaType.REMOVE)
                })

                // Negative input is refused with the given tip; the result overwrites money on the
                // same entity object held by the list item.
                tvAccountBalance.setOnClickListenerWithShadow(ThrottleOnClickListener {
                    keyBoardView.showKeyBoardView(
                        filedId = item.data.accountID,
                        title = "金额",
                        value = item.data.money,
                        negativeTips = "金额不能为负数",
                        allowInputNegative = false
                    ) { result, _ ->
                        item.data.money = result
                        // The row text is not redrawn here, so the shown amount only updates when
                        // the row is bound again.
                        onDataChangeListener(
                            item.data,
                            bindingAdapterPosition,
                            OperaType.UPDATE
                        )
                    }
                })
            }
        }
    }

    /**
     * Row for every other voucher type, adding a brand link and the redemption agreement name, and
     * showing the amount without a currency sign.
     */
    class CustomerViewHolder(
        binding: ItemCustomerExpenseOrderBinding
    ) : ViewHolder(binding) {

        private val ditAmount = DecimalConfigManager.DIT_AMOUNT

        override fun bind(
            item: SelectAccountEntityAndKey,
            onDataChangeListener: (AccountEntity, Int, OperaType) -> Unit
        ) {
            (binding as ItemCustomerExpenseOrderBinding).apply {
                // Redemption entries hide the brand link, though its click handler is still set
                // below.
                tvBrand.isVisible = !item.data.isRedemption
                tvAccountName.text = item.data.accountName
                tvRedemptionAgreementName.text = item.data.agreementName
                tvAccountBalance.setHtmlText("<u>${item.data.money.toStringSafety(ditAmount)}</u>")
                ivDelete.setOnClickListenerWithShadow(ThrottleOnClickListener {
                    onDataChangeListener(item.data, bindingAdapterPosition, OperaType.REMOVE)
                })


                // An empty brand name shows a fixed placeholder text in the placeholder color;
                // otherwise the brand name is shown in the brand color.
                if (item.data.brandName.isEmpty()) {
                    tvBrand.setHtmlText("<u>关联品牌</u>")
                    tvBrand.setTextColor(binding.root.context.getColor(R.color.color_B6B6B6))
                } else {
                    tvBrand.setHtmlText("<u>${item.data.brandName}</u>")
                    tvBrand.setTextColor(binding.root.context.getColor(R.color.color_25C7BA))
                }
                tvAccountBalance.setOnClickListenerWithShadow(ThrottleOnClickListener {
                    keyBoardView.showKeyBoardView(
                        filedId = item.data.accountID,
                        title = "金额",
                        value = item.data.money,
                        negativeTips = "金额不能为负数",
                        allowInputNegative = false
                    ) { result, _ ->
                        item.data.money = result
                        onDataChangeListener(
                            item.data,
                            bindingAdapterPosition,
                            OperaType.UPDATE
                        )
                    }
                })
                // Only sends BRAND with the entity; choosing and storing a brand is left to the
                // listener.
                tvBrand.setOnClickListenerWithShadow(ThrottleOnClickListener {
                    onDataChangeListener(item.data, bindingAdapterPosition, OperaType.BRAND)
                })
            }
        }
    }

    /**
     * REMOVE comes from the delete icon, UPDATE after a keyboard amount, and BRAND from the brand
     * link, which only CustomerViewHolder has.
     */
    enum class OperaType {

        REMOVE, UPDATE, BRAND
    }

    /**
     * Pairs an entity with the key built in submitListData so DiffUtil can tell rows apart.
     */
    data class SelectAccountEntityAndKey(
        val key: String, val data: AccountEntity
    )

}

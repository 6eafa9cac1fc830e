/*
 * Lists payment accounts, each row showing the account name and an underlined amount formatted to
 * DecimalConfigManager.DIT_AMOUNT decimals. Tapping the amount opens a number keyboard; the
 * confirmed value is written into the item in place, the row text is refreshed and
 * onDataChangedListener receives UPDATE. Tapping the remove icon opens a confirmation dialog, and
 * confirming reports REMOVE through the holder's removeListener wired in onCreateViewHolder. The
 * adapter never edits its own list; the listener's owner decides what to submit next.
 */
package com.tornevio.sqeasysaler.businessman.common.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.dialog.AlertDialog
import com.tornevio.modulecomponent.widget.keyBoard.NumberKeyBoardView
import com.tornevio.sqeasysaler.businessman.databinding.ItemAccountWithEditAmountBinding
import com.tornevio.sqeasysaler.businessman.model.entity.AccountEntity

import kotlin.LazyThreadSafetyMode

class AccountWithEditAmountAdapter(val fragment: Fragment) :
    ListAdapter<AccountEntity, AccountWithEditAmountAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Both checks use ==, so AccountEntity's equals alone decides whether a row is kept or
         * replaced. Because amounts are mutated on the same object, old and new lists can hold
         * equal items that DiffUtil will not rebind.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AccountEntity>() {
            override fun areItemsTheSame(
                oldItem: AccountEntity,
                newItem: AccountEntity
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: AccountEntity,
                newItem: AccountEntity
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Read once when the adapter is created and then passed to every bind.
     */
    private val ditAmount = DecimalConfigManager.DIT_AMOUNT

    /**
     * The default no-op lets bind and removal call it before any owner assigns one.
     */
    var onDataChangedListener: (AccountEntity, Type)->Unit = { _, _ -> }

    enum class Type { REMOVE, UPDATE }

    class ViewHolder(val binding: ItemAccountWithEditAmountBinding, val fragment: Fragment) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set in onCreateViewHolder to forward removals to the adapter's listener as REMOVE.
         */
        var removeListener:(AccountEntity)->Unit = {}
        /**
         * Created on the first amount tap and reused for every item this holder binds afterwards.
         */
        private val keyBoardView: NumberKeyBoardView by lazy(LazyThreadSafetyMode.NONE) {
            NumberKeyBoardView(binding.root.context)
        }
        /**
         * Click listeners are replaced on each bind, so a recycled holder always acts on its
         * current item.
         */
        fun bind(item: AccountEntity, onDataChangedListener: (AccountEntity, Type)->Unit, ditAmount: Int) {
            binding.tvAccountName.text = item.accountName
            binding.tvAccountMoney.setHtmlText("<u>${item.money.toStringSafety(ditAmount)}</u>")
            binding.tvAccountMoney.setOnClickListenerWithShadow(
                ThrottleOnClickListener {
                    // The keyboard opens on the item's current amount; its second callback
                    // argument is ignored.
                    keyBoardView.showKeyBoardView(
                        filedId = 0,
                        title = "本次结款",
                        value = item.money
                    ) { result, _ ->
                        item.money = result
                        // Refreshed directly because the in-place change may not trigger a rebind
                        // through DiffUtil.
                        binding.tvAccountMoney.setHtmlText("<u>${item.money.toStringSafety(ditAmount)}</u>")
                        onDataChangedListener(item, Type.UPDATE)
                    }
                }
            )
            binding.ivRemove.setOnClickListenerWithShadow(
                ThrottleOnClickListener { showTipsDialog(
                    positiveAction =
                    { removeListener(item) }
                ) }
            )
        }

        /**
         * The defaults supply the title and the deletion prompt; positiveAction is handed to the
         * dialog as its confirm action.
         */
        private fun showTipsDialog(title: String = "提示", content: String = "确定删除此支付账户吗？", positiveAction: ()->Unit) {
            AlertDialog(
                fragment = fragment,
                title = title,
                content = content,
                onlyOneBtn = true,
                positiveText = "确认",
                positiveAction = positiveAction
            ).apply {
                setPopupGravity(Gravity.CENTER)
                showPopupWindow()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ViewHolder(
        ItemAccountWithEditAmountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        fragment
    ).apply {
        // This lambda reads onDataChangedListener when a removal fires, so later reassignments
        // apply, whereas bind captures the value current at bind time.
        removeListener = { onDataChangedListener.invoke(it, Type.REMOVE) }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Passes the listener as it stands now; a holder keeps it until it is bound again.
        getItem(position).let { holder.bind(it, onDataChangedListener, ditAmount) }
    }

}

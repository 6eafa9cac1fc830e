/*
 * Shows a bottom popup where the user spreads a receivable total across settlement accounts and
 * attaches images before confirming a delivery change. showPopup stores the bill id, the total and
 * the attachments. If the account list is still empty it loads it over the network first, then
 * handleResult merges the given amounts into it and shows the window. Row actions from the adapter
 * change Account.money in place on the shared accountList, then refresh that row and the account
 * total text. Confirm runs checkAmount first; both confirm and close pass annex and accountList to
 * onAction before dismissing.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.delivery.changedelivery.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.fragment.BaseFragment
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.keyBoard.NumberKeyBoardView
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.`in`.Annex
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.uploadImg.UploadImgFragment
import com.tornevio.sqeasysaler.businessman.databinding.PopupWindowChangeOrderDeliveryBinding
import com.tornevio.sqeasysaler.businessman.model.entity.OrderAddAnnexEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetAccountListIn
import com.tornevio.sqeasysaler.businessman.model.rv.Account
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.todo.delivery.changedelivery.dialog.ChangeOrderDeliveryAdapter.ActionType

import java.math.BigDecimal

import kotlinx.coroutines.launch

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class ChangeOrderDeliveryDialog(private val fragment: BaseFragment) :
    BasePopupWindow(fragment) {
    /**
     * Bill id passed to the attachment screen; each showPopup call sets it.
     */
    private var billId: Int = 0
    private val loadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(fragment) }
    private val keyBoardView: NumberKeyBoardView by lazy(LazyThreadSafetyMode.NONE) { NumberKeyBoardView(fragment.requireContext()) }
    /**
     * Receives true from the confirm button, and only after checkAmount passes, or false from the
     * close icon; both calls wrap the dialog's own annex and accountList lists.
     */
    var onAction: (isConfirm: Boolean, dialogData: ChangeOrderDeliveryDialogEntity) -> Unit = { _, _ -> }
    private val adapter: ChangeOrderDeliveryAdapter by lazy(LazyThreadSafetyMode.NONE) { ChangeOrderDeliveryAdapter() }

    private var annex: List<Annex> = emptyList()

    /**
     * Receivable total for the current bill; its sign decides the validation, the auto-fill result
     * and the keyboard limits below.
     */
    private var pTypeAmountTotal = BigDecimal.ZERO

    /**
     * Loaded from the network only while empty, so later showPopup calls reuse the same Account
     * objects together with any money left on them.
     */
    private val accountList = mutableListOf<Account>()

    private val ditAmount = DecimalConfigManager.DIT_AMOUNT

    init {
        popupGravity = Gravity.BOTTOM
    }

    /**
     * Must come before the next init block, because Kotlin runs property initialisers and init
     * blocks in declaration order and setContentView reads binding.root.
     */
    private val binding = PopupWindowChangeOrderDeliveryBinding.inflate(LayoutInflater.from(fragment.context))

    init {
        setContentView(binding.root)
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.TOP_TO_BOTTOM.duration(100L))
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.BOTTOM_TO_TOP.duration(100L))
            .toShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        initView()
        initEvent()
    }

    private fun initView() {
        // Outside taps and back presses are ignored, so the popup closes only through the confirm
        // button or the close icon.
        setOutSideDismiss(false)
        setBackPressEnable(false)

        binding.rv.itemAnimator = null
        binding.rv.layoutManager = LinearLayoutManager(fragment.context)
        binding.rv.adapter = adapter

        binding.tvCreateOrder.setOnClickListenerWithShadow(ThrottleOnClickListener {
            if (checkAmount()) {
                onAction(true, getData())
                dismiss()
            }
        })
    }

    /**
     * Sums every account's money and rejects only when the receivable total is negative and the
     * sum lies further below zero than the total. Example: with a total of -100, accounts of -60
     * and -50 sum to -110, which is below -100, so a toast shows and false is returned; a sum of
     * -80 passes. A zero or positive total always passes.
     */
    private fun checkAmount(): Boolean {
        var accountTotal = 0.toBigDecimal()
        accountList.forEach {
            accountTotal = accountTotal.add(it.money)
        }

        return if (pTypeAmountTotal < BigDecimal.ZERO) {
            if (accountTotal < pTypeAmountTotal) {
                ToastUtils.show("账户合计不能超过应收合计")
                return false
            }
            return true
        } else {
            true
        }
    }

    private fun initEvent() {
        binding.ivClose.setOnClickListenerWithShadow {
            onAction(false, getData())
            dismiss()
        }

        // Each action changes the Account held in accountList in place, then refreshes that row by
        // position and rewrites the account total text.
        adapter.onItemClickListener = setOnItemClickListener@{ actionType ->
            if (actionType is ActionType.AutoInputAction) {
                var accountTotal = 0.toBigDecimal()
                accountList.forEach {
                    accountTotal = accountTotal.add(it.money)
                }

                // Auto-fill is refused once the absolute sum reaches the absolute total, for
                // example with a total of 100 and accounts summing to 100 or to -120.
                if (accountTotal.abs() >= pTypeAmountTotal.abs()) {
                    ToastUtils.show("自动填充不能超过应收合计")
                    return@setOnItemClickListener
                }

                // The account gets what is left of the total after the other accounts. Example:
                // the total is 100, this account holds 30 and the others hold 50, so it becomes
                // 100 - 50 = 50. If it held zero, the full sum already leaves it out, so the
                // result is the same.
                actionType.account.money = if (actionType.account.money.compareTo(BigDecimal.ZERO) != 0) {
                    val otherList = accountList.filter { actionType.account.id != it.id }.toMutableList()

                    var accountTotal = 0.toBigDecimal()
                    otherList.forEach {
                        accountTotal = accountTotal.add(it.money)
                    }
                    pTypeAmountTotal.subtract(accountTotal)
                } else {
                    pTypeAmountTotal.subtract(accountTotal)
                }

                adapter.notifyItemChanged(actionType.position)
                binding.tvAccountTotal.text = "账户合计：${calculateAccountTotal()}"
            } else if (actionType is ActionType.InputAction) {

                // For a negative total the keyboard gets isNegative true, the tip text and the
                // bounds 0 and the total itself. Otherwise the tip is empty and the two fixed
                // large bounds are used. For example, a total of -50 gives minPrice 0 and maxPrice
                // -50.
                val isNegative = pTypeAmountTotal.compareTo(BigDecimal.ZERO) == -1

                val maxPrice = if (pTypeAmountTotal < BigDecimal.ZERO) {
                    pTypeAmountTotal
                } else {
                    BigDecimal(-999999999)
                }

                var minPrice = BigDecimal(999999999)

                val tips = if (pTypeAmountTotal < BigDecimal.ZERO) {
                    minPrice = BigDecimal(0)
                    "结算金额只能录入负数或不收"
                } else {
                    ""
                }

                // The result callback writes the entered value straight into the account, then
                // refreshes the row and the total like the other actions.
                keyBoardView.showKeyBoardView(
                    1,
                    actionType.account.name ?: "",
                    ditAmount,
                    actionType.account.money,
                    "",
                    "订单总额为正数时，结算金额不允许录入负数",
                    tips,
                    "",
                    false,
                    isNegative,
                    minPrice,
                    maxPrice
                ) { result, _ ->
                    actionType.account.money = result
                    adapter.notifyItemChanged(actionType.position)
                    binding.tvAccountTotal.text = "账户合计：${calculateAccountTotal()}"
                }
            } else if (actionType is ActionType.ClearAction) {
                actionType.account.money = BigDecimal.ZERO
                adapter.notifyItemChanged(actionType.position)
                binding.tvAccountTotal.text = "账户合计：${calculateAccountTotal()}"
            }
        }

        // Opens the upload screen with the current attachments; the edited list comes back through
        // launcherSelectAnnex.
        binding.rlAnnex.setOnClickListenerWithShadow(ThrottleOnClickListener {
            val parameter = OrderAddAnnexEntity(
                billId = billId,
                billType = VchType.CXD.id,
                annexDetails = annex
            )
            fragment.startFragmentForResult(
                UploadImgFragment::class.java,
                parameter,
                launcherSelectAnnex
            )
        })
    }

    /**
     * Registered in a property initialiser, so registration happens when the dialog is built;
     * AndroidX requires registerForActivityResult before the fragment is started. A missing intent
     * or a missing result extra leaves annex and the count text unchanged.
     */
    private val launcherSelectAnnex =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val intent = result.data
            if (intent != null) {
                val orderAddAnnexEntity = intent.getParcelableExtra<OrderAddAnnexEntity>("OrderAddAnnexResult")
                if (orderAddAnnexEntity != null) {
                    annex = orderAddAnnexEntity.annexDetails
                    binding.tvAnnexNum.text = "已选择" + orderAddAnnexEntity.annexDetails.size + "张"
                }
            }
        }

    /**
     * Requests accounts inside the fragment's lifecycle scope, with the loading dialog shown
     * around the call. A null data or dataList counts as an empty list. On failure only a toast
     * shows and onLoaded is not called, so showPopup ends without showing the popup.
     */
    private fun getAccountList(onLoaded: (List<Account>) -> Unit) {
        fragment.lifecycleScope.launch {
            loadingDialog.showDialog(true)
            RetrofitServiceImpl.getAccountList(
                GetAccountListIn(
                    "",
                    1,
                    isStop = 0
                )
            ).onSuccess {
                onLoaded.invoke(it.data?.dataList ?: emptyList())
            }.onFailure {
                ToastUtils.show(it.message ?: "")
            }
            loadingDialog.showDialog(false)
        }
    }

    /**
     * Formats the same sum that checkAmount checks, using ditAmount decimal places.
     */
    private fun calculateAccountTotal(): String {
        var total = 0.toBigDecimal()
        accountList.forEach {
            total = total.add(it.money)
        }
        return total.toStringSafety(ditAmount)
    }

    fun showPopup(
        billId: Int,
        list: List<Account>,
        annex: List<Annex>,
        payType: Int,
        pTyeAmountTotal: BigDecimal,
        balanceTotal: BigDecimal
    ) {
        this.billId = billId
        this.pTypeAmountTotal = pTyeAmountTotal
        this.annex = annex

        if (this.accountList.isEmpty()) {
            //获取账户列表
            getAccountList {
                this.accountList.addAll(it)

                handleResult(payType, balanceTotal, list)
            }
        } else {
            handleResult(payType, balanceTotal, list)
        }
    }

    fun handleResult(payType: Int, balanceTotal: BigDecimal, list: List<Account>) {
        // An incoming amount is copied onto the account with the same id only when that amount is
        // nonzero; zero entries and unknown ids leave the stored money as it is. An empty list
        // instead resets every account to zero.
        if (list.isNotEmpty()) {
            list.forEach {
                this.accountList.find { account ->
                    (account.id == it.id) && it.money.compareTo(BigDecimal.ZERO) != 0
                }?.money = it.money
            }
        } else {
            this.accountList.forEach {
                it.money = BigDecimal.ZERO
            }
        }

        // When every account is zero and payType is 0, the whole receivable total is put into the
        // first account. For example, a total of 200 with all rows at zero puts 200 on the first
        // row.
        var isOriginalState = this.accountList.none {
            it.money.compareTo(BigDecimal.ZERO) != 0
        }

        if (isOriginalState && payType == 0) {
            this.accountList.firstOrNull()?.money = pTypeAmountTotal
        }

        adapter.submitList(this.accountList)
        // The account section is hidden when no accounts were loaded.
        binding.llAccount.visibility = if (!this.accountList.isNotNullOrEmpty()) View.GONE else View.VISIBLE

        // Redraws every row with the amounts just set in place on the Account objects.
        adapter.notifyDataSetChanged()

        binding.tvAccountTotal.text = "账户合计：${calculateAccountTotal()}"

        binding.tvTotal.setHtmlText("应收合计：<font color = '#F56D45'>${StringUtils.getString(R.string.person_coin_symbol)} ${pTypeAmountTotal.toStringSafety(ditAmount)}</font>")
        binding.tvBalanceTotal.text =
            "${StringUtils.getString(R.string.person_coin_symbol)} ${balanceTotal.toStringSafety(ditAmount)}"
        binding.tvAnnexNum.text = "已选择" + annex.size + "张"

        // The popup opens only here, after the account list is ready.
        showPopupWindow()
    }

    private fun getData() = ChangeOrderDeliveryDialogEntity(
        annex,
        accountList
    )

    data class ChangeOrderDeliveryDialogEntity(
        var annexList: List<Annex> = emptyList(),
        var accountList: List<Account> = emptyList(),
    )
}

/*
 * A bottom popup that splits a bill's payment total across accounts and lets the user attach
 * images to the bill. showPopup stores the bill id, total and attachments, then loads the account
 * list over the network once and keeps it for later calls. handleResult merges preset amounts into
 * that list, picks single or multi mode through the checkbox, and only then shows the window.
 * Adapter actions change Account money in place in the shared accountList and refresh the submit
 * label. Submit runs checkArg and reports through onAction with true; the close icon reports with
 * false.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.finance.payment.dialog

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.ext.setHtmlText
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
import com.tornevio.sqeasysaler.businessman.databinding.PopupWindowCreatePaymentOrderBinding
import com.tornevio.sqeasysaler.businessman.model.entity.OrderAddAnnexEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetAccountListIn
import com.tornevio.sqeasysaler.businessman.model.rv.Account
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import java.math.BigDecimal

class CreatePaymentOrderDialog(private val fragment: BaseFragment) :
    BasePopupWindow(fragment), CoroutineScope by MainScope() {

    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(fragment) }
    private var billId: Int = 0
    private val keyBoardView by lazy(LazyThreadSafetyMode.NONE) { NumberKeyBoardView(fragment.requireContext()) }
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        CreatePaymentOrderDialogAccountAdapter()
    }
    /**
     * The first argument is true on submit and false on close. The third argument is the dialog's
     * own mutable accountList, not a copy.
     */
    var onAction: (Boolean, List<Annex>, List<Account>) -> Unit = { _, _, _ -> }
    private var amountTotal: BigDecimal = BigDecimal.ZERO
    private var annex = listOf<Annex>()
    /**
     * Filled once, on the first showPopup whose fetch succeeds, and reused on later shows. Account
     * objects are changed in place by handleResult, changePayType and the adapter actions.
     */
    private val accountList = mutableListOf<Account>()
    private val ditAmount = DecimalConfigManager.DIT_AMOUNT
    val binding =
        PopupWindowCreatePaymentOrderBinding.inflate(LayoutInflater.from(fragment.context))
    /**
     * Registered in init because registerForActivityResult must run before the fragment is
     * started, so the dialog has to be built early in the fragment's life.
     */
    private val launcherSelectAnnex: ActivityResultLauncher<Intent>

    init {
        popupGravity = Gravity.BOTTOM
        contentView = binding.root

        launcherSelectAnnex =
            fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // annex is replaced only when the result carries the extra, so a cancelled return
                // with no data keeps the previous selection.
                it.data?.getParcelableExtra<OrderAddAnnexEntity>("OrderAddAnnexResult")?.let {
                    annex = it.annexDetails
                    binding.tvAnnexNum.text = "已选择${it.annexDetails.size}张"
                }
            }
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.TOP_TO_BOTTOM.duration(100))
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.BOTTOM_TO_TOP.duration(100))
            .toShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        initView()
        initEvent()
    }

    private fun initView() {
        // Outside taps and the back key cannot close the popup, so it closes only through ivClose
        // or a successful submit, and each of these calls onAction.
        isOutSideDismiss = false
        isBackPressEnable = false

        binding.rv.itemAnimator = null
        binding.rv.layoutManager = GridLayoutManager(fragment.context, 3)
        binding.rv.adapter = adapter

        binding.tvCreateOrder.setOnClickListener(ThrottleOnClickListener {
            if (checkArg()) {
                onAction(true, annex, accountList)
                dismiss()
            }
        })

        // handleResult sets isChecked to switch modes through this listener; the listener fires
        // only when the state actually changes.
        binding.cbType.setOnCheckedChangeListener { _, isChecked ->
            changePayType(isChecked)
        }
    }

    /**
     * viewType 1 marks multi mode and 0 marks single mode. In single mode every selection is
     * cleared, and an account is reselected only when it is the one non-zero account and equals
     * the total. For example, with a total of 100, A=100 and B=0 selects A, while A=60 and B=40
     * selects nothing and the label drops the amount.
     */
    private fun changePayType(isMore: Boolean) {
        accountList.forEach { account ->
            account.viewType = if (isMore) 1 else 0
        }
        binding.tvCreateOrder.text = if (isMore)
            "提交（${StringUtils.getString(R.string.person_coin_symbol)} ${calculateAccountTotal()}）"
        else "提交"

        if (!isMore) {

            // compareTo ignores scale, so 0.00 counts as zero.
            val accountFilterNonZero = accountList.filter { it.money.compareTo(BigDecimal.ZERO) != 0 }
            accountList.forEach { account ->
                account.isSelect = false
            }

            if (accountFilterNonZero.size == 1) {
                accountFilterNonZero.find { it.money.compareTo(amountTotal) == 0 }?.let {
                    it.isSelect = true

                    binding.tvCreateOrder.text = "提交（${StringUtils.getString(R.string.person_coin_symbol)} ${calculateAccountTotal()}）"

                }
            }
        }
        adapter.submitList(accountList)
        // Items are changed in place, so a forced rebind is needed. Resubmitting the same list
        // instance may not trigger a diff.
        adapter.notifyDataSetChanged()
    }

    private fun checkArg(): Boolean {
        // The mode is read from the first account. An empty list counts as single mode, finds no
        // selection and fails.
        if ((accountList.firstOrNull()?.viewType ?: 0) == 0) {
            accountList.find { it.isSelect }?.let {
                // Only the selected account is set to the total. The money of the other accounts
                // is left as it is.
                it.money = amountTotal
            } ?: run {
                ToastUtils.show("请选择支付方式")
                return false
            }
        } else {
            var inputAmount = BigDecimal.valueOf(0)
            accountList.forEach { inputAmount = inputAmount.add(it.money) }
            // The sum must equal the total by value. With a total of 100, inputs of 60 and 30 give
            // 90 and are rejected as too small.
            return when {
                inputAmount > amountTotal -> {
                    ToastUtils.show("支付金额超过费用合计金额")
                    false
                }

                inputAmount < amountTotal -> {
                    ToastUtils.show("支付金额小于费用合计金额")
                    false
                }

                else -> true
            }
        }
        return true
    }

    private fun initEvent() {
        binding.ivClose.setOnClickListener {
            onAction(false, annex, accountList)
            dismiss()
        }

        adapter.onItemClickListener = setOnItemClickListener@{
            when (it) {
                is CreatePaymentOrderDialogAccountAdapter.ActionType.AutoInputAction -> {

                    var inputAmount = BigDecimal.valueOf(0)
                    accountList.forEach { inputAmount = inputAmount.add(it.money) }
                    // Uses absolute values so that negative totals work. With a total of -100 and
                    // a sum of -30, 30 < 100, so the fill goes ahead.
                    if (inputAmount.abs() >= amountTotal.abs()) {
                        ToastUtils.show("自动填充不能超过合计金额")
                        return@setOnItemClickListener
                    }

                    // A non-zero tapped account is refilled with the total minus all other
                    // accounts. With a total of 100, A=30 tapped and B=50, the sum 80 passes and A
                    // becomes 50. A zero account gets the total minus the whole sum.
                    if (it.account.money.compareTo(BigDecimal.ZERO) != 0) {
                        val accountFilterCurrent = mutableListOf<Account>()
                        accountList.forEach(){ account ->
                            if(it.account.id !=  account.id){
                                accountFilterCurrent.add(account)
                            }
                        }

                        var inputAmountCurrent = BigDecimal.valueOf(0)
                        accountFilterCurrent.forEach { inputAmountCurrent = inputAmountCurrent.add(it.money) }

                        it.account.money = amountTotal.subtract(inputAmountCurrent)
                    } else {

                        it.account.money = amountTotal.subtract(inputAmount)
                    }
                    adapter.notifyItemChanged(it.position)
                    binding.tvCreateOrder.text = "提交（${StringUtils.getString(R.string.person_coin_symbol)} ${calculateAccountTotal()}）"
                }

                is CreatePaymentOrderDialogAccountAdapter.ActionType.InputAction -> {
                    // True only when the total is negative.
                    val isNoMinus =  amountTotal.compareTo(BigDecimal.ZERO) == -1
                    // A negative total is the lower bound; otherwise the bound is effectively open
                    val minValue = if (amountTotal.compareTo(BigDecimal.ZERO) == -1) amountTotal else BigDecimal(-999999999)
                    keyBoardView.showKeyBoardView(
                        1,
                        it.account.name ?: "",
                        ditAmount,
                        it.account.money,
                        "",
                        "订单总额为正数时，结算金额不允许录入负数",
                        "",
                        "",
                        false,
                        isNoMinus,
                        BigDecimal(999999999),
                        minValue
                    ) { amount, _ ->
                        it.account.money = amount
                        adapter.notifyItemChanged(it.position)
                        binding.tvCreateOrder.text =
                            "提交（${StringUtils.getString(R.string.person_coin_symbol)} ${calculateAccountTotal()}）"
                    }
                }

                is CreatePaymentOrderDialogAccountAdapter.ActionType.ClearAction -> {
                    // Clearing does not touch isSelect.
                    it.account.money = BigDecimal.ZERO
                    adapter.notifyItemChanged(it.position)
                    binding.tvCreateOrder.text = "提交（${StringUtils.getString(R.string.person_coin_symbol)} ${calculateAccountTotal()}）"
                }

                is CreatePaymentOrderDialogAccountAdapter.ActionType.SingleAction -> {
                    // Matched by id: the tapped account takes the whole total and the selection,
                    // and every other account is set to zero and deselected.
                    accountList.forEach { account ->
                        if (it.account.id == account.id) {
                            account.money = amountTotal
                            account.isSelect = true
                        } else {
                            account.money = BigDecimal.ZERO
                            account.isSelect = false
                        }
                    }

                    adapter.submitList(accountList)
                    adapter.notifyDataSetChanged()
                    binding.tvCreateOrder.text = "提交（${StringUtils.getString(R.string.person_coin_symbol)} ${calculateAccountTotal()}）"
                }
            }
        }

        binding.rlAnnex.setOnClickListener(ThrottleOnClickListener {
            // The result returns through launcherSelectAnnex, which updates annex and the count
            // label.
            fragment.startFragmentForResult(UploadImgFragment::class.java,
                OrderAddAnnexEntity(billId, VchType.CXD.id, annexDetails = annex),
                launcherSelectAnnex)
        })

    }

    private fun getAccountList(function: (List<Account>) -> Unit) {
        // Runs on the fragment's lifecycleScope, so it is cancelled with the fragment's lifecycle.
        // The loading dialog is hidden after both success and failure.
        fragment.lifecycleScope.launch {
            loadingDialog.showDialog(true)
            RetrofitServiceImpl.getAccountList(GetAccountListIn("", 1)).onSuccess {
                // Null data gives an empty list. The callback still runs, and the next showPopup
                // fetches again because accountList stays empty.
                val list = it.data?.dataList ?: emptyList()
                function(list)
            }.onFailure {
                // On failure the callback is not invoked, so handleResult and showPopupWindow
                // never run and no popup appears.
                ToastUtils.show(it.message ?: "")
            }
            loadingDialog.showDialog(false)
        }
    }

    private fun calculateAccountTotal(): String {
        var total = BigDecimal.valueOf(0)
        accountList.forEach {  total = total.add(it.money) }
        // The sum of every account's money, formatted with ditAmount decimals, which is the figure
        // shown on the submit button.
        return total.toStringSafety(ditAmount)
    }

    fun showPopup(
        billId: Int,
        account: List<Account>,
        annex: List<Annex>,
        amountTotal: BigDecimal
    ) {
        this.billId = billId
        this.amountTotal = amountTotal
        this.annex = annex
        binding.tvAnnexNum.text = "已选择${annex.size}张"
        // Fetch only on first use. Later calls keep money left over from the previous session
        // until handleResult overwrites it.
        if (this.accountList.isEmpty()) {
            getAccountList {
                this.accountList += it
                handleResult(account)
            }
        } else {
            handleResult(account)
        }
    }

    /**
     * For each incoming account with non-zero money, the amount is copied onto the cached account
     * with the same id. Incoming zero amounts leave cached values as they are. An empty input
     * zeroes every cached account.
     */
    fun handleResult(list: List<Account>) {
        if (list.isNotEmpty()) {
            list.forEach { account ->
                this.accountList.find { (it.id == account.id) && (account.money.compareTo(BigDecimal.ZERO) != 0) }
                    ?.let {
                        it.money = account.money
                    }
            }
        } else {
            this.accountList.forEach { account -> account.money = BigDecimal.ZERO }
        }

        // Multi mode is chosen when more than one account is non-zero. For example, preset A=60
        // and B=40 checks the box.
        val isMore = this.accountList.filter { it.money.compareTo(BigDecimal.ZERO) != 0 }.size > 1
        // Setting isChecked to its current value would not fire the listener, so changePayType is
        // called directly.
        if (binding.cbType.isChecked == isMore) {
            changePayType(isMore)
        } else {
            binding.cbType.isChecked = isMore
        }
        binding.llAccount.isVisible = this.accountList.isNotNullOrEmpty()
        binding.tvTotal.setHtmlText("账户需支付：<font color = '#F56D45'>${StringUtils.getString(R.string.person_coin_symbol)} ${amountTotal.toStringSafety(ditAmount)}</font>")

        // Shown only after the account data is merged, so a failed fetch leaves the popup hidden.
        showPopupWindow()
    }
}

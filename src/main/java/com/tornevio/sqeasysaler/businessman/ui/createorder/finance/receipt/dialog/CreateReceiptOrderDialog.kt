/*
 * Shows a bottom popup in which the user settles a receipt's total across payment accounts and
 * picks attachment images. In single mode one account is chosen and takes the whole total; in
 * multi mode an amount is typed or filled per account. showPopup stores the bill id, total and
 * attachments, fetches accounts only while the list is empty, and then handleResult merges preset
 * amounts, picks the mode and shows the window. Every row action changes the shared Account
 * objects in place and refreshes the running total on the submit button. Submitting runs checkArg
 * and then onAction(true); closing calls onAction(false).
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.finance.receipt.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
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
import com.tornevio.sqeasysaler.businessman.databinding.PopupWindowCreateReceiptOrderBinding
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

class CreateReceiptOrderDialog(private val fragment: BaseFragment) : BasePopupWindow(fragment), CoroutineScope by MainScope() {

    /**
     * Used only when building the parameters for the attachment screen.
     */
    private var billId = 0
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(fragment) }
    private val keyBoardView by lazy(LazyThreadSafetyMode.NONE) { NumberKeyBoardView(fragment.requireContext()) }
    internal val adapter by lazy(LazyThreadSafetyMode.NONE) { CreateReceiptOrderDialogAccountAdapter() }

    /**
     * Defaults to a no-op, so callers must assign it. It receives the live accountList, not a
     * copy, so edits made later in this dialog are visible to the caller.
     */
    var onAction: ((isCreateOrder: Boolean, annex: List<Annex>, accountList: List<Account>) -> Unit) =
        { _: Boolean, _: List<Annex>, _: List<Account> -> }
    private var amountTotal: BigDecimal = BigDecimal.ZERO
    private var annex: List<Annex> = emptyList()
    /**
     * Kept across showPopup calls and filled only once. The money and isSelect fields of its
     * accounts are changed in place by every action.
     */
    private val accountList: ArrayList<Account> = arrayListOf()
    private val ditAmount = DecimalConfigManager.DIT_AMOUNT

    init {
        popupGravity = Gravity.BOTTOM
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.TOP_TO_BOTTOM.duration(100))
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.BOTTOM_TO_TOP.duration(100))
            .toShow()
    }

    /**
     * Property initializers and init blocks run in declaration order, so binding must be declared
     * before the init block that passes binding.root to setContentView.
     */
    val binding = PopupWindowCreateReceiptOrderBinding.inflate(LayoutInflater.from(fragment.context))

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        initView()
        initEvent()
    }

    /**
     * The Activity Result API throws if a fragment registers after it has started, so this dialog
     * must be constructed before the fragment reaches STARTED.
     */
    private val launcherSelectAnnex: ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // If the result carries no such extra, nothing changes and the previous attachments
            // stay.
            it.data?.getParcelableExtra<OrderAddAnnexEntity>("OrderAddAnnexResult")?.let { result ->
                annex = result.annexDetails
                binding.tvAnnexNum.text = "已选择${result.annexDetails.size}张"
            }
        }

    init {
        setContentView(binding.root)
    }

    private fun initView() {
        // Outside taps and Back are disabled, so the dialog can only be left through close or
        // submit. Both of those report through onAction.
        isOutSideDismiss = false
        isBackPressEnable = false
        binding.rv.itemAnimator = null
        binding.rv.layoutManager = GridLayoutManager(fragment.context, 3)
        binding.rv.adapter = adapter
        binding.tvCreateOrder.setOnClickListener(ThrottleOnClickListener {
            if (checkArg())
                // onAction runs before dismiss, so the caller reads the lists while the popup is
                // still showing.
                onAction(true, annex, accountList).apply { dismiss() }
        })
        binding.cbType.setOnCheckedChangeListener { _, isChecked: Boolean ->
            changePayType(isChecked)
        }
    }

    /**
     * isMore sets viewType 1 on every account, and false sets 0. checkArg later reads the mode
     * from that field.
     */
    private fun changePayType(isMore: Boolean) {
        accountList.forEach {
            it.viewType = if (isMore) 1 else 0
        }
        // 合计金额
        binding.tvCreateOrder.text = if (isMore) "提交（${StringUtils.getString(R.string.person_coin_symbol)} ${calculateAccountTotal()}）" else "提交"
        // In single mode all selections are cleared. An account is reselected only if exactly one
        // account holds money and that money equals the total. For example, with a total of 100,
        // A=100 and B=0 select A, while A=60 and B=40 select nothing.
        if (!isMore) {
            // compareTo is used instead of equals, so a value such as 0.00 still counts as zero.
            val originalList = accountList.filter { it.money.compareTo(BigDecimal.ZERO) != 0 }
            accountList.forEach { it.isSelect = false }
            if (originalList.size == 1) {
                accountList.firstOrNull { it.money.compareTo(amountTotal) == 0 }?.apply {
                    isSelect = true
                    binding.tvCreateOrder.text = "提交（${StringUtils.getString(R.string.person_coin_symbol)} ${calculateAccountTotal()}）"
                }
            }
        }
        // The items were changed in place, so notifyDataSetChanged forces every row to rebind.
        adapter.submitList(accountList)
        adapter.notifyDataSetChanged()
    }

    private fun checkArg(): Boolean {
        // 非多账的校验
        if ((accountList.firstOrNull()?.viewType ?: 0) == 0) {
            val selectAccount = accountList.firstOrNull { it.isSelect }
            if (selectAccount == null) {
                ToastUtils.show("请选择支付方式")
                return false
            }
            // Only the selected account is overwritten with the total. Money left on other
            // accounts is not touched here.
            selectAccount.money = amountTotal
            return true
        }
        var totalMoney: BigDecimal = 0.toBigDecimal()
        accountList.forEach {
            totalMoney += it.money
        }
        // BigDecimal comparison operators use compareTo, so 100.00 matches 100. With a total of
        // 100, entries of 60 and 30 sum to 90 and show the "less than total" toast.
        return when {
            totalMoney > amountTotal -> {
                ToastUtils.show("支付金额超过费用合计金额")
                false
            }
            totalMoney < amountTotal -> {
                ToastUtils.show("支付金额小于费用合计金额")
                false
            }
            else -> {
                true
            }
        }
    }

    private fun initEvent() {
        binding.ivClose.setOnClickListener {
            // Reports false with the current attachments and accounts, so the caller can keep any
            // edits.
            onAction(false, annex, accountList)
            dismiss()
        }
        adapter.onItemClickListener = setOnItemClickListener@{
            when (it) {
                is CreateReceiptOrderDialogAccountAdapter.ActionType.ClearAction -> {
                    it.account.money = BigDecimal.ZERO
                    adapter.notifyItemChanged(it.position)
                    binding.tvCreateOrder.text = "提交（${StringUtils.getString(R.string.person_coin_symbol)} ${calculateAccountTotal()}）"
                }
                is CreateReceiptOrderDialogAccountAdapter.ActionType.InputAction -> {
                    // Negative input is allowed only when the order total is negative.
                    val inputSymbol = amountTotal.compareTo(BigDecimal.ZERO) == -1 // 数字 ｜ 负数
                    keyBoardView.apply {
                        // With a negative total the total itself is the floor, so for -50 the
                        // entry cannot go below -50. With a positive total the large floor does
                        // not matter, because negatives are already refused.
                        val unInputMax = if (amountTotal.compareTo(BigDecimal.ZERO) == -1) amountTotal else -999999999.toBigDecimal()
                        showKeyBoardView(
                            filedId = 1,
                            title = it.account.name ?: "",
                            digits = ditAmount,
                            value = it.account.money,
                            negativeTips = "订单总额为正数时，结算金额不允许录入负数",
                            allowInputNegative = inputSymbol,
                            minValue = unInputMax
                        ) { result, _ ->
                            it.account.money = result
                            adapter.notifyItemChanged(it.position)
                            binding.tvCreateOrder.text = "提交（${StringUtils.getString(R.string.person_coin_symbol)} ${calculateAccountTotal()}）"
                        }
                    }
                }
                is CreateReceiptOrderDialogAccountAdapter.ActionType.SingleAction -> {
                    // The tapped account takes the whole total and every other account is zeroed
                    // and deselected.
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
                is CreateReceiptOrderDialogAccountAdapter.ActionType.AutoInputAction -> {
                    // Fills the tapped account with the amount still missing from the total.
                    var currentTotal: BigDecimal = 0.toBigDecimal()
                    accountList.forEach { account ->
                        currentTotal += account.money
                    }
                    // 达到或超过合计时 自动填充不允许操作
                    if (currentTotal.abs() >= amountTotal.abs()) {
                        ToastUtils.show("自动填充不能超过合计金额")
                        return@setOnItemClickListener
                    }
                    // If the tapped account already holds money, its own amount is left out of the
                    // sum. With a total of 100, A=30 and B=50, tapping A sets A=50. With A=0 and
                    // B=30, tapping A sets A=70.
                    if (it.account.money.compareTo(BigDecimal.ZERO) != 0) {
                        var otherTotal = BigDecimal.ZERO
                        accountList.filter { item -> return@filter item.id != it.account.id }.forEach { items ->
                            otherTotal += items.money
                        }
                        it.account.money = (amountTotal).subtract(otherTotal)
                    } else {
                        it.account.money = (amountTotal).subtract(currentTotal)
                    }
                    adapter.notifyItemChanged(it.position)
                    binding.tvCreateOrder.text = "提交（${StringUtils.getString(R.string.person_coin_symbol)} ${calculateAccountTotal()}）"
                }
            }
        }
        // 选择附件
        binding.rlAnnex.setOnClickListener(ThrottleOnClickListener {
            // The current attachments are passed so the upload screen opens with the existing
            // selection.
            val params = OrderAddAnnexEntity(billId, VchType.CXD.id, annexDetails = annex)
            fragment.startFragmentForResult(UploadImgFragment::class.java, params, launcherSelectAnnex)
        })
    }

    private fun getAccountList(function: (List<Account>) -> Unit) {
        // The coroutine is tied to the fragment's lifecycle. The callback runs only on success. On
        // failure a toast is shown, accountList stays empty and the popup is not shown, so the
        // next showPopup fetches again.
        fragment.lifecycleScope.launch {
            loadingDialog.showDialog(true)
            RetrofitServiceImpl.getAccountList(GetAccountListIn("", 1, 0, 0)).onSuccess {
                function(it.data?.dataList ?: emptyList())
            }.onFailure {
                ToastUtils.show(it.message ?: "")
            }
            loadingDialog.showDialog(false)
        }
    }

    /**
     * 计算账户合计金额
     */
    internal fun calculateAccountTotal(): String {
        // Sums every account's money and formats the result with the configured amount decimals.
        var bd = 0.toBigDecimal()
        accountList.forEach {
            bd = bd.add(it.money)
        }
        return bd.toStringSafety(ditAmount)
    }

    /**
     * 显示收款弹窗，账户列表为空时先加载账户
     */
    fun showPopup(billId: Int, account: List<Account>, annex: List<Annex>, amountTotal: BigDecimal) {
        this.billId = billId
        this.amountTotal = amountTotal
        this.annex = annex
        binding.tvAnnexNum.text = "已选择${annex.size}张"
        // Accounts already loaded are reused, keeping any amounts left from the previous show
        // unless handleResult overwrites them.
        if (accountList.isEmpty()) {
            getAccountList {
                accountList.addAll(it)
                handleResult(account)
            }
        } else {
            handleResult(account)
        }
    }

    @SuppressLint("SetTextI18n")
    fun handleResult(list: List<Account>) {
        // Only preset entries with non-zero money and a matching id are copied. An empty preset
        // list zeroes every account.
        if (list.isNotEmpty()) {
            list.forEach { selectAccount ->
                accountList.firstOrNull { it.id == selectAccount.id && selectAccount.money.compareTo(BigDecimal.ZERO) != 0 }?.apply {
                    money = selectAccount.money
                }
            }
        } else {
            accountList.forEach {
                it.money = BigDecimal.ZERO
            }
        }
        val size = accountList.filter { it.money.compareTo(BigDecimal.ZERO) != 0 }.size
        // Assigning the checkbox its current value does not fire its listener. In that case
        // changePayType is called directly here; otherwise the assignment below triggers it.
        if (binding.cbType.isChecked == (size > 1)) {
            changePayType(size > 1)
        }
        binding.cbType.isChecked = size > 1
        // Hides the payment section when there are no accounts.
        binding.llAccount.visibility = if (accountList.isNotNullOrEmpty()) View.VISIBLE else View.GONE // 没值时不显示支付信息
        binding.tvTotal.setHtmlText("合计结款：<font color = '#F56D45'>${StringUtils.getString(R.string.person_coin_symbol)} ${amountTotal.toStringSafety(ditAmount)}</font>")
        showPopupWindow()
    }

}

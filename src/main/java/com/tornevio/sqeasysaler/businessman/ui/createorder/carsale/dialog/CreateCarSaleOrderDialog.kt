/*
 * A bottom popup that lets the user split an order's receivable total across settlement accounts
 * and attach images before a car-sale order is created. showPopup stores the bill id, total and
 * attachments, loads the account list over the network only when none is cached, then handleResult
 * fills in amounts and opens the window. Row actions from the adapter change Account.money in
 * place in the shared accountList and refresh the total text. The create button runs checkAmount
 * and then calls onAction(true, …); the close button calls onAction(false, …) without checks, and
 * both dismiss.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.carsale.dialog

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
import com.tornevio.sqeasysaler.businessman.databinding.PopupWindowCreateCarSaleOrderBinding
import com.tornevio.sqeasysaler.businessman.model.entity.OrderAddAnnexEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetAccountListIn
import com.tornevio.sqeasysaler.businessman.model.rv.Account
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import java.math.BigDecimal
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class CreateCarSaleOrderDialog constructor(private val fragment: BaseFragment) :
    BasePopupWindow(fragment),
    CoroutineScope by MainScope() {
    /**
     * Shows with a 100 ms scale rising from the bottom; the dismiss animation below reverses it.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.BOTTOM_TO_TOP.duration(100))
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.TOP_TO_BOTTOM.duration(100))
            .toDismiss()
    }

    init {
        popupGravity = Gravity.BOTTOM
    }

    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(fragment)
    }

    private val keyBoardView by lazy(LazyThreadSafetyMode.NONE) {
        NumberKeyBoardView(fragment.requireContext())
    }

    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        CreateCarSaleOrderDialogAccountAdapter()
    }

    /**
     * Only used to build the OrderAddAnnexEntity passed to the image upload screen; set by
     * showPopup.
     */
    private var billId: Int = 0

    /**
     * When true, checkAmount refuses to create the order while the account total is exactly zero.
     */
    var paymentMustBeMade = false

    var onAction: (
        autoOrder: Boolean,
        antex: List<Annex>,
        list: List<Account>
    ) -> Unit = { _, _, _ -> }

    private var annex = listOf<Annex>()

    /**
     * The sign of this total switches modes: a negative value changes the keyboard arguments, the
     * over-total checks and the checkAmount rule.
     */
    private var pTypeAmountTotal: BigDecimal = BigDecimal.ZERO

    /**
     * Kept across showPopup calls and fetched only while empty; the same Account instances are
     * shown by the adapter and handed to onAction, so every edit lands here.
     */
    private val accountList = mutableListOf<Account>()

    /**
     * When false, keyboard input that would push the account total past the receivable total is
     * rejected.
     */
    var allowOverTotalAmount = true

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        initView()
        initEvent()
    }

    /**
     * Must stay declared above the init block that calls setContentView, because Kotlin runs
     * property initializers and init blocks in textual order.
     */
    val binding: PopupWindowCreateCarSaleOrderBinding =
        PopupWindowCreateCarSaleOrderBinding.inflate(LayoutInflater.from(fragment.context))

    private val ditAmount = DecimalConfigManager.DIT_AMOUNT

    init {
        setContentView(binding.root)
    }

    private fun initView() {
        // With outside taps and back ignored, the create and close buttons are the only ways out,
        // and both report through onAction.
        setOutSideDismiss(false)
        setBackPressEnable(false)
        binding.rv.itemAnimator = null
        binding.rv.layoutManager = LinearLayoutManager(fragment.context)
        binding.rv.adapter = adapter
        binding.tvCreateOrder.setOnClickListenerWithShadow(ThrottleOnClickListener {
            if (checkAmount()) {
                onAction(true, annex, accountList)
                dismiss()
            }
        })
    }

    /**
     * Sums every account. With payment required, a zero sum fails. With a negative receivable such
     * as -50, a sum of -60 fails (-60 < -50) while -30 passes. A non-negative receivable always
     * passes here.
     */
    private fun checkAmount(): Boolean {
        val accountTotal =
            accountList.fold(0.toBigDecimal()) { acc, account -> acc + account.money }
        return when {
            paymentMustBeMade && accountTotal.compareTo(BigDecimal.ZERO) == 0 -> {
                ToastUtils.show("未录入任何收款信息")
                false
            }
            pTypeAmountTotal < BigDecimal.ZERO -> {
                val result = accountTotal >= pTypeAmountTotal
                if (!result) {
                    ToastUtils.show("账户合计不能超过应收合计")
                }
                result
            }
            else -> true
        }
    }

    private fun initEvent() {
        binding.ivClose.setOnClickListenerWithShadow {
            onAction(false, annex, accountList)
            dismiss()
        }
        // The label lets each branch return early from the lambda without leaving initEvent.
        adapter.onItemClickListener = setOnItemClickListener@{
            if (it is CreateCarSaleOrderDialogAccountAdapter.ActionType.AutoInputAction) {
                //当前账户合计
                val accountTotal =
                    accountList.fold(0.toBigDecimal()) { acc, account -> acc + account.money }
                // Compares magnitudes so the same guard works for negative totals: receivable 100
                // with accounts already summing 100 refuses auto-fill.
                if (accountTotal.abs() >= pTypeAmountTotal.abs()) {
                    ToastUtils.show("自动填充不能超过应收合计")
                    return@setOnItemClickListener
                }
                //      点击自动填充时：
                if (it.account.money.compareTo(BigDecimal.ZERO) == 0) {
                    //      当前没有已录入的结算金额：应收合计减去账户合计即为该行自动填充金额
                    it.account.money = pTypeAmountTotal - accountTotal
                } else {
                    //        当前已有录入的结算金额：应收合计减去其他账户合计即为该行自动填充金额
                    val otherAccount = accountList.filter { f -> f.id != it.account.id }
                    val otherAccountTotal =
                        otherAccount.fold(0.toBigDecimal()) { acc, account -> acc + account.money }
                    it.account.money = pTypeAmountTotal - otherAccountTotal
                }
                adapter.notifyItemChanged(it.position)
                binding.tvAccountTotal.text = "账户合计：${calculateAccountTotal()}"
            } else if (it is CreateCarSaleOrderDialogAccountAdapter.ActionType.InputAction) {
                // The last two arguments depend on the sign of the receivable: for -50 they are 0
                // and -50, otherwise 999999999 and 0. The callback receives the entered amount and
                // the account id.
                keyBoardView.showKeyBoardView(
                    it.account.id,
                    it.account.name ?: "",
                    ditAmount,
                    it.account.money,
                    "",
                    "订单总额为正数时，结算金额不允许录入负数",
                    if (pTypeAmountTotal < BigDecimal.ZERO) "结算金额只能录入负数或不收" else "",
                    "",
                    false,
                    pTypeAmountTotal < BigDecimal.ZERO,
                    if (pTypeAmountTotal < BigDecimal.ZERO) BigDecimal(0) else BigDecimal(999999999),
                    if (pTypeAmountTotal < BigDecimal.ZERO) pTypeAmountTotal else BigDecimal.ZERO
                ) { result, accountId ->
                    if (!allowOverTotalAmount) {
                        val otherAccount = accountList.filter { f -> f.id != accountId }
                        val otherAccountTotal =
                            otherAccount.fold(0.toBigDecimal()) { acc, account -> acc + account.money }
                        // Example: receivable 100, other accounts 70, entry 40 gives 110 > 100, so
                        // the toast shows and the row keeps its old amount.
                        if (pTypeAmountTotal > BigDecimal.ZERO && otherAccountTotal + result > pTypeAmountTotal) {
                            ToastUtils.show("不允许超过应收合计")
                            return@showKeyBoardView
                        } else if (pTypeAmountTotal < BigDecimal.ZERO && otherAccountTotal + result < pTypeAmountTotal) {
                            ToastUtils.show("不允许超过应收合计")
                            return@showKeyBoardView
                        }
                    }
                    // Reached only when the entry passes the checks, or when allowOverTotalAmount
                    // is true.
                    it.account.money = result
                    adapter.notifyItemChanged(it.position)
                    binding.tvAccountTotal.text = "账户合计：${calculateAccountTotal()}"
                }
            } else if (it is CreateCarSaleOrderDialogAccountAdapter.ActionType.ClearAction) {
                //将当前结算金额清零
                it.account.money = BigDecimal.ZERO
                adapter.notifyItemChanged(it.position)
                binding.tvAccountTotal.text = "账户合计：${calculateAccountTotal()}"
            }
        }
        // Opens UploadImgFragment with the current attachments; the chosen list comes back through
        // launcherSelectAnnex.
        binding.rlAnnex.setOnClickListenerWithShadow(ThrottleOnClickListener {
            val result = OrderAddAnnexEntity(
                billId,
                VchType.CXD.id,
                false,
                annex
            )
            fragment.startFragmentForResult(
                UploadImgFragment::class.java,
                result,
                launcherSelectAnnex
            )
        })
    }

    /**
     * Runs in the fragment's lifecycleScope with a loading dialog that is hidden after either
     * outcome. The callback runs only on success, with an empty list if the response has no data.
     * On failure only a toast appears, so the popup is not shown.
     */
    private fun getAccountList(function: (List<Account>) -> Unit) {
        fragment.lifecycleScope.launch {
            loadingDialog.showDialog(true)
            RetrofitServiceImpl.getAccountList(GetAccountListIn())
                .onSuccess {
                    function(it.data?.dataList ?: emptyList())
                }.onFailure { ToastUtils.show(it.message ?: "") }
            loadingDialog.showDialog(false)
        }
    }

    /**
     * Formats the sum of all account amounts with ditAmount decimal places for the account total
     * label.
     */
    private fun calculateAccountTotal(): String {
        val numAcc =
            accountList.fold(0.toBigDecimal()) { acc, account -> acc + account.money }
        return numAcc.toStringSafety(ditAmount)
    }

    /**
     * Registered while the dialog is being constructed. AndroidX requires
     * registerForActivityResult to run before the fragment is started, so the dialog has to be
     * created early.
     */
    private val launcherSelectAnnex =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.let {
                // A missing extra leaves the current attachments and their count unchanged.
                val result = it.getParcelableExtra<OrderAddAnnexEntity>("OrderAddAnnexResult")
                if (result != null) {
                    this.annex = result.annexDetails
                    binding.tvAnnexNum.text = "已选择${result.annexDetails.size}张"
                }
            }
        }

    /**
     * Because the account list is loaded only while empty, a failed or empty fetch is tried again
     * on the next call.
     */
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
            getAccountList {
                this.accountList.addAll(it)
                handleResult(payType, balanceTotal, list)
            }
        } else
            handleResult(payType, balanceTotal, list)
    }

    /**
     * Formats the previous collected total with the currency symbol and ditAmount decimals.
     */
    fun setLastTotalAmount(total: BigDecimal) {
        binding.tvLastTotal.visibility = View.VISIBLE
        binding.tvLastTotal.setHtmlText("上次合计收款：<font color = '#F56D45'>${StringUtils.getString(R.string.person_coin_symbol)} ${total.toStringSafety(ditAmount)}</font>")
    }

    fun handleResult(
        payType: Int,
        balanceTotal: BigDecimal,
        list: List<Account>
    ) {

        // Only entries in list with a matching id and a nonzero amount are copied. Accounts not
        // matched keep whatever amount they already held, including edits from an earlier showing.
        if (list.isNotEmpty()) {
            //如果不为空，用这个去搜索  accountList(即新建的账户信息)；
            // 已经选中的账户信息，（用选中的账户信息以类似猴子掰苞米的方式逐个填充Id相同的账户。）
            list.forEach { tmpAccount ->
                this.accountList.firstOrNull { lastAccount: Account ->
                    lastAccount.id == tmpAccount.id && tmpAccount.money.compareTo(BigDecimal.ZERO) != 0
                }?.let {
                    it.money = tmpAccount.money
                }
            }
        } else {
            // With no previous selection, every cached account is reset to zero.
            this.accountList.forEach {
                //如果结算帐户为空时那么他的结算账户默认为0；
                it.money = BigDecimal.ZERO
            }
        }
        //  所有账户金额均为0且payType为0时，默认把应收合计填入第一个账户
        val isAllMoneyZero = this.accountList.fold(true) { acc, account ->
            acc && account.money.compareTo(BigDecimal.ZERO) == 0
        }
        // Example: receivable 200, three accounts all at zero and payType 0, so the first account
        // gets 200 and the others stay 0. Any nonzero amount, or another payType, skips this.
        if (isAllMoneyZero && payType == 0) {
            this.accountList.firstOrNull()?.let {
                it.money = pTypeAmountTotal
            }
        }
        adapter.submitList(this.accountList)
        binding.llAccount.visibility =
            if (this.accountList.isNotNullOrEmpty()) View.VISIBLE else View.GONE
        // Amounts were changed in place on the same objects, so every row is rebound explicitly.
        adapter.notifyDataSetChanged()
        binding.tvAccountTotal.text = "账户合计：${calculateAccountTotal()}"
        binding.tvTotal.setHtmlText("应收合计：<font color = '#F56D45'>${StringUtils.getString(R.string.person_coin_symbol)} ${pTypeAmountTotal.toStringSafety(ditAmount)}</font>")
        binding.tvBalanceTotal.text =
            StringUtils.getString(R.string.person_coin_symbol) + " ${
                balanceTotal.toStringSafety(
                    ditAmount
                )
            }"
        binding.tvAnnexNum.text = "已选择${annex.size}张"
        // Opens the window only after all labels have been filled.
        showPopupWindow()
    }
}

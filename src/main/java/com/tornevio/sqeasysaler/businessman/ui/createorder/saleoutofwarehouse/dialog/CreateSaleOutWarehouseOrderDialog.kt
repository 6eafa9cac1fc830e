/*
 * A bottom popup where the user splits an order's receivable total across settlement accounts and
 * attaches images before the order is created. showPopup stores the bill id, total and annex list.
 * On the first call it loads the accounts from the network; after that it reuses the loaded list.
 * handleResult then merges earlier amounts, fills defaults, updates the labels and shows the
 * window. Row actions from the adapter change Account.money in place in the shared accountList and
 * refresh the total. The create button reports through onAction(true, …) only if checkAmount
 * passes, and the close button reports through onAction(false, …).
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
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
import com.tornevio.sqeasysaler.businessman.databinding.PopupWindowCreateSaleOutWarehouseOrderBinding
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

/**
 * Build this during fragment setup, before the fragment is STARTED, because launcherSelectAnnex
 * calls registerForActivityResult while the object is being constructed.
 */
class CreateSaleOutWarehouseOrderDialog(private val fragment: BaseFragment) : BasePopupWindow(fragment),
    CoroutineScope by MainScope() {

    /**
     * Used only to tag the annex upload request.
     */
    private var billId: Int = 0

    /**
     * The lazy delegates skip locking because they are only touched from UI callbacks on the main
     * thread.
     */
    private val loadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(fragment) }
    private val keyBoardView: NumberKeyBoardView by lazy(LazyThreadSafetyMode.NONE) { NumberKeyBoardView(fragment.requireContext()) }
    private val adapter: CreateSaleOutWarehouseOrderAdapter by lazy(LazyThreadSafetyMode.NONE) { CreateSaleOutWarehouseOrderAdapter() }

    /**
     * false 不做任何事情
     * true 创建订单
     */
    var onAction: (create: Boolean, annex: List<Annex>, accountList: List<Account>) -> Unit =
        { _, _, _ -> }

    /**
     * Replaced by showPopup and by each annex upload result.
     */
    private var annex: List<Annex> = emptyList()

    /**
     * 应收金额合计
     */
    private var pTypeAmountTotal: BigDecimal = 0.toBigDecimal()
    /**
     * Loaded once and kept across shows, so account objects and their amounts carry over into
     * later calls of handleResult.
     */
    private val accountList = mutableListOf<Account>()

    /**
     * 金额小数位数
     */
    private val ditAmount = DecimalConfigManager.DIT_AMOUNT

    val binding: PopupWindowCreateSaleOutWarehouseOrderBinding

    /**
     * The binding must exist before setContentView, because onViewCreated and every handler read
     * it.
     */
    init {
        setPopupGravity(Gravity.BOTTOM)
        binding = PopupWindowCreateSaleOutWarehouseOrderBinding.inflate(LayoutInflater.from(fragment.context))
        setContentView(binding.root)
    }

    /**
     * A 100 ms scale-in from the bottom edge, matching the bottom gravity.
     */
    override fun onCreateShowAnimation(): Animation = run {
        AnimationHelper.asAnimation()
            .withScale(ScaleConfig.BOTTOM_TO_TOP.duration(100))
            .toShow()
    }


    override fun onCreateDismissAnimation(): Animation = run {
        AnimationHelper.asAnimation()
            .withScale(ScaleConfig.TOP_TO_BOTTOM.duration(100))
            .toDismiss()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        initView()
        initEvent()
    }


    /**
     * Outside taps and back presses do not dismiss the popup, so it can only close through the
     * close or create buttons, both of which call onAction.
     */
    private fun initView() {
        setOutSideDismiss(false)
        setBackPressEnable(false)
        // With no item animator, notifyItemChanged redraws a row in place with no change
        // animation.
        binding.rv.itemAnimator = null
        binding.rv.layoutManager = LinearLayoutManager(fragment.context)
        binding.rv.adapter = adapter

        binding.tvCreateOrder.setOnClickListenerWithShadow(ThrottleOnClickListener {
            if (checkAmount()) {
                onAction.invoke(true, annex, accountList)
                dismiss()
            }
        })

    }


    /**
     * Only negative totals are limited. With a total of -100, accounts of -60 and -50 sum to -110,
     * which is below -100, so the check fails and shows a toast. A sum of -80 passes, and any
     * total of zero or more always passes.
     */
    private fun checkAmount(): Boolean {
        // 应收合计为负数时，账户合计不能小于应收合计
        var amount = 0.toBigDecimal()
        accountList.forEach { amount += it.money }
        if (pTypeAmountTotal.compareTo(BigDecimal.ZERO) == -1) {
            return (amount >= pTypeAmountTotal).also { if (!it) ToastUtils.show("账户合计不能超过应收合计") }
        }
        return true
    }

    private fun initEvent() {

        binding.ivClose.setOnClickListenerWithShadow {
            onAction.invoke(false, annex, accountList)
            dismiss()
        }

        adapter.onItemClickListener = setOnItemClickListener@{ actionType ->
            when (actionType) {
                is CreateSaleOutWarehouseOrderAdapter.ActionType.AutoInputAction -> {
                    // Auto-fill is refused once the absolute sum reaches the absolute total. For
                    // example, with a total of 100 and accounts of 60 and 40, the sum is 100, so
                    // auto-fill is refused.
                    if (accountList.sumOf { it.money }.abs() >= pTypeAmountTotal.abs()) {
                        ToastUtils.show("自动填充不能超过应收合计")
                        return@setOnItemClickListener
                    }
                    // The tapped account gets the remainder. With a total of 100, other accounts
                    // of 30 and this account at 20, its own 20 is left out and it becomes 70. In
                    // the else branch its money is zero, so summing the whole list gives the same
                    // result.
                    if (actionType.account.money.compareTo(BigDecimal.ZERO) != 0) {
                        val temp = accountList.filter { actionType.account.id != it.id }
                        val sum: BigDecimal = temp.sumOf { it.money }
                        actionType.account.money = pTypeAmountTotal.subtract(sum)
                    } else {
                        val sum = accountList.sumOf { it.money }
                        actionType.account.money = pTypeAmountTotal.subtract(sum)
                    }

                    adapter.notifyItemChanged(actionType.position)
                    binding.tvAccountTotal.text = "账户合计：${calculateAccountTotal()}"

                }
                is CreateSaleOutWarehouseOrderAdapter.ActionType.InputAction -> {

                    // For a negative total the keyboard allows negatives in the range [total, 0].
                    // Otherwise negatives are blocked and the range is ±999999999.
                    val isLe0 = pTypeAmountTotal.compareTo(BigDecimal.ZERO) == -1
                    val max = if (pTypeAmountTotal.compareTo(BigDecimal.ZERO) == -1) {
                        BigDecimal(0)
                    } else {
                        BigDecimal(999999999)
                    }

                    val min = if (pTypeAmountTotal.compareTo(BigDecimal.ZERO) == -1) {
                        pTypeAmountTotal
                    } else {
                        BigDecimal(-999999999)
                    }
                    val minMsg = if (pTypeAmountTotal.compareTo(BigDecimal.ZERO) == -1) {
                        "结算金额只能录入负数或不收"
                    } else {
                        ""
                    }

                    // The keyboard callback writes the entered value straight into the account,
                    // then refreshes that row and the total.
                    keyBoardView.showKeyBoardView(
                        filedId = 1,
                        title = actionType.account.name ?: "",
                        digits = ditAmount,
                        value = actionType.account.money,
                        negativeTips = "订单总额为正数时，结算金额不允许录入负数",
                        maxValueTips = minMsg,
                        allowInputNegative = isLe0,
                        minValue = min,
                        maxValue = max
                    ) { t, _ ->
                        actionType.account.money = t
                        adapter.notifyItemChanged(actionType.position)
                        binding.tvAccountTotal.text = "账户合计：${calculateAccountTotal()}"
                    }
                }
                is CreateSaleOutWarehouseOrderAdapter.ActionType.ClearAction -> {
                    // Clearing sets the amount to zero and refreshes the row and the total.
                    actionType.account.money = BigDecimal.ZERO
                    adapter.notifyItemChanged(actionType.position)
                    binding.tvAccountTotal.text = "账户合计：${calculateAccountTotal()}"
                }
            }
        }


        // Passes the current annex list so the upload screen opens with the existing selections.
        // The result comes back in launcherSelectAnnex.
        binding.rlAnnex.setOnClickListenerWithShadow(ThrottleOnClickListener {
            val temp = OrderAddAnnexEntity(
                billId = billId,
                billType = VchType.CXD.id,
                annexDetails = annex
            )
            fragment.startFragmentForResult(
                UploadImgFragment::class.java,
                temp,
                launcherSelectAnnex
            )
        })
    }

    /**
     * The loading dialog stays up for the whole request. On success fn gets the list, or an empty
     * list if data is null. On failure there is only a toast and fn is not called, so accountList
     * stays empty, the popup is not shown, and the next showPopup tries again.
     */
    private fun getAccountList(fn: (List<Account>) -> Unit) {
        fragment.lifecycleScope.launch {
            loadingDialog.showDialog(true)
            val input = GetAccountListIn(
                "",
                pageIndex = 1,
                isStop = 0
            )
            RetrofitServiceImpl.getAccountList(input).also { result ->
                result.onSuccess {
                    fn(it.data?.dataList ?: listOf())
                }
                result.onFailure {
                    ToastUtils.show(it.message ?: "")
                }
            }
            loadingDialog.showDialog(false)
        }
    }

    /**
     * 计算总账户
     */
    private fun calculateAccountTotal(): String {
        // Sums every account and formats the result to ditAmount decimal places.
        var amount = 0.toBigDecimal()
        accountList.forEach {
            amount += it.money
        }
        return amount.toStringSafety(ditAmount)
    }


    /**
     * If the result has no "OrderAddAnnexResult" extra, for example when the user backs out, annex
     * and its count label stay as they were.
     */
    private val launcherSelectAnnex =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.getParcelableExtra<OrderAddAnnexEntity>("OrderAddAnnexResult")
                ?.let { temp ->
                    annex = temp.annexDetails
                    binding.tvAnnexNum.text = "已选择${temp.annexDetails.size}张"
                }
        }

    /**
     * The fields are set before any loading, because the deferred handleResult call reads
     * pTypeAmountTotal and annex.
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
        // The network is only used while no accounts have been loaded.
        if (accountList.isEmpty()) {
            getAccountList {
                accountList.addAll(it)
                handleResult(payType, balanceTotal, list)
            }
        } else {
            handleResult(payType, balanceTotal, list)
        }
    }

    /**
     * For each entry in list with a non-zero amount, that amount is copied onto the loaded account
     * with the same id. Zero entries do not reset anything, so stale amounts from an earlier show
     * can remain. An empty list clears every account to zero.
     */
    fun handleResult(payType: Int, balanceTotal: BigDecimal, list: List<Account>) {
        if (list.isNotEmpty()) {
            list.forEach {
                accountList.firstOrNull { account -> (account.id == it.id && it.money.compareTo(BigDecimal.ZERO) != 0) }
                    ?.apply {
                        money = it.money
                    }
            }
        } else {
            accountList.forEach { it.money = BigDecimal.ZERO }
        }

        // An account counts as zero by compareTo, so 0.00 is treated as zero.
        val isAllAccountsZero = !accountList.any { it.money.compareTo(BigDecimal.ZERO) != 0 }

        // When payType is 0 and nothing is allocated, the first account takes the whole total. For
        // example, with a total of 250 and all accounts at 0, the first account becomes 250.
        if (isAllAccountsZero && payType == 0) {
            accountList.firstOrNull()?.apply {
                money = pTypeAmountTotal
            }
        }

        // The same mutable list is submitted each time and amounts change on the same objects, so
        // notifyDataSetChanged below forces a full rebind.
        adapter.submitList(accountList)

        binding.llAccount.isVisible = accountList.isNotNullOrEmpty()


        adapter.notifyDataSetChanged()

        binding.tvAccountTotal.text = "账户合计：" + calculateAccountTotal()
        // Shows the receivable total in a highlighted colour, after the currency symbol from
        // resources.
        binding.tvTotal.setHtmlText("应收合计：<font color = '#F56D45'>${StringUtils.getString(R.string.person_coin_symbol)} ${pTypeAmountTotal.toStringSafety(ditAmount)}</font>")
        binding.tvBalanceTotal.text =
            StringUtils.getString(R.string.person_coin_symbol) + " " + balanceTotal.toStringSafety(
                ditAmount
            )
        binding.tvAnnexNum.text = "已选择${this.annex.size}张"

        // The window is shown only after every label has been filled.
        showPopupWindow()

    }

}

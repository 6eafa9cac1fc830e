/*
 * A bottom popup for an expense bill that lets the user pay the bill total from one account or
 * split it across several accounts, and attach images. showPopup stores the bill values, then
 * fills the shared accountList. The list comes from the network on first use and is reused on
 * later calls. handleResult copies the given amounts in and picks single or multi mode through
 * cbType, whose listener runs changePayType. Adapter actions then edit amounts in place, and the
 * submit button passes checkArg before onAction(true, ...) hands back the annex list and the live
 * accountList.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.finance.expense.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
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
import com.tornevio.sqeasysaler.businessman.databinding.PopupWindowCreateExpenseOrderBinding
import com.tornevio.sqeasysaler.businessman.model.entity.OrderAddAnnexEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetAccountListIn
import com.tornevio.sqeasysaler.businessman.model.rv.Account
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class CreateExpenseOrderDialog(private val fragment: BaseFragment) :
    BasePopupWindow(fragment), CoroutineScope by MainScope() {

    /**
     * Created on first use so the popup can be built without a loading dialog until an account
     * request runs.
     */
    private val loadingDialog by lazy {
        LoadingDialog(fragment)
    }
    private val keyBoardView by lazy {
        NumberKeyBoardView(fragment.requireContext())
    }
    internal val adapter by lazy {
        CreateExpenseDialogAccountAdapter()
    }
    /**
     * Called with false from the close icon and with true only after checkArg passes. The
     * accountList passed is the popup's own mutable list, not a copy.
     */
    var onAction: (isConfirm: Boolean, annexList: List<Annex>, accountList: List<Account>) -> Unit =
        { _, _, _ -> }

    private var amountTotal = BigDecimal.ZERO
    private var billType: Int = VchType.KHFYD.id
    private var annex: List<Annex> = listOf()
    /**
     * Only forwarded to the image upload screen; the popup itself never reads it.
     */
    private var billId: Int = 0
    /**
     * Cached across showPopup calls; only the first call with an empty list fetches from the
     * network.
     */
    private val accountList = mutableListOf<Account>()
    private val ditAmount = DecimalConfigManager.DIT_AMOUNT

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.TOP_TO_BOTTOM.duration(100))
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.BOTTOM_TO_TOP.duration(100))
            .toShow()
    }

    /**
     * Declared before the init block because Kotlin runs initializers in order, and setContentView
     * needs the inflated root.
     */
    val binding = PopupWindowCreateExpenseOrderBinding.inflate(LayoutInflater.from(fragment.context))

    init {
        setPopupGravity(Gravity.BOTTOM)
        setContentView(binding.root)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        initView()
        initEvent()
    }

    private fun initView() {
        setOutSideDismiss(false)
        setBackPressEnable(false)
        binding.rv.itemAnimator = null
        // Three accounts per row.
        binding.rv.layoutManager = GridLayoutManager(fragment.context, 3)
        binding.rv.adapter = adapter
        binding.tvCreateOrder.setOnClickListener(ThrottleOnClickListener {
            if (checkArg()) {
                onAction(true, annex, accountList)
                dismiss()
            }
        })
        binding.cbType.setOnCheckedChangeListener { _, isChecked ->
            changePayType(isChecked)
        }
    }

    /**
     * viewType 1 marks multi-account entry and 0 marks single choice. In multi mode the button
     * shows the running sum of all account amounts.
     */
    private fun changePayType(isMore: Boolean) {
        accountList.forEach { item ->
            item.viewType = if (isMore) 1 else 0
        }
        binding.tvCreateOrder.text =
            if (isMore) "提交（${StringUtils.getString(R.string.person_coin_symbol)} ${calculateAccountTotal()}）" else "提交"
        // On switching to single mode, selection is kept only when exactly one account holds a
        // non-zero amount and some account's amount equals the bill total. That account is marked
        // selected and its sum shown; otherwise nothing is selected.
        if(!isMore){
            val selectList = accountList.filter {
                it.money.compareTo(BigDecimal.ZERO) != 0
            }
            accountList.forEach {
                it.isSelect =  false
            }
            if (selectList.size == 1) {
                accountList.find {
                    it.money.compareTo(amountTotal) == 0
                }?.run {
                    isSelect =  true
                    binding.tvCreateOrder.text =
                        "提交（${StringUtils.getString(R.string.person_coin_symbol)} ${calculateAccountTotal()}）"
                }
            }
        }
        adapter.submitList(accountList)
        adapter.notifyDataSetChanged()
    }

    /**
     * Mode is read from the first account's viewType; an empty list counts as single mode. In
     * single mode a KHFYD bill passes with no account chosen, while other bills need a selected
     * account, which then receives the whole total.
     */
    private fun checkArg(): Boolean {
        if ((accountList.firstOrNull()?.viewType ?: 0) == 0) {
            if (billType == VchType.KHFYD.id) {
                return true
            } else {
                val selectAccount = accountList.firstOrNull {
                    it.isSelect
                }
                if (selectAccount == null) {
                    ToastUtils.show("请选择支付方式")
                    return false
                }
                selectAccount.money = amountTotal
                return true
            }
        } else {
            // Multi mode, example with total 100: amounts 60+50=110 are rejected as too high, and
            // 60+30=90 are rejected unless the bill is KHFYD.
            var total = BigDecimal.valueOf(0)
            accountList.forEach {
                total = total.add(it.money)
            }
            when (total.compareTo(amountTotal)) {
                1 -> {
                    ToastUtils.show("支付金额超过费用合计金额")
                    return false
                }
                -1 -> {
                    //KHFYD 单据允许支付金额小于费用合计金额
                    if (billType != VchType.KHFYD.id) {
                        ToastUtils.show("支付金额小于费用合计金额")
                        return false
                    }
                }
            }
            // Checked after the range test, so a KHFYD bill with a negative sum is still rejected
            // here when the total itself is not negative.
            if (total.compareTo(BigDecimal.ZERO) == -1 && amountTotal.compareTo(BigDecimal.ZERO) != -1) {
                ToastUtils.show("支付金额不能为负数")
                return false
            }
            return true
        }
    }

    private fun initEvent() {
        binding.ivClose.setOnClickListener {
            onAction(false, annex, accountList)
            dismiss()
        }
        adapter.onItemClickListener = setOnItemClickListener@{ actionType ->
            when (actionType) {
                is CreateExpenseDialogAccountAdapter.ActionType.AutoInputAction -> {
                    // Auto-fill is refused once the absolute sum already reaches the absolute
                    // total. For total 100 with A=30 and B=0, tapping B gives B=100-30=70.
                    val checkTotal = accountList.fold(BigDecimal.valueOf(0)) { total, account ->
                        total.add(account.money)
                    }
                    if (checkTotal.abs() >= amountTotal.abs()) {
                        ToastUtils.show("自动填充不能超过合计金额")
                        return@setOnItemClickListener
                    }
                    // A non-zero account is overwritten by the remainder of the others. For total
                    // 100, A=30 and B=20, tapping A sets A=100-20=80.
                    if (actionType.account.money.compareTo(BigDecimal.ZERO) != 0) {
                        val temp = accountList.filter {
                            actionType.account.id != it.id
                        }
                        var tempTotal = BigDecimal.valueOf(0)
                        temp.forEach {
                            tempTotal = tempTotal.add(it.money)
                        }
                        actionType.account.money = amountTotal.subtract(tempTotal)
                    } else {
                        actionType.account.money = amountTotal.subtract(checkTotal)
                    }
                    adapter.notifyItemChanged(actionType.position)
                    binding.tvCreateOrder.text =
                        "提交（${StringUtils.getString(R.string.person_coin_symbol)} ${calculateAccountTotal()}）"
                }
                is CreateExpenseDialogAccountAdapter.ActionType.InputAction -> {
                    // When the bill total is negative, negative input is allowed and the total
                    // itself is passed as the keyboard's minimum.
                    val cannotInputNegative = amountTotal.compareTo(BigDecimal.ZERO) == -1
                    val maxValue = if (amountTotal.compareTo(BigDecimal.ZERO) == -1) {
                        amountTotal
                    } else {
                        BigDecimal(-999999999)
                    }
                    keyBoardView.showKeyBoardView(
                        filedId = 1,
                        title = actionType.account.name.orEmpty(),
                        digits = ditAmount,
                        value = actionType.account.money,
                        negativeTips = "订单总额为正数时，结算金额不允许录入负数",
                        minValue = maxValue,
                        allowInputNegative = cannotInputNegative
                    ) { newPrice, _ ->
                        actionType.account.money = newPrice
                        // Only the edited row is redrawn, but the button sum is recomputed over
                        // every account.
                        adapter.notifyItemChanged(actionType.position)
                        binding.tvCreateOrder.text =
                            "提交（${StringUtils.getString(R.string.person_coin_symbol)} ${calculateAccountTotal()}）"
                    }
                }
                is CreateExpenseDialogAccountAdapter.ActionType.ClearAction -> {
                    actionType.account.money = BigDecimal.ZERO
                    adapter.notifyItemChanged(actionType.position)
                    binding.tvCreateOrder.text =
                        "提交（${StringUtils.getString(R.string.person_coin_symbol)} ${calculateAccountTotal()}）"
                }
                is CreateExpenseDialogAccountAdapter.ActionType.SingleAction -> {
                    // Single choice puts the full total on the tapped account and zeroes and
                    // deselects all others, so the sum always equals amountTotal.
                    accountList.forEach {
                        if (actionType.account.id == it.id) {
                            it.money = amountTotal
                            it.isSelect =  true
                        } else {
                            it.money = BigDecimal.ZERO
                            it.isSelect =  false
                        }
                    }
                    adapter.submitList(accountList)
                    adapter.notifyDataSetChanged()
                    binding.tvCreateOrder.text =
                        "提交（${StringUtils.getString(R.string.person_coin_symbol)} ${calculateAccountTotal()}）"
                }
            }
        }
        binding.rlAnnex.setOnClickListener(ThrottleOnClickListener {
            // The current annex list is sent so the upload screen starts with the images already
            // chosen; the result comes back through launcherSelectAnnex.
            fragment.startFragmentForResult(
                UploadImgFragment::class.java,
                OrderAddAnnexEntity(billId, VchType.CXD.id, annexDetails = annex),
                launcherSelectAnnex
            )
        })
    }

    /**
     * The callback runs only on success, with an empty list when the response has no data. On
     * failure a toast is shown and the callback never runs, so showPopup then leaves the popup
     * hidden.
     */
    private fun getAccountList(function: (List<Account>) -> Unit) {
        fragment.lifecycleScope.launch {
            // The dialog is hidden again after either outcome, since both result branches return
            // before this line runs.
            loadingDialog.showDialog(true)
            RetrofitServiceImpl.getAccountList(GetAccountListIn("", 1, isStop = 0))
                .onSuccess {
                    function(it.data?.dataList ?: listOf())
                }.onFailure {
                    ToastUtils.show(it.message ?: "")
                }
            loadingDialog.showDialog(false)
        }
    }

    /**
     * Registered while the popup is being constructed, because AndroidX requires result launchers
     * to be registered before the fragment is started. This popup must therefore be created early
     * in the fragment's lifecycle.
     */
    private val launcherSelectAnnex =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val order = result.data?.getParcelableExtra<OrderAddAnnexEntity>("OrderAddAnnexResult")
            if (order != null) {
                this.annex = order.annexDetails
                binding.tvAnnexNum.text = "已选择" + order.annexDetails.size + "张"
            }
        }

    /**
     * The sum of all account amounts, formatted with the configured amount decimals. It is used
     * for the submit button text.
     */
    internal fun calculateAccountTotal(): String {
        return accountList.fold(BigDecimal.valueOf(0)) { total, bean -> total.add(bean.money) }
            .toStringSafety(ditAmount)
    }

    /**
     * The bill values are set before the accounts are handled, because handleResult and the checks
     * read amountTotal and billType.
     */
    fun showPopup(
        billType: Int,
        billId: Int,
        list: List<Account>,
        annex: List<Annex>,
        amountTotal: BigDecimal
    ) {
        this.billType = billType
        this.billId = billId
        this.amountTotal = amountTotal
        this.annex = annex
        binding.tvAnnexNum.text = "已选择${annex.size}张"
        // While the request is in flight the popup is not shown; it appears from handleResult only
        // after the accounts arrive.
        if (accountList.isEmpty()) {
            getAccountList {
                this.accountList.addAll(it)
                handleResult(list)
            }
        }else{
            handleResult(list)
        }
    }

    /**
     * Shows the popup with the given per-account amounts applied to the cached account list.
     */
    fun handleResult(
        list: List<Account>
    ) {
        // Amounts are read first, then every cached amount is reset and the given amounts are
        // copied in, so accounts missing from the list (all of them for an empty list) hold zero.
        val amounts = list.associate { it.id to it.money }
        accountList.forEach { item ->
            item.money = amounts[item.id] ?: BigDecimal.ZERO
        }
        // More than one non-zero account switches to multi mode; one or zero selects single mode.
        val selectList = accountList.filter {
            it.money.compareTo(BigDecimal.ZERO) != 0
        }
        val check = selectList.size > 1
        // CompoundButton only fires its listener when the checked state actually changes. When the
        // state is unchanged, changePayType is called directly so viewType and the button text
        // still refresh.
        if(binding.cbType.isChecked == check){
            changePayType(check)
        }
        binding.cbType.isChecked = check
        // The account section is hidden when no accounts were loaded.
        binding.llAccount.isVisible = accountList.isNotNullOrEmpty()
        binding.tvTotal.setHtmlText("账户需支付：<font color = '#F56D45'>${StringUtils.getString(R.string.person_coin_symbol)} ${amountTotal.toStringSafety(ditAmount)}</font>")
        showPopupWindow()
    }
}

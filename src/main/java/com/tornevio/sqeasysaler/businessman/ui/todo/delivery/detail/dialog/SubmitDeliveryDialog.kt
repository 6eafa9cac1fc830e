/*
 * A bottom popup where the user splits a delivery's receivable total across payment accounts,
 * attaches images, and then either creates the order or closes. showPopup stores the bill id,
 * total and attachments, and loads the accounts over the network on first use. It then calls
 * handleResult, which merges earlier amounts, fills the labels and shows the window. Row taps from
 * the adapter edit account amounts in place through the number keyboard, auto-fill or clear, and
 * each edit refreshes that row and the account total. The create button and the close icon both
 * report attachments and accounts through onAction before dismissing, but only the create path
 * runs checkAmount first.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.delivery.detail.dialog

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
import com.tornevio.sqeasysaler.businessman.databinding.PopupWindowSubmitDeliveryBinding
import com.tornevio.sqeasysaler.businessman.model.entity.OrderAddAnnexEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.GetAccountListIn
import com.tornevio.sqeasysaler.businessman.model.rv.Account
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import java.math.BigDecimal
import kotlinx.coroutines.launch
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

/**
 * The fragment supplies the context, the coroutine scope for loading accounts and the result
 * launcher for attachments.
 */
class SubmitDeliveryDialog(val fragment: BaseFragment) :
    BasePopupWindow(fragment) {

    /**
     * Stays zero until showPopup sets it; it is passed to the upload screen inside
     * OrderAddAnnexEntity.
     */
    private var billId = 0

    private val loadingDialog by lazy {
        LoadingDialog(fragment)
    }

    private val keyBoardView by lazy {
        NumberKeyBoardView(fragment.requireContext())
    }

    internal val binding: PopupWindowSubmitDeliveryBinding

    /**
     * Called with true from the create button and false from the close icon; the default does
     * nothing, so a caller must replace it to get either result.
     */
    var onAction: ((isCreateOrder: Boolean, billData: SubmitDeliveryBillData) -> Unit) =
        { isCreateOrder, billData ->
        }

    private val adapter by lazy {
        SubmitOrderDeliveryAdapter()
    }

    /**
     * Replaced both by showPopup and by the upload screen's result; its size feeds the attachment
     * count label.
     */
    private var annex = listOf<Annex>()

    private var pTypeAmountTotal = BigDecimal.ZERO //应收合计，可能为负数

    /**
     * The same decimal setting formats every total and limits the keyboard's digits.
     */
    private val ditAmount = DecimalConfigManager.DIT_AMOUNT

    /**
     * Kept across showPopup calls: it is fetched only while empty, and entered amounts stay on
     * these objects until handleResult overwrites or zeroes them.
     */
    private val accountList = mutableListOf<Account>()

    init {
        popupGravity = Gravity.BOTTOM //显示在底部
        binding = PopupWindowSubmitDeliveryBinding.inflate(LayoutInflater.from(fragment.context))
        contentView =
            binding.root //contentView是基类BasePopupWindow提供的属性,用于设置内容view
    }

    override fun onCreateShowAnimation(): Animation? = AnimationHelper.asAnimation()
        .withScale(ScaleConfig.BOTTOM_TO_TOP.duration(100))
        .toShow()


    override fun onCreateDismissAnimation(): Animation? = AnimationHelper.asAnimation()
        .withScale(ScaleConfig.TOP_TO_BOTTOM.duration(100))
        .toDismiss()


    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        initView()
        initEvent()
    }

    private fun initView() {
        // Outside taps and the back key do not dismiss, so the only exits are the create button
        // and the close icon, and both fire onAction.
        setOutSideDismiss(false)
        setBackPressEnable(false)
        // Rows are refreshed with notifyItemChanged after every amount edit; without an item
        // animator they redraw without the change fade.
        binding.rv.itemAnimator = null
        binding.rv.layoutManager = LinearLayoutManager(fragment.context)
        binding.rv.adapter = adapter
        binding.tvCreateOrder.setOnClickListenerWithShadow(ThrottleOnClickListener {
            if (checkAmount()) {
                onAction.invoke(true, getData())
                dismiss()
            }
        })
    }

    /**
     * Saving is blocked only when the total is negative and the account sum falls below it.
     * Example: total -100 with a sum of -120 fails and shows a toast, while -80 or 0 passes. A
     * zero or positive total always passes, whatever the accounts hold.
     */
    private fun checkAmount(): Boolean {
        //是否保存
        var isSave = false
        //计算合计
        var inputTotal = BigDecimal.valueOf(0)
        //计算账户金额之和
        accountList.forEach {
            inputTotal = inputTotal.add(it.money)
        }
        if (pTypeAmountTotal.compareTo(BigDecimal.ZERO) == -1) { //应收合计为负数的情况，账户合计不能小于应收合计
            isSave = inputTotal.compareTo(pTypeAmountTotal) != -1
            if (isSave.not())
                ToastUtils.show("账户合计不能超过应收合计")
        } else {
            isSave = true
        }
        return isSave
    }

    private fun initEvent() {
        binding.ivClose.setOnClickListenerWithShadow {
            onAction.invoke(false, getData())
            dismiss()
        }
        // The label lets the auto-fill branch return early without leaving the listener's other
        // branches unfinished.
        adapter.onItemClickListener = setOnItemClickListener@{
            when (it) {
                is SubmitOrderDeliveryAdapter.ActionType.AutoInputAction -> {
                    //计算合计
                    var inputTotal = BigDecimal.valueOf(0)
                    //计算之和，如果账户合计的绝对值大于等于应收合计的绝对值，就不允许自动填充
                    accountList.forEach {
                        inputTotal = inputTotal.add(it.money)
                    }
                    // Auto-fill is refused once the sum already matches or exceeds the total in
                    // magnitude. Example: total 100 with a sum of 100 or -150 is refused, while a
                    // sum of 30 continues.
                    if (inputTotal.abs() >= pTypeAmountTotal.abs()) {
                        ToastUtils.show("自动填充不能超过应收合计")
                        return@setOnItemClickListener
                    }
                    // Both branches give the tapped account whatever makes the sum equal the
                    // total. A non-zero account first drops its own value; a zero account adds
                    // nothing to the sum anyway. Example: total 100, A 30, B 0, tapping B sets B
                    // to 100 - 30 = 70.
                    if (it.account.money.compareTo(BigDecimal.ZERO) != 0) {
                        val tempAccountList = mutableListOf<Account>()
                        accountList.forEach { account ->
                            if (it.account.id != account.id) {
                                tempAccountList.add(account)
                            }
                        }
                        val otherAccountsTotal = tempAccountList.sumOf { account ->
                            account.money
                        }
                        it.account.money = pTypeAmountTotal.subtract(otherAccountsTotal)
                    } else {
                        it.account.money = pTypeAmountTotal.subtract(inputTotal)
                    }
                    adapter.notifyItemChanged(it.position)
                    binding.tvAccountTotal.text =
                        "账户合计：" + calculateAccountTotal()
                }

                is SubmitOrderDeliveryAdapter.ActionType.InputAction -> {
                    // The tip stays empty when the total is not negative.
                    var tip = ""
                    //1.如果合计是负数，maxInputValue就是0，minInputValue就是合计对应的负数
                    //2.如果合计是正数，maxInputValue就是999999999，minInputValue就是-999999999
                    val maxInputValue: BigDecimal
                    val minInputValue: BigDecimal
                    // openFu is passed as allowInputNegative. With a negative total, input is
                    // limited from the total up to zero, so a total of -50 allows -50 to 0.
                    // Otherwise negatives are not allowed and the upper bound is 999999999.
                    val openFu = pTypeAmountTotal.compareTo(BigDecimal.ZERO) == -1
                    if (pTypeAmountTotal.compareTo(BigDecimal.ZERO) == -1) {
                        maxInputValue = BigDecimal(0)
                        minInputValue = pTypeAmountTotal
                        tip = "结算金额只能录入负数或不收"

                    } else {
                        maxInputValue = BigDecimal(999999999)
                        minInputValue = BigDecimal(-999999999)
                    }

                    // The callback writes the accepted amount into the same Account object the row
                    // shows, then refreshes that row and the total label.
                    keyBoardView.showKeyBoardView(
                        filedId = 1,
                        title = it.account.name ?: "",
                        digits = ditAmount,
                        value = it.account.money,
                        negativeTips = "订单总额为正数时，结算金额不允许录入负数",
                        maxValueTips = tip,
                        allowInputNegative = openFu,
                        minValue = minInputValue,
                        maxValue = maxInputValue
                    ) { amount, _ ->
                        it.account.money = amount
                        adapter.notifyItemChanged(it.position)
                        binding.tvAccountTotal.text =
                            "账户合计：" + calculateAccountTotal()
                    }
                }

                is SubmitOrderDeliveryAdapter.ActionType.ClearAction -> {
                    it.account.money = BigDecimal.ZERO
                    adapter.notifyItemChanged(it.position)
                    binding.tvAccountTotal.text =
                        "账户合计：" + calculateAccountTotal()
                }
            }

        }
        binding.rlAnnex.setOnClickListenerWithShadow(ThrottleOnClickListener {
            val annexData = OrderAddAnnexEntity(
                billId,
                VchType.CXD.id,
                annexDetails = annex
            )
            // The result comes back through launcherSelectAnnex, which replaces annex and the
            // count label.
            fragment.startFragmentForResult(
                UploadImgFragment::class.java,
                annexData,
                launcherSelectAnnex
            )
        })
    }

    /**
     * Requests only page 1 with an empty query. onResult runs only on success, so a failed request
     * never reaches handleResult and the popup is not shown. The loading dialog is hidden after
     * either outcome.
     */
    private fun getAccountList(onResult: (list: List<Account>) -> Unit) {
        fragment.lifecycleScope.launch {
            loadingDialog.showDialog(true)
            val result =
                RetrofitServiceImpl.getAccountList(GetAccountListIn(queryConditionStr = "", pageIndex = 1))
            result.onSuccess {
                onResult.invoke(it.data?.dataList ?: listOf())
            }.onFailure {
                ToastUtils.show(it.message ?: "")
            }
            loadingDialog.showDialog(false)
        }
    }

    /**
     * Sums every account amount and formats the result with ditAmount places.
     */
    private fun calculateAccountTotal(): String {
        var accountTotal = BigDecimal.valueOf(0)
        accountList.forEach {
            accountTotal = accountTotal.add(it.money)
        }
        return accountTotal.toStringSafety(ditAmount)
    }

    /**
     * Registered while the dialog is being built, since registerForActivityResult must be called
     * before the fragment is started; the dialog therefore has to be created early in the
     * fragment's life.
     */
    private val launcherSelectAnnex =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A missing intent or extra keeps the current attachments and label unchanged.
            val data = it.data ?: return@registerForActivityResult
            val annexData =
                data.getParcelableExtra<OrderAddAnnexEntity>("OrderAddAnnexResult")
            annexData ?: return@registerForActivityResult
            annex = annexData.annexDetails
            val annexNum = annexData.annexDetails.size
            binding.tvAnnexNum.text = "已选择" + annexNum.toString() + "张"
        }

    /**
     * pTyeAmountTotal may be negative, and balanceTotal is only displayed. On the first call the
     * window appears only after the account request succeeds.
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
        if (accountList.isEmpty()) { //没有账户的情况，先通过getAccountList获取账户
            getAccountList {
                accountList.addAll(it)
                handleResult(payType, balanceTotal, list)
            }
        } else {//账户不为空
            handleResult(payType, balanceTotal, list)
        }
    }

    fun handleResult(
        payType: Int,
        balanceTotal: BigDecimal,
        list: List<Account>
    ) {
        //传入的账户不为空时，把已填的金额带入对应账户
        if (list.isNotEmpty()) {
            for (account in list) {
                // A passed amount is copied only when it is non-zero and its id exists here.
                // Accounts missing from list, or passed as zero, keep their old value: existing A
                // 50 with list A 0 leaves A at 50.
                accountList.find {
                    account.id == it.id && account.money.compareTo(
                        BigDecimal.ZERO
                    ) != 0
                }?.let {
                    it.money = account.money
                }
            }
        } else { //没有传入账户时，清空已填的金额
            accountList.forEach {
                it.money = BigDecimal.ZERO
            }
        }
        //判断是否是初始状态
        val isOriginalState =
            accountList.none { account -> account.money.compareTo(BigDecimal.ZERO) != 0 }
        //如果是初始状态，且payType为0，把应收合计带入第一个账户
        if (isOriginalState && payType == 0) {
            // In a fresh state with payType 0, the whole total goes into the first account, so a
            // total of 120 gives it 120 and the rest 0. Any other payType leaves every account at
            // zero.
            accountList.firstOrNull()?.let {
                it.money = pTypeAmountTotal
            }
        }
        adapter.submitList(accountList)
        binding.llAccount.visibility =
            if (accountList.isNotNullOrEmpty()) View.VISIBLE else View.GONE
        // Amounts were changed on the existing Account objects, so the full refresh redraws every
        // row with its new value.
        adapter.notifyDataSetChanged()
        binding.tvAccountTotal.text =
            "账户合计：" + calculateAccountTotal()
        binding.tvTotal.setHtmlText("应收合计：<font color = '#F56D45'>${StringUtils.getString(R.string.person_coin_symbol)} ${pTypeAmountTotal.toStringSafety(ditAmount)}</font>")
        binding.tvBalanceTotal.text =
            StringUtils.getString(R.string.person_coin_symbol) + " " + balanceTotal.toStringSafety(
                ditAmount
            )
        binding.tvAnnexNum.text = "已选择" + annex.size.toString() + "张"
        this.showPopupWindow()
    }

    /**
     * Hands out the live annex and accountList references, so a receiver holding them sees later
     * edits made in this popup.
     */
    private fun getData(): SubmitDeliveryBillData {
        return SubmitDeliveryBillData(annexList = annex, accountList = accountList)
    }

    data class SubmitDeliveryBillData(
        var annexList: List<Annex> = listOf(),
        var accountList: List<Account> = listOf()
    )
}

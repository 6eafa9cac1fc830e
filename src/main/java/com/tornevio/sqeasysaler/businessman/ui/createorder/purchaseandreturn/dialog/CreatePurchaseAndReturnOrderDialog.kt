/*
 * A bottom popup collects the payment accounts and attached images for a purchase or return bill
 * before the order is created. showPopup stores the bill id, settlement total and annex list, and
 * fetches accounts once when accountList is empty; handleResult then applies any preset amounts,
 * fills the adapter and totals, and shows the window. Row actions from the adapter change Account
 * amounts in accountList in place and refresh the account total. The create and close buttons both
 * report the current annexes and accounts through onAction, and the annex row's upload screen
 * result replaces annexList.
 */
package com.tornevio.sqeasysaler.businessman.ui.createorder.purchaseandreturn.dialog

import android.os.Parcel
import android.os.Parcelable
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
import com.tornevio.modulecomponent.manager.AuthManager
import com.tornevio.modulecomponent.widget.keyBoard.NumberKeyBoardView
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.`in`.Annex
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.uploadImg.UploadImgFragment
import com.tornevio.sqeasysaler.businessman.databinding.PopupWindowCreateReplenishOrderBinding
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
 * billType is compared with VchType.JHD.id to decide whether the usable-balance tip is shown, and
 * it is passed on to the annex upload screen.
 */
class CreatePurchaseAndReturnOrderDialog(
    val fragment: BaseFragment,
    private val billType:Int
) : BasePopupWindow(fragment) {

    /**
     * The binding is inflated in the constructor so that init can install its root as the popup
     * content.
     */
    internal val binding: PopupWindowCreateReplenishOrderBinding =
        PopupWindowCreateReplenishOrderBinding.inflate(LayoutInflater.from(context))

    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(fragment) }

    private val keyBoardView by lazy(LazyThreadSafetyMode.NONE) {
        NumberKeyBoardView(context)
    }

    /**
     * The first argument is true when the order is confirmed and false when the popup is closed.
     * The default does nothing.
     */
    var onAction: (Boolean, CreateReplenishOrderAdditionalInfoEntity) -> Unit =
        { b: Boolean, createReplenishOrderAdditionalInfoEntity: CreateReplenishOrderAdditionalInfoEntity ->
        }

    internal val adapter:CreatePurchaseAndReturnOrderAdapter by lazy(LazyThreadSafetyMode.NONE) { CreatePurchaseAndReturnOrderAdapter() }

    /**
     * Stays 0 until showPopup sets it, and is sent to the upload screen together with billType.
     */
    private var billID = 0

    /**
     * Its sign decides whether the keyboard accepts negative amounts. Its absolute value caps the
     * auto fill.
     */
    private var billTotalSettlementAmount: BigDecimal = BigDecimal.ZERO

    /**
     * showPopup replaces this with the caller's list object, so the clear and addAll in
     * launcherAnnex also change the list the caller passed in.
     */
    private var annexList = mutableListOf<Annex>()

    private val ditAmount = DecimalConfigManager.DIT_AMOUNT

    /**
     * Filled only once from the network and kept across later showPopup calls. Its Account objects
     * are edited in place and are the same objects the adapter shows.
     */
    private val accountList = mutableListOf<Account>()

    /**
     * AndroidX requires result launchers to be registered before the fragment is created, so this
     * dialog must be constructed early in the fragment's lifecycle.
     */
    private val launcherAnnex =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.getParcelableExtra<OrderAddAnnexEntity>("OrderAddAnnexResult")
                ?.let {
                    // When images exist, the title shows the annex label followed by the added
                    // count in grey. Otherwise it shows the plain label.
                    binding.tvAnnexTitle.setHtmlText(if (it.annexDetails.isNotEmpty()) "${StringUtils.getString(R.string.annex)} <font color='#666666'>" + "(已添加${it.annexDetails.size}张)" + "</font>" else StringUtils.getString(
                        R.string.annex
                    ))
                    annexList.clear()
                    annexList.addAll(it.annexDetails)
                }
        }

    init {
        setPopupGravity(Gravity.BOTTOM)
        setContentView(binding.root)
        setKeyboardAdaptive(true)
        setOverlayMask(true)
    }

    /**
     * The parcel layout is the annex count, then each Annex as a Parcelable, then the account
     * count, then each Account as a Serializable. The reading constructor must follow exactly this
     * order.
     */
    data class CreateReplenishOrderAdditionalInfoEntity(
        var annex: List<Annex> = emptyList(),
        var accountList: List<Account> = emptyList()
    ) : Parcelable {
        constructor(parcel: Parcel) : this() {
            // 先读取 Annex 列表：数量 + 逐个 Parcelable
            val annexSize = parcel.readInt()
            val annexList = mutableListOf<Annex>()
            repeat(annexSize) {
                annexList.add(parcel.readParcelable<Annex>(CreateReplenishOrderAdditionalInfoEntity::class.java.classLoader)!!)
            }

            val accountSize = parcel.readInt()
            val list = mutableListOf<Account>()
            // Accounts are read back with readSerializable to match the writeSerializable calls in
            // writeToParcel.
            repeat(accountSize) { list.add(parcel.readSerializable() as Account) }
            this.annex = annexList
            this.accountList = list
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // 1. 写入 annex 的数量（给读取方用来循环）
            parcel.writeInt(annex.size)
            // 2. 循环写入每一个 Annex 对象
            annex.forEach { annexItem ->
                parcel.writeParcelable(annexItem, flags)
            }

            // 3. 写入 accountList 的数量（给读取方用来循环）
            parcel.writeInt(accountList.size)
            // 4. 循环写入每一个 Account 对象
            accountList.forEach { parcel.writeSerializable(it) }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CreateReplenishOrderAdditionalInfoEntity> =
                object : Parcelable.Creator<CreateReplenishOrderAdditionalInfoEntity> {
                    override fun createFromParcel(parcel: Parcel): CreateReplenishOrderAdditionalInfoEntity {
                        return CreateReplenishOrderAdditionalInfoEntity(parcel)
                    }

                    override fun newArray(size: Int): Array<CreateReplenishOrderAdditionalInfoEntity?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * The entity holds the dialog's live lists rather than copies, so later edits in the dialog
     * are visible through it.
     */
    fun getData() = CreateReplenishOrderAdditionalInfoEntity(annexList, accountList)

    override fun onCreateDismissAnimation(): Animation = AnimationHelper.asAnimation().withScale(
        ScaleConfig.TOP_TO_BOTTOM.duration(100)
    ).toDismiss()

    override fun onCreateShowAnimation(): Animation = AnimationHelper.asAnimation().withScale(
        ScaleConfig.BOTTOM_TO_TOP.duration(100)
    ).toShow()

    /**
     * Views are wired only here, once the popup's content view exists.
     */
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        initView()
        initEvent()
    }

    private fun initView() {
        // Outside taps and the back key do not dismiss the popup. It therefore closes only through
        // ivClose or tvCreateOrder, and both of them invoke onAction first.
        setOutSideDismiss(false)
        setBackPressEnable(false)
        binding.apply {
            rv.setItemAnimator(null)
            rv.layoutManager = LinearLayoutManager(fragment.context)
            rv.adapter = adapter
            tvUsableBalanceTips.setVisibility(if(billType == VchType.JHD.id) View.VISIBLE else View.GONE)
        }
    }

    private fun initEvent() {
        // The click is throttled so that one tap does not report the order twice.
        binding.tvCreateOrder.setOnClickListenerWithShadow(ThrottleOnClickListener {
            onAction.invoke(true, CreateReplenishOrderAdditionalInfoEntity(annexList, accountList))
            dismiss()
        })

        binding.ivClose.setOnClickListenerWithShadow {
            onAction.invoke(false, getData())
            dismiss()
        }

        adapter.onItemClickListener = setOnItemClickListener@{
            when (it) {
                is CreatePurchaseAndReturnOrderAdapter.ActionType.AutoInputAction -> {

                    // The sum includes the clicked account's own amount, and the remainder below
                    // relies on that.
                    var accountTotal =  BigDecimal.valueOf(0)
                    accountList.forEach { account ->
                        accountTotal = accountTotal.add(account.money)
                    }

                    if (!AuthManager.COST_VIEW_AUTH){
                        ToastUtils.show("没有成本查看权限，不支持自动填入")
                        return@setOnItemClickListener
                    }

                    // Absolute values are compared so negative totals are handled too. With a
                    // total of -100 and accounts already summing to -100, auto fill is refused.
                    if (accountTotal.abs() >= billTotalSettlementAmount.abs()){
                        ToastUtils.show("自动填入不能超过合计结款")
                        return@setOnItemClickListener
                    }


                    // An account that already holds an amount keeps it and adds the remainder,
                    // while an empty one gets only the remainder. With a total of 100, an empty
                    // account beside others summing 60 gets 40, and an account holding 20 beside
                    // others summing 40 becomes 60.
                    if(it.account.money.compareTo(BigDecimal.ZERO) != 0) {
                        it.account.money = billTotalSettlementAmount.subtract(accountTotal).add(it.account.money)
                    } else {
                        it.account.money = billTotalSettlementAmount.subtract(accountTotal)
                    }
                    adapter.notifyItemChanged(it.position)
                    binding.tvAccountTotal.text = "账户合计：${calculateAccountTotal()}"
                }

                is CreatePurchaseAndReturnOrderAdapter.ActionType.InputAction -> {

                    // A negative settlement total allows negative input down to that total. For
                    // example, with a total of -50 the keyboard accepts values from -50 upward. A
                    // non-negative total forbids negatives and uses -999999999 as the lower bound.
                    val isDiscount = billTotalSettlementAmount.compareTo(BigDecimal.ZERO) == -1
                    val compareClearNumber = if(isDiscount) {
                        billTotalSettlementAmount
                    } else {
                        BigDecimal(-999999999)
                    }

                    // The keyboard callback writes the entered value straight into the Account,
                    // then redraws that row and the account total.
                    keyBoardView.showKeyBoardView(
                        filedId = 1,
                        title = it.account.name ?: "",
                        digits = ditAmount,
                        value = it.account.money,
                        negativeTips = "订单总额为正数时，结算金额不允许录入负数",
                        minValue = compareClearNumber,
                        allowInputNegative = isDiscount
                    ) { value, from ->
                        it.account.money = value
                        adapter.notifyItemChanged(it.position)
                        binding.tvAccountTotal.text = "账户合计：${calculateAccountTotal()}"
                    }
                }
                is CreatePurchaseAndReturnOrderAdapter.ActionType.ClearAction -> {
                    // Clearing only zeroes the amount. The account stays in the list.
                    it.account.money = BigDecimal.ZERO
                    adapter.notifyItemChanged(it.position)
                    binding.tvAccountTotal.text = "账户合计：${calculateAccountTotal()}"
                }
            }
        }

        // The upload screen receives the current annexes, and its result comes back through
        // launcherAnnex.
        binding.rlAnnex.setOnClickListenerWithShadow (ThrottleOnClickListener {
            val orderAddAnnexEntity =
                OrderAddAnnexEntity(billID, billType, annexDetails = annexList)
            fragment.startFragmentForResult(UploadImgFragment::class.java, orderAddAnnexEntity, launcherAnnex)
        })
    }

    /**
     * While the request runs, a loading dialog is shown. The callback runs only on success, with
     * an empty list if the response has no data. On failure only a toast appears, so showPopup
     * then never shows the popup.
     */
    private fun getAccountList(function: (list: List<Account>) -> Unit) {
        fragment.lifecycleScope.launch {
            loadingDialog.showDialog(true)
            RetrofitServiceImpl.getAccountList(GetAccountListIn("", 1, 0, 0))
                .onSuccess {
                    function.invoke(it.data?.dataList ?: emptyList<Account>())
                }.onFailure {
                    ToastUtils.show(it.message ?: "")
                }
            loadingDialog.showDialog(false)
        }
    }

    /**
     * Sums every account amount and formats it with ditAmount digits. Without cost-view
     * permission, the no-permission text is returned in place of the number.
     */
    internal fun calculateAccountTotal():String{
        var accountTotal = BigDecimal.valueOf(0)
        accountList.forEach { acc ->
            accountTotal = accountTotal.add(acc.money)
        }
        return checkAuth(accountTotal.toStringSafety(ditAmount), AuthManager.COST_VIEW_AUTH)
    }

    /**
     * The list holds preset account amounts, for example when editing. When it is empty, all
     * amounts are reset to zero.
     */
    fun showPopup(
        billId: Int,
        list: List<Account>,
        annexList: MutableList<Annex>,
        billTotalSettlementAmount: BigDecimal,
        balanceTotal: BigDecimal
    ) {
        this.billID = billId
        this.billTotalSettlementAmount = billTotalSettlementAmount
        this.annexList = annexList

        // Only the first call fetches. If that fetch fails, accountList stays empty and the next
        // call tries again.
        if (accountList.isEmpty()) {
            getAccountList { it1 ->
                accountList.addAll(it1)
                handleResult(list, balanceTotal)
            }
        } else {
            handleResult(list, balanceTotal)
        }
    }

    /**
     * In edit mode, each preset amount is copied onto the loaded account with the same id. Ids
     * that are not loaded, and preset amounts of zero, are skipped, so those accounts keep
     * whatever amount they already had. Otherwise every account is reset to zero.
     */
    fun handleResult(
        list: List<Account>,
        balanceTotal: BigDecimal
    ) {
        val isEditMode = list.isNotEmpty()
        if (isEditMode) {
            list.forEach { accountData ->
                val account = accountList.firstOrNull {
                    it.id == accountData.id && accountData.money.compareTo(BigDecimal.ZERO) != 0
                } ?: return@forEach
                account.money = accountData.money
            }
        } else {
            accountList.forEach {
                it.money = BigDecimal.ZERO
            }
        }

        // The adapter is given the dialog's own list, so the amount changes made later in row
        // actions are what it shows.
        adapter.submitList(accountList)
        binding.llAccount.setVisibility(if (accountList.isNotNullOrEmpty()) View.VISIBLE else View.GONE)

        // The permission flag is synced before the full redraw so that every row masks or shows
        // its amounts to match the current permission.
        if (adapter.costViewAuth != AuthManager.COST_VIEW_AUTH)
            adapter.costViewAuth = AuthManager.COST_VIEW_AUTH
        adapter.notifyDataSetChanged()

        binding.tvTotal.setHtmlText(
            "合计结款：<font color = '#EC2920'>${StringUtils.getString(R.string.person_coin_symbol)} ${checkAuth(billTotalSettlementAmount.toStringSafety(ditAmount), AuthManager.COST_VIEW_AUTH)}</font>"
        )
        binding.tvAccountTotal.text = "账户合计：${calculateAccountTotal()}"
        binding.tvBalanceTotal.text =
            "${StringUtils.getString(R.string.person_coin_symbol)} ${balanceTotal.toStringSafety(ditAmount)}"
        // This title format differs from the one launcherAnnex writes after an upload.
        binding.tvAnnexTitle.text = "已选择${annexList.size}张"
        this.showPopupWindow()
    }

    /**
     * Masks a formatted amount with the no-permission text when auth is false.
     */
    private fun checkAuth(text: String, auth: Boolean) = if (!auth) {
        StringUtils.getString(R.string.amount_not_view_auth)
    } else {
        text
    }

}

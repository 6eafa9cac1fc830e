/*
 * Shows one account reconciliation in detail: header fields, a list of bills that expand on click,
 * and actions for confirming, collecting money, sharing and adding bills. The view model loads the
 * data and publishes each value as LiveData; the fragment only observes and renders them, and
 * sends user actions back to it. Child screens are opened for a result through two launchers, and
 * a positive result flag from either one triggers a reload. Confirming also places a result intent
 * on the hosting activity so the screen that opened this one can tell.
 */
package com.tornevio.sqeasysaler.businessman.ui.accountreconciliation.detail

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.share.ShareUtils
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.dialog.HowToShareDialog
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.select.MenuDialog
import com.tornevio.modulemodel.entity.AccountReconciliationAddNewOrderEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAccountReconciliationDetailBinding
import com.tornevio.sqeasysaler.businessman.databinding.HeaderAccountReconciliationDetailBinding
import com.tornevio.sqeasysaler.businessman.ui.accountreconciliation.add.AddAccountReconciliationFragment
import com.tornevio.sqeasysaler.businessman.ui.createorder.finance.receipt.CreateReceiptOrderFragment
import java.math.BigDecimal

class AccountReconciliationDetailFragment : BaseDataBindingFragment<FragmentAccountReconciliationDetailBinding>() {

    private val viewModel: AccountReconciliationDetailViewModel by viewModels()
    private val loadingDialog by lazy { LoadingDialog(this) }

    /**
     * Reloads only when the receipt screen returns its boolean extra as true; a missing result
     * intent or extra counts as false, so backing out of that screen changes nothing.
     */
    private val receiptStateLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val receiptState = it?.data?.getBooleanExtra("receiptStateIntentKey", false) ?: false
        if (receiptState) {
            viewModel.getData()
        }
    }

    /**
     * Same pattern as the receipt launcher, but keyed on the add-new-order extra: only a
     * successful add reloads the detail.
     */
    private val addNewOrderLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val addNewOrderState =
            it?.data?.getBooleanExtra("accountReconciliationAddNewOrderResultKey", false) ?: false
        if (addNewOrderState) {
            viewModel.getData()
        }
    }

    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        AccountReconciliationDetailAdapter()
    }
    private val menuDialog by lazy(LazyThreadSafetyMode.NONE) {
        MenuDialog(mContext)
    }
    /**
     * Inflated against the RecyclerView for layout params but not attached (attachToRoot false);
     * initRecyclerView adds it as the list header. It needs baseBind, so it must not be touched
     * before the binding exists.
     */
    private val header by lazy {
        HeaderAccountReconciliationDetailBinding.inflate(
            LayoutInflater.from(mContext), baseBind.rv, false
        )
    }
    /**
     * Neither lambda shares anything directly; each only asks the view model for a share URL, and
     * the orderShareUrl observer does the actual share once the URL arrives.
     */
    private val howToShareDialog by lazy(LazyThreadSafetyMode.NONE) {
        HowToShareDialog().apply {
            shareQQ = {
                viewModel.getOrderShareUrl(ShareUtils.ShareType.QQ)
            }
            shareWx = {
                viewModel.getOrderShareUrl(ShareUtils.ShareType.WX)
            }
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_account_reconciliation_detail
    }

    override fun initModel() {
        // A missing argument leaves the view model's entity unchanged, but an argument of another
        // type makes the cast throw rather than yield null.
        val entity = tryGetArgument() as AccountReconciliationDetailViewModel.AccountReconciliationDetailEntity?

        entity?.let {
            viewModel.entity = it
        }
    }

    override fun initData() {
        viewModel.getData()
    }

    /**
     * The RecyclerView is set up before the observers so the adapter and header already exist when
     * the first list or header values are delivered.
     */
    override fun initView() {
        initRecyclerView()
        observer()
        initEvent()
        initRefresh()
    }

    private fun observer() {
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        // A true value plays the refresh animation without firing the refresh listener, so a load
        // started by the view model does not loop back into another getData call.
        viewModel.refreshing.observe(viewLifecycleOwner) {
            if (it) {
                baseBind.refresh.autoRefreshAnimationOnly()
            } else {
                baseBind.refresh.finishRefresh()
            }
        }
        viewModel.period.observe(viewLifecycleOwner) {
            header.tvReconciliationPeriod.text = it
        }
        viewModel.orderState.observe(viewLifecycleOwner) {
            header.tvOrderState.apply {
                text = it.first
                background = it.second
                setTextColor(it.third)
            }
        }
        viewModel.orderNumber.observe(viewLifecycleOwner) {
            header.tvOrderNumber.text = it
        }
        viewModel.customerName.observe(viewLifecycleOwner) {
            header.tvCustomerName.text = it
        }
        viewModel.arAmountLiveStr.observe(viewLifecycleOwner) {
            header.tvArTotal.text = it
        }
        viewModel.orderAmount.observe(viewLifecycleOwner) {
            header.tvOrderAmount.text = it
        }

        viewModel.receivableAmount.observe(viewLifecycleOwner) {
            header.tvReceivedAmount.text = it
        }
        viewModel.unReceivableAmount.observe(viewLifecycleOwner) {
            header.tvUnReceivedAmount.text = it
        }
        // Any emission counts as a confirmation: the detail is reloaded, so the confirm button's
        // visibility and the state label can follow the server.
        viewModel.reconciliationConfirmationSate.observe(viewLifecycleOwner) {
            viewModel.getData()
            with(Intent()) {
                putExtra("account_reconciliation_detail_result_intent_key", true)
                // The result code is Activity.RESULT_CANCELED, so the caller has to read this extra,
                // not the result code, to learn the reconciliation was confirmed.
                mActivity.setResult(Activity.RESULT_CANCELED, this)
            }
        }
        viewModel.reconciliationList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        viewModel.hasReconciliationConfirmation.observe(viewLifecycleOwner) {
            baseBind.tvReconciliationConfirmation.isVisible = it
        }
        viewModel.hasCollectMoney.observe(viewLifecycleOwner) {
            baseBind.tvCollectMoney.isVisible = it
        }
        viewModel.receiveName.observe(viewLifecycleOwner) {
            header.tvReceiveName.text = "领单人：$it"
        }
        // An empty menu list hides the more icon, so the menu cannot be opened with nothing in it.
        viewModel.moreMenuList.observe(viewLifecycleOwner) {
            baseBind.ivMore.isVisible = it.isNotEmpty()
            menuDialog.submitList(it)
        }
        // The pair carries the share channel and URL; the current order number is the summary, or
        // an empty string if it is not loaded yet. Channels other than QQ and WX are ignored.
        viewModel.orderShareUrl.observe(viewLifecycleOwner) {
            when (it.first) {
                ShareUtils.ShareType.QQ -> {
                    ShareUtils.shareUrlByQQ(
                        title = "客户对账单分享",
                        summary = viewModel.orderNumber.value ?: "",
                        url = it.second,
                        activity = mActivity
                    )
                }
                ShareUtils.ShareType.WX -> {
                    ShareUtils.shareUrlByWX(
                        title = "客户对账单分享",
                        summary = viewModel.orderNumber.value ?: "",
                        url = it.second
                    )
                }
                else -> {}
            }
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow {
            mActivity.finish()
        }
        // The throttle keeps quick repeated taps from sending the confirmation more than once.
        baseBind.tvReconciliationConfirmation.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.reconciliationConfirmation()
        })
        baseBind.tvCollectMoney.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // When the view model cannot build a receipt entity it returns null, and no screen is
            // opened.
            viewModel.tryBuildArrearsCustomerReceiptEntity()?.let {
                startFragmentForResult(
                    CreateReceiptOrderFragment::class.java, it, receiptStateLauncher
                )
            }
        })
        baseBind.refresh.setOnRefreshListener {
            // Pull-to-refresh passes false, while initData and both result launchers use the
            // default argument.
            viewModel.getData(false)
        }
        // Toggles only the clicked bill's expanded state and redraws that one row. Because the
        // item animator is null, the change shows without a flash.
        adapter.onItemClick = { item, i ->
            item.isExpand = !item.isExpand
            adapter.notifyItemChanged(i - 1)
        }
        baseBind.ivMore.setOnClickListenerWithShadow(ThrottleOnClickListener {
            menuDialog.showPopupWindow(it)
        })
        menuDialog.setOnItemClickListener {
            when (it) {
                "分享" -> {
                    howToShareDialog.show(childFragmentManager, "Share")
                }
                "新增单据" -> {
                    // 构建新增对账单参数
                    val billCodeList = arrayListOf<Triple<Int, String, Int>>()
                    // BigDecimal is immutable, so add returns a new value that must be assigned
                    // back. For example, bills of 100.50 and 20 give a total of 120.50 with a
                    // quantity of 2.
                    var totalMoney = BigDecimal.ZERO
                    // A null list leaves the code list empty, the total at zero and, through
                    // orZero, the quantity at 0.
                    viewModel.reconciliationList.value?.forEach {
                        billCodeList.add(
                            Triple(
                                it.billId,
                                it.billCode ?: "",
                                it.billType,
                            )
                        )
                        totalMoney = totalMoney.add(it.totalMoney)
                    }
                    // The new screen gets the current bills, their total and their count as the
                    // starting point, along with this reconciliation's bill and customer ids.
                    val entity = AccountReconciliationAddNewOrderEntity(
                        billId = viewModel.billId,
                        customerId = viewModel.customerId,
                        customerName = viewModel.customerName.value ?: "",
                        originallyBillCodes = billCodeList,
                        originallyTotal = totalMoney,
                        originallyBillQty = viewModel.reconciliationList.value?.size.orZero()
                    )
                    startFragmentForResult(
                        AddAccountReconciliationFragment::class.java,
                        entity,
                        addNewOrderLauncher
                    )
                }
            }
        }
    }

    /**
     * Only pull-down refresh is enabled; load-more is off, while over-scroll drag and bounce stay
     * on.
     */
    private fun initRefresh() {
        baseBind.refresh.setEnableLoadMore(false)
        baseBind.refresh.setEnableOverScrollDrag(true)
        baseBind.refresh.setEnableOverScrollBounce(true)
    }

    /**
     * Setting the adapter before adding the header ensures the header row sits above the bill rows
     * supplied by submitList.
     */
    private fun initRecyclerView() {
        baseBind.rv.layoutManager = LinearLayoutManager(mContext)
        baseBind.rv.itemAnimator = null
        baseBind.rv.adapter = adapter
        baseBind.rv.addHeader(header.root)
    }
}

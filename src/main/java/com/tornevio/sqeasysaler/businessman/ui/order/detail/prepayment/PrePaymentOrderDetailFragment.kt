/*
 * Shows the detail of a single pre-payment (YFKD) or pre-receipt (YSKD) bill and hosts the actions
 * allowed on it. The bill reference arrives as the fragment argument and is handed to
 * PrePaymentOrderDetailViewModel; initData then asks for permissions and the detail, and every
 * field on screen is filled by a LiveData observer rather than set directly. The More menu, the
 * audit buttons and the annex row call into the view model or open other screens. Results from
 * those screens come back through the activity-result launchers, which usually reload the detail.
 * Deletion, red reversal or a finish signal close the host activity with a result code for the
 * caller.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.detail.prepayment

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.arouter.ARouterManager
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.modulecomponent.widget.dialog.AlertDialog
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.select.MenuDialog
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.entity.GetYunPrinterAndTemplateEntity
import com.tornevio.modulemodel.entity.SelectedYunPrintOrTemplateEntity
import com.tornevio.modulemodel.entity.ShareImagePreviewEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.adapter.AccountWithPayAmountAdapter
import com.tornevio.sqeasysaler.businessman.common.dialog.RedOrderDialog
import com.tornevio.sqeasysaler.businessman.common.uploadImg.UploadImgFragment
import com.tornevio.sqeasysaler.businessman.databinding.FragmentPrePaymentOrderDetailBinding
import com.tornevio.sqeasysaler.businessman.model.entity.CreateOrderVchTypeEntity
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.ui.createorder.finance.prepayment.CreatePrePaymentOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.orderprint.setting.PrintSettingFragment

class PrePaymentOrderDetailFragment : BaseDataBindingFragment<FragmentPrePaymentOrderDetailBinding>() {

    override fun getLayoutID() = R.layout.fragment_pre_payment_order_detail

    /**
     * Created lazily without synchronisation because it is only touched from the main thread; it
     * is filled from expenseList and attached to the list in initAdapter.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { AccountWithPayAmountAdapter() }
    /**
     * Scoped to this fragment through viewModels(), so the loaded bill survives configuration
     * changes; it is internal rather than private, so other code in the module can reach it.
     */
    internal val viewModel: PrePaymentOrderDetailViewModel by viewModels()
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }
    private val menuDialog by lazy(LazyThreadSafetyMode.NONE) { MenuDialog(mContext) }
    /**
     * A single instance is reused, so its sureListener is replaced on each red-reversal pick and
     * only the most recent assignment is active.
     */
    private val redOrderDialog by lazy(LazyThreadSafetyMode.NONE) {
        RedOrderDialog(
            mActivity
        )
    }

    /**
     * The argument must be a GetOrderDetailEntity or absent. When it is null the host activity is
     * finished and nothing is handed to the view model, while any other type makes the cast throw.
     */
    override fun initModel() {
        (tryGetArgument() as GetOrderDetailEntity?)?.let {
            viewModel.checkArgs(it)
        } ?: run {
            mActivity.finish()
        }
    }

    /**
     * Observers are registered first so that LiveData emitted by the loads started in initData
     * reaches the views.
     */
    override fun initView() {
        initObserve()
        initEvent()
        initAdapter()
        initRefreshLayout()
        initDialog()
    }

    /**
     * The detail response drives billEntity, moreMenuList and the other LiveData observed in
     * initObserve.
     */
    override fun initData() {
        viewModel.getFunctionPermission()
        viewModel.getOrderDetail()
    }

    private fun initDialog() {
        // Items are matched by their label text, and the labels come from moreMenuList. A label
        // with no branch here does nothing, and renaming a label on either side silently disables
        // that action.
        menuDialog.setOnItemClickListener {
            when (it) {
                "删除" ->
                    showDeleteOrderDialog(positiveAction = { viewModel.deleteOrder() })
                "红冲" -> {
                    redOrderDialog.show()
                    redOrderDialog.sureListener = {
                        viewModel.redOrder(it)
                    }
                }
                "修改" -> {
                    // Returns null when no bill is loaded or its billType matches no VchType. The
                    // third argument, 1 here and 3 for the copy action below, is what separates
                    // editing from copying in CreatePrePaymentOrderFragment.
                    val vchTypeEn = VchType.values()
                        .find { it.id == viewModel.billEntity.value?.billType }
                    // The edit screen's answer comes back through updateOrderLauncher, which
                    // reloads this detail.
                    startFragmentForResult(
                        CreatePrePaymentOrderFragment::class.java,
                        CreateOrderVchTypeEntity(vchTypeEn, viewModel.billEntity.value?.billId.orZero(), 1, isAudit = viewModel.isAudit),
                        updateOrderLauncher
                    )
                }
                "打印" -> {
                    // Falls back to VchType.YFKD and bill id 0 when billEntity has no value, so
                    // the print screen still opens before the detail has loaded.
                    val entity = GetOrderDetailEntity(
                        viewModel.billEntity.value?.billId.orZero(),
                        viewModel.billEntity.value?.billType ?: VchType.YFKD.id
                    )
                    startFragment(PrintSettingFragment::class.java, entity)
                }
                "云打印" -> {
                    // Uses the same route as image sharing but with mode 0 and yunPrintLauncher,
                    // so its result only triggers a reload.
                    ARouterManager.startFragmentForResult(
                        mContext, "/common/yunPrintAndTemplateList", GetYunPrinterAndTemplateEntity(
                            viewModel.billEntity.value?.billId.orZero(),
                            VchType.getYunPrintVCHType(viewModel.billEntity.value?.billType.orZero()),
                            0
                        ), yunPrintLauncher
                    )
                }
                "图片分享" -> {
                    // Mode 2 and selectYunPrintTemplateLauncher make the chosen template feed
                    // getImageShareUrl instead of a reload.
                    ARouterManager.startFragmentForResult(
                        mContext, "/common/yunPrintAndTemplateList", GetYunPrinterAndTemplateEntity(
                            viewModel.billEntity.value?.billId.orZero(),
                            VchType.getYunPrintVCHType(viewModel.billEntity.value?.billType.orZero()),
                            2
                        ), selectYunPrintTemplateLauncher
                    )
                }
                "复制单据" -> {
                    val vchTypeEn = VchType.values()
                        .find { it.id == viewModel.billEntity.value?.billType }
                    val entity = CreateOrderVchTypeEntity(vchTypeEn, viewModel.billEntity.value?.billId.orZero(), 3)
                    // Opened without a result launcher, so a copied bill never refreshes this
                    // screen.
                    startFragment(CreatePrePaymentOrderFragment::class.java, entity)
                }
            }
        }
    }

    private fun initRefreshLayout() {
        // Only pull-to-refresh is enabled, because the screen shows a single bill and has nothing
        // to page.
        baseBind.refreshLayout.setEnableRefresh(true)
        baseBind.refreshLayout.setEnableLoadMore(false)
        baseBind.refreshLayout.setEnableOverScrollDrag(true)
    }

    private fun initAdapter() {
        baseBind.rv.addItemDecoration(ItemDecoration())
        baseBind.rv.adapter = adapter
        baseBind.rv.layoutManager = LinearLayoutManager(mContext)
    }

    private fun initEvent() {
        baseBind.backIv.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        baseBind.refreshLayout.setOnRefreshListener {
            // Passes false positionally, while the result launchers pass isGlobal = true, so a
            // pull refresh and a reload after another screen take different loading paths in the
            // view model.
            viewModel.getOrderDetail(false)
        }
        baseBind.ivMore.setOnClickListenerWithShadow(ThrottleOnClickListener {
            menuDialog.showPopupWindow(it)
        })
        baseBind.tvVerifyPass.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The same call serves both audit buttons: 0 for approve and 1 for reject.
            viewModel.verifyPass(0)
        })
        baseBind.tvVerifyReject.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.verifyPass(1)
        })
        baseBind.tvAntiAudit.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.antiAudit()
        })
        baseBind.lyAddAnnex.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // tryBuildAnnexEntity supplies the bill's current annex data; the upload screen
            // reports back through addAnnexResultLauncher.
            startFragmentForResult(
                UploadImgFragment::class.java,
                viewModel.tryBuildAnnexEntity(),
                addAnnexResultLauncher
            )
        })
    }

    private fun initObserve() {
        viewModel.billEntity.observe(viewLifecycleOwner) {
            // Bill types other than YFKD and YSKD leave the title and labels as the layout defines
            // them.
            when (it.billType) {
                VchType.YFKD.id -> {
                    baseBind.tvFragmentTitle.text = StringUtils.getString(R.string.pre_payment_detail_title)
                    baseBind.tvTotalTitle.text = StringUtils.getString(R.string.pre_payment_detail_total)
                    baseBind.tvPayee.text = StringUtils.getString(R.string.pre_payment_detail_payer)
                    baseBind.tvCustomerName.text = StringUtils.getString(R.string.expense_order_detail_supplier)
                }
                VchType.YSKD.id -> {
                    baseBind.tvFragmentTitle.text = StringUtils.getString(R.string.pre_receipt_detail_title)
                    baseBind.tvTotalTitle.text = StringUtils.getString(R.string.pre_receipt_detail_total)
                    baseBind.tvPayee.text = StringUtils.getString(R.string.pre_payment_detail_payee)
                    baseBind.tvCustomerName.text = StringUtils.getString(R.string.expense_order_detail_customer)
                }
            }
        }
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.refreshing.observe(viewLifecycleOwner) {
            // autoRefreshAnimationOnly plays the refresh animation without calling the refresh
            // listener, so a load the view model started itself does not trigger a second
            // getOrderDetail.
            if (it) baseBind.refreshLayout.autoRefreshAnimationOnly() else baseBind.refreshLayout.finishRefresh()
        }
        viewModel.isDraft.observe(viewLifecycleOwner) {
            baseBind.ivDraft.isVisible = it
        }
        viewModel.orderCode.observe(viewLifecycleOwner) {
            baseBind.tvBillCode.text = it
        }
        viewModel.customer.observe(viewLifecycleOwner) {
            baseBind.tvCustomer.text = it
        }
        viewModel.totalMoney.observe(viewLifecycleOwner) {
            baseBind.tvExpenseTotal.text = it
        }
        viewModel.eType.observe(viewLifecycleOwner) {
            baseBind.tvHandlerName.text = it
        }
        viewModel.createOrderEType.observe(viewLifecycleOwner) {
            baseBind.tvCreateBillEType.text = it
        }
        viewModel.createBillDate.observe(viewLifecycleOwner) {
            baseBind.tvCreateBillDate.text = it
        }
        viewModel.billDate.observe(viewLifecycleOwner) {
            baseBind.tvBillDate.text = it
        }
        viewModel.expenseList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        viewModel.moreMenuList.observe(viewLifecycleOwner) {
            baseBind.ivMore.isVisible = it.isNotEmpty()
            menuDialog.submitList(it)
        }
        viewModel.remake.observe(viewLifecycleOwner) {
            // The remark views are only ever shown here, never hidden again, so a remark that
            // later turns empty stays on screen.
            if (!it.isNullOrEmpty()) {
                baseBind.tvRemark.isVisible = true
                baseBind.tvRemarkTitle.isVisible = true
                baseBind.v9.isVisible = true
                baseBind.tvRemark.text = it
            }
        }
        viewModel.isUpdateToParent.observe(viewLifecycleOwner) {
            // Only a true value sets the activity result. It uses RESULT_CANCELED with the
            // VERIFY_STATUS_KEY extra, so the caller has to check the extra rather than the code.
            if (it) {
                val intent = Intent()
                intent.putExtra("VERIFY_STATUS_KEY", it)
                mActivity.setResult(Activity.RESULT_CANCELED, intent)
            }
        }
        // Any emission closes the activity, whatever the value.
        viewModel.isFinishActivity.observe(viewLifecycleOwner) {
            mActivity.finish()
        }
        viewModel.isShowAudit.observe(viewLifecycleOwner) {
            baseBind.lyAudit.isVisible = it
        }
        viewModel.isShowAntiAudit.observe(viewLifecycleOwner) {
            baseBind.lyReturn.isVisible = it
        }
        viewModel.annexText.observe(viewLifecycleOwner) {
            baseBind.ivAnnex.isVisible = it.isNotEmpty()
            baseBind.tvAnnex.text = it
        }
        viewModel.deleteState.observe(viewLifecycleOwner) {
            // Deleting and red reversal both finish with RESULT_FIRST_USER, and the emitted value
            // is ignored in each case.
            mActivity.setResult(Activity.RESULT_FIRST_USER)
            mActivity.finish()
        }
        viewModel.redState.observe(viewLifecycleOwner) {
            mActivity.setResult(Activity.RESULT_FIRST_USER)
            mActivity.finish()
        }
        viewModel.redReason.observe(viewLifecycleOwner) {
            // An empty reason hides the whole row, so a red-reversed bill and a normal bill share
            // one layout.
            if (it.isNotEmpty()) {
                baseBind.llRedReason.isVisible = true
                baseBind.tvRedReason.text = it
            } else {
                baseBind.llRedReason.isVisible = false
            }
        }
        viewModel.printNum.observe(viewLifecycleOwner) {
            baseBind.tvPrintNum.text = it
        }
        viewModel.imageShareUrl.observe(viewLifecycleOwner) {
            // Each new URL opens a fresh preview, so re-emitting the same value opens it again.
            ARouterManager.startFragment("/common/imageSharePreview", ShareImagePreviewEntity(it))
        }
    }

    /**
     * The launchers are registered as property initialisers because registerForActivityResult must
     * run before the fragment reaches STARTED. Moving them into a click handler would throw.
     */
    private val addAnnexResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data = it.data
            // A missing Intent or a false OrderAnnexResult flag, as after backing out of the
            // upload screen, leaves the detail as it is.
            if (data != null && data.getBooleanExtra("OrderAnnexResult", false)) {
                viewModel.getOrderDetail(isGlobal = true)
            }
        }

    private val updateOrderLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it.data
        if (data != null && data.getBooleanExtra("updateOrderKey", false)) {
            // Set before the reload so that the isUpdateToParent observer records the edit for the
            // caller even if this screen is closed straight away.
            viewModel.isUpdateToParent.value = true
            viewModel.getOrderDetail(isGlobal = true)
        }
    }

    private val yunPrintLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it.data
        // Reloads only when a printer or template was actually chosen; cancelling returns no
        // entity and changes nothing.
        if (data != null && data.getParcelableExtra<SelectedYunPrintOrTemplateEntity>("selectedYunPrintOrTemplateEntity") != null) {
            viewModel.getOrderDetail(isGlobal = true)
        }
    }

    private val selectYunPrintTemplateLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data = it.data
            if (data != null) {
                val selectEntity = data.getParcelableExtra<SelectedYunPrintOrTemplateEntity>("selectedYunPrintOrTemplateEntity")
                if (selectEntity != null) {
                    // A null template is passed as an empty string. The resulting URL comes back
                    // through imageShareUrl, whose observer opens the preview.
                    viewModel.getImageShareUrl(selectEntity.template.orEmpty())
                }
            }
        }

    /**
     * 删除订单
     * */
    private fun showDeleteOrderDialog(
        title: String = "提示",
        content: String = "确定要删除这张单据吗？",
        positiveAction: () -> Unit
    ) {
        // The defaults give a fixed title and delete-confirmation text. positiveAction runs only
        // on the confirm button, dismissing the dialog does nothing, and the popup is centred on
        // screen.
        AlertDialog(
            this, title, content,
            onlyOneBtn = false,
            positiveText = "确认",
            positiveAction = { positiveAction() }
        ).apply { setPopupGravity(Gravity.CENTER) }.showPopupWindow()
    }

}

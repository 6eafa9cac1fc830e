/*
 * Shows one purchase or return order as a scrolling list: a header with the bill info, the product
 * rows, and a footer with totals, payments and remarks. initModel hands the GetOrderDetailEntity
 * argument to PurchaseAndReturnOrderDetailViewModel. initView builds the list and subscribes to
 * the view model's LiveData, and initData asks for permissions and the detail. Data flows one way,
 * from LiveData into the header and footer bindings and the adapters. Taps, pull-to-refresh and
 * the more menu call back into the view model or open other screens. The result launchers reload
 * the detail when a child screen reports a change.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.detail.purchaseandreturn

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.arouter.ARouterManager
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.modulecomponent.widget.dialog.AlertDialog
import com.tornevio.modulecomponent.widget.dialog.ImagePreviewDialog
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.select.MenuDialog
import com.tornevio.modulemodel.ImagePreviewModel
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.entity.GetYunPrinterAndTemplateEntity
import com.tornevio.modulemodel.entity.SelectedYunPrintOrTemplateEntity
import com.tornevio.modulemodel.entity.ShareImagePreviewEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.adapter.AccountWithPayAmountAdapter
import com.tornevio.sqeasysaler.businessman.common.dialog.RedOrderDialog
import com.tornevio.sqeasysaler.businessman.common.uploadImg.UploadImgFragment
import com.tornevio.sqeasysaler.businessman.databinding.FragmentReplenishOrderDetailBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemReplenishOrderDetailFooterBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemReplenishOrderDetailHeaderBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.ui.createorder.purchaseandreturn.CreatePurchaseAndReturnOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.order.detail.carsale.CarSaleOrderDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.orderprint.setting.PrintSettingFragment

/**
 * Screen controller only: it holds no order data itself and reads everything it renders from the
 * view model, apart from the helper dialogs and bindings it owns lazily.
 */
class PurchaseAndReturnOrderDetailFragment :
    BaseDataBindingFragment<FragmentReplenishOrderDetailBinding>() {

    /**
     * The lazy fields use LazyThreadSafetyMode.NONE because they are only touched from UI
     * callbacks on the main thread, so no locking is needed.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }

    private val viewModel: PurchaseAndReturnOrderDetailViewModel by viewModels()

    private val orderInfoAdapter by lazy(LazyThreadSafetyMode.NONE) { PurchaseAndReturnOrderDetailAdapter() }

    /**
     * Inflated against rvOrderInfo with attach set to false, so the root gets layout params suited
     * to the list but is only added as a header in initAdapter.
     */
    private val headerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ItemReplenishOrderDetailHeaderBinding.inflate(
            LayoutInflater.from(mContext),
            baseBind.rvOrderInfo,
            false
        )
    }

    private val footerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ItemReplenishOrderDetailFooterBinding.inflate(
            LayoutInflater.from(mContext),
            baseBind.rvOrderInfo,
            false
        )
    }

    /**
     * Assigned in initAdapter, which initView runs before initObserve, so the billAccountList
     * observer never sees it uninitialised.
     */
    private lateinit var payMethodAdapter: AccountWithPayAmountAdapter

    private val menuDialog by lazy(LazyThreadSafetyMode.NONE) { MenuDialog(mContext) }

    private val redOrderDialog by lazy(LazyThreadSafetyMode.NONE) { RedOrderDialog(mActivity) }

    private val imagePreviewDialog by lazy(LazyThreadSafetyMode.NONE) { ImagePreviewDialog(this) }

    override fun getLayoutID(): Int = R.layout.fragment_replenish_order_detail

    /**
     * Without an argument the host activity finishes and checkArgs is skipped, so the view model
     * is never given an order to load.
     */
    override fun initModel() {
        val arg = tryGetArgument() as GetOrderDetailEntity?
        if (arg == null) {
            mActivity.finish()
            return
        }
        viewModel.checkArgs(arg)
    }

    override fun initView() {
        initAdapter()
        initRefreshLayout()
        initObserve()
        initEvent()
    }

    /**
     * Both requests are sent on every creation of the fragment; pull-to-refresh and the result
     * launchers call getOrderDetail again later.
     */
    override fun initData() {
        viewModel.getFunctionPermission()
        viewModel.getOrderDetail()
    }

    private fun initAdapter() {
        baseBind.rvOrderInfo.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = orderInfoAdapter
        }

        // Payment accounts get their own list nested inside the footer view, separate from the
        // product rows in rvOrderInfo.
        payMethodAdapter = AccountWithPayAmountAdapter()
        footerBinding.rvPaymentDetails.layoutManager = LinearLayoutManager(mContext)
        footerBinding.rvPaymentDetails.addItemDecoration(ItemDecoration())
        footerBinding.rvPaymentDetails.adapter = payMethodAdapter

        // Header and footer are attached once here, so every later update only rewrites their
        // views through the bindings.
        baseBind.rvOrderInfo.addHeaderView(headerBinding.root)
        baseBind.rvOrderInfo.addFooterView(footerBinding.root)

        // Only image previews are handled; any other action the adapter emits is ignored. A
        // missing imageUrl is passed as an empty string, so the dialog still opens with one entry.
        orderInfoAdapter.onClickListener = {
            if (it is PurchaseAndReturnOrderDetailAdapter.OnAction.PreviewImageAction) {
                imagePreviewDialog.submit(listOf(ImagePreviewModel(it.pType.imageUrl ?: "")))
                imagePreviewDialog.showPopupWindow()
            }
        }
    }

    /**
     * Only pull-down refresh is enabled; there is no paging, because the whole order comes back in
     * one detail response.
     */
    private fun initRefreshLayout() {
        baseBind.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setEnableOverScrollDrag(true)
        }
    }

    private fun initObserve() {
        viewModel.globalLoading.observe(viewLifecycleOwner, Observer {
            loadingDialog.showDialog(it)
        })

        viewModel.tips.observe(viewLifecycleOwner, Observer {
            ToastUtils.show(it)
        })

        viewModel.fragmentTitle.observe(viewLifecycleOwner, Observer {
            baseBind.tvFragmentTitle.text = it
        })

        viewModel.hasPrePayment.observe(viewLifecycleOwner, Observer {
            // v14 is shared with the freight row, so it shows while either row is visible.
            footerBinding.v14.isVisible = it || viewModel.hasFreight.value == true
            footerBinding.tvPrePaymentIncreaseOrReduceTitle.isVisible = it
            footerBinding.tvPrePaymentIncreaseOrReduceAmount.isVisible = it
        })

        viewModel.hasArrearsAmount.observe(viewLifecycleOwner, Observer {
            footerBinding.llOrderOverdraft.isVisible = it
        })

        // Only a true value writes a result, and the activity stays open. The caller receives
        // RESULT_CANCELED together with VERIFY_STATUS_KEY = true, which it can read to know the
        // order changed.
        viewModel.isUpdateToParent.observe(viewLifecycleOwner, Observer {
            if (it) {
                val intent = Intent()
                intent.putExtra("VERIFY_STATUS_KEY", it)
                mActivity.setResult(Activity.RESULT_CANCELED, intent)
            }
        })

        viewModel.isFinishActivity.observe(viewLifecycleOwner, Observer {
            if (it) mActivity.finish()
        })

        // Driven by the view model, so a reload started from code shows the refresh animation as
        // well, and finishRefresh ends it either way.
        viewModel.refreshing.observe(viewLifecycleOwner, Observer {
            if (it) baseBind.refreshLayout.autoRefreshAnimationOnly() else baseBind.refreshLayout.finishRefresh()
        })

        // A false value does not reset the icon. If examineStatus is 1 or 3, that observer may set
        // a different image, and whichever emits last decides what is shown.
        viewModel.isDraft.observe(viewLifecycleOwner, Observer {
            if (it) {
                headerBinding.ivDraft.setImageResource(R.mipmap.icon_draft)
            }
        })

        // Only statuses 1 and 3 swap the icon; any other value leaves whatever image is already
        // set.
        viewModel.examineStatus.observe(viewLifecycleOwner, Observer {
            if (it == 3 || it == 1) {
                headerBinding.ivDraft.setImageResource(R.mipmap.icon_inspectioning)
            }
        })

        viewModel.billCode.observe(viewLifecycleOwner, Observer {
            headerBinding.tvOrderNumber.text = it
        })

        viewModel.supplierName.observe(viewLifecycleOwner, Observer {
            headerBinding.tvOrderSupplier.text = it
        })

        viewModel.salesman.observe(viewLifecycleOwner, Observer {
            headerBinding.tvOrderSalesman.text = it
        })

        viewModel.depot.observe(viewLifecycleOwner, Observer {
            headerBinding.tvOrderDepot.text = it
        })

        viewModel.orderTotalMoney.observe(viewLifecycleOwner, Observer {
            footerBinding.tvOrderTotalAmount.text = it
        })

        viewModel.totalAmount.observe(viewLifecycleOwner, Observer {
            footerBinding.tvTotalAmount.setHtmlText(it)
        })

        viewModel.createStaffName.observe(viewLifecycleOwner, Observer {
            footerBinding.tvCreateBy.text = it
        })

        viewModel.createTime.observe(viewLifecycleOwner, Observer {
            footerBinding.tvCreateTime.text = it
        })

        viewModel.billAccountList.observe(viewLifecycleOwner, Observer {
            payMethodAdapter.submitList(it)
        })

        // vchType is read from the view model at the moment of the update and passed along with
        // the rows. Scrolling to 0 brings each reload back to the header.
        viewModel.detailProductList.observe(viewLifecycleOwner, Observer {
            orderInfoAdapter.submitData(it, viewModel.vchType)
            baseBind.rvOrderInfo.scrollToPosition(0)
        })

        viewModel.isShowAudit.observe(viewLifecycleOwner, Observer {
            baseBind.lyAudit.isVisible = it
        })

        viewModel.isShowAntiAudit.observe(viewLifecycleOwner, Observer {
            baseBind.lyReturn.isVisible = it
        })

        // Title and text are hidden together, so an empty remark leaves no blank label in the
        // footer.
        viewModel.remark.observe(viewLifecycleOwner, Observer {
            footerBinding.tvRemarkTitle.isVisible = it.isNotEmpty()
            footerBinding.tvRemark.isVisible = it.isNotEmpty()

            footerBinding.tvRemark.text = it
        })

        // The more button is shown only when the view model supplies at least one menu entry, and
        // the same list feeds the menu dialog.
        viewModel.moreMenuList.observe(viewLifecycleOwner, Observer {
            baseBind.ivMore.isVisible = it.isNotEmpty()
            menuDialog.submitList(it)
        })

        viewModel.annexText.observe(viewLifecycleOwner, Observer {
            headerBinding.ivAnnex.isVisible = it.isNotEmpty()
            headerBinding.tvAnnex.text = it
        })

        // Any emission ends the screen, whatever its value, and RESULT_FIRST_USER tells the caller
        // to refresh its list. redState below does the same.
        viewModel.deleteState.observe(viewLifecycleOwner, Observer {
            mActivity.setResult(Activity.RESULT_FIRST_USER)
            mActivity.finish()
        })

        viewModel.redState.observe(viewLifecycleOwner, Observer {
            mActivity.setResult(Activity.RESULT_FIRST_USER)
            mActivity.finish()
        })

        viewModel.redReason.observe(viewLifecycleOwner, Observer {
            if (it.isNotEmpty()) {
                footerBinding.llRedReason.isVisible = true
                footerBinding.tvRedReason.text = it
            } else {
                footerBinding.llRedReason.isVisible = false
            }
        })

        // Mirrors the prepayment observer: v14 reads the other flag's current value, so the
        // divider stays visible while either row is shown, whichever LiveData emits last.
        viewModel.hasFreight.observe(viewLifecycleOwner, Observer {
            footerBinding.tvFreightTitle.isVisible = it
            footerBinding.v14.isVisible = it || viewModel.hasPrePayment.value == true
            footerBinding.tvFreightAmount.isVisible = it
        })

        viewModel.freightTitle.observe(viewLifecycleOwner, Observer {
            footerBinding.tvFreightTitle.setHtmlText(it)
        })

        viewModel.freightAmount.observe(viewLifecycleOwner, Observer {
            footerBinding.tvFreightAmount.setHtmlText(it)
        })

        viewModel.paymentAmount.observe(viewLifecycleOwner, Observer {
            footerBinding.tvPaymentAmount.text = it
        })

        viewModel.prePaymentTypeName.observe(viewLifecycleOwner, Observer {
            footerBinding.tvPrePaymentIncreaseOrReduceTitle.text = it
        })

        viewModel.prePaymentAmount.observe(viewLifecycleOwner, Observer {
            footerBinding.tvPrePaymentIncreaseOrReduceAmount.text = it
        })

        viewModel.billOverdraft.observe(viewLifecycleOwner, Observer {
            footerBinding.tvOrderOverdraft.text = it
        })

        // A full rebind runs only when the permission actually changes. Already bound rows need
        // redrawing to show or hide cost values, and repeated equal emissions cost nothing.
        viewModel.costAuth.observe(viewLifecycleOwner, Observer {
            if (orderInfoAdapter.costViewAuth != it) {
                orderInfoAdapter.costViewAuth = it
                orderInfoAdapter.notifyDataSetChanged()
            }
        })

        viewModel.printNum.observe(viewLifecycleOwner, Observer {
            footerBinding.tvPrintNum.text = it
        })

        // Each emitted URL opens the share preview route once, carrying the URL inside a
        // ShareImagePreviewEntity.
        viewModel.imageShareUrl.observe(viewLifecycleOwner, Observer {
            ARouterManager.startFragment(
                "/common/imageSharePreview",
                ShareImagePreviewEntity(it)
            )
        })

        // showPosition and showImage are assigned without a notify call, so they apply from the
        // next bind, for example the next submitData from detailProductList.
        viewModel.showPosition.observe(viewLifecycleOwner, Observer {
            orderInfoAdapter.showPosition = it
        })

        viewModel.showImage.observe(viewLifecycleOwner, Observer {
            orderInfoAdapter.showImage = it
        })

        viewModel.qtyTotal.observe(viewLifecycleOwner, Observer {
            footerBinding.tvQtyTotal.text = it
        })
    }

    /**
     * Wires taps, refresh and menu choices; most buttons go through ThrottleOnClickListener so
     * quick repeat taps do not start duplicate requests.
     */
    private fun initEvent() {
        baseBind.backIv.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })

        // The manual refresh passes false, while the result launchers below pass true.
        baseBind.refreshLayout.setOnRefreshListener {
            viewModel.getOrderDetail(false)
        }

        baseBind.ivMore.setOnClickListenerWithShadow(ThrottleOnClickListener {
            menuDialog.showPopupWindow(it)
        })

        // Pass and reject share one view model call; the button chosen sets the argument, 0 for
        // tvVerifyPass and 1 for tvVerifyReject.
        baseBind.tvVerifyPass.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.verifyPass(0)
        })

        baseBind.tvVerifyReject.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.verifyPass(1)
        })

        baseBind.tvAntiAudit.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.antiAudit()
        })

        // Entries are matched by their exact label text, so these strings must equal the ones in
        // moreMenuList; any label not listed here does nothing.
        menuDialog.setOnItemClickListener {
            when (it) {
                "修改" -> {
                    val modifyEntity = viewModel.buildModifyEntity()
                    startFragmentForResult(
                        CreatePurchaseAndReturnOrderFragment::class.java,
                        modifyEntity,
                        updateOrderOrFiledSettingLauncher
                    )
                }

                "删除" -> {
                    showDeleteOrderDialog {
                        viewModel.deleteOrder()
                    }
                }

                "打印" -> {
                    // If the detail has not loaded yet, the print screen is opened with id 0.
                    val id = viewModel.detail?.billIndex?.id ?: 0
                    val entity = GetOrderDetailEntity(id, viewModel.entity.billType)
                    startFragment(
                        PrintSettingFragment::class.java,
                        entity
                    )
                }
                "复制单据" -> {
                    // Same target screen and launcher as the "修改" entry; only the argument 1
                    // passed to buildModifyEntity differs, so both flows report back through
                    // updateOrderOrFiledSettingLauncher.
                    val modifyEntity = viewModel.buildModifyEntity(1)
                    startFragmentForResult(
                        CreatePurchaseAndReturnOrderFragment::class.java,
                        modifyEntity,
                        updateOrderOrFiledSettingLauncher
                    )
                }
                "云打印" -> {
                    // Cloud print and image share open the same route and differ only in the third
                    // argument (0 here, 2 below) and in which launcher handles the result.
                    val entity = GetYunPrinterAndTemplateEntity(
                        viewModel.entity.billId,
                        VchType.getYunPrintVCHType(viewModel.entity.billType),
                        0
                    )
                    ARouterManager.startFragmentForResult(
                        mContext,
                        "/common/yunPrintAndTemplateList",
                        entity,
                        yunPrintLauncher
                    )
                }

                "图片分享" -> {
                    val entity = GetYunPrinterAndTemplateEntity(
                        viewModel.entity.billId,
                        VchType.getYunPrintVCHType(viewModel.entity.billType),
                        2
                    )
                    ARouterManager.startFragmentForResult(
                        mContext,
                        "/common/yunPrintAndTemplateList",
                        entity,
                        selectYunPrintTemplateLauncher
                    )
                }

                "红冲" -> {
                    // The dialog is created once and reused, so the listener is reassigned on
                    // every open; the reason it returns goes to redOrder.
                    redOrderDialog.show()
                    redOrderDialog.sureListener = {
                        viewModel.redOrder(it)
                    }
                }
            }
        }

        // The annex payload comes from the view model; a true OrderAnnexResult in the result
        // triggers a reload through addAnnexResultLauncher.
        headerBinding.lyAddAnnex.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragmentForResult(
                UploadImgFragment::class.java,
                viewModel.tryBuildAnnexEntity(),
                addAnnexResultLauncher
            )
        })

        headerBinding.tvDeliveryOrder.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Opens the linked delivery order with deliveryOrderId but this screen's vchType.
            val entity = GetOrderDetailEntity(viewModel.deliveryOrderId, viewModel.vchType)
            startFragment(
                CarSaleOrderDetailFragment::class.java,
                entity
            )
        })
    }

    /**
     * With positiveActionEnableDismiss false the dialog stays up after confirming; a successful
     * delete then closes the whole screen through the deleteState observer.
     */
    private fun showDeleteOrderDialog(
        title: String = "提示",
        content: String = "确定要删除这张单据吗？",
        positiveAction: () -> Unit
    ) {
        val dialog = AlertDialog(
            fragment = this,
            title = title,
            content = content,
            positiveText = "确认",
            positiveActionEnableDismiss = false,
            positiveAction = {
                positiveAction.invoke()
            }
        )
        dialog.popupGravity = Gravity.CENTER
        dialog.showPopupWindow()
    }

    /**
     * Launchers are property initialisers so that registration happens while the fragment is being
     * constructed, before it reaches CREATED, as registerForActivityResult requires.
     */
    private val addAnnexResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val intent: Intent? = result.data
            // A result without data, such as a plain back press, leaves the screen untouched.
            if (null != intent) {
                val freshing = intent.getBooleanExtra("OrderAnnexResult", false)
                if (freshing) {
                    viewModel.getOrderDetail(true)
                }
            }
        }

    /**
     * Handles both the edit and copy entries, which can report an order update, a change to the
     * create-order field setting, or both.
     */
    private val updateOrderOrFiledSettingLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data = it.data
            if (null != data) {
                val updateOrderKey =
                    data.getBooleanExtra("updateOrderKey", false)
                val updateCreateOrderFiledSetting =
                    data.getBooleanExtra("update_create_order_filed_setting", false)

                // The field config is fetched before the detail reload, so the re-rendered rows
                // use the new setting.
                if (updateCreateOrderFiledSetting) {
                    viewModel.getFiledConfig()
                }

                if (updateOrderKey) {
                    // Setting the LiveData drives the isUpdateToParent observer, which passes the
                    // change on to the calling activity.
                    viewModel.isUpdateToParent.value = true
                }

                // Whether one flag or both are set, only one reload is issued.
                if (updateOrderKey || updateCreateOrderFiledSetting) {
                    viewModel.getOrderDetail(true)
                }
            }
        }

    /**
     * Any non-null selection reloads the detail, for example to pick up the new printNum; the
     * selection itself is not read.
     */
    private val yunPrintLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data = it.data
            if (null != data) {
                val arg = data.getParcelableExtra<SelectedYunPrintOrTemplateEntity>(
                    "selectedYunPrintOrTemplateEntity"
                )
                if (null != arg) {
                    viewModel.getOrderDetail(true)
                }
            }
        }

    /**
     * The chosen template goes to getImageShareUrl, and the imageShareUrl observer then opens the
     * preview. A null template is sent as an empty string.
     */
    private val selectYunPrintTemplateLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data = it.data
            if (null != data) {
                val arg = data.getParcelableExtra<SelectedYunPrintOrTemplateEntity>(
                    "selectedYunPrintOrTemplateEntity"
                )
                if (null != arg) {
                    viewModel.getImageShareUrl(arg.template ?: "")
                }
            }
        }
}

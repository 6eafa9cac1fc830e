/*
 * Shows the detail screen for one car-sale order and sends every action on it through
 * CarSaleOrderDetailViewModel. The argument read in initModel goes to the view model, and initData
 * then asks for permissions and the order detail. Each LiveData observer copies one piece of the
 * result into the header, the footer, the two lists or the activity result. User input flows the
 * other way: buttons and the more-menu call view model methods, or open other screens through
 * result launchers that ask for a fresh detail when the returned intent reports a change. Delete,
 * red reversal and rollback set a result code and finish the host activity.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.detail.carsale

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.arouter.ARouterManager
import com.tornevio.modulebase.ext.orZero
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
import com.tornevio.modulemodel.`in`.Annex
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.adapter.AccountWithPayAmountAdapter
import com.tornevio.sqeasysaler.businessman.common.dialog.RedOrderDialog
import com.tornevio.sqeasysaler.businessman.common.uploadImg.UploadImgFragment
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCarSaleOrderDetailBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemCarSaleOrderDetailFooterBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemCarSaleOrderDetailHeaderBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.RollBackAndChangeEventModel
import com.tornevio.sqeasysaler.businessman.model.rv.Account
import com.tornevio.sqeasysaler.businessman.ui.createorder.carsale.CreateCarSaleOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.createorder.carsale.dialog.CreateCarSaleOrderDialog
import com.tornevio.sqeasysaler.businessman.ui.order.detail.sale.SaleOrderDetailAdapter
import com.tornevio.sqeasysaler.businessman.ui.orderprint.setting.PrintSettingFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.delivery.changedelivery.ChangeOrderDeliveryFragment
import org.greenrobot.eventbus.EventBus

/**
 * The header and footer bindings are attached to rvOrderInfo as header and footer views, so they
 * scroll together with the detail rows rather than sitting outside the list.
 */
class CarSaleOrderDetailFragment : BaseDataBindingFragment<FragmentCarSaleOrderDetailBinding>() {

    /**
     * Shared by every observer and listener below; it keeps the loaded detail and the original
     * argument (entity), which the menu actions read back.
     */
    internal val viewModel by viewModels<CarSaleOrderDetailViewModel>()
    private val loadingDialog by lazy { LoadingDialog(this) }
    private val menuDialog by lazy { MenuDialog(mContext) }
    /**
     * Inflated against rvOrderInfo with attachToRoot false, so layout params match the list;
     * initAdapter then adds the root as a header view.
     */
    private val headerBinding by lazy { ItemCarSaleOrderDetailHeaderBinding.inflate(LayoutInflater.from(mContext), baseBind.rvOrderInfo, false) }
    private val footerBinding by lazy { ItemCarSaleOrderDetailFooterBinding.inflate(LayoutInflater.from(mContext), baseBind.rvOrderInfo, false) }
    /**
     * Assigned in initAdapter, which initView runs before observer and initEvent; both of those
     * touch this adapter, so changing that order would throw an uninitialized-property error.
     */
    private lateinit var orderInfoAdapter: SaleOrderDetailAdapter
    private lateinit var payMethodAdapter: AccountWithPayAmountAdapter
    /**
     * Launchers are created as property initializers because registerForActivityResult must be
     * called before the fragment is created. This one reloads the detail only when the upload
     * screen returns OrderAnnexResult = true; a plain back press leaves the screen as it is.
     */
    private val addAnnexResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.data?.getBooleanExtra("OrderAnnexResult", false) == true) {
                viewModel.getCarSaleOrderDetail(true)
            }
        }

    /**
     * Shared by the "修改" and "复制单据" menu items. When the field settings changed, the field config
     * is requested before the detail so both refresh; either flag alone is enough to reload the
     * detail.
     */
    private val updateOrderOrFiledSettingLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.let { data ->
                val isUpdateOrder = data.getBooleanExtra("updateOrderKey", false)
                val isUpdateFiledSetting = data.getBooleanExtra("update_create_order_filed_setting", false)
                if (isUpdateFiledSetting) viewModel.getFiledConfig()
                if (isUpdateOrder || isUpdateFiledSetting) viewModel.getCarSaleOrderDetail(true)
            }
        }
    private val redOrderDialog by lazy { RedOrderDialog(mActivity) }
    /**
     * Any returned print or template selection counts as a change, so the detail is reloaded, for
     * example to pick up a new print count.
     */
    private val yunPrintLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.data?.getParcelableExtra<SelectedYunPrintOrTemplateEntity>("selectedYunPrintOrTemplateEntity") != null) {
                viewModel.getCarSaleOrderDetail(true)
            }
        }
    /**
     * Same list screen as cloud print, but here the chosen template is turned into a share URL.
     * The imageShareUrl observer then opens the preview, so no reload happens; a null template
     * becomes an empty string.
     */
    private val selectYunPrintTemplateLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.getParcelableExtra<SelectedYunPrintOrTemplateEntity>("selectedYunPrintOrTemplateEntity")?.let { entity ->
                viewModel.getImageShareUrl(entity.template.orEmpty())
            }
        }

    private val imagePreviewDialog by lazy { ImagePreviewDialog(this) }
    private val payeeDialog by lazy {
        CreateCarSaleOrderDialog(this).apply {
            // 不允许超出应付总额
            allowOverTotalAmount = false
            // 是否一定要支付
            paymentMustBeMade = true
        }
    }

    override fun getLayoutID(): Int = R.layout.fragment_car_sale_order_detail

    /**
     * A missing argument finishes the whole host activity, because the screen cannot load anything
     * without a bill to show.
     */
    override fun initModel() {
        val arg = tryGetArgument<GetOrderDetailEntity>()
        if (arg == null) {
            mActivity.finish()
        } else {
            viewModel.checkArgs(en = arg)
        }
    }

    override fun initData() {
        viewModel.getFunctionPermission()
        // isGlobal = true is used on first load and after returning from other screens;
        // pull-to-refresh calls the same method without it.
        viewModel.getCarSaleOrderDetail(isGlobal = true)
    }

    override fun initView() {
        initRefreshLayout()
        initAdapter()
        observer()
        initEvent()
    }


    private fun observer() {
        viewModel.apply {
            tips.observe(viewLifecycleOwner) {
                ToastUtils.show(it)
            }
            // The same loading dialog instance is reused; the observed value is passed straight to
            // showDialog.
            globalLoading.observe(viewLifecycleOwner) {
                loadingDialog.showDialog(it)
            }

            billCode.observe(viewLifecycleOwner) {
                headerBinding.tvOrderNumber.text = it
            }
            eTypeName.observe(viewLifecycleOwner) {
                headerBinding.tvOrderSalesman.text = it
            }
            customerName.observe(viewLifecycleOwner) {
                headerBinding.tvOrderClient.text = it
            }
            kTypeName.observe(viewLifecycleOwner) {
                headerBinding.tvOrderDepot.text = it
            }
            // annex and annexText both write the same two header views, so whichever emits last
            // decides what is shown; an empty value hides the annex icon.
            annex.observe(viewLifecycleOwner) {
                headerBinding.ivAnnex.isVisible = it.isNotEmpty()
                headerBinding.tvAnnex.text = it
            }
            saleTotal.observe(viewLifecycleOwner) {
                footerBinding.tvTotalSales.setHtmlText(it)
            }
            returnTotal.observe(viewLifecycleOwner) {
                footerBinding.tvTotalReturn.setHtmlText(it)
            }
            orderTotal.observe(viewLifecycleOwner) {
                footerBinding.tvTotalAmount.text = it
            }
            totalMoney.observe(viewLifecycleOwner) {
                footerBinding.tvTotal.text = it
            }
            yrTotal.observe(viewLifecycleOwner) {
                footerBinding.tvYrTotal.text = it
            }
            yrTotalTitle.observe(viewLifecycleOwner) {
                footerBinding.tvYrTotalTitle.text = it
            }
            receiptAmount.observe(viewLifecycleOwner) {
                footerBinding.tvReceiptAmount.text = it
            }
            overdraft.observe(viewLifecycleOwner) {
                footerBinding.tvOverdraft.text = it
            }
            createName.observe(viewLifecycleOwner) {
                footerBinding.tvCreateBy.text = it
            }
            orderTime.observe(viewLifecycleOwner) {
                footerBinding.tvOrderTime.text = it
            }
            createOrderTime.observe(viewLifecycleOwner) {
                footerBinding.tvCreateOrderTime.text = it
            }
            remark.observe(viewLifecycleOwner) {
                footerBinding.tvRemark.text = it
            }
            billAccountList.observe(viewLifecycleOwner) {
                payMethodAdapter.submitList(it)
            }
            moreMenu.observe(viewLifecycleOwner) {
                baseBind.ivMore.isVisible = it.isNotEmpty()
                menuDialog.submitList(it)
            }
            // Set as adapter flags only; this observer does not resubmit the list, so they take
            // effect when rows are next bound.
            showPosition.observe(viewLifecycleOwner) {
                orderInfoAdapter.showPosition = it
            }
            showImage.observe(viewLifecycleOwner) {
                orderInfoAdapter.showImage = it
            }
            // Scrolling to position 0 after each submit brings the header back into view after a
            // refresh.
            detailList.observe(viewLifecycleOwner) {
                orderInfoAdapter.submitData(it)
                baseBind.rvOrderInfo.scrollToPosition(0)
            }
            // autoRefreshAnimationOnly plays the refresh animation without firing the refresh
            // listener, so a view-model-started load does not trigger a second request.
            refreshing.observe(viewLifecycleOwner) {
                if (it) {
                    baseBind.refreshLayout.autoRefreshAnimationOnly()
                } else {
                    baseBind.refreshLayout.finishRefresh()
                }
            }
            annexText.observe(viewLifecycleOwner) {
                headerBinding.ivAnnex.isVisible = it.isNotEmpty()
                headerBinding.tvAnnex.text = it
            }
            discountMoney.observe(viewLifecycleOwner) {
                footerBinding.tvDiscount.setHtmlText(it)
            }
            // The divider v5, the title and the value are shown or hidden together, so an order
            // without a settlement code leaves no empty row.
            settlementOrderCode.observe(viewLifecycleOwner) {
                headerBinding.v5.isVisible = it.isNotEmpty()
                headerBinding.tvSettlementOrderTitle.isVisible = it.isNotEmpty()
                headerBinding.tvSettlementOrder.isVisible = it.isNotEmpty()
                headerBinding.tvSettlementOrder.text = it
            }
            isDraft.observe(viewLifecycleOwner) {
                headerBinding.ivDraft.isVisible = it
            }

            deleteState.observe(viewLifecycleOwner) {
                // Deletion closes the screen with RESULT_FIRST_USER, the same code used for a red
                // reversal.
                mActivity.setResult(Activity.RESULT_FIRST_USER)
                mActivity.finish()
            }
            // Same code as deleteState, so the caller cannot tell a deletion from a red reversal
            // by the result alone.
            redState.observe(viewLifecycleOwner) {
                mActivity.setResult(Activity.RESULT_FIRST_USER)
                mActivity.finish()
            }
            redReason.observe(viewLifecycleOwner) {
                if (it.isNotEmpty()) {
                    footerBinding.llRedReason.isVisible = true
                    footerBinding.tvRedReason.text = it
                } else {
                    footerBinding.llRedReason.isVisible = false
                }
            }
            billTypeName.observe(viewLifecycleOwner) {
                baseBind.tvTitle.text = it
            }
            // Rollback reports RESULT_CANCELED with examine_bill_status = true to the caller before
            // closing.
            rollBackState.observe(viewLifecycleOwner) {
                val intent = Intent()
                intent.putExtra("examine_bill_status",true)
                mActivity.setResult(Activity.RESULT_CANCELED,intent)
                mActivity.finish()
            }
            // The change screen is started first, then the sticky event is posted; a sticky post
            // stays in EventBus for subscribers that register later, so the new screen can still
            // receive the current detail and rejection details. The activity is finished last with
            // the same result as a plain rollback.
            rollBackAndChangeState.observe(viewLifecycleOwner) {
                val changeOrderDeliveryEntity = buildChangeOrderDeliveryEntity()
                startFragment(targetFragment = ChangeOrderDeliveryFragment::class.java, args = changeOrderDeliveryEntity)
                
                EventBus.getDefault().postSticky(RollBackAndChangeEventModel(orderDetail = detail, rejectionDetails = it))
                val intent = Intent()
                intent.putExtra("examine_bill_status",true)
                mActivity.setResult(Activity.RESULT_CANCELED,intent)
                mActivity.finish()
            }
            printNum.observe(viewLifecycleOwner) {
                footerBinding.tvPrintNum.text = it
            }
            deliveryMan.observe(viewLifecycleOwner) {
                // Visibility is decided from the loaded detail's bill type name, not from the
                // observed value; any other bill type hides the row even when a name is present.
                footerBinding.rlDeliverMan.isVisible = detail?.billSaleIndex?.billTypeName == "访销送货单"
                footerBinding.tvDeliveryMan.text = it
            }
            imageShareUrl.observe(viewLifecycleOwner) {
                ARouterManager.startFragment("/common/imageSharePreview", ShareImagePreviewEntity(imageUrl = it))
            }

            isShowAudit.observe(viewLifecycleOwner) {
                baseBind.lyAudit.isVisible = it
            }
            isShowAntiAudit.observe(viewLifecycleOwner) {
                baseBind.lyReturn.isVisible = it
            }
            // Only the result is set here; the activity stays open until isFinishActivity or the
            // user closes it, and a false value leaves any earlier result untouched.
            isUpdateToParent.observe(viewLifecycleOwner) {
                if (it) {
                    val intent = Intent()
                    intent.putExtra("VERIFY_STATUS_KEY",it)
                    mActivity.setResult(Activity.RESULT_CANCELED,intent)
                }
            }
            isFinishActivity.observe(viewLifecycleOwner) {
                if (it) {
                    mActivity.finish()
                }
            }
            saleTotalQtyStr.observe(viewLifecycleOwner) {
                footerBinding.tvSaleQtyTotal.setHtmlText(it)
            }
            returnTotalQtyStr.observe(viewLifecycleOwner) {
                footerBinding.tvReturnQtyTotal.text = it
            }

        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })

        // Load-more is turned off in initRefreshLayout, so this pull-down is the only gesture that
        // reloads.
        baseBind.refreshLayout.setOnRefreshListener {
            viewModel.getCarSaleOrderDetail()
        }

        baseBind.ivMore.setOnClickListenerWithShadow(ThrottleOnClickListener {
            menuDialog.showPopupWindow(it)
        })


        // The pass button sends 0 and the reject button sends 1 to the same verifyPass method.
        baseBind.tvVerifyPass.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.verifyPass(0)
        })

        baseBind.tvVerifyReject.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.verifyPass(1)
        })

        baseBind.tvAntiAudit.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.antiAudit()
        })


        // Items are matched by their display text, so a label added by the view model with no
        // branch here falls into the empty else and does nothing.
        menuDialog.setOnItemClickListener {
            when (it) {
                "修改" -> {
                    // With no argument buildModifyEntity prepares an edit; "复制单据" passes 1
                    // instead, and both reuse the same launcher so returning reloads this screen.
                    val modifyEntity = viewModel.buildModifyEntity()
                    startFragmentForResult(targetFragment = CreateCarSaleOrderFragment::class.java, args = modifyEntity, launcher = updateOrderOrFiledSettingLauncher)
                }
                "删除" -> showDeleteOrderDialog {
                    viewModel.deleteOrder()
                }
                "打印" -> {
                    startFragment(targetFragment = PrintSettingFragment::class.java, args = viewModel.entity)
                }
                "收款" -> {
                    // The dialog is limited to settleAccountsTotal, with arrearsTotal as the
                    // amount due and canYRTotal as the balance; a missing detail gives zero for
                    // each through orZero.
                    payeeDialog.setLastTotalAmount(viewModel.detail?.billSaleIndex?.settleAccountsTotal.orZero())
                    payeeDialog.showPopup(
                        billId = viewModel.detail?.billSaleIndex?.id.orZero(),
                        list = emptyList<Account>(),
                        annex = viewModel.detail?.annexs?.map { annex -> Annex(annex.id, annex.url.orEmpty(), annex.size, annex.sortID) } ?: emptyList(),
                        payType = 0,
                        pTyeAmountTotal = viewModel.detail?.billSaleIndex?.arrearsTotal.orZero(),
                        balanceTotal = viewModel.detail?.billSaleIndex?.canYRTotal.orZero()
                    )
                }
                "红冲" -> {
                    // The listener is set after show on every click, replacing the one from the
                    // previous open; the reason the user confirms is passed to redOrder.
                    redOrderDialog.show()
                    redOrderDialog.sureListener = { reason -> viewModel.redOrder(reason) }
                }
                "云打印" -> {
                    // queryType 0 opens the list for cloud printing; the image-share item below
                    // opens the same route with queryType 2 and a different launcher.
                    ARouterManager.startFragmentForResult(
                        context = mContext,
                        path = "/common/yunPrintAndTemplateList",
                        args = GetYunPrinterAndTemplateEntity(
                            billID = viewModel.entity.billId,
                            printBillType = viewModel.getPrintAndImageShareBillType(),
                            queryType = 0
                        ),
                        launcher = yunPrintLauncher
                    )
                }
                "回退并改单" -> showRollbackAndChangeDialog {
                    // true selects rollback-and-change; "流程回退" calls the same method with false
                    // for a plain rollback, and each result arrives through its own observer.
                    viewModel.rollBackDeliveryBill(true)
                }
                "图片分享" -> {
                    ARouterManager.startFragmentForResult(
                        context = mContext, path = "/common/yunPrintAndTemplateList", args = GetYunPrinterAndTemplateEntity(
                            billID = viewModel.entity.billId,
                            printBillType = viewModel.getPrintAndImageShareBillType(),
                            queryType = 2
                        ),
                        launcher = selectYunPrintTemplateLauncher
                    )
                }
                "复制单据" -> {
                    val copyEntity = viewModel.buildModifyEntity(1)
                    startFragmentForResult(targetFragment = CreateCarSaleOrderFragment::class.java, args = copyEntity, launcher = updateOrderOrFiledSettingLauncher)
                }
                "流程回退" -> showRollbackDialog {
                    viewModel.rollBackDeliveryBill(false)
                }
                else -> {}
            }
        }

        headerBinding.lyAddAnnex.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The annex entity is passed as the positional args argument; the result comes back
            // through addAnnexResultLauncher.
            startFragmentForResult(targetFragment = UploadImgFragment::class.java, viewModel.tryBuildAnnexEntity(), launcher = addAnnexResultLauncher)
        })

        headerBinding.tvSettlementOrder.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Opens another instance of this same fragment for the linked settlement order, always
            // with the VchType.CXD bill type.
            val arg = GetOrderDetailEntity(viewModel.settlementOrderId, VchType.CXD.id)
            startFragment(targetFragment = CarSaleOrderDetailFragment::class.java, args = arg)
        })

        // Only image preview actions are handled; the tapped product's image URL, empty when null,
        // becomes a one-item preview list.
        orderInfoAdapter.onClickListener = { action ->
            when (action) {
                is SaleOrderDetailAdapter.OnAction.PreviewImageAction -> {
                    imagePreviewDialog.submit(listOf(ImagePreviewModel(action.pType.imageUrl.orEmpty())))
                    imagePreviewDialog.showPopupWindow()
                }
            }
        }

        // Cancelling the dialog sends nothing; only a confirmed dialog passes the entered accounts
        // to payee.
        payeeDialog.onAction = { isSure, _, accounts ->
            if (isSure) {
                viewModel.payee(accounts)
            }
        }
    }

    private fun initAdapter() {
        orderInfoAdapter = SaleOrderDetailAdapter()
        baseBind.rvOrderInfo.layoutManager = LinearLayoutManager(mContext)
        baseBind.rvOrderInfo.adapter = orderInfoAdapter

        payMethodAdapter = AccountWithPayAmountAdapter()
        footerBinding.rvPaymentDetails.layoutManager = LinearLayoutManager(mContext)
        // The item decoration is added to the payment list only, not to rvOrderInfo.
        footerBinding.rvPaymentDetails.addItemDecoration(ItemDecoration())
        footerBinding.rvPaymentDetails.adapter = payMethodAdapter

        // These calls force the lazy header and footer bindings to inflate, which must happen
        // before observers write into them.
        baseBind.rvOrderInfo.addHeaderView(headerBinding.root)
        baseBind.rvOrderInfo.addFooterView(footerBinding.root)
    }

    private fun initRefreshLayout() {
        baseBind.refreshLayout.apply {
            setEnableRefresh(true)
            // Load-more is off because the order detail comes back as one page.
            setEnableLoadMore(false)
            setEnableOverScrollDrag(true)
        }
    }


    /**
     * Each call builds a new centered AlertDialog and runs the action only on the positive button;
     * the two rollback helpers below differ only in their default content text.
     */
    private fun showDeleteOrderDialog(
        title: String = "提示",
        content: String = "确定要删除这张单据吗？",
        positiveAction: () -> Unit
    ) {
        AlertDialog(
            fragment = this,
            title = title,
            content = content,
            positiveText = "确认",
            positiveAction = { positiveAction() }
        ).apply {
            setPopupGravity(Gravity.CENTER)
            showPopupWindow()
        }
    }

    private fun showRollbackDialog(
        title: String = "提示",
        content: String = "确定是否回退单据，该单据将回到待送货原始状态",
        positiveAction: () -> Unit
    ) {
        AlertDialog(
            fragment = this,
            title = title,
            content = content,
            positiveText = "确认",
            positiveAction = { positiveAction() }
        ).apply {
            setPopupGravity(Gravity.CENTER)
            showPopupWindow()
        }
    }

    /**
     * Used only by the rollback-and-change item, whose text warns that the delivery bill is
     * deleted and cannot be restored.
     */
    private fun showRollbackAndChangeDialog(
        title: String = "提示",
        content: String = "确认回退？回退后送货单将被删除，且不可恢复。",
        positiveAction: () -> Unit
    ) {
        AlertDialog(
            fragment = this,
            title = title,
            content = content,
            positiveText = "确认",
            positiveAction = { positiveAction() }
        ).apply {
            setPopupGravity(Gravity.CENTER)
            showPopupWindow()
        }
    }
}

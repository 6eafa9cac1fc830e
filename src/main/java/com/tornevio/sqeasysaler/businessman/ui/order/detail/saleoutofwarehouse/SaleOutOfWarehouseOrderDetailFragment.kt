/*
 * Shows one sale-out-of-warehouse order and lets the user act on it. initModel hands the
 * GetOrderDetailEntity argument to the view model, initData loads permissions and the order
 * detail, and initView sets up the list, observers and click handlers. Data flows one way: the
 * view model publishes LiveData values, and observer() copies each one into the header and footer
 * bindings (list items of rvOrderInfo) or into the adapters. Buttons, the more-menu and the result
 * launchers call back into the view model. The view model then reloads the detail or emits delete,
 * red-reversal or finish signals that close the activity with a result for the caller.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.detail.saleoutofwarehouse

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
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
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSaleOutOfWarehouseOrderDetailBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemSaleOutOfWarehouseOrderDetailFooterBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemSaleOutOfWarehouseOrderDetailHeaderBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse.CreateSaleOutOfWarehouseOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.orderprint.setting.PrintSettingFragment
import kotlin.LazyThreadSafetyMode
import kotlin.collections.listOf

/**
 * Every menu action works on viewModel.entity, the bill stored by checkArgs in initModel, so
 * initModel must run before any click can be handled.
 */
class SaleOutOfWarehouseOrderDetailFragment :
    BaseDataBindingFragment<FragmentSaleOutOfWarehouseOrderDetailBinding>() {
    /**
     * Assigned in initAdapter. Observers and the item click handler use it, so initAdapter must
     * run before observer() or these lateinit reads would throw.
     */
    private lateinit var orderInfoAdapter: SaleOutOfWarehouseOrderDetailAdapter
    private lateinit var payMethodAdapter: AccountWithPayAmountAdapter

    /**
     * Scoped to this fragment by viewModels(), so it lives as long as the fragment. It is
     * internal, so code elsewhere in the module can reach it.
     */
    internal val viewModel: SaleOutOfWarehouseOrderDetailViewModel by viewModels()

    /**
     * Built on first use. LazyThreadSafetyMode.NONE skips locking, and these lazies are only read
     * from UI callbacks and lifecycle methods.
     */
    private val loadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(this)
    }

    private val menuDialog: MenuDialog by lazy(LazyThreadSafetyMode.NONE) {
        MenuDialog(mContext)
    }

    /**
     * Inflated against rvOrderInfo only for its layout params and not attached (false);
     * initAdapter adds it as the list header. Because the lazy block reads baseBind, it must not
     * be read before the fragment's binding exists.
     */
    private val headerBinding: ItemSaleOutOfWarehouseOrderDetailHeaderBinding by lazy(LazyThreadSafetyMode.NONE) {
        ItemSaleOutOfWarehouseOrderDetailHeaderBinding.inflate(
            LayoutInflater.from(mContext),
            baseBind.rvOrderInfo, false
        )
    }

    /**
     * Inflated the same way as the header and added as the list footer in initAdapter. The
     * payment-details list lives inside it.
     */
    private val footerBinding: ItemSaleOutOfWarehouseOrderDetailFooterBinding by lazy(LazyThreadSafetyMode.NONE) {
        ItemSaleOutOfWarehouseOrderDetailFooterBinding.inflate(
            LayoutInflater.from(mContext),
            baseBind.rvOrderInfo, false
        )
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_sale_out_of_warehouse_order_detail
    }

    /**
     * Without a GetOrderDetailEntity argument the screen has nothing to load, so the host activity
     * is closed. Otherwise checkArgs stores the entity for every later call that reads
     * viewModel.entity.
     */
    override fun initModel() {
        val orderListItemEntity =
            tryGetArgument() as GetOrderDetailEntity?
        if (orderListItemEntity == null) {
            mActivity.finish()
        } else {
            viewModel.checkArgs(orderListItemEntity)
        }
    }

    override fun initData() {
        viewModel.getFunctionPermission()
        viewModel.getCarSaleOrderDetail()
    }

    /**
     * Order matters here. initAdapter creates both adapters and attaches the header and footer
     * before observer() registers callbacks that write into them. initEvent needs menuDialog and
     * headerBinding, which are both reachable by then.
     */
    override fun initView() {
        initRefreshLayout()
        initAdapter()
        observer()
        initEvent()
    }


    private fun observer() {
        viewModel.tips.observe(viewLifecycleOwner) { ToastUtils.show(it) }
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }

        // Header and footer text views are only written from these observers and never read back.
        // Each one mirrors one LiveData value.
        viewModel.billCode.observe(viewLifecycleOwner) {
            headerBinding.tvOrderNumber.text = it
        }
        viewModel.eTypeName.observe(viewLifecycleOwner) {
            headerBinding.tvOrderSalesman.text = it
        }
        viewModel.customerName.observe(viewLifecycleOwner) {
            headerBinding.tvOrderClient.text = it
        }
        viewModel.kTypeName.observe(viewLifecycleOwner) {
            headerBinding.tvOrderDepot.text = it
        }

        // annex and annexText both write ivAnnex and tvAnnex, so whichever emits last decides what
        // is shown. An empty string hides the annex icon.
        viewModel.annex.observe(viewLifecycleOwner) {
            headerBinding.ivAnnex.isVisible = it.isNotEmpty()
            headerBinding.tvAnnex.text = it
        }
        viewModel.saleTotal.observe(viewLifecycleOwner) {
            // The sale and return totals go through setHtmlText, so they may carry markup; the
            // other footer fields are set as plain text.
            footerBinding.tvTotalSales.setHtmlText(it)
        }
        viewModel.returnTotal.observe(viewLifecycleOwner) {
            footerBinding.tvTotalReturn.setHtmlText(it)
        }
        viewModel.orderTotal.observe(viewLifecycleOwner) {
            footerBinding.tvTotalAmount.text = it
        }
        viewModel.totalMoney.observe(viewLifecycleOwner) {
            footerBinding.tvTotal.text = it
        }
        viewModel.yrTotal.observe(viewLifecycleOwner) {
            footerBinding.tvYrTotal.text = it
        }

        viewModel.yrTotalTitle.observe(viewLifecycleOwner) {
            footerBinding.tvYrTotalTitle.text = it
        }
        viewModel.receiptAmount.observe(viewLifecycleOwner) {
            footerBinding.tvReceiptAmount.text = it
        }
        viewModel.overdraft.observe(viewLifecycleOwner) {
            footerBinding.tvOverdraft.text = it
        }

        viewModel.createName.observe(viewLifecycleOwner) {
            footerBinding.tvCreateBy.text = it
        }
        viewModel.orderTime.observe(viewLifecycleOwner) {
            footerBinding.tvOrderTime.text = it
        }
        viewModel.createOrderTime.observe(viewLifecycleOwner) {
            footerBinding.tvCreateOrderTime.text = it
        }
        viewModel.remark.observe(viewLifecycleOwner) {
            footerBinding.tvRemark.text = it
        }
        viewModel.billAccountList.observe(viewLifecycleOwner) {
            payMethodAdapter.submitList(it)
        }
        // The more button shows only when the menu has entries. For example, an empty list hides
        // ivMore, so the popup can never open empty.
        viewModel.moreMenu.observe(viewLifecycleOwner) {
            baseBind.ivMore.isVisible = it.isNotEmpty()
            menuDialog.submitList(it)
        }
        // After new rows arrive, the list jumps to position 0, which is the header view, so each
        // reload starts at the top of the page.
        viewModel.detailList.observe(viewLifecycleOwner) {
            orderInfoAdapter.submitData(it)
            baseBind.rvOrderInfo.scrollToPosition(0)
        }
        // true only plays the refresh animation without firing the refresh listener, which would
        // start a second load. false ends the animation.
        viewModel.refreshing.observe(viewLifecycleOwner) {
            if (it) {
                baseBind.refreshLayout.autoRefreshAnimationOnly()
            } else {
                baseBind.refreshLayout.finishRefresh()
            }
        }
        viewModel.annexText.observe(viewLifecycleOwner) {
            headerBinding.ivAnnex.isVisible = it.isNotEmpty()
            headerBinding.tvAnnex.text = it
        }
        viewModel.discountMoney.observe(viewLifecycleOwner) {
            footerBinding.tvDiscount.text = it
        }
        // A non-empty settlement code shows the divider, title and value together; an empty one
        // hides all three.
        viewModel.settlementOrderCode.observe(viewLifecycleOwner) {
            headerBinding.v5.isVisible = it.isNotEmpty()
            headerBinding.tvSettlementOrderTitle.isVisible = it.isNotEmpty()
            headerBinding.tvSettlementOrder.isVisible = it.isNotEmpty()
            headerBinding.tvSettlementOrder.text = it
        }
        viewModel.isDraft.observe(viewLifecycleOwner) {
            headerBinding.ivDraft.isVisible = it
        }

        // RESULT_FIRST_USER tells the caller the order is gone or changed and its list should reload.
        // The red-reversal result below does the same.
        viewModel.deleteState.observe(viewLifecycleOwner) {
            mActivity.setResult(Activity.RESULT_FIRST_USER)
            mActivity.finish()
        }

        viewModel.redState.observe(viewLifecycleOwner) {
            mActivity.setResult(Activity.RESULT_FIRST_USER)
            mActivity.finish()
        }

        // The red-reason row is shown only for a non-empty reason and is otherwise removed from
        // layout with GONE.
        viewModel.redReason.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                footerBinding.llRedReason.visibility = View.VISIBLE
                footerBinding.tvRedReason.text = it
            } else {
                footerBinding.llRedReason.visibility = View.GONE
            }
        }


        viewModel.printNum.observe(viewLifecycleOwner) {
            footerBinding.tvPrintNum.text = it
        }

        // Each new share URL opens the image share preview screen. The URL is produced after
        // selectYunPrintTemplateLauncher returns a template.
        viewModel.imageShareUrl.observe(viewLifecycleOwner) {
            ARouterManager.startFragment(
                "/common/imageSharePreview",
                ShareImagePreviewEntity(it)
            )
        }

        viewModel.showPosition.observe(viewLifecycleOwner) {
            orderInfoAdapter.showPosition = it
        }

        viewModel.showImage.observe(viewLifecycleOwner) {
            orderInfoAdapter.showImage = it
        }
        viewModel.isShowAudit.observe(viewLifecycleOwner) {
            baseBind.lyAudit.isVisible = it
        }
        viewModel.isShowAntiAudit.observe(viewLifecycleOwner) {
            baseBind.lyReturn.isVisible = it
        }
        // Only marks the result for the caller as RESULT_CANCELED with VERIFY_STATUS_KEY set to
        // true; the activity stays open. A later setResult from delete or red reversal replaces
        // this result.
        viewModel.isUpdateToParent.observe(viewLifecycleOwner) {
            if (it) {
                val intent = Intent()
                intent.putExtra(
                    "VERIFY_STATUS_KEY",
                    it
                )
                mActivity.setResult(Activity.RESULT_CANCELED, intent)
            }
        }
        // Closes the screen only on true, without setting a result of its own.
        viewModel.isFinishActivity.observe(viewLifecycleOwner) {
            if (it) {
                mActivity.finish()
            }
        }
        viewModel.saleTotalQtyStr.observe(viewLifecycleOwner) {
            footerBinding.tvSaleQtyTotal.text = it
        }
        viewModel.returnTotalQtyStr.observe(viewLifecycleOwner) {
            footerBinding.tvReturnQtyTotal.text = it
        }
    }


    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        // Pull-to-refresh reloads without isGlobal, unlike the result launchers below, which pass
        // isGlobal = true.
        baseBind.refreshLayout.setOnRefreshListener {
            viewModel.getCarSaleOrderDetail()
        }
        baseBind.ivMore.setOnClickListenerWithShadow(ThrottleOnClickListener {
            menuDialog.showPopupWindow(it)
        })
        // The pass and reject buttons call the same verifyPass: 0 from pass, 1 from reject.
        baseBind.tvVerifyPass.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.verifyPass(0)
        })
        baseBind.tvVerifyReject.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.verifyPass(1)
        })
        baseBind.tvAntiAudit.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.antiAudit()
        })
        // Entries are matched by exact label text. A label in the view model's moreMenu list that
        // matches no branch here does nothing when tapped.
        menuDialog.setOnItemClickListener {
            when (it) {
                "图片分享" -> {
                    // Image sharing and cloud printing open the same printer/template picker for
                    // the current bill. They differ only in the third argument (2 here, 0 below)
                    // and in which launcher receives the chosen template.
                    ARouterManager.startFragmentForResult(
                        mContext, "/common/yunPrintAndTemplateList",
                        GetYunPrinterAndTemplateEntity(
                            viewModel.entity.billId,
                            VchType.getYunPrintVCHType(viewModel.entity.billType),
                            2
                        )
                        , selectYunPrintTemplateLauncher
                    )
                }
                "云打印" -> {
                    ARouterManager.startFragmentForResult(
                        mContext,
                        "/common/yunPrintAndTemplateList",
                        GetYunPrinterAndTemplateEntity(
                            viewModel.entity.billId,
                            VchType.getYunPrintVCHType(viewModel.entity.billType),
                            0
                        )
                        , yunPrintLauncher
                    )
                }
                "修改" -> {
                    // Edit and copy both open the create-order screen and report back through
                    // updateOrderOrFiledSettingLauncher. Copy builds its entity with type = 1.
                    val modifySaleOrderEntity = viewModel.buildModifyEntity()
                    startFragmentForResult(
                        CreateSaleOutOfWarehouseOrderFragment::class.java,
                        modifySaleOrderEntity,
                        updateOrderOrFiledSettingLauncher
                    )
                }
                "删除" -> {
                    // Deletion starts only after the user confirms. The view model's deleteState
                    // then sets the result and closes the screen.
                    showDeleteOrderDialog {
                        viewModel.deleteOrder()
                    }
                }
                "打印" -> {
                    startFragment(PrintSettingFragment::class.java, viewModel.entity)
                }
                "红冲" -> {
                    // sureListener is reassigned each time the dialog opens, so the value the
                    // dialog passes back always goes to redOrder for the current bill.
                    redOrderDialog.show()
                    redOrderDialog.sureListener = {
                        viewModel.redOrder(it)
                    }
                }
                "复制单据" -> {
                    val modifySaleOrderEntity = viewModel.buildModifyEntity(type = 1)
                    startFragmentForResult(
                        CreateSaleOutOfWarehouseOrderFragment::class.java,
                        modifySaleOrderEntity,
                        updateOrderOrFiledSettingLauncher
                    )
                }
            }
        }

        // When the upload screen reports success, addAnnexResultLauncher reloads the detail so the
        // new annex shows up.
        headerBinding.lyAddAnnex.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragmentForResult(
                UploadImgFragment::class.java,
                viewModel.tryBuildAnnexEntity(),
                addAnnexResultLauncher
            )
        })
        // Opens a new instance of this same fragment for the linked settlement order, using the id
        // kept by the view model and the XSCKD bill type.
        headerBinding.tvSettlementOrder.setOnClickListenerWithShadow(ThrottleOnClickListener {
            val settlementOrderEntity =
                GetOrderDetailEntity(viewModel.settlementOrderId, VchType.XSCKD.id)
            startFragment(SaleOutOfWarehouseOrderDetailFragment::class.java, settlementOrderEntity)
        })
    }

    private fun initAdapter() {
        orderInfoAdapter =
            SaleOutOfWarehouseOrderDetailAdapter()
        baseBind.rvOrderInfo.layoutManager = LinearLayoutManager(mContext)
        baseBind.rvOrderInfo.adapter = orderInfoAdapter

        payMethodAdapter = AccountWithPayAmountAdapter()
        footerBinding.rvPaymentDetails.layoutManager = LinearLayoutManager(mContext)
        footerBinding.rvPaymentDetails.addItemDecoration(ItemDecoration())
        footerBinding.rvPaymentDetails.adapter = payMethodAdapter

        // The header and footer are items of rvOrderInfo, so the whole page, including the payment
        // rows, scrolls as one list.
        baseBind.rvOrderInfo.addHeaderView(headerBinding.root)
        baseBind.rvOrderInfo.addFooterView(footerBinding.root)
        // Tapping a product image previews that product's picture alone. A null imageUrl is passed
        // as an empty string.
        orderInfoAdapter.onClickListener = {
            when (it) {
                is SaleOutOfWarehouseOrderDetailAdapter.OnAction.PreviewImageAction -> {
                    imagePreviewDialog.submit(listOf(ImagePreviewModel(it.pType.imageUrl.orEmpty())))
                    imagePreviewDialog.showPopupWindow()

                }
            }
        }

    }

    /**
     * Pull-to-refresh is on, load-more is off since the detail is a single page, and overscroll
     * drag is allowed.
     */
    private fun initRefreshLayout() {
        baseBind.refreshLayout.setEnableRefresh(true)
        baseBind.refreshLayout.setEnableLoadMore(false)
        baseBind.refreshLayout.setEnableOverScrollDrag(true)
    }

    /**
     * Launchers are registered as property initializers, so registration happens while the
     * fragment is being constructed, before it starts, as the Activity Result API requires. A
     * result without data is ignored.
     */
    private val addAnnexResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val bundle = it.data ?: return@registerForActivityResult
            val isAddAnnexSuccess = bundle.getBooleanExtra("OrderAnnexResult", false)
            if (isAddAnnexSuccess) {
                viewModel.getCarSaleOrderDetail(isGlobal = true)
            }
        }

    /**
     * Example: only the field-setting flag set leads to getFiledConfig and then a full reload.
     * Only updateOrderKey set leads to a reload alone. Neither set leaves the page untouched.
     */
    private val updateOrderOrFiledSettingLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val bundle = it.data ?: return@registerForActivityResult
            val updateOrder = bundle.getBooleanExtra("updateOrderKey", false)
            val filedSettingChanged =
                bundle.getBooleanExtra("update_create_order_filed_setting", false)
            if (filedSettingChanged) {
                viewModel.getFiledConfig()
            }
            if (updateOrder || filedSettingChanged) {
                viewModel.getCarSaleOrderDetail(isGlobal = true)
            }
        }

    /**
     * A reload follows only when a SelectedYunPrintOrTemplateEntity comes back; its contents are
     * not used. For example, backing out of the picker without data leaves the page unchanged.
     */
    private val yunPrintLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val bundle = it.data ?: return@registerForActivityResult
            bundle.getParcelableExtra<SelectedYunPrintOrTemplateEntity>(
                "selectedYunPrintOrTemplateEntity"
            )
                ?: return@registerForActivityResult
            viewModel.getCarSaleOrderDetail(isGlobal = true)
        }

    /**
     * The chosen template (empty if null) goes to getImageShareUrl. The resulting URL arrives
     * through imageShareUrl, which opens the share preview.
     */
    private val selectYunPrintTemplateLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val bundle = it.data ?: return@registerForActivityResult
            val selectedYunPrintOrTemplateEntity =
                bundle.getParcelableExtra<SelectedYunPrintOrTemplateEntity>(
                    "selectedYunPrintOrTemplateEntity"
                )
                    ?: return@registerForActivityResult
            viewModel.getImageShareUrl(selectedYunPrintOrTemplateEntity.template.orEmpty())

        }

    /**
     * Created once and reused, so each red-reversal menu tap shows the same dialog with a fresh
     * sureListener.
     */
    private val redOrderDialog: RedOrderDialog by lazy(LazyThreadSafetyMode.NONE) {
        RedOrderDialog(mActivity)
    }

    /**
     * The defaults give a generic prompt asking the user to confirm deleting the bill.
     * positiveAction runs only from the confirm button, and the dialog pops up centred.
     */
    private fun showDeleteOrderDialog(
        title: String = "提示",
        content: String = "确定要删除这张单据吗？",
        positiveAction: () -> Unit
    ) {
        AlertDialog(this,
            title = title,
            content = content,
            onlyOneBtn = false,
            positiveAction = { positiveAction() },
            positiveText = "确认").apply {
            this.setPopupGravity(Gravity.CENTER)
        }.showPopupWindow()
    }


    /**
     * Reused across image taps; each tap resubmits a one-item list before showing the dialog.
     */
    private val imagePreviewDialog: ImagePreviewDialog by lazy(LazyThreadSafetyMode.NONE) {
        ImagePreviewDialog(this)
    }
}

/*
 * Shows the detail of one receipt order as a bill list wrapped in a header and a footer view, with
 * actions to audit, reverse, delete, edit, print and share it as an image. `initModel` hands the
 * `GetOrderDetailEntity` argument to the view model, and `initView` wires the adapters, the
 * refresh layout, the `LiveData` observers and the click events, in that order. `initData` then
 * asks the view model for the detail. Data flows one way: the view model publishes `LiveData`
 * values, and the observers copy them into the header, footer and lists. Pages opened from the
 * menu or the header report back through activity result launchers. Most of these reload the
 * detail with `getReceiptDetail(true)`.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.detail.receipt

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.tornevio.modulebase.arouter.ARouterManager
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
import com.tornevio.sqeasysaler.businessman.databinding.FragmentReceiptOrderDetailBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemReceiptOrderDetailFooterBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemReceiptOrderDetailHeaderBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.ui.createorder.finance.receipt.CreateReceiptOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.orderprint.setting.PrintSettingFragment

class ReceiptOrderDetailFragment :
    BaseDataBindingFragment<FragmentReceiptOrderDetailBinding>() {

    /**
     * `LazyThreadSafetyMode.NONE` drops the lazy lock. That is enough because these properties are
     * read from lifecycle methods, observers and click handlers, which run on the main thread.
     */
    private val loadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }

    private val viewModel: ReceiptOrderDetailViewModel by viewModels()

    private val detailBillAdapter: ReceiptOrderDetailBillAdapter by lazy(LazyThreadSafetyMode.NONE) { ReceiptOrderDetailBillAdapter() }

    private val detailAccountAdapter: AccountWithPayAmountAdapter by lazy(LazyThreadSafetyMode.NONE) { AccountWithPayAmountAdapter() }

    private val moreDialog by lazy(LazyThreadSafetyMode.NONE) {
        MenuDialog(mContext)
    }

    /**
     * The header and footer are inflated against `rvBill` with `attachToParent` false, so they
     * take the list's layout params while `addHeaderView` and `addFooterView` in `initAdapter`
     * attach them. The first access reads `baseBind`, so it must not happen before the fragment's
     * binding exists.
     */
    private val headerBinding: ItemReceiptOrderDetailHeaderBinding by lazy(LazyThreadSafetyMode.NONE) {
        ItemReceiptOrderDetailHeaderBinding.inflate(
            LayoutInflater.from(mContext),
            baseBind.rvBill,
            false
        )
    }

    private val footerBinding: ItemReceiptOrderDetailFooterBinding by lazy(LazyThreadSafetyMode.NONE) {
        ItemReceiptOrderDetailFooterBinding.inflate(
            LayoutInflater.from(mContext),
            baseBind.rvBill,
            false
        )
    }

    /**
     * The launchers are created as property initializers, while the fragment is constructed.
     * `registerForActivityResult` must be called before the fragment is created, so moving these
     * into `initView` or a click handler would throw. A result with no data, or without
     * `"OrderAnnexResult"` set to true, leaves the screen as it is.
     */
    private val addAnnexResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data = it.data
            if (data != null) {
                if (data.getBooleanExtra("OrderAnnexResult", false)) {
                    viewModel.getReceiptDetail(true)
                }
            }
        }


    /**
     * `isUpdateToParent` is set before the reload. The observer in `initObserve` turns it into a
     * result for whoever opened this screen, so the caller learns the order changed even though
     * the user only edited it here.
     */
    private val updateOrderLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data = it.data
            if (data != null) {
                if (data.getBooleanExtra("updateOrderKey", false)) {
                    viewModel.isUpdateToParent.value = true
                    viewModel.getReceiptDetail(true)
                }
            }
        }

    /**
     * Only the presence of a returned entity matters: its fields are not read, and any non-null
     * selection triggers a reload.
     */
    private val yunPrintLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data = it.data
            if (data != null) {
                val selectedYunPrintOrTemplateEntity =
                    data.getParcelableExtra<SelectedYunPrintOrTemplateEntity>(
                        "selectedYunPrintOrTemplateEntity"
                    )
                if (selectedYunPrintOrTemplateEntity != null) {
                    viewModel.getReceiptDetail(true)
                }
            }
        }

    /**
     * A null template becomes an empty string before it reaches `getImageShareUrl`. The URL that
     * comes back arrives through the `imageShareUrl` observer, which opens the preview page.
     */
    private val selectYunPrintTemplateLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data = it.data
            if (data != null) {
                data.getParcelableExtra<SelectedYunPrintOrTemplateEntity>("selectedYunPrintOrTemplateEntity")
                    ?.let { selectedYunPrintOrTemplateEntity ->
                        val template = selectedYunPrintOrTemplateEntity.template
                        viewModel.getImageShareUrl(template ?: "")
                    }
            }
        }


    private val redOrderDialog: RedOrderDialog by lazy(LazyThreadSafetyMode.NONE) {
        RedOrderDialog(mActivity)
    }

    override fun getLayoutID(): Int = R.layout.fragment_receipt_order_detail

    /**
     * Without a `GetOrderDetailEntity` argument, `checkArgs` never runs and the hosting activity
     * is closed instead.
     */
    override fun initModel() {
        val args = tryGetArgument<GetOrderDetailEntity>()
        if (args != null) {
            viewModel.checkArgs(args)
        } else {
            mActivity.finish()
        }
    }

    override fun initView() {
        initAdapter()
        initRefreshLayout()
        initObserve()
        initEvent()
    }

    override fun initData() {
        viewModel.getReceiptDetail()
    }

    /**
     * Only pull-to-refresh is enabled; load-more stays off.
     */
    private fun initRefreshLayout() {
        baseBind.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setEnableOverScrollDrag(true)
        }
    }

    /**
     * Both the bill list and the footer's account list use a 2f divider in `color_EDEDED`. The
     * footer's list is set up here, before `addFooterView` attaches the footer to `rvBill`.
     */
    private fun initAdapter() {
        baseBind.rvBill.layoutManager = LinearLayoutManager(mContext)
        baseBind.rvBill.addItemDecoration(
            ItemDecoration(
                2f,
                ColorUtils.getColor(R.color.color_EDEDED)
            )
        )
        baseBind.rvBill.adapter = detailBillAdapter

        footerBinding.rvCollectAmount.addItemDecoration(
            ItemDecoration(
                2f,
                ColorUtils.getColor(R.color.color_EDEDED)
            )
        )
        footerBinding.rvCollectAmount.layoutManager = LinearLayoutManager(mContext)
        footerBinding.rvCollectAmount.adapter = detailAccountAdapter
        baseBind.rvBill.addHeaderView(headerBinding.root)
        baseBind.rvBill.addFooterView(footerBinding.root)
    }

    private fun initObserve() {
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        // `autoRefreshAnimationOnly` plays the refresh animation without firing the
        // `setOnRefreshListener` callback. Otherwise a load started by the view model would
        // request a second load through `getReceiptDetail(false)`.
        viewModel.refreshing.observe(viewLifecycleOwner) {
            if (it) {
                baseBind.refreshLayout.autoRefreshAnimationOnly()
            } else {
                baseBind.refreshLayout.finishRefresh()
            }
        }
        viewModel.isDraft.observe(viewLifecycleOwner) {
            headerBinding.ivDraft.isVisible = it
        }
        viewModel.orderCode.observe(viewLifecycleOwner) {
            headerBinding.tvBillCode.text = it
        }
        viewModel.customer.observe(viewLifecycleOwner) {
            headerBinding.tvCustomer.text = it
        }
        viewModel.paymentTotalMoney.observe(viewLifecycleOwner) {
            footerBinding.tvPaymentTotalMoney.text = it
        }
        viewModel.receiptDiscounted.observe(viewLifecycleOwner) {
            footerBinding.tvReceiptDiscounted.text = it
        }
        viewModel.advanceReceipt.observe(viewLifecycleOwner) {
            footerBinding.tvBalanceDeduct.text = it
        }
        viewModel.payee.observe(viewLifecycleOwner) {
            footerBinding.tvPayee.text = it
        }
        viewModel.orderDate.observe(viewLifecycleOwner) {
            footerBinding.tvBillDate.text = it
        }
        viewModel.createBillDate.observe(viewLifecycleOwner) {
            footerBinding.tvCreateBillDate.text = it
        }
        viewModel.accountList.observe(viewLifecycleOwner) {
            detailAccountAdapter.submitList(it)
        }
        // The list scrolls back to position 0 after every new submission, so the header is in view
        // after each reload.
        viewModel.paymentDetailList.observe(viewLifecycleOwner) {
            detailBillAdapter.submitList(it)
            baseBind.rvBill.scrollToPosition(0)
        }

        viewModel.createOrderEType.observe(viewLifecycleOwner) {
            footerBinding.tvCreateBillName.text = it
        }
        viewModel.totalPaymentMoney.observe(viewLifecycleOwner) {
            footerBinding.tvAmount.text = it
        }
        // An empty remark hides both the label and the text rather than showing a blank row.
        viewModel.remark.observe(viewLifecycleOwner) {
            footerBinding.tvRemark.isVisible = it.isNotEmpty()
            footerBinding.tvRemarkTitle.isVisible = it.isNotEmpty()
            footerBinding.tvRemark.text = it
        }
        // The result is only set when the value is true, and the activity stays open. Android
        // delivers `RESULT_CANCELED`, together with the `"VERIFY_STATUS_KEY"` extra, whenever the
        // activity finishes later. A later `setResult` before finishing, such as the one for
        // deletion, replaces it.
        viewModel.isUpdateToParent.observe(viewLifecycleOwner) {
            if (it) {
                val intent = Intent()
                intent.putExtra("VERIFY_STATUS_KEY", it)
                mActivity.setResult(AppCompatActivity.RESULT_CANCELED, intent)
            }
        }
        viewModel.isFinishActivity.observe(viewLifecycleOwner) {
            if (it) {
                mActivity.finish()
            }
        }
        viewModel.isShowAudit.observe(viewLifecycleOwner) {
            baseBind.lyAudit.isVisible = it
        }

        viewModel.isShowAntiAudit.observe(viewLifecycleOwner) {
            baseBind.lyReturn.isVisible = it
        }
        // The attachment icon is shown only when the view model supplies non-empty text.
        viewModel.annexText.observe(viewLifecycleOwner) {
            headerBinding.ivAnnex.isVisible = it.isNotEmpty()
            headerBinding.tvAnnex.text = it
        }
        // If the view model offers no menu entries, the more button is hidden, so the empty popup
        // can never be opened.
        viewModel.moreMenuList.observe(viewLifecycleOwner) {
            baseBind.ivMore.isVisible = it.isNotEmpty()
            moreDialog.submitList(it)
        }
        viewModel.deleteState.observe(viewLifecycleOwner) {
            // RESULT_FIRST_USER differs from both RESULT_OK and RESULT_CANCELED. The caller can
            // tell a deletion apart from a plain back press this way.
            mActivity.setResult(AppCompatActivity.RESULT_FIRST_USER)
            mActivity.finish()
        }
        viewModel.redState.observe(viewLifecycleOwner) {
            // Same result code as after deletion, so the caller handles reversal and
            // deletion alike.
            mActivity.setResult(AppCompatActivity.RESULT_FIRST_USER)
            mActivity.finish()
        }
        // An empty reason removes the whole reason row with `GONE`, so it takes no space in the
        // footer.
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
        // Every emitted URL opens a new preview page through the `"/common/imageSharePreview"`
        // route.
        viewModel.imageShareUrl.observe(viewLifecycleOwner) { imageUrl ->
            ARouterManager.startFragment(
                "/common/imageSharePreview",
                ShareImagePreviewEntity(imageUrl)
            )
        }
    }


    private fun initEvent() {

        baseBind.backIv.setOnClickListenerWithShadow(ThrottleOnClickListener { mActivity.finish() })

        // A user pull passes false, while the result launchers pass true.
        baseBind.refreshLayout.setOnRefreshListener {
            viewModel.getReceiptDetail(false)
        }

        baseBind.ivMore.setOnClickListenerWithShadow(ThrottleOnClickListener {
            moreDialog.showPopupWindow(it)
        })

        // Menu entries are matched by their visible title. The titles the view model puts into
        // `moreMenuList` must equal these literals exactly. A title with no branch here does
        // nothing when tapped.
        moreDialog.setOnItemClickListener { title ->
            when (title) {
                "修改" -> {
                    startFragmentForResult(
                        CreateReceiptOrderFragment::class.java,
                        viewModel.getEditPaymentOrderEntity(),
                        updateOrderLauncher
                    )
                }
                "删除" -> {
                    showDeleteOrderDialog(positiveAction = {
                        viewModel.deleteOrder()
                    })
                }
                "打印" -> {
                    // The print settings page gets a fresh entity built only from the bill id and
                    // bill type of the loaded order.
                    val orderDetailEntity = GetOrderDetailEntity(
                        viewModel.orderEntity.billId,
                        viewModel.orderEntity.billType
                    )
                    startFragment(
                        PrintSettingFragment::class.java,
                        orderDetailEntity
                    )
                }
                "红冲" -> {
                    // The listener is assigned again on every tap. The dialog instance is shared,
                    // so the last assignment wins, and the text the user confirms is passed to
                    // `redOrder`.
                    redOrderDialog.show()
                    redOrderDialog.sureListener = { content ->
                        viewModel.redOrder(content)
                    }
                }
                "云打印" -> {
                    // The cloud print call and the image share call below open the same list
                    // route. They differ only in the third constructor value and in the launcher
                    // that handles the result: `yunPrintLauncher` reloads the order, while
                    // `selectYunPrintTemplateLauncher` asks for a share image.
                    ARouterManager.startFragmentForResult(
                        mContext,
                        "/common/yunPrintAndTemplateList",
                        GetYunPrinterAndTemplateEntity(
                            viewModel.orderEntity.billId,
                            VchType.getYunPrintVCHType(viewModel.orderEntity.billType),
                            0
                        ),
                        yunPrintLauncher
                    )
                }
                "图片分享" -> {
                    ARouterManager.startFragmentForResult(
                        mContext,
                        "/common/yunPrintAndTemplateList",
                        GetYunPrinterAndTemplateEntity(
                            viewModel.orderEntity.billId,
                            VchType.getYunPrintVCHType(viewModel.orderEntity.billType),
                            2
                        ),
                        selectYunPrintTemplateLauncher
                    )
                }
            }
        }

        // The pass button sends 0 to `verifyPass` and the reject button sends 1, so both decisions
        // go through one view model call.
        baseBind.tvVerifyPass.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.verifyPass(0)
        })
        baseBind.tvVerifyReject.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.verifyPass(1)
        })
        baseBind.tvAntiAudit.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.antiAudit()
        })
        // `tryBuildAnnexEntity` supplies the upload page's argument. A true `"OrderAnnexResult"`
        // coming back makes `addAnnexResultLauncher` reload the detail.
        headerBinding.lyAddAnnex.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragmentForResult(
                UploadImgFragment::class.java,
                viewModel.tryBuildAnnexEntity(),
                addAnnexResultLauncher
            )
        })

    }

    /**
     * The only caller relies on the default title and content. `positiveAction` runs only when the
     * confirm button is pressed, so cancelling the dialog never deletes anything.
     */
    private fun showDeleteOrderDialog(
        title: String = "提示",
        content: String = "确定要删除这张单据吗？",
        positiveAction: () -> Unit
    ) {
        val alertDialog = AlertDialog(
            this,
            title,
            content,
            onlyOneBtn = false,
            positiveText = "确认",
            positiveAction = { positiveAction() }
        )
        // The dialog is centered on screen rather than placed at the popup's default position.
        alertDialog.setPopupGravity(Gravity.CENTER)
        alertDialog.showPopupWindow()
    }

}

/*
 * Shows the detail of one payment order. It reads a GetOrderDetailEntity argument, hands it to
 * PaymentOrderDetailViewModel, and writes the view model's LiveData into a bill RecyclerView, its
 * header and footer views, the audit bars and a more-actions menu. User actions go back to the
 * view model or open other screens. The activity-result launchers reload the detail when an edit,
 * annex upload or cloud-print screen returns a positive result. initView builds the views before
 * it attaches observers and click handlers, and initData asks for the first load.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.detail.payment

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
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
import com.tornevio.sqeasysaler.businessman.databinding.FragmentPaymentOrderDetailBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemPaymentOrderDetailFooterBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemPaymentOrderDetailHeaderBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.ui.createorder.finance.payment.CreatePaymentOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.orderprint.setting.PrintSettingFragment
import kotlin.LazyThreadSafetyMode

class PaymentOrderDetailFragment : BaseDataBindingFragment<FragmentPaymentOrderDetailBinding>() {

    override fun getLayoutID(): Int = R.layout.fragment_payment_order_detail

    /**
     * Scoped to this fragment; every piece of displayed state and every server action goes through
     * it.
     */
    private val viewModel by viewModels<PaymentOrderDetailViewModel>()
    /**
     * Assigned in initMoreDialog. initObserve (moreMenuList) and initEvent (item listener) both
     * use it, so initMoreDialog must run before them, or the lateinit access throws.
     */
    private lateinit var moreDialog: MenuDialog

    /**
     * LazyThreadSafetyMode.NONE skips locking; these adapters are only touched from the main
     * thread during view setup and in observers.
     */
    private val detailBillAdapter by lazy(LazyThreadSafetyMode.NONE) { PaymentOrderDetailBillAdapter() }
    private val detailAccountAdapter by lazy(LazyThreadSafetyMode.NONE) { AccountWithPayAmountAdapter() }

    /**
     * Inflated against rvBill so it gets the right layout params, but not attached (false).
     * initAdapter adds it as a header view. The lazy block reads baseBind, so it must not be
     * touched before the binding exists.
     */
    private val headerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ItemPaymentOrderDetailHeaderBinding.inflate(
            LayoutInflater.from(mContext), baseBind.rvBill, false
        )
    }

    private val footerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ItemPaymentOrderDetailFooterBinding.inflate(
            LayoutInflater.from(mContext), baseBind.rvBill, false
        )
    }

    /**
     * Shown or hidden by the Boolean that globalLoading emits.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }

    /**
     * Launchers are property initializers because the Activity Result API needs them registered
     * before the fragment is created. The detail reloads only if the returned intent carries
     * OrderAnnexResult = true. A null intent or a missing extra (default false) does nothing.
     */
    private val addAnnexResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val intent = it.data
        if (intent != null) {
            val success = intent.getBooleanExtra("OrderAnnexResult", false)
            if (success) viewModel.getOrderDetail(true)
        }
    }

    /**
     * The flag is set before the reload so that the isUpdateToParent observer writes the activity
     * result even if the reload later fails.
     */
    private val updateOrderLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val intent = it.data
        if (intent != null) {
            val success = intent.getBooleanExtra("updateOrderKey", false)
            if (success) {
                viewModel.isUpdateToParent.value = true
                viewModel.getOrderDetail(true)
            }
        }
    }

    /**
     * With no argument the host activity is closed and nothing is loaded. Otherwise checkArgs gets
     * the entity before initData calls getOrderDetail.
     */
    override fun initModel() {
        val arguments = tryGetArgument<GetOrderDetailEntity?>()
        if (arguments == null) {
            mActivity.finish()
        } else {
            viewModel.checkArgs(arguments)
        }
    }

    override fun initView() {
        // The order matters: initMoreDialog must come before initObserve and initEvent, because
        // both use the lateinit moreDialog.
        initRefreshLayout()
        initAdapter()
        initMoreDialog()
        initObserve()
        initEvent()
    }

    override fun initData() {
        viewModel.getOrderDetail()
    }

    /**
     * Pull-to-refresh is the only gesture. Load-more is off because the detail is a single page.
     */
    private fun initRefreshLayout() {
        baseBind.refreshLayout.setEnableRefresh(true)
        baseBind.refreshLayout.setEnableLoadMore(false)
        baseBind.refreshLayout.setEnableOverScrollDrag(true)
    }

    private fun initAdapter() {

        // The bill list and the nested account list in the footer use the same divider, 2f thick
        // in color_EDEDED.
        baseBind.rvBill.layoutManager = LinearLayoutManager(mContext)
        baseBind.rvBill.addItemDecoration(
            ItemDecoration(
                2f, ColorUtils.getColor(R.color.color_EDEDED)
            )
        )
        baseBind.rvBill.adapter = detailBillAdapter

        footerBinding.rvCollectAmount.addItemDecoration(
            ItemDecoration(
                2f, ColorUtils.getColor(R.color.color_EDEDED)
            )
        )
        footerBinding.rvCollectAmount.layoutManager = LinearLayoutManager(mContext)
        footerBinding.rvCollectAmount.adapter = detailAccountAdapter
        // The header holds the draft badge, bill code, customer and annex row. The footer holds
        // totals, dates, payee, remark, red reason and the account list.
        baseBind.rvBill.addHeaderView(headerBinding.root)
        baseBind.rvBill.addFooterView(footerBinding.root)
    }

    private fun initMoreDialog() {
        moreDialog = MenuDialog(mContext)
    }

    private fun initObserve() {
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }

        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }

        // true only plays the refresh animation, so the refresh listener, which calls
        // getOrderDetail(false), is not fired again. false ends the spinner.
        viewModel.refreshing.observe(viewLifecycleOwner) {
            if (it) {
                baseBind.refreshLayout.autoRefreshAnimationOnly()
            } else {
                baseBind.refreshLayout.finishRefresh()
            }
        }

        viewModel.isDraft.observe(viewLifecycleOwner) {
            headerBinding.ivDraft.visibility = if (it) View.VISIBLE else View.GONE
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

        viewModel.balanceDeduct.observe(viewLifecycleOwner) {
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

        // Jumps back to the top after each new list so the header is visible again.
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

        // An empty remark hides both the title and the value, so no empty "remark" row is left.
        viewModel.remark.observe(viewLifecycleOwner) {
            footerBinding.tvRemark.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            footerBinding.tvRemarkTitle.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            footerBinding.tvRemark.text = it
        }

        // Only true writes a result. It uses RESULT_CANCELED with the VERIFY_STATUS_KEY extra, so
        // the caller must look at the extra rather than the result code. It does not close the
        // screen.
        viewModel.isUpdateToParent.observe(viewLifecycleOwner) {
            if (it) {
                val intent = Intent()
                intent.putExtra("VERIFY_STATUS_KEY", it)
                mActivity.setResult(Activity.RESULT_CANCELED, intent)
            }
        }

        viewModel.isFinishActivity.observe(viewLifecycleOwner) {
            if (it) mActivity.finish()
        }

        viewModel.isShowAudit.observe(viewLifecycleOwner) {
            baseBind.lyAudit.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.isShowAntiAudit.observe(viewLifecycleOwner) {
            baseBind.lyReturn.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.annexText.observe(viewLifecycleOwner) {
            headerBinding.ivAnnex.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            headerBinding.tvAnnex.text = it
        }

        viewModel.moreMenuList.observe(viewLifecycleOwner) {
            baseBind.ivMore.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            moreDialog.submitList(it)
        }

        // Any emission, whatever its value, closes the screen with RESULT_FIRST_USER. redState
        // below does the same.
        viewModel.deleteState.observe(viewLifecycleOwner) {
            mActivity.setResult(Activity.RESULT_FIRST_USER)
            mActivity.finish()
        }

        viewModel.redState.observe(viewLifecycleOwner) {
            mActivity.setResult(Activity.RESULT_FIRST_USER)
            mActivity.finish()
        }

        // The whole red-reason row is hidden when the reason is empty.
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

        // Each emitted URL opens the image-share preview route once.
        viewModel.imageShareUrl.observe(viewLifecycleOwner) {
            ARouterManager.startFragment(
                "/common/imageSharePreview", ShareImagePreviewEntity(it)
            )
        }
    }

    private fun initEvent() {

        baseBind.backIv.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                mActivity.finish()
            }
        )

        baseBind.refreshLayout.setOnRefreshListener {
            viewModel.getOrderDetail(false)
        }

        baseBind.ivMore.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                moreDialog.showPopupWindow(it)
            }
        )

        // Dispatch is by the exact label text the view model put into moreMenuList. A label not
        // listed here does nothing.
        moreDialog.setOnItemClickListener {
            when (it) {
                "复制单据" -> {
                    // The entity has type = 1 before the create screen opens. It starts without a
                    // launcher, so nothing reloads on return.
                    val entity = viewModel.getEditPaymentOrderEntity()
                    entity.type = 1
                    startFragment(CreatePaymentOrderFragment::class.java, entity)
                }
                "修改" -> {
                    // The launcher is used here so a successful edit flags the parent and reloads
                    // this detail.
                    startFragmentForResult(
                        CreatePaymentOrderFragment::class.java, viewModel.getEditPaymentOrderEntity(), updateOrderLauncher
                    )
                }
                "删除" -> {
                    showDeleteOrderDialog {
                        viewModel.deleteOrder()
                    }
                }
                "打印" -> {
                    startFragment(
                        PrintSettingFragment::class.java, viewModel.orderEntity
                    )
                }
                "红冲" -> {
                    // The confirm callback is assigned again on every tap, replacing the previous
                    // lambda. It still works after show() because it is only read when the user
                    // confirms.
                    redOrderDialog.show()
                    redOrderDialog.sureListener = { redReason ->
                        viewModel.redOrder(redReason)
                    }
                }
                "云打印" -> {
                    // Cloud print and image share open the same route with the same bill id and
                    // VCH type. They differ only in the last argument (0 or 2) and in which
                    // launcher handles the result.
                    ARouterManager.startFragmentForResult(
                        mContext, "/common/yunPrintAndTemplateList",
                        GetYunPrinterAndTemplateEntity(
                            viewModel.orderEntity.billId, VchType.getYunPrintVCHType(viewModel.orderEntity.billType),
                            0
                        ), yunPrintLauncher
                    )
                }
                "图片分享" -> {
                    // The launcher for this route turns the chosen template into an image-share
                    // URL request instead of a reload.
                    ARouterManager.startFragmentForResult(
                        mContext, "/common/yunPrintAndTemplateList",
                        GetYunPrinterAndTemplateEntity(
                            viewModel.orderEntity.billId, VchType.getYunPrintVCHType(viewModel.orderEntity.billType),
                            2
                        ), selectYunPrintTemplateLauncher
                    )
                }
            }
        }

        // The pass button sends 0 and the reject button below sends 1 to the same verifyPass call.
        baseBind.tvVerifyPass.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                viewModel.verifyPass(0)
            }
        )

        baseBind.tvVerifyReject.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                viewModel.verifyPass(1)
            }
        )

        baseBind.tvAntiAudit.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                // Anti-audit sends no arguments; the view model works on the order it already
                // holds.
                viewModel.antiAudit()
            }
        )

        headerBinding.lyAddAnnex.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                // The annex entity comes from the view model's current order.
                // addAnnexResultLauncher reloads only when the upload reports success.
                startFragmentForResult(
                    UploadImgFragment::class.java, viewModel.tryBuildAnnexEntity(), addAnnexResultLauncher
                )
            }
        )
    }

    /**
     * The title and content default to the delete prompt. positiveAction is passed to AlertDialog
     * with the cancel and confirm labels, and the dialog is centered.
     */
    private fun showDeleteOrderDialog(
        title: String = "提示",
        content: String = "确定要删除这张单据吗？",
        positiveAction: () -> Unit,
    ) {
        val dialog = AlertDialog(
            this, title, content, false, "取消", "确认", positiveAction
        )
        dialog.setPopupGravity(Gravity.CENTER)
        dialog.showPopupWindow()
    }

    /**
     * Any non-null selection reloads the detail with true. A missing intent or a missing entity
     * leaves the screen as it is.
     */
    private val yunPrintLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val intent = it.data
        if (intent != null) {
            val selectedEntity =
                intent.getParcelableExtra<SelectedYunPrintOrTemplateEntity>("selectedYunPrintOrTemplateEntity")
            if (selectedEntity != null) viewModel.getOrderDetail(true)
        }
    }

    /**
     * A selection with a null template still calls getImageShareUrl, with an empty string.
     */
    private val selectYunPrintTemplateLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val intent = it.data
        if (intent != null) {
            val selectedEntity =
                intent.getParcelableExtra<SelectedYunPrintOrTemplateEntity>("selectedYunPrintOrTemplateEntity")
            if (selectedEntity != null) viewModel.getImageShareUrl(selectedEntity.template ?: "")
        }
    }

    /**
     * Built on the first red-reversal action and then reused, so the confirm listener set in
     * initEvent stays on this one instance.
     */
    private val redOrderDialog by lazy(LazyThreadSafetyMode.NONE) {
        RedOrderDialog(mActivity)
    }
}

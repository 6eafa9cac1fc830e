/*
 * Shows the detail of an expense bill passed in as a GetOrderDetailEntity argument and runs its
 * actions through ExpenseOrderDetailViewModel. The argument is read in initModel. initView then
 * wires the observers, click handlers, two list adapters, the refresh layout and the more-menu,
 * and initData loads permissions and the bill. Every screen field comes from a LiveData on the
 * view model, so actions such as audit, delete, red reversal or reload only call the view model
 * and let the observers redraw. Pages opened for editing, attachments, cloud printing or image
 * sharing report back through activity-result launchers, and most of them trigger a reload.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.detail.expense

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_FIRST_USER
import android.content.Intent
import android.view.Gravity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.view.isGone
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
import com.tornevio.sqeasysaler.businessman.databinding.FragmentExpenseOrderDetailBinding
import com.tornevio.sqeasysaler.businessman.model.entity.CreateOrderVchTypeEntity
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.ui.createorder.finance.expense.CreateExpenseOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.orderprint.setting.PrintSettingFragment

class ExpenseOrderDetailFragment() :
    BaseDataBindingFragment<FragmentExpenseOrderDetailBinding>() {
    private val expenseAdapter by lazy {
        ExpenseOrderDetailAdapter()
    }

    private val payWayAdapter by lazy {
        AccountWithPayAmountAdapter()
    }

    /**
     * Scoped to this fragment through viewModels, so it survives configuration changes and holds
     * all the bill state the observers render.
     */
    private val viewModel by viewModels<ExpenseOrderDetailViewModel>()

    override fun getLayoutID(): Int = R.layout.fragment_expense_order_detail

    /**
     * Shown and hidden by the globalLoading observer according to the emitted flag.
     */
    private val loadingDialog by lazy { LoadingDialog(this) }
    /**
     * More-menu whose entries come from viewModel.menuList; initDialog maps each entry text to an
     * action.
     */
    private val menuDialog by lazy {
        MenuDialog(mContext)
    }

    //添加附件回调
    private val addAnnexResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            StartActivityForResult()
        ) { result ->
            result.data?.let {
                // Reloads only when the upload page returns OrderAnnexResult as true; a result
                // with no data or a false flag leaves the page as it is. The launcher is a
                // property initializer because AndroidX requires registerForActivityResult to be
                // called before the fragment is created.
                if (it.getBooleanExtra("OrderAnnexResult", false)) {
                    viewModel.getOrderDetail(true)
                }
            }
        }

    //修改单据回调
    private val updateOrderLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        result.data?.let {
            // Only an edit that reports updateOrderKey as true reaches this branch; setting
            // isUpdateToParent makes its observer write the activity result for the caller.
            if (it.getBooleanExtra("updateOrderKey", false)) {
                // 将是否有更新到父容器
                viewModel.isUpdateToParent.value = true
                //刷新当前页面
                viewModel.getOrderDetail(true)
            }
        }
    }

    override fun initModel() {
        // Without a GetOrderDetailEntity argument there is no bill to show, so the host activity
        // is finished instead of calling checkArgs.
        tryGetArgument<GetOrderDetailEntity>()?.let { entity ->
            viewModel.checkArgs(entity)
        } ?: mActivity.finish()
    }

    override fun initView() {
        // initDialog only binds the menu click listener; the menu entries themselves arrive later
        // through the menuList observer.
        initObserve()
        initEvent()
        initAdapter()
        initRefreshLayout()
        initDialog()
    }

    private fun initDialog() {
        menuDialog.setOnItemClickListener {
            // Dispatches on the entry's text, so these strings must match the ones the view model
            // puts in menuList; an unknown text does nothing.
            when (it) {
                "修改" -> {
                    // Opens the expense editor on this bill with operationType 1 and the audit
                    // flag; the VchType lookup yields null when no type id matches billType. The
                    // result goes to updateOrderLauncher, so a saved edit reloads this page.
                    val bean = CreateOrderVchTypeEntity(
                        VchType.values().find { t -> t.id == viewModel.billEntity.billType },
                        billId = viewModel.billEntity.billId,
                        operationType = 1,
                        isAudit = viewModel.isAudit
                    )
                    startFragmentForResult(CreateExpenseOrderFragment::class.java, bean, updateOrderLauncher)
                }
                //删除单据
                "删除" -> {
                    // The delete request is only sent after the user confirms in the alert.
                    showDeleteOrderDialog(
                        positiveAction = {
                            viewModel.deleteOrder()
                        })
                }

                "打印" -> {
                    // Opens print settings with the loaded bill; no result comes back from it.
                    startFragment(PrintSettingFragment::class.java, viewModel.billEntity)
                }

                "红冲" -> {
                    redOrderDialog.show()
                    // The confirm callback is reassigned on every selection, replacing the
                    // previous one, and forwards the dialog's value to redOrder; a successful
                    // reversal surfaces through redState.
                    redOrderDialog.sureListener = {
                        viewModel.redOrder(it)
                    }
                }

                "云打印" -> {
                    // Uses the same list route as the image-share entry below, but passes 0 as the
                    // last constructor value, and yunPrintLauncher receives the result.
                    ARouterManager.startFragmentForResult(
                        mContext,
                        "/common/yunPrintAndTemplateList",
                        GetYunPrinterAndTemplateEntity(viewModel.billEntity.billId, VchType.getYunPrintVCHType(viewModel.billEntity.billType), 0),
                        yunPrintLauncher
                    )
                }

                "图片分享" -> {
                    // Passes 2 instead of 0 and routes the chosen template to
                    // selectYunPrintTemplateLauncher, which asks the view model for a share image
                    // URL.
                    ARouterManager.startFragmentForResult(
                        mContext,
                        "/common/yunPrintAndTemplateList",
                        GetYunPrinterAndTemplateEntity(viewModel.billEntity.billId, VchType.getYunPrintVCHType(viewModel.billEntity.billType), 2),
                        selectYunPrintTemplateLauncher
                    )
                }

                "复制单据" -> {
                    // A copy opens the editor without a result launcher, so this page does not
                    // reload afterwards. operationType depends on the patrol customer: a
                    // patrolCustomerID of 15 gives 4, while 0 or a negative id gives 3.
                    val bean = CreateOrderVchTypeEntity(
                        VchType.values().find { t -> t.id == viewModel.billEntity.billType },
                        billId = viewModel.billEntity.billId,
                        operationType = if (viewModel.patrolCustomerID > 0) 4 else 3,
                        patrolCustomerID = viewModel.patrolCustomerID,
                        patrolItemID = viewModel.patrolItemID,
                    )
                    startFragment(CreateExpenseOrderFragment::class.java, bean)
                }
            }
        }
    }

    override fun initData() {
        // Both requests use the default argument of getOrderDetail; later reloads pass true or
        // false explicitly.
        viewModel.getFunctionPermission()
        viewModel.getOrderDetail()
    }

    private fun initRefreshLayout() {
        // Only pull-down refresh is used; load-more is turned off.
        baseBind.refreshLayout.setEnableRefresh(true)
        baseBind.refreshLayout.setEnableLoadMore(false)
        baseBind.refreshLayout.setEnableOverScrollDrag(true)
    }

    private fun initAdapter() {
        // Both lists share the same vertical layout and divider, and each adapter receives its
        // data through submitList from its observer.
        baseBind.rvExpense.run {
            addItemDecoration(ItemDecoration())
            adapter = expenseAdapter
            layoutManager = LinearLayoutManager(mContext)
        }
        baseBind.rvPayWay.run {
            addItemDecoration(ItemDecoration())
            adapter = payWayAdapter
            layoutManager = LinearLayoutManager(mContext)
        }
    }

    private fun initEvent() {
        // Throttled so that quick repeated taps do not fire the action twice; every button below
        // is wrapped the same way.
        baseBind.backIv.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        baseBind.refreshLayout.setOnRefreshListener {
            // A manual pull passes false, while result-driven reloads pass true; the refreshing
            // observer stops the animation.
            viewModel.getOrderDetail(false)
        }
        baseBind.ivMore.setOnClickListenerWithShadow(ThrottleOnClickListener {
            menuDialog.showPopupWindow(it)
        })
        baseBind.tvVerifyPass.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Approve sends 0 and reject sends 1 to the same verifyPass call.
            viewModel.verifyPass(0)
        })
        baseBind.tvVerifyReject.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.verifyPass(1)
        })
        baseBind.tvAntiAudit.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.antiAudit()
        })
        baseBind.lyAddAnnex.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The view model builds the annex entity from the current bill, and the upload page
            // reports back through addAnnexResultLauncher.
            startFragmentForResult(UploadImgFragment::class.java, viewModel.tryBuildAnnexEntity(), addAnnexResultLauncher)
        })
    }

    private fun initObserve() {
        viewModel.run {
            globalLoading.observe(viewLifecycleOwner) {
                loadingDialog.showDialog(it)
            }
            tips.observe(viewLifecycleOwner) {
                ToastUtils.show(it)
            }
            refreshing.observe(viewLifecycleOwner) {
                if (it)
                    // Plays only the refresh animation without calling the refresh listener, so a
                    // load started by the view model does not trigger a second getOrderDetail.
                    baseBind.refreshLayout.autoRefreshAnimationOnly()
                else
                    baseBind.refreshLayout.finishRefresh()
            }
            isDraft.observe(viewLifecycleOwner) {
                baseBind.ivDraft.isVisible = it
            }
            orderCode.observe(viewLifecycleOwner) {
                baseBind.tvBillCode.text = it
            }
            customer.observe(viewLifecycleOwner) {
                // A null or empty customer hides both the customer row and its separator line.
                if (it.isNullOrEmpty()) {
                    baseBind.llLine.isGone = true
                    baseBind.llCustomer.isGone = true
                } else {
                    baseBind.llLine.isVisible = true
                    baseBind.llCustomer.isVisible = true
                    baseBind.tvCustomer.text = it
                }
            }
            expenseTotalMoney.observe(viewLifecycleOwner) {
                baseBind.tvExpenseTotal.text = it
            }
            payTotalMoney.observe(viewLifecycleOwner) {
                // Rendered as HTML, so the view model's string may carry markup.
                baseBind.tvPayWayTotal.setHtmlText(it)
            }
            eType.observe(viewLifecycleOwner) {
                baseBind.tvHandlerName.text = it
            }
            createOrderEType.observe(viewLifecycleOwner) {
                baseBind.tvCreateBillEType.text = it
            }
            createBillDate.observe(viewLifecycleOwner) {
                baseBind.tvCreateBillDate.text = it
            }
            billDate.observe(viewLifecycleOwner) {
                baseBind.tvBillDate.text = it
            }
            expenseList.observe(viewLifecycleOwner) {
                expenseAdapter.submitList(it)
            }
            payWayList.observe(viewLifecycleOwner) {
                payWayAdapter.submitList(it)
            }
            menuList.observe(viewLifecycleOwner) {
                // An empty menu hides the more button, so an empty popup can never be opened.
                baseBind.ivMore.isGone = it.isEmpty()
                menuDialog.submitList(it)
            }
            isUpdateToParent.observe(viewLifecycleOwner) {
                // Sets the result without finishing, so the caller sees it once the user leaves.
                // RESULT_CANCELED is sent together with VERIFY_STATUS_KEY as true, so callers must
                // read the extra rather than the result code.
                if (it) {
                    // 将是否有更新到父容器
                    val intent = Intent()
                    intent.putExtra("VERIFY_STATUS_KEY", true)
                    mActivity.setResult(RESULT_CANCELED, intent)
                }
            }
            isFinishActivity.observe(viewLifecycleOwner) {
                // Only a true value closes the host activity.
                if (it) {
                    mActivity.finish()
                }
            }
            isShowAudit.observe(viewLifecycleOwner) {
                // The approve/reject bar and the anti-audit bar are toggled independently by their
                // own flags.
                baseBind.lyAudit.isVisible = it
            }
            isShowAntiAudit.observe(viewLifecycleOwner) {
                baseBind.lyReturn.isVisible = it
            }

            annexText.observe(viewLifecycleOwner) {
                // The annex icon is shown only when there is annex text.
                baseBind.ivAnnex.isVisible = it.isNotEmpty()
                baseBind.tvAnnex.text = it
            }
            deleteState.observe(viewLifecycleOwner) {
                // Any emission, whatever its value, closes the page with RESULT_FIRST_USER so the
                // caller can reload.
                mActivity.setResult(RESULT_FIRST_USER)
                mActivity.finish()
            }

            redState.observe(viewLifecycleOwner) {
                // A red reversal closes the page the same way a delete does, with RESULT_FIRST_USER.
                mActivity.setResult(RESULT_FIRST_USER)
                mActivity.finish()
            }

            redReason.observe(viewLifecycleOwner) {
                // An empty reason hides the red-reversal row; a non-empty one shows the row with
                // the text.
                if (it.isNotEmpty()) {
                    baseBind.llRedReason.isVisible = true
                    baseBind.tvRedReason.text = it
                } else {
                    baseBind.llRedReason.isVisible = false
                }
            }
            printNum.observe(viewLifecycleOwner) {
                baseBind.tvPrintNum.text = it
            }
            remark.observe(viewLifecycleOwner) {
                baseBind.tvRemark.text = it
            }
            imageShareUrl.observe(viewLifecycleOwner) {
                // Every emitted URL opens a new preview page, so each getImageShareUrl result
                // leads to exactly one navigation.
                ARouterManager.startFragment(
                    "/common/imageSharePreview",
                    ShareImagePreviewEntity(it)
                )
            }
        }

    }

    /**
     * 删除订单弹窗
     */
    private fun showDeleteOrderDialog(
        title: String = "提示",
        content: String = "确定要删除这张单据吗？",
        positiveAction: () -> Unit
    ) {
        // A new dialog is built and centred on every call; its confirm button runs positiveAction,
        // which the menu uses for the delete request.
        val alertDialog = AlertDialog(
            this,
            title,
            content,
            false,
            positiveText = "确认",
            positiveAction = positiveAction
        )
        alertDialog.setPopupGravity(Gravity.CENTER)
        alertDialog.showPopupWindow()
    }

    //选择云打印模板回调
    private val selectYunPrintTemplateLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            StartActivityForResult()
        ) { result ->
            result.data?.getParcelableExtra<SelectedYunPrintOrTemplateEntity>("selectedYunPrintOrTemplateEntity")?.let {
                // A missing template is sent as an empty string instead of skipping the request.
                viewModel.getImageShareUrl(it.template?:"")
            }
        }

    //云打印回调
    private val yunPrintLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            StartActivityForResult()
        ) { result ->
            result.data?.getParcelableExtra<SelectedYunPrintOrTemplateEntity>("selectedYunPrintOrTemplateEntity")?.let {
                // Any returned selection reloads the bill; the selected value itself is not used
                // here.
                viewModel.getOrderDetail(true)
            }
        }

    /**
     * Created on first use from the host activity and then reused, so its sureListener stays in
     * place between openings until the menu replaces it.
     */
    private val redOrderDialog by lazy { RedOrderDialog(mActivity) }
}

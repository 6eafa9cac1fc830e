/*
 * Shows one loss order's details and lets the user act on it. The optional GetOrderDetailEntity
 * argument goes to the view model; initView then wires the list, observers and clicks, and
 * initData requests permissions and the detail. View model LiveData fills the header, the item
 * list and the footer, and decides which audit and menu actions appear. Menu actions open other
 * screens through the activity result launchers at the end of the class, and each launcher reloads
 * the detail only when its screen sends back the matching extra. The host activity is told about
 * changes through setResult before it finishes.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.detail.loss

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.arouter.ARouterManager
import com.tornevio.modulebase.ext.checkAuth
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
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
import com.tornevio.sqeasysaler.businessman.common.dialog.RedOrderDialog
import com.tornevio.sqeasysaler.businessman.common.uploadImg.UploadImgFragment
import com.tornevio.sqeasysaler.businessman.databinding.FragmentLossOrderDetailBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemLossOrderDetailFooterBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemLossOrderDetailHeaderBinding
import com.tornevio.sqeasysaler.businessman.model.entity.CreateOrderVchTypeEntity
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.ui.createorder.loss.CreateLossOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.orderprint.setting.PrintSettingFragment

import kotlin.LazyThreadSafetyMode
import kotlin.collections.listOf

/**
 * Most state lives in the view model. This fragment keeps only views, dialogs and launchers, and
 * sends every user action back to the view model.
 */
class LossOrderDetailFragment : BaseDataBindingFragment<FragmentLossOrderDetailBinding>() {

    override fun getLayoutID(): Int {
        return R.layout.fragment_loss_order_detail
    }

    private val viewModel: LossOrderDetailViewModel by viewModels()

    /**
     * Inflated with the list as parent but not attached, so it gets RecyclerView layout params.
     * initAdapter then adds it as the list header. The lazy delegate skips locking because the
     * shown code touches it only from UI callbacks.
     */
    private val headerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ItemLossOrderDetailHeaderBinding.inflate(LayoutInflater.from(mContext), baseBind.rv, false)
    }

    /**
     * Built the same way as the header and added as the list footer. The totals, remark, red
     * reason and print count observers write into it.
     */
    private val footerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ItemLossOrderDetailFooterBinding.inflate(LayoutInflater.from(mContext), baseBind.rv, false)
    }

    /**
     * Its items come from moreMenuList, and initEvent dispatches a click by the item's text.
     */
    private val menuDialog by lazy(LazyThreadSafetyMode.NONE) { MenuDialog(mContext) }

    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }

    /**
     * Assigned in initAdapter. initView calls initAdapter before initObserver because the
     * observers for the list, costAuth and showPosition use it.
     */
    private lateinit var adapter: LossOrderDetailAdapter

    private val mRedOrderDialog: RedOrderDialog by lazy(LazyThreadSafetyMode.NONE) {
        RedOrderDialog(mActivity)
    }

    private val imagePreviewDialog by lazy(LazyThreadSafetyMode.NONE) { ImagePreviewDialog(this) }

    override fun initModel() {
        // With no argument, checkArgs is not called and the view model keeps whatever bill state
        // it starts with.
        tryGetArgument<GetOrderDetailEntity>()?.also { viewModel.checkArgs(it) }
    }

    override fun initView() {
        initRefreshLayout()
        initAdapter()
        initObserver()
        initEvent()
    }

    override fun initData() {
        viewModel.getFunctionPermission()
        // The first load passes true. Pull-to-refresh calls getOrderDetail without it, so the flag
        // separates these two ways of loading.
        viewModel.getOrderDetail(true)
    }

    private fun initRefreshLayout() {
        baseBind.refresh.apply {
            // Only pull-to-refresh is enabled. The load-more animation is still driven by the
            // loading observer below.
            setEnableLoadMore(false)
            setEnableOverScrollDrag(true)
        }
    }

    private fun initAdapter() {
        adapter = LossOrderDetailAdapter()
        baseBind.rv.apply {
            layoutManager = LinearLayoutManager(mContext)
            setAdapter(this@LossOrderDetailFragment.adapter)
            addHeaderView(headerBinding.root)
            addFooterView(footerBinding.root)
        }
        // Only the image preview action is handled. Any other adapter action is ignored.
        adapter.onClickListener = {
            when (it) {
                is LossOrderDetailAdapter.OnAction.PreviewImageAction -> {
                    // A null image URL becomes an empty string, so the preview always gets a
                    // one-element list.
                    imagePreviewDialog.submit(listOf(ImagePreviewModel(it.pType.imageUrl ?: "")))
                    imagePreviewDialog.showPopupWindow()
                }
                else -> {}
            }
        }
    }

    private fun initObserver() {
        viewModel.tips.observe(viewLifecycleOwner) { ToastUtils.show(it) }

        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }

        // The refresh header follows the view model's flag, so loads started from code show the
        // same animation as a user pull.
        viewModel.refreshing.observe(viewLifecycleOwner) {
            if (it) {
                baseBind.refresh.autoRefreshAnimationOnly()
            } else {
                baseBind.refresh.finishRefresh()
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                baseBind.refresh.autoLoadMoreAnimationOnly()
            } else {
                baseBind.refresh.finishLoadMore()
            }
        }

        viewModel.isDraft.observe(viewLifecycleOwner) {
            headerBinding.ivDraft.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.billNumber.observe(viewLifecycleOwner) {
            headerBinding.tvOrderNumber.text = it
        }

        viewModel.kTypeName.observe(viewLifecycleOwner) {
            headerBinding.tvKTypeName.text = it
        }

        viewModel.creatorName.observe(viewLifecycleOwner) {
            footerBinding.tvCreator.text = it
        }

        viewModel.billDate.observe(viewLifecycleOwner) {
            footerBinding.tvBillDate.text = it
        }

        viewModel.createDate.observe(viewLifecycleOwner) {
            footerBinding.tvCreateDate.text = it
        }

        viewModel.eTypeName.observe(viewLifecycleOwner) {
            footerBinding.tvEType.text = it
        }

        viewModel.detailPTypeList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            baseBind.rv.scrollToPosition(0)
        }

        viewModel.moreMenuList.observe(viewLifecycleOwner) {
            baseBind.ivMore.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            menuDialog.submitList(it)
        }

        // Builds the currency symbol, a space, and the amount at DIT_AMOUNT decimals, then passes
        // it through checkAuth. checkAuth reads costAuth's value at the moment totalMoney emits,
        // so the text matches the permission held at that emission.
        viewModel.totalMoney.observe(viewLifecycleOwner) {
            footerBinding.tvTotalMoney.text = (StringUtils.getString(R.string.person_coin_symbol) + " " + it.toStringSafety(
                    DecimalConfigManager.DIT_AMOUNT
                )).checkAuth(viewModel.costAuth.value == true)
        }

        viewModel.totalQtyStr.observe(viewLifecycleOwner) {
            footerBinding.tvTotalQty.text = it
        }

        // A null or empty remark hides the divider, the title and the text together, so no empty
        // remark block is left behind.
        viewModel.remark.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                footerBinding.v4.visibility = View.GONE
                footerBinding.tvRemarkTitle.visibility = View.GONE
                footerBinding.tvRemark.visibility = View.GONE
            } else {
                footerBinding.v4.visibility = View.VISIBLE
                footerBinding.tvRemarkTitle.visibility = View.VISIBLE
                footerBinding.tvRemark.visibility = View.VISIBLE
                footerBinding.tvRemark.text = it
            }
        }

        // Only a true value sets a result. A false emission leaves any earlier result in place.
        viewModel.isUpdateToParent.observe(viewLifecycleOwner) {
            if (it) {
                val intent = Intent()
                intent.putExtra("VERIFY_STATUS_KEY", it)
                // The flag is sent with RESULT_CANCELED. A later RESULT_FIRST_USER from delete or
                // red-flush replaces it before the activity finishes.
                mActivity.setResult(Activity.RESULT_CANCELED, intent)
            }
        }

        viewModel.isFinishActivity.observe(viewLifecycleOwner) {
            if (it) mActivity.finish()
        }

        // The audit bar and the reverse-audit bar each follow their own flag.
        viewModel.isShowAudit.observe(viewLifecycleOwner) {
            baseBind.lyAudit.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.isShowAntiAudit.observe(viewLifecycleOwner) {
            baseBind.lyReturn.visibility = if (it) View.VISIBLE else View.GONE
        }

        // The pass button sends 0 and the reject button sends 1 to the same view model call.
        baseBind.tvVerifyPass.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.verifyPass(0)
        })

        baseBind.tvVerifyReject.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.verifyPass(1)
        })
        baseBind.tvAntiAudit.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.antiAudit()
        })

        // The annex icon appears only when there is annex text to show.
        viewModel.annexText.observe(viewLifecycleOwner) {
            headerBinding.ivAnnex.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            headerBinding.tvAnnex.text = it
        }
        viewModel.deleteState.observe(viewLifecycleOwner) {
            // The result is set before finish so the caller receives RESULT_FIRST_USER.
            mActivity.setResult(Activity.RESULT_FIRST_USER)
            mActivity.finish()
        }

        viewModel.redState.observe(viewLifecycleOwner) {
            mActivity.setResult(Activity.RESULT_FIRST_USER)
            mActivity.finish()
        }
        viewModel.redReason.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                footerBinding.llRedReason.visibility = View.VISIBLE
                footerBinding.tvRedReason.text = it
            } else {
                footerBinding.llRedReason.visibility = View.GONE
            }
        }

        // Rebinding every row happens only when the permission actually changes, because each
        // row's cost display depends on it. A repeat emission of the same value does nothing.
        viewModel.costAuth.observe(viewLifecycleOwner) {
            if (adapter.costViewAuth != it) {
                adapter.costViewAuth = it
                adapter.notifyDataSetChanged()
            }
        }

        viewModel.printNum.observe(viewLifecycleOwner) {
            footerBinding.tvPrintNum.text = it
        }

        // Each emitted URL opens the shared-image preview route once.
        viewModel.imageShareUrl.observe(viewLifecycleOwner) {
            ARouterManager.startFragment(
                "/common/imageSharePreview",
                ShareImagePreviewEntity(it)
            )
        }

        viewModel.showPosition.observe(viewLifecycleOwner) {
            adapter.showPosition = it
        }

        viewModel.showPosition.observe(viewLifecycleOwner) {
            adapter.showPosition = it
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })

        baseBind.refresh.setOnRefreshListener {
            viewModel.getOrderDetail()
        }

        baseBind.ivMore.setOnClickListenerWithShadow(ThrottleOnClickListener {
            menuDialog.showPopupWindow(it)
        })

        // Dispatch goes by the exact menu item text, so these strings must match the ones in
        // moreMenuList. Text with no matching branch does nothing.
        menuDialog.setOnItemClickListener {
            when (it) {
                "修改" -> {
                    // The bill type is found by id among VchType values and is null if none
                    // matches. Operation type 1 and the audit flag go to the create screen. Its
                    // result comes back through updateOrderOrFiledSettingLauncher, which may
                    // reload the detail.
                    startFragmentForResult(
                        CreateLossOrderFragment::class.java,
                        CreateOrderVchTypeEntity(
                            VchType.values().firstOrNull { t -> t.id == viewModel.billEntity.billType },
                            viewModel.billEntity.billId,
                            1,
                            isAudit = viewModel.isAudit
                        ),
                        updateOrderOrFiledSettingLauncher
                    )
                }
                "复制单据" -> {
                    // Opens the create screen with operation type 3 and the same bill id. It is
                    // started without a launcher, so this screen does not reload when it returns.
                    startFragment(
                        CreateLossOrderFragment::class.java, CreateOrderVchTypeEntity(
                            VchType.values().firstOrNull { t -> t.id == viewModel.billEntity.billType },
                            viewModel.billEntity.billId, operationType = 3
                        )
                    )
                }
                "删除" -> {
                    // The order is deleted only after the user confirms. deleteState then sets the
                    // result and finishes the activity.
                    showDeleteOrderDialog(positiveAction = { viewModel.deleteOrder() })
                }
                "打印" -> {
                    // Opens print settings for this bill. A returned update flag reloads the
                    // detail, for example to refresh printNum.
                    startFragmentForResult(
                        PrintSettingFragment::class.java, GetOrderDetailEntity(
                            viewModel.billEntity.billId,
                            viewModel.billEntity.billType
                        ), updateOrderOrFiledSettingLauncher
                    )

                }
                "红冲" -> {
                    // The listener is reassigned on every open, so the latest dialog input always
                    // goes to redOrder. On success, redState finishes the activity with
                    // RESULT_FIRST_USER.
                    mRedOrderDialog.show()
                    mRedOrderDialog.sureListener = {
                        viewModel.redOrder(it)
                    }
                }
                "云打印" -> {
                    // Query type 0 opens the printer and template list for this bill. A returned
                    // selection reloads the detail through yunPrintLauncher.
                    ARouterManager.startFragmentForResult(
                        mContext,
                        "/common/yunPrintAndTemplateList",
                        GetYunPrinterAndTemplateEntity(
                            billID = viewModel.billEntity.billId,
                            printBillType = VchType.getYunPrintVCHType(viewModel.billEntity.billType),
                            queryType = 0,
                        ),
                        yunPrintLauncher
                    )
                }
                "图片分享" -> {
                    // The same list opened with query type 2. The chosen template goes to
                    // getImageShareUrl, and the URL that comes back opens the share preview.
                    ARouterManager.startFragmentForResult(
                        mContext,
                        "/common/yunPrintAndTemplateList",
                        GetYunPrinterAndTemplateEntity(
                            billID = viewModel.billEntity.billId,
                            printBillType = VchType.getYunPrintVCHType(viewModel.billEntity.billType),
                            queryType = 2,
                        ),
                        selectYunPrintTemplateLauncher
                    )
                }
            }
        }

        baseBind.tvVerifyPass.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.verifyPass(0)
        })

        baseBind.tvVerifyReject.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.verifyPass(1)
        })

        baseBind.tvAntiAudit.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.antiAudit()
        })

        headerBinding.lyAddAnnex.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The annex entity comes from the view model. The upload screen reports back through
            // addAnnexResultLauncher.
            startFragmentForResult(
                UploadImgFragment::class.java,
                data = viewModel.tryBuildAnnexEntity(),
                launcher = addAnnexResultLauncher
            )
        })
    }

    /**
     * Registered in a property initializer, so it exists before the fragment starts, as the
     * Activity Result API requires.
     */
    private val addAnnexResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A missing extra reads as false, so cancelling the upload screen leaves the detail as
            // it is.
            if (it.data?.getBooleanExtra("OrderAnnexResult", false) == true) {
                viewModel.getOrderDetail(true)
            }
        }

    private val updateOrderOrFiledSettingLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.let {
                // Each flag is handled on its own. For example, updateFiledSetting true and
                // updateOrderKey false calls getFiledConfig and then getOrderDetail(true), but
                // does not flag the parent. If both flags are false, nothing is called.
                val updateOrderKey = it.getBooleanExtra("updateOrderKey", false)
                val updateFiledSetting = it.getBooleanExtra("update_create_order_filed_setting", false)
                if (updateFiledSetting) viewModel.getFiledConfig()
                if (updateOrderKey) viewModel.isUpdateToParent.value = true
                if (updateOrderKey || updateFiledSetting) viewModel.getOrderDetail(true)
            }
        }

    /**
     * The defaults give the delete-confirmation title and message. positiveAction runs only when
     * the positive button is pressed.
     */
    private fun showDeleteOrderDialog(
        title: String = "提示",
        content: String = "确定要删除这张单据吗？",
        positiveAction: () -> Unit
    ) {
        AlertDialog(
            this, title, content, false, positiveText = "确认",
            positiveAction = { positiveAction.invoke() }).apply {
            // The dialog is centered on screen rather than placed at its default position.
            setPopupGravity(Gravity.CENTER)
            showPopupWindow()
        }
    }

    private val yunPrintLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.apply {
                // Any returned printer or template selection triggers a reload. A result without
                // it is ignored.
                if (this.getParcelableExtra<SelectedYunPrintOrTemplateEntity>("selectedYunPrintOrTemplateEntity") != null) {
                    viewModel.getOrderDetail(true)
                }
            }
        }

    private val selectYunPrintTemplateLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.apply {
                getParcelableExtra<SelectedYunPrintOrTemplateEntity>("selectedYunPrintOrTemplateEntity")?.apply {
                    // A null template becomes an empty string before the share URL is requested.
                    viewModel.getImageShareUrl(this.template ?: "")
                }
            }
        }
}

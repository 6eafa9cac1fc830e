/*
 * Shows one transfer (allot) order in read-only form, with its line items in a RecyclerView
 * between an inflated header view and footer view. Nearly all screen state comes from
 * TransferOrderDetailViewModel LiveData, and observer() copies it into the bindings and the
 * adapter. The argument is handed to the view model first. initView then sets up the refresh
 * layout, adapter, observers and click handlers in that order, and initData starts the first load.
 * Menu actions open other screens through activity-result launchers whose callbacks reload the
 * detail. Delete, red reversal and edits report back to the calling activity through setResult.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.detail.transfer

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.arouter.ARouterManager
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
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
import com.tornevio.sqeasysaler.businessman.databinding.FragmentTransferOrderDetailBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemTransferOrderDetailFooterBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemTransferOrderDetailHeaderBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.ui.createorder.transfer.CreateTransferOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.orderprint.setting.PrintSettingFragment

/**
 * Hosts the detail screen and sends each user action to the view model or to another screen.
 */
class TransferOrderDetailFragment :
    BaseDataBindingFragment<FragmentTransferOrderDetailBinding>() {
    private val viewModel: TransferOrderDetailViewModel by viewModels()
    /**
     * Set in initAdapter, which initView runs before observer(). Observers that touch the adapter,
     * such as inKTypeName and costAuth, depend on that order.
     */
    private lateinit var adapter: TransferOrderDetailAdapter

    /**
     * Created on first use from the main thread. Its entries come from moreMenuList, and clicks
     * are matched by the item's text in initEvent.
     */
    private val menuDialog by lazy(LazyThreadSafetyMode.NONE) {
        MenuDialog(mContext)
    }

    /**
     * Inflated against the list with attachToParent false, so it gets the list's layout params but
     * is only attached through addHeaderView in initAdapter. initEvent later reads lyAddAnnex from
     * this same instance.
     */
    private val headerBinding: ItemTransferOrderDetailHeaderBinding by lazy(LazyThreadSafetyMode.NONE) {
        ItemTransferOrderDetailHeaderBinding.inflate(
            LayoutInflater.from(mContext),
            baseBind.rv,
            false
        )
    }
    /**
     * Inflated the same way as the header and attached through addFooterView, so the footer fields
     * scroll with the items.
     */
    private val footerBinding: ItemTransferOrderDetailFooterBinding by lazy(LazyThreadSafetyMode.NONE) {
        ItemTransferOrderDetailFooterBinding.inflate(
            LayoutInflater.from(mContext),
            baseBind.rv,
            false
        )
    }

    /**
     * 添加附件结果回调
     */
    private val addAnnexResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // data is null when the upload screen closes without setting a result. The detail is
            // reloaded only when the OrderAnnexResult extra is true.
            it.data?.let { data ->
                val result = data.getBooleanExtra("OrderAnnexResult", false)
                if (result) {
                    viewModel.getOrderDetail(true)
                }
            }
        }

    /**
     * 修改订单和字段设置结果回调
     */
    private val updateOrderOrFiledSettingLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { it ->
            it.data?.let { data ->
                val updateOrderKey = data.getBooleanExtra("updateOrderKey", false)
                // The two flags are independent. With both true, the field config is fetched, the
                // parent flag is raised, and the detail is reloaded once. With both false nothing
                // happens.
                val filedSettingUpdated =
                    data.getBooleanExtra("update_create_order_filed_setting", false)
                if (filedSettingUpdated) {
                    viewModel.getFiledConfig()
                }
                if (updateOrderKey) {
                    // The isUpdateToParent observer turns this into a result Intent for the
                    // calling activity.
                    viewModel.isUpdateToParent.value = true
                }
                if (updateOrderKey || filedSettingUpdated) {
                    viewModel.getOrderDetail(true)
                }
            }
        }

    /**
     * 单据云打印结果回调
     */
    private val yunPrintLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The detail is reloaded only when the list screen sends back a
            // SelectedYunPrintOrTemplateEntity. Any other result is ignored.
            it.data?.let { dataIntent ->
                val selectedYunPrintOrTemplateEntity =
                    dataIntent.getParcelableExtra<SelectedYunPrintOrTemplateEntity>("selectedYunPrintOrTemplateEntity")
                selectedYunPrintOrTemplateEntity?.let {
                    viewModel.getOrderDetail(true)
                }
            }
        }

    /**
     * 选择图片分享模板
     */
    private val selectYunPrintTemplateLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.let { intent ->
                val selectedYunPrintOrTemplateEntity =
                    intent.getParcelableExtra<SelectedYunPrintOrTemplateEntity>("selectedYunPrintOrTemplateEntity")
                // A null template is sent as an empty string. The URL that comes back through
                // imageShareUrl opens the share preview.
                selectedYunPrintOrTemplateEntity?.let { model ->
                    viewModel.getImageShareUrl(model.template ?: "")
                }
            }
        }

    /**
     * Shown and hidden by the globalLoading observer.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(this)
    }

    /**
     * Built on the host activity. Its confirm callback is set each time the red reversal menu item
     * is chosen.
     */
    private val redOrderDialog by lazy (LazyThreadSafetyMode.NONE){
        RedOrderDialog(mActivity)
    }

    private val imagePreviewDialog by lazy(LazyThreadSafetyMode.NONE) { ImagePreviewDialog(this) }

    override fun getLayoutID(): Int {
        return R.layout.fragment_transfer_order_detail
    }

    override fun initModel() {
        // A missing argument closes the screen before checkArgs runs. The nullable cast still
        // throws if the argument has some other type.
        val args = tryGetArgument() as GetOrderDetailEntity?
        if (args == null) {
            mActivity.finish()
            return
        }
        // initAdapter reads allotType from the view model, so the argument has to be applied here
        // first.
        viewModel.checkArgs(args)
    }

    override fun initView() {
        initRefreshLayout()
        initAdapter()
        observer()
        initEvent()
    }

    override fun initData() {
        viewModel.getFunctionPermission()
        // Permissions and detail are requested together. The menu, the audit bars and the item
        // cost column fill in as each LiveData emits.
        viewModel.getOrderDetail(true)
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        // Pull-to-refresh calls getOrderDetail with its default argument, not the true used on
        // first load and after result callbacks.
        baseBind.refresh.setOnRefreshListener {
            viewModel.getOrderDetail()
        }
        baseBind.ivMore.setOnClickListenerWithShadow(ThrottleOnClickListener {
            menuDialog.showPopupWindow(it)
        })
        // Dispatches on the label text, so these strings must match the entries in moreMenuList
        // exactly. Labels not listed here do nothing.
        menuDialog.setOnItemClickListener {
            when (it) {
                "修改" -> {
                    // Edit and copy both open the create screen through the same launcher, so
                    // returned flags are handled the same way. They differ only in the argument to
                    // buildModifyEntity.
                    val entity = viewModel.buildModifyEntity()
                    startFragmentForResult(
                        CreateTransferOrderFragment::class.java,
                        entity,
                        updateOrderOrFiledSettingLauncher
                    )
                }
                "复制单据" -> {
                    val entity =
                        viewModel.buildModifyEntity(1)
                    startFragmentForResult(
                        CreateTransferOrderFragment::class.java,
                        entity,
                        updateOrderOrFiledSettingLauncher
                    )
                }
                "删除" -> {
                    // The delete is sent only after confirmation. The deleteState observer then
                    // sets the result and closes the screen.
                    showDeleteOrderDialog(positiveAction = {
                        viewModel.deleteOrder()
                    })
                }
                "红冲" -> {
                    redOrderDialog.show()
                    // Set after show(), so any earlier assignment is replaced before the user can
                    // confirm. The dialog's value is passed on to redOrder.
                    redOrderDialog.sureListener = {
                        viewModel.redOrder(it)
                    }
                }
                "云打印" -> {
                    // Same list route as image sharing but with 0 as the last argument, and the
                    // result goes to yunPrintLauncher, which reloads the detail.
                    ARouterManager.startFragmentForResult(
                        mContext, "/common/yunPrintAndTemplateList",
                        GetYunPrinterAndTemplateEntity(
                            viewModel.billId, VchType.getYunPrintVCHType(
                                VchType.DBD.id,
                                viewModel.allotType
                            ), 0
                        ),
                        yunPrintLauncher
                    )

                }
                "打印" -> {
                    val entity = GetOrderDetailEntity(
                        viewModel.billId,
                        VchType.DBD.id,
                        type = viewModel.allotType
                    )
                    // Opened without a result launcher, so coming back from print settings does
                    // not reload the detail.
                    startFragment(
                        PrintSettingFragment::class.java,
                        entity
                    )
                }
                "图片分享" -> {
                    // Passes 2 as the last argument, and the chosen template goes to
                    // selectYunPrintTemplateLauncher to request a share URL.
                    ARouterManager.startFragmentForResult(
                        mContext, "/common/yunPrintAndTemplateList",
                        GetYunPrinterAndTemplateEntity(
                            viewModel.billId, VchType.getYunPrintVCHType(
                                VchType.DBD.id,
                                viewModel.allotType
                            ), 2
                        ),
                        selectYunPrintTemplateLauncher
                    )
                }
            }
        }

        // 0：审核通过，1：审核驳回
        baseBind.tvVerifyPass.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.verifyPass(0)
        })
        baseBind.tvVerifyReject.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.verifyPass(1)
        })

        baseBind.tvAntiAudit.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Both audit bars, lyAudit and lyReturn, are shown or hidden by the isShowAudit and
            // isShowAntiAudit observers.
            viewModel.antiAudit()
        })
        headerBinding.lyAddAnnex.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Opens the upload screen with the entity from tryBuildAnnexEntity. A true
            // OrderAnnexResult on return reloads the detail.
            startFragmentForResult(
                UploadImgFragment::class.java,
                viewModel.tryBuildAnnexEntity(),
                addAnnexResultLauncher
            )
        })
    }

    private fun observer() {
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.refreshing.observe(viewLifecycleOwner) {
            if (it) {
                // Only the animation is started here. Refresh state is driven by the view model,
                // not by the pull gesture.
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
            // A false value leaves the icon as it is. If examineStatus also sets an icon,
            // whichever LiveData emits last decides the image.
            if (it) {
                headerBinding.ivDraft.setImageResource(R.mipmap.icon_draft)
            }
        }
        viewModel.examineStatus.observe(viewLifecycleOwner) {
            // Status 1 or 3 shows the inspecting icon. Any other status leaves the current image.
            if (it == 3 || it == 1) {
                headerBinding.ivDraft.setImageResource(R.mipmap.icon_inspectioning)
            }
        }
        viewModel.billNumber.observe(viewLifecycleOwner) {
            headerBinding.tvOrderNumber.text = it
        }
        viewModel.outKTypeName.observe(viewLifecycleOwner) {
            headerBinding.tvOutKTypeName.text = it
        }
        viewModel.transferTotalMoney.observe(viewLifecycleOwner) {
            footerBinding.tvTransferTotalMoney.setHtmlText(it)
        }
        viewModel.inKTypeName.observe(viewLifecycleOwner) {
            headerBinding.tvInKTypeName.text = it
            // The in-warehouse name is also given to the adapter as masterInStock, so rows can use
            // it.
            adapter.masterInStock = it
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
            // After each new list, the view jumps back to the top, so the header is visible again
            // after a reload.
            baseBind.rv.scrollToPosition(0)
        }
        viewModel.remark.observe(viewLifecycleOwner) {
            // An empty remark hides its whole row, not just the text.
            footerBinding.llRemark.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            footerBinding.tvRemark.text = it
        }
        viewModel.moreMenuList.observe(viewLifecycleOwner) {
            // The more button is hidden while the view model offers no menu entries.
            baseBind.ivMore.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            menuDialog.submitList(it)
        }
        viewModel.isUpdateToParent.observe(viewLifecycleOwner) {
            // Only a true value writes a result. A later false does not clear a result already
            // set.
            if (it) {
                val intent = Intent()
                intent.putExtra("VERIFY_STATUS_KEY", it)
                // The result code is Activity.RESULT_CANCELED, so the change is carried by the
                // VERIFY_STATUS_KEY extra, not by the code.
                mActivity.setResult(Activity.RESULT_CANCELED, intent)
            }
        }
        viewModel.isFinishActivity.observe(viewLifecycleOwner) {
            if (it) {
                // Closes the screen only on true.
                mActivity.finish()
            }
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
        viewModel.billTypeName.observe(viewLifecycleOwner) {
            baseBind.tvTitle.text = it
        }
        viewModel.deleteState.observe(viewLifecycleOwner) {
            // Deletion reports RESULT_FIRST_USER and closes the screen, whatever value the LiveData
            // holds.
            mActivity.setResult(Activity.RESULT_FIRST_USER)
            mActivity.finish()
        }
        // A red reversal ends the screen the same way as a delete.
        viewModel.redState.observe(viewLifecycleOwner) {
            mActivity.setResult(Activity.RESULT_FIRST_USER)
            mActivity.finish()
        }
        viewModel.redReason.observe(viewLifecycleOwner){
            if (it.isNotEmpty()){
                footerBinding.llRedReason.visibility = View.VISIBLE
                footerBinding.tvRedReason.text = it
            }else{
                footerBinding.llRedReason.visibility = View.GONE
            }
        }
        viewModel.costAuth.observe(viewLifecycleOwner) {
            // 对比之前的值，有变化就设置
            if (adapter.costViewAuth != it) {
                adapter.costViewAuth = it
                // A full rebind is done because the cost setting affects every row already on
                // screen.
                adapter.notifyDataSetChanged()
            }
        }
        viewModel.printNum.observe(viewLifecycleOwner) {
            footerBinding.tvPrintNum.text = it
        }
        viewModel.imageShareUrl.observe(viewLifecycleOwner) {
            // Each emitted URL opens a new share preview screen.
            ARouterManager.startFragment(
                "/common/imageSharePreview",
                ShareImagePreviewEntity(it)
            )
        }
        viewModel.showPosition.observe(viewLifecycleOwner){
            // showPosition and showImage are assigned to the adapter directly, with no rebind
            // here.
            adapter.showPosition = it
        }
        viewModel.showImage.observe(viewLifecycleOwner){
            adapter.showImage = it
        }
        viewModel.qtyTotal.observe(viewLifecycleOwner){
            footerBinding.tvQtyTotal.text = it
        }
    }

    private fun initAdapter() {
        // The adapter gets allotType once, at construction, so a later change in the view model
        // does not reach it.
        adapter = TransferOrderDetailAdapter(viewModel.allotType)
        baseBind.rv.layoutManager = LinearLayoutManager(mContext)
        baseBind.rv.adapter = adapter
        // Header and footer go in through the list's addHeaderView and addFooterView, so they
        // scroll with the items.
        baseBind.rv.addHeaderView(headerBinding.root)
        baseBind.rv.addFooterView(footerBinding.root)

        adapter.onClickListener = {
            when(it){
                is TransferOrderDetailAdapter.OnAction.PreviewImageAction -> {
                    // Previews a single image. A null imageUrl is passed as an empty string. Other
                    // adapter actions are ignored.
                    imagePreviewDialog.submit(listOf(ImagePreviewModel(it.pType.imageUrl ?: "")))
                    imagePreviewDialog.showPopupWindow()
                }
                else -> {}
            }
        }
    }

    private fun initRefreshLayout() {
        // Only pull-to-refresh is enabled, since the detail loads in one piece. Overscroll drag
        // stays on.
        baseBind.refresh.setEnableLoadMore(false)
        baseBind.refresh.setEnableOverScrollDrag(true)
    }

    private fun showDeleteOrderDialog(
        title: String = "提示",
        content: String = "确定要删除这张单据吗？",
        positiveAction: () -> Unit
    ) {
        // Built fresh on each call and centered. positiveAction runs only on the confirm button.
        AlertDialog(
            this,
            title,
            content,
            false,
            positiveText = "确认",
            positiveAction = { positiveAction() }
        ).apply {
            setPopupGravity(Gravity.CENTER)
        }.showPopupWindow()
    }
}

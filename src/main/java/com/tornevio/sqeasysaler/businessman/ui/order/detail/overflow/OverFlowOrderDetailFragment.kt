/*
 * Shows one overflow order as a header (draft mark, bill number, kType name, annex), a product
 * list and a footer (creator, dates, totals, remark, red reason, print count), every part filled
 * from LiveData on OverFlowOrderDetailViewModel. initModel hands the GetOrderDetailEntity argument
 * to the view model, initView wires the refresh layout, adapter, observers and click handlers, and
 * initData then requests permissions and the detail. The more-menu dispatches on item text to
 * edit, copy, delete, print, red reversal, cloud print and image share. Several of these open
 * screens through result launchers whose callbacks reload the detail, and a successful delete or
 * red reversal closes the activity.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.detail.overflow

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.arouter.ARouterManager
import com.tornevio.modulebase.ext.checkAuth
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toStringSafety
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
import com.tornevio.sqeasysaler.businessman.databinding.FragmentOverFlowOrderDetailBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemOverFlowOrderDetailFooterBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemOverFlowOrderDetailHeaderBinding
import com.tornevio.sqeasysaler.businessman.model.entity.CreateOrderVchTypeEntity
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.ui.createorder.overflow.CreateOverFlowOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.orderprint.setting.PrintSettingFragment

class OverFlowOrderDetailFragment : BaseDataBindingFragment<FragmentOverFlowOrderDetailBinding>() {

    val viewModel: OverFlowOrderDetailViewModel by viewModels()

    private lateinit var adapter: OverFlowOrderDetailAdapter

    /**
     * Inflated with the RecyclerView as parent but not attached, so it gets RecyclerView layout
     * params and is added later as a header view; first access must come after baseBind exists,
     * which initAdapter ensures.
     */
    private val headerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ItemOverFlowOrderDetailHeaderBinding.inflate(
            LayoutInflater.from(mContext),
            baseBind.rv,
            false
        )
    }

    private val footerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ItemOverFlowOrderDetailFooterBinding.inflate(
            LayoutInflater.from(mContext),
            baseBind.rv,
            false
        )
    }

    private val menuDialog by lazy(LazyThreadSafetyMode.NONE) {
        MenuDialog(mContext)
    }

    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(this)
    }

    private val redOrderDialog by lazy(LazyThreadSafetyMode.NONE) {
        RedOrderDialog(mActivity)
    }

    // 图片预览弹窗
    private val imagePreviewDialog by lazy(LazyThreadSafetyMode.NONE) {
        ImagePreviewDialog(this)
    }

    /**
     * 添加订单附件
     */
    private val addAnnexResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data?.getBooleanExtra("OrderAnnexResult", false) == true)
                // Registered as a field because the Activity Result API needs registration before
                // the fragment starts; the detail reloads only when the extra OrderAnnexResult is
                // true, so a missing intent or false leaves the screen unchanged.
                viewModel.getOrderDetail(true)
        }

    /**
     * 修改订单监听字段设置
     */
    private val updateOrderOrderFiledSettingLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.run {
                // Both flags default to false when the returning screen did not set them.
                val updateOrderKey = getBooleanExtra(
                    "updateOrderKey",
                    false
                )
                val updateCreateOrderFiledSetting = getBooleanExtra(
                    "update_create_order_filed_setting",
                    false
                )
                //filed key变化，重新获取filed
                if (updateCreateOrderFiledSetting)
                    viewModel.getFiledConfig()
                // Only a true value is pushed; the isUpdateToParent observer then sets the
                // activity result so the previous page learns of the change.
                if (updateOrderKey)
                //传递verityStatus给上一页面
                    viewModel.isUpdateToParent.value = updateOrderKey
                // A single reload covers both flags, so returning with both true still reloads
                // only once.
                if (updateOrderKey || updateCreateOrderFiledSetting) {
                    //刷新订单详情
                    viewModel.getOrderDetail(true)
                }
            }
        }

    /**
     * 云打印
     */
    private val yunPrintLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data?.getParcelableExtra<SelectedYunPrintOrTemplateEntity>("selectedYunPrintOrTemplateEntity") != null) {
                // Any non-null selection counts as a completed print and reloads the detail.
                viewModel.getOrderDetail(true)
            }
        }

    /**
     * 关联打印模板,用于图片分享
     */
    private val selectYunPrintTemplateLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val selectedYunPrintOrTemplateEntity =
                result.data?.getParcelableExtra<SelectedYunPrintOrTemplateEntity>("selectedYunPrintOrTemplateEntity")
            if (selectedYunPrintOrTemplateEntity != null) {
                // A null template is sent as an empty string; the resulting URL arrives through
                // the imageShareUrl observer, which opens the share preview.
                viewModel.getImageShareUrl(selectedYunPrintOrTemplateEntity.template ?: "")
            }
        }

    override fun getLayoutID(): Int {
        return R.layout.fragment_over_flow_order_detail
    }

    override fun initModel() {
        // With no argument checkArgs is skipped, and getOrderDetail in initData runs on whatever
        // state the view model already has.
        val args = tryGetArgument<GetOrderDetailEntity>()
        args?.let { viewModel.checkArgs(it) }
    }

    override fun initView() {
        // Order matters: initAdapter must run before initObserver and initEvent, because observers
        // write to the lateinit adapter and the header and footer bindings it attaches.
        initRefreshLayout()
        initAdapter()
        initObserver()
        initEvent()
    }

    override fun initData() {
        viewModel.getFunctionPermission()
        // Passes true here, while pull-to-refresh calls getOrderDetail with its default argument.
        viewModel.getOrderDetail(true)
    }

    private fun initRefreshLayout() {
        baseBind.refresh.run {
            // Only pull-down refresh is allowed; the load-more footer is driven purely by the
            // loading LiveData.
            setEnableLoadMore(false)
            setEnableOverScrollDrag(true)
        }
    }

    private fun initAdapter() {
        adapter = OverFlowOrderDetailAdapter()

        baseBind.rv.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = this@OverFlowOrderDetailFragment.adapter
            // Header and footer rows wrap the product list, so the first and last positions are
            // not products.
            addHeaderView(headerBinding.root)
            addFooterView(footerBinding.root)
        }

        adapter.onClickListener = {
            when (it) {
                is OverFlowOrderDetailAdapter.OnAction.PreviewImageAction -> {
                    // The preview always holds exactly one image; a null product image URL becomes
                    // an empty string.
                    imagePreviewDialog.submit(listOf(ImagePreviewModel(it.pType.imageUrl.orEmpty())))
                    imagePreviewDialog.showPopupWindow()
                }
            }
        }
    }

    private fun initObserver() {
        viewModel.tips.observe(viewLifecycleOwner) { tips ->
            ToastUtils.show(tips)
        }

        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }

        viewModel.refreshing.observe(viewLifecycleOwner) {
            if (it) {
                // Plays the refresh animation without firing the refresh listener, so a
                // view-model-started load does not trigger a second getOrderDetail.
                baseBind.refresh.autoRefreshAnimationOnly()
            } else {
                baseBind.refresh.finishRefresh()
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                // Same pattern for the load-more animation, which shows progress even though
                // load-more itself is disabled.
                baseBind.refresh.autoLoadMoreAnimationOnly()
            } else {
                baseBind.refresh.finishLoadMore()
            }
        }

        viewModel.isDraft.observe(viewLifecycleOwner) {
            headerBinding.ivDraft.isVisible = it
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
            // Each new list jumps back to the top so the header is visible after a reload.
            baseBind.rv.scrollToPosition(0)
        }

        viewModel.moreMenuList.observe(viewLifecycleOwner) {
            // The more icon is hidden when the view model offers no menu items.
            baseBind.ivMore.isVisible = it.isNotEmpty()
            menuDialog.submitList(it)
        }

        viewModel.totalMoney.observe(viewLifecycleOwner) {
            // Builds the currency symbol plus the amount formatted with DIT_AMOUNT decimals, then
            // passes it through checkAuth with costAuth; costAuth is read only when totalMoney
            // changes, so this text is not rebuilt on a later costAuth change.
            footerBinding.tvTotalMoney.text = "${StringUtils.getString(R.string.person_coin_symbol)} ${
                it.toStringSafety(DecimalConfigManager.DIT_AMOUNT)
            }".checkAuth(viewModel.costAuth.value == true)
        }

        viewModel.totalQtyStr.observe(viewLifecycleOwner) {
            footerBinding.tvTotalQty.text = it
        }

        viewModel.remark.observe(viewLifecycleOwner) {
            // Null or empty remark hides the divider, title and text together; otherwise all three
            // show and the text is set.
            if (it.isNullOrEmpty()) {
                footerBinding.run {
                    v4.visibility = View.GONE
                    tvRemarkTitle.visibility = View.GONE
                    tvRemark.visibility = View.GONE
                }
            } else {
                footerBinding.run {
                    v4.visibility = View.VISIBLE
                    tvRemarkTitle.visibility = View.VISIBLE
                    tvRemark.visibility = View.VISIBLE
                    tvRemark.text = it
                }
            }
        }

        viewModel.isUpdateToParent.observe(viewLifecycleOwner) {
            if (it) {
                val intent = Intent()
                intent.putExtra("VERIFY_STATUS_KEY", it)
                // Result code is RESULT_CANCELED but the intent carries VERIFY_STATUS_KEY = true;
                // a false value sets no result at all.
                mActivity.setResult(Activity.RESULT_CANCELED, intent)
            }
        }

        viewModel.isFinishActivity.observe(viewLifecycleOwner) {
            if (it)
                mActivity.finish()
        }

        //显示审核按钮
        viewModel.isShowAudit.observe(viewLifecycleOwner) {
            baseBind.lyAudit.isVisible = it
        }

        //显示逆向审核按钮
        viewModel.isShowAntiAudit.observe(viewLifecycleOwner) {
            baseBind.lyReturn.isVisible = it
        }

        //审核通过
        baseBind.tvVerifyPass.setOnClickListenerWithShadow(ThrottleOnClickListener { viewModel.verifyPass(0) })
        //审核不通过
        baseBind.tvVerifyReject.setOnClickListenerWithShadow(ThrottleOnClickListener { viewModel.verifyPass(1) })
        //逆向审核
        baseBind.tvAntiAudit.setOnClickListenerWithShadow(ThrottleOnClickListener { viewModel.antiAudit() })

        viewModel.annexText.observe(viewLifecycleOwner) {
            // The annex icon is hidden whenever the annex text is empty.
            headerBinding.ivAnnex.isVisible = it.isNotEmpty()
            headerBinding.tvAnnex.text = it
        }

        viewModel.deleteState.observe(viewLifecycleOwner) {
            // 删除成功后回到上一页
            mActivity.setResult(Activity.RESULT_FIRST_USER)
            mActivity.finish()
        }

        viewModel.redState.observe(viewLifecycleOwner) {
            // 红冲成功后回到上一页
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

        viewModel.costAuth.observe(viewLifecycleOwner) {
            // Rebinds every row only when the permission actually changes, since the adapter uses
            // costViewAuth to decide how cost values are shown.
            if (adapter.costViewAuth != it) {
                adapter.costViewAuth = it
                adapter.notifyDataSetChanged()
            }
        }

        viewModel.printNum.observe(viewLifecycleOwner) {
            footerBinding.tvPrintNum.text = it
        }

        viewModel.imageShareUrl.observe(viewLifecycleOwner) {
            // Every new URL opens the share preview route with that URL wrapped in
            // ShareImagePreviewEntity.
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
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener { mActivity.finish() })

        // Manual pull-down refresh; the refreshing observer's finishRefresh ends the animation.
        baseBind.refresh.setOnRefreshListener { viewModel.getOrderDetail() }

        baseBind.ivMore.setOnClickListenerWithShadow(ThrottleOnClickListener {
            menuDialog.showPopupWindow(it)
        })

        // Matches the exact Chinese menu texts, so they must equal the strings in moreMenuList;
        // any other text does nothing.
        menuDialog.setOnItemClickListener {
            when (it) {
                "修改" -> {
                    // Edit mode is operationType 1 and also forwards isAudit; the VchType lookup
                    // by billType id yields null when no type matches.
                    startFragmentForResult(
                        CreateOverFlowOrderFragment::class.java,
                        CreateOrderVchTypeEntity(
                            VchType.values()
                                .firstOrNull { each -> each.id == viewModel.billEntity.billType },
                            billId = viewModel.billEntity.billId,
                            operationType = 1,
                            isAudit = viewModel.isAudit,
                        ),
                        updateOrderOrderFiledSettingLauncher
                    )
                }
                "删除" -> {
                    // The delete request runs only after the user confirms the dialog; success is
                    // handled by the deleteState observer.
                    showDeleteOrderDialog { viewModel.deleteOrder() }
                }
                "复制单据" -> {
                    // Copy uses operationType 3 without isAudit, and shares the edit launcher so
                    // returned flags trigger the same refresh handling.
                    startFragmentForResult(
                        CreateOverFlowOrderFragment::class.java,
                        CreateOrderVchTypeEntity(
                            VchType.values().firstOrNull { e -> e.id == viewModel.billEntity.billType },
                            billId = viewModel.billEntity.billId,
                            operationType = 3
                        ),
                        updateOrderOrderFiledSettingLauncher
                    )
                }
                "打印" -> {
                    // Started without a result launcher, so returning from print settings does not
                    // reload the detail.
                    startFragment(
                        PrintSettingFragment::class.java,
                        GetOrderDetailEntity(
                            viewModel.billEntity.billId,
                            viewModel.billEntity.billType
                        )
                    )
                }
                "红冲" -> {
                    redOrderDialog.show()  // 显示红冲理由弹窗
                    // The listener is reassigned on every menu tap, so only the latest one
                    // receives the confirmed reason; success arrives through redState.
                    redOrderDialog.sureListener = {
                        // 调用红冲接口
                        viewModel.redOrder(it)
                    }
                }
                "云打印" -> {
                    // Cloud print and image share open the same route and differ only in the last
                    // argument, 0 here and 2 for image share, with the bill type converted by
                    // getYunPrintVCHType.
                    ARouterManager.startFragmentForResult(
                        mContext, "/common/yunPrintAndTemplateList",
                        GetYunPrinterAndTemplateEntity(
                            viewModel.billEntity.billId,
                            VchType.getYunPrintVCHType(viewModel.billEntity.billType),
                            0
                        ), yunPrintLauncher
                    )
                }
                "图片分享" -> {
                    ARouterManager.startFragmentForResult(
                        mContext, "/common/yunPrintAndTemplateList",
                        GetYunPrinterAndTemplateEntity(
                            viewModel.billEntity.billId,
                            VchType.getYunPrintVCHType(viewModel.billEntity.billType),
                            2
                        ), selectYunPrintTemplateLauncher
                    )
                }
            }
        }

        // Argument 0 is the pass action and 1 the reject action; these listeners are set after the
        // ones assigned in initObserver.
        baseBind.tvVerifyPass.setOnClickListenerWithShadow(ThrottleOnClickListener { viewModel.verifyPass(0) })

        baseBind.tvVerifyReject.setOnClickListenerWithShadow(ThrottleOnClickListener { viewModel.verifyPass(1) })

        //逆向审核
        baseBind.tvAntiAudit.setOnClickListenerWithShadow(ThrottleOnClickListener { viewModel.antiAudit() })

        headerBinding.lyAddAnnex.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The upload screen receives the entity built by tryBuildAnnexEntity, and
            // addAnnexResultLauncher reloads the detail when it reports success.
            startFragmentForResult(
                UploadImgFragment::class.java,
                viewModel.tryBuildAnnexEntity(),
                addAnnexResultLauncher
            )
        })
    }


    /**
     * Builds a new dialog on each call with only a positive button; the defaults give the
     * delete-confirmation title and text.
     */
    private fun showDeleteOrderDialog(
        title: String = "提示",
        content: String = "确定要删除这张单据吗？",
        positiveAction: () -> Unit
    ) {
        AlertDialog(
            this@OverFlowOrderDetailFragment,
            title,
            content,
            false,
            positiveText = "确认",
            positiveAction = {
                positiveAction()
            }
        ).apply {
            // Centers the dialog on screen before showing it.
            setPopupGravity(Gravity.CENTER)
            showPopupWindow()
        }
    }
}

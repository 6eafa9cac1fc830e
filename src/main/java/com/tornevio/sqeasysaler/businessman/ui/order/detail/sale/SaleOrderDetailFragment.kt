/*
 * Shows one sales order in detail and lets the user act on it. The fragment reads a
 * GetOrderDetailEntity argument, passes it to SaleOrderDetailViewModel, then asks the view model
 * for permissions and the order detail. Every LiveData the view model exposes is observed and
 * copied into the order list, its inflated header and footer rows, or the audit bars below it.
 * User actions call the view model or open other screens. Four activity-result launchers bring
 * back flags that can force a reload, and results for the parent screen are set on mActivity
 * before it finishes.
 */
package com.tornevio.sqeasysaler.businessman.ui.order.detail.sale

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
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
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.adapter.AccountWithPayAmountAdapter
import com.tornevio.sqeasysaler.businessman.common.uploadImg.UploadImgFragment
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSaleOrderDetailBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemSaleOrderDetailFooterBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemSaleOrderDetailHeaderBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.ui.createorder.sale.CreateSalesOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.order.detail.carsale.CarSaleOrderDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.orderprint.setting.PrintSettingFragment

class SaleOrderDetailFragment : BaseDataBindingFragment<FragmentSaleOrderDetailBinding>() {
    /**
     * Assigned in initAdapter, which initView runs before initObserve, so every observer and click
     * callback below sees an initialized adapter.
     */
    private lateinit var orderInfoAdapter: SaleOrderDetailAdapter //主表信息
    private lateinit var payMethodAdapter: AccountWithPayAmountAdapter //支付账户.中表信息
    /**
     * All lazy dialogs here use LazyThreadSafetyMode.NONE; they are only touched from LiveData
     * observers and click listeners, which run on the main thread.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }
    private val viewModel : SaleOrderDetailViewModel by viewModels()
    private val menuDialog by lazy(LazyThreadSafetyMode.NONE) { MenuDialog(mContext) } //弹出菜单
    private val imagePreviewDialog by lazy(LazyThreadSafetyMode.NONE) { ImagePreviewDialog(this) }
    /**
     * Handles the return from the attachment upload screen. A missing result intent or a missing
     * "OrderAnnexResult" extra both fall back to false, so only an explicit true forces a reload.
     */
    private val addAnnexResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        val value = it.data?.getBooleanExtra("OrderAnnexResult", false)?: false
        if (value){
            viewModel.getOrderDetail(true)
        }
    }
    /**
     * Shared by the edit and copy menu entries. With no result intent it returns early. Otherwise
     * the two flags act on their own: updateOrderKey=true with the settings flag false marks the
     * parent for refresh and reloads once. With both true, the field config is fetched again and
     * there is still a single reload.
     */
    private val updateOrderOrFiledSettingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        val data = it.data?: return@registerForActivityResult
        val updateOrderValue = data.getBooleanExtra("updateOrderKey", false)
        val updateCreateOrderFiledSettingValue = data.getBooleanExtra("update_create_order_filed_setting", false)
        //更新字段配置
        if (updateCreateOrderFiledSettingValue){
            viewModel.getFiledConfig()
        }
        //修改了对应的单据
        if (updateOrderValue){
            // The isUpdateToParent observer turns this into an activity result, so the list page
            // learns the order changed even if the user leaves with back.
            viewModel.isUpdateToParent.value = true
        }
        //更新数据
        if (updateOrderValue || updateCreateOrderFiledSettingValue){
            viewModel.getOrderDetail(true)
        }
    }
    /**
     * Only whether a selection came back matters; its content is not read, and any returned
     * selection leads to a forced reload.
     */
    private val yunPrintLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val resultValue = it.data?.getParcelableExtra<SelectedYunPrintOrTemplateEntity>("selectedYunPrintOrTemplateEntity")
        resultValue ?: return@registerForActivityResult
        viewModel.getOrderDetail(true)
    }
    /**
     * The chosen template goes to getImageShareUrl, with a null template passed as an empty
     * string. The URL it produces arrives through the imageShareUrl observer, which opens the
     * share preview.
     */
    private val selectYunPrintTemplateLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val resultValue = it.data?.getParcelableExtra<SelectedYunPrintOrTemplateEntity>("selectedYunPrintOrTemplateEntity")
        resultValue ?: return@registerForActivityResult
        viewModel.getImageShareUrl(resultValue.template?: "")
    }

    override fun getLayoutID(): Int = R.layout.fragment_sale_order_detail


    /**
     * Inflated against rvOrderInfo only for layout params, with attachToRoot false, because
     * addHeaderView in initAdapter attaches the view. The first access needs baseBind to exist
     * already.
     */
    private val headerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ItemSaleOrderDetailHeaderBinding.inflate(
            LayoutInflater.from(mContext), baseBind.rvOrderInfo, false
        )
    }

    /**
     * Same pattern as the header. The footer also holds the nested payment-account list that
     * initAdapter wires up.
     */
    private val footerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ItemSaleOrderDetailFooterBinding.inflate(
            LayoutInflater.from(mContext), baseBind.rvOrderInfo, false
        )
    }
    override fun initModel() {
        // A missing argument closes the host activity instead of configuring the view model.
        val arg = tryGetArgument<GetOrderDetailEntity>()
        if (arg == null){
            mActivity.finish()
        }else{
            viewModel.checkArgs(arg)
        }
    }

    /**
     * Order matters: the adapters and header/footer views must exist before the observers write
     * into them. initEvent registers the menu click handler on the same lazily built menuDialog
     * that the observers fill.
     */
    override fun initView() {
        initAdapter()
        initRefreshLayout()
        initObserve()
        initEvent()
    }

    /**
     * The first load calls getOrderDetail with its default flag. Forced reloads after returning
     * from other screens pass true, and pull-to-refresh passes false.
     */
    override fun initData() {
        viewModel.getFunctionPermission()
        viewModel.getOrderDetail()
    }

    //初始化适配器
    private fun initAdapter(){
        orderInfoAdapter = SaleOrderDetailAdapter() //主表信息
        baseBind.rvOrderInfo.layoutManager = LinearLayoutManager(mContext)
        baseBind.rvOrderInfo.adapter = orderInfoAdapter

        payMethodAdapter = AccountWithPayAmountAdapter()//支付账户.中表信息
        // The payment accounts sit in their own RecyclerView inside the footer row, separate from
        // the order line items.
        footerBinding.rvPaymentDetails.layoutManager = LinearLayoutManager(mContext)
        footerBinding.rvPaymentDetails.addItemDecoration(ItemDecoration())
        footerBinding.rvPaymentDetails.adapter = payMethodAdapter


        baseBind.rvOrderInfo.addHeaderView(headerBinding.root)
        baseBind.rvOrderInfo.addFooterView(footerBinding.root)

        // Only image-preview clicks are handled. The dialog shows a single image, and a null
        // imageUrl is passed as an empty string.
        orderInfoAdapter.onClickListener = {
            when(it){
                is SaleOrderDetailAdapter.OnAction.PreviewImageAction -> {
                    imagePreviewDialog.submit(listOf(
                        ImagePreviewModel(it.pType.imageUrl ?: "")
                        ))
                    imagePreviewDialog.showPopupWindow()
                }
            }
        }
    }
    //初始化刷新组件
    private fun initRefreshLayout(){
        // The order is one page, so pull-to-refresh stays on and load-more is off.
        baseBind.refreshLayout.setEnableRefresh(true)
        baseBind.refreshLayout.setEnableLoadMore(false)
        baseBind.refreshLayout.setEnableOverScrollDrag(true)
    }
    private fun initObserve(){
        //加载动画
        viewModel.globalLoading.observe(viewLifecycleOwner) { loadingDialog.showDialog(it) }
        //toast提示
        viewModel.tips.observe(viewLifecycleOwner) { ToastUtils.show(it) }
        //刷新父页面列表
        viewModel.isUpdateToParent.observe(viewLifecycleOwner) {
            // A false emission leaves any earlier result untouched. A true one stores
            // RESULT_CANCELED with VERIFY_STATUS_KEY=true, and the parent reads it when this
            // activity finishes.
            if (it) {
                val resultIntent = Intent()
                resultIntent.putExtra("VERIFY_STATUS_KEY", it)
                mActivity.setResult(Activity.RESULT_CANCELED, resultIntent)
            }
        }
        //返回到上一页
        viewModel.isFinishActivity.observe(viewLifecycleOwner) {
            if (it) {
                mActivity.finish()
            }
        }
        //刷新加载动画
        viewModel.refreshing.observe(viewLifecycleOwner){
            if (it){
                // Plays only the refresh animation without firing the refresh listener, so a
                // view-model-driven load does not start a second getOrderDetail.
                baseBind.refreshLayout.autoRefreshAnimationOnly()
            }else{
                baseBind.refreshLayout.finishRefresh()
            }
        }

        viewModel.isDraft.observe(viewLifecycleOwner){
            headerBinding.ivDraft.visibility = if (it) View.VISIBLE else View.GONE
        }
        //单号
        viewModel.billCode.observe(viewLifecycleOwner){
            headerBinding.tvOrderNumber.text = it
        }
        //业务员
        viewModel.salesman.observe(viewLifecycleOwner){
            headerBinding.tvOrderSalesman.text = it
        }
        //客户
        viewModel.customer.observe(viewLifecycleOwner){
            headerBinding.tvOrderClient.text = it
        }
        //仓库
        viewModel.depot.observe(viewLifecycleOwner){
            headerBinding.tvOrderDepot.text = it
        }
        //状态
        viewModel.billStatus.observe(viewLifecycleOwner){
            headerBinding.tvOrderStatus.text = it
        }
        //订单总额
        viewModel.totalSale.observe(viewLifecycleOwner){
            footerBinding.tvTotalSales.setHtmlText(it)
        }
        //退货总额
        viewModel.totalReturn.observe(viewLifecycleOwner){
            footerBinding.tvTotalReturn.setHtmlText(it)
        }
        //配送人
        viewModel.deliveryName.observe(viewLifecycleOwner){
            // An empty delivery name hides the divider, title and value together, so no empty
            // label row is left behind.
            footerBinding.v8.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            footerBinding.tvDeliveryTitle.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            footerBinding.tvDeliveryName.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            footerBinding.tvDeliveryName.text = it
        }
        //应收
        viewModel.totalAmount.observe(viewLifecycleOwner){
            footerBinding.tvTotalAmount.text = it
        }
        //实收
        viewModel.receiptAmount.observe(viewLifecycleOwner){
            footerBinding.tvReceiptAmount.text = it
        }
        //制单人
        viewModel.createStaffName.observe(viewLifecycleOwner){
            footerBinding.tvCreateBy.text = it
        }
        //制单时间
        viewModel.createTime.observe(viewLifecycleOwner){
            footerBinding.tvCreateTime.text = it
        }
        //支付账户列表
        viewModel.billAccountList.observe(viewLifecycleOwner){
            payMethodAdapter.submitList(it)
        }
        //单据信息列表
        viewModel.detailList.observe(viewLifecycleOwner) {
            // After new data arrives the list jumps to the top, so the header with the order
            // number is back in view.
            orderInfoAdapter.submitData(it)
            baseBind.rvOrderInfo.scrollToPosition(0)
        }
        //是否显示审核视图
        viewModel.isShowAudit.observe(viewLifecycleOwner){
            baseBind.lyAudit.visibility = if (it) View.VISIBLE else View.GONE
        }
        //是否显示反审核按钮
        viewModel.isShowAntiAudit.observe(viewLifecycleOwner){
            baseBind.lyReturn.visibility = if (it) View.VISIBLE else View.GONE
        }
        //备注信息
        viewModel.remark.observe(viewLifecycleOwner){
            footerBinding.tvRemarkTitle.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            footerBinding.tvRemark.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            footerBinding.tvRemark.text = it
        }
        //更多列表
        viewModel.moreMenuList.observe(viewLifecycleOwner) {
            // The more icon is hidden when the menu list is empty, but the dialog is still given
            // the list.
            baseBind.ivMore.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            menuDialog.submitList(it)
        }
        //附件文本
        viewModel.annexText.observe(viewLifecycleOwner){
            // Unlike the neighbouring rows, only the icon is toggled here. The text view keeps its
            // visibility and just receives the string, empty or not.
            headerBinding.ivAnnex.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            headerBinding.tvAnnex.text = it
        }
        //配送单文本
        viewModel.deliveryOrderCode.observe(viewLifecycleOwner){
            // The delivery-order link row is hidden when there is no code. That also keeps the
            // click handler in initEvent unreachable without a delivery order.
            headerBinding.v5.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            headerBinding.tvDeliveryOrderTitle.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            headerBinding.tvDeliveryOrder.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            headerBinding.tvDeliveryOrder.text = it
        }
        //删除状态
        viewModel.deleteState.observe(viewLifecycleOwner){
            // Any emission counts as a completed delete, whatever its value. RESULT_FIRST_USER is set
            // before finishing.
            mActivity.setResult(Activity.RESULT_FIRST_USER)
            mActivity.finish()
        }
        //红冲原因
        viewModel.redReason.observe(viewLifecycleOwner){
            // Hides the whole container rather than the text alone, so the title goes away as
            // well.
            if (it.isNotEmpty()) {
                footerBinding.llRedReason.visibility = View.VISIBLE
                footerBinding.tvRedReason.text = it
            } else {
                footerBinding.llRedReason.visibility = View.GONE
            }
        }

        viewModel.printNum.observe(viewLifecycleOwner){
            footerBinding.tvPrintNum.text  = it
        }

        // Each emitted URL opens the share preview route once, wrapped in ShareImagePreviewEntity.
        viewModel.imageShareUrl.observe(viewLifecycleOwner){
            ARouterManager.startFragment("/common/imageSharePreview",
                ShareImagePreviewEntity(it) //单据的分享图片 分享图片的链接
            )
        }

        viewModel.showPosition.observe(viewLifecycleOwner){//是否显示货位
            // These are plain property assignments on the adapter; they are not followed here by a
            // new submitData call.
            orderInfoAdapter.showPosition = it
        }
        viewModel.showImage.observe(viewLifecycleOwner){//是否显示商品图片
            orderInfoAdapter.showImage = it
        }

        viewModel.saleTotalQtyStr.observe(viewLifecycleOwner){//销售数量合计
            footerBinding.tvSaleQtyTotal.text = it
        }
        viewModel.returnTotalQtyStr.observe(viewLifecycleOwner){//退货数量合计
            footerBinding.tvReturnQtyTotal.text = it
        }
    }
    private fun initEvent(){
        baseBind.backIv.setOnClickListenerWithShadow(ThrottleOnClickListener{
            mActivity.finish()
        })
        //数据刷新监听
        baseBind.refreshLayout.setOnRefreshListener{
            // Pull-to-refresh is the one path that reloads with false.
            viewModel.getOrderDetail(false)
        }

        baseBind.ivMore.setOnClickListenerWithShadow(ThrottleOnClickListener{
            menuDialog.showPopupWindow(it)
        })
        //审核通过
        baseBind.tvVerifyPass.setOnClickListenerWithShadow(ThrottleOnClickListener{
            // The pass and reject buttons call the same method, with 0 for pass and 1 for reject.
            viewModel.verifyPass(0)
        })
        //审核驳回
        baseBind.tvVerifyReject.setOnClickListenerWithShadow(ThrottleOnClickListener{
            viewModel.verifyPass(auditType = 1)
        })
        //反审核
        baseBind.tvAntiAudit.setOnClickListenerWithShadow(ThrottleOnClickListener{
            viewModel.antiAudit()
        })

        // Dispatch is by the visible label string, so each case must match the text in
        // moreMenuList exactly. Any other label does nothing.
        menuDialog.setOnItemClickListener {//弹出菜单点击事件
            when(it){
                "修改" -> {
                    // Editing is gated by checkEditAuth. Copying below has no such check and calls
                    // buildModifyEntity with 1, but both use the same launcher and
                    // CreateSalesOrderFragment.
                    if (viewModel.checkEditAuth()){
                        val entity = viewModel.buildModifyEntity()
                        startFragmentForResult(CreateSalesOrderFragment::class.java, entity, updateOrderOrFiledSettingLauncher)
                    }
                }
                "删除" -> showDeleteOrderDialog {
                    //删除订单
                    viewModel.deleteOrder()
                }
                "复制单据" -> {
                    val entity = viewModel.buildModifyEntity(1)
                    startFragmentForResult(CreateSalesOrderFragment::class.java, entity, updateOrderOrFiledSettingLauncher)
                }
                "图片分享" -> {
                    // Image share and cloud print open the same route with the same order id and
                    // voucher type. They differ only in the last constructor argument (2 here, 0
                    // for cloud print) and in which launcher receives the result. orZero turns a
                    // not-yet-loaded detail into id 0.
                    ARouterManager.startFragmentForResult(mContext,
                            "/common/yunPrintAndTemplateList",
                            GetYunPrinterAndTemplateEntity(viewModel.detail?.billSaleIndex?.id.orZero(), VchType.getYunPrintVCHType(VchType.FXD.id), 2),
                            selectYunPrintTemplateLauncher)

                }
                "云打印" -> {
                        ARouterManager.startFragmentForResult(mContext,
                            "/common/yunPrintAndTemplateList",
                            GetYunPrinterAndTemplateEntity(viewModel.detail?.billSaleIndex?.id.orZero(), VchType.getYunPrintVCHType(VchType.FXD.id), 0),
                            yunPrintLauncher)
                }
                "打印" -> {
                    // Local printing opens the settings screen without a result launcher, so
                    // returning from it does not reload the order.
                    startFragment(PrintSettingFragment::class.java, GetOrderDetailEntity(viewModel.detail?.billSaleIndex?.id.orZero(), VchType.FXD.id))
                }
            }
        }
        headerBinding.lyAddAnnex.setOnClickListenerWithShadow(ThrottleOnClickListener{
            // tryBuildAnnexEntity supplies the upload screen's argument; a true "OrderAnnexResult"
            // on return reloads the detail.
            startFragmentForResult(UploadImgFragment::class.java, viewModel.tryBuildAnnexEntity(), addAnnexResultLauncher)
        })
        headerBinding.tvDeliveryOrder.setOnClickListenerWithShadow(ThrottleOnClickListener{
            // Opens the linked delivery order as a car-sale detail, using deliveryOrderId with the
            // CXD voucher type instead of this order's id.
            val entity = GetOrderDetailEntity(viewModel.deliveryOrderId, VchType.CXD.id)
            startFragment(CarSaleOrderDetailFragment::class.java, entity)
        })
    }

    /**
     * A new AlertDialog is built on each call and centred. positiveAction runs only when the
     * confirm button is pressed; the delete caller uses the default title and text.
     */
    private fun showDeleteOrderDialog(
        title: String = "提示", content: String = "确定要删除这张单据吗？",
        positiveAction: () -> Unit){
        val dialog = AlertDialog(this, title, content, false, positiveText = "确认", positiveAction = { positiveAction() })
        dialog.setPopupGravity(Gravity.CENTER)
        dialog.showPopupWindow()
    }

}

/*
 * Shows one delivery bill's detail as a refreshable list with a header and a footer, and lets the
 * user edit delivery quantities and the discount, then submit, reject, change or roll back the
 * delivery. initModel hands the fragment arguments to DeliveryDetailViewModel, and initData starts
 * the location and detail requests. The ViewModel's LiveData, observed in initObserve, fills the
 * adapter, the header and the footer; the user actions wired in initEvent call back into the
 * ViewModel. Each finishing outcome (create, rollback, change) puts a DeliveryOrderStatusEntity
 * under "DELIVERY_ORDER_DELIVER_STATUS" in a result Intent and closes the activity. initView must
 * run initAdapter before initEvent, because initEvent assigns listeners on the adapter created
 * there.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.delivery.detail

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.toBigDecimalSafety
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.dialog.AlertDialog
import com.tornevio.modulecomponent.widget.dialog.ImagePreviewDialog
import com.tornevio.modulecomponent.widget.keyBoard.NumberKeyBoardView
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.select.MenuDialog
import com.tornevio.modulemodel.ImagePreviewModel
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FooterOrderDeliveryDetailBinding
import com.tornevio.sqeasysaler.businessman.databinding.FragmentDeliveryDetailBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemNotDeliveryDetailHeaderBinding
import com.tornevio.sqeasysaler.businessman.databinding.PopupWindowEditDeliveryCommodityQtyBinding
import com.tornevio.sqeasysaler.businessman.model.entity.DeliveryOrderStatusEntity
import com.tornevio.sqeasysaler.businessman.model.entity.GetUnDeliveryBillsDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.OrderSuccessEntity
import com.tornevio.sqeasysaler.businessman.model.rv.UnDeliveryBillsDetail
import com.tornevio.sqeasysaler.businessman.ui.order.success.OrderSuccessFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.delivery.changedelivery.ChangeOrderDeliveryFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.delivery.detail.dialog.SubmitDeliveryDialog
import java.math.BigDecimal
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class DeliveryDetailFragment : BaseDataBindingFragment<FragmentDeliveryDetailBinding>() {

    /**
     * LazyThreadSafetyMode.NONE skips locking. In the shown code these lazy views are read only
     * from lifecycle and UI callbacks.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }
    internal val viewModel: DeliveryDetailViewModel by viewModels()
    private lateinit var adapter: DeliveryDetailAdapter
    /**
     * Built on first use. initEvent sets its onAction, and the delivery button opens it through
     * showPopup.
     */
    internal val submitDeliveryBillDialog by lazy(LazyThreadSafetyMode.NONE) {
        SubmitDeliveryDialog(this)
    }
    private val keyBoardView by lazy(LazyThreadSafetyMode.NONE) {
        NumberKeyBoardView(mContext)
    }

    private val imagePreviewDialog by lazy(LazyThreadSafetyMode.NONE) {
        ImagePreviewDialog(this)
    }

    /**
     * The header is inflated against the RecyclerView with attachToParent false, so it takes that
     * parent's layout params but joins the list only through addHeaderView in initAdapter.
     */
    private val headerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ItemNotDeliveryDetailHeaderBinding.inflate(LayoutInflater.from(mContext), baseBind.rvOrderInfo, false)
    }

    // 修改配货单完成后回传送货状态并关闭页面
    private val updateOrderDeliveryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only a returned status whose flag is true closes this page. Missing data, a missing
        // extra or a false status leave it open.
        val rcResult = it.data
        val status = rcResult?.getParcelableExtra<DeliveryOrderStatusEntity>("DELIVERY_ORDER_DELIVER_STATUS")
        if (status != null && status.status) {
            val result = Intent()
            result.putExtra(
                "DELIVERY_ORDER_DELIVER_STATUS",
                DeliveryOrderStatusEntity(dstbBillId = status.dstbBillId, status = true)
            )
            // The outcome travels in the DELIVERY_ORDER_DELIVER_STATUS extra, not in the code.
            mActivity.setResult(Activity.RESULT_CANCELED, result)
            mActivity.finish()
        }
    }


    /**
     * Holds the totals, the discount field and the remark input. The remark text is read when the
     * bill is submitted.
     */
    internal val footerBinding by lazy(LazyThreadSafetyMode.NONE) {
        FooterOrderDeliveryDetailBinding.inflate(LayoutInflater.from(mContext), baseBind.rvOrderInfo, false)
    }

    override fun getLayoutID(): Int = R.layout.fragment_delivery_detail

    override fun initModel() {
        // Without the bill-detail argument, nothing can be loaded, so the activity is closed
        // before the ViewModel is touched.
        val args = tryGetArgument<GetUnDeliveryBillsDetailEntity>()
        if (args == null) {
            mActivity.finish()
            return
        }
        viewModel.checkArgs(args, mContext, this@DeliveryDetailFragment)
    }

    override fun initView() {
        initRefreshLayout()
        initAdapter()
        initObserve()
        initEvent()
    }

    override fun initData() {
        // Both requests are started back to back; neither waits for the other.
        viewModel.requestLocation()
        viewModel.getUnDeliveryBillsDetail()
    }

    private fun initRefreshLayout() {
        baseBind.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setEnableOverScrollDrag(true)
        }
    }

    private fun initAdapter() {
        adapter = DeliveryDetailAdapter(this@DeliveryDetailFragment)
        baseBind.rvOrderInfo.layoutManager = LinearLayoutManager(mContext)
        baseBind.rvOrderInfo.adapter = adapter
        baseBind.rvOrderInfo.addHeaderView(headerBinding.root)
        baseBind.rvOrderInfo.addFooterView(footerBinding.root)
        // Only image-preview actions are handled. A null image URL becomes an empty string, and
        // the preview shows a single image.
        adapter.onClickListener = {
            when (it) {
                is DeliveryDetailAdapter.OnAction.PreviewImageAction -> {
                    val url = it.pType.imageUrl
                    imagePreviewDialog.submit(listOf(ImagePreviewModel(url ?: "")))
                    imagePreviewDialog.showPopupWindow()
                }

                else -> {

                }
            }
        }
    }

    private fun initObserve() {
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        // autoRefreshAnimationOnly plays the pull animation without calling the refresh listener,
        // so a load driven by the ViewModel does not trigger a second load.
        viewModel.refreshing.observe(viewLifecycleOwner) {
            if (it) {
                baseBind.refreshLayout.autoRefreshAnimationOnly()
            } else {
                baseBind.refreshLayout.finishRefresh()
            }
        }
        viewModel.deliveryBills.observe(viewLifecycleOwner) {
            adapter.submitData(it)
        }
        viewModel.orderCode.observe(viewLifecycleOwner) {
            headerBinding.tvOrderNumber.text = it
        }
        viewModel.orderWithCustomer.observe(viewLifecycleOwner) {
            headerBinding.tvOrderClient.text = it
        }
        viewModel.orderWithDepot.observe(viewLifecycleOwner) {
            headerBinding.tvOrderDepot.text = it
        }
        // first is the numeric status code and second is its display text. The change button is
        // shown only for code 0. hasAddState also sets this button's visibility, and whichever
        // emits last wins.
        viewModel.orderStatus.observe(viewLifecycleOwner) {
            headerBinding.tvOrderStatus.text = it.second
            baseBind.tvChangeOrderDelivery.visibility =
                if (it.first.toInt() == 0) View.VISIBLE else View.GONE
        }
        viewModel.totalSales.observe(viewLifecycleOwner) {
            footerBinding.tvSaleAmountTotal.setHtmlText(it)
        }
        viewModel.totalReturn.observe(viewLifecycleOwner) {
            footerBinding.tvReturnAmountTotal.setHtmlText(it)
        }
        viewModel.totalAmountLiveStr.observe(viewLifecycleOwner) {
            footerBinding.tvAmountTotal.text = it
        }
        // first is the success flag and second the created bill. On success, OrderSuccessFragment
        // opens with the bill's fields, using 0 or "" for any null value, and status true is
        // reported. On failure, status false is reported. Both paths finish the activity.
        viewModel.createState.observe(viewLifecycleOwner) {
            val bill = it.second
            val result = Intent()
            if (it.first) {
                val args = OrderSuccessEntity(
                    billID = bill?.billID.orZero(),
                    billCode = bill?.billCode ?: "",
                    eTypeID = bill?.eTypeID.orZero(),
                    totalMoney = bill?.totalMoney.orZero(),
                    yhTotalMoney = bill?.yhTotalMoney.orZero(),
                    skTotalMoney = bill?.skTotalMoney.orZero(),
                    fkTotalMoney = bill?.fkTotalMoney.orZero(),
                    eTypeName = bill?.eTypeName ?: "",
                    billType = bill?.billType.orZero(),
                    cloudPrintType = bill?.billType.orZero(),
                    billTypeName = bill?.billTypeName ?: "",
                    showAgainCreate = false,
                    isDelivery = true,
                    printAuth = bill?.checkPrintAuth() ?: false,
                    isVisitDelivery = viewModel.args.isVisitDelivery,
                    customerId = viewModel.args.customerId,
                )
                startFragment(OrderSuccessFragment::class.java, args)
                result.putExtra(
                    "DELIVERY_ORDER_DELIVER_STATUS",
                    DeliveryOrderStatusEntity(dstbBillId = viewModel.args.dstbBillId, status = true)
                )
            } else {
                result.putExtra(
                    "DELIVERY_ORDER_DELIVER_STATUS",
                    DeliveryOrderStatusEntity(dstbBillId = viewModel.args.dstbBillId, status = false)
                )
            }
            mActivity.setResult(Activity.RESULT_CANCELED, result)
            mActivity.finish()
        }
        viewModel.hasAddState.observe(viewLifecycleOwner) {
            baseBind.tvDeliveryOrCollection.visibility = if (it) View.VISIBLE else View.GONE
            baseBind.tvChangeOrderDelivery.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.beforeDiscountAmountTotal.observe(viewLifecycleOwner) {
            footerBinding.tvBeforeAmount.text = it
        }

        // The after-discount line appears only when the money differs from totalAmount. For
        // example, with a total of 100 and money of 90 it is shown; with money equal to the total
        // it is hidden.
        viewModel.afterDiscountMoneyLiveData.observe(viewLifecycleOwner) { money ->
            footerBinding.tvAfterDiscountMoney.visibility =
                if (money != viewModel.totalAmount) View.VISIBLE else View.GONE
            footerBinding.tvAfterDiscountMoney.text = "优惠后金额：${StringUtils.getString(R.string.person_coin_symbol)} ${money.toStringSafety(viewModel.ditAmount)}"
        }
        // An empty menu hides the more icon, but the list is still handed to the menu.
        viewModel.moreMenuList.observe(viewLifecycleOwner) {
            baseBind.ivMore.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            menuDialog.submitList(it)
        }
        // A completed rollback reports status true for this dstbBillId and closes the page.
        viewModel.rollBackState.observe(viewLifecycleOwner) {
            val result = Intent()
            result.putExtra(
                "DELIVERY_ORDER_DELIVER_STATUS",
                DeliveryOrderStatusEntity(dstbBillId = viewModel.args.dstbBillId, status = true)
            )
            mActivity.setResult(Activity.RESULT_CANCELED, result)
            mActivity.finish()
        }
        viewModel.saleTotalQtyStr.observe(viewLifecycleOwner) {
            footerBinding.tvSaleQtyTotal.setHtmlText(it)
        }
        viewModel.returnTotalQtyStr.observe(viewLifecycleOwner) {
            footerBinding.tvReturnQtyTotal.text = it
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        baseBind.refreshLayout.setOnRefreshListener {
            // Passes false, whereas initData calls getUnDeliveryBillsDetail with its default
            // argument.
            viewModel.getUnDeliveryBillsDetail(false)
        }
        baseBind.tvCustomerDishonor.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Rejection runs only after the user confirms the warning that the bill will be
            // voided.
            showTipsDialog(content = "拒收后单据为作废，确认继续？") {
                viewModel.doRejectionDelivery()
            }
        })
        baseBind.tvChangeOrderDelivery.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The outcome of the change screen comes back through updateOrderDeliveryLauncher.
            val startParams = viewModel.buildChangeOrderDeliveryEntity()
            startFragmentForResult(ChangeOrderDeliveryFragment::class.java, startParams, updateOrderDeliveryLauncher)
        })
        baseBind.tvDeliveryOrCollection.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The all-zero check runs first. Next, matching delivered and allocated quantities
            // open the submit popup directly, while a mismatch needs one extra confirmation before
            // the same popup opens with the same arguments. The amount passed in is the current
            // after-discount value, or 0 if it is still null.
            if (viewModel.checkTotalIsZero()) {
                viewModel.tips.value = "送货数量不能全为0"
                return@ThrottleOnClickListener
            }
            if (viewModel.checkSelfQtyWithUQty()) {
                submitDeliveryBillDialog.showPopup(
                    billId = viewModel.billDetail?.billId.orZero(),
                    list = viewModel.accountList,
                    annex = viewModel.annexList,
                    payType = viewModel.billDetail?.payType.orZero(),
                    pTyeAmountTotal = viewModel.afterDiscountMoneyLiveData.value.orZero(),
                    balanceTotal = viewModel.billDetail?.yrTotal.orZero()
                )
            } else {
                showTipsDialog(content = "送货数量和配货数量不一致，确认客户不拒收？") {
                    submitDeliveryBillDialog.showPopup(
                        billId = viewModel.billDetail?.billId.orZero(),
                        list = viewModel.accountList,
                        annex = viewModel.annexList,
                        payType = viewModel.billDetail?.payType.orZero(),
                        pTyeAmountTotal = viewModel.afterDiscountMoneyLiveData.value.orZero(),
                        balanceTotal = viewModel.billDetail?.yrTotal.orZero()
                    )
                }
            }
        })
        // Any quantity change in the adapter makes the ViewModel recompute its totals, which flow
        // back through the observers above.
        adapter.onDataChangedListener = viewModel::calculate
        // The annex list is stored in every case. When isAppend is true, the accounts are stored
        // and the bill is submitted with the trimmed remark. Otherwise, only the money of each
        // account in the returned list is reset to zero, and that list is not stored on the
        // ViewModel.
        submitDeliveryBillDialog.onAction = { isAppend, data ->
            viewModel.annexList = data.annexList
            if (isAppend) {
                viewModel.accountList = data.accountList
                viewModel.submitDeliveryBill(footerBinding.etRemark.text.toString().trim())
            } else {
                data.accountList.forEach {
                    it.money = BigDecimal.ZERO
                }
            }
        }
        footerBinding.tvDiscountMoney.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Only a negative total blocks discount entry; a total of exactly 0 still opens the
            // keyboard. The keyboard limits input to 0 through the total, so with a total of 50,
            // values from 0 to 50 are accepted.
            if (viewModel.totalAmount.orZero() < BigDecimal.ZERO) {
                viewModel.tips.value = "单据总金额必须大于0时才能录入优惠金额"
                return@ThrottleOnClickListener
            }
            keyBoardView.showKeyBoardView(
                filedId = 2,
                title = "优惠金额",
                digits = viewModel.ditAmount,
                value = footerBinding.tvDiscountMoney.text.toString().toBigDecimalSafety(),
                negativeTips = "优惠金额不允许输入负数",
                maxValue = viewModel.totalAmount.orZero(),
                minValue = BigDecimal.ZERO,
                allowInputNegative = false,

                maxValueTips = "优惠金额不能大于订单金额",
                minValueTips = "不允许录入比0小的值"
            ) { result, _ ->
                viewModel.setDiscountMoney(result)
                // The accepted value goes to the ViewModel first. It is then shown with ditAmount
                // decimal places.
                footerBinding.tvDiscountMoney.text = result.toStringSafety(viewModel.ditAmount)
            }
        })
        baseBind.ivMore.setOnClickListenerWithShadow(ThrottleOnClickListener {
            menuDialog.showPopupWindow(it)
        })
        // Only the "打回" entry is handled. It asks for confirmation before calling rollBack.
        menuDialog.setOnItemClickListener {
            when (it) {
                "打回" -> {
                    showTipsDialog(content = "该单据将回到上一步状态，确定回退吗？") {
                        viewModel.rollBack()
                    }
                }
            }
        }
    }

    /**
     * 编辑送货数量弹窗
     */
    class EditDeliveryCommodityQtyDialog(fragment: Fragment) : BasePopupWindow(fragment) {
        /**
         * The row being edited. It is changed in place, so on confirm the adapter's item already
         * holds the new quantity and totals.
         */
        internal var data: UnDeliveryBillsDetail? = null
        var onSureListener: () -> Unit = {}
        /**
         * The decimal places used both for displaying the quantity and for keyboard input.
         */
        internal val ditQty = DecimalConfigManager.DIT_QTY

        private val keyBoardView by lazy(LazyThreadSafetyMode.NONE) {
            NumberKeyBoardView(fragment.requireContext())
        }

        /**
         * Inflated at construction so that init can pass its root to setContentView.
         */
        internal val bind = PopupWindowEditDeliveryCommodityQtyBinding.inflate(LayoutInflater.from(context))

        init {
            setContentView(bind.root)
            popupGravity = Gravity.CENTER
        }

        override fun onViewCreated(contentView: View) {
            super.onViewCreated(contentView)
            initView()
        }

        override fun onCreateDismissAnimation(): Animation {
            return AnimationHelper.asAnimation()
                .withScale(ScaleConfig.CENTER.duration(100))
                .toDismiss()
        }

        override fun onCreateShowAnimation(): Animation {
            return AnimationHelper.asAnimation()
                .withScale(ScaleConfig.CENTER.duration(100))
                .toShow()
        }

        /**
         * Stores the listener and the item, then shows the product name and the current delivered
         * quantity before opening the popup.
         */
        fun showDialog(item: UnDeliveryBillsDetail?, onSuerListener: () -> Unit) {
            onSureListener = onSuerListener
            this.data = item
            bind.tvCommodityName.text = item?.pTypeName ?: ""
            bind.etQty.setText(item?.selfQty.toStringSafety(ditQty))
            showPopupWindow()
        }

        private fun initView() {
            bind.llSubQty.setOnClickListenerWithShadow(ThrottleOnClickListener { updateQty(BigDecimal(-1)) })
            bind.llAddQty.setOnClickListenerWithShadow(ThrottleOnClickListener { updateQty(BigDecimal.ONE) })
            // On confirm, both line amounts are recalculated from the edited quantity. For
            // example, selfQty 3 with uPrice 2.50 gives selfUTotal 7.50. The listener then runs
            // before the popup is dismissed.
            bind.tvSure.setOnClickListenerWithShadow {
                data?.apply {
                    selfUTotal = selfQty.orZero() * uPrice.orZero()
                    selfTotalAmountAfterDiscount = selfQty.orZero() * uDiscountPrice.orZero()
                }
                onSureListener()
                dismiss()
            }
            bind.tvCancel.setOnClickListenerWithShadow { dismiss() }
            // Keyboard input is capped at the allocated quantity uQty and cannot be negative. A
            // confirmed value is written to the item and to the field.
            bind.etQty.setOnClickListenerWithShadow {
                keyBoardView.showKeyBoardView(
                    filedId = data?.kTypeID.orZero(),
                    title = "送货数量",
                    digits = ditQty,
                    value = data?.selfQty.orZero(),
                    negativeTips = "送货数量不能为负数",
                    maxValue = data?.uQty.orZero(),
                    allowInputNegative = false,

                    maxValueTips = "不能大于配货数量"
                ) { result, _ ->
                    data?.selfQty = result
                    bind.etQty.setText(result.toStringSafety(ditQty))
                }
            }
        }

        /**
         * Steps the quantity by ±1, starting from the field's text rather than from data. A
         * decrement below 1 clamps to 0, so 0.5 − 1 gives 0. A sum above uQty clamps to uQty, so
         * with uQty 5 and input 5, +1 stays at 5. The result is stored in selfQty before it is
         * formatted into the field.
         */
        private fun updateQty(qty: BigDecimal) {
            val input = bind.etQty.text.toString().toBigDecimalSafety()
            bind.etQty.setText((if (input < BigDecimal.ONE && qty < BigDecimal.ZERO) {
                BigDecimal.ZERO
            } else if (input + qty > data?.uQty.orZero()) {
                data?.uQty.orZero()
            } else {
                input + qty
            }).apply {
                data?.selfQty = this
            }.toStringSafety(ditQty))
        }
    }

    /**
     * Shows a centered two-button alert. positiveAction runs only when the user confirms.
     */
    private fun showTipsDialog(title: String = "提示", content: String, positiveAction: (() -> Unit)) {
        AlertDialog(
            fragment = this@DeliveryDetailFragment,
            title = title,
            content = content,
            onlyOneBtn = false,
            positiveText = "确认",
            positiveAction = positiveAction
        ).setPopupGravity(Gravity.CENTER).showPopupWindow()
    }

    /**
     * Declared after its first use but lazy, so the menu is built the first time initObserve or
     * initEvent reaches it.
     */
    private val menuDialog by lazy(LazyThreadSafetyMode.NONE) {
        MenuDialog(mContext)
    }

}

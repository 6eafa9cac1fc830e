/*
 * Shows one redemption agreement: a header block, a goods list with fulfilled and unfulfilled
 * quantities, and amount rows, all fed from RedemptionAgreementDetailViewModel through LiveData.
 * Arguments go to the view model in initModel and data is requested in initData, while initView
 * builds the list before observing so that incoming models find a set-up adapter. Header fields
 * are observed on their own, only after the header row's binding exists. The bottom bar calls
 * terminateAgreement, opens the edit screen for drafts and reloads on RESULT_OK, or opens an
 * order-creation screen chosen by fulfillType and a bottom select dialog.
 */
package com.tornevio.sqeasysaler.businessman.ui.redemption.detail

import android.app.Activity
import android.view.Gravity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setDifferModels
import com.drake.brv.utils.setup
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.smartLoading
import com.tornevio.modulebase.ext.smartRefresh
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.dialog.CommonFullScreenSelectDialog
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.entity.GetRedemptionDetailEntity
import com.tornevio.modulemodel.rv.ContractFulfillDetailHeader
import com.tornevio.modulemodel.rv.ContractFulfillDetailItem
import com.tornevio.modulemodel.rv.GetContractFulfillAmount
import com.tornevio.modulemodel.rv.GetContractFulfillDetailData
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanFragmentRedemptionAgreementDetailBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanFragmentRedemptionAgreementDetailHeaderBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemRedemptionAgreementAmountBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemRedemptionAgreementDetailPtypeBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemRedemptionDetailPtypeHeaderBinding
import com.tornevio.sqeasysaler.businessman.ui.createorder.carsale.CreateCarSaleOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.createorder.finance.expense.CreateExpenseOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.createorder.sale.CreateSalesOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.createorder.saleoutofwarehouse.CreateSaleOutOfWarehouseOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.redemption.add.AddRedemptionAgreementFragment
import com.noober.background.drawable.DrawableCreator

class RedemptionAgreementDetailFragment :
    BaseDataBindingFragment<ModuleBusinessmanFragmentRedemptionAgreementDetailBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so its LiveData values outlive a configuration
     * change and are re-delivered to the new observers.
     */
    private val viewModel: RedemptionAgreementDetailViewModel by viewModels()
    /**
     * Built on the first globalLoading emission; NONE skips locking, which holds because LiveData
     * observers run on the main thread.
     */
    private val loadingDialog by lazy(mode = LazyThreadSafetyMode.NONE) { LoadingDialog(this) }

    override fun getLayoutID() = R.layout.module_businessman_fragment_redemption_agreement_detail

    override fun initModel() {
        // 初始化参数
        val args = tryGetArgument<GetRedemptionDetailEntity?>()
        // With no argument, checkArgs is skipped and the view model keeps its own defaults.
        args?.let {
            viewModel.checkArgs(it)
        }
    }

    /**
     * The same getData call is reused by pull-to-refresh and by the edit-screen result, so it must
     * tolerate being called repeatedly.
     */
    override fun initData() {
        //请求数据
        viewModel.getData()
    }

    /**
     * initRv must run before observer, because the observers write into rv that initRv sets up.
     */
    override fun initView() {
        initRv()
        observer()
        initEvent()
        initRefresh()
    }

    /**
     * Set only when the recycler first creates the header row. The header observers write to it,
     * so they are registered right after it is set (see headerObserver).
     */
    private lateinit var headerBinding: ModuleBusinessmanFragmentRedemptionAgreementDetailHeaderBinding

    private fun initRv() {
        with(baseBind) {
            // Without an item animator, rows changed by setDifferModels are redrawn in place
            // instead of cross-fading.
            rv.itemAnimator = null
            rv.linear().setup {
                addType<ContractFulfillDetailHeader>(R.layout.module_businessman_fragment_redemption_agreement_detail_header)
                // One model class maps to two layouts: itemType 0 gives the section title row, any
                // other value gives the amount row. Both section titles share one layout, so
                // onBind tells them apart by model class.
                addType<GetContractFulfillAmount> {
                    if (itemType == 0) R.layout.module_businessman_item_redemption_detail_ptype_header else R.layout.module_businessman_item_redemption_agreement_amount
                }
                // Same split for goods: itemType 0 is the title row of the goods section, anything
                // else is one goods line.
                addType<GetContractFulfillDetailData> {
                    if (itemType == 0) R.layout.module_businessman_item_redemption_detail_ptype_header else R.layout.module_businessman_item_redemption_agreement_detail_ptype
                }
                // Fetches each row's binding when its view holder is made; the header case also
                // stores the binding and starts the header observers.
                onCreate {
                    when (it) {
                        R.layout.module_businessman_item_redemption_detail_ptype_header -> {
                            getBinding<ModuleBusinessmanItemRedemptionDetailPtypeHeaderBinding>()
                        }
                        R.layout.module_businessman_fragment_redemption_agreement_detail_header -> {
                            headerBinding =
                                getBinding<ModuleBusinessmanFragmentRedemptionAgreementDetailHeaderBinding>()
                            headerObserver()
                        }
                        R.layout.module_businessman_item_redemption_agreement_detail_ptype -> {
                            getBinding<ModuleBusinessmanItemRedemptionAgreementDetailPtypeBinding>()
                        }
                        R.layout.module_businessman_item_redemption_agreement_amount -> {
                            getBinding<ModuleBusinessmanItemRedemptionAgreementAmountBinding>()
                        }
                    }
                }
                onBind {
                    // The ContractFulfillDetailHeader row has no branch below; its views are
                    // filled only by headerObserver.
                    val model = getModel<ContractFulfillDetailItem>()
                    when (model) {
                        is GetContractFulfillDetailData -> {
                            when (itemViewType) {
                                R.layout.module_businessman_item_redemption_detail_ptype_header -> {
                                    val binding =
                                        getBinding<ModuleBusinessmanItemRedemptionDetailPtypeHeaderBinding>()
                                    // The title row is itself one of the models, so one is
                                    // subtracted from modelCount; for example a modelCount of 4
                                    // shows (3).
                                    binding.tvHeader.text = "商品列表  (${modelCount - 1})"
                                }
                                R.layout.module_businessman_item_redemption_agreement_detail_ptype -> {
                                    val binding =
                                        getBinding<ModuleBusinessmanItemRedemptionAgreementDetailPtypeBinding>()
                                    // Standard and type are appended with " + " only when
                                    // non-empty; name "A", standard "500ml" and a null type give
                                    // "A + 500ml", and a null name gives an empty prefix.
                                    binding.tvName.text = "${model.pTypeName ?: ""}${if (model.standard.isNullOrEmpty()) "" else " + ${model.standard}"}${if (model.type.isNullOrEmpty()) "" else " + ${model.type}"}"
                                    // uQty is printed as it is, with no decimal formatting, unlike
                                    // the fulfilled and unfulfilled quantities below; a null
                                    // unitName adds nothing.
                                    binding.tvQty.text = "x${model.uQty}${model.unitName ?: ""}"
                                    // Quantities are formatted with the DIT_AMOUNT precision from
                                    // DecimalConfigManager, the same setting used for the money
                                    // rows.
                                    binding.tvFulfillQty.text =
                                        "已兑付：${model.fulfillUQty.toStringSafety(DecimalConfigManager.DIT_AMOUNT)}${model.unitName ?: ""}"
                                    binding.tvNotFulfillQty.text =
                                        "未兑付：${model.notFulfillUQty.toStringSafety(DecimalConfigManager.DIT_AMOUNT)}${model.unitName ?: ""}"
                                }
                            }
                        }
                        is GetContractFulfillAmount -> {
                            when (itemViewType) {
                                R.layout.module_businessman_item_redemption_detail_ptype_header -> {
                                    val binding =
                                        getBinding<ModuleBusinessmanItemRedemptionDetailPtypeHeaderBinding>()
                                    // Rendered as HTML so the total can be shown in red;
                                    // totalMoney is inserted without the DIT_AMOUNT formatting
                                    // used for the other amounts.
                                    binding.tvHeader.setHtmlText("协议金额:&nbsp;&nbsp;<font color ='#ff0000'>${StringUtils.getString(R.string.person_coin_symbol)}${model.totalMoney}</font>")
                                }
                                R.layout.module_businessman_item_redemption_agreement_amount -> {
                                    val binding =
                                        getBinding<ModuleBusinessmanItemRedemptionAgreementAmountBinding>()
                                    // Each amount cell is a grey label, a line break, then the
                                    // currency symbol and the amount.
                                    binding.tvFulfillMoney.setHtmlText("<font color = '#999999'>已兑付</font><br>${StringUtils.getString(R.string.person_coin_symbol)}${model.fulfillMoney.toStringSafety(DecimalConfigManager.DIT_AMOUNT)}")
                                    binding.tvNotFulfillMoney.setHtmlText("<font color = '#999999'>未兑付</font><br>${StringUtils.getString(R.string.person_coin_symbol)}${model.notFulfillMoney.toStringSafety(DecimalConfigManager.DIT_AMOUNT)}")
                                }
                            }
                        }
                    }
                }
            }
            // Added as a BRV header rather than a model, so setDifferModels on each data emission
            // replaces the list rows but leaves this row, and its stored binding, in place.
            rv.bindingAdapter.addHeader(ContractFulfillDetailHeader())
        }
    }


    private fun observer() {
        with(viewModel) {
            //提示信息
            tips.observe(viewLifecycleOwner) {
                // Every tip emitted by the view model is shown as a toast.
                ToastUtils.show(it)
            }
            //是否显示全局进度条
            globalLoading.observe(viewLifecycleOwner) {
                loadingDialog.showDialog(it)
            }

            //刷新
            refreshing.observe(viewLifecycleOwner) {
                baseBind.refreshLayout.smartRefresh(it)
            }

            loading.observe(viewLifecycleOwner) {
                baseBind.refreshLayout.smartLoading(it)
            }
            data.observe(viewLifecycleOwner) {
                // Diffs the new list against the current rows, so only changed goods and amount
                // rows are rebound.
                baseBind.rv.setDifferModels(it)
            }
            operateAgree.observe(viewLifecycleOwner) {
                // first labels the left button (tvCancelAgree) and second the right one
                // (tvOperateType); both labels come from the view model.
                baseBind.tvCancelAgree.text = it.first
                baseBind.tvOperateType.text = it.second
            }
            showBottom.observe(viewLifecycleOwner) {
                baseBind.llBottom.isVisible = it
            }
            // Any emission, whatever its value, ends the screen with RESULT_OK so the caller can
            // react to the termination.
            terminateStatus.observe(viewLifecycleOwner) {
                mActivity.setResult(Activity.RESULT_OK)
                mActivity.finish()
            }
        }
    }

    /**
     * Registered from onCreate of the header row, once headerBinding exists, so a reply that comes
     * before the list's first layout is shown when the header is made.
     */
    private fun headerObserver() {
        with(viewModel) {
            agreementNumber.observe(viewLifecycleOwner){
                headerBinding.tvAgreementCode.setHtmlText(it)
            }
            agreementName.observe(viewLifecycleOwner) {
                headerBinding.tvAgreementName.setHtmlText(it)
            }
            customerName.observe(viewLifecycleOwner) {
                headerBinding.tvCustomerName.setHtmlText(it)
            }
            expenseType.observe(viewLifecycleOwner) {
                headerBinding.tvExpenseName.setHtmlText(it)
            }
            redemptionType.observe(viewLifecycleOwner) {
                headerBinding.tvRedemptionName.setHtmlText(it)
            }
            expenseContract.observe(viewLifecycleOwner) {
                headerBinding.tvExpenseContract.setHtmlText(it)
            }
            accountingPeriod.observe(viewLifecycleOwner) {
                headerBinding.tvAccountingPeriod.setHtmlText(it)
            }
            createTime.observe(viewLifecycleOwner) {
                headerBinding.tvCreateDate.setHtmlText(it)
            }
            supplier.observe(viewLifecycleOwner) {
                headerBinding.tvSupplier.setHtmlText(it)
            }
            redemptionStatusIcon.observe(viewLifecycleOwner) {
                // The icon is a drawable resource id chosen by the view model.
                headerBinding.ivImage.setImageResource(it)
            }
            headerGradientColors.observe(viewLifecycleOwner) {
                // Rebuilt on each emission as a gradient from first to second; angle 0 runs it
                // horizontally.
                headerBinding.llRedemptionHeader.background = DrawableCreator.Builder()
                    .setGradientColor(it.first, it.second)// 设置渐变色
                    .setGradientAngle(0) // 渐变角度
                    .build()
            }
        }
    }

    private fun initEvent() {
        // Reading selectDialog here creates the lazy dialog during initView. Ids CXD and FXD pick
        // the car-sale and sales order screens, any other id opens the sale-out-of-warehouse
        // screen, and all three get the same buildCreateOrderEntity result.
        selectDialog.onClickListener = {
            if (it.id == VchType.CXD.id) {
                startFragment(CreateCarSaleOrderFragment::class.java, viewModel.buildCreateOrderEntity())
            } else if (it.id == VchType.FXD.id) {
                startFragment(CreateSalesOrderFragment::class.java, viewModel.buildCreateOrderEntity())
            } else {
                //销售出库单
                startFragment(CreateSaleOutOfWarehouseOrderFragment::class.java, viewModel.buildCreateOrderEntity())
            }
        }

        // Every button on this screen is wrapped in ThrottleOnClickListener so rapid repeat taps
        // do not fire the action twice.
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })

        baseBind.tvCancelAgree.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // On completion the view model emits terminateStatus, which closes the screen through
            // the observer.
            viewModel.terminateAgreement()
        })

        baseBind.tvOperateType.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Drafts open the edit screen with a launcher so a saved change triggers a reload;
            // other states open an order-creation flow.
            if (viewModel.isDraft) {
                startFragmentForResult(
                    AddRedemptionAgreementFragment::class.java,
                    viewModel.buildModifyRedemptionEntity(),
                    agreementDetailLauncher
                )
            } else {
                // fulfillType 1 lets the user pick one of three sales document types; any other
                // value goes straight to an expense order.
                if (viewModel.fulfillType == 1) {//销售
                    selectDialog.showPopupWindow()
                } else {
                    startFragment(CreateExpenseOrderFragment::class.java, viewModel.buildCreateExpenseOrderEntity())
                }
            }
        })
    }

    private fun initRefresh() {
        baseBind.run {
            // The data is a single page, so only pull-to-refresh is enabled.
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setEnableOverScrollBounce(true)
            refreshLayout.setEnableOverScrollDrag(true)
            refreshLayout.setOnRefreshListener { viewModel.getData() }
        }
    }

    /**
     * Registered as a property initializer, which satisfies the rule that
     * registerForActivityResult is called before the fragment is created. Only RESULT_OK reloads;
     * a cancelled edit keeps the current data.
     */
    private val agreementDetailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.getData()
        }
    }

    /**
     * Lists the three sales document types, none preselected, in a fixed order; the click handler
     * in initEvent matches them by id.
     */
    private val selectDialog by lazy(mode = LazyThreadSafetyMode.NONE) {
        CommonFullScreenSelectDialog(this).apply {
            setPopupGravity(Gravity.BOTTOM)
            submitList(
                listOf(
                    CommonFullScreenSelectDialog.Model(VchType.CXD.typeName, false, id = VchType.CXD.id),
                    CommonFullScreenSelectDialog.Model(VchType.FXD.typeName, false, id = VchType.FXD.id),
                    CommonFullScreenSelectDialog.Model(VchType.XSCKD.typeName, false, id = VchType.XSCKD.id)
                )

            )
        }
    }


}

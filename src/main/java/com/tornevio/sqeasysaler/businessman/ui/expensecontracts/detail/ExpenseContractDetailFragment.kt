/*
 * Shows one expense contract in detail and lets the user modify, terminate or cancel it. The
 * fragment reads a GetExpenseContractsDetailEntity argument, passes it to
 * ExpenseContractDetailViewModel and asks it for the detail. It then only observes the view
 * model's LiveData: header fields are written straight into a header binding that is inflated
 * once, the body list is handed to a BRV adapter, and the action buttons are shown or hidden as
 * the view model says. Both the edit screen's result and a successful terminate or cancel lead
 * back to the view model. Each file-level provider class returns one fixed layout id, whatever
 * model or position it is given.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.detail

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.smartRefresh
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.SelfAnimationUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.dialog.AlertDialog
import com.tornevio.modulecomponent.widget.dialog.ImagePreviewDialog
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulemodel.entity.GetExpenseContractsDetailEntity
import com.tornevio.modulemodel.expensecontract.ExpenseContractBodyDisplayAwardProductModel
import com.tornevio.modulemodel.expensecontract.ExpenseContractBodyDisplayRequirementModel
import com.tornevio.modulemodel.expensecontract.ExpenseContractDetailTermHeaderModel
import com.tornevio.modulemodel.expensecontract.ExpenseContractRebateTable
import com.tornevio.modulemodel.expensecontract.ExpenseContractTermBodyModel
import com.tornevio.modulemodel.rv.ExpenseContractCalculateRecord
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanExpenseContractCalculateRecordBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanFragmentExpenseContractDetailBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractBodyDisplayAwardProductViewBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractBodyDisplayRequirementViewBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractBodyKyeValueViewBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractDetailHeaderViewBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractDetailTermHeaderViewBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractRebatesRuleCommonTableBodyBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractRebatesRuleCommonTableHeaderBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductTableBodyBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductTableHeaderBinding
import com.tornevio.sqeasysaler.businessman.ui.expensecontracts.ExpenseContractAdapter
import com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add.ExpenseContractsAddFragment
import com.noober.background.drawable.DrawableCreator

class ExpenseContractDetailFragment :
    BaseDataBindingFragment<ModuleBusinessmanFragmentExpenseContractDetailBinding>() {

    /**
     * Scoped to this fragment, so the loaded entity and LiveData values survive configuration
     * changes and are shared by every callback below.
     */
    private val viewModel by viewModels<ExpenseContractDetailViewModel>()

    /**
     * Internal rather than private, so code outside this class in the same module can reach the
     * dialog. It is created on first use, on the main thread only, hence the unsynchronized lazy
     * mode.
     */
    internal val imagePreviewDialog by lazy(LazyThreadSafetyMode.NONE) { ImagePreviewDialog(this) }

    /**
     * Shown and hidden only through the globalLoading observer.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }

    /**
     * Inflated with the RecyclerView as parent but not attached, so its layout params match the
     * list. The same instance is returned for the header view type in initRecyclerView, so the
     * observers that write into it update the visible header without rebinding the adapter.
     */
    private val headerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ModuleBusinessmanItemExpenseContractDetailHeaderViewBinding.inflate(
            LayoutInflater.from(mContext),
            baseBind.rvExpenseContracts,
            false
        )
    }

    /**
     * Lazy because baseBind is only usable after the view exists. initRecyclerView configures the
     * adapter first and initObserve only fills it later.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { ExpenseContractAdapter() }

    /**
     * Registered while the fragment is being constructed, because activity-result launchers must
     * be registered before the fragment is created. The modify button uses it.
     */
    private val launcherEditExpenseContract =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // RESULT_FIRST_USER is the code this screen itself sets after terminate or cancel.
            // Other results, such as the user backing out of the edit screen, cause no reload.
            if (it.resultCode == Activity.RESULT_FIRST_USER) {
                // Passes true, unlike pull-to-refresh, which passes false. The view model decides
                // what the flag changes.
                viewModel.getExpenseContractDetail(true)
            }
        }

    override fun getLayoutID(): Int {
        return R.layout.module_businessman_fragment_expense_contract_detail
    }

    override fun initModel() {
        // Returns null when the argument is absent or of another type.
        val entity = tryGetArgument<GetExpenseContractsDetailEntity>()
        if (entity == null) {
            // Without an entity there is no contract id to load, so the host activity is closed
            // instead of showing an empty page.
            mActivity.finish()
        } else {
            // The entity has to be handed over first, because initData's getExpenseContractDetail
            // and the modify button both read state that the view model keeps from it.
            viewModel.checkArgs(entity)
        }
    }

    override fun initView() {
        // The configuration steps run before the observers are attached, so the first emitted
        // values land on a ready list and refresh layout.
        initRefreshLayout()
        initRecyclerView()
        initEvent()
        initObserve()
    }

    override fun initData() {
        // Called with the default argument. Its progress then arrives through globalLoading or
        // refreshing, and its data through the other LiveData fields.
        viewModel.getExpenseContractDetail()
    }

    private fun initRefreshLayout() {
        // Refresh on and load-more off: the whole detail comes back in one request, so there is
        // nothing to page.
        baseBind.refreshLayout.setEnableRefresh(true)
        baseBind.refreshLayout.setEnableLoadMore(false)
        baseBind.refreshLayout.setEnableOverScrollDrag(true)
    }

    private fun initRecyclerView() {
        // Turns off RecyclerView's default change animations, so replacing the models does not
        // cross-fade rows, including the ivExpend rotation handled by hand below.
        baseBind.rvExpenseContracts.itemAnimator = null
        baseBind.rvExpenseContracts.linear().adapter = adapter.apply {
            // BRV calls this before inflating a row. Returning the prebuilt header root for the
            // header type makes the list show headerBinding itself. Returning null for every other
            // type lets BRV inflate the layout as usual.
            onCreateViewHolderHandler = { _, itemType ->
                when (itemType) {
                    R.layout.module_businessman_item_expense_contract_detail_header_view -> {
                        headerBinding.root
                    }
                    else -> {
                        null
                    }
                }
            }
            // Unit is the header's model type, matched by addHeader(Unit) at the end of this
            // block.
            addType<Unit>(R.layout.module_businessman_item_expense_contract_detail_header_view)
            addType<ExpenseContractDetailTermHeaderModel>(R.layout.module_businessman_item_expense_contract_detail_term_header_view)
            addType<ExpenseContractTermBodyModel>(R.layout.module_businessman_item_expense_contract_body_kye_value_view)
            addType<ExpenseContractBodyDisplayAwardProductModel>(R.layout.module_businessman_item_expense_contract_body_display_award_product_view)
            addType<ExpenseContractBodyDisplayRequirementModel>(R.layout.module_businessman_item_expense_contract_body_display_requirement_view)
            addType<ExpenseContractCalculateRecord>(R.layout.module_businessman_expense_contract_calculate_record)
            // The rebate-table branches in onBind all read ExpenseContractRebateTable. Its layout
            // comes per item from ExpenseContractDetailItemLayoutResolver instead of a fixed id,
            // so one model class can end up as any of those table layouts.
            addType<ExpenseContractRebateTable>(ExpenseContractDetailItemLayoutResolver)
            onCreate(ExpenseContractItemOnCreate)
            onBind {
                // itemViewType is the layout id, so each branch below binds exactly one layout
                // registered above or returned by the resolver. The header type has no branch,
                // because its content comes from the observers.
                when (itemViewType) {
                    R.layout.module_businessman_item_expense_contract_detail_term_header_view -> {
                        val headerBind =
                            getBinding<ModuleBusinessmanItemExpenseContractDetailTermHeaderViewBinding>()
                        val headerModel = getModel<ExpenseContractDetailTermHeaderModel>()
                        headerBind.tvTermTypeName.text = headerModel.name
                        // A term with no calculations shows no count row and, through the click
                        // guard below, cannot expand.
                        headerBind.llCalculate.visibility =
                            if (headerModel.calculateCount == 0) GONE else VISIBLE
                        // For example, calculateCount 3 gives "已核算3次".
                        headerBind.tvCalculateCount.text =
                            "已核算${headerModel.calculateCount}次"
                        headerBind.tvLastCalculateDate.text =
                            "上次核算: ${headerModel.lastCalculateDate}"
                        // The listener is set again on each bind, so it always closes over the
                        // current headerModel and not one from a recycled row.
                        headerBind.root.setOnClickListener {
                            if (headerModel.calculateCount == 0) return@setOnClickListener
                            // Rotates the arrow toward the state the item is about to enter, that
                            // is the opposite of itemExpand before expandOrCollapse flips it.
                            SelfAnimationUtils.rotationAnimation(
                                headerBind.ivExpend,
                                !headerModel.itemExpand
                            )
                            // BRV's expand toggle for this position inserts or removes the term's
                            // child rows.
                            expandOrCollapse()
                        }
                        when {
                            headerModel.itemExpand && (headerBind.ivExpend.animation == null
                                    || headerBind.ivExpend.animation.hasEnded()) -> {
                                headerBind.ivExpend.setImageResource(R.mipmap.icon_all_down)
                                headerBind.ivExpend.rotation = 180F
                            }
                            !headerModel.itemExpand && (headerBind.ivExpend.animation == null
                                    || headerBind.ivExpend.animation.hasEnded()) -> {
                                headerBind.ivExpend.setImageResource(R.mipmap.icon_all_down)
                                headerBind.ivExpend.rotation = 0F
                            }
                        }
                    }
                    R.layout.module_businessman_expense_contract_calculate_record -> {
                        val headerBind =
                            getBinding<ModuleBusinessmanExpenseContractCalculateRecordBinding>()
                        val model = getModel<ExpenseContractCalculateRecord>()
                        headerBind.tvCalculateName.text = model.name.orEmpty()
                        headerBind.tvCalculateDate.text = model.createDate.orEmpty()
                        // For example, begin "2023-01-01" and end "2023-03-31" show as the two
                        // dates joined by " 至 ". A null side shows as empty, leaving only the
                        // separator.
                        headerBind.tvCalculatePeriod.text =
                            model.beginDate.orEmpty() + " 至 " + model.endDate.orEmpty()
                        // The itemType values produce this table. 1: divider shown, top margin
                        // shown. 2: divider hidden, top margin shown. 3: divider hidden, top
                        // margin hidden. Any other value: divider shown, top margin hidden.
                        headerBind.vDivider.visibility =
                            if (model.itemType in listOf(2, 3)) GONE else VISIBLE
                        headerBind.vHeaderMargin.visibility =
                            if (model.itemType in listOf(1, 2)) VISIBLE else GONE
                        // Only the corners differ by itemType; every branch has the same fill
                        // colour. 1 rounds the last two corner arguments, 2 rounds all four, 3
                        // rounds the first two, and other values stay square, so rows of different
                        // types can join into one rounded block.
                        headerBind.llContent.background = when (model.itemType) {
                            1 -> {
                                DrawableCreator.Builder()
                                    .setCornersRadius(
                                        0F,
                                        0F,
                                        SizeUtils.sp2px(10F).toFloat(),
                                        SizeUtils.sp2px(10F).toFloat()
                                    )
                                    .setSolidColor(
                                        ColorUtils.getColor(R.color.module_businessman_color_F0FFFF)
                                    )
                                    .build()
                            }
                            2 -> {
                                DrawableCreator.Builder()
                                    .setCornersRadius(SizeUtils.sp2px(10F).toFloat())
                                    .setSolidColor(
                                        ColorUtils.getColor(R.color.module_businessman_color_F0FFFF)
                                    )
                                    .build()
                            }
                            3 -> {
                                DrawableCreator.Builder()
                                    .setCornersRadius(
                                        SizeUtils.sp2px(10F).toFloat(),
                                        SizeUtils.sp2px(10F).toFloat(),
                                        0F,
                                        0F
                                    )
                                    .setSolidColor(
                                        ColorUtils.getColor(R.color.module_businessman_color_F0FFFF)
                                    )
                                    .build()
                            }
                            else -> {
                                DrawableCreator.Builder()
                                    .setSolidColor(
                                        ColorUtils.getColor(R.color.module_businessman_color_F0FFFF)
                                    )
                                    .build()
                            }
                        }
                    }
                    R.layout.module_businessman_item_expense_contract_body_kye_value_view -> {
                        val headerBind =
                            getBinding<ModuleBusinessmanItemExpenseContractBodyKyeValueViewBinding>()
                        val model = getModel<ExpenseContractTermBodyModel>()
                        // Key and value are set as HTML, so markup in the text from the view model
                        // is rendered, not shown literally.
                        headerBind.tvKey.setHtmlText(model.key)
                        headerBind.tvValue.setHtmlText(model.value)
                        // INVISIBLE and not GONE, so the key keeps its width and values line up
                        // under the first row that shows its key.
                        headerBind.tvKey.visibility =
                            if (model.showKey) VISIBLE else INVISIBLE
                        headerBind.vLastBottom.visibility =
                            if (model.lastItem) VISIBLE else GONE
                        // Only the last row of a term gets rounded corners, on the first two
                        // corner arguments, and shows the vLastBottom spacer. Earlier rows stay
                        // square so the rows join up.
                        headerBind.root.background = if (model.lastItem) {
                            DrawableCreator.Builder()
                                .setCornersRadius(
                                    SizeUtils.dp2px(10F).toFloat(),
                                    SizeUtils.dp2px(10F).toFloat(),
                                    0F,
                                    0F
                                )
                                .setSolidColor(ColorUtils.getColor(R.color.white))
                                .build()
                        } else {
                            DrawableCreator.Builder()
                                .setSolidColor(ColorUtils.getColor(R.color.white))
                                .build()
                        }
                    }
                    R.layout.module_businessman_item_expense_contract_body_display_requirement_view -> {
                        val headerBind =
                            getBinding<ModuleBusinessmanItemExpenseContractBodyDisplayRequirementViewBinding>()
                        val model = getModel<ExpenseContractBodyDisplayRequirementModel>()
                        headerBind.tvName.text = model.name
                        headerBind.tvDisplayTypeName.text = model.displayTypeName
                        // A null image list becomes an empty list, so the inner RecyclerView is
                        // cleared and does not keep images from a recycled row.
                        headerBind.rvReferImages.models = model.images.orEmpty()
                        // The click handler of the inner adapter is registered again on each bind
                        // and captures this row's model.
                        headerBind.rvReferImages.bindingAdapter.onClick(R.id.ivReferImage) {
                            // Skips clicks that arrive when the fragment is no longer attached,
                            // and rows that have no images.
                            if (context == null) return@onClick
                            if (model.images.isNullOrEmpty()) return@onClick
                            val imageUrls = mutableListOf<String>()
                            model.images?.forEach { image ->
                                imageUrls.add(image)
                            }
                            // The work is delegated to ReferImageClickListener, built with this
                            // fragment and the row's model and called with the inner holder and
                            // the clicked view id.
                            ReferImageClickListener(this@ExpenseContractDetailFragment, model)(this, it)
                        }
                        // The whole reference-image block is hidden when the list is null or
                        // empty, so no empty strip is left behind.
                        headerBind.llReferImage.visibility =
                            if (model.images.isNotNullOrEmpty()) VISIBLE else GONE
                    }
                    R.layout.module_businessman_item_expense_contract_body_display_award_product_view -> {
                        val headerBind =
                            getBinding<ModuleBusinessmanItemExpenseContractBodyDisplayAwardProductViewBinding>()
                        val model = getModel<ExpenseContractBodyDisplayAwardProductModel>()
                        headerBind.tvKey.text = model.key
                        headerBind.tvKey.visibility =
                            if (model.showKey) VISIBLE else INVISIBLE
                        headerBind.tvProductName.text = model.name
                        headerBind.tvQty.text = model.qty
                        // The same last-row corner rule as the key-value rows, so award rows close
                        // a term's block the same way.
                        headerBind.root.background = if (model.lastItem) {
                            DrawableCreator.Builder()
                                .setCornersRadius(
                                    SizeUtils.dp2px(10F).toFloat(),
                                    SizeUtils.dp2px(10F).toFloat(),
                                    0F,
                                    0F
                                )
                                .setSolidColor(ColorUtils.getColor(R.color.white))
                                .build()
                        } else {
                            DrawableCreator.Builder()
                                .setSolidColor(ColorUtils.getColor(R.color.white))
                                .build()
                        }
                    }
                    // The two header layouts bind the same two fields. They differ only in layout,
                    // which the resolver picks.
                    R.layout.module_businessman_item_expense_contract_rebates_rule_rebate_product_table_header -> {
                        val headerBind =
                            getBinding<ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductTableHeaderBinding>()
                        val model = getModel<ExpenseContractRebateTable>()
                        headerBind.tvRebateRuleKey.text = model.rule
                        headerBind.tvRebateRuleValue.text = model.rebateRate
                    }
                    R.layout.module_businessman_item_expense_contract_rebates_rule_common_table_header -> {
                        val headerBind =
                            getBinding<ModuleBusinessmanItemExpenseContractRebatesRuleCommonTableHeaderBinding>()
                        val model = getModel<ExpenseContractRebateTable>()
                        headerBind.tvRebateRuleKey.text = model.rule
                        headerBind.tvRebateRuleValue.text = model.rebateRate
                    }
                    R.layout.module_businessman_item_expense_contract_rebates_rule_common_table_body -> {
                        val headerBind =
                            getBinding<ModuleBusinessmanItemExpenseContractRebatesRuleCommonTableBodyBinding>()
                        val model = getModel<ExpenseContractRebateTable>()
                        headerBind.tvRebateRuleKey.text = model.rule
                        headerBind.tvRebateRuleValue.text = model.rebateRate
                        // On the last table row the bottom spacer is shown, the row background is
                        // rounded and the rounded border drawable is used, so the table ends with
                        // rounded corners. Other rows keep a square bottom border.
                        headerBind.vRadiusBottom.visibility =
                            if (model.lastItem) VISIBLE else GONE
                        headerBind.root.background = if (model.lastItem) {
                            DrawableCreator.Builder()
                                .setCornersRadius(
                                    SizeUtils.dp2px(10F).toFloat(),
                                    SizeUtils.dp2px(10F).toFloat(),
                                    0F,
                                    0F
                                )
                                .setSolidColor(ColorUtils.getColor(R.color.white))
                                .build()
                        } else {
                            DrawableCreator.Builder()
                                .setSolidColor(ColorUtils.getColor(R.color.white))
                                .build()
                        }
                        headerBind.llBorder.setBackgroundResource(
                            if (model.lastItem) {
                                R.drawable.module_businessman_expense_contract_rebate_rule_table_border_bottom_radius
                            } else {
                                R.drawable.module_businessman_expense_contract_rebate_rule_table_border_bottom
                            }
                        )
                    }
                    R.layout.module_businessman_item_expense_contract_rebates_rule_rebate_product_table_body -> {
                        val headerBind =
                            getBinding<ModuleBusinessmanItemExpenseContractRebatesRuleRebateProductTableBodyBinding>()
                        val model = getModel<ExpenseContractRebateTable>()
                        headerBind.tvRebateRuleName.text = model.rule
                        // The row's products fill a nested list. A null list becomes empty,
                        // clearing what a recycled row showed.
                        headerBind.rvRebateProducts.models = model.products.orEmpty()
                        headerBind.vRadiusBottom.visibility =
                            if (model.lastItem) VISIBLE else GONE
                        headerBind.root.background = if (model.lastItem) {
                            DrawableCreator.Builder()
                                .setCornersRadius(
                                    SizeUtils.dp2px(10F).toFloat(),
                                    SizeUtils.dp2px(10F).toFloat(),
                                    0F,
                                    0F
                                )
                                .setSolidColor(ColorUtils.getColor(R.color.white))
                                .build()
                        } else {
                            DrawableCreator.Builder()
                                .setSolidColor(ColorUtils.getColor(R.color.white))
                                .build()
                        }
                        headerBind.llBorder.setBackgroundResource(
                            if (model.lastItem) {
                                R.drawable.module_businessman_expense_contract_rebate_rule_table_border_bottom_radius
                            } else {
                                R.drawable.module_businessman_expense_contract_rebate_rule_table_border_bottom
                            }
                        )
                    }
                }
            }
            // Added after the types are registered, so the header sits at position 0 above every
            // model later set through adapter.models.
            addHeader(Unit)
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListener {
            mActivity.finish()
        }
        baseBind.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh reloads with false. The spinner stops through the refreshing
            // observer, not here.
            viewModel.getExpenseContractDetail(false)
        }
        baseBind.tvTerminationOfContract.setOnClickListenerWithShadow(ThrottleOnClickListener {
            showTerminationOfContractTips()
        })
        baseBind.tvModify.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Only the contract id is passed to the add/edit screen, wrapped in a new entity. If
            // the view model has no entity the id falls back to 0 through orZero.
            startFragmentForResult(
                ExpenseContractsAddFragment::class.java,
                GetExpenseContractsDetailEntity(viewModel.entity?.expenseContractsId.orZero()),
                launcherEditExpenseContract
            )
        })
        baseBind.tvCancelOfContract.setOnClickListenerWithShadow(ThrottleOnClickListener {
            showCancelContractTips()
        })
    }

    private fun initObserve() {
        // Each emitted message is shown as a toast.
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.refreshing.observe(viewLifecycleOwner) {
            // smartRefresh receives every refreshing value, so the view model controls both when
            // the spinner starts and when it stops.
            baseBind.refreshLayout.smartRefresh(it)
        }
        // The header observers write straight into headerBinding. Because that view is the
        // adapter's header row, the change shows immediately, with no notify call.
        viewModel.expenseContractName.observe(viewLifecycleOwner) {
            headerBinding.tvExpenseContractName.text = it
        }
        viewModel.expenseContractCode.observe(viewLifecycleOwner) {
            headerBinding.tvExpenseContractCode.text = it
        }
        viewModel.createDate.observe(viewLifecycleOwner) {
            headerBinding.tvCreateDate.text = it
        }
        viewModel.customerName.observe(viewLifecycleOwner) {
            headerBinding.tvCustomerName.text = it
        }
        viewModel.implementationPeriod.observe(viewLifecycleOwner) {
            headerBinding.tvPeriod.text = it
        }
        viewModel.remark.observe(viewLifecycleOwner) {
            headerBinding.tvRemark.text = it
        }
        viewModel.expenseContractDataList.observe(viewLifecycleOwner) {
            // Replacing models rebuilds the body list below the header. The header stays because
            // it is kept apart from the models.
            adapter.models = it
        }
        viewModel.expenseContractTerminateState.observe(viewLifecycleOwner) {
            // After a termination the result is recorded but the screen stays open, so the user
            // keeps seeing the contract until they leave.
            mActivity.setResult(Activity.RESULT_FIRST_USER, Intent())
        }
        viewModel.expenseContractHeaderDrawable.observe(viewLifecycleOwner) {
            headerBinding.llExpenseContractHeader.background = it
        }
        viewModel.hasTerminationOfContract.observe(viewLifecycleOwner) {
            // Each action button is shown or hidden only by its LiveData flag. Until a flag emits,
            // the button keeps the visibility set in the layout.
            baseBind.tvTerminationOfContract.visibility = if (it) VISIBLE else GONE
        }
        viewModel.hasCancelOfContract.observe(viewLifecycleOwner) {
            baseBind.tvCancelOfContract.visibility = if (it) VISIBLE else GONE
        }
        viewModel.hasModifyContract.observe(viewLifecycleOwner) {
            baseBind.tvModify.visibility = if (it) VISIBLE else GONE
        }
        viewModel.expenseContractCancelState.observe(viewLifecycleOwner) {
            // A cancel sets the same result as a termination but also closes the screen at once.
            mActivity.setResult(Activity.RESULT_FIRST_USER, Intent())
            mActivity.finish()
        }
    }

    private fun showTerminationOfContractTips() {
        // Only the positive button is wired to an action: it asks the view model to terminate. The
        // result then comes back through expenseContractTerminateState and the tips and loading
        // observers.
        AlertDialog(
            fragment = this,
            title = "终止提示",
            content = "费用合同一旦终止，将无法重新启用，确认终止？",
            negativeText = "否",
            positiveText = "是",
            positiveAction = {
                viewModel.terminationOfExpenseContract()
            }
        ).apply {
            // Centred and shown over a mask.
            setPopupGravity(Gravity.CENTER)
            setOverlayMask(true)
        }.showPopupWindow()
    }

    private fun showCancelContractTips() {
        // Works like the termination prompt. The positive action starts a cancel, which ends up in
        // expenseContractCancelState.
        AlertDialog(
            fragment = this,
            title = "取消提示",
            content = "费用合同一旦取消，将无法重新启用，确认取消？",
            negativeText = "否",
            positiveText = "是",
            positiveAction = {
                viewModel.cancelExpenseContract()
            }
        ).apply {
            setPopupGravity(Gravity.CENTER)
            setOverlayMask(true)
        }.showPopupWindow()
    }
}

/**
 * Matches BRV's (model, position) -> layout shape but ignores both arguments and always returns
 * the id passed to its constructor. For example, a provider built with layout L returns L for
 * every item. The eleven classes below have the same body and differ only in name.
 */
internal class ExpenseContractDetailLayoutProvider1(private val layout: Int) :
    (Any, Int) -> Int {
    override fun invoke(
        model: Any,
        position: Int
    ): Int = layout
}

internal class ExpenseContractDetailLayoutProvider2(private val layout: Int) :
    (Any, Int) -> Int {
    override fun invoke(
        model: Any,
        position: Int
    ): Int = layout
}

internal class ExpenseContractDetailLayoutProvider3(private val layout: Int) :
    (Any, Int) -> Int {
    override fun invoke(
        model: Any,
        position: Int
    ): Int = layout
}

internal class ExpenseContractDetailLayoutProvider4(private val layout: Int) :
    (Any, Int) -> Int {
    override fun invoke(
        model: Any,
        position: Int
    ): Int = layout
}

internal class ExpenseContractDetailLayoutProvider5(private val layout: Int) :
    (Any, Int) -> Int {
    override fun invoke(
        model: Any,
        position: Int
    ): Int = layout
}

internal class ExpenseContractDetailLayoutProvider6(private val layout: Int) :
    (Any, Int) -> Int {
    override fun invoke(
        model: Any,
        position: Int
    ): Int = layout
}

internal class ExpenseContractDetailLayoutProvider7(private val layout: Int) :
    (Any, Int) -> Int {
    override fun invoke(
        model: Any,
        position: Int
    ): Int = layout
}

internal class ExpenseContractDetailLayoutProvider8(private val layout: Int) :
    (Any, Int) -> Int {
    override fun invoke(
        model: Any,
        position: Int
    ): Int = layout
}

internal class ExpenseContractDetailLayoutProvider9(private val layout: Int) :
    (Any, Int) -> Int {
    override fun invoke(
        model: Any,
        position: Int
    ): Int = layout
}

internal class ExpenseContractDetailLayoutProvider10(private val layout: Int) :
    (Any, Int) -> Int {
    override fun invoke(
        model: Any,
        position: Int
    ): Int = layout
}

internal class ExpenseContractDetailLayoutProvider11(private val layout: Int) :
    (Any, Int) -> Int {
    override fun invoke(
        model: Any,
        position: Int
    ): Int = layout
}

internal class ExpenseContractDetailLayoutProvider12(private val layout: Int) :
    (Any, Int) -> Int {
    override fun invoke(
        model: Any,
        position: Int
    ): Int = layout
}

/*
 * Builds the screen for adding or editing a display term of an expense contract, and shows its
 * view model's state in one RecyclerView list. Pickers started for a result return a commodity,
 * brand, expense type or supplier; each result is checked or handed to the view model or to a
 * requirement dialog. The view model publishes LiveData that the observers push into the header
 * views, dialogs and the list models. Award products and existing term data arrive over EventBus.
 * On confirm, a new term is posted back over EventBus, while an edit goes through the view model,
 * and then the activity finishes.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add.displayterm

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.tornevio.modulebase.ext.loadPic
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.dialog.AlertDialog
import com.tornevio.modulecomponent.widget.dialog.BottomSelectDialog
import com.tornevio.modulecomponent.widget.dialog.ImagePreviewDialog
import com.tornevio.modulecomponent.widget.dialog.RemarkDialog
import com.tornevio.modulecomponent.widget.keyBoard.NumberKeyBoardView
import com.tornevio.modulemodel.entity.SelectExpenseTypeEntity
import com.tornevio.modulemodel.expensecontract.DisplayAwardModel
import com.tornevio.modulemodel.expensecontract.DisplayAwardProductModel
import com.tornevio.modulemodel.expensecontract.DisplayRequirementModel
import com.tornevio.modulemodel.expensecontract.EditExpenseContractTermModel
import com.tornevio.modulemodel.order.CommonCreateOrderPType
import com.tornevio.modulemodel.rv.ExpenseType
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanFragmentAddDisplayTermBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemAddDisplayRequiermentWithDisplayTermHeaderBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemAddDisplayTermHeaderViewBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemAddExpenseContractDisplayAwardViewBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractDisplayTermRequirementViewBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractTermDisplayAwardProductHeaderBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetCommodityDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.GetCommodityEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectBrandEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectSupplierEntity
import com.tornevio.sqeasysaler.businessman.ui.commodity.CommodityFragment
import com.tornevio.sqeasysaler.businessman.ui.expensecontracts.ExpenseContractAdapter
import com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add.dialog.DisplayAwardSameProductSelectDialog
import com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add.displayterm.dialog.AddDisplayRequirementDialog
import com.tornevio.sqeasysaler.businessman.ui.select.brand.SelectBrandFragment
import com.tornevio.sqeasysaler.businessman.ui.select.expense.SelectExpenseFragment
import com.tornevio.sqeasysaler.businessman.ui.select.supplier.SelectSupplierFragment
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("NonConstantResourceId")
class AddDisplayTermFragment :
    BaseDataBindingFragment<ModuleBusinessmanFragmentAddDisplayTermBinding>() {

    /**
     * Assigned in initRecyclerView, so it must not be read before initView has run.
     */
    private lateinit var adapter: ExpenseContractAdapter

    internal val viewModel by viewModels<AddDisplayTermViewModel>()

    /**
     * Inflated once against rvContent, so it gets that parent's layout params without being
     * attached to it. Any access before baseBind exists would fail. The adapter later hands this
     * root out as a row view, and initEvent and initObserve use its children directly.
     */
    private val headerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ModuleBusinessmanItemAddDisplayTermHeaderViewBinding.inflate(
            LayoutInflater.from(mContext),
            baseBind.rvContent,
            false
        )
    }

    /**
     * Second prebuilt row, holding the award type radio group and the amount input. Like
     * headerBinding, it is created without synchronization on first access.
     */
    private val displayAwardHeaderBinding by lazy(LazyThreadSafetyMode.NONE) {
        ModuleBusinessmanItemAddExpenseContractDisplayAwardViewBinding.inflate(
            LayoutInflater.from(mContext),
            baseBind.rvContent,
            false
        )
    }

    internal val imagePreviewDialog by lazy(LazyThreadSafetyMode.NONE) {
        ImagePreviewDialog(this)
    }

    private val inputRemarkDialog by lazy(LazyThreadSafetyMode.NONE) {
        RemarkDialog(mContext)
    }

    /**
     * Lists the display requirement choices from the view model. Its click handler is set in
     * initObserve, where it starts the commodity or brand picker.
     */
    internal val displayRequirementSelectDialog: BottomSelectDialog by lazy(LazyThreadSafetyMode.NONE) {
        BottomSelectDialog(this, false).apply {
            setTitle(StringUtils.getString(R.string.module_businessman_add_display_requirement))
        }
    }

    /**
     * Shared by both picker results and by edit actions. Its sure callback, set in initDialog,
     * decides whether to add the model or only rebuild the list.
     */
    internal val addDisplayRequirementDialog: AddDisplayRequirementDialog by lazy(LazyThreadSafetyMode.NONE) {
        AddDisplayRequirementDialog(this)
    }

    private val displayAwardSameProductsSelectDialog: DisplayAwardSameProductSelectDialog by lazy(
        LazyThreadSafetyMode.NONE
    ) {
        DisplayAwardSameProductSelectDialog(this)
    }

    /**
     * Numeric input used for the award amount. The entered result goes back through the callback
     * set in initEvent.
     */
    internal val keyBoardView: NumberKeyBoardView by lazy(LazyThreadSafetyMode.NONE) {
        NumberKeyBoardView(mContext)
    }

    /**
     * Registered as a property initializer, so it exists before the fragment starts, which
     * registerForActivityResult requires. A returned commodity already in the requirements gets a
     * single-button tip. Otherwise it is passed to the requirement dialog, which then opens. A
     * cancelled picker gives null data, so nothing happens.
     */
    private val selectCommodityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val commodity =
                result.data?.getParcelableExtra<GetCommodityDetailEntity>("GetCommodityIntentKey")
            commodity?.let {
                if (viewModel.checkRequirementProductExisted(it)) {
                    showTips(content = "已存在陈列商品 [${it.name ?: ""}] ,不允许重复添加！", onlyOneBtn = true, positiveText = "确认")
                } else {
                    addDisplayRequirementDialog.setProduct(it)
                    addDisplayRequirementDialog.showPopupWindow()
                }
            }
        }

    /**
     * Same flow as the commodity result, keyed on brand. The duplicate tip names the first brand
     * in brandList, or shows an empty name when that list is null or empty.
     */
    private val brandLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val selectBrandEntity =
                result.data?.getParcelableExtra<SelectBrandEntity>("select_brand")
            selectBrandEntity?.let {
                if (viewModel.checkRequirementBrandExisted(it)) {
                    showTips(
                        content = "已存在陈列品牌 [${it.brandList?.firstOrNull()?.name ?: ""}] ,不允许重复添加！",
                        onlyOneBtn = true,
                        positiveText = "确认"
                    )
                } else {
                    addDisplayRequirementDialog.setBrand(it)
                    addDisplayRequirementDialog.showPopupWindow()
                }
            }
        }

    /**
     * Only a returned expense type reaches the view model. The shown name then comes back through
     * the expenseTypeName observer.
     */
    private val launcherSelectExpense =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val expense =
                result.data?.getParcelableExtra<SelectExpenseTypeEntity>("SelectExpenseTypeEntity")
            expense?.let {
                viewModel.setExpenseType(it)
            }
        }
    /**
     * A returned supplier is stored in the view model, and supplierName updates the header text.
     */
    private val launcherSelectSupplier =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val supplier = result.data?.getParcelableExtra<SelectSupplierEntity>(
                "supplier_entity_intent_key"
            )
            supplier?.let {
                viewModel.setSupplier(it)
            }
        }

    /**
     * Sets the window to pan for input and keep the soft keyboard hidden as a side effect of the
     * base class asking for the layout id.
     */
    override fun getLayoutID(): Int {
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        return R.layout.module_businessman_fragment_add_display_term
    }

    /**
     * Not a sticky subscriber, but the list is also removed as a sticky event in case it was
     * posted sticky. This stops it from being delivered again to a later sticky subscriber.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(pTypes: List<CommonCreateOrderPType>) {
        EventBus.getDefault().removeStickyEvent(pTypes)
        viewModel.addDisplayAwardProduct(pTypes)
    }

    /**
     * Sticky, so term data posted before this fragment subscribes is still delivered. Removing it
     * right away keeps a later screen from receiving the same edit data.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(termData: EditExpenseContractTermModel) {
        EventBus.getDefault().removeStickyEvent(termData)
        viewModel.setEditExpenseContractTermModel(termData)
    }

    /**
     * initEvent must run before the observers take effect. The radio listener it sets is what
     * reacts when initObserve checks a button.
     */
    override fun initView() {
        initDialog()
        initRecyclerView()
        initEvent()
        initObserve()
    }

    override fun initData() {
        viewModel.initData()
    }


    /**
     * A new model is added. An edit does not add the model again and only rebuilds the list from
     * view model state. The dialog is dismissed in both cases.
     */
    private fun initDialog() {
        addDisplayRequirementDialog.onSureClickListener = { model, isEdit ->
            if (isEdit) {
                viewModel.buildDisplayTermDataList()
            } else {
                viewModel.addDisplayRequirement(model)
            }
            addDisplayRequirementDialog.dismiss()
        }
    }


    private fun initRecyclerView() {
        // Returning the prebuilt roots keeps one header instance whose listeners are set once, and
        // null lets the adapter inflate any other type itself. Each of these two layouts must
        // appear at most once in the list, because a view can have only one parent.
        adapter = ExpenseContractAdapter().apply {
            // Header views are inflated once by the fragment and reused by the adapter
            onCreateViewHolderHandler = { _, viewType ->
                if (viewType == R.layout.module_businessman_item_add_display_term_header_view) {
                    headerBinding.root
                } else if (viewType == R.layout.module_businessman_item_add_expense_contract_display_award_view) {
                    displayAwardHeaderBinding.root
                } else {
                    null
                }
            }
        }
        val recyclerView = baseBind.rvContent.linear()
        adapter.apply {
            // Models map to layouts by type. Unit is the top header, strings are requirement
            // section headers, and award models choose their layout through
            // DisplayAwardLayoutSelector.
            addType<Unit>(R.layout.module_businessman_item_add_display_term_header_view)
            addType<DisplayAwardModel>(DisplayAwardLayoutSelector)
            addType<DisplayAwardProductModel>(R.layout.module_businessman_item_expense_contract_term_display_award_product_body)
            addType<String>(R.layout.module_businessman_item_expense_contract_display_term_requirement_header_view)
            addType<DisplayRequirementModel>(R.layout.module_businessman_item_expense_contract_display_term_requirement_view)
            // Listeners are set once per view holder at creation rather than on each bind, so
            // rebinding a row does not stack listeners.
            onCreate {
                when (itemViewType) {
                    R.layout.module_businessman_item_add_display_requierment_with_display_term_header -> {
                        getBinding<ModuleBusinessmanItemAddDisplayRequiermentWithDisplayTermHeaderBinding>().apply {
                            root.setOnClickListener(ThrottleOnClickListener {
                                displayRequirementSelectDialog.showPopupWindow()
                            })
                        }
                    }
                    R.layout.module_businessman_item_expense_contract_term_display_award_product_header -> {
                        getBinding<ModuleBusinessmanItemExpenseContractTermDisplayAwardProductHeaderBinding>()
                            .apply {
                                root.setOnClickListenerWithShadow(ThrottleOnClickListener(SelectProductOpener))
                            }
                    }
                    R.layout.module_businessman_item_expense_contract_display_term_requirement_view -> {
                        getBinding<ModuleBusinessmanItemExpenseContractDisplayTermRequirementViewBinding>().apply {
                            // Each requirement row gets its own horizontal inner list once per
                            // holder. Its String models are image addresses shown with a default
                            // placeholder, unlike the outer list's String section headers.
                            rvReferImages.linear(RecyclerView.HORIZONTAL)
                                .setup {
                                    addType<String>(R.layout.module_businessman_item_display_requirement_refer_images_view)
                                    onBind {
                                        val ivImages = getView<ImageView>(R.id.ivImage)
                                        getModel<String>().let {
                                            ivImages.loadPic(it, R.drawable.module_component_icon_exchange_price_product_default)
                                        }
                                    }
                                }
                        }
                    }
                }
            }
            // Delete callbacks from bound rows are routed to confirmation dialogs, so nothing is
            // removed until the user confirms.
            onBind(object : ExpenseContractOnBindDataView(adapter) {

                override fun onDeleteDisplayRequiredProduct(model: DisplayRequirementModel) {
                    showDeleteDisplayRequirementTips(model)
                }

                override fun onDeleteDisplayRequiredBrand(model: DisplayRequirementModel) {
                    showDeleteDisplayRequirementTips(model)
                }

                override fun onDeleteDisplayAward(model: DisplayAwardProductModel) {
                    showDeleteDisplayAwardTips(model)
                }
            })
            // Adds the Unit model that renders headerBinding as the first row.
            addHeader(Unit)
        }
        recyclerView.adapter = adapter
    }


    private fun initEvent() {
        baseBind.ivBack.setOnClickListener {
            mActivity.finish()
        }
        headerBinding.llRemark.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Opens with the current remark, or an empty string when none is set. The result is
            // stored through the sure listener set below.
            inputRemarkDialog.show(remark = viewModel.remark.value ?: "")
        })
        headerBinding.llExpenseType.setOnClickListener {
            // The current expense type is sent as the single preselected entry so the picker can
            // mark it.
            val params = SelectExpenseTypeEntity(
                selected = mutableListOf(
                    ExpenseType(id = viewModel.expenseType)
                )
            )
            startFragmentForResult(SelectExpenseFragment::class.java, params, launcherSelectExpense)
        }
        headerBinding.llAffiliatedSupplier.setOnClickListener {
            // Sends the current supplier id with an empty name so the picker can preselect it.
            val params = SelectSupplierEntity(supplierId = viewModel.supplierId, name = "", isSelectedClose = true)
            startFragmentForResult(SelectSupplierFragment::class.java, params, launcherSelectSupplier)
        }
        inputRemarkDialog.setSureListener {
            viewModel.setRemark(it)
        }

        displayAwardHeaderBinding.apply {
            // Fires on user taps and also when the checkedDisplayAwardAmount observer sets
            // isChecked. Because of that, the view model flag and the amount row visibility follow
            // both sources. Any id other than the two buttons only updates the view model.
            rgDisplayAward.setOnCheckedChangeListener { _, checkedId ->
                viewModel.toggleDisplayAwardType(checkedId == rbMoney.id)
                if (checkedId == rbMoney.id) {
                    vDividerInputAwardAmount.visibility = View.VISIBLE
                    llInputAwardAmount.visibility = View.VISIBLE
                } else if (checkedId == rbProduct.id) {
                    vDividerInputAwardAmount.visibility = View.GONE
                    llInputAwardAmount.visibility = View.GONE
                }
            }

            tvAwardAmount.setOnClickListenerWithShadow(ThrottleOnClickListener {
                // Opens the number keyboard on the current amount, with the amount decimal config
                // and a tip for negative input. The result is written to viewModel.awardAmount,
                // and the label is refreshed by the awardAmountStr observer, not here.
                keyBoardView.showKeyBoardView(
                    0,
                    "奖励金额",
                    DecimalConfigManager.DIT_AMOUNT,
                    viewModel.awardAmount,
                    negativeTips = "奖励金额不能输入负数",
                    onInputResultListener = { result, _ -> viewModel.awardAmount = result }
                )
            })

        }

        // The trimmed contract name must pass checkSureParams first, and on failure the screen
        // stays open. optionType 0 posts a newly built term model. Any other value modifies the
        // existing term and sets RESULT_CANCELED with an empty intent. The activity finishes only
        // after one of these branches has run.
        baseBind.tvSure.setOnClickListenerWithShadow(ThrottleOnClickListener {
            val contractName = headerBinding.etContractName.text.toString().trim()
            if (viewModel.checkSureParams(contractName)) {
                if (viewModel.optionType == 0) {
                    EventBus.getDefault().post(viewModel.tryBuildAddExpenseContractDisplayTermModel(contractName))
                } else {  //修改数据
                    viewModel.tryModifyTerm(contractName)
                    mActivity.setResult(Activity.RESULT_CANCELED, Intent())
                }
                mActivity.finish()
            }
        })

        // After choosing among duplicate award products, the list is rebuilt from view model
        // state.
        displayAwardSameProductsSelectDialog.onSureListener = {
            viewModel.buildDisplayTermDataList()
        }
    }

    private fun initObserve() {
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.termName.observe(viewLifecycleOwner) {
            headerBinding.etContractName.setText(it)
        }
        // Every emission replaces the whole model list, header Unit included, so the view model's
        // list must keep the header entry.
        viewModel.displayTermDataList.observe(viewLifecycleOwner) {
            baseBind.rvContent.setModels(it)
        }
        // Setting a button checks the group and fires the listener from initEvent only when the
        // checked button changes.
        viewModel.checkedDisplayAwardAmount.observe(viewLifecycleOwner) {
            if (it) {
                displayAwardHeaderBinding.rbMoney.isChecked = true
            } else {
                displayAwardHeaderBinding.rbProduct.isChecked = true
            }
        }
        viewModel.displayRequirementChoices.observe(viewLifecycleOwner) {
            displayRequirementSelectDialog.setModels(it)
        }
        // The chosen requirement id is given to the add dialog before the picker starts, so the
        // dialog knows the kind when the result arrives. Id 0 opens the commodity picker and 1 the
        // brand picker. Any other id only records the kind.
        displayRequirementSelectDialog.onClickListener = {
            addDisplayRequirementDialog.setDisplayRequirement(it.id)
            when (it.id) {
                0 -> {  //单个商品
                    startFragmentForResult(
                        CommodityFragment::class.java,
                        GetCommodityEntity(false, 0), selectCommodityLauncher
                    )
                }
                1 -> {  //单一品牌
                    startFragmentForResult(SelectBrandFragment::class.java, null, brandLauncher)
                }
            }
        }

        viewModel.awardAmountStr.observe(viewLifecycleOwner) {
            displayAwardHeaderBinding.tvAwardAmount.text = it
        }

        viewModel.remark.observe(viewLifecycleOwner) {
            headerBinding.tvRemark.text = it
        }

        viewModel.expenseTypeName.observe(viewLifecycleOwner) {
            headerBinding.tvExpenseType.text = it
        }

        // Each emission both fills and shows the duplicate-product dialog, so posting the same
        // list again reopens it.
        viewModel.displayAwardSameProducts.observe(viewLifecycleOwner) {
            displayAwardSameProductsSelectDialog.setData(it)
            displayAwardSameProductsSelectDialog.showPopupWindow()
        }

        viewModel.supplierName.observe(viewLifecycleOwner) {
            headerBinding.tvAffiliatedSupplier.text = it
        }
    }

    /**
     * The wording uses requirementType 0 for a product and any other value for a brand. The
     * requirement is deleted only from the positive button.
     */
    internal fun showDeleteDisplayRequirementTips(model: DisplayRequirementModel) {
        AlertDialog(this,"删除提示", "确认删除陈列${if (model.requirementType == 0) "商品" else "品牌"} [${model.name}]?", false, "否", "是", {
            viewModel.deleteDisplayRequirement(model)
        }).apply {
            setPopupGravity(Gravity.CENTER)
            setOverlayMask(true)
        }.showPopupWindow()
    }

    /**
     * Confirms before the view model removes the award product.
     */
    internal fun showDeleteDisplayAwardTips(model: DisplayAwardProductModel) {
        AlertDialog(this, "删除提示", "确认删除陈列奖励 [${model.name}] ?", false, "否", "是", {
            viewModel.deleteDisplayAward(model)
        }).apply {
            setPopupGravity(Gravity.CENTER)
            setOverlayMask(true)
        }.showPopupWindow()
    }

    /**
     * Centered masked dialog with defaults for title and button texts. AlertDialog takes
     * positiveAction before negativeAction, which is the reverse of this method's parameter order.
     */
    private fun showTips(title: String = "提示", content: String, onlyOneBtn: Boolean = false, negativeText: String = "否", positiveText: String = "是", negativeAction: () -> Unit = {}, positiveAction: () -> Unit = {}) {
        AlertDialog(this, title, content, onlyOneBtn, negativeText, positiveText, positiveAction, negativeAction).apply {
            setPopupGravity(Gravity.CENTER)
            setOverlayMask(true)
        }.showPopupWindow()
    }
}

/**
 * Returns the same layout for any model and position, fitting the (model, position) -> layout
 * selector shape that addType accepts.
 */
class AddDisplayTermFragment1(private val layout: Int) :  Function2<Any, Int, Int> {
            override operator fun invoke(p1: Any, p2: Int) : Int {
                return layout
            }
        }

/**
 * Same fixed-layout selector: both arguments are ignored and the constructor layout is returned.
 */
class AddDisplayTermFragment2(private val layout: Int) :  Function2<Any, Int, Int> {
            override operator fun invoke(p1: Any, p2: Int) : Int {
                return layout
            }
        }

/**
 * Fixed-layout selector that gives its layout for every item.
 */
class AddDisplayTermFragment3(private val layout: Int) :  Function2<Any, Int, Int> {
            override operator fun invoke(p1: Any, p2: Int) : Int {
                return layout
            }
        }

/**
 * Returns the stored layout whatever model or position is passed.
 */
class AddDisplayTermFragment4(private val layout: Int) :  Function2<Any, Int, Int> {
            override operator fun invoke(p1: Any, p2: Int) : Int {
                return layout
            }
        }

/**
 * Constant (model, position) -> layout function built around one layout id.
 */
class AddDisplayTermFragment5(private val layout: Int) :  Function2<Any, Int, Int> {
            override operator fun invoke(p1: Any, p2: Int) : Int {
                return layout
            }
        }

/**
 * Same pattern: invoke always gives back the constructor's layout.
 */
class AddDisplayTermFragment6(private val layout: Int) :  Function2<Any, Int, Int> {
            override operator fun invoke(p1: Any, p2: Int) : Int {
                return layout
            }
        }

/**
 * Layout selector that ignores its inputs and returns the stored id.
 */
class AddDisplayTermFragment7(private val layout: Int) :  Function2<Any, Int, Int> {
            override operator fun invoke(p1: Any, p2: Int) : Int {
                return layout
            }
        }

/**
 * Fixed-layout function of the same form, returning its one layout for any item.
 */
class AddDisplayTermFragment8(private val layout: Int) :  Function2<Any, Int, Int> {
            override operator fun invoke(p1: Any, p2: Int) : Int {
                return layout
            }
        }

/*
 * Shows the expense contracts as a paged, refreshable list and turns the search box, date dialog
 * and filter dialog into query fields on the view model. Each user action writes its values into
 * those fields and then calls getExpenseContracts, which rereads them. The view model reports back
 * through observed LiveData: the adapter's models, toasts, the loading dialog, the
 * refresh/load-more state, the filter count and whether the add button shows. initView builds the
 * recycler before it registers the observers, because the list observer writes into the adapter.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts

import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.smartLoading
import com.tornevio.modulebase.ext.smartRefresh
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.select.CommonSelectDateDialog
import com.tornevio.modulemodel.entity.GetExpenseContractsDetailEntity
import com.tornevio.modulemodel.entity.SearchExpenseContractsEntity
import com.tornevio.modulemodel.`in`.GetExpenseContractsIn
import com.tornevio.modulemodel.rv.ExpenseContract
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanFragmentExpenseContractsBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemExpenseContractsBinding
import com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add.ExpenseContractsAddFragment
import com.tornevio.sqeasysaler.businessman.ui.expensecontracts.detail.ExpenseContractDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.expensecontracts.dialog.FilterExpenseContractsDialog
import com.noober.background.drawable.DrawableCreator

class ExpenseContractsFragment : BaseDataBindingFragment<ModuleBusinessmanFragmentExpenseContractsBinding>() {

    /**
     * Holds the query state (dates, status, expiry, customer, search text) that every reload
     * reads. It is shared by all handlers below.
     */
    private val viewModel by viewModels<ExpenseContractsViewModel>()
    /**
     * Assigned in initRecycler. initObserve uses it, so initRecycler must run first, as initView
     * does.
     */
    private lateinit var adapter: BindingAdapter
    /**
     * Built on first use without locking, so it is only touched from the main thread.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }
    private val filterDialog by lazy(LazyThreadSafetyMode.NONE) { FilterExpenseContractsDialog(this) }
    private val selectDateDialog by lazy(LazyThreadSafetyMode.NONE) {
        CommonSelectDateDialog(this).apply {
            // Stores the chosen range and its label, then reloads with the global loading dialog
            // rather than the pull-to-refresh spinner.
            onItemClickListener = { dateDesc, startDate, endDate ->
                baseBind.tvSelectDate.text = dateDesc
                viewModel.startDate = startDate
                viewModel.endDate = endDate
                viewModel.getExpenseContracts(global = true)
            }
        }
    }

    /**
     * The detail screen and the add screen both use this launcher. Only a result code of
     * RESULT_FIRST_USER reloads the list; RESULT_OK or RESULT_CANCELED leave it as it is.
     */
    private val launcherEditExpenseContract =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_FIRST_USER) {
                viewModel.getExpenseContracts(global = true)
            }
        }

    override fun getLayoutID(): Int = R.layout.module_businessman_fragment_expense_contracts

    override fun initModel() {
        // The argument may be absent, so the result is handed to initArgs without a check.
        val entity = tryGetArgument<SearchExpenseContractsEntity>()
        viewModel.initArgs(entity)
    }

    override fun initData() {
        // Seeds each dialog with the view model's current values, so the dialogs show the active
        // query the first time they open.
        selectDateDialog.setDate(viewModel.startDate, viewModel.endDate)
        filterDialog.isVisit(viewModel.isVisit)
        filterDialog.setExpenseContractSate(viewModel.expenseContractStatus)
        filterDialog.setStatusOfExpiry(viewModel.expirationState)
        filterDialog.setCustomer(viewModel.customerId, viewModel.customerName)
    }

    override fun initView() {
        initRecycler()
        initEvent()
        initObserve()
    }

    private fun initRecycler() {
        adapter = baseBind.rvExpenseContracts.setBindingAdapter {
            it.linear().setup {
                // The list holds only one row type, ExpenseContract.
                addType<ExpenseContract>(R.layout.module_businessman_item_expense_contracts)
                onCreate {
                    getBinding<ModuleBusinessmanItemExpenseContractsBinding>()
                }
                onBind {
                    val itemView = getBinding<ModuleBusinessmanItemExpenseContractsBinding>()
                    val model = getModel<ExpenseContract>()
                    // Each clause code toggles one tag: 1 shows the display tag, 2 the common tag
                    // and 0 the rebate tag. For example, [0, 2] shows the rebate and common tags.
                    // A null array hides all three, because `== true` turns the null result into
                    // false.
                    itemView.tvDisplayType.isVisible = model.clauseTypeArray?.any { it == 1 } == true
                    itemView.tvCommonType.isVisible = model.clauseTypeArray?.any { it == 2 } == true
                    itemView.tvRebateType.isVisible = model.clauseTypeArray?.any { it == 0 } == true
                    val statusName = model.statusName
                    // 此处处理待审核样式处理
                    if (statusName == GetExpenseContractsIn.CONTRACT_STATE_WAIT_AUDIT_MAPPING.second) {
                        // The gradient runs horizontally (angle 0) from white into the status
                        // tint. Two corners are rounded by 5dp and the other two stay square.
                        itemView.llHeader.background = DrawableCreator.Builder()
                            .setCornersRadius(
                                0f,
                                0f,
                                SizeUtils.dp2px(5f).toFloat(),
                                SizeUtils.dp2px(5f).toFloat()
                            ).setGradientColor(
                                ColorUtils.getColor(R.color.white),
                                ColorUtils.getColor(R.color.module_businessman_color_FFF4ED)
                            ).setGradientAngle(0).build()
                        itemView.tvStatus.setTextColor(ColorUtils.getColor(R.color.color_FE9560))
                    } else if (statusName == GetExpenseContractsIn.CONTRACT_STATE_FINISH_MAPPING.second) {
                        // 此处处理已完成样式处理
                        itemView.llHeader.background = DrawableCreator.Builder()
                            .setCornersRadius(
                                0f,
                                0f,
                                SizeUtils.dp2px(5f).toFloat(),
                                SizeUtils.dp2px(5f).toFloat()
                            ).setGradientColor(
                                ColorUtils.getColor(R.color.white),
                                ColorUtils.getColor(R.color.module_businessman_color_FFEDF0)
                            ).setGradientAngle(0).build()
                        itemView.tvStatus.setTextColor(ColorUtils.getColor(R.color.color_FA5151))
                    } else if (statusName == GetExpenseContractsIn.CONTRACT_STATE_CANCEL_MAPPING.second) {
                        // 此处处理已作废样式处理
                        itemView.llHeader.background = DrawableCreator.Builder()
                            .setCornersRadius(
                                0f,
                                0f,
                                SizeUtils.dp2px(5f).toFloat(),
                                SizeUtils.dp2px(5f).toFloat()
                            ).setGradientColor(
                                ColorUtils.getColor(R.color.white),
                                ColorUtils.getColor(R.color.module_businessman_color_F7F7F7)
                            ).setGradientAngle(0).build()
                        itemView.tvStatus.setTextColor(
                            ColorUtils.getColor(R.color.module_businessman_color_7A7A7A)
                        )
                    } else {
                        // Default style with a green tint and green status text, used for any
                        // status not matched above.
                        itemView.llHeader.background = DrawableCreator.Builder()
                            .setCornersRadius(
                                0f,
                                0f,
                                SizeUtils.dp2px(5f).toFloat(),
                                SizeUtils.dp2px(5f).toFloat()
                            ).setGradientColor(
                                ColorUtils.getColor(R.color.white),
                                ColorUtils.getColor(R.color.module_businessman_color_F6FCF2)
                            ).setGradientAngle(0).build()
                        itemView.tvStatus.setTextColor(
                            ColorUtils.getColor(R.color.module_businessman_color_8BBF6F)
                        )
                    }
                    // Null fields become empty strings, so a label shows only its prefix instead
                    // of "null".
                    itemView.tvBillCode.text = model.billCode ?: ""
                    itemView.tvCustomerName.text = "合同客户: ${model.customerName ?: ""}"
                    itemView.tvStatus.text = statusName ?: ""
                    itemView.tvContractName.text = "合同名称: ${model.name ?: ""}"
                    itemView.tvTime.text =
                        "合同周期: ${model.beginDate ?: ""} 至 ${model.endDate ?: ""}"
                    itemView.tvCreateDate.text = "创建时间: ${model.createDate ?: ""}"
                    // The listener is replaced on every bind. A recycled row therefore always
                    // opens the billID of the model it currently shows.
                    itemView.root.setOnClickListener {
                        val entity = GetExpenseContractsDetailEntity(model.billID)
                        startFragmentForResult(
                            ExpenseContractDetailFragment::class.java,
                            entity,
                            launcherEditExpenseContract
                        )
                    }
                }
            }
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })

        baseBind.ivAdd.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The add screen gets no argument. It shares the launcher, so a RESULT_FIRST_USER
            // return reloads the list.
            startFragmentForResult(
                ExpenseContractsAddFragment::class.java,
                null,
                launcherEditExpenseContract
            )
        })

        // With confirm true, the chosen values are committed, the list reloads and the dialog
        // closes. With confirm false, the values go only to tryFilterExpenseContracts; the fields
        // are not assigned here and the dialog stays open.
        filterDialog.onFilter = { status, expiration, customer, confirm ->
            if (confirm) {
                viewModel.expenseContractStatus = status
                viewModel.expirationState = expiration
                viewModel.customerId = customer
                viewModel.getExpenseContracts(global = true)
                filterDialog.dismiss()
            } else {
                viewModel.tryFilterExpenseContracts(status, expiration, customer)
            }
        }
        baseBind.llFilterGroup.setOnClickListenerWithShadow(ThrottleOnClickListener {
            filterDialog.showPopupWindow()
        })

        // While the search box has focus, the cancel button replaces the date and filter controls.
        // Losing focus restores them.
        baseBind.etSearch.onEditTextFocusChangeListener = { _, hasFocus ->
            baseBind.tvSearchCancel.isVisible = hasFocus
            baseBind.llFilterDate.isVisible = !hasFocus
            baseBind.llFilterGroup.isVisible = !hasFocus
        }
        baseBind.etSearch.onSearchAction = {
            viewModel.searchStr = it
            viewModel.getExpenseContracts(true, true)
        }
        // The cancel handler sets cancelSearch just before it clears the text. This swallows the
        // one text change caused by the clear and resets the flag, so that change does not start a
        // second reload alongside the one the cancel handler makes itself.
        baseBind.etSearch.textChangedListener = {
            if (viewModel.cancelSearch) {
                viewModel.cancelSearch = false
            } else {
                viewModel.searchStr = it
                viewModel.getExpenseContracts(true, true)
            }
        }
        baseBind.tvSearchCancel.setOnClickListener(ThrottleOnClickListener {
            // Clearing focus fires the focus listener above, which brings back the date and filter
            // controls. The flag must be set before setText(null) so the text listener sees it.
            KeyboardUtils.hideSoftInput(baseBind.etSearch.getEditTextView())
            baseBind.etSearch.getEditTextView().clearFocus()
            viewModel.cancelSearch = true
            baseBind.etSearch.getEditTextView().setText(null)
            viewModel.searchStr = ""
            viewModel.getExpenseContracts(true, true)
        })
        baseBind.llFilterDate.setOnClickListenerWithShadow(ThrottleOnClickListener {
            selectDateDialog.showPopupWindow(baseBind.llFilter)
        })
        // Pull-to-refresh reloads from the start. Load-more below asks for the next page with
        // refresh = false.
        baseBind.refreshLayout.setOnRefreshListener {
            viewModel.getExpenseContracts(refresh = true)
        }
        baseBind.refreshLayout.setOnLoadMoreListener {
            viewModel.getExpenseContracts(refresh = false)
        }
    }

    private fun initObserve() {
        viewModel.expenseContracts.observe(viewLifecycleOwner) {
            // A null or empty result replaces the models directly. A non-empty one goes through
            // setDifferModels, which diffs it against the current rows. For example, a filter that
            // matches nothing empties the list at once.
            if (it.isNullOrEmpty()) {
                adapter.models = it
            } else {
                adapter.setDifferModels(it)
            }
        }
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            baseBind.refreshLayout.smartLoading(it)
        }
        viewModel.refreshing.observe(viewLifecycleOwner) {
            baseBind.refreshLayout.smartRefresh(it)
        }
        viewModel.hasNext.observe(viewLifecycleOwner) {
            // hasNext false becomes setNoMoreData(true), which stops further load-more requests
            // until a later emission sets it back.
            baseBind.refreshLayout.setNoMoreData(!it)
        }
        viewModel.filterTotalElements.observe(viewLifecycleOwner) {
            // Shows the count produced for the filter values currently picked in the dialog.
            filterDialog.setTotalElements(it)
        }
        viewModel.hasAddExpenseContract.observe(viewLifecycleOwner) {
            // The add button is visible only while the view model emits true.
            baseBind.ivAdd.isVisible = it
        }
    }

}

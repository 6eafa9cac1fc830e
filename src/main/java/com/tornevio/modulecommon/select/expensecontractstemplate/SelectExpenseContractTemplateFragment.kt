/*
 * Lets the user pick one or more expense contract templates from a paged, filterable and
 * searchable list, and returns the pick to the calling activity. An optional argument is handed to
 * the view model, which does all loading. The fragment turns taps, search text, date and filter
 * choices into view model fields plus a reload, and observes the view model's LiveData to drive
 * the list, the refresh layout, the loading dialog and toasts. Checked rows are kept in
 * viewModel.selectedPosition; the adapter's own checked set is rebuilt from it each time the list
 * is replaced.
 */
package com.tornevio.modulecommon.select.expensecontractstemplate

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecommon.R
import com.tornevio.modulecommon.databinding.ModuleCommonFragmentSelectExpenseContractTemplateBinding
import com.tornevio.modulecommon.databinding.ModuleCommonItemSelectExpenseContractTemplateViewBinding
import com.tornevio.modulecommon.select.expensecontractstemplate.dialog.FilterExpenseContractTemplatesDialog
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.select.CommonSelectDateDialog
import com.tornevio.modulemodel.entity.GetExpenseContractTemplateEntity
import com.noober.background.drawable.DrawableCreator

/**
 * 选择费用合同模板
 */
class SelectExpenseContractTemplateFragment : BaseDataBindingFragment<ModuleCommonFragmentSelectExpenseContractTemplateBinding>() {

    override fun getLayoutID(): Int {
        // Changes the host activity's window as a side effect of returning the layout: pan mode
        // moves the content rather than resizing it when the keyboard opens, and always-hidden
        // keeps the keyboard closed on entry.
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        return R.layout.module_common_fragment_select_expense_contract_template
    }

    private val viewModel: SelectExpenseContractTemplateViewModel by viewModels()
    /**
     * Created on first use without locking; every use here is in a view callback.
     */
    private val loadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }
    private lateinit var adapter: BindingAdapter
    override fun initModel() {
        // Without an argument nothing is passed, and the view model keeps its own defaults.
        tryGetArgument<GetExpenseContractTemplateEntity>()?.let { viewModel.checkArgs(it) }
    }

    override fun initView() {
        initRecyclerView()
        initEvent()
        initObserver()
    }

    override fun initData() {
        // Seeds the date dialog with the view model's current range so both show the same period.
        selectDateDialog.setDate(viewModel.startDate, viewModel.endDate)
    }

    private val selectDateDialog: CommonSelectDateDialog by lazy(LazyThreadSafetyMode.NONE) {
        CommonSelectDateDialog(this).apply {
            // A picked range replaces the label and both dates, then reloads the list with the
            // global loading dialog.
            this.onItemClickListener = { label, startDate, endDate ->
                baseBind.tvSelectDate.text = label
                viewModel.startDate = startDate
                viewModel.endDate = endDate
                viewModel.getExpenseContractTemplates(isGlobal = true)
            }
        }
    }
    private val filterDialog: FilterExpenseContractTemplatesDialog by lazy(LazyThreadSafetyMode.NONE) { FilterExpenseContractTemplatesDialog(this) }

    private fun initRecyclerView() {
        adapter = baseBind.rvExpenseContracts.setBindingAdapter {
            it.linear().setup {
                addType<SelectExpenseContractTemplateViewModel.ExpenseContractTemplateModel>(R.layout.module_common_item_select_expense_contract_template_view)
                onBind {
                    val binding = getBinding<ModuleCommonItemSelectExpenseContractTemplateViewBinding>()
                    val model = getModel<SelectExpenseContractTemplateViewModel.ExpenseContractTemplateModel>()
                    // hasSelect true means the row can be picked, so the mask is hidden only for
                    // pickable rows.
                    binding.vEnableMask.visibility = if (model.hasSelect) View.GONE else View.VISIBLE // 如果不可以选择，显示遮罩
                    // Type 0 gets one text and background colour pair; every other type value gets
                    // the other pair.
                    if (model.data.type == 0) {
                        binding.tvTemplateType.setTextColor(ColorUtils.getColor(R.color.module_common_FA5151))
                        binding.tvTemplateType.background =
                            DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(2f).toFloat())
                                .setSolidColor(ColorUtils.getColor(R.color.module_common_1AF56D45)).build()
                    } else {
                        binding.tvTemplateType.setTextColor(ColorUtils.getColor(R.color.module_common_25C7BA))
                        binding.tvTemplateType.background =
                            DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(2f).toFloat())
                                .setSolidColor(ColorUtils.getColor(R.color.module_common_1A25C7BA)).build()
                    }
                    binding.tvTemplateType.text = model.data.typeName ?: ""
                    binding.tvTemplateName.text = model.data.name ?: ""
                    binding.tvTemplateNum.text = model.data.billCode ?: ""
                    binding.tvContractCount.text = "合同数: ${model.data.contractNum}"
                    binding.tvCreateDate.text = "创建时间: ${model.data.createDate ?: ""}"
                    // A row shows the checked icon when its position is selected or when it cannot
                    // be picked at all, so locked rows look checked under their mask.
                    if (bindingAdapterPosition in viewModel.selectedPosition || !model.hasSelect) {
                        binding.ivSelectState.setImageResource(R.mipmap.module_common_icon_check)
                    } else {
                        binding.ivSelectState.setImageResource(R.mipmap.module_common_icon_uncheck)
                    }
                    // The click always passes true, so tapping a row never unchecks it from this
                    // listener.
                    binding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                        if (model.hasSelect) { // 如果可以选择，进行选择
                            setChecked(bindingAdapterPosition, true)
                        }
                    })
                }
                // Copied once while the adapter is set up; later changes to viewModel.singleSelect
                // do not reach the adapter.
                this.singleMode = viewModel.singleSelect
                // Mirrors each check change into the view model, then redraws that row so its icon
                // at the check-state test above updates.
                this.onChecked { i, b, toggle ->
                    if (b) {
                        viewModel.selectedPosition.add(i)
                    } else {
                        viewModel.selectedPosition.remove(i)
                    }
                    notifyItemChanged(i)
                }
            }
        }

    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListener { mActivity.finish() }
        baseBind.llFilterGroup.setOnClickListenerWithShadow(ThrottleOnClickListener {
            filterDialog.showPopupWindow()
        })
        // A confirmed filter stores the three values, reloads and closes the dialog; an
        // unconfirmed change only asks the view model for a preview, whose count comes back
        // through filterTotalElements.
        filterDialog.onFilter = { stop, templateType, filterETypeID, ifSure ->
            if (ifSure) {
                viewModel.isStop = stop
                viewModel.templateType = templateType
                viewModel.filterETypeID = filterETypeID
                viewModel.getExpenseContractTemplates(isGlobal = true)
                filterDialog.dismiss()
            } else {
                viewModel.tryGetExpenseContractTemplates(stop, templateType, filterETypeID)
            }
        }
        // While the search box has focus the cancel button replaces the date and filter controls.
        baseBind.etSearch.onEditTextFocusChangeListener = { view, b ->
            baseBind.tvSearchCancel.isVisible = b
            baseBind.llFilterDate.isVisible = !b
            baseBind.llFilterGroup.isVisible = !b
        }
        // Submitting passes true as the second argument, while plain typing below passes false.
        baseBind.etSearch.onSearchAction = {
            viewModel.searchStr = it
            viewModel.getExpenseContractTemplates(true, true)
        }
        baseBind.etSearch.textChangedListener = { editable ->
            if (viewModel.cancelSearch) {
                viewModel.cancelSearch = false
            } else {
                viewModel.searchStr = editable
                viewModel.getExpenseContractTemplates(true, false)
            }
        }
        baseBind.tvSearchCancel.setOnClickListener(ThrottleOnClickListener {
            KeyboardUtils.hideSoftInput(baseBind.etSearch.getEditTextView()) // 收起键盘
            // 取消焦点
            baseBind.etSearch.getEditTextView().clearFocus()
            viewModel.cancelSearch = true // 取消搜索后，防止清空文本内容导致再次搜索
            // This clear fires the text listener, which sees the flag and skips its own search, so
            // only the reload two lines below runs.
            baseBind.etSearch.getEditTextView().setText(null)
            viewModel.searchStr = ""
            viewModel.getExpenseContractTemplates(true, true)
        })
        baseBind.llFilterDate.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // 展示选择时间dialog
            selectDateDialog.showPopupWindow(baseBind.llFilter)
        })
        // Pull-to-refresh passes true and load-more passes false, so the first argument picks
        // between reloading and appending the next page.
        baseBind.refreshLayout.setOnRefreshListener {
            viewModel.getExpenseContractTemplates(true)
        }
        baseBind.refreshLayout.setOnLoadMoreListener {
            viewModel.getExpenseContractTemplates(false)
        }

        // 点击确定
        baseBind.tvSure.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The caller reads the selection under the "GetExpenseContractTemplate" extra.
            mActivity.setResult(Activity.RESULT_OK,
                Intent().apply {
                    putExtra("GetExpenseContractTemplate", viewModel.getSelected())
                })
            mActivity.finish()
        })
    }

    private fun initObserver() {
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            // Each emitted value is handed straight to showDialog.
            loadingDialog.showDialog(it)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) { // 加载更多
                // Only plays the load-more animation, so no load-more listener call and no
                // duplicate request.
                baseBind.refreshLayout.autoLoadMoreAnimationOnly()
            } else {
                baseBind.refreshLayout.finishLoadMore()
            }
        }
        viewModel.refreshing.observe(viewLifecycleOwner) {
            if (it) { // 下拉刷新
                // Only plays the refresh animation, so the refresh listener is not triggered
                // again.
                baseBind.refreshLayout.autoRefreshAnimationOnly()
            } else {
                baseBind.refreshLayout.finishRefresh()
            }
        }
        viewModel.hasNext.observe(viewLifecycleOwner) {
            // The refresh layout's no-more flag is the inverse of hasNext, stopping load-more on
            // the last page.
            baseBind.refreshLayout.setNoMoreData(!it)
        }
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.expenseContractTemplates.observe(viewLifecycleOwner) {
            // Replacing the models would lose the adapter's checked rows, so they are restored
            // from the view model afterwards.
            adapter.models = it
            adapter.checkedPosition.clear()
            adapter.checkedPosition.addAll(viewModel.selectedPosition)
        }
        viewModel.filterTotalElements.observe(viewLifecycleOwner) { data ->
            filterDialog.setTotalElements(data)
        }
    }
}

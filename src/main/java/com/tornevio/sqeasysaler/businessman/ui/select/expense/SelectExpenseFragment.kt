/*
 * Shows a paged, searchable list of expense types and returns the chosen ones to the calling
 * activity. The view model loads the list, and observers push each result into the RecyclerView
 * adapter. The adapter's check events write the selection back onto each ExpenseType model. In
 * single-select mode a tap ends the activity at once; in multi-select mode the finish button
 * gathers every selected model. Each result is set with RESULT_CANCELED under the extra key
 * "SelectExpenseTypeEntity".
 */
package com.tornevio.sqeasysaler.businessman.ui.select.expense

import android.app.Activity
import android.content.Intent
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.smartLoading
import com.tornevio.modulebase.ext.smartRefresh
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulemodel.entity.SelectExpenseTypeEntity
import com.tornevio.modulemodel.rv.ExpenseType
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanFragmentSelectExpenseBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanItemSelectExpenseBinding

class SelectExpenseFragment : BaseDataBindingFragment<ModuleBusinessmanFragmentSelectExpenseBinding>() {

    /**
     * Created on first use, which is the first globalLoading emission; it is only touched from
     * that main-thread observer, so no locking is needed.
     */
    private val loadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(this)
    }

    override fun getLayoutID(): Int {
        // The soft input mode is set before the layout is returned, so the keyboard stays hidden
        // on entry and the window pans instead of resizing.
        mActivity.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        return R.layout.module_businessman_fragment_select_expense
    }

    private val viewModel: SelectExpenseViewModel by viewModels()

    /**
     * Adapter position of the last row the user clicked, or -1 before any click; onChecked
     * compares against it to tell a user's own uncheck from other check changes.
     */
    private var tappedPosition = -1

    override fun initModel() {
        // The argument is optional; without it the view model's defaults stand.
        tryGetArgument<SelectExpenseTypeEntity>()?.let {
            viewModel.checkArgs(it)
        }
    }

    override fun initData() {
        viewModel.getExpenseList()
    }

    override fun initView() {
        // The finish button exists only for multi-select, because single-select returns as soon as
        // a row is checked.
        baseBind.tvFinish.isVisible = !viewModel.isSingleSelect

        initRecycler()
        initEvent()
        initObserve()
    }

    private fun initRecycler() {
        // The same configured adapter is bound to rvContent and also handed to emptyView.
        baseBind.emptyView.adapter = (
            baseBind.rvContent.divider(R.drawable.module_business_man_line_divider_ededed)
                .linear().setup {
                    addType<ExpenseType>(R.layout.module_businessman_item_select_expense)
                    onCreate {
                        getBinding<ModuleBusinessmanItemSelectExpenseBinding>()
                    }

                    onBind {
                        val itemBind: ModuleBusinessmanItemSelectExpenseBinding = getBinding()
                        val item = getModel<ExpenseType>()
                        itemBind.tvExpenseName.text = item.name
                        itemBind.ivCheck.setImageResource(if (item.selected) {
                            // Rebuilding checkedPosition through a set keeps each position once
                            // when a row is rebound; for example, [2] with row 2 bound again stays
                            // [2].
                            checkedPosition.toMutableSet().let {
                                it.add(bindingAdapterPosition)
                                checkedPosition.clear()
                                checkedPosition.addAll(it)
                            }
                            R.mipmap.icon_check
                        } else {
                            R.mipmap.icon_uncheck
                        })

                        // Clicking toggles the model's current state through setChecked, which
                        // routes the change into onChecked below.
                        itemBind.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
                            tappedPosition = bindingAdapterPosition
                            setChecked(bindingAdapterPosition, !item.selected)
                        })
                    }

                    // The model's selected flag is kept in step with the adapter's check state,
                    // and the row is redrawn to swap the check icon.
                    onChecked { position, checked, _ ->
                        val item = getModel<ExpenseType>(position)
                        item.selected = checked
                        notifyItemChanged(position)

                        // All four conditions must hold, so an uncheck fired for a row other than
                        // the clicked one does not close the screen.
                        if (viewModel.isSingleSelect && !checked && viewModel.hasEmpty && position == tappedPosition){
                            //如果是选择无分类的话， 单选的话需要回结果
                            val returnIntent = Intent()
                            returnIntent.putExtra(
                                "SelectExpenseTypeEntity",
                                SelectExpenseTypeEntity(
                                    selected = null
                                )
                            )
                            mActivity.setResult(Activity.RESULT_CANCELED, returnIntent)
                            mActivity.finish()
                        }
                        else if (checked && viewModel.isSingleSelect) {
                            // In single-select mode, checking a row returns a list holding just
                            // that item.
                            val returnIntent = Intent()
                            returnIntent.putExtra(
                                "SelectExpenseTypeEntity",
                                SelectExpenseTypeEntity(
                                    selected = listOf(item)
                                )
                            )
                            mActivity.setResult(Activity.RESULT_CANCELED, returnIntent)
                            mActivity.finish()
                        }
                    }
                }.apply {
                    //单选模式
                    singleMode = viewModel.isSingleSelect
                }
        )
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })

        // A keyboard search action sends getExpenseList with (true, true), whereas typing below
        // sends (true, false).
        baseBind.etSearch.onSearchAction = {
            viewModel.queryStr = it
            viewModel.getExpenseList(true, true)
        }

        baseBind.etSearch.onEditTextFocusChangeListener = { _, hasFocus ->
            baseBind.tvSearchCancel.isVisible = hasFocus
        }

        baseBind.etSearch.textChangedListener = {
            if (viewModel.cancelSearch) {
                // Clearing the field from the cancel button fires this listener once; the flag
                // makes it skip that query, since cancel already requests the list itself.
                viewModel.cancelSearch = false
            } else {
                viewModel.queryStr = it
                viewModel.getExpenseList(true, false)
            }
        }

        baseBind.tvSearchCancel.setOnClickListener(ThrottleOnClickListener {
            KeyboardUtils.hideSoftInput(baseBind.etSearch.getEditTextView())
            baseBind.etSearch.getEditTextView().clearFocus()
            // The flag must be set before setText(""), because setText triggers the text listener
            // synchronously.
            viewModel.cancelSearch = true
            baseBind.etSearch.getEditTextView().setText("")
            viewModel.queryStr = ""
            viewModel.getExpenseList(true, true)
        })

        baseBind.tvFinish.setOnClickListenerWithShadow(ThrottleOnClickListener {
            val returnIntent = Intent()
            // The current list is filtered by each model's selected flag; if expenseList has no
            // value yet, items is null and the result carries null.
            val items = viewModel.expenseList.value?.filter { it.selected }
            returnIntent.putExtra(
                "SelectExpenseTypeEntity",
                SelectExpenseTypeEntity(
                    selected = items
                )
            )
            mActivity.setResult(Activity.RESULT_CANCELED, returnIntent)
            mActivity.finish()
        })

        baseBind.refreshLayout.setOnRefreshListener {
            // A refresh passes true, while load-more passes false.
            viewModel.getExpenseList(true)
        }

        baseBind.refreshLayout.setOnLoadMoreListener {
            viewModel.getExpenseList(false)
        }
    }

    private fun initObserve() {
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }

        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }

        viewModel.expenseList.observe(viewLifecycleOwner) {
            // Each emission replaces the adapter's models wholesale.
            baseBind.rvContent.setModels(it)
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            baseBind.refreshLayout.smartLoading(it)
        }

        viewModel.refreshing.observe(viewLifecycleOwner) {
            baseBind.refreshLayout.smartRefresh(it)
        }

        viewModel.hasNext.observe(viewLifecycleOwner) {
            // When hasNext is false, load-more is switched off.
            baseBind.refreshLayout.setNoMoreData(!it)
        }

        // Checked positions published by the view model replace the adapter's whole checked set.
        viewModel.checkedPositions.observe(viewLifecycleOwner) {
            baseBind.rvContent.bindingAdapter.checkedPosition.clear()
            baseBind.rvContent.bindingAdapter.checkedPosition.addAll(it)
        }
    }
}

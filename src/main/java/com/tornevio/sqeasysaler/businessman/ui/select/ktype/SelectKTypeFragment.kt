/*
 * Shows a pageable, searchable list of KType entries loaded by SelectKTypeViewModel and lets the
 * user pick one or several, depending on selectedEntity.isSingle. The view model's LiveData drive
 * the loading dialog, the refresh layout's loading, refreshing and no-more-data states, toasts and
 * the adapter's list. Pull-to-refresh, load-more, search and typing are each turned into a
 * getKType call. In single mode a click either opens a follow-up fragment or puts the choice into
 * the host activity's result under "select_goods_classify". In multi mode the finish button
 * returns all selected entries under the same key.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.ktype

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.smartLoading
import com.tornevio.modulebase.ext.smartRefresh
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.modulemodel.entity.GetKTypeEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectKtypeBinding
import com.tornevio.sqeasysaler.businessman.ui.report.carstock.QueryStockByCarFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.allocate.together.TogetherAllocateSelectBillFragment
import kotlin.LazyThreadSafetyMode

class SelectKTypeFragment : BaseDataBindingFragment<FragmentSelectKtypeBinding>() {

    override fun getLayoutID(): Int = R.layout.fragment_select_ktype

    private val viewModel: SelectKTypeViewModel by viewModels()
    private val loadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(this)
    }
    private lateinit var adapter: SelectKTypeAdapter

    override fun initModel() {
        // The argument is cast to a nullable GetKTypeEntity, so a missing argument reaches
        // checkArgs as null, while an argument of another type throws a ClassCastException.
        viewModel.checkArgs(tryGetArgument() as GetKTypeEntity?)
    }

    override fun initView() {
        // The adapter is created first because the results observer submits into it and initEvent
        // assigns its click callback; touching the lateinit adapter earlier would throw.
        initAdapter()
        initObserve()
        initEvent()
    }

    override fun initData() {
        viewModel.getKType()
    }

    private fun initAdapter() {
        // The selection mode is read once here; the adapter is not rebuilt if it changes later.
        adapter = SelectKTypeAdapter(viewModel.selectedEntity.isSingle)
        baseBind.rv.layoutManager = LinearLayoutManager(mContext)
        baseBind.rv.adapter = adapter
    }

    private fun initObserve() {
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
            // A true hasNext keeps load-more enabled, while false tells the refresh layout there
            // is nothing more to page.
            baseBind.refreshLayout.setNoMoreData(it.not())
        }
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.results.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        viewModel.isSigne.observe(viewLifecycleOwner) {
            // The finish button is hidden whenever isSigne emits true and shown otherwise.
            baseBind.tvFinish.isVisible = it.not()
        }
        viewModel.hasSearch.observe(viewLifecycleOwner) {
            baseBind.lySearch.isVisible = it.not()
        }
    }

    private fun initEvent() {
        // Clicks only act in single-select mode; in multi mode this callback does nothing.
        adapter.onClickResult = {
            if (viewModel.selectedEntity.isSingle) {
                // 1: open stock by car, 2: open allocate bill selection, otherwise return the selection
                when (viewModel.selectedEntity.toFragmentType) {
                    1 -> {
                        startFragment(
                            QueryStockByCarFragment::class.java,
                            CommonSelectEntity(
                                id = it.id,
                                name = it.name ?: ""
                            )
                        )
                    }
                    2 -> {
                        startFragment(
                            TogetherAllocateSelectBillFragment::class.java,
                            CommonSelectEntity(
                                id = it.id,
                                name = it.name ?: ""
                            )
                        )
                    }
                    else -> {
                        val intent = Intent()
                        // A selected item returns its id and name. A deselected item returns an
                        // empty choice with id 0 only when hasEmpty allows it; otherwise no result
                        // is set.
                        if (it.select) {
                            intent.putExtra(
                                "select_goods_classify",
                                CommonSelectEntity(id = it.id, name = it.name ?: "")
                            )
                            mActivity.setResult(Activity.RESULT_CANCELED, intent)
                        } else if (it.select.not() && viewModel.hasEmpty) {
                            intent.putExtra(
                                "select_goods_classify",
                                CommonSelectEntity(id = 0, name = "")
                            )
                            mActivity.setResult(Activity.RESULT_CANCELED, intent)
                        }
                    }
                }

                // The screen finishes only when it is a plain picker (type 0) or isFinish is set,
                // and a result could be produced. For example, type 1 with isFinish false opens
                // the stock screen and keeps this list. Type 0 with a deselected item and hasEmpty
                // false sets no result and stays open.
                if ((viewModel.selectedEntity.isFinish ||
                            viewModel.selectedEntity.toFragmentType == 0) &&
                    (it.select || (it.select.not() && viewModel.hasEmpty))
                ) {
                    mActivity.finish()
                }
            }
        }
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        baseBind.refreshLayout.setOnRefreshListener {
            // Refresh passes true as the first argument and load-more passes false. Both pass
            // false as the second argument, unlike initData and the search action, which use the
            // defaults.
            viewModel.getKType(true, false)
        }
        baseBind.refreshLayout.setOnLoadMoreListener {
            viewModel.getKType(false, false)
        }
        baseBind.tvFinish.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // checkResult gates the return; when it fails, nothing is sent and the screen stays
            // open.
            if (viewModel.checkResult()) {
                val intent = Intent()
                intent.putExtra(
                    "select_goods_classify",
                    CommonSelectEntity(multipleChoice = viewModel.getSelected())
                )
                mActivity.setResult(Activity.RESULT_CANCELED, intent)
                mActivity.finish()
            }
        })
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        baseBind.etSearch.setOnEditorActionListener { v, actionId, _ ->
            when (actionId) {
                // 0 and 3 are EditorInfo's IME_ACTION_UNSPECIFIED and IME_ACTION_SEARCH, so both
                // Enter and the keyboard's search key submit the trimmed query. Returning true
                // consumes the action.
                0, 3 -> {
                    viewModel.queryConditionStr = v?.text?.trim().toString()
                    viewModel.getKType()
                    KeyboardUtils.hideSoftInput(baseBind.etSearch)
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }
        // Each text change also stores the query and reloads with the same arguments as
        // pull-to-refresh.
        baseBind.etSearch.setTextChangedListener {
            viewModel.queryConditionStr = it
            viewModel.getKType(true, false)
        }

        baseBind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The clear icon shows only while the field has text.
                baseBind.ivCancelSearch.isVisible = s.toString().isNotEmpty()
            }
        })
        baseBind.ivCancelSearch.setOnClickListener(ThrottleOnClickListener {
            // Setting empty text fires the text listeners above, which hide the clear icon.
            baseBind.etSearch.setText("")
        })
    }


}

/*
 * Lets the user pick one or several goods categories from a paged, searchable list and returns the
 * choice to the host activity as a CommonSelectEntity extra under "select_goods_classify".
 * Arguments go to the view model, which owns the list, paging, loading and selection state. The
 * fragment mirrors that state into the dialog, refresh layout, toast and adapter through LiveData
 * observers. It sends refresh, load-more, search and finish actions back to the view model.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.eType

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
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
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectEtypeBinding
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanConfigSettingETypeBinding
import kotlin.LazyThreadSafetyMode
import kotlin.text.trim

/**
 *  description: 商品分类选择页
 */
class SelectETypeFragment :
    BaseDataBindingFragment<FragmentSelectEtypeBinding>() {
    private val viewModel by viewModels<SelectETypeViewModel>()
    /**
     * Assigned in initAdapter, so initObserve and initEvent must run after it; both read this
     * field.
     */
    private lateinit var adapter: SelectETypeAdapter

    // 加载 dialog
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(this)
    }

    // 配置选项
    private val configSettingBinding by lazy {
        // Inflated without a parent, and only on first access, which happens when configSetting
        // emits true.
        ModuleBusinessmanConfigSettingETypeBinding.inflate(
            LayoutInflater.from(mContext),
            null,
            false
        )
    }

    override fun getLayoutID() = R.layout.fragment_select_etype

    override fun initModel() {
        // With no argument, checkArgs is never called and the view model keeps its own defaults.
        val params = tryGetArgument<CommonSelectEntity>()
        params?.let {
            viewModel.checkArgs(it)
        }
    }

    override fun initView() {
        initAdapter()
        initObserve()
        initEvent()
    }

    override fun initData() {
        // The first load passes isGlobal = true, unlike the per-keystroke search below, which
        // passes false.
        viewModel.getEType(isGlobal = true)
    }

    private fun initAdapter() {
        // The single-select flag is read once, here; an unset flag counts as single select.
        adapter = SelectETypeAdapter(viewModel.isSigne.value ?: true)
        baseBind.rv.layoutManager =
            LinearLayoutManager(mContext)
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
            // When hasNext is false, the refresh layout shows its no-more-data state and stops
            // offering load-more.
            baseBind.refreshLayout.setNoMoreData(!it)
        }
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.results.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        viewModel.isSigne.observe(viewLifecycleOwner) {
            // The finish button shows only in multi-select mode, where results are returned by
            // tapping it rather than by tapping a row.
            baseBind.tvFinish.visibility = if (it) View.GONE else View.VISIBLE
        }

        viewModel.configSetting.observe(viewLifecycleOwner) {
            if (it) {
                baseBind.rv.addHeader(configSettingBinding.root)
            }
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        // Only single-select mode acts on a row tap here; in multi-select mode this callback does
        // nothing.
        adapter.onClickResult = {
            if (viewModel.isSigne.value == true) {
                // A row with id -1 takes the else branch and is returned only when the view
                // model's hasEmpty is true; otherwise the tap is ignored.
                if (it.id != -1) {
                    // 单选处理
                    val intent = Intent()
                    // A null name is sent back as an empty string.
                    val returnParams = CommonSelectEntity(
                        id = it.id,
                        name = it.name ?: "",
                    )
                    intent.putExtra(
                        "select_goods_classify", returnParams
                    )
                    mActivity.setResult(Activity.RESULT_CANCELED, intent)
                    mActivity.finish()
                } else {
                    if (viewModel.hasEmpty) {
                        val intent = Intent()
                        val returnParams = CommonSelectEntity(
                            id = it.id,
                            name = it.name ?: "",
                        )
                        intent.putExtra(
                            "select_goods_classify", returnParams
                        )
                        mActivity.setResult(Activity.RESULT_CANCELED, intent)
                        mActivity.finish()
                    }
                }
            }
        }

        baseBind.refreshLayout.setOnRefreshListener {
            // A pull-to-refresh reloads with isRefresh = true, while load-more below passes false.
            viewModel.getEType(isRefresh = true)
        }
        baseBind.refreshLayout.setOnLoadMoreListener {
            viewModel.getEType(isRefresh = false)
        }
        baseBind.tvFinish.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Nothing is returned and the page stays open unless checkResult passes.
            if (viewModel.checkResult()) {
                val intent = Intent()
                val selected = viewModel.getSelected()
                val returnParams = CommonSelectEntity(
                    multipleChoice = selected.first, multipleChoiceName = selected.second
                )
                intent.putExtra(
                    "select_goods_classify", returnParams
                )
                mActivity.setResult(Activity.RESULT_CANCELED, intent)
                mActivity.finish()
            }
        })
        baseBind.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The query is trimmed before it is stored, so "  tea " is searched as "tea".
                viewModel.queryConditionStr = v?.text?.trim().toString()
                viewModel.getEType(
                    isRefresh = true
                )
                KeyboardUtils.hideSoftInput(baseBind.etSearch)
                true
            } else {
                false
            }
        }
        baseBind.etSearch.setTextChangedListener {
            // Every text change stores the raw, untrimmed text and reloads from the start, without
            // the trimming used by the editor action.
            viewModel.queryConditionStr = it
            viewModel.getEType(
                isRefresh = true,
                isGlobal = false
            )
        }
        baseBind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The clear icon is visible only while the box holds text.
                baseBind.ivCancelSearch.visibility =
                    if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
        baseBind.ivCancelSearch.setOnClickListener(ThrottleOnClickListener {
            // Clearing the text also fires the text-change listeners above, which reload with an
            // empty query and hide this icon.
            baseBind.etSearch.setText("")
        })
    }
}

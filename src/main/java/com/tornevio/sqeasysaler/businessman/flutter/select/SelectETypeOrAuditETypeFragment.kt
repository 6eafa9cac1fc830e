/*
 * Shows a searchable, paged list of ETypes and returns the user's pick to the calling activity.
 * The view model holds the parsed arguments, the list, the paging flags and the search text, while
 * the fragment only observes its LiveData and forwards user events to it. The call order is fixed:
 * the arguments are read first, then the first global load runs, then the adapter, observers and
 * listeners are set up. In single-select mode tapping a row returns its id and name. In
 * multi-select mode the finish button returns the converted selection once checkResult passes.
 */
package com.tornevio.sqeasysaler.businessman.flutter.select

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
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
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectEtypeBinding
import com.tornevio.sqeasysaler.businessman.ui.select.eType.SelectETypeAdapter
import java.io.Serializable

/** 单选时点击条目直接返回结果；多选时通过“确定”按钮返回所选列表 */
class SelectETypeOrAuditETypeFragment :
    BaseDataBindingFragment<FragmentSelectEtypeBinding>() {

    /**
     * Assigned in initAdapter, which initView runs before initEvent reads adapter.onClickResult.
     */
    private lateinit var adapter: SelectETypeAdapter
    private val viewModel by viewModels<SelectETypeOrAuditETypeViewModel>()

    /**
     * 全局loading
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(this)
    }

    /**
     * If no CommonFlutterSelectEntity argument is present, checkArgs is never called and the view
     * model keeps its defaults.
     */
    override fun initModel() {
        tryGetArgument<CommonFlutterSelectEntity>()?.let { viewModel.checkArgs(it) }
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_select_etype
    }

    override fun initData() {
        // The first load passes isGlobal = true, unlike the in-typing search, which passes false.
        viewModel.getEType(isGlobal = true)
    }

    override fun initView() {
        // Order matters: initEvent sets adapter.onClickResult, so the lateinit adapter must
        // already exist.
        initAdapter()
        initObserve()
        initEvent()
    }

    private fun initAdapter() {
        // The mode is read once: a null isSigne counts as single select, and later changes to
        // isSigne do not reach the adapter.
        adapter = SelectETypeAdapter(viewModel.isSigne.value != false)
        baseBind.rv.layoutManager = LinearLayoutManager(mContext)
        baseBind.rv.adapter = adapter
        baseBind.rv.itemAnimator = null
    }

    private fun initObserve() {
        viewModel.globalLoading.observe(viewLifecycleOwner) { loadingDialog.showDialog(it) }
        viewModel.loading.observe(viewLifecycleOwner) { baseBind.refreshLayout.smartLoading(it)  }
        viewModel.refreshing.observe(viewLifecycleOwner) { baseBind.refreshLayout.smartRefresh(it) }
        viewModel.hasNext.observe(viewLifecycleOwner) {
            // When hasNext is false, the layout shows no-more-data, which stops further load-more
            // callbacks.
            baseBind.refreshLayout.setNoMoreData(!it)
        }
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }

        //item
        viewModel.results.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        viewModel.isSigne.observe(viewLifecycleOwner) {
            // 单选时隐藏“确定”按钮
            baseBind.tvFinish.visibility = if (it) View.GONE else View.VISIBLE
        }
    }



    private fun initEvent() {

        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })

        // In multi-select mode this callback returns nothing, so the screen stays open.
        adapter.onClickResult = {
            if (viewModel.isSigne.value == true) {
                val resultIntent = Intent()
                resultIntent.putExtra("id", it.id)
                // A null name is sent as an empty string, so the caller always receives a String
                // extra.
                resultIntent.putExtra("name", it.name ?: "")
                // Result code 0 is used on both return paths, the row tap and the finish button.
                mActivity.setResult(0, resultIntent)
                mActivity.finish()
            }
        }

        //------------refresh------load more-----------
        baseBind.refreshLayout.setOnRefreshListener {
            viewModel.getEType(isRefresh = true)
        }

        baseBind.refreshLayout.setOnLoadMoreListener {
            viewModel.getEType(isRefresh = false)
        }

        //-------------finish-------------
        baseBind.tvFinish.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // When checkResult is false, no result is set and the activity stays open.
            if (viewModel.checkResult()) {
                val resultIntent = Intent()
                // The selection is sent under the key "list".
                resultIntent.putExtra("list", viewModel.convertToMap() as Serializable)
                mActivity.setResult(0, resultIntent)
                mActivity.finish()
            }
        })

        //-----------search--------------
        baseBind.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                //根据actionId判断点击的是键盘上的什么按钮
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED ||
                    actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索操作
                    // edittext 去处 首尾空格操作
                    viewModel.queryConditionStr = v?.text?.trim().toString()
                    viewModel.getEType(isRefresh = true)
                    KeyboardUtils.hideSoftInput(baseBind.etSearch)
                    return true
                }
                return false
            }
        })

        //输入过程中的搜索
        baseBind.etSearch.setTextChangedListener {
            // Each text change, including clearing the field, restarts the list from the first
            // page without the global dialog.
            viewModel.queryConditionStr = it
            viewModel.getEType(isRefresh = true, isGlobal = false)
        }

        baseBind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The clear icon shows only while the field holds text.
                baseBind.ivCancelSearch.visibility =
                    if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }
        })

        // 清空搜索
        baseBind.ivCancelSearch.setOnClickListener(ThrottleOnClickListener {
            // Setting an empty string fires the text listeners above, so afterTextChanged hides
            // the clear icon again.
            baseBind.etSearch.setText("")
        })
    }

}

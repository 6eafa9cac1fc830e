/*
 * Shows a searchable, paged list of departments and returns the one the user picks to the calling
 * activity. The fragment first passes its launch argument to the view model, then registers
 * observers, UI events and the adapter, and asks for the first page. View model LiveData drives
 * the toasts, the loading dialog, the refresh and load-more animations, the no-more-data state and
 * the list contents. Pull-to-refresh, load-more, the search key and text edits all call
 * getDepartmentData, with different flags. Picking an item finishes the activity with RESULT_OK.
 */
package com.tornevio.sqeasysaler.businessman.ui.select.department

import android.app.Activity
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
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSelectDepartmentBinding
import kotlin.LazyThreadSafetyMode

class SelectDepartmentFragment : BaseDataBindingFragment<FragmentSelectDepartmentBinding>() {

    private val viewModel: SelectDepartmentViewModel by viewModels()
    /**
     * Built on first access; LazyThreadSafetyMode.NONE skips locking, so it must only be touched
     * from the main thread.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        SelectDepartmentAdapter()
    }
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(this)
    }


    override fun getLayoutID(): Int {
        return R.layout.fragment_select_department
    }

    override fun initModel() {
        // Whatever tryGetArgument yields is handed to the view model to check before any
        // department request is made.
        viewModel.checkArgs(tryGetArgument<CommonSelectEntity>())
    }

    override fun initView() {
        // The departmentList observer calls adapter.submitList, which works even before
        // initAdapter runs because the lazy adapter is created on first use.
        initObserve()
        initEvent()
        initAdapter()
    }

    override fun initData() {
        viewModel.getDepartmentData()
    }

    private fun initAdapter() {
        baseBind.rv.adapter = adapter
        baseBind.rv.layoutManager = LinearLayoutManager(mContext)
        baseBind.rv.addItemDecoration(ItemDecoration())
        // The caller must read the result under the "select_goods_classify" key; the chosen item
        // is converted by viewModel.toEntity first.
        adapter.onCompleteListener = {
            val intent = Intent()
            intent.putExtra("select_goods_classify", viewModel.toEntity(it))
            mActivity.setResult(Activity.RESULT_OK, intent)
            mActivity.finish()
        }
    }

    private fun initObserve() {
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            // The AnimationOnly variant only shows the indicator, so the load-more listener is not
            // fired again by a view model update.
            if (it) {
                baseBind.refreshLayout.autoLoadMoreAnimationOnly()
            } else {
                baseBind.refreshLayout.finishLoadMore()
            }
        }
        viewModel.refreshing.observe(viewLifecycleOwner) {
            if (it) {
                baseBind.refreshLayout.autoRefreshAnimationOnly()
            } else {
                baseBind.refreshLayout.finishRefresh()
            }
        }
        viewModel.hasNext.observe(viewLifecycleOwner) {
            // When hasNext is false, the footer switches to its no-more-data state and stops
            // offering load-more.
            baseBind.refreshLayout.setNoMoreData(!it)
        }
        viewModel.departmentList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    private fun initEvent() {

        // The throttled listener keeps rapid taps from calling finish more than once.
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener { mActivity.finish() })

        baseBind.refreshLayout.setOnRefreshListener {
            // Refresh passes true as the first flag and load-more passes false; both pass false as
            // the second flag, unlike the no-argument call used for the first load and the search
            // key.
            viewModel.getDepartmentData(true, false)
        }
        baseBind.refreshLayout.setOnLoadMoreListener {
            viewModel.getDepartmentData(false, false)
        }

        baseBind.etSearch.setOnEditorActionListener(
            object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // Some keyboards report Enter as IME_ACTION_UNSPECIFIED, so it is handled like
                    // search; returning true consumes the action, and false leaves other actions
                    // to the default handling.
                    return when (actionId) {
                        EditorInfo.IME_ACTION_SEARCH,
                        EditorInfo.IME_ACTION_UNSPECIFIED, -> {
                            viewModel.searchStr = v?.text?.trim().toString()
                            viewModel.getDepartmentData()
                            KeyboardUtils.hideSoftInput(baseBind.etSearch)
                            true
                        }
                        else -> false
                    }
                }
            }
        )

        // Each text change stores the new text and reloads with the same flags as pull-to-refresh,
        // on top of the search key path.
        baseBind.etSearch.textChangedListener = {
            viewModel.searchStr = it
            viewModel.getDepartmentData(true, false)
        }
        baseBind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The clear icon is shown only while the field holds text, so clearing the field
                // hides it again.
                baseBind.ivCancelSearch.visibility = if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
        baseBind.ivCancelSearch.setOnClickListener(ThrottleOnClickListener {
            baseBind.etSearch.setText("")
        })

    }
}

/*
 * Shows a paged, searchable list of EType entries to pick from and returns the choice to the
 * hosting activity as an Intent extra. The base fragment's hooks run in order: initModel hands any
 * incoming ETypeListEntity to the view model, initView wires the adapter, observers and events,
 * and initData starts the first load. The view model owns the query text, the selection and the
 * paging state, and publishes them as LiveData that this fragment only renders. There are three
 * exits: confirm, all-company and a picked department. Each one sets RESULT_CANCELED, puts its
 * data in an extra, then finishes.
 */
package com.tornevio.sqeasysaler.businessman.ui.noteinfo.add.select

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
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
import com.tornevio.sqeasysaler.businessman.databinding.FragmentNoteInfoSelectEtypeBinding
import com.tornevio.sqeasysaler.businessman.model.entity.ETypeListEntity
import com.tornevio.sqeasysaler.businessman.ui.select.department.SelectDepartmentFragment

class NoteInfoSelectETypeFragment : BaseDataBindingFragment<FragmentNoteInfoSelectEtypeBinding>() {

    private val viewModel: NoteInfoSelectETypeViewModel by viewModels()
    /**
     * Lazy without locking, since it is only touched from main-thread lifecycle and view
     * callbacks.
     */
    private val adapter: NoteInfoETypeAdapter by lazy(LazyThreadSafetyMode.NONE) {
        NoteInfoETypeAdapter()
    }
    private val loadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(this)
    }

    /**
     * Registered as a property initializer so it exists before the fragment is created, which
     * registerForActivityResult requires.
     */
    private val selectDepartmentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            result.data?.let {
                // A picked department is forwarded under the same key and this screen closes. If
                // there is no data or no entity, the screen stays open.
                val entity = it.getParcelableExtra<CommonSelectEntity>("select_goods_classify")
                entity?.let { classify ->
                    val intent = Intent()
                    intent.putExtra("select_goods_classify", classify)
                    mActivity.setResult(Activity.RESULT_CANCELED, intent)
                    mActivity.finish()
                }
            }
        }

    override fun getLayoutID(): Int {
        return R.layout.fragment_note_info_select_etype
    }

    override fun initModel() {
        (tryGetArgument() as? ETypeListEntity?)?.let {
            viewModel.checkArgs(it)
        }
    }

    override fun initView() {
        initAdapter()
        initObserve()
        initEvent()
    }

    override fun initData() {
        // The first flag is true here, as for pull-to-refresh, while load-more passes false. The
        // second flag is true only on this initial call; the text-change path passes false.
        viewModel.getEType(true, true)
    }

    private fun initAdapter() {
        baseBind.rv.layoutManager = LinearLayoutManager(mContext)
        baseBind.rv.adapter = adapter
        // With no item animator, an item re-bound after a selection redraws in place rather than
        // cross-fading.
        baseBind.rv.itemAnimator = null
        baseBind.rv.addItemDecoration(ItemDecoration(2f))

        // The adapter holds no selection itself. The view model tracks it and republishes the list
        // through eTypeList.
        adapter.onItemClickListener = { item ->
            viewModel.selectItem(item)
        }
    }

    private fun initObserve() {
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            // The AnimationOnly variants show the spinner without firing the refresh or load-more
            // listeners, so mirroring state cannot start another request.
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
            // When hasNext is false, the footer shows no-more-data and further load-more is
            // blocked.
            baseBind.refreshLayout.setNoMoreData(!it)
        }

        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.eTypeList.observe(viewLifecycleOwner) {
            adapter.submitDataList(it)
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        baseBind.tvSure.setOnClickListenerWithShadow(ThrottleOnClickListener {
            val intent = Intent()
            // Whatever the view model has in selectList at tap time is wrapped, even an empty
            // list.
            intent.putExtra("ETypeListEntity", ETypeListEntity(viewModel.selectList))
            mActivity.setResult(Activity.RESULT_CANCELED, intent)
            mActivity.finish()
        })
        baseBind.refreshLayout.setOnRefreshListener {
            viewModel.getEType(true)
        }
        baseBind.refreshLayout.setOnLoadMoreListener {
            viewModel.getEType(false)
        }
        baseBind.etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                viewModel.queryConditionStr = v?.text?.trim().toString()
                viewModel.getEType(true)
                KeyboardUtils.hideSoftInput(baseBind.etSearch)
                true
            } else {
                false
            }
        }
        // Typing queries as well, so a query runs both on each change and again on the search key.
        baseBind.etSearch.setTextChangedListener {
            viewModel.queryConditionStr = it
            viewModel.getEType(true, false)
        }
        baseBind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The clear icon is shown only while the box has text.
                baseBind.ivCancelSearch.visibility =
                    if (s.toString().isEmpty()) View.GONE else View.VISIBLE
            }

        })
        baseBind.ivCancelSearch.setOnClickListener(ThrottleOnClickListener {
            // Clearing the text makes the watcher above hide the clear icon.
            baseBind.etSearch.setText("")
        })
        baseBind.llDepartment.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The department picker starts from an empty CommonSelectEntity; its answer arrives in
            // selectDepartmentLauncher.
            startFragmentForResult(
                SelectDepartmentFragment::class.java, CommonSelectEntity(), selectDepartmentLauncher
            )
        })
        baseBind.llAllCompany.setOnClickListenerWithShadow(ThrottleOnClickListener {
            val intent = Intent()
            // An empty ETypeListEntity under a separate key marks the all-company choice, distinct
            // from the confirm key.
            intent.putExtra("INTENT_KEY_ALL_COMPANY", ETypeListEntity())
            mActivity.setResult(Activity.RESULT_CANCELED, intent)
            mActivity.finish()
        })
    }

}

/*
 * Shows a paged list of backlog notes with pull-to-refresh and load-more, mirroring the view
 * model's loading, refreshing, hasNext and tips LiveData onto the refresh layout, a loading dialog
 * and toasts. Reloads are coordinated through the activity-scoped NoteInfoViewModel's refreshState
 * pair: a first value of 0 or 1 reloads this list, and a second value of true asks for a scroll to
 * top. Tapping an item opens NoteInfoAddFragment for a result, and finishing an item asks for
 * confirmation, updates its state, then triggers a reload. initView wires the adapter before
 * observers and listeners, and initData starts the first load with isGlobal set.
 */
package com.tornevio.sqeasysaler.businessman.ui.noteinfo.backlog

import android.app.Activity
import android.view.Gravity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulecomponent.widget.dialog.AlertDialog
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentNoteInfoBacklogBinding
import com.tornevio.sqeasysaler.businessman.model.rv.NoteInfoContent
import com.tornevio.sqeasysaler.businessman.ui.noteinfo.NoteInfoAdapter
import com.tornevio.sqeasysaler.businessman.ui.noteinfo.NoteInfoViewModel
import com.tornevio.sqeasysaler.businessman.ui.noteinfo.add.NoteInfoAddFragment
import kotlin.LazyThreadSafetyMode

class NoteInfoBackLogFragment : BaseDataBindingFragment<FragmentNoteInfoBacklogBinding>() {

    private val viewModel: NoteInfoBackLogViewModel by viewModels()

    /**
     * Registered as a property so it exists before the fragment starts, as the Activity Result API
     * requires; only RESULT_FIRST_USER counts as a change.
     */
    private val launcherRefresh =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_FIRST_USER) {
                // Posting (1, true) reloads this list and scrolls it to the top, and any other
                // observer of the shared state sees it too.
                shareViewModel.refreshState.value = (1 to true)
            }
        }

    /**
     * Activity scope lets sibling fragments share the same refreshState.
     */
    private val shareViewModel by activityViewModels<NoteInfoViewModel>()

    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(this)
    }
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { NoteInfoAdapter(false) }

    override fun getLayoutID(): Int = R.layout.fragment_note_info_backlog

    override fun initView() {
        initAdapter()
        initObserve()
        initEvent()
    }

    override fun initData() {
        viewModel.getNoteInfoBackLog(isGlobal = true)
    }

    private fun initAdapter() {
        baseBind.rv.layoutManager = LinearLayoutManager(mContext)
        baseBind.rv.adapter = adapter
        baseBind.rv.itemAnimator = null
    }

    private fun initObserve() {
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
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
            baseBind.refreshLayout.setNoMoreData(!it)
        }
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.noteInfoList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            // The flag is cleared right after use, so only the first list delivered after a
            // request scrolls to position 0.
            if (viewModel.needSmoothScrollToTop) {
                baseBind.rv.smoothScrollToPosition(0)
                viewModel.needSmoothScrollToTop = false
            }
        }
        //刷新
        shareViewModel.refreshState.observe(viewLifecycleOwner) {
            if (it.second) {
                viewModel.needSmoothScrollToTop = true
            }
            // Any other first value is ignored here; for example (0, false) from updateState
            // reloads without scrolling.
            when (it.first) {
                0, 1 -> viewModel.getNoteInfoBackLog(isRefresh = true)
            }
        }
        viewModel.updateState.observe(viewLifecycleOwner) {
            // A finished note is announced as (0, false), so the list reloads but keeps its scroll
            // position.
            shareViewModel.refreshState.value = (0 to false)
        }

    }

    private fun initEvent() {
        baseBind.refreshLayout.setOnRefreshListener {
            viewModel.getNoteInfoBackLog(isRefresh = true)
        }
        baseBind.refreshLayout.setOnLoadMoreListener {
            // isRefresh false, unlike the pull-to-refresh call, so the view model fetches beyond
            // the loaded pages.
            viewModel.getNoteInfoBackLog(isRefresh = false)
        }
        adapter.apply {
            //点击事件
            onItemClickListener = {
                startFragmentForResult(NoteInfoAddFragment::class.java, it, launcherRefresh)
            }
            //完结事件
            onCheckClickListener = {
                showPTypeRepeatDialog(it)
            }
        }
    }

    /**
     * One callback calls updateNoteInfoState with the item's id, whose completion reaches
     * updateState; the other does nothing.
     */
    private fun showPTypeRepeatDialog(value: NoteInfoContent) {
        AlertDialog(
            this,
            "提示", "是否完结动态?", false, "否", "是",
            { viewModel.updateNoteInfoState(value.id) },
            {},
        ).setPopupGravity(Gravity.CENTER)
            .showPopupWindow()
    }
}

/*
 * Shows a paged list of note entries with pull-to-refresh and load-more, mirroring
 * NoteInfoEndViewModel's LiveData into the RecyclerView, refresh layout, loading dialog and
 * toasts. initView wires the adapter, observers and listeners, then initData starts the first
 * load. An activity-scoped NoteInfoViewModel carries a refreshState pair that other screens can
 * set to make this list reload, and this fragment sets it itself after an item's state is updated.
 */
package com.tornevio.sqeasysaler.businessman.ui.noteinfo.end

import android.view.Gravity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulecomponent.widget.dialog.AlertDialog
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentNoteInfoEndBinding
import com.tornevio.sqeasysaler.businessman.model.rv.NoteInfoContent
import com.tornevio.sqeasysaler.businessman.ui.noteinfo.NoteInfoAdapter
import com.tornevio.sqeasysaler.businessman.ui.noteinfo.NoteInfoViewModel
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class NoteInfoEndFragment : BaseDataBindingFragment<FragmentNoteInfoEndBinding>() {

    private val loadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }
    private val viewModel by viewModels<NoteInfoEndViewModel>()
    private val shareViewModel by activityViewModels<NoteInfoViewModel>()
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { NoteInfoAdapter(true) }

    override fun getLayoutID(): Int {
        return R.layout.fragment_note_info_end
    }

    override fun initView() {
        initAdapter()
        initObserve()
        initEvent()
    }

    override fun initData() {
        viewModel.getNoteInfoEnd(isGlobal = true)
    }

    private fun initAdapter() {
        baseBind.rv.layoutManager = LinearLayoutManager(mContext)
        baseBind.rv.adapter = adapter
        // With no item animator, items replaced by submitList swap in place without change
        // animations.
        baseBind.rv.itemAnimator = null
    }

    private fun initObserve() {
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            // The "AnimationOnly" call shows the footer animation without firing the load-more
            // listener, so a loading update cannot start a second request.
            if (it) baseBind.refreshLayout.autoLoadMoreAnimationOnly()
            else baseBind.refreshLayout.finishLoadMore()
        }

        viewModel.refreshing.observe(viewLifecycleOwner) {
            if (it) baseBind.refreshLayout.autoRefreshAnimationOnly()
            else baseBind.refreshLayout.finishRefresh()
        }

        viewModel.hasNext.observe(viewLifecycleOwner) {
            // When hasNext is false, no-more-data is set to true and the footer stops offering
            // load-more.
            baseBind.refreshLayout.setNoMoreData(!it)
        }

        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }

        viewModel.noteInfoList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            // The flag is cleared after one scroll, so later pages appended by load-more keep the
            // current position.
            if (viewModel.needSmoothScrollToTop) {
                baseBind.rv.smoothScrollToPosition(0)
                viewModel.needSmoothScrollToTop = false
            }
        }

        shareViewModel.refreshState.observe(viewLifecycleOwner) {
            // Scroll back to the top once the reloaded list arrives
            if (it.second) viewModel.needSmoothScrollToTop = true

            // Only 0 and 2 reload the list, with the same true argument as the initial load; any
            // other value can still set the scroll flag.
            when (it.first) {
                0, 2 -> viewModel.getNoteInfoEnd(true)
            }
        }

        viewModel.updateState.observe(viewLifecycleOwner) {
            // Setting Pair(0, false) runs the refreshState observer above, which reloads this list
            // without scrolling to the top.
            shareViewModel.refreshState.value = Pair(0, false)
        }
    }

    private fun initEvent() {
        baseBind.refreshLayout.setOnRefreshListener { viewModel.getNoteInfoEnd(true) }
        // Pull-to-refresh passes true, as the initial load does; load-more passes false.
        baseBind.refreshLayout.setOnLoadMoreListener { viewModel.getNoteInfoEnd(false) }

        adapter.onCheckClickListener = {
            showPTypeRepeatDialog(it)
        }
    }

    private fun showPTypeRepeatDialog(value: NoteInfoContent) {
        // Only the positive button acts, sending the tapped item's id to updateNoteInfoState; the
        // negative action is empty.
        val dialog = AlertDialog(this,
            "提示",
            "是否将动态状态转到待办?",
            negativeText = "否",
            positiveText = "是",
            positiveAction = {
                viewModel.updateNoteInfoState(value.id)
            },
            negativeAction = {
            }
        )

        dialog.setPopupGravity(Gravity.CENTER)
        dialog.showPopupWindow()
    }
}

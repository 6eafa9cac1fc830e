/*
 * Shows a paged list of reconciliation reminders for a day chosen in a week calendar that is
 * limited to the current month. The fragment connects the calendar, the back and today buttons and
 * the pull-to-refresh layout to ReconciliationRemindViewModel, which fetches the pages. LiveData
 * observers then drive the blocking loading dialog, the refresh and load-more animations, the
 * no-more-data state, toasts and the adapter's list.
 */
package com.tornevio.sqeasysaler.businessman.ui.remind

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentReconciliationRemindBinding
import kotlin.LazyThreadSafetyMode

class ReconciliationRemindFragment :
    BaseDataBindingFragment<FragmentReconciliationRemindBinding>() {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so this dialog must only be touched from the main
     * thread, where the LiveData observers below run.
     */
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }
    private val viewModel by viewModels<ReconciliationRemindViewModel>()
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { ReconciliationRemindAdapter() }

    override fun getLayoutID(): Int {
        return R.layout.fragment_reconciliation_remind
    }

    override fun isTransparentStatusBar(): Boolean {
        return true
    }

    override fun statusBarLightMode(): Boolean {
        return false
    }

    override fun statusBarView(): View {
        return baseBind.cl
    }

    override fun initView() {
        initPickerDateView()
        initObserver()
        initEvent()
        initAdapter()
    }

    private fun initPickerDateView() {
        // Keeps the picker within the current month, from its first day to its last as TimeUtils
        // computes them.
        baseBind.dcv.setRange(TimeUtils.getMonthFirst(), TimeUtils.getMonthLast())
    }

    override fun initData() {
        // The first load starts at page 1 and shows the blocking dialog rather than only the
        // refresh animation.
        viewModel.getReconciliationRemind(true, true)
    }

    private fun initAdapter() {
        baseBind.rv.layoutManager = LinearLayoutManager(mContext)
        baseBind.rv.addItemDecoration(ItemDecoration(1f))
        baseBind.rv.adapter = adapter
    }

    private fun initObserver() {
        // The flag goes straight to the dialog; the view model sets it back to false after every
        // request, whether it succeeds or fails.
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) baseBind.refreshLayout.autoLoadMoreAnimationOnly()
            else baseBind.refreshLayout.finishLoadMore()
        }
        viewModel.refreshing.observe(viewLifecycleOwner) {
            if (it) baseBind.refreshLayout.autoRefreshAnimationOnly()
            else baseBind.refreshLayout.finishRefresh()
        }
        viewModel.hasNext.observe(viewLifecycleOwner) {
            // hasNext false marks the layout as having no more data, so it stops offering
            // load-more.
            baseBind.refreshLayout.setNoMoreData(!it)
        }
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        // handleResult always builds a new list, so each emission is a fresh instance rather than
        // the old list changed in place.
        viewModel.dataList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    private fun initEvent() {
        baseBind.refreshLayout.setOnRefreshListener {
            // A pull-to-refresh restarts from page 1 and replaces the list.
            viewModel.getReconciliationRemind(true)
        }
        baseBind.refreshLayout.setOnLoadMoreListener {
            // Load-more asks for the following page and appends it to the list.
            viewModel.getReconciliationRemind(false)
        }
        baseBind.ivToday.setOnClickListenerWithShadow(ThrottleOnClickListener {
            baseBind.dcv.toToday()
        })
        // Picking a day stores it in the view model and reloads from page 1 behind the blocking
        // dialog, because isRefresh keeps its default of true.
        baseBind.dcv.selectListener = {
            viewModel.searchDate = it
            viewModel.getReconciliationRemind(isGlobal = true)
        }
        // The label follows the first day of the shown week, so a week starting on 30 March is
        // labelled March even if most of it is in April.
        baseBind.dcv.weekChangedListener = { startTime, _ ->
            baseBind.tvMonth.text = startTime.toString("yyyy年M月")
        }
        // Sets the label for the initial week; the listener above covers later week changes.
        baseBind.tvMonth.text = baseBind.dcv.getStartDate().toString("yyyy年M月")
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
    }
}

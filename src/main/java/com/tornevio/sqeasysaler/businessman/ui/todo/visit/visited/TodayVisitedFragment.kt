/*
 * Shows a paged list of today's visited customers, driven by the device location. Once location
 * permission is granted, the activity-scoped share view model starts locating. Its latLng results
 * carry a request source, and that source decides how this fragment's own view model fetches the
 * list. The fragment copies that view model's loading, refresh, paging, tip and list LiveData onto
 * a loading dialog, the refresh layout and the adapter. Pull-to-refresh goes back through the
 * share view model with source 1, while load-more fetches directly.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.visit.visited

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.PhoneUtils
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.permission.UserPermissionUtil
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulecomponent.model.JumpMapEntity
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.map.jump.JumpMapFragment
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentTodayVisitedBinding
import com.tornevio.sqeasysaler.businessman.ui.todo.visit.WaitVisitShareViewModel
import com.tornevio.sqeasysaler.businessman.ui.visit.VisitFragment
import com.tencent.bugly.crashreport.BuglyLog

/**
* @Description: 今日拜访
 */
class TodayVisitedFragment : BaseDataBindingFragment<FragmentTodayVisitedBinding>() {

    private val loadingDialog by lazy { LoadingDialog(this) }

    private val viewModel: TodayVisitedViewModel by viewModels()
    private val shareViewModel: WaitVisitShareViewModel by activityViewModels()
    private val adapter: TodayVisitedAdapter by lazy { TodayVisitedAdapter() }

    override fun getLayoutID(): Int = R.layout.fragment_today_visited

    /**
     * The adapter is attached before the observers are registered, so any list they deliver has
     * somewhere to go; click and refresh handlers are wired last.
     */
    override fun initView() {
        initRecyclerView()
        initObserve()
        initEvent()
    }

    /**
     * Location is requested here rather than in initView, so no location request is made during
     * view setup.
     */
    override fun lazyInit() {
        initPermission()
    }

    private fun initRecyclerView(){
        with(baseBind.rvTodayVisited){
            layoutManager = LinearLayoutManager(mContext)
            adapter = this@TodayVisitedFragment.adapter
        }
    }

    private fun initObserve() {
        // The dialog is shown only while the fragment is visible. A false flag, or a hidden
        // fragment, always passes false, which dismisses the dialog.
        viewModel.globalLoading.observe(viewLifecycleOwner) { isLoading ->
            loadingDialog.showDialog(isLoading && isVisible)
        }
        viewModel.hasNextPage.observe(viewLifecycleOwner) { hasNextPage ->
            baseBind.srlTodayVisited.setNoMoreData(!hasNextPage)
        }
        viewModel.refreshing.observe(viewLifecycleOwner) { isRefreshing ->
            baseBind.srlTodayVisited.run { if (isRefreshing) autoRefreshAnimationOnly() else finishRefresh() }
        }
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            baseBind.srlTodayVisited.run { if (isLoading) autoLoadMoreAnimationOnly() else finishLoadMore() }
        }
        viewModel.tips.observe(viewLifecycleOwner) { tips -> ToastUtils.show(tips) }
        viewModel.todayVisitedData.observe(viewLifecycleOwner) { visitData ->
            adapter.submitList(visitData)
        }
        // The first element is a flag and the second is the filter text, which is stored on the
        // view model. A flag of 1 also raises the global loading flag.
        shareViewModel.filterStr.observe(viewLifecycleOwner) {
            viewModel.filterStr = it.second
            if (it.first == 1) {
                viewModel.globalLoading.value = true
            }
        }
        // first: location request source, second: location result (2 = located), third: position
        shareViewModel.latLng.observe(viewLifecycleOwner) {
            // Sources 0 and 3 fetch unconditionally; the second argument is true only for source
            // 3. Sources -1, 1 and 2 fetch only when the result is 2, so (1, 2, pos) calls
            // getTodayVisited(global = false), while (1, 0, pos) does nothing.
            when (it.first) {
                0, 3 ->
                    viewModel.run {
                        latLng = it.third
                        getTodayVisited(true, it.first == 3)
                    }
                -1 ->
                    viewModel.run {
                        if (it.second == 2) {
                            latLng = it.third
                            getTodayVisited()
                        }
                    }
                1 ->
                    viewModel.run {
                        if (it.second == 2) {
                            latLng = it.third
                            getTodayVisited(global = false)
                        }
                    }
                2 ->
                    viewModel.run {
                        if (it.second == 2) {
                            latLng = it.third
                            getTodayVisited(false, false)
                        }
                    }
                else ->
                    if (it.second == 2) {
                        viewModel.latLng = it.third
                    }
            }
        }
    }

    private fun initEvent() {
        baseBind.srlTodayVisited.run {
            setOnRefreshListener {
                // Refresh does not fetch directly. It relocates with source 1, so the reload
                // happens in the source-1 branch of the latLng observer.
                shareViewModel.getCount()
                shareViewModel.startLocation(1, mContext, this@TodayVisitedFragment)
            }
            setOnLoadMoreListener {
                // Load-more reuses the stored latLng and requests no new location.
                viewModel.getTodayVisited(false, false)
            }
        }
        adapter.onClickListener = { type, item ->
            when (type) {
                TodayVisitedAdapter.OnClickType.CALL -> try {
                    // A null phone number is dialled as an empty string. Any exception is logged
                    // and shown to the user as a tip.
                    PhoneUtils.dial(item.telNumber ?: "")
                } catch (e: Exception) {
                    BuglyLog.e(javaClass.simpleName, e.message)
                    viewModel.tips.value = "跳转拨号失败"
                }
                TodayVisitedAdapter.OnClickType.NAVIGATE ->
                    startFragment(JumpMapFragment::class.java,
                            JumpMapEntity(item.address ?: "", item.customerName ?: "", item.latitude, item.longitude))
                TodayVisitedAdapter.OnClickType.CHECKED -> startFragment(VisitFragment::class.java, viewModel.createVisitEntity(item))
                else -> {

                }
            }
        }
    }

    /**
     * 请求定位权限，授权后开始定位
     */
    private fun initPermission() {
        // After the grant, loading is raised before locating starts with source -1. The list is
        // fetched only if that result arrives as located (2).
        UserPermissionUtil.requestLocationPermissions(this) {
            viewModel.globalLoading.value = true
            shareViewModel.startLocation(-1, mContext, this)
        }
    }

}

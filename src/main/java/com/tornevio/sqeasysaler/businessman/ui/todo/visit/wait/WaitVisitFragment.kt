/*
 * Shows a paged, pull-to-refresh list of customers waiting for a visit, using a local
 * WaitVisitViewModel for list state and an activity-scoped WaitVisitShareViewModel for location,
 * filter and count data. Once location permission is granted on lazy init, a location request
 * starts, and each location result the shared model publishes is turned into a list reload
 * according to its code. Pull-to-refresh restarts location instead of reloading directly, while
 * load-more pages straight from the view model. Row taps can dial the customer, open a map, open a
 * visit screen whose result can trigger a reload, or confirm a cancel that refreshes the shared
 * counts.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.visit.wait

import android.view.Gravity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.PhoneUtils
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.permission.UserPermissionUtil
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulecomponent.model.JumpMapEntity
import com.tornevio.modulecomponent.widget.dialog.AlertDialog
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.map.jump.JumpMapFragment
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentWaitVisitBinding
import com.tornevio.sqeasysaler.businessman.ui.todo.visit.WaitVisitShareViewModel
import com.tornevio.sqeasysaler.businessman.ui.visit.VisitFragment
import com.tencent.bugly.crashreport.BuglyLog

class WaitVisitFragment : BaseDataBindingFragment<FragmentWaitVisitBinding>() {

    /**
     * Lazy, so the dialog is only built the first time loading is shown.
     */
    private val loadingDialog by lazy { LoadingDialog(this) }
    private val adapter by lazy { WaitVisitAdapter() }

    private val viewModel by viewModels<WaitVisitViewModel>()
    private val shareViewModel by activityViewModels<WaitVisitShareViewModel>()
    override fun getLayoutID(): Int = R.layout.fragment_wait_visit

    override fun initView() {
        initRecyclerView()
        initObserve()
        initEvent()
    }

    override fun lazyInit() {
        initPermission()
    }



    private fun initPermission() {
        UserPermissionUtil.requestLocationPermissions(this) {
            viewModel.globalLoading.value = true
            // Passes -1, the code that the latLng observer's when turns into a plain
            // getWaitVisit() call.
            shareViewModel.startLocation(-1,mContext,this)
        }
    }

    private fun initRecyclerView() {
        baseBind.rvWaitVisit.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = this@WaitVisitFragment.adapter
        }
    }

    private fun initObserve() {

        //全局Loading
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            // The isVisible check keeps a hidden fragment from showing the dialog over another
            // page.
            loadingDialog.showDialog(it && isVisible)
        }

        //是否有下一页
        viewModel.hasNextPage.observe(viewLifecycleOwner) {
            // Inverted because setNoMoreData takes "no more data" while the view model reports
            // "has next page".
            baseBind.srlWaitVisit.setNoMoreData(!it)
        }

        //是否正在刷新
        viewModel.refreshing.observe(viewLifecycleOwner) {
            // The animation-only call shows the header without firing the refresh listener, which
            // would otherwise restart location and count loading.
            baseBind.srlWaitVisit.run { if (it) autoRefreshAnimationOnly() else finishRefresh() }
        }

        //是否正在加载更多
        viewModel.loading.observe(viewLifecycleOwner) {
            baseBind.srlWaitVisit.run { if (it) autoLoadMoreAnimationOnly() else finishLoadMore() }
        }

        //提示
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }

        //数据
        viewModel.waitVisitData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        shareViewModel.hasAddVisitCustomer.observe(viewLifecycleOwner) {
            // Any emission reloads with the default arguments, whatever value was sent.
            viewModel.getWaitVisit()
        }


        //筛选
        shareViewModel.filterStr.observe(viewLifecycleOwner) {
            // Only stores the filter, so it takes effect on the next getWaitVisit call; code 1
            // also raises the loading dialog in advance.
            viewModel.filterStr = it.second
            if (it.first == 1) {
                viewModel.globalLoading.value = true
            }
        }


        //根据定位结果重新加载待拜访列表
        shareViewModel.latLng.observe(viewLifecycleOwner) {

            // Codes 0 and 3 reload with (true, false) whatever the second value is. Other codes
            // reload only when the second value is 1: for example (2, 1, x) stores x and loads the
            // next page, while (2, 0, x) changes nothing. A code outside the when with second
            // value 1 stores the coordinates but loads nothing.
            if (it.first == 0 || it.first == 3) {
                viewModel.latLng = it.third
                viewModel.getWaitVisit(true, false)
                return@observe
            }
            if (it.second == 1) {
                viewModel.latLng = it.third
                when (it.first) {
                    -1 -> viewModel.getWaitVisit()
                    1 -> viewModel.getWaitVisit(global = false)
                    2 -> viewModel.getWaitVisit(false, false)
                }

            }
        }


        //取消拜访
        viewModel.cancelState.observe(viewLifecycleOwner) {
            // Counts are refreshed only after a successful cancel.
            if (it) {
                shareViewModel.getCount()
            }
        }

    }

    private fun initEvent() {
        baseBind.srlWaitVisit.setOnRefreshListener {
            shareViewModel.getCount()
            // The list itself reloads later, when a location result with code 1 and second value 1
            // arrives.
            shareViewModel.startLocation(1,mContext,this)
        }

        baseBind.srlWaitVisit.setOnLoadMoreListener {
            viewModel.getWaitVisit(false, false)
        }

        adapter.onClickListener = { type, item ->
            when (type) {
                WaitVisitAdapter.OnClickType.CALL ->{
                    //拨打电话
                    try {
                        // A null number is dialed as an empty string; any thrown error is logged
                        // and shown as a toast.
                        PhoneUtils.dial(item.telNumber ?: "")
                    }catch (e:Exception){
                        BuglyLog.e(javaClass.simpleName,e.message)
                        viewModel.tips.value = "跳转拨号失败"
                    }
                }

                WaitVisitAdapter.OnClickType.NAVIGATE -> {
                    startFragment(
                        JumpMapFragment::class.java,
                        JumpMapEntity(
                            item.address ?: "",
                            item.customerName ?: "",
                            item.latitude,
                            item.longitude
                        )
                    )
                }

                WaitVisitAdapter.OnClickType.CHECKED -> {
                    // Status 1 or 2 blocks the visit with a tip; any other status opens the visit
                    // screen.
                    if (item.status == 2 || item.status == 1) viewModel.tips.value =
                        "已结束/已取消不能进行拜访" else startFragmentForResult(
                        VisitFragment::class.java,
                        viewModel.createVisitEntity(item),
                        visitLauncher
                    )
                }

                WaitVisitAdapter.OnClickType.CANCEL ->{
                    showTipsDialog {
                        viewModel.cancelVisitCustomer(item)
                    }
                }
            }
        }
    }

    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * created, as the Activity Result API requires.
     */
    private val visitLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ){
        if (it.data==null) return@registerForActivityResult
        // Reloads only when the result explicitly carries true; a missing extra counts as false.
        if(it.data!!.getBooleanExtra("VISIT_ENTITY_KEY",false)){
            viewModel.getWaitVisit()
        }
    }

    private fun showTipsDialog(
        title:String = "确定提示",
        content:String = "是否确定取消拜访该客户？",
        positiveAction:()->Unit
    ){
        // The cancel request runs only from the positive button.
        AlertDialog(this,title,content, false, positiveText = "确认", positiveAction = {
            positiveAction()
        }).apply {
            setPopupGravity(Gravity.CENTER)
            showPopupWindow()
        }
    }

}

/*
 * Shows a pageable list of customers near the device's location, with a search box,
 * pull-to-refresh and load-more, and opens the customer detail or add-customer screens. Every
 * fetch goes through viewModel.startMapLocation with the one shared LocationManger: pull-down,
 * search and the position button pass refresh = true, and load-more passes false. The view model
 * reports back through LiveData that initObserve binds to the adapter, the refresh layout, the
 * loading dialog and the add button. initView sets up listeners and observers before
 * initPermission starts the first located fetch, and initData separately asks for the function
 * permission.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.customer.nearCustomer

import android.view.KeyEvent
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.permission.UserPermissionUtil
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.map.manager.LocationManger
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentNearCustomerBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.ui.customer.addcustomer.AddNewCustomerFragment
import com.tornevio.sqeasysaler.businessman.ui.customer.customerdetail.CustomerDetailFragment

/**
 * <pre>
 *     desc   : 附近客户
 * </pre>
 */
class NearCustomerFragment : BaseDataBindingFragment<FragmentNearCustomerBinding>() {

    /**
     * Scoped to this fragment, so its state lasts across view recreation.
     */
    private val viewModel by viewModels<NearCustomerViewModel>()

    //列表适配器
    private lateinit var adapter: NearCustomerAdapter
    /**
     * Built once on first use, then shared by every startMapLocation call here.
     */
    private val mLocationManger: LocationManger by lazy { LocationManger(mContext, this) }


    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    override fun getLayoutID(): Int {
        // The window belongs to the host activity, so this mode applies to the whole screen: the
        // layout pans rather than resizes for the keyboard, and the keyboard stays closed when the
        // screen opens.
        mActivity.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                    or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
        return R.layout.fragment_near_customer
    }


    override fun initView() {
        initSmartRefreshLayout()
        initRecyclerView()
        initObserve()
        initEvent()
        // Called last so the adapter and observers exist before the first location result can
        // arrive.
        initPermission()
    }

    override fun initData() {
        viewModel.getFunctionPermission()
    }

    /**
     *  初始化权限
     */
    private fun initPermission() {
        UserPermissionUtil.requestLocationPermissions(this) {
            // Runs only after location permission is granted; the first load shows the full
            // loading dialog.
            viewModel.startMapLocation(mLocationManger, refresh = true, showLoading = true)
        }
    }

    /**
     *  初始化列表
     */

    private fun initRecyclerView() {
        adapter = NearCustomerAdapter()
        baseBind.recycler.layoutManager = LinearLayoutManager(mContext)
        baseBind.recycler.addItemDecoration(ItemDecoration())
        baseBind.recycler.adapter = adapter

        // Wraps the one tapped customer in a single-pair list; a null name becomes an empty
        // string.
        adapter.onItemClickListener = {
            val entity = SelectedCustomerEntity(
                listOf(
                    Pair(it.customerId, it.customerName ?: "")
                )
            )
            startFragment(CustomerDetailFragment::class.java, entity)
        }
    }

    private fun initSmartRefreshLayout() {
        baseBind.refreshLayout.setOnRefreshListener {
            // Pull-down reloads from the start without the global dialog.
            viewModel.startMapLocation(mLocationManger, refresh = true)
        }
        baseBind.refreshLayout.setOnLoadMoreListener {
            // refresh = false asks for the next page.
            viewModel.startMapLocation(mLocationManger, refresh = false)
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
            // The animation-only calls show the indicator without firing the refresh or load-more
            // listeners, so view-model state never loops back into startMapLocation.
            if (it) baseBind.refreshLayout.autoLoadMoreAnimationOnly()
            else baseBind.refreshLayout.finishLoadMore()
        }
        viewModel.refreshing.observe(viewLifecycleOwner) {
            if (it) baseBind.refreshLayout.autoRefreshAnimationOnly()
            else baseBind.refreshLayout.finishRefresh()
        }


        viewModel.customerList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        viewModel.hasNext.observe(viewLifecycleOwner) {
            // hasNext false sets no-more-data, which stops further load-more requests.
            baseBind.refreshLayout.setNoMoreData(it.not())
        }

        viewModel.showAddCustomerBtn.observe(viewLifecycleOwner) {
            // Follows the function permission requested in initData.
            baseBind.ivAddClient.isVisible = it
        }

    }

    private fun initEvent() {

        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        baseBind.ivAddClient.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragment(AddNewCustomerFragment::class.java)
        })
        baseBind.tvPosition.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Relocates and reloads, then scrolls to the top so the new first page is visible.
            viewModel.startMapLocation(mLocationManger, refresh = true, showLoading = true)
            baseBind.recycler.smoothScrollToPosition(0)
        })

        baseBind.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The trimmed query is stored before the fetch so the request uses it.
                    viewModel.searchStr = v?.text.toString().trim()
                    viewModel.startMapLocation(mLocationManger, refresh = true, showLoading = true)
                    // Returning true consumes the search action.
                    KeyboardUtils.hideSoftInput(baseBind.etSearch)
                    true
                } else {
                    false
                }
            }
        })
        // Every text change also triggers a full reload with the loading dialog, and this text is
        // stored untrimmed.
        baseBind.etSearch.setTextChangedListener {
            viewModel.searchStr = it
            viewModel.startMapLocation(mLocationManger, refresh = true, showLoading = true)
        }
    }


}

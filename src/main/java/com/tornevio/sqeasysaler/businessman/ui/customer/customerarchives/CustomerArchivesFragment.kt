/*
 * Shows a paged customer list that can be narrowed by a classification menu, search text and a
 * side-drawer filter, and either opens a customer's detail or hands the chosen customer back to
 * the calling activity. All query state (page index, classification id, search text, labels, date
 * range, creator) lives in CustomerArchivesViewModel. Each UI handler updates some of that state
 * and then calls getClientArchives. Results and loading flags come back through LiveData observed
 * in observer(), which feeds the two adapters, the refresh layout, the loading dialog and toasts.
 * initModel passes the incoming CustomerArchivesEntity to both the view model and the side filter.
 */
package com.tornevio.sqeasysaler.businessman.ui.customer.customerarchives

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View.OnFocusChangeListener
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.adapter.MultistageAdapter
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCustomerArchivesBinding
import com.tornevio.sqeasysaler.businessman.model.entity.CustomerArchivesEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.ui.customer.addcustomer.AddNewCustomerFragment
import com.tornevio.sqeasysaler.businessman.ui.customer.customerarchives.filter.CustomerArchivesSideFilterFragment
import com.tornevio.sqeasysaler.businessman.ui.customer.customerdetail.CustomerDetailFragment

class CustomerArchivesFragment :
    BaseDataBindingFragment<FragmentCustomerArchivesBinding>() {

    private val viewModel: CustomerArchivesViewModel by viewModels()
    /**
     * Built lazily on first use without synchronization, which is enough because it is only
     * touched from main-thread UI callbacks.
     */
    private val loadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(this)
    }
    private val classifyAdapter: MultistageAdapter by lazy(LazyThreadSafetyMode.NONE) {
        MultistageAdapter()
    }
    private lateinit var adapter: CustomerArchivesAdapter
    /**
     * Created eagerly with this fragment, so initModel can give it arguments and initEvent can set
     * its callBack on the same instance that initSlide adds to the drawer.
     */
    private val slideCustomerArchivesFragment = CustomerArchivesSideFilterFragment()

    override fun getLayoutID(): Int {
        // Sets the host window's keyboard behaviour when the layout is requested: the window pans
        // instead of resizing, and the keyboard starts hidden.
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        return R.layout.fragment_customer_archives
    }

    override fun initView() {
        initSlide()
        initRv()
        initRefresh()
        observer()
        initEvent()
    }

    override fun initData() {
        viewModel.getClientClassifyAndContent()
        viewModel.getFunctionPermission()
    }

    override fun initModel() {
        tryGetArgument<CustomerArchivesEntity>()?.let {
            viewModel.checkArgs(it)
            slideCustomerArchivesFragment.arguments = Bundle().apply {
                putParcelable("ArgumentKey", it)
            }
        }
    }

    private fun initRv() {
        baseBind.rvMenuType.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = classifyAdapter
        }

        adapter = CustomerArchivesAdapter()
        baseBind.rvClient.apply {
            layoutManager = LinearLayoutManager(mContext)
            addItemDecoration(ItemDecoration())
            adapter = this@CustomerArchivesFragment.adapter
        }

        // Picking a classification restarts at page 1 and records the id on both the view model
        // and the list adapter. A null parCode becomes "". The list is then reloaded with both
        // flags true.
        classifyAdapter.onClickResult = {
            viewModel.pageIndex = 1
            viewModel.customerClassifyId = it.id
            adapter.classifyParentId = it.id
            viewModel.parCode = it.parCode ?: ""
            //请求客户数据
            viewModel.getClientArchives(true, true)
        }

        // Item taps branch on how the screen was opened: selectCustomerType 1 browses customers,
        // and any other value picks one.
        adapter.onItemClick = {
            when (viewModel.customerEntity.selectCustomerType) {
                1 -> {
                    // Opens the detail screen with a single (id, name) pair, using "" for a null
                    // name, through updateClientLauncher so a positive result reloads the list.
                    startFragmentForResult(
                        CustomerDetailFragment::class.java,
                        SelectedCustomerEntity(it.let {
                            listOf(Pair(it.id, it.name ?: ""))
                        }),
                        updateClientLauncher
                    )
                }
                else -> {
                    // In picking mode, the customer converted by toEntity is put under
                    // SELECT_CUSTOMER_INTENT_KEY as the host activity's result, and then the
                    // activity finishes.
                    mActivity.setResult(
                        Activity.RESULT_CANCELED,
                        Intent().apply {
                            putExtra(
                                "SELECT_CUSTOMER_INTENT_KEY",
                                viewModel.toEntity(it)
                            )
                        }
                    )
                    mActivity.finish()
                }
            }
        }
    }

    private fun initSlide() {
        // Locked closed so a swipe cannot open the filter drawer; it opens only through the
        // llFilter click, since openDrawer ignores this lock.
        baseBind.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // commitAllowingStateLoss does not throw if the activity state is already saved, but the
        // transaction can then be lost on restore.
        childFragmentManager.beginTransaction()
            .add(baseBind.container.id, slideCustomerArchivesFragment)
            .show(slideCustomerArchivesFragment)
            .commitAllowingStateLoss()
    }

    private fun initRefresh() {
        // Pull-to-refresh always returns to page 1 before reloading.
        baseBind.refreshLayout.setOnRefreshListener {
            viewModel.pageIndex = 1
            viewModel.getClientArchives(
                isRefresh = true,
                isGlobal = false
            )
        }
        baseBind.refreshLayout.setOnLoadMoreListener {
            // Advances the page before requesting it; isRefresh = false marks this as a next
            // page rather than a reload.
            viewModel.pageIndex++
            viewModel.getClientArchives(
                isRefresh = false,
                isGlobal = false
            )
        }
    }

    private fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow {
            mActivity.finish()
        }

        // The side filter reports labels, a date pair (first is the begin date, second the end
        // date) and a creator id. The drawer is closed and the values are copied into the view
        // model before a reload.
        slideCustomerArchivesFragment.callBack = {
            baseBind.drawerLayout.closeDrawer(Gravity.END)
            viewModel.labelIds = it.label
            viewModel.beginDate = it.timeRange.first
            viewModel.endDate = it.timeRange.second
            viewModel.creatorId = it.creatorId
            viewModel.getClientArchives(
                isRefresh = true,
                isGlobal = false
            )
        }

        baseBind.ivAddCommodity.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragmentForResult(
                AddNewCustomerFragment::class.java, null, addOrUpdateCustomerLaunch
            )
        })

        // Returning false lets the default editor action handling still run after the search is
        // started.
        baseBind.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.searchStr = baseBind.etSearch.text.toString().trim()
                viewModel.getClientArchives(
                    true,
                    true
                )
            }
            false
        }

        baseBind.etSearch.setTextChangedListener {
            // cancelSearch is a one-shot flag that tvSearchCancel sets just before clearing the
            // text. The next change seen while it is set is swallowed and the flag is reset, so
            // the cancel handler's own reload is the only one.
            if (viewModel.cancelSearch) {
                viewModel.cancelSearch = false
            } else {
                viewModel.searchStr = it
                viewModel.getClientArchives(
                    isRefresh = true,
                    isGlobal = false
                )
            }
        }
        baseBind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The clear icon is shown only while the box holds text.
                baseBind.ivCancelSearch.isVisible = s.toString().isNotEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // While the search box has focus, the cancel text replaces the add button and the filter
        // entry; losing focus swaps them back.
        baseBind.etSearch.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            baseBind.tvSearchCancel.isVisible = hasFocus
            baseBind.ivAddCommodity.isVisible = !hasFocus
            baseBind.llFilter.isVisible = !hasFocus
        }

        baseBind.tvSearchCancel.setOnClickListener(ThrottleOnClickListener {
            // Order matters: clearing focus restores the add and filter views through the focus
            // listener, and the flag must be set before setText so the text-change reload is
            // skipped.
            KeyboardUtils.hideSoftInput(baseBind.etSearch)
            baseBind.etSearch.clearFocus()
            viewModel.cancelSearch = true
            baseBind.etSearch.setText("")
            viewModel.searchStr = ""
            viewModel.getClientArchives(true, true)
        })

        baseBind.ivCancelSearch.setOnClickListener(ThrottleOnClickListener {
            // Only clears the text; because cancelSearch is not set, the text-change listener
            // performs the reload with an empty search.
            baseBind.etSearch.setText("")
        })

        baseBind.llFilter.setOnClickListenerWithShadow(ThrottleOnClickListener {
            if (baseBind.drawerLayout.isDrawerOpen(baseBind.container).not()) {
                baseBind.drawerLayout.openDrawer(Gravity.END)
            }
        })

        // Bound to the view lifecycle so it is removed with the view. Back closes an open drawer
        // first and finishes the activity only when the drawer is already closed.
        mActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (baseBind.drawerLayout.isDrawerOpen(baseBind.container)) {
                baseBind.drawerLayout.closeDrawer(Gravity.END)
            } else {
                mActivity.finish()
            }
        }
    }

    private fun observer() {
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.hasNextPage.observe(viewLifecycleOwner) {
            // The footer's no-more-data state is the inverse of hasNextPage.
            baseBind.refreshLayout.setNoMoreData(!it)
        }
        viewModel.refreshing.observe(viewLifecycleOwner) {
            // The view model's refreshing flag drives the header animation, in both directions,
            // for loads that start outside a pull gesture.
            if (it) baseBind.refreshLayout.autoRefreshAnimationOnly() else baseBind.refreshLayout.finishRefresh()
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            // The loading flag drives the footer animation in the same way.
            if (it) baseBind.refreshLayout.autoLoadMoreAnimationOnly() else baseBind.refreshLayout.finishLoadMore()
        }
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.clientClassifyResult.observe(viewLifecycleOwner) {
            classifyAdapter.submitData(it.toMutableList())
        }
        viewModel.clientArchivesResult.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        viewModel.isShowAdd.observe(viewLifecycleOwner) {
            baseBind.ivAddCommodity.isVisible = it
        }
    }

    /**
     * Registered in a property initializer, so the launcher exists before the fragment starts, as
     * the Activity Result API requires. The list reloads only when the returned intent carries
     * CustomerArchivesEntityIntentKey set to true; a missing intent or false leaves the list as it
     * is.
     */
    private val updateClientLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.data?.getBooleanExtra("CustomerArchivesEntityIntentKey", false) == true)
                viewModel.getClientArchives(true, true)
        }

    /**
     * Handles the add-customer screen with the same reload rule as updateClientLauncher.
     */
    private val addOrUpdateCustomerLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.data?.getBooleanExtra("CustomerArchivesEntityIntentKey", false) == true)
                viewModel.getClientArchives(true, true)
        }
}

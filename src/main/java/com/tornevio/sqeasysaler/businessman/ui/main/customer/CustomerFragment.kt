/*
 * Runs the customer tab: a four-column grid of function tiles that open other screens, plus a
 * searchable, paged customer list backed by CustomerViewModel. initView sets up both adapters and
 * the refresh layout, then observes the ViewModel's LiveData so that lists, loading flags, the
 * no-more-data state and toasts flow back into the views. Pull-to-refresh, load-more and the
 * search box all call viewModel.getCustomer, with the search text stored in viewModel.searchStr
 * first. Customer details open through updateClientLauncher, so an update made there reloads the
 * list on return.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.customer

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCustomerBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerToFragmentType
import com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerTypeEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.ui.customer.addcustomer.AddNewCustomerFragment
import com.tornevio.sqeasysaler.businessman.ui.customer.customerdetail.CustomerDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.main.customer.analysis.CustomerVisitAnalysisFragment
import com.tornevio.sqeasysaler.businessman.ui.main.customer.lost.LostCustomerFragment
import com.tornevio.sqeasysaler.businessman.ui.main.customer.nearCustomer.NearCustomerFragment
import com.tornevio.sqeasysaler.businessman.ui.main.customer.visitrecord.AllVisitRecordFragment
import com.tornevio.sqeasysaler.businessman.ui.report.receipt.ReportReceiptFragment
import com.tornevio.sqeasysaler.businessman.ui.select.customer.SelectCustomerFragment

class CustomerFragment : BaseDataBindingFragment<FragmentCustomerBinding>() {

    //获得ViewModel
    private val viewModel by viewModels<CustomerViewModel>()

    //客户列表
    private lateinit var adapter: CustomerAdapter

    //功能列表
    private lateinit var functionAdapter: CustomerFunctionAdapter

    //更新客户信息回调
    private val updateClientLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Falls back to false when there is no result intent or the extra is missing, so leaving
        // the detail screen without an update never triggers a reload.
        val isUpdate =
            it.data?.getBooleanExtra("CustomerArchivesEntityIntentKey", false)
                ?: false
        if (isUpdate) {
            // Uses the same first argument as pull-to-refresh, so the list is fetched again rather
            // than extended.
            viewModel.getCustomer(true, true)
        }
    }

    //页面加载
    private val loadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        // NONE skips synchronisation; it is only reached from LiveData observers, which run on the
        // main thread.
        LoadingDialog(this)
    }

    override fun getLayoutID(): Int = R.layout.fragment_customer

    override fun statusBarView(): View = baseBind.constraintLayout

    override fun initView() {
        initAdapter()

        initSmartRefreshLayout()

        observer()

        initEvent()
    }

    override fun initData() {
        viewModel.getFunctionPermission()
    }

    override fun lazyInit() {
        viewModel.getCustomer(false, true)
    }

    /**
     * 初始化Adapter
     */
    private fun initAdapter() {
        functionAdapter = CustomerFunctionAdapter()
        // Four tiles per row; the seven known function ids fill two rows.
        baseBind.rvFunction.layoutManager = GridLayoutManager(mContext, 4)
        baseBind.rvFunction.adapter = functionAdapter
        // Each tile id maps to one target screen; an id outside 1 to 7 matches no branch and the
        // click does nothing.
        functionAdapter.onItemClick = {
            when (it.id) {
                //新建客户
                1 -> startFragment(
                    AddNewCustomerFragment::class.java
                )
                //附近客户
                2 -> startFragment(NearCustomerFragment::class.java)
                //客户分析
                3 -> startFragment(CustomerVisitAnalysisFragment::class.java)
                //回款进度
                4 -> startFragment(ReportReceiptFragment::class.java)
                //拜访记录
                5 -> startFragment(AllVisitRecordFragment::class.java)
                //流失客户
                6 -> startFragment(LostCustomerFragment::class.java)
                //计划拜访
                7 -> {
                    // Planned visits go through the customer picker, tagged TO_VISIT_CUSTOMER so
                    // the picker knows where to continue after a choice.
                    val bundle = SelectCustomerTypeEntity(
                        toFragmentType = SelectCustomerToFragmentType.TO_VISIT_CUSTOMER,
                    )
                    startFragment(SelectCustomerFragment::class.java, bundle)
                }
            }
        }

        adapter = CustomerAdapter()
        baseBind.allClientRv.layoutManager = LinearLayoutManager(mContext)
        baseBind.allClientRv.addItemDecoration(ItemDecoration())
        baseBind.allClientRv.adapter = adapter
        // A null customerName becomes an empty string in the pair, and the detail screen is opened
        // for a result so updateClientLauncher can react to changes.
        adapter.onItemClick = {
            val bundle = SelectedCustomerEntity(
                listOf(Pair(it.customerId, it.customerName ?: ""))
            )
            startFragmentForResult(
                CustomerDetailFragment::class.java, bundle, updateClientLauncher
            )
        }
    }

    /**
     * 初始化下拉刷新与上拉加载布局
     */
    private fun initSmartRefreshLayout() {
        // true starts the list over.
        baseBind.refreshLayout.setOnRefreshListener {
            viewModel.getCustomer(true)
        }
        baseBind.refreshLayout.setOnLoadMoreListener {
            // false asks for the next page and keeps the loaded items.
            viewModel.getCustomer(false)
        }
    }

    /**
     * 观察数据
     */
    private fun observer() {
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.hasNext.observe(viewLifecycleOwner) {
            // Inverted because the layout takes a no-more-data flag: hasNext false sets it true,
            // which blocks further load-more pulls.
            baseBind.refreshLayout.setNoMoreData(!it)
        }
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.allClientData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        viewModel.refreshing.observe(viewLifecycleOwner) {
            // Mirrors the ViewModel flag onto the header: true shows the refresh animation, false
            // ends it.
            if (it) {
                baseBind.refreshLayout.autoRefreshAnimationOnly()
            } else {
                baseBind.refreshLayout.finishRefresh()
            }
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                // Same mirroring for the footer during page loads.
                baseBind.refreshLayout.autoLoadMoreAnimationOnly()
            } else {
                baseBind.refreshLayout.finishLoadMore()
            }
        }
        viewModel.functionList.observe(viewLifecycleOwner) {
            functionAdapter.submitList(it)
        }
    }

    /**
     * 初始化事件
     */
    private fun initEvent() {
        baseBind.etSearch.setOnEditorActionListener { v, actionId, _ ->
            when (actionId) {
                // IME_NULL covers the Enter key on a hardware keyboard, so it searches the same
                // way as the soft keyboard's search action.
                EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_NULL -> {
                    viewModel.searchStr = v?.text?.trim().toString()
                    viewModel.getCustomer()
                    // The keyboard is hidden only after a search is submitted, never on plain
                    // typing.
                    KeyboardUtils.hideSoftInput(baseBind.etSearch)
                    return@setOnEditorActionListener true
                }
            }
            // false lets other editor actions keep their default handling.
            return@setOnEditorActionListener false
        }
        // Every text change also stores the text and reloads, so the list follows typing without a
        // submit.
        baseBind.etSearch.setTextChangedListener {
            viewModel.searchStr = it
            viewModel.getCustomer(true, false)
        }
    }

    /**
     * 初始化双击退出界面
     */
    private fun initExitApp() {
        replaceBackCallback {
            // A first back press shows the prompt; a second press within 1000 ms (1e3) calls
            // dismiss, which finishes the host activity.
            ClickUtils.back2HomeFriendly(
                "再按一次返回退出程序", 1e3.toLong(),
                object : ClickUtils.Back2HomeFriendlyListener {
                    override fun show(text: CharSequence, duration: Long) {
                        ToastUtils.show(text.toString())
                    }

                    override fun dismiss() {
                        mActivity.finish()
                    }
                })
        }
    }

    override fun onResume() {
        super.onResume()
        // The back handler is registered again on each resume, so it applies again whenever this
        // fragment returns to the foreground.
        initExitApp()
    }

}

/*
 * Screen that lists company information in a pull-to-refresh RecyclerView. The fragment observes
 * four LiveData streams on CompanyInfoViewModel: loading dialog state, toast tips, the info list
 * and the refresh state. It pushes each into the UI. The first load uses the blocking loading
 * dialog. A pull-to-refresh runs the same request with only the refresh header animating. The back
 * button closes the hosting activity.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.my.company

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.ItemDecoration
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCompanyInfoBinding

class CompanyInfoFragment : BaseDataBindingFragment<FragmentCompanyInfoBinding>() {


    override fun getLayoutID(): Int {
        return R.layout.fragment_company_info
    }

    private lateinit var adapter: CompanyInfoAdapter
    private val viewModel: CompanyInfoViewModel by viewModels()

    /**
     * Created on first use and only touched from main-thread callbacks, so no locking mode is
     * needed.
     */
    private val loadingDialog: LoadingDialog by lazy(mode = LazyThreadSafetyMode.NONE) {
        LoadingDialog(this)
    }

    /**
     * initRv must run before observer, because the companyInfoList observer calls submitList on
     * the lateinit adapter that initRv creates.
     */
    override fun initView() {
        initRv()
        observer()
        initEvent()
    }

    override fun initData() {
        // Default arguments replace the list and show the global loading dialog.
        viewModel.getCompanyInfo()
    }

    private fun initRv() {
        baseBind.run {
            // Only pull-down refresh is used, since the ViewModel loads the whole list in one
            // request with no paging.
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setEnableOverScrollDrag(true)

            rv.layoutManager = LinearLayoutManager(mContext)
            rv.addItemDecoration(ItemDecoration(2f))

            adapter = CompanyInfoAdapter()
            rv.adapter = adapter
        }
    }

    private fun observer() {
        viewModel.run {
            globalLoading.observe(viewLifecycleOwner){
                loadingDialog.showDialog(it)
            }

            tips.observe(viewLifecycleOwner){
                ToastUtils.show(it)
            }

            companyInfoList.observe(viewLifecycleOwner){
                adapter.submitList(it)
            }

            // The ViewModel sets refreshing to false after every request, success or failure, so
            // finishRefresh always stops the header animation.
            refreshing.observe(viewLifecycleOwner){
                if (it){
                    baseBind.refreshLayout.autoRefreshAnimationOnly()
                }else{
                    baseBind.refreshLayout.finishRefresh()
                }
            }
        }
    }

    private fun initEvent() {
        baseBind.run {
            ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener{
                mActivity.finish()
            })

            refreshLayout.setOnRefreshListener {
                // Passes isRefreshing = true so the list is replaced rather than appended, and
                // isGlobal = false so only the refresh header shows progress, not the dialog.
                viewModel.getCompanyInfo(true, false)
            }
        }
    }
}

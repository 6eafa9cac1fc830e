/*
 * Shows a paged, sortable list of customers that can be visited, and loads it only after location
 * permission is granted and a location result arrives from the activity-scoped shared view model.
 * Several triggers start a location request: first load, pull-to-refresh, the "closest" sort and
 * returning from a visit. Each result comes back through shareViewModel.latLng, which decides how
 * the fragment's own view model reloads. That view model's LiveData then drives the loading
 * dialog, the refresh and load-more animations, toasts, the list and a header for a customer not
 * yet checked out. Filter values and search text also arrive through the shared view model and are
 * copied into the local view model before a reload.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.visit.all

import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.PhoneUtils
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.permission.UserPermissionUtil
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.model.JumpMapEntity
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.map.jump.JumpMapFragment
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentVisitCustomerAllBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemWaitVisitNotCheckOutViewBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedVisitEntity
import com.tornevio.sqeasysaler.businessman.ui.todo.visit.WaitVisitShareViewModel
import com.tornevio.sqeasysaler.businessman.ui.visit.VisitFragment
import com.tencent.bugly.crashreport.BuglyLog

/**
 * 所有可拜访客户
 * */
class VisitCustomerAllFragment:BaseDataBindingFragment<FragmentVisitCustomerAllBinding>() {
    /**
     * Coming back from the visit screen re-locates and reloads only when the result intent has the
     * boolean extra set to true. A cancelled or empty result leaves the list as it is.
     */
    private val visitLauncher=
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result->
            val data=result.data
            if (data!=null&&data.getBooleanExtra("VISIT_ENTITY_KEY",false)) {
                initPermission()
            }
        }
    
    /**
     * Inflated once, on first access, with the list as parent but not attached. Later add and
     * remove calls therefore work on the same root view, and the header logic decides when it is
     * attached.
     */
    private val notCheckOutBinding:ItemWaitVisitNotCheckOutViewBinding by lazy {
        ItemWaitVisitNotCheckOutViewBinding.inflate(LayoutInflater.from(mContext),baseBind.rvAllCustomer,false)
    }
    
    private val loadingDialog:LoadingDialog by lazy {
        LoadingDialog(this)
    }

    private val adapter:VisitCustomerAllAdapter by lazy {
        VisitCustomerAllAdapter()
    }

    private val viewModel:VisitCustomerAllViewModel by viewModels()
    private val shareViewModel:WaitVisitShareViewModel by activityViewModels()
    /**
     * The host assigns this to open the filter screen. Until it does, filter clicks do nothing.
     */
    var onAction:()->Unit={}//显示筛选界面
    override fun getLayoutID(): Int {
        return R.layout.fragment_visit_customer_all
    }

    override fun initView() {
        initRecyclerView()
        initObserve()
        initEvent()
    }


    /**
     * The first load starts here rather than in initView, by going through the permission request.
     */
    override fun lazyInit() {
        initPermission()
    }

    /**
     * The callback turns on the loading dialog and starts location with source -1. A successful
     * result with that source reloads with default arguments.
     */
    private fun initPermission(){
        UserPermissionUtil.requestLocationPermissions(this) {
            viewModel.globalLoading.value = true
            //开始定位
            shareViewModel.startLocation(-1, mContext, this)
        }
    }
    
    private fun initRecyclerView(){
        baseBind.rvAllCustomer.layoutManager=LinearLayoutManager(mContext)
        baseBind.rvAllCustomer.adapter=adapter
    }

    private fun initObserve(){
        viewModel.globalLoading.observe(viewLifecycleOwner){
            // The dialog shows only while the fragment is visible, so a true value emitted while
            // hidden leaves it closed.
            loadingDialog.showDialog(it&&isVisible)
        }
        viewModel.hasNextPage.observe(viewLifecycleOwner){
            // A false hasNextPage marks the refresh layout as having no more data.
            baseBind.srlCustomer.setNoMoreData(!it)
        }
        viewModel.refreshing.observe(viewLifecycleOwner){
            if (it){
                baseBind.srlCustomer.autoRefreshAnimationOnly()
            }else{
                baseBind.srlCustomer.finishRefresh()
            }
        }
        viewModel.loading.observe(viewLifecycleOwner){
            if (it){
                baseBind.srlCustomer.autoLoadMoreAnimationOnly()
            }else{
                baseBind.srlCustomer.finishLoadMore()
            }
        }
        viewModel.tips.observe(viewLifecycleOwner){
            ToastUtils.show(it)
        }
        viewModel.allCustomerData.observe(viewLifecycleOwner){
            adapter.submitList(it)
        }
        shareViewModel.addCustomer.observe(viewLifecycleOwner){
            // A true flag reloads with default arguments; false is ignored.
            if (it) viewModel.getAllDate()
        }
        //筛选
        shareViewModel.filterAllCustomer.observe(viewLifecycleOwner){
            // The filter fields are set before getAllDate so that this reload uses them.
            viewModel.filterCustomerClassifyId=it.customerClassifyId
            viewModel.filterCustomerDirectorId=it.directorId
            viewModel.filterCustomerLabel=it.labels
            viewModel.getAllDate()
        }
        shareViewModel.filterStr.observe(viewLifecycleOwner){
            // The search text is only stored, and it takes effect on the next getAllDate call.
            // Source 1 only switches the loading dialog on.
            viewModel.filterStr=it.second
            if (it.first==1){
                viewModel.globalLoading.value=true
            }
        }
        // 定位结果：first 为定位来源，second 为定位状态（0 成功），third 为坐标
        shareViewModel.latLng.observe(viewLifecycleOwner){
            // Sources 0 and 3 reload whatever the status, passing true and whether the source is
            // 3. Other sources reload only when the status is 0. For example, (1, 0, coord) stores
            // coord and reloads with global = false, while (1, 5, coord) changes nothing. Any
            // other source with status 0 stores the coordinate but does not reload.
            if (it.first==0|| it.first==3){
                viewModel.latLng=it.third
                viewModel.getAllDate(true,it.first==3)
            }else{
                if (it.second==0){
                    viewModel.latLng=it.third
                    when(it.first){
                        -1-> viewModel.getAllDate()
                        1-> viewModel.getAllDate(global = false)
                        2-> viewModel.getAllDate(false,false)
                    }
                }
            }
        }
        //还有未离店的客户 只显示第一个信息
        viewModel.notCheckOutCustomer.observe(viewLifecycleOwner){list->
            if (list.isNullOrEmpty()&&baseBind.rvAllCustomer.getHeaderCount()>0){
                // Together with the add below, this keeps at most one header: it is removed when
                // the list is empty, and added only when none is present and the list has items.
                baseBind.rvAllCustomer.removeHeader(notCheckOutBinding.root)
            }
            notCheckOutBinding.tvNotCheckOutCutomer.text=list.firstOrNull()?.customerName?:""
            if (baseBind.rvAllCustomer.getHeaderCount()<1&&list.isNotNullOrEmpty()){
                baseBind.rvAllCustomer.addHeader(notCheckOutBinding.root)
            }
        }
    }
    
    private fun initEvent(){
        baseBind.rgRankType.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId==baseBind.rbLatestAdd.id){
                viewModel.filterCustomerType=0
                viewModel.getAllDate()
            }else if (checkedId== baseBind.rbTheClosest.id){
                viewModel.filterCustomerType=1
                initPermission()
            }
        }
        baseBind.srlCustomer.setOnRefreshListener {
            //先查询待拜访数量，再重新定位
            shareViewModel.getCount()
            // Source 1 means a successful fix reloads with global = false.
            shareViewModel.startLocation(1,mContext,this)
        }
        baseBind.srlCustomer.setOnLoadMoreListener {
            // Uses the same arguments as location source 2.
            viewModel.getAllDate(false,false)
        }
        //筛选
        baseBind.llFilter.setOnClickListenerWithShadow(ThrottleOnClickListener {
            onAction()
        })
        adapter.onClickListener={ type, item->
            when(type){
                VisitCustomerAllAdapter.OnClickType.CALL->{
                    try {
                        // A null number dials an empty string. Any exception is logged and shown
                        // as a toast through tips.
                        PhoneUtils.dial(item.telNumber?:"")
                    }catch (e:Exception){
                        BuglyLog.e(this.javaClass.simpleName,e.message)
                        viewModel.tips.value="跳转拨号失败"
                    }
                }
                VisitCustomerAllAdapter.OnClickType.NAVIGATE->{
                    // Missing text defaults to an empty string and missing coordinates to 0.0.
                    val entity=JumpMapEntity(item.address?:"",item.customerName?:"",item.latitude?.toDouble()?:0.0,item.longitude?.toDouble()?:0.0)
                    startFragment(JumpMapFragment::class.java,entity)
                }
                VisitCustomerAllAdapter.OnClickType.CHECKED->{
                    val entity=SelectedVisitEntity(item.customerId,item.customerName?:"")
                    // Launched through visitLauncher so that a completed visit triggers
                    // re-location and a reload.
                    startFragmentForResult(VisitFragment::class.java,entity,visitLauncher)
                }
            }
        }

        //跳转到离店页面
        notCheckOutBinding.root.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Every field is read at click time from the first not-checked-out customer. If that
            // list is null or empty, the ids fall back through orZero and the name becomes an
            // empty string.
            val entity=SelectedVisitEntity(
                viewModel.notCheckOutCustomer.value?.firstOrNull()?.customerId.orZero(),
                viewModel.notCheckOutCustomer.value?.firstOrNull()?.customerName?:"",
                viewModel.notCheckOutCustomer.value?.firstOrNull()?.patrolPlanID.orZero(),
                patrolCustomerID= viewModel.notCheckOutCustomer.value?.firstOrNull()?.patrolCustomerID.orZero()
            )
            startFragmentForResult(VisitFragment::class.java,entity,visitLauncher)
        })
    }
}

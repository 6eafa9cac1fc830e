/*
 * Screen for building a visit plan: the user picks a plan date, adds customers one at a time or
 * through a line chosen on another screen, and sees the plan's customers in a list. The fragment
 * keeps no plan data of its own. It passes user choices to AddPlanForVisitCustomerViewModel and
 * renders what that view model publishes: loading states, toasts, the period text and the customer
 * list. The order of calls matters: initModel hands the arguments to the view model, initView
 * wires the observers and click events, and initData then starts the load.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.visit.addplan

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.select.MenuDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAddWaitVisitBinding
import com.tornevio.sqeasysaler.businessman.model.entity.AddVisitPlanEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectPtrlLineEntity
import com.tornevio.sqeasysaler.businessman.model.entity.VisitPlanAddCustomerEntity
import com.tornevio.sqeasysaler.businessman.ui.select.customer.waitVisit.SelectCustomerToWaitVisitFragment
import com.tornevio.sqeasysaler.businessman.ui.select.line.SelectPtrlLineFragment
import java.util.Calendar

class AddPlanForVisitCustomerFragment : BaseDataBindingFragment<FragmentAddWaitVisitBinding>() {

    private lateinit var adapter: AddPlanForVisitCustomerAdapter
    private val loadingDialog by lazy { LoadingDialog(this) }
    private val menuDialog by lazy { MenuDialog(mContext) }
    private val viewModel by viewModels<AddPlanForVisitCustomerViewModel>()

    /**
     * Built lazily and reused, so it keeps its settings between openings. The type array turns on
     * only year, month and day, so picked times carry no hour or minute.
     */
    private val datePicker: TimePickerView by lazy {
        TimePickerBuilder(mContext) { date, _ ->
            if (TimeUtils.toLocalDate(date.time) < TimeUtils.nowGTM8()){
                ToastUtils.show("计划时间不能早于当前时间")
                return@TimePickerBuilder
            }
            viewModel.setPlanDate(TimeUtils.toLocalDate(date.time))
        }
            .setDecorView(baseBind.root as ViewGroup)
            .setOutSideCancelable(true)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .build()
    }

    /**
     * Launchers are created while the fragment is being constructed, because the Activity Result
     * API requires registration before the fragment is started. A result with no data or no
     * customer extra is ignored.
     */
    private val selectCustomerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.getParcelableExtra<VisitPlanAddCustomerEntity>("select_customer_key")?.run {
                viewModel.addCustomerToPlan(this)
            }
        }

    private val selectCustomerByLineLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.getParcelableExtra<SelectPtrlLineEntity>("SelectPtrlLineEntity")
                ?.run {
                    // Only the first selected line's id is used, and it is stored before
                    // addCustomerToPlan() runs, so the call sees the new lineID.
                    this.selected?.run {
                        viewModel.lineID = this.first().id
                        viewModel.addCustomerToPlan()
                    }
                }

        }

    override fun getLayoutID(): Int {
        return R.layout.fragment_add_wait_visit
    }

    override fun initModel() {
        viewModel.checkArgs(tryGetArgument<AddVisitPlanEntity>())
    }

    override fun initView() {
        initRefreshLayout()
        initAdapter()
        initObserve()
        initEvent()

    }

    override fun initData() {
        viewModel.initData()
    }

    /**
     * Pull-to-refresh is on and load-more is off, so the load-more indicator appears only when the
     * loading observer below drives it.
     */
    private fun initRefreshLayout() {
        baseBind.refreshLayout.setEnableRefresh(true)
        baseBind.refreshLayout.setEnableLoadMore(false)
        baseBind.refreshLayout.setEnableOverScrollDrag(true)
    }

    private fun initAdapter() {
        adapter = AddPlanForVisitCustomerAdapter()
        baseBind.recycler.layoutManager = LinearLayoutManager(mContext)
        baseBind.recycler.adapter = adapter
    }

    private fun initObserve() {

        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        // The animation-only calls show the indicator without firing the refresh listener, so a
        // load started by the view model does not start a second one.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it)
                baseBind.refreshLayout.autoLoadMoreAnimationOnly()
            else
                baseBind.refreshLayout.finishLoadMore()
        }
        viewModel.refreshing.observe(viewLifecycleOwner) {
            if (it)
                baseBind.refreshLayout.autoRefreshAnimationOnly()
            else
                baseBind.refreshLayout.finishRefresh()
        }
        viewModel.hasNext.observe(viewLifecycleOwner) {
            // The flag is inverted: hasNext false marks the list as having no more data.
            baseBind.refreshLayout.setNoMoreData(!it)
        }
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.showPlanTimeStr.observe(viewLifecycleOwner) {
            baseBind.tvPeriod.text = it
        }
        viewModel.customerForVisitPlan.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        // The change flag travels in the extra while the result code stays RESULT_CANCELED.
        // setResult does not close the activity; the result is delivered when it finishes, for
        // example through the back button.
        viewModel.notifyRefresh.observe(viewLifecycleOwner){
            if (it){
                val intent = Intent()
                intent.putExtra("addCustomerToVisitPlanState",viewModel.hasUpdateVisitPlan)
                mActivity.setResult(Activity.RESULT_CANCELED,intent)
            }
        }

    }


    private fun initEvent() {
        // The click handler below matches menu items by their text, so those strings must equal
        // the entries in moreMenuList; any other item does nothing.
        menuDialog.submitList(viewModel.moreMenuList)
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })

        baseBind.tvAddCustomer.setOnClickListenerWithShadow(ThrottleOnClickListener {
            menuDialog.showPopupWindow(it)
        })
        baseBind.lyPlanTime.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The picker opens on the plan's current date instead of today.
            datePicker.setDate(Calendar.getInstance().apply {
                time = viewModel.planTime.toDate()
            })
            datePicker.show()
        })
        baseBind.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh reloads the customer list with isRefresh set to true.
            viewModel.getVisitPlanCustomerData(isRefresh = true)
        }
        menuDialog.setOnItemClickListener {
            when (it) {
                "按客户" -> {
                    startFragmentForResult(
                        SelectCustomerToWaitVisitFragment::class.java,
                        viewModel.modelToCustomerSelectEntity(),
                        selectCustomerLauncher
                    )
                }
                "按线路" -> {
                    // The selection starts as null. The last argument is the confirmation prompt
                    // shown on the line screen: "Add the customers on the selected line to the
                    // plan?"
                    val data = SelectPtrlLineEntity(
                        null,
                        true,
                        false,
                        "确定将选择线路中的客户添加到计划中？"
                    )
                    startFragmentForResult(
                        SelectPtrlLineFragment::class.java,
                        data,
                        selectCustomerByLineLauncher
                    )
                }
            }
        }
    }
}

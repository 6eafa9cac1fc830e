/*
 * Shows one pending bill submission and routes the user to related screens. The fragment hands its
 * argument to SubmitBillViewModel, asks it to load permissions, user data and the bill list, and
 * then only reacts to its LiveData. Those LiveData values drive the refresh animation, the list
 * rows, the loading dialog, the header labels and whether the stock and print entries are visible.
 * Taps open other fragments with arguments built from the view model's ids plus the tapped row or
 * warehouse. Pull-to-refresh calls the same getSubmitBillData used at start.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.submitBill

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.ext.loadHead
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.modulemodel.entity.GetKTypeEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSubmitBillBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SubmitBillArgEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SubmitBillDetailArgEntity
import com.tornevio.sqeasysaler.businessman.model.rv.WaitSubmitBillData
import com.tornevio.sqeasysaler.businessman.ui.orderprint.setting.PrintSettingFragment
import com.tornevio.sqeasysaler.businessman.ui.report.carstock.QueryStockByCarFragment
import com.tornevio.sqeasysaler.businessman.ui.select.ktype.SelectKTypeFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.submitBill.detail.SubmitBillDetailFragment

class SubmitBillFragment: BaseDataBindingFragment<FragmentSubmitBillBinding>() {

    private val viewModel: SubmitBillViewModel by viewModels()
    private val adapter by lazy { SubmitBillAdapter() }
    private val loadingDialog by lazy { LoadingDialog(this) }

    override fun statusBarView(): View = baseBind.rySales

    override fun isTransparentStatusBar() = true

    override fun statusBarLightMode() = false

    override fun getLayoutID(): Int = R.layout.fragment_submit_bill

    override fun initModel() {
        // Passes the SubmitBillArgEntity argument to the view model's checkArgs.
        viewModel.checkArgs(tryGetArgument<SubmitBillArgEntity>())
    }

    override fun initView() {
        initEvent()
        initRecycleView()
        initObserver()
        initRefreshLayout()
    }

    /**
     * The list load here is the same call the refresh listener makes, so a pull-to-refresh repeats
     * the initial fetch.
     */
    override fun initData() {
        viewModel.initOrderPermissions()
        viewModel.setUserData()
        viewModel.getSubmitBillData()
    }

    private fun initEvent() {

        baseBind.ivBack.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                mActivity.finish()
            }
        )

        baseBind.refreshLayout.setOnRefreshListener {  viewModel.getSubmitBillData() }

        baseBind.lvStake.setOnClickListenerWithShadow(
            ThrottleOnClickListener {

                // With more than one warehouse entry, the user picks one in SelectKTypeFragment.
                // With exactly one, its id (first) and name (second) go straight to the stock
                // query. With an empty list the tap does nothing.
                if (viewModel.kTypeList.size > 1){

                    val entity = GetKTypeEntity(
                        viewModel.eTypeId,
                        !(UserInfoManager.getUserInfo()?.isAdmin() == true),
                        null,
                        false,
                        null,
                        false,
                        0,
                        1,
                        true,
                        1
                    )

                    startFragment(SelectKTypeFragment::class.java, entity)

                }else if (viewModel.kTypeList.isNotEmpty()){

                    val title = viewModel.kTypeList[0].second
                    val ktype = viewModel.kTypeList[0].first

                    val argEntity = CommonSelectEntity(
                        id = ktype,
                        name = title
                    )

                    startFragment(QueryStockByCarFragment::class.java, argEntity)
                }
            }
        )

        baseBind.lvPrint.setOnClickListenerWithShadow(
            ThrottleOnClickListener {

                val orderDetailEntity = GetOrderDetailEntity(
                    billId = viewModel.entity?.id.orZero(),
                    billType = WaitSubmitBillData.SUBMIT_BILL_PRINT
                )

                startFragment(PrintSettingFragment::class.java, orderDetailEntity)
            }
        )
    }

    private fun initRefreshLayout() {
        // Only pull-down refresh is enabled. Load-more is off, so the list is loaded in one
        // request rather than paged.
        baseBind.refreshLayout.setEnableRefresh(true)
        baseBind.refreshLayout.setEnableLoadMore(false)
        baseBind.refreshLayout.setEnableOverScrollDrag(true)
    }

    private fun initObserver() {

        viewModel.let { viewModel ->

            viewModel.refreshing.observe(viewLifecycleOwner) {
                // For true, autoRefreshAnimationOnly shows the header animation without firing the
                // refresh listener, so a load the view model started is not requested a second
                // time.
                if (it) baseBind.refreshLayout.autoRefreshAnimationOnly() else baseBind.refreshLayout.finishRefresh()
            }

            // submitList hands each new list to the adapter, which replaces the rows on screen.
            viewModel.dataList.observe(viewLifecycleOwner) { adapter.submitList(it) }

            viewModel.globalLoading.observe(viewLifecycleOwner) { loadingDialog.showDialog(it) }

            viewModel.date.observe(viewLifecycleOwner) { baseBind.tvDate.text = it }

            viewModel.eTypeName.observe(viewLifecycleOwner) { baseBind.tvEType.text = it }

            viewModel.eTypeHead.observe(viewLifecycleOwner) { baseBind.ivHeadPic.loadHead(it) }

            viewModel.totalPrice.observe(viewLifecycleOwner) { baseBind.tvTotalPrice.text = it }

            // The stock entry stays hidden until the permission value emits true. The print entry
            // below follows hasPrintAuth the same way.
            viewModel.hasStockPermissions.observe(viewLifecycleOwner) { baseBind.lvStake.isVisible = it }

            viewModel.hasPrintAuth.observe(viewLifecycleOwner) { baseBind.lvPrint.isVisible = it }

        }
    }

    private fun initRecycleView() {

        baseBind.recycler.adapter = adapter
        baseBind.recycler.layoutManager = LinearLayoutManager(mContext)

        // Each row tap mixes screen-wide values (beginDate, eTypeId, submitBillId) with the row's
        // own id, type, count, total and name. billItems becomes a new mutable list, or null when
        // the entity or its items are null.
        adapter.onClickItem = {

            val entity = SubmitBillDetailArgEntity(
                beginDate = viewModel.beginDate,
                eTypeId = viewModel.eTypeId,
                submitBillItemId = it.id,
                submitBillId = viewModel.submitBillId,
                type = it.type,
                totalCount = it.count,
                totalMoney = it.total,
                typeName = it.name,
                billItems = viewModel.entity?.billItems?.toMutableList()
            )

            startFragment(SubmitBillDetailFragment::class.java, entity)
        }
    }

}

/*
 * Shows one combined allocation in detail and lets the user change a row's deliverer, commit the
 * allocation, or go on to printing. In initModel the entity passed as an argument is handed to
 * TogetherAllocateDetailViewModel, and initData loads the detail. Every later change reaches the
 * screen through LiveData observed in initObserve: summary rows feed the adapter, single-row
 * updates call notifyItemChanged, and a true allocation result closes the activity. Row clicks,
 * pull-to-refresh, commit and menu taps go back to the view model, and the print dialog builds a
 * PrintUnTogetherAllocateBillEntity from view-model state.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.allocate.detail.together

import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.ext.isNotNullOrEmpty
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.select.MenuDialog
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.dialog.MultipleSelectDialog
import com.tornevio.sqeasysaler.businessman.databinding.FragmentTogetherAllocateDetailBinding
import com.tornevio.sqeasysaler.businessman.model.entity.PrintUnTogetherAllocateBillEntity
import com.tornevio.sqeasysaler.businessman.model.entity.TogetherDistributionEntity
import com.tornevio.sqeasysaler.businessman.ui.orderprint.setting.PrintSettingFragment
import com.tornevio.sqeasysaler.businessman.ui.select.eType.SelectETypeFragment

class TogetherAllocateDetailFragment : BaseDataBindingFragment<FragmentTogetherAllocateDetailBinding>() {
    override fun getLayoutID(): Int = R.layout.fragment_together_allocate_detail

    private lateinit var adapter: TogetherAllocateDetailAdapter
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }
    private val moreDialog by lazy { MenuDialog(mContext) }
    private val viewModel: TogetherAllocateDetailViewModel by viewModels()

    /**
     * This is created on first access, which happens when initEvent sets onActionListener, so its
     * options are whatever viewModel.printSetting holds at that moment; nothing here submits the
     * list again.
     */
    private val printSettingDialog by lazy {
        MultipleSelectDialog(this).apply {
            setPopupGravity(Gravity.BOTTOM)
            submitList(viewModel.printSetting)
        }
    }

    override fun initModel() {
        // When no TogetherDistributionEntity argument is found, the method returns early and
        // checkArgs is never called, so the view model gets no entity.
        val checkArgs =
            tryGetArgument<TogetherDistributionEntity>() ?: run {
                mActivity.filesDir
                return
            }
        viewModel.checkArgs(checkArgs)

    }

    override fun initView() {
        initAdapter()
        initRefreshLayout()
        initObserve()
        // This step reads printSettingDialog, which triggers its lazy creation during initView.
        initEvent()
    }

    override fun initData() {
        viewModel.getDetail()
    }

    private fun initAdapter() {
        adapter = TogetherAllocateDetailAdapter()
        baseBind.recycler.layoutManager = LinearLayoutManager(mContext)
        baseBind.recycler.adapter = adapter
        // Only SELECT_DELIVERY is acted on. It opens SelectETypeFragment with the row's current
        // deliveryID and type 1, and the pick comes back through selectStaffLauncher; every other
        // click type does nothing.
        adapter.onClickListener = { item, type ->
            when (type) {
                TogetherAllocateDetailAdapter.OnClickType.SELECT_DELIVERY -> {
                    val checkArgs = CommonSelectEntity(
                        id = item.deliveryID, type = 1
                    )
                    startFragmentForResult(
                        SelectETypeFragment::class.java,
                        checkArgs,
                        selectStaffLauncher
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * 员工
     */
    private val selectStaffLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The result code is not checked: any return carrying a CommonSelectEntity under
            // "select_goods_classify" goes to setDelivery, and a return without it is ignored.
            // Because the launcher is a field initializer, it is registered before the fragment
            // starts, as registerForActivityResult requires.
            it.data?.getParcelableExtra<CommonSelectEntity>("select_goods_classify")
                ?.let { staffModel ->
                    viewModel.setDelivery(staffModel)
                }
        }

    private fun initRefreshLayout() {
        baseBind.refreshLayout.setEnableRefresh(true)
        baseBind.refreshLayout.setEnableLoadMore(false)
        baseBind.refreshLayout.setEnableOverScrollDrag(true)
    }

    private fun initObserve() {
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        // autoRefreshAnimationOnly plays the header animation without firing the refresh listener,
        // so a load started by the view model does not call getDetail again.
        viewModel.refreshing.observe(viewLifecycleOwner) {
            if (it) {
                baseBind.refreshLayout.autoRefreshAnimationOnly()
            } else {
                baseBind.refreshLayout.finishRefresh()
            }
        }

        viewModel.summaryDetails.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        // Only a true result ends the screen: the hosting activity returns that boolean under
        // "TogetherDistributionIntentKey" with result code 0 and finishes. A false result leaves
        // the screen open.
        viewModel.allocateResult.observe(viewLifecycleOwner) {
            if (it) {
                val set = Intent().apply {
                    putExtra("TogetherDistributionIntentKey", it)
                }
                mActivity.setResult(0, set)
                mActivity.finish()
            }
        }

        viewModel.notifyPosition.observe(viewLifecycleOwner) {
            adapter.notifyItemChanged(it)
        }

        // The more icon is shown only when the menu list has entries, and the menu dialog always
        // receives the latest list.
        viewModel.menuList.observe(viewLifecycleOwner) {
            baseBind.ivMore.visibility =
                if (it.isNotNullOrEmpty()) View.VISIBLE else View.GONE
            moreDialog.submitList(it)
        }
    }

    private fun initEvent() {

        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })

        baseBind.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh passes false, unlike the first load in initData, which uses
            // getDetail's default argument.
            viewModel.getDetail(false)
        }

        baseBind.tvCommit.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.doTogetherAllocation()
        })

        baseBind.ivMore.setOnClickListenerWithShadow(ThrottleOnClickListener {
            moreDialog.showPopupWindow(it)
        })

        // Items are matched by their label text, so only the print entry does anything; other
        // labels fall through the when.
        moreDialog.setOnItemClickListener { entity ->
            when (entity) {
                "打印" -> {
                    printSettingDialog.showPopupWindow()
                }
            }
        }

        // Sends to PrintSettingFragment the chosen print options' ids, the bill ids and kTypeName
        // of the view model's entity, and the first summary row's deliveryName, or an empty string
        // when there are no rows.
        printSettingDialog.onActionListener = { entities ->
            val switchIDS = entities.map { it.id }
            startFragment(
                PrintSettingFragment::class.java, PrintUnTogetherAllocateBillEntity(
                    switchIDS,
                    printOrderIdList = viewModel.entity.billSaleIds,
                    deliveryName = viewModel.summaryDetails.value?.firstOrNull()?.deliveryName
                        ?: "",
                    kTypeName = viewModel.entity.kTypeName
                )
            )
        }
    }


}

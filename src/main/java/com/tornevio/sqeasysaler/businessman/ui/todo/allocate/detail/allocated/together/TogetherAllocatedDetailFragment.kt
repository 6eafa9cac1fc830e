/*
 * Shows the detail of a combined allocation: the order entity passed as an argument goes to the
 * view model, which loads the detail and publishes it through LiveData fields. Those fields drive
 * the header text, a bill list, a product-type list, the loading dialog and the pull-to-refresh
 * animation. The more menu, the bill list and the print dialog call back into the view model's
 * rollback methods or open the print settings screen. When a rollback succeeds, a result goes back
 * to the hosting activity and the activity closes.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.allocate.detail.allocated.together

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.single
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.SelfAnimationUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.dialog.AlertDialog
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.select.MenuDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.dialog.MultipleSelectDialog
import com.tornevio.sqeasysaler.businessman.databinding.FragmentTogetherAllocatedDetailBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.PrintTogetherAllocatedBillEntity
import com.tornevio.sqeasysaler.businessman.ui.orderprint.setting.PrintSettingFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.allocate.detail.allocated.together.adapter.TogetherAllocatedDetailBillAdapter
import com.tornevio.sqeasysaler.businessman.ui.todo.allocate.detail.allocated.together.adapter.TogetherAllocatedDetailPTypeAdapter
import com.blankj.utilcode.util.StringUtils

class TogetherAllocatedDetailFragment :
    BaseDataBindingFragment<FragmentTogetherAllocatedDetailBinding>() {
    override fun getLayoutID(): Int = R.layout.fragment_together_allocated_detail

    /**
     * NONE skips locking, so this dialog and the other NONE-lazy members below must be touched
     * only from the main thread.
     */
    private val loadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog(this)
    }

    private val moreDialog: MenuDialog by lazy(LazyThreadSafetyMode.NONE) {
        MenuDialog(mContext)
    }

    /**
     * The print options list is read from the view model once, on first access, so later changes
     * to printSetting do not reach an already built dialog.
     */
    private val printSettingDialog: MultipleSelectDialog by lazy {
        MultipleSelectDialog(this@TogetherAllocatedDetailFragment).apply {
            setPopupGravity(Gravity.BOTTOM)
            submitList(viewModel.printSetting)
        }
    }

    override fun initModel() {
        // Without an order entity argument there is nothing to load, so the hosting activity is
        // closed instead.
        val orderDetailEntity = tryGetArgument<GetOrderDetailEntity>()
        orderDetailEntity?.let {
            viewModel.checkArgs(it)
        } ?: run {
            mActivity.finish()
        }
    }

    /**
     * Scoped to this fragment, so the loaded detail lives as long as the fragment and not the
     * activity.
     */
    internal val viewModel: TogetherAllocatedDetailViewModel by viewModels()
    private val billAdapter: TogetherAllocatedDetailBillAdapter by lazy(LazyThreadSafetyMode.NONE) {
        TogetherAllocatedDetailBillAdapter()
    }
    private val pTypeAdapter: TogetherAllocatedDetailPTypeAdapter by lazy(LazyThreadSafetyMode.NONE) {
        TogetherAllocatedDetailPTypeAdapter()
    }

    /**
     * Observers are registered before the event listeners, so any value a listener triggers is
     * already observed.
     */
    override fun initView() {
        initRefreshLayout()
        initAdapter()
        initObserve()
        initEvent()
    }

    override fun initData() {
        // The first load passes true, while the pull-to-refresh listener passes false.
        viewModel.getDetail(true)
    }

    /**
     * Only pull-down refresh is enabled; the detail is a single page, so load-more stays off.
     */
    private fun initRefreshLayout() {
        baseBind.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setEnableOverScrollDrag(true)
        }
    }

    private fun initAdapter() {
        baseBind.apply {
            rvAllocatedDetail.apply {
                layoutManager = LinearLayoutManager(mContext)
                adapter = pTypeAdapter
            }
            rvOrderInfo.apply {
                layoutManager = LinearLayoutManager(mContext)
                adapter = billAdapter
            }
        }
    }

    private fun initObserve() {
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }

        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        // While the view model reports loading, this plays only the refresh animation, so the
        // refresh listener and its getDetail(false) are not triggered again.
        viewModel.refreshing.observe(viewLifecycleOwner) {
            if (it) {
                baseBind.refreshLayout.autoRefreshAnimationOnly()
            } else {
                baseBind.refreshLayout.finishRefresh()
            }
        }
        viewModel.deliveryMan.observe(viewLifecycleOwner) {
            baseBind.tvDeliveryMan.setHtmlText(it)
        }
        // Each text row below is hidden when its value is null or empty.
        viewModel.orderNUmber.observe(viewLifecycleOwner) {
            baseBind.tvTogetherOrderNumber.apply {
                isVisible = it.isNullOrEmpty().not()
                text = it
            }
        }
        viewModel.distributor.observe(viewLifecycleOwner) {
            baseBind.tvDistributor.apply {
                isVisible = it.isNullOrEmpty().not()
                text = it
            }
        }
        viewModel.deliveryMan.observe(viewLifecycleOwner) {
            baseBind.tvDeliveryMan.apply {
                isVisible = it.isNullOrEmpty().not()
                text = it
            }
        }
        viewModel.togetherAllocationBillsTotal.observe(viewLifecycleOwner) {
            // The expand/collapse toggle is shown only when there is a bills total to display.
            baseBind.llExpandCollapse.isVisible = it.isNullOrEmpty().not()
            baseBind.tvBillsTotal.setHtmlText(it)
        }
        viewModel.togetherAllocationBills.observe(viewLifecycleOwner) {
            billAdapter.submitList(it)
        }
        viewModel.togetherAllocationPTypesTotal.observe(viewLifecycleOwner) {
            baseBind.tvPTypesTotal.setHtmlText(it)
        }
        viewModel.togetherAllocationPTypes.observe(viewLifecycleOwner) {
            pTypeAdapter.submitList(it)
        }
        viewModel.menuList.observe(viewLifecycleOwner) {
            moreDialog.submitList(it)
        }
        // On a successful rollback, the activity returns RESULT_CANCELED with
        // distribution_result_key set to true and then closes, so its caller can tell this screen
        // was left through a rollback.
        viewModel.rollBackState.observe(viewLifecycleOwner) {
            if (it) {
                val distributeIntent = Intent().apply {
                    putExtra("distribution_result_key", true)
                }
                mActivity.setResult(Activity.RESULT_CANCELED, distributeIntent)
                mActivity.finish()
            }
        }
        viewModel.backAuth.observe(viewLifecycleOwner) {
            // The adapter is updated only when the permission value actually changes.
            if (billAdapter.backAuth != it) {
                billAdapter.backAuth = it
            }
        }
    }

    fun initEvent() {
        // The throttled listener ignores rapid repeat taps, so finish is not queued several times.
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        baseBind.refreshLayout.setOnRefreshListener {
            viewModel.getDetail(false)
        }
        baseBind.ivMore.setOnClickListenerWithShadow(ThrottleOnClickListener {
            moreDialog.showPopupWindow(it)
        })
        moreDialog.apply {
            // Items are matched by their displayed label. The print label opens the print options,
            // the rollback label asks for confirmation before a whole rollback, and any other
            // label does nothing.
            setOnItemClickListener {
                if (it == "打印") {
                    printSettingDialog.showPopupWindow()
                } else if (it == "流程回退") {
                    showRollbackDialog(
                        positiveAction = {
                            viewModel.wholeRollBack()
                        }
                    )
                }
            }
        }
        // The chosen options are reduced to their ids and bundled with the current bill id as the
        // argument for the print settings screen.
        printSettingDialog.onActionListener = {
            val printSettingModels = it.map { item -> item.id }
            val pojo = PrintTogetherAllocatedBillEntity(
                printSettingModels,
                viewModel.entity.billId
            )
            startFragment(
                PrintSettingFragment::class.java,
                pojo
            )
        }
        baseBind.llExpandCollapse.setOnClickListenerWithShadow {
            // The target state is the opposite of the list's current visibility, read before the
            // animation starts. For example, a visible list rotates the arrow back and collapses.
            SelfAnimationUtils.rotationAnimation(
                baseBind.ivExpandCollapse,
                !baseBind.rvOrderInfo.isVisible
            )
            SelfAnimationUtils.expandAnimation(
                baseBind.rvOrderInfo,
                !baseBind.rvOrderInfo.isVisible,
                {
                    // This callback and the next one each flip the arrow's enabled state, so the
                    // two flips cancel out once both have run.
                    baseBind.ivExpandCollapse.isEnabled = !baseBind.ivExpandCollapse.isEnabled
                },
                {
                    baseBind.ivExpandCollapse.isEnabled = !baseBind.ivExpandCollapse.isEnabled
                    // The label is set from the list's visibility after the animation: put_away
                    // while the list is shown, unfold while it is hidden.
                    baseBind.tvExpandCollapse.text = StringUtils.getString(
                        if (baseBind.rvOrderInfo.isVisible) {
                            R.string.put_away
                        } else {
                            R.string.unfold
                        }
                    )
                }
            )
        }
        billAdapter.onClickListener = {
            // With only one bill left, rolling it back rolls back the whole allocation
            if (viewModel.togetherAllocationBills.value.single()) {
                showRollbackDialog(
                    positiveAction = {
                        viewModel.wholeRollBack()
                    }
                )
            } else {
                // With more bills present, only this bill is rolled back. The prompt names its
                // bill code, or an empty name when the code is null.
                showRollbackDialog(
                    content = "确认将“${it.billCode ?: ""}”打回到待配货",
                    positiveAction = {
                        viewModel.singleRollBack(it)
                    }
                )
            }
        }
    }

    /**
     * Builds a new centered confirm dialog on each call. Title and content fall back to the
     * generic rollback prompt, and the positive button runs positiveAction.
     */
    private fun showRollbackDialog(
        title: String = "提示",
        content: String = "该单据将回到上一步状态，确定回退吗？",
        positiveAction: () -> Unit
    ) {
        AlertDialog(
            this@TogetherAllocatedDetailFragment,
            title,
            content,
            false,
            positiveText = "确认",
            positiveAction = positiveAction
        ).apply {
            setPopupGravity(Gravity.CENTER)
            showPopupWindow()
        }
    }
}

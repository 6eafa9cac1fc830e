/*
 * Shows the detail screen of an allocated bill. The screen reads a GetOrderDetailEntity argument,
 * passes it to AllocatedDetailViewModel and loads the detail, then mirrors the view model's
 * LiveData into text views, a list adapter and a "more" menu. The menu either opens print settings
 * for the bill's dstbBillId or, after a confirmation dialog, asks the view model to roll the bill
 * back. Rollback success and system back both finish the activity with RESULT_CANCELED; the caller
 * tells them apart only by the boolean extra "distribution_result_key".
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.allocate.detail.allocated

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.dialog.AlertDialog
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.select.MenuDialog
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAllocatedDetailBinding
import com.tornevio.sqeasysaler.businessman.model.entity.AllocatedBillEntity
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.rv.TogetherAllocateDetail
import com.tornevio.sqeasysaler.businessman.ui.orderprint.setting.PrintSettingFragment

class AllocatedDetailFragment :
    BaseDataBindingFragment<FragmentAllocatedDetailBinding>() {

    val viewModel: AllocatedDetailViewModel by viewModels()
    /**
     * Both dialogs are built on first use, without lazy locking, and reused for later calls.
     */
    private val loadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }
    private val menuDialog by lazy(LazyThreadSafetyMode.NONE) { MenuDialog(mContext) }
    private lateinit var adapter: AllocatedDetailAdapter
    override fun getLayoutID(): Int = R.layout.fragment_allocated_detail


    override fun initModel() {
        // If the argument is missing, the activity is closed and checkArgs is never called, so the
        // view model is not given any bill to load.
        val detail = tryGetArgument<GetOrderDetailEntity>()

        if (detail == null) {
            mActivity.finish()
        } else {
            viewModel.checkArgs(detail)
        }
    }

    override fun initView() {
        initRefreshLayout()
        // The adapter has to exist before initObserve runs, because the billDetails observer calls
        // the lateinit adapter.
        initAdapter()
        initObserve()
        initEvent()
    }

    override fun initData() {
        // The first load uses getDetail's default isGlobal, while pull-to-refresh passes isGlobal
        // = false.
        viewModel.getDetail()
    }

    private fun initRefreshLayout() {
        baseBind.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setEnableOverScrollDrag(true)
        }
    }

    fun initAdapter() {
        adapter = AllocatedDetailAdapter()
        baseBind.recycler.layoutManager = LinearLayoutManager(mContext)
        baseBind.recycler.adapter = adapter
    }

    fun initObserve() {
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.refreshing.observe(viewLifecycleOwner) { refreshing ->
            if (refreshing)
                // This plays only the header animation and does not fire the refresh listener, so
                // a load that is already running does not start a second getDetail.
                baseBind.refreshLayout.autoRefreshAnimationOnly()
            else
                baseBind.refreshLayout.finishRefresh()
        }
        viewModel.billCode.observe(viewLifecycleOwner) {
            baseBind.tvBillCode.text = it
        }
        viewModel.eType.observe(viewLifecycleOwner) {
            baseBind.tvEType.text = it
        }
        viewModel.customer.observe(viewLifecycleOwner) {
            baseBind.tvClient.text = it
        }
        viewModel.story.observe(viewLifecycleOwner) {
            baseBind.tvStory.text = it
        }
        viewModel.billState.observe(viewLifecycleOwner) {
            baseBind.tvDstbStatus.text = it
        }
        viewModel.deliveryName.observe(viewLifecycleOwner) {
            baseBind.tvDeliveryName.text = it
        }
        viewModel.totalPrice.observe(viewLifecycleOwner) {
            baseBind.tvTotalPrice.text = it
        }
        viewModel.billDetails.observe(viewLifecycleOwner) {
            adapter.submitDate(it)
        }
        viewModel.moreMenuList.observe(viewLifecycleOwner) {
            // An empty menu list hides the more icon, so the popup cannot be opened with no items.
            baseBind.ivMore.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            menuDialog.submitList(it)
        }
        // Every emission is treated as a successful rollback, and the emitted value is ignored.
        viewModel.rollBackState.observe(viewLifecycleOwner) {
            /* 回退成功，回传至详情 */
            val intent = Intent()
            intent.putExtra("distribution_result_key", true)
            // This uses the same result code as the back-press path, so the true extra is the only
            // signal of success.
            mActivity.setResult(Activity.RESULT_CANCELED, intent)
            mActivity.finish()
        }
    }

    fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })
        baseBind.refreshLayout.setOnRefreshListener {
            viewModel.getDetail(isGlobal = false)
        }
        baseBind.ivMore.setOnClickListenerWithShadow(ThrottleOnClickListener {
            menuDialog.showPopupWindow(it)
        })
        // Items are matched by their exact display text, and a name that matches neither branch
        // does nothing.
        menuDialog.setOnItemClickListener { menuName ->
            when (menuName) {
                "打印" -> {
                    // Print settings gets the allocate-order print type together with the id of
                    // this bill.
                    startFragment(
                        PrintSettingFragment::class.java, AllocatedBillEntity(
                            TogetherAllocateDetail.PRINT_ALLOCATE_ORDER_TYPE,
                            viewModel.dstbBillId
                        )
                    )
                }
                "流程回退" -> {
                    /* 流程回退 */
                    showRollbackDialog {
                        // The rollback starts only when the dialog's confirm button is pressed.
                        viewModel.rollBack()
                    }
                }
            }
        }
        // The callback is tied to viewLifecycleOwner, so it is removed when this view is
        // destroyed; system back then reports false to the caller.
        mActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            /* 回退未成功，回传至详情 */
            val intent = Intent()
            intent.putExtra("distribution_result_key", false)
            mActivity.setResult(Activity.RESULT_CANCELED, intent)
            mActivity.finish()
        }
    }

    /**
     * Callers only have to supply positiveAction, because the title and the rollback warning text
     * have defaults.
     */
    private fun showRollbackDialog(
        title: String = "提示",
        content: String = "该单据将回到上一步状态，确定回退吗？",
        positiveAction: () -> Unit
    ) {
        val alertDialog = AlertDialog(
            this,
            title = title,
            content = content,
            false,
            positiveAction = {
                positiveAction.invoke()
            },
            positiveText = "确认"
        )
        // The confirmation popup is centred on screen instead of using its default gravity.
        alertDialog.setPopupGravity(Gravity.CENTER)
        alertDialog.showPopupWindow()
    }
}

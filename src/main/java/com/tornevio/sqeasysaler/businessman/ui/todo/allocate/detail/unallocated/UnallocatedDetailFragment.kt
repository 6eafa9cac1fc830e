package com.tornevio.sqeasysaler.businessman.ui.todo.allocate.detail.unallocated

import android.app.Activity.RESULT_CANCELED
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.dialog.AlertDialog
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.select.MenuDialog
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.database.HomeMenuManager
import com.tornevio.sqeasysaler.businessman.databinding.FragmentUnallocatedDetailBinding
import com.tornevio.sqeasysaler.businessman.databinding.ItemUnallocatedDetailHeaderBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.ui.createorder.sale.CreateSalesOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.order.success.OrderSuccessFragment
import com.tornevio.sqeasysaler.businessman.ui.orderprint.setting.PrintSettingFragment
import com.tornevio.sqeasysaler.businessman.ui.select.eType.SelectETypeFragment
import com.tornevio.modulebase.fragment.BaseDataBindingFragment

//待配货详情
class UnallocatedDetailFragment :
    BaseDataBindingFragment<FragmentUnallocatedDetailBinding>() {
    private val loadingDialog by lazy { LoadingDialog(this) }
    private val menuDialog by lazy { MenuDialog(mContext) }


    override fun getLayoutID(): Int {
        // This changes the host activity's window, not just this fragment. The keyboard starts
        // hidden, and the content pans instead of resizing.
        mActivity.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        return R.layout.fragment_unallocated_detail
    }

    override fun initData() {
        viewModel.getBillDetail()

    }

    override fun initModel() {
        val argument = tryGetArgument<GetOrderDetailEntity>()
        // Without a GetOrderDetailEntity argument there is no bill to show, so the whole activity
        // closes.
        if (argument == null) {
            mActivity.finish()
        } else {
            viewModel.checkArgs(argument)
        }
    }

    override fun initView() {
        initRefreshLayout()
        initAdapter()
        initObserve()
        initEvent()
    }


    private fun initRefreshLayout() {
        baseBind.refreshLayout.apply {
            setEnableRefresh(true)
            // The list is pull-to-refresh only, with no paging.
            setEnableLoadMore(false)
            setEnableOverScrollDrag(true)
        }

    }


    private val viewModel by viewModels<UnallocatedDetailViewModel>()

    private lateinit var adapter: UnallocatedDetailAdapter

    fun initAdapter() {
        adapter = UnallocatedDetailAdapter()
        baseBind.recycler.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = this@UnallocatedDetailFragment.adapter
        }
        // The header is inflated against the recycler but not attached to it, so it can be added
        // here as a header view.
        baseBind.recycler.addHeaderView(headerBinding.root)
    }

    //选择配送员
    private val selectDeliveryManLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The picker returns the delivery man under this key. If the extra is missing, as on back
        // press, the current choice stays.
        it.data?.getParcelableExtra<CommonSelectEntity>("select_goods_classify")?.let { deliveryMan ->
            viewModel.setDelivery(deliveryMan)
        }

    }
    //修改单据
    private val modifyOrderLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A missing intent or extra counts as "not modified", so the bill is reloaded only after a
        // confirmed change.
        val createResult = it.data?.getBooleanExtra("updateOrderKey", false) ?: false
        if (createResult)
            viewModel.getBillDetail(true)

    }

    //订单详情选项
    private val orderDetailOptionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only result code 1 with data closes this page. Any other result just returns here. The
        // extra tells the caller to refresh, even though the result code is RESULT_CANCELED.
        if (it.data == null || it.resultCode != 1) return@registerForActivityResult
        val intent = Intent()
        intent.putExtra("distribution_result_key", true)
        mActivity.setResult(RESULT_CANCELED, intent)
        mActivity.finish()

    }


    /**
     * The view is lazy, so it is created on first use in initAdapter, after baseBind exists.
     */
    private val headerBinding: ItemUnallocatedDetailHeaderBinding by lazy {
        ItemUnallocatedDetailHeaderBinding.inflate(LayoutInflater.from(mContext), baseBind.recycler, false)
    }

    fun initObserve() {
        viewModel.tips.observe(viewLifecycleOwner) { ToastUtils.show(it) }
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }

        viewModel.refreshing.observe(viewLifecycleOwner) {
            if (it)
                // This only plays the refresh animation without firing the refresh listener, so no
                // second load starts.
                baseBind.refreshLayout.autoRefreshAnimationOnly()
            else
                baseBind.refreshLayout.finishRefresh()
        }
        viewModel.orderCode.observe(viewLifecycleOwner) {
            headerBinding.tvBillCode.text = it
        }

        viewModel.eType.observe(viewLifecycleOwner) {
            headerBinding.tvEType.text = it
        }

        viewModel.customer.observe(viewLifecycleOwner) {
            headerBinding.tvClient.text = it
        }

        viewModel.depot.observe(viewLifecycleOwner) {
            headerBinding.tvStory.text = it
        }


        viewModel.orderStatus.observe(viewLifecycleOwner) {
            headerBinding.tvDstbStatus.text = it
        }


        viewModel.totalPrice.observe(viewLifecycleOwner) {
            headerBinding.tvTotalPrice.text = it
        }

        viewModel.orderDetails.observe(viewLifecycleOwner) {
            adapter.submitDate(it)
        }

        // Every emission closes the page, including a null one. The success page opens only when
        // the state is non-null, and the result extra is set before finishing either way.
        viewModel.createState.observe(viewLifecycleOwner) { state ->
            val intent = Intent()
            intent.putExtra("distribution_result_key", true)
            mActivity.setResult(RESULT_CANCELED, intent)
            state?.let { startFragment(OrderSuccessFragment::class.java, it) }
            mActivity.finish()
        }

        viewModel.deliveryMan.observe(viewLifecycleOwner) {
            headerBinding.tvDeliveryMan.text = it.second
        }

        viewModel.moreMenuList.observe(viewLifecycleOwner) {
            // The more button is shown only when there is at least one menu entry.
            baseBind.ivMore.isVisible = it.isNotEmpty()
            menuDialog.apply {
                submitList(it)
            }
        }
        headerBinding.llOrderUmber.setOnClickListenerWithShadow(ThrottleOnClickListener {
            HomeMenuManager.jumpToOrderDetail(
                this, GetOrderDetailEntity(
                    viewModel.detail?.billId.orZero(),
                    viewModel.detail?.billType.orZero()
                ), orderDetailOptionLauncher
            )
        })

    }

    fun initEvent() {
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            mActivity.finish()
        })

        baseBind.refreshLayout.setOnRefreshListener {
            viewModel.getBillDetail(false)
        }

        baseBind.tvNotDelivery.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The action runs only after the user confirms, because it voids all allocatable
            // quantity of the order.
            showTipsDialog(
                "确定提示",
                content = "不予配货后，将把此订单可配数量全部作废，确定继续？"
            ) {
                viewModel.noAllocation()
            }
        })

        baseBind.tvAllDelivery.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.allocate()
        })

        headerBinding.lySelectDelivery.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // -1 stands for "no delivery man picked yet", so the picker opens with nothing
            // preselected.
            val deliveryId = viewModel.deliveryMan.value?.first ?: -1
            startFragmentForResult(
                SelectETypeFragment::class.java, CommonSelectEntity(
                    deliveryId, "", type = 1
                ), selectDeliveryManLauncher
            )
        })

        baseBind.ivMore.setOnClickListenerWithShadow(ThrottleOnClickListener {
            menuDialog.showPopupWindow(it)
        })

        // Items are matched by their label text, so these strings must equal the labels in
        // moreMenuList. Any other label does nothing.
        menuDialog.setOnItemClickListener {
            when (it) {
                "打印" -> {
                    // Printing always uses the FXD voucher type, whatever the loaded bill's
                    // billType is.
                    startFragment(
                        PrintSettingFragment::class.java, GetOrderDetailEntity(
                            viewModel.detail?.billId.orZero(), VchType.FXD.id
                        )
                    )
                }

                "修改" -> {
                    startFragmentForResult(
                        CreateSalesOrderFragment::class.java,
                        viewModel.buildModifyEntity(),
                        modifyOrderLauncher
                    )
                }

            }
        }
    }


    /**
     * onlyOneBtn defaults to false, which keeps a cancel button next to the confirm button.
     */
    private fun showTipsDialog(
        title: String, content: String, onlyOneBtn: Boolean = false, positiveAction: () -> Unit
    ) {
        AlertDialog(
            this, title, content, positiveText = "确认", positiveAction = { positiveAction() }, onlyOneBtn = onlyOneBtn
        ).apply {
            setPopupGravity(Gravity.CENTER)
        }.showPopupWindow()


    }

}

/*
 * Runs the visit screen for one customer. It reads a SelectedVisitEntity or UnDeliveryEntity
 * argument into VisitViewModel, asks it to load configuration and visit data, and mirrors the view
 * model's LiveData into views, dialogs and the two adapters. Taps on the grid of VisitFunction
 * items are routed by fixedID to other pages, most of them gated by checkType and the view model's
 * check helpers. Pages started through the result launchers report back, so the view model can
 * reload or mark one patrol item. The sign-in button ends in dialogs, a tip or the map dialog, and
 * the watermark panel that viewToSign shows is then confirmed or cancelled.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.Gravity
import android.view.View

import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setHtmlText
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.ext.smartRefresh
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.permission.UserPermissionUtil
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulecomponent.model.JumpMapEntity
import com.tornevio.modulecomponent.model.SelectLocationEntity
import com.tornevio.modulecomponent.widget.dialog.AlertDialog
import com.tornevio.modulecomponent.widget.dialog.ImagePreviewDialog
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulecomponent.widget.map.dialog.MapViewDialog
import com.tornevio.modulecomponent.widget.map.jump.JumpMapFragment
import com.tornevio.modulecomponent.widget.map.manager.LocationManger
import com.tornevio.modulemodel.ImagePreviewModel
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.entity.FiledPhotoEntity
import com.tornevio.modulemodel.entity.ModifyAgreementEntity
import com.tornevio.modulemodel.entity.SearchExpenseContractsEntity
import com.tornevio.modulemodel.entity.SearchRedemptionAgreementEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.adapter.ClientLabelAdapter
import com.tornevio.sqeasysaler.businessman.common.uploadImg.UploadImgFragment
import com.tornevio.sqeasysaler.businessman.databinding.FragmentVisitBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetCustomVisitItemEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SearchOrderEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedVisitEntity
import com.tornevio.sqeasysaler.businessman.model.entity.TakePhotoEntity
import com.tornevio.sqeasysaler.businessman.model.entity.UnDeliveryEntity
import com.tornevio.sqeasysaler.businessman.model.entity.VisitDeliveryEntity
import com.tornevio.sqeasysaler.businessman.model.entity.VisitToCreateOrderEntity
import com.tornevio.sqeasysaler.businessman.model.entity.VisitToOrderListEntity
import com.tornevio.sqeasysaler.businessman.model.entity.VisitToReportReceiptEntity
import com.tornevio.sqeasysaler.businessman.model.rv.VisitFunction
import com.tornevio.sqeasysaler.businessman.ui.createorder.carsale.CreateCarSaleOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.createorder.finance.expense.CreateExpenseOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.createorder.finance.prepayment.CreatePrePaymentOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.createorder.finance.receipt.CreateReceiptOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.createorder.sale.CreateSalesOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.customer.customerdetail.CustomerDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.expensecontracts.ExpenseContractsFragment
import com.tornevio.sqeasysaler.businessman.ui.expensecontracts.add.ExpenseContractsAddFragment
import com.tornevio.sqeasysaler.businessman.ui.expensecontracts.examine.DisplayExamineFragment
import com.tornevio.sqeasysaler.businessman.ui.main.customer.visitrecord.AllVisitRecordFragment
import com.tornevio.sqeasysaler.businessman.ui.order.search.OrderSearchFragment
import com.tornevio.sqeasysaler.businessman.ui.redemption.RedemptionAgreementFragment
import com.tornevio.sqeasysaler.businessman.ui.redemption.add.AddRedemptionAgreementFragment
import com.tornevio.sqeasysaler.businessman.ui.report.receipt.ReportReceiptFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.delivery.deliveried.DeliveredFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.delivery.notdelivery.bill.NotDeliveryBillsFragment
import com.tornevio.sqeasysaler.businessman.ui.visit.customvisititem.CustomVisitItemFragment
import com.tornevio.sqeasysaler.businessman.ui.visit.filedphoto.FiledPhotoFragment
import com.tornevio.sqeasysaler.businessman.ui.visit.orderlist.VisitOrderListFragment
import com.tornevio.sqeasysaler.businessman.ui.visit.record.CustomerVisitAndCreateOrderRecordFragment
import com.tencent.bugly.crashreport.BuglyLog

class VisitFragment : BaseDataBindingFragment<FragmentVisitBinding>() {

    /**
     * Reloads configuration and visit info after a create page returns, but only when the result
     * Intent carries VISIT_ENTITY_KEY set to true. The result code is never checked, so a
     * RESULT_CANCELED result with the flag still reloads, and a result with no data does nothing.
     */
    private val refreshLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.data?.getBooleanExtra("VISIT_ENTITY_KEY", false) == true)
                viewModel.getPtrlConfigsAndVisitInfo()
        }

    /**
     * The launchers are field initializers because registerForActivityResult must be called before
     * the fragment is created. When UploadImgFragment returns a TakePhotoEntity under
     * "patrolItemStatus", only that entity's patrolItemID is passed to updatePatrolItemStatus, and
     * no full reload happens.
     */
    private val uploadPhotoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // 更新状态
            it.data?.getParcelableExtra<TakePhotoEntity>("patrolItemStatus")
                ?.let { result -> viewModel.updatePatrolItemStatus(result.patrolItemID) }
        }

    /**
     * Same marking step as uploadPhotoLauncher, but for CustomVisitItemFragment, which returns a
     * GetCustomVisitItemEntity under "update_patrol_item_status". A missing extra leaves the item
     * list unchanged.
     */
    private val customerVisitedItemLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // 重新请求已拜访项目
            it.data?.getParcelableExtra<GetCustomVisitItemEntity>("update_patrol_item_status")
                ?.let { result -> viewModel.updatePatrolItemStatus(result.patrolItemID) }
        }

    //地址修改
    internal val launcherMapLocation =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A null address is sent as an empty string, while longitude and latitude are passed
            // through unchanged. Nothing happens when the picker returns without a
            // SelectLocationEntity.
            it.data?.getParcelableExtra<SelectLocationEntity>("LocationEntity")?.let { result ->
                viewModel.updateCustomerAddress(
                    result.address.orEmpty(),
                    result.long,
                    result.lat
                )

                //同时通知客户档案刷新
                val intent = Intent()
                // Uses the same VISIT_ENTITY_KEY flag that refreshLauncher reads, with
                // RESULT_CANCELED as the code, so the signal travels in the extra and not in the
                // result code. It stays on the activity until it finishes, unless a later
                // setResult replaces it.
                intent.putExtra("VISIT_ENTITY_KEY", true)
                mActivity.setResult(Activity.RESULT_CANCELED, intent)
            }
        }

    /**
     * Both adapters are assigned in initAdapter; reading a lateinit field before that throws.
     */
    private lateinit var clientLabelAdapter: ClientLabelAdapter
    private lateinit var visitFunctionAdapter: VisitFunctionAdapter
    /**
     * Default lazy is synchronized; the dialog is built from this fragment on the first
     * globalLoading emission.
     */
    private val loadingDialog by lazy { LoadingDialog(this) }

    //签到地图PopWindow
    private val signDialog: MapViewDialog by lazy(LazyThreadSafetyMode.NONE) {
        // Built once on first access and reused for every sign attempt. Its sign callbacks go to
        // VisitFragmentSignResultAction, which receives this fragment. viewModel,
        // launcherMapLocation and showMapDialog are internal, so code in this module outside the
        // class can reach them.
        MapViewDialog(this).also { dialog ->
            dialog.onSignListener = VisitFragmentSignResultAction(this@VisitFragment)
        }
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so, like the other NONE-lazy fields, this one must
     * first be touched from a single thread. All of its uses here are in main-thread click
     * handlers.
     */
    private val imagePreviewDialog by lazy(LazyThreadSafetyMode.NONE) { ImagePreviewDialog(this) }

    /**
     * Created on the first door-photo tap and handed to takePhotoWithDoor together with this
     * fragment.
     */
    private val mLocationManger by lazy(LazyThreadSafetyMode.NONE) { LocationManger(mContext, this) }

    /**
     * viewModels() scopes the VisitViewModel to this fragment, so its state, such as customerInfo,
     * checkType and patrolCustomerID, survives the view being recreated.
     */
    internal val viewModel by viewModels<VisitViewModel>()

    override fun getLayoutID(): Int {
        return R.layout.fragment_visit
    }

    override fun initModel() {
        // Only a SelectedVisitEntity or an UnDeliveryEntity argument is accepted, each handed to
        // its matching checkArgument overload. Any other result of tryGetArgument closes the
        // hosting activity at once.
        when (val entity = tryGetArgument<Parcelable>()) {
            is SelectedVisitEntity ->
                //更新拜访entity，
                viewModel.checkArgument(entity)

            is UnDeliveryEntity ->
                viewModel.checkArgument(entity)

            else ->
                mActivity.finish()
        }
    }

    override fun initView() {
        // Adapters must exist before initObserve, because the customerLabels and visitFunction
        // observers call submitList on the lateinit adapters. initEvent comes last, so listeners
        // are attached after the views are configured.
        initRefreshLayout()
        initAdapter()
        initObserve()
        initEvent()
    }

    /**
     * The first load uses the default argument of getPtrlConfigsAndVisitInfo; pull-to-refresh in
     * initEvent passes false instead.
     */
    override fun initData() {
        viewModel.getPtrlConfigsAndVisitInfo()
    }

    private fun initRefreshLayout() {
        // Only pull-down refresh is enabled; load-more is off and over-scroll drag is allowed.
        baseBind.refreshLayout.setEnableRefresh(true)
        baseBind.refreshLayout.setEnableLoadMore(false)
        baseBind.refreshLayout.setEnableOverScrollDrag(true)
    }

    private fun initAdapter() {
        clientLabelAdapter = ClientLabelAdapter()
        // Labels scroll in a single horizontal row.
        baseBind.rvLabel.layoutManager = LinearLayoutManager(mContext).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        baseBind.rvLabel.adapter = clientLabelAdapter

        visitFunctionAdapter = VisitFunctionAdapter()
        // Routes each tapped VisitFunction by fixedID. Items 1, 2, 3, 7 and 8 share one pattern:
        // when checkForCheckInOrElseTips() returns true, a create page opens for a result through
        // refreshLauncher; otherwise, if isCheckOut() is true, VisitOrderListFragment opens with
        // the item's name, its fixedID and patrolCustomerID; when both are false, nothing opens.
        // Missing customer fields fall back to 0 or an empty string through orZero and orEmpty.
        visitFunctionAdapter.itemOnclickListener = { entity: VisitFunction ->
            when (entity.fixedID) {
                8 -> { //预收款
                    // fixedID 8 differs from the other create branches by setting vchType to
                    // VchType.YSKD and by passing yrTotal without balanceTotal or arTotal.
                    if (viewModel.checkForCheckInOrElseTips()) {
                        // Inside this initializer, entity still names the tapped VisitFunction,
                        // because a local val comes into scope only after its declaration, so
                        // entity.id is the patrol item id. From the next statement on, entity is
                        // the order entity. The same shadowing happens in every branch below.
                        val entity = VisitToCreateOrderEntity(
                            customerName = viewModel.customerInfo?.customerName.orEmpty(),
                            customerId = viewModel.customerInfo?.customerId.orZero(),
                            vchType = VchType.YSKD,
                            yrTotal = viewModel.customerInfo?.yrTotal.orZero(),
                            patrolCustomerID = viewModel.patrolCustomerID,
                            patrolItemID = entity.id,
                            payType = viewModel.customerInfo?.payType.orZero()
                        )
                        startFragmentForResult(
                            CreatePrePaymentOrderFragment::class.java,
                            entity,
                            refreshLauncher
                        )
                    } else if (viewModel.isCheckOut()) {
                        startFragment(
                            VisitOrderListFragment::class.java,
                            VisitToOrderListEntity(
                                entity.name.orEmpty(),
                                entity.fixedID,
                                viewModel.patrolCustomerID
                            )
                        )
                    }
                }
                1 -> { //销售订单
                    if (viewModel.checkForCheckInOrElseTips()) {
                        // This is the only create entity that carries balanceTotal, alongside
                        // yrTotal, arTotal and payType.
                        val entity = VisitToCreateOrderEntity(
                            customerName = viewModel.customerInfo?.customerName.orEmpty(),
                            customerId = viewModel.customerInfo?.customerId.orZero(),
                            patrolCustomerID = viewModel.patrolCustomerID,
                            patrolItemID = entity.id,
                            balanceTotal = viewModel.customerInfo?.balanceTotal.orZero(),
                            yrTotal = viewModel.customerInfo?.yrTotal.orZero(),
                            arTotal = viewModel.customerInfo?.arTotal.orZero(),
                            payType = viewModel.customerInfo?.payType.orZero()
                        )
                        startFragmentForResult(
                            CreateSalesOrderFragment::class.java,
                            entity,
                            refreshLauncher
                        )
                    } else if (viewModel.isCheckOut()) {
                        startFragment(
                            VisitOrderListFragment::class.java,
                            VisitToOrderListEntity(
                                entity.name.orEmpty(),
                                entity.fixedID,
                                viewModel.patrolCustomerID
                            )
                        )
                    }
                }
                3 -> { //客户费用
                    if (viewModel.checkForCheckInOrElseTips()) {
                        // Sets vchType to VchType.KHFYD and passes no balance figures: only name,
                        // id, the patrol ids and payType.
                        val entity = VisitToCreateOrderEntity(
                            customerName = viewModel.customerInfo?.customerName.orEmpty(),
                            customerId = viewModel.customerInfo?.customerId.orZero(),
                            vchType = VchType.KHFYD,
                            patrolCustomerID = viewModel.patrolCustomerID,
                            patrolItemID = entity.id,
                            payType = viewModel.customerInfo?.payType.orZero()
                        )
                        startFragmentForResult(
                            CreateExpenseOrderFragment::class.java,
                            entity,
                            refreshLauncher
                        )
                    } else if (viewModel.isCheckOut()) {
                        startFragment(
                            VisitOrderListFragment::class.java,
                            VisitToOrderListEntity(
                                entity.name.orEmpty(),
                                entity.fixedID,
                                viewModel.patrolCustomerID
                            )
                        )
                    }
                }
                4 -> { //单据
                    // fixedID 4, 5 and 9 open their pages without any check-in test, so they work
                    // in every checkType. The search is preset to this customer as a (customerId,
                    // customerName) pair, with a date range computed from
                    // TimeUtils.nowGTM8Millis() through getLast2MonthFirst and getMonthLast.
                    val entity = SearchOrderEntity(
                        units = Pair(
                            viewModel.customerInfo?.customerId.orZero(),
                            viewModel.customerInfo?.customerName.orEmpty()
                        ),
                        beginData = TimeUtils.getLast2MonthFirst(TimeUtils.nowGTM8Millis()),
                        endDate = TimeUtils.getMonthLast(TimeUtils.nowGTM8Millis())
                    )
                    startFragment(OrderSearchFragment::class.java, entity)
                }
                5 -> { //去账
                    val entity = VisitToReportReceiptEntity(
                        customerId = viewModel.customerInfo?.customerId.orZero(),
                        customerName = viewModel.customerInfo?.customerName.orEmpty()
                    )
                    startFragment(ReportReceiptFragment::class.java, entity)
                }
                6 -> { //拍照
                    // Unlike the order branches, both tests lead to the same UploadImgFragment.
                    // isCanEdit is true only while checkType is 1, so with checkType 2 the page
                    // opens with isCanEdit false. The result comes back through
                    // uploadPhotoLauncher.
                    if (viewModel.checkForCheckInOrElseTips() || viewModel.isCheckOut()) {
                        val entity = TakePhotoEntity(
                            customerId = viewModel.customerInfo?.customerId.orZero(),
                            patrolPlanID = viewModel.patrolCustomerID,
                            patrolItemID = entity.id,
                            isisFixed = entity.isFixed,
                            isCanEdit = viewModel.checkType.value == 1
                        )
                        startFragmentForResult(
                            UploadImgFragment::class.java,
                            entity,
                            uploadPhotoLauncher
                        )
                    }
                }
                7 -> { //车销单
                    if (viewModel.checkForCheckInOrElseTips()) {
                        // Carries yrTotal, arTotal and payType but no balanceTotal, and returns
                        // through refreshLauncher like the other create pages.
                        val entity = VisitToCreateOrderEntity(
                            customerName = viewModel.customerInfo?.customerName.orEmpty(),
                            customerId = viewModel.customerInfo?.customerId.orZero(),
                            patrolCustomerID = viewModel.patrolCustomerID,
                            patrolItemID = entity.id,
                            yrTotal = viewModel.customerInfo?.yrTotal.orZero(),
                            arTotal = viewModel.customerInfo?.arTotal.orZero(),
                            payType = viewModel.customerInfo?.payType.orZero()
                        )
                        startFragmentForResult(
                            CreateCarSaleOrderFragment::class.java,
                            entity,
                            refreshLauncher
                        )
                    } else if (viewModel.isCheckOut()) {
                        startFragment(
                            VisitOrderListFragment::class.java,
                            VisitToOrderListEntity(
                                entity.name.orEmpty(),
                                entity.fixedID,
                                viewModel.patrolCustomerID
                            )
                        )
                    }
                }
                2 -> { //收款订单
                    if (viewModel.checkForCheckInOrElseTips()) {
                        // Same fields as the fixedID 7 entity in a different order; because the
                        // arguments are named, the order has no effect.
                        val entity = VisitToCreateOrderEntity(
                            customerName = viewModel.customerInfo?.customerName.orEmpty(),
                            customerId = viewModel.customerInfo?.customerId.orZero(),
                            patrolCustomerID = viewModel.patrolCustomerID,
                            patrolItemID = entity.id,
                            payType = viewModel.customerInfo?.payType.orZero(),
                            yrTotal = viewModel.customerInfo?.yrTotal.orZero(),
                            arTotal = viewModel.customerInfo?.arTotal.orZero()
                        )
                        startFragmentForResult(
                            CreateReceiptOrderFragment::class.java,
                            entity,
                            refreshLauncher
                        )
                    } else if (viewModel.isCheckOut()) {
                        startFragment(
                            VisitOrderListFragment::class.java,
                            VisitToOrderListEntity(
                                entity.name.orEmpty(),
                                entity.fixedID,
                                viewModel.patrolCustomerID
                            )
                        )
                    }
                }
                9 -> { //相册
                    // Opens with customerId 0 when customerInfo is not loaded yet.
                    startFragment(
                        FiledPhotoFragment::class.java,
                        FiledPhotoEntity(viewModel.customerInfo?.customerId.orZero())
                    )
                }
                999 -> { //客户送货
                    // Because || short-circuits, isCheckIn() is consulted only when
                    // checkForCheckInOrElseTips() returns false. The else-if calls
                    // checkForCheckInOrElseTips() again before isCheckOut(). Passing the first
                    // condition opens the undelivered bills; otherwise the delivered list opens
                    // only if the second condition passes. Both pages get viewModel.customerId,
                    // not customerInfo's id.
                    if (viewModel.checkForCheckInOrElseTips() || viewModel.isCheckIn()) {
                        startFragment(
                            NotDeliveryBillsFragment::class.java,
                            UnDeliveryEntity(
                                customerID = viewModel.customerId,
                                isVisitDelivery = true,
                                patrolCustomerID = viewModel.patrolCustomerID
                            )
                        )
                    } else if (viewModel.checkForCheckInOrElseTips() || viewModel.isCheckOut())
                        startFragment(
                            DeliveredFragment::class.java,
                            VisitDeliveryEntity(
                                viewModel.customerId,
                                viewModel.patrolCustomerID,
                                true
                            )
                        )
                }
                10 -> { //费用合同
                    // Same two-step test as fixedID 999: the add page opens when the first
                    // condition holds, and the contract list only when it fails and the second
                    // holds. visited is true only for checkType 2.
                    if (viewModel.checkForCheckInOrElseTips() || viewModel.isCheckIn()) {
                        val entity = GetCustomVisitItemEntity(
                            patrolItemID = entity.id,
                            patrolCustomerID = viewModel.patrolCustomerID,
                            customerId = viewModel.customerInfo?.customerId.orZero(),
                            visited = viewModel.checkType.value == 2,
                            customerName = viewModel.customerName.value.orEmpty()
                        )
                        startFragment(ExpenseContractsAddFragment::class.java, entity)
                    } else if (viewModel.checkForCheckInOrElseTips() || viewModel.isCheckOut()) {
                        // Lists this customer's contracts with state -1, the visit's
                        // patrolCustomerID and isVisit true. The llExpenseContract button below
                        // builds the same entity with state 1, patrolCustomerID 0 and isVisit
                        // false.
                        val entity = SearchExpenseContractsEntity(
                            customerId = viewModel.customerId,
                            customerName = viewModel.customerName.value.orEmpty(),
                            state = -1,
                            patrolCustomerID = viewModel.patrolCustomerID,
                            isVisit = true,
                            expirationState = 0
                        )
                        startFragment(ExpenseContractsFragment::class.java, entity)
                    }
                }
                11 -> { //兑付协议
                    if (viewModel.checkForCheckInOrElseTips() || viewModel.isCheckIn()) {
                        // Same gate as fixedIDs 999 and 10. The new agreement is tied to
                        // viewModel.customerId and the customerName LiveData value, with
                        // operationType 2 and agreementType 0.
                        val entity = ModifyAgreementEntity(
                            customerInfo = Pair(viewModel.customerId, viewModel.customerName.value.orEmpty()),
                            expenseInfo = Pair(0, ""),
                            supplierInfo = Pair(0, ""),
                            agreementType = 0,
                            operationType = 2,
                        )
                        startFragment(AddRedemptionAgreementFragment::class.java, entity)
                    } else if (viewModel.checkForCheckInOrElseTips() || viewModel.isCheckOut()) {
                        // When the add page is not opened, this customer's agreement list opens
                        // with the visit's patrolCustomerID and isVisit true.
                        val entity = SearchRedemptionAgreementEntity(
                            customerId = viewModel.customerId,
                            customerName = viewModel.customerName.value.orEmpty(),
                            patrolCustomerID = viewModel.patrolCustomerID,
                            isVisit = true
                        )
                        startFragment(RedemptionAgreementFragment::class.java, entity)
                    }
                }
                12 -> { //陈列考核
                    // A single page, opened when either test passes; visited is true only for
                    // checkType 2.
                    if (viewModel.checkForCheckInOrElseTips() || viewModel.isCheckOut()) {
                        val entity = GetCustomVisitItemEntity(
                            patrolItemID = entity.id,
                            patrolCustomerID = viewModel.patrolCustomerID,
                            customerId = viewModel.customerInfo?.customerId.orZero(),
                            visited = viewModel.checkType.value == 2
                        )
                        startFragment(DisplayExamineFragment::class.java, entity)
                    }
                }
                else -> {//拜访项目
                    // Any other fixedID opens only when its isFixed is 0, so a fixed item with an
                    // unlisted fixedID does nothing. Address and time come from
                    // viewModel.locationEntity, and the outcome is reported back through
                    // customerVisitedItemLauncher.
                    if (entity.isFixed == 0 && (viewModel.checkForCheckInOrElseTips() || viewModel.isCheckOut())) {
                        val entity = GetCustomVisitItemEntity(
                            title = entity.name.orEmpty(),
                            patrolItemID = entity.id,
                            patrolCustomerID = viewModel.patrolCustomerID,
                            customerId = viewModel.customerInfo?.customerId.orZero(),
                            isFixed = entity.isFixed,
                            visited = viewModel.checkType.value == 2,
                            customerName = viewModel.customerName.value.orEmpty(),
                            address = viewModel.locationEntity.address.orEmpty(),
                            time = viewModel.locationEntity.time.orEmpty()
                        )
                        startFragmentForResult(
                            CustomVisitItemFragment::class.java,
                            entity,
                            customerVisitedItemLauncher
                        )
                    }
                }
            }
        }
        // Function items are laid out three per row.
        baseBind.rvFunction.layoutManager = GridLayoutManager(mContext, 3)
        baseBind.rvFunction.adapter = visitFunctionAdapter
    }

    private fun initObserve() {
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            // showDialog receives the loading value directly, so the view model alone decides when
            // the dialog opens and closes.
            loadingDialog.showDialog(it)
        }
        viewModel.refreshing.observe(viewLifecycleOwner) {
            // The indicator follows the view model's refreshing value, including the load started
            // by the pull-to-refresh listener.
            baseBind.refreshLayout.smartRefresh(it)
        }
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.customerName.observe(viewLifecycleOwner) {
            baseBind.tvClientName.text = it
        }
        viewModel.customerAddress.observe(viewLifecycleOwner) {
            // The address line is hidden for null or empty text, while tvUpdateAddress follows
            // isShowGoPin independently.
            baseBind.tvClientAddress.isVisible = !it.isNullOrEmpty()
            baseBind.tvClientAddress.text = it
        }
        viewModel.isShowGoPin.observe(viewLifecycleOwner) {
            baseBind.tvUpdateAddress.isVisible = it
        }
        viewModel.linkMan.observe(viewLifecycleOwner) {
            // linkMan is rendered as HTML markup, not plain text.
            baseBind.tvLinkMan.setHtmlText(it)
        }
        viewModel.lastVisitBeAwayFrom.observe(viewLifecycleOwner) {
            baseBind.tvLastVisitDays.text = it
        }
        viewModel.lastCreateSalesMan.observe(viewLifecycleOwner) {
            baseBind.tvSalesman.text = it
        }
        viewModel.lastCreateOrderAmount.observe(viewLifecycleOwner) {
            baseBind.tvLastBillingAmount.text = it
        }
        viewModel.lastCreateOrderBeAwayFrom.observe(viewLifecycleOwner) {
            baseBind.tvLastBillingDays.text = it
        }
        viewModel.accountMoneyTitle.observe(viewLifecycleOwner) {
            baseBind.tvMoneyTitle.text = it
        }
        viewModel.accountMoney.observe(viewLifecycleOwner) {
            baseBind.tvMoney.text = it
        }
        viewModel.orderQty.observe(viewLifecycleOwner) {
            baseBind.tvBillQty.text = it
        }
        viewModel.distributionRate.observe(viewLifecycleOwner) {
            baseBind.tvDistributionRate.text = it
        }
        viewModel.customerLabels.observe(viewLifecycleOwner) {
            // Labels and function items are replaced wholesale on each emission through
            // submitList.
            clientLabelAdapter.submitList(it)
        }
        viewModel.visitFunction.observe(viewLifecycleOwner) {
            visitFunctionAdapter.submitList(it)
        }
        // Each emitted bitmap closes the map dialog and swaps rlVisit for the rlWaterMark panel
        // showing that bitmap. tvSignSure and tvSignCancel in initEvent act on this panel.
        viewModel.viewToSign.observe(viewLifecycleOwner) {
            //收起地图
            signDialog.dismiss()
            //显示签到水印图
            baseBind.rlVisit.isVisible = false
            baseBind.rlWaterMark.isVisible = true
            baseBind.ivWaterMark.setImageBitmap(it)
        }
        viewModel.signSuccess.observe(viewLifecycleOwner) {
            // Only a true value restores the main panel and closes the map; false leaves both as
            // they are.
            if (it) {
                baseBind.rlVisit.isVisible = true
                baseBind.rlWaterMark.isVisible = false
                //收起地图
                signDialog.dismiss()
            }
        }
        viewModel.checkType.observe(viewLifecycleOwner) {
            // checkType drives the sign button: 3 shows the sign-in label, 1 shows the sign-out
            // label, and 2 hides lySignIn with INVISIBLE so that its space is kept. Any other
            // value leaves the previous text and visibility. The same values also gate the
            // function items, the exit dialog and tvSignSure.
            when (it) {
                3 -> {
                    baseBind.tvSignIn.text = "签到"
                    baseBind.lySignIn.isVisible = true
                }
                1 -> {
                    baseBind.tvSignIn.text = "签退"
                    baseBind.lySignIn.isVisible = true
                }
                2 -> {
                    baseBind.tvSignIn.text = "已签退"
                    baseBind.lySignIn.visibility = View.INVISIBLE
                }
            }
        }
        viewModel.serverPathLiveData.observe(viewLifecycleOwner) {
            // An empty list keeps whatever image is already shown. Otherwise only the first server
            // path is loaded, with the door placeholder while loading and icon_placeholder on
            // failure. The ivPhoto click handler uses the whole list.
            if (it.isNotEmpty()) {
                baseBind.ivPhoto.load(it.firstOrNull()) {
                    placeholder(R.mipmap.icon_door_head_photo)
                    error(R.mipmap.icon_placeholder)
                }
            }
        }
        viewModel.uploadPhotoWithDoorSuccess.observe(viewLifecycleOwner) {
            // Same panel restore as signSuccess, but without closing the map dialog.
            if (it) {
                baseBind.rlVisit.isVisible = true
                baseBind.rlWaterMark.isVisible = false
            }
        }
        viewModel.isShowRecord.observe(viewLifecycleOwner) {
            baseBind.tvRecord.isVisible = it
        }
        viewModel.customerRemark.observe(viewLifecycleOwner) {
            // The text is set on every emission, but the view is visible only for a non-empty
            // remark.
            baseBind.tvRemark.isVisible = !it.isNullOrEmpty()
            baseBind.tvRemark.text = "备注:$it"
        }
        viewModel.addNextVisitPlanTips.observe(viewLifecycleOwner) {
            // The message comes from the view model. The continue button calls
            // addNextVisitPlanAndCheckOut, and cancel runs a no-op object, so cancelling triggers
            // nothing further.
            showSignTipsDialog(
                it,
                StringUtils.getString(R.string.string_continue),
                false,
                StringUtils.getString(R.string.cancel),
                {
                    //添加并签退
                    viewModel.addNextVisitPlanAndCheckOut()
                },
                VisitFragmentNextVisitPlanDialogNegativeNoOp
            )
        }
        viewModel.hasNotVisitItem.observe(viewLifecycleOwner) {
            // Branches are tried in order. A true value shows a blocking single-button dialog.
            // Otherwise, isCanCheckIn false with checkType 3 shows another blocking dialog.
            // Otherwise comes the coordinate test. Only after those does the location permission
            // request run, and its success opens the map dialog.
            when {
                it -> {
                    showSignTipsDialog(
                        "存在未完成的必做项目，不允许签退",
                        StringUtils.getString(R.string.sure),
                        true,
                        "",
                        VisitFragmentUnfinishedItemsDialogPositiveNoOp,
                        VisitFragmentUnfinishedItemsDialogNegativeNoOp
                    )
                }
                // Example: isCanCheckIn false with checkType 3 shows this dialog, but the same
                // flag with checkType 1 skips it and goes on to the coordinate test.
                !viewModel.isCanCheckIn && viewModel.checkType.value == 3 -> {
                    //启动签到配置-不满足
                    showSignTipsDialog(
                        "拜访未签退时，不允许拜访下一家客户",
                        StringUtils.getString(R.string.sure),
                        true,
                        "",
                        VisitFragmentCheckInConfigDialogPositiveNoOp,
                        VisitFragmentCheckInConfigDialogNegativeNoOp
                    )
                }
                // A customer whose latitude and longitude are both exactly 0.0 counts as having no
                // location. Only a tip is shown, and the map is not opened.
                viewModel.customerInfo?.latitude == 0.0 && viewModel.customerInfo?.longitude == 0.0 -> {
                    // When customerInfo is null, both comparisons are null == 0.0, which is false,
                    // so a missing customer skips this tip and reaches the permission request.
                    viewModel.tips.value = "请修改客户档案，定位客户地址"
                }
                else -> UserPermissionUtil.requestLocationPermissions(
                    this,
                    success = {
                        showMapDialog()
                    }
                )
            }
        }
        viewModel.contractCount.observe(viewLifecycleOwner) {
            // The three contract counters are shown as given, while the whole llExpenseContract
            // block is visible only when expenseContractViewAuth is true.
            baseBind.tvContractCount.text = it
        }
        viewModel.contractExpiringCount.observe(viewLifecycleOwner) {
            baseBind.tvExpiringCount.text = it
        }
        viewModel.contractExpiredCount.observe(viewLifecycleOwner) {
            baseBind.tvExpiredCount.text = it
        }
        viewModel.expenseContractViewAuth.observe(viewLifecycleOwner) {
            baseBind.llExpenseContract.isVisible = it
        }
    }

    private fun initEvent() {
        // The on-screen back arrow and the system back callback below both go through
        // showExitDialog, so leaving by either route while checkType is 1 asks first.
        baseBind.ivBack.setOnClickListenerWithShadow(ThrottleOnClickListener {
            showExitDialog()
        })
        baseBind.refreshLayout.setOnRefreshListener {
            //更新客户信息-签到状态
            viewModel.getPtrlConfigsAndVisitInfo(false)
        }
        baseBind.lyLastCreateOrder.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Both summary rows open a page only when the view model returns a non-null entity; a
            // null means the tap is ignored.
            viewModel.getSearchOrderEntity()?.let {
                startFragment(OrderSearchFragment::class.java, it)
            }
        })
        baseBind.lyLastVisit.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.getVisitRecordEntity()?.let {
                startFragment(AllVisitRecordFragment::class.java, it)
            }
        })
        baseBind.rlClientInfo.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // SelectedCustomerEntity takes a list of (id, name) pairs, so the single customer is
            // wrapped in a one-element list. tvRemark below opens the same page with the same
            // entity.
            startFragment(
                CustomerDetailFragment::class.java,
                //客户id需要传递列表
                SelectedCustomerEntity(
                    customer = listOf(
                        Pair(
                            viewModel.customerInfo?.customerId.orZero(),
                            viewModel.customerInfo?.customerName.orEmpty()
                        )
                    )
                )
            )
        })
        baseBind.lyCallUp.setOnClickListenerWithShadow(ThrottleOnClickListener {
            try {
                // With no phone number, an empty string is passed. Any exception from the dial
                // call is logged to Bugly under this class's name and shown as a tip.
                PhoneUtils.dial(viewModel.customerInfo?.phoneNumber.orEmpty())
            } catch (e: Exception) {
                BuglyLog.e(javaClass.simpleName, e.message)
                viewModel.tips.value = "跳转拨号失败"
            }
        })
        baseBind.lySignIn.setOnClickListenerWithShadow(ThrottleOnClickListener {
            viewModel.checkMandatoryUncompletedTasks()
        })

        baseBind.lyNavigate.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Each elvis return@ThrottleOnClickListener abandons the tap before anything starts if
            // the address, customer name, latitude or longitude is null. Unlike the sign-in path,
            // coordinates of 0.0 are not rejected here.
            startFragment(
                JumpMapFragment::class.java, JumpMapEntity(
                    address = viewModel.customerInfo?.address ?: return@ThrottleOnClickListener,
                    addressPoi = viewModel.customerInfo?.customerName
                        ?: return@ThrottleOnClickListener,
                    lat = viewModel.customerInfo?.latitude
                        ?: return@ThrottleOnClickListener,
                    long = viewModel.customerInfo?.longitude
                        ?: return@ThrottleOnClickListener
                )
            )
        })
        baseBind.tvSignSure.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // When isSingleTakePhotoWithDoor is true, the first local path is uploaded as the door
            // photo without signing; a null entry becomes an empty string.
            if (viewModel.isSingleTakePhotoWithDoor) {
                //首次上传门头照,不签到上传即可
                viewModel.uploadDoorPhoto(viewModel.localPath[0].orEmpty())
            } else {
                //如果没有,添加,并签退
                signDialog.showPopupWindow()
                // The map dialog is reopened first. Then checkType 3 calls checkIn() and 1 calls
                // addNextVisitPlanAndCheckOut(); for 2 or null, only the dialog is shown.
                when (viewModel.checkType.value) {
                    3 ->
                        viewModel.checkIn()
                    1 ->
                        viewModel.addNextVisitPlanAndCheckOut()
                    else ->
                        Unit
                }

            }
        })
        baseBind.tvSignCancel.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Cancelling only swaps the panels back; view model state and the watermark image are
            // left untouched.
            baseBind.rlVisit.isVisible = true
            baseBind.rlWaterMark.isVisible = false
        })
        baseBind.tvUpdateAddress.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // After location permission is granted, the address picker opens at the customer's
            // current coordinates (0.0 when unknown) with KEY_ALL_PERMISSION true. Its result is
            // handled by launcherMapLocation.
            UserPermissionUtil.requestLocationPermissions(
                this,
                success = {
                    launcherMapLocation.launch(
                        Intent(mContext, RetrieveAddressActivity::class.java).apply {
                            putExtra(KEY_LAT, viewModel.customerInfo?.latitude.orZero())
                            putExtra(KEY_LONG, viewModel.customerInfo?.longitude.orZero())
                            putExtra(KEY_ALL_PERMISSION, true)
                        }
                    )
                }
            )
        })
        // Uses a plain setOnClickListener, unlike the neighbouring shadowed buttons, and passes
        // viewModel.entity as the page argument.
        baseBind.tvRecord.setOnClickListener(ThrottleOnClickListener {
            //拜访聚合记录
            startFragment(
                CustomerVisitAndCreateOrderRecordFragment::class.java,
                viewModel.entity
            )
        })
        baseBind.ivPhoto.setOnClickListener(ThrottleOnClickListener {
            // With no server photo, the tap starts a door photo at index 0 only if
            // checkForCheckInOrElseTips() returns true. With photos, every path is previewed, not
            // just the first one shown in ivPhoto.
            if (viewModel.serverPathLiveData.value.isNullOrEmpty()) {
                if (viewModel.checkForCheckInOrElseTips())
                    viewModel.takePhotoWithDoor(this, mLocationManger, 0)
            } else {
                imagePreviewDialog.submit(
                    viewModel.serverPathLiveData.value.orEmpty().map {
                        ImagePreviewModel(it)
                    }
                )
                imagePreviewDialog.showPopupWindow()
            }
        })
        /*    物理返回键    */
        mActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Tied to viewLifecycleOwner, so the callback is removed with the view. While it is
            // registered it takes every back press, so back leads to showExitDialog instead of
            // closing the activity directly.
            showExitDialog()
        }
        /*    备注    */
        baseBind.tvRemark.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragment(
                CustomerDetailFragment::class.java,
                SelectedCustomerEntity(
                    customer = listOf(
                        Pair(
                            viewModel.customerInfo?.customerId.orZero(),
                            viewModel.customerInfo?.customerName.orEmpty()
                        )
                    )
                )
            )
        })
        /*    费用合同    */
        baseBind.llExpenseContract.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Mirrors the fixedID 10 list entity but detached from the visit; customerId falls
            // back to 0 when customerInfo is missing.
            val entity = SearchExpenseContractsEntity(
                customerId = viewModel.customerInfo?.customerId.orZero(),
                customerName = viewModel.customerName.value.orEmpty(),
                state = 1,
                patrolCustomerID = 0,
                isVisit = false,
                expirationState = 0
            )
            startFragment(ExpenseContractsFragment::class.java, entity)
        })
    }

    /**
     * Wraps AlertDialog with a fixed title and centered gravity. onlyPositive maps to onlyOneBtn,
     * and both callers that pass true give an empty negative text.
     */
    private fun showSignTipsDialog(
        message: String,
        positiveButton: String,
        onlyPositive: Boolean,
        negative: String,
        onClickPositive: () -> Unit,
        onClickNegative: () -> Unit,
    ) {
        AlertDialog(
            fragment = this,
            title = "提示",
            content = message,
            onlyOneBtn = onlyPositive,
            negativeText = negative,
            positiveText = positiveButton,
            positiveAction = onClickPositive,
            negativeAction = onClickNegative
        ).apply {
            popupGravity = Gravity.CENTER
            showPopupWindow()
        }
    }

    internal fun showMapDialog() {
        // checkTypeIsIn is read from checkType at open time and is true only for 3, so a later
        // change is picked up only when the dialog is opened through this method again. tvSignSure
        // calls showPopupWindow directly and reuses the last value.
        signDialog.checkTypeIsIn = viewModel.checkType.value == 3
        signDialog.showPopupWindow()
    }

    private fun showExitDialog() {
        // Only checkType 1 asks before leaving; 3, 2 or null finish the activity at once. The
        // positive button finishes, and the negative one runs a no-op object, so the user stays.
        if (viewModel.checkType.value == 1) {
            AlertDialog(
                fragment = this,
                title = "提示",
                content = "本次拜访未签退，是否返回?",
                negativeText = "否",
                positiveText = "是",
                positiveAction = { mActivity.finish() },
                negativeAction = VisitFragmentExitDialogNoOp
            ).apply {
                popupGravity = Gravity.CENTER
                showPopupWindow()
            }
        } else
            mActivity.finish()
    }
}

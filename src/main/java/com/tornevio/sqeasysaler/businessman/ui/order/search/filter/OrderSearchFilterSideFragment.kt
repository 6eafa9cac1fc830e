package com.tornevio.sqeasysaler.businessman.ui.order.search.filter

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.modulemodel.entity.GetKTypeEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.select.CommonSelectFragment
import com.tornevio.sqeasysaler.businessman.common.select.CommonSelectViewModel
import com.tornevio.sqeasysaler.businessman.databinding.FragmentOrderFilterSideBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SearchOrderEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectSupplierEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.ui.select.customer.simple.SelectSimpleCustomerFragment
import com.tornevio.sqeasysaler.businessman.ui.select.department.SelectDepartmentFragment
import com.tornevio.sqeasysaler.businessman.ui.select.eType.SelectETypeFragment
import com.tornevio.sqeasysaler.businessman.ui.select.ktype.SelectKTypeFragment
import com.tornevio.sqeasysaler.businessman.ui.select.supplier.SelectSupplierFragment

/**
 * The filter drawer of OrderSearchFragment: customer, supplier, department, handler, warehouse,
 * bill types, bill status, drafts, reverse bills and customer labels. OK hands the filter to the
 * callback set by setOkCallBack. Opened with the search's SearchOrderEntity (or none).
 */
class OrderSearchFilterSideFragment : BaseDataBindingFragment<FragmentOrderFilterSideBinding>() {

    override fun getLayoutID(): Int = R.layout.fragment_order_filter_side

    private val viewModel: OrderSearchFilterSideViewModel by viewModels()

    private var okCallBack: (OrderSearchFilterSideViewModel.OrderFilterStr) -> Unit = {}

    fun setOkCallBack(callBack: (OrderSearchFilterSideViewModel.OrderFilterStr) -> Unit) {
        okCallBack = callBack
    }

    /**
     * The drawer closed without OK: the switches show what the filter holds again, so an unsent
     * toggle is not taken for a setting.
     */
    fun closeDrawer() {
        if (!isAdded || view == null) return
        baseBind.swDisplayDraft.isChecked = viewModel.displayDraft.value?.first ?: true
        baseBind.swReverseInvoice.isChecked = viewModel.reverseInvoice.value?.first ?: false
    }

    private val selectCustomerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.let { data ->
                viewModel.setCustomer(data.getParcelableExtra<SelectedCustomerEntity>(SelectedCustomerEntity.INTENT_KEY))
            }
        }

    private val selectSupplierLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.getParcelableExtra<SelectSupplierEntity>(SelectSupplierEntity.INTENT_KEY)?.let { entity ->
                viewModel.setSupplier(entity)
            }
        }

    private val selectDepartmentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.setDepartmentInfo(it.data?.getParcelableExtra<CommonSelectEntity>(SELECT_KEY))
        }

    private val selectETypeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.getParcelableExtra<CommonSelectEntity>(SELECT_KEY)?.let { entity -> viewModel.setStaff(entity) }
        }

    private val selectKTypeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.getParcelableExtra<CommonSelectEntity>(SELECT_KEY)?.let { entity -> viewModel.setDepot(entity) }
        }

    private val selectOrderTypeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.getParcelableExtra<CommonSelectViewModel.LocalSelectedEntityList>(CommonSelectViewModel.LocalSelectEntity.INTENT_KEY)
                ?.let { list -> viewModel.setOrderType(list) }
        }

    private val selectOrderStatusLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.getParcelableExtra<CommonSelectViewModel.LocalSelectEntity>(CommonSelectViewModel.LocalSelectEntity.INTENT_KEY)
                ?.let { status -> viewModel.setOrderStatus(status) }
        }

    override fun initModel() {
        viewModel.checkArg(tryGetArgument<SearchOrderEntity>())
    }

    override fun initView() {
        baseBind.labelGroup.apply {
            setLabelClick(true)
            setLabelTitleVisible(true)
            stateAverage(false)
        }
        initObserve()
        initEvent()
    }

    override fun initData() {
        viewModel.getLabelAndOrderType()
    }

    private fun initObserve() {
        viewModel.tips.observe(viewLifecycleOwner) { ToastUtils.show(it) }
        viewModel.labelGroup.observe(viewLifecycleOwner) { baseBind.labelGroup.initLabels(it) }
        viewModel.customer.observe(viewLifecycleOwner) { baseBind.tvClientName.text = it.second }
        viewModel.supplier.observe(viewLifecycleOwner) { baseBind.tvSupplier.text = it.second }
        viewModel.departmentInfo.observe(viewLifecycleOwner) { baseBind.tvDepartmentName.text = it.second }
        viewModel.dealWith.observe(viewLifecycleOwner) { baseBind.tvDealWithName.text = it.second }
        viewModel.depot.observe(viewLifecycleOwner) { baseBind.tvDepotName.text = it.second }
        viewModel.orderStatus.observe(viewLifecycleOwner) { baseBind.tvOrderStatus.text = it.second }
        viewModel.orderType.observe(viewLifecycleOwner) { ids ->
            // The chosen types by name, in the order VchType lists them.
            baseBind.tvOrderTypeName.text = viewModel.getOrderTypeList().commonList.orEmpty()
                .filter { ids.contains(it.id) }.joinToString("、") { it.name }
        }
        viewModel.displayDraft.observe(viewLifecycleOwner) {
            if (baseBind.swDisplayDraft.isChecked != it.first) baseBind.swDisplayDraft.isChecked = it.first
        }
        viewModel.reverseInvoice.observe(viewLifecycleOwner) {
            if (baseBind.swReverseInvoice.isChecked != it.first) baseBind.swReverseInvoice.isChecked = it.first
        }
    }

    private fun initEvent() {
        baseBind.swDisplayDraft.setOnCheckedChangeListener { _, isChecked -> viewModel.setDisplayDraft(isChecked) }
        baseBind.swReverseInvoice.setOnCheckedChangeListener { _, isChecked -> viewModel.setReverseInvoice(isChecked) }
        baseBind.resetTv.setOnClickListenerWithShadow(ThrottleOnClickListener {
            baseBind.labelGroup.clearSelect()
            viewModel.reseat()
        })
        baseBind.okTv.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The labels picked in the view go into the filter before it is built.
            viewModel.handlerClickLabels(baseBind.labelGroup.getLabelResult())
            okCallBack(viewModel.getFilter())
        })
        baseBind.lySelectClient.setOnClickListenerWithShadow(ThrottleOnClickListener {
            val selected = viewModel.customer.value?.takeIf { it.first > 0 }
            startFragmentForResult(
                SelectSimpleCustomerFragment::class.java,
                SelectedCustomerEntity(customer = selected?.let { listOf(it) }),
                selectCustomerLauncher
            )
        })
        baseBind.lySupplier.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // isSelectedClose: the picker returns the supplier instead of opening a new order.
            val supplier = viewModel.supplier.value
            startFragmentForResult(
                SelectSupplierFragment::class.java,
                SelectSupplierEntity(supplier?.first.orZero(), supplier?.second.orEmpty(), isSelectedClose = true),
                selectSupplierLauncher
            )
        })
        baseBind.llDepartment.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragmentForResult(
                SelectDepartmentFragment::class.java,
                CommonSelectEntity(id = viewModel.departmentInfo.value?.first ?: -1),
                selectDepartmentLauncher
            )
        })
        baseBind.lyDealWithName.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragmentForResult(
                SelectETypeFragment::class.java,
                CommonSelectEntity(id = viewModel.dealWith.value?.first ?: -1),
                selectETypeLauncher
            )
        })
        baseBind.lyDepotName.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragmentForResult(
                SelectKTypeFragment::class.java,
                GetKTypeEntity(kTypeId = viewModel.depot.value?.first.orZero()),
                selectKTypeLauncher
            )
        })
        baseBind.llOrderTypeName.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // Several bill types may be searched at once, so the picker returns a list.
            startFragmentForResult(
                CommonSelectFragment::class.java,
                viewModel.getOrderTypeList().apply { single = false },
                selectOrderTypeLauncher
            )
        })
        baseBind.lyOrderStatus.setOnClickListenerWithShadow(ThrottleOnClickListener {
            startFragmentForResult(
                CommonSelectFragment::class.java,
                viewModel.getOrderStatusList(),
                selectOrderStatusLauncher
            )
        })
    }

    private companion object {
        /** The extra the department, staff and warehouse pickers return their choice under. */
        const val SELECT_KEY = "select_goods_classify"
    }
}

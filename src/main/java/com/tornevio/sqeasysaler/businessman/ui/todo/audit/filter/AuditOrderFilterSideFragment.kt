/*
 * Builds a slide-out filter form for audit orders, where each row opens a picker screen and shows
 * what was picked. A tap on a row starts a picker through its own activity-result launcher, the
 * returned entity goes into the view model through a matching setter, and an observer copies the
 * view-model value back into that row's text. The launchers are registered in initModel, because
 * registerForActivityResult must be called before the fragment reaches STARTED. Confirm pushes the
 * selected labels into the view model, then hands the built filter to okCallBack. Reset clears
 * both the label selection and the view-model state.
 */
package com.tornevio.sqeasysaler.businessman.ui.todo.audit.filter

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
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
import com.tornevio.sqeasysaler.businessman.databinding.FragmentAuditFilterSideBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetCommodityDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.GetCommodityEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectSupplierEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.ui.commodity.CommodityFragment
import com.tornevio.sqeasysaler.businessman.ui.select.customer.simple.SelectSimpleCustomerFragment
import com.tornevio.sqeasysaler.businessman.ui.select.eType.SelectETypeFragment
import com.tornevio.sqeasysaler.businessman.ui.select.ktype.SelectKTypeFragment
import com.tornevio.sqeasysaler.businessman.ui.select.supplier.SelectSupplierFragment

class AuditOrderFilterSideFragment :
    BaseDataBindingFragment<FragmentAuditFilterSideBinding>(){

    /**
     * Scoped to this fragment by viewModels(), so the filter choices live as long as the fragment,
     * not just its view.
     */
    private val viewModel:AuditOrderFilterSideViewModel by viewModels()

    /**
     * Each launcher is bound to a single view-model setter, which is how a returned result knows
     * which filter field it belongs to.
     */
    private lateinit var selectClientLauncher : ActivityResultLauncher<Intent>
    private lateinit var selectStaffLauncher : ActivityResultLauncher<Intent>
    private lateinit var selectDepotLauncher : ActivityResultLauncher<Intent>
    private lateinit var selectOrderTypeLauncher:ActivityResultLauncher<Intent>
    private lateinit var selectAuditStatusLauncher : ActivityResultLauncher<Intent>
    private lateinit var selectCommodityLauncher : ActivityResultLauncher<Intent>


    private lateinit var selectSupplierLauncher : ActivityResultLauncher<Intent>

    /**
     * Defaults to a no-op, so confirming does nothing visible until the host assigns a handler.
     */
    var okCallBack:(AuditOrderFilterSideViewModel.AuditFilterStr)->Unit = { }

    override fun getLayoutID(): Int = R.layout.fragment_audit_filter_side
    override fun initModel() {
        // Every callback skips results with no Intent data, which covers a picker closed without
        // setting a result. Unlike the other launchers, this one passes a missing extra to
        // setCustomer as null instead of skipping it.
        selectClientLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()){
            if (it.data != null){
                val result = it.data?.getParcelableExtra<SelectedCustomerEntity>(
                    "SELECT_CUSTOMER_INTENT_KEY"
                )
                viewModel.setCustomer(result)
            }
        }

        // The staff and depot pickers both return a CommonSelectEntity under the same extra key.
        // Separate launchers keep the two results from being confused.
        selectStaffLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()){
            if (it.data != null){
                val result = it.data?.getParcelableExtra<CommonSelectEntity>("select_goods_classify")
                result?.let { viewModel.setStaff(it) }
            }
        }

        selectDepotLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()){
            if (it.data != null){
                val result = it.data?.getParcelableExtra<CommonSelectEntity>("select_goods_classify")
                result?.let { viewModel.setDepot(it) }
            }
        }

        // Audit status and order type both come from CommonSelectFragment under
        // "local_select_entity". Only the launcher that started the picker decides which setter
        // runs.
        selectAuditStatusLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()){
            if (it.data != null){
                val result =
                    it.data?.getParcelableExtra<CommonSelectViewModel.LocalSelectEntity>("local_select_entity")
                result?.let { viewModel.setAuditStatus(it) }
            }
        }

        selectCommodityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()){
            if (it.data != null){
                val result = it.data?.getParcelableExtra<
                        GetCommodityDetailEntity>("GetCommodityIntentKey")
                result?.let { viewModel.setCommodity(it) }
            }
        }
        selectOrderTypeLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) {
            if (it.data != null) {
                val result =
                    it.data?.getParcelableExtra<CommonSelectViewModel.LocalSelectEntity>("local_select_entity")
                result?.let { viewModel.setOrderType(it) }
            }
        }

        // The supplier picker returns its own entity type, which goes to setSupplier only when
        // present.
        selectSupplierLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.data != null) {
                val result =
                    it.data?.getParcelableExtra<SelectSupplierEntity>("supplier_entity_intent_key")
                result?.let { viewModel.setSupplier(it) }
            }
        }

    }

    /**
     * Labels are set up first so the label group already has its click and title modes when data
     * arrives. Clicks are wired last.
     */
    override fun initView() {
        initLabel()
        initObserve()
        initEvent()
    }

    override fun initData() {
        viewModel.getLabelAndOrderType()
    }

    private fun initLabel(){
        baseBind.labelGroup.setLabelClick(true)
        baseBind.labelGroup.setLabelTitleVisible(true)
        baseBind.labelGroup.stateAverage(false)
    }

    private fun initObserve() {
        with(viewModel){
            // Observing with viewLifecycleOwner removes these observers when the view is
            // destroyed, so a recreated view does not stack duplicate observers.
            tips.observe(viewLifecycleOwner) { ToastUtils.show(it) }
            labelGroup.observe(viewLifecycleOwner){
                baseBind.labelGroup.initLabels(it)
            }

            // Each selection is held as a Pair whose first value is the id, as the click handlers
            // below read it. Only the second value, the display text, is shown here.
            customer.observe(viewLifecycleOwner){ customer ->
                baseBind.tvClientName.text = customer.second
            }
            supplier.observe(viewLifecycleOwner){ supplier ->
                baseBind.tvSupplierName.text = supplier.second
            }
            dealWith.observe(viewLifecycleOwner){ dealWith ->
                baseBind.tvDealWithName.text = dealWith.second
            }
            depot.observe(viewLifecycleOwner){ depot ->
                baseBind.tvDepotName.text = depot.second
            }
            orderType.observe(viewLifecycleOwner){ orderType ->
                baseBind.tvOrderTypeName.text = orderType.second
            }
            auditStatus.observe(viewLifecycleOwner){ auditStatus ->
                baseBind.tvAuditStatus.text = auditStatus.second
            }
            // The commodity row is driven by pType, which setCommodity is expected to feed.
            pType.observe(viewLifecycleOwner){ type ->
                baseBind.tvCommodity.text = type.second
            }

        }
    }

    private fun initEvent() {
        with(baseBind) {
            resetTv.setOnClickListenerWithShadow(
                ThrottleOnClickListener {
                    // Both the visible label selection and the view-model state are cleared.
                    // Resetting only one would leave the form out of step with what getFilter
                    // returns.
                    labelGroup.clearSelect()
                    viewModel.reseat()
                }
            )
            okTv.setOnClickListenerWithShadow(
                ThrottleOnClickListener {
                    // The label result must reach the view model before getFilter runs; with the
                    // calls swapped, the callback would get the labels from the previous confirm.
                    viewModel.handlerClickLabels(baseBind.labelGroup.getLabelResult())
                    okCallBack.invoke(viewModel.getFilter())
                }
            )
            lySelectClient.setOnClickListenerWithShadow(
                ThrottleOnClickListener {
                    // With nothing chosen the picker gets -1 as the preselected id. After picking
                    // customer 12, reopening sends listOf(Pair(12, "")), so the picker can mark
                    // that customer.
                    val customerID = viewModel.customer.value?.first ?: -1
                    val entity = SelectedCustomerEntity(listOf(Pair(customerID, "")))
                    startFragmentForResult(
                        SelectSimpleCustomerFragment::class.java, entity,
                        selectClientLauncher
                    )
                }
            )

            lySelectSupplier.setOnClickListenerWithShadow(
                ThrottleOnClickListener {
                    // Unlike the other rows, an empty supplier is sent as id 0 with an empty name,
                    // through orZero, rather than -1.
                    val entity = SelectSupplierEntity(
                        viewModel.supplier.value?.first.orZero(),
                        viewModel.supplier.value?.second ?: ""
                    )
                    startFragmentForResult(
                        SelectSupplierFragment::class.java, entity,
                        selectSupplierLauncher
                    )
                }
            )

            lyDealWithName.setOnClickListenerWithShadow(
                ThrottleOnClickListener {
                    // The current staff id, or -1 when none is set, is passed so the picker can
                    // show the existing choice.
                    val id = viewModel.dealWith.value?.first ?: -1
                    val entity = CommonSelectEntity(id, "")
                    startFragmentForResult(
                        SelectETypeFragment::class.java, entity,
                        selectStaffLauncher
                    )
                }
            )
            lyDepotName.setOnClickListenerWithShadow(
                ThrottleOnClickListener {
                    val id = viewModel.depot.value?.first ?: -1
                    // The depot picker takes its preselection through the kTypeId field of
                    // GetKTypeEntity.
                    val entity = GetKTypeEntity(kTypeId = id)
                    startFragmentForResult(
                        SelectKTypeFragment::class.java, entity, selectDepotLauncher
                    )
                }
            )
            lyOrderTypeName.setOnClickListenerWithShadow(
                ThrottleOnClickListener {
                    // The view model builds the option list and current selection, so this
                    // fragment does not need to know which order types exist.
                    val entity = viewModel.handleSelectedOrderType()
                    startFragmentForResult(
                        CommonSelectFragment::class.java, entity,
                        selectOrderTypeLauncher
                    )
                }
            )
            lyAuditStatus.setOnClickListenerWithShadow(
                ThrottleOnClickListener {
                    // Built the same way as the order-type entity, but it returns through its own
                    // launcher so the result lands in setAuditStatus.
                    val entity = viewModel.handleSelectedAuditStatus()
                    startFragmentForResult(
                        CommonSelectFragment::class.java, entity,
                        selectAuditStatusLauncher
                    )
                }
            )
            lyCommodity.setOnClickListenerWithShadow(
                ThrottleOnClickListener {
                    // The commodity picker is always opened with fixed arguments (false, 0), and
                    // the current pType value is not passed, so no commodity is preselected.
                    val getCommodityEntity = GetCommodityEntity(false, 0)
                    startFragmentForResult(CommodityFragment::class.java,getCommodityEntity,selectCommodityLauncher)
                }
            )
        }
    }

}

/*
 * Serves as a slide-out filter panel for the sale report. Each row opens a selection screen
 * through its own result launcher, and the returned choice goes into
 * SaleReportFilterSlideViewModel through a matching setter. The view model's LiveData then writes
 * the chosen name back into the row's text view. The current ids are read from that same LiveData
 * when a screen is reopened, so the screen starts from the existing choice. Reset clears both the
 * label view and the view model; OK hands the selected labels to the view model and passes the
 * entity it builds to okCallBack.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.sale.fliter

import android.view.View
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
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSaleReportFilterSideBinding
import com.tornevio.sqeasysaler.businessman.model.entity.GetSaleReportDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.ui.select.customer.simple.SelectSimpleCustomerFragment
import com.tornevio.sqeasysaler.businessman.ui.select.department.SelectDepartmentFragment
import com.tornevio.sqeasysaler.businessman.ui.select.eType.SelectETypeFragment
import com.tornevio.sqeasysaler.businessman.ui.select.ktype.SelectKTypeFragment

class SaleReportFilterSlideFragment :
    BaseDataBindingFragment<FragmentSaleReportFilterSideBinding>() {

    /**
     * Read only once, in initObserve, so it has to be set before the view is set up; changing it
     * later does not hide or show the display-mode row.
     */
    var hideShowModel = false
    /**
     * Scoped to this fragment by viewModels(), so the filter state lasts as long as this fragment
     * and is not shared with the host.
     */
    private val viewModel: SaleReportFilterSlideViewModel by viewModels()
    /**
     * Defaults to a no-op, so the host must assign it to receive the filter; it is called once on
     * each OK click.
     */
    var okCallBack: (SaleReportFilterSlideViewModel.SaleReportFilterEntity) -> Unit = {}

    /**
     * All launchers are registered as property initializers because the Activity Result API
     * requires registration before the fragment is created; registering inside a click handler
     * would throw.
     */
    private val selectCustomerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The customer info is updated even when no customer came back
        it.data?.let { data ->
            viewModel.setCustomerInfo(data.getParcelableExtra<SelectedCustomerEntity>("SELECT_CUSTOMER_INTENT_KEY"))
        }
    }

    private val selectDepartmentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The department, E type and K type screens all return their choice under the same extra
        // key; if a screen closes with no data or no extra, the current value stays unchanged.
        it.data?.getParcelableExtra<CommonSelectEntity>("select_goods_classify")
            ?.let { selectedClassify ->
                viewModel.setDepartmentInfo(selectedClassify)
            }
    }

    private val selectETypeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        it.data?.getParcelableExtra<CommonSelectEntity>("select_goods_classify")
            ?.let { selectedClassify ->
                viewModel.setETypeInfo(selectedClassify)
            }
    }

    private val selectKTypeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        it.data?.getParcelableExtra<CommonSelectEntity>("select_goods_classify")
            ?.let { selectedClassify ->
                viewModel.setKTypeInfo(selectedClassify)
            }
    }

    private val selectOrderTypeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Order type and display mode come back as LocalSelectEntity under a shared key, since
        // both are picked in CommonSelectFragment.
        it.data?.getParcelableExtra<CommonSelectViewModel.LocalSelectEntity>("local_select_entity")
            ?.let { selectedClassify ->
                viewModel.setOrderType(selectedClassify)
            }
    }
    private val launcherShowModel = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The id here is 0 or 1, taken from the two options built in the display-mode click
        // handler below.
        it.data?.getParcelableExtra<CommonSelectViewModel.LocalSelectEntity>("local_select_entity")
            ?.let { selectedShowModel ->
                viewModel.setShowModel(selectedShowModel.id, selectedShowModel.name)
            }
    }

    override fun getLayoutID(): Int = R.layout.fragment_sale_report_filter_side
    /**
     * The argument is optional; when it is absent, checkArgs is skipped and the view model keeps
     * its own defaults.
     */
    override fun initModel() {
        tryGetArgument<GetSaleReportDetailEntity>()?.let {
            viewModel.checkArgs(it)
        }
    }

    override fun initView() {
        initLabel()
        initObserve()
        initEvent()
    }

    override fun initData() {
        viewModel.initData()
    }

    private fun initLabel() {
        baseBind.labelGroup.apply {
            setLabelClick(true)
            setLabelTitleVisible(true)
            stateAverage(false)
        }
    }

    private fun initObserve() {
        // Visibility is decided once from hideShowModel and never updated by an observer.
        baseBind.llShowModel.visibility = if(hideShowModel) View.GONE else View.VISIBLE
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        // The label group's contents come wholly from the view model, while the selection state
        // lives in the view.
        viewModel.labelGroup.observe(viewLifecycleOwner) {
            baseBind.labelGroup.initLabels(it)
        }
        // Each info LiveData holds a pair: the second part is the display name shown here, and the
        // first part is the id or ids that are sent back to the selection screen as the current
        // choice.
        viewModel.customerInfo.observe(viewLifecycleOwner) {
            baseBind.tvCustomerName.text = it.second
        }
        viewModel.departmentInfo.observe(viewLifecycleOwner) {
            baseBind.tvDepartmentName.text = it.second
        }
        viewModel.eTypeInfo.observe(viewLifecycleOwner) {
            baseBind.tvETypeName.text = it.second
        }
        viewModel.kTypeInfo.observe(viewLifecycleOwner) {
            baseBind.tvKTypeName.text = it.second
        }
        viewModel.orderType.observe(viewLifecycleOwner) {
            baseBind.tvOrderTypeName.text = it.second
        }

        viewModel.showModel.observe(viewLifecycleOwner) {
            baseBind.tvShowModel.text = it.second
        }
    }

    private fun initEvent() {
        baseBind.resetTv.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                // Label selections live in the view, not the view model, so they are cleared here
                // next to the view model reset.
                baseBind.labelGroup.clearSelect()
                viewModel.reseat()

            }
        )

        baseBind.okTv.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                // Labels are read from the view at click time, so handlerClickLabels must run
                // before buildReturnEntity for the entity to include them.
                viewModel.handlerClickLabels(baseBind.labelGroup.getLabelResult())
                okCallBack(viewModel.buildReturnEntity())
            }
        )

        baseBind.llCustomer.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                // With no customer chosen yet, orZero(-1) supplies -1 as the preselected customer
                // id.
                startFragmentForResult(
                    SelectSimpleCustomerFragment::class.java,
                    SelectedCustomerEntity(
                        customer = listOf(
                            viewModel.customerInfo.value?.first.orZero(-1) to ""
                        ),
                        isStop = -1
                    ),
                    selectCustomerLauncher
                )
            }
        )

        baseBind.llDepartment.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                // The department screen receives the current id, or the orZero() fallback when
                // none is set.
                startFragmentForResult(
                    SelectDepartmentFragment::class.java,
                    CommonSelectEntity(
                        id = viewModel.departmentInfo.value?.first.orZero(),
                        name = ""
                    ),
                    selectDepartmentLauncher
                )
            }
        )
        baseBind.llEType.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                // Opened as multi-select, with the ids already chosen passed as the initial
                // selection.
                startFragmentForResult(
                    SelectETypeFragment::class.java,
                    CommonSelectEntity(
                        name = "",
                        isSingle = false,
                        multipleChoice = viewModel.eTypeInfo.value?.first
                    ),
                    selectETypeLauncher
                )
            }
        )
        baseBind.llKType.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                // toMutableList makes a new list, so the K type screen gets its own copy and the
                // list held in kTypeInfo is not changed through it.
                startFragmentForResult(
                    SelectKTypeFragment::class.java,
                    GetKTypeEntity(
                        isSingle = false,
                        multipleChoice = viewModel.kTypeInfo.value?.first?.toMutableList(),
                        stockType = -1
                    ),
                    selectKTypeLauncher
                )
            }
        )
        baseBind.llOrderType.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                // The view model builds the order-type options, including which one is marked as
                // selected.
                startFragmentForResult(
                    CommonSelectFragment::class.java,
                    viewModel.getOrderTypeList(),
                    selectOrderTypeLauncher
                )
            }
        )

        baseBind.llShowModel.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                // Two display-mode options are built here, with ids 0 and 1, and the one matching
                // the current showModel id is marked selected. For example, if showModel's id is
                // 1, the second option starts selected. If no mode is set, orZero() yields 0 and
                // the first option is selected.
                startFragmentForResult(
                    CommonSelectFragment::class.java,
                    CommonSelectViewModel.LocalSelectedEntityList(
                        title = "展示方式",
                        "",
                        commonList = buildList {
                            add(
                                CommonSelectViewModel.LocalSelectEntity(
                                    id = 0,
                                    name = "小单位",
                                    select = viewModel.showModel.value?.first.orZero() == 0
                                )
                            )
                            add(
                                CommonSelectViewModel.LocalSelectEntity(
                                    id = 1,
                                    name = "辅助单位",
                                    select = viewModel.showModel.value?.first.orZero() == 1
                                )
                            )
                        }
                    ),
                    launcherShowModel,
                )
            }
        )

    }
}

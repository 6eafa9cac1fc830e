/*
 * Builds a filter panel for redemption records. Each row opens a picker screen, and the picker's
 * result is written into a matching (id, display text) LiveData pair on RedemptionFilterViewModel.
 * An observer then copies the text of that pair into the row's label. initData requests the
 * expense types, which the expense-type picker later reads. Pressing OK passes
 * viewModel.getFilterResult() to okCallBack, which the host assigns. Reset hands off to the view
 * model, and the host can also preset the customer and disable its row.
 */
package com.tornevio.sqeasysaler.businessman.ui.redemption.filter

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.select.CommonSelectFragment
import com.tornevio.sqeasysaler.businessman.common.select.CommonSelectViewModel.LocalSelectEntity
import com.tornevio.sqeasysaler.businessman.common.select.CommonSelectViewModel.LocalSelectedEntityList
import com.tornevio.sqeasysaler.businessman.databinding.ModuleBusinessmanFragmentRedemptionFilterBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.ui.select.customer.simple.SelectSimpleCustomerFragment
import com.tornevio.sqeasysaler.businessman.ui.select.eType.SelectETypeFragment

class RedemptionFilterFragment : BaseDataBindingFragment<ModuleBusinessmanFragmentRedemptionFilterBinding>() {
    override fun getLayoutID(): Int = R.layout.module_businessman_fragment_redemption_filter
    /**
     * Because viewModels() scopes the view model to this fragment, the chosen filters survive
     * configuration changes for as long as the fragment lives.
     */
    private val viewModel: RedemptionFilterViewModel by viewModels()

    override fun initView() {
        observer()
        initEvent()
    }

    override fun initData() {
        // The expense-type row below reads viewModel.expenseTypes through ?., so a tap before that
        // list exists sends the picker a null list.
        viewModel.getExpenseType()
    }

    private fun initEvent() {
        baseBind.rlEType.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                // Only the current id is carried, or -1 when no type has been chosen. The name is
                // left empty. The result comes back through selectStaffLauncher.
                val entity = CommonSelectEntity(viewModel.eTypeInfo.value?.first ?: -1, "")
                startFragmentForResult(
                    SelectETypeFragment::class.java,
                    entity,
                    selectStaffLauncher,
                )
            }
        )

        baseBind.rlCustomer.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                // The current customer id, or -1, is wrapped as the only pair in the first list.
                // The other two lists are empty and the last argument is -1.
                val entity = SelectedCustomerEntity(listOf((viewModel.customerInfo.value?.first ?: -1) to "" ), emptyList(), emptyList(), -1)
                startFragmentForResult(
                    SelectSimpleCustomerFragment::class.java,
                    entity,
                    selectCustomerLauncher,
                )
            }
        )

        baseBind.rlExpenseType.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                val entity = LocalSelectedEntityList(
                    "请选择费用类型",
                    "费用类型名称",
                    viewModel.expenseTypes?.map {
                        // An entry is flagged only when its id equals the stored expense id, so at
                        // most one is flagged. A null name is shown as an empty string.
                        LocalSelectEntity(it.id, it.name ?: "", viewModel.expenseInfo.value?.first == it.id )
                    }
                )
                startFragmentForResult(
                    CommonSelectFragment::class.java,
                    entity,
                    selectExpenseTypeLauncher
                )
            }
        )

        baseBind.rlAgreementStatus.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                // The status ids run from -1 to 3. If agreementStatusInfo holds no value, the
                // null-safe comparison is false for every entry, so none is flagged.
                val entity = LocalSelectedEntityList(
                    "请选择协议状态",
                    "协议状态名称",
                    listOf(
                        LocalSelectEntity(-1, "全部", viewModel.agreementStatusInfo.value?.first == -1 ),
                        LocalSelectEntity(0, "待审核", viewModel.agreementStatusInfo.value?.first == 0 ),
                        LocalSelectEntity(1, "已审核", viewModel.agreementStatusInfo.value?.first == 1 ),
                        LocalSelectEntity(2, "已终止", viewModel.agreementStatusInfo.value?.first == 2 ),
                        LocalSelectEntity(3, "已取消", viewModel.agreementStatusInfo.value?.first == 3 ),
                        )
                )
                startFragmentForResult(
                    CommonSelectFragment::class.java,
                    entity,
                    selectAgreementStatusLauncher
                )
            }
        )

        baseBind.rlRedemptionResult.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                // This uses the same pattern as the status list, with ids -1 to 2. The flag is
                // true only for the entry matching redemption's current id.
                val entity = LocalSelectedEntityList(
                    "请选择兑付结果",
                    "兑付结果名称",
                    listOf(
                        LocalSelectEntity(-1, "全部", viewModel.redemption.value?.first == -1 ),
                        LocalSelectEntity(0, "未兑付", viewModel.redemption.value?.first == 0 ),
                        LocalSelectEntity(1, "部分兑付", viewModel.redemption.value?.first == 1 ),
                        LocalSelectEntity(2, "全量兑付", viewModel.redemption.value?.first == 2 ),
                    )
                )
                startFragmentForResult(
                    CommonSelectFragment::class.java,
                    entity,
                    selectRedemptionResultLauncher
                )
            }
        )

        baseBind.okTv.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                // okCallBack defaults to a no-op, so OK has no effect until the host assigns a
                // callback.
                okCallBack(viewModel.getFilterResult())
            }
        )

        baseBind.resetTv.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                // The labels refresh through the observers whenever reset changes the LiveData
                // values.
                viewModel.reset()
            }
        )
    }

    /**
     * The observers are bound to viewLifecycleOwner, so they detach when the view is destroyed.
     * Any write to these LiveData fields, from a launcher, reset or setCustomer, updates the
     * matching label.
     */
    private fun observer() {
        viewModel.eTypeInfo.observe(
            viewLifecycleOwner
        ) {
            baseBind.tvEType.text = it.second
        }

        viewModel.customerInfo.observe(
            viewLifecycleOwner
        ) {
            baseBind.tvCustomer.text = it.second
        }

        viewModel.expenseInfo.observe(
            viewLifecycleOwner
        ) {
            baseBind.tvExpenseName.text = it.second
        }

        viewModel.agreementStatusInfo.observe(
            viewLifecycleOwner
        ) {
            baseBind.tvAgreementStatus.text = it.second
        }
        viewModel.redemption.observe(
            viewLifecycleOwner
        ) {
            baseBind.tvRedemptionResult.text = it.second
        }
    }

    /**
     * The launchers are registered as property initializers, so registration happens while the
     * fragment is being created, as registerForActivityResult requires.
     */
    private val selectCustomerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val resultIntent = it.data
        // A cancelled picker with no data, or with a missing extra, leaves customerInfo unchanged.
        val customers = resultIntent?.getParcelableExtra<SelectedCustomerEntity>("SELECT_CUSTOMER_INTENT_KEY")
        customers?.let { entity ->
            val firstCustomer = entity.customer?.firstOrNull()
            // Only the first customer of the returned list is kept, and a missing name becomes an
            // empty string.
            viewModel.customerInfo.value = firstCustomer?.first.orZero() to (firstCustomer?.second ?: "")
        }
    }

    private val selectStaffLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val resultIntent = it.data
        // The type picker's result is read under the key "select_goods_classify". This launcher
        // handles the type row even though its name says staff.
        val eType = resultIntent?.getParcelableExtra<CommonSelectEntity>(
                "select_goods_classify")
        eType?.let { entity ->
            viewModel.eTypeInfo.value = entity.id to entity.name
        }
    }

    private val selectExpenseTypeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val resultIntent = it.data
        // The three CommonSelectFragment launchers read the same "local_select_entity" key. The
        // separate launchers are what route each result to the right field.
        resultIntent?.getParcelableExtra<LocalSelectEntity>(
            "local_select_entity"
        )?.let { entity ->
            viewModel.expenseInfo.value = entity.id to entity.name
        }
    }

    private val selectAgreementStatusLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val resultIntent = it.data
        resultIntent?.getParcelableExtra<LocalSelectEntity>(
            "local_select_entity"
        )?.let { entity ->
            viewModel.agreementStatusInfo.value = entity.id to entity.name
        }
    }

    private val selectRedemptionResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val resultIntent = it.data
        resultIntent?.getParcelableExtra<LocalSelectEntity>(
            "local_select_entity"
        )?.let { entity ->
            viewModel.redemption.value = entity.id to entity.name
        }
    }

    /**
     * The host assigns this callback to receive the filter snapshot taken when OK is pressed.
     */
    var okCallBack: (RedemptionFilterViewModel.RedemptionFilterEntity) -> Unit = {}

    fun setCustomer(customerId: Int, customerName: String) {
        // This goes through LiveData.value, so it must run on the main thread, and the customer
        // label updates through its observer.
        viewModel.customerInfo.value = customerId to customerName
    }

    fun setFilterCustomerEnable(enable: Boolean) {
         // A disabled view does not deliver clicks, so passing false prevents the customer picker
         // from opening and keeps a preset customer fixed.
         baseBind.rlCustomer.isEnabled = enable
    }
}

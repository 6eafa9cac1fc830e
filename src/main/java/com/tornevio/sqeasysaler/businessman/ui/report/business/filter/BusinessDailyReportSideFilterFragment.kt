/*
 * Hosts the side filter for the business daily report, letting the user pick a staff member, an
 * account and a department, each on its own selection screen. Each screen's result goes through a
 * launcher into BusinessDailyReportSideFilterViewModel. The fragment observes that view model's
 * LiveData to show the chosen names and to show or hide the staff row. Reset is handed to the view
 * model, and confirm passes viewModel.getSelect() to sureCallBack, which the host assigns.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.business.filter

import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentBusinessDailyReportSideFilterBinding
import com.tornevio.sqeasysaler.businessman.model.entity.AccountEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectAccountEntity
import com.tornevio.sqeasysaler.businessman.ui.select.aType.SelectAccountFragment
import com.tornevio.sqeasysaler.businessman.ui.select.department.SelectDepartmentFragment
import com.tornevio.sqeasysaler.businessman.ui.select.eType.SelectETypeFragment

class BusinessDailyReportSideFilterFragment :
    BaseDataBindingFragment<FragmentBusinessDailyReportSideFilterBinding>() {

    private val viewModel by viewModels<BusinessDailyReportSideFilterViewModel>()

    /**
     * Launchers are registered as fields, during fragment construction, because
     * registerForActivityResult has to run before the fragment is created. A result with no data
     * Intent is ignored.
     */
    private val launcherSelectEType =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.let {
                // The staff result is read from the "select_goods_classify" extra, the same key
                // the department launcher uses.
                viewModel.setStaff(it.getParcelableExtra<CommonSelectEntity>("select_goods_classify"))
            }

        }

    private val launcherSelectAccount =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.let {
                viewModel.setAccount(it.getParcelableExtra<SelectAccountEntity>("select_account"))
            }
        }

    private val selectDepartmentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.let {
                viewModel.setDepartment(it.getParcelableExtra<CommonSelectEntity>("select_goods_classify"))
            }
        }

    override fun getLayoutID(): Int = R.layout.fragment_business_daily_report_side_filter

    override fun initView() {
        initObserve()
        initEvent()
    }

    private fun initObserve() {
        // The observers read a pair: second is the displayed name, and first is the id sent back
        // to the picker when it is reopened.
        viewModel.staff.observe(viewLifecycleOwner) {
            baseBind.tvStaffName.text = it.second
        }

        viewModel.account.observe(viewLifecycleOwner) {
            baseBind.tvAccountName.text = it.second
        }

        viewModel.department.observe(viewLifecycleOwner) {
            baseBind.tvDepartment.text = it.second
        }

        // The staff row and its divider line are toggled together, so no divider is left behind
        // when the row is gone.
        viewModel.hasFilterStaff.observe(viewLifecycleOwner) { canSelect ->
            baseBind.llSelectStaff.apply {
                visibility = if (canSelect) View.VISIBLE else View.GONE
            }
            baseBind.vStaffDividingLine.apply {
                visibility = if (canSelect) View.VISIBLE else View.GONE
            }
        }
    }

    private fun initEvent() {
        baseBind.llSelectStaff.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                // The current staff id goes to the picker, or 0 from orZero when nothing is chosen
                // yet. For example, after choosing staff id 12, reopening sends
                // CommonSelectEntity(12, "", level = 0, isStop = -1).
                startFragmentForResult(
                    SelectETypeFragment::class.java,
                    CommonSelectEntity(
                        viewModel.staff.value?.first.orZero(),
                        "",
                        level = 0,
                        isStop = -1
                    ),
                    launcherSelectEType
                )
            }
        )

        baseBind.llSelectAccount.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                // The account picker takes a list holding a single AccountEntity with the current
                // account id, or 0, plus -1 as the second argument.
                startFragmentForResult(
                    SelectAccountFragment::class.java,
                    SelectAccountEntity(
                        listOf(
                            AccountEntity(
                                viewModel.account.value?.first.orZero(),
                                ""
                            )
                        ),
                        -1
                    ),
                    launcherSelectAccount
                )
            }
        )
        
        baseBind.llSelectDepartment.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                // This mirrors the staff picker but uses the department id and the department
                // launcher.
                startFragmentForResult(
                    SelectDepartmentFragment::class.java,
                    CommonSelectEntity(
                        viewModel.department.value?.first.orZero(),
                        "",
                        level = 0,
                        isStop = -1
                    ),
                    selectDepartmentLauncher
                )
            }
        )

        baseBind.tvReset.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                viewModel.reset()
            }
        )

        // The filter is read from the view model only at confirm time, so the selections made so
        // far are what get passed on.
        baseBind.tvSure.setOnClickListenerWithShadow(
            ThrottleOnClickListener {
                sureCallBack(viewModel.getSelect())
            }
        )
    }

    /**
     * The default is a no-op, so confirm does nothing until the host assigns a callback.
     */
    var sureCallBack: (BusinessDailyReportSideFilterViewModel.BusinessDailyReportFilter) -> Unit = {}
}

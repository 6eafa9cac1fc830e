/*
 * Side panel for filtering visit plans by one staff entry. initModel registers the picker-result
 * launcher and seeds the view model from the fragment argument. initView then binds LiveData
 * observers and click handlers. Tapping the name row opens SelectETypeFragment; the
 * CommonSelectEntity it returns is stored in the view model's staff LiveData, which refreshes the
 * name label. Reset clears the selection, and confirm hands the view model's current filter to
 * okCallBack, which the host assigns.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.customer.analysis.completerate.visitplan.filter

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentSearchVisitPlanSideFilterBinding
import com.tornevio.sqeasysaler.businessman.model.entity.SearchVisitPlanEntity
import com.tornevio.sqeasysaler.businessman.ui.select.eType.SelectETypeFragment

class SearchVisitPlanSideFilterFragment :
    BaseDataBindingFragment<FragmentSearchVisitPlanSideFilterBinding>() {

    /**
     * Assigned in initModel; the name-row click uses it, so any use before initModel runs throws
     * because the property is lateinit.
     */
    private lateinit var selectStaffLauncher: ActivityResultLauncher<Intent>
    private val loadingDialog by lazy {
        LoadingDialog(this)
    }
    /**
     * The default is a no-op, so confirming does nothing until the host sets this.
     */
    var okCallBack: (SearchVisitPlanSideFilterViewModel.SearchVisitPlanFilter) -> Unit = {}
    private val viewModel by viewModels<SearchVisitPlanSideFilterViewModel>()

    override fun getLayoutID(): Int {
        return R.layout.fragment_search_visit_plan_side_filter
    }

    override fun initModel() {
        selectStaffLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // A result with no data, or with no entity under this extra key, is ignored and
                // the current staff stays unchanged.
                it.data?.let {
                    (it.getParcelableExtra<CommonSelectEntity>("select_goods_classify"))?.let {
                        viewModel.setStaff(it)
                    }
                }
            }
        // A missing argument leaves staff unset, so the label stays as laid out.
        val arg = tryGetArgument<SearchVisitPlanEntity>()
        viewModel.checkArg(arg)
    }

    override fun initView() {
        initObserve()
        initEvent()
    }

    private fun initObserve() {
        viewModel.tips.observe(viewLifecycleOwner) {
            ToastUtils.show(it)
        }
        viewModel.globalLoading.observe(viewLifecycleOwner) {
            loadingDialog.showDialog(it)
        }
        viewModel.staff.observe(viewLifecycleOwner) {
            baseBind.tvDealWithName.text = it.second
        }
    }

    private fun initEvent() {
        baseBind.lyDealWithName.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The current id is passed so the picker can mark it: -1 when nothing was ever chosen,
            // 0 right after reset.
            val eTypeId = viewModel.staff.value?.first ?: -1
            val arg = CommonSelectEntity(eTypeId, "")
            startFragmentForResult(SelectETypeFragment::class.java, arg, selectStaffLauncher)
        })
        baseBind.resetTv.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // This sets staff to (0, ""), which the observer turns into an empty label.
            viewModel.reseat()
        })
        baseBind.okTv.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // filter builds a fresh snapshot on each read, so later picks don't change what the
            // host already received.
            okCallBack.invoke(viewModel.filter)
        })
    }

    override fun initData() {

    }
}

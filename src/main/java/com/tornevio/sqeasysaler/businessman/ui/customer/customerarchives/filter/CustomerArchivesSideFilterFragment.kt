/*
 * Gathers customer-archive filter choices and returns the built filter to `callBack` when the
 * confirm button is tapped. The choices are labels, a date range and an e-type. `initModel` seeds
 * the view model from an optional argument, `initView` wires up the label widget, observers and
 * click handlers, and `initData` starts the label load. Picked values are stored in the view
 * model. Its LiveData fields drive the on-screen text, while plain fields such as `beginDate`,
 * `endDate` and `eTypeId` hold the query values.
 */
package com.tornevio.sqeasysaler.businessman.ui.customer.customerarchives.filter

import android.view.Gravity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.tornevio.modulebase.ext.setOnClickListenerWithShadow
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulebase.utils.ThrottleOnClickListener
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulecomponent.widget.dialog.CommonFullScreenSelectDialog
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.databinding.FragmentCustomerArchivesSideFileterBinding
import com.tornevio.sqeasysaler.businessman.model.entity.CustomerArchivesEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.CustomerArchivesSlideFilter
import com.tornevio.sqeasysaler.businessman.ui.select.eType.SelectETypeFragment

class CustomerArchivesSideFilterFragment :
    BaseDataBindingFragment<FragmentCustomerArchivesSideFileterBinding>() {
    private val viewModel: CustomerArchivesSideFilterViewModel by viewModels()
    /**
     * Defaults to a no-op, so the confirm button does nothing until the host assigns a handler; it
     * receives the result of `getFilterLabel()`.
     */
    var callBack: ((CustomerArchivesSlideFilter) -> Unit) = {}
    /**
     * Built on first use, which happens when `globalLoading` first emits.
     */
    private val loadingDialog: LoadingDialog by lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(this) }


    override fun initModel() {
        // The argument may be absent; then `checkArgs` is skipped and the view model keeps its
        // defaults.
        val vmCustomerArchives = tryGetArgument<CustomerArchivesEntity?>()

        vmCustomerArchives?.let {
            viewModel.checkArgs(it)
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_customer_archives_side_fileter
    }

    override fun initView() {
        initLabels()
        observer()
        initEvent()
    }

    override fun initData() {
        viewModel.getLabels()
    }

    private fun initLabels() {
        // These modes are set on the label widget before `observer()` runs, so they are in place
        // before `labelResult` fills it.
        baseBind.SlideLabel.setLabelClick(true)
        baseBind.SlideLabel.setLabelTitleVisible(true)
        baseBind.SlideLabel.stateAverage(false)
    }

    private fun initEvent() {
        // Reading `selectDateRangeDialog` here creates the lazy dialog, so its preselected item
        // reflects `filterTimeRangeId` at this moment. Later changes to that id do not update the
        // dialog.
        selectDateRangeDialog.onClickListener = {
            viewModel.dateText.value = it.text
            // 1: current month, 2: last 30 days
            when (it.id) {
                CustomerArchivesSideFilterViewModel.FILTER_DATE_RANGE_THIS_MONTH -> {
                    // `dateText` is updated for any id, but the dates change only for the two
                    // known ids; any other id leaves the previous range in place.
                    viewModel.beginDate =
                        TimeUtils.getMonthFirst(TimeUtils.nowGTM8Millis()).toString()
                    viewModel.endDate =
                        TimeUtils.getMonthLast(TimeUtils.nowGTM8Millis()).toString()
                }
                CustomerArchivesSideFilterViewModel.FILTER_DATE_RANGE_30_DAYS -> {
                    // Both ends are `LocalDate` strings in ISO form. Begin is today minus 30 days
                    // and end is today, so the range covers 31 calendar days counting both ends.
                    viewModel.beginDate =
                        TimeUtils.toLocalDate(TimeUtils.nowGTM8Millis()).minusDays(30)
                            .toString()
                    viewModel.endDate = TimeUtils.toLocalDate(TimeUtils.nowGTM8Millis()).toString()
                }
            }
        }
        baseBind.tvSure.setOnClickListenerWithShadow(ThrottleOnClickListener {
            callBack.invoke(viewModel.getFilterLabel())
        })
        baseBind.llReset.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The view model reset does not clear the widget's visual selection, so `clearSelect`
            // does that separately.
            viewModel.reset()
            baseBind.SlideLabel.clearSelect()
        })
        baseBind.rlDate.setOnClickListenerWithShadow(ThrottleOnClickListener {
            selectDateRangeDialog.showPopupWindow()
        })

        baseBind.rlEType.setOnClickListenerWithShadow(ThrottleOnClickListener {
            // The current `eTypeId` is passed so the selection screen can show it as chosen;
            // `isSingle` limits the pick to one item.
            val commonSelectParam = CommonSelectEntity(id = viewModel.eTypeId, isSingle = true)
            startFragmentForResult(SelectETypeFragment::class.java, commonSelectParam, selectETypeLauncher
            )
        })

    }


    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created.
     */
    private val selectETypeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res ->
            res.data?.getParcelableExtra<CommonSelectEntity>("select_goods_classify")
                ?.let {
                    viewModel.eTypeId = it.id
                    // The name goes into LiveData so the observer can update `tvEType`, while the
                    // id is kept as a plain field for the query.
                    viewModel.eTypeName.value = it.name
                }
        }

    private val selectDateRangeDialog: CommonFullScreenSelectDialog by lazy(LazyThreadSafetyMode.NONE) {
        // The third argument of each `Model` is the id that `onClickListener` switches on; the
        // second marks the preselected item.
        val data = listOf(
            CommonFullScreenSelectDialog.Model(
                "本月",
                viewModel.filterTimeRangeId == CustomerArchivesSideFilterViewModel.FILTER_DATE_RANGE_THIS_MONTH,
                CustomerArchivesSideFilterViewModel.FILTER_DATE_RANGE_THIS_MONTH
            ),
            CommonFullScreenSelectDialog.Model(
                "30天内",
                viewModel.filterTimeRangeId == CustomerArchivesSideFilterViewModel.FILTER_DATE_RANGE_30_DAYS,
                CustomerArchivesSideFilterViewModel.FILTER_DATE_RANGE_30_DAYS
            )
        )
        CommonFullScreenSelectDialog(this).apply {
            submitList(data)
            setPopupGravity(Gravity.BOTTOM)
        }
    }

    private fun observer() {
        viewModel.apply {
            // All observers are tied to `viewLifecycleOwner`, so they stop when the view is
            // destroyed and are not duplicated when the view is recreated.
            tips.observe(viewLifecycleOwner) {
                ToastUtils.show(it)
            }
            dateText.observe(viewLifecycleOwner) {
                baseBind.tvDate.text = it
            }
            globalLoading.observe(viewLifecycleOwner) {
                loadingDialog.showDialog(it)
            }
            labelResult.observe(viewLifecycleOwner) {
                baseBind.SlideLabel.initLabels(it)
            }
            eTypeName.observe(viewLifecycleOwner) {
                baseBind.tvEType.text = it
            }

        }
    }


}

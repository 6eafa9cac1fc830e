/*
 * Builds the rows of the business daily report screen from one network call. Callers set the date
 * range and the staff, account and department filters (setFilter updates the filters and reloads).
 * getReport then sends these values as one request. On success, handleResult flattens each
 * returned summary section into header and detail packs and publishes them through reportData. A
 * failure is published as text through tips, and the loading flags are cleared once the request
 * has returned.
 */
package com.tornevio.sqeasysaler.businessman.ui.report.business

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.manager.DecimalConfigManager
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.model.`in`.GetBusinessDailyReportIn
import com.tornevio.sqeasysaler.businessman.model.rv.BusinessDailyReport
import com.tornevio.sqeasysaler.businessman.model.rv.BusinessDailyReportRv
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.tornevio.sqeasysaler.businessman.ui.report.business.filter.BusinessDailyReportSideFilterViewModel
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

class BusinessDailyReportViewModel : BaseViewModel() {

    /**
     * Holds the failure message of the last report request, or an empty string when the error has
     * no message.
     */
    val tips = MutableLiveData<String>()
    /**
     * Both ends of the range start with the value from TimeUtils.nowGTM8. They are sent through
     * LocalDate.toString, which in Joda gives the ISO year-month-day form.
     */
    var startDate: LocalDate = TimeUtils.nowGTM8()
    var endDate: LocalDate = TimeUtils.nowGTM8()
    /**
     * After setFilter each filter holds at most one pair. Only the Int of each pair goes into the
     * request, and the String is not read here.
     */
    var eTypeIDs: List<Pair<Int, String>> = listOf()
    var accoutIDs: List<Pair<Int, String>> = listOf()
    var departmentIDs: List<Pair<Int, String>> = listOf()
    /**
     * Replaced with a whole new list on each success that carries data. It is left unchanged when
     * the call fails or returns no data.
     */
    val reportData = MutableLiveData<List<BusinessDailyReportAdapter.BusinessDailyReportPack>>()
    val ditAmount = DecimalConfigManager.DIT_AMOUNT

    /**
     * isRefresh chooses the loading UI: a refresh call leaves globalLoading false, and any other
     * call shows it.
     */
    fun getReport(isRefresh: Boolean) {
        viewModelScope.launch {
            globalLoading.value = !isRefresh
            RetrofitServiceImpl.getBusinessDailyReport(
                GetBusinessDailyReportIn(
                    startDate.toString(),
                    endDate.toString(),
                    eTypeIDs.run { map { it.first } },
                    accoutIDs.run { map { it.first } },
                    departmentIDs.run { map { it.first } }
                )
            ).onSuccess {
                // A success with null data publishes nothing, so the previous rows stay in
                // reportData.
                it.data?.run {
                    handleResult(this)
                }
            }.onFailure {
                tips.value = it.message ?: ""
            }

            // All three flags are cleared after either branch has run, so every indicator stops
            // whether the request succeeded or failed.
            globalLoading.value = false
            loading.value = false
            refreshing.value = false
        }
    }

    /**
     * Sections are appended in a fixed order: payment, sales, visit sales, funds, bills, then
     * vehicle stock. Their groupType values therefore appear as 0, 1, 5, 2, 3, 4 in the list. Each
     * section adds a header pack with itemType 1, then one itemType 2 pack per detail item.
     */
    private fun handleResult(data: BusinessDailyReportRv) {
        val array = mutableListOf<BusinessDailyReportAdapter.BusinessDailyReportPack>()

        /*****************************************故事的分割线 员工实收金额**************************************/
        array.add(
            BusinessDailyReportAdapter.BusinessDailyReportPack(
                groupType = 0,
                itemType = 1,
                explain = "筛选范围内员工经手的单据 (车销单，出库单、访销单、收款单，费用单)产生的实收金额",
                isSummary = true,
                unitName = "",
                data = BusinessDailyReport(
                    name = "员工实收款",
                    money = data.paymentInfo?.totalMoney.orZero()
                )
            )
        )
        // The header is added first and then dropped when there are no detail items, so an empty
        // or missing section leaves no rows. For example, a null paymentInfo adds the header,
        // removes it, and the loop below does nothing.
        if (data.paymentInfo?.detailInfos.isNullOrEmpty()) {
            array.removeLast()
        }
        // isLast marks only the final item: with three details, indices 0 and 1 get false and
        // index 2 gets true.
        data.paymentInfo?.detailInfos?.forEachIndexed { index, item ->
            array.add(
                BusinessDailyReportAdapter.BusinessDailyReportPack(
                    groupType = 0,
                    itemType = 2,
                    jump = true,
                    isLast = index == data.paymentInfo?.detailInfos?.size.orZero() - 1,
                    unitName = "笔",
                    data = item
                )
            )
        }

        /*****************************************故事的分割线 销售汇总**************************************/
        array.add(
            BusinessDailyReportAdapter.BusinessDailyReportPack(
                groupType = 1,
                itemType = 1,
                explain = "统计员工经手的车销单和出库单的销售、退货的汇总数据",
                jump = true,
                unitName = "",
                data = BusinessDailyReport(name = "销售汇总")
            )
        )

        // Applies the same add-then-remove rule as the payment section.
        if (data.saleSummary?.detailInfos.isNullOrEmpty()) {
            array.removeLast()
        }

        // The item named 销售额 becomes the section's summary row with an extra label, and it is the
        // only row in this section not marked jump. Every other item is a normal jumpable row.
        data.saleSummary?.detailInfos?.forEachIndexed { index, item ->
            array.add(
                BusinessDailyReportAdapter.BusinessDailyReportPack(
                    groupType = 1,
                    itemType = 2,
                    isSummary = item.name == "销售额",
                    additionalName = if (item.name == "销售额") {
                        "销售 - 退货"
                    } else null,
                    jump = item.name != "销售额",
                    isLast = index == data.saleSummary?.detailInfos?.size.orZero() - 1,
                    unitName = "笔",
                    data = item
                )
            )
        }


        /*****************************************故事的分割线 访销汇总*****************************************/
        array.add(
            BusinessDailyReportAdapter.BusinessDailyReportPack(
                groupType = 5,
                itemType = 1,
                explain = "统计员工经手的访销订单的数据",
                jump = true,
                unitName = "",
                data = BusinessDailyReport(name = "访销汇总")
            )
        )
        // Visit sales comes right after sales in the list even though its groupType is 5.
        if (data.visitSaleSummary?.detailInfos.isNullOrEmpty()) {
            array.removeLast()
        }
        data.visitSaleSummary?.detailInfos?.forEachIndexed { index, item ->
            array.add(
                BusinessDailyReportAdapter.BusinessDailyReportPack(
                    groupType = 5,
                    itemType = 2,
                    jump = true,
                    isLast = index == data.visitSaleSummary?.detailInfos?.size.orZero() - 1,
                    unitName = "笔",
                    data = item
                )
            )
        }

        /*****************************************故事的分割线 资金汇总**************************************/
        array.add(
            BusinessDailyReportAdapter.BusinessDailyReportPack(
                groupType = 2,
                itemType = 1,
                unitName = "",
                data = BusinessDailyReport(name = "资金汇总")
            )
        )
        // The funds header carries no explain text and no jump flag, unlike the sales and visit
        // sales headers.
        if (data.fundSummary?.detailInfos.isNullOrEmpty()) {
            array.removeLast()
        }
        // Only the item named 预收账款 gets an explain text; every other item gets null.
        data.fundSummary?.detailInfos?.forEachIndexed { index, item ->
            array.add(
                BusinessDailyReportAdapter.BusinessDailyReportPack(
                    groupType = 2,
                    itemType = 2,
                    explain = if (item.name == "预收账款") {
                        "筛选时间内，员工经手的预收款单合计笔数和金额，点击可以查看详情"
                    } else null,
                    jump = true,
                    isLast = index == data.fundSummary?.detailInfos?.size.orZero() - 1,
                    unitName = "笔",
                    data = item
                )
            )
        }

        /*****************************************故事的分割线 单据汇总**************************************/
        array.add(
            BusinessDailyReportAdapter.BusinessDailyReportPack(
                groupType = 3,
                itemType = 1,
                explain = "筛选时间内，员工经手的单据汇总数据，可点击查看详情单据明细",
                unitName = "",
                data = BusinessDailyReport(name = "单据汇总")
            )
        )
        // This header keeps its explain text but is not marked jump.
        if (data.billSummary?.detailInfos.isNullOrEmpty()) {
            array.removeLast()
        }
        // Only the item named 销售退货 gets an explain text.
        data.billSummary?.detailInfos?.forEachIndexed { index, item ->
            array.add(
                BusinessDailyReportAdapter.BusinessDailyReportPack(
                    groupType = 3,
                    itemType = 2,
                    explain = if (item.name == "销售退货") {
                        "筛选时间内，员工经手的车销单、销售出库单开了退货商品的合计笔数，点击可以查看详情"
                    } else null,
                    jump = true,
                    isLast = index == data.billSummary?.detailInfos?.size.orZero() - 1,
                    unitName = "笔",
                    data = item
                )
            )
        }

        /*****************************************故事的分割线 车仓库存汇总**************************************/
        array.add(
            BusinessDailyReportAdapter.BusinessDailyReportPack(
                groupType = 4,
                itemType = 1,
                explain = "当前筛选的员工有使用权限的车仓和对应车仓中当前存货数量大于0的商品种数",
                unitName = "",
                data = BusinessDailyReport(name = "车仓库存汇总")
            )
        )
        // An empty or missing stock summary drops its header as well.
        if (data.carKTypeSummary?.detailInfos.isNullOrEmpty()) {
            array.removeLast()
        }
        // Stock rows use the unit 种, while the detail rows of every other section use 笔.
        data.carKTypeSummary?.detailInfos?.forEachIndexed { index, item ->
            array.add(
                BusinessDailyReportAdapter.BusinessDailyReportPack(
                    groupType = 4,
                    itemType = 2,
                    jump = true,
                    isLast = index == data.carKTypeSummary?.detailInfos?.size.orZero() - 1,
                    unitName = "种",
                    data = item
                )
            )
        }

        /*****************************************故事的分割线 end**************************************/
        reportData.value = array
    }

    /**
     * A pair whose Int is 0 clears that filter, and any other pair becomes a one-element list. For
     * example, staff (0, x) sends an empty staff id list, while account (7, y) sends [7]. After
     * updating all three filters, it reloads with isRefresh false, so the global loading indicator
     * is shown.
     */
    fun setFilter(filter: BusinessDailyReportSideFilterViewModel.BusinessDailyReportFilter) {
        eTypeIDs = if (filter.staff.first == 0) emptyList() else listOf(filter.staff)
        accoutIDs = if (filter.account.first == 0) emptyList() else listOf(filter.account)
        departmentIDs = if (filter.department.first == 0) emptyList() else listOf(filter.department)
        getReport(false)
    }
}

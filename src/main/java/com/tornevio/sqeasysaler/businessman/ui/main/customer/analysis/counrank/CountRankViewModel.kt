/*
 * Loads and holds the data for a visit count ranking over a date range: two summary strings, a
 * chart of at most six entries and a paged list. getCountRank builds a request from beginDate,
 * endDate, isDesc and the shared pageIndex, then passes a successful result to refreshUiData,
 * which fills the summary and chart and merges the page through handleResult. A failed refresh
 * resets the summary, chart and list to zero or empty values. Either way, paging stops on failure
 * and the loading flags are cleared afterwards. A refresh resets pageIndex to 1, while each
 * load-more call advances it first.
 */
package com.tornevio.sqeasysaler.businessman.ui.main.customer.analysis.counrank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.tornevio.modulebase.ext.toStringSafety
import com.tornevio.modulebase.utils.TimeUtils
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.model.`in`.GetVisitCountRankIn
import com.tornevio.sqeasysaler.businessman.model.rv.ETypeVisitCount
import com.tornevio.sqeasysaler.businessman.model.rv.VisitCountRankRv
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

class CountRankViewModel : BaseViewModel() {
    /**
     * Receives the failure message, or an empty string when the error has none.
     */
    val tips = MutableLiveData<String>()

    /**
     * Sent with every request; toggleDesc flips it and reloads from page 1.
     */
    var isDesc = true

    var type: String = ""
    /**
     * Both dates start at the same day from TimeUtils.nowGTM8 and are sent formatted as
     * yyyy-MM-dd.
     */
    var beginDate: LocalDate

    var endDate: LocalDate

    val totalCount = MutableLiveData<String>()

    val averageCount = MutableLiveData<String>()
    val content = MutableLiveData<List<ETypeVisitCount>>()
    val hasNext = MutableLiveData<Boolean>()
    val sortName = MutableLiveData<String>()
    val sortIcon = MutableLiveData<Int>()

    private var pageIndex: Int = 1
    /**
     * Pairs the chart category names with two series, in-plan and out-of-plan visits, whose data
     * lines up index by index with those names.
     */
    var countRank = MutableLiveData<Pair<Array<String>, Array<Any>>>()

    init {
        beginDate = TimeUtils.nowGTM8()
        endDate = TimeUtils.nowGTM8()
    }

    /**
     * 获取排名趋势图
     */
    fun getCountRank(
        isRefresh: Boolean = true,
        isGlobal: Boolean = true,
    ) {
        viewModelScope.launch {
            if (isRefresh) {
                pageIndex = 1
            } else {
                // The index moves before the request, so after page 1 a load-more call asks for
                // page 2.
                pageIndex++
            }

            // isGlobal decides whether the full-screen loading indicator is shown for this
            // request.
            this@CountRankViewModel.globalLoading.value = isGlobal

            val getVisitCountRankIn: GetVisitCountRankIn = GetVisitCountRankIn(
                beginDate = beginDate.toString("yyyy-MM-dd"),
                pageIndex = pageIndex,
                endDate = endDate.toString("yyyy-MM-dd"),
                isDesc = isDesc
            )
            RetrofitServiceImpl.getVisitCountRank(getVisitCountRankIn)
                .onSuccess {
                    refreshUiData(isRefresh, it.data)

                }
                .onFailure {
                    tips.value = it.message ?: ""
                    // Only a failed refresh clears the summary, chart and list; a failed load-more
                    // keeps the rows already shown.
                    if (isRefresh) {
                        totalCount.value =
                            "<font color='#F56D45'>${0}</font>次<br>拜访次数"
                        averageCount.value =
                            "<font color='#F56D45'>${0}</font>次<br>人均拜访次数"
                        countRank.value = Pair<Array<String>, Array<Any>>(
                            emptyArray<String>(),
                            arrayOf<Any>(
                                AASeriesElement().name("计划内拜访").step(true).data(emptyArray<Any>()),
                                AASeriesElement().name("计划外拜访").step(true).data(emptyArray<Any>()),
                            )
                        )

                        //拜访次数渲染
                        content.value = emptyList()

                    }

                    hasNext.value = false


                }

            // Reached after either outcome, so all three indicators end up cleared.
            refreshing.value = false
            globalLoading.value = false
            loading.value = false
        }


    }

    /**
     * 切换升序降序
     */
    fun toggleDesc() {
        isDesc = !isDesc

        if (isDesc) {
            sortName.value = StringUtils.getString(R.string.reverse_order)
            sortIcon.value = R.mipmap.icon_order
        } else {
            sortName.value = StringUtils.getString(R.string.positive_sequence)
            sortIcon.value = R.mipmap.icon_reverse
        }

        // Uses the default arguments, so the list restarts at page 1 under the global loader.
        getCountRank()


    }

    fun refreshUiData(isRefresh: Boolean = true, data: VisitCountRankRv?) {

        // The summary and chart are set only on refresh, because they describe the whole range
        // rather than one page.
        if (isRefresh) {
            totalCount.value =
                "<font color='#F56D45'>${data?.totalPatrolCustomerCount.toStringSafety()}</font>次<br>拜访次数"
            averageCount.value =
                "<font color='#F56D45'>${data?.avgPatrolCustomerCount.toStringSafety(2)}</font>次<br>人均拜访次数"

            val top = data?.top10 ?: mutableListOf()

            //最多显示前6个
            val newTop = top.take(6)

            //拜访次数渲染
            countRank.value = Pair<Array<String>, Array<Any>>(
                newTop.map { it.etypeName ?: "" }.toTypedArray(),
                arrayOf<Any>(
                    AASeriesElement().name("计划内拜访").step(true)
                        .data(newTop.map { it.patrolCustomerInPlanCount }.toTypedArray<Any>()),
                    AASeriesElement().name("计划外拜访").step(true)
                        .data(newTop.map { it.patrolCustomerNotInPlanCount }.toTypedArray<Any>()),
                )
            )


        }

        handleResult(isRefresh, data)
        // Missing data or a missing flag means there is no next page.
        hasNext.value = data?.hasNextPage ?: false

    }

    /**
     * 处理请求后的数据更新
     */
    private fun handleResult(
        isRefresh: Boolean,
        data: VisitCountRankRv?,
    ) {
        // Copies the current rows into a new list, so observers get a new instance; 20 loaded rows
        // plus a page of 5 give 25.
        val old: MutableList<ETypeVisitCount> =
            if (isRefresh) mutableListOf() else ArrayList(
                content.value ?: mutableListOf()
            )
        val new: List<ETypeVisitCount> = data?.content ?: emptyList()
        old.addAll(new)
        content.value = old
    }


}

/*
 * Loads paged display-examine records for a customer visit, groups them by contract into a flat
 * list of header and item rows for the UI, and uploads the photos chosen for one record. checkArgs
 * should run first: it stores the visit arguments and the visited flag, which picks the details or
 * list endpoint and decides whether add-image placeholders appear. getDisplayExamines collects
 * pages in originExamines, and buildDataList turns them into examines. updateDisplayImages needs
 * displayExamineItem set beforehand; it edits that record, rebuilds the list, posts the photos and
 * may chain addPatrolItem and then updatePatrolItemStatus, with every error message posted to
 * tips.
 */
package com.tornevio.sqeasysaler.businessman.ui.expensecontracts.examine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.drake.brv.item.ItemHover
import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulemodel.CommonRv
import com.tornevio.modulemodel.`in`.Annex
import com.tornevio.modulemodel.`in`.ExpenseContractExamine
import com.tornevio.modulemodel.`in`.ExpenseContractExaminesIn
import com.tornevio.modulemodel.`in`.GetExpenseContractDisplayExaminesIn
import com.tornevio.modulemodel.`in`.UpdatePatrolItemStatusIn
import com.tornevio.modulemodel.rv.ExpenseContractDisplayExamine
import com.tornevio.modulemodel.rv.GetExpenseContractDisplayExaminesRv
import com.tornevio.sqeasysaler.businessman.model.entity.AddAnnexEntity
import com.tornevio.sqeasysaler.businessman.model.entity.GetCustomVisitItemEntity
import com.tornevio.sqeasysaler.businessman.model.`in`.EditPtrlCommonPhoto
import com.tornevio.sqeasysaler.businessman.model.`in`.EditPtrlPatrolIn
import com.tornevio.sqeasysaler.businessman.model.`in`.EditPtrlPatrolItemValue
import java.math.BigDecimal
import kotlinx.coroutines.launch

class DisplayExamineViewModel : BaseViewModel() {
    /**
     * Null until checkArgs runs; the ids sent in requests then fall back through orZero.
     */
    private var visitArgs: GetCustomVisitItemEntity? = null
    var visited = false
    val tips = MutableLiveData<String>()

    fun checkArgs(data: GetCustomVisitItemEntity) {
        this.visitArgs = data
        visited = data.visited
    }

    /**
     * Upper bound of images per record; the empty placeholder entry is only added below it.
     */
    private val maxDisplayImageCount = 5
    private var pageIndex = 1
    val hasNext = MutableLiveData<Boolean>()
    private val originExamines = mutableListOf<ExpenseContractDisplayExamine>()
    val examines = MutableLiveData<List<Any>>()
    /**
     * A refresh restarts at page 1 and replaces the stored records; otherwise the next page is
     * requested and appended. isGlobal only sets globalLoading for this call.
     */
    fun getDisplayExamines(isRefresh: Boolean = true, isGlobal: Boolean = false) {
        viewModelScope.launch {
            globalLoading.value = isGlobal
            if (isRefresh)
                pageIndex = 1
            else
                pageIndex++

            val request = GetExpenseContractDisplayExaminesIn(
                customerID = visitArgs?.customerId.orZero(),
                patrolCustomerID = visitArgs?.patrolCustomerID.orZero(),
                pageIndex = pageIndex
            )

            // Typed as Any because the two endpoints are chosen at runtime; both results are then
            // read as GetExpenseContractDisplayExaminesRv.
            val rt: Result<Any> =
                if (visited) RetrofitServiceImpl.getExpenseContractDisplayExamineDetails(request)
                else RetrofitServiceImpl.getExpenseContractDisplayExamines(request)

            if (rt.isSuccess) {
                val rv: GetExpenseContractDisplayExaminesRv? =
                    rt.getOrNull()?.let { it as GetExpenseContractDisplayExaminesRv }
                // A missing body or page info counts as no further page.
                hasNext.value = rv?.data?.hasNextPage ?: false
                val dataList = rv?.data?.content ?: emptyList()
                handleResult(isRefresh, dataList)
            }

            // On failure the message is shown and a load-more keeps its previous page index.
            // The three loading flags are reset either way.
            rt.exceptionOrNull()?.let { tips.value = it.message ?: "" }
            // Example: at page 2 a load-more raises the index to 3; if it fails, it drops back to
            // 2, so the next attempt asks for page 3 again.
            if (rt.isFailure && !isRefresh) pageIndex--
            globalLoading.value = false
            refreshing.value = false
            loading.value = false
        }
    }

    /**
     * needAddVisitItem follows only the first record of the latest page, so an empty page sets it
     * to false.
     */
    private fun handleResult(refresh: Boolean, dataList: List<ExpenseContractDisplayExamine>) {
        if (refresh)
            originExamines.clear()
        needAddVisitItem = dataList.firstOrNull()?.isAddPatrolItemValue == 1
        originExamines.addAll(dataList)
        buildDataList()
    }

    /**
     * Example: records for contracts A, A, B give Header A, Item A1, Item A2 with lastItem true,
     * Header B, Item B1 with lastItem true. groupBy keeps contracts in first-seen order, and the
     * whole list is rebuilt on every call.
     */
    private fun buildDataList() {
        val list = mutableListOf<Any>()
        originExamines.groupBy { it.contractID }
            .forEach { entry ->
                list.add(
                    DisplayExamineHeaderModel(
                        entry.value.firstOrNull()?.name ?: "",
                        entry.value.firstOrNull()?.contractID.orZero()
                    )
                )
                // Each image row carries the record's full image list as Annex values, so one row
                // can reach all of that record's images.
                list.addAll(entry.value.mapIndexed { index, data ->
                    DisplayExamineItemModel(data,
                        data.lastImage.orEmpty().map { img ->
                            DisplayImageItem(
                                img,
                                data.lastImage.orEmpty().map { Annex(0, it, BigDecimal.ZERO) },
                                data
                            )
                        }.toMutableList().apply {
                            // Trailing entry with an empty url while more images may still be added
                            if (!visited && data.lastImage.orEmpty().size < maxDisplayImageCount) {
                                // Example: a record with 3 images and visited false gets 4
                                // entries, the last with an empty url; at 5 images no placeholder
                                // is added.
                                add(DisplayImageItem("",
                                    data.lastImage.orEmpty().map { Annex(0, it, BigDecimal.ZERO) },
                                    data)
                                )
                            }
                        },
                        index == entry.value.size - 1
                    )
                })
            }

        examines.value = list
    }

    /**
     * itemHover defaults to true, which marks each contract header as a hover item for the BRV
     * list.
     */
    class DisplayExamineHeaderModel(
        val contractName: String,
        val contractId: Int,
        override var itemHover: Boolean = true
    ) : ItemHover

    class DisplayExamineItemModel(
        val data: ExpenseContractDisplayExamine,
        var displayImages: List<DisplayImageItem>,
        val lastItem: Boolean
    )

    class DisplayImageItem(
        val url: String,
        val images: List<Annex>,
        val data: ExpenseContractDisplayExamine
    )

    /**
     * The caller sets this to the record being edited before updateDisplayImages, which clears it
     * when done, whatever the outcome.
     */
    var displayExamineItem: ExpenseContractDisplayExamine? = null
    /**
     * Stays true until the first loaded page sets it.
     */
    var needAddVisitItem = true
    fun updateDisplayImages(data: AddAnnexEntity) {
        viewModelScope.launch {
            globalLoading.value = true
            if (displayExamineItem == null)
                tips.value = "未找到对应明细"
            else {
                // The record is changed in place and the list is rebuilt before the request, so
                // the UI shows the new images even if the upload then fails.
                displayExamineItem!!.apply {
                    lastImage = data.annexDetails.map { it.url }
                }
                buildDataList()
                val examine = ExpenseContractExamine(
                    patrolCustomerID = visitArgs?.patrolCustomerID.orZero(),
                    patrolItemID = visitArgs?.patrolItemID.orZero(),
                    contractID = displayExamineItem!!.contractID,
                    contractDetailID = displayExamineItem!!.contractDetailID,
                    ptrlCommonPhotoS = data.annexDetails,
                    outID = displayExamineItem!!.outID
                )
                val request = ExpenseContractExaminesIn(listOf(examine))
                val rt = RetrofitServiceImpl.expenseContractDisplayExamines(request)
                if (rt.isSuccess) {
                    val rv = rt.getOrNull() as CommonRv
                    // A patrol item is added only after a successful upload and only when the
                    // latest page's first record asked for it.
                    if (needAddVisitItem)
                        addPatrolItem()
                }
                rt.exceptionOrNull()?.let { tips.value = it.message ?: "" }
            }

            displayExamineItem = null
            globalLoading.value = false
        }

    }

    /**
     * Sends an empty photo list through the business module's own RetrofitServiceImpl and
     * CommonRv, not the ones imported at the top, and moves on to the status update only on
     * success.
     */
    private suspend fun addPatrolItem() {
        val request = EditPtrlPatrolIn(
            EditPtrlPatrolItemValue(
                customerID = visitArgs?.customerId.orZero(),
                patrolCustomerID = visitArgs?.patrolCustomerID.orZero(),
                patrolItemID = visitArgs?.patrolItemID.orZero()
            ),
            emptyList<EditPtrlCommonPhoto>()
        )
        val rt = com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl.editPtrlPatrol(request)
        if (rt.isSuccess) {
            val rv = rt.getOrNull() as com.tornevio.sqeasysaler.businessman.model.rv.CommonRv
            updatePatrolItemStatus()
        }
        rt.exceptionOrNull()?.let { tips.value = it.message ?: "" }
    }

    private suspend fun updatePatrolItemStatus() {
        // Runs in its own coroutine, so updateDisplayImages does not wait for it and may clear
        // globalLoading before this request finishes.
        viewModelScope.launch {
            val request = UpdatePatrolItemStatusIn(
                patrolCustomerID = visitArgs?.patrolCustomerID.orZero(),
                patrolItemID = visitArgs?.patrolItemID.orZero()
            )
            val rt = RetrofitServiceImpl.updatePatrolItemStatus(request)
            rt.exceptionOrNull()?.let { tips.value = it.message ?: "" }
        }

    }
}

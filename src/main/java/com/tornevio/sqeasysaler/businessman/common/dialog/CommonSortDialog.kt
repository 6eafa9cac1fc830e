/*
 * A popup sort picker shown from a fragment. It builds a fixed list of sort rows and marks the row
 * that matches a (sortId, isDesc) pair as selected. It drops the rows that the constructor flags
 * hide and submits the result to CommonSortAdapter. The list is first submitted with the default
 * selection when the view is created, and setSortType resubmits it with a caller's pair. Tapping a
 * row passes its SortEntity to onItemClickListener and then dismisses the popup, which fills half
 * the app screen height and slides in from and out to the top.
 */
package com.tornevio.sqeasysaler.businessman.common.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.tornevio.sqeasysaler.businessman.databinding.PopupWindowCommonSortBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * - description:通用排序
 **/
class CommonSortDialog(
    val fragment: Fragment,
    val hideNetSaleAmount: Boolean = false,//隐藏净销售额
    val hideDeliveryCount: Boolean = false,//隐藏笔数
    val hidePTypeName: Boolean = false//隐藏商品名称
) :
    BasePopupWindow(fragment) {
    /**
     * The caller's hook, invoked with the tapped row just before dismiss(). The default does
     * nothing, so assign it before the popup is shown.
     */
    var onItemClickListener: (SortEntity) -> Unit = {}
    /**
     * Lazy, so initRecyclerview and setSortType share one adapter instance whichever of them runs
     * first.
     */
    private val adapter: CommonSortAdapter by lazy { CommonSortAdapter() }
    /**
     * Inflated during construction, so the root view already exists when init passes it to
     * setContentView.
     */
    private val baseBind = PopupWindowCommonSortBinding.inflate(LayoutInflater.from(context))

    init {
        // Half the app screen height, for example 1920 px gives a 960 px popup.
        setHeight(ScreenUtils.getAppScreenHeight() / 2)
        setAlignBackground(true)
        setContentView(baseBind.root)
    }

    /**
     * One selectable row. Each sortable field has two rows with the same sortId, one ascending
     * (isDesc false) and one descending. Only the first row of a pair carries groupName; the
     * second has an empty groupName. groupFieldName names the data field being sorted and stays
     * empty for the default row.
     */
    data class SortEntity(
        var isSelect: Boolean = false,
        var groupName: String = "",
        var sortName: String = "",
        var sortId: Int = 0,
        var isDesc: Boolean = false,
        var groupFieldName: String = "",
    ) {
        companion object {
            /**
             * DEFAULT_SORT is also the id that buildData selects when no pair is given. The list
             * order in buildData differs from id order, since SALE_COUNT (2) comes after
             * NET_SALE_AMOUNT_SORT (4).
             */
            const val DEFAULT_SORT = -1
            const val PRODUCT_NAME_SORT = 0
            const val SALE_VOLUME_SORT = 1
            const val SALE_COUNT = 2
            const val SALE_AMOUNT_SORT = 3
            const val NET_SALE_AMOUNT_SORT = 4
            const val RETURN_GOODS_AMOUNT_SORT = 5
            const val GROSS_PROFIT_SORT = 6
            const val GROSS_PROFIT_RATE_SORT = 7
            const val GIFT_GOODS_QTY_SORT = 8
            const val GIFT_GOODS_AMOUNT_SORT = 9
        }
    }

    /**
     * Marks the row whose sortId equals first and whose isDesc equals second. For example,
     * (SALE_AMOUNT_SORT, true) selects the descending row of that pair. A pair that matches no
     * row, such as (DEFAULT_SORT, true), or that matches a hidden row leaves nothing selected.
     */
    fun setSortType(sort: Pair<Int, Boolean>) {
        adapter.submitList(buildData(sort))
    }

    /**
     * Slides in from the top edge when shown.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP)
            .toShow()
    }

    /**
     * Slides back out to the top edge on dismiss, mirroring the show animation.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_TOP)
            .toDismiss()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // The adapter is wired here, after the content view exists, rather than in init.
        initRecyclerview()
    }

    private fun initRecyclerview() {
        // With no item animator, resubmitting a list with a different selection swaps the rows
        // without change animations.
        baseBind.rv.itemAnimator = null
        baseBind.rv.layoutManager = LinearLayoutManager(fragment.requireContext())
        baseBind.rv.adapter = adapter
        // This submits the default pair (-1, false), so a setSortType call made before the view is
        // created is overwritten here. Call setSortType after the popup's view exists.
        adapter.submitList(buildData())
        // Forwards the tapped row to the caller first and then closes the popup, so the caller's
        // handler runs while the popup is still showing.
        adapter.onItemClickListener = {
            onItemClickListener(it)
            dismiss()
        }
    }

    /**
     * Builds a fresh list on every call, so selection flags never carry over between submissions.
     * There are 21 rows in total: one default row plus ten fields with two rows each.
     */
    private fun buildData(currentSorted: Pair<Int, Boolean> = SortEntity.DEFAULT_SORT to false): MutableList<SortEntity> {
        val sortData = mutableListOf<SortEntity>()

        sortData.addAll(listOf(
            SortEntity(
                groupName = "排序方式",
                sortName = "默认排序",
                sortId = SortEntity.DEFAULT_SORT,
                isDesc = false
            ),
            SortEntity(
                groupName = "商品名称",
                sortName = "升序",
                sortId = SortEntity.PRODUCT_NAME_SORT,
                isDesc = false,
                groupFieldName = "pTypeName"
            ),
            SortEntity(
                groupName = "",
                sortName = "降序",
                sortId = SortEntity.PRODUCT_NAME_SORT,
                isDesc = true,
                groupFieldName = "pTypeName"
            ),
            SortEntity(
                groupName = "销量",
                sortName = "升序",
                sortId = SortEntity.SALE_VOLUME_SORT,
                isDesc = false,
                groupFieldName = "deliveryQty"
            ),
            SortEntity(
                groupName = "",
                sortName = "降序",
                sortId = SortEntity.SALE_VOLUME_SORT,
                isDesc = true,
                groupFieldName = "deliveryQty"
            ),
            SortEntity(
                groupName = "销售金额",
                sortName = "升序",
                sortId = SortEntity.SALE_AMOUNT_SORT,
                isDesc = false,
                groupFieldName = "deliveryTotal"
            ),
            SortEntity(
                groupName = "",
                sortName = "降序",
                sortId = SortEntity.SALE_AMOUNT_SORT,
                isDesc = true,
                groupFieldName = "deliveryTotal"
            ),
            SortEntity(
                groupName = "净销售额",
                sortName = "升序",
                sortId = SortEntity.NET_SALE_AMOUNT_SORT,
                isDesc = false,
                groupFieldName = "netSalesAmount"
            ),
            SortEntity(
                groupName = "",
                sortName = "降序",
                sortId = SortEntity.NET_SALE_AMOUNT_SORT,
                isDesc = true,
                groupFieldName = "netSalesAmount"
            ),
            SortEntity(
                groupName = "销售笔数",
                sortName = "升序",
                sortId = SortEntity.SALE_COUNT,
                isDesc = false,
                groupFieldName = "saleCount"
            ),
            SortEntity(
                groupName = "",
                sortName = "降序",
                sortId = SortEntity.SALE_COUNT,
                isDesc = true,
                groupFieldName = "saleCount"
            ),
            SortEntity(
                groupName = "退货金额",
                sortName = "升序",
                sortId = SortEntity.RETURN_GOODS_AMOUNT_SORT,
                isDesc = false,
                groupFieldName = "returnTotal"
            ),
            SortEntity(
                groupName = "",
                sortName = "降序",
                sortId = SortEntity.RETURN_GOODS_AMOUNT_SORT,
                isDesc = true,
                groupFieldName = "returnTotal"
            ),
            SortEntity(
                groupName = "毛利",
                sortName = "升序",
                sortId = SortEntity.GROSS_PROFIT_SORT,
                isDesc = false,
                groupFieldName = "maori"
            ),
            SortEntity(
                groupName = "",
                sortName = "降序",
                sortId = SortEntity.GROSS_PROFIT_SORT,
                isDesc = true,
                groupFieldName = "maori"
            ),
            SortEntity(
                groupName = "毛利率",
                sortName = "升序",
                sortId = SortEntity.GROSS_PROFIT_RATE_SORT,
                isDesc = false,
                groupFieldName = "saleMaori"
            ),
            SortEntity(
                groupName = "",
                sortName = "降序",
                sortId = SortEntity.GROSS_PROFIT_RATE_SORT,
                isDesc = true,
                groupFieldName = "saleMaori"
            ),
            SortEntity(
                groupName = "赠品数量",
                sortName = "升序",
                sortId = SortEntity.GIFT_GOODS_QTY_SORT,
                isDesc = false,
                groupFieldName = "giftQty"
            ),
            SortEntity(
                groupName = "",
                sortName = "降序",
                sortId = SortEntity.GIFT_GOODS_QTY_SORT,
                isDesc = true,
                groupFieldName = "giftQty"
            ),
            SortEntity(
                groupName = "赠品金额",
                sortName = "升序",
                sortId = SortEntity.GIFT_GOODS_AMOUNT_SORT,
                isDesc = false,
                groupFieldName = "giftCostTotal"
            ),
            SortEntity(
                groupName = "",
                sortName = "降序",
                sortId = SortEntity.GIFT_GOODS_AMOUNT_SORT,
                isDesc = true,
                groupFieldName = "giftCostTotal"
            ),
        ))
        // Exactly one row matches a valid pair, because each (sortId, isDesc) combination appears
        // once.
        sortData.forEach { it.isSelect = it.sortId == currentSorted.first && currentSorted.second == it.isDesc }
        // Each hide flag removes both rows of its field, keeping the pairs intact. For example,
        // hideDeliveryCount alone leaves 19 rows, and all three flags together leave 15.
        return sortData.filter { !((hideNetSaleAmount && it.sortId == SortEntity.NET_SALE_AMOUNT_SORT) || (hideDeliveryCount && it.sortId == SortEntity.SALE_COUNT)|| (hidePTypeName && it.sortId == SortEntity.PRODUCT_NAME_SORT)) }
            .toMutableList()
    }
}

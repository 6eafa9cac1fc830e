package com.tornevio.sqeasysaler.businessman.ui.createorder

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.drake.brv.utils.bindingAdapter
import com.tornevio.modulecommon.select.ptype.SelectPTypeFragment
import com.tornevio.modulemodel.order.CommonCreateOrderSelectInputPType
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.ui.select.OrderEntrySession
import org.junit.Assert.assertTrue
import server.Row
import server.StubServer
import server.int

/** Steps the order-entry tests share (sale, car sale, sale out of warehouse, purchase, transfer, loss, overflow). */
object StockOrderSteps {

    /**
     * In the product picker the screen opened: adds times the unit row of a product and confirms.
     * pTypeTypes are the kinds of row that may be chosen (the sale screens take plain sales only).
     */
    fun pickProduct(product: String, unit: String, times: Int, pTypeTypes: Set<Int> = setOf(0, 1)) {
        val (pickerActivity, picker) = OrderEntrySession.open<SelectPTypeFragment>(OrderEntrySession.nextStarted("the product picker"))
        val list = picker.baseBind.rvPType
        val rows = list.bindingAdapter
        OrderEntrySession.waitFor("$product in the list") {
            (0 until (list.adapter?.itemCount ?: 0)).any { (rows.getModel<Any>(it) as? CommonCreateOrderSelectInputPType)?.pType?.name == product }
        }
        val row = (0 until rows.itemCount).firstOrNull {
            val model = rows.getModel<Any>(it)
            model is CommonCreateOrderSelectInputPType && model.itemType == 0 && model.inputData.pTypeType in pTypeTypes &&
                model.pType.name == product && model.inputData.unitName == unit
        } ?: error("no $product/$unit in " + (0 until rows.itemCount).map { rows.getModel<Any>(it) }
            .filterIsInstance<CommonCreateOrderSelectInputPType>().map { "${it.itemType}/${it.inputData.pTypeType}/${it.pType.name}/${it.inputData.unitName}" })
        val plus = OrderEntrySession.rowOf(list, row).findViewById<View>(R.id.ivPlus)
        repeat(times) { plus.performClick() }
        picker.baseBind.tvSure.performClick()
        OrderEntrySession.idle()
        assertTrue(pickerActivity.isFinishing)
    }

    fun bills(type: Int): List<Row> = StubServer.store.rows("bills") { it.int("billType") == type }

    /** The stock of a product in a warehouse, in base units. */
    fun stock(kTypeId: Int, pTypeId: Int): Int = StubServer.store.rows("goodsStocks") {
        it.int("kTypeID") == kTypeId && it.int("pTypeID") == pTypeId
    }.sumOf { it.int("qty") ?: 0 }

    @Suppress("UNCHECKED_CAST")
    fun Row.rows(key: String) = this[key] as List<Row>

    /**
     * The stock, the partners' balances and the bill tables as they are now; the function returned
     * puts them back, so a test that books bills leaves the shared stand-in as it found it for the
     * tests after it.
     */
    fun snapshot(): () -> Unit {
        val store = StubServer.store
        val stock = store.table("goodsStocks").map { LinkedHashMap(it) }
        val balances = listOf("customers" to listOf("arTotal", "yrTotal"), "suppliers" to listOf("apTotal", "ypTotal"))
            .flatMap { (table, keys) -> store.table(table).map { row -> row to keys.associateWith { row[it] } } }
        val sizes = listOf("bills", "saleBills", "purchaseBills", "reconciliations").associateWith { store.table(it).size }
        return {
            store.table("goodsStocks").apply { clear(); addAll(stock) }
            sizes.forEach { (table, size) -> store.table(table).apply { while (this.size > size) removeAt(this.size - 1) } }
            balances.forEach { (row, values) -> row.putAll(values) }
        }
    }

    /** Taps a view of the popup showing now that has it (loading popups may show over it). */
    fun tapInPopup(id: Int, what: String) {
        fun popup() = org.robolectric.shadows.ShadowDialog.getShownDialogs().lastOrNull {
            it.isShowing && it.window?.decorView?.findViewById<View>(id) != null
        }
        OrderEntrySession.waitFor(what) { popup() != null }
        popup()!!.window!!.decorView.findViewById<View>(id).performClick()
        OrderEntrySession.idle()
    }

    /** Waits until the screen's activity has gone (the order was saved and the screen closed). */
    fun waitClosed(activity: FragmentActivity, what: String) = OrderEntrySession.waitFor(what) { activity.isFinishing }
}

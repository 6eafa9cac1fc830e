package com.tornevio.sqeasysaler.businessman.ui.todo

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.math.BigDecimal
import java.net.URI
import com.tornevio.sqeasysaler.businessman.model.`in`.AddDistributionIn
import com.tornevio.sqeasysaler.businessman.model.`in`.ConfirmLoadingBill
import com.tornevio.sqeasysaler.businessman.model.`in`.ConfirmLoadingBillIn
import com.tornevio.sqeasysaler.businessman.model.`in`.DistributionDetails
import com.tornevio.sqeasysaler.businessman.network.RetrofitServiceImpl
import kotlinx.coroutines.runBlocking
import server.int
import com.tornevio.sqeasysaler.businessman.ui.select.OrderEntrySession
import org.robolectric.shadows.ShadowDialog
import server.Row
import server.StubServer

/**
 * What the logistics to-do tests share: a fresh server stand-in with the seeded administrator of
 * company 1 logged in, and audited sales orders stored the way SaleOrderRoutes keeps them.
 */
object LogisticsSession {

    /** A fresh store on the port the server had (the app's network layer keeps its base URL). */
    fun start() {
        val port = StubServer.url?.let { URI(it).port } ?: 0
        StubServer.stop()
        StubServer.start(port)
        OrderEntrySession.start()
    }

    /**
     * An audited sales order (table "saleBills") of 惠民超市 (customer 1) from 总仓: 2 箱 of
     * 矿泉水550ml at 36.00 and 6 瓶 of 红茶饮料500ml at 3.00, unless other lines are given.
     */
    fun order(
        code: String,
        customerId: Int = 1,
        lines: List<Row> = listOf(line(1, 1, 24, "2", "36"), line(2, 0, 1, "6", "3")),
        audited: Boolean = true,
    ): Row {
        lines.forEachIndexed { i, l -> l["detailID"] = i + 1 }
        val total = lines.sumOf { (it["uDiscountTotal"] as Number).toDouble() }
        return StubServer.store.insert("saleBills", linkedMapOf(
            "companyID" to 1, "billType" to 11, "billTypeName" to "访销订单", "billCode" to code,
            "billDate" to "2024-05-06 09:30:00", "createDate" to "2024-05-06 09:30:00", "customerID" to customerId,
            "kTypeID" to 1, "eTypeID" to 1, "deliveryID" to 2, "isDraft" to 0, "auditStatus" to if (audited) 1 else 0,
            "totalMoney" to total, "saleTotalMoney" to total, "settledTotal" to 0, "remark" to "", "details" to lines,
        ))
    }

    /** An order line: quantity in the unit, price per unit. */
    fun line(pTypeId: Int, unitId: Int, rate: Int, qty: String, price: String): Row {
        val total = qty.toBigDecimal() * price.toBigDecimal()
        return linkedMapOf(
            "pTypeID" to pTypeId, "unitID" to unitId, "unitRate" to rate, "uQty" to qty.toBigDecimal().toLong(),
            "uPrice" to price.toDouble(), "uDiscountPrice" to price.toDouble(), "uTotal" to total.toDouble(),
            "uDiscountTotal" to total.toDouble(), "saleType" to 0, "isGift" to 0, "Discount" to 1,
        )
    }

    /**
     * An order allocated whole through the server (addDistribution), then taken to the stage given
     * (3 waiting loading, 4 loaded; inspection is the inspection screens' step). Gives the distribution.
     */
    fun allocated(code: String, customerId: Int = 1, stage: Int = 2): Row {
        val order = order(code, customerId)
        runBlocking {
            RetrofitServiceImpl.addDistribution(
                AddDistributionIn(
                    order.int("id")!!, code, 2, BigDecimal("90"), "", 11, 0, 1,
                    listOf(
                        DistributionDetails(1, BigDecimal("2"), 0, BigDecimal("72"), 1, 12, 1, 0, 0, BigDecimal(24)),
                        DistributionDetails(2, BigDecimal("6"), 0, BigDecimal("18"), 2, 21, 1, 0, 0, BigDecimal.ONE),
                    )
                )
            ).getOrThrow()
        }
        val distribution = distributions().last()
        if (stage >= 3) distribution["flowState"] = 3
        if (stage >= 4) runBlocking {
            RetrofitServiceImpl.confirmLoadingBill(
                ConfirmLoadingBillIn(2, distribution.int("id")!!, order.int("id").toString(), listOf(
                    ConfirmLoadingBill(1, 1, BigDecimal("2"), 12, BigDecimal(24), 0, 0, ""),
                    ConfirmLoadingBill(2, 2, BigDecimal("6"), 21, BigDecimal.ONE, 0, 0, ""),
                ))
            ).getOrThrow()
        }
        return distribution
    }

    /**
     * A car sale (车销单) of 张经理 to 惠民超市 stored as the delivery and car-sale screens leave it
     * ("bills"), paid in cash (account 1) with what is left owed.
     */
    fun carSale(code: String, total: Int, paid: Int): Row = StubServer.store.insert("bills", linkedMapOf(
        "companyID" to 1, "billType" to 12, "billCode" to code, "billDate" to "2024-05-06", "createDate" to "2024-05-06 10:00:00",
        "eTypeID" to 1, "eTypeName" to "张经理", "customerID" to 1, "customerName" to "惠民超市", "kTypeID" to 2,
        "totalMoney" to total, "receivedMoney" to paid, "arrears" to total - paid,
        "accounts" to listOf(linkedMapOf("accountID" to 1, "accountName" to "现金", "total" to paid)),
        "details" to listOf(linkedMapOf("pTypeID" to 1, "unitID" to 1, "uQty" to 1, "uDiscountTotal" to total, "saleType" to 0)),
    ))

    /** Base quantity of a product in a warehouse. */
    fun stock(kTypeId: Int, pTypeId: Int): Long =
        (StubServer.store.first("goodsStocks") { it.int("kTypeID") == kTypeId && it.int("pTypeID") == pTypeId }?.get("qty") as? Number)?.toLong() ?: 0

    fun distributions(): List<Row> = StubServer.store.rows("distributions") { it["deleted"] != true }

    fun saleBill(code: String): Row = StubServer.store.first("saleBills") { it["billCode"] == code }!!

    /** Waits until the popup showing on top holds the view id (a loading dialog may come first). */
    fun waitForDialogWith(id: Int) = OrderEntrySession.waitFor("the popup") {
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.findViewById<View>(id) != null
    }

    /** Taps what shows text in the popup showing now (the nearest clickable view holding it). */
    fun tapTextInDialog(text: String) {
        val dialog = ShadowDialog.getLatestDialog()
        check(dialog != null && dialog.isShowing) { "no dialog showing" }
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view = find(dialog.window!!.decorView) ?: error("no \"$text\" in the dialog")
        while (!view.hasOnClickListeners()) view = view.parent as? View ?: error("\"$text\" is not clickable")
        view.performClick()
        OrderEntrySession.idle()
    }
}

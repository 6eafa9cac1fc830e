package com.tornevio.sqeasysaler.businessman.ui.todo.inspection

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.tornevio.modulebase.pda.PDABroadcastManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.Row
import server.StubServer
import server.int
import java.time.Duration

/** What the inspection tests share: PDA scans, waiting through the screens' pauses, a purchase. */
object InspectionSteps {

    /** The PDA scanners the app knows by default (the start's initSDK stores them). */
    fun pdaOn() = PDABroadcastManager.loadDefaultPDAConfig()

    /** A PDA scan: the scanner's broadcast with the code, as a 商米 device sends it. */
    fun scan(code: String) {
        RuntimeEnvironment.getApplication().sendBroadcast(
            Intent("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED").putExtra("data", code)
        )
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Runs the main looper, its clock included (the screens show "完成" for a second before they
     * close), until the screen is closing and cond holds.
     */
    fun waitFinished(activity: Activity, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!(activity.isFinishing && cond())) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            check(System.currentTimeMillis() < end) { "timed out (last toast: ${ShadowToast.getTextOfLatestToast()})" }
            Thread.sleep(20)
        }
    }

    /**
     * A purchase (进货单) of 张经理 from 华东饮品有限公司 into 总仓, stored as PurchaseStockRoutes keeps it:
     * 5 箱 of 矿泉水550ml at 19.20 and 2 箱 of 红茶饮料500ml at 30.00, all owed to the supplier.
     */
    fun purchase(code: String): Row {
        fun line(id: Int, pTypeId: Int, unitId: Int, rate: Int, qty: Int, price: String): Row {
            val total = price.toBigDecimal() * qty.toBigDecimal()
            return linkedMapOf(
                "id" to id, "detailID" to id, "pTypeID" to pTypeId, "unitID" to unitId, "unitRate" to rate,
                "uQty" to qty, "qty" to qty * rate, "uPrice" to price.toDouble(), "uTotal" to total.toDouble(),
                "total" to total.toDouble(), "isGift" to 0,
            )
        }
        StubServer.store.byId("suppliers", 1)!!["apTotal"] = 156
        // the stock the purchase brought in: 5 x 24 瓶 and 2 x 15 瓶
        listOf(1 to 120, 2 to 30).forEach { (pTypeId, qty) ->
            val stock = StubServer.store.first("goodsStocks") { it.int("kTypeID") == 1 && it.int("pTypeID") == pTypeId }!!
            stock["qty"] = stock.int("qty")!! + qty
        }
        return StubServer.store.insert("bills", linkedMapOf(
            "companyID" to 1, "billType" to 21, "billCode" to code, "billDate" to "2024-05-06", "createDate" to "2024-05-06 10:00:00",
            "supplierID" to 1, "supplierName" to "华东饮品有限公司", "kTypeID" to 1, "kTypeName" to "总仓",
            "eTypeID" to 1, "eTypeName" to "张经理", "totalMoney" to 156, "paidMoney" to 0, "arrears" to 156,
            "details" to listOf(line(1, 1, 1, 24, 5, "19.2"), line(2, 2, 1, 15, 2, "30")),
        ))
    }
}

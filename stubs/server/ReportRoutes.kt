// Stand-in for the backend endpoints of the reports and the stock views: stock by product with its
// totals (getinvgoodsstockslist), stock of a car depot and the bills that moved one product there
// (getcarstocksreport, getcarstocksdetailreport), receivables by customer or salesman and their
// bills (getreceivableslist, getreceivablesdetail), payables by supplier (getaccountspayablelist,
// getaccountspayabledetail), account balances and the bills through an account
// (getacaccounttotallist, getbillaccountlist), the business daily report and the bills behind its
// rows (getbusinessdayreport, getbusinessday*orderlist), the sales report by product or salesman,
// its detail lines and the columns it offers (getbillsettlementreport,
// getbillsettlementdetailreport, getsalesummaryreportpricenamelist).
//
// Nothing here is stored: every figure is computed from what the other parts keep. Orders are the
// "bills" rows OrderRoutes documents (neither draft, deleted nor reversed) and the sales orders in
// "saleBills"; stock is "goodsStocks" (base units per depot and product), products "ptypes". Stock
// quantities also come in the product's units (the *AssistUnitName texts, "2箱2瓶").
// Car sale (12) and sale out of warehouse (13) make the sales: their lines with saleType 0 sell,
// 1 take back; a line's total is its money, qty its base-unit quantity, costTotal its cost.
// Receivables: sales add totalMoney - discountMoney - what was taken on the spot (arrears) and
// sales orders (11) their totalMoney, off which the car sale delivering one (saleBillID) takes its
// money and discount; receipts (61) and advance receipts (65) take off. Payables:
// purchases (21) add, purchase returns (22) and payments (62, 66) take off. An account's balance is
// what bills took into it (12, 13, 61, 65) less what they paid out of it (21, 62, 66, 63, 67).
package server

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate

/**
 * Maps each report endpoint to a handler that works out its figures from the stored rows on every
 * request and writes nothing back. liveBills merges the company's kept bills with its sales orders
 * from "saleBills", tagging those billType 11. The handlers filter these by the request's dates
 * and ids, sum line or bill amounts as BigDecimal, and round through n to two places. page then
 * cuts the result to pageSize rows, or 20 when none is given. Running balances start from what the
 * bills before the start date moved.
 */
val reportRoutes: Map<String, Handler> = mapOf(
    "POST /api/v1/InvGoodsStockss/getinvgoodsstockslist" to ::stockList,
    "POST /api/v1/InvGoodsStockss/getcarstocksreport" to ::carStock,
    "POST /api/v1/InvGoodsStockss/getcarstocksdetailreport" to ::carStockDetail,
    "POST /api/v1/billAccounts/getreceivableslist" to { r, s -> balanceList(r, s, receivable = true) },
    "POST /api/v1/billAccounts/getreceivablesdetail" to { r, s -> balanceDetail(r, s, receivable = true) },
    "POST /api/v1/billAccounts/getaccountspayablelist" to { r, s -> balanceList(r, s, receivable = false) },
    "POST /api/v1/billAccounts/getaccountspayabledetail" to { r, s -> balanceDetail(r, s, receivable = false) },
    "POST /api/v1/acAccountTotals/getacaccounttotallist" to ::accountTotals,
    "POST /api/v1/billAccounts/getbillaccountlist" to ::accountBills,
    "POST /api/v1/billOrderIndexs/getbusinessdayreport" to ::businessDay,
    "POST /api/v1/billOrderIndexs/getbusinessdayaccountorderlist" to { r, s -> businessDayBills(r, s, 0) },
    "POST /api/v1/billOrderIndexs/getbusinessdaysaleorderlist" to { r, s -> businessDayBills(r, s, 1) },
    "POST /api/v1/billOrderIndexs/getbusinessdayfundorderlist" to { r, s -> businessDayBills(r, s, 2) },
    "POST /api/v1/billOrderIndexs/getbusinessdayvisitsaleorderlist" to { r, s -> businessDayBills(r, s, 3) },
    "POST /api/v1/billOrderIndexs/getbillsettlementreport" to ::saleReport,
    "POST /api/v1/billOrderIndexs/getbillsettlementdetailreport" to ::saleReportDetail,
    "POST /api/v1/basePriceNames/getsalesummaryreportpricenamelist" to ::saleReportColumns,
)

private const val PAGE = 20
private val SALES = setOf(12, 13)
private val INCOME = setOf(12, 13, 61, 65)
private val PAY_OUT = setOf(21, 62, 63, 66, 67)
private val TYPE_NAMES = mapOf(
    11 to "访销订单", 12 to "车销单", 13 to "销售出库单", 21 to "进货单", 22 to "进货退货单", 31 to "调拨单",
    41 to "报溢单", 42 to "报损单", 61 to "收款单", 62 to "付款单", 63 to "客户费用单", 65 to "预收款单",
    66 to "预付款单", 67 to "内部费用单",
)

private fun n(v: BigDecimal): Number = v.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().let {
    if (it.scale() <= 0) it.toLong() else it.toDouble()
}

private fun ids(v: Any?): List<Int> = when (v) {
    is List<*> -> v.mapNotNull { (it as? Number)?.toInt() ?: it?.toString()?.toIntOrNull() }
    is Number -> listOf(v.toInt())
    is String -> v.split(',').mapNotNull { it.trim().toIntOrNull() }
    else -> emptyList()
}.filter { it > 0 }

private fun day(v: String?): LocalDate? = v?.take(10)?.let { runCatching { LocalDate.parse(it) }.getOrNull() }

private fun billDay(b: Row): LocalDate? = day(b.str("billDate")) ?: day(b.str("createDate")) ?: day(b.str("createTime"))

private fun inRange(b: Row, from: LocalDate?, to: LocalDate?): Boolean {
    val d = billDay(b) ?: return false
    return (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to))
}

/** The bills that count: "bills" as kept, sales orders (11) from "saleBills" in the same names. */
private fun liveBills(store: Store, companyId: Int?): List<Row> =
    store.rows("bills") { it.int("companyID") == companyId && !it.bool("draft") && !it.bool("red") && !it.bool("deleted") } +
        store.rows("saleBills") { it.int("companyID") == companyId && it.int("isDraft") != 1 && it.int("isDelted") != 1 && !it.bool("red") }
            .map { LinkedHashMap(it).apply { this["billType"] = 11 } }

private fun <T> page(rows: List<T>, body: Row): Pair<List<T>, Boolean> {
    val index = maxOf(1, body.int("pageIndex") ?: 1)
    val size = body.int("pageSize")?.takeIf { it > 0 } ?: PAGE
    val from = minOf(rows.size, (index - 1) * size)
    val to = minOf(rows.size, from + size)
    return rows.subList(from, to) to (to < rows.size)
}

private fun baseUnit(p: Row): Row? = p.rowList("basePtypeUnitLists").let { u -> u.firstOrNull { it.int("isBase") == 1 } ?: u.firstOrNull() }

private fun product(store: Store, companyId: Int?, pTypeId: Int?): Row? =
    store.first("ptypes") { it.int("companyID") == companyId && it.int("pTypeID") == pTypeId }

private fun nameOf(store: Store, table: String, id: Int?): String? = store.byId(table, id)?.str("name")

// ---------------------------------------------------------------- stock

private fun stockList(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val body = request.body
    val kTypes = ids(body["kTypeID"])
    val query = body.str("queryConditionStr").orEmpty().trim()
    val showZero = body.int("isZeroStocks") == 1
    val showStopped = body.int("isStop") == 1
    val qtyByProduct = store.rows("goodsStocks") { it.int("companyID") == companyId && (kTypes.isEmpty() || it.int("kTypeID") in kTypes) }
        .groupBy { it.int("pTypeID") }.mapValues { (_, r) -> r.fold(BigDecimal.ZERO) { s, it -> s + it.dec("qty") } }
    var goods = store.rows("ptypes") { it.int("companyID") == companyId }
        .filter { showStopped || it.int("isStop") != 1 }
        .filter { query.isEmpty() || listOf("name", "userCode", "barcode", "pyCode").any { k -> it.str(k).orEmpty().contains(query, true) } }
        .map { p ->
            val qty = qtyByProduct[p.int("pTypeID")] ?: BigDecimal.ZERO
            val unit = baseUnit(p)
            linkedMapOf<String, Any?>(
                "pTypeID" to p.int("pTypeID"), "pTypeName" to p.str("name"), "standard" to p.str("standard"),
                "type" to p.str("type"), "barcode" to p.str("barcode"), "imageUrl" to p.str("imageUrl"),
                "costPrice" to n(p.dec("costPrice")), "costTotal" to n(p.dec("costPrice") * qty),
                "bookQty" to n(qty), "availableQty" to n(qty), "unitName" to unit?.str("uName"),
                "bookAssistUnitName" to inUnits(p, qty), "availableAssistUnitName" to inUnits(p, qty),
                "retailPrice" to n(unit?.dec("preSalePrice1") ?: BigDecimal.ZERO),
                "tradePrice" to n(unit?.dec("preSalePrice2") ?: BigDecimal.ZERO),
                "brandName" to nameOf(store, "brands", p.int("brandID")),
            ) to qty
        }
        .filter { showZero || it.second.signum() != 0 }
    val sort = body.str("sortField").orEmpty()
    if (sort.isNotEmpty()) {
        val key: (Pair<Row, BigDecimal>) -> BigDecimal = { if (sort.contains("price", true)) it.first.dec("retailPrice") else it.second }
        goods = if (body.bool("isDesc")) goods.sortedByDescending(key) else goods.sortedBy(key)
    }
    val (rows, more) = page(goods, body)
    val cost = goods.fold(BigDecimal.ZERO) { s, it -> s + it.first.dec("costTotal") }
    return ok(linkedMapOf(
        "hasNextPage" to more, "costViewAuth" to 1,
        "totalStocksInfo" to linkedMapOf("pTypeStocksQty" to goods.size, "stocksQty" to n(goods.fold(BigDecimal.ZERO) { s, it -> s + it.second }), "stocksTotalMoney" to n(cost),
            "assistUnitName" to n(goods.fold(BigDecimal.ZERO) { s, it -> s + it.second }).toString()),
        "goodsStocksInfos" to linkedMapOf("hasNextPage" to more, "content" to rows.map { it.first }),
    ))
}

/** A bill's product lines that moved stock in kTypeId: sales and loss go out, returns and purchases come in. */
private fun movesIn(bill: Row, kTypeId: Int?): Boolean =
    bill.int("kTypeID") == kTypeId || bill.int("inKTypeID") == kTypeId || bill.int("outKTypeID") == kTypeId

private fun carStock(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val body = request.body
    val kType = store.first("ktypes") { it.int("companyID") == companyId && it.int("id") == body.int("ktypeId") } ?: return fail("请选择车仓")
    val kTypeId = kType.int("id")
    val filter = body.str("fillterName").orEmpty().trim()
    val today = LocalDate.now()
    val todayLines = liveBills(store, companyId).filter { it.int("billType") in SALES && it.int("kTypeID") == kTypeId && billDay(it) == today }
        .flatMap { it.rowList("details") }
    val content = store.rows("goodsStocks") { it.int("companyID") == companyId && it.int("kTypeID") == kTypeId }
        .mapNotNull { s -> product(store, companyId, s.int("pTypeID"))?.let { it to s.dec("qty") } }
        .filter { (_, qty) -> body.int("isZeroStocks") == 1 || qty.signum() != 0 }
        .filter { (p, _) -> filter.isEmpty() || listOf("name", "userCode", "barcode").any { k -> p.str(k).orEmpty().contains(filter, true) } }
    val rows = content.map { (p, qty) ->
        val lines = todayLines.filter { it.int("pTypeID") == p.int("pTypeID") }
        val sold = lines.filter { it.int("saleType") == 0 }.fold(BigDecimal.ZERO) { s, it -> s + it.dec("qty") }
        val back = lines.filter { it.int("saleType") == 1 }.fold(BigDecimal.ZERO) { s, it -> s + it.dec("qty") }
        linkedMapOf<String, Any?>(
            "pTypeID" to p.int("pTypeID"), "pTypeName" to p.str("name"), "barCode" to p.str("barcode"),
            "standard" to p.str("standard"), "type" to p.str("type"), "uName" to baseUnit(p)?.str("uName"),
            "ptypeQty" to n(qty), "todaySaleQty" to n(sold), "todayReturnQty" to n(back),
            "availableStockQty" to n(qty), "distributionQty" to 0,
            "assistUnitName" to inUnits(p, qty), "ptypeQtyAssistUnitName" to inUnits(p, qty),
            "todaySaleQtyAssistUnitName" to inUnits(p, sold), "todayReturnQtyAssistUnitName" to inUnits(p, back),
            "availableStockQtyAssistUnitName" to inUnits(p, qty), "distributionQtyAssistUnitName" to inUnits(p, BigDecimal.ZERO),
            "brandName" to nameOf(store, "brands", p.int("brandID")), "userCode" to p.str("userCode"),
        )
    }
    val (shown, more) = page(rows, body)
    return ok(linkedMapOf(
        "hasNextPage" to more, "kTypeName" to kType.str("name"), "personName" to nameOf(store, "etypes", kType.int("relationEID")),
        "ptypeQty" to n(content.fold(BigDecimal.ZERO) { s, it -> s + it.second }),
        "ptypeTotal" to n(content.fold(BigDecimal.ZERO) { s, (p, q) -> s + p.dec("costPrice") * q }),
        "ptypeCount" to content.size, "costViewAuth" to 1, "content" to shown,
        "ptypeQtyAssistUnitName" to n(content.fold(BigDecimal.ZERO) { s, it -> s + it.second }).toString(),
    ))
}

private fun carStockDetail(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val body = request.body
    val pTypeId = body.int("ptypeId")
    val kTypeId = body.int("ktypeId")
    val p = product(store, companyId, pTypeId) ?: return fail("商品不存在")
    val qty = store.rows("goodsStocks") { it.int("companyID") == companyId && it.int("kTypeID") == kTypeId && it.int("pTypeID") == pTypeId }
        .fold(BigDecimal.ZERO) { s, it -> s + it.dec("qty") }
    val moves = liveBills(store, companyId).filter { movesIn(it, kTypeId) && it.rowList("details").any { d -> d.int("pTypeID") == pTypeId } }
        .sortedByDescending { it.str("billDate").orEmpty() }
        .map { b ->
            val q = b.rowList("details").filter { it.int("pTypeID") == pTypeId }.fold(BigDecimal.ZERO) { s, it -> s + it.dec("qty") }
            linkedMapOf<String, Any?>(
                "billID" to b.int("id"), "billCode" to b.str("billCode"), "type" to TYPE_NAMES[b.int("billType")],
                "modifyDate" to b.str("billDate"), "qty" to n(q).toString(), "pTypeID" to pTypeId, "kTypeID" to kTypeId,
                "redFlag" to 0, "redWord" to 0, "billType" to b.int("billType"), "allotType" to (b.int("allotType") ?: 0),
                "customerID" to (b.int("customerID") ?: 0), "customerName" to b.str("customerName"),
            )
        }
    val (shown, more) = page(moves, body)
    return ok(linkedMapOf(
        "pTypeID" to pTypeId, "pTypeName" to p.str("name"), "barCode" to p.str("barcode"), "standard" to p.str("standard"),
        "type" to p.str("type"), "userCode" to p.str("userCode"), "brandName" to nameOf(store, "brands", p.int("brandID")),
        "classifyName" to nameOf(store, "ptypeClassifies", p.int("classifyID")), "ptypeQty" to n(qty),
        "ptypeTotal" to n(p.dec("costPrice") * qty), "hasNextPage" to more, "content" to shown,
    ))
}

// ---------------------------------------------------------------- receivables and payables

/** What one bill adds to (+) or takes off (-) a customer's receivable or a supplier's payable. */
private fun balanceMove(b: Row, receivable: Boolean): BigDecimal? {
    val total = b.dec("totalMoney")
    return if (receivable) when (b.int("billType")) {
        12, 13 -> if (b["saleBillID"] != null) (b.dec("discountMoney") + b.dec("receivedMoney")).negate()
        else total - b.dec("discountMoney") - b.dec("receivedMoney")
        11 -> total
        61, 65 -> total.negate()
        else -> null
    } else when (b.int("billType")) {
        21 -> total - b.dec("discountMoney") - b.dec("receivedMoney")
        22 -> (total - b.dec("discountMoney")).negate()
        62, 66 -> total.negate()
        else -> null
    }
}

/** The party a row of the report stands for: the customer / supplier, or the salesman when byParty is false. */
private fun partyOf(b: Row, receivable: Boolean, byParty: Boolean): Int? =
    if (!byParty) b.int("eTypeID") else if (receivable) b.int("customerID") else b.int("supplierID")

private fun balanceRows(request: Request, store: Store, receivable: Boolean): Pair<List<Row>, Boolean>? {
    val session = request.session(store) ?: return null
    val body = request.body
    val byParty = (if (receivable) body.int("isQueryCustomer") else body.int("IsQuerySupplier")) ?: 1
    val partyFilter = ids(body[if (receivable) "customerID" else "supplierID"])
    val eTypes = ids(body["eTypeID"])
    val departments = ids(body["departmentID"])
    val rows = liveBills(store, session.int("companyID")).filter { balanceMove(it, receivable) != null }
        .filter { eTypes.isEmpty() || it.int("eTypeID") in eTypes }
        .filter { departments.isEmpty() || it.int("departmentId") in departments }
        .filter { partyFilter.isEmpty() || partyOf(it, receivable, true) in partyFilter }
    return rows to (byParty == 1)
}

private fun balanceList(request: Request, store: Store, receivable: Boolean): Reply {
    val (bills, byParty) = balanceRows(request, store, receivable) ?: return fail(RELOGIN)
    val body = request.body
    val from = day(body.str("startDate"))
    val to = day(body.str("endDate"))
    val table = if (!byParty) "etypes" else if (receivable) "customers" else "suppliers"
    val all = bills.filter { to == null || !billDay(it)!!.isAfter(to) }.groupBy { partyOf(it, receivable, byParty) }
        .filterKeys { it != null && it > 0 }
        .map { (id, list) ->
            val before = list.filter { from != null && billDay(it)!!.isBefore(from) }.fold(BigDecimal.ZERO) { s, it -> s + balanceMove(it, receivable)!! }
            val inRange = list.filter { from == null || !billDay(it)!!.isBefore(from) }.map { balanceMove(it, receivable)!! }
            val added = inRange.filter { it.signum() > 0 }.fold(BigDecimal.ZERO, BigDecimal::add)
            val taken = inRange.filter { it.signum() < 0 }.fold(BigDecimal.ZERO, BigDecimal::add).negate()
            val end = before + added - taken
            val party = store.byId(table, id)
            linkedMapOf<String, Any?>(
                "bTypeID" to id, "name" to party?.str("name"), "userCode" to party?.str("userCode"),
                (if (receivable) "beforeReceivableBalance" else "beforePayableBalance") to n(before),
                (if (receivable) "receivableTotal" else "payableTotal") to n(added),
                (if (receivable) "advanceTotal" else "advancePayTotal") to n(taken),
                (if (receivable) "endReceivableBalance" else "endPayableBalance") to n(end),
            )
        }
        .filter { body.int("isZeroBalance") == 1 || it.values.drop(3).any { v -> (v as Number).toDouble() != 0.0 } }
        .sortedBy { it.int("bTypeID") }
    val (shown, more) = page(all, body)
    fun sum(key: String) = n(all.fold(BigDecimal.ZERO) { s, it -> s + it.dec(key) })
    val total = if (receivable) linkedMapOf("beforeReceivableBalance" to sum("beforeReceivableBalance"), "receivableTotal" to sum("receivableTotal"),
        "advanceTotal" to sum("advanceTotal"), "endReceivableBalance" to sum("endReceivableBalance"))
    else linkedMapOf("beforePayableBalance" to sum("beforePayableBalance"), "payableTotal" to sum("payableTotal"),
        "advancePayTotal" to sum("advancePayTotal"), "endPayableBalance" to sum("endPayableBalance"))
    val list = linkedMapOf("content" to shown, "hasNextPage" to more, "totalElements" to all.size)
    return ok(linkedMapOf("hasNextPage" to more, (if (receivable) "receivablesInfoList" else "payableInfoList") to list, "totalInfo" to total))
}

private fun balanceDetail(request: Request, store: Store, receivable: Boolean): Reply {
    val (bills, byParty) = balanceRows(request, store, receivable) ?: return fail(RELOGIN)
    val body = request.body
    val partyId = body.int(if (receivable) "customerID" else "supplierID")
    val from = day(body.str("startDate"))
    val to = day(body.str("endDate"))
    val mine = bills.filter { partyOf(it, receivable, byParty) == partyId }.sortedWith(compareBy({ billDay(it) }, { it.int("id") }))
    var balance = mine.filter { from != null && billDay(it)!!.isBefore(from) }.fold(BigDecimal.ZERO) { s, it -> s + balanceMove(it, receivable)!! }
    val before = balance
    val table = if (!byParty) "etypes" else if (receivable) "customers" else "suppliers"
    val name = nameOf(store, table, partyId)
    val rows = mine.filter { inRange(it, from, to) }.map { b ->
        val move = balanceMove(b, receivable)!!
        balance += move
        linkedMapOf<String, Any?>(
            "name" to name, "bTypeID" to partyId,
            (if (receivable) "receivableBalance" else "payableBalance") to n(balance),
            (if (receivable) "receivableTotal" else "payableTotal") to n(move.max(BigDecimal.ZERO)),
            (if (receivable) "advanceTotal" else "advancePayableTotal") to n(move.min(BigDecimal.ZERO).negate()),
            "billDate" to b.str("billDate"), "eTypeName" to (b.str("eTypeName") ?: nameOf(store, "etypes", b.int("eTypeID"))),
            "billTypeName" to TYPE_NAMES[b.int("billType")], "billCode" to b.str("billCode"),
            "billType" to b.int("billType"), "billID" to b.int("id"), "redFlag" to 0, "redWord" to 0,
        )
    }
    val (shown, more) = page(rows, body)
    return ok(linkedMapOf(
        "name" to name, "bTypeID" to partyId, (if (receivable) "beforeReceivableBalance" else "beforePayableBalance") to n(before),
        "hasNextPage" to more, "details" to linkedMapOf("hasNextPage" to more, "content" to shown),
    ))
}

// ---------------------------------------------------------------- accounts

/** Money a bill moved through one account: plus into it, minus out of it. */
private fun accountMoves(b: Row): List<Pair<Int?, BigDecimal>> {
    val type = b.int("billType")
    val sign = when (type) { in INCOME -> BigDecimal.ONE; in PAY_OUT -> BigDecimal.ONE.negate(); else -> return emptyList() }
    return b.rowList("accounts").map { it.int("accountID") to it.dec("total") * sign }
}

private fun accountTotals(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val moves = liveBills(store, companyId).flatMap { accountMoves(it) }
    val all = store.rows("accounts") { it.int("companyID") == companyId }.map { a ->
        linkedMapOf<String, Any?>("accountID" to a.int("id"), "accountName" to a.str("name"),
            "balanceTotal" to n(moves.filter { it.first == a.int("id") }.fold(BigDecimal.ZERO) { s, it -> s + it.second }))
    }
    val (shown, more) = page(all, request.body)
    return ok(linkedMapOf(
        "accountList" to linkedMapOf("content" to shown, "hasNextPage" to more), "hasNextPage" to more,
        "totalMoney" to n(all.fold(BigDecimal.ZERO) { s, it -> s + it.dec("balanceTotal") }),
    ))
}

private fun accountBills(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val body = request.body
    val accountId = body.int("accountID")
    val account = store.first("accounts") { it.int("companyID") == companyId && it.int("id") == accountId } ?: return fail("账户不存在")
    val from = day(body.str("startDate"))
    val to = day(body.str("endDate"))
    val bills = liveBills(store, companyId).mapNotNull { b -> accountMoves(b).filter { it.first == accountId }.takeIf { it.isNotEmpty() }?.let { b to it.fold(BigDecimal.ZERO) { s, m -> s + m.second } } }
        .sortedWith(compareBy({ billDay(it.first) }, { it.first.int("id") }))
    var balance = bills.filter { from != null && billDay(it.first)!!.isBefore(from) }.fold(BigDecimal.ZERO) { s, it -> s + it.second }
    val before = balance
    val rows = bills.filter { inRange(it.first, from, to) }.map { (b, money) ->
        balance += money
        linkedMapOf<String, Any?>(
            "accountBalance" to n(balance), "accountName" to account.str("name"), "billCode" to b.str("billCode"),
            "billType" to b.int("billType"), "billTypeName" to TYPE_NAMES[b.int("billType")], "billID" to b.int("id"),
            "customerName" to b.str("customerName"), "supplierName" to b.str("supplierName"),
            "eTypeName" to (b.str("eTypeName") ?: nameOf(store, "etypes", b.int("eTypeID"))),
            "incomeTotal" to n(money.max(BigDecimal.ZERO)), "payOutTotal" to n(money.min(BigDecimal.ZERO).negate()),
            "total" to n(money), "useType" to if (money.signum() >= 0) 0 else 1, "redFlag" to 0, "redWord" to 0,
        )
    }
    val (shown, more) = page(rows, body)
    return ok(linkedMapOf(
        "accountInfo" to linkedMapOf("accountName" to account.str("name"), "beforeTotal" to n(before)),
        "details" to linkedMapOf("content" to shown, "hasNextPage" to more, "totalElements" to rows.size), "hasNextPage" to more,
    ))
}

// ---------------------------------------------------------------- business daily report

private fun dayBills(request: Request, store: Store, session: Row): List<Row> {
    val body = request.body
    val eTypes = ids(body["eTypeIDs"])
    val departments = ids(body["departmentIDs"])
    return liveBills(store, session.int("companyID"))
        .filter { inRange(it, day(body.str("startDate")), day(body.str("endDate"))) }
        .filter { eTypes.isEmpty() || it.int("eTypeID") in eTypes }
        .filter { departments.isEmpty() || it.int("departmentId") in departments }
}

private fun item(id: Int?, name: String?, number: Int, money: BigDecimal) =
    linkedMapOf<String, Any?>("id" to (id ?: 0), "name" to name, "number" to number, "money" to n(money))

private fun gather(items: List<Row>) = linkedMapOf("totalMoney" to n(items.fold(BigDecimal.ZERO) { s, it -> s + it.dec("money") }), "detailInfos" to items)

private fun lineMoney(bills: List<Row>, saleType: Int) =
    bills.flatMap { it.rowList("details") }.filter { it.int("saleType") == saleType }.fold(BigDecimal.ZERO) { s, it -> s + it.dec("total") }

private fun businessDay(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val bills = dayBills(request, store, session)
    val accountsWanted = ids(request.body["accoutIDs"])
    val taken = bills.filter { it.int("billType") in setOf(12, 13, 61, 63, 65) }.flatMap { b -> b.rowList("accounts").map { b to it } }
        .filter { accountsWanted.isEmpty() || it.second.int("accountID") in accountsWanted }
    val payment = taken.groupBy { it.second.int("accountID") }.map { (id, l) ->
        item(id, l.first().second.str("accountName") ?: nameOf(store, "accounts", id), l.map { it.first }.distinct().size, l.fold(BigDecimal.ZERO) { s, it -> s + it.second.dec("total") })
    }
    val sales = bills.filter { it.int("billType") in SALES }
    val sold = lineMoney(sales, 0)
    val back = lineMoney(sales, 1)
    val saleSummary = if (sales.isEmpty()) emptyList() else listOf(
        item(0, "销售额", sales.size, sold - back),
        item(1, "销售", sales.count { b -> b.rowList("details").any { it.int("saleType") == 0 } }, sold),
        item(2, "退货", sales.count { b -> b.rowList("details").any { it.int("saleType") == 1 } }, back),
    )
    val visits = bills.filter { it.int("billType") == 11 }
    val visitSummary = if (visits.isEmpty()) emptyList() else listOf(item(0, "访销订单", visits.size, visits.fold(BigDecimal.ZERO) { s, it -> s + it.dec("totalMoney") }))
    val fund = listOf(61 to "收款", 62 to "付款", 65 to "预收账款", 66 to "预付账款", 63 to "客户费用", 67 to "内部费用").mapNotNull { (type, name) ->
        bills.filter { it.int("billType") == type }.takeIf { it.isNotEmpty() }?.let { l -> item(type, name, l.size, l.fold(BigDecimal.ZERO) { s, it -> s + it.dec("totalMoney") }) }
    }
    val billSummary = bills.groupBy { it.int("billType") }.toSortedMap(compareBy { it ?: 0 }).map { (type, l) ->
        item(type, TYPE_NAMES[type] ?: "单据", l.size, l.fold(BigDecimal.ZERO) { s, it -> s + it.dec("totalMoney") })
    }
    val cars = store.rows("ktypes") { it.int("companyID") == companyId && it.int("stockType") == 1 && it.int("isStop") != 1 }.map { k ->
        val kinds = store.rows("goodsStocks") { it.int("companyID") == companyId && it.int("kTypeID") == k.int("id") && it.dec("qty").signum() > 0 }.size
        item(k.int("id"), k.str("name"), kinds, BigDecimal.ZERO)
    }
    return ok(linkedMapOf(
        "paymentInfo" to gather(payment), "saleSummary" to linkedMapOf("totalMoney" to n(sold - back), "detailInfos" to saleSummary),
        "visitSaleSummary" to gather(visitSummary), "fundSummary" to gather(fund), "billSummary" to gather(billSummary),
        "carKTypeSummary" to gather(cars),
    ))
}

/** The bills behind one row of the daily report: group 0 by account, 1 sales, 2 money bills, 3 sales orders. */
private fun businessDayBills(request: Request, store: Store, group: Int): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val body = request.body
    val bills = dayBills(request, store, session)
    val type = body.int("type") ?: 0
    val picked = when (group) {
        0 -> bills.filter { b -> b.rowList("accounts").any { it.int("accountID") == body.int("accountID") } }
        1 -> bills.filter { it.int("billType") in SALES }.filter { b -> type == 0 || b.rowList("details").any { it.int("saleType") == type - 1 } }
        2 -> bills.filter { it.int("billType") == type }
        else -> bills.filter { it.int("billType") == 11 }
    }.sortedByDescending { it.str("billDate").orEmpty() }
    val rows = picked.map { b ->
        linkedMapOf<String, Any?>(
            "billID" to b.int("id"), "billType" to b.int("billType"), "billCode" to b.str("billCode"),
            "billTypeName" to TYPE_NAMES[b.int("billType")], "billDate" to b.str("billDate"),
            "customerName" to (b.str("customerName") ?: nameOf(store, "customers", b.int("customerID"))),
            "supplierName" to b.str("supplierName"), "eTypeName" to (b.str("eTypeName") ?: nameOf(store, "etypes", b.int("eTypeID"))),
            "totalMoney" to n(b.dec("totalMoney")), "money" to n(b.dec("totalMoney")),
        )
    }
    val (shown, more) = page(rows, body)
    return ok(linkedMapOf("content" to shown, "hasNextPage" to more, "totalElements" to rows.size))
}

// ---------------------------------------------------------------- sales report

private fun saleLines(request: Request, store: Store, session: Row): List<Pair<Row, Row>> {
    val body = request.body
    val companyId = session.int("companyID")
    val eTypes = ids(body["etypeId"])
    val kTypes = ids(body["ktypeId"])
    val customer = body.int("customerId") ?: 0
    val department = body.int("departmentID") ?: 0
    val billType = body.int("billType") ?: 0
    val query = body.str("queryString").orEmpty().trim()
    return liveBills(store, companyId)
        .filter { it.int("billType") in SALES && (billType !in SALES || it.int("billType") == billType) }
        .filter { inRange(it, day(body.str("beginDate")), day(body.str("endDate"))) }
        .filter { eTypes.isEmpty() || it.int("eTypeID") in eTypes }
        .filter { kTypes.isEmpty() || it.int("kTypeID") in kTypes }
        .filter { customer <= 0 || it.int("customerID") == customer }
        .filter { department <= 0 || it.int("departmentId") == department }
        .flatMap { b -> b.rowList("details").map { b to it } }
        .filter { (_, d) -> query.isEmpty() || d.str("pTypeName").orEmpty().contains(query, true) || d.str("pTypeCode").orEmpty().contains(query, true) }
}

/** What sale lines cost (costTotal): the lines sold (saleType 0) less those taken back (1). Home's gross profit takes it too. */
fun saleLinesCost(lines: List<Row>): BigDecimal {
    fun sum(saleType: Int) = lines.filter { it.int("saleType") == saleType }.fold(BigDecimal.ZERO) { s, it -> s + it.dec("costTotal") }
    return sum(0) - sum(1)
}

private fun figures(lines: List<Pair<Row, Row>>): Row {
    fun sum(saleType: Int, key: String) = lines.filter { it.second.int("saleType") == saleType }.fold(BigDecimal.ZERO) { s, it -> s + it.second.dec(key) }
    val sold = sum(0, "total")
    val back = sum(1, "total")
    val cost = saleLinesCost(lines.map { it.second })
    val net = sold - back
    val profit = net - cost
    fun percent(part: BigDecimal, whole: BigDecimal) = if (whole.signum() == 0) "0%" else part.multiply(BigDecimal(100)).divide(whole, 2, RoundingMode.HALF_UP).toPlainString() + "%"
    return linkedMapOf(
        "deliveryQty" to n(sum(0, "qty")), "deliveryTotal" to n(sold), "returnQty" to n(sum(1, "qty")), "returnTotal" to n(back),
        "costTotal" to n(cost), "maori" to n(profit), "saleMaori" to percent(profit, net), "revenueReturnRateStr" to percent(back, sold), "netSalesAmount" to n(net),
        "saleCount" to lines.map { it.first.int("id") }.distinct().size,
        "salesClientCount" to lines.map { it.first.int("customerID") }.distinct().size,
        "giftQty" to n(lines.filter { it.second.int("isGift") == 1 }.fold(BigDecimal.ZERO) { s, it -> s + it.second.dec("qty") }),
    )
}

private fun saleReport(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val body = request.body
    val lines = saleLines(request, store, session)
    val byEType = body.int("type") == 3
    val groups = lines.groupBy { if (byEType) it.first.int("eTypeID") else it.second.int("pTypeID") }.map { (id, l) ->
        val f = figures(l)
        f.apply {
            if (byEType) {
                this["eTypeID"] = id; this["eTypeName"] = l.first().first.str("eTypeName") ?: nameOf(store, "etypes", id)
            } else {
                val p = product(store, session.int("companyID"), id)
                this["pTypeID"] = id; this["pTypeName"] = l.first().second.str("pTypeName"); this["pTypeCode"] = p?.str("userCode")
                this["standard"] = p?.str("standard"); this["type"] = p?.str("type"); this["firstBarCode"] = p?.str("barcode")
            }
        }
    }.let { rows ->
        val field = body.str("sortField").orEmpty()
        if (field.isEmpty()) rows else if (body.bool("isDesc")) rows.sortedByDescending { it.dec(field) } else rows.sortedBy { it.dec(field) }
    }
    val (shown, more) = page(groups, body)
    return ok(figures(lines).apply {
        this["costViewAuth"] = 1; this["content"] = shown; this["totalElements"] = groups.size; this["hasNextPage"] = more
    })
}

private fun saleReportDetail(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val body = request.body
    val pTypeId = body.int("ptypeId") ?: 0
    val lines = saleLines(request, store, session).filter { pTypeId <= 0 || it.second.int("pTypeID") == pTypeId }
    val rows = lines.map { (b, d) ->
        val sale = d.int("saleType") == 0
        figures(listOf(b to d)).apply {
            this["billID"] = b.int("id"); this["billType"] = b.int("billType"); this["billCode"] = b.str("billCode")
            this["billTypeName"] = TYPE_NAMES[b.int("billType")]; this["pTypeID"] = d.int("pTypeID"); this["pTypeName"] = d.str("pTypeName")
            this["customerID"] = b.int("customerID"); this["customerName"] = b.str("customerName")
            this["eTypeID"] = b.int("eTypeID"); this["eTypeName"] = b.str("eTypeName"); this["kTypeID"] = b.int("kTypeID"); this["kTypeName"] = b.str("kTypeName")
            this["deliveryPrice"] = if (sale) d["discountPrice"] else 0; this["returnPrice"] = if (sale) 0 else d["discountPrice"]
            this["costPrice"] = d["costPrice"]; this["saleType"] = d.int("saleType"); this["redFlag"] = 0; this["redWord"] = 0
        }
    }
    val (shown, more) = page(rows, body)
    val total = figures(lines)
    return ok(total.apply {
        this["totalNetSalesAmount"] = total["netSalesAmount"]; this["costViewAuth"] = 1
        this["content"] = shown; this["totalElements"] = rows.size; this["hasNextPage"] = more
    })
}

/** The columns a report may show: the company's price names plus the figures every report has. */
private fun saleReportColumns(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val fixed = listOf(
        9 to "商品编号", 12 to "规格", 13 to "品牌", 33 to "销售数量", 34 to "退货数量", 35 to "销售金额", 36 to "退货金额",
        20 to "成本金额", 23 to "毛利", 24 to "毛利率", 26 to "销售客户数", 50 to "净销售额",
    )
    val prices = store.rows("priceTypes") { it.int("companyID") == session.int("companyID") }
    val list = fixed.mapIndexed { i, (id, name) ->
        linkedMapOf<String, Any?>("id" to id, "sysPriceName" to name, "dataField" to "", "disPriceName" to name, "showFlag" to 1, "sortID" to i + 1, "eTypeID" to "")
    } + prices.mapIndexedNotNull { i, p ->
        if (i >= 7) null else linkedMapOf<String, Any?>("id" to 40 + i, "sysPriceName" to p.str("name"), "dataField" to "presetPrice${i + 1}",
            "disPriceName" to p.str("name"), "showFlag" to 1, "sortID" to fixed.size + i + 1, "eTypeID" to "")
    }
    return ok(linkedMapOf("dataList" to list))
}

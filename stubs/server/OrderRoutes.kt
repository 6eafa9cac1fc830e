// Stand-in for the backend endpoints of stored orders: the eleven detail pages (sale, car sale and
// sale out of warehouse, purchase and its return, transfer, loss and overflow, receipt, payment,
// advance receipt and prepayment, customer and internal expense), audit, anti-audit, delete,
// red-reverse, attachments, car-sale payment and delivery roll-back, the order search, arrears by
// customer, the bluetooth print templates and print counts, and the patrol item a new order ticks.
//
// Orders live in the table "bills" (the parts that create orders insert them; HomeRoutes reads the
// same rows), sales orders (type 11) in "saleBills", which SaleOrderRoutes keeps and shows (its
// own names: auditStatus 1 audited else waiting, isDraft, isDelted; names looked up by id). Both
// kinds are audited, deleted, reversed, searched here. A "bills" row: id, companyID, billType (VchType id), billCode, billDate (yyyy-MM-dd),
// createDate, eTypeID, eTypeName, creatorID, creatorName, customerID, customerName, supplierID,
// supplierName, kTypeID, kTypeName, inKTypeID, inKTypeName, outKTypeID, outKTypeName (transfers),
// allotType (transfer kind), distributionID (the delivery a car-sale settles), totalMoney, totalQty,
// discountMoney, receivedMoney, arrears, remark, summary, auditState (0 waiting, 1 passed,
// 2 rejected; absent: no audit needed), draft, red, redReason, printNumber, deleted, flowState,
// patrolCustomerID, patrolItemID, and three lists:
//   details   product lines with the app's BillSaleDetail names (pTypeID, pTypeName, pTypeCode,
//             unitName, qty, price, total, discount, saleType, remark, ...); money bills' lines
//             name the settled bill (outBillID, outBillCode, billTotalMoney, totalMoney) and
//             expense lines the expense (accountID, accountName, totalMoney);
//   accounts  payment accounts: accountID, accountName, total;
//   annexs    attachments: id, url, size, sortID.
// It also keeps auditLogs (who passed, rejected or reopened a bill), printTemplates for the
// bluetooth printer in "telPrintTemplates" (billType, styleType = paper width id, templateName,
// templateJson, status, isDeleted) and patrolItemValues (patrol items done by an order).
package server

import java.math.BigDecimal
import java.time.LocalDate

val orderRoutes: Map<String, Handler> = mapOf(
    "POST /api/v1/billSettlementIndexs/getbillsettlementdetails" to detail(setOf(12, 13), ::carSaleDetail),
    "POST /api/v1/billBuyDetails/getbillbuydetails" to detail(setOf(21, 22), ::purchaseDetail),
    "POST /api/v1/billAllotIndexs/getbillallotdetail" to detail(setOf(31), ::transferDetail),
    "POST /api/v1/billProfitorLossDetails/getbillprofitorlossdetails" to detail(setOf(41, 42), ::lossDetail),
    "POST /api/v1/billPaymentIndexs/getbillpaymentdetail" to detail(setOf(61)) { b, a, s -> moneyDetail(b, a, s, "paymentIndex") },
    "POST /api/v1/billPaymentIndexs/getbillpaiddetail" to detail(setOf(62)) { b, a, s -> moneyDetail(b, a, s, "paidIndex") },
    "POST /api/v1/billPaymentIndexs/getbilladvancepaymentdetail" to detail(setOf(65)) { b, a, s -> advanceDetail(b, a, s, "advancePaymentIndex") },
    "POST /api/v1/billPaymentIndexs/getbilladvancepaiddetail" to detail(setOf(66)) { b, a, s -> advanceDetail(b, a, s, "advancePaidIndex") },
    "POST /api/v1/billExpensesDetails/getbillexpensesdetail" to detail(setOf(63, 67), ::expenseDetail),
    "POST /api/v1/billRecord/getbillaudit" to ::audit,
    "POST /api/v1/billRecord/getunbillaudit" to ::antiAudit,
    "POST /api/v1/billOrderIndexs/deletebill" to ::deleteBill,
    "POST /api/v1/billSettlementIndexs/redwordbillsettlementoroutinvindex" to ::redBill,
    "POST /api/v1/billBuyDetails/redwordbillbuyindex" to ::redBill,
    "POST /api/v1/billBuyDetails/redwordbillbuyreturnindex" to ::redBill,
    "POST /api/v1/billAllotIndexs/redwordbillallotindex" to ::redBill,
    "POST /api/v1/billProfitorLossDetails/redwordbillprofitorloss" to ::redBill,
    "POST /api/v1/billPaymentIndexs/redwordbillpaymentindex" to ::redBill,
    "POST /api/v1/billPaymentIndexs/redwordbillpaidindex" to ::redBill,
    "POST /api/v1/billPaymentIndexs/redwordbilladvancepaymentindex" to ::redBill,
    "POST /api/v1/billPaymentIndexs/redwordbilladvancepaidindex" to ::redBill,
    "POST /api/v1/billExpensesDetails/redwordbillcustomerexpensesindex" to ::redBill,
    "POST /api/v1/billExpensesDetails/redwordbillinsideexpensesindex" to ::redBill,
    "POST /api/v1/billOrderIndexs/addannexwithorder" to ::addAnnex,
    "POST /api/v1/billSettlementIndexs/carsalesorderpayee" to ::carSalePayee,
    "POST /api/v1/billDistributionIndexs/repulsedeliverybill" to ::rollBackDelivery,
    "POST /api/v1/billOrderIndexs/updatebillprintnumber" to ::printNumber,
    "POST /api/v1/billRecord/getbillrecord" to ::searchBills,
    "POST /api/v1/billOrderIndexs/getarrearscustomertoatalinfo" to ::arrearsCustomers,
    "POST /api/v1/sysTelprintTemplates/getall" to ::bluetoothTemplates,
    "POST /api/v1/ptrlPatrolItemValues/updatepatrolitemstatus" to ::patrolItemDone,
)

/** A decimal as Moshi writes numbers: whole values as Long, others as Double. */
private fun numbers(value: Any?): Any? = when (value) {
    is BigDecimal -> if (value.stripTrailingZeros().scale() <= 0) value.toLong() else value.toDouble()
    is Map<*, *> -> value.entries.associateTo(LinkedHashMap<String, Any?>()) { (k, v) -> k.toString() to numbers(v) }
    is List<*> -> value.map { numbers(it) }
    else -> value
}

/** ok() with the decimals of the answer written as JSON numbers. */
private fun reply(data: Any? = null, message: String = "操作成功") = ok(numbers(data), message)

/** VchType ids and names, and the home-menu function each bill type's permissions hang on. */
private val BILL_TYPES = mapOf(
    11 to ("访销订单" to 1001), 12 to ("车销单" to 1002), 13 to ("销售出库单" to 1016),
    21 to ("进货单" to 1004), 22 to ("进货退货单" to 1005), 31 to ("调拨单" to 1007),
    41 to ("报溢单" to 1018), 42 to ("报损单" to 1009), 61 to ("收款单" to 1012),
    62 to ("付款单" to 1013), 63 to ("客户费用单" to 1010), 65 to ("预收款单" to 1014),
    66 to ("预付款单" to 1015), 67 to ("内部费用单" to 1011),
)
private const val CXD = 12
private val SALE_TYPES = setOf(11, 12, 13)
private val ALLOT_TYPES = mapOf(1 to "装车调拨", 2 to "退库调拨", 3 to "调拨")

/** Order search states (GetOrderIn.billStatus). */
private const val STATE_DRAFT = 1
private const val STATE_UNDONE = 2
private const val STATE_FINISH = 3

/** The app's BillSale audit codes. */
private const val NOT_AUDIT = 0
private const val WAIT_AUDIT = 1
private const val AUDIT_COMPLETED = 4

@Suppress("UNCHECKED_CAST")
private fun Map<String, Any?>.list(key: String): List<Row> = (this[key] as? List<Row>).orEmpty()

/** The id the app sends under one of these names. */
private fun Request.billId(): Int = listOf("billId", "billID", "BillID", "id").firstNotNullOfOrNull { int(it) } ?: 0

private const val SALE_ORDER = 11
private const val SALE_BILLS = "saleBills"

/** The table a bill type lives in. */
private fun tableOf(billType: Int?) = if (billType == SALE_ORDER) SALE_BILLS else "bills"

/** The bill's state, read under either table's names. */
private fun draft(bill: Row) = bill.bool("draft") || bill.int("isDraft") == 1
private fun red(bill: Row) = bill.bool("red") || bill.int("redFlag") == 1
private fun deleted(bill: Row) = bill.bool("deleted") || bill.int("isDelted") == 1

/** 0 waiting, 1 passed, 2 rejected, null no audit needed. */
private fun auditState(bill: Row): Int? = when {
    bill.int("billType") != SALE_ORDER -> bill.int("auditState")
    bill.int("auditStatus") == 1 -> 1
    bill.bool("rejected") -> 2
    else -> 0
}

private fun setAuditState(bill: Row, state: Int) {
    if (bill.int("billType") == SALE_ORDER) {
        bill["auditStatus"] = if (state == 1) 1 else 0
        bill["rejected"] = state == 2
    } else {
        bill["auditState"] = state
    }
}

/**
 * A bill of the signed-in company that is not deleted: of the given type (its table), or when the
 * type is not known, the first bill with that id.
 */
private fun liveBill(store: Store, companyId: Int?, id: Int, billType: Int? = null): Row? {
    val tables = if (billType == null || billType == 0) listOf("bills", SALE_BILLS) else listOf(tableOf(billType))
    return tables.firstNotNullOfOrNull { table ->
        store.first(table) {
            it.int("id") == id && it.int("companyID") == companyId && !deleted(it) &&
                (billType == null || billType == 0 || it.int("billType") == billType)
        }
    }
}

private fun passed(bill: Row) = auditState(bill) == null || auditState(bill) == 1

/** A name the row keeps, else the one of the row it points to (sales orders keep ids only). */
private fun nameOf(store: Store, bill: Row, key: String, table: String, idKey: String): Any? =
    bill[key] ?: store.byId(table, bill.int(idKey))?.get("name")

/** The employee's flags for the bill's function: an admin or an "all" role has every flag. */
@Suppress("UNCHECKED_CAST")
private fun grants(store: Store, session: Row, billType: Int): (String) -> Boolean {
    val employee = store.byId("employees", session.int("employeeID"))
    val role = store.byId("roles", employee?.int("roleID"))
    if (employee?.int("isAdmin") == 1 || role?.bool("all") == true) return { true }
    val functionId = BILL_TYPES[billType]?.second
    val grant = (role?.get("permissions") as? List<Row>).orEmpty().firstOrNull { it.int("functionID") == functionId }
    return { state -> grant?.bool(state) == true }
}

/** Admins (an "all" role) audit, reopen and see costs. */
private fun isAdmin(store: Store, session: Row): Boolean {
    val employee = store.byId("employees", session.int("employeeID"))
    return employee?.int("isAdmin") == 1 || store.byId("roles", employee?.int("roleID"))?.bool("all") == true
}

/** What the user may do with the bill, under the names every detail index uses. */
private fun auth(store: Store, session: Row, bill: Row): Row {
    val can = grants(store, session, bill.int("billType") ?: 0)
    val red = red(bill)
    val draft = draft(bill)
    val flag = { b: Boolean -> if (b) 1 else 0 }
    val admin = isAdmin(store, session)
    val locked = auditState(bill) == 1
    return linkedMapOf(
        "editAuth" to flag(can("editState") && !red && !locked),
        "printAuth" to flag(can("printState") && !draft),
        "deleteAuth" to flag(can("editState") && !red && (draft || !passed(bill))),
        "redWordAuth" to flag(can("editState") && !red && !draft && passed(bill)),
        "copyAuth" to flag(can("addState")),
        "cloudPrintAuth" to flag(can("printState") && !draft),
        "shareAuth" to flag(can("shareState") && !draft),
        "costViewAuth" to flag(admin),
        "auditAuth" to (admin && !draft && auditState(bill) == 0),
        "unAuditAuth" to (admin && !red && auditState(bill) == 1),
    )
}

/** The app's audit code of a bill (0 none needed, 1 waiting, 4 passed); SaleOrderRoutes' detail sends it too. */
internal fun auditStatus(bill: Row) = when (auditState(bill)) {
    null -> NOT_AUDIT
    0 -> WAIT_AUDIT
    1 -> AUDIT_COMPLETED
    else -> NOT_AUDIT
}

private fun auditStatusString(bill: Row) = when (auditState(bill)) {
    null -> "无需审核"
    0 -> "待审核"
    1 -> "已审核"
    else -> "已驳回"
}

/** Where a sales order is in logistics (one no distribution holds yet waits for allocation); SaleOrderRoutes' detail sends it too. */
internal fun statusString(bill: Row) = when {
    red(bill) -> "已红冲"
    draft(bill) -> "草稿"
    else -> when (bill.int("flowState") ?: if (bill.int("billType") == SALE_ORDER) 1 else null) {
        1 -> "待分配"; 2 -> "待验货"; 3 -> "待装车"; 4 -> "待送货"; 5 -> "待交账"
        else -> "已完成"
    }
}

/** The fields every detail index shares, from the bill and the user's rights. */
private fun index(bill: Row, auth: Row): Row {
    val type = bill.int("billType") ?: 0
    val red = if (red(bill)) 1 else 0
    return LinkedHashMap<String, Any?>().apply {
        listOf(
            "billCode", "billDate", "createDate", "eTypeID", "eTypeName", "creatorID", "creatorName",
            "customerID", "customerName", "kTypeID", "kTypeName", "totalMoney", "totalQty", "discountMoney",
            "remark", "summary", "redReason", "patrolCustomerID", "patrolItemID", "distributionID",
        ).forEach { key -> bill[key]?.let { this[key] = it } }
        this["id"] = bill["id"]
        this["billID"] = bill["id"]
        this["billType"] = type
        this["billTypeName"] = BILL_TYPES[type]?.first.orEmpty()
        this["createDate"] = bill["createDate"] ?: bill["createTime"] ?: bill["billDate"]
        this["isDraft"] = if (draft(bill)) 1 else 0
        this["auditStatus"] = auditStatus(bill)
        this["auditStatusString"] = auditStatusString(bill)
        this["status"] = bill.int("flowState") ?: 0
        this["statusString"] = statusString(bill)
        this["redFlag"] = red
        this["redWord"] = red
        this["printNumber"] = bill.int("printNumber") ?: 0
        this["nowPatrolCustomerID"] = bill.int("patrolCustomerID") ?: 0
        listOf("editAuth", "printAuth", "deleteAuth", "redWordAuth", "copyAuth", "cloudPrintAuth", "shareAuth")
            .forEach { this[it] = auth[it] }
    }
}

private fun accounts(bill: Row): List<Row> = bill.list("accounts").map {
    linkedMapOf("billID" to bill["id"], "accountID" to it["accountID"], "accountName" to it["accountName"],
        "total" to it.dec("total"), "useType" to (it.int("useType") ?: 0))
}

private fun received(bill: Row): BigDecimal = bill.list("accounts").fold(BigDecimal.ZERO) { s, a -> s + a.dec("total") }

/** Detail endpoints: the bill (one of [types]) named by the request, built by [build] into the page's data. */
private fun detail(types: Set<Int>, build: (Row, Row, Store) -> Row): Handler = { request, store ->
    val session = request.session(store)
    if (session == null) fail(RELOGIN) else {
        val bill = store.first("bills") {
            it.int("id") == request.billId() && it.int("companyID") == session.int("companyID") && !deleted(it) && it.int("billType") in types
        }
        if (bill == null) reply(null, "单据不存在或已被删除") else reply(build(bill, auth(store, session, bill), store))
    }
}

private fun saleIndex(bill: Row, auth: Row): Row = index(bill, auth).apply {
    val lines = bill.list("details")
    fun sum(saleType: Int, key: String) = lines.filter { (it.int("saleType") ?: 0) == saleType }
        .fold(BigDecimal.ZERO) { s, l -> s + l.dec(key) }
    this["saleTotalMoney"] = sum(0, "total")
    this["refundTotalMoney"] = sum(1, "total")
    putQtyTotals(this, lines)
    this["saleTypeCollection"] = lines.map { it.int("saleType") ?: 0 }.distinct().joinToString(",")
    val paid = received(bill)
    this["settleAccountsTotal"] = paid
    this["arrearsTotal"] = bill["arrears"] ?: (bill.dec("totalMoney") - bill.dec("discountMoney") - paid)
    this["deliveryName"] = bill["deliveryName"]
    this["settlementBillID"] = bill.int("settlementBillID") ?: 0
    this["settlementBillCode"] = bill["settlementBillCode"]
}

private fun saleLines(bill: Row): List<Row> = bill.list("details").mapIndexed { i, line ->
    LinkedHashMap(line).apply {
        putIfAbsent("id", i + 1)
        putIfAbsent("detailID", i + 1)
        this["billID"] = bill["id"]
    }
}

/** Car sales and sales out of warehouse: the settlement index, with payment and roll-back rights. */
private fun carSaleDetail(bill: Row, auth: Row, store: Store): Row = linkedMapOf(
    "billSaleIndex" to saleIndex(bill, auth).apply {
        val owed = (this["arrearsTotal"] as? BigDecimal) ?: bill.dec("arrears")
        this["paymentAuth"] = if (owed.signum() > 0 && !red(bill) && !draft(bill)) 1 else 0
        this["backAuth"] = if ((bill.int("distributionID") ?: 0) > 0 && !red(bill)) 1 else 0
        this["isVoid"] = if (red(bill)) 1 else 0
        this["canYRTotal"] = store.byId("customers", bill.int("customerID"))?.dec("yrTotal") ?: BigDecimal.ZERO
    },
    "billSaleDetails" to saleLines(bill),
    "billAccount" to accounts(bill),
    "annexs" to bill.list("annexs"),
    "auditAuth" to auth["auditAuth"],
    "unAuditAuth" to auth["unAuditAuth"],
)

private fun purchaseDetail(bill: Row, auth: Row, store: Store): Row = linkedMapOf(
    "billIndex" to index(bill, auth).apply {
        this["supplierID"] = bill.int("supplierID") ?: 0
        this["supplierName"] = bill["supplierName"]
        this["examineStatus"] = bill.int("inspectState") ?: 0
        this["totalQtyStr"] = qtyBySize(bill.list("details"))
        this["arrearsTotal"] = store.first("purchaseBills") { it.int("billID") == bill.int("id") }
            ?.let { it.dec("totalMoney") - it.dec("settledTotal") } ?: bill.dec("arrears")
    },
    "billDetails" to saleLines(bill),
    "billAccount" to accounts(bill),
    "annexs" to bill.list("annexs"),
    "auditAuth" to auth["auditAuth"],
    "unAuditAuth" to auth["unAuditAuth"],
    "costViewAuth" to auth["costViewAuth"],
)

/** The lines' quantities by unit size as the create screens write them beside the total: "3大5小". */
private fun qtyBySize(lines: List<Row>): String = listOf(2 to "大", 1 to "中", 0 to "小").mapNotNull { (unitId, size) ->
    lines.filter { it.int("unitID") == unitId }.fold(BigDecimal.ZERO) { s, l -> s + l.dec("uQty") }
        .takeIf { it.signum() != 0 }?.let { it.stripTrailingZeros().toPlainString() + size }
}.joinToString("")

/** A sale detail's sale and return quantities, in the lines' own units and by size: 8 and "2中6小". */
fun putQtyTotals(index: Row, lines: List<Row>) = listOf(0 to "sale", 1 to "return").forEach { (saleType, key) ->
    val of = lines.filter { (it.int("saleType") ?: 0) == saleType }
    index["${key}TotalQty"] = jsonNumber(of.fold(BigDecimal.ZERO) { s, l -> s + l.dec("uQty") })
    index["${key}TotalQtyStr"] = qtyBySize(of)
}

private fun transferDetail(bill: Row, auth: Row, store: Store): Row = linkedMapOf(
    "billAllotIndex" to index(bill, auth).apply {
        listOf("inKTypeID", "inKTypeName", "outKTypeID", "outKTypeName").forEach { this[it] = bill[it] }
        this["allotType"] = bill.int("allotType") ?: 0
        this["allotTypeName"] = ALLOT_TYPES[bill.int("allotType")] ?: "调拨"
        this["inTotalMoney"] = bill.dec("totalMoney")
        this["outTotalMoney"] = bill.dec("totalMoney")
        this["showTotalMoeny"] = bill.dec("totalMoney")
        this["costViewAuth"] = auth["costViewAuth"]
        this["isVoid"] = if (red(bill)) 1 else 0
        this["totalQtyStr"] = qtyBySize(bill.list("details"))
    },
    "details" to saleLines(bill).map { line ->
        line.apply {
            this["inPrice"] = line["price"]; this["outPrice"] = line["price"]
            this["inTotal"] = line["total"]; this["outTotal"] = line["total"]
            this["inKTypeID"] = bill["inKTypeID"]; this["inKTypeName"] = bill["inKTypeName"]
            this["outKTypeID"] = bill["outKTypeID"]
        }
    },
    "annexs" to bill.list("annexs"),
    "auditAuth" to auth["auditAuth"],
    "unAuditAuth" to auth["unAuditAuth"],
)

/**
 * Losses and overflows: each line's reference cost (preBuyPrice1 / preBuyTotal1) is the price and
 * amount it was saved with, in the line's own unit (uPrice / uTotal).
 */
private fun lossDetail(bill: Row, auth: Row, store: Store): Row = linkedMapOf(
    "billIndex" to index(bill, auth).apply {
        this["showTotalMoeny"] = bill.dec("totalMoney")
        this["outTotalMoney"] = bill.dec("totalMoney")
    },
    "billDetails" to saleLines(bill).map { line ->
        line.apply {
            this["name"] = line["pTypeName"]
            putIfAbsent("uQty", line["qty"]); putIfAbsent("uPrice", line["price"]); putIfAbsent("uTotal", line["total"])
            this["preBuyPrice1"] = line["uPrice"]; this["preBuyTotal1"] = line["uTotal"]
        }
    },
    "annexs" to bill.list("annexs"),
    "auditAuth" to auth["auditAuth"],
    "unAuditAuth" to auth["unAuditAuth"],
    "costViewAuth" to auth["costViewAuth"],
)

/** The partner a money bill is with: the customer, else the supplier. */
private fun partner(bill: Row, index: Row) {
    val customer = bill.int("customerID")
    index["bTypeID"] = customer ?: bill.int("supplierID") ?: 0
    index["bTypeName"] = if (customer != null) bill["customerName"] else bill["supplierName"]
}

/** Receipts (paymentIndex) and payments (paidIndex): the bills they settle and the accounts used. */
private fun moneyDetail(bill: Row, auth: Row, store: Store, indexName: String): Row = linkedMapOf(
    indexName to index(bill, auth).apply { partner(bill, this) },
    "paymentDetail" to bill.list("details").map { line ->
        linkedMapOf(
            "outBillID" to line["outBillID"], "outBillCode" to line["outBillCode"], "outBillDate" to line["outBillDate"],
            "billType" to line["billType"], "totalMoney" to line.dec("totalMoney"), "remark" to line["remark"],
            "billTotalMoney" to line.dec("billTotalMoney"), "settleAccountsTotal" to line.dec("totalMoney"),
            "unSettlAccountsTotal" to (line.dec("billTotalMoney") - line.dec("totalMoney")),
        )
    },
    "billAccount" to accounts(bill),
    "annexs" to bill.list("annexs"),
    "auditAuth" to auth["auditAuth"],
    "unAuditAuth" to auth["unAuditAuth"],
)

/** Advance receipts and prepayments: the amount taken in advance and the accounts used. */
private fun advanceDetail(bill: Row, auth: Row, store: Store, indexName: String): Row = linkedMapOf(
    indexName to index(bill, auth).apply {
        partner(bill, this)
        this["yrTotal"] = bill.dec("totalMoney")
        this["ypTotal"] = bill.dec("totalMoney")
        this["useYRTotal"] = bill.dec("totalMoney")
        this["useYPTotal"] = bill.dec("totalMoney")
    },
    "billAccount" to accounts(bill),
    "annexs" to bill.list("annexs"),
    "auditAuth" to auth["auditAuth"],
    "unAuditAuth" to auth["unAuditAuth"],
)

private fun expenseDetail(bill: Row, auth: Row, store: Store): Row = linkedMapOf(
    "index" to index(bill, auth).apply { this["isVoid"] = if (red(bill)) 1 else 0 },
    "details" to bill.list("details").mapIndexed { i, line ->
        linkedMapOf(
            "id" to (line.int("id") ?: (i + 1)), "billID" to bill["id"], "billType" to bill["billType"],
            "accountID" to line["accountID"], "accountName" to line["accountName"], "bTypeID" to bill["customerID"],
            "totalMoney" to line.dec("totalMoney"), "remark" to line["remark"],
            "brandID" to (line.int("brandID") ?: 0), "brandName" to line["brandName"],
        )
    },
    "billAccount" to accounts(bill),
    "annexs" to bill.list("annexs"),
    "auditAuth" to auth["auditAuth"],
    "unAuditAuth" to auth["unAuditAuth"],
)

private fun logAudit(store: Store, session: Row, bill: Row, action: String, remark: String?) {
    store.insert("auditLogs", linkedMapOf(
        "companyID" to session["companyID"], "billID" to bill["id"], "billType" to bill["billType"],
        "action" to action, "remark" to remark.orEmpty(), "eTypeID" to session["workEID"], "time" to Store.now(),
    ))
}

/** getbillaudit: isAudit 0 passes a waiting bill, 1 rejects it. */
private fun audit(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val bill = liveBill(store, session.int("companyID"), request.billId(), request.int("billType")) ?: return fail("单据不存在或已被删除")
    if (auth(store, session, bill)["auditAuth"] != true) {
        return fail(if (auditState(bill) == 0) "没有审核权限" else "单据不是待审核状态")
    }
    val reject = request.int("isAudit") == 1
    setAuditState(bill, if (reject) 2 else 1)
    logAudit(store, session, bill, if (reject) "reject" else "pass", request.str("remark"))
    return reply(linkedMapOf<String, Any?>(), if (reject) "驳回成功" else "审核成功")
}

/** getunbillaudit: a passed bill goes back to waiting for audit. */
private fun antiAudit(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val bill = liveBill(store, session.int("companyID"), request.billId(), request.int("billType")) ?: return fail("单据不存在或已被删除")
    if (auth(store, session, bill)["unAuditAuth"] != true) {
        return fail(if (red(bill)) "已红冲的单据不能反审核" else "单据不是已审核状态")
    }
    setAuditState(bill, 0)
    logAudit(store, session, bill, "reopen", request.str("remark"))
    return reply(linkedMapOf<String, Any?>(), "反审核成功")
}

/**
 * deletebill: only drafts and bills not yet passed. What a sales order, car sale or sale out booked
 * (a draft books nothing) is taken back: the sales order's debt on the customer, the car sale's
 * stock and debt (takeBackSettlement).
 */
private fun deleteBill(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val bill = liveBill(store, session.int("companyID"), request.billId(), request.int("billType")) ?: return fail("单据不存在或已被删除")
    if (auth(store, session, bill)["deleteAuth"] != 1) return fail("已审核的单据不能删除")
    when (bill.int("billType")) {
        SALE_ORDER -> bookSaleOrderCustomer(store, bill, -1)
        CXD, 13 -> takeBackSettlement(store, bill)
    }
    bill["deleted"] = true
    bill["isDelted"] = 1
    return reply(null, "删除成功")
}

/**
 * The red-reverse endpoints of every bill type: a passed bill is reversed with a reason, and what
 * saving it booked is taken back by the same code run the other way: a sales order's debt on the
 * customer, a sale's or stock bill's stock (and a purchase's supplier, a car sale's debt on the
 * customer or the money it settled on the sales order it delivered), a money bill's settlements and balances.
 */
private fun redBill(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val bill = liveBill(store, session.int("companyID"), request.billId(), request.int("billType")) ?: return fail("单据不存在或已被删除")
    val reason = request.str("redReason")?.trim().orEmpty()
    if (reason.isEmpty()) return fail("请输入红冲原因")
    if (auth(store, session, bill)["redWordAuth"] != 1) {
        return fail(if (red(bill)) "单据已红冲" else "只有已审核的单据可以红冲")
    }
    when (bill.int("billType")) {
        SALE_ORDER -> bookSaleOrderCustomer(store, bill, -1)
        CXD, 13 -> takeBackSettlement(store, bill)
        21, 22, 31, 41, 42 -> {
            bookStock(store, bill, -1)
            bookSupplier(store, bill, -1)
        }
        61, 62, 63, 65, 66, 67 -> bookMoney(store, bill, -1)
    }
    bill["red"] = true
    bill["redFlag"] = 1
    bill["redWord"] = 1
    bill["redReason"] = reason
    bill["redTime"] = Store.now()
    return reply(null, "红冲成功")
}

/**
 * Takes back what a car sale or sale out booked: its stock and what it left the customer owing or,
 * for a car sale made by delivering a sales order, the money it settled on that order
 * (bookSettlementCustomer), and returns that order.
 */
private fun takeBackSettlement(store: Store, bill: Row): Row? {
    bookSettlementStock(store, bill, -1)
    return bookSettlementCustomer(store, bill, -1)
}

/**
 * Adds [money] to what the sales order a delivery's car sale delivered has settled and takes it off
 * what the order's customer owes (arTotal); that order, if any. Delivering (LogisticsRoutes), paying
 * later, changing, rolling back and red-reversing the car sale all settle through here.
 */
fun settleDeliveredOrder(store: Store, carSale: Row, money: BigDecimal): Row? {
    val order = store.byId(SALE_BILLS, carSale.int("saleBillID")) ?: return null
    order["settledTotal"] = numbers(order.dec("settledTotal") + money)
    store.byId("customers", order.int("customerID"))?.let { it["arTotal"] = numbers(it.dec("arTotal") - money) }
    return order
}

/**
 * addannexwithorder: "details" is the bill's whole attachment list as the upload screen keeps it
 * (new pictures with id 0 get one); "deleteDetails" names the removed ones (id, or the key under
 * the picture host), which leave it whatever "details" says.
 */
private fun addAnnex(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val bill = liveBill(store, session.int("companyID"), request.billId(), request.int("billType")) ?: return fail("单据不存在或已被删除")
    val removed = request.body.list("deleteDetails")
    fun isRemoved(annex: Row) = removed.any { gone ->
        ((gone.int("id") ?: 0) > 0 && gone.int("id") == annex.int("id")) ||
            (!gone.str("url").isNullOrEmpty() && annex.str("url").orEmpty().endsWith(gone.str("url")!!))
    }
    var next = (bill.list("annexs").maxOfOrNull { it.int("id") ?: 0 } ?: 0) + 1
    bill["annexs"] = request.body.list("details").filterNot(::isRemoved).mapIndexed { i, annex ->
        linkedMapOf("id" to ((annex.int("id") ?: 0).takeIf { it > 0 } ?: next++), "url" to annex.str("url"),
            "size" to numbers(annex.dec("size")), "sortID" to (annex.int("sortID") ?: i), "createDate" to Store.now())
    }
    return reply(null, "保存成功")
}

/**
 * carsalesorderpayee: the car sale's accounts become those sent (earlier ones with the new ones); the
 * money newly taken comes off what the customer owes (bookSettlementCustomer taken back and booked
 * again: the bill's arrears, or what a delivery's car sale settled on the order it delivered).
 */
private fun carSalePayee(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val index = request.body["billSaleIndex"] as? Map<*, *> ?: return fail("参数错误")
    @Suppress("UNCHECKED_CAST")
    val bill = liveBill(store, session.int("companyID"), (index as Map<String, Any?>).int("id") ?: 0)
        ?: return fail("单据不存在或已被删除")
    if (bill.int("billType") != CXD && bill.int("billType") != 13) return fail("只有车销单可以收款")
    val names = store.rows("accounts") { it.int("companyID") == session.int("companyID") }.associate { it.int("id") to it.str("name") }
    val sent = request.body.list("billAccount").filter { it.dec("total").signum() != 0 }
    val paid = sent.fold(BigDecimal.ZERO) { s, a -> s + a.dec("total") }
    val due = bill.dec("totalMoney") - bill.dec("discountMoney")
    if (paid <= received(bill)) return fail("请输入收款金额")
    if (paid > due) return fail("收款金额不能大于应收金额")
    bookSettlementCustomer(store, bill, -1)
    bill["accounts"] = sent.map {
        linkedMapOf("accountID" to it.int("accountID"), "accountName" to names[it.int("accountID")], "total" to numbers(it.dec("total")))
    }
    bill["receivedMoney"] = numbers(paid)
    bill["arrears"] = numbers(due - paid)
    bookSettlementCustomer(store, bill, 1)
    return reply(linkedMapOf("billID" to bill["id"], "billCode" to bill["billCode"], "billType" to bill["billType"],
        "totalMoney" to bill.dec("totalMoney"), "skTotalMoney" to paid, "eTypeID" to bill["eTypeID"],
        "eTypeName" to bill["eTypeName"]), "收款成功")
}

/**
 * repulsedeliverybill: the delivery's settlement bill (hxBillID) is taken back (its stock, and the
 * money it settled goes back onto the order and what the customer owes) and deleted, the sales order
 * it delivered returns to "to deliver"; the answer is its lines, for changing the order.
 */
private fun rollBackDelivery(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val bill = liveBill(store, session.int("companyID"), request.int("hxBillID") ?: 0) ?: return fail("单据不存在或已被删除")
    val delivery = request.int("dstbBillId") ?: 0
    if (delivery <= 0 || bill.int("distributionID") != delivery) return fail("该单据不是送货单，不能回退")
    if (red(bill)) return fail("已红冲的单据不能回退")
    bill["deleted"] = true
    bill["rolledBack"] = true
    takeBackSettlement(store, bill)?.let { it["flowState"] = 4 }
    return reply(linkedMapOf("dataList" to saleLines(bill)), "回退成功")
}

/** updatebillprintnumber: one more printed copy of the bill. */
private fun printNumber(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val bill = liveBill(store, session.int("companyID"), request.billId(), request.int("billType")) ?: return fail("单据不存在或已被删除")
    bill["printNumber"] = (bill.int("printNumber") ?: 0) + 1
    return reply(null)
}

private fun day(text: String?): LocalDate? = text?.take(10)?.let { runCatching { LocalDate.parse(it) }.getOrNull() }

/** Whether the bill's customer carries a label of every group asked for. */
private fun hasLabels(store: Store, bill: Row, groups: List<Row>): Boolean {
    if (groups.isEmpty()) return true
    val customer = bill.int("customerID") ?: return false
    val mine = store.rows("customerLabelLinks") { it.int("customerID") == customer }.mapNotNull { it.int("labelID") }.toSet()
    return groups.all { group -> group.intList("labelIds").isEmpty() || group.intList("labelIds").any { it in mine } }
}

/** getbillrecord: the order search, newest first, paged. */
private fun searchBills(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val body = request.body
    val text = body.str("queryConditionStr")?.trim().orEmpty()
    val types = body.intList("billType")
    val from = day(body.str("billStartDate"))
    val to = day(body.str("billEndDate"))
    val labels = body.list("customerLabelId")
    val state = body.int("billStatus") ?: 0
    val bills = listOf("bills", SALE_BILLS).flatMap { table -> store.rows(table) { it.int("companyID") == session.int("companyID") && !deleted(it) } }
        .filter { b ->
            (text.isEmpty() || listOf(b["billCode"], nameOf(store, b, "customerName", "customers", "customerID"), b["supplierName"], b["remark"]).any { it?.toString()?.contains(text) == true }) &&
                (types.isEmpty() || b.int("billType") in types) &&
                ((body.int("customerId") ?: 0) <= 0 || b.int("customerID") == body.int("customerId")) &&
                ((body.int("supplierId") ?: 0) <= 0 || b.int("supplierID") == body.int("supplierId")) &&
                ((body.int("eTypeId") ?: 0) <= 0 || b.int("eTypeID") == body.int("eTypeId")) &&
                ((body.int("kTypeId") ?: 0) <= 0 || body.int("kTypeId") in listOf(b.int("kTypeID"), b.int("inKTypeID"), b.int("outKTypeID"))) &&
                (body.int("isShowDraft") != 0 || !draft(b)) &&
                (body.int("IsRedFlag") == 1 || !red(b)) &&
                (from == null || day(b.str("billDate"))?.let { it >= from } == true) &&
                (to == null || day(b.str("billDate"))?.let { it <= to } == true) &&
                when (state) {
                    STATE_DRAFT -> draft(b)
                    STATE_UNDONE -> !draft(b) && !passed(b)
                    STATE_FINISH -> !draft(b) && passed(b)
                    else -> true
                } &&
                hasLabels(store, b, labels)
        }
        .sortedWith(compareByDescending<Row> { it.str("billDate").orEmpty() }.thenByDescending { it.int("id") ?: 0 })
    val index = maxOf(1, body.int("pageIndex") ?: 1)
    val size = body.int("pageSize")?.takeIf { it > 0 } ?: 20
    val page = bills.drop((index - 1) * size).take(size)
    val costView = isAdmin(store, session)
    return reply(linkedMapOf(
        "hasNextPage" to (bills.size > index * size),
        "costViewAuth" to if (costView) 1 else 0,
        "content" to page.map { b ->
            val type = b.int("billType") ?: 0
            linkedMapOf(
                "billId" to b["id"], "billCode" to b["billCode"], "billType" to type,
                "billTypeName" to ((if (type == 31) ALLOT_TYPES[b.int("allotType")] else null) ?: BILL_TYPES[type]?.first),
                "billDate" to b.str("billDate")?.take(10), "eTypeId" to b["eTypeID"], "eTypeName" to nameOf(store, b, "eTypeName", "etypes", "eTypeID"),
                "customerId" to b["customerID"], "customerName" to nameOf(store, b, "customerName", "customers", "customerID"),
                "supplierId" to (b.int("supplierID") ?: 0), "supplierName" to b["supplierName"],
                "kTypeId" to (b["kTypeID"] ?: b["outKTypeID"]), "kTypeName" to (b["outKTypeName"] ?: nameOf(store, b, "kTypeName", "ktypes", "kTypeID")),
                "totalMoney" to b.dec("totalMoney"), "billStatus" to (b.int("flowState") ?: 0),
                "billStatusString" to statusString(b), "auditStatus" to auditStatus(b),
                "auditStatusString" to auditStatusString(b),
                "saleTypeArray" to b.list("details").map { it.int("saleType") ?: 0 }.distinct(),
                "isDraft" to if (draft(b)) 1 else 0, "redFlag" to if (red(b)) 1 else 0,
                "redWord" to if (red(b)) 1 else 0, "allotType" to (b.int("allotType") ?: 0),
                "focusType" to b["focusType"],
            )
        },
    ))
}

/**
 * getarrearscustomertoatalinfo: customers who owe on sales billed in the date range (what they owe
 * on those bills: a sales order's total less what receipts and its delivery settled, a car sale's
 * or sale out's arrears, but not that of a car sale delivering an order, whose debt is the order's;
 * what they paid in advance), searched by name, code or phone, most owed first.
 */
private fun arrearsCustomers(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val body = request.body
    val companyId = session.int("companyID")
    val from = day(body.str("startDate"))
    val to = day(body.str("endDate"))
    val text = body.str("queryConditionStr")?.trim().orEmpty()
    val sales = store.rows("bills") { it.int("billType") in SALE_TYPES && it["saleBillID"] == null }.map { it to it.dec("arrears") } +
        store.rows(SALE_BILLS).map { it to it.dec("totalMoney") - it.dec("settledTotal") }
    val owed = sales.filter { (b, _) ->
        b.int("companyID") == companyId && !deleted(b) && !draft(b) && !red(b) &&
            (from == null || day(b.str("billDate"))?.let { d -> d >= from } == true) &&
            (to == null || day(b.str("billDate"))?.let { d -> d <= to } == true)
    }.groupBy({ it.first.int("customerID") }, { it.second }).mapValues { (_, left) -> left.fold(BigDecimal.ZERO, BigDecimal::add) }
    val rows = store.rows("customers") { it.int("companyID") == companyId && it.int("isDelted") != 1 }
        .filter { c -> (owed[c.int("id")] ?: BigDecimal.ZERO).signum() > 0 }
        .filter { c -> text.isEmpty() || listOf("name", "userCode", "pyCode", "telNumber").any { c.str(it)?.contains(text, true) == true } }
        .map { c ->
            linkedMapOf<String, Any?>("customerID" to c["id"], "customerName" to c["name"], "telNumber" to c["telNumber"],
                "arrearsTotal" to owed[c.int("id")], "yrTotal" to c.dec("yrTotal"), "arTotal" to c.dec("arTotal"))
        }
        .sortedByDescending { it["arrearsTotal"] as BigDecimal }
    val index = maxOf(1, body.int("pageIndex") ?: 1)
    val size = body.int("pageSize")?.takeIf { it > 0 } ?: 20
    return reply(linkedMapOf(
        "arrearsTotalInfo" to linkedMapOf(
            "customerNumber" to rows.size,
            "arrearsTotal" to rows.fold(BigDecimal.ZERO) { s, r -> s + r["arrearsTotal"] as BigDecimal },
            "yrTotal" to rows.fold(BigDecimal.ZERO) { s, r -> s + r["yrTotal"] as BigDecimal },
        ),
        "arrearsCustomerList" to linkedMapOf(
            "hasNextPage" to (rows.size > index * size),
            "content" to rows.drop((index - 1) * size).take(size),
        ),
    ))
}

/** sysTelprintTemplates/getall: the company's bluetooth templates of a bill type and paper width. */
private fun bluetoothTemplates(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val type = request.int("billType") ?: 0
    val width = request.int("styleType") ?: -1
    val rows = store.rows("telPrintTemplates") {
        it.int("companyID") == session.int("companyID") && it.int("billType") == type && it.int("isDeleted") != 1 &&
            it.int("status") != 0 && (width < 0 || it.int("styleType") == width)
    }
    return reply(linkedMapOf("dataList" to rows))
}

/** updatepatrolitemstatus: the patrol item a new order was made for is done. */
private fun patrolItemDone(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val customer = request.int("patrolCustomerID") ?: 0
    val item = request.int("patrolItemID") ?: 0
    if (customer <= 0 || item <= 0) return fail("巡店项目不存在")
    val row = store.first("patrolItemValues") { it.int("patrolCustomerID") == customer && it.int("patrolItemID") == item }
        ?: store.insert("patrolItemValues", linkedMapOf("companyID" to session["companyID"], "patrolCustomerID" to customer, "patrolItemID" to item))
    row["status"] = 1
    row["time"] = Store.now()
    return reply(null)
}

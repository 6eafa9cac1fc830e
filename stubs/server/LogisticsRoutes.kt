// Stand-in for the backend endpoints of the logistics to-do screens: allocation of sales orders
// into distribution bills (配货: one order, "not allocated" or several orders together), loading a
// distribution onto a car (装车), delivery to the customer (送货: confirm with the quantities
// delivered, refuse, list delivered), the employee's bill submission (交账) and the audit list
// (审核中心), plus the price-name configuration the delivery change screen reads.
//
// Sales orders are SaleOrderRoutes' rows in "saleBills" (audited: auditStatus 1). An order's lines
// gain "dstbQty", the unit quantity already allocated; the order's "flowState" follows its stage
// (1 allocate, 2 inspect, 3 load, 4 deliver, which HomeRoutes counts; 5 submit, 6 done; an audited
// order without one waits for allocation) and "notDistributed" marks an order sent on without allocation.
//
// A distribution bill lives in "distributions":
//   id, companyID, dstbBillCode, dstbType (0 part of an order, 1 a whole order, 2 not allocated,
//   3 several orders together), billIds (the orders), kTypeID (warehouse it is taken from),
//   deliveryID (delivery man, an etype id), eTypeID (who allocated), createDate, remark,
//   flowState (2 waiting inspection, 3 waiting loading, 4 loaded and waiting delivery),
//   deliveryKTypeID (the car warehouse it was loaded into), loadedDate, deleted, and
//   lines: one per order line allocated: detailID, billID, pTypeID, unitID, unitRate, saleType,
//   isGift, dstbQty (unit quantity), uPrice, uDiscountPrice, discount, expensesID, goodsStockID,
//   goodsStockJobID, money (dstbQty x uDiscountPrice).
//   delivered: order id -> the car-sale bill (车销单, type 12 in "bills") its delivery made, or -1
//   when the customer refused the order. A delivery whose car-sale bill is deleted (rolled back)
//   counts as not delivered again.
// Loading moves the stock of the lines from kTypeID to the car warehouse (goodsStocks, base
// quantity = dstbQty x unitRate); a delivery takes the delivered quantity off the car.
// Bill submissions live in "reconciliations": id, companyID, eTypeID, beginDate, endDate, the
// totals the app sent, createDate and billIds; submitted bills carry "reconciliaId".
package server

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.format.DateTimeFormatter

val logisticsRoutes: Map<String, Handler> = mapOf(
    "POST /api/v1/billDistributionIndexs/getnotdistributionbill" to ::waitDistribution,
    "POST /api/v1/billSaleIndexs/getdistributionbilldetails" to ::distributionBillInfo,
    "POST /api/v1/billDistributionIndexs/adddistributionindex" to ::addDistribution,
    "POST /api/v1/billDistributionIndexs/addnotdistributionindex" to ::notDistribution,
    "POST /api/v1/billDistributionIndexs/getdistributionbill" to ::allocatedList,
    "POST /api/v1/billDistributionIndexs/getdistributionbilldetail" to ::allocatedDetail,
    "POST /api/v1/billDistributionIndexs/repulsedistributionbill" to ::rollBackDistribution,
    "POST /api/v1/billGatherDistributionIndexs/getgatherdetail" to ::gatherPreview,
    "POST /api/v1/billGatherDistributionIndexs/addbillgatherdistributionindex" to ::addGather,
    "POST /api/v1/billGatherDistributionIndexs/getbillgatherdistributiondetail" to ::gatherDetail,
    "POST /api/v1/billGatherDistributionIndexs/repulsegatherdistributionbill" to ::rollBackGather,
    "POST /api/v1/billDistributionIndexs/getloadingbills" to ::loadingBills,
    "POST /api/v1/billDistributionIndexs/getunloadingbilldetail" to { r, s -> loadingDetail(r, s, false) },
    "POST /api/v1/billDistributionIndexs/getloadingbilldetail" to { r, s -> loadingDetail(r, s, true) },
    "POST /api/v1/billDistributionIndexs/confirmloadingbill" to ::confirmLoading,
    "POST /api/v1/billDistributionIndexs/repulseloadingbill" to ::rollBackLoading,
    "POST /api/v1/billDistributionIndexs/repulseexaminebill" to ::rollBackToInspection,
    "POST /api/v1/billDistributionIndexs/getundeliverybills" to ::unDeliveryBills,
    "POST /api/v1/billDistributionIndexs/getundeliverybilldetail" to ::unDeliveryDetail,
    "POST /api/v1/billDistributionIndexs/copyconfirmdeliverybill" to ::confirmDelivery,
    "POST /api/v1/billDistributionIndexs/rejectiondeliverybill" to ::rejectDelivery,
    "POST /api/v1/billDistributionIndexs/getdeliverybills" to ::deliveredBills,
    "POST /api/v1/billReconciliaIndexs/getetypereconcilia" to ::waitSubmit,
    "POST /api/v1/billReconciliaIndexs/getetypereconciliadetail" to ::submitDetail,
    "POST /api/v1/billReconciliaIndexs/addbillreconciliaindex" to ::addSubmit,
    "POST /api/v1/billReconciliaIndexs/getetypereconcilialist" to ::submitHistory,
    "POST /api/v1/billRecord/getbillauditlist" to ::auditList,
    "POST /api/v1/sysUserConfigs/getconfigurationfield" to ::configurationField,
)

private const val SALE_ORDER = 11
private const val CAR_SALE = 12
private const val RETURN = 1
private const val EXCHANGE = 2
private const val PAGE = 20

/** Distribution stages (the orders' flowState while they are in them). */
private const val INSPECT = 2
private const val LOAD = 3
private const val DELIVER = 4
private const val SUBMIT = 5
private const val DONE = 6

private val DSTB_TYPE_NAMES = mapOf(0 to "部分配货", 1 to "整单配货", 2 to "不配货", 3 to "合单配货")

/** Bill types an employee hands in money for, with their names. */
private val SUBMIT_TYPES = mapOf(
    12 to "车销单", 13 to "销售出库单", 61 to "收款单", 62 to "付款单", 63 to "客户费用单",
    65 to "预收款单", 66 to "预付款单", 67 to "内部费用单",
)

@Suppress("UNCHECKED_CAST")
private fun Map<String, Any?>.rows(key: String): MutableList<Row> =
    (this[key] as? MutableList<Row>) ?: ArrayList<Row>().also { (this as MutableMap<String, Any?>)[key] = it }

/** A decimal as Moshi writes numbers: whole values as Long, others as Double. */
private fun num(value: BigDecimal): Number =
    if (value.stripTrailingZeros().scale() <= 0) value.toLong() else value.setScale(6, RoundingMode.HALF_UP).toDouble()

private fun money(value: BigDecimal): Number = num(value.setScale(2, RoundingMode.HALF_UP))

private fun dsum(rows: List<Row>, key: String) = rows.fold(BigDecimal.ZERO) { s, r -> s + r.dec(key) }

private fun today(): String = LocalDate.now().toString()

private fun name(store: Store, table: String, id: Int?): String? = store.byId(table, id)?.str("name")

private fun isAdmin(store: Store, session: Row): Boolean {
    val employee = store.byId("employees", session.int("employeeID"))
    return employee?.int("isAdmin") == 1 || store.byId("roles", employee?.int("roleID"))?.bool("all") == true
}

private fun <T> page(rows: List<T>, body: Row): Pair<List<T>, Boolean> {
    val index = maxOf(1, body.int("pageIndex") ?: 1)
    val size = body.int("pageSize")?.takeIf { it > 0 } ?: PAGE
    val from = minOf(rows.size, (index - 1) * size)
    val to = minOf(rows.size, from + size)
    return rows.subList(from, to) to (to < rows.size)
}

/** Next code of the company for today under the prefix: PH-yyyyMMdd-0001... */
private fun nextCode(store: Store, table: String, companyId: Int?, prefix: String, key: String): String {
    val day = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE)
    val start = "$prefix-$day-"
    val used = store.rows(table) { it.int("companyID") == companyId && it.str(key).orEmpty().startsWith(start) }
        .mapNotNull { it.str(key)?.removePrefix(start)?.toIntOrNull() }
    return start + "%04d".format((used.maxOrNull() ?: 0) + 1)
}

/** Whether the customer carries a label of every group asked for (CustomerLabelIn list). */
private fun hasLabels(store: Store, customerId: Int?, groups: List<Row>): Boolean {
    val wanted = groups.filter { it.intList("labelIds").isNotEmpty() }
    if (wanted.isEmpty()) return true
    val mine = store.rows("customerLabelLinks") { it.int("customerID") == customerId }.mapNotNull { it.int("labelID") }.toSet()
    return wanted.all { g -> g.intList("labelIds").any { it in mine } }
}

// ---------------------------------------------------------------- orders and their lines

private fun orderLive(bill: Row) = bill.int("isDraft") != 1 && bill.int("isDelted") != 1 && !bill.bool("red")

private fun order(store: Store, companyId: Int?, id: Int?): Row? =
    store.first("saleBills") { it.int("id") == id && it.int("companyID") == companyId && orderLive(it) }

/** The unit price after discount of an order line. */
private fun linePrice(line: Row): BigDecimal {
    val price = line.dec("uDiscountPrice")
    if (price.signum() != 0) return price
    val qty = line.dec("uQty")
    return if (qty.signum() == 0) line.dec("uPrice") else line.dec("uDiscountTotal").divide(qty, 6, RoundingMode.HALF_UP)
}

private fun surplus(line: Row) = (line.dec("uQty") - line.dec("dstbQty")).max(BigDecimal.ZERO)

/** Signed money of a quantity on a line: returns count against the total. */
private fun lineMoney(line: Row, qty: BigDecimal): BigDecimal {
    val m = qty.multiply(linePrice(line))
    return if (line.int("saleType") == RETURN) m.negate() else m
}

/** Audited orders still waiting for allocation (some line not yet allocated). */
private fun waitingAllocation(bill: Row) =
    bill.int("billType") == SALE_ORDER && bill.int("auditStatus") == 1 && orderLive(bill) && !bill.bool("notDistributed") &&
        (bill.int("flowState") ?: 1) <= 1 && bill.rows("details").any { surplus(it).signum() > 0 }

@Suppress("UNCHECKED_CAST")
private fun pType(store: Store, companyId: Int?, pTypeId: Int?): Row? =
    store.first("ptypes") { it.int("companyID") == companyId && it.int("pTypeID") == pTypeId }

@Suppress("UNCHECKED_CAST")
private fun unit(pType: Row?, unitId: Int?): Row? =
    (pType?.get("basePtypeUnitLists") as? List<Row>).orEmpty().firstOrNull { it.int("unitID") == unitId }

/** "12瓶+2箱" style text of unit quantities by unit name. */
private fun qtyText(lines: List<Pair<String, BigDecimal>>): String =
    lines.groupBy({ it.first }, { it.second }).entries.joinToString("+") { (unit, qs) ->
        qs.fold(BigDecimal.ZERO) { s, q -> s + q }.stripTrailingZeros().toPlainString() + unit
    }

private fun focusType(bill: Row): String =
    bill.rows("details").mapNotNull { it.str("focusType")?.takeIf { f -> f.isNotEmpty() } }.flatMap { it.split(",") }.distinct().joinToString(",")

private fun saleTypes(lines: List<Row>) = lines.map { it.int("saleType") ?: 0 }.distinct().sorted()

private fun dstbStatus(bill: Row): Pair<Int, String> = when {
    bill.rows("details").all { surplus(it).signum() == 0 } -> 2 to "已配货"
    bill.rows("details").any { it.dec("dstbQty").signum() > 0 } -> 1 to "部分配货"
    else -> 0 to "待配货"
}

// ---------------------------------------------------------------- distributions

private fun liveDistributions(store: Store, companyId: Int?) =
    store.rows("distributions") { it.int("companyID") == companyId && !it.bool("deleted") }

private fun distribution(store: Store, companyId: Int?, id: Int?): Row? =
    store.first("distributions") { it.int("id") == id && it.int("companyID") == companyId && !it.bool("deleted") }

/** The order ids → car-sale bill (or -1) of a distribution's deliveries. */
@Suppress("UNCHECKED_CAST")
private fun deliveredMap(d: Row): MutableMap<String, Any?> =
    (d["delivered"] as? MutableMap<String, Any?>) ?: LinkedHashMap<String, Any?>().also { d["delivered"] = it }

/** Whether the order of the distribution is delivered (its car sale still stands) or refused. */
private fun isDelivered(store: Store, d: Row, billId: Int): Boolean {
    val hx = deliveredMap(d).int(billId.toString()) ?: return false
    if (hx < 0) return true
    val bill = store.byId("bills", hx) ?: return false
    return !bill.bool("deleted")
}

/** Sets each order's flowState from the distributions that hold it. */
private fun updateOrders(store: Store, companyId: Int?, billIds: Collection<Int>) {
    billIds.forEach { id ->
        val bill = order(store, companyId, id) ?: return@forEach
        if (bill.bool("deliveryRefused")) return@forEach
        val ds = liveDistributions(store, companyId).filter { id in it.intList("billIds") }
        val allocated = bill.rows("details").all { surplus(it).signum() == 0 } || bill.bool("notDistributed")
        bill["flowState"] = when {
            !allocated || ds.isEmpty() -> 1
            bill.int("reconciled") == 1 -> DONE
            ds.all { isDelivered(store, it, id) } -> SUBMIT
            else -> ds.minOf { it.int("flowState") ?: INSPECT }
        }
    }
}

private fun customerOfOrders(store: Store, companyId: Int?, d: Row): List<Row> =
    d.intList("billIds").mapNotNull { order(store, companyId, it) }

/** Builds a distribution from the allocated quantity of each order line (detailID → qty). */
private fun newDistribution(
    store: Store, session: Row, bills: List<Row>, quantities: (Row, Row) -> BigDecimal,
    dstbType: Int, deliveryId: Int, kTypeId: Int, remark: String, flowState: Int,
): Row? {
    val companyId = session.int("companyID")
    val lines = ArrayList<Row>()
    bills.forEach { bill ->
        bill.rows("details").forEach { line ->
            val qty = quantities(bill, line)
            if (qty.signum() > 0) {
                lines.add(linkedMapOf(
                    "detailID" to line["detailID"], "billID" to bill["id"], "pTypeID" to line["pTypeID"],
                    "unitID" to line["unitID"], "unitRate" to line["unitRate"], "saleType" to (line.int("saleType") ?: 0),
                    "isGift" to (line.int("isGift") ?: 0), "dstbQty" to num(qty), "uPrice" to line["uPrice"],
                    "uDiscountPrice" to num(linePrice(line)), "discount" to (line["Discount"] ?: 1),
                    "expensesID" to (line.int("accountID") ?: 0), "goodsStockID" to (line.int("goodsStockID") ?: 0),
                    "goodsStockJobID" to (line.int("goodsStockJobID") ?: 0), "money" to money(lineMoney(line, qty)),
                ))
                line["dstbQty"] = num(line.dec("dstbQty") + qty)
            }
        }
    }
    if (lines.isEmpty()) return null
    return store.insert("distributions", linkedMapOf(
        "companyID" to companyId, "dstbBillCode" to nextCode(store, "distributions", companyId, "PH", "dstbBillCode"),
        "dstbType" to dstbType, "billIds" to bills.map { it.int("id") }, "kTypeID" to kTypeId,
        "deliveryID" to deliveryId, "eTypeID" to session.int("workEID"), "createDate" to Store.now(),
        "remark" to remark, "flowState" to flowState, "deliveryKTypeID" to 0, "lines" to lines,
        "delivered" to LinkedHashMap<String, Any?>(),
    ))
}

/** Puts a distribution's quantities back on its orders and drops it. */
private fun undoDistribution(store: Store, companyId: Int?, d: Row, onlyBill: Int? = null) {
    val lines = d.rows("lines")
    val back = lines.filter { onlyBill == null || it.int("billID") == onlyBill }
    back.forEach { l ->
        val bill = order(store, companyId, l.int("billID")) ?: return@forEach
        bill.rows("details").firstOrNull { it.int("detailID") == l.int("detailID") }?.let { line ->
            line["dstbQty"] = num((line.dec("dstbQty") - l.dec("dstbQty")).max(BigDecimal.ZERO))
        }
        bill["notDistributed"] = false
    }
    val ids = back.mapNotNull { it.int("billID") }.distinct()
    lines.removeAll(back)
    d["billIds"] = d.intList("billIds").filter { it !in ids }
    if (lines.isEmpty()) d["deleted"] = true
    updateOrders(store, companyId, ids)
}

private fun dstbMoney(d: Row, billId: Int? = null) =
    dsum(d.rows("lines").filter { billId == null || it.int("billID") == billId }, "money")

// ---------------------------------------------------------------- allocation

/** getnotdistributionbill: audited orders waiting for allocation, filtered, newest first, paged. */
private fun waitDistribution(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val body = request.body
    val text = body.str("queryConditionStr")?.trim().orEmpty()
    val from = body.str("billStartDate").orEmpty().take(10)
    val to = body.str("billEndDate").orEmpty().take(10)
    val bills = store.rows("saleBills") { it.int("companyID") == companyId && waitingAllocation(it) }
        .filter { b ->
            val customer = name(store, "customers", b.int("customerID")).orEmpty()
            (text.isEmpty() || b.str("billCode").orEmpty().contains(text) || customer.contains(text)) &&
                ((body.int("customerId") ?: 0) <= 0 || b.int("customerID") == body.int("customerId")) &&
                ((body.int("eTypeId") ?: 0) <= 0 || b.int("eTypeID") == body.int("eTypeId")) &&
                ((body.int("kTypeId") ?: 0) <= 0 || b.int("kTypeID") == body.int("kTypeId")) &&
                (from.isEmpty() || b.str("billDate").orEmpty().take(10) >= from) &&
                (to.isEmpty() || b.str("billDate").orEmpty().take(10) <= to) &&
                hasLabels(store, b.int("customerID"), body.rows("customerLabelId"))
        }
        .sortedWith(compareByDescending<Row> { it.str("billDate").orEmpty() }.thenByDescending { it.int("id") ?: 0 })
    val (rows, more) = page(bills, body)
    return ok(linkedMapOf("hasNextPage" to more, "content" to rows.map { b ->
        val lines = b.rows("details")
        val (status, statusName) = dstbStatus(b)
        linkedMapOf(
            "billId" to b["id"], "billCode" to b["billCode"], "customerId" to b["customerID"],
            "customerName" to name(store, "customers", b.int("customerID")), "eTypeId" to b["eTypeID"],
            "eTypeName" to name(store, "etypes", b.int("eTypeID")), "kTypeId" to b["kTypeID"],
            "kTypeName" to name(store, "ktypes", b.int("kTypeID")),
            "notDstbTotalMoney" to money(lines.fold(BigDecimal.ZERO) { s, l -> s + lineMoney(l, surplus(l)) }),
            "saleTypeCollection" to saleTypes(lines).joinToString(","), "saleTypeArray" to saleTypes(lines),
            "dstbStatus" to status, "dstbStatusName" to statusName, "deliveryID" to (b.int("deliveryID") ?: 0),
            "deliveryName" to name(store, "etypes", b.int("deliveryID")), "selected" to false, "focusType" to focusType(b),
        )
    }))
}

/** getdistributionbilldetails: an order with what each line still has to allocate. */
private fun distributionBillInfo(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val bill = order(store, companyId, request.int("billId")) ?: return fail("单据不存在或已被删除")
    val admin = if (isAdmin(store, session)) 1 else 0
    val (status, statusName) = dstbStatus(bill)
    val lines = bill.rows("details").filter { surplus(it).signum() > 0 }.map { line ->
        val p = pType(store, companyId, line.int("pTypeID"))
        val left = surplus(line)
        linkedMapOf(
            "id" to line["detailID"], "pTypeID" to line["pTypeID"], "pTypeName" to p?.get("name"),
            "uQty" to line["uQty"], "unitID" to line["unitID"], "unitName" to unit(p, line.int("unitID"))?.get("uName"),
            "saleType" to (line.int("saleType") ?: 0), "kTypeID" to bill["kTypeID"],
            "goodsStockID" to (line.int("goodsStockID") ?: 0), "goodsStockJobID" to (line.int("goodsStockJobID") ?: 0),
            "unitRate" to (line["unitRate"] ?: 1), "isGift" to (line.int("isGift") ?: 0), "dstbQty" to num(line.dec("dstbQty")),
            "excStatus" to 0, "consultUPrice" to (line["consultUPrice"] ?: 0), "surplusQty" to num(left),
            "uPrice" to (line["uPrice"] ?: 0), "uDiscountPrice" to num(linePrice(line)), "discount" to (line["Discount"] ?: 1),
            "selfQty" to num(left), "totalPrice" to money(left.multiply(linePrice(line))),
            "expensesID" to (line.int("accountID") ?: 0), "expensesName" to name(store, "expenses", line.int("accountID")),
        )
    }
    return ok(linkedMapOf(
        "deliveryID" to (bill.int("deliveryID") ?: 0), "deliveryName" to name(store, "etypes", bill.int("deliveryID")),
        "billId" to bill["id"], "billCode" to bill["billCode"], "billType" to SALE_ORDER, "billTypeName" to "访销订单",
        "customerID" to bill["customerID"], "customerName" to name(store, "customers", bill.int("customerID")),
        "kTypeID" to bill["kTypeID"], "kTypeName" to name(store, "ktypes", bill.int("kTypeID")),
        "eTypeID" to bill["eTypeID"], "eTypeName" to name(store, "etypes", bill.int("eTypeID")),
        "totalMoney" to bill["totalMoney"], "dstbStatus" to status, "dstbStatusName" to statusName,
        "paymentMoney" to money(bill.dec("settledTotal")), "billSaleDetails" to lines,
        "printAuth" to admin, "editAuth" to admin,
    ))
}

/** The CreateOrderRv of a distribution, for the success page. */
private fun distributionReply(store: Store, d: Row, message: String): Reply = ok(linkedMapOf(
    "billID" to d["id"], "billCode" to d["dstbBillCode"], "eTypeID" to d["eTypeID"],
    "eTypeName" to name(store, "etypes", d.int("eTypeID")), "totalMoney" to money(dstbMoney(d)),
    "yhTotalMoney" to 0, "skTotalMoney" to 0, "fkTotalMoney" to 0, "billType" to 1111, "billTypeName" to "配货单",
    "printAuth" to 1, "cloudPrintAuth" to 0, "shareAuth" to 0,
), message)

/** adddistributionindex: allocates the quantities sent for each line of one order. */
private fun addDistribution(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val bill = order(store, companyId, request.int("billId")) ?: return fail("单据不存在或已被删除")
    if (!waitingAllocation(bill)) return fail("该单据不是待配货状态")
    val sent = request.body.rows("distributionDetails").associateBy { it.int("detailID") }
    for ((id, l) in sent) {
        val line = bill.rows("details").firstOrNull { it.int("detailID") == id } ?: return fail("商品明细不存在")
        val qty = l.dec("dstbQty")
        if (qty.signum() < 0) return fail("配货数量不能为负数")
        if (qty > surplus(line)) return fail("配货数量不能超过可配数量")
    }
    val whole = bill.rows("details").all { (sent[it.int("detailID")]?.dec("dstbQty") ?: BigDecimal.ZERO).compareTo(surplus(it)) == 0 }
    val deliveryId = request.int("deliveryID")?.takeIf { it > 0 } ?: (bill.int("deliveryID") ?: 0)
    val d = newDistribution(
        store, session, listOf(bill), { _, line -> sent[line.int("detailID")]?.dec("dstbQty") ?: BigDecimal.ZERO },
        if (whole) 1 else 0, deliveryId, request.int("kTypeID") ?: (bill.int("kTypeID") ?: 0),
        request.str("remark").orEmpty(), INSPECT,
    ) ?: return fail("没有要配货的商品")
    if (deliveryId > 0) bill["deliveryID"] = deliveryId
    updateOrders(store, companyId, listOf(bill.int("id")!!))
    return distributionReply(store, d, "配货成功")
}

/** addnotdistributionindex: the order goes on to delivery without allocation. */
private fun notDistribution(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val bill = order(store, companyId, request.int("billId")) ?: return fail("单据不存在或已被删除")
    if (!waitingAllocation(bill)) return fail("该单据不是待配货状态")
    newDistribution(store, session, listOf(bill), { _, line -> surplus(line) }, 2, bill.int("deliveryID") ?: 0,
        bill.int("kTypeID") ?: 0, request.str("remark").orEmpty(), DELIVER) ?: return fail("没有要配货的商品")
    bill["notDistributed"] = true
    updateOrders(store, companyId, listOf(bill.int("id")!!))
    return ok(null, "操作成功")
}

/** getdistributionbill: distributions still waiting for inspection (they can be rolled back). */
private fun allocatedList(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val body = request.body
    val gather = body.int("queryType") == 1
    val list = liveDistributions(store, companyId)
        .filter { it.int("flowState") == INSPECT && (it.int("dstbType") == 3) == gather }
        .filter { d ->
            val orders = customerOfOrders(store, companyId, d)
            ((body.int("customerId") ?: 0) <= 0 || orders.any { it.int("customerID") == body.int("customerId") }) &&
                ((body.int("eTypeId") ?: 0) <= 0 || orders.any { it.int("eTypeID") == body.int("eTypeId") }) &&
                ((body.int("kTypeId") ?: 0) <= 0 || d.int("kTypeID") == body.int("kTypeId")) &&
                orders.any { hasLabels(store, it.int("customerID"), body.rows("customerLabelId")) }
        }
        .sortedByDescending { it.int("id") ?: 0 }
    val (rows, more) = page(list, body)
    return ok(linkedMapOf("hasNextPage" to more, "content" to rows.map { d ->
        val first = customerOfOrders(store, companyId, d).firstOrNull()
        linkedMapOf(
            "dstbBillId" to d["id"], "dstbBillCode" to d["dstbBillCode"], "customerId" to (first?.int("customerID") ?: 0),
            "customerName" to name(store, "customers", first?.int("customerID")), "kTypeId" to d["kTypeID"],
            "kTypeName" to name(store, "ktypes", d.int("kTypeID")), "dstbTotalMoney" to money(dstbMoney(d)),
            "saleTypeCollection" to saleTypes(d.rows("lines")).joinToString(","), "saleTypeArray" to saleTypes(d.rows("lines")),
            "dstbType" to d["dstbType"], "dstbTypeName" to DSTB_TYPE_NAMES[d.int("dstbType")],
            "focusType" to first?.let { focusType(it) },
        )
    }))
}

private fun lineOut(store: Store, companyId: Int?, l: Row): Row {
    val p = pType(store, companyId, l.int("pTypeID"))
    val u = unit(p, l.int("unitID"))
    return linkedMapOf(
        "detailId" to l["detailID"], "pTypeID" to l["pTypeID"], "pTypeName" to p?.get("name"),
        "dstbQty" to l["dstbQty"], "dstbPrice" to l["uDiscountPrice"], "dstbTotalMoney" to l["money"],
        "unitID" to l["unitID"], "unitName" to u?.get("uName"), "saleType" to l["saleType"], "isGift" to l["isGift"],
        "discount" to l["discount"], "barcode" to (u?.get("barcode") ?: p?.get("barcode")), "littleBarcode" to p?.get("barcode"),
        "standard" to p?.get("standard"), "type" to p?.get("type"), "assistUnitName" to qtyText(listOf((u?.str("uName") ?: "") to l.dec("dstbQty"))),
        "brandName" to name(store, "brands", p?.int("brandID")), "pTypeCode" to p?.get("userCode"),
        "expensesID" to l["expensesID"], "expensesName" to name(store, "expenses", l.int("expensesID")), "consultUPrice" to 0,
    )
}

/** getdistributionbilldetail: one distribution of one order. */
private fun allocatedDetail(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val d = distribution(store, companyId, request.int("dstbBillId")) ?: return fail("配货单不存在或已回退")
    val bill = customerOfOrders(store, companyId, d).firstOrNull()
    return ok(linkedMapOf(
        "dstbBillId" to d["id"], "dstbBillCode" to d["dstbBillCode"], "billId" to (bill?.int("id") ?: 0),
        "customerId" to (bill?.int("customerID") ?: 0), "customerName" to name(store, "customers", bill?.int("customerID")),
        "kTypeId" to d["kTypeID"], "kTypeName" to name(store, "ktypes", d.int("kTypeID")),
        "eTypeID" to d["eTypeID"], "eTypeName" to name(store, "etypes", d.int("eTypeID")),
        "dstbTotalMoney" to money(dstbMoney(d)), "dstbType" to d["dstbType"], "dstbTypeName" to DSTB_TYPE_NAMES[d.int("dstbType")],
        "deliveryID" to d["deliveryID"], "deliveryName" to name(store, "etypes", d.int("deliveryID")),
        "billDate" to bill?.str("billDate")?.take(10), "dstbBillDate" to d.str("createDate")?.take(10),
        "paymentMoney" to money(bill?.dec("settledTotal") ?: BigDecimal.ZERO),
        "dstbBillDetails" to d.rows("lines").map { lineOut(store, companyId, it) },
        "printAuth" to 1, "backAuth" to if (d.int("flowState") == INSPECT) 1 else 0,
    ))
}

/** repulsedistributionbill: undoes a distribution (of one order when billId names it) before inspection. */
private fun rollBackDistribution(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val d = distribution(store, companyId, request.int("dstbBillId")) ?: return fail("配货单不存在或已回退")
    if (d.int("flowState") != INSPECT) return fail("配货单已验货，不能回退")
    val billId = request.int("billId")?.takeIf { it > 0 && d.int("dstbType") == 3 }
    undoDistribution(store, companyId, d, billId)
    return ok(null, "回退成功")
}

// ---------------------------------------------------------------- allocation of several orders

private fun gatherPTypes(store: Store, companyId: Int?, lines: List<Pair<Row, BigDecimal>>): List<Row> =
    lines.groupBy { (l, _) -> l.int("pTypeID") to l.int("unitID") }.map { (key, group) ->
        val p = pType(store, companyId, key.first)
        val u = unit(p, key.second)?.str("uName").orEmpty()
        val sale = group.filter { it.first.int("saleType") != RETURN }.fold(BigDecimal.ZERO) { s, it -> s + it.second }
        val back = group.filter { it.first.int("saleType") == RETURN }.fold(BigDecimal.ZERO) { s, it -> s + it.second }
        linkedMapOf(
            "pTypeID" to key.first, "pTypeName" to p?.get("name"), "pTypeCode" to p?.get("userCode"), "unitName" to u,
            "refundUnitName" to u, "dstbQty" to num(sale), "refundQty" to num(back),
            "assistUnitName" to qtyText(listOf(u to sale)), "returnAssistUnitName" to qtyText(listOf(u to back)),
            "barcode" to p?.get("barcode"), "ptypeClassifyName" to name(store, "ptypeClassifies", p?.int("classifyID")),
            "standard" to p?.get("standard"), "type" to p?.get("type"), "brandName" to name(store, "brands", p?.int("brandID")),
        )
    }

private fun qtyStrings(store: Store, companyId: Int?, lines: List<Pair<Row, BigDecimal>>): Pair<String, String> {
    fun text(rows: List<Pair<Row, BigDecimal>>) = qtyText(rows.map { (l, q) ->
        (unit(pType(store, companyId, l.int("pTypeID")), l.int("unitID"))?.str("uName") ?: "") to q
    })
    return text(lines.filter { it.first.int("saleType") != RETURN }) to text(lines.filter { it.first.int("saleType") == RETURN })
}

/** getgatherdetail: what allocating the chosen orders together would take. */
private fun gatherPreview(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val bills = request.body.intList("billSaleId").mapNotNull { order(store, companyId, it) }.filter { waitingAllocation(it) }
    if (bills.isEmpty()) return fail("请选择待配货的单据")
    val lines = bills.flatMap { b -> b.rows("details").map { it to surplus(it) }.filter { it.second.signum() > 0 } }
    val (saleText, returnText) = qtyStrings(store, companyId, lines)
    return ok(linkedMapOf(
        "gatherSaleIndexs" to bills.map { b ->
            val ls = b.rows("details")
            fun qty(type: (Int) -> Boolean) = ls.filter { type(it.int("saleType") ?: 0) }.fold(BigDecimal.ZERO) { s, l -> s + surplus(l) }
            linkedMapOf(
                "billID" to b["id"], "billCode" to b["billCode"], "customerID" to b["customerID"],
                "customerName" to name(store, "customers", b.int("customerID")), "saleQty" to num(qty { it == 0 }),
                "refundQty" to num(qty { it == RETURN }), "changeQty" to num(qty { it == EXCHANGE }),
                "totalMoney" to money(ls.fold(BigDecimal.ZERO) { s, l -> s + lineMoney(l, surplus(l)) }),
            )
        },
        "gatherSalePTypes" to gatherPTypes(store, companyId, lines),
        "assistUnitNameTotal" to saleText, "customerNames" to bills.mapNotNull { name(store, "customers", it.int("customerID")) }.distinct(),
        "saleTotalQtyStr" to saleText, "returnTotalQtyStr" to returnText, "printAuth" to 1,
    ))
}

/** addbillgatherdistributionindex: one distribution for everything the orders still have to allocate. */
private fun addGather(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val ids = request.body.intList("billSaleIds")
    val bills = ids.mapNotNull { order(store, companyId, it) }
    if (bills.size != ids.size || bills.any { !waitingAllocation(it) }) return fail("单据不是待配货状态，请刷新后重试")
    val deliveryId = request.int("deliveryID") ?: 0
    val d = newDistribution(store, session, bills, { _, line -> surplus(line) }, 3, deliveryId,
        request.int("kTypeID") ?: 0, request.str("remark").orEmpty(), INSPECT) ?: return fail("没有要配货的商品")
    if (deliveryId > 0) bills.forEach { it["deliveryID"] = deliveryId }
    updateOrders(store, companyId, bills.mapNotNull { it.int("id") })
    return ok(linkedMapOf("dstbBillId" to d["id"]), "配货成功")
}

/** getbillgatherdistributiondetail: a distribution of several orders. */
private fun gatherDetail(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val d = distribution(store, companyId, request.int("dstbBillId")) ?: return fail("配货单不存在或已回退")
    val lines = d.rows("lines").map { it to it.dec("dstbQty") }
    val (saleText, returnText) = qtyStrings(store, companyId, lines)
    return ok(linkedMapOf(
        "gatherBillInfos" to customerOfOrders(store, companyId, d).map { b ->
            linkedMapOf("dstbBillID" to d["id"], "billID" to b["id"], "billCode" to b["billCode"],
                "customerID" to b["customerID"], "customerName" to name(store, "customers", b.int("customerID")),
                "totalMoney" to money(dstbMoney(d, b.int("id"))))
        },
        "gatherPTypes" to gatherPTypes(store, companyId, lines), "assistUnitNameTotal" to saleText,
        "dstbTotalMoney" to money(dstbMoney(d)), "dstbBillCode" to d["dstbBillCode"],
        "eTypeName" to name(store, "etypes", d.int("eTypeID")), "deliveryName" to name(store, "etypes", d.int("deliveryID")),
        "kTypeName" to name(store, "ktypes", d.int("kTypeID")), "createDate" to d["createDate"], "printAuth" to 1,
        "backAuth" to if (d.int("flowState") == INSPECT) 1 else 0, "saleTotalQtyStr" to saleText, "returnTotalQtyStr" to returnText,
    ))
}

/** repulsegatherdistributionbill: undoes a distribution of several orders. */
private fun rollBackGather(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val d = distribution(store, companyId, request.int("dstbBillId")) ?: return fail("配货单不存在或已回退")
    if (d.int("flowState") != INSPECT) return fail("配货单已验货，不能回退")
    undoDistribution(store, companyId, d)
    return ok(null, "回退成功")
}

// ---------------------------------------------------------------- loading

private fun unitText(store: Store, companyId: Int?, lines: List<Row>, returns: Boolean) =
    qtyText(lines.filter { (it.int("saleType") == RETURN) == returns }.map { l ->
        (unit(pType(store, companyId, l.int("pTypeID")), l.int("unitID"))?.str("uName") ?: "") to l.dec("dstbQty")
    })

/** getloadingbills: distributions waiting for loading (loadingStatus 0) or loaded and not yet delivered (1). */
private fun loadingBills(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val body = request.body
    val loaded = body.int("loadingStatus") == 1
    val list = liveDistributions(store, companyId)
        .filter { d ->
            val state = d.int("flowState")
            if (loaded) state == DELIVER && d.int("dstbType") != 2 && d.intList("billIds").none { isDelivered(store, d, it) }
            else state == LOAD
        }
        .filter { d ->
            val orders = customerOfOrders(store, companyId, d)
            ((body.int("customerId") ?: 0) <= 0 || orders.any { it.int("customerID") == body.int("customerId") }) &&
                ((body.int("kTypeId") ?: 0) <= 0 || d.int("kTypeID") == body.int("kTypeId") || d.int("deliveryKTypeID") == body.int("kTypeId")) &&
                orders.any { hasLabels(store, it.int("customerID"), body.rows("customerLabelId")) }
        }
        .sortedByDescending { it.int("id") ?: 0 }
    val (rows, more) = page(list, body)
    return ok(linkedMapOf("hasNextPage" to more, "content" to rows.map { d ->
        val orders = customerOfOrders(store, companyId, d)
        val kType = if (loaded) d.int("deliveryKTypeID") else d.int("kTypeID")
        linkedMapOf(
            "dstbBillId" to d["id"], "dstbBillCode" to d["dstbBillCode"], "deliveryID" to d["deliveryID"],
            "deliveryName" to name(store, "etypes", d.int("deliveryID")), "kTypeID" to kType, "kTypeName" to name(store, "ktypes", kType),
            "customerID" to (orders.firstOrNull()?.int("customerID") ?: 0),
            "customerName" to name(store, "customers", orders.firstOrNull()?.int("customerID")),
            "customerNameList" to orders.mapNotNull { name(store, "customers", it.int("customerID")) }.distinct(),
            "dstbQty" to num(dsum(d.rows("lines"), "dstbQty")), "loadingStatus" to if (loaded) 1 else 0,
            "saleTypeArray" to saleTypes(d.rows("lines")),
        )
    }))
}

/** getunloadingbilldetail / getloadingbilldetail: a distribution's lines for loading. */
private fun loadingDetail(request: Request, store: Store, loaded: Boolean): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val d = distribution(store, companyId, request.int("dstbBillId")) ?: return fail("配货单不存在或已回退")
    val lines = d.rows("lines")
    val out = linkedMapOf<String, Any?>(
        "billId" to d.intList("billIds").joinToString(","), "dstbBillId" to d["id"], "dstbBillCode" to d["dstbBillCode"],
        "eTypeID" to d["eTypeID"], "eTypeName" to name(store, "etypes", d.int("eTypeID")),
        "inspectionID" to (d.int("inspectionID") ?: 0), "inspectionName" to name(store, "etypes", d.int("inspectionID")),
        "dstbQty" to num(dsum(lines, "dstbQty")), "assistUnitName" to unitText(store, companyId, lines, false),
        "returnAssistUnitName" to unitText(store, companyId, lines, true),
        "loadingBillDetails" to lines.map { l ->
            val p = pType(store, companyId, l.int("pTypeID"))
            val u = unit(p, l.int("unitID"))
            linkedMapOf(
                "detailId" to l["detailID"], "pTypeID" to l["pTypeID"], "pTypeName" to p?.get("name"),
                "pTypeCode" to p?.get("userCode"), "barCode" to (u?.get("barcode") ?: p?.get("barcode")),
                "dstbQty" to l["dstbQty"], "unitID" to l["unitID"], "unitName" to u?.get("uName"), "uRate" to (l["unitRate"] ?: 1),
                "goodsStockID" to (l.int("goodsStockID") ?: 0), "goodsStockJobID" to (l.int("goodsStockJobID") ?: 0),
                "jobNumber" to "", "outFactoryDate" to "", "usefulEndDate" to "",
                "assistUnitName" to qtyText(listOf((u?.str("uName") ?: "") to l.dec("dstbQty"))),
                "saleType" to l["saleType"], "isGift" to l["isGift"],
            )
        },
        "backAuth" to if ((loaded && d.int("flowState") == DELIVER) || (!loaded && d.int("flowState") == LOAD)) 1 else 0,
    )
    if (loaded) {
        out["status"] = true
        out["deliveryId"] = d["deliveryID"]
        out["deliveryName"] = name(store, "etypes", d.int("deliveryID"))
        out["deliveryKTypeID"] = d["deliveryKTypeID"]
        out["deliveryKTypeName"] = name(store, "ktypes", d.int("deliveryKTypeID"))
    } else {
        // The car warehouses: the delivery man's first, then the other cars.
        out["deliveryKTypes"] = store.rows("ktypes") { it.int("companyID") == companyId && it.int("stockType") == 1 && it.int("isStop") != 1 }
            .sortedBy { if (it.int("relationEID") == d.int("deliveryID")) 0 else 1 }
            .map { linkedMapOf("kTypeID" to it["id"], "kTypeName" to it["name"]) }
    }
    return ok(out)
}

/** Moves base quantities of a distribution's lines between two warehouses. */
private fun moveStock(store: Store, companyId: Int?, lines: List<Row>, from: Int?, to: Int?) {
    fun stock(kType: Int?, pTypeId: Int?) = store.first("goodsStocks") { it.int("companyID") == companyId && it.int("kTypeID") == kType && it.int("pTypeID") == pTypeId }
        ?: store.insert("goodsStocks", linkedMapOf("companyID" to companyId, "kTypeID" to kType, "pTypeID" to pTypeId, "qty" to 0))
    lines.forEach { l ->
        val base = l.dec("dstbQty").multiply(if (l.dec("unitRate").signum() == 0) BigDecimal.ONE else l.dec("unitRate"))
        val sign = if (l.int("saleType") == RETURN) BigDecimal.ZERO else BigDecimal.ONE
        if (from != null && from > 0) stock(from, l.int("pTypeID")).let { it["qty"] = num(it.dec("qty") - base * sign) }
        if (to != null && to > 0) stock(to, l.int("pTypeID")).let { it["qty"] = num(it.dec("qty") + base * sign) }
    }
}

/** confirmloadingbill: the distribution is loaded into the chosen car warehouse. */
private fun confirmLoading(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val d = distribution(store, companyId, request.int("dstbBillId")) ?: return fail("配货单不存在或已回退")
    if (d.int("flowState") != LOAD) return fail("该单据不是待装车状态")
    val car = store.byId("ktypes", request.int("deliveryKTypeID"))?.takeIf { it.int("companyID") == companyId }
        ?: return fail("请选择装车仓库")
    val sent = request.body.rows("details")
    // Returns come back from the customer, so only what goes out is loaded.
    for (l in d.rows("lines").filter { it.int("saleType") != RETURN }) {
        val s = sent.firstOrNull { it.int("detailId") == l.int("detailID") } ?: return fail("请确认全部商品的装车数量")
        if (s.dec("dstbQty").compareTo(l.dec("dstbQty")) != 0) return fail("装车数量与配货数量不一致")
    }
    moveStock(store, companyId, d.rows("lines"), d.int("kTypeID"), car.int("id"))
    d["deliveryKTypeID"] = car["id"]
    d["loadedDate"] = Store.now()
    d["loaderID"] = session.int("workEID")
    d["flowState"] = DELIVER
    updateOrders(store, companyId, d.intList("billIds"))
    return ok(null, "装车成功")
}

/** repulseloadingbill: a loaded distribution nobody delivered yet goes back to loading. */
private fun rollBackLoading(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val d = distribution(store, companyId, request.int("dstbBillId")) ?: return fail("配货单不存在或已回退")
    if (d.int("flowState") != DELIVER || d.int("dstbType") == 2) return fail("该单据不是已装车状态")
    if (d.intList("billIds").any { isDelivered(store, d, it) }) return fail("已有单据送货，不能回退")
    moveStock(store, companyId, d.rows("lines"), d.int("deliveryKTypeID"), d.int("kTypeID"))
    d["deliveryKTypeID"] = 0
    d["flowState"] = LOAD
    updateOrders(store, companyId, d.intList("billIds"))
    return ok(null, "回退成功")
}

/** repulseexaminebill: a distribution waiting for loading goes back to inspection. */
private fun rollBackToInspection(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val d = distribution(store, companyId, request.int("dstbBillId")) ?: return fail("配货单不存在或已回退")
    if (d.int("flowState") != LOAD) return fail("该单据不是待装车状态")
    d["flowState"] = INSPECT
    updateOrders(store, companyId, d.intList("billIds"))
    return ok(null, "回退成功")
}

// ---------------------------------------------------------------- delivery

/** The (distribution, order) pairs loaded and waiting for delivery. */
private fun waitingDelivery(store: Store, companyId: Int?): List<Pair<Row, Row>> =
    liveDistributions(store, companyId).filter { it.int("flowState") == DELIVER }.flatMap { d ->
        d.intList("billIds").filter { !isDelivered(store, d, it) }.mapNotNull { id -> order(store, companyId, id)?.let { d to it } }
    }

/** getundeliverybills: the customers with orders waiting for delivery, with those orders. */
@Suppress("UNCHECKED_CAST")
private fun unDeliveryBills(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val customerId = request.str("customerID")?.trim()?.toIntOrNull()
    val groups = waitingDelivery(store, companyId)
        .filter { customerId == null || customerId <= 0 || it.second.int("customerID") == customerId }
        .groupBy { it.second.int("customerID") }
        .map { (id, pairs) ->
            val c = store.byId("customers", id)
            val labels = store.rows("customerLabelLinks") { it.int("customerID") == id }
                .mapNotNull { link -> store.byId("customerLabels", link.int("labelID")) }
            linkedMapOf(
                "bills" to pairs.map { (d, b) ->
                    linkedMapOf("dstbBillId" to d["id"], "billId" to b["id"], "billCode" to b["billCode"],
                        "dstbTotalMoney" to money(dstbMoney(d, b.int("id"))), "billType" to SALE_ORDER, "focusType" to focusType(b))
                },
                "deliveryID" to (pairs.first().first.int("deliveryID") ?: 0),
                "deliveryName" to name(store, "etypes", pairs.first().first.int("deliveryID")),
                "customerID" to id, "customerName" to c?.get("name"), "customerAddress" to c?.get("address"),
                "customerLable" to labels.map { linkedMapOf("id" to it["id"], "name" to it["name"]) },
                "balanceTotal" to money(c?.dec("balanceTotal") ?: BigDecimal.ZERO), "telNumber" to c?.get("telNumber"),
                "latitude" to (c?.get("latitude") ?: 0.0), "longitude" to (c?.get("longitude") ?: 0.0),
            )
        }
    val (rows, _) = page(groups, request.body)
    return ok(linkedMapOf("dataList" to rows, "deliveryIsVisit" to 0))
}

/** getundeliverybilldetail: an order's lines in a loaded distribution, as they are to be delivered. */
private fun unDeliveryDetail(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val d = distribution(store, companyId, request.int("dstbBillId")) ?: return fail("配货单不存在或已回退")
    // A car sale rolled back for changing names the order through the bill it was.
    val orderId = if (request.int("billType") == CAR_SALE) store.byId("bills", request.int("billId"))?.int("saleBillID") else request.int("billId")
    val bill = order(store, companyId, orderId) ?: return fail("单据不存在或已被删除")
    if (bill.int("id") !in d.intList("billIds")) return fail("单据不在该配货单中")
    if (d.int("flowState") != DELIVER || isDelivered(store, d, bill.int("id")!!)) return fail("该单据不是待送货状态")
    val customer = store.byId("customers", bill.int("customerID"))
    val lines = d.rows("lines").filter { it.int("billID") == bill.int("id") }
    val details = lines.map { l ->
        val line = bill.rows("details").firstOrNull { it.int("detailID") == l.int("detailID") } ?: LinkedHashMap()
        val p = pType(store, companyId, l.int("pTypeID"))
        val qty = l.dec("dstbQty")
        val rate = if (l.dec("unitRate").signum() == 0) BigDecimal.ONE else l.dec("unitRate")
        val uTotal = qty.multiply(line.dec("uPrice"))
        val uDiscountTotal = qty.multiply(linePrice(line))
        linkedMapOf(
            "distributionID" to d["id"], "detailID" to l["detailID"], "billID" to bill["id"], "pTypeID" to l["pTypeID"],
            "pTypeName" to p?.get("name"), "kTypeID" to d["deliveryKTypeID"], "kTypeName" to name(store, "ktypes", d.int("deliveryKTypeID")),
            "pTypeCookID" to 0, "qty" to num(qty.multiply(rate)), "price" to num(line.dec("uPrice").divide(rate, 6, RoundingMode.HALF_UP)),
            "total" to money(uTotal), "discount" to (line["Discount"] ?: 1),
            "discountPrice" to num(linePrice(line).divide(rate, 6, RoundingMode.HALF_UP)), "discountTotal" to money(uDiscountTotal),
            "costPrice" to (p?.get("costPrice") ?: 0), "costTotal" to money(qty.multiply(rate).multiply(p?.dec("costPrice") ?: BigDecimal.ZERO)),
            "uQty" to num(qty), "uPrice" to (line["uPrice"] ?: 0), "consultUPrice" to (line["consultUPrice"] ?: 0),
            "uTotal" to money(uTotal), "uDiscountPrice" to num(linePrice(line)), "uDiscountTotal" to money(uDiscountTotal),
            "unitID" to l["unitID"], "unitName" to unit(p, l.int("unitID"))?.get("uName"), "unitRate" to num(rate),
            "goodsStockID" to (l.int("goodsStockID") ?: 0), "goodsStockJobID" to (l.int("goodsStockJobID") ?: 0),
            "jobNumber" to "", "outFactoryDate" to "", "usefulEndDate" to "", "priceSource" to (line.int("priceSource") ?: 0),
            "saleType" to l["saleType"], "isGift" to l["isGift"], "remark" to line.str("remark").orEmpty(),
            "imageUrl" to p?.get("imageUrl"), "selfQty" to num(qty), "selfUTotal" to money(uTotal),
            "selfTotalAmountAfterDiscount" to money(uDiscountTotal), "expensesID" to (l.int("expensesID") ?: 0),
            "expensesName" to name(store, "expenses", l.int("expensesID")), "returnTypeID" to (line.int("returnTypeID") ?: 0),
            "returnTypeName" to name(store, "returnTypes", line.int("returnTypeID")), "focusType" to line.str("focusType").orEmpty(),
            "isSpecial" to (line.int("isSpecial") ?: 0), "fulfillID" to (line.int("fulfillID") ?: 0), "notFulfillUQty" to 0,
        )
    }
    val sale = lines.filter { it.int("saleType") != RETURN }
    val back = lines.filter { it.int("saleType") == RETURN }
    return ok(linkedMapOf(
        "unDeliveryDetails" to details, "billId" to bill["id"], "billType" to SALE_ORDER, "dstbBillId" to d["id"],
        "dstbBillCode" to d["dstbBillCode"], "deliveryName" to name(store, "etypes", d.int("deliveryID")),
        "deliveryID" to d["deliveryID"], "customerID" to bill["customerID"], "customerName" to customer?.get("name"),
        "deliveryKTypeID" to d["deliveryKTypeID"], "deliveryKTypeName" to name(store, "ktypes", d.int("deliveryKTypeID")),
        "deliveryStatus" to 0, "deliveryStatusName" to "待送货",
        "saleTotalMoney" to money(dsum(sale, "money")), "refundTotalMoney" to money(dsum(back, "money").negate()),
        "balanceTotal" to money(customer?.dec("balanceTotal") ?: BigDecimal.ZERO),
        "yrTotal" to money(customer?.dec("yrTotal") ?: BigDecimal.ZERO), "dstbType" to d["dstbType"], "annexs" to emptyList<Any>(),
        "payType" to (customer?.int("payType") ?: 0), "eTypeID" to bill["eTypeID"], "eTypeName" to name(store, "etypes", bill.int("eTypeID")),
        "backAuth" to 1, "saleTotalQty" to num(dsum(sale, "dstbQty")), "saleTotalQtyStr" to unitText(store, companyId, lines, false),
        "returnTotalQty" to num(dsum(back, "dstbQty")), "returnTotalQtyStr" to unitText(store, companyId, lines, true),
    ))
}

/**
 * copyconfirmdeliverybill: the order is delivered with the quantities sent; a car sale (车销单)
 * bills them to the customer from the car warehouse, with the money collected per account. The car
 * sale owes nothing of its own: the money and the discount settle the order and come off what the
 * customer owes (bookSettlementCustomer, which its roll-back and red reversal run the other way).
 */
private fun confirmDelivery(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val index = request.body["billSaleIndex"] as? Row ?: return fail("参数错误")
    val d = distribution(store, companyId, index.int("dstbBillId")) ?: return fail("配货单不存在或已回退")
    val bill = order(store, companyId, index.int("billId")) ?: return fail("单据不存在或已被删除")
    if (bill.int("id") !in d.intList("billIds")) return fail("单据不在该配货单中")
    if (d.int("flowState") != DELIVER || isDelivered(store, d, bill.int("id")!!)) return fail("该单据不是待送货状态")
    val sent = request.body.rows("billSaleDetail")
    if (sent.none { it.dec("uQty").signum() > 0 }) return fail("没有可以送货的商品！")
    if (sent.any { it.dec("uQty").signum() < 0 }) return fail("送货数量不能为负数")
    val customer = store.byId("customers", bill.int("customerID"))
    val car = d.int("deliveryKTypeID")?.takeIf { it > 0 } ?: (bill.int("kTypeID") ?: 0)
    val details = sent.filter { it.dec("uQty").signum() > 0 }.mapIndexed { i, l ->
        val p = pType(store, companyId, l.int("pTypeID"))
        val u = unit(p, l.int("unitID"))
        val rate = if (l.dec("unitRate").signum() == 0) BigDecimal.ONE else l.dec("unitRate")
        linkedMapOf(
            "id" to (i + 1), "detailID" to (i + 1), "pTypeID" to l["pTypeID"], "pTypeName" to p?.get("name"),
            "pTypeCode" to p?.get("userCode"), "unitID" to l["unitID"], "unitName" to u?.get("uName"), "unitRate" to num(rate),
            "barcode" to (u?.get("barcode") ?: p?.get("barcode")),
            "uQty" to num(l.dec("uQty")), "uPrice" to num(l.dec("uPrice")), "uTotal" to money(l.dec("uTotal")),
            "uDiscountPrice" to num(l.dec("uDiscountPrice")), "uDiscountTotal" to money(l.dec("uDiscountTotal")),
            "qty" to num(l.dec("uQty").multiply(rate)), "price" to num(l.dec("uPrice").divide(rate, 6, RoundingMode.HALF_UP)),
            "total" to money(l.dec("uDiscountTotal")), "discount" to (l["discount"] ?: 1), "saleType" to (l.int("saleType") ?: 0),
            "isGift" to (l.int("isGift") ?: 0), "remark" to l.str("remark").orEmpty(), "accountID" to (l.int("accountID") ?: 0),
            "returnTypeID" to (l.int("returnTypeID") ?: 0), "returnTypeName" to l.str("returnTypeName").orEmpty(),
            "kTypeID" to car, "costPrice" to (p?.get("costPrice") ?: 0),
            "costTotal" to money((p?.dec("costPrice") ?: BigDecimal.ZERO).multiply(l.dec("uQty")).multiply(rate)), "distributionDetailID" to l["detailId"],
        )
    }
    fun total(type: (Int) -> Boolean) = details.filter { type(it.int("saleType") ?: 0) }.fold(BigDecimal.ZERO) { s, l -> s + l.dec("uDiscountTotal") }
    val saleMoney = total { it != RETURN && it != EXCHANGE && it != 3 }
    val refund = total { it == RETURN }
    val discount = index.dec("discountMoney")
    val due = saleMoney - refund - discount
    val names = store.rows("accounts") { it.int("companyID") == companyId }.associate { it.int("id") to it.str("name") }
    val accounts = request.body.rows("billAccount").filter { it.dec("total").signum() != 0 }.map {
        linkedMapOf<String, Any?>("accountID" to it.int("accountID"), "accountName" to names[it.int("accountID")], "total" to money(it.dec("total")))
    }
    val paid = dsum(accounts, "total")
    if (due.signum() >= 0 && paid > due) return fail("收款金额不能大于应收金额")
    val now = Store.now()
    val settlement = store.insert("bills", linkedMapOf(
        "companyID" to companyId, "billType" to CAR_SALE, "billCode" to nextCode(store, "bills", companyId, "CXD", "billCode"),
        "billDate" to today(), "createDate" to now, "eTypeID" to bill["eTypeID"], "eTypeName" to name(store, "etypes", bill.int("eTypeID")),
        "creatorID" to session.int("workEID"), "creatorName" to name(store, "etypes", session.int("workEID")),
        "customerID" to bill["customerID"], "customerName" to customer?.get("name"), "kTypeID" to car,
        "kTypeName" to name(store, "ktypes", car), "distributionID" to d["id"], "saleBillID" to bill["id"],
        "deliveryID" to d["deliveryID"], "deliveryName" to name(store, "etypes", d.int("deliveryID")),
        "totalMoney" to money(saleMoney - refund), "discountMoney" to money(discount), "totalQty" to num(dsum(details, "uQty")),
        "receivedMoney" to money(paid), "arrears" to money(due - paid), "remark" to index.str("remark").orEmpty(),
        "summary" to index.str("summary").orEmpty(), "patrolCustomerID" to (index.int("patrolCustomerID") ?: 0),
        "flowState" to SUBMIT, "details" to details, "accounts" to accounts,
        "annexs" to request.body.rows("annexs").mapIndexed { i, a -> linkedMapOf("id" to (i + 1), "url" to a["url"], "size" to (a["size"] ?: 0), "sortID" to i) },
        "focusType" to focusType(bill),
    ))
    // The car gives what was delivered; returns taken back go onto it.
    details.forEach { l ->
        val base = l.dec("qty")
        val stock = store.first("goodsStocks") { it.int("companyID") == companyId && it.int("kTypeID") == car && it.int("pTypeID") == l.int("pTypeID") }
            ?: store.insert("goodsStocks", linkedMapOf("companyID" to companyId, "kTypeID" to car, "pTypeID" to l.int("pTypeID"), "qty" to 0))
        stock["qty"] = num(if (l.int("saleType") == RETURN) stock.dec("qty") + base else stock.dec("qty") - base)
    }
    deliveredMap(d)[bill.int("id").toString()] = settlement["id"]
    bookSettlementCustomer(store, settlement, 1)
    updateOrders(store, companyId, listOf(bill.int("id")!!))
    return ok(linkedMapOf(
        "billID" to settlement["id"], "billCode" to settlement["billCode"], "eTypeID" to settlement["eTypeID"],
        "eTypeName" to settlement["eTypeName"], "totalMoney" to settlement["totalMoney"], "yhTotalMoney" to money(discount),
        "skTotalMoney" to money(paid), "fkTotalMoney" to 0, "billType" to CAR_SALE, "billTypeName" to "车销单",
        "printAuth" to 1, "cloudPrintAuth" to 1, "shareAuth" to 1,
    ), "送货成功")
}

/** rejectiondeliverybill: the customer refuses the whole order; it leaves the delivery list. */
private fun rejectDelivery(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val d = distribution(store, companyId, request.int("dstbBillId")) ?: return fail("配货单不存在或已回退")
    val bill = order(store, companyId, request.int("billId")) ?: return fail("单据不存在或已被删除")
    if (bill.int("id") !in d.intList("billIds") || d.int("flowState") != DELIVER || isDelivered(store, d, bill.int("id")!!)) {
        return fail("该单据不是待送货状态")
    }
    deliveredMap(d)[bill.int("id").toString()] = -1
    bill["deliveryRefused"] = true
    bill["flowState"] = DONE
    bill["rejection"] = request.body.rows("rejectionDetail")
    return ok(null, "拒收成功")
}

/** getdeliverybills: the car sales that deliveries made, newest first. */
private fun deliveredBills(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val body = request.body
    val customerId = body.str("customerID")?.trim()?.toIntOrNull()
    val patrol = body.int("patrolCustomerID") ?: 0
    val bills = store.rows("bills") {
        it.int("companyID") == companyId && it.int("billType") == CAR_SALE && (it.int("distributionID") ?: 0) > 0 && !it.bool("deleted") &&
            (customerId == null || customerId <= 0 || it.int("customerID") == customerId) &&
            (patrol <= 0 || it.int("patrolCustomerID") == patrol)
    }.sortedByDescending { it.int("id") ?: 0 }
    val (rows, more) = page(bills, body)
    return ok(linkedMapOf("hasNextPage" to more, "content" to rows.map { b ->
        val d = store.byId("distributions", b.int("distributionID"))
        linkedMapOf(
            "dstbBillId" to b["distributionID"], "billId" to (b.int("saleBillID") ?: 0), "dstbBillCode" to d?.get("dstbBillCode"),
            "deliveryID" to (b.int("deliveryID") ?: 0), "deliveryName" to b["deliveryName"], "customerID" to b["customerID"],
            "customerName" to b["customerName"], "dstbTotalMoney" to b["totalMoney"], "hxBillId" to b["id"],
            "redFlag" to if (b.bool("red")) 1 else 0, "redWord" to if (b.bool("red")) 1 else 0, "focusType" to b["focusType"],
        )
    }))
}

// ---------------------------------------------------------------- bill submission

private fun submitLive(b: Row) = !b.bool("deleted") && !b.bool("draft") && !b.bool("red") && b.int("billType") in SUBMIT_TYPES.keys

/** The employee's bills not yet submitted, or those of a submission. */
fun submitBills(store: Store, companyId: Int?, eTypeId: Int?, reconciliaId: Int): List<Row> =
    store.rows("bills") {
        it.int("companyID") == companyId && submitLive(it) && it.int("eTypeID") == eTypeId &&
            (it.int("reconciliaId") ?: 0) == reconciliaId
    }.sortedBy { it.int("id") ?: 0 }

private fun received(b: Row) = dsum(b.rows("accounts"), "total")

/** Money the bill brings in (收) or takes out (付/费用) of the employee's hands. */
private fun signed(b: Row) = when (b.int("billType")) {
    62, 63, 66, 67 -> BigDecimal.ONE.negate()
    else -> BigDecimal.ONE
}

private fun submitItems(store: Store, bills: List<Row>): List<Row> {
    val items = ArrayList<Row>()
    bills.flatMap { b -> b.rows("accounts").map { a -> a to b } }.groupBy { it.first.int("accountID") }.forEach { (id, list) ->
        items.add(linkedMapOf("count" to list.map { it.second["id"] }.distinct().size, "id" to id,
            "name" to (list.first().first.str("accountName") ?: name(store, "accounts", id)),
            "total" to money(list.fold(BigDecimal.ZERO) { s, (a, b) -> s + a.dec("total") * signed(b) }), "type" to 1))
    }
    bills.groupBy { it.int("billType") }.forEach { (type, list) ->
        items.add(linkedMapOf("count" to list.size, "id" to type, "name" to SUBMIT_TYPES[type],
            "total" to money(dsum(list, "totalMoney")), "type" to 2))
    }
    val owing = bills.filter { it.dec("arrears").signum() != 0 }
    if (owing.isNotEmpty()) items.add(linkedMapOf("count" to owing.size, "id" to 1, "name" to "欠款", "total" to money(dsum(owing, "arrears")), "type" to 4))
    return items
}

/** getetypereconcilia: what the employee has to submit (id 0) or what a submission held. */
private fun waitSubmit(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val id = request.int("id") ?: 0
    val record = if (id > 0) store.first("reconciliations") { it.int("id") == id && it.int("companyID") == companyId } ?: return fail("交账记录不存在") else null
    val eTypeId = record?.int("eTypeID") ?: request.int("etypeId")?.takeIf { it > 0 } ?: session.int("workEID")
    val bills = submitBills(store, companyId, eTypeId, id)
    val days = bills.mapNotNull { it.str("billDate")?.take(10) }.sorted()
    return ok(linkedMapOf(
        "id" to id, "etypeId" to eTypeId, "etypeName" to name(store, "etypes", eTypeId), "creatorId" to session.int("workEID"),
        "beginDate" to (record?.str("beginDate") ?: days.firstOrNull() ?: today()),
        "endDate" to (record?.str("endDate") ?: days.lastOrNull() ?: today()),
        "total" to money(bills.fold(BigDecimal.ZERO) { s, b -> s + received(b) * signed(b) }),
        "billTotal" to money(dsum(bills, "totalMoney")), "uncollectedTotal" to money(dsum(bills, "arrears")),
        "expenseTotal" to money(dsum(bills.filter { it.int("billType") == 63 || it.int("billType") == 67 }, "totalMoney")),
        "refundTotal" to money(bills.fold(BigDecimal.ZERO) { s, b -> s + dsum(b.rows("details").filter { it.int("saleType") == RETURN }, "uDiscountTotal") }),
        "getEtypereconcilias" to submitItems(store, bills),
        "getEtypeCarKetypeS" to store.rows("ktypes") { it.int("companyID") == companyId && it.int("stockType") == 1 && it.int("relationEID") == eTypeId }
            .map { linkedMapOf("kTypeID" to it["id"], "kTypeName" to it["name"]) },
        "printAuth" to 1,
    ))
}

/** getetypereconciliadetail: the bills behind one item of a submission (or of what waits). */
private fun submitDetail(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val body = request.body
    val reconciliaId = body.int("reconciliaId") ?: 0
    val record = store.first("reconciliations") { it.int("id") == reconciliaId && it.int("companyID") == companyId }
    val eTypeId = record?.int("eTypeID") ?: body.int("etypeId")?.takeIf { it > 0 } ?: session.int("workEID")
    val itemId = body.int("id") ?: 0
    val bills = submitBills(store, companyId, eTypeId, reconciliaId).filter { b ->
        when (body.int("type")) {
            1 -> b.rows("accounts").any { it.int("accountID") == itemId }
            2 -> b.int("billType") == itemId
            4 -> b.dec("arrears").signum() != 0
            else -> true
        }
    }.sortedByDescending { it.int("id") ?: 0 }
    val (rows, more) = page(bills, body)
    return ok(linkedMapOf("hasNextPage" to more, "totalElements" to bills.size, "content" to rows.map { b ->
        val lines = b.rows("details")
        fun part(type: Int, key: String) = dsum(lines.filter { (it.int("saleType") ?: 0) == type }, key)
        linkedMapOf(
            "id" to b["id"], "billCode" to b["billCode"], "billDate" to b.str("billDate")?.take(10), "billID" to b["id"],
            "outBillID" to b["id"], "billSKTotal" to money(received(b)), "billTotal" to b["totalMoney"], "billType" to b["billType"],
            "billTypeName" to SUBMIT_TYPES[b.int("billType")], "changeTotalMoney" to money(part(EXCHANGE, "uDiscountTotal")),
            "customerID" to (b.int("customerID") ?: 0), "customerName" to b["customerName"], "eTypeID" to b["eTypeID"],
            "eTypeName" to (b["eTypeName"] ?: name(store, "etypes", b.int("eTypeID"))), "exchangeQty" to num(part(EXCHANGE, "uQty")),
            "exchangeTotal" to money(part(EXCHANGE, "uDiscountTotal")), "giftQty" to num(dsum(lines.filter { it.int("isGift") == 1 }, "uQty")),
            "lossCostTotal" to 0, "lossQty" to 0, "lossTotal" to 0, "qkTotal" to money(b.dec("arrears")),
            "refundTotalMoney" to money(part(RETURN, "uDiscountTotal")), "remark" to b["remark"],
            "returnQty" to num(part(RETURN, "uQty")), "returnTotal" to money(part(RETURN, "uDiscountTotal")),
            "saleQty" to num(part(0, "uQty")), "saleTotal" to money(part(0, "uDiscountTotal")),
            "saleTotalMoney" to money(part(0, "uDiscountTotal")), "total" to b["totalMoney"], "type" to null,
            "saleTypeArray" to saleTypes(lines), "redFlag" to 0, "redWord" to 0, "focusType" to b["focusType"],
        )
    }))
}

/** addbillreconciliaindex: everything the employee has waiting is submitted as one record. */
@Suppress("UNCHECKED_CAST")
private fun addSubmit(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val index = request.body["billReconciliaIndex"] as? Row ?: return fail("参数错误")
    val eTypeId = index.int("eTypeID")?.takeIf { it > 0 } ?: session.int("workEID")
    val bills = submitBills(store, companyId, eTypeId, 0)
    if (bills.isEmpty()) return fail("没有需要交账的单据")
    val record = store.insert("reconciliations", linkedMapOf(
        "companyID" to companyId, "eTypeID" to eTypeId, "creatorID" to session.int("workEID"),
        "beginDate" to index.str("beginDate"), "endDate" to index.str("endDate"), "total" to index["total"],
        "billTotal" to index["billTotal"], "uncollectedTotal" to index["uncollectedTotal"], "expenseTotal" to index["expenseTotal"],
        "refundTotal" to index["refundTotal"], "createDate" to Store.now(), "billIds" to bills.map { it["id"] },
    ))
    bills.forEach {
        it["reconciliaId"] = record["id"]
        if (it.int("flowState") == SUBMIT) it["flowState"] = DONE
        it.int("saleBillID")?.let { order -> order(store, companyId, order)?.let { o -> o["reconciled"] = 1 } }
    }
    updateOrders(store, companyId, bills.mapNotNull { it.int("saleBillID") })
    return ok(null, "交账成功")
}

/** getetypereconcilialist: the employee's submissions by day, newest first. */
private fun submitHistory(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val eTypeId = request.int("etypeId")?.takeIf { it > 0 } ?: session.int("workEID")
    val records = store.rows("reconciliations") { it.int("companyID") == companyId && it.int("eTypeID") == eTypeId }
        .sortedByDescending { it.int("id") ?: 0 }
    val content = records.groupBy { it.str("createDate").orEmpty().take(10) }.map { (day, list) ->
        linkedMapOf(
            "date" to day, "total" to money(dsum(list, "total")),
            "reconciliaIndexList" to list.map {
                linkedMapOf("beginDate" to it["beginDate"], "endDate" to it["endDate"], "id" to it["id"], "total" to money(it.dec("total")),
                    "totalStr" to "¥ " + it.dec("total").setScale(2, RoundingMode.HALF_UP).toPlainString(), "cycleDate" to day)
            },
            "billItems" to list.flatMap { r -> r.intList("billIds").map { id -> linkedMapOf("billID" to id, "billType" to store.byId("bills", id)?.int("billType")) } },
        )
    }
    return ok(linkedMapOf("content" to content, "hasNextPage" to false, "totalElements" to records.size))
}

// ---------------------------------------------------------------- audit list

private val AUDIT_TYPE_NAMES = mapOf(
    11 to "访销订单", 12 to "车销单", 13 to "销售出库单", 21 to "进货单", 22 to "进货退货单", 31 to "调拨单",
    41 to "报溢单", 42 to "报损单", 61 to "收款单", 62 to "付款单", 63 to "客户费用单", 65 to "预收款单",
    66 to "预付款单", 67 to "内部费用单",
)

/** 0 waiting, 1 passed, 2 rejected, null no audit needed — read from either table's names. */
private fun auditState(b: Row): Int? = if (b.int("billType") == SALE_ORDER) {
    when {
        b.int("auditStatus") == 1 -> 1
        b.bool("rejected") -> 2
        else -> 0
    }
} else b.int("auditState")

/** getbillauditlist: bills waiting for audit (the app's audit codes: 1 waiting, 3 rejected). */
private fun auditList(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val body = request.body
    val admin = isAdmin(store, session)
    // Type 1 is "waiting for my audit": only an admin audits here, so others have none.
    if (body.int("billAuditStatus") == 1 && !admin) return ok(linkedMapOf("hasNextPage" to false, "costViewAuth" to 0, "content" to emptyList<Any>()))
    val text = body.str("queryConditionStr")?.trim().orEmpty()
    val types = body.intList("billType")
    val customerId = body.str("customerId")?.trim()?.toIntOrNull()
    val screen = body.int("screenAuditStatus") ?: 0
    val from = body.str("billStartDate").orEmpty().take(10)
    val to = body.str("billEndDate").orEmpty().take(10)
    val bills = listOf("bills", "saleBills").flatMap { t -> store.rows(t) { it.int("companyID") == companyId } }
        .filter { b ->
            val state = auditState(b)
            !b.bool("deleted") && b.int("isDelted") != 1 && !b.bool("draft") && b.int("isDraft") != 1 && !b.bool("red") &&
                (state == 0 || (screen == 3 && state == 2)) && (screen == 0 || (screen == 1 && state == 0) || (screen == 3 && state == 2)) &&
                (types.isEmpty() || b.int("billType") in types) &&
                (customerId == null || customerId <= 0 || b.int("customerID") == customerId) &&
                ((body.int("eTypeId") ?: 0) <= 0 || b.int("eTypeID") == body.int("eTypeId")) &&
                ((body.int("kTypeId") ?: 0) <= 0 || b.int("kTypeID") == body.int("kTypeId")) &&
                ((body.int("supplierId") ?: 0) <= 0 || b.int("supplierID") == body.int("supplierId")) &&
                ((body.int("pTypeId") ?: 0) <= 0 || b.rows("details").any { it.int("pTypeID") == body.int("pTypeId") }) &&
                (from.isEmpty() || b.str("billDate").orEmpty().take(10) >= from) &&
                (to.isEmpty() || b.str("billDate").orEmpty().take(10) <= to) &&
                (text.isEmpty() || listOf(b.str("billCode"), b.str("customerName") ?: name(store, "customers", b.int("customerID")), b.str("remark"))
                    .any { it?.contains(text) == true }) &&
                hasLabels(store, b.int("customerID"), body.rows("customerLabelId"))
        }
        .sortedWith(compareByDescending<Row> { it.str("billDate").orEmpty() }.thenByDescending { it.int("id") ?: 0 })
    val (rows, more) = page(bills, body)
    return ok(linkedMapOf("hasNextPage" to more, "costViewAuth" to if (admin) 1 else 0, "content" to rows.map { b ->
        val type = b.int("billType") ?: 0
        val rejected = auditState(b) == 2
        linkedMapOf(
            "billId" to b["id"], "billCode" to b["billCode"], "billType" to type, "billTypeName" to AUDIT_TYPE_NAMES[type],
            "billDate" to b.str("billDate")?.take(10), "eTypeId" to b["eTypeID"],
            "eTypeName" to (b["eTypeName"] ?: name(store, "etypes", b.int("eTypeID"))), "customerId" to b["customerID"],
            "customerName" to (b["customerName"] ?: name(store, "customers", b.int("customerID"))),
            "supplierId" to (b.int("supplierID") ?: 0), "supplierName" to b["supplierName"], "kTypeId" to b["kTypeID"],
            "kTypeName" to (b["kTypeName"] ?: name(store, "ktypes", b.int("kTypeID"))), "totalMoney" to b["totalMoney"],
            "billStatus" to 0, "billStatusString" to "待审核", "auditStatus" to if (rejected) 3 else 1,
            "auditStatusString" to if (rejected) "审核不通过" else "待审核",
            "saleTypeArray" to saleTypes(b.rows("details")), "isDraft" to 0, "redFlag" to 0, "redWord" to 0,
            "allotType" to (b.int("allotType") ?: 0), "focusType" to b["focusType"], "examineStatusString" to null,
        )
    }))
}

/** b:getConfigurationField: the company's price names (id and display name). */
private fun configurationField(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val list = store.rows("priceTypes") { it.int("companyID") == session.int("companyID") && it.int("isStop") != 1 }
        .map { linkedMapOf("id" to it["id"], "disPriceName" to it["sysPriceName"]) }
    return ok(linkedMapOf("dataList" to list))
}

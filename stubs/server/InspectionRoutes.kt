// Stand-in for the backend endpoints of the inspection screens (验货): checking the goods of a
// distribution bill before it is loaded, and checking what comes into a warehouse (入库验货).
//
// Inspection works on LogisticsRoutes' "distributions" (see there). A distribution waiting for
// inspection has flowState 2; this file adds to it:
//   examineStatus 0 free, 3 being inspected (quantities stored for later), 2 inspected;
//   inspectionID (the employee, workEID, who stored or confirmed it), examineDate;
//   each line's examineQty (the unit quantity counted).
// The lines are numbered for the app by their place in the distribution (detailId 1, 2...).
// Confirming sets each line to the quantity counted: what was allocated and not counted goes back
// to its order (the order line's dstbQty), so the order waits for allocation again for the rest;
// lines counted 0 leave the distribution; the distribution goes on to loading (flowState 3).
// Rolling an inspected bill back (repulseexaminebill, LogisticsRoutes' handler) makes it free again.
//
// In-stock inspection works on the bills of "bills" that bring goods into a warehouse: purchases
// (进货单, 21, into kTypeID) and transfers back to stock (调拨单 31 with allotType 2, into inKTypeID),
// not drafts, deleted or reversed. A bill carries inspectState (0 or none waiting, 3 being
// inspected, 2 inspected; the app's examineStatus is 1 for waiting), inspectionID, examineDate and
// each line's examineQty. Confirming a purchase with other quantities changes the bill as counted:
// each line's quantity and money, the bill's total and what the supplier is owed, and the stock the
// purchase put into the warehouse. A transfer must be counted as it was sent.
package server

import java.math.BigDecimal
import java.math.RoundingMode

private val rollBackLoadingToInspection: Handler =
    logisticsRoutes.getValue("POST /api/v1/billDistributionIndexs/repulseexaminebill")

val inspectionRoutes: Map<String, Handler> = mapOf(
    "POST /api/v1/billDistributionIndexs/getexaminebills" to ::inspExamineBills,
    "POST /api/v1/billDistributionIndexs/getexaminebilldetail" to ::inspExamineDetail,
    "POST /api/v1/billDistributionIndexs/stagingexaminebill" to { r, s -> inspSave(r, s, confirm = false) },
    "POST /api/v1/billDistributionIndexs/confirmexaminebill" to { r, s -> inspSave(r, s, confirm = true) },
    "POST /api/v1/billDistributionIndexs/abandonexaminebill" to ::inspGiveUp,
    "POST /api/v1/billDistributionIndexs/repulseexaminebill" to ::inspRollBack,
    "POST /api/v1/billOrderIndexs/getexaminebillswarehouse" to ::inStockBills,
    "POST /api/v1/billOrderIndexs/getexaminebilldetailwarehouse" to ::inStockDetail,
    "POST /api/v1/billOrderIndexs/stagingexaminebillwarehouse" to { r, s -> inStockSave(r, s, confirm = false) },
    "POST /api/v1/billOrderIndexs/confirmexaminebillwarehouse" to { r, s -> inStockSave(r, s, confirm = true) },
    "POST /api/v1/billOrderIndexs/abandonexaminebillwarehouse" to ::inStockGiveUp,
)

private const val INSP_SALE_ORDER = 11
private const val INSP_PURCHASE = 21
private const val INSP_TRANSFER = 31
private const val INSP_BACK_TO_STOCK = 2
private const val INSP_RETURN = 1
private const val INSP_WAIT = 2
private const val INSP_LOAD = 3

private const val FREE = 0
private const val INSPECTED = 2
private const val IN_PROGRESS = 3

private val STATUS_NAMES = mapOf(FREE to "待验货", IN_PROGRESS to "验货中", INSPECTED to "已验货")

@Suppress("UNCHECKED_CAST")
private fun Map<String, Any?>.inspRows(key: String): MutableList<Row> = (this[key] as? MutableList<Row>) ?: ArrayList()

private fun inspNum(value: BigDecimal): Number =
    if (value.stripTrailingZeros().scale() <= 0) value.toLong() else value.setScale(6, RoundingMode.HALF_UP).toDouble()

private fun inspMoney(value: BigDecimal): Number = inspNum(value.setScale(2, RoundingMode.HALF_UP))

private fun inspName(store: Store, table: String, id: Int?): String? = store.byId(table, id)?.str("name")

private fun <T> inspPage(rows: List<T>, body: Row): Pair<List<T>, Boolean> {
    val index = maxOf(1, body.int("pageIndex") ?: 1)
    val size = body.int("pageSize")?.takeIf { it > 0 } ?: 20
    val from = minOf(rows.size, (index - 1) * size)
    val to = minOf(rows.size, from + size)
    return rows.subList(from, to) to (to < rows.size)
}

private fun inspPType(store: Store, companyId: Int?, pTypeId: Int?): Row? =
    store.first("ptypes") { it.int("companyID") == companyId && it.int("pTypeID") == pTypeId }

/** A product line as both inspection screens read it (InspectionPType / InStockInspectionPType). */
private fun inspProductLine(store: Store, companyId: Int?, pTypeId: Int?, unitId: Int?): Row {
    val p = inspPType(store, companyId, pTypeId)
    val units = p?.inspRows("basePtypeUnitLists").orEmpty()
    val unit = units.firstOrNull { it.int("unitID") == unitId }
    return linkedMapOf(
        "pTypeID" to pTypeId, "pTypeName" to p?.get("name"), "pTypeCode" to p?.get("userCode"),
        "barCode" to (unit?.get("barcode") ?: p?.get("barcode")), "unitID" to unitId, "unitName" to unit?.get("uName"),
        "standard" to p?.get("standard"), "type" to p?.get("type"), "url" to p?.get("imageUrl"),
        "basePtypeUnitLists" to units.map {
            linkedMapOf("pTypeID" to pTypeId, "unitID" to it["unitID"], "uName" to it["uName"], "uRate" to (it["uRate"] ?: 1),
                "isBase" to (it["isBase"] ?: 0), "barcode" to it["barcode"])
        },
    )
}

// ---------------------------------------------------------------- distributions

private fun inspDistribution(store: Store, companyId: Int?, id: Int?): Row? =
    store.first("distributions") { it.int("id") == id && it.int("companyID") == companyId && !it.bool("deleted") }

private fun inspOrders(store: Store, companyId: Int?, d: Row): List<Row> = d.intList("billIds").mapNotNull { id ->
    store.first("saleBills") { it.int("id") == id && it.int("companyID") == companyId }
}

private fun inspStatus(d: Row) = d.int("examineStatus") ?: FREE

/** Whether someone other than the employee holds the bill's inspection. */
private fun heldByOther(status: Int, inspector: Int?, me: Int?) = status == IN_PROGRESS && inspector != me

/** getexaminebills: distributions waiting for inspection (examineStatus 0) or inspected (1). */
private fun inspExamineBills(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val body = request.body
    val inspected = body.int("examineStatus") == 1
    val text = body.str("queryConditionStr")?.trim().orEmpty()
    val list = store.rows("distributions") { it.int("companyID") == companyId && !it.bool("deleted") }
        .filter { d ->
            if (inspected) inspStatus(d) == INSPECTED && (d.int("flowState") ?: 0) >= INSP_LOAD
            else d.int("flowState") == INSP_WAIT
        }
        .filter { d ->
            val orders = inspOrders(store, companyId, d)
            ((body.int("eTypeId") ?: 0) <= 0 || d.int("deliveryID") == body.int("eTypeId")) &&
                ((body.int("kTypeId") ?: 0) <= 0 || d.int("kTypeID") == body.int("kTypeId")) &&
                ((body.int("inspectionID") ?: 0) <= 0 || d.int("inspectionID") == body.int("inspectionID")) &&
                (text.isEmpty() || d.str("dstbBillCode").orEmpty().contains(text) || orders.any { o ->
                    o.str("billCode").orEmpty().contains(text) || inspName(store, "customers", o.int("customerID")).orEmpty().contains(text)
                })
        }
        .sortedByDescending { if (inspected) "${it.str("examineDate")}#${"%09d".format(it.int("id") ?: 0)}" else "%09d".format(it.int("id") ?: 0) }
    val (rows, more) = inspPage(list, body)
    return ok(linkedMapOf("hasNextPage" to more, "content" to rows.map { d ->
        val lines = d.inspRows("lines")
        val saleTypes = lines.map { it.int("saleType") ?: 0 }.distinct().sorted()
        linkedMapOf(
            "dstbBillId" to d["id"], "dstbBillCode" to d["dstbBillCode"],
            "customerName" to inspOrders(store, companyId, d).mapNotNull { inspName(store, "customers", it.int("customerID")) }.distinct().joinToString("、"),
            "eTypeID" to (d.int("deliveryID") ?: 0), "eTypeName" to inspName(store, "etypes", d.int("deliveryID")),
            "inspectionID" to (d.int("inspectionID") ?: 0), "inspectionName" to inspName(store, "etypes", d.int("inspectionID")),
            "kTypeID" to d["kTypeID"], "kTypeName" to inspName(store, "ktypes", d.int("kTypeID")),
            "examineStatus" to inspStatus(d), "examineStatusName" to STATUS_NAMES[inspStatus(d)], "billType" to INSP_SALE_ORDER,
            "saleTypeCollection" to saleTypes.joinToString(","), "saleTypeArray" to saleTypes,
        )
    }))
}

/** getexaminebilldetail: a distribution's lines with what was counted so far. */
private fun inspExamineDetail(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val d = inspDistribution(store, companyId, request.int("dstbBillId")) ?: return fail("配货单不存在或已回退")
    val state = d.int("flowState")
    return ok(linkedMapOf(
        "billID" to d.intList("billIds").joinToString(","), "dstbBillId" to d["id"], "dstbBillCode" to d["dstbBillCode"],
        "dstbType" to d["dstbType"], "eTypeID" to (d.int("deliveryID") ?: 0), "eTypeName" to inspName(store, "etypes", d.int("deliveryID")),
        "inspectionID" to (d.int("inspectionID") ?: 0), "inspectionName" to inspName(store, "etypes", d.int("inspectionID")),
        "examineStatus" to inspStatus(d),
        "examineBillDetails" to d.inspRows("lines").mapIndexed { i, l ->
            inspProductLine(store, companyId, l.int("pTypeID"), l.int("unitID")).apply {
                this["detailId"] = i + 1
                this["dstbQty"] = l["dstbQty"]
                this["saleType"] = l.int("saleType") ?: 0
                this["examineQty"] = l["examineQty"] ?: 0
            }
        },
        // Before inspection the allocation can be undone, after it the inspection (until loaded).
        "backAuth" to if (state == INSP_WAIT || (state == INSP_LOAD && inspStatus(d) == INSPECTED)) 1 else 0,
    ))
}

/** The quantities sent (ExamineBillIn.examineDetails) by line number, checked against the lines. */
private fun inspCounted(lines: List<Row>, sent: List<Row>, key: String, limit: (Row) -> BigDecimal?): Pair<Map<Int, BigDecimal>?, String?> {
    val counted = HashMap<Int, BigDecimal>()
    for (s in sent) {
        val index = s.int("detailID") ?: return null to "参数错误"
        val line = lines.getOrNull(index - 1) ?: return null to "商品明细不存在"
        val qty = s.dec(key)
        if (qty.signum() < 0) return null to "验货数量不能为负数"
        limit(line)?.let { if (qty > it) return null to "验货数量不正确，已超过需要验货数量" }
        counted[index] = qty
    }
    return counted to null
}

/** stagingexaminebill / confirmexaminebill: stores the quantities counted, or confirms them. */
private fun inspSave(request: Request, store: Store, confirm: Boolean): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val me = session.int("workEID")
    val d = inspDistribution(store, companyId, request.int("dstbBillId")) ?: return fail("配货单不存在或已回退")
    if (d.int("flowState") != INSP_WAIT) return fail("该单据不是待验货状态")
    if (heldByOther(inspStatus(d), d.int("inspectionID"), me)) return fail("该单据正在被其他人验货！")
    val lines = d.inspRows("lines")
    val orderIds = d.intList("billIds")
    val (counted, error) = inspCounted(lines, request.body.inspRows("examineDetails"), "examineQty") { it.dec("dstbQty") }
    if (counted == null) return fail(error!!)
    lines.forEachIndexed { i, l -> l["examineQty"] = inspNum(counted[i + 1] ?: BigDecimal.ZERO) }
    d["inspectionID"] = me
    d["examineDate"] = Store.now()
    if (!confirm) {
        d["examineStatus"] = IN_PROGRESS
        return ok(null, "暂存成功")
    }
    if (lines.none { it.dec("examineQty").signum() > 0 }) return fail("验货数是零，不可验货")
    // What was allocated and not counted goes back to the order line it came from.
    lines.forEach { l ->
        val back = l.dec("dstbQty") - l.dec("examineQty")
        if (back.signum() == 0) return@forEach
        val order = store.first("saleBills") { it.int("id") == l.int("billID") && it.int("companyID") == companyId }
        order?.inspRows("details")?.firstOrNull { it.int("detailID") == l.int("detailID") }?.let { line ->
            line["dstbQty"] = inspNum((line.dec("dstbQty") - back).max(BigDecimal.ZERO))
        }
        val price = l.dec("uDiscountPrice")
        val money = l.dec("examineQty").multiply(price).let { if (l.int("saleType") == INSP_RETURN) it.negate() else it }
        l["dstbQty"] = l["examineQty"]
        l["money"] = inspMoney(money)
    }
    lines.removeAll { it.dec("dstbQty").signum() == 0 }
    val kept = lines.mapNotNull { it.int("billID") }.toSet()
    d["billIds"] = d.intList("billIds").filter { it in kept }
    d["examineStatus"] = INSPECTED
    d["flowState"] = INSP_LOAD
    // The orders' stage: back to allocation while some of it waits for it, else the slowest of
    // the distributions holding the order (none of them is delivered before loading).
    orderIds.mapNotNull { id -> store.first("saleBills") { it.int("id") == id && it.int("companyID") == companyId } }.forEach { order ->
        val allocated = order.inspRows("details").all { (it.dec("uQty") - it.dec("dstbQty")).signum() <= 0 } ||
            order.bool("notDistributed")
        val holding = store.rows("distributions") {
            it.int("companyID") == companyId && !it.bool("deleted") && order.int("id") in it.intList("billIds")
        }
        order["flowState"] = if (!allocated || holding.isEmpty()) 1 else holding.minOf { it.int("flowState") ?: INSP_WAIT }
    }
    return ok(null, "验货成功")
}

/** abandonexaminebill: drops what was stored, the bill is free again. */
private fun inspGiveUp(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val d = inspDistribution(store, session.int("companyID"), request.int("dstbBillID")) ?: return fail("配货单不存在或已回退")
    if (d.int("flowState") != INSP_WAIT) return fail("该单据不是待验货状态")
    if (heldByOther(inspStatus(d), d.int("inspectionID"), session.int("workEID"))) return fail("该单据正在被其他人验货！")
    d.inspRows("lines").forEach { it.remove("examineQty") }
    d["examineStatus"] = FREE
    d["inspectionID"] = 0
    return ok(null, "放弃成功")
}

/**
 * repulseexaminebill: a distribution waiting for loading goes back to inspection (LogisticsRoutes)
 * and may be inspected anew; without a distribution, an inspected in-stock bill (billId) waits for
 * inspection again.
 */
private fun inspRollBack(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    if ((request.int("dstbBillId") ?: 0) <= 0) {
        val bill = inStockBill(store, companyId, request.int("billId")) ?: return fail("单据不存在或已被删除")
        if (bill.int("inspectState") != INSPECTED) return fail("该单据不是已验货状态")
        bill["inspectState"] = 0
        bill["inspectionID"] = 0
        bill.inspRows("details").forEach { it.remove("examineQty") }
        return ok(null, "回退成功")
    }
    val reply = rollBackLoadingToInspection(request, store)
    inspDistribution(store, companyId, request.int("dstbBillId"))?.takeIf { it.int("flowState") == INSP_WAIT }?.let { d ->
        d["examineStatus"] = FREE
        d["inspectionID"] = 0
        d.inspRows("lines").forEach { it.remove("examineQty") }
    }
    return reply
}

// ---------------------------------------------------------------- in-stock inspection

private fun inStockLive(b: Row) = !b.bool("deleted") && !b.bool("draft") && !b.bool("red") &&
    (b.int("billType") == INSP_PURCHASE || (b.int("billType") == INSP_TRANSFER && b.int("allotType") == INSP_BACK_TO_STOCK))

private fun inStockBill(store: Store, companyId: Int?, id: Int?): Row? =
    store.first("bills") { it.int("id") == id && it.int("companyID") == companyId && inStockLive(it) }

/** The warehouse the goods come into. */
private fun inStockKType(b: Row) = if (b.int("billType") == INSP_TRANSFER) b.int("inKTypeID") else b.int("kTypeID")

private fun inStockState(b: Row) = b.int("inspectState") ?: FREE

/** The app's examineStatus: 1 waiting, 3 being inspected, 2 inspected. */
private fun inStockStatus(b: Row) = if (inStockState(b) == FREE) 1 else inStockState(b)

private val IN_STOCK_STATUS_NAMES = mapOf(1 to "待验货", IN_PROGRESS to "验货中", INSPECTED to "已验货")

/** getexaminebillswarehouse: bills waiting for in-stock inspection (examineStatus 1) or inspected (2). */
private fun inStockBills(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val body = request.body
    val inspected = body.int("examineStatus") == INSPECTED
    val text = body.str("queryConditionStr")?.trim().orEmpty()
    val list = store.rows("bills") { it.int("companyID") == companyId && inStockLive(it) }
        .filter { b ->
            (if (inspected) inStockState(b) == INSPECTED else inStockState(b) != INSPECTED) &&
                ((body.int("billType") ?: 0) <= 0 || b.int("billType") == body.int("billType")) &&
                ((body.int("allotType") ?: 0) <= 0 || b.int("allotType") == body.int("allotType")) &&
                ((body.int("eTypeId") ?: 0) <= 0 || b.int("eTypeID") == body.int("eTypeId")) &&
                ((body.int("kTypeId") ?: 0) <= 0 || inStockKType(b) == body.int("kTypeId")) &&
                ((body.int("inspectionID") ?: 0) <= 0 || b.int("inspectionID") == body.int("inspectionID")) &&
                (text.isEmpty() || listOf(b.str("billCode"), b.str("supplierName"), b.str("remark")).any { it?.contains(text) == true } ||
                    b.inspRows("details").any { l -> l.str("barcode") == text || l.str("pTypeName").orEmpty().contains(text) })
        }
        .sortedByDescending { it.int("id") ?: 0 }
    val (rows, more) = inspPage(list, body)
    return ok(linkedMapOf("hasNextPage" to more, "content" to rows.map { b ->
        val kType = inStockKType(b)
        linkedMapOf(
            "billID" to b["id"], "billCode" to b["billCode"], "eTypeID" to b["eTypeID"],
            "eTypeName" to (b["eTypeName"] ?: inspName(store, "etypes", b.int("eTypeID"))),
            "inspectionID" to (b.int("inspectionID") ?: 0), "inspectionName" to inspName(store, "etypes", b.int("inspectionID")),
            "kTypeID" to kType, "kTypeName" to inspName(store, "ktypes", kType),
            "examineStatus" to inStockStatus(b), "examineStatusName" to IN_STOCK_STATUS_NAMES[inStockStatus(b)],
            "billType" to b["billType"], "billTypeStr" to if (b.int("billType") == INSP_PURCHASE) "进货单" else "回库调拨单",
            "customerName" to (b["supplierName"] ?: b["outKTypeName"]),
        )
    }))
}

/** getexaminebilldetailwarehouse: the bill's lines with what was counted so far. */
private fun inStockDetail(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val b = inStockBill(store, companyId, request.int("billID")) ?: return fail("单据不存在或已被删除")
    return ok(linkedMapOf(
        "billID" to b["id"], "billCode" to b["billCode"], "billType" to b["billType"], "eTypeID" to b["eTypeID"],
        "eTypeName" to (b["eTypeName"] ?: inspName(store, "etypes", b.int("eTypeID"))),
        "inspectionID" to (b.int("inspectionID") ?: 0), "inspectionName" to inspName(store, "etypes", b.int("inspectionID")),
        "examineStatus" to inStockStatus(b),
        "examineBillDetails" to b.inspRows("details").map { l ->
            inspProductLine(store, companyId, l.int("pTypeID"), l.int("unitID")).apply {
                this["detailID"] = l["detailID"]
                this["uQty"] = l["uQty"]
                this["saleType"] = 0
                this["examineQty"] = l["examineQty"] ?: 0
            }
        },
    ))
}

/** stagingexaminebillwarehouse / confirmexaminebillwarehouse (ExamineInStockBillIn). */
private fun inStockSave(request: Request, store: Store, confirm: Boolean): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val me = session.int("workEID")
    val b = inStockBill(store, companyId, request.int("billID")) ?: return fail("单据不存在或已被删除")
    if (inStockState(b) == INSPECTED) return fail("该单据已验货")
    if (heldByOther(inStockState(b), b.int("inspectionID"), me)) return fail("该单据正在被其他人验货！")
    val lines = b.inspRows("details")
    val counted = HashMap<Int?, BigDecimal>()
    for (s in request.body.inspRows("examineDetails")) {
        if (lines.none { it.int("detailID") == s.int("detailID") }) return fail("商品明细不存在")
        if (s.dec("examineQty").signum() < 0) return fail("验货数量不能为负数")
        counted[s.int("detailID")] = s.dec("examineQty")
    }
    val purchase = b.int("billType") == INSP_PURCHASE
    if (confirm) {
        if (counted.values.none { it.signum() > 0 }) return fail("验货数是零，不可验货")
        if (!purchase && lines.any { (counted[it.int("detailID")] ?: BigDecimal.ZERO).compareTo(it.dec("uQty")) != 0 }) {
            return fail("有商品未验货完成")
        }
    }
    lines.forEach { it["examineQty"] = inspNum(counted[it.int("detailID")] ?: BigDecimal.ZERO) }
    b["inspectionID"] = me
    b["examineDate"] = Store.now()
    if (!confirm) {
        b["inspectState"] = IN_PROGRESS
        return ok(null, "暂存成功")
    }
    // A purchase counted otherwise becomes what was counted: lines, total, supplier, stock.
    var delta = BigDecimal.ZERO
    lines.forEach { l ->
        val qty = l.dec("examineQty")
        if (qty.compareTo(l.dec("uQty")) == 0) return@forEach
        val rate = l.dec("unitRate").takeIf { it.signum() > 0 } ?: BigDecimal.ONE
        val total = qty.multiply(l.dec("uPrice")).setScale(2, RoundingMode.HALF_UP)
        delta += total - l.dec("uTotal")
        val stock = store.first("goodsStocks") { it.int("companyID") == companyId && it.int("kTypeID") == b.int("kTypeID") && it.int("pTypeID") == l.int("pTypeID") }
            ?: store.insert("goodsStocks", linkedMapOf("companyID" to companyId, "kTypeID" to b.int("kTypeID"), "pTypeID" to l.int("pTypeID"), "qty" to 0))
        stock["qty"] = inspNum(stock.dec("qty") + (qty - l.dec("uQty")) * rate)
        l["uQty"] = inspNum(qty)
        l["qty"] = inspNum(qty * rate)
        l["uTotal"] = inspNum(total)
        l["total"] = inspNum(total)
    }
    if (delta.signum() != 0) {
        b["totalMoney"] = inspMoney(b.dec("totalMoney") + delta)
        b["arrears"] = inspMoney(b.dec("arrears") + delta)
        store.byId("suppliers", b.int("supplierID"))?.let { it["apTotal"] = inspNum(it.dec("apTotal") + delta) }
        store.first("purchaseBills") { it.int("billID") == b.int("id") }?.let { it["totalMoney"] = inspNum(it.dec("totalMoney") + delta) }
    }
    b["inspectState"] = INSPECTED
    return ok(null, "验货成功")
}

/** abandonexaminebillwarehouse: drops what was stored, the bill waits again. */
private fun inStockGiveUp(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val b = inStockBill(store, session.int("companyID"), request.int("billID")) ?: return fail("单据不存在或已被删除")
    if (inStockState(b) == INSPECTED) return fail("该单据已验货")
    if (heldByOther(inStockState(b), b.int("inspectionID"), session.int("workEID"))) return fail("该单据正在被其他人验货！")
    b.inspRows("details").forEach { it.remove("examineQty") }
    b["inspectState"] = FREE
    b["inspectionID"] = 0
    return ok(null, "放弃成功")
}

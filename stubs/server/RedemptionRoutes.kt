// Stand-in for the backend endpoints of the redemption agreements (兑付协议, home function 1024):
// list, detail, add, modify and terminate (contractFulfillIndexs/...), and the lines left to fulfil
// that the product picker's 兑付 category lists (CommonRoutes).
//
// Agreements live in "redemptionAgreements", the table FinanceRoutes reads for the expense bills
// that fulfil them: companyID, billCode (DFXY-yyyyMMdd-nnnn), name, eTypeID (creator), customerID,
// supplierID, expensesID, fulfillType (0 money, 1 products), isDraft, remark, totalMoney,
// totalBQty/totalMQty/totalSQty, protocolStatus (0 waiting for audit, 1 audited, 2 terminated,
// 3 cancelled), isStop (1 once terminated or cancelled), createDate, details (for a money agreement
// one line expensesID/totalMoney, as FinanceRoutes expects) and pTypes (for a product agreement the
// product lines: pTypeID, uQty, unitID, unitRate, uPrice, uTotal, remark).
//
// What is fulfilled is summed from what the app stored: for money, the lines of the customer expense
// bills ("bills", billType 63) that name the agreement (fulfillID); for products, the lines of the
// sale bills ("bills" and "saleBills") that name it, per product and unit.
package server

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.format.DateTimeFormatter

val redemptionRoutes: Map<String, Handler> = mapOf(
    "POST /api/v1/contractFulfillIndexs/getcontractfulfilllist" to ::agreementList,
    "POST /api/v1/contractFulfillIndexs/addcontractfulfill" to { r, s -> saveAgreement(r, s, modify = false) },
    "POST /api/v1/contractFulfillIndexs/modifycontractfulfill" to { r, s -> saveAgreement(r, s, modify = true) },
    "POST /api/v1/contractFulfillIndexs/getcontractfulfilldetails" to ::agreementDetail,
    "POST /api/v1/contractFulfillIndexs/terminateagreement" to ::terminateAgreement,
)

private const val TABLE = "redemptionAgreements"
private const val CUSTOMER_EXPENSE_BILL = 63

private const val WAIT_AUDIT = 0
private const val AUDITED = 1
private const val TERMINATED = 2
private const val CANCELLED = 3
private val STATUS_NAMES = mapOf(WAIT_AUDIT to "待审核", AUDITED to "已审核", TERMINATED to "已终止", CANCELLED to "已取消")

/** Fulfil states: nothing, part, all. */
private const val NONE = 0
private const val PART = 1
private const val ALL = 2

private fun plain(value: BigDecimal): String = value.stripTrailingZeros().toPlainString()

private fun agreementOf(store: Store, companyId: Int?, id: Int?): Row? =
    store.first(TABLE) { it.int("id") == id && it.int("companyID") == companyId && !it.bool("deleted") }

/** The product and its unit as the seed keeps them (basePtypeUnitLists). */
private fun unitOf(store: Store, companyId: Int?, pTypeId: Int?, unitId: Int?): Pair<Row?, Row?> {
    val product = store.first("ptypes") { it.int("pTypeID") == pTypeId && it.int("companyID") == companyId }
    val unit = product?.rowList("basePtypeUnitLists")?.firstOrNull { it.int("unitID") == unitId }
    return product to unit
}

/** Lines of the company's live bills (not draft, deleted or red) that fulfil the agreement. */
private fun fulfilLines(store: Store, agreement: Row, billTypes: Set<Int>?): List<Row> {
    val companyId = agreement.int("companyID")
    val id = agreement.int("id")
    val live = { b: Row ->
        b.int("companyID") == companyId && !b.bool("draft") && !b.bool("deleted") && !b.bool("red") &&
            b.int("isDraft") != 1 && b.int("isDelted") != 1
    }
    val bills = store.rows("bills") { live(it) && (billTypes == null || it.int("billType") in billTypes) } +
        (if (billTypes == null) store.rows("saleBills") { live(it) } else emptyList())
    return bills.flatMap { it.rowList("details") }.filter { it.int("fulfillID") == id }
}

/** One product line with what is fulfilled of it. */
private class ProductLine(val line: Row, val done: BigDecimal) {
    val left: BigDecimal get() = (line.dec("uQty") - done).max(BigDecimal.ZERO)
}

private class Progress(val money: BigDecimal, val products: List<ProductLine>, val total: BigDecimal) {
    val left: BigDecimal get() = (total - money).max(BigDecimal.ZERO)
    val status: Int
        get() = when {
            money.signum() <= 0 -> NONE
            left.signum() > 0 -> PART
            else -> ALL
        }
}

private fun progressOf(store: Store, agreement: Row): Progress {
    val total = agreement.dec("totalMoney")
    if (agreement.int("fulfillType") == 1) {
        val sold = fulfilLines(store, agreement, null)
        val products = agreement.rowList("pTypes").map { p ->
            val done = sold.filter { it.int("pTypeID") == p.int("pTypeID") && it.int("unitID") == p.int("unitID") }
                .fold(BigDecimal.ZERO) { s, l -> s + l.dec("uQty") }
            ProductLine(p, done)
        }
        val money = products.fold(BigDecimal.ZERO) { s, l -> s + l.done.min(l.line.dec("uQty")) * l.line.dec("uPrice") }
        return Progress(money.setScale(2, RoundingMode.HALF_UP), products, total)
    }
    val money = fulfilLines(store, agreement, setOf(CUSTOMER_EXPENSE_BILL))
        .fold(BigDecimal.ZERO) { s, l -> s + l.dec("totalMoney") }
    return Progress(money, emptyList(), total)
}

/**
 * The product lines still to fulfil of the customer's product agreements in force (audited, not
 * stopped), each with its agreement and the quantity left: the product picker's 兑付 category.
 */
fun redemptionLinesLeft(store: Store, companyId: Int?, customerId: Int?): List<Triple<Row, Row, BigDecimal>> =
    store.rows(TABLE) {
        it.int("companyID") == companyId && it.int("customerID") == customerId && !it.bool("deleted") &&
            it.int("fulfillType") == 1 && it.int("protocolStatus") == AUDITED && (it.int("isStop") ?: 0) == 0
    }.flatMap { a -> progressOf(store, a).products.filter { it.left.signum() > 0 }.map { Triple(a, it.line, it.left) } }

/** "2箱+5瓶": quantities per unit name, in the lines' order. */
private fun qtyText(store: Store, companyId: Int?, lines: List<Pair<Row, BigDecimal>>): String =
    lines.groupBy { (p, _) -> unitOf(store, companyId, p.int("pTypeID"), p.int("unitID")).second?.str("uName").orEmpty() }
        .map { (unit, rows) -> plain(rows.fold(BigDecimal.ZERO) { s, r -> s + r.second }) + unit }
        .joinToString("+")

private fun listItem(store: Store, agreement: Row): Row {
    val companyId = agreement.int("companyID")
    val progress = progressOf(store, agreement)
    val isProduct = agreement.int("fulfillType") == 1
    return linkedMapOf(
        "billID" to agreement["id"], "billCode" to agreement["billCode"], "name" to agreement["name"],
        "contractID" to 0, "sourceStr" to "手工新增",
        "customerName" to store.byId("customers", agreement.int("customerID"), companyId)?.get("name"),
        "eTypeName" to store.byId("etypes", agreement.int("eTypeID"))?.get("name"),
        "expensesName" to store.byId("expenses", agreement.int("expensesID"), companyId)?.get("name"),
        "fulfillType" to (agreement.int("fulfillType") ?: 0),
        "fulfillTypeName" to if (isProduct) "商品兑付" else "金额兑付",
        "isDraft" to (agreement.int("isDraft") ?: 0), "isVoid" to (agreement.int("isStop") ?: 0),
        "protocolStatusName" to STATUS_NAMES[agreement.int("protocolStatus")],
        "createDate" to agreement["createDate"],
        "supplierName" to store.byId("suppliers", agreement.int("supplierID"), companyId)?.get("name"),
        "remark" to agreement["remark"],
        "totalMoney" to jsonNumber(progress.total), "fulfillMoney" to jsonNumber(progress.money), "notFulfillMoney" to jsonNumber(progress.left),
        "totalBQty" to jsonNumber(agreement.dec("totalBQty")), "totalMQty" to jsonNumber(agreement.dec("totalMQty")),
        "totalSQty" to jsonNumber(agreement.dec("totalSQty")),
        "totalQtyStr" to qtyText(store, companyId, progress.products.map { it.line to it.line.dec("uQty") }),
        "fulfillTotalQtyStr" to qtyText(store, companyId, progress.products.map { it.line to it.done }),
        "notFulfillTotalQtyStr" to qtyText(store, companyId, progress.products.map { it.line to it.left }),
    )
}

/**
 * getContractFulfillList: the company's agreements created in [beginDate, endDate], by customer
 * (customerID, or the visited customer patrolCustomerID), creator (eTypeID), expense type
 * (expensesID), agreement state (protocolStatus, -1 all), fulfil state (fulfillStatus, -1 all) and
 * code/name/customer text; newest first, paged.
 */
private fun agreementList(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val body = request.body
    val from = body.str("beginDate").orEmpty().take(10)
    val to = body.str("endDate").orEmpty().take(10)
    val customerId = (body.int("customerID") ?: 0).takeIf { it > 0 } ?: (body.int("patrolCustomerID") ?: 0)
    val eTypeId = body.int("eTypeID") ?: 0
    val expensesId = body.int("expensesID") ?: 0
    val protocolStatus = body.int("protocolStatus") ?: -1
    val fulfillStatus = body.int("fulfillStatus") ?: -1
    val key = body.str("queryConditionStr")?.trim().orEmpty()
    val rows = store.rows(TABLE) { it.int("companyID") == companyId && !it.bool("deleted") }
        .filter { a ->
            val day = a.str("createDate").orEmpty().take(10)
            (from.isEmpty() || day >= from) && (to.isEmpty() || day <= to)
        }
        .filter { customerId <= 0 || it.int("customerID") == customerId }
        .filter { eTypeId <= 0 || it.int("eTypeID") == eTypeId }
        .filter { expensesId <= 0 || it.int("expensesID") == expensesId }
        .filter { protocolStatus < 0 || it.int("protocolStatus") == protocolStatus }
        .filter { fulfillStatus < 0 || progressOf(store, it).status == fulfillStatus }
        .filter { a ->
            key.isEmpty() || listOf(
                a.str("billCode"), a.str("name"),
                store.byId("customers", a.int("customerID"), companyId)?.str("name"),
            ).any { it.orEmpty().contains(key, ignoreCase = true) }
        }
        .sortedWith(compareByDescending<Row> { it.str("createDate").orEmpty() }.thenByDescending { it.int("id") ?: 0 })
    val size = (body.int("pageSize") ?: 0).takeIf { it > 0 } ?: 20
    val page = (body.int("pageIndex") ?: 1).coerceAtLeast(1)
    val fromIndex = ((page - 1) * size).coerceAtMost(rows.size)
    val toIndex = (fromIndex + size).coerceAtMost(rows.size)
    val content = rows.subList(fromIndex, toIndex).map { listItem(store, it) }
    return ok(linkedMapOf("hasNextPage" to (toIndex < rows.size), "content" to content, "totalElements" to rows.size))
}

/** Next DFXY-yyyyMMdd-nnnn code of the company today. */
private fun nextAgreementCode(store: Store, companyId: Int?): String {
    val prefix = "DFXY-${LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE)}-"
    val used = store.rows(TABLE) { it.int("companyID") == companyId && it.str("billCode").orEmpty().startsWith(prefix) }
        .mapNotNull { it.str("billCode")?.removePrefix(prefix)?.toIntOrNull() }
    return prefix + "%04d".format((used.maxOrNull() ?: 0) + 1)
}

/**
 * addContractFulfill / modifyContractFulfill (AddContractFulfillIn: index, details). A draft
 * (isDraft 1) waits for audit; otherwise the agreement is audited at once. Only an agreement still
 * waiting for audit can be changed.
 */
private fun saveAgreement(request: Request, store: Store, modify: Boolean): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val index = request.body["index"] as? Row ?: return fail("协议信息不能为空")
    val name = index.str("name")?.trim().orEmpty()
    if (name.isEmpty()) return fail("请输入协议名称")
    val customer = store.byId("customers", index.int("customerID"), companyId) ?: return fail("请选择客户")
    val expense = store.byId("expenses", index.int("expensesID"), companyId) ?: return fail("请选择费用类型")
    val supplierId = index.int("supplierID") ?: 0
    if (supplierId > 0 && store.byId("suppliers", supplierId, companyId) == null) return fail("供应商不存在")
    val fulfillType = index.int("fulfillType") ?: 0
    val lines = request.body.rowList("details")
    val pTypes = if (fulfillType == 1) lines.map { line ->
        val (product, unit) = unitOf(store, companyId, line.int("pTypeID"), line.int("unitID"))
        if (product == null || unit == null) return fail("商品不存在")
        if (line.dec("uQty").signum() <= 0 || line.dec("uPrice").signum() <= 0) return fail("协议价/协议数量不能为0")
        linkedMapOf<String, Any?>(
            "pTypeID" to line.int("pTypeID"), "uQty" to jsonNumber(line.dec("uQty")), "unitID" to line.int("unitID"),
            "unitRate" to jsonNumber(unit.dec("uRate")), "uPrice" to jsonNumber(line.dec("uPrice")),
            "uTotal" to jsonNumber((line.dec("uQty") * line.dec("uPrice")).setScale(2, RoundingMode.HALF_UP)),
            "remark" to line.str("remark").orEmpty(),
        )
    } else emptyList()
    if (fulfillType == 1 && pTypes.isEmpty()) return fail("请添加商品")
    val total = if (fulfillType == 1) pTypes.fold(BigDecimal.ZERO) { s, p -> s + p.dec("uTotal") } else index.dec("totalMoney")
    if (total.signum() <= 0) return fail("请输入协议金额")

    val row: Row = if (modify) {
        val old = agreementOf(store, companyId, index.int("id")) ?: return fail("协议不存在")
        if (old.int("protocolStatus") != WAIT_AUDIT) return fail("只有待审核的协议可以修改")
        old
    } else {
        linkedMapOf("companyID" to companyId, "billCode" to nextAgreementCode(store, companyId), "createDate" to Store.now())
    }
    val isDraft = index.int("isDraft") ?: 0
    row.putAll(linkedMapOf(
        "name" to name, "eTypeID" to (index.int("eTypeID") ?: session.int("workEID")),
        "customerID" to customer["id"], "supplierID" to supplierId, "expensesID" to expense["id"],
        "fulfillType" to fulfillType, "isDraft" to isDraft, "remark" to index.str("remark").orEmpty(),
        "totalMoney" to jsonNumber(total),
        "totalBQty" to jsonNumber(index.dec("totalBQty")), "totalMQty" to jsonNumber(index.dec("totalMQty")),
        "totalSQty" to jsonNumber(index.dec("totalSQty")),
        "protocolStatus" to if (isDraft == 1) WAIT_AUDIT else AUDITED, "isStop" to 0,
        "details" to if (fulfillType == 1) emptyList<Row>()
        else listOf(linkedMapOf("expensesID" to expense["id"], "totalMoney" to jsonNumber(total), "remark" to index.str("remark").orEmpty())),
        "pTypes" to pTypes,
    ))
    if (!modify) store.insert(TABLE, row)
    return ok(null, if (modify) "修改成功" else "新建成功")
}

/** getContractFulfillDetail (billID): the agreement and, for products, its lines with what is fulfilled. */
private fun agreementDetail(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val agreement = agreementOf(store, companyId, request.int("billID")) ?: return fail("协议不存在")
    val progress = progressOf(store, agreement)
    val item = listItem(store, agreement)
    val index = linkedMapOf(
        "id" to agreement["id"], "billType" to 0, "billCode" to agreement["billCode"], "name" to agreement["name"],
        "eTypeID" to agreement["eTypeID"], "eTypeName" to item["eTypeName"],
        "supplierID" to (agreement.int("supplierID") ?: 0), "supplierName" to item["supplierName"],
        "expensesID" to agreement["expensesID"], "expensesName" to item["expensesName"],
        "customerID" to agreement["customerID"], "customerName" to item["customerName"],
        "contractID" to 0, "contractBillCode" to "",
        "isDraft" to (agreement.int("isDraft") ?: 0), "createID" to agreement["eTypeID"],
        "createDate" to agreement["createDate"], "isVoid" to (agreement.int("isStop") ?: 0),
        "fulfillStatus" to progress.status, "protocolStatus" to (agreement.int("protocolStatus") ?: 0),
        "fulfillType" to (agreement.int("fulfillType") ?: 0), "beginDate" to "", "endDate" to "",
        "totalMoney" to jsonNumber(progress.total), "fulfillMoney" to jsonNumber(progress.money), "notFulfillMoney" to jsonNumber(progress.left),
        "totalBQty" to jsonNumber(agreement.dec("totalBQty")), "totalMQty" to jsonNumber(agreement.dec("totalMQty")),
        "totalSQty" to jsonNumber(agreement.dec("totalSQty")), "remark" to agreement["remark"],
    )
    val details = progress.products.mapIndexed { i, p ->
        val (product, unit) = unitOf(store, companyId, p.line.int("pTypeID"), p.line.int("unitID"))
        linkedMapOf(
            "id" to i + 1, "billID" to agreement["id"], "pTypeID" to p.line["pTypeID"], "pTypeName" to product?.get("name"),
            "standard" to product?.get("standard"), "type" to product?.get("type"),
            "unitID" to p.line["unitID"], "unitName" to unit?.get("uName"), "unitRate" to p.line["unitRate"],
            "uQty" to p.line["uQty"], "qty" to jsonNumber(p.line.dec("uQty") * p.line.dec("unitRate")),
            "uPrice" to p.line["uPrice"], "uTotal" to p.line["uTotal"], "price" to p.line["uPrice"], "total" to p.line["uTotal"],
            "fulfillUQty" to jsonNumber(p.done), "notFulfillUQty" to jsonNumber(p.left), "remark" to p.line["remark"],
            "itemType" to 1, "basePtypeUnitLists" to product?.rowList("basePtypeUnitLists").orEmpty(),
        )
    }
    return ok(linkedMapOf("index" to index, "details" to details))
}

/**
 * terminateAgreement (billID, isVoid 1): one waiting for audit is cancelled, an audited one is
 * terminated; either way it takes no more fulfilment.
 */
private fun terminateAgreement(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val agreement = agreementOf(store, session.int("companyID"), request.int("billID")) ?: return fail("协议不存在")
    if (request.int("isVoid") != 1) return fail("操作类型错误")
    when (agreement.int("protocolStatus")) {
        WAIT_AUDIT -> agreement["protocolStatus"] = CANCELLED
        AUDITED -> agreement["protocolStatus"] = TERMINATED
        else -> return fail("协议已终止或已取消")
    }
    agreement["isStop"] = 1
    return ok()
}

// Stand-in for the backend endpoints the common screens (com.tornevio.modulecommon) call: product
// categories, product labels and brands, the product picker's list, price types, return types,
// product expense types, expense contract templates, cloud printers with their print templates
// and print jobs, the bill picture the share screens show, and the server's clock.
package server

import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.imageio.ImageIO

val commonRoutes: Map<String, Handler> = mapOf(
    "POST /api/v1/commons/getclassifytier" to ::classifyTier,
    "POST /api/v1/baseLabels/getlabelsandbrands" to ::labelsAndBrands,
    "POST /api/v1/basePtypes/getselectptypes" to ::selectPTypes,
    "POST /api/v1/basePriceNames/getpricetypes" to ::priceTypes,
    "POST /api/v1/baseReturnTypes/getbasereturntypelist" to ::returnTypes,
    "POST /api/v1/baseExpenses/getproductexpense" to ::productExpenses,
    "POST /api/v1/contractExpenseIndexs/getexpensecontracttemplates" to ::expenseContractTemplates,
    "POST /api/v1/billPrintDetails/getyunprinterandtemplate" to ::yunPrinterAndTemplate,
    "POST /api/v1/billPrintDetails/yunprint" to ::yunPrint,
    "POST /api/v1/billPrintDetails/imageshare" to ::imageShare,
    "POST /api/v1/commons/getservertime" to ::serverTime,
)

/** getServerTime: this server's clock in milliseconds as data.t, in GetServerTimeRv's shape (no status envelope). */
private fun serverTime(request: Request, store: Store): Reply = json(linkedMapOf(
    "api" to "commons.getservertime", "v" to "1", "ret" to listOf("SUCCESS"),
    "data" to linkedMapOf("t" to System.currentTimeMillis().toString()),
))

/** GetClassifyTierIn.type: 1 product categories, 2 customer categories. */
private const val CLASSIFY_CUSTOMER = 2
private const val DEFAULT_PAGE_SIZE = 20

private fun companyRows(store: Store, table: String, companyId: Int?) = store.rows(table) { it.int("companyID") == companyId }

/** The page of rows (1-based index) and whether more rows follow it. */
private fun <T> page(rows: List<T>, body: Row): Pair<List<T>, Boolean> {
    val index = maxOf(1, body.int("pageIndex") ?: 1)
    val size = body.int("pageSize")?.takeIf { it > 0 } ?: DEFAULT_PAGE_SIZE
    val from = minOf(rows.size, (index - 1) * size)
    val to = minOf(rows.size, from + size)
    return rows.subList(from, to) to (to < rows.size)
}

/** isStop filter of the list requests: -1 all, otherwise rows with that isStop (missing = 0). */
private fun stopMatches(row: Row, isStop: Int?): Boolean = isStop == null || isStop == -1 || (row.int("isStop") ?: 0) == isStop

/** The ids of this category and every category under it. */
private fun categoryAndBelow(rows: List<Row>, id: Int): Set<Int> {
    val found = linkedSetOf(id)
    var added = true
    while (added) {
        added = rows.filter { it.int("parID") in found }.mapNotNull { it.int("id") }.any { found.add(it) }
    }
    return found
}

/** getClassifyTier: the category tree (top level: parID 0), each node with its childList. */
private fun classifyTier(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val table = if (request.int("type") == CLASSIFY_CUSTOMER) "customerClassifies" else "ptypeClassifies"
    val rows = companyRows(store, table, session.int("companyID"))
    val key = request.str("fillterName")?.trim().orEmpty()
    fun node(row: Row, path: String): Row? {
        val code = if (path.isEmpty()) "${row["id"]}" else "$path.${row["id"]}"
        val children = rows.filter { it.int("parID") == row.int("id") }.mapNotNull { node(it, code) }
        if (key.isNotEmpty() && children.isEmpty() && !row.str("name").orEmpty().contains(key)) return null
        return linkedMapOf(
            "id" to row["id"], "name" to row["name"], "parID" to (row.int("parID") ?: 0),
            "level" to (row.int("level") ?: 1), "pyCode" to row["pyCode"], "userCode" to row["userCode"],
            "remark" to row["remark"], "isSys" to (row.int("isSys") ?: 1), "parCode" to code,
            "childList" to children,
        )
    }
    return ok(linkedMapOf("dataList" to rows.filter { (it.int("parID") ?: 0) == 0 }.mapNotNull { node(it, "") }))
}

/** getLabelsAndBrands: group 0 holds the product labels, group 1 the brands (the picker's filter). */
private fun labelsAndBrands(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    fun item(row: Row, group: Int) = linkedMapOf(
        "id" to row["id"], "name" to row["name"], "userCode" to row["userCode"], "groupID" to group,
        "type" to (row.int("type") ?: 0), "isSelect" to false,
    )
    val labels = companyRows(store, "ptypeLabels", companyId).map { item(it, 0) }
    val brands = companyRows(store, "brands", companyId).map { item(it, 1) }
    return ok(linkedMapOf("dataList" to listOf(
        linkedMapOf("id" to 0, "outID" to 0, "name" to "标签", "isRequired" to 0, "isSingle" to 0, "baseLabels" to labels),
        linkedMapOf("id" to 1, "outID" to 0, "name" to "品牌", "isRequired" to 0, "isSingle" to 0, "baseLabels" to brands),
    )))
}

/** The employee's order settings row (by eTypeID), else the company default (eTypeID 0). */
private fun orderSettingsOf(store: Store, session: Row): Row? {
    val settings = companyRows(store, "orderSettings", session.int("companyID"))
    return settings.firstOrNull { it.int("eTypeID") == session.int("workEID") } ?: settings.firstOrNull { it.int("eTypeID") == 0 }
}

/**
 * What a customer bought, per product in base units: the sale lines (saleType 0) of its live sales
 * (CommodityRoutes' liveSales) dated within [from, to] (an empty end is open).
 */
private fun boughtBy(store: Store, companyId: Int?, customerId: Int?, from: String, to: String): Map<Int?, BigDecimal> =
    liveSales(store, companyId)
        .filter { it.int("customerID") == customerId }
        .filter { val day = it.str("billDate").orEmpty().take(10); (from.isEmpty() || day >= from) && (to.isEmpty() || day <= to) }
        .flatMap { it.rowList("details") }
        .filter { (it.int("saleType") ?: 0) == 0 }
        .groupBy { it.int("pTypeID") }
        .mapValues { (_, lines) -> lines.fold(BigDecimal.ZERO) { s, l -> s + l.dec("qty") } }

/**
 * A product as the 兑付 category lists it: one row per agreement line, in the line's unit only (the
 * one notFulfillQty, what is left, counts in) at the agreement price (preSalePrice2, the price a
 * redemption row takes), with the agreement (fulfillID, name, code) and its expense type.
 */
private fun redemptionRow(store: Store, pType: Row, agreement: Row, line: Row, left: BigDecimal): Row {
    val unit = pType.rowList("basePtypeUnitLists").firstOrNull { it.int("unitID") == line.int("unitID") }
    return LinkedHashMap(pType).apply {
        this["basePtypeUnitLists"] = listOfNotNull(unit?.let { LinkedHashMap(it).apply { this["preSalePrice2"] = line["uPrice"] } })
        this["notFulfillQty"] = jsonNumber(left)
        this["fulfillID"] = agreement["id"]
        this["fulfillName"] = agreement["name"]
        this["fulfillBillCode"] = agreement["billCode"]
        this["fulfillUnitID"] = line["unitID"]
        this["fulfillUnitName"] = unit?.get("uName")
        this["expensesID"] = agreement["expensesID"]
        this["expensesName"] = store.byId("expenses", agreement.int("expensesID"))?.get("name")
    }
}

/**
 * getSelectPTypes (GetPTypeListIn): the company's products that are not stopped, filtered by
 * name/code/barcode, category (with the categories below it), brands, labels, ids and stock, with
 * the stock of warehouse kTypeID (all warehouses for 0). isClassifyType 1 (new products) keeps
 * those created within the last 30 days; 2 (bought before) those the customer bTypeID bought in
 * [beginDate, endDate], by bought quantity when sortField is sumBuyQty; 3 (redemption) gives a row
 * per line left to fulfil of the agreements in force of the customer customerID.
 */
private fun selectPTypes(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val body = request.body
    val key = body.str("fillterName")?.trim().orEmpty()
    val exact = body.int("fillterType") == 1
    val classifyId = body.int("classifyID") ?: 0
    val kTypeId = body.int("kTypeID") ?: 0
    val brandIds = body.intList("brandID")
    val labelIds = body.intList("labelIds")
    val ids = body.intList("ids")
    val showZeroStock = (body.int("ifShowZeroStockQty") ?: 1) == 1
    val classifyType = body.int("isClassifyType") ?: 0

    val categories = if (classifyId > 0) categoryAndBelow(companyRows(store, "ptypeClassifies", companyId), classifyId) else null
    val links = companyRows(store, "ptypeLabelLinks", companyId)
    val labels = companyRows(store, "ptypeLabels", companyId).associateBy { it.int("id") }
    fun stockOf(pTypeId: Int?): BigDecimal = companyRows(store, "goodsStocks", companyId)
        .filter { it.int("pTypeID") == pTypeId && (kTypeId == 0 || it.int("kTypeID") == kTypeId) }
        .fold(BigDecimal.ZERO) { sum, it -> sum + it.dec("qty") }
    fun matchesKey(row: Row): Boolean {
        if (key.isEmpty()) return true
        val fields = listOf(row.str("name"), row.str("userCode"), row.str("barcode")) +
            (row["basePtypeUnitLists"] as? List<*>).orEmpty().map { (it as? Map<*, *>)?.get("barcode")?.toString() }
        return fields.any { f -> f != null && if (exact) f == key else f.contains(key, ignoreCase = true) }
    }
    val newSince = LocalDate.now().minusDays(30).toString()
    val bought = if (classifyType == 2) {
        boughtBy(store, companyId, body.int("bTypeID"), body.str("beginDate").orEmpty(), body.str("endDate").orEmpty())
    } else emptyMap()
    val redemptions = if (classifyType == 3) redemptionLinesLeft(store, companyId, body.int("customerID")) else emptyList()
    val byBought = compareBy<Row> { bought[it.int("pTypeID")] }

    val found = companyRows(store, "ptypes", companyId)
        .filter { (it.int("isStop") ?: 0) == 0 && matchesKey(it) }
        .filter { categories == null || it.int("classifyID") in categories }
        .filter { brandIds.isEmpty() || it.int("brandID") in brandIds }
        .filter { ids.isEmpty() || it.int("pTypeID") in ids }
        .filter { row -> labelIds.isEmpty() || links.any { it.int("pTypeID") == row.int("pTypeID") && it.int("labelID") in labelIds } }
        .flatMap { row ->
            when (classifyType) {
                0 -> listOf(row)
                1 -> listOf(row).filter { it.str("createDate").orEmpty().take(10) >= newSince }
                2 -> listOf(row).filter { it.int("pTypeID") in bought }
                3 -> redemptions.filter { it.second.int("pTypeID") == row.int("pTypeID") }
                    .map { (agreement, line, left) -> redemptionRow(store, row, agreement, line, left) }
                else -> emptyList()
            }
        }
        .map { row ->
            val stock = jsonNumber(stockOf(row.int("pTypeID")))
            LinkedHashMap(row).apply {
                this["stockQty"] = stock
                this["availableStockQty"] = stock
                this["assistUnitName"] = unitConversion(row)
                // the unit's price as this answer offers it (defaultPrice) and no discount, for the scan screens
                this["basePtypeUnitLists"] = row.rowList("basePtypeUnitLists").map { unit ->
                    LinkedHashMap(unit).apply { this["selfUnitPrice"] = unit["defaultPrice"] ?: 0; this["selfUnitDiscount"] = 100 }
                }
                this["baseLabelLists"] = links.filter { it.int("pTypeID") == row.int("pTypeID") }
                    .mapNotNull { labels[it.int("labelID")] }
                    .map { linkedMapOf("id" to it["id"], "name" to it["name"], "type" to (it.int("type") ?: 0)) }
            }
        }
        .filter { showZeroStock || it.dec("stockQty").signum() != 0 }
        .sortedBy { it.str("userCode").orEmpty() }
        .let { rows ->
            if (classifyType != 2 || body.str("sortField") != "sumBuyQty") rows
            else rows.sortedWith(if (body["isDesc"] == false) byBought else byBought.reversed())
        }
    val (content, hasNext) = page(found, body)
    val costViewAuth = orderSettingsOf(store, session)?.int("costViewAuth") ?: 0
    return ok(linkedMapOf("hasNextPage" to hasNext, "costViewAuth" to costViewAuth, "content" to content))
}

/** "1箱=24瓶" for each unit bigger than the base unit, joined by commas. */
private fun unitConversion(pType: Row): String {
    @Suppress("UNCHECKED_CAST")
    val units = (pType["basePtypeUnitLists"] as? List<Row>).orEmpty()
    val base = units.firstOrNull { it.int("isBase") == 1 } ?: return ""
    return units.filter { it.int("isBase") != 1 }.sortedBy { it.int("unitID") ?: 0 }
        .joinToString(",") { "1${it.str("uName").orEmpty()}=${it.dec("uRate").stripTrailingZeros().toPlainString()}${base.str("uName").orEmpty()}" }
}

/** getPriceTypes: the company's price columns (dataField = the PTypeUnit price field). */
private fun priceTypes(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val list = companyRows(store, "priceTypes", session.int("companyID")).filter { (it.int("isStop") ?: 0) == 0 }
        .map { linkedMapOf("sysPriceName" to it["sysPriceName"], "dataField" to it["dataField"], "selected" to false) }
    return ok(linkedMapOf("dataList" to list))
}

/** getBaseReturnTypeList (GetProductReturnTypeIn: isStop, queryString). */
private fun returnTypes(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val key = request.str("queryString")?.trim().orEmpty()
    val list = companyRows(store, "returnTypes", session.int("companyID"))
        .filter { stopMatches(it, request.int("isStop")) && it.str("name").orEmpty().contains(key) }
        .sortedBy { it.int("id") ?: 0 }
        .map { row ->
            linkedMapOf(
                "id" to row["id"], "name" to row["name"], "kTypeID" to (row.int("kTypeID") ?: 0),
                "kTypeName" to store.byId("ktypes", row.int("kTypeID"))?.get("name"),
                "isStop" to (row.int("isStop") ?: 0), "isFixed" to (row.int("isFixed") ?: 0),
            )
        }
    return ok(linkedMapOf("dataList" to list, "hasNextPage" to false))
}

/** getProductExpense (GetProductExpenseTypeIn): expense types by name/code, isStop and expensesType, paged. */
private fun productExpenses(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val key = request.str("queryConditionStr")?.trim().orEmpty()
    val type = request.int("expensesType")
    val rows = companyRows(store, "expenses", session.int("companyID"))
        .filter { stopMatches(it, request.int("isStop")) && (type == null || it.int("expensesType") == type) }
        .filter { key.isEmpty() || it.str("name").orEmpty().contains(key) || it.str("userCode").orEmpty().contains(key) }
        .sortedBy { it.int("id") ?: 0 }
    val (content, hasNext) = page(rows, request.body)
    return ok(linkedMapOf("content" to content, "hasNextPage" to hasNext))
}

/**
 * getExpenseContractTemplates: templates valid at some day of [beginDate, endDate], by state
 * (isStop, -1 all), type (-1 all), creator (eTypeID, 0 all) and name/code; newest first unless
 * sortField names another field. contractNum counts the contracts made from the template.
 */
private fun expenseContractTemplates(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val body = request.body
    val from = body.str("beginDate").orEmpty().take(10)
    val to = body.str("endDate").orEmpty().take(10)
    val type = body.int("type") ?: -1
    val eTypeId = body.int("eTypeID") ?: 0
    val key = body.str("queryConditionStr")?.trim().orEmpty()
    val contracts = companyRows(store, "expenseContracts", session.int("companyID"))
    val sortField = body.str("sortField").orEmpty().ifEmpty { "createDate" }
    val rows = companyRows(store, "expenseContractTemplates", session.int("companyID"))
        .filter { stopMatches(it, body.int("isStop")) && (type == -1 || it.int("type") == type) }
        .filter { eTypeId == 0 || it.int("eTypeID") == eTypeId }
        .filter { key.isEmpty() || it.str("name").orEmpty().contains(key) || it.str("billCode").orEmpty().contains(key) }
        .filter {
            val validFrom = it.str("beginDate").orEmpty().take(10)
            val validTo = it.str("endDate").orEmpty().take(10).ifEmpty { "9999-12-31" }
            (to.isEmpty() || validFrom <= to) && (from.isEmpty() || validTo >= from)
        }
        .sortedBy { it.str(sortField).orEmpty() }
        .let { if (body["isDesc"] == false) it else it.reversed() }
        .map { row ->
            linkedMapOf(
                "billID" to row["billID"], "billCode" to row["billCode"], "name" to row["name"],
                "createDate" to row["createDate"], "eTypeName" to store.byId("etypes", row.int("eTypeID"))?.get("name"),
                "remark" to row["remark"], "type" to (row.int("type") ?: 0), "typeName" to row["typeName"],
                "contractNum" to contracts.count { it.int("templateID") == row.int("billID") },
            )
        }
    val (content, hasNext) = page(rows, body)
    return ok(linkedMapOf("hasNextPage" to hasNext, "totalElements" to rows.size, "content" to content))
}

/** Templates for a bill type: rows for that printBillType and rows for every type (0). */
private fun templatesFor(store: Store, companyId: Int?, printBillType: Int?) =
    companyRows(store, "printTemplates", companyId).filter { (it.int("printBillType") ?: 0) in listOf(0, printBillType) }

/** getYunPrinterAndTemplate: isQueryType 0 both lists, 1 printers only, 2 templates only. */
private fun yunPrinterAndTemplate(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val queryType = request.int("isQueryType") ?: 0
    val data = linkedMapOf<String, Any?>()
    if (queryType != 2) {
        data["yunPrinters"] = companyRows(store, "yunPrinters", companyId).filter { it.int("isDeleted") != 1 }
    }
    if (queryType != 1) {
        val templates = templatesFor(store, companyId, request.int("printBillType"))
        data["styleNames"] = templates.mapNotNull { it.str("styleName") }.distinct()
        data["curStyleName"] = templates.firstOrNull { it.bool("isDefault") }?.get("styleName")
    }
    return ok(data)
}

/** yunPrint: queues the bill on the chosen cloud printer with the template (table yunPrintJobs). */
private fun yunPrint(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val printer = companyRows(store, "yunPrinters", companyId)
        .firstOrNull { it.int("id") == request.int("yunPrinterID") && it.int("isDeleted") != 1 }
        ?: return fail("云打印机不存在")
    val styleName = request.str("styleName").orEmpty()
    if (templatesFor(store, companyId, request.int("printBillType")).none { it.str("styleName") == styleName }) {
        return fail("打印模板不存在")
    }
    if ((request.int("billID") ?: 0) <= 0) return fail("单据不存在")
    store.insert("yunPrintJobs", linkedMapOf(
        "companyID" to companyId, "billID" to request.int("billID"), "printBillType" to request.int("printBillType"),
        "styleName" to styleName, "yunPrinterID" to printer["id"], "deviceID" to printer["deviceID"],
        "eTypeID" to session["workEID"], "time" to Store.now(),
    ))
    return ok(null, "打印成功")
}

/**
 * imageShare: draws the bill's share picture (company, bill, template, who and when), keeps it with
 * the stored files and answers its address on this server's picture host.
 */
private fun imageShare(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val billId = request.int("billID") ?: 0
    if (billId <= 0) return fail("单据不存在")
    val printBillType = request.int("printBillType") ?: 0
    val styleName = request.str("styleName").orEmpty()
    val lines = listOf(
        store.byId("companies", session.int("companyID"))?.str("name").orEmpty(),
        "单据类型 $printBillType  单据ID $billId",
        if (styleName.isEmpty()) "默认样式" else "样式 $styleName",
        "分享人 ${store.byId("etypes", session.int("workEID"))?.str("name").orEmpty()}",
        LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
    )
    val share = store.insert("imageShares", linkedMapOf(
        "companyID" to session["companyID"], "billID" to billId, "printBillType" to printBillType,
        "styleName" to styleName, "time" to Store.now(),
    ))
    val key = "share/${printBillType}_${billId}_${share["id"]}.png"
    store.files[key] = drawPicture(lines)
    val host = request.headers["host"] ?: return fail("缺少Host")
    return ok("http://$host/$key")
}

/** A 600 x 40*n PNG with the lines on white; without fonts (a bare JVM) the text is left out. */
private fun drawPicture(lines: List<String>): ByteArray {
    val image = BufferedImage(600, 40 * (lines.size + 1), BufferedImage.TYPE_INT_RGB)
    val g = image.createGraphics()
    try {
        g.color = Color.WHITE
        g.fillRect(0, 0, image.width, image.height)
        g.color = Color(0xED, 0xED, 0xED)
        lines.indices.forEach { g.drawLine(20, 40 * (it + 1) + 10, image.width - 20, 40 * (it + 1) + 10) }
        try {
            g.color = Color.BLACK
            g.font = Font(Font.SANS_SERIF, Font.PLAIN, 20)
            lines.forEachIndexed { i, line -> g.drawString(line, 20, 40 * (i + 1)) }
        } catch (e: Throwable) {
            System.err.println("stub server: share picture without text: $e")
        }
    } finally {
        g.dispose()
    }
    return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
}

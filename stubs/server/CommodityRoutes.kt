// Stand-in for the backend endpoints of the product screens (ui/commodity): the product list with
// its filters, a product's detail, stock by warehouse and stock ledger, the price names, the
// product labels, the cloud barcode lookup, adding or changing a product, and the price list and
// a customer's last purchase that the product edit dialog shows (read from the sales orders in
// "saleBills" and the car sales / sales out of warehouse in "bills").
//
// Products are the "ptypes" rows (pTypeID, companyID, classifyID, brandID, name, userCode, pyCode,
// standard, type, barcode, remark, imageUrl, costPrice, isStop, inUnitID/outUnitID/allotUnitID,
// basePtypeUnitLists, baseImages). A product's units are numbered by size as the app reads them
// (unitID 0 base, 1 medium, 2 large), and so are inUnitID/outUnitID/allotUnitID. Labels are linked in
// "ptypeLabelLinks"; stock is "goodsStocks" (base units); the ledger is read from the stock bills
// in "bills" that are no draft, not deleted (purchase 21 and overflow 41 in, purchase return 22
// and loss 42 out, transfer 31 out of outKTypeID and into inKTypeID).
package server

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate

/**
 * Each key is the HTTP method and path the app calls, and each value is the handler that answers
 * it. Every handler first needs a session and fails with RELOGIN without one.
 */
val commodityRoutes: Map<String, Handler> = mapOf(
    "POST /api/v1/basePtypes/getall" to ::commodityList,
    "POST /api/v1/basePtypes/getptypedetail" to ::commodityDetail,
    "POST /api/v1/basePtypes/edit" to ::editCommodity,
    "POST /api/v1/basePtypes/getbarcode" to ::barcodeLookup,
    "POST /api/v1/basePriceNames/getall" to ::priceNames,
    "POST /api/v1/basePtypes/getptypeprice" to ::productPrices,
    "POST /api/v1/basePtypes/getptyperecentinfo" to ::recentPurchase,
    "POST /api/v1/baseLabels/getall" to ::commodityLabels,
    "POST /api/v1/InvGoodsStockss/getgoodstock" to ::goodsStock,
    "POST /api/v1/billGoodsRecords/getbillgoodsrecordlist" to ::goodsRecords,
)

/**
 * Page length of the product list and of the stock-by-warehouse list; the stock ledger uses it
 * only when no positive pageSize is sent.
 */
private const val COMMODITY_PAGE_SIZE = 20
/**
 * The stock bill types the ledger reads, mapped to the name it shows as billTypeName. `in
 * LEDGER_TYPES` tests the keys, so any other bill type is ignored.
 */
private val LEDGER_TYPES = mapOf(21 to "进货单", 22 to "进货退货单", 31 to "调拨单", 41 to "报溢单", 42 to "报损单")
/**
 * The twelve price columns copied onto each unit when a product is saved and read back per unit by
 * the price list; a missing value is stored through jsonNumber of dec, as the other prices are.
 */
private val PRICE_FIELDS = listOf(
    "preSalePrice1", "preSalePrice2", "preSalePrice3", "preBuyPrice1", "lowPrice",
    "presetPrice1", "presetPrice2", "presetPrice3", "presetPrice4", "presetPrice5", "presetPrice6", "presetPrice7",
)

/**
 * Returns deleted products too; callers that must skip them check isDelted themselves.
 */
private fun productsOf(store: Store, companyId: Int?) = store.rows("ptypes") { it.int("companyID") == companyId }

/**
 * Matches on pTypeID, falling back to id for a row without pTypeID, the same rule idOf uses. It
 * does not look at isDelted.
 */
private fun productOf(store: Store, companyId: Int?, id: Int?): Row? =
    store.first("ptypes") { it.int("companyID") == companyId && (it.int("pTypeID") ?: it.int("id")) == id }

/**
 * The product's number as the screens use it: pTypeID, else id.
 */
private fun idOf(product: Row): Int? = product.int("pTypeID") ?: product.int("id")

/** A product's units from the smallest to the largest: the index is the screens' unit number. */
private fun unitsBySize(product: Row): List<Row> = product.rowList("basePtypeUnitLists").sortedBy { it.dec("uRate") }

/**
 * The company's order settings row for the working employee (eTypeID == workEID) wins over the
 * company-wide row with eTypeID 0. With neither row, or no costViewAuth value, the result is 0.
 */
private fun costViewAuth(store: Store, session: Row): Int {
    val settings = store.rows("orderSettings") { it.int("companyID") == session.int("companyID") }
    val own = settings.firstOrNull { it.int("eTypeID") == session.int("workEID") } ?: settings.firstOrNull { it.int("eTypeID") == 0 }
    return own?.int("costViewAuth") ?: 0
}

/**
 * Collects the label ids linked to this product in its company, then returns the matching label
 * rows. A label linked twice still appears once, because the label rows are filtered by
 * membership.
 */
private fun labelsOf(store: Store, product: Row): List<Row> {
    val ids = store.rows("ptypeLabelLinks") { it.int("companyID") == product.int("companyID") && it.int("pTypeID") == idOf(product) }
        .mapNotNull { it.int("labelID") }
    return store.rows("ptypeLabels") { it.int("companyID") == product.int("companyID") && it.int("id") in ids }
}

/**
 * The label in the shape the app reads; outID and groupID are fixed at 0, and a missing type
 * becomes 0.
 */
private fun labelRow(label: Row) = linkedMapOf<String, Any?>(
    "id" to label["id"], "outID" to 0, "name" to label["name"], "userCode" to label["userCode"],
    "groupID" to 0, "type" to (label.int("type") ?: 0), "createDate" to label["createDate"], "updateDate" to label["updateDate"],
)

/** The category and every category below it. */
private fun classifyAndBelow(rows: List<Row>, id: Int): Set<Int> {
    // Grows the set until a pass adds nothing. `any` stops at the first id it adds, so a pass may
    // add only one child. The loop just repeats until none are new. Example: 2 under 1 and 3 under
    // 2 gives {1, 2, 3}. The set only grows, so a loop in the parent links still ends.
    val found = linkedSetOf(id)
    var added = true
    while (added) {
        added = rows.filter { it.int("parID") in found }.mapNotNull { it.int("id") }.any { found.add(it) }
    }
    return found
}

/** Quantity in units, largest first: 50 with 1箱=24瓶 is "2箱2瓶". */
fun inUnits(product: Row?, qty: BigDecimal): String {
    // Units with a positive rate, smallest first; the first is taken as the base unit.
    val units = product?.let { unitsBySize(it) }.orEmpty().filter { it.dec("uRate").signum() > 0 }
    // With no usable unit the bare number is shown, trailing zeros stripped: 12.50 gives "12.5".
    if (units.isEmpty()) return qty.stripTrailingZeros().toPlainString()
    val sign = if (qty.signum() < 0) "-" else ""
    var rest = qty.abs()
    // Walks from the largest unit down, taking whole units and keeping the rest. The smallest unit
    // takes everything left, so a fraction ends up there. Example with 瓶 (rate 1) and 箱 (rate 24)
    // for -50: 箱 takes 2, leaving 2; 瓶 takes 2, giving "-2箱2瓶". Zero parts are dropped, and 0
    // gives "0瓶".
    val parts = units.reversed().mapNotNull { unit ->
        val rate = unit.dec("uRate")
        val whole = if (unit === units.first()) rest else rest.divide(rate, 0, RoundingMode.DOWN)
        rest -= if (unit === units.first()) rest else whole * rate
        if (whole.signum() == 0) null else "${whole.stripTrailingZeros().toPlainString()}${unit.str("uName").orEmpty()}"
    }
    return if (parts.isEmpty()) "0${units.first().str("uName").orEmpty()}" else sign + parts.joinToString("")
}

/** getCommodity (GetCommodityIn): the company's products by name/code/barcode, category, brands and labels, 20 a page. */
private fun commodityList(request: Request, store: Store): Reply {
    // The company of the session limits every query below to that company's rows.
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val body = request.body
    // The app sends the search text as "fillterName"; after trimming, an empty text matches every
    // product.
    val key = body.str("fillterName")?.trim().orEmpty()
    val classifyId = body.int("classifyID") ?: 0
    val brandIds = body.intList("brandID")
    val labelIds = body.intList("labelIds")
    // null means no category filter (classifyID missing or 0). Otherwise the chosen category and
    // all categories under it count.
    val categories = if (classifyId > 0) classifyAndBelow(store.rows("ptypeClassifies") { it.int("companyID") == companyId }, classifyId) else null
    // The company's label links are read once and reused for every product in the label filter.
    val links = store.rows("ptypeLabelLinks") { it.int("companyID") == companyId }
    // A product matches when the key occurs, ignoring case, in its name, code, barcode, pinyin
    // code or the barcode of any of its units.
    fun matches(row: Row): Boolean = key.isEmpty() ||
        (listOf(row.str("name"), row.str("userCode"), row.str("barcode"), row.str("pyCode")) +
            row.rowList("basePtypeUnitLists").map { it.str("barcode") }).any { it != null && it.contains(key, ignoreCase = true) }
    // Deleted products (isDelted 1) are left out, and a missing flag counts as not deleted.
    // Results are ordered by userCode, with a missing code sorting as an empty one.
    val found = productsOf(store, companyId)
        .filter { (it.int("isDelted") ?: 0) == 0 && matches(it) }
        .filter { categories == null || it.int("classifyID") in categories }
        .filter { brandIds.isEmpty() || it.int("brandID") in brandIds }
        .filter { row -> labelIds.isEmpty() || links.any { it.int("pTypeID") == idOf(row) && it.int("labelID") in labelIds } }
        .sortedBy { it.str("userCode").orEmpty() }
    // A pageIndex below 1 or missing is read as 1. Both ends are clamped to the list size, so a
    // page past the end is empty rather than failing. Example: 45 found, page 3 gives rows 40 to
    // 44 and hasNextPage false.
    val index = maxOf(1, body.int("pageIndex") ?: 1)
    val from = minOf(found.size, (index - 1) * COMMODITY_PAGE_SIZE)
    val to = minOf(found.size, from + COMMODITY_PAGE_SIZE)
    // The image is the product's own imageUrl when non-empty, else the url of its first image.
    val content = found.subList(from, to).map { row ->
        linkedMapOf(
            "id" to idOf(row), "userCode" to row["userCode"], "name" to row["name"], "barcode" to row["barcode"],
            "imageUrl" to (row.str("imageUrl")?.ifEmpty { null } ?: row.rowList("baseImages").firstOrNull()?.get("url")),
            "standard" to row["standard"], "type" to row["type"],
            "baseLabelLists" to labelsOf(store, row).map(::labelRow),
        )
    }
    return ok(linkedMapOf("hasNextPage" to (to < found.size), "content" to content))
}

/** getCommodityDetailById (id): the product with its units, labels and images; null data when gone. */
private fun commodityDetail(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    // A missing or deleted product answers with null data, not a failure.
    val product = productOf(store, companyId, request.int("id"))?.takeIf { (it.int("isDelted") ?: 0) == 0 } ?: return ok(null)
    val units = unitsBySize(product)
    // The base unit is the smallest by rate, whatever isBase the stored rows carry.
    val base = units.firstOrNull()?.str("uName").orEmpty()
    // Each unit row is copied before fields are added, so the stored rows stay unchanged. isBase
    // follows the size order. A larger unit is described against the base, e.g. rate 24 gives
    // "1箱=24瓶".
    val unitRows = units.mapIndexed { i, u ->
        LinkedHashMap<String, Any?>(u).apply {
            this["pTypeID"] = idOf(product)
            this["isBase"] = if (i == 0) 1 else 0
            this["basePtypeUnitName"] = if (i == 0) u.str("uName") else "1${u.str("uName").orEmpty()}=${u.dec("uRate").stripTrailingZeros().toPlainString()}$base"
            // Every unit is reported as modifiable.
            this["unitModifyAuth"] = 1
        }
    }
    // Brand and category are looked up within the company; the category name falls back to the one
    // stored on the product.
    val brand = store.first("brands") { it.int("companyID") == companyId && it.int("id") == product.int("brandID") }
    val classify = store.first("ptypeClassifies") { it.int("companyID") == companyId && it.int("id") == product.int("classifyID") }
    // isDelted is fixed at 0 because deleted products returned null above.
    return ok(linkedMapOf(
        "id" to idOf(product), "classifyID" to product["classifyID"], "brandID" to product["brandID"],
        "name" to product["name"], "userCode" to product["userCode"], "pyCode" to product["pyCode"],
        "standard" to product["standard"], "type" to product["type"], "batch" to (product.int("batch") ?: 0),
        "isStop" to (product.int("isStop") ?: 0), "isDelted" to 0, "remark" to product["remark"],
        "barcode" to product["barcode"], "imageUrl" to product["imageUrl"], "createDate" to product["createDate"],
        "basePtypeUnitLists" to unitRows,
        "baseLabelLists" to labelsOf(store, product).map(::labelRow),
        "baseImages" to product.rowList("baseImages"),
        "classifyName" to (classify?.get("name") ?: product["classifyName"]), "brandName" to brand?.get("name"),
        "inUnitID" to product.int("inUnitID"), "outUnitID" to product.int("outUnitID"),
        "allotUnitID" to product.int("allotUnitID"),
    ))
}

/**
 * addNewCommodity (AddAndUpdateCommodityIn): id 0 adds a product, otherwise changes it. The units
 * come numbered by size and are kept so. Name, category and a named base unit are required;
 * codes are unique in the company.
 */
private fun editCommodity(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val body = request.body
    // A missing id counts as 0, which adds a new product.
    val id = body.int("id") ?: 0
    val name = body.str("name")?.trim().orEmpty()
    val classifyId = body.int("classifyID") ?: 0
    // The sent units are ordered by their unitID, a missing one as 0. Their position then becomes
    // the stored unitID.
    val sentUnits = body.rowList("basePtypeUnits").sortedBy { it.int("unitID") ?: 0 }
    // Checked in this order: name and category first, then a named smallest unit, then that an id
    // above 0 names a product of the company.
    if (name.isEmpty() || classifyId == 0) return fail("请完善商品基础信息")
    if (sentUnits.isEmpty() || sentUnits.first().str("uName").isNullOrBlank()) return fail("请输入完整的小单位信息")
    val old = if (id > 0) productOf(store, companyId, id) ?: return fail("商品不存在或已被删除") else null
    val userCode = body.str("userCode")?.trim().orEmpty()
    // A code clashes only with another non-deleted product of the company. The product being
    // edited is excluded by identity. An empty code is never checked.
    if (userCode.isNotEmpty() && productsOf(store, companyId).any { it !== old && it.str("userCode") == userCode && (it.int("isDelted") ?: 0) == 0 }) {
        return fail("商品编号已存在")
    }
    // An edited product keeps its number. A new one gets one more than the highest over the whole
    // ptypes table, every company included: a highest of 57 gives 58.
    val pTypeId = old?.let(::idOf) ?: ((store.table("ptypes").maxOfOrNull { idOf(it) ?: 0 } ?: 0) + 1)
    // Units are renumbered 0, 1, 2 by position. The first gets rate 1 and isBase 1 whatever was
    // sent. A later unit without a rate gets 0. discount is fixed at 1.
    val units = sentUnits.mapIndexed { i, u ->
        linkedMapOf<String, Any?>(
            "pTypeID" to pTypeId, "unitID" to i, "isBase" to if (i == 0) 1 else 0, "uName" to u.str("uName"),
            "uRate" to if (i == 0) 1 else (u.int("uRate") ?: 0), "barcode" to u.str("barcode").orEmpty(), "discount" to 1,
        ).apply { PRICE_FIELDS.forEach { f -> this[f] = jsonNumber(u.dec(f)) } }
    }
    // Rates must strictly rise along the units: 1, 6, 24 passes, while 1, 24, 24 fails, and so
    // does a missing rate of 0.
    if (units.zipWithNext().any { (a, b) -> (b.int("uRate") ?: 0) <= (a.int("uRate") ?: 0) }) return fail("单位换算率必须大于上一级单位")
    // A default-unit rank outside the saved units, or none at all, falls back to 0, the base unit.
    // With two units, outUnitID 2 is stored as 0.
    fun unitIdAt(rank: Int?) = (rank ?: 0).takeIf { it in units.indices } ?: 0
    // Images are ordered by the sent sortID and renumbered from 0. The thumbnail uses the same
    // url, and the image is tied to the product by outID.
    val images = body.rowList("baseImages").sortedBy { it.int("sortID") ?: 0 }.mapIndexed { i, img ->
        linkedMapOf<String, Any?>("outID" to pTypeId, "type" to 0, "url" to img["url"], "thumbnailUrl" to img["url"],
            "size" to img["size"], "remark" to "", "sortID" to i, "createDate" to Store.now())
    }
    // A new product first gets a row with its number, company, the isStop/isDelted/costPrice
    // defaults and a creation time; the shared fields below are then written onto that row or onto
    // the existing one.
    val row = old ?: store.insert("ptypes", linkedMapOf("id" to pTypeId, "pTypeID" to pTypeId, "companyID" to companyId,
        "isStop" to 0, "isDelted" to 0, "costPrice" to 0, "createDate" to Store.now()))
    // The product's own barcode is set from the base unit's barcode, and its imageUrl from the
    // first image, else "".
    row.putAll(linkedMapOf(
        "classifyID" to classifyId, "brandID" to (body.int("brandID") ?: 0), "name" to name, "userCode" to userCode,
        "pyCode" to body.str("pyCode").orEmpty(), "standard" to body.str("standard").orEmpty(), "type" to body.str("type").orEmpty(),
        "remark" to body.str("remark").orEmpty(), "batch" to (body.int("batch") ?: 0),
        "barcode" to units.first().str("barcode").orEmpty(),
        "imageUrl" to (images.firstOrNull()?.get("url") ?: ""), "baseImages" to images,
        "basePtypeUnitLists" to units,
        "inUnitID" to unitIdAt(body.int("inUnitID")), "outUnitID" to unitIdAt(body.int("outUnitID")),
        "allotUnitID" to unitIdAt(body.int("allotUnitID")),
        "classifyName" to store.first("ptypeClassifies") { it.int("companyID") == companyId && it.int("id") == classifyId }?.get("name"),
        "updateDate" to Store.now(),
    ))
    // Labels are replaced, not merged. All the product's links are removed, then each sent label
    // id is linked once, since distinct drops repeats.
    store.table("ptypeLabelLinks").removeIf { it.int("companyID") == companyId && it.int("pTypeID") == pTypeId }
    body.intList("baseLabelRelations").distinct().forEach {
        store.insert("ptypeLabelLinks", linkedMapOf("companyID" to companyId, "pTypeID" to pTypeId, "labelID" to it))
    }
    // The reply carries the product number and says whether it was added or changed.
    return ok(linkedMapOf("id" to pTypeId), if (old == null) "添加成功" else "修改成功")
}

/** getBarcode (code): what the products of every company registered under that barcode tell; null data when unknown. */
private fun barcodeLookup(request: Request, store: Store): Reply {
    // The session is only checked. The search below covers the products of every company.
    request.session(store) ?: return fail(RELOGIN)
    val code = request.str("code")?.trim().orEmpty()
    if (code.isEmpty()) return fail("条码不能为空")
    // Walks the products in table order and stops at the first hit. A unit whose own barcode
    // equals the code matches. The product's barcode matches only for its smallest unit, so the
    // price below comes from that unit.
    val hit = store.table("ptypes").asSequence().flatMap { p -> unitsBySize(p).map { p to it } }
        .firstOrNull { (p, u) -> u.str("barcode") == code || (p.str("barcode") == code && u === unitsBySize(p).first()) }
        ?: return ok(null)
    val (product, unit) = hit
    // The brand is looked up in the company of the product that matched, not the caller's.
    val brand = store.first("brands") { it.int("id") == product.int("brandID") && it.int("companyID") == product.int("companyID") }
    return ok(linkedMapOf(
        "goodsName" to product["name"], "code" to code, "spec" to product["standard"], "note" to product["remark"],
        "price" to jsonNumber(unit.dec("preSalePrice1")), "trademark" to brand?.get("name"), "goodsType" to product["type"],
        "sysGoodsImages" to product.rowList("baseImages").mapIndexed { i, img -> linkedMapOf("sysGoodsID" to idOf(product), "img" to img["url"], "sortID" to i) },
    ))
}

/** getPTypePriceOfferPriceName (showFlag, type): the company's price columns with a zero price. */
private fun priceNames(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    // A missing showFlag counts as -1 and lists every price column. 1 keeps only those not
    // stopped, and 0 only the stopped ones.
    val showFlag = request.int("showFlag") ?: -1
    // sortID is the position in the company's list. priceValue is fixed at 0, and the shown name
    // falls back to the system name.
    val list = store.rows("priceTypes") { it.int("companyID") == session.int("companyID") }
        .filter { showFlag == -1 || (if ((it.int("isStop") ?: 0) == 0) 1 else 0) == showFlag }
        .mapIndexed { i, it ->
            linkedMapOf("sysPriceName" to it["sysPriceName"], "dataField" to it["dataField"],
                "disPriceName" to (it["disPriceName"] ?: it["sysPriceName"]), "priceValue" to 0,
                "showFlag" to if ((it.int("isStop") ?: 0) == 0) 1 else 0, "sortID" to i)
        }
    // The columns are wrapped under dataList.
    return ok(linkedMapOf("dataList" to list))
}

/** The company's live sales orders ("saleBills"), car sales and sales out of warehouse ("bills" 12, 13). */
fun liveSales(store: Store, companyId: Int?): List<Row> =
    (store.rows("saleBills") { it.int("isDraft") != 1 && it.int("isDelted") != 1 && !it.bool("red") } +
        store.rows("bills") { it.int("billType") in setOf(12, 13) && !it.bool("draft") && !it.bool("deleted") && !it.bool("red") })
        .filter { it.int("companyID") == companyId }

/**
 * The sale lines (saleType 0) of a product on the company's live sales orders, car sales and sales
 * out of warehouse, the newest bill first, each with its bill.
 */
private fun saleLinesOf(store: Store, companyId: Int?, pTypeId: Int?): List<Pair<Row, Row>> =
    liveSales(store, companyId)
        .sortedByDescending { it.str("billDate").orEmpty() }
        .flatMap { bill -> bill.rowList("details").filter { it.int("pTypeID") == pTypeId && (it.int("saleType") ?: 0) == 0 }.map { bill to it } }

/**
 * getPTypePriceOffer (ptypeId, ktypeId): each unit of the product with its price columns, its cost
 * (the product's cost per base unit times the unit's rate) and the discounted price it last sold at.
 */
private fun productPrices(request: Request, store: Store): Reply {
    // ktypeId plays no part here; only the product matters.
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val product = productOf(store, companyId, request.int("ptypeId")) ?: return fail("商品不存在")
    // The sale lines come newest bill first, so the first line in a unit is the latest sale in
    // that unit.
    val lines = saleLinesOf(store, companyId, idOf(product)).map { it.second }
    // The cost is per unit: a base cost of 2.5 and a rate of 24 give 60. A unit never sold shows a
    // lastDiscountPrice of 0.
    val list = unitsBySize(product).map { unit ->
        val last = lines.firstOrNull { it.int("unitID") == unit.int("unitID") }
        linkedMapOf<String, Any?>(
            "pTypeID" to idOf(product), "unitID" to unit["unitID"], "uName" to unit["uName"], "uRate" to unit["uRate"],
            "isBase" to (unit.int("isBase") ?: 0), "costPrice" to jsonNumber(product.dec("costPrice") * unit.dec("uRate")),
            "lastDiscountPrice" to jsonNumber(last?.dec("uDiscountPrice") ?: BigDecimal.ZERO),
        ).apply { PRICE_FIELDS.forEach { this[it] = jsonNumber(unit.dec(it)) } }
    }
    // Units are listed smallest first, each with the twelve price columns.
    return ok(linkedMapOf("dataList" to list))
}

/** getPTypeRecentInfo (pTypeID, bTypeID): the customer's last purchase of the product, or none. */
private fun recentPurchase(request: Request, store: Store): Reply {
    // bTypeID is the customer id the sale bills carry.
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val product = productOf(store, companyId, request.int("pTypeID")) ?: return fail("商品不存在")
    // Takes the newest sale line of the product on a bill for that customer; if there is none the
    // data is null.
    val (bill, line) = saleLinesOf(store, companyId, idOf(product)).firstOrNull { it.first.int("customerID") == request.int("bTypeID") }
        ?: return ok(null)
    // The unit name comes from the product's current units by the line's unitID, and is empty if
    // that unit no longer exists.
    val unit = product.rowList("basePtypeUnitLists").firstOrNull { it.int("unitID") == line.int("unitID") }?.str("uName").orEmpty()
    val qty = line.dec("uQty").stripTrailingZeros().toPlainString()
    // The discounted price is shown to two places, rounded half up. Quantity 3 of 箱 at 12.5 reads
    // "3箱 ¥12.50/箱" after the bill's day.
    val price = line.dec("uDiscountPrice").setScale(2, RoundingMode.HALF_UP).toPlainString()
    return ok("最近购买：${bill.str("billDate").orEmpty().take(10)} $qty$unit ¥$price/$unit")
}

/** getAllLabels: the company's product labels as one group. */
private fun commodityLabels(request: Request, store: Store): Reply {
    // The session only decides which company's labels are listed.
    val session = request.session(store) ?: return fail(RELOGIN)
    // The labels drop outID and start unselected. All of them sit in one fixed group with id 0,
    // neither required nor single-choice.
    val labels = store.rows("ptypeLabels") { it.int("companyID") == session.int("companyID") }
        .map { LinkedHashMap(labelRow(it)).apply { remove("outID"); this["isSelect"] = false } }
    return ok(linkedMapOf("outID" to 0, "id" to 0, "name" to "标签", "isRequired" to 0, "isSingle" to 0, "baseLabels" to labels))
}

/** getGoodsStock (id = product, pageIndex): its stock in each warehouse, with cost when the employee may see it. */
private fun goodsStock(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    // The product may be missing. The cost is then 0, and the unit texts fall back to the plain
    // number and no unit name.
    val product = productOf(store, companyId, request.int("id"))
    val costPrice = product?.dec("costPrice") ?: BigDecimal.ZERO
    // Stock rows are matched on the requested id directly and ordered by warehouse id.
    val rows = store.rows("goodsStocks") { it.int("companyID") == companyId && it.int("pTypeID") == request.int("id") }
        .sortedBy { it.int("kTypeID") ?: 0 }
    // A page of 20 warehouses; a pageIndex below 1 or missing is read as 1.
    val index = maxOf(1, request.int("pageIndex") ?: 1)
    val list = rows.drop((index - 1) * COMMODITY_PAGE_SIZE).take(COMMODITY_PAGE_SIZE).map { s ->
        val qty = s.dec("qty")
        linkedMapOf(
            "id" to s["id"], "pTypeID" to s["pTypeID"], "kTypeID" to s["kTypeID"], "qty" to jsonNumber(qty),
            "costPrice" to jsonNumber(costPrice), "costTotal" to jsonNumber((qty * costPrice).setScale(2, RoundingMode.HALF_UP)),
            "assistUnitName" to inUnits(product, qty), "availableAssistUnitName" to inUnits(product, qty),
            "availableQty" to jsonNumber(qty), "ptypeUnitName" to unitsBySize(product ?: linkedMapOf()).firstOrNull()?.get("uName"),
            "ktypeName" to store.first("ktypes") { it.int("companyID") == companyId && it.int("id") == s.int("kTypeID") }?.get("name"),
        )
    }
    // costViewAuth tells the app whether to show the cost figures.
    return ok(linkedMapOf("costViewAuth" to costViewAuth(store, session), "dataList" to list))
}

/**
 * getBillGoodsRecordList (pTypeID, kTypeID "0" for all, startDate, endDate, pageIndex, pageSize):
 * the stock bills that moved the product in the range, newest first, and its stock before the
 * range and at its end (today's stock less what moved since).
 */
private fun goodsRecords(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val body = request.body
    val pTypeId = body.int("pTypeID")
    // kTypeID arrives as text. "0", an empty value or anything not a number means every warehouse.
    val kTypeId = body.str("kTypeID")?.toIntOrNull() ?: 0
    // Dates are cut to yyyy-MM-dd and compared as text, which orders them as days. Without them
    // the range runs from the first of this month to today.
    val start = body.str("startDate")?.take(10) ?: LocalDate.now().withDayOfMonth(1).toString()
    val end = body.str("endDate")?.take(10) ?: LocalDate.now().toString()
    val product = productOf(store, companyId, pTypeId)
    val costPrice = product?.dec("costPrice") ?: BigDecimal.ZERO
    fun warehouse(id: Int?) = store.first("ktypes") { it.int("companyID") == companyId && it.int("id") == id }?.str("name")

    // One warehouse's signed change of the product from one bill, in base units: positive in,
    // negative out.
    data class Move(val bill: Row, val kType: Int?, val qty: BigDecimal)
    // Only drafts and deleted bills are skipped (both deleted flags are checked). Red-reversed
    // bills stay in, marked by redFlag.
    val moves = store.rows("bills") {
        it.int("companyID") == companyId && it.int("billType") in LEDGER_TYPES && !it.bool("draft") && !it.bool("deleted") && (it.int("isDelted") ?: 0) == 0
    }.flatMap { bill ->
        val qty = bill.rowList("details").filter { it.int("pTypeID") == pTypeId }.fold(BigDecimal.ZERO) { s, l -> s + l.dec("qty") }
        if (qty.signum() == 0) return@flatMap emptyList()
        // Purchases and overflows add to the bill's warehouse, and purchase returns and losses
        // take from it. A transfer gives two moves, out of outKTypeID and into inKTypeID. Across
        // all warehouses these cancel out in the totals.
        when (bill.int("billType")) {
            21, 41 -> listOf(Move(bill, bill.int("kTypeID"), qty))
            22, 42 -> listOf(Move(bill, bill.int("kTypeID"), qty.negate()))
            else -> listOf(Move(bill, bill.int("outKTypeID"), qty.negate()), Move(bill, bill.int("inKTypeID"), qty))
        }
    }.filter { kTypeId == 0 || it.kType == kTypeId }
    // Today's stock of the product in the chosen warehouse, or in all of them.
    val current = store.rows("goodsStocks") { it.int("companyID") == companyId && it.int("pTypeID") == pTypeId && (kTypeId == 0 || it.int("kTypeID") == kTypeId) }
        .fold(BigDecimal.ZERO) { s, r -> s + r.dec("qty") }
    fun day(m: Move) = m.bill.str("billDate").orEmpty().take(10)
    // Stock is rolled back from today. Example: current 100 with +20 after the range gives 80 at
    // its end; a net -30 inside the range gives 110 before it.
    val atEnd = current - moves.filter { day(it) > end }.fold(BigDecimal.ZERO) { s, m -> s + m.qty }
    val before = atEnd - moves.filter { day(it) in start..end }.fold(BigDecimal.ZERO) { s, m -> s + m.qty }
    // Moves in the range are shown newest day first, and a higher bill id comes first within a
    // day.
    val inRange = moves.filter { day(it) in start..end }
        .sortedWith(compareByDescending<Move> { day(it) }.thenByDescending { it.bill.int("id") ?: 0 })
    // A missing or non-positive pageSize falls back to 20.
    val size = body.int("pageSize")?.takeIf { it > 0 } ?: COMMODITY_PAGE_SIZE
    val index = maxOf(1, body.int("pageIndex") ?: 1)
    val page = inRange.drop((index - 1) * size).take(size)
    val baseUnit = product?.let { unitsBySize(it).firstOrNull()?.str("uName") }
    val brand = store.first("brands") { it.int("companyID") == companyId && it.int("id") == product?.int("brandID") }
    // There is a next page while index × size is below the moves in range. Every cost figure uses
    // the product's current cost price.
    return ok(linkedMapOf(
        "hasNextPage" to (index * size < inRange.size),
        "costViewAuth" to costViewAuth(store, session),
        "pTypeInfo" to linkedMapOf(
            "beforeQty" to jsonNumber(before), "beforeTotal" to jsonNumber((before * costPrice).setScale(2, RoundingMode.HALF_UP)),
            "currentQty" to jsonNumber(atEnd), "currentTotal" to jsonNumber((atEnd * costPrice).setScale(2, RoundingMode.HALF_UP)),
            "pTypeID" to pTypeId, "pTypeName" to product?.get("name"), "standard" to product?.get("standard"),
            "type" to product?.get("type"), "barcode" to product?.get("barcode"), "imageUrl" to product?.get("imageUrl"),
            "unitName" to baseUnit, "pTypeCode" to product?.get("userCode"), "brandName" to brand?.get("name"),
        ),
        "goodsRecordList" to linkedMapOf("content" to page.map { m ->
            linkedMapOf(
                "billID" to m.bill["id"], "billCode" to m.bill["billCode"], "kTypeID" to m.kType, "kTypeName" to warehouse(m.kType),
                "modifyDate" to "${day(m)} 00:00:00", "billType" to m.bill["billType"],
                "billTypeName" to LEDGER_TYPES[m.bill.int("billType")],
                "enterQty" to jsonNumber(m.qty.max(BigDecimal.ZERO)), "outQty" to jsonNumber(m.qty.negate().max(BigDecimal.ZERO)),
                "costPrice" to jsonNumber(costPrice), "costTotal" to jsonNumber((m.qty.abs() * costPrice).setScale(2, RoundingMode.HALF_UP)),
                "unitName" to baseUnit, "redFlag" to if (m.bill.bool("red")) 1 else 0, "redWord" to 0,
                "allotType" to (m.bill.int("allotType") ?: 0),
            )
        }),
    ))
}

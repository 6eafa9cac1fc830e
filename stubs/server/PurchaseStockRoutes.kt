// Stand-in for the backend endpoints that create and change the stock bills: purchases (进货单, bill
// type 21: b:createReplenishOrder, b:modifyAuditedPurchaseAndReturnOrder) and purchase returns
// (进货退货单, 22: b:createReturnOrder), transfers (调拨单, 31: b:createTransferOrder,
// b:updateTransferOrder) with the quick-transfer proposals (getQuicklyTransferPType by sales,
// returns or returned stock; getOneClickBackToLibPType by the car's stock or its returns), and loss
// and overflow (报损单 42, 报溢单 41: createLossOrder).
//
// The bills go to the table "bills" in the names OrderRoutes documents and reads back (detail,
// search, audit, red-reverse). A bill that is no draft moves stock in "goodsStocks" (base units:
// uQty x unitRate): a purchase and an overflow add to their warehouse, a purchase return and a loss
// take from it, a transfer moves from outKTypeID to inKTypeID; changing a bill first takes back what
// the old version moved. A purchase also changes the supplier: what is not paid at once (lines minus
// the accounts paid to the supplier and the prepayment used, plus freight credited to the supplier)
// adds to apTotal (a return takes it off), the prepayment used comes off ypTotal. Each purchase
// that is no draft keeps a row in "purchaseBills" (billID = its "bills" id, supplierID, billType,
// billCode, billDate, eTypeID, totalMoney = what the supplier is owed for it, settledTotal = what was
// paid on it, isDraft 0), the list the payment screen settles (PickerRoutes' unpaid bills). A new
// purchase or return waits for audit (auditState 0, OrderRoutes' audit passes it). Loss and overflow
// lines carry their cost as the app sends it, in uPrice; costPrice is that per base unit.
package server

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.format.DateTimeFormatter

val purchaseStockRoutes: Map<String, Handler> = mapOf(
    "POST /api/v1/billBuyDetails/addbillbuyindex" to { r, s -> savePurchase(r, s, PURCHASE, audited = false) },
    "POST /api/v1/billBuyDetails/addbillbuyreturnindex" to { r, s -> savePurchase(r, s, PURCHASE_RETURN, audited = false) },
    "POST /api/v1/billBuyDetails/modifyauditedpurchaseandreturnorder" to { r, s -> savePurchase(r, s, PURCHASE, audited = true) },
    "POST /api/v1/billAllotIndexs/addbillallotindex" to { r, s -> saveTransfer(r, s, update = false) },
    "POST /api/v1/billAllotIndexs/updatebillallotindex" to { r, s -> saveTransfer(r, s, update = true) },
    "POST /api/v1/billAllotIndexs/getfastallotptypelist" to ::quickTransferProducts,
    "POST /api/v1/billAllotIndexs/getoneclickallotptypelist" to ::backToStockProducts,
    "POST /api/v1/billProfitorLossDetails/edit" to ::saveLossOrOverflow,
)

/** VchType ids. */
private const val CAR_SALE = 12
private const val PURCHASE = 21
private const val PURCHASE_RETURN = 22
private const val TRANSFER = 31
private const val OVERFLOW = 41
private const val LOSS = 42

/** Per bill type: its name, code prefix and the home-menu function its rights hang on. */
private val STOCK_TYPES = mapOf(
    PURCHASE to Triple("进货单", "JHD", 1004),
    PURCHASE_RETURN to Triple("进货退货单", "JHTHD", 1005),
    TRANSFER to Triple("调拨单", "DBD", 1007),
    OVERFLOW to Triple("报溢单", "BYD", 1018),
    LOSS to Triple("报损单", "BSD", 1009),
)

/** BillAllotIndex.allotType: 1 loading onto a car, 2 back to the warehouse. */
private const val LOADING = 1
private const val BACK_TO_STOCK = 2

/** GetQuicklyTransferPTypeIn.type: reload by sales, by returns, by returned stock. */
private const val BY_SALES = 0
private const val BY_RETURNS = 1

private val CENT = BigDecimal("0.01")

private fun cents(value: BigDecimal): BigDecimal = value.setScale(2, RoundingMode.HALF_UP)

private fun productOf(store: Store, pTypeId: Int?, companyId: Int?): Row? =
    store.first("ptypes") { it.int("companyID") == companyId && it.int("pTypeID") == pTypeId }

private fun unitOf(pType: Row, unitId: Int?): Row? = pType.rowList("basePtypeUnitLists").firstOrNull { it.int("unitID") == unitId }

private fun baseUnitOf(pType: Row): Row? =
    pType.rowList("basePtypeUnitLists").let { units -> units.firstOrNull { it.int("isBase") == 1 } ?: units.firstOrNull() }

/** The flags the caller's role has on a home-menu function (all of them for admins and "all" roles). */
private fun grantsOf(store: Store, session: Row, functionId: Int): (String) -> Boolean {
    val employee = store.byId("employees", session.int("employeeID"))
    val role = store.byId("roles", employee?.int("roleID"))
    if (employee?.int("isAdmin") == 1 || role?.bool("all") == true) return { true }
    val grant = role?.rowList("permissions").orEmpty().firstOrNull { it.int("functionID") == functionId }
    return { flag -> grant?.bool(flag) == true }
}

/** Next code of the bill type for the company today: JHD-yyyyMMdd-0001, -0002... */
private fun nextCode(store: Store, companyId: Int?, billType: Int): String {
    val prefix = "${STOCK_TYPES.getValue(billType).second}-${LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE)}-"
    val used = store.rows("bills") { it.int("companyID") == companyId && it.str("billCode").orEmpty().startsWith(prefix) }
        .mapNotNull { it.str("billCode")?.removePrefix(prefix)?.toIntOrNull() }
    return prefix + "%04d".format((used.maxOrNull() ?: 0) + 1)
}

/** The day of the bill: the date part of what the app sent, else today. */
private fun dayOf(text: String?): String =
    text?.take(10)?.takeIf { runCatching { LocalDate.parse(it) }.isSuccess } ?: LocalDate.now().toString()

/** Adds [delta] base units of a product to a warehouse's stock row (made when missing). */
fun moveStock(store: Store, companyId: Int?, kTypeId: Int?, pTypeId: Int?, delta: BigDecimal) {
    if (delta.signum() == 0) return
    val row = store.first("goodsStocks") { it.int("companyID") == companyId && it.int("kTypeID") == kTypeId && it.int("pTypeID") == pTypeId }
        ?: store.insert("goodsStocks", linkedMapOf("companyID" to companyId, "kTypeID" to kTypeId, "pTypeID" to pTypeId, "qty" to 0))
    row["qty"] = jsonNumber(row.dec("qty") + delta)
}

private fun stockOf(store: Store, companyId: Int?, kTypeId: Int?, pTypeId: Int?): BigDecimal =
    store.rows("goodsStocks") { it.int("companyID") == companyId && it.int("kTypeID") == kTypeId && it.int("pTypeID") == pTypeId }
        .fold(BigDecimal.ZERO) { s, r -> s + r.dec("qty") }

/**
 * Moves the stock of a bill that is no draft, [sign] 1 to book it and -1 to take it back: lines
 * carry qty in base units and the warehouse the bill names. Red reversal takes it back too.
 */
fun bookStock(store: Store, bill: Row, sign: Int) {
    if (bill.bool("draft")) return
    val companyId = bill.int("companyID")
    val s = BigDecimal(sign)
    bill.rowList("details").forEach { line ->
        val qty = line.dec("qty") * s
        when (bill.int("billType")) {
            PURCHASE, OVERFLOW -> moveStock(store, companyId, bill.int("kTypeID"), line.int("pTypeID"), qty)
            PURCHASE_RETURN, LOSS -> moveStock(store, companyId, bill.int("kTypeID"), line.int("pTypeID"), qty.negate())
            TRANSFER -> {
                moveStock(store, companyId, bill.int("outKTypeID"), line.int("pTypeID"), qty.negate())
                moveStock(store, companyId, bill.int("inKTypeID"), line.int("pTypeID"), qty)
            }
        }
    }
}

/**
 * Books a purchase (or takes it back, [sign] -1) on its supplier: the part not paid at once goes to
 * apTotal (a return the other way), the prepayment used off ypTotal; a purchase keeps its row in
 * "purchaseBills". Red reversal takes it back too.
 */
fun bookSupplier(store: Store, bill: Row, sign: Int) {
    if (bill.bool("draft")) return
    val supplier = store.byId("suppliers", bill.int("supplierID")) ?: return
    val s = BigDecimal(sign)
    val owed = bill.dec("arrears")
    val direction = if (bill.int("billType") == PURCHASE_RETURN) BigDecimal.ONE.negate() else BigDecimal.ONE
    supplier["apTotal"] = jsonNumber(supplier.dec("apTotal") + owed * direction * s)
    supplier["ypTotal"] = jsonNumber(supplier.dec("ypTotal") - bill.dec("ypTotal") * s)
    if (bill.int("billType") != PURCHASE) return
    val mirror = store.first("purchaseBills") { it.int("billID") == bill.int("id") }
    if (sign > 0) {
        val row = mirror ?: store.insert("purchaseBills", linkedMapOf("billID" to bill["id"], "settledTotal" to 0))
        row.putAll(linkedMapOf(
            "companyID" to bill["companyID"], "supplierID" to bill["supplierID"], "billType" to PURCHASE,
            "billCode" to bill["billCode"], "billDate" to bill["billDate"], "eTypeID" to bill["eTypeID"],
            "remark" to bill["remark"], "isDraft" to 0,
            "totalMoney" to jsonNumber(bill.dec("totalMoney") + bill.dec("supplierFreight")),
            "settledTotal" to jsonNumber(bill.dec("paidMoney") + bill.dec("ypTotal") + (if (mirror == null) BigDecimal.ZERO else mirror.dec("laterPaid"))),
        ))
    } else if (mirror != null) {
        mirror["isDraft"] = 1
    }
}

/** The CreateOrderRv every create screen's success page shows. */
private fun createdReply(store: Store, session: Row, bill: Row, message: String): Reply {
    val billType = bill.int("billType") ?: 0
    val can = grantsOf(store, session, STOCK_TYPES.getValue(billType).third)
    val flag = { b: Boolean -> if (b) 1 else 0 }
    return ok(linkedMapOf(
        "billID" to bill["id"], "billCode" to bill["billCode"], "eTypeID" to bill["eTypeID"], "eTypeName" to bill["eTypeName"],
        "totalMoney" to bill["totalMoney"], "yhTotalMoney" to 0, "skTotalMoney" to 0,
        "fkTotalMoney" to (bill["paidMoney"] ?: 0),
        "billType" to billType, "billTypeName" to STOCK_TYPES.getValue(billType).first,
        "printAuth" to flag(can("printState")), "cloudPrintAuth" to flag(can("cloudPrintState")),
        "shareAuth" to flag(can("shareState")),
    ), message)
}

/** A product line in the names OrderRoutes' detail pages read, from what the app sent. */
private fun productLine(
    store: Store, companyId: Int?, line: Row, index: Int, kTypeId: Int?, uPriceKey: String, uTotalKey: String,
): Pair<Row?, String?> {
    val pType = productOf(store, line.int("pTypeID"), companyId) ?: return null to "第${index + 1}行商品不存在"
    val name = pType.str("name").orEmpty()
    val unit = unitOf(pType, line.int("unitID")) ?: return null to "${name}的单位不存在"
    val uQty = line.dec("uQty")
    if (uQty.signum() <= 0) return null to "${name}数量必须大于0"
    val rate = unit.dec("uRate").takeIf { it.signum() > 0 } ?: BigDecimal.ONE
    val uPrice = line.dec(uPriceKey)
    val total = cents(line.dec(uTotalKey))
    return linkedMapOf<String, Any?>(
        "id" to index + 1, "detailID" to index + 1,
        "pTypeID" to pType["pTypeID"], "pTypeName" to name, "pTypeCode" to pType["userCode"],
        "barcode" to (unit["barcode"] ?: pType["barcode"]), "standard" to pType["standard"], "type" to pType["type"],
        "imageUrl" to pType["imageUrl"], "kTypeID" to kTypeId,
        "unitID" to unit["unitID"], "unitName" to unit["uName"], "unitRate" to jsonNumber(rate),
        "uQty" to jsonNumber(uQty), "uPrice" to jsonNumber(uPrice), "uTotal" to jsonNumber(total),
        "qty" to jsonNumber(uQty * rate), "price" to jsonNumber(uPrice.divide(rate, 6, RoundingMode.HALF_UP)), "total" to jsonNumber(total),
        "costPrice" to jsonNumber(line.dec("costPrice")),
        "isGift" to (line.int("isGift") ?: 0), "remark" to line.str("remark").orEmpty(),
        "goodsStockID" to (line.int("goodsStockID") ?: 0), "goodsStockJobID" to (line.int("goodsStockJobID") ?: 0),
        "jobNumber" to line.str("jobNumber").orEmpty(), "outFactoryDate" to line.str("outFactoryDate").orEmpty(),
        "usefulEndDate" to line.str("usefulEndDate").orEmpty(),
    ) to null
}

/** Accounts sent as (accountID, total) with the company's names; zero amounts are left out. */
private fun readAccounts(store: Store, companyId: Int?, sent: List<Row>): Pair<List<Row>?, String?> {
    val names = store.rows("accounts") { it.int("companyID") == companyId }.associate { it.int("id") to it.str("name") }
    return sent.filter { it.dec("total").signum() != 0 }.map {
        val id = it.int("accountID")
        if (id !in names) return null to "结算账户不存在"
        linkedMapOf<String, Any?>("accountID" to id, "accountName" to names[id], "total" to jsonNumber(cents(it.dec("total"))),
            "useType" to (it.int("attachType") ?: 0))
    } to null
}

/**
 * Purchases and their returns (CreatePurchaseAndReturnOrderIn: index, billAccount, billBuyDetail,
 * annexs). index.id 0 adds a bill, another id replaces that bill of the type (an audited one only
 * through the audited-modify call or with ifAuditUpdate 1). Freight (freightTotalMoney) with
 * freightType 0 is owed to the supplier; with freightType 1 it is paid to a third party from the
 * account sent with attachType 1.
 */
private fun savePurchase(request: Request, store: Store, billType: Int, audited: Boolean): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val index = request.body["index"] as? Row ?: return fail("参数错误")
    val type = if (audited) (index.int("billType") ?: billType) else billType
    val supplier = store.byId("suppliers", index.int("supplierID"), companyId) ?: return fail("请选择供应商")
    val kType = store.byId("ktypes", index.int("kTypeID"), companyId) ?: return fail("请选择仓库")
    val eType = store.byId("etypes", index.int("eTypeID"), companyId) ?: return fail("请选择经手人")
    val sent = request.body.rowList("billBuyDetail")
    if (sent.isEmpty()) return fail("请选择商品")
    var total = BigDecimal.ZERO
    var qtyTotal = BigDecimal.ZERO
    val details = sent.mapIndexed { i, line ->
        val (row, error) = productLine(store, companyId, line, i, kType.int("id"), "uPrice", "uDiscountTotal")
        if (row == null) return fail(error ?: "参数错误")
        row["discount"] = jsonNumber(line.dec("discount"))
        row["uDiscountPrice"] = jsonNumber(line.dec("uDiscountPrice"))
        row["uDiscountTotal"] = row["total"]
        row["freightTotal"] = jsonNumber(line.dec("freightTotal"))
        row["saleType"] = line.int("saleType") ?: 0
        if (row.int("isGift") != 1) total += row.dec("total")
        qtyTotal += line.dec("uQty")
        row
    }
    val (accounts, accountError) = readAccounts(store, companyId, request.body.rowList("billAccount"))
    if (accounts == null) return fail(accountError ?: "参数错误")
    val paid = accounts.filter { it.int("useType") != 1 }.fold(BigDecimal.ZERO) { s, a -> s + a.dec("total") }
    val freight = cents(index.dec("freightTotalMoney"))
    val freightType = index.int("freightType") ?: 0
    if (freightType == 1 && freight.signum() > 0 && accounts.none { it.int("useType") == 1 }) return fail("请选择运费支付账户")
    val supplierFreight = if (freightType == 0) freight else BigDecimal.ZERO
    val usedPrepay = cents(index.dec("ypTotal"))
    if (usedPrepay.signum() < 0) return fail("使用预付款不能为负数")
    if (usedPrepay > supplier.dec("ypTotal")) return fail("预付款余额不足")
    val draft = index.int("isDraft") == 1
    val bill = linkedMapOf<String, Any?>(
        "companyID" to companyId, "billType" to type, "billDate" to dayOf(index.str("billDate")), "lastUpdateDate" to Store.now(),
        "supplierID" to supplier["id"], "supplierName" to supplier["name"],
        "kTypeID" to kType["id"], "kTypeName" to kType["name"], "eTypeID" to eType["id"], "eTypeName" to eType["name"],
        "departmentId" to (index.int("departmentId") ?: 0),
        "totalMoney" to jsonNumber(cents(total)), "totalQty" to jsonNumber(qtyTotal), "discountMoney" to 0,
        "freightTotalMoney" to jsonNumber(freight), "freightType" to freightType, "supplierFreight" to jsonNumber(supplierFreight),
        "paidMoney" to jsonNumber(paid), "ypTotal" to jsonNumber(usedPrepay),
        "arrears" to jsonNumber(cents(total) + supplierFreight - paid - usedPrepay),
        "remark" to index.str("remark").orEmpty(), "summary" to index.str("summary").orEmpty(),
        "draft" to draft, "details" to details, "accounts" to accounts, "annexs" to request.body.rowList("annexs"),
    )
    val id = index.int("id") ?: 0
    if (id == 0) {
        bill["billCode"] = nextCode(store, companyId, type)
        bill["createDate"] = bill["lastUpdateDate"]
        bill["creatorID"] = session.int("workEID")
        bill["creatorName"] = store.byId("etypes", session.int("workEID"))?.get("name")
        bill["auditState"] = 0
        store.insert("bills", bill)
        bookStock(store, bill, 1)
        bookSupplier(store, bill, 1)
        return createdReply(store, session, bill, "保存成功")
    }
    val old = store.first("bills") { it.int("id") == id && it.int("companyID") == companyId && it.int("billType") == type }
        ?: return fail("单据不存在")
    if (old.bool("deleted")) return fail("单据已删除")
    if (old.bool("red")) return fail("已红冲的单据不能修改")
    if (old.int("auditState") == 1 && !audited && index.int("ifAuditUpdate") != 1) return fail("单据已审核，不能修改")
    bookStock(store, old, -1)
    bookSupplier(store, old, -1)
    bill.remove("billDate")
    old.putAll(bill)
    if (audited) {
        old["modifiedProducts"] = request.body["editPTypeID"]
        old["deletedDetails"] = request.body["deleteDetailID"]
    }
    bookStock(store, old, 1)
    bookSupplier(store, old, 1)
    return createdReply(store, session, old, "修改成功")
}

/** Transfers (CreateTransferOrderIn: billAllotIndex, details, annexs) between two warehouses. */
private fun saveTransfer(request: Request, store: Store, update: Boolean): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val index = request.body["billAllotIndex"] as? Row ?: return fail("参数错误")
    val outKType = store.byId("ktypes", index.int("outKTypeID"), companyId) ?: return fail("请选择调出仓库")
    val inKType = store.byId("ktypes", index.int("inKTypeID"), companyId) ?: return fail("请选择调入仓库")
    if (outKType["id"] == inKType["id"]) return fail("调出仓库与调入仓库不能相同")
    val eType = store.byId("etypes", index.int("eTypeID"), companyId) ?: return fail("请选择经手人")
    val sent = request.body.rowList("details")
    if (sent.isEmpty()) return fail("请选择商品")
    var total = BigDecimal.ZERO
    var qtyTotal = BigDecimal.ZERO
    val details = sent.mapIndexed { i, line ->
        val (row, error) = productLine(store, companyId, line, i, outKType.int("id"), "inUPrice", "inUTotal")
        if (row == null) return fail(error ?: "参数错误")
        // 批发价 and 批发金额 of the detail page: the unit's preSalePrice2, as the create screen prices the line.
        val wholesale = unitOf(productOf(store, line.int("pTypeID"), companyId)!!, line.int("unitID"))!!.dec("preSalePrice2")
        row["preSalePrice2"] = jsonNumber(wholesale)
        row["preSaleTotal2"] = jsonNumber(cents(wholesale * line.dec("uQty")))
        total += row.dec("total")
        qtyTotal += line.dec("uQty")
        row
    }
    val draft = index.int("isDraft") == 1
    val allotType = index.int("allotType") ?: LOADING
    val bill = linkedMapOf<String, Any?>(
        "companyID" to companyId, "billType" to TRANSFER, "billDate" to LocalDate.now().toString(), "lastUpdateDate" to Store.now(),
        "outKTypeID" to outKType["id"], "outKTypeName" to outKType["name"], "inKTypeID" to inKType["id"], "inKTypeName" to inKType["name"],
        "kTypeID" to outKType["id"], "kTypeName" to outKType["name"],
        "eTypeID" to eType["id"], "eTypeName" to eType["name"], "allotType" to allotType,
        "totalMoney" to jsonNumber(cents(total)), "totalQty" to jsonNumber(qtyTotal), "discountMoney" to 0,
        "remark" to index.str("remark").orEmpty(), "summary" to index.str("summary").orEmpty(),
        "draft" to draft, "details" to details, "annexs" to request.body.rowList("annexs"),
    )
    if (!update) {
        bill["billCode"] = nextCode(store, companyId, TRANSFER)
        bill["createDate"] = bill["lastUpdateDate"]
        bill["creatorID"] = session.int("workEID")
        bill["creatorName"] = store.byId("etypes", session.int("workEID"))?.get("name")
        store.insert("bills", bill)
        bookStock(store, bill, 1)
        return createdReply(store, session, bill, "保存成功")
    }
    val old = store.first("bills") {
        it.int("id") == index.int("id") && it.int("companyID") == companyId && it.int("billType") == TRANSFER
    } ?: return fail("单据不存在")
    if (old.bool("deleted")) return fail("单据已删除")
    if (old.bool("red")) return fail("已红冲的单据不能修改")
    if (old.int("auditState") == 1 && index.int("ifAuditUpdate") != 1) return fail("单据已审核，不能修改")
    bookStock(store, old, -1)
    bill.remove("billDate")
    old.putAll(bill)
    bookStock(store, old, 1)
    return createdReply(store, session, old, "修改成功")
}

/** Loss (42) and overflow (41) bills (CreateLossOrderIn: index, details, annexs); index.id 0 adds one. */
private fun saveLossOrOverflow(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val index = request.body["index"] as? Row ?: return fail("参数错误")
    val type = index.int("billType")
    if (type != LOSS && type != OVERFLOW) return fail("单据类型错误")
    val kType = store.byId("ktypes", index.int("kTypeID"), companyId) ?: return fail("请选择仓库")
    val eType = store.byId("etypes", index.int("eTypeID"), companyId) ?: return fail("请选择经手人")
    val sent = request.body.rowList("details")
    if (sent.isEmpty()) return fail("请选择商品")
    var total = BigDecimal.ZERO
    var qtyTotal = BigDecimal.ZERO
    val details = sent.mapIndexed { i, line ->
        val (row, error) = productLine(store, companyId, line, i, kType.int("id"), "uPrice", "uTotal")
        if (row == null) return fail(error ?: "参数错误")
        row["costPrice"] = row["price"]
        if (type == LOSS && !(index.int("isDraft") == 1)) {
            val have = stockOf(store, companyId, kType.int("id"), row.int("pTypeID"))
            if (row.dec("qty") > have) return fail("${row.str("pTypeName")}库存不足")
        }
        total += row.dec("total")
        qtyTotal += line.dec("uQty")
        row
    }
    val bill = linkedMapOf<String, Any?>(
        "companyID" to companyId, "billType" to type, "billDate" to dayOf(index.str("billDate")), "lastUpdateDate" to Store.now(),
        "kTypeID" to kType["id"], "kTypeName" to kType["name"], "eTypeID" to eType["id"], "eTypeName" to eType["name"],
        "totalMoney" to jsonNumber(cents(total)), "totalQty" to jsonNumber(qtyTotal), "discountMoney" to 0,
        "remark" to index.str("remark").orEmpty(), "summary" to index.str("summary").orEmpty(),
        "draft" to (index.int("isDraft") == 1), "details" to details, "annexs" to request.body.rowList("annexs"),
    )
    val id = index.int("id") ?: 0
    if (id == 0) {
        bill["billCode"] = nextCode(store, companyId, type)
        bill["createDate"] = bill["lastUpdateDate"]
        bill["creatorID"] = session.int("workEID")
        bill["creatorName"] = store.byId("etypes", session.int("workEID"))?.get("name")
        store.insert("bills", bill)
        bookStock(store, bill, 1)
        return createdReply(store, session, bill, "保存成功")
    }
    val old = store.first("bills") { it.int("id") == id && it.int("companyID") == companyId && it.int("billType") == type }
        ?: return fail("单据不存在")
    if (old.bool("deleted")) return fail("单据已删除")
    if (old.bool("red")) return fail("已红冲的单据不能修改")
    if (old.int("auditState") == 1 && index.int("ifAuditUpdate") != 1) return fail("单据已审核，不能修改")
    bookStock(store, old, -1)
    bill.remove("billDate")
    old.putAll(bill)
    bookStock(store, old, 1)
    return createdReply(store, session, old, "修改成功")
}

/** A product as the pickers show it (the app's PType), with its stock in one warehouse. */
private fun pickerProduct(store: Store, pType: Row, companyId: Int?, kTypeId: Int?): Row {
    val stock = jsonNumber(stockOf(store, companyId, kTypeId, pType.int("pTypeID")))
    return LinkedHashMap(pType).apply {
        this["stockQty"] = stock
        this["availableStockQty"] = stock
        this["goodsStockID"] = store.first("goodsStocks") {
            it.int("companyID") == companyId && it.int("kTypeID") == kTypeId && it.int("pTypeID") == pType.int("pTypeID")
        }?.int("id") ?: 0
        this["goodsStockJobID"] = 0
        this["baseLabelLists"] = emptyList<Any?>()
    }
}

/** Quantities per product (base units) summed over the given lines, in first-seen order. */
private fun sumByProduct(lines: List<Row>): LinkedHashMap<Int, BigDecimal> {
    val sums = LinkedHashMap<Int, BigDecimal>()
    lines.forEach { line ->
        val id = line.int("pTypeID") ?: return@forEach
        sums[id] = (sums[id] ?: BigDecimal.ZERO) + line.dec("qty")
    }
    return sums
}

/** Bills of the company that count (no draft, not deleted, not reversed) matching [where]. */
private fun liveBills(store: Store, companyId: Int?, where: (Row) -> Boolean): List<Row> =
    store.rows("bills") { it.int("companyID") == companyId && !it.bool("draft") && !it.bool("deleted") && !it.bool("red") && where(it) }

private fun inRange(bill: Row, from: String, to: String): Boolean {
    val day = bill.str("billDate").orEmpty().take(10)
    return (from.isEmpty() || day >= from.take(10)) && (to.isEmpty() || day <= to.take(10))
}

/** One proposed line in base units, with the product as the picker shows it. */
private fun proposal(store: Store, companyId: Int?, kTypeId: Int?, pTypeId: Int, qty: BigDecimal, withUQty: Boolean): Row? {
    val pType = productOf(store, pTypeId, companyId) ?: return null
    val unit = baseUnitOf(pType)
    val cost = pType.dec("costPrice")
    return linkedMapOf<String, Any?>(
        "pTypeID" to pTypeId, "kTypeID" to kTypeId, "qty" to jsonNumber(qty), "costPrice" to jsonNumber(cost), "costTotal" to jsonNumber(cents(cost * qty)),
        "unitID" to unit?.get("unitID"), "unitName" to unit?.get("uName"), "unitRate" to 1,
        "selectBasePtype" to pickerProduct(store, pType, companyId, kTypeId),
    ).apply {
        if (withUQty) {
            this["uQty"] = jsonNumber(qty)
            this["uPrice"] = jsonNumber(cost)
        }
    }
}

/**
 * getQuicklyTransferPType: what to load onto the car (inKTypeID) from the warehouse (outKTypeID):
 * type 0 what the car sold, 1 what came back on it as returns (car sales' return lines), 2 what it
 * took back to stock (back-to-stock transfers out of the car), between startDate and endDate, or
 * with isLastTime 1 since the last loading onto that car.
 */
private fun quickTransferProducts(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val car = store.byId("ktypes", request.int("inKTypeID"), companyId) ?: return fail("请选择调入仓库")
    val warehouse = store.byId("ktypes", request.int("outKTypeID"), companyId) ?: return fail("请选择调出仓库")
    var from = request.str("startDate").orEmpty()
    var to = request.str("endDate").orEmpty()
    if (request.int("isLastTime") == 1) {
        val last = liveBills(store, companyId) {
            it.int("billType") == TRANSFER && it.int("allotType") == LOADING && it.int("inKTypeID") == car.int("id")
        }.maxOfOrNull { it.str("billDate").orEmpty() }
        from = last.orEmpty()
        to = ""
    }
    val lines = when (request.int("type") ?: BY_SALES) {
        BY_SALES, BY_RETURNS -> {
            val wanted = if ((request.int("type") ?: BY_SALES) == BY_SALES) 0 else 1
            liveBills(store, companyId) { it.int("billType") == CAR_SALE && it.int("kTypeID") == car.int("id") && inRange(it, from, to) }
                .flatMap { it.rowList("details") }.filter { (it.int("saleType") ?: 0) == wanted }
        }
        else -> liveBills(store, companyId) {
            it.int("billType") == TRANSFER && it.int("allotType") == BACK_TO_STOCK && it.int("outKTypeID") == car.int("id") && inRange(it, from, to)
        }.flatMap { it.rowList("details") }
    }
    val list = sumByProduct(lines).filter { it.value.signum() > 0 }
        .mapNotNull { (id, qty) -> proposal(store, companyId, warehouse.int("id"), id, qty, withUQty = true) }
    return ok(linkedMapOf("dataList" to list))
}

/**
 * getOneClickBackToLibPType: what goes back from the car (outKTypeID) to the warehouse: without
 * dates everything the car holds, with dates what came back on it as car-sale returns in that
 * time. isUnDelivery says sales orders loaded on that car are still waiting to be delivered.
 */
private fun backToStockProducts(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val car = store.byId("ktypes", request.int("outKTypeID"), companyId) ?: return fail("请选择调出仓库")
    val from = request.str("startDate").orEmpty()
    val to = request.str("endDate").orEmpty()
    val sums: Map<Int, BigDecimal> = if (from.isEmpty() && to.isEmpty()) {
        store.rows("goodsStocks") { it.int("companyID") == companyId && it.int("kTypeID") == car.int("id") }
            .mapNotNull { row -> row.int("pTypeID")?.let { it to row.dec("qty") } }.toMap()
    } else {
        sumByProduct(liveBills(store, companyId) { it.int("billType") == CAR_SALE && it.int("kTypeID") == car.int("id") && inRange(it, from, to) }
            .flatMap { it.rowList("details") }.filter { it.int("saleType") == 1 })
    }
    val list = sums.filter { it.value.signum() > 0 }.mapNotNull { (id, qty) -> proposal(store, companyId, car.int("id"), id, qty, withUQty = false) }
    val undelivered = store.rows("saleBills") {
        it.int("companyID") == companyId && it.int("kTypeID") == car.int("id") && it.int("isDraft") != 1 && it.int("flowState") in setOf(3, 4)
    }.isNotEmpty()
    return ok(linkedMapOf("dataList" to list, "isUnDelivery" to if (undelivered) 1 else 0))
}

// Stand-in for the backend endpoints that create and change car sales (车销单, bill type 12:
// b:createCarSaleOrder, b:updateCarSaleOrder) and sales out of warehouse (销售出库单, bill type 13:
// b:createSaleOutOfWarehouse, b:updateSaleOutOfWarehouse). Both post CreateCarSalesOrderIn: the
// index (billSaleIndex), the money taken on the spot per account (billAccount), the lines
// (billSaleDetail) and the pictures (annexs).
//
// The bills go to the table "bills" in the names OrderRoutes documents and reads back for the
// detail page (getCarSaleOrderDetail / getbillsettlementdetails), the search, audit and payment:
// the header with names looked up by id, totals the server computes from the lines, receivedMoney
// and arrears from the accounts, and the lines in the app's BillSaleDetail names. A line keeps the
// unit figures the app sent (uQty, uPrice, uTotal = qty x price, uDiscountPrice, uDiscountTotal,
// unitID, unitRate, ...) and adds the base-unit ones: qty = uQty x unitRate, price and
// discountPrice per base unit, total = discountTotal = the money the line bills (uDiscountTotal),
// discount as the fraction sent ("Discount"), costTotal = costPrice x qty. Sale lines (saleType 0)
// add to the sale money, return lines (1) to the refund; exchange (2) and agreement goods (3) carry
// no money, as the app counts them. A bill that is no draft moves stock in "goodsStocks" (base
// units) as PurchaseStockRoutes' bills do: its lines leave the bill's warehouse (the car for a car
// sale), return lines come back into it, and books what it leaves owed on the customer's arTotal
// (bookSettlementCustomer); changing a bill first takes back what the old version moved and booked.
package server

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.format.DateTimeFormatter

val carSaleRoutes: Map<String, Handler> = mapOf(
    "POST /api/v1/billSettlementIndexs/addbillsettlementindex" to { r, s -> createSettlement(r, s, CAR_SALE) },
    "POST /api/v1/billSettlementIndexs/updatebillsettlementindex" to { r, s -> updateSettlement(r, s, CAR_SALE) },
    "POST /api/v1/billSettlementIndexs/addbilloutinvindex" to { r, s -> createSettlement(r, s, SALE_OUT) },
    "POST /api/v1/billSettlementIndexs/updatebilloutinvindex" to { r, s -> updateSettlement(r, s, SALE_OUT) },
)

/** VchType.CXD and VchType.XSCKD. */
private const val CAR_SALE = 12
private const val SALE_OUT = 13

/** Per bill type: its name, the prefix of its codes and the home-menu function its rights hang on. */
private val SETTLEMENT_TYPES = mapOf(
    CAR_SALE to Triple("车销单", "CXD", 1002),
    SALE_OUT to Triple("销售出库单", "XSCKD", 1016),
)

/** CarSaleDetailsIn.saleType: 0 sale, 1 return, 2 exchange, 3 agreement goods. */
private const val LINE_SALE = 0
private const val LINE_RETURN = 1

private val CENT = BigDecimal("0.01")

private fun cents(value: BigDecimal): BigDecimal = value.setScale(2, RoundingMode.HALF_UP)

private fun productOf(store: Store, pTypeId: Int?, companyId: Int?): Row? =
    store.first("ptypes") { it.int("companyID") == companyId && it.int("pTypeID") == pTypeId }

@Suppress("UNCHECKED_CAST")
private fun unitOfProduct(pType: Row, unitId: Int?): Row? =
    (pType["basePtypeUnitLists"] as? List<Row>).orEmpty().firstOrNull { it.int("unitID") == unitId }

/** The flags the caller's role has on a home-menu function (all of them for admins and "all" roles). */
@Suppress("UNCHECKED_CAST")
private fun grantsOf(store: Store, session: Row, functionId: Int): (String) -> Boolean {
    val employee = store.byId("employees", session.int("employeeID"))
    val role = store.byId("roles", employee?.int("roleID"))
    if (employee?.int("isAdmin") == 1 || role?.bool("all") == true) return { true }
    val grant = (role?.get("permissions") as? List<Row>).orEmpty().firstOrNull { it.int("functionID") == functionId }
    return { flag -> grant?.bool(flag) == true }
}

/** Next code of the bill type for the company today: CXD-yyyyMMdd-0001, -0002... */
private fun nextCode(store: Store, companyId: Int?, billType: Int): String {
    val prefix = "${SETTLEMENT_TYPES.getValue(billType).second}-${LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE)}-"
    val used = store.rows("bills") { it.int("companyID") == companyId && it.str("billCode").orEmpty().startsWith(prefix) }
        .mapNotNull { it.str("billCode")?.removePrefix(prefix)?.toIntOrNull() }
    return prefix + "%04d".format((used.maxOrNull() ?: 0) + 1)
}

/** The day of the bill: the date part of what the app sent (a date-time), else today. */
private fun dayOf(text: String?): String =
    text?.take(10)?.takeIf { runCatching { LocalDate.parse(it) }.isSuccess } ?: LocalDate.now().toString()

/**
 * Checks the posted CreateCarSalesOrderIn against the company's data and builds the bill's fields:
 * header, lines, accounts and pictures, with the totals computed from the lines. Returns the fields,
 * or the message to fail with.
 */
@Suppress("UNCHECKED_CAST")
private fun readSettlement(request: Request, store: Store, session: Row, billType: Int): Pair<Row?, String?> {
    val companyId = session.int("companyID")
    val index = request.body["billSaleIndex"] as? Row ?: return null to "参数错误"
    val lines = (request.body["billSaleDetail"] as? List<Any?>).orEmpty().mapNotNull { it as? Row }
    val customer = store.byId("customers", index.int("customerID"), companyId) ?: return null to "请选择客户"
    val kType = store.byId("ktypes", index.int("kTypeID"), companyId) ?: return null to "请选择仓库"
    val eType = store.byId("etypes", index.int("eTypeID"), companyId) ?: return null to "请选择经手人"
    if (lines.isEmpty()) return null to "请选择商品"

    var saleMoney = BigDecimal.ZERO
    var refundMoney = BigDecimal.ZERO
    var qtyTotal = BigDecimal.ZERO
    var costMoney = BigDecimal.ZERO
    val details = lines.mapIndexed { i, line ->
        val pType = productOf(store, line.int("pTypeID"), companyId) ?: return null to "第${i + 1}行商品不存在"
        val name = pType.str("name").orEmpty()
        val unit = unitOfProduct(pType, line.int("unitID")) ?: return null to "${name}的单位不存在"
        val uQty = line.dec("uQty")
        if (uQty.signum() == 0) return null to "${name}数量不能为0"
        val gift = line.int("isGift") == 1
        val uTotal = line.dec("uTotal")
        if (!gift && cents(uQty.multiply(line.dec("uPrice"))).subtract(uTotal).abs() > CENT) {
            return null to "${name}金额与数量、单价不符"
        }
        val rate = unit.dec("uRate").takeIf { it.signum() > 0 } ?: BigDecimal.ONE
        val qty = uQty.multiply(rate)
        val billed = cents(line.dec("uDiscountTotal"))
        val saleType = line.int("saleType") ?: LINE_SALE
        when (saleType) {
            LINE_SALE -> saleMoney += billed
            LINE_RETURN -> refundMoney += billed
        }
        qtyTotal += uQty
        costMoney += line.dec("costPrice").multiply(qty)
        val returnType = line.int("returnTypeID")?.takeIf { it > 0 }?.let { store.byId("returnTypes", it, companyId) }
        linkedMapOf<String, Any?>(
            "id" to i + 1, "detailID" to i + 1,
            "pTypeID" to pType["pTypeID"], "pTypeName" to name, "pTypeCode" to pType["userCode"],
            "barcode" to (unit["barcode"] ?: pType["barcode"]), "standard" to pType["standard"], "type" to pType["type"],
            "imageUrl" to pType["imageUrl"], "kTypeID" to kType["id"],
            "unitID" to unit["unitID"], "unitName" to unit["uName"], "unitRate" to jsonNumber(rate),
            "uQty" to jsonNumber(uQty), "uPrice" to jsonNumber(line.dec("uPrice")), "uTotal" to jsonNumber(uTotal),
            "uDiscountPrice" to jsonNumber(line.dec("uDiscountPrice")), "uDiscountTotal" to jsonNumber(billed),
            "qty" to jsonNumber(qty),
            "price" to jsonNumber(line.dec("uPrice").divide(rate, 6, RoundingMode.HALF_UP)),
            "discountPrice" to jsonNumber(line.dec("uDiscountPrice").divide(rate, 6, RoundingMode.HALF_UP)),
            "total" to jsonNumber(billed), "discountTotal" to jsonNumber(billed),
            "discount" to jsonNumber(line.dec("Discount")),
            "costPrice" to jsonNumber(line.dec("costPrice")), "costTotal" to jsonNumber(cents(line.dec("costPrice").multiply(qty))),
            "saleType" to saleType, "isGift" to (line.int("isGift") ?: 0), "remark" to line.str("remark").orEmpty(),
            "accountID" to (line.int("accountID") ?: 0),
            "expensesName" to line.int("accountID")?.takeIf { it > 0 }?.let { store.byId("expenses", it, companyId)?.get("name") },
            "returnTypeID" to (line.int("returnTypeID") ?: 0), "returnTypeName" to returnType?.str("name").orEmpty(),
            "consultUPrice" to jsonNumber(line.dec("consultUPrice")),
            "goodsStockID" to (line.int("goodsStockID") ?: 0), "goodsStockJobID" to (line.int("goodsStockJobID") ?: 0),
            "jobNumber" to line.str("jobNumber").orEmpty(), "outFactoryDate" to line.str("outFactoryDate").orEmpty(),
            "usefulEndDate" to line.str("usefulEndDate").orEmpty(), "priceSource" to (line.int("priceSource") ?: 0),
            "focusType" to line.str("focusType").orEmpty(), "isSpecial" to (line.int("isSpecial") ?: 0),
            "fulfillID" to (line.int("fulfillID") ?: 0), "distributionID" to (line.int("distributionID") ?: 0),
            "preBuyPrice1" to unit["preBuyPrice1"], "preSalePrice1" to unit["preSalePrice1"],
            "preSalePrice2" to unit["preSalePrice2"], "lowPrice" to unit["lowPrice"],
        )
    }
    val totalMoney = saleMoney - refundMoney
    val sent = index.dec("totalMoney")
    if (sent.subtract(totalMoney).abs() > CENT) return null to "单据金额与商品明细不符"
    val discountMoney = cents(index.dec("discountMoney"))
    if (discountMoney.signum() < 0) return null to "优惠金额不能为负数"
    if (discountMoney.signum() > 0 && discountMoney > totalMoney) return null to "优惠金额不能大于单据金额"

    val names = store.rows("accounts") { it.int("companyID") == companyId }.associate { it.int("id") to it.str("name") }
    val accounts = (request.body["billAccount"] as? List<Any?>).orEmpty().mapNotNull { it as? Row }
        .filter { it.dec("total").signum() != 0 }
        .map {
            val id = it.int("accountID")
            if (id !in names) return null to "结算账户不存在"
            linkedMapOf<String, Any?>("accountID" to id, "accountName" to names[id], "total" to jsonNumber(cents(it.dec("total"))))
        }
    val received = accounts.fold(BigDecimal.ZERO) { sum, it -> sum + it.dec("total") }
    val draft = index.int("isDraft") == 1
    return linkedMapOf<String, Any?>(
        "companyID" to companyId, "billType" to billType,
        "billDate" to dayOf(index.str("billDate")), "lastUpdateDate" to Store.now(),
        "customerID" to customer["id"], "customerName" to customer["name"],
        "kTypeID" to kType["id"], "kTypeName" to kType["name"],
        "eTypeID" to eType["id"], "eTypeName" to eType["name"],
        "departmentId" to (index.int("departmentId") ?: 0),
        "patrolCustomerID" to (index.int("patrolCustomerID") ?: 0),
        "totalMoney" to jsonNumber(totalMoney), "totalQty" to jsonNumber(qtyTotal), "costMoney" to jsonNumber(cents(costMoney)),
        "discountMoney" to jsonNumber(discountMoney),
        "receivedMoney" to jsonNumber(received), "arrears" to jsonNumber(totalMoney - discountMoney - received),
        "accountID" to accounts.firstOrNull()?.get("accountID"), "accountName" to accounts.firstOrNull()?.get("accountName"),
        "remark" to index.str("remark").orEmpty(), "summary" to index.str("summary").orEmpty(),
        "draft" to draft,
        "details" to details, "accounts" to accounts,
        "annexs" to (request.body["annexs"] as? List<Any?>).orEmpty(),
    ) to null
}

/** Moves the stock of a bill that is no draft, [sign] 1 to book it and -1 to take it back (also red reversal). */
fun bookSettlementStock(store: Store, bill: Row, sign: Int) {
    if (bill.bool("draft")) return
    bill.rowList("details").forEach { line ->
        val qty = line.dec("qty") * BigDecimal(sign)
        moveStock(store, bill.int("companyID"), bill.int("kTypeID"), line.int("pTypeID"), if (line.int("saleType") == LINE_RETURN) qty else qty.negate())
    }
}

/**
 * Books on the customer's arTotal what a car sale or sale out that is no draft leaves owed ([sign] 1;
 * -1 takes it back: update, red reversal, roll-back, deletion, a later payment): its arrears. A car
 * sale delivering a sales order (saleBillID, LogisticsRoutes.confirmDelivery) owes nothing of its
 * own, the order does: the money it took and its discount settle that order and come off arTotal
 * (settleDeliveredOrder). Returns that order, if any.
 */
fun bookSettlementCustomer(store: Store, bill: Row, sign: Int): Row? {
    if (bill.bool("draft")) return null
    val s = BigDecimal(sign)
    if (bill["saleBillID"] != null) return settleDeliveredOrder(store, bill, (bill.dec("receivedMoney") + bill.dec("discountMoney")) * s)
    store.byId("customers", bill.int("customerID"))?.let { it["arTotal"] = jsonNumber(it.dec("arTotal") + bill.dec("arrears") * s) }
    return null
}

/** The CreateOrderRv the app's success page shows. */
private fun settlementReply(store: Store, session: Row, bill: Row, message: String): Reply {
    val billType = bill.int("billType") ?: CAR_SALE
    val can = grantsOf(store, session, SETTLEMENT_TYPES.getValue(billType).third)
    val flag = { b: Boolean -> if (b) 1 else 0 }
    return ok(linkedMapOf(
        "billID" to bill["id"], "billCode" to bill["billCode"], "eTypeID" to bill["eTypeID"], "eTypeName" to bill["eTypeName"],
        "totalMoney" to bill["totalMoney"], "yhTotalMoney" to bill["discountMoney"],
        "skTotalMoney" to bill["receivedMoney"], "fkTotalMoney" to bill["arrears"],
        "billType" to billType, "billTypeName" to SETTLEMENT_TYPES.getValue(billType).first,
        "printAuth" to flag(can("printState")), "cloudPrintAuth" to flag(can("cloudPrintState")),
        "shareAuth" to flag(can("shareState")),
    ), message)
}

/** Adds a car sale or sale out of warehouse (or a draft of one) with a new bill code; books its stock and debt. */
private fun createSettlement(request: Request, store: Store, billType: Int): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val (bill, error) = readSettlement(request, store, session, billType)
    if (bill == null) return fail(error ?: "参数错误")
    bill["billCode"] = nextCode(store, session.int("companyID"), billType)
    bill["createDate"] = bill["lastUpdateDate"]
    bill["creatorID"] = session.int("workEID")
    bill["creatorName"] = store.byId("etypes", session.int("workEID"))?.get("name")
    store.insert("bills", bill)
    bookSettlementStock(store, bill, 1)
    bookSettlementCustomer(store, bill, 1)
    return settlementReply(store, session, bill, "保存成功")
}

/**
 * Replaces an existing bill of the type (billSaleIndex.id) with what the app sent; its code,
 * creator and creation time stay, what the old version booked (stock, debt) is taken back and the
 * new one booked. Reversed or deleted bills can't be changed.
 */
private fun updateSettlement(request: Request, store: Store, billType: Int): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val index = request.body["billSaleIndex"] as? Row ?: return fail("参数错误")
    val old = store.first("bills") {
        it.int("id") == index.int("id") && it.int("companyID") == session.int("companyID") && it.int("billType") == billType
    } ?: return fail("单据不存在")
    if (old.bool("deleted")) return fail("单据已删除")
    if (old.bool("red")) return fail("已红冲的单据不能修改")
    if (old.int("auditState") == 1) return fail("单据已审核，不能修改")
    val (bill, error) = readSettlement(request, store, session, billType)
    if (bill == null) return fail(error ?: "参数错误")
    bookSettlementStock(store, old, -1)
    bookSettlementCustomer(store, old, -1)
    old.putAll(bill)
    bookSettlementStock(store, old, 1)
    bookSettlementCustomer(store, old, 1)
    return settlementReply(store, session, old, "修改成功")
}

// Stand-in for the backend endpoints of the sales order (访销订单, bill type 11): create and update
// a bill (b:createSaleOrder, b:updateSalesOrder), read it back (getOrderDetail), the stock and cost
// of the chosen products in a warehouse (getPTypeCostPrice) and the visit item an order made on a
// visit fills in (editPtrlPatrol). Bills live in table "saleBills": the header the app sent, the
// lines ("details") and pictures ("annexs"), with the totals the server computes from the lines;
// settledTotal is the money already received against the bill. A bill that is no draft books its
// totalMoney on the customer's arTotal (bookSaleOrderCustomer), from which the receipts and the car
// sale delivering it take what they settle, so each order stands in arTotal at what 拖欠查询 reads,
// totalMoney less settledTotal; changing it first takes back what the old version booked, deleting or
// red-reversing it takes that back (OrderRoutes). Visit items go to "patrolItemValues".
package server

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.format.DateTimeFormatter

val saleOrderRoutes: Map<String, Handler> = mapOf(
    "POST /api/v1/billSaleIndexs/addbillsaleindex" to ::createSaleBill,
    "POST /api/v1/billSaleIndexs/updatebillsaleindex" to ::updateSaleBill,
    "POST /api/v1/billSaleIndexs/getbillsaledetails" to ::saleBillDetail,
    "POST /api/v1/basePtypes/getptypecostpriceinfo" to ::pTypeCostPrice,
    "POST /api/v1/ptrlPatrolItemValues/edit" to ::editPatrolItem,
)

/** VchType.FXD: the sales order bill type, its name and its home-menu function. */
private const val SALE_ORDER_TYPE = 11
private const val SALE_ORDER_NAME = "访销订单"
private const val SALE_ORDER_FUNCTION = 1001

/** SaleDetailsIn.saleType: 0 sale, 1 return, 2 exchange, 3 agreement (redemption) goods. */
private const val SALE = 0
private const val RETURN = 1

/** VchType.SKD: the receipt, whose lines (outBillID) settle sales orders. */
private const val RECEIPT = 61

private fun money(value: BigDecimal) = value.setScale(2, RoundingMode.HALF_UP)

private fun pTypeOf(store: Store, pTypeId: Int?, companyId: Int?): Row? =
    store.first("ptypes") { it.int("companyID") == companyId && it.int("pTypeID") == pTypeId }

@Suppress("UNCHECKED_CAST")
private fun unitOf(pType: Row?, unitId: Int?): Row? =
    (pType?.get("basePtypeUnitLists") as? List<Row>).orEmpty().firstOrNull { it.int("unitID") == unitId }

/** The flags the caller's role has on a home-menu function (everything for admins and "all" roles). */
@Suppress("UNCHECKED_CAST")
private fun rights(store: Store, session: Row, functionId: Int): (String) -> Boolean {
    val employee = store.byId("employees", session.int("employeeID"))
    val role = store.byId("roles", employee?.int("roleID"))
    if (employee?.int("isAdmin") == 1 || role?.bool("all") == true) return { true }
    val grant = (role?.get("permissions") as? List<Row>).orEmpty().firstOrNull { it.int("functionID") == functionId }
    return { flag -> grant?.bool(flag) == true }
}

/** Next bill code of the company for today: FXD-yyyyMMdd-0001, -0002... */
private fun nextBillCode(store: Store, companyId: Int?): String {
    val day = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE)
    val prefix = "FXD-$day-"
    val used = store.rows("saleBills") { it.int("companyID") == companyId && it.str("billCode").orEmpty().startsWith(prefix) }
        .mapNotNull { it.str("billCode")?.removePrefix(prefix)?.toIntOrNull() }
    return prefix + "%04d".format((used.maxOrNull() ?: 0) + 1)
}

/**
 * Checks the posted bill (CreateSalesOrderIn) against the company's data and builds the stored
 * header and lines; the totals come from the lines, not from the header the app computed.
 * Returns the row to store, or the message to fail with.
 */
@Suppress("UNCHECKED_CAST")
private fun buildBill(request: Request, store: Store, session: Row): Pair<Row?, String?> {
    val companyId = session.int("companyID")
    val index = request.body["billSaleIndex"] as? Row ?: return null to "参数错误"
    val lines = (request.body["billSaleDetail"] as? List<Any?>).orEmpty().mapNotNull { it as? Row }
    val customer = store.byId("customers", index.int("customerID"), companyId) ?: return null to "请选择客户"
    val kType = store.byId("ktypes", index.int("kTypeID"), companyId) ?: return null to "请选择仓库"
    val eType = store.byId("etypes", index.int("eTypeID"), companyId) ?: return null to "请选择经手人"
    if (lines.isEmpty()) return null to "请选择商品"

    var saleTotal = BigDecimal.ZERO
    var refundTotal = BigDecimal.ZERO
    var discounted = BigDecimal.ZERO
    var qtyTotal = BigDecimal.ZERO
    val details = lines.mapIndexed { i, line ->
        val pType = pTypeOf(store, line.int("pTypeID"), companyId) ?: return null to "第${i + 1}行商品不存在"
        val unit = unitOf(pType, line.int("unitID")) ?: return null to "${pType.str("name")}的单位不存在"
        val qty = line.dec("uQty")
        if (qty.signum() == 0) return null to "${pType.str("name")}数量不能为0"
        val total = money(qty.multiply(line.dec("uPrice")))
        if (total.subtract(line.dec("uTotal")).abs() > BigDecimal("0.01")) return null to "${pType.str("name")}金额与数量、单价不符"
        val discountTotal = money(line.dec("uDiscountTotal"))
        val saleType = line.int("saleType") ?: SALE
        when (saleType) {
            SALE -> { saleTotal += discountTotal; discounted += total - discountTotal }
            RETURN -> refundTotal += discountTotal
        }
        qtyTotal += qty
        LinkedHashMap(line).apply {
            this["detailID"] = i + 1
            this["uTotal"] = jsonNumber(total)
            this["uDiscountTotal"] = jsonNumber(discountTotal)
            this["unitRate"] = jsonNumber(unit.dec("uRate"))
            this["qty"] = jsonNumber(qty.multiply(unit.dec("uRate")))
            this["kTypeID"] = kType["id"]
        }
    }
    val now = Store.now()
    return linkedMapOf<String, Any?>(
        "companyID" to companyId, "billType" to SALE_ORDER_TYPE, "billTypeName" to SALE_ORDER_NAME,
        "billDate" to index.str("billDate").orEmpty().ifEmpty { now }, "lastUpdateDate" to now,
        "customerID" to customer["id"], "kTypeID" to kType["id"], "eTypeID" to eType["id"],
        "departmentId" to (index.int("departmentId") ?: 0), "deliveryID" to (index.int("deliveryID") ?: 0),
        "patrolCustomerID" to (index.int("patrolCustomerID") ?: 0), "isDraft" to (index.int("isDraft") ?: 0),
        "remark" to index.str("remark").orEmpty(), "summary" to index.str("summary").orEmpty(),
        "saleTypeCollection" to lines.mapNotNull { it.int("saleType") }.distinct().joinToString(","),
        "totalQty" to jsonNumber(qtyTotal), "saleTotalMoney" to jsonNumber(saleTotal), "refundTotalMoney" to jsonNumber(refundTotal),
        "totalMoney" to jsonNumber(saleTotal - refundTotal), "discountMoney" to jsonNumber(discounted),
        "details" to details, "annexs" to (request.body["annexs"] as? List<Any?>).orEmpty(),
    ) to null
}

/**
 * Books the debt of a sales order that is no draft on its customer's arTotal ([sign] 1; -1 takes it
 * back: update, deletion, red reversal): its totalMoney, the sales less the returns.
 */
fun bookSaleOrderCustomer(store: Store, bill: Row, sign: Int) {
    if (bill.int("isDraft") == 1) return
    val customer = store.byId("customers", bill.int("customerID")) ?: return
    customer["arTotal"] = jsonNumber(customer.dec("arTotal") + bill.dec("totalMoney") * BigDecimal(sign))
}

/** The CreateOrderRv the app shows on its success page. */
private fun createdReply(store: Store, session: Row, bill: Row): Reply {
    val can = rights(store, session, SALE_ORDER_FUNCTION)
    return ok(linkedMapOf(
        "billID" to bill["id"], "billCode" to bill["billCode"], "eTypeID" to bill["eTypeID"],
        "totalMoney" to bill["totalMoney"], "yhTotalMoney" to bill["discountMoney"], "skTotalMoney" to 0, "fkTotalMoney" to 0,
        "eTypeName" to store.byId("etypes", bill.int("eTypeID"))?.get("name"),
        "billType" to SALE_ORDER_TYPE, "billTypeName" to SALE_ORDER_NAME,
        "printAuth" to if (can("printState")) 1 else 0, "cloudPrintAuth" to if (can("cloudPrintState")) 1 else 0,
        "shareAuth" to if (can("shareState")) 1 else 0,
    ), "保存成功")
}

/** b:createSaleOrder: stores a new sales order (or draft) with a new bill code and books its debt. */
private fun createSaleBill(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val (bill, error) = buildBill(request, store, session)
    if (bill == null) return fail(error ?: "参数错误")
    bill["billCode"] = nextBillCode(store, session.int("companyID"))
    bill["createDate"] = bill["lastUpdateDate"]
    bill["creatorID"] = session.int("workEID")
    bill["auditStatus"] = 0
    bill["settledTotal"] = 0
    store.insert("saleBills", bill)
    bookSaleOrderCustomer(store, bill, 1)
    return createdReply(store, session, bill)
}

/**
 * b:updateSalesOrder: replaces an existing bill's header and lines; an audited bill only when the
 * app says so (ifAuditUpdate 1). Code, creator and money already received stay; the debt the old
 * version booked is taken back and the new one booked. Red-reversed bills can't be changed.
 */
@Suppress("UNCHECKED_CAST")
private fun updateSaleBill(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val index = request.body["billSaleIndex"] as? Row ?: return fail("参数错误")
    val old = store.byId("saleBills", index.int("billID"), session.int("companyID")) ?: return fail("单据不存在")
    if (old.int("auditStatus") == 1 && index.int("ifAuditUpdate") != 1) return fail("单据已审核，不能修改")
    if (old.int("isDelted") == 1) return fail("单据已删除")
    if (old.bool("red")) return fail("已红冲的单据不能修改")
    val (bill, error) = buildBill(request, store, session)
    if (bill == null) return fail(error ?: "参数错误")
    bill.remove("billDate")
    bookSaleOrderCustomer(store, old, -1)
    old.putAll(bill)
    bookSaleOrderCustomer(store, old, 1)
    return createdReply(store, session, old)
}

/** getOrderDetail (GetOrderDetailIn.billId): the bill with names, its lines and pictures. */
@Suppress("UNCHECKED_CAST")
private fun saleBillDetail(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val bill = store.byId("saleBills", request.int("billId"), companyId) ?: return fail("单据不存在")
    val customer = store.byId("customers", bill.int("customerID"))
    val can = rights(store, session, SALE_ORDER_FUNCTION)
    val audited = bill.int("auditStatus") == 1
    val header = LinkedHashMap(bill).apply {
        remove("details"); remove("annexs"); remove("companyID")
        this["id"] = bill["id"]
        this["customerName"] = customer?.get("name")
        this["customerAddress"] = customer?.get("address")
        this["telNumber"] = customer?.get("telNumber")
        this["phoneNumber"] = customer?.get("phoneNumber")
        this["kTypeName"] = store.byId("ktypes", bill.int("kTypeID"))?.get("name")
        this["eTypeName"] = store.byId("etypes", bill.int("eTypeID"))?.get("name")
        this["creatorName"] = store.byId("etypes", bill.int("creatorID"))?.get("name")
        this["deliveryName"] = store.byId("etypes", bill.int("deliveryID"))?.get("name")
        this["auditStatus"] = auditStatus(bill)
        this["auditStatusString"] = if (audited) "已审核" else "未审核"
        this["statusString"] = statusString(bill)
        this["arrearsTotal"] = jsonNumber(bill.dec("totalMoney") - bill.dec("settledTotal"))
        putQtyTotals(this, bill.rowList("details"))
        this["yrTotal"] = jsonNumber(customer?.dec("yrTotal") ?: BigDecimal.ZERO)
        this["arTotal"] = jsonNumber(customer?.dec("arTotal") ?: BigDecimal.ZERO)
        this["payType"] = customer?.int("payType") ?: 0
        this["balanceTotal"] = jsonNumber(customer?.dec("balanceTotal") ?: BigDecimal.ZERO)
        this["editAuth"] = if (can("editState") && !audited) 1 else 0
        this["printAuth"] = if (can("printState")) 1 else 0
        this["cloudPrintAuth"] = if (can("cloudPrintState")) 1 else 0
        this["shareAuth"] = if (can("shareState")) 1 else 0
        this["deleteAuth"] = if (can("editState") && !audited) 1 else 0
        this["copyAuth"] = if (can("addState")) 1 else 0
    }
    val details = (bill["details"] as? List<Row>).orEmpty().map { line ->
        val pType = pTypeOf(store, line.int("pTypeID"), companyId)
        val unit = unitOf(pType, line.int("unitID"))
        LinkedHashMap(line).apply {
            this["id"] = line["detailID"]
            this["billID"] = bill["id"]
            this["pTypeName"] = pType?.get("name")
            this["pTypeCode"] = pType?.get("userCode")
            this["barcode"] = unit?.get("barcode") ?: pType?.get("barcode")
            this["standard"] = pType?.get("standard")
            this["type"] = pType?.get("type")
            this["imageUrl"] = pType?.get("imageUrl")
            this["unitName"] = unit?.get("uName")
            this["discount"] = line["Discount"] ?: 1
            this["expensesName"] = store.byId("expenses", line.int("accountID"))?.get("name")
            this["returnTypeName"] = store.byId("returnTypes", line.int("returnTypeID"))?.str("name").orEmpty()
            this["preBuyPrice1"] = unit?.get("preBuyPrice1") ?: 0
            this["preSalePrice1"] = unit?.get("preSalePrice1") ?: 0
            this["preSalePrice2"] = unit?.get("preSalePrice2") ?: 0
            this["lowPrice"] = unit?.get("lowPrice") ?: 0
        }
    }
    val annexs = (bill["annexs"] as? List<Row>).orEmpty().map {
        linkedMapOf("id" to (it.int("id") ?: 0), "outID" to bill["id"], "url" to it["url"], "thumbnailUrl" to it["url"],
            "size" to (it["size"] ?: 0), "sortID" to (it.int("sortID") ?: 0))
    }
    return ok(linkedMapOf(
        "billSaleIndex" to header, "billSaleDetails" to details, "billAccount" to settlingAccounts(store, bill),
        "auditAuth" to (can("executeState") && !audited), "unAuditAuth" to (can("executeState") && audited),
        "editAuth" to header["editAuth"], "annexs" to annexs,
    ))
}

/**
 * The accounts that settled the sales order: those of the car sales delivering it, and of each
 * receipt settling it, its accounts in turn up to what it settled on the order.
 */
private fun settlingAccounts(store: Store, bill: Row): List<Row> =
    store.rows("bills") { it.int("companyID") == bill.int("companyID") && !it.bool("draft") && !it.bool("deleted") && !it.bool("red") }
        .flatMap { b ->
            if (b.int("saleBillID") == bill.int("id")) return@flatMap b.rowList("accounts")
            if (b.int("billType") != RECEIPT) return@flatMap emptyList()
            var left = b.rowList("details").filter { it.int("outBillID") == bill.int("id") }
                .fold(BigDecimal.ZERO) { s, l -> s + l.dec("totalMoney") }
            b.rowList("accounts").mapNotNull { a ->
                val part = a.dec("total").min(left).takeIf { it.signum() > 0 } ?: return@mapNotNull null
                left -= part
                linkedMapOf("accountID" to a["accountID"], "accountName" to a["accountName"], "total" to jsonNumber(part))
            }
        }

/**
 * getPTypeCostPrice (GetPTypeCostPriceIn): per product its stock in the warehouse, its cost and
 * units; isEditPrice is the caller's price-edit right from the order settings.
 */
private fun pTypeCostPrice(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val kTypeId = request.int("kTypeID") ?: 0
    @Suppress("UNCHECKED_CAST")
    val ids = (request.body["pTypeID"] as? List<Any?>).orEmpty().mapNotNull { (it as? Number)?.toInt() }.distinct()
    val list = ids.mapNotNull { id ->
        val pType = pTypeOf(store, id, companyId) ?: return@mapNotNull null
        val stocks = store.rows("goodsStocks") { it.int("companyID") == companyId && it.int("pTypeID") == id && it.int("kTypeID") == kTypeId }
        val qty = stocks.fold(BigDecimal.ZERO) { sum, it -> sum + it.dec("qty") }
        linkedMapOf(
            "pTypeID" to id, "stockQty" to jsonNumber(qty), "availableStockQty" to jsonNumber(qty), "costPrice" to jsonNumber(pType.dec("costPrice")),
            "goodsStocksID" to (stocks.firstOrNull()?.int("id") ?: 0), "goodsStockJobID" to 0,
            "basePtypeUnitLists" to pType["basePtypeUnitLists"],
        )
    }
    val settings = store.rows("orderSettings") { it.int("companyID") == companyId }
    val setting = settings.firstOrNull { it.int("eTypeID") == session.int("workEID") } ?: settings.firstOrNull { it.int("eTypeID") == 0 }
    return ok(linkedMapOf("isEditPrice" to (setting?.int("priceEditAuth") ?: 0), "dataList" to list))
}

/** editPtrlPatrol: saves the visit item (id 0 adds one) with its photos. */
@Suppress("UNCHECKED_CAST")
private fun editPatrolItem(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val value = request.body["ptrlPatrolItemValue"] as? Row ?: return fail("参数错误")
    if ((value.int("patrolCustomerID") ?: 0) == 0) return fail("请先签到")
    val id = value.int("id") ?: 0
    val row = if (id == 0) store.insert("patrolItemValues", linkedMapOf("companyID" to session.int("companyID")))
    else store.first("patrolItemValues") { it.int("id") == id && it.int("companyID") == session.int("companyID") } ?: return fail("巡检项不存在")
    row.putAll(linkedMapOf(
        "patrolCustomerID" to value["patrolCustomerID"], "patrolItemID" to value["patrolItemID"], "customerID" to value["customerID"],
        "eTypeID" to session.int("workEID"), "photos" to (request.body["ptrlCommonPhotoS"] as? List<Any?>).orEmpty(),
        "updateDate" to Store.now(),
    ))
    return ok(row["id"])
}

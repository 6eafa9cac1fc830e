// Stand-in for the backend endpoints of the money bills and the customer reconciliations: receipts
// against a customer's open sales (收款单 61: addReceiptOrder, updateReceiptOrder), payments against
// a supplier's open purchases (付款单 62: addPaymentOrder, updatePaymentOrder), advance receipts and
// prepayments (预收款单 65, 预付款单 66: createPreReceiptOrder, createPrePaymentOrder and their
// updates), customer and internal expenses (客户费用单 63, 内部费用单 67: create/update
// Customer/InsideExpenseOrder) with the redemption agreements an expense can fulfil
// (getRedemptionAgreementListByExpenseOrder), and reconciliations (对账单: list, detail, the bills a
// new one can take, add, confirm, share link).
//
// Money bills go to "bills" in the names OrderRoutes documents: customerID/customerName or
// supplierID/supplierName, eTypeID/eTypeName (who took or paid the money), totalMoney, discountMoney,
// the prepaid balance used (yrTotal / ypTotal), details (the settled bills: outBillID, outBillCode,
// outBillDate, billType, totalMoney = amount settled, billTotalMoney = the bill's total, remark;
// expense lines: accountID = expense type, accountName, totalMoney, brandID, brandName, fulfillID),
// accounts and annexs. A bill that is no draft settles its lines on the open bills: a receipt on
// "saleBills" (settledTotal, the arrears list PickerRoutes shows), and its money, discount and
// prepaid balance used come off the customer's arTotal (the debt the sales booked, see
// SaleOrderRoutes and CarSaleRoutes; an unpaid customer expense comes off it too), a payment on
// "purchaseBills" (settledTotal and laterPaid, see PurchaseStockRoutes) and the supplier's apTotal;
// the prepaid balance used comes off the customer's yrTotal / supplier's ypTotal, an advance receipt
// adds to yrTotal and a prepayment to ypTotal. Changing a bill first takes back what its old version
// booked; a red reversal takes back what it booked.
//
// Redemption agreements are read from "redemptionAgreements" (companyID, customerID, billCode,
// name, isStop, details: expensesID and totalMoney per expense type); what is fulfilled is summed
// from the expense bills' lines that name the agreement (fulfillID) and the expense type.
//
// Reconciliations live in "reconciliations": companyID, customerID, billCode (DZD-...), beginDate,
// endDate, total, billQty, receiveID (who takes the statement), status (1 in progress, 2 confirmed),
// creatorID, createDate, bills (billID, billType). A sales order on a reconciliation is marked in
// "saleBills" with reconciliationStatus 1, confirmed ones 2.
package server

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.format.DateTimeFormatter

val financeRoutes: Map<String, Handler> = mapOf(
    "POST /api/v1/billPaymentIndexs/addbillpaymentindex" to { r, s -> saveSettlement(r, s, RECEIPT, update = false) },
    "POST /api/v1/billPaymentIndexs/updatebillpaymentindex" to { r, s -> saveSettlement(r, s, RECEIPT, update = true) },
    "POST /api/v1/billPaymentIndexs/addbillpaidindex" to { r, s -> saveSettlement(r, s, PAYMENT, update = false) },
    "POST /api/v1/billPaymentIndexs/updatebillpaidindex" to { r, s -> saveSettlement(r, s, PAYMENT, update = true) },
    "POST /api/v1/billPaymentIndexs/addbilladvancepaymentindex" to { r, s -> saveAdvance(r, s, ADVANCE_RECEIPT, update = false) },
    "POST /api/v1/billPaymentIndexs/updatebilladvancepaymentindex" to { r, s -> saveAdvance(r, s, ADVANCE_RECEIPT, update = true) },
    "POST /api/v1/billPaymentIndexs/addbilladvancepaidindex" to { r, s -> saveAdvance(r, s, PREPAYMENT, update = false) },
    "POST /api/v1/billPaymentIndexs/updatebilladvancepaidindex" to { r, s -> saveAdvance(r, s, PREPAYMENT, update = true) },
    "POST /api/v1/billExpensesDetails/addbillcustomerexpensesindex" to { r, s -> saveExpense(r, s, CUSTOMER_EXPENSE, update = false) },
    "POST /api/v1/billExpensesDetails/updatebillcustomerexpensesindex" to { r, s -> saveExpense(r, s, CUSTOMER_EXPENSE, update = true) },
    "POST /api/v1/billExpensesDetails/addbillinsideexpensesindex" to { r, s -> saveExpense(r, s, INSIDE_EXPENSE, update = false) },
    "POST /api/v1/billExpensesDetails/updatebillinsideexpensesindex" to { r, s -> saveExpense(r, s, INSIDE_EXPENSE, update = true) },
    "POST /api/v1/contractFulfillIndexs/getmoneyfulfilldetailpage" to ::redemptionAgreements,
    "POST /api/v1/billCustomerReconciliaIndexs/getall" to ::reconciliationList,
    "POST /api/v1/billCustomerReconciliaIndexs/getdetail" to ::reconciliationDetail,
    "POST /api/v1/billCustomerReconciliaIndexs/getreconciliabillbycustomerid" to ::reconcilableBills,
    "POST /api/v1/billCustomerReconciliaIndexs/edit" to ::saveReconciliation,
    "POST /api/v1/billCustomerReconciliaIndexs/confirmbillcustomerreconcilia" to ::confirmReconciliation,
    "POST /api/v1/billCustomerReconciliaIndexs/getaccountreconciliationshare" to ::reconciliationShare,
)

/** VchType ids. */
private const val SALE_ORDER = 11
private const val RECEIPT = 61
private const val PAYMENT = 62
private const val CUSTOMER_EXPENSE = 63
private const val ADVANCE_RECEIPT = 65
private const val PREPAYMENT = 66
private const val INSIDE_EXPENSE = 67

/** Per bill type: its name, code prefix and the home-menu function its rights hang on. */
private val MONEY_TYPES = mapOf(
    RECEIPT to Triple("收款单", "SKD", 1012),
    PAYMENT to Triple("付款单", "FKD", 1013),
    CUSTOMER_EXPENSE to Triple("客户费用单", "KHFYD", 1010),
    ADVANCE_RECEIPT to Triple("预收款单", "YSKD", 1014),
    PREPAYMENT to Triple("预付款单", "YFKD", 1015),
    INSIDE_EXPENSE to Triple("内部费用单", "NBFYD", 1011),
)

/** The names the reconciliation screens show for the bill types they take. */
private val BILL_NAMES = mapOf(SALE_ORDER to "访销订单", 12 to "车销单", 13 to "销售出库单", CUSTOMER_EXPENSE to "客户费用单", ADVANCE_RECEIPT to "预收款单")

/** Reconciliation states. */
private const val RECONCILING = 1
private const val CONFIRMED = 2

private val CENT = BigDecimal("0.01")

private fun cents(value: BigDecimal): BigDecimal = value.setScale(2, RoundingMode.HALF_UP)

/** The flags the caller's role has on a home-menu function (all of them for admins and "all" roles). */
private fun grantsOf(store: Store, session: Row, functionId: Int): (String) -> Boolean {
    val employee = store.byId("employees", session.int("employeeID"))
    val role = store.byId("roles", employee?.int("roleID"))
    if (employee?.int("isAdmin") == 1 || role?.bool("all") == true) return { true }
    val grant = role?.rowList("permissions").orEmpty().firstOrNull { it.int("functionID") == functionId }
    return { flag -> grant?.bool(flag) == true }
}

/** Next code with this prefix for the company today, e.g. SKD-yyyyMMdd-0001, among [table]'s rows. */
private fun nextCode(store: Store, table: String, companyId: Int?, prefixName: String): String {
    val prefix = "$prefixName-${LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE)}-"
    val used = store.rows(table) { it.int("companyID") == companyId && it.str("billCode").orEmpty().startsWith(prefix) }
        .mapNotNull { it.str("billCode")?.removePrefix(prefix)?.toIntOrNull() }
    return prefix + "%04d".format((used.maxOrNull() ?: 0) + 1)
}

/** Accounts sent as (accountID, total) with the company's names; zero amounts are left out. */
private fun readAccounts(store: Store, companyId: Int?, sent: List<Row>): Pair<List<Row>?, String?> {
    val names = store.rows("accounts") { it.int("companyID") == companyId }.associate { it.int("id") to it.str("name") }
    return sent.filter { it.dec("total").signum() != 0 }.map {
        val id = it.int("accountID")
        if (id !in names) return null to "结算账户不存在"
        linkedMapOf<String, Any?>("accountID" to id, "accountName" to names[id], "total" to jsonNumber(cents(it.dec("total"))))
    } to null
}

private fun sumOf(rows: List<Row>, key: String): BigDecimal = rows.fold(BigDecimal.ZERO) { s, r -> s + r.dec(key) }

/** The CreateOrderRv every create screen's success page shows. */
private fun createdReply(store: Store, session: Row, bill: Row, message: String): Reply {
    val billType = bill.int("billType") ?: 0
    val can = grantsOf(store, session, MONEY_TYPES.getValue(billType).third)
    val flag = { b: Boolean -> if (b) 1 else 0 }
    val paid = sumOf(bill.rowList("accounts"), "total")
    val receiving = billType == RECEIPT || billType == ADVANCE_RECEIPT
    return ok(linkedMapOf(
        "billID" to bill["id"], "billCode" to bill["billCode"], "eTypeID" to bill["eTypeID"], "eTypeName" to bill["eTypeName"],
        "totalMoney" to bill["totalMoney"], "yhTotalMoney" to (bill["discountMoney"] ?: 0),
        "skTotalMoney" to jsonNumber(if (receiving) paid else BigDecimal.ZERO), "fkTotalMoney" to jsonNumber(if (receiving) BigDecimal.ZERO else paid),
        "billType" to billType, "billTypeName" to MONEY_TYPES.getValue(billType).first,
        "printAuth" to flag(can("printState")), "cloudPrintAuth" to flag(can("cloudPrintState")),
        "shareAuth" to flag(can("shareState")),
    ), message)
}

/** Adds the common header fields of a new bill and stores it. */
private fun insertBill(store: Store, session: Row, bill: Row): Row {
    val type = bill.int("billType") ?: 0
    bill["billCode"] = nextCode(store, "bills", session.int("companyID"), MONEY_TYPES.getValue(type).second)
    bill["billDate"] = LocalDate.now().toString()
    bill["createDate"] = bill["lastUpdateDate"]
    bill["creatorID"] = session.int("workEID")
    bill["creatorName"] = store.byId("etypes", session.int("workEID"))?.get("name")
    return store.insert("bills", bill)
}

/** The bill of the type an update names, or the message to fail with. */
private fun billToChange(store: Store, companyId: Int?, id: Int?, type: Int, ifAuditUpdate: Int?): Pair<Row?, String?> {
    val old = store.first("bills") { it.int("id") == id && it.int("companyID") == companyId && it.int("billType") == type }
        ?: return null to "单据不存在"
    if (old.bool("deleted")) return null to "单据已删除"
    if (old.bool("red")) return null to "已红冲的单据不能修改"
    if (old.int("auditState") == 1 && ifAuditUpdate != 1) return null to "单据已审核，不能修改"
    return old to null
}

/**
 * Books a money bill that is no draft ([sign] 1) or takes it back (-1, also red reversal): the
 * settled bills, the partner's balances.
 */
fun bookMoney(store: Store, bill: Row, sign: Int) {
    if (bill.bool("draft")) return
    val s = BigDecimal(sign)
    val companyId = bill.int("companyID")
    val paid = sumOf(bill.rowList("accounts"), "total")
    when (bill.int("billType")) {
        RECEIPT -> {
            bill.rowList("details").forEach { line ->
                store.first("saleBills") { it.int("id") == line.int("outBillID") && it.int("companyID") == companyId }?.let {
                    it["settledTotal"] = jsonNumber(it.dec("settledTotal") + line.dec("totalMoney") * s)
                }
            }
            store.byId("customers", bill.int("customerID"))?.let {
                it["arTotal"] = jsonNumber(it.dec("arTotal") - (paid + bill.dec("discountMoney") + bill.dec("yrTotal")) * s)
                it["yrTotal"] = jsonNumber(it.dec("yrTotal") - bill.dec("yrTotal") * s)
            }
        }
        PAYMENT -> {
            bill.rowList("details").forEach { line ->
                store.first("purchaseBills") { it.int("id") == line.int("outBillID") && it.int("companyID") == companyId }?.let {
                    it["settledTotal"] = jsonNumber(it.dec("settledTotal") + line.dec("totalMoney") * s)
                    it["laterPaid"] = jsonNumber(it.dec("laterPaid") + line.dec("totalMoney") * s)
                }
            }
            store.byId("suppliers", bill.int("supplierID"))?.let {
                it["apTotal"] = jsonNumber(it.dec("apTotal") - (paid + bill.dec("discountMoney") + bill.dec("ypTotal")) * s)
                it["ypTotal"] = jsonNumber(it.dec("ypTotal") - bill.dec("ypTotal") * s)
            }
        }
        ADVANCE_RECEIPT -> store.byId("customers", bill.int("customerID"))?.let { it["yrTotal"] = jsonNumber(it.dec("yrTotal") + bill.dec("totalMoney") * s) }
        PREPAYMENT -> store.byId("suppliers", bill.int("supplierID"))?.let { it["ypTotal"] = jsonNumber(it.dec("ypTotal") + bill.dec("totalMoney") * s) }
        CUSTOMER_EXPENSE -> store.byId("customers", bill.int("customerID"))?.let {
            // What the company owes the customer for the expense and has not paid comes off the receivable.
            it["arTotal"] = jsonNumber(it.dec("arTotal") - (bill.dec("totalMoney") - paid) * s)
        }
    }
}

/**
 * Receipts and payments (AddOrUpdateBillRecepitIndexIn: billPaymentIndex, details, billAccount,
 * annexs). The money (accounts + discount + prepaid balance used) has to equal what the lines settle
 * when there are lines; a line can settle at most what is still open on its bill.
 */
private fun saveSettlement(request: Request, store: Store, type: Int, update: Boolean): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val index = request.body["billPaymentIndex"] as? Row ?: return fail("参数错误")
    val receipt = type == RECEIPT
    val partner = if (receipt) store.byId("customers", index.int("bTypeID"), companyId) ?: return fail("请选择往来单位")
    else store.byId("suppliers", index.int("bTypeID"), companyId) ?: return fail("请选择供应商")
    val eType = store.byId("etypes", index.int("eTypeID"), companyId) ?: return fail(if (receipt) "请选择收款人" else "请选择付款人")
    val (accounts, accountError) = readAccounts(store, companyId, request.body.rowList("billAccount"))
    if (accounts == null) return fail(accountError ?: "参数错误")
    val discount = cents(index.dec("discountMoney"))
    if (discount.signum() < 0) return fail("优惠金额不能为负数")
    val prepaid = cents(index.dec(if (receipt) "yrTotal" else "ypTotal"))
    if (prepaid.signum() < 0) return fail(if (receipt) "使用预收款不能为负数" else "使用预付款不能为负数")
    val old = if (update) {
        val (row, error) = billToChange(store, companyId, index.int("id"), type, index.int("ifAuditUpdate"))
        row ?: return fail(error ?: "单据不存在")
    } else null
    old?.let { bookMoney(store, it, -1) }
    val openTable = if (receipt) "saleBills" else "purchaseBills"
    val lines = request.body.rowList("details").map { line ->
        val open = store.first(openTable) { it.int("id") == line.int("outBillID") && it.int("companyID") == companyId }
        val owner = open?.int(if (receipt) "customerID" else "supplierID")
        if (open == null || owner != partner.int("id")) {
            old?.let { bookMoney(store, it, 1) }
            return fail("单据${line.str("outBillCode").orEmpty()}不存在")
        }
        val left = open.dec("totalMoney") - open.dec("settledTotal")
        val amount = cents(line.dec("totalMoney"))
        if (amount.signum() > 0 && amount > left + CENT || amount.signum() < 0 && amount < left - CENT) {
            old?.let { bookMoney(store, it, 1) }
            return fail("单据${open.str("billCode").orEmpty()}本次结款不能超过未结金额")
        }
        linkedMapOf<String, Any?>(
            "outBillID" to open["id"], "outBillCode" to open["billCode"], "outBillDate" to open["billDate"],
            "billType" to (open.int("billType") ?: line.int("billType")), "totalMoney" to jsonNumber(amount),
            "billTotalMoney" to jsonNumber(open.dec("totalMoney")), "remark" to line.str("remark"),
        )
    }
    val money = sumOf(accounts, "total") + discount + prepaid
    val settled = sumOf(lines, "totalMoney")
    if (lines.isNotEmpty() && (money - settled).abs() > CENT) {
        old?.let { bookMoney(store, it, 1) }
        return fail("结算金额与单据本次结款合计不符")
    }
    if (lines.isEmpty() && money.signum() == 0) {
        old?.let { bookMoney(store, it, 1) }
        return fail(if (receipt) "请输入收款金额" else "请输入付款金额")
    }
    val partnerKeys = if (receipt) listOf("customerID", "customerName") else listOf("supplierID", "supplierName")
    val bill = linkedMapOf<String, Any?>(
        "companyID" to companyId, "billType" to type, "lastUpdateDate" to Store.now(),
        partnerKeys[0] to partner["id"], partnerKeys[1] to partner["name"],
        "eTypeID" to eType["id"], "eTypeName" to eType["name"],
        "totalMoney" to jsonNumber(money), "discountMoney" to jsonNumber(discount), (if (receipt) "yrTotal" else "ypTotal") to jsonNumber(prepaid),
        "remark" to index.str("remark").orEmpty(), "summary" to index.str("summary").orEmpty(),
        "patrolCustomerID" to (index.int("patrolCustomerID") ?: 0),
        "draft" to (index.int("isDraft") == 1), "details" to lines, "accounts" to accounts, "annexs" to request.body.rowList("annexs"),
    )
    val saved = if (old == null) insertBill(store, session, bill) else old.apply { putAll(bill) }
    bookMoney(store, saved, 1)
    return createdReply(store, session, saved, if (old == null) "保存成功" else "修改成功")
}

/** Advance receipts (customer) and prepayments (supplier): CreatePrePaymentOrderIn. */
private fun saveAdvance(request: Request, store: Store, type: Int, update: Boolean): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val index = request.body["billPaymentIndex"] as? Row ?: return fail("参数错误")
    val receipt = type == ADVANCE_RECEIPT
    val partner = if (receipt) store.byId("customers", index.int("bTypeID"), companyId) ?: return fail("请选择客户")
    else store.byId("suppliers", index.int("bTypeID"), companyId) ?: return fail("请选择供应商")
    val eType = store.byId("etypes", index.int("eTypeID"), companyId) ?: return fail(if (receipt) "请选择收款人" else "请选择付款人")
    val (accounts, accountError) = readAccounts(store, companyId, request.body.rowList("billAccount"))
    if (accounts == null) return fail(accountError ?: "参数错误")
    val total = sumOf(accounts, "total")
    if (total.signum() <= 0) return fail("请输入金额")
    if ((cents(index.dec("totalMoney")) - total).abs() > CENT) return fail("金额与结算账户合计不符")
    val old = if (update) {
        val (row, error) = billToChange(store, companyId, index.int("id"), type, index.int("ifAuditUpdate"))
        row ?: return fail(error ?: "单据不存在")
    } else null
    old?.let { bookMoney(store, it, -1) }
    val partnerKeys = if (receipt) listOf("customerID", "customerName") else listOf("supplierID", "supplierName")
    val bill = linkedMapOf<String, Any?>(
        "companyID" to companyId, "billType" to type, "lastUpdateDate" to Store.now(),
        partnerKeys[0] to partner["id"], partnerKeys[1] to partner["name"],
        "eTypeID" to eType["id"], "eTypeName" to eType["name"], "totalMoney" to jsonNumber(total), "discountMoney" to 0,
        "remark" to index.str("remark").orEmpty(), "summary" to index.str("summary").orEmpty(),
        "patrolCustomerID" to (index.int("patrolCustomerID") ?: 0),
        "draft" to (index.int("isDraft") == 1), "details" to emptyList<Row>(), "accounts" to accounts,
        "annexs" to request.body.rowList("annexs"),
    )
    val saved = if (old == null) insertBill(store, session, bill) else old.apply { putAll(bill) }
    bookMoney(store, saved, 1)
    return createdReply(store, session, saved, if (old == null) "保存成功" else "修改成功")
}

/**
 * Customer and internal expenses (CreateExpenseOrderIn: index, details, billAccount, annexs): the
 * lines name expense types of the company (customer expenses need a customer); what is paid from
 * the accounts can't be more than the expense total.
 */
private fun saveExpense(request: Request, store: Store, type: Int, update: Boolean): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val index = request.body["index"] as? Row ?: return fail("参数错误")
    val customer = store.byId("customers", index.int("customerID"), companyId)
    if (type == CUSTOMER_EXPENSE && customer == null) return fail("请选择客户")
    val eType = store.byId("etypes", index.int("eTypeID"), companyId) ?: return fail("请选择经手人")
    val sent = request.body.rowList("details")
    if (sent.isEmpty()) return fail("请选择费用")
    val lines = sent.mapIndexed { i, line ->
        val expense = store.byId("expenses", line.int("accountID"), companyId) ?: return fail("第${i + 1}行费用类型不存在")
        val amount = cents(line.dec("totalMoney"))
        if (amount.signum() <= 0) return fail("${expense.str("name")}金额必须大于0")
        val brand = line.int("brandID")?.takeIf { it > 0 }?.let { store.byId("brands", it, companyId) }
        linkedMapOf<String, Any?>(
            "id" to i + 1, "accountID" to expense["id"], "accountName" to expense["name"], "totalMoney" to jsonNumber(amount),
            "brandID" to (brand?.int("id") ?: 0), "brandName" to brand?.get("name"), "remark" to line.str("remark").orEmpty(),
            "fulfillID" to (line.int("fulfillID") ?: 0),
        )
    }
    val total = sumOf(lines, "totalMoney")
    val (accounts, accountError) = readAccounts(store, companyId, request.body.rowList("billAccount"))
    if (accounts == null) return fail(accountError ?: "参数错误")
    if (sumOf(accounts, "total") > total + CENT) return fail("支付金额不能大于费用合计")
    val old = if (update) {
        val (row, error) = billToChange(store, companyId, index.int("id"), type, index.int("ifAuditUpdate"))
        row ?: return fail(error ?: "单据不存在")
    } else null
    old?.let { bookMoney(store, it, -1) }
    val bill = linkedMapOf<String, Any?>(
        "companyID" to companyId, "billType" to type, "lastUpdateDate" to Store.now(),
        "customerID" to customer?.get("id"), "customerName" to customer?.get("name"),
        "eTypeID" to eType["id"], "eTypeName" to eType["name"], "totalMoney" to jsonNumber(total), "discountMoney" to 0,
        "remark" to index.str("remark").orEmpty(), "summary" to index.str("summary").orEmpty(),
        "patrolCustomerID" to (index.int("patrolCustomerID") ?: 0),
        "draft" to (index.int("isDraft") == 1), "details" to lines, "accounts" to accounts, "annexs" to request.body.rowList("annexs"),
    )
    val saved = if (old == null) insertBill(store, session, bill) else old.apply { putAll(bill) }
    bookMoney(store, saved, 1)
    return if (old == null) createdReply(store, session, saved, "保存成功") else ok(null, "修改成功")
}

/** Bills of the company that count (no draft, not deleted, not reversed) matching [where]. */
private fun liveBills(store: Store, companyId: Int?, where: (Row) -> Boolean): List<Row> =
    store.rows("bills") { it.int("companyID") == companyId && !it.bool("draft") && !it.bool("deleted") && !it.bool("red") && where(it) }

/** A page of [rows] by pageIndex (from 1) and pageSize (20 when absent). */
private fun <T> pageOf(rows: List<T>, body: Map<String, Any?>): Pair<List<T>, Boolean> {
    val size = (body.int("pageSize") ?: 0).takeIf { it > 0 } ?: 20
    val page = (body.int("pageIndex") ?: 1).coerceAtLeast(1)
    val from = ((page - 1) * size).coerceAtMost(rows.size)
    val to = (from + size).coerceAtMost(rows.size)
    return rows.subList(from, to) to (to < rows.size)
}

/** getRedemptionAgreementListByExpenseOrder: the customer's agreements with money still to fulfil, per expense type. */
private fun redemptionAgreements(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val customerId = request.int("customerId") ?: 0
    val fulfilled = liveBills(store, companyId) { it.int("billType") == CUSTOMER_EXPENSE }.flatMap { it.rowList("details") }
    val rows = store.rows("redemptionAgreements") {
        it.int("companyID") == companyId && it.int("customerID") == customerId && it.int("isStop") != 1 && !it.bool("deleted")
    }.flatMap { agreement ->
        agreement.rowList("details").mapNotNull { item ->
            val expense = store.byId("expenses", item.int("expensesID"), companyId)
            val done = sumOf(fulfilled.filter { it.int("fulfillID") == agreement.int("id") && it.int("accountID") == item.int("expensesID") }, "totalMoney")
            val left = item.dec("totalMoney") - done
            if (left.signum() <= 0) null else linkedMapOf<String, Any?>(
                "billID" to agreement["id"], "billCode" to agreement["billCode"], "name" to agreement["name"],
                "expensesID" to item["expensesID"], "expensesName" to expense?.get("name"),
                "totalMoney" to jsonNumber(item.dec("totalMoney")), "fulfillMoney" to jsonNumber(done), "notFulfillMoney" to jsonNumber(left),
                "remark" to item["remark"], "isChecked" to false,
            )
        }
    }
    val (content, hasNext) = pageOf(rows, request.body)
    return ok(linkedMapOf("hasNextPage" to hasNext, "content" to content))
}

/** A bill a reconciliation can take: its table, id, type, code, date, total and what is still owed. */
private class OpenBill(val row: Row, val billType: Int, val total: BigDecimal, val owed: BigDecimal)

/**
 * The customer's bills still owing money: sales orders (saleBills) and car sales / sales out of
 * warehouse; a car sale delivering a sales order (saleBillID) is left out, the order owes that debt.
 */
private fun openBillsOf(store: Store, companyId: Int?, customerId: Int): List<OpenBill> {
    val orders = store.rows("saleBills") {
        it.int("companyID") == companyId && it.int("customerID") == customerId && it.int("isDraft") != 1 && it.int("isDelted") != 1 && !it.bool("red")
    }.map { OpenBill(it, SALE_ORDER, it.dec("totalMoney"), it.dec("totalMoney") - it.dec("settledTotal")) }
    val sales = liveBills(store, companyId) { it.int("customerID") == customerId && it.int("billType") in setOf(12, 13) && it["saleBillID"] == null }
        .map { OpenBill(it, it.int("billType") ?: 12, it.dec("totalMoney"), it.dec("arrears")) }
    return (orders + sales).filter { it.owed.signum() > 0 }
}

private fun billOf(store: Store, companyId: Int?, billId: Int?, billType: Int?): Row? =
    if (billType == SALE_ORDER) store.first("saleBills") { it.int("id") == billId && it.int("companyID") == companyId }
    else store.first("bills") { it.int("id") == billId && it.int("companyID") == companyId && it.int("billType") == billType }

/** The reconciliation of the signed-in company with that id. */
private fun reconciliationOf(store: Store, companyId: Int?, id: Int?): Row? =
    store.first("reconciliations") { it.int("id") == id && it.int("companyID") == companyId && !it.bool("deleted") }

/** Bill ids already on a reconciliation of the company, as (type, id). */
private fun reconciledBills(store: Store, companyId: Int?): Set<Pair<Int?, Int?>> =
    store.rows("reconciliations") { it.int("companyID") == companyId && !it.bool("deleted") }
        .flatMap { r -> r.rowList("bills").map { it.int("billType") to it.int("billID") } }.toSet()

/**
 * getAccountReconciliationByCustomer: the customer's owing bills on no reconciliation yet, not among
 * outBillCode, in the date range and of the chosen types (1201 stands for the sales orders).
 */
private fun reconcilableBills(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val customer = store.byId("customers", request.int("customerId"), companyId) ?: return fail("请选择客户")
    val excluded = (request.body["outBillCode"] as? List<*>).orEmpty().map { it.toString() }.toSet()
    @Suppress("UNCHECKED_CAST")
    val types = (request.body["billType"] as? List<Any?>).orEmpty().mapNotNull { (it as? Number)?.toInt() }
        .map { if (it == 1201) SALE_ORDER else it }.toSet()
    val from = request.str("beginDate").orEmpty().take(10)
    val to = request.str("endDate").orEmpty().take(10)
    val taken = reconciledBills(store, companyId)
    val content = openBillsOf(store, companyId, customer.int("id") ?: 0)
        .filter { (it.billType to it.row.int("id")) !in taken && it.row.str("billCode") !in excluded }
        .filter { types.isEmpty() || it.billType in types }
        .filter {
            val day = it.row.str("billDate").orEmpty().take(10)
            (from.isEmpty() || day >= from) && (to.isEmpty() || day <= to)
        }
        .sortedBy { it.row.str("billDate").orEmpty() }
        .map {
            linkedMapOf<String, Any?>(
                "billId" to it.row["id"], "billCode" to it.row["billCode"], "billType" to it.billType,
                "billTypeName" to BILL_NAMES[it.billType], "billDate" to it.row.str("billDate").orEmpty().take(10),
                "isSelect" to false, "arTotal" to jsonNumber(it.owed), "totalMoney" to jsonNumber(it.total),
            )
        }
    return ok(linkedMapOf("arTotal" to jsonNumber(customer.dec("arTotal")), "content" to content))
}

/**
 * addAccountReconciliation (AddAccountReconciliationIn): a new reconciliation (index id 0) of the
 * bills sent, or the same one (its id) with the bills sent now, which are all its bills. A
 * confirmed one can't be changed; a bill can be on one reconciliation only.
 */
private fun saveReconciliation(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val index = request.body["billCustomerReconciliaIndex"] as? Row ?: return fail("参数错误")
    val customer = store.byId("customers", index.int("customerID"), companyId) ?: return fail("请选择客户")
    val receiver = store.byId("etypes", index.int("receiveID"), companyId)
    val id = index.int("id") ?: 0
    val old = if (id == 0) null else reconciliationOf(store, companyId, id) ?: return fail("对账单不存在")
    if (old != null && old.int("status") == CONFIRMED) return fail("对账单已确认，不能修改")
    if (old == null && receiver == null) return fail("请选择领单人")
    val taken = store.rows("reconciliations") { it.int("companyID") == companyId && !it.bool("deleted") && it !== old }
        .flatMap { r -> r.rowList("bills").map { it.int("billType") to it.int("billID") } }.toSet()
    val sent = request.body.rowList("billDetail").map { it.int("billType") to it.int("billID") }.distinct()
    if (sent.isEmpty()) return fail("至少选择一个单据")
    val bills = sent.map { (type, billId) ->
        val bill = billOf(store, companyId, billId, type)
        if (bill == null || bill.int("customerID") != customer.int("id")) return fail("单据不存在")
        if ((type to billId) in taken) return fail("单据${bill.str("billCode").orEmpty()}已在其他对账单中")
        Triple(type, billId, bill)
    }
    old?.rowList("bills")?.forEach { b -> if (b.int("billType") == SALE_ORDER) billOf(store, companyId, b.int("billID"), SALE_ORDER)?.remove("reconciliationStatus") }
    val total = bills.fold(BigDecimal.ZERO) { s, (_, _, bill) -> s + bill.dec("totalMoney") }
    val row = old ?: store.insert("reconciliations", linkedMapOf(
        "companyID" to companyId, "billCode" to nextCode(store, "reconciliations", companyId, "DZD"),
        "creatorID" to session.int("workEID"), "createDate" to Store.now(), "status" to RECONCILING,
    ))
    row.putAll(linkedMapOf(
        "customerID" to customer["id"], "beginDate" to (index.str("beginDate") ?: row["beginDate"]),
        "endDate" to (index.str("endDate") ?: row["endDate"]),
        "receiveID" to (receiver?.get("id") ?: row["receiveID"]), "total" to jsonNumber(cents(total)), "billQty" to bills.size,
        "bills" to bills.map { (type, billId, _) -> linkedMapOf("billID" to billId, "billType" to type) },
    ))
    bills.forEach { (type, _, bill) -> if (type == SALE_ORDER) bill["reconciliationStatus"] = RECONCILING }
    return ok(null, if (old == null) "新增对账单成功" else "添加单据成功")
}

/** What is still owed on the reconciliation's bills, and their total. */
private fun owedOn(store: Store, companyId: Int?, reconciliation: Row): Pair<BigDecimal, BigDecimal> {
    var total = BigDecimal.ZERO
    var owed = BigDecimal.ZERO
    reconciliation.rowList("bills").forEach { b ->
        val bill = billOf(store, companyId, b.int("billID"), b.int("billType")) ?: return@forEach
        total += bill.dec("totalMoney")
        owed += if (b.int("billType") == SALE_ORDER) bill.dec("totalMoney") - bill.dec("settledTotal") else bill.dec("arrears")
    }
    return total to owed
}

/** getAccountReconciliationList: the company's reconciliations by customer, state (0 all) and receiver, newest first. */
private fun reconciliationList(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val customerId = request.int("customerId") ?: 0
    val status = request.int("status") ?: 0
    val receiveId = request.int("receiveID") ?: 0
    val rows = store.rows("reconciliations") {
        it.int("companyID") == companyId && !it.bool("deleted") &&
            (customerId <= 0 || it.int("customerID") == customerId) && (status <= 0 || it.int("status") == status) &&
            (receiveId <= 0 || it.int("receiveID") == receiveId)
    }.sortedByDescending { it.int("id") ?: 0 }
    val (page, hasNext) = pageOf(rows, request.body)
    return ok(linkedMapOf("hasNextPage" to hasNext, "content" to page.map { r ->
        val (total, owed) = owedOn(store, companyId, r)
        linkedMapOf<String, Any?>(
            "id" to r["id"], "billCode" to r["billCode"], "beginDate" to r["beginDate"], "endDate" to r["endDate"],
            "total" to jsonNumber(total), "billTotal" to jsonNumber(total - owed), "uncollectedTotal" to jsonNumber(owed),
            "customerId" to r["customerID"], "customerName" to store.byId("customers", r.int("customerID"))?.get("name"),
            "billQty" to (r.int("billQty") ?: 0), "status" to r["status"],
            "receiveName" to store.byId("etypes", r.int("receiveID"))?.get("name"), "receiveID" to r["receiveID"],
        )
    }))
}

/** The lines the reconciliation detail shows under a bill: products, or the expense items and accounts. */
private fun childLines(bill: Row, billType: Int): List<Row> = when (billType) {
    ADVANCE_RECEIPT, CUSTOMER_EXPENSE -> bill.rowList(if (billType == ADVANCE_RECEIPT) "accounts" else "details").map {
        linkedMapOf<String, Any?>("billID" to bill["id"], "accountName" to (it["accountName"]), "total" to jsonNumber(it.dec(if (billType == ADVANCE_RECEIPT) "total" else "totalMoney")))
    }
    else -> bill.rowList("details").map {
        val saleType = it.int("saleType") ?: 0
        linkedMapOf<String, Any?>(
            "billID" to bill["id"], "pTypeName" to it["pTypeName"], "barcode" to it["barcode"], "pTypeID" to it["pTypeID"],
            "discount" to jsonNumber(it.dec("discount")), "uQty" to jsonNumber(it.dec("uQty")), "uDiscountPrice" to jsonNumber(it.dec("uDiscountPrice")),
            "uDiscountTotal" to jsonNumber(it.dec("uDiscountTotal")), "saleType" to saleType,
            "saleTypeName" to when (saleType) { 1 -> "退货"; 2 -> "换货"; else -> "销售" },
            "isGift" to (it.int("isGift") ?: 0), "unitName" to (it["unitName"] ?: it["uName"]),
        )
    }
}

/** getAccountReconciliationDetail (billId): the reconciliation with its bills and their lines. */
private fun reconciliationDetail(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val r = reconciliationOf(store, companyId, request.int("billId")) ?: return fail("对账单不存在")
    val customer = store.byId("customers", r.int("customerID"))
    val (total, owed) = owedOn(store, companyId, r)
    val content = r.rowList("bills").mapNotNull { b ->
        val type = b.int("billType") ?: return@mapNotNull null
        val bill = billOf(store, companyId, b.int("billID"), type) ?: return@mapNotNull null
        val left = if (type == SALE_ORDER) bill.dec("totalMoney") - bill.dec("settledTotal") else bill.dec("arrears")
        linkedMapOf<String, Any?>(
            "billId" to bill["id"], "billCode" to bill["billCode"], "billType" to type, "billTypeName" to BILL_NAMES[type],
            "billDate" to bill.str("billDate").orEmpty().take(10), "arTotal" to jsonNumber(left), "totalMoney" to jsonNumber(bill.dec("totalMoney")),
            "content" to childLines(bill, type), "isExpand" to false,
        )
    }
    val can = grantsOf(store, session, 1017)
    return ok(linkedMapOf<String, Any?>(
        "id" to r["id"], "billCode" to r["billCode"], "customerID" to r["customerID"], "customerName" to customer?.get("name"),
        "creatorID" to r["creatorID"], "billDate" to r.str("createDate").orEmpty().take(10), "createDate" to r["createDate"],
        "beginDate" to r["beginDate"], "endDate" to r["endDate"], "total" to jsonNumber(total), "billQty" to content.size,
        "status" to r["status"], "yrTotal" to jsonNumber(customer?.dec("yrTotal") ?: BigDecimal.ZERO),
        "arTotal" to jsonNumber(customer?.dec("arTotal") ?: BigDecimal.ZERO),
        "billTotal" to jsonNumber(total - owed), "uncollectedTotal" to jsonNumber(owed), "content" to content,
        "receiveName" to store.byId("etypes", r.int("receiveID"))?.get("name"), "receiveID" to r["receiveID"],
        "shareAuth" to if (can("shareState")) 1 else 0,
    ))
}

/** reconciliationConfirmation (billId): the customer has agreed; the bills count as reconciled. */
private fun confirmReconciliation(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val r = reconciliationOf(store, companyId, request.int("billId")) ?: return fail("对账单不存在")
    if (r.int("status") == CONFIRMED) return fail("对账单已确认")
    r["status"] = CONFIRMED
    r["confirmDate"] = Store.now()
    r["confirmerID"] = session.int("workEID")
    r.rowList("bills").forEach { b ->
        if (b.int("billType") == SALE_ORDER) billOf(store, companyId, b.int("billID"), SALE_ORDER)?.set("reconciliationStatus", CONFIRMED)
    }
    return ok(null, "对账完成")
}

/**
 * getAccountReconciliationShare (billId): the path of the shared statement, which the app appends
 * to its share host; it names the company, the reconciliation and a check code from its bill code.
 */
private fun reconciliationShare(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val r = reconciliationOf(store, companyId, request.int("billId")) ?: return fail("对账单不存在")
    val check = Integer.toHexString("${companyId}:${r["id"]}:${r["billCode"]}".hashCode())
    return ok("reconciliation?companyId=$companyId&billId=${r["id"]}&code=$check")
}

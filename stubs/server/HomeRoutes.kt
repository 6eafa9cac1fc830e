// Stand-in for the backend endpoints the main tabs call: the home page's figures (to-do counts,
// today's overview, arrears, customer analysis, assets, reconciliation reminders and the newest
// bill, lost-customer tips, money received), memos, the mine page (today's counts, avatar, company
// info, account log-off) and the location the home page uploads.
//
// The figures are computed from the store. Besides the seed tables (customers, employees, etypes,
// accounts, goodsStocks, ptypes) they read these tables, filled by the parts that write them:
//   bills      one row per order: companyID, billType (VchType id), billCode, billDate
//              (yyyy-MM-dd), createTime or createDate, customerID, customerName, eTypeID, eTypeName,
//              totalMoney, totalQty, receivedMoney (collected when billed), accountID,
//              accountName, arrears (left unpaid), auditState (0 waiting), flowState (logistics
//              stage of a sales order: 1 allocate, 2 inspect, 3 load, 4 deliver; what waits to be
//              submitted is the bills LogisticsRoutes' submission lists),
//              inspectState (purchase, 0 or none waiting), draft, red (reversed), deleted - those count
//              nowhere, details (the lines, whose cost the sales report's saleLinesCost takes), saleBillID
//              (a car sale delivering that sales order); sales orders also come from "saleBills"
//              (SaleOrderRoutes' names);
//   visits     one row per customer visit: companyID, customerID, eTypeID, visitDate or
//              checkInTime;
//   visitPlans a customer planned for a day: companyID, customerID, eTypeID, planDate;
//   suppliers  companyID, apTotal (what the company owes them).
// It keeps: noteInfos (memos), locations (uploaded positions); it also reads customerContacts
// (the customers part's last visit/bill dates) for lost customers.
package server

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate

val homeRoutes: Map<String, Handler> = mapOf(
    "POST /api/v1/homes/getbacklog" to ::homeBacklog,
    "POST /api/v1/homes/gettodayperformance" to ::homeTodayPerformance,
    "POST /api/v1/homes/getdebt" to ::homeDebt,
    "POST /api/v1/homes/getcustomeranalyse" to ::homeCustomerAnalyse,
    "POST /api/v1/homes/getproperty" to ::homeProperty,
    "POST /api/v1/homes/reconciliationremind" to ::homeRemindAndNewBill,
    "POST /api/v1/homes/reconciliationlist" to ::homeReconciliationList,
    "POST /api/v1/homes/getcustomerlosttips" to ::homeCustomerLostTips,
    "POST /api/v1/homes/getreceiveddetail" to ::homeReceivedList,
    "POST /api/v1/homes/getreceivedorerdetail" to ::homeReceivedDetail,
    "POST /api/v1/ptrlPatrolCustomers/setptrlworkflowinfo" to ::homeUploadLocation,
    "POST /api/v1/sysNoteInfos/getall" to ::homeNoteInfoAll,
    "POST /api/v1/sysNoteInfos/edit" to ::homeNoteInfoEdit,
    "POST /api/v1/sysNoteInfos/updatestatus" to ::homeNoteInfoStatus,
    "POST /api/v1/commons/gettodayinfo" to ::homeTodayInfo,
    "POST /api/v1/baseEtypes/updateetypeurl" to ::homeUpdateHead,
    "POST /api/v1/sysUserConfigs/getuserconfiglist" to ::homeUserConfigList,
    "POST /api/v1/logins/logoff" to ::homeLogoff,
)

/** VchType ids. */
private const val HOME_FXD = 11
private const val HOME_CXD = 12
private const val HOME_XSCKD = 13
private const val HOME_JHD = 21
private const val HOME_JHTHD = 22
private const val HOME_SKD = 61
private const val HOME_FKD = 62
private const val HOME_YSKD = 65
private val HOME_SALE_TYPES = setOf(HOME_FXD, HOME_CXD, HOME_XSCKD)
/** The bills that sell goods (实销): car sales, a sales order's delivery among them, and sales out of warehouse. */
private val HOME_SOLD_TYPES = setOf(HOME_CXD, HOME_XSCKD)

/** HomeViewModel's process step ids (ToDo.id). */
private const val HOME_TODO_VISIT = 1
private const val HOME_TODO_AUDIT = 2
private const val HOME_TODO_SALE_ORDER = 3
private const val HOME_TODO_ALLOCATE = 4
private const val HOME_TODO_INSPECT = 5
private const val HOME_TODO_LOAD = 6
private const val HOME_TODO_DELIVER = 7
private const val HOME_TODO_SUBMIT = 8
private const val HOME_TODO_IN_STOCK_INSPECT = 9

/** Received-money kinds (GetReceivedMoneyReceivedList.type / ReceivedMoneyDetailEntity.type). */
private const val HOME_RECEIVED_SALE = 1
private const val HOME_RECEIVED_RECEIPT = 2
private const val HOME_RECEIVED_ADVANCE = 3

private const val HOME_DEFAULT_LOSS_DAYS = 30
private const val HOME_PAGE_SIZE = 20
private const val HOME_CODE_LOGOFF = 1
private const val HOME_CODE_LIFETIME_MS = 10 * 60 * 1000L

/** ok() with the amounts written as JSON numbers (Moshi's generic adapter takes no BigDecimal). */
private fun homeOk(data: Any? = null, message: String = "操作成功") = ok(homeNumbers(data), message)

private fun homeNumbers(value: Any?): Any? = when (value) {
    is BigDecimal -> value.stripTrailingZeros().let { if (it.scale() <= 0) it.toLong() else it.toDouble() }
    is Map<*, *> -> value.entries.associateTo(LinkedHashMap<Any?, Any?>()) { it.key to homeNumbers(it.value) }
    is List<*> -> value.map { homeNumbers(it) }
    else -> value
}

/** The row's day (yyyy-MM-dd) from the first of these date fields it has. */
private fun Row.homeDay(vararg keys: String): String? =
    keys.firstNotNullOfOrNull { str(it)?.takeIf { s -> s.length >= 10 } }?.take(10)

private fun homeToday(): String = LocalDate.now().toString()

private fun homeRows(store: Store, table: String, companyId: Int?) = store.rows(table) { it.int("companyID") == companyId }

/**
 * The company's orders that count (neither drafts, deleted nor reversed): "bills" as they are, and
 * the sales orders SaleOrderRoutes keeps in "saleBills" read in the same names. A sales order takes
 * no money itself (receivedMoney 0): what was taken against it (settledTotal) is on the car sale
 * that delivered it or the receipt, and only its arrears follow from it.
 */
private fun homeLiveBills(store: Store, companyId: Int?): List<Row> =
    homeRows(store, "bills", companyId).filter { !it.bool("draft") && !it.bool("red") && !it.bool("deleted") } +
        homeRows(store, "saleBills", companyId).filter { it.int("isDraft") != 1 && it.int("isDelted") != 1 && !it.bool("red") }
            .map { sale ->
                LinkedHashMap(sale).apply {
                    this["auditState"] = if (sale.int("auditStatus") == 1) 1 else 0
                    this["customerName"] = sale["customerName"] ?: store.byId("customers", sale.int("customerID"))?.get("name")
                    this["eTypeName"] = sale["eTypeName"] ?: store.byId("etypes", sale.int("eTypeID"))?.get("name")
                    this["createTime"] = sale["createTime"] ?: sale["createDate"]
                    this["receivedMoney"] = 0
                    this["arrears"] = sale.dec("totalMoney") - sale.dec("settledTotal")
                }
            }

private fun homeBillDay(bill: Row) = bill.homeDay("billDate", "createTime", "createDate")

/** When the bill was made, for newest-first order. */
private fun homeBillStamp(bill: Row) = bill.str("createTime") ?: bill.str("createDate") ?: bill.str("billDate").orEmpty()

private fun homeVisitDay(visit: Row) = visit.homeDay("visitDate", "checkInTime", "createTime", "date")

private fun homeEmployee(store: Store, session: Row) = store.byId("employees", session.int("employeeID"))

/** queryType 1 limits to the signed-in salesman (bills' eTypeID), 0 is the whole team. */
private fun homeForQuery(rows: List<Row>, session: Row, queryType: Int?) =
    if (queryType == 1) rows.filter { it.int("eTypeID") == session.int("workEID") } else rows

private fun <T> homePaged(rows: List<T>, body: Row): Pair<List<T>, Boolean> {
    val index = maxOf(1, body.int("pageIndex") ?: 1)
    val size = body.int("pageSize")?.takeIf { it > 0 } ?: HOME_PAGE_SIZE
    val from = minOf(rows.size, (index - 1) * size)
    val to = minOf(rows.size, from + size)
    return rows.subList(from, to) to (to < rows.size)
}

private fun homeSum(rows: List<Row>, key: String): BigDecimal = rows.fold(BigDecimal.ZERO) { acc, r -> acc + r.dec(key) }

/** getToDoList: the count waiting at each process step, every step the company runs. */
private fun homeBacklog(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val me = session.int("workEID")
    val bills = homeLiveBills(store, companyId)
    val day = homeToday()
    val visitedToday = homeRows(store, "visits", companyId)
        .filter { it.int("eTypeID") == me && homeVisitDay(it) == day }.mapNotNull { it.int("customerID") }.toSet()
    val toVisit = homeRows(store, "visitPlans", companyId)
        .count { it.int("eTypeID") == me && it.homeDay("planDate", "date") == day && it.int("customerID") !in visitedToday }
    fun stage(n: Int) = bills.count { it.int("billType") in HOME_SALE_TYPES && it.int("auditState") != 0 && it.int("flowState") == n }
    val counts = linkedMapOf(
        HOME_TODO_VISIT to toVisit,
        HOME_TODO_AUDIT to bills.count { it.int("auditState") == 0 },
        HOME_TODO_SALE_ORDER to bills.count { it.int("billType") == HOME_FXD && homeBillDay(it) == day && it.int("eTypeID") == me },
        HOME_TODO_ALLOCATE to stage(1),
        HOME_TODO_INSPECT to stage(2),
        HOME_TODO_LOAD to stage(3),
        HOME_TODO_DELIVER to stage(4),
        HOME_TODO_SUBMIT to submitBills(store, companyId, me, 0).size,
        HOME_TODO_IN_STOCK_INSPECT to bills.count { it.int("billType") == HOME_JHD && (it.int("inspectState") ?: 0) == 0 },
    )
    return homeOk(linkedMapOf("dataList" to counts.map { (id, n) -> linkedMapOf("id" to id, "number" to n) }))
}

/**
 * getTodayOverView: today's sales and returns (the bills that sell goods, as the sales report counts
 * them: a delivered sales order through its car sale), the sales orders taken (访销抄单), the money
 * received (what getReceivedMoneyList lists) and the gross profit, the sales less their lines' cost.
 */
private fun homeTodayPerformance(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val todays = homeTodays(store, session, request.int("queryType"))
    val sold = todays.filter { it.int("billType") in HOME_SOLD_TYPES }
    val sales = sold.filter { it.dec("totalMoney").signum() >= 0 }
    val refunds = sold.filter { it.dec("totalMoney").signum() < 0 }
    val visits = todays.filter { it.int("billType") == HOME_FXD }
    val saleMoney = homeSum(sales, "totalMoney")
    val refundMoney = homeSum(refunds, "totalMoney").abs()
    val net = saleMoney - refundMoney
    val maori = net - saleLinesCost(sold.flatMap { it.rowList("details") })
    val received = homeReceipts(todays).fold(BigDecimal.ZERO) { acc, r -> acc + r.third }
    val rate = if (net.signum() == 0) "0%" else
        maori.multiply(BigDecimal(100)).divide(net, 2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "%"
    return homeOk(linkedMapOf(
        "saleTotalMoney" to saleMoney, "totalNetSalesAmount" to net, "saleTotalQty" to sales.size,
        "refundTotalMoney" to refundMoney, "refundTotalQty" to refunds.size, "receiveMoney" to received,
        "saleVisitsMoney" to homeSum(visits, "totalMoney"), "saleVisitsQty" to visits.size,
        "maori" to maori, "saleMaori" to rate,
    ))
}

/** getDebt: customers' arrears in total, and the part owed on today's, yesterday's and this month's sales. */
private fun homeDebt(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val now = LocalDate.now()
    // a car sale delivering a sales order owes nothing of its own: the order's arrears are that debt
    val sales = homeLiveBills(store, companyId).filter { it.int("billType") in HOME_SALE_TYPES && it["saleBillID"] == null }
    fun owed(match: (String) -> Boolean) = homeSum(sales.filter { homeBillDay(it)?.let(match) == true }, "arrears")
    return homeOk(linkedMapOf(
        "sumDebt" to homeSum(homeRows(store, "customers", companyId), "arTotal"),
        "toDayDebt" to owed { it == now.toString() },
        "yseterDayDebt" to owed { it == now.minusDays(1).toString() },
        "monthDebt" to owed { it.take(7) == now.toString().take(7) },
    ))
}

/** A customer not visited and not billed within the last [days] days (counting from its creation). */
private fun homeLostCustomers(store: Store, companyId: Int?, days: Int): List<Pair<Row, Long>> {
    val now = LocalDate.now()
    val lastVisit = homeRows(store, "visits", companyId).groupBy { it.int("customerID") }
        .mapValues { (_, v) -> v.mapNotNull { homeVisitDay(it) }.maxOrNull() }
    val lastBill = homeLiveBills(store, companyId).groupBy { it.int("customerID") }
        .mapValues { (_, v) -> v.mapNotNull { homeBillDay(it) }.maxOrNull() }
    // contacts the customers part records (a date, or days ago in the seed)
    val lastContact = store.rows("customerContacts").groupBy { it.int("customerID") }
        .mapValues { (_, v) -> v.mapNotNull { it.homeDay("date") ?: it.int("daysAgo")?.let { d -> now.minusDays(d.toLong()).toString() } }.maxOrNull() }
    return homeRows(store, "customers", companyId).filter { (it.int("isStop") ?: 0) == 0 && it.int("isDelted") != 1 }
        .mapNotNull { c ->
            val last = listOfNotNull(lastVisit[c.int("id")], lastBill[c.int("id")], lastContact[c.int("id")], c.homeDay("createDate")).maxOrNull()
                ?: return@mapNotNull null
            val idle = java.time.temporal.ChronoUnit.DAYS.between(LocalDate.parse(last), now)
            if (idle >= days) c to idle else null
        }
}

private fun homeLossDays(store: Store, companyId: Int?): Int =
    store.byId("companies", companyId)?.int("customerLossDays")?.takeIf { it > 0 } ?: HOME_DEFAULT_LOSS_DAYS

/** getCustomerAnalyse: customer count, new this month, 30-day visit coverage, visited and billed today, lost (90 days). */
private fun homeCustomerAnalyse(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val customers = homeRows(store, "customers", companyId).filter { it.int("isDelted") != 1 }
    val now = LocalDate.now()
    val visits = homeRows(store, "visits", companyId)
    val since30 = now.minusDays(30).toString()
    val covered = visits.filter { (homeVisitDay(it) ?: "") >= since30 }.mapNotNull { it.int("customerID") }.toSet()
    val visitedToday = visits.filter { homeVisitDay(it) == now.toString() }.mapNotNull { it.int("customerID") }.toSet()
    val billedToday = homeLiveBills(store, companyId).filter { homeBillDay(it) == now.toString() && it.int("billType") in HOME_SALE_TYPES }
        .mapNotNull { it.int("customerID") }.toSet()
    val rate = if (customers.isEmpty()) "0%" else
        BigDecimal(covered.count { id -> customers.any { it.int("id") == id } } * 100)
            .divide(BigDecimal(customers.size), 2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "%"
    return homeOk(linkedMapOf(
        "count" to customers.size,
        "monthAdd" to customers.count { it.homeDay("createDate")?.take(7) == now.toString().take(7) },
        "unPatrol" to customers.count { it.int("id") !in visitedToday },
        "billIng" to billedToday.size,
        "coverRate" to rate,
        "patrol" to visitedToday.size,
        "loseCustomer" to homeLostCustomers(store, companyId, 90).size,
    ))
}

/** getWealthDetail: account balances, stock at cost, what customers owe and what is owed to suppliers. */
private fun homeProperty(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val accounts = homeSum(homeRows(store, "accounts", companyId), "balance")
    val costs = homeRows(store, "ptypes", companyId).associate { (it.int("pTypeID") ?: it.int("id")) to it.dec("costPrice") }
    val stock = homeRows(store, "goodsStocks", companyId)
        .fold(BigDecimal.ZERO) { acc, s -> acc + s.dec("qty") * (costs[s.int("pTypeID")] ?: BigDecimal.ZERO) }
    val ar = homeSum(homeRows(store, "customers", companyId), "arTotal")
    val ap = homeSum(homeRows(store, "suppliers", companyId), "apTotal")
    return homeOk(linkedMapOf(
        "total" to accounts + stock + ar - ap, "accountBalance" to accounts, "stockTotal" to stock,
        "arDebt" to ar, "apDebt" to ap,
    ))
}

/** Customers whose reconciliation day (day of month) is [day] and who owe money, largest first. */
private fun homeDueForReconciliation(store: Store, companyId: Int?, day: Int) =
    homeRows(store, "customers", companyId)
        .filter { it.int("reconciliationDay") == day && it.dec("arTotal").signum() > 0 }
        .sortedByDescending { it.dec("arTotal") }

/** getRemindAndNewBill: today's reconciliation reminders and the company's newest bill. */
private fun homeRemindAndNewBill(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val remind = homeDueForReconciliation(store, companyId, LocalDate.now().dayOfMonth)
        .map { linkedMapOf("customerName" to it["name"], "totalMoney" to it.dec("arTotal")) }
    val newest = homeLiveBills(store, companyId).maxByOrNull { homeBillStamp(it) }
    val newBill = newest?.let {
        linkedMapOf(
            "billTypeName" to (it.str("billTypeName") ?: homeBillTypeName(it.int("billType"))),
            "customerName" to it["customerName"], "totalMoney" to it.dec("totalMoney"),
            "allotType" to (it.int("allotType") ?: 0), "billType" to (it.int("billType") ?: 0),
            "costViewAuth" to (if (homeEmployee(store, session)?.int("isAdmin") == 1) 1 else it.int("costViewAuth") ?: 0),
        )
    }
    return homeOk(linkedMapOf("newBill" to newBill, "remind" to remind))
}

private fun homeBillTypeName(type: Int?) = when (type) {
    HOME_FXD -> "访销订单"; HOME_CXD -> "车销单"; HOME_XSCKD -> "销售出库单"; HOME_JHD -> "进货单"; HOME_JHTHD -> "进货退货单"
    31 -> "调拨单"; 41 -> "报溢单"; 42 -> "报损单"; HOME_SKD -> "收款单"; HOME_FKD -> "付款单"; HOME_YSKD -> "预收款单"
    66 -> "预付款单"; 63 -> "客户费用单"; 67 -> "内部费用单"; else -> ""
}

/** getReconciliationRemindList: the customers to reconcile on the chosen day of month, paged. */
private fun homeReconciliationList(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val due = homeDueForReconciliation(store, session.int("companyID"), request.int("day") ?: LocalDate.now().dayOfMonth)
    val (rows, more) = homePaged(due, request.body)
    return homeOk(linkedMapOf(
        "content" to rows.map {
            linkedMapOf("customerName" to it["name"], "totalMoney" to it.dec("arTotal"),
                "linkMan" to it["linkMan"], "telNumber" to it["telNumber"])
        },
        "hasNextPage" to more, "totalElements" to due.size,
    ))
}

/** b:getCustomerLostTips: customers idle for the company's loss period, the longest idle first (at most 20 listed). */
private fun homeCustomerLostTips(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val days = homeLossDays(store, companyId)
    val lost = homeLostCustomers(store, companyId, days).sortedByDescending { it.second }
    return homeOk(linkedMapOf(
        "dataList" to lost.take(20).map { (c, idle) ->
            linkedMapOf("customerID" to c["id"], "customerName" to c["name"], "personID" to (c.int("personID") ?: 0),
                "personName" to c["personName"], "notContactDays" to "$idle")
        },
        "customerLossDays" to days, "totalCount" to lost.size,
    ))
}

/** Today's live bills of the company, of the signed-in employee or of everyone as [queryType] asks. */
private fun homeTodays(store: Store, session: Row, queryType: Int?): List<Row> =
    homeForQuery(homeLiveBills(store, session.int("companyID")), session, queryType).filter { homeBillDay(it) == homeToday() }

/**
 * The money in among [todays] bills: (kind, bill, amount) for money collected on sales (refunds count
 * negative), receipts (what came into the accounts, not the discount or the advance already counted),
 * advance receipts.
 */
private fun homeReceipts(todays: List<Row>): List<Triple<Int, Row, BigDecimal>> =
    todays.mapNotNull { bill ->
        val type = bill.int("billType")
        when {
            type in HOME_SALE_TYPES && bill.dec("receivedMoney").signum() != 0 -> Triple(HOME_RECEIVED_SALE, bill, bill.dec("receivedMoney"))
            type == HOME_SKD -> Triple(HOME_RECEIVED_RECEIPT, bill, homeSum(bill.rowList("accounts"), "total"))
            type == HOME_YSKD -> Triple(HOME_RECEIVED_ADVANCE, bill, bill.dec("totalMoney"))
            else -> null
        }
    }

/** getReceivedMoneyList: today's money received, by kind and by account. */
private fun homeReceivedList(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val all = homeReceipts(homeTodays(store, session, request.int("queryType")))
    val names = mapOf(HOME_RECEIVED_SALE to "销售收款", HOME_RECEIVED_RECEIPT to "收款单", HOME_RECEIVED_ADVANCE to "预收款单")
    val byType = names.map { (type, name) ->
        val rows = all.filter { it.first == type }
        linkedMapOf("keyName" to name, "totalMoney" to rows.fold(BigDecimal.ZERO) { a, r -> a + r.third },
            "totalQty" to rows.size, "type" to type, "lastItem" to false)
    }
    val accountNames = homeRows(store, "accounts", session.int("companyID")).associate { it.int("id") to it.str("name") }
    val byAccount = all.groupBy { it.second.int("accountID") ?: 0 }.map { (id, rows) ->
        linkedMapOf("accountName" to (accountNames[id] ?: rows.first().second.str("accountName") ?: "未指定账户"),
            "totalMoney" to rows.fold(BigDecimal.ZERO) { a, r -> a + r.third }, "totalQty" to rows.size,
            "accountID" to id, "lastItem" to false)
    }
    val total = all.fold(BigDecimal.ZERO) { a, r -> a + r.third }
    return homeOk(linkedMapOf("receivedList" to byType, "baseAccoutInfos" to byAccount,
        "typeTotalMoney" to total, "accountTotalMoney" to total))
}

/** getReceivedMoneyDetailList: the bills behind one kind (type) or one account (accountID, type 0), newest first. */
private fun homeReceivedDetail(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val type = request.int("type") ?: 0
    val accountId = request.int("accountID") ?: 0
    val rows = homeReceipts(homeTodays(store, session, request.int("queryType")))
        .filter { if (type != 0) it.first == type else (it.second.int("accountID") ?: 0) == accountId }
        .sortedByDescending { homeBillStamp(it.second) }
    val (page, more) = homePaged(rows, request.body)
    return homeOk(linkedMapOf(
        "content" to page.map { (_, bill, amount) ->
            linkedMapOf("totalCount" to rows.size, "distributionID" to (bill.int("distributionID") ?: 0),
                "billCode" to bill["billCode"], "billID" to bill["id"], "billType" to bill["billType"],
                "billTypeStr" to homeBillTypeName(bill.int("billType")), "accountTotalMoney" to amount,
                "customerName" to bill["customerName"], "etypeName" to bill["eTypeName"],
                "billDate" to homeBillDay(bill), "createTime" to homeBillStamp(bill), "accountName" to bill["accountName"])
        },
        "hasNextPage" to more,
    ))
}

/** uploadLocation: keeps the position (home page: type 2, a visit: its customer and bill). */
private fun homeUploadLocation(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val body = request.body
    store.insert("locations", linkedMapOf(
        "companyID" to session["companyID"], "eTypeID" to (body.int("eTypeID")?.takeIf { it != 0 } ?: session["workEID"]),
        "type" to body.int("type"), "patrolCustomerID" to body.int("patrolCustomerID"),
        "customerID" to body.int("customerID"), "billID" to body.int("billID"), "billType" to body.int("billType"),
        "address" to body.str("address"), "lat" to body["lat"], "long" to body["long"], "time" to Store.now(),
    ))
    return homeOk()
}

/** A memo is seen by its creator, by everyone when for the whole company, by its department and its named employees. */
@Suppress("UNCHECKED_CAST")
private fun homeSeesNote(note: Row, me: Int?, myDepartment: Int?): Boolean =
    note.int("creatorID") == me || note.int("allCompany") == 1 ||
        (myDepartment != null && myDepartment != 0 && note.int("departmentID") == myDepartment) ||
        (note["etype"] as? List<Row>).orEmpty().any { it.int("etypeID") == me }

/** getNoteInfoAll: the memos of one status (0 to do, 1 done) this employee sees, newest first. */
private fun homeNoteInfoAll(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val me = session.int("workEID")
    val myDepartment = store.byId("etypes", me)?.int("departmentID")
    val status = request.int("status") ?: 0
    val notes = homeRows(store, "noteInfos", companyId)
        .filter { (it.int("status") ?: 0) == status && homeSeesNote(it, me, myDepartment) }
        .sortedByDescending { it.int("id") }
    val (page, more) = homePaged(notes, request.body)
    return homeOk(linkedMapOf("content" to page.map { homeNoteOut(store, it) }, "hasNextPage" to more, "totalElements" to notes.size))
}

@Suppress("UNCHECKED_CAST")
private fun homeNoteOut(store: Store, note: Row): Row {
    val department = store.byId("departments", note.int("departmentID"))
    val etypes = (note["etype"] as? List<Row>).orEmpty().map { e ->
        val etype = store.byId("etypes", e.int("etypeID"))
        linkedMapOf("etypeID" to e.int("etypeID"), "name" to (etype?.get("name") ?: e["name"]), "url" to homeAvatarOf(store, e.int("etypeID")))
    }
    return linkedMapOf(
        "allCompany" to (note.int("allCompany") ?: 0), "createDate" to note["createDate"],
        "creatorID" to note["creatorID"], "creatorName" to store.byId("etypes", note.int("creatorID"))?.get("name"),
        "customerID" to (note.int("customerID") ?: 0), "customerName" to store.byId("customers", note.int("customerID"))?.get("name"),
        "date" to note.str("createDate")?.take(16), "departmentID" to (note.int("departmentID") ?: 0),
        "departmentName" to department?.get("name"), "eTypeID" to note["eTypeID"],
        "eTypeName" to etypes.joinToString(",") { it["name"]?.toString().orEmpty() }, "etype" to etypes,
        "id" to note["id"],
        "name" to when {
            note.int("allCompany") == 1 -> "全公司"
            department != null -> department["name"]
            else -> null
        },
        "status" to (note.int("status") ?: 0), "value" to note["value"],
    )
}

private fun homeAvatarOf(store: Store, workEID: Int?): Any? = store.first("employees") { it.int("workEID") == workEID }?.get("avatar")

/** createNoteInfo (sysNoteInfos/edit): id 0 adds a memo (status to do); otherwise its creator changes it. */
@Suppress("UNCHECKED_CAST")
private fun homeNoteInfoEdit(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val info = request.body["sysNoteInfo"] as? Row ?: return fail("参数错误")
    val value = info.str("value")?.trim().orEmpty()
    if (value.isEmpty()) return fail("请输入内容")
    val etype = (request.body["etype"] as? List<Row>)?.map {
        linkedMapOf<String, Any?>("etypeID" to it.int("etypeID"), "name" to it["name"])
    }
    val fields = linkedMapOf<String, Any?>(
        "allCompany" to (info.int("allCompany") ?: 0), "customerID" to (info.int("customerID") ?: 0),
        "departmentID" to (info.int("departmentID") ?: 0), "eTypeID" to info["eTypeID"], "value" to value,
        "etype" to etype.orEmpty(),
    )
    val id = info.int("id") ?: 0
    if (id == 0) {
        store.insert("noteInfos", fields.apply {
            put("companyID", session["companyID"]); put("creatorID", session["workEID"])
            put("status", 0); put("createDate", Store.now())
        })
        return homeOk(null, "保存成功")
    }
    val note = store.byId("noteInfos", id)?.takeIf { it.int("companyID") == session.int("companyID") } ?: return fail("该动态不存在")
    if (note.int("creatorID") != session.int("workEID")) return fail("只能修改自己创建的动态")
    note.putAll(fields)
    return homeOk(null, "保存成功")
}

/** updateNoteInfoStatus: 1 marks a memo done, 0 puts it back to do. */
private fun homeNoteInfoStatus(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val note = store.byId("noteInfos", request.int("id"))?.takeIf { it.int("companyID") == session.int("companyID") }
        ?: return fail("该动态不存在")
    val status = request.int("status") ?: return fail("参数错误")
    if (status != 0 && status != 1) return fail("参数错误")
    note["status"] = status
    note["statusTime"] = Store.now()
    return homeOk()
}

/** getTodayInfo: the bills the employee (eTypeID) made today and the customers visited today. */
private fun homeTodayInfo(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val eType = request.int("eTypeID")?.takeIf { it != 0 } ?: session.int("workEID")
    val day = homeToday()
    return homeOk(linkedMapOf(
        "todayBillIng" to homeLiveBills(store, companyId).count { it.int("eTypeID") == eType && homeBillDay(it) == day },
        "todayPatrol" to homeRows(store, "visits", companyId).count { it.int("eTypeID") == eType && homeVisitDay(it) == day },
    ))
}

/** updateETypeHead: the signed-in employee's (id) avatar becomes url. */
private fun homeUpdateHead(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val url = request.str("url")?.trim().orEmpty()
    if (url.isEmpty()) return fail("请选择头像")
    val id = request.int("id") ?: session.int("employeeID")
    if (id != session.int("employeeID")) return fail("只能修改自己的头像")
    val row = store.byId("employees", id) ?: return fail("用户不存在")
    row["avatar"] = url
    row["modifyDate"] = Store.now()
    return homeOk(null, "修改成功")
}

/** getCompanyInfo (getuserconfiglist, panelType 3): the company's account facts as name/value rows. */
private fun homeUserConfigList(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val company = store.byId("companies", session.int("companyID")) ?: return fail("公司不存在")
    val staff = store.rows("employees") { it.int("companyID") == company.int("id") && it.int("isDeleted") != 1 }
    val facts = listOf(
        "公司名称" to company.str("name"),
        "版本" to if (company.int("isTrial") == 1) "试用版" else "正式版",
        "授权用户数" to company.str("users"),
        "已注册用户" to staff.size.toString(),
        "已激活用户" to staff.count { !it.str("activeDate").isNullOrEmpty() }.toString(),
        "到期时间" to (if (company.int("isBuyOut") == 1) "永久" else company.str("deadLine")),
        "注册时间" to company.str("createDate")?.take(10),
    )
    val rows = facts.mapIndexed { i, (name, value) ->
        linkedMapOf("orderID" to i + 1, "name" to name, "value" to value.orEmpty(), "panelType" to 3, "sortID" to i + 1)
    }
    val panel = request.int("panelType") ?: 3
    return homeOk(linkedMapOf("bill" to emptyList<Row>(), "price" to emptyList<Row>(), "other" to emptyList<Row>(),
        "companyInfo" to if (panel == 3) rows else emptyList<Row>(), "billProcess" to emptyList<Row>()))
}

/** unsubscribeAccount (logins/logoff): with the code texted to the phone, the employee leaves the company. */
private fun homeLogoff(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val tel = request.str("TelNumber")?.trim().orEmpty()
    val code = request.str("code")?.trim().orEmpty()
    if (tel.isEmpty() || code.isEmpty()) return fail("请输入手机号码和验证码")
    val sent = store.rows("verifyCodes") { it.str("tel") == tel && it.int("type") == HOME_CODE_LOGOFF }.lastOrNull()
        ?.takeIf { !it.bool("used") && System.currentTimeMillis() - ((it["createTime"] as? Number)?.toLong() ?: 0L) < HOME_CODE_LIFETIME_MS }
    if (sent == null || sent.str("code") != code) return fail("验证码错误或已过期")
    val companyId = request.int("CompanyID")?.takeIf { it != 0 } ?: session.int("companyID")
    val row = store.first("employees") { it.str("telNumber") == tel && it.int("companyID") == companyId && it.int("isDeleted") != 1 }
        ?: return fail("该公司下未找到此手机号")
    if (row.int("id") != session.int("employeeID")) return fail("只能注销自己的账号")
    sent["used"] = true
    row["isDeleted"] = 1
    row["modifyDate"] = Store.now()
    store.table("sessions").removeAll { it.int("employeeID") == row.int("id") }
    return homeOk(null, "注销成功")
}

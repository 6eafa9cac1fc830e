// Stand-in for the backend endpoints of customer visits as plans and records: the visit to-do tabs
// (waiting today, visited today, the tab counts; PickerRoutes answers the customer list and the
// customers not checked out),
// self-built visit plans (add customers by hand or by line, cancel a customer), the visit plan
// calendar and detail, the visit records, a customer's order records, and the visit analysis
// (plan completion, visit count rank, coverage, customers not visited, plans of a salesman).
//
// Plans live in "patrolPlans": id, companyID, name, description, liableID and createrID (etype
// ids), beginDate, endDate (yyyy-MM-dd), isSelfBuild, status (1 running, 3 cancelled), createDate.
// Their customers in "visitPlans", one row per customer and plan: id, companyID, patrolPlanID,
// customerID, orderID, eTypeID (the plan's liable salesman), planDate (the plan's first day, the
// name HomeRoutes counts today's to-visit by), cancelled (1 when taken off the plan).
// Visits are the check-in rows the visit part writes to "visits" (VisitRoutes; HomeRoutes and
// PickerRoutes read them there too):
// id, companyID, customerID, eTypeID (who visited), patrolPlanID, checkInTime, checkInAddress,
// checkInLat, checkInLong, checkOutTime, checkOutAddress, checkOutLat, checkOutLong, summary. A
// visit with a check-out time is done, one without is going on.
// A plan customer's state: 2 taken off (or the plan cancelled), 1 visited, 3 being visited, 0 not
// yet; the visit counted is the customer's visit on that plan, or else by the liable salesman
// within the plan's days.
package server

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Maps each endpoint to a handler that first turns the session into the caller's company and
 * salesman id, failing with the relogin reply when there is no session, and then reads that
 * company's rows from the store; a visit belongs to a company through its own companyID, or else
 * through its customer's. A plan customer's state and a plan's counts are not stored: they are
 * worked out on each call from the visits, so the to-do tabs, plan detail and completion rate
 * follow the latest check-ins and check-outs. Cancelling a plan or customer changes the stored
 * rows in place, and saving a self-built plan does too or inserts new ones. Most lists go through
 * one paging helper, twenty rows to a page unless the handler passes on a requested size, together
 * with a flag for whether more rows follow.
 */
val visitPlanRoutes: Map<String, Handler> = mapOf(
    "POST /api/v1/baseCustomers/getpatrolcustomercount" to ::visitCustomerCount,
    "POST /api/v1/ptrlPatrolPlans/getnoptrlpatrolbycustomer" to ::waitVisitCustomers,
    "POST /api/v1/ptrlPatrolPlans/canalptrlpatrolandcustomer" to ::cancelPlanOrCustomer,
    "POST /api/v1/ptrlPatrolCustomers/getpatrolcustomerbytoday" to ::todayVisited,
    "POST /api/v1/ptrlPatrolPlans/getptrlpatrolplanbydate" to ::selfPlanByDate,
    "POST /api/v1/ptrlPatrolPlans/edit" to ::editSelfPlan,
    "POST /api/v1/ptrlPatrolPlans/getifptrlpatrolplan" to ::daysWithPlan,
    "POST /api/v1/ptrlPatrolPlans/getall" to ::plansOfDay,
    "POST /api/v1/ptrlPatrolPlans/getptrlpatrolplandetaillist" to ::planDetail,
    "POST /api/v1/ptrlPatrolCustomers/getallpatrolcustomer" to ::visitRecords,
    "POST /api/v1/billRecord/getbillrecordbycustomerid" to ::customerOrderRecords,
    "POST /api/v1/ptrlPatrolCustomers/getallpatrolcustomerplannedcompletionrate" to ::planCompletionRate,
    "POST /api/v1/ptrlPatrolCustomers/getallpatrolcustomercountrank" to ::visitCountRank,
    "POST /api/v1/ptrlPatrolCustomers/getallpatrolcustomercoveragescalerank" to ::visitCoverage,
    "POST /api/v1/ptrlPatrolCustomers/unpatrolcustomer" to ::notVisitedCustomers,
    "POST /api/v1/ptrlPatrolPlans/getpatrolplanbyetypelist" to ::plansOfETypes,
)

private const val VISIT_PAGE = 20
private const val PLAN_RUNNING = 1
private const val PLAN_CANCELLED = 3
private const val NOT_VISITED = 0
private const val VISITED = 1
private const val TAKEN_OFF = 2
private const val VISITING = 3

/** The caller's company and salesman (etype) id. */
private class Me(val companyId: Int, val eTypeId: Int)

private fun me(request: Request, store: Store): Me? =
    request.session(store)?.let { Me(it.int("companyID") ?: 0, it.int("workEID") ?: 0) }

private fun rowsOf(store: Store, table: String, me: Me) =
    if (table == "visits") allVisits(store).filter { visitCompany(store, it) == me.companyId }
    else store.rows(table) { it.int("companyID") == me.companyId }

/** Visits: the check-in rows VisitRoutes keeps in "visits". */
private fun allVisits(store: Store): List<Row> = store.rows("visits")

/** A visit's company: its own, else its customer's. */
private fun visitCompany(store: Store, visit: Row) = visit.int("companyID") ?: store.byId("customers", visit.int("customerID"))?.int("companyID")

private fun Row.day(vararg keys: String): String? =
    keys.firstNotNullOfOrNull { str(it)?.takeIf { s -> s.length >= 10 } }?.take(10)

private fun dateArg(request: Request, key: String): String? = request.str(key)?.takeIf { it.length >= 10 }?.take(10)

private fun Row.money(key: String): BigDecimal = str(key)?.toBigDecimalOrNull() ?: BigDecimal.ZERO

private fun Row.dbl(key: String): Double = str(key)?.toDoubleOrNull() ?: 0.0

private fun <T> page(list: List<T>, pageIndex: Int?, size: Int?): Pair<List<T>, Boolean> {
    val n = (size ?: VISIT_PAGE).takeIf { it > 0 } ?: VISIT_PAGE
    val from = ((pageIndex ?: 1).coerceAtLeast(1) - 1) * n
    return list.drop(from).take(n) to (list.size > from + n)
}

private fun now(): String = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

private fun etypeName(store: Store, id: Int?) = store.byId("etypes", id)?.str("name")

/** Metres between two points on the earth. */
private fun metres(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val r = 6_371_000.0
    val dLat = Math.toRadians(lat2 - lat1)
    val dLng = Math.toRadians(lng2 - lng1)
    val a = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2) * sin(dLng / 2)
    return r * 2 * atan2(sqrt(a), sqrt(1 - a))
}

private fun customerDistance(c: Row, lat: Double, lng: Double): Double =
    if (lat == 0.0 && lng == 0.0) 0.0 else BigDecimal(metres(lat, lng, c.dbl("latitude"), c.dbl("longitude")))
        .setScale(0, RoundingMode.HALF_UP).toDouble()

/** The company's customers in use, filtered by name/code/phone, class, salesman and labels. */
@Suppress("UNCHECKED_CAST")
private fun customersFor(request: Request, store: Store, me: Me): List<Row> {
    val word = request.str("fillterName").orEmpty().trim()
    val classify = request.int("customerClassifyID") ?: 0
    val person = request.int("personID") ?: 0
    val stop = request.int("isStop")
    val labelGroups = (request.body["labelCustomerIds"] as? List<Any?>).orEmpty().mapNotNull { it as? Map<String, Any?> }
        .map { g -> (g["labelIds"] as? List<Any?>).orEmpty().mapNotNull { (it as? Number)?.toInt() } }
        .filter { it.isNotEmpty() }
    val links = store.rows("customerLabelLinks").groupBy({ it.int("customerID") }, { it.int("labelID") })
    return rowsOf(store, "customers", me).filter { c ->
        c.int("isDelted") != 1 &&
            (stop == null || stop < 0 || (c.int("isStop") ?: 0) == stop) &&
            (word.isEmpty() || listOf("name", "userCode", "pyCode", "telNumber", "phoneNumber").any { c.str(it).orEmpty().contains(word, true) }) &&
            (classify == 0 || c.int("classifyID") == classify || c.int("classifyParentId") == classify) &&
            (person == 0 || c.int("personID") == person) &&
            labelGroups.all { ids -> links[c.int("id")].orEmpty().any { it in ids } }
    }
}

private fun nameMatches(store: Store, customerId: Int?, word: String): Boolean {
    if (word.isBlank()) return true
    val c = store.byId("customers", customerId) ?: return false
    return listOf("name", "userCode", "pyCode", "telNumber", "phoneNumber").any { c.str(it).orEmpty().contains(word.trim(), true) }
}

private fun labelsOf(store: Store, customerId: Int?): List<Row> {
    val ids = store.rows("customerLabels").associateBy { it.int("id") }
    return store.rows("customerLabelLinks") { it.int("customerID") == customerId }.mapNotNull { ids[it.int("labelID")] }
        .map { l -> linkedMapOf("id" to l.int("id"), "name" to l.str("name"), "groupID" to l.int("groupID")) }
}

// ---- plans and their customers ----

private fun planRow(store: Store, id: Int?) = store.byId("patrolPlans", id)

private fun planCustomers(store: Store, planId: Int?) = store.rows("visitPlans") { it.int("patrolPlanID") == planId }

/** The customer's visit for this plan row: on the plan, else by the liable salesman within the plan's days. */
private fun visitFor(store: Store, plan: Row, pc: Row): Row? {
    val visits = allVisits(store).filter { it.int("customerID") == pc.int("customerID") && visitCompany(store, it) == plan.int("companyID") }
    return visits.lastOrNull { it.int("patrolPlanID") == plan.int("id") }
        ?: visits.lastOrNull {
            it.int("eTypeID") == plan.int("liableID") && (it.day("checkInTime") ?: "") in plan.str("beginDate").orEmpty()..plan.str("endDate").orEmpty()
        }
}

private fun planCustomerState(store: Store, plan: Row, pc: Row): Int = when {
    pc.int("cancelled") == 1 || plan.int("status") == PLAN_CANCELLED -> TAKEN_OFF
    else -> visitFor(store, plan, pc)?.let { if (it.str("checkOutTime").isNullOrEmpty()) VISITING else VISITED } ?: NOT_VISITED
}

private fun planCounts(store: Store, plan: Row): Triple<Int, Int, Int> {
    val states = planCustomers(store, plan.int("id")).map { planCustomerState(store, plan, it) }.filter { it != TAKEN_OFF }
    val visited = states.count { it == VISITED }
    return Triple(states.size, visited, states.size - visited)
}

private fun planJson(store: Store, plan: Row): Row {
    val (count, visited, left) = planCounts(store, plan)
    return linkedMapOf(
        "id" to plan.int("id"), "name" to plan.str("name"), "description" to plan.str("description"),
        "liableID" to plan.int("liableID"), "liableName" to etypeName(store, plan.int("liableID")),
        "createrID" to plan.int("createrID"), "beginDate" to plan.str("beginDate"), "endDate" to plan.str("endDate"),
        "planCount" to count, "patroledCount" to visited, "unPatroledCount" to left,
        "periodDays" to periodDays(plan), "isSelfBuild" to (plan.int("isSelfBuild") ?: 0),
        "status" to (plan.int("status") ?: PLAN_RUNNING),
    )
}

private fun periodDays(plan: Row): Int = runCatching {
    ChronoUnit.DAYS.between(LocalDate.parse(plan.str("beginDate")), LocalDate.parse(plan.str("endDate"))).toInt() + 1
}.getOrDefault(1)

private fun planCovers(plan: Row, day: String) =
    plan.str("beginDate").orEmpty() <= day && day <= plan.str("endDate").orEmpty()

/** The plan customer in the app's visit-plan names (SelfPatrolCustomerModel, PatrolCustomerModel). */
private fun planCustomerJson(store: Store, plan: Row, pc: Row): Row {
    val c = store.byId("customers", pc.int("customerID"))
    val visit = visitFor(store, plan, pc)
    val state = planCustomerState(store, plan, pc)
    return linkedMapOf(
        "customerID" to pc.int("customerID"), "customerId" to pc.int("customerID"),
        "customerName" to c?.str("name"), "address" to c?.str("address"), "isStop" to (c?.int("isStop") ?: 0),
        "liableID" to plan.int("liableID"), "createrID" to plan.int("createrID")?.toString(), "createrId" to plan.int("createrID")?.toString(),
        "patrolPlanID" to plan.int("id"),
        "checkInTime" to visit?.str("checkInTime"), "checkInAddress" to visit?.str("checkInAddress"),
        "checkInLat" to (visit?.dbl("checkInLat") ?: 0.0), "checkInLong" to (visit?.dbl("checkInLong") ?: 0.0),
        "checkOutTime" to visit?.str("checkOutTime"), "checkOutAddress" to visit?.str("checkOutAddress"),
        "checkOutLat" to (visit?.dbl("checkOutLat") ?: 0.0), "checkOutLong" to (visit?.dbl("checkOutLong") ?: 0.0),
        "duration" to duration(visit), "status" to state, "state" to state, "ptrlState" to state,
    )
}

private fun duration(visit: Row?): Int = runCatching {
    val f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    ChronoUnit.MINUTES.between(LocalDateTime.parse(visit!!.str("checkInTime"), f), LocalDateTime.parse(visit.str("checkOutTime"), f)).toInt()
}.getOrDefault(0)

// ---- the visit to-do tabs ----

/** Customers in plans running today for the caller, not visited yet (or being visited), with the plan row. */
private fun waitingToday(store: Store, me: Me): List<Triple<Row, Row, Int>> {
    val today = LocalDate.now().toString()
    return rowsOf(store, "patrolPlans", me).filter { it.int("liableID") == me.eTypeId && it.int("status") != PLAN_CANCELLED && planCovers(it, today) }
        .flatMap { plan -> planCustomers(store, plan.int("id")).map { Triple(plan, it, planCustomerState(store, plan, it)) } }
        .filter { it.third == NOT_VISITED || it.third == VISITING }
}

private fun visitsToday(store: Store, me: Me) = LocalDate.now().toString().let { today ->
    rowsOf(store, "visits", me).filter { it.int("eTypeID") == me.eTypeId && it.day("checkInTime", "visitDate") == today }
}

private fun visitCustomerCount(request: Request, store: Store): Reply {
    val me = me(request, store) ?: return fail(RELOGIN)
    val word = request.str("fillterName").orEmpty()
    return ok(linkedMapOf(
        "allCount" to customersFor(request, store, me).size,
        "stayCount" to waitingToday(store, me).count { nameMatches(store, it.second.int("customerID"), word) },
        "todayCount" to visitsToday(store, me).count { nameMatches(store, it.int("customerID"), word) },
    ))
}

private fun waitVisitCustomers(request: Request, store: Store): Reply {
    val me = me(request, store) ?: return fail(RELOGIN)
    val word = request.str("fillterName").orEmpty()
    val lat = request.body.dbl("lat")
    val lng = request.body.dbl("long")
    val rows = waitingToday(store, me).filter { nameMatches(store, it.second.int("customerID"), word) }
        .mapNotNull { (plan, pc, state) -> store.byId("customers", pc.int("customerID"))?.let { Triple(plan, it, state) } }
        .sortedBy { customerDistance(it.second, lat, lng) }
    val (list, more) = page(rows, request.int("pageIndex"), request.int("pageSize"))
    return ok(linkedMapOf("count" to rows.size, "hasNextPage" to more, "content" to list.map { (plan, c, state) ->
        linkedMapOf(
            "id" to plan.int("id"), "name" to plan.str("name"), "status" to state, "type" to 1,
            "customerID" to c.int("id"), "customerName" to c.str("name"), "address" to c.str("address"),
            "telNumber" to c.str("telNumber"), "distance" to customerDistance(c, lat, lng),
            "latitude" to c.dbl("latitude"), "longitude" to c.dbl("longitude"),
            "recentFollowUpDays" to daysSince(store, c.int("id"), "visit").second,
            "recentBillUpDays" to daysSince(store, c.int("id"), "bill").second,
        )
    }))
}

/** type 1 takes the customer off the plan, type 0 cancels the whole plan. */
private fun cancelPlanOrCustomer(request: Request, store: Store): Reply {
    val me = me(request, store) ?: return fail(RELOGIN)
    val plan = planRow(store, request.int("patrolPlanID"))?.takeIf { it.int("companyID") == me.companyId } ?: return fail("拜访计划不存在")
    if (request.int("type") == 0) {
        plan["status"] = PLAN_CANCELLED
        plan["removeTime"] = now()
        return ok()
    }
    val pc = planCustomers(store, plan.int("id")).firstOrNull { it.int("customerID") == request.int("customerID") }
        ?: return fail("该客户不在拜访计划中")
    if (planCustomerState(store, plan, pc) == VISITED) return fail("该客户已拜访，不能取消")
    pc["cancelled"] = 1
    return ok()
}

private fun todayVisited(request: Request, store: Store): Reply {
    val me = me(request, store) ?: return fail(RELOGIN)
    val word = request.str("fillterName").orEmpty()
    val rows = visitsToday(store, me).filter { nameMatches(store, it.int("customerID"), word) }
        .let { if (request.body.bool("isDesc") || !request.body.containsKey("isDesc")) it.sortedByDescending { v -> v.str("checkInTime") } else it.sortedBy { v -> v.str("checkInTime") } }
    val (list, more) = page(rows, request.int("pageIndex"), request.int("pageSize"))
    return ok(linkedMapOf("hasNextPage" to more, "count" to rows.size, "content" to list.map { v ->
        val c = store.byId("customers", v.int("customerID"))
        linkedMapOf(
            "id" to v.int("id"), "customerID" to v.int("customerID"), "createrID" to (v.int("eTypeID") ?: me.eTypeId),
            "checkInTime" to v.str("checkInTime"), "checkInAddress" to v.str("checkInAddress"), "checkOutTime" to v.str("checkOutTime"),
            "duration" to duration(v), "customerName" to c?.str("name"), "address" to c?.str("address"),
            "telNumber" to c?.str("telNumber"), "phoneNumber" to c?.str("phoneNumber"),
            "latitude" to (c?.dbl("latitude") ?: 0.0), "longitude" to (c?.dbl("longitude") ?: 0.0),
            "ptrlPatrolitems" to (v["ptrlPatrolitems"] as? List<*> ?: emptyList<Any>()),
        )
    }))
}

// ---- self-built plans ----

private fun selfPlanOf(store: Store, me: Me, day: String) =
    rowsOf(store, "patrolPlans", me).firstOrNull {
        it.int("isSelfBuild") == 1 && it.int("liableID") == me.eTypeId && it.int("status") != PLAN_CANCELLED && it.str("beginDate") == day
    }

private fun selfPlanByDate(request: Request, store: Store): Reply {
    val me = me(request, store) ?: return fail(RELOGIN)
    val day = dateArg(request, "date") ?: return fail("请选择计划日期")
    val plan = selfPlanOf(store, me, day) ?: return ok(linkedMapOf("id" to 0, "hasNextPage" to false, "content" to emptyList<Any>()))
    return ok(planJson(store, plan).apply {
        this["hasNextPage"] = false
        this["content"] = planCustomers(store, plan.int("id")).sortedBy { it.int("orderID") ?: 0 }.map { planCustomerJson(store, plan, it) }
    })
}

/**
 * Saves a self-built plan: lastPatrolPlanID names the plan to add to; 0 adds to the caller's
 * self-built plan of that day, or starts one. Customers come from the list sent and from the line
 * (lineID); one already on the plan is put back on it if it was taken off.
 */
@Suppress("UNCHECKED_CAST")
private fun editSelfPlan(request: Request, store: Store): Reply {
    val me = me(request, store) ?: return fail(RELOGIN)
    val sent = request.body["ptrlPatrolPlan"] as? Map<String, Any?> ?: return fail("计划信息不能为空")
    val begin = sent.str("beginDate")?.take(10).orEmpty()
    if (begin.length < 10) return fail("请选择计划日期")
    if (begin < LocalDate.now().toString()) return fail("计划时间不能早于当前时间")
    val customerIds = (request.body["ptrlPatrolPlanCustomerS"] as? List<Any?>).orEmpty()
        .mapNotNull { (it as? Map<String, Any?>)?.int("customerID") }.toMutableList()
    val line = request.int("lineID") ?: 0
    if (line > 0) customerIds += rowsOf(store, "customers", me).filter { c ->
        c.int("isDelted") != 1 && (c["lineIDs"] as? List<*>).orEmpty().any { (it as? Number)?.toInt() == line }
    }.mapNotNull { it.int("id") }
    val known = customerIds.filter { id -> store.byId("customers", id)?.int("companyID") == me.companyId }.distinct()
    if (known.isEmpty()) return fail(if (line > 0) "该线路下没有客户" else "请选择客户")
    val liable = sent.int("liableID")?.takeIf { it > 0 } ?: me.eTypeId
    val plan = planRow(store, request.int("lastPatrolPlanID")?.takeIf { it > 0 })?.takeIf { it.int("companyID") == me.companyId }
        ?: selfPlanOf(store, Me(me.companyId, liable), begin)
        ?: store.insert("patrolPlans", linkedMapOf(
            "companyID" to me.companyId, "name" to sent.str("name").orEmpty(), "description" to sent.str("description").orEmpty(),
            "liableID" to liable, "createrID" to (sent.int("createrID")?.takeIf { it > 0 } ?: me.eTypeId),
            "beginDate" to begin, "endDate" to (sent.str("endDate")?.take(10)?.takeIf { it.length == 10 } ?: begin),
            "isSelfBuild" to (sent.int("isSelfBuild") ?: 1), "status" to PLAN_RUNNING, "createDate" to now(),
        ))
    val onPlan = planCustomers(store, plan.int("id"))
    var order = onPlan.maxOfOrNull { it.int("orderID") ?: 0 } ?: -1
    known.forEach { id ->
        val there = onPlan.firstOrNull { it.int("customerID") == id }
        if (there != null) there["cancelled"] = 0
        else store.insert("visitPlans", linkedMapOf(
            "companyID" to me.companyId, "patrolPlanID" to plan.int("id"), "customerID" to id, "orderID" to ++order,
            "eTypeID" to plan.int("liableID"), "planDate" to plan.str("beginDate"), "cancelled" to 0,
        ))
    }
    return ok(linkedMapOf("id" to plan.int("id")))
}

// ---- plan calendar and detail ----

/** type 0 every plan, 1 the ones the caller is liable for, 2 the ones the caller made. */
private fun plansOfType(store: Store, me: Me, type: Int?) = rowsOf(store, "patrolPlans", me).filter {
    when (type) {
        1 -> it.int("liableID") == me.eTypeId
        2 -> it.int("createrID") == me.eTypeId
        else -> true
    }
}

private fun daysWithPlan(request: Request, store: Store): Reply {
    val me = me(request, store) ?: return fail(RELOGIN)
    val begin = dateArg(request, "beginDate")?.let { LocalDate.parse(it) } ?: return fail("请选择日期")
    val end = dateArg(request, "endDate")?.let { LocalDate.parse(it) } ?: begin
    val plans = plansOfType(store, me, request.int("type")).filter { it.int("status") != PLAN_CANCELLED }
    val days = generateSequence(begin) { it.plusDays(1) }.takeWhile { !it.isAfter(end) }.toList()
    return ok(linkedMapOf("dataList" to days.map { d -> linkedMapOf("isPlan" to plans.any { planCovers(it, d.toString()) }) }))
}

private fun plansOfDay(request: Request, store: Store): Reply {
    val me = me(request, store) ?: return fail(RELOGIN)
    val day = dateArg(request, "dateTime") ?: LocalDate.now().toString()
    val plans = plansOfType(store, me, request.int("type")).filter { planCovers(it, day) }
        .sortedWith(compareBy<Row> { it.int("status") == PLAN_CANCELLED }.thenByDescending { it.int("id") })
    val (list, more) = page(plans, request.int("pageIndex"), VISIT_PAGE)
    return ok(linkedMapOf("count" to plans.size, "hasNextPage" to more, "content" to list.map { planJson(store, it) }))
}

/** type -1 every customer, 0 not visited, 1 visited, 3 being visited. */
private fun planDetail(request: Request, store: Store): Reply {
    val me = me(request, store) ?: return fail(RELOGIN)
    val plan = planRow(store, request.int("planId"))?.takeIf { it.int("companyID") == me.companyId } ?: return fail("拜访计划不存在")
    val type = request.int("type") ?: -1
    val rows = planCustomers(store, plan.int("id")).sortedBy { it.int("orderID") ?: 0 }.map { planCustomerJson(store, plan, it) }
        .filter { type < 0 || it.int("state") == type }
    val (list, more) = page(rows, request.int("pageIndex"), VISIT_PAGE)
    return ok(planJson(store, plan).apply {
        this["hasNextPage"] = more
        this["content"] = list
    })
}

// ---- records ----

private fun visitRecordJson(store: Store, v: Row): Row {
    val c = store.byId("customers", v.int("customerID"))
    val plan = planRow(store, v.int("patrolPlanID"))
    val etype = store.byId("employees", v.int("eTypeID"))
    return linkedMapOf(
        "id" to v.int("id"), "customerID" to v.int("customerID"), "customerName" to c?.str("name"),
        "liableID" to (plan?.int("liableID") ?: v.int("eTypeID")), "createrID" to v.int("eTypeID"),
        "patrolPlanID" to (v.int("patrolPlanID") ?: 0), "patrolPlanState" to plan?.str("name"),
        "checkInTime" to v.str("checkInTime"), "checkInAddress" to v.str("checkInAddress"),
        "checkInLat" to v.dbl("checkInLat"), "checkInLong" to v.dbl("checkInLong"), "checkInDistance" to v.money("checkInDistance").toDouble(),
        "checkOutTime" to v.str("checkOutTime"), "checkOutAddress" to v.str("checkOutAddress"),
        "checkOutLat" to v.dbl("checkOutLat"), "checkOutLong" to v.dbl("checkOutLong"), "checkOutDistance" to v.money("checkOutDistance").toDouble(),
        "duration" to duration(v), "state" to if (v.str("checkOutTime").isNullOrEmpty()) 0 else 1,
        "summary" to v.str("summary"), "etypeName" to (etypeName(store, v.int("eTypeID")) ?: etype?.str("name")),
        "departmentName" to store.byId("departments", etype?.int("departmentID"))?.str("name"),
        "ptrlPatrolitems" to (v["ptrlPatrolitems"] as? List<*> ?: emptyList<Any>()),
        "url" to v.str("url"), "checkInType" to (v.int("checkInType") ?: 0),
    )
}

/** Visits filtered by customer, salesman, plan, labels, name, days and state (-1 all, 0 going on, 1 done). */
@Suppress("UNCHECKED_CAST")
private fun visitRecords(request: Request, store: Store): Reply {
    val me = me(request, store) ?: return fail(RELOGIN)
    val customer = request.int("customerID") ?: 0
    val etype = request.int("etypeID") ?: 0
    val plan = request.int("patrolPlanID") ?: 0
    val state = request.int("state") ?: -1
    val begin = dateArg(request, "beginDate")
    val end = dateArg(request, "endDate")
    val word = request.str("fillterName").orEmpty()
    val labelled = if ((request.body["labelCustomerIds"] as? List<*>).isNullOrEmpty()) null
    else customersFor(request, store, me).mapNotNull { it.int("id") }.toSet()
    val rows = rowsOf(store, "visits", me).filter { v ->
        val day = v.day("checkInTime", "visitDate").orEmpty()
        (customer == 0 || v.int("customerID") == customer) && (etype == 0 || v.int("eTypeID") == etype) &&
            (plan == 0 || v.int("patrolPlanID") == plan) && (begin == null || day >= begin) && (end == null || day <= end) &&
            (state < 0 || (if (v.str("checkOutTime").isNullOrEmpty()) 0 else 1) == state) &&
            nameMatches(store, v.int("customerID"), word) && (labelled == null || v.int("customerID") in labelled)
    }.sortedByDescending { it.str("checkInTime") }
    val (list, more) = page(rows, request.int("pageIndex"), request.int("pageSize"))
    return ok(linkedMapOf("hasNextPage" to more, "content" to list.map { visitRecordJson(store, it) }))
}

private fun customerOrderRecords(request: Request, store: Store): Reply {
    val me = me(request, store) ?: return fail(RELOGIN)
    val customer = request.int("customerId") ?: 0
    val bills = (rowsOf(store, "bills", me).filter { !it.bool("draft") && !it.bool("deleted") } +
        rowsOf(store, "saleBills", me).filter { it.int("isDraft") != 1 && it.int("isDelted") != 1 }.map { LinkedHashMap(it).apply { putIfAbsent("billType", 11) } })
        .filter { it.int("customerID") == customer }
        .sortedByDescending { it.str("createDate") ?: it.str("billDate") }
    val (list, more) = page(bills, request.int("pageIndex"), VISIT_PAGE)
    return ok(linkedMapOf("hasNextPage" to more, "content" to list.map { b ->
        linkedMapOf(
            "billId" to b.int("id"), "billCode" to b.str("billCode"), "billType" to b.int("billType"),
            "billTypeName" to b.str("billTypeName"), "billDate" to (b.str("billDate") ?: b.day("createDate")),
            "eTypeId" to b.int("eTypeID"), "eTypeName" to (b.str("eTypeName") ?: etypeName(store, b.int("eTypeID"))),
            "totalMoney" to b.money("totalMoney").toDouble(), "billStatus" to (b.int("auditState") ?: b.int("auditStatus") ?: 0),
        )
    }))
}

// ---- analysis ----

private fun visitsBetween(request: Request, store: Store, me: Me): List<Row> {
    val begin = dateArg(request, "beginDate").orEmpty()
    val end = dateArg(request, "endDate") ?: "9999-12-31"
    return rowsOf(store, "visits", me).filter { (it.day("checkInTime", "visitDate") ?: "") in begin..end }
}

private fun rate(part: Int, whole: Int): BigDecimal =
    if (whole == 0) BigDecimal.ZERO else BigDecimal(part).divide(BigDecimal(whole), 4, RoundingMode.HALF_UP)

private fun etypeJson(store: Store, id: Int?): Row {
    val employee = store.first("employees") { it.int("workEID") == id }
    return linkedMapOf(
        "etypeId" to id, "etypeName" to etypeName(store, id), "url" to employee?.str("avatar"),
        "departmentId" to (employee?.int("departmentID") ?: 0),
        "departmentName" to store.byId("departments", employee?.int("departmentID"))?.str("name"),
    )
}

/** Plan customers of plans overlapping the days, per liable salesman: done / all. */
private fun planCompletionRate(request: Request, store: Store): Reply {
    val me = me(request, store) ?: return fail(RELOGIN)
    val begin = dateArg(request, "beginDate").orEmpty()
    val end = dateArg(request, "endDate") ?: "9999-12-31"
    val plans = rowsOf(store, "patrolPlans", me).filter { it.int("status") != PLAN_CANCELLED && it.str("beginDate").orEmpty() <= end && it.str("endDate").orEmpty() >= begin }
    val perEType = plans.groupBy { it.int("liableID") }.map { (etype, ps) ->
        val counts = ps.map { planCounts(store, it) }
        Triple(etype, counts.sumOf { it.first }, counts.sumOf { it.second })
    }.sortedWith(compareBy<Triple<Int?, Int, Int>> { rate(it.third, it.second) }.thenBy { it.first ?: 0 })
        .let { if (request.body.bool("isDesc")) it.reversed() else it }
    val (list, more) = page(perEType, request.int("pageIndex"), VISIT_PAGE)
    val total = perEType.sumOf { it.second }
    val done = perEType.sumOf { it.third }
    return ok(linkedMapOf(
        "totalCount" to total, "completedCount" to done, "unCompletedCount" to total - done, "hasNextPage" to more,
        "content" to list.map { (etype, all, ok) ->
            etypeJson(store, etype).apply {
                this["totalCount"] = all; this["completedCount"] = ok; this["unCompletedCount"] = all - ok
                this["completedRate"] = rate(ok, all).toDouble()
            }
        },
    ))
}

/** Visits per salesman in the days, split into visits on a plan and visits without one. */
private fun visitCountRank(request: Request, store: Store): Reply {
    val me = me(request, store) ?: return fail(RELOGIN)
    val visits = visitsBetween(request, store, me)
    val rows = visits.groupBy { it.int("eTypeID") }.map { (etype, vs) ->
        val inPlan = vs.count { (it.int("patrolPlanID") ?: 0) > 0 }
        etypeJson(store, etype).apply {
            this["patrolCustomerInPlanCount"] = inPlan
            this["patrolCustomerNotInPlanCount"] = vs.size - inPlan
        }
    }.sortedWith(compareBy<Row> { (it.int("patrolCustomerInPlanCount") ?: 0) + (it.int("patrolCustomerNotInPlanCount") ?: 0) }.thenBy { it.int("etypeId") ?: 0 })
        .let { if (request.body.bool("isDesc")) it.reversed() else it }
    val (list, more) = page(rows, request.int("pageIndex"), VISIT_PAGE)
    return ok(linkedMapOf(
        "top10" to rows.sortedByDescending { (it.int("patrolCustomerInPlanCount") ?: 0) + (it.int("patrolCustomerNotInPlanCount") ?: 0) }.take(10),
        "content" to list, "totalPatrolCustomerCount" to visits.size,
        "avgPatrolCustomerCount" to if (rows.isEmpty()) 0.0 else BigDecimal(visits.size).divide(BigDecimal(rows.size), 2, RoundingMode.HALF_UP).toDouble(),
        "hasNextPage" to more,
    ))
}

/** How many of the company's customers were visited in the days, and the visits per customer. */
private fun visitCoverage(request: Request, store: Store): Reply {
    val me = me(request, store) ?: return fail(RELOGIN)
    val customers = rowsOf(store, "customers", me).filter { it.int("isDelted") != 1 }
    val visits = visitsBetween(request, store, me).groupBy { it.int("customerID") }
    val rows = customers.filter { visits.containsKey(it.int("id")) }
        .map { c -> linkedMapOf<String, Any?>("customerID" to c.int("id"), "customerName" to c.str("name"), "patrolCustomerCount" to (visits[c.int("id")]?.size ?: 0)) }
        .sortedWith(compareBy<Row> { it.int("patrolCustomerCount") ?: 0 }.thenBy { it.int("customerID") ?: 0 })
        .let { if (request.body.bool("isDesc")) it.reversed() else it }
    val (list, more) = page(rows, request.int("pageIndex"), VISIT_PAGE)
    return ok(linkedMapOf("patrolCustomerCount" to rows.size, "totalCustomerCount" to customers.size, "content" to list, "hasNextPage" to more))
}

/** Customers with no visit in the days; day is how long ago the last visit was (-1 never). */
private fun notVisitedCustomers(request: Request, store: Store): Reply {
    val me = me(request, store) ?: return fail(RELOGIN)
    val visited = visitsBetween(request, store, me).mapNotNull { it.int("customerID") }.toSet()
    val customers = rowsOf(store, "customers", me).filter { it.int("isDelted") != 1 && it.int("id") !in visited }
    // The last visit as the lost-customer figures read it (CustomerRoutes' daysSince).
    val visitDays = customers.associate { it.int("id") to daysSince(store, it.int("id"), "visit").second }
    val rows = customers
        .sortedWith(compareByDescending<Row> { visitDays[it.int("id")]?.takeIf { d -> d >= 0 } ?: Int.MAX_VALUE }.thenBy { it.int("id") ?: 0 })
    val (list, more) = page(rows, request.int("pageIndex"), request.int("pageSize"))
    return ok(linkedMapOf("hasNextPage" to more, "content" to list.map { c ->
        linkedMapOf(
            "customerID" to c.int("id"), "customerName" to c.str("name"), "phoneNumber" to (c.str("telNumber") ?: c.str("phoneNumber")),
            "linkMan" to c.str("linkMan"), "day" to (visitDays[c.int("id")] ?: -1),
        )
    }))
}

/** The plans a salesman is liable for that overlap the days (eTypeID 0: everyone's). */
private fun plansOfETypes(request: Request, store: Store): Reply {
    val me = me(request, store) ?: return fail(RELOGIN)
    val etype = request.int("eTypeID") ?: 0
    val begin = dateArg(request, "beginDate").orEmpty()
    val end = dateArg(request, "endDate") ?: "9999-12-31"
    val plans = rowsOf(store, "patrolPlans", me).filter {
        (etype == 0 || it.int("liableID") == etype) && it.str("beginDate").orEmpty() <= end && it.str("endDate").orEmpty() >= begin
    }.sortedByDescending { it.str("beginDate") }
    val (list, more) = page(plans, request.int("pageIndex"), request.int("pageSize"))
    return ok(linkedMapOf("count" to plans.size, "hasNextPage" to more, "content" to list.map { planJson(store, it) }))
}

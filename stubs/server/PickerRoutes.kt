// Stand-in for the backend endpoints the pickers call (ui/select, ui/add): warehouses (all, or the
// ones an employee may use), employees (all, or the drivers of car warehouses), customers for
// ordering (all, nearby, the one still checked in), customer levels, suppliers, accounts, expense
// types, unsettled bills of a customer or supplier, brands, departments, visit lines, and adding or
// renaming a product category. Tables: "ktypes", "etypes", "customers", "visits" (visit
// check-ins: eTypeID, customerID, patrolPlanID, checkInTime, checkOutTime), "visitPlans" (the
// customers of a visit plan: patrolPlanID, customerID), "customerLevels",
// "suppliers", "accounts", "expenses", "saleBills" and "purchaseBills" (settledTotal is what was
// paid of totalMoney), "brands", "departments", "ptrlLines", "ptypeClassifies".
package server

import java.math.BigDecimal

val pickerRoutes: Map<String, Handler> = mapOf(
    "POST /api/v1/basektypes/getktypetree" to ::kTypes,
    "POST /api/v1/basektypes/getktypetreebyetypeid" to ::kTypesOfEType,
    "POST /api/v1/baseEtypes/getetypetree" to ::eTypes,
    "POST /api/v1/baseEtypes/getetypebycarktype" to ::eTypesWithCar,
    "POST /api/v1/baseCustomers/getallpatrolcustomers" to ::allCustomers,
    "POST /api/v1/baseCustomers/getnearbycustomers" to ::nearbyCustomers,
    "POST /api/v1/ptrlPatrolCustomers/getnotcheckoutcustomer" to ::notCheckedOut,
    "POST /api/v1/baseCustomerLevels/getcustomerlevellist" to ::customerLevels,
    "POST /api/v1/baseSuppliers/getall" to ::suppliers,
    "POST /api/v1/baseAccounts/getaccountlist" to ::accounts,
    "POST /api/v1/baseExpenses/getexpenselist" to ::expenseList,
    "POST /api/v1/billPaymentIndexs/getarrearsbilllist" to ::arrearsBills,
    "POST /api/v1/billPaymentIndexs/getunpaidbilllist" to ::unpaidBills,
    "POST /api/v1/basePtypeBrands/getall" to ::brands,
    "POST /api/v1/basedepartments/getdepartmentlist" to ::departments,
    "POST /api/v1/ptrlLines/getptrllinelist" to ::visitLines,
    "POST /api/v1/basePtypeClassifys/edit" to ::editPTypeClassify,
)

private const val PICKER_PAGE_SIZE = 20

/** ktypes.stockType of a car warehouse. */
private const val CAR_STOCK = 1

private fun Map<String, Any?>.coordinate(key: String): Double = when (val v = this[key]) {
    is Number -> v.toDouble()
    is String -> v.toDoubleOrNull() ?: 0.0
    else -> 0.0
}

private fun ofCompany(store: Store, table: String, session: Row) =
    store.rows(table) { it.int("companyID") == session.int("companyID") && it.int("isDelted") != 1 && it.int("isDeleted") != 1 }

/** -1 (or missing) keeps every row, else rows whose isStop (missing = 0) equals it. */
private fun stopFilter(row: Row, isStop: Int?) = isStop == null || isStop == -1 || (row.int("isStop") ?: 0) == isStop

private fun matches(row: Row, key: String, vararg fields: String) =
    key.isEmpty() || fields.any { row.str(it).orEmpty().contains(key, ignoreCase = true) }

/** Page pageIndex (1-based) of rows and whether more follow. */
private fun <T> pageOf(rows: List<T>, body: Row): Pair<List<T>, Boolean> {
    val index = maxOf(1, body.int("pageIndex") ?: 1)
    val size = body.int("pageSize")?.takeIf { it > 0 } ?: PICKER_PAGE_SIZE
    val from = minOf(rows.size, (index - 1) * size)
    val to = minOf(rows.size, from + size)
    return rows.subList(from, to) to (to < rows.size)
}

/** A warehouse or employee as the pickers' tree item (GetGoodsClassify). */
private fun treeItem(row: Row) = linkedMapOf<String, Any?>(
    "id" to row["id"], "name" to row["name"], "parID" to (row.int("parID") ?: 0), "level" to (row.int("level") ?: 1),
    "pyCode" to row["pyCode"], "userCode" to row["userCode"], "remark" to row["remark"], "isSys" to (row.int("isSys") ?: 0),
    "parCode" to row.str("parCode").orEmpty().ifEmpty { "${row["id"]}" }, "telNumber" to row["telNumber"],
)

/** getKTypeInfo (GetKTypeIn): warehouses by name/code, state (kptyeState) and kind (type = stockType). */
private fun kTypes(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val key = request.str("queryConditionStr")?.trim().orEmpty()
    val stockType = request.int("type") ?: -1
    val rows = ofCompany(store, "ktypes", session)
        .filter { stopFilter(it, request.int("kptyeState")) && matches(it, key, "name", "userCode", "pyCode") }
        .filter { stockType == -1 || (it.int("stockType") ?: 0) == stockType }
        .sortedBy { it.str("userCode").orEmpty() }
    val (content, hasNext) = pageOf(rows, request.body)
    return ok(linkedMapOf("hasNextPage" to hasNext, "content" to content.map(::treeItem)))
}

/** getKTypeByEType: the warehouses an employee works from: the normal ones and his own car's. */
private fun kTypesOfEType(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val eTypeId = request.int("eTypeID") ?: 0
    val rows = ofCompany(store, "ktypes", session)
        .filter { stopFilter(it, request.int("isStop")) }
        .filter { (it.int("stockType") ?: 0) != CAR_STOCK || it.int("relationEID") == eTypeId }
        .sortedBy { it.str("userCode").orEmpty() }
    val (content, hasNext) = pageOf(rows, request.body)
    return ok(linkedMapOf("hasNextPage" to hasNext, "content" to content.map(::treeItem)))
}

private fun eTypeRows(request: Request, store: Store, session: Row): List<Row> {
    val key = request.str("queryConditionStr")?.trim().orEmpty()
    return ofCompany(store, "etypes", session)
        .filter { stopFilter(it, request.int("isStop")) && matches(it, key, "name", "userCode", "pyCode", "telNumber") }
        .sortedBy { it.str("userCode").orEmpty() }
}

/** getETypeInfo (GetETypeIn): employees by name/code/phone and state. */
private fun eTypes(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val (content, hasNext) = pageOf(eTypeRows(request, store, session), request.body)
    return ok(linkedMapOf("hasNextPage" to hasNext, "content" to content.map(::treeItem)))
}

/** getETypeInfoByDepotOfCar: the employees a car warehouse belongs to. */
private fun eTypesWithCar(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val drivers = ofCompany(store, "ktypes", session).filter { (it.int("stockType") ?: 0) == CAR_STOCK }
        .mapNotNull { it.int("relationEID") }.toSet()
    val (content, hasNext) = pageOf(eTypeRows(request, store, session).filter { it.int("id") in drivers }, request.body)
    return ok(linkedMapOf("hasNextPage" to hasNext, "content" to content.map(::treeItem)))
}

/** Straight-line distance in metres (haversine). */
private fun distanceMetres(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val r = 6_371_000.0
    val dLat = Math.toRadians(lat2 - lat1)
    val dLon = Math.toRadians(lon2 - lon1)
    val a = Math.sin(dLat / 2).let { it * it } +
        Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2).let { it * it }
    return 2 * r * Math.asin(Math.sqrt(a))
}

private fun customerLabelsOf(store: Store, customerId: Int?): List<Row> =
    store.rows("customerLabelLinks") { it.int("customerID") == customerId }
        .mapNotNull { store.byId("customerLabels", it.int("labelID")) }

/**
 * labelCustomerIds (CustomerLabelIn list): every group given must share a label with the customer.
 */
@Suppress("UNCHECKED_CAST")
private fun labelsMatch(store: Store, customer: Row, body: Row): Boolean {
    val groups = (body["labelCustomerIds"] as? List<Any?>).orEmpty().mapNotNull { it as? Row }
        .map { g -> (g["labelIds"] as? List<Any?>).orEmpty().mapNotNull { (it as? Number)?.toInt() } }
        .filter { it.isNotEmpty() }
    if (groups.isEmpty()) return true
    val own = customerLabelsOf(store, customer.int("id")).mapNotNull { it.int("id") }
    return groups.all { g -> g.any { it in own } }
}

/**
 * A customer as the ordering pickers show it (rv.Customer); distance in metres, 0 without a
 * position; the days since the last visit and bill as CustomerRoutes' daysSince counts them (-1 never).
 */
private fun customerItem(store: Store, c: Row, lat: Double, lng: Double): Row {
    val cLat = c.coordinate("latitude")
    val cLng = c.coordinate("longitude")
    val distance = if ((lat == 0.0 && lng == 0.0) || (cLat == 0.0 && cLng == 0.0)) 0.0 else distanceMetres(lat, lng, cLat, cLng)
    val (followDate, followDays) = daysSince(store, c.int("id"), "visit")
    val (billDate, billDays) = daysSince(store, c.int("id"), "bill")
    return linkedMapOf(
        "recentFollowUpDate" to followDate, "recentFollowUpDays" to followDays,
        "recentBillUpDate" to billDate, "recentBillUpDays" to billDays,
        "customerId" to c["id"], "customerName" to c["name"], "address" to c["address"], "linkMan" to c["linkMan"],
        "telNumber" to c["telNumber"], "phoneNumber" to c["phoneNumber"],
        "customerLabels" to customerLabelsOf(store, c.int("id")).map {
            linkedMapOf("id" to it["id"], "name" to it["name"], "groupID" to (it.int("groupID") ?: 0), "type" to (it.int("type") ?: 0))
        },
        "distance" to distance, "yrTotal" to jsonNumber(c.dec("yrTotal")), "arTotal" to jsonNumber(c.dec("arTotal")),
        "payType" to (c.int("payType") ?: 0), "balanceTotal" to jsonNumber(c.dec("balanceTotal")),
        "latitude" to cLat.toString(), "longitude" to cLng.toString(),
    )
}

/**
 * getAllCustomer (AllCustomerIn): customers by name/code/phone, category, employee in charge
 * (personID), labels and state; type 1 sorts nearest first (from lat/lng), else newest first.
 */
private fun allCustomers(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val body = request.body
    val key = body.str("fillterName")?.trim().orEmpty()
    val classifyId = body.int("customerClassifyID") ?: 0
    val personId = body.int("personID") ?: 0
    val lat = body.coordinate("lat")
    val lng = body.coordinate("lng")
    val rows = ofCompany(store, "customers", session)
        .filter { stopFilter(it, body.int("isStop")) && matches(it, key, "name", "userCode", "pyCode", "telNumber", "linkMan") }
        .filter { classifyId == 0 || it.int("classifyID") == classifyId || it.int("classifyParentId") == classifyId }
        .filter { personId == 0 || it.int("personID") == personId }
        .filter { labelsMatch(store, it, body) }
        .map { customerItem(store, it, lat, lng) }
        .let { list ->
            if (body.int("type") == 1) list.sortedBy { (it["distance"] as Double).takeIf { d -> d > 0 } ?: Double.MAX_VALUE }
            else list.sortedByDescending { it.int("customerId") ?: 0 }
        }
    val (content, hasNext) = pageOf(rows, body)
    return ok(linkedMapOf("hasNextPage" to hasNext, "count" to rows.size, "content" to content))
}

/** getCustomerByNear (GetNearCustomerIn): customers with a position, nearest first. */
private fun nearbyCustomers(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val body = request.body
    val key = body.str("fillterName")?.trim().orEmpty()
    val lat = body.coordinate("lat")
    val lng = body.coordinate("lng")
    val planId = body.int("patrolPlanID") ?: 0
    val planned = store.rows("visitPlans") { it.int("patrolPlanID") == planId }.mapNotNull { it.int("customerID") }.toSet()
    val rows = ofCompany(store, "customers", session)
        .filter { stopFilter(it, body.int("isStop")) && matches(it, key, "name", "userCode", "pyCode", "telNumber", "linkMan") }
        .filter { it.coordinate("latitude") != 0.0 || it.coordinate("longitude") != 0.0 }
        .filter { planId == 0 || it.int("id") !in planned }
        .filter { labelsMatch(store, it, body) }
        .map { customerItem(store, it, lat, lng) }
        .sortedBy { it["distance"] as Double }
    val (content, hasNext) = pageOf(rows, body)
    return ok(linkedMapOf("hasNextPage" to hasNext, "content" to content))
}

/** getNotCheckOutCustomer: the customers where the caller checked in and has not checked out. */
private fun notCheckedOut(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val open = store.rows("visits") {
        it.int("eTypeID") == session.int("workEID") && !it.str("checkInTime").isNullOrEmpty() && it.str("checkOutTime").isNullOrEmpty()
    }
    val list = open.mapNotNull { visit ->
        val c = store.byId("customers", visit.int("customerID")) ?: return@mapNotNull null
        linkedMapOf(
            "customerId" to c["id"], "customerName" to c["name"], "address" to c["address"], "linkMan" to c["linkMan"],
            "telNumber" to c["telNumber"], "phoneNumber" to c["phoneNumber"],
            "latitude" to c.coordinate("latitude").toString(), "longitude" to c.coordinate("longitude").toString(),
            "patrolPlanID" to (visit.int("patrolPlanID") ?: 0), "patrolCustomerID" to visit["id"],
        )
    }
    val (content, _) = pageOf(list, request.body)
    return ok(linkedMapOf("dataList" to content))
}

/** getCustomerClassify (customer levels). */
private fun customerLevels(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val list = ofCompany(store, "customerLevels", session).sortedBy { it.int("id") ?: 0 }.map {
        linkedMapOf("id" to it["id"], "name" to it["name"], "createDate" to it["createDate"], "updateDate" to it["updateDate"], "remark" to it["remark"])
    }
    return ok(linkedMapOf("dataList" to list))
}

/** getSupplier (GetSupplierIn): suppliers by name/code/phone and state. */
private fun suppliers(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val key = request.str("fillterName")?.trim().orEmpty()
    val rows = ofCompany(store, "suppliers", session)
        .filter { stopFilter(it, request.int("isStop")) && matches(it, key, "name", "userCode", "pyCode", "telNumber", "linkMan") }
        .sortedBy { it.str("userCode").orEmpty() }
    val (content, hasNext) = pageOf(rows, request.body)
    return ok(linkedMapOf("hasNextPage" to hasNext, "content" to content.map { s ->
        linkedMapOf(
            "id" to s["id"], "ClassifyID" to (s.int("classifyID") ?: 0), "name" to s["name"], "userCode" to s["userCode"],
            "pyCode" to s["pyCode"], "address" to s["address"], "linkMan" to s["linkMan"], "telNumber" to s["telNumber"],
            "phoneNumber" to s["phoneNumber"], "isStop" to (s.int("isStop") ?: 0), "remark" to s["remark"],
            "createDate" to s["createDate"], "apTotal" to jsonNumber(s.dec("apTotal")), "ypTotal" to jsonNumber(s.dec("ypTotal")),
            "balanceTotal" to jsonNumber(s.dec("apTotal").subtract(s.dec("ypTotal"))),
        )
    }))
}

/** getAccountList (GetAccountListIn): settlement accounts by name/code and state. */
private fun accounts(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val key = request.str("queryConditionStr")?.trim().orEmpty()
    val rows = ofCompany(store, "accounts", session)
        .filter { stopFilter(it, request.int("isStop")) && matches(it, key, "name", "userCode", "pyCode") }
        .sortedBy { it.str("userCode").orEmpty() }
    val (content, _) = pageOf(rows, request.body)
    return ok(linkedMapOf("dataList" to content.map(::treeItem)))
}

/** getExpenseList (GetExpenseIn): expense types by name/code, state and kind (expensesType). */
private fun expenseList(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val key = request.str("queryConditionStr")?.trim().orEmpty()
    val kind = request.int("expensesType")
    val rows = ofCompany(store, "expenses", session)
        .filter { stopFilter(it, request.int("isStop")) && matches(it, key, "name", "userCode", "pyCode") }
        .filter { kind == null || it.int("expensesType") == kind }
        .sortedBy { it.int("id") ?: 0 }
    val (content, hasNext) = pageOf(rows, request.body)
    val fields = listOf("accountType", "createDate", "eTypeID", "expensesType", "id", "isFixed", "isStop", "name", "pyCode", "remark", "updateDate", "userCode")
    return ok(linkedMapOf("hasNextPage" to hasNext, "content" to content.map { row ->
        fields.associateWithTo(LinkedHashMap<String, Any?>()) { f -> row[f] ?: if (f in listOf("createDate", "name", "pyCode", "remark", "updateDate", "userCode")) "" else 0 }
    }))
}

/**
 * Bills (not drafts, not deleted) of one partner with money still open, by date, employee and text.
 * isUnReconciled 1 tells the app the company lets only reconciled bills be settled (company field
 * "settleReconciledOnly"); reconciliationStatus of a bill: 0 not, 1 being, 2 reconciled.
 */
private fun openBills(request: Request, store: Store, table: String, partnerKey: String): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val body = request.body
    val key = body.str("queryConditionStr")?.trim().orEmpty()
    val from = body.str("startDate").orEmpty().take(10)
    val to = body.str("endDate").orEmpty().take(10)
    val eTypeId = body.int("eTypeID") ?: 0
    val billType = body.int("billType") ?: 0
    val partner = body.int("customerID") ?: 0
    val rows = ofCompany(store, table, session)
        .filter { (it.int("isDraft") ?: 0) == 0 && it.int(partnerKey) == partner }
        .filter { it.dec("totalMoney").subtract(it.dec("settledTotal")).signum() > 0 }
        .filter { matches(it, key, "billCode", "remark") }
        .filter { (from.isEmpty() || it.str("billDate").orEmpty().take(10) >= from) && (to.isEmpty() || it.str("billDate").orEmpty().take(10) <= to) }
        .filter { (eTypeId == 0 || it.int("eTypeID") == eTypeId) && (billType == 0 || it.int("billType") == billType) }
        .sortedBy { it.str("billDate").orEmpty() }
    val (content, _) = pageOf(rows, body)
    return ok(linkedMapOf(
        "isUnReconciled" to if (store.byId("companies", session.int("companyID"))?.bool("settleReconciledOnly") == true) 1 else 0,
        "dataList" to content.map { b ->
            linkedMapOf(
                "billID" to b["id"], "billCode" to b["billCode"], "billType" to (b.int("billType") ?: 0), "billDate" to b["billDate"],
                "totalMoney" to jsonNumber(b.dec("totalMoney")), "remark" to b["remark"], "settleAccountsTotal" to jsonNumber(b.dec("settledTotal")),
                "unSettlAccountsTotal" to jsonNumber(b.dec("totalMoney").subtract(b.dec("settledTotal"))),
                "customerReconciliaID" to (b.int("reconciliationStatus") ?: 0),
            )
        },
    ))
}

/** getArrearsBillList: a customer's sale bills not yet fully received. */
private fun arrearsBills(request: Request, store: Store): Reply = openBills(request, store, "saleBills", "customerID")

/** getUnPaymentBillList: a supplier's purchase bills not yet fully paid. */
private fun unpaidBills(request: Request, store: Store): Reply = openBills(request, store, "purchaseBills", "supplierID")

/** getBrand (BrandIn): brands by name/code. */
private fun brands(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val key = request.str("fillterName")?.trim().orEmpty()
    val rows = ofCompany(store, "brands", session).filter { matches(it, key, "name", "userCode", "pyCode") }.sortedBy { it.int("id") ?: 0 }
    val (content, hasNext) = pageOf(rows, request.body)
    return ok(linkedMapOf("hasNextPage" to hasNext, "content" to content.map {
        linkedMapOf("id" to it["id"], "name" to it["name"], "userCode" to it["userCode"], "pyCode" to it["pyCode"], "remark" to it["remark"], "createDate" to it["createDate"])
    }))
}

/** getDepartmentList (GetDepartmentListIn): departments by name/code and state. */
private fun departments(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val key = request.str("queryConditionStr")?.trim().orEmpty()
    val rows = ofCompany(store, "departments", session)
        .filter { stopFilter(it, request.int("isStop")) && matches(it, key, "name", "userCode", "pyCode") }
        .sortedBy { it.str("userCode").orEmpty() }
    val (content, hasNext) = pageOf(rows, request.body)
    return ok(linkedMapOf("hasNextPage" to hasNext, "totalElements" to rows.size, "content" to content.map {
        val stop = it.int("isStop") ?: 0
        linkedMapOf(
            "id" to it["id"], "name" to it["name"], "userCode" to it["userCode"], "pyCode" to it["pyCode"], "remark" to it["remark"],
            "isStop" to stop, "isStopName" to if (stop == 1) "停用" else "启用", "isDelted" to 0, "createDate" to it["createDate"],
        )
    }))
}

/** getPtrlLineList (GetPtrlLineIn): visit lines by name and state. */
private fun visitLines(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val key = request.str("queryConditionStr")?.trim().orEmpty()
    val list = ofCompany(store, "ptrlLines", session)
        .filter { stopFilter(it, request.int("isStop")) && matches(it, key, "name") }
        .sortedBy { it.int("id") ?: 0 }
        .map { linkedMapOf("id" to it["id"], "name" to it["name"], "remark" to it["remark"], "isStop" to (it.int("isStop") ?: 0), "createDate" to it["createDate"]) }
    return ok(linkedMapOf("dataList" to list))
}

/**
 * addPTypeCategory (AddPTypeCategoryIn.basePtypeClassify): id 0 adds a product category under
 * parID, another id renames that category; names are unique under one parent.
 */
@Suppress("UNCHECKED_CAST")
private fun editPTypeClassify(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val body = request.body["basePtypeClassify"] as? Row ?: return fail("参数错误")
    val name = body.str("name")?.trim().orEmpty()
    if (name.isEmpty()) return fail("请输入分类名称")
    val companyId = session.int("companyID")
    val id = body.int("id") ?: 0
    val classifies = store.rows("ptypeClassifies") { it.int("companyID") == companyId }
    // A parent that is no category of this company (or the category itself) means top level.
    val parId = (body.int("parID") ?: 0).takeIf { p -> classifies.any { it.int("id") == p } && p != id } ?: 0
    if (classifies.any { (it.int("parID") ?: 0) == parId && it.str("name") == name && it.int("id") != id }) return fail("该分类名称已存在")
    val parent = classifies.firstOrNull { it.int("id") == parId }
    val row = if (id == 0) store.insert("ptypeClassifies", linkedMapOf("companyID" to companyId))
    else classifies.firstOrNull { it.int("id") == id } ?: return fail("分类不存在")
    row.putAll(linkedMapOf("name" to name, "parID" to parId, "level" to (parent?.int("level") ?: 0) + 1, "userCode" to body.str("userCode").orEmpty()))
    return ok(row["id"], if (id == 0) "新增成功" else "修改成功")
}

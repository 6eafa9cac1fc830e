// Stand-in for the backend's customer endpoints (customer archives and detail, add or modify a
// customer with labels and photo, customer categories, customer labels, lost customers by label or
// employee, customer distribution on the map) and the cloud-storage token and picture deletion the
// customer form uses. Customers live in table "customers", their labels in "customerLabelGroups",
// "customerLabels" and "customerLabelLinks"; the dates a customer was last visited or billed in
// "customerContacts" (type "visit" or "bill", with a "date" or, in the seed, "daysAgo"), besides the
// visits and orders other parts keep ("visits", "bills", "saleBills"); employees' positions are the
// ones the home screen uploads ("locations").
package server

import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.UUID

val customerRoutes: Map<String, Handler> = mapOf(
    "POST /api/v1/baseCustomers/getall" to ::customerArchives,
    "POST /api/v1/baseCustomers/getcustomerdetail" to ::customerDetail,
    "POST /api/v1/baseCustomers/edit" to ::editCustomer,
    "POST /api/v1/baseCustomers/getcustomerbylabels" to ::customersByLabels,
    "POST /api/v1/baseCustomers/getcustomerdistribution" to ::customerDistribution,
    "POST /api/v1/baseLabels/getlabelgroupsbyaddnewcustomer" to ::customerLabelGroups,
    "POST /api/v1/commons/getclassifytree" to ::classifyTree,
    "POST /api/v1/baseCustomerClassifys/edit" to ::editCustomerClassify,
    "POST /api/v1/commons/getqiniutoken" to ::qiniuToken,
    "POST /api/v1/commons/deletedimagebach" to ::deleteImages,
)

/** GetGoodsClassifyIn.type 2: customer categories (else product categories). */
private const val CUSTOMER_CLASSIFY = 2
private const val PAGE_SIZE = 20

/** GetSelectCustomerLabelIn.groupType: by label or by the customer's employee. */
private const val BY_LABEL = 0

@Suppress("UNCHECKED_CAST")
private fun Map<String, Any?>.list(key: String): List<Any?> = (this[key] as? List<Any?>).orEmpty()

/** An amount as the JSON writer takes it (a plain number; missing or unreadable: 0). */
private fun Map<String, Any?>.number(key: String): Double = when (val v = this[key]) {
    is Number -> v.toDouble()
    is String -> v.toDoubleOrNull() ?: 0.0
    else -> 0.0
}

private fun Map<String, Any?>.double(key: String): Double = when (val v = this[key]) {
    is Number -> v.toDouble()
    is String -> v.toDoubleOrNull() ?: 0.0
    else -> 0.0
}

private fun companyCustomers(store: Store, companyId: Int?) =
    store.rows("customers") { it.int("companyID") == companyId && it.int("isDelted") != 1 }

/** Dotted path of ids from the top category down to this one ("1", "1.4"), as parCode carries it. */
private fun classifyPath(store: Store, classifyId: Int?): String {
    val ids = mutableListOf<Int>()
    var row = store.byId("customerClassifies", classifyId)
    while (row != null && ids.size < 20) {
        ids.add(0, row.int("id") ?: 0)
        val parent = row.int("parID") ?: 0
        row = if (parent == 0) null else store.byId("customerClassifies", parent)
    }
    return ids.joinToString(".")
}

private fun inCategory(store: Store, customer: Row, classifyId: Int, parCode: String): Boolean {
    val path = classifyPath(store, customer.int("classifyID"))
    val byId = classifyId == 0 || path.split('.').contains(classifyId.toString())
    val byCode = parCode.isEmpty() || path == parCode || path.startsWith("$parCode.")
    return byId && byCode
}

private fun labelIdsOf(store: Store, customerId: Int?): List<Int> =
    store.rows("customerLabelLinks") { it.int("customerID") == customerId }.mapNotNull { it.int("labelID") }

private fun labelRow(label: Row) = linkedMapOf<String, Any?>(
    "id" to label["id"], "name" to label["name"], "userCode" to label.str("userCode").orEmpty(),
    "groupID" to label["groupID"], "type" to (label.int("type") ?: 0),
    "createDate" to label.str("createDate").orEmpty(), "updateDate" to label.str("updateDate").orEmpty(),
)

/** The label groups (LabelGroupRv) holding the given labels, or every group when ids is null. */
private fun labelGroups(store: Store, companyId: Int?, ids: Collection<Int>?, selected: Boolean): List<Row> =
    store.rows("customerLabelGroups") { it.int("companyID") == companyId }.mapNotNull { group ->
        val labels = store.rows("customerLabels") { it.int("groupID") == group.int("id") && (ids == null || it.int("id") in ids) }
        if (ids != null && labels.isEmpty()) return@mapNotNull null
        linkedMapOf(
            "outID" to (group.int("outID") ?: 0), "id" to group["id"], "name" to group["name"],
            "isRequired" to (group.int("isRequired") ?: 0), "isSingle" to (group.int("isSingle") ?: 0),
            "baseLabels" to labels.map { labelRow(it).apply { this["isSelect"] = selected } },
        )
    }

/** getCustomerArchives: the company's customers by search text, category, labels, dates, creator. */
private fun customerArchives(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val key = request.str("fillterName")?.trim().orEmpty()
    val classifyId = request.int("classifyID") ?: 0
    val parCode = request.str("parCode").orEmpty()
    val isStop = request.int("isStop") ?: -1
    val begin = request.str("beginDate").orEmpty()
    val end = request.str("endDate").orEmpty()
    val creator = request.int("creatorID") ?: 0
    @Suppress("UNCHECKED_CAST")
    val labelFilter = request.body.rowList("labelCustomerIds").map { it.intList("labelIds") }.filter { it.isNotEmpty() }
    val rows = companyCustomers(store, session.int("companyID")).filter { c ->
        val labels = labelIdsOf(store, c.int("id"))
        (key.isEmpty() || listOf("name", "userCode", "pyCode", "telNumber", "phoneNumber", "linkMan").any { c.str(it).orEmpty().contains(key, true) }) &&
            inCategory(store, c, classifyId, parCode) &&
            (isStop == -1 || (c.int("isStop") ?: 0) == isStop) &&
            (begin.isEmpty() || c.str("createDate").orEmpty().take(10) >= begin.take(10)) &&
            (end.isEmpty() || c.str("createDate").orEmpty().take(10) <= end.take(10)) &&
            (creator == 0 || c.int("createrID") == creator) &&
            labelFilter.all { group -> group.any { it in labels } }
    }.sortedByDescending { it.int("id") ?: 0 }
    val index = maxOf(1, request.int("pageIndex") ?: 1)
    val size = request.int("pageSize")?.takeIf { it > 0 } ?: PAGE_SIZE
    val from = minOf(rows.size, (index - 1) * size)
    val to = minOf(rows.size, from + size)
    val content = rows.subList(from, to).map { c ->
        val labels = labelIdsOf(store, c.int("id")).mapNotNull { store.byId("customerLabels", it) }
        linkedMapOf(
            "classifyParentId" to (c.int("classifyParentId") ?: 0), "id" to c["id"], "classifyID" to (c.int("classifyID") ?: 0),
            "name" to c["name"], "address" to c["address"],
            "baseLabels" to labels.joinToString(",") { it.str("name").orEmpty() },
            "baseLabelLists" to labels.map { l ->
                linkedMapOf("outID" to 0, "name" to l["name"], "userCode" to l.str("userCode").orEmpty(), "groupID" to l["groupID"],
                    "type" to (l.int("type") ?: 0), "createDate" to l.str("createDate").orEmpty(), "updateData" to l.str("updateDate").orEmpty(), "id" to l["id"])
            },
        )
    }
    return ok(linkedMapOf("hasNextPage" to (to < rows.size), "content" to content))
}

/** getCustomerDetail: one customer with its category, level, labels (by group), lines and totals. */
private fun customerDetail(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val c = store.byId("customers", request.int("id"))?.takeIf { it.int("companyID") == session.int("companyID") && it.int("isDelted") != 1 }
        ?: return fail("客户不存在")
    val fields = listOf("id", "classifyID", "name", "imageUrl", "userCode", "pyCode", "address", "linkMan", "telNumber",
        "phoneNumber", "monthType", "createrID", "customerLevel", "isStop", "isDelted", "remark", "createDate", "updateDate",
        "latitude", "longitude", "payCycleNum", "payType", "payCycleType", "personID", "personName", "priceNameField", "sysPriceName")
    val data = fields.associateWithTo(LinkedHashMap<String, Any?>()) { c[it] }
    listOf("creditTotal", "balanceTotal", "arTotal", "yrTotal").forEach { data[it] = c.number(it) }
    data["classifyName"] = store.byId("customerClassifies", c.int("classifyID"))?.get("name") ?: c["classifyName"] ?: ""
    data["levelName"] = store.byId("customerLevels", c.int("customerLevel"))?.get("name") ?: ""
    val labels = labelIdsOf(store, c.int("id"))
    data["baseLabels"] = labels.mapNotNull { store.byId("customerLabels", it)?.str("name") }.joinToString(",")
    data["baseLabelLists"] = labelGroups(store, session.int("companyID"), labels, selected = true)
    data["lines"] = c.intList("lineIDs").mapNotNull { store.byId("ptrlLines", it) }.map {
        linkedMapOf("name" to it["name"], "remark" to it["remark"], "isStop" to (it.int("isStop") ?: 0), "createDate" to it["createDate"], "id" to it["id"])
    }
    return ok(data)
}

/** addNewCustomer (edit): id 0 adds a customer, any other id changes that customer. */
private fun editCustomer(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val body = request.body
    val name = body.str("name")?.trim().orEmpty()
    if (name.isEmpty()) return fail("客户名称不能为空")
    val id = body.int("id") ?: 0
    val existing = if (id == 0) null else store.byId("customers", id)?.takeIf { it.int("companyID") == companyId }
        ?: return fail("客户不存在")
    val others = companyCustomers(store, companyId).filter { it.int("id") != id }
    if (others.any { it.str("name") == name }) return fail("客户名称已存在")
    var code = body.str("userCode")?.trim().orEmpty()
    if (code.isNotEmpty() && others.any { it.str("userCode") == code }) return fail("客户编号已存在")
    if (code.isEmpty()) code = existing?.str("userCode")?.takeIf { it.isNotEmpty() }
        ?: generateSequence(others.size + 1) { it + 1 }.map { "KH%03d".format(it) }.first { c -> others.none { it.str("userCode") == c } }
    val classify = store.byId("customerClassifies", body.int("classifyID"))?.takeIf { it.int("companyID") == companyId }
        ?: return fail("请选择客户分类")
    val person = store.byId("etypes", body.int("personID"))?.takeIf { it.int("companyID") == companyId }
    val priceType = store.first("priceTypes") { it.int("companyID") == companyId && it.str("dataField") == body.str("pricenamefield") }
    val now = Store.now()
    val row: Row = existing ?: linkedMapOf(
        "companyID" to companyId, "createrID" to session.int("workEID"), "createDate" to now, "isDelted" to 0,
        "arTotal" to 0, "yrTotal" to 0, "balanceTotal" to 0,
    )
    row.putAll(linkedMapOf(
        "classifyID" to classify["id"], "classifyParentId" to (classify.int("parID") ?: 0), "classifyName" to classify["name"],
        "name" to name, "userCode" to code, "pyCode" to body.str("pYCode").orEmpty(), "imageUrl" to body.str("imageUrl").orEmpty(),
        "address" to body.str("address").orEmpty(), "linkMan" to body.str("linkMan").orEmpty(),
        "telNumber" to body.str("telNumber").orEmpty(), "phoneNumber" to body.str("phoneNumber").orEmpty(),
        "latitude" to body.double("latitude"), "longitude" to body.double("longitude"),
        "creditTotal" to body.number("creditTotal"), "customerLevel" to (body.int("customerLevel") ?: 0),
        "monthType" to (body.int("monthType") ?: 0), "isStop" to (body.int("isStop") ?: 0), "remark" to body.str("remark").orEmpty(),
        "payCycleNum" to (body.int("payCycleNum") ?: 0), "payType" to (body.int("payType") ?: 0), "payCycleType" to (body.int("payCycleType") ?: 0),
        "personID" to (person?.int("id") ?: 0), "personName" to (person?.get("name") ?: ""),
        "priceNameField" to (priceType?.get("dataField") ?: ""), "sysPriceName" to (priceType?.get("sysPriceName") ?: ""),
        "lineIDs" to body.intList("lineID"), "updateDate" to now,
    ))
    if (existing == null) store.insert("customers", row)
    val customerId = row.int("id")
    @Suppress("UNCHECKED_CAST")
    val labelIds = body.rowList("baseLabelGroups")
        .flatMap { group -> group.rowList("baseLabels").mapNotNull { it.int("id") } }
        .filter { store.byId("customerLabels", it)?.int("companyID") == companyId }
        .distinct()
    store.table("customerLabelLinks").removeAll { it.int("customerID") == customerId }
    labelIds.forEach { store.table("customerLabelLinks").add(linkedMapOf("customerID" to customerId, "labelID" to it)) }
    return ok(customerId, if (existing == null) "新增客户成功" else "修改客户成功")
}

/** getLabelGroupsByAddNewCustomer: the company's customer label groups with all their labels. */
private fun customerLabelGroups(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val key = request.str("FillterName")?.trim().orEmpty()
    val groups = labelGroups(store, session.int("companyID"), null, selected = false)
        .filter { key.isEmpty() || it.str("name").orEmpty().contains(key) }
    return ok(linkedMapOf("dataList" to groups))
}

/**
 * getGoodsClassify (classify tree): the entry "全部客户" or "全部商品" (id 0, parCode ""), which the
 * pickers offer as "all" or drop, beside the top categories; children under childList, each with
 * the dotted path of ids as parCode. Every caller sends parID 1, so the whole tree comes back.
 */
private fun classifyTree(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val customers = request.int("type") == CUSTOMER_CLASSIFY
    val rows = store.rows(if (customers) "customerClassifies" else "ptypeClassifies") { it.int("companyID") == session.int("companyID") }
    val key = request.str("fillterName")?.trim().orEmpty()
    fun node(row: Row, path: String): Row? {
        val code = if (path.isEmpty()) "${row["id"]}" else "$path.${row["id"]}"
        val children = rows.filter { it.int("parID") == row.int("id") }.mapNotNull { node(it, code) }
        if (key.isNotEmpty() && children.isEmpty() && !row.str("name").orEmpty().contains(key)) return null
        return linkedMapOf(
            "id" to row["id"], "name" to row["name"], "parID" to (row.int("parID") ?: 0), "level" to (row.int("level") ?: 1),
            "pyCode" to row["pyCode"], "userCode" to row["userCode"], "remark" to row["remark"], "isSys" to (row.int("isSys") ?: 0),
            "parCode" to code, "childList" to children,
        )
    }
    val all = linkedMapOf<String, Any?>(
        "id" to 0, "name" to if (customers) "全部客户" else "全部商品", "parID" to -1, "level" to 0, "isSys" to 1, "parCode" to "",
        "childList" to emptyList<Row>(),
    )
    return ok(linkedMapOf("dataList" to listOf(all) + rows.filter { (it.int("parID") ?: 0) == 0 }.mapNotNull { node(it, "") }))
}

/** addCustomerCategory: id 0 adds a customer category under parID (0: top level), else renames it. */
private fun editCustomerClassify(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    @Suppress("UNCHECKED_CAST")
    val body = request.body["baseCustomerClassify"] as? Row ?: return fail("参数错误")
    val name = body.str("name")?.trim().orEmpty()
    if (name.isEmpty()) return fail("请输入客户类别")
    val id = body.int("id") ?: 0
    val parId = body.int("parID") ?: 0
    val parent = if (parId == 0) null else store.byId("customerClassifies", parId)?.takeIf { it.int("companyID") == companyId }
        ?: return fail("上级类别不存在")
    val siblings = store.rows("customerClassifies") { it.int("companyID") == companyId && (it.int("parID") ?: 0) == parId && it.int("id") != id }
    if (siblings.any { it.str("name") == name }) return fail("该类别名称已存在")
    val row = if (id == 0) store.insert("customerClassifies", linkedMapOf("companyID" to companyId))
    else store.byId("customerClassifies", id)?.takeIf { it.int("companyID") == companyId } ?: return fail("类别不存在")
    row.putAll(linkedMapOf("name" to name, "parID" to parId, "level" to (parent?.int("level") ?: 0) + 1, "userCode" to body.str("userCode").orEmpty()))
    return ok(row["id"], if (id == 0) "新增成功" else "修改成功")
}

private fun Row.day(vararg keys: String): String? =
    keys.firstNotNullOfOrNull { str(it)?.takeIf { s -> s.length >= 10 } }?.take(10)

/**
 * The last day a customer was visited ("visit": the visits table and customerContacts) or billed
 * ("bill": live orders in bills and saleBills, and customerContacts), with the days since then;
 * "" and -1 when there was none.
 */
fun daysSince(store: Store, customerId: Int?, type: String): Pair<String, Int> {
    val contacts = store.rows("customerContacts") { it.int("customerID") == customerId && it.str("type") == type }
        .mapNotNull { row -> row.day("date") ?: row.int("daysAgo")?.let { LocalDate.now().minusDays(it.toLong()).toString() } }
    val records = if (type == "visit") {
        store.rows("visits") { it.int("customerID") == customerId }.mapNotNull { it.day("visitDate", "checkInTime", "createTime", "date") }
    } else {
        (store.rows("bills") { it.int("customerID") == customerId && !it.bool("draft") && !it.bool("red") && !it.bool("deleted") } +
            store.rows("saleBills") { it.int("customerID") == customerId && it.int("isDraft") != 1 && it.int("isDelted") != 1 && !it.bool("red") })
            .mapNotNull { it.day("billDate", "createTime", "createDate") }
    }
    val last = (contacts + records).maxOrNull() ?: return "" to -1
    return last to ChronoUnit.DAYS.between(LocalDate.parse(last), LocalDate.now()).toInt()
}

private fun ratio(part: Int, whole: Int) = if (whole == 0) "0%" else "${part * 100 / whole}%"

/**
 * getSelectCustomerLabel: the customers not contacted (neither visited nor billed) for
 * notContactDays days (-1: never contacted), grouped by label or by the customer's employee.
 */
private fun customersByLabels(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val limit = request.int("notContactDays") ?: 30
    val isStop = request.int("isStop") ?: -1
    val customers = companyCustomers(store, companyId).filter { isStop == -1 || (it.int("isStop") ?: 0) == isStop }
    val infos = customers.map { c ->
        val (followDate, followDays) = daysSince(store, c.int("id"), "visit")
        val (billDate, billDays) = daysSince(store, c.int("id"), "bill")
        val contacted = listOf(followDays, billDays).filter { it >= 0 }
        val lost = if (limit < 0) contacted.isEmpty() else contacted.isEmpty() || contacted.minOrNull()!! >= limit
        val labels = labelIdsOf(store, c.int("id")).mapNotNull { store.byId("customerLabels", it) }
        c to linkedMapOf<String, Any?>(
            "isNotContacted" to if (lost) 1 else 0, "customerId" to c["id"], "customerName" to c["name"],
            "address" to c["address"], "linkMan" to c["linkMan"], "telNumber" to c["telNumber"], "phoneNumber" to c["phoneNumber"],
            "customerLabels" to labels.map { labelRow(it).apply { this["isSelect"] = true } },
            "recentFollowUpDate" to followDate, "recentBillUpDate" to billDate, "distance" to 0.0,
            "recentFollowUpDays" to followDays, "recentBillUpDays" to billDays, "isChoose" to 0,
            "yrTotal" to c.number("yrTotal"), "arTotal" to c.number("arTotal"), "payType" to (c.int("payType") ?: 0),
            "balanceTotal" to c.number("balanceTotal"), "latitude" to c.double("latitude"), "longitude" to c.double("longitude"),
        )
    }
    val groups: List<Pair<String, List<Row>>> = if (request.int("groupType") == BY_LABEL) {
        store.rows("customerLabels") { it.int("companyID") == companyId }.map { label ->
            label.str("name").orEmpty() to infos.filter { (c, _) -> label.int("id") in labelIdsOf(store, c.int("id")) }.map { it.second }
        }.filter { it.second.isNotEmpty() }
    } else {
        infos.groupBy { (c, _) -> c.str("personName")?.ifEmpty { null } ?: "其他职员" }.map { (name, list) -> name to list.map { it.second } }
    }
    val dataList = groups.map { (name, list) ->
        val lost = list.count { it.int("isNotContacted") == 1 }
        linkedMapOf("name" to name, "ontContactNumber" to lost, "customerInfos" to list, "ontContactRatio" to ratio(lost, list.size))
    }
    val lostTotal = infos.count { it.second.int("isNotContacted") == 1 }
    return ok(linkedMapOf(
        "dataList" to dataList, "ontContactTotalNumber" to lostTotal,
        "ontContactTotalRatio" to ratio(lostTotal, infos.size), "totalNumber" to infos.size,
    ))
}

/** Straight-line distance in metres between two points (haversine). */
private fun metres(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val r = 6_371_000.0
    val dLat = Math.toRadians(lat2 - lat1)
    val dLon = Math.toRadians(lon2 - lon1)
    val a = Math.sin(dLat / 2).let { it * it } +
        Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2).let { it * it }
    return 2 * r * Math.asin(Math.sqrt(a))
}

/**
 * getCustomerDistribution: the customers with a position, filtered by status, labels, employees in
 * charge, lines and category, with their distance from the caller; with shouEmp 1 also where the
 * employees last were.
 */
private fun customerDistribution(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val body = request.body
    val status = body.int("customerStatus") ?: 0
    val labels = body.intList("labelCustomerIDs")
    val persons = body.intList("personETypeID")
    val lines = body.intList("lineID")
    val parCode = body.str("parCode").orEmpty()
    val lat = body.double("latitude")
    val lon = body.double("longitude")
    val customers = companyCustomers(store, companyId).filter { c ->
        (c.double("latitude") != 0.0 || c.double("longitude") != 0.0) &&
            (c.int("isStop") ?: 0) == status &&
            (labels.isEmpty() || labelIdsOf(store, c.int("id")).any { it in labels }) &&
            (persons.isEmpty() || c.int("personID") in persons) &&
            (lines.isEmpty() || c.intList("lineIDs").any { it in lines }) &&
            inCategory(store, c, 0, parCode)
    }.map { c ->
        val (visitDate, _) = daysSince(store, c.int("id"), "visit")
        linkedMapOf(
            "customerID" to c["id"], "linkman" to c["linkMan"], "telnumber" to c["telNumber"], "lastVisitDate" to visitDate,
            "lastVisitMoney" to 0, "arTotal" to c.number("arTotal"), "yrTotal" to c.number("yrTotal"),
            "totalDebt" to c.number("arTotal") - c.number("yrTotal"),
            "distance" to if (lat == 0.0 && lon == 0.0) 0.0 else metres(lat, lon, c.double("latitude"), c.double("longitude")),
            "address" to c["address"], "latitude" to c.double("latitude"), "longitude" to c.double("longitude"), "name" to c["name"],
        )
    }
    val etypes = if (body.int("shouEmp") != 1) emptyList() else
        store.rows("locations") { it.int("companyID") == companyId }
            .groupBy { it.int("eTypeID") }.mapNotNull { (eTypeId, rows) ->
                val last = rows.maxByOrNull { it.str("time").orEmpty() } ?: return@mapNotNull null
                val etype = store.byId("etypes", eTypeId)
                linkedMapOf(
                    "eTypeID" to eTypeId, "locationInfo" to last["address"], "locationDate" to last["time"], "address" to last["address"],
                    "latitude" to last.double("lat"), "longitude" to last.double("long"), "name" to etype?.get("name"),
                )
            }
    return ok(linkedMapOf("customerList" to customers, "eTypeList" to etypes))
}

/** getQiNiuToken: an upload token for the cloud storage stand-in, and the employee's name the keys use. */
private fun qiniuToken(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val employee = store.byId("employees", session.int("employeeID"))
    // The upload token is a random UUID with its dashes removed (32 hex characters), saved in
    // uploadTokens with the company and the time. A real Qiniu upload token is the access key, a
    // signature and an encoded upload policy joined by colons, and that policy carries the bucket
    // and the expiry.
    val token = UUID.randomUUID().toString().replace("-", "")
    store.insert("uploadTokens", linkedMapOf("token" to token, "companyID" to session["companyID"], "time" to Store.now()))
    // photoDomain is this server's own address from the Host header, or empty when the header is
    // missing, so pictures come back from here rather than from a Qiniu storage domain.
    val host = request.headers["host"]?.let { "http://$it/" }.orEmpty()
    return ok(linkedMapOf("photoDomain" to host, "photoBucket" to "pictures", "upToken" to token, "empName" to employee?.get("name")))
}

/** deleteImage: removes the stored pictures under these keys (a full picture URL counts by its key). */
private fun deleteImages(request: Request, store: Store): Reply {
    request.session(store) ?: return fail(RELOGIN)
    val keys = request.body.list("imageList").mapNotNull { it?.toString() }
        .map { it.replaceFirst(Regex("^https?://[^/]+/"), "").trimStart('/') }
    keys.forEach { store.files.remove(it) }
    return ok(null, "删除成功")
}

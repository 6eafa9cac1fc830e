// Stand-in for the backend endpoints of the visit screen: the visit rules (ptrlUserConfigs), the
// visited customer's page (customer, last visit and order, the visit items and their state), check
// in and check out, door photos, re-pinning the customer's address, the custom visit items (their
// fields and the values entered), the field photo archive and the orders made on a visit.
//
// It reads "ptrlConfigs" (orderID 104 check-in photo, 105 check-in distance in meters, 106 no order
// before a visit, 107 check-out photo: isOpen, value), "ptrlItems" (a company's visit items: id,
// name, icon, orderID, isFixed, fixedID, isRequired, isStop), "ptrlItemFields" (the fields of a
// custom item: id, patrolItemID, parentID (the control group a field sits in, 0 for none),
// customFieldControlType, label, isRequired, sort, dateFormat, isAllowLocalPhoto, customitemList)
// and "photoTypes" (id, name: the kinds of field photo, ids as PtrlCommonPhoto's commonPhotoType).
// Visits are the rows of "visits" (VisitPlanRoutes, HomeRoutes and CustomerRoutes read them): id,
// companyID, customerID, eTypeID, patrolPlanID, checkInTime, checkInAddress, checkInLat,
// checkInLong, checkInDistance, checkInUrl, checkOutTime, checkOutAddress, checkOutLat,
// checkOutLong, checkOutDistance, checkOutUrl, summary. Photos go to "ptrlCommonPhotos" (businessID
// = the visit, customerID, eTypeID, commonPhotoType, url, size, createDate); a visit item's state and
// values to "patrolItemValues" (OrderRoutes ticks status, SaleOrderRoutes keeps the item's photos):
// patrolCustomerID, patrolItemID, customerID, status, fieldValues. Orders are "bills" and
// "saleBills" with their patrolCustomerID.
package server

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.temporal.ChronoUnit

val visitRoutes: Map<String, Handler> = mapOf(
    "POST /api/v1/ptrlUserConfigs/getall" to ::visitConfigs,
    "POST /api/v1/baseCustomers/getcustomervisitpageinfo" to ::visitPage,
    "POST /api/v1/ptrlPatrolCustomers/customercheckinrecord" to ::checkIn,
    "POST /api/v1/ptrlPatrolCustomers/customercheckoutrecord" to ::checkOut,
    "POST /api/v1/ptrlCommonPhotos/addptrlcommonphoto" to ::addPhotos,
    "POST /api/v1/baseCustomers/updatecustomeraddress" to ::updateAddress,
    "POST /api/v1/ptrlPatrolitemCustomfieldSettings/getcustomfieldsettinglist" to ::itemFields,
    "POST /api/v1/ptrlPatrolItemValues/getdetail" to ::itemDetail,
    "POST /api/v1/ptrlPatrolItemCustomFieldValues/addcustomfieldvalue" to ::saveItemFields,
    "POST /api/v1/ptrlCommonPhotos/getfiledphototype" to ::photoTypes,
    "POST /api/v1/ptrlCommonPhotos/getfiledphoto" to ::filedPhotos,
    "POST /api/v1/ptrlPatrolCustomers/getpatrolbilling" to ::visitBills,
)

/** PtrlCommonPhoto.commonPhotoType of check-in (and door) and check-out photos. */
private const val PHOTO_SIGN = 3
private const val PHOTO_SIGN_OUT = 5
private const val PHOTO_VISIT = 4

/** Visit rule 105: check in only within this many meters of the customer. */
private const val RULE_DISTANCE = 105

/** VisitFunction.fixedID of the order items, and the bill type (VchType id) each one makes. */
private val ITEM_BILL_TYPES = mapOf(1 to 11, 2 to 61, 3 to 63, 7 to 12, 8 to 65)
private val SALE_TYPES = setOf(11, 12, 13)

private fun companyRows(store: Store, table: String, session: Row) =
    store.rows(table) { it.int("companyID") == session.int("companyID") }

private fun Map<String, Any?>.obj(key: String): Row = this[key] as? Row ?: LinkedHashMap()

private fun Map<String, Any?>.double(key: String): Double = dec(key).toDouble()

/** Money as the app reads it: a JSON number with two decimals. */
private fun money(value: BigDecimal) = value.setScale(2, RoundingMode.HALF_UP).toDouble()

private fun dayOf(text: String?): LocalDate? = text?.takeIf { it.length >= 10 }?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }

private fun open(visit: Row) = !visit.str("checkInTime").isNullOrEmpty() && visit.str("checkOutTime").isNullOrEmpty()

/** The visit rule orderID as stored, or null when the company has none. */
private fun rule(store: Store, session: Row, orderId: Int) = companyRows(store, "ptrlConfigs", session).firstOrNull { it.int("orderID") == orderId }

/** ptrlUserConfigs/getall: the company's visit rules. */
private fun visitConfigs(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    return ok(linkedMapOf("dataList" to companyRows(store, "ptrlConfigs", session).map {
        linkedMapOf("orderID" to it["orderID"], "name" to it["name"], "isOpen" to (it.int("isOpen") ?: 0), "value" to it.str("value"))
    }))
}

/**
 * The visit the page is about: the one asked for by id; else the caller's visit at this customer
 * still going on; else, when the page asks for a done visit (type 1) or a planned one, the
 * caller's latest visit there (on that plan).
 */
private fun visitOf(store: Store, session: Row, body: Row, customerId: Int): Row? {
    val asked = body.int("patrolCustomerID") ?: 0
    if (asked > 0) return companyRows(store, "visits", session).firstOrNull { it.int("id") == asked }
    val mine = companyRows(store, "visits", session).filter { it.int("customerID") == customerId && it.int("eTypeID") == session.int("workEID") }
    mine.lastOrNull(::open)?.let { return it }
    val plan = body.int("patrolPlanID") ?: 0
    if ((body.int("type") ?: 0) == 1 || plan > 0) return mine.lastOrNull { plan == 0 || it.int("patrolPlanID") == plan }
    return null
}

/** The customer's orders that count: sales bills of bills and saleBills, neither draft, reversed nor deleted. */
private fun liveOrders(store: Store, session: Row, customerId: Int): List<Row> =
    (companyRows(store, "bills", session).filter { !it.bool("draft") && !it.bool("red") && !it.bool("deleted") } +
        companyRows(store, "saleBills", session).filter { it.int("isDraft") != 1 && it.int("isDelted") != 1 && !it.bool("red") })
        .filter { it.int("customerID") == customerId }

/** The visit items of the page, each with its state on this visit and the orders it made. */
private fun visitItems(store: Store, session: Row, visitId: Int, orders: List<Row>) =
    companyRows(store, "ptrlItems", session).filter { it.int("isStop") != 1 }.sortedBy { it.int("orderID") ?: 0 }.map { item ->
        val done = visitId > 0 && store.first("patrolItemValues") { it.int("patrolCustomerID") == visitId && it.int("patrolItemID") == item.int("id") }?.int("status") == 1
        val billType = if (item.int("isFixed") == 1) ITEM_BILL_TYPES[item.int("fixedID")] else null
        linkedMapOf(
            "isFixed" to (item.int("isFixed") ?: 0), "name" to item["name"], "icon" to item["icon"], "orderID" to (item.int("orderID") ?: 0),
            "remark" to item["remark"], "isStop" to 0, "isDeleted" to 0, "upDateTime" to item["updateDate"],
            "fixedID" to (item.int("fixedID") ?: 0), "id" to item["id"], "isRequired" to (item.int("isRequired") ?: 0),
            "status" to if (done) 1 else 0,
            "count" to if (billType == null || visitId <= 0) 0 else orders.count { it.int("patrolCustomerID") == visitId && it.int("billType") == billType },
        )
    }

/**
 * baseCustomers/getcustomervisitpageinfo: the customer, the caller's visit there (see visitOf),
 * whether the caller may check in (no visit going on at another customer), the last visit and
 * order (days since, -1 when none), the account, the orders made on the caller's visits to the
 * customer and the visit items.
 */
private fun visitPage(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val body = request.body
    val customerId = body.int("customerId") ?: 0
    val customer = companyRows(store, "customers", session).firstOrNull { it.int("id") == customerId } ?: return fail("客户不存在")
    val visit = visitOf(store, session, body, customerId)
    val visitId = visit?.int("id") ?: 0
    val elsewhere = companyRows(store, "visits", session).any { open(it) && it.int("eTypeID") == session.int("workEID") && it.int("customerID") != customerId }
    val today = LocalDate.now()
    val lastVisit = companyRows(store, "visits", session).filter { it.int("customerID") == customerId }.mapNotNull { dayOf(it.str("checkInTime")) }.maxOrNull()
    val orders = liveOrders(store, session, customerId)
    val sales = orders.filter { it.int("billType") in SALE_TYPES }.sortedWith(compareBy<Row> { it.str("billDate").orEmpty() }.thenBy { it.int("id") ?: 0 })
    val lastOrder = sales.lastOrNull()
    val lastOrderDay = dayOf(lastOrder?.str("billDate"))
    val myVisits = companyRows(store, "visits", session).filter { it.int("customerID") == customerId && !it.str("checkOutTime").isNullOrEmpty() }
    val orderedVisits = myVisits.count { v -> sales.any { it.int("patrolCustomerID") == v.int("id") } }
    val labelIds = store.rows("customerLabelLinks") { it.int("customerID") == customerId }.mapNotNull { it.int("labelID") }
    return ok(linkedMapOf(
        "customerId" to customer["id"], "customerName" to customer["name"], "eTypeName" to lastOrder?.let { o ->
            o.str("eTypeName") ?: store.first("etypes") { it.int("id") == o.int("eTypeID") }?.str("name")
        },
        "address" to customer["address"], "linkMan" to customer["linkMan"], "telNumber" to customer["telNumber"],
        "phoneNumber" to customer["phoneNumber"], "latitude" to customer.double("latitude"), "longitude" to customer.double("longitude"),
        "remark" to customer["remark"], "payType" to (customer.int("payType") ?: 0),
        "arTotal" to money(customer.dec("arTotal")), "yrTotal" to money(customer.dec("yrTotal")),
        "balanceTotal" to money(customer.dec("balanceTotal")),
        "customerLabels" to labelIds.mapNotNull { store.byId("customerLabels", it) }.map {
            linkedMapOf("id" to it["id"], "name" to it["name"], "userCode" to it["userCode"], "groupID" to (it.int("groupID") ?: 0), "type" to (it.int("type") ?: 0))
        },
        "recentFollowUpDate" to lastVisit?.toString(), "recentFollowUpDays" to (lastVisit?.let { ChronoUnit.DAYS.between(it, today).toInt() } ?: -1),
        "recentBillUpDate" to lastOrderDay?.toString(), "recentBillUpDays" to (lastOrderDay?.let { ChronoUnit.DAYS.between(it, today).toInt() } ?: -1),
        "recentBillMoney" to money(lastOrder?.dec("totalMoney") ?: BigDecimal.ZERO),
        "ordersNumber" to sales.size,
        "saleRate" to if (myVisits.isEmpty()) "0" else (orderedVisits * 100 / myVisits.size).toString(),
        "patrolCustomerID" to visitId, "isCheckIn" to if (elsewhere) 0 else 1,
        "checkInTime" to visit?.str("checkInTime"), "checkInAddress" to visit?.str("checkInAddress"),
        "checkOutTime" to visit?.str("checkOutTime"), "checkOutAddress" to visit?.str("checkOutAddress"),
        "checkInUrl" to visit?.str("checkInUrl"), "checkOutUrl" to visit?.str("checkOutUrl"),
        "visitFunctionList" to visitItems(store, session, visitId, orders),
    ))
}

/** A photo of a visit kept in the field photo archive. */
private fun keepPhoto(store: Store, session: Row, visit: Row, type: Int, url: String, size: BigDecimal = BigDecimal.ZERO) {
    store.insert("ptrlCommonPhotos", linkedMapOf(
        "companyID" to session.int("companyID"), "businessID" to visit["id"], "customerID" to visit["customerID"],
        "eTypeID" to session.int("workEID"), "commonPhotoType" to type, "url" to url, "size" to size.toDouble(), "createDate" to Store.now(),
    ))
}

/**
 * ptrlPatrolCustomers/customercheckinrecord: starts a visit. Refused while the caller's visit at
 * another customer goes on, when the company's distance rule is broken, or without a photo the
 * photo rule asks for.
 */
private fun checkIn(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val sign = request.body.obj("ptrlPatrolCustomer")
    val customerId = sign.int("customerID") ?: 0
    companyRows(store, "customers", session).firstOrNull { it.int("id") == customerId } ?: return fail("客户不存在")
    val going = companyRows(store, "visits", session).firstOrNull { open(it) && it.int("eTypeID") == session.int("workEID") }
    if (going != null) return fail(if (going.int("customerID") == customerId) "该客户已签到" else "拜访未签退时，不允许拜访下一家客户")
    if (sign.str("checkInTime").isNullOrEmpty()) return fail("签到时间不能为空")
    val distance = rule(store, session, RULE_DISTANCE)
    if (distance?.int("isOpen") == 1 && (sign.int("checkInDistance") ?: 0) >= (distance.str("value")?.toIntOrNull() ?: 0)) return fail("超出签到距离")
    val url = sign.str("url").orEmpty()
    if (rule(store, session, 104)?.int("isOpen") == 1 && url.isEmpty()) return fail("请拍摄签到照片")
    val visit = store.insert("visits", linkedMapOf(
        "companyID" to session.int("companyID"), "customerID" to customerId, "eTypeID" to session.int("workEID"),
        "patrolPlanID" to (sign.int("patrolPlanID") ?: 0), "liableID" to (sign.int("liableID") ?: 0),
        "checkInTime" to sign.str("checkInTime"), "checkInAddress" to sign.str("checkInAddress").orEmpty(),
        "checkInLat" to sign.double("checkInLat"), "checkInLong" to sign.double("checkInLong"),
        "checkInDistance" to (sign.int("checkInDistance") ?: 0), "checkInUrl" to url, "checkInType" to (sign.int("checkInType") ?: 0),
        "summary" to sign.str("summary").orEmpty(),
    ))
    if (url.isNotEmpty()) keepPhoto(store, session, visit, sign.int("commonPhotoType") ?: PHOTO_SIGN, url)
    return ok(linkedMapOf("id" to visit["id"]))
}

/** ptrlPatrolCustomers/customercheckoutrecord: ends the caller's visit (id). */
private fun checkOut(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val sign = request.body.obj("ptrlPatrolCustomer")
    val visit = companyRows(store, "visits", session).firstOrNull { it.int("id") == sign.int("id") } ?: return fail("拜访记录不存在")
    if (!open(visit)) return fail("该拜访已签退")
    if (sign.str("checkOutTime").isNullOrEmpty()) return fail("签退时间不能为空")
    val url = sign.str("url").orEmpty()
    if (rule(store, session, 107)?.int("isOpen") == 1 && url.isEmpty()) return fail("请拍摄签退照片")
    visit.putAll(linkedMapOf(
        "checkOutTime" to sign.str("checkOutTime"), "checkOutAddress" to sign.str("checkOutAddress").orEmpty(),
        "checkOutLat" to sign.double("checkOutLat"), "checkOutLong" to sign.double("checkOutLong"),
        "checkOutDistance" to (sign.int("checkOutDistance") ?: 0), "checkOutUrl" to url,
        "summary" to (sign.str("summary")?.ifEmpty { null } ?: visit.str("summary").orEmpty()),
    ))
    if (url.isNotEmpty()) keepPhoto(store, session, visit, PHOTO_SIGN_OUT, url)
    return ok(linkedMapOf("id" to visit["id"]))
}

/** ptrlCommonPhotos/addptrlcommonphoto: photos taken on a visit (businessID). */
private fun addPhotos(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val photos = request.body.rowList("ptrlCommonPhoto")
    if (photos.isEmpty()) return fail("请选择照片")
    val visits = photos.map { p -> companyRows(store, "visits", session).firstOrNull { it.int("id") == p.int("businessID") } ?: return fail("请先签到") }
    photos.zip(visits).forEach { (p, visit) ->
        if (p.str("url").isNullOrEmpty()) return fail("照片地址不能为空")
        keepPhoto(store, session, visit, p.int("commonPhotoType") ?: PHOTO_SIGN, p.str("url")!!, p.dec("size"))
    }
    return ok()
}

/** baseCustomers/updatecustomeraddress: the customer's address and position. */
private fun updateAddress(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val body = request.body
    val customer = companyRows(store, "customers", session).firstOrNull { it.int("id") == body.int("id") } ?: return fail("客户不存在")
    if (body.str("address").isNullOrBlank()) return fail("地址不能为空")
    customer["address"] = body.str("address")
    customer["latitude"] = body.double("latitude")
    customer["longitude"] = body.double("longitude")
    customer["updateDate"] = Store.now()
    return ok()
}

/** One field setting as the app's DataList, with the fields of its control group as children. */
private fun field(store: Store, session: Row, row: Row): Row = linkedMapOf(
    "id" to row["id"], "patrolItemID" to row["patrolItemID"], "customFieldControlType" to (row.int("customFieldControlType") ?: 0),
    "label" to row["label"], "isRequired" to (row.int("isRequired") ?: 0), "sort" to (row.int("sort") ?: 0),
    "dateFormat" to (row.int("dateFormat") ?: 0), "isAllowLocalPhoto" to (row.int("isAllowLocalPhoto") ?: 0),
    "customitemList" to row["customitemList"], "isFixed" to 0,
    "children" to companyRows(store, "ptrlItemFields", session).filter { it.int("parentID") == row.int("id") }
        .sortedBy { it.int("sort") ?: 0 }.map { field(store, session, it) },
)

/** ptrlPatrolitemCustomfieldSettings/getcustomfieldsettinglist: a custom item's fields in order. */
private fun itemFields(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val itemId = request.int("patrolItemID") ?: 0
    companyRows(store, "ptrlItems", session).firstOrNull { it.int("id") == itemId } ?: return fail("拜访项目不存在")
    return ok(linkedMapOf("dataList" to companyRows(store, "ptrlItemFields", session)
        .filter { it.int("patrolItemID") == itemId && (it.int("parentID") ?: 0) == 0 }
        .sortedBy { it.int("sort") ?: 0 }.map { field(store, session, it) }))
}

private fun itemValue(store: Store, visitId: Int, itemId: Int) =
    store.first("patrolItemValues") { it.int("patrolCustomerID") == visitId && it.int("patrolItemID") == itemId }

/**
 * ptrlPatrolItemValues/getdetail: what a visit item holds on a visit: its record, its photos and
 * the values of its fields, a control group's values under the group's row (same controlGroupID).
 */
private fun itemDetail(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val body = request.body
    val value = itemValue(store, body.int("patrolCustomerID") ?: 0, body.int("patrolItemID") ?: 0)
        ?: return ok(linkedMapOf("ptrlCommonPhotoS" to emptyList<Any?>(), "customFieldValueList" to emptyList<Any?>()))
    val fields = companyRows(store, "ptrlItemFields", session)
    val values = value.rowList("fieldValues")
    val grouped = values.filter { v -> fields.firstOrNull { it.int("id") == v.int("patrolItemCustomFieldSettingID") }?.int("parentID").let { it == null || it == 0 } }
    return ok(linkedMapOf(
        "ptrlPatrolItemValue" to linkedMapOf(
            "id" to value["id"], "patrolCustomerID" to value["patrolCustomerID"], "patrolItemID" to value["patrolItemID"],
            "customerID" to (value.int("customerID") ?: 0), "creatorID" to (value.int("eTypeID") ?: 0),
        ),
        "ptrlCommonPhotoS" to value.rowList("photos"),
        "customFieldValueList" to grouped.map { v ->
            LinkedHashMap(v).apply {
                if (v.int("customFieldControlType") == 6) this["children"] = values.filter { c ->
                    c.int("controlGroupID") == v.int("controlGroupID") &&
                        fields.firstOrNull { it.int("id") == c.int("patrolItemCustomFieldSettingID") }?.int("parentID") == v.int("patrolItemCustomFieldSettingID")
                }
            }
        },
    ))
}

/** ptrlPatrolItemCustomFieldValues/addcustomfieldvalue: the values a custom item's fields were given on a visit. */
private fun saveItemFields(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val index = request.body.obj("indexInfo")
    val visitId = index.int("patrolCustomerID") ?: 0
    val visit = companyRows(store, "visits", session).firstOrNull { it.int("id") == visitId } ?: return fail("请先签到")
    val itemId = index.int("patrolItemID") ?: 0
    companyRows(store, "ptrlItems", session).firstOrNull { it.int("id") == itemId } ?: return fail("拜访项目不存在")
    val fields = companyRows(store, "ptrlItemFields", session)
    val values = request.body.rowList("customFieldValueList")
    values.forEach { v ->
        val setting = fields.firstOrNull { it.int("id") == v.int("patrolItemCustomFieldSettingID") } ?: return fail("字段不存在")
        if (setting.int("isRequired") == 1 && v.str("value").isNullOrEmpty()) return fail("${setting.str("label").orEmpty()}为必填项")
    }
    val row = itemValue(store, visitId, itemId) ?: store.insert("patrolItemValues", linkedMapOf(
        "companyID" to session.int("companyID"), "patrolCustomerID" to visitId, "patrolItemID" to itemId,
    ))
    row["customerID"] = visit["customerID"]
    row["eTypeID"] = session.int("workEID")
    row["updateDate"] = Store.now()
    row["fieldValues"] = values.map { v ->
        linkedMapOf(
            "id" to (v.int("id") ?: 0), "patrolItemID" to itemId, "patrolCustomerID" to visitId,
            "patrolItemCustomFieldSettingID" to v["patrolItemCustomFieldSettingID"], "controlGroupID" to (v.int("controlGroupID") ?: 0),
            "selControlGroupID" to (v.int("selControlGroupID") ?: 1), "customFieldControlType" to (v.int("customFieldControlType") ?: 0),
            "value" to v.str("value").orEmpty(), "businessID" to (v.int("businessID") ?: 0),
        )
    }
    return ok(row["id"])
}

/** ptrlCommonPhotos/getfiledphototype: the kinds of field photo. */
private fun photoTypes(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    return ok(linkedMapOf("dataList" to companyRows(store, "photoTypes", session).map { linkedMapOf("id" to it["id"], "name" to it["name"]) }))
}

/**
 * ptrlCommonPhotos/getfiledphoto: a customer's photos of one kind taken in the date range, newest
 * first, paged; visit item photos count as visit photos. State 1 keeps the visits that kept the
 * distance rule, 2 the ones that broke it.
 */
private fun filedPhotos(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val body = request.body
    val customerId = body.int("customerID") ?: 0
    val type = body.int("photoType") ?: 0
    val from = dayOf(body.str("beginDate"))
    val to = dayOf(body.str("endDate"))
    val limit = rule(store, session, RULE_DISTANCE)?.str("value")?.toIntOrNull()
    val visits = companyRows(store, "visits", session)
    fun far(visitId: Int?) = limit != null && (visits.firstOrNull { it.int("id") == visitId }?.int("checkInDistance") ?: 0) > limit
    val itemPhotos = companyRows(store, "patrolItemValues", session).filter { it.int("customerID") == customerId }.flatMap { v ->
        v.rowList("photos").map { p ->
            linkedMapOf<String, Any?>("id" to p["id"], "businessID" to v["patrolCustomerID"], "customerID" to customerId, "eTypeID" to v["eTypeID"],
                "commonPhotoType" to PHOTO_VISIT, "url" to p["url"], "createDate" to v["updateDate"])
        }
    }
    val photos = (companyRows(store, "ptrlCommonPhotos", session).filter { it.int("customerID") == customerId } + itemPhotos)
        .filter { it.int("commonPhotoType") == type }
        .filter { p -> dayOf(p.str("createDate")).let { d -> d != null && (from == null || d >= from) && (to == null || d <= to) } }
        .filter { p -> when (body.int("state")) { 1 -> !far(p.int("businessID")); 2 -> far(p.int("businessID")); else -> true } }
        .sortedByDescending { it.str("createDate").orEmpty() }
    val index = maxOf(1, body.int("pageIndex") ?: 1)
    val size = body.int("pageSize")?.takeIf { it > 0 } ?: 20
    val customer = store.byId("customers", customerId)
    val typeName = companyRows(store, "photoTypes", session).firstOrNull { it.int("id") == type }?.str("name")
    return ok(linkedMapOf(
        "totalElements" to photos.size, "hasNextPage" to (photos.size > index * size),
        "content" to photos.drop((index - 1) * size).take(size).map { p ->
            linkedMapOf(
                "id" to (p.int("id") ?: 0), "businessID" to (p.int("businessID") ?: 0), "commonPhotoType" to type,
                "commonPhotoTypeName" to typeName, "createDate" to p["createDate"], "url" to p["url"],
                "customerName" to customer?.get("name"), "etypeName" to store.first("etypes") { it.int("id") == p.int("eTypeID") }?.get("name"),
                "createDateStr" to p.str("createDate")?.take(10),
            )
        },
    ))
}

/** ptrlPatrolCustomers/getpatrolbilling: the orders of one kind (the visit item's fixedID) made on a visit. */
private fun visitBills(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val body = request.body
    val visitId = body.int("patrolCustomerID") ?: 0
    val billType = ITEM_BILL_TYPES[body.int("type")] ?: return fail("单据类型错误")
    val visit = companyRows(store, "visits", session).firstOrNull { it.int("id") == visitId } ?: return fail("拜访记录不存在")
    val bills = liveOrders(store, session, visit.int("customerID") ?: 0)
        .filter { it.int("patrolCustomerID") == visitId && it.int("billType") == billType }
        .sortedWith(compareByDescending<Row> { it.str("billDate").orEmpty() }.thenByDescending { it.int("id") ?: 0 })
    val index = maxOf(1, body.int("pageIndex") ?: 1)
    val size = body.int("pageSize")?.takeIf { it > 0 } ?: 20
    val customer = store.byId("customers", visit.int("customerID"))
    return ok(linkedMapOf(
        "hasNextPage" to (bills.size > index * size),
        "content" to bills.drop((index - 1) * size).take(size).map { b ->
            val audit = b.int("auditState") ?: b.int("auditStatus")
            linkedMapOf(
                "billId" to b["id"], "billCode" to b["billCode"], "billType" to billType, "billTypeName" to b["billTypeName"],
                "billDate" to b.str("billDate")?.take(10), "eTypeId" to b["eTypeID"],
                "eTypeName" to (b["eTypeName"] ?: store.first("etypes") { it.int("id") == b.int("eTypeID") }?.get("name")),
                "customerId" to b["customerID"], "customerName" to (b["customerName"] ?: customer?.get("name")),
                "totalMoney" to money(b.dec("totalMoney")), "billStatus" to (b.int("flowState") ?: 0),
                "auditStatus" to when (audit) { null -> 0; 1 -> 4; else -> 1 },
                "isDraft" to 0, "redFlag" to 0, "redWord" to 0, "allotType" to 0,
            )
        },
    ))
}

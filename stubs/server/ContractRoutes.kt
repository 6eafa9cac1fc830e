// Stand-in for the backend endpoints of the expense contracts (费用合同, home function 1023): list,
// detail, add, modify, nullify, template detail, display types and the display examination of a
// visited customer (contractExpenseIndexs/...).
//
// Contracts live in "expenseContracts" as the app sends them (AddExpenseContractIn.index plus the
// term lists rebateInfoList, displayInfoList, currencyInfoList and annexUrls), with companyID,
// billCode (FYHT-yyyyMMdd-nnnn), createDate and isVoid added. Each term and each display
// requirement gets an id here when it has none. Saved without audit (isDraft 1) a contract waits
// for audit; isVoid 1 marks it cancelled (draft) or terminated (audited). Display examinations the
// app uploads are kept in "expenseContractExamines".
package server

import java.time.LocalDate
import java.time.format.DateTimeFormatter

val contractRoutes: Map<String, Handler> = mapOf(
    "POST /api/v1/contractExpenseIndexs/getexpensecontracts" to ::contractList,
    "POST /api/v1/contractExpenseIndexs/getexpensecontractdetail" to ::contractDetail,
    "POST /api/v1/contractExpenseIndexs/addexpensecontract" to { r, s -> saveContract(r, s, modify = false) },
    "POST /api/v1/contractExpenseIndexs/updateexpensecontract" to { r, s -> saveContract(r, s, modify = true) },
    "POST /api/v1/contractExpenseIndexs/updateexpensecontractnullify" to ::nullifyContract,
    "POST /api/v1/contractExpenseIndexs/getexpensecontracttemplatedetail" to ::templateDetail,
    "POST /api/v1/contractExpenseIndexs/getalldisplaytypes" to ::displayTypes,
    "POST /api/v1/contractExpenseIndexs/getexpensecontractdisplayexamines" to { r, s -> displayExamines(r, s, details = false) },
    "POST /api/v1/contractExpenseIndexs/getexpensecontractdisplayexaminedetails" to { r, s -> displayExamines(r, s, details = true) },
    "POST /api/v1/contractExpenseIndexs/expensecontractdisplayexamines" to ::saveDisplayExamines,
)

private const val CONTRACTS = "expenseContracts"
private const val EXAMINES = "expenseContractExamines"

/** Term kinds as clauseTypeArray and clauseType carry them. */
private const val REBATE = 0
private const val DISPLAY = 1
private const val COMMON = 2
private val TERM_LISTS = linkedMapOf(REBATE to "rebateInfoList", DISPLAY to "displayInfoList", COMMON to "currencyInfoList")

private fun contractOf(store: Store, companyId: Int?, id: Int?): Row? =
    store.first(CONTRACTS) { it.int("id") == id && it.int("companyID") == companyId }

private fun nameOf(store: Store, table: String, id: Int?, companyId: Int?): String? =
    store.byId(table, id)?.takeIf { table == "etypes" || it.int("companyID") == companyId }?.str("name")

/** 0 waiting for audit, 1 audited, 2 terminated, 3 cancelled (GetExpenseContractsIn.status). */
private fun statusOf(contract: Row): Int = when {
    contract.int("isVoid") == 1 -> if (contract.int("isDraft") == 1) 3 else 2
    contract.int("isDraft") == 1 -> 0
    else -> 1
}

private val STATUS_NAMES = mapOf(0 to "待审核", 1 to "已审核", 2 to "已终止", 3 to "已取消")

private fun today(): String = LocalDate.now().toString()

private fun expired(contract: Row): Boolean = contract.str("endDate").orEmpty().let { it.isNotEmpty() && it.take(10) < today() }

private fun kindsOf(contract: Row): List<Int> = TERM_LISTS.filter { (_, key) -> contract.rowList(key).isNotEmpty() }.keys.toList()

/**
 * getExpenseContracts: the company's contracts created in [beginDate, endDate], by customer
 * (customerId, else the visited customer patrolCustomerID), creator (eTypeID), state (status, -1
 * all), expiry (isExpire, -1 all) and code/name/customer text; newest first, paged.
 */
private fun contractList(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val body = request.body
    val from = body.str("beginDate").orEmpty().take(10)
    val to = body.str("endDate").orEmpty().take(10)
    val customerId = (body.int("customerId") ?: 0).takeIf { it > 0 } ?: (body.int("patrolCustomerID") ?: 0)
    val eTypeId = body.int("eTypeID") ?: 0
    val status = body.int("status") ?: -1
    val expire = body.int("isExpire") ?: -1
    val key = body.str("queryConditionStr")?.trim().orEmpty()
    val rows = store.rows(CONTRACTS) { it.int("companyID") == companyId }
        .filter { c -> c.str("createDate").orEmpty().take(10).let { (from.isEmpty() || it >= from) && (to.isEmpty() || it <= to) } }
        .filter { customerId <= 0 || it.int("customerID") == customerId }
        .filter { eTypeId <= 0 || it.int("eTypeID") == eTypeId }
        .filter { status < 0 || statusOf(it) == status }
        .filter { expire < 0 || expired(it) == (expire == 1) }
        .filter { c ->
            key.isEmpty() || listOf(c.str("billCode"), c.str("name"), nameOf(store, "customers", c.int("customerID"), companyId))
                .any { it.orEmpty().contains(key, ignoreCase = true) }
        }
        .sortedWith(compareByDescending<Row> { it.str("createDate").orEmpty() }.thenByDescending { it.int("id") ?: 0 })
    val size = (body.int("pageSize") ?: 0).takeIf { it > 0 } ?: 20
    val page = (body.int("pageIndex") ?: 1).coerceAtLeast(1)
    val fromIndex = ((page - 1) * size).coerceAtMost(rows.size)
    val toIndex = (fromIndex + size).coerceAtMost(rows.size)
    val content = rows.subList(fromIndex, toIndex).map { c ->
        linkedMapOf(
            "billID" to c["id"], "billCode" to c["billCode"], "name" to c["name"], "createDate" to c["createDate"],
            "beginDate" to c["beginDate"], "endDate" to c["endDate"],
            "eTypeName" to nameOf(store, "etypes", c.int("eTypeID"), companyId),
            "customerName" to nameOf(store, "customers", c.int("customerID"), companyId),
            "remark" to c["remark"], "clauseTypeArray" to kindsOf(c), "statusName" to STATUS_NAMES[statusOf(c)],
        )
    }
    return ok(linkedMapOf(
        "pageSize" to size, "pageIndex" to page, "totalPages" to (rows.size + size - 1) / size,
        "totalElements" to rows.size, "hasNextPage" to (toIndex < rows.size), "content" to content,
    ))
}

/** Next FYHT-yyyyMMdd-nnnn code of the company today. */
private fun nextContractCode(store: Store, companyId: Int?): String {
    val prefix = "FYHT-${LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE)}-"
    val used = store.rows(CONTRACTS) { it.int("companyID") == companyId && it.str("billCode").orEmpty().startsWith(prefix) }
        .mapNotNull { it.str("billCode")?.removePrefix(prefix)?.toIntOrNull() }
    return prefix + "%04d".format((used.maxOrNull() ?: 0) + 1)
}

/** Highest term or requirement id the company's contracts use. */
private fun maxDetailId(store: Store, companyId: Int?): Int =
    store.rows(CONTRACTS) { it.int("companyID") == companyId }.flatMap { c ->
        TERM_LISTS.values.flatMap { c.rowList(it) }.flatMap { t -> listOf(t.int("id") ?: 0) + t.rowList("selectPTypeList").map { it.int("detailID") ?: 0 } }
    }.maxOrNull() ?: 0

/**
 * addExpenseContract / updateExpenseContract (AddExpenseContractIn): name, customer, period and at
 * least one term are required. Only a contract still waiting for audit can be changed.
 */
private fun saveContract(request: Request, store: Store, modify: Boolean): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val index = request.body["index"] as? Row ?: return fail("合同信息不能为空")
    val name = index.str("name")?.trim().orEmpty()
    if (name.isEmpty()) return fail("请输入合同名称")
    val customer = store.byId("customers", index.int("customerID"))?.takeIf { it.int("companyID") == companyId }
        ?: return fail("请选择客户")
    if (index.str("beginDate").isNullOrEmpty() || index.str("endDate").isNullOrEmpty()) return fail("请选择合同周期")
    val terms = TERM_LISTS.values.associateWith { request.body.rowList(it) }
    if (terms.values.all { it.isEmpty() }) return fail("请添加合同条款")
    for (term in terms.values.flatten()) {
        val expense = store.byId("expenses", term.int("expensesID"))?.takeIf { it.int("companyID") == companyId }
            ?: return fail("条款[${term.str("clauseName").orEmpty()}]请选择费用名称")
        if (expense.int("isStop") == 1) return fail("费用[${expense.str("name")}]已停用")
    }

    val row: Row = if (modify) {
        val old = contractOf(store, companyId, index.int("id")) ?: return fail("费用合同不存在")
        if (statusOf(old) != 0) return fail("只有待审核的费用合同可以修改")
        old
    } else {
        linkedMapOf("companyID" to companyId, "billCode" to nextContractCode(store, companyId), "createDate" to Store.now(), "isVoid" to 0)
    }
    var nextId = maxDetailId(store, companyId)
    val contractId = row.int("id") ?: store.nextId(CONTRACTS)
    val stored = terms.mapValues { (_, list) ->
        list.map { term ->
            LinkedHashMap(term).apply {
                if ((int("id") ?: 0) <= 0) this["id"] = ++nextId
                this["billID"] = contractId
                if (containsKey("selectPTypeList") && this@apply.int("clauseType") == DISPLAY) {
                    this["selectPTypeList"] = rowList("selectPTypeList").map { r ->
                        LinkedHashMap(r).apply { if ((int("detailID") ?: 0) <= 0) this["detailID"] = ++nextId }
                    }
                }
            }
        }
    }
    row.putAll(linkedMapOf(
        "id" to contractId, "name" to name, "billDate" to index.str("billDate").orEmpty(),
        "eTypeID" to ((index.int("eTypeID") ?: 0).takeIf { it > 0 } ?: session.int("workEID")),
        "customerID" to customer["id"], "beginDate" to index.str("beginDate"), "endDate" to index.str("endDate"),
        "isDraft" to (index.int("isDraft") ?: 0), "remark" to index.str("remark").orEmpty(),
        "clauseQty" to stored.values.sumOf { it.size }, "dateType" to (index.int("dateType") ?: 0),
        "clausetypecollection" to index.str("clausetypecollection").orEmpty(),
        "patrolCustomerID" to (index.int("patrolCustomerID") ?: 0),
        "annexUrls" to request.body.rowList("annexUrls"),
    ))
    row.putAll(stored)
    if (!modify) store.insert(CONTRACTS, row)
    return ok(null, if (modify) "修改成功" else "新增成功")
}

/** updateExpenseContractNullify (billID, isVoid 1): cancels a draft or terminates an audited contract. */
private fun nullifyContract(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val contract = contractOf(store, session.int("companyID"), request.int("billID")) ?: return fail("费用合同不存在")
    if (request.int("isVoid") != 1) return fail("操作类型错误")
    if (contract.int("isVoid") == 1) return fail("费用合同已终止或已取消")
    contract["isVoid"] = 1
    return ok()
}

private fun ptypeOf(store: Store, companyId: Int?, id: Int?): Row? =
    store.first("ptypes") { it.int("pTypeID") == id && it.int("companyID") == companyId }

private fun unitName(product: Row?, unitId: Int?): String? =
    product?.rowList("basePtypeUnitLists")?.firstOrNull { it.int("unitID") == unitId }?.str("uName")

private fun displayTypeNames(store: Store, companyId: Int?, ids: List<Int>): List<String> =
    ids.mapNotNull { id -> store.first("displayTypes") { it.int("id") == id && it.int("companyID") == companyId }?.str("name") }

/** The name a rebate or display line's outID stands for, by its type (0 product, 1 label, 2 class, 3 brand). */
private fun outName(store: Store, companyId: Int?, type: Int?, outId: Int?): String? = when (type) {
    1 -> store.first("ptypeLabels") { it.int("id") == outId }?.str("name")
    2 -> store.first("ptypeClassifies") { it.int("id") == outId }?.str("name")
    3 -> store.first("brands") { it.int("id") == outId }?.str("name")
    else -> ptypeOf(store, companyId, outId)?.str("name")
}

private fun awardsOut(store: Store, companyId: Int?, term: Row): List<Row> = term.rowList("displayRuleList").map { a ->
    val product = ptypeOf(store, companyId, a.int("pTypeID"))
    LinkedHashMap(a).apply { this["pTypeName"] = product?.str("name"); this["unitName"] = unitName(product, a.int("unitID")) }
}

private val UNIT_SIZES = mapOf(0 to "小单位", 1 to "中单位", 2 to "大单位")

/**
 * A rebate rule's text in the seeded templates' form, one line per tier: what the tier counts
 * (moneyRule 0-2 sales from bigMoney 元, 3-5 quantity in 大单位, 6 in the rule's unit) and what it
 * gives (rebateOrMoney % for 0 and 3, the products for 2 and 5, else rebateOrMoney 元).
 */
private fun ruleText(store: Store, companyId: Int?, rule: Row, unitId: Int?): String {
    val moneyRule = rule.int("moneyRule") ?: 0
    return rule.rowList("ruleDetailList").sortedBy { it.int("orderNum") ?: 0 }.joinToString("\n") { d ->
        val from = d.str("bigMoney").orEmpty()
        val measure = when (moneyRule) {
            0, 1, 2 -> "销售额满${from}元"
            3, 4, 5 -> "销售数量满${from}大单位"
            else -> "销售数量满$from${UNIT_SIZES[unitId].orEmpty()}"
        }
        val gives = when (moneyRule) {
            0, 3 -> "${d.str("rebateOrMoney").orEmpty()}%"
            2, 5 -> d.rowList("rebatePTypeList").joinToString("、") { p ->
                val product = ptypeOf(store, companyId, p.int("pTypeID"))
                "${product?.str("name").orEmpty()} ${p.dec("qty").stripTrailingZeros().toPlainString()}${unitName(product, p.int("unitID")).orEmpty()}"
            }
            else -> "${d.str("rebateOrMoney").orEmpty()}元"
        }
        "${measure}返$gives"
    }
}

private fun termOut(store: Store, companyId: Int?, kind: Int, term: Row): Row = LinkedHashMap(term).apply {
    this["expensesName"] = nameOf(store, "expenses", term.int("expensesID"), companyId)
    this["supplierName"] = nameOf(store, "suppliers", term.int("supplierID"), companyId)
    this["historyCalculateList"] = emptyList<Row>()
    when (kind) {
        REBATE -> {
            this["selectPTypeList"] = term.rowList("selectPTypeList").map { p ->
                LinkedHashMap(p).apply { this["outName"] = outName(store, companyId, p.int("outType"), p.int("outID")) }
            }
            // A saved contract's rule comes without text or rule unit (the app sends each tier's unitID).
            (term["rebateRuleList"] as? Row)?.let { rule ->
                val unitId = rule.int("unitID") ?: rule.rowList("ruleDetailList").firstOrNull()?.int("unitID") ?: 0
                this["rebateRuleList"] = LinkedHashMap(rule).apply {
                    this["unitID"] = unitId
                    putIfAbsent("ruleString", ruleText(store, companyId, rule, unitId))
                }
            }
        }
        DISPLAY -> {
            this["selectPTypeList"] = term.rowList("selectPTypeList").map { p ->
                val product = if (p.int("type") == 0) ptypeOf(store, companyId, p.int("outID")) else null
                LinkedHashMap(p).apply {
                    this["outName"] = outName(store, companyId, if (p.int("type") == 0) 0 else 3, p.int("outID"))
                    this["pTypeStandard"] = product?.str("standard")
                    this["pTypeType"] = product?.str("type")
                    this["displayName"] = displayTypeNames(store, companyId, p.intList("displayID"))
                }
            }
            this["displayRuleList"] = awardsOut(store, companyId, term)
        }
        COMMON -> this["displayRuleList"] = awardsOut(store, companyId, term)
    }
}

/** getExpenseContractDetail (billID): the contract, its terms with their names and the term order. */
private fun contractDetail(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val c = contractOf(store, companyId, request.int("billID")) ?: return fail("费用合同不存在")
    val index = linkedMapOf(
        "id" to c["id"], "billCode" to c["billCode"], "name" to c["name"], "billDate" to c["billDate"],
        "createDate" to c["createDate"], "eTypeID" to c["eTypeID"], "eTypeName" to nameOf(store, "etypes", c.int("eTypeID"), companyId),
        "customerID" to c["customerID"], "customerName" to nameOf(store, "customers", c.int("customerID"), companyId),
        "beginDate" to c["beginDate"], "endDate" to c["endDate"], "isDraft" to (c.int("isDraft") ?: 0),
        "remark" to c["remark"], "clauseQty" to c["clauseQty"], "dateType" to c["dateType"],
        "clausetypecollection" to c["clausetypecollection"], "isVoid" to (c.int("isVoid") ?: 0),
        "patrolCustomerID" to (c.int("patrolCustomerID") ?: 0),
    )
    val reply: Row = linkedMapOf("index" to index)
    TERM_LISTS.forEach { (kind, key) -> reply[key] = c.rowList(key).map { termOut(store, companyId, kind, it) } }
    reply["annexUrls"] = c.rowList("annexUrls").map { a ->
        linkedMapOf("id" to a["id"], "outID" to c["id"], "url" to a["url"], "size" to (a["size"] ?: 0), "sortID" to a["sortID"])
    }
    reply["orderNumList"] = TERM_LISTS.values.flatMap { c.rowList(it) }.mapNotNull { it.int("orderNum") }.distinct().sorted()
    return ok(reply)
}

/** getExpenseContractTemplateDetail (billID): the template and the term it carries (type 0 rebate, 1 display, 2 common). */
private fun templateDetail(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val t = store.first("expenseContractTemplates") { it.int("billID") == request.int("billID") && it.int("companyID") == companyId }
        ?: return fail("合同模板不存在")
    if (t.int("isStop") == 1) return fail("合同模板已停用")
    val term = termOut(store, companyId, t.int("type") ?: DISPLAY, t)
    val reply: Row = linkedMapOf(
        "index" to linkedMapOf(
            "id" to t["billID"], "billCode" to t["billCode"], "eTypeID" to t["eTypeID"],
            "eTypeName" to nameOf(store, "etypes", t.int("eTypeID"), companyId), "remark" to t["remark"],
            "supplierID" to (t.int("supplierID") ?: 0), "supplierName" to term["supplierName"], "name" to t["name"],
            "type" to (t.int("type") ?: DISPLAY), "expensesID" to (t.int("expensesID") ?: 0), "expensesName" to term["expensesName"],
        ),
    )
    when (t.int("type")) {
        REBATE -> reply["templateRebateInfo"] = linkedMapOf(
            "selectPTypeList" to term["selectPTypeList"], "rebateLabelList" to t.rowList("rebateLabelList"), "rebateRuleList" to t["rebateRuleList"],
        )
        else -> reply["templateDisplayInfo"] = linkedMapOf(
            "displayRuleList" to term["displayRuleList"], "selectPTypeList" to term["selectPTypeList"],
        )
    }
    return ok(reply)
}

/** getAllDisplayTypes: the company's display types in use, filtered by name text. */
private fun displayTypes(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val key = request.str("queryConditionStr")?.trim().orEmpty()
    val rows = store.rows("displayTypes") { it.int("companyID") == session.int("companyID") && it.int("isStop") != 1 }
        .filter { key.isEmpty() || it.str("name").orEmpty().contains(key) }
        .map { linkedMapOf("id" to it["id"], "name" to it["name"], "isStop" to (it.int("isStop") ?: 0)) }
    return ok(linkedMapOf("dataList" to rows))
}

/**
 * getExpenseContractDisplayExamines / ...Details (customerID, patrolCustomerID): one row per display
 * requirement of the customer's audited, live, unexpired contracts, with its last examination photos
 * (for the details, only the requirements examined in this visit).
 */
private fun displayExamines(request: Request, store: Store, details: Boolean): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val body = request.body
    val customerId = body.int("customerID") ?: 0
    val visit = body.int("patrolCustomerID") ?: 0
    val examined = store.rows(EXAMINES) { it.int("companyID") == companyId }
    val rows = store.rows(CONTRACTS) { it.int("companyID") == companyId && it.int("customerID") == customerId && statusOf(it) == 1 && !expired(it) }
        .flatMap { c ->
            c.rowList("displayInfoList").flatMap { term ->
                term.rowList("selectPTypeList").map { p ->
                    val mine = examined.filter { it.int("contractID") == c.int("id") && it.int("contractDetailID") == term.int("id") && it.int("outID") == p.int("outID") }
                    val last = mine.lastOrNull()
                    val product = if (p.int("type") == 0) ptypeOf(store, companyId, p.int("outID")) else null
                    linkedMapOf(
                        "contractID" to c["id"], "contractDetailID" to term["id"], "name" to c["name"], "outID" to p["outID"],
                        "outName" to outName(store, companyId, if (p.int("type") == 0) 0 else 3, p.int("outID")),
                        "displayType" to (p.int("type") ?: 0), "displayName" to displayTypeNames(store, companyId, p.intList("displayID")),
                        "standard" to product?.str("standard"), "type" to product?.str("type"), "checkCount" to mine.size,
                        "image" to p["image"], "lastImage" to last?.rowList("ptrlCommonPhotoS")?.mapNotNull { it.str("url") }.orEmpty(),
                        "remark" to p["remark"],
                        "isAddPatrolItemValue" to if (visit > 0 && mine.none { it.int("patrolCustomerID") == visit }) 1 else 0,
                        "visit" to mine.any { it.int("patrolCustomerID") == visit },
                    )
                }
            }
        }
        .filter { !details || it["visit"] == true }
        .map { it.apply { remove("visit") } }
    val size = (body.int("pageSize") ?: 0).takeIf { it > 0 } ?: 20
    val page = (body.int("pageIndex") ?: 1).coerceAtLeast(1)
    val fromIndex = ((page - 1) * size).coerceAtMost(rows.size)
    val toIndex = (fromIndex + size).coerceAtMost(rows.size)
    return ok(linkedMapOf("totalElements" to rows.size, "hasNextPage" to (toIndex < rows.size), "content" to rows.subList(fromIndex, toIndex)))
}

/** expenseContractDisplayExamines (displayCheckList): stores each examination with its photos. */
private fun saveDisplayExamines(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val list = request.body.rowList("displayCheckList")
    if (list.isEmpty()) return fail("请上传陈列照片")
    for (e in list) {
        val contract = contractOf(store, companyId, e.int("contractID")) ?: return fail("费用合同不存在")
        if (contract.rowList("displayInfoList").none { it.int("id") == e.int("contractDetailID") }) return fail("陈列条款不存在")
        store.insert(EXAMINES, LinkedHashMap(e).apply {
            this["id"] = null
            this["companyID"] = companyId
            this["eTypeID"] = session.int("workEID")
            this["createDate"] = Store.now()
        })
    }
    return ok(null, "上传成功")
}

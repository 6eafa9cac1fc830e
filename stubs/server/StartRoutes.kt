// Stand-in for the backend's account endpoints the app's start path calls (company list by phone,
// login with menus and permissions, verification codes, register, forgotten password, order
// settings). Text messages the backend would send (codes, first password) land in table "sms".
package server

import java.time.LocalDate
import java.util.UUID
import kotlin.random.Random

val startRoutes: Map<String, Handler> = mapOf(
    "POST /api/v1/logins/getcompanyname" to ::companyListByPhone,
    "POST /api/v1/logins/login" to ::login,
    "POST /api/v1/logins/sendverificationcode" to ::sendVerifyCode,
    "POST /api/v1/logins/sendcode" to ::checkVerifyCode,
    "POST /api/v1/logins/register" to ::register,
    "POST /api/v1/logins/updatepassword" to ::forgetPassWord,
    "POST /api/v1/sysUserConfigs/getordersetting" to ::orderSetting,
    "GET /stub/sms" to ::smsOutbox,
)

/** SendVerifyCodeIn.Type values. */
private const val CODE_REGISTER = 0
private const val CODE_FORGET_PASSWORD = 1
private const val CODE_LIFETIME_MS = 10 * 60 * 1000L

/** The fields Employees reads, in the order login answers them. */
private val EMPLOYEE_FIELDS = listOf(
    "id", "companyID", "workEID", "name", "telNumber", "telSnNumber", "passWord", "phoneModel",
    "isAdmin", "canLodePC", "isDeleted", "clientVersion", "remark", "avatar", "createDate",
    "modifyDate", "activeDate",
)

/** HomeMenu's permission flags. */
private val PERMISSION_STATES = listOf(
    "addState", "viewState", "editState", "printState", "exportState", "cloudPrintState",
    "shareState", "executeState",
)

private fun activeEmployees(store: Store, tel: String?) =
    store.rows("employees") { it.str("telNumber") == tel && it.int("isDeleted") != 1 }

/** getCompanyByPhone: the companies where this phone is an active employee. */
private fun companyListByPhone(request: Request, store: Store): Reply {
    val tel = request.str("telnumber")?.trim().orEmpty()
    if (tel.isEmpty()) return fail("请输入手机号码")
    val companies = activeEmployees(store, tel).mapNotNull { store.byId("companies", it.int("companyID")) }
        .distinctBy { it.int("id") }
        .map { linkedMapOf<String, Any?>("id" to it["id"], "name" to it["name"], "select" to false) }
    return ok(linkedMapOf("dataList" to companies))
}

private fun login(request: Request, store: Store): Reply {
    val tel = request.str("loginTelNumber")?.trim().orEmpty()
    val candidates = activeEmployees(store, tel)
    if (candidates.isEmpty()) return fail("该手机号未注册")
    val employee = candidates.firstOrNull { it.int("companyID") == request.int("companyID") }
        ?: return fail("该手机号不属于所选公司")
    if (employee.str("passWord") != request.str("passWord")) return fail("密码错误，请重新输入")
    val company = store.byId("companies", employee.int("companyID")) ?: return fail("公司不存在")
    val deadLine = company.str("deadLine").orEmpty()
    if (deadLine.isNotEmpty() && deadLine.take(10) < Store.now().take(10)) return fail("公司账号已到期，请联系管理员续费")

    request.str("loginTelSnNumber")?.takeIf { it.isNotEmpty() }?.let { employee["telSnNumber"] = it }
    employee["clientVersion"] = (request.int("clientVersion") ?: 0).toString()
    if (employee.str("activeDate").isNullOrEmpty()) employee["activeDate"] = Store.now()
    val token = UUID.randomUUID().toString().replace("-", "")
    store.insert("sessions", linkedMapOf(
        "token" to token,
        "employeeID" to employee["id"],
        "companyID" to employee["companyID"],
        "workEID" to employee["workEID"],
        "telSnNumber" to employee["telSnNumber"],
        "loginTime" to Store.now(),
    ))

    val staff = store.rows("employees") { it.int("companyID") == company.int("id") && it.int("isDeleted") != 1 }
    val companyReply = LinkedHashMap(company).apply {
        this["registUsers"] = staff.size
        this["activatedUsers"] = staff.count { !it.str("activeDate").isNullOrEmpty() }
    }
    val role = store.byId("roles", employee.int("roleID"))
    return ok(linkedMapOf(
        "employees" to EMPLOYEE_FIELDS.associateWithTo(LinkedHashMap()) { employee[it] },
        "company" to companyReply,
        "functions" to functionsFor(employee, role, store),
        "token" to token,
        "role" to linkedMapOf("name" to role?.get("name")),
        "isAtt" to (employee.int("isAtt") ?: 0),
        "isAttEType" to (employee.int("isAttEType") ?: 0),
    ), "登录成功")
}

/**
 * Every function of the catalog with this employee's flags: a role with "all" (or an admin)
 * has every flag; otherwise the role's "permissions" entry for the function, or none. Functions
 * without a grant still come back (all flags false): the app treats a missing id as allowed.
 */
@Suppress("UNCHECKED_CAST")
private fun functionsFor(employee: Row, role: Row?, store: Store): List<Row> {
    val all = role?.bool("all") == true || employee.int("isAdmin") == 1
    val granted = (role?.get("permissions") as? List<Row>).orEmpty().associateBy { it.int("functionID") }
    return store.rows("functions").map { function ->
        val grant = granted[function.int("functionID")]
        LinkedHashMap(function).apply {
            PERMISSION_STATES.forEach { this[it] = all || grant?.bool(it) == true }
            grant?.get("otherAuth")?.let { this["otherAuth"] = it }
        }
    }
}

private fun sendVerifyCode(request: Request, store: Store): Reply {
    val tel = request.str("Tel")?.trim().orEmpty()
    if (tel.isEmpty()) return fail("请输入手机号码")
    val type = request.int("Type") ?: CODE_REGISTER
    if (type == CODE_FORGET_PASSWORD && activeEmployees(store, tel).isEmpty()) return fail("该手机号未注册")
    val code = "%06d".format(Random.nextInt(1_000_000))
    store.insert("verifyCodes", linkedMapOf(
        "tel" to tel, "code" to code, "type" to type, "voice" to request.body.bool("IsVoice"),
        "createTime" to System.currentTimeMillis(), "verified" to false, "used" to false,
    ))
    sms(store, tel, "您的验证码为$code，10分钟内有效。")
    return ok(null, "验证码发送成功")
}

/** The newest unexpired, unused code sent to this phone (of this type when given). */
private fun liveCode(store: Store, tel: String, type: Int? = null): Row? =
    store.rows("verifyCodes") { it.str("tel") == tel && (type == null || it.int("type") == type) }
        .lastOrNull()
        ?.takeIf {
            val sentAt = (it["createTime"] as? Number)?.toLong() ?: 0L
            !it.bool("used") && System.currentTimeMillis() - sentAt < CODE_LIFETIME_MS
        }

/** checkVerifyCode (logins/sendcode): marks the code verified, which allows the password reset. */
private fun checkVerifyCode(request: Request, store: Store): Reply {
    val tel = request.str("Tel")?.trim().orEmpty()
    val row = liveCode(store, tel)
    if (row == null || row.str("code") != request.str("Code")?.trim()) return fail("验证码错误或已过期")
    row["verified"] = true
    return ok(null, "验证成功")
}

/**
 * register: a new company with its administrator, whose first password (texted) is the phone
 * number, as the login screen fills it in once registered.
 */
private fun register(request: Request, store: Store): Reply {
    val tel = request.str("Tel")?.trim().orEmpty()
    val companyName = request.str("companyName")?.trim().orEmpty()
    val userName = request.str("userName")?.trim().orEmpty()
    if (tel.isEmpty() || companyName.isEmpty() || userName.isEmpty()) return fail("请填写完整的注册信息")
    val code = liveCode(store, tel, CODE_REGISTER)
    if (code == null || code.str("code") != request.str("Code")?.trim()) return fail("验证码错误或已过期")
    if (store.first("companies") { it.str("name") == companyName } != null) return fail("该公司名称已被注册")
    code["used"] = true

    val now = Store.now()
    val company = store.insert("companies", linkedMapOf(
        "name" to companyName, "agentID" to "", "users" to 5, "isTrial" to 1, "isBuyOut" to 0,
        "remark" to "", "deadLine" to trialDeadLine(), "createDate" to now,
    ))
    val companyId = company.int("id")
    val etype = store.insert("etypes", linkedMapOf(
        "companyID" to companyId, "name" to userName, "userCode" to "0001", "telNumber" to tel, "isStop" to 0,
    ))
    val role = store.insert("roles", linkedMapOf("companyID" to companyId, "name" to "管理员", "all" to true))
    val password = tel
    store.insert("employees", linkedMapOf(
        "companyID" to companyId, "workEID" to etype["id"], "name" to userName, "telNumber" to tel,
        "telSnNumber" to "", "passWord" to password, "phoneModel" to "", "isAdmin" to 1,
        "canLodePC" to 1, "isDeleted" to 0, "clientVersion" to (request.int("clientVersion") ?: 0).toString(),
        "remark" to "", "avatar" to "", "createDate" to now, "modifyDate" to now, "activeDate" to "",
        "roleID" to role["id"], "isAtt" to 0, "isAttEType" to 0,
    ))
    sms(store, tel, "您已成功注册$companyName，初始登录密码为您的手机号$password，请登录后及时修改。")
    return ok(null, "注册成功")
}

private fun trialDeadLine(): String = LocalDate.now().plusDays(30).toString()

/** forGetPassWord (logins/updatepassword): needs a code this phone verified via logins/sendcode. */
private fun forgetPassWord(request: Request, store: Store): Reply {
    val tel = request.str("telNumber")?.trim().orEmpty()
    val password = request.str("passWord").orEmpty()
    if (password.isEmpty()) return fail("请输入新密码")
    val code = liveCode(store, tel)?.takeIf { it.bool("verified") } ?: return fail("请先获取并验证手机验证码")
    val employee = activeEmployees(store, tel).firstOrNull { it.int("companyID") == request.int("companyID") }
        ?: return fail("该公司下未找到此手机号")
    employee["passWord"] = password
    employee["modifyDate"] = Store.now()
    code["used"] = true
    store.table("sessions").removeAll { it.int("employeeID") == employee.int("id") }
    return ok(null, "密码修改成功")
}

/**
 * b:getOrderSetting: the employee's (eTypeID) billing defaults and price permissions, else the
 * company default row (eTypeID 0); names come from the accounts and warehouses tables.
 */
private fun orderSetting(request: Request, store: Store): Reply {
    val session = request.session(store) ?: return fail(RELOGIN)
    val companyId = session.int("companyID")
    val eTypeId = request.int("eTypeID") ?: 0
    val billType = request.int("billType") ?: 0
    val settings = store.rows("orderSettings") { it.int("companyID") == companyId }
    val row = settings.firstOrNull { it.int("eTypeID") == eTypeId && (it.int("billType") ?: 0) == billType }
        ?: settings.firstOrNull { it.int("eTypeID") == eTypeId }
        ?: settings.firstOrNull { it.int("eTypeID") == 0 }
        ?: linkedMapOf()
    fun name(table: String, key: String) = store.byId(table, row.int(key))?.get("name")
    val data = linkedMapOf<String, Any?>(
        "dfaTypeID" to (row.int("dfaTypeID") ?: 0), "dfaTypeName" to name("accounts", "dfaTypeID"),
        "dfzckTypeID" to (row.int("dfzckTypeID") ?: 0), "dfzckTypeName" to name("ktypes", "dfzckTypeID"),
        "dfhkkTypeID" to (row.int("dfhkkTypeID") ?: 0), "dfhkkTypeName" to name("ktypes", "dfhkkTypeID"),
        "dfxskTypeID" to (row.int("dfxskTypeID") ?: 0), "dfxskTypeName" to name("ktypes", "dfxskTypeID"),
        "dfcxkTypeID" to (row.int("dfcxkTypeID") ?: 0), "dfcxkTypeName" to name("ktypes", "dfcxkTypeID"),
    )
    listOf(
        "priceEditAuth", "costViewAuth", "discountEditAuth", "buyPriceWarnAuth", "dfhkIsEditPrice",
        "dfxsIsEditPrice", "dfcxIsEditPrice", "specialOfferEditAuth",
    ).forEach { data[it] = row.int(it) ?: 0 }
    return ok(data)
}

private fun sms(store: Store, tel: String, text: String) {
    store.insert("sms", linkedMapOf("tel" to tel, "text" to text, "time" to Store.now()))
}

/** GET /stub/sms[?tel=]: the text messages the backend "sent" (for tests and manual runs). */
private fun smsOutbox(request: Request, store: Store): Reply {
    val tel = request.query["tel"]
    return json(store.rows("sms") { tel == null || it.str("tel") == tel })
}

// Stand-in for the app's backend (the web API the Retrofit services call): the request, reply and
// JSON plumbing shared by every route file of the loopback server in this folder.
package server

import com.squareup.moshi.Moshi
import java.math.BigDecimal
import java.net.URLDecoder

/** A stored record: a JSON object as Moshi's generic maps read it. */
typealias Row = MutableMap<String, Any?>

/** One endpoint: reads the request, works on the store, answers. */
typealias Handler = (Request, Store) -> Reply

/** JSON through Moshi's generic adapter; whole numbers come back as Long, objects and arrays mutable. */
object Json {
    private val adapter = Moshi.Builder().build().adapter(Any::class.java)

    fun parse(text: String): Any? = if (text.isBlank()) null else normalize(adapter.fromJson(text))

    fun write(value: Any?): String = adapter.toJson(value)

    @Suppress("UNCHECKED_CAST")
    fun normalize(value: Any?): Any? = when (value) {
        is Map<*, *> -> LinkedHashMap<String, Any?>().also { m ->
            (value as Map<String, Any?>).forEach { (k, v) -> m[k] = normalize(v) }
        }
        is List<*> -> value.mapTo(ArrayList()) { normalize(it) }
        is Double -> if (value % 1.0 == 0.0 && Math.abs(value) < 9e15) value.toLong() else value
        else -> value
    }
}

fun Map<String, Any?>.int(key: String): Int? = when (val v = this[key]) {
    is Number -> v.toInt()
    is String -> v.trim().toIntOrNull()
    else -> null
}

fun Map<String, Any?>.str(key: String): String? = when (val v = this[key]) {
    null -> null
    is String -> v
    else -> v.toString()
}

fun Map<String, Any?>.bool(key: String): Boolean = when (val v = this[key]) {
    is Boolean -> v
    is Number -> v.toInt() != 0
    is String -> v == "true" || v == "1"
    else -> false
}

/** An amount: a number or a numeric string; missing or unreadable: 0. */
fun Map<String, Any?>.dec(key: String): BigDecimal = when (val v = this[key]) {
    is Number -> BigDecimal(v.toString())
    is String -> v.trim().toBigDecimalOrNull() ?: BigDecimal.ZERO
    else -> BigDecimal.ZERO
}

/** The objects of the list under key (none when it is missing). */
@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.rowList(key: String): List<Row> = (this[key] as? List<Any?>).orEmpty().mapNotNull { it as? Row }

/** A decimal as Moshi writes numbers: whole values as Long, others as Double. */
fun jsonNumber(value: BigDecimal): Number =
    if (value.stripTrailingZeros().scale() <= 0) value.toLong() else value.toDouble()

/** The ids of the list under key, sent as numbers or numeric strings. */
fun Map<String, Any?>.intList(key: String): List<Int> =
    (this[key] as? List<*>).orEmpty().mapNotNull { (it as? Number)?.toInt() ?: it?.toString()?.toIntOrNull() }

class Request(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val bytes: ByteArray,
) {
    /** The JSON object the app posted (empty when the body is no object). */
    @Suppress("UNCHECKED_CAST")
    val body: Row by lazy { Json.parse(String(bytes, Charsets.UTF_8)) as? Row ?: LinkedHashMap() }

    /** The token TokenInterceptor sends as "Authorization: Bearer <token>". */
    val token: String? get() = headers["authorization"]?.removePrefix("Bearer")?.trim()?.ifEmpty { null }

    fun int(key: String) = body.int(key)
    fun str(key: String) = body.str(key)

    /** The session row login opened for this request's token, or null. */
    fun session(store: Store): Row? = token?.let { t -> store.first("sessions") { it["token"] == t } }

    companion object {
        fun parseQuery(raw: String?): Map<String, String> = raw.orEmpty().split('&')
            .filter { it.isNotEmpty() }
            .associate {
                val i = it.indexOf('=')
                if (i < 0) decode(it) to "" else decode(it.substring(0, i)) to decode(it.substring(i + 1))
            }

        private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")
    }
}

class Reply(val code: Int, val contentType: String, val bytes: ByteArray)

fun json(value: Any?, code: Int = 200) =
    Reply(code, "application/json; charset=utf-8", Json.write(value).toByteArray(Charsets.UTF_8))

/** The envelope every RetrofitService reply extends (CommonRv): status, message, data. */
fun ok(data: Any? = null, message: String = "操作成功") =
    json(linkedMapOf("status" to true, "message" to message, "data" to data))

/** The answer to a call that needs login but carries no known token. */
const val RELOGIN = "登录已失效，请重新登录"

/** status false: RetrofitServiceImpl.isOk turns it into a failure carrying this message, which the app shows. */
fun fail(message: String) = json(linkedMapOf("status" to false, "message" to message))

// Stand-in for the app's backend (the web API behind both Retrofit services, the cloud storage and
// the picture host): a small working server on 127.0.0.1 that keeps what the app sends in a Store
// seeded from seed.json and answers from it. Point the app at it with -Dsq.server.url=<start()>.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

object StubServer {
    /** Every area's routes, keyed "METHOD /path". A later part adds its file's map here. */
    private val routes: Map<String, Handler> = listOf(
        startRoutes,
        fileRoutes,
        commonRoutes,
        homeRoutes,
        customerRoutes,
        pickerRoutes,
        saleOrderRoutes,
        orderRoutes,
        carSaleRoutes,
        purchaseStockRoutes,
        financeRoutes,
        logisticsRoutes,
        inspectionRoutes,
        redemptionRoutes,
        commodityRoutes,
        visitPlanRoutes,
        contractRoutes,
        reportRoutes,
        visitRoutes,
    ).fold(LinkedHashMap()) { all, area -> all.apply { putAll(area) } }

    /** A reply with this message makes the app show its update dialog. */
    const val VERSION_TOO_LOW = "您的版本过低,请更新最新版本!"

    private var server: HttpServer? = null

    /** The running server's data (a fresh seed at each start()). */
    var store = Store()
        private set

    /** Base URL of the running server, e.g. http://127.0.0.1:41234, or null when stopped. */
    val url: String?
        get() = server?.let { "http://127.0.0.1:${it.address.port}" }

    /** Starts on 127.0.0.1 (port 0 picks a free one) with a fresh seed; a running server is kept. */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(port: Int = 0): String {
        url?.let { return it }
        store = Store(Store.loadSeed())
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/") { exchange -> try { handle(exchange) } finally { exchange.close() } }
            start()
        }
        return url!!
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val request = Request(
            exchange.requestMethod.uppercase(),
            uri.path,
            Request.parseQuery(uri.rawQuery),
            exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.firstOrNull().orEmpty() },
            exchange.requestBody.readBytes(),
        )
        val reply = try {
            synchronized(this) { dispatch(request) }
        } catch (e: Exception) {
            System.err.println("stub server: ${request.method} ${request.path} failed: $e")
            json(linkedMapOf("status" to false, "message" to "服务器错误: ${e.message}"), 500)
        }
        exchange.responseHeaders.set("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.code, if (reply.bytes.isEmpty()) -1 else reply.bytes.size.toLong())
        exchange.responseBody.write(reply.bytes)
    }

    private fun dispatch(request: Request): Reply {
        val handler = routes["${request.method} ${request.path}"]
            ?: return if (request.method == "GET") getFile(request, store) else {
                System.err.println("stub server: no endpoint for ${request.method} ${request.path}")
                json(linkedMapOf("status" to false, "message" to "未知接口 ${request.path}"), 404)
            }
        if (request.path.startsWith("/api/")) {
            val version = request.int("clientVersion") ?: 0
            val minimum = store.table("settings").firstOrNull()?.int("minClientVersion") ?: 0
            if (version in 1 until minimum) return fail(VERSION_TOO_LOW)
        }
        return handler(request, store)
    }
}

/** Runs the server until killed: argument 1 is the port (default 8080). */
fun main(args: Array<String>) {
    val url = StubServer.start(args.firstOrNull()?.toInt() ?: 8080)
    println("stub server at $url  (run the app with -Dsq.server.url=$url)")
}

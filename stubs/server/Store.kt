// Stand-in for the app's backend database: an in-memory collection of tables (lists of JSON rows)
// filled from seed.json, plus the stored upload files, for the loopback server in this folder.
package server

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class Store(seed: Map<String, Any?> = emptyMap()) {
    private val tables = LinkedHashMap<String, MutableList<Row>>()

    /** Uploaded files by key (cloud storage stand-in). */
    val files = LinkedHashMap<String, ByteArray>()

    init {
        @Suppress("UNCHECKED_CAST")
        (Json.normalize(seed) as Map<String, Any?>).forEach { (name, rows) ->
            tables[name] = (rows as? List<Row>)?.toMutableList() ?: ArrayList()
        }
    }

    fun table(name: String): MutableList<Row> = tables.getOrPut(name) { ArrayList() }

    fun rows(name: String, where: (Row) -> Boolean = { true }): List<Row> = table(name).filter(where)

    fun first(name: String, where: (Row) -> Boolean): Row? = table(name).firstOrNull(where)

    fun byId(name: String, id: Int?): Row? = id?.let { first(name) { r -> r.int("id") == it } }

    /** The row with that id when it belongs to the company. */
    fun byId(name: String, id: Int?, companyId: Int?): Row? = byId(name, id)?.takeIf { it.int("companyID") == companyId }

    fun nextId(name: String): Int = (table(name).maxOfOrNull { it.int("id") ?: 0 } ?: 0) + 1

    /** Adds the row, giving it the next id when it has none. */
    fun insert(name: String, row: Row): Row {
        if (row["id"] == null) row["id"] = nextId(name)
        table(name).add(row)
        return row
    }

    companion object {
        private const val SEED = "stubs/server/seed.json"

        /**
         * The seed: the file named by system property sq.server.seed, else resource /server/seed.json,
         * else stubs/server/seed.json found from the working directory upwards.
         */
        @Suppress("UNCHECKED_CAST")
        fun loadSeed(): Map<String, Any?> {
            val text = System.getProperty("sq.server.seed")?.let { File(it).readText() }
                ?: Store::class.java.getResourceAsStream("/server/seed.json")?.use { it.reader().readText() }
                ?: generateSequence(File(System.getProperty("user.dir")).absoluteFile) { it.parentFile }
                    .map { File(it, SEED) }.firstOrNull { it.isFile }?.readText()
                ?: error("$SEED not found")
            return Json.parse(text) as Map<String, Any?>
        }

        fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
    }
}

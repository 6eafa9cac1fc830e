// Stand-in for a bluetooth receipt printer (ESC/POS over an RFCOMM socket): it takes in the bytes
// the app's BluetoothPrintQueue writes to the printer's socket and reads them the way the printer
// would, as printed lines of text, pictures and paper cuts. Under Robolectric the socket the app
// opens is the bluetooth shadows' one; a test hands its output sink to listen().
package printer

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.nio.charset.Charset

class EscPosPrinter(private val charset: Charset = Charset.forName("GB2312")) {

    private val received = ByteArrayOutputStream()

    /** Everything received so far. */
    val bytes: ByteArray
        get() = synchronized(received) { received.toByteArray() }

    fun receive(data: ByteArray, length: Int = data.size) {
        synchronized(received) { received.write(data, 0, length) }
    }

    /** Reads [input] on a background thread until it ends or fails (the socket closed). */
    fun listen(input: InputStream): Thread = Thread {
        val buffer = ByteArray(1024)
        while (true) {
            val n = try { input.read(buffer) } catch (e: Exception) { -1 }
            if (n < 0) break
            receive(buffer, n)
        }
    }.apply {
        isDaemon = true
        name = "EscPosPrinter"
        start()
    }

    /** How many times the paper was cut (GS V): one per copy the app sent. */
    val cuts: Int
        get() = parse().second

    /**
     * The printed lines: text decoded with the printer's code page, a moved print position (ESC $)
     * as a space, a raster picture (GS v 0) as "[图片]". Other commands print nothing.
     */
    fun lines(): List<String> = parse().first

    private fun parse(): Pair<List<String>, Int> {
        val data = bytes
        val lines = mutableListOf<String>()
        val text = ByteArrayOutputStream()
        var picture = false
        var cuts = 0
        fun endLine() {
            lines.add((if (picture) "[图片]" else "") + String(text.toByteArray(), charset))
            text.reset()
            picture = false
        }
        fun u(i: Int) = if (i < data.size) data[i].toInt() and 0xFF else 0
        var i = 0
        while (i < data.size) {
            val b = u(i)
            when {
                b == 0x0A -> { endLine(); i++ }
                b == 0x1B -> i += when (u(i + 1).toChar()) {
                    '@' -> 2
                    'a', 'E', '3', '!', '-', 'd', 'J', 'M', 'G', 'R', 't' -> 3
                    '$' -> {
                        if (text.size() > 0) text.write(' '.code)
                        4
                    }
                    else -> 2
                }
                b == 0x1D -> i += when (u(i + 1).toChar()) {
                    '!', 'B', 'H', 'L' -> 3
                    'V' -> {
                        cuts++
                        if (u(i + 2) >= 65) 4 else 3
                    }
                    'v' -> {
                        picture = true
                        8 + (u(i + 4) + u(i + 5) * 256) * (u(i + 6) + u(i + 7) * 256)
                    }
                    else -> 2
                }
                else -> { text.write(b); i++ }
            }
        }
        if (text.size() > 0 || picture) endLine()
        return lines to cuts
    }
}

package com.tornevio.sqeasysaler.businessman.ui.orderprint.printcmd

import android.graphics.Bitmap
import com.tornevio.sqeasysaler.businessman.ui.orderprint.util.BitmapUtils
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset

/**
 * Builds one ESC/POS print job in memory: PrintService writes the rows of a print preview through
 * it and hands [dataAndClose] to BluetoothPrintQueue. Text is encoded with [encode] ("gb2312" or
 * "utf-8", what the printer's code page expects); an unknown name falls back to GB2312.
 */
class PrinterWriter(encode: String) {

    private val charset: Charset = runCatching { Charset.forName(encode) }.getOrDefault(Charset.forName("GB2312"))

    private val out = ByteArrayOutputStream().apply { write(INIT) }

    fun setAlignLeft() = out.write(byteArrayOf(ESC, 'a'.code.toByte(), 0))

    fun setAlignCenter() = out.write(byteArrayOf(ESC, 'a'.code.toByte(), 1))

    fun printLineFeed() = out.write(LF.toInt())

    /** Moves the print position to [dots] from the line start (ESC $ nL nH). */
    fun setHT(dots: Int) = out.write(byteArrayOf(ESC, '$'.code.toByte(), (dots % 256).toByte(), (dots / 256).toByte()))

    /** 0 is the normal size, 1 double width and height (GS ! n). */
    fun setFontSize(size: Int) = out.write(byteArrayOf(GS, '!'.code.toByte(), if (size == 1) 0x11 else 0))

    /** 1 is bold (ESC E n), anything else regular. */
    private fun setTextStyle(style: Int) = out.write(byteArrayOf(ESC, 'E'.code.toByte(), if (style == 1) 1 else 0))

    fun print(text: String) = out.write(text.toByteArray(charset))

    fun print(text: String, style: Int) {
        setTextStyle(style)
        print(text)
    }

    fun print(text: String, textSize: Int, style: Int) {
        setFontSize(textSize)
        print(text, style)
    }

    /** A raster image (GS v 0), one bit a dot, followed by a line feed. */
    fun printBitmap(bitmap: Bitmap) {
        out.write(BitmapUtils.draw2PxPointByGeneral(bitmap))
        printLineFeed()
    }

    /** Feeds the paper past the cutter and cuts it (GS V 66 0). */
    fun feedPaperCut() = out.write(byteArrayOf(GS, 'V'.code.toByte(), 66, 0))

    /** The job's bytes; the writer takes no more after this. */
    val dataAndClose: ByteArray
        get() = out.toByteArray().also { out.close() }

    companion object {
        const val ESC: Byte = 0x1B
        const val GS: Byte = 0x1D
        const val LF: Byte = 0x0A

        /** ESC @: clears the printer's modes left over from an earlier job. */
        private val INIT = byteArrayOf(ESC, '@'.code.toByte())
    }
}

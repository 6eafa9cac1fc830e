/*
 * Turns a list of print preview entities into one printer command and gives it to
 * BluetoothPrintQueue once for each requested copy. startService packs the arguments into a
 * PrintServiceEntity extra. onHandleIntent runs on the IntentService background thread: it unpacks
 * the entity, builds the bytes with a PrinterWriter and queues them. Images are loaded
 * synchronously through Coil while the command is built.
 */
package com.tornevio.sqeasysaler.businessman.ui.orderprint.printcmd

import android.app.Activity
import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.core.graphics.drawable.toBitmap
import coil.Coil
import coil.executeBlocking
import coil.request.ImageRequest
import com.tornevio.sqeasysaler.businessman.model.print.PrintServiceEntity
import com.tornevio.sqeasysaler.businessman.ui.orderprint.util.BitmapUtils
import com.tornevio.sqeasysaler.businessman.ui.orderprint.util.PrintUtils
import kotlin.math.abs

class PrintService : IntentService("PrinterService") {

    override fun onHandleIntent(intent: Intent?) {
        // An intent without this extra is ignored.
        val printServiceEntity = intent?.getParcelableExtra<PrintServiceEntity>(PRINT_DATA) ?: return
        // Any exception during the build, including image loading, stops every copy and is only
        // logged.
        try {
            val printCmd = buildEscPosPrintCmd(
                printServiceEntity.printData,
                printServiceEntity.encode,
                printServiceEntity.printLineFeedCount
            )
            // The same array instance is queued printCount times; a count of zero or less queues
            // nothing.
            repeat(printServiceEntity.printCount){
                BluetoothPrintQueue.addPrintArray(printCmd)
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message ?: "")
        }
    }

    /**
     * Entities are written in list order, and each branch sets its own alignment. Entity types
     * that match no branch add nothing.
     */
    private fun buildEscPosPrintCmd(
        printData: List<PrintUtils.PrintAndPreviewEntity>,
        encode: String,
        printLineFeedCount: Int

    ): ByteArray {
        val writer = PrinterWriter(encode)
        printData.forEach {
            when (it) {
                is PrintUtils.TableHeaderTitleEntity -> {
                    writer.setAlignLeft()
                    // A negative left starts a new line and then tabs to its magnitude; for
                    // example, -12 gives a line feed and then setHT(12). A zero or positive left
                    // prints at the current position.
                    it.textPreviewList.forEach { entity ->
                        // 负的左偏移表示换行后再偏移
                        if (entity.left < 0) {
                            writer.printLineFeed()
                            writer.setHT(abs(entity.left))
                        }
                        // textSize is passed to the writer unchanged, while titles go through
                        // getTextSize first.
                        writer.print(entity.text, entity.textSize, getTextStyle(entity.textStyle))
                    }
                    // Two line feeds end the header, then the font size is set back to 0 so later
                    // text prints at the default size.
                    writer.printLineFeed()
                    writer.printLineFeed()
                    // Reset to default font size
                    writer.setFontSize(0)
                }
                is PrintUtils.TitlePreviewEntity -> {
                    writer.setAlignCenter()
                    writer.print(it.text, getTextSize(it.textSize), getTextStyle(it.textStyle))
                    writer.printLineFeed()
                    writer.printLineFeed()
                    // Reset to default font size
                    writer.setFontSize(0)
                }
                is PrintUtils.TextSingleLinePrintPreviewEntity -> {
                    // Left-aligned; an offset other than 0 is used as the tab position.
                    writer.setAlignLeft()
                    // 按左偏移定位
                    if (it.left != 0) writer.setHT(it.left)
                    // Single-line text passes only a style and no size.
                    writer.print(it.text, getTextStyle(it.textStyle))
                    writer.printLineFeed()
                }
                is PrintUtils.DividerLinePrintPreviewEntity -> {
                    writer.setAlignLeft()
                    writer.print(it.text)
                    writer.printLineFeed()
                }
                is PrintUtils.TextTablePrintPreviewEntity -> {
                    writer.setAlignLeft()
                    // Each cell tabs to its own left offset, and all cells share one line that the
                    // feed below ends.
                    it.textPreviewList.forEach { entity ->
                        writer.setHT(entity.left)
                        writer.print(entity.text, getTextStyle(entity.textStyle))
                    }
                    writer.printLineFeed()
                }
                is PrintUtils.WrapPrintPreviewEntity -> {
                    // Adds a blank line and nothing else.
                    writer.printLineFeed()
                }
                is PrintUtils.ImagePrintPreviewEntity -> {
                    // A failed load gives null and the image is skipped without notice; the entity
                    // itself goes to compressPic along with the bitmap.
                    getBitmapSynchronize(this, it.url)?.also {bitmap->
                        writer.printBitmap(BitmapUtils.compressPic(bitmap, it))
                    }

                }
            }
        }
        // 打印空白行
        repeat(printLineFeedCount) {
            // Adds printLineFeedCount blank lines before the paper is cut.
            writer.printLineFeed()
        }
        // Feeding paper
        writer.feedPaperCut()
        // The bytes are taken from the writer here, and the writer is not used afterwards.
        return writer.dataAndClose
    }

    /**
     * Runs on the service thread, and executeBlocking waits until Coil loads or fails. Hardware
     * bitmaps are turned off so the pixels can be read in software.
     */
    private fun getBitmapSynchronize(context: Context, url: String?): Bitmap? {
        // 同步加载图片
        val request = ImageRequest.Builder(context)
            .data(url)
            .allowHardware(false) // Disable hardware bitmaps.
            .build()

        // Blocking call.
        val drawable: Drawable? =
            Coil.imageLoader(context).executeBlocking(request).drawable
        // toBitmap draws the drawable at its intrinsic size.
        return drawable?.toBitmap()
    }

    /**
     * Maps 1 to 1 and every other value to 0; for example, 2 gives 0.
     */
    private fun getTextSize(size: Int): Int {
        return when (size) {
            1 -> 1
            else -> 0
        }
    }

    /**
     * Any style value other than 1 becomes 0.
     */
    private fun getTextStyle(style: Int): Int {
        return when (style) {
            1 -> 1
            else -> 0
        }
    }

    companion object {
        /**
         * startService stores the entity under this key, and onHandleIntent reads it back.
         */
        private const val PRINT_DATA = "PrintData"
        private const val TAG = "PrintService"

        /**
         * [printData] list data to print
         * [printLineFeedCount] 打印换行行数
         * [encode] 打印编码
         * [printCount] print copies
         */
        @JvmStatic
        fun startService(
            activity: Activity,
            printCount: Int,
            encode: String,
            printLineFeedCount: Int,
            printData: List<PrintUtils.PrintAndPreviewEntity>
        ) {
            val intent = Intent(
                activity,
                PrintService::class.java
            )
            // Arguments are reordered into the constructor's order: data, copies, encoding, line
            // feeds.
            val printServiceEntity = PrintServiceEntity(
                printData,
                printCount,
                encode,
                printLineFeedCount
            )
            // The cast picks the Parcelable overload of putExtra.
            intent.putExtra(
                PRINT_DATA,
                printServiceEntity as android.os.Parcelable
            )
            // Each call queues one intent, and the IntentService handles queued intents one at a
            // time on its worker thread.
            activity.startService(intent)
        }
    }
}

/*
 * Compresses a photo from a file path and draws a centred block of four text lines (customer,
 * type, time, address) over a translucent band at its bottom. It then writes the result as a JPEG
 * into a "mark" folder under the app's internal data directory. addWaterMark chains
 * compressBitmap, drawTextWaterMark and saveToSdcard on the calling thread, and hands the saved
 * path to the callback before it returns. clearFile empties that same output folder.
 */
package com.tornevio.modulecomponent.widget.watermark

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.PathUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat

/*==================================
 <p>
    图片工具类
 =================================*/
object ImageUtil {
    //添加水印
    fun addWaterMark(path: String, waterMarkEntity: WaterMarkEntity, callBack: (String) -> Unit) {
        // drawTextWaterMark recycles the compressed bitmap it receives. The callback gets the
        // saved path, or an empty string when the output file could not be opened.
        val backgroundBm = drawTextWaterMark(compressBitmap(path), waterMarkEntity)
        if (backgroundBm != null) {
            callBack(
                saveToSdcard(
                    backgroundBm,
                    getCreateFileName("Mark_") + ".jpg",
                    getWaterMarkOutputPath()
                )
            )
        }
    }

    //获取水印图片输出路径
    private fun getWaterMarkOutputPath(): String {
        // Called on every save and on clearFile. It creates the folder when it is missing and
        // returns the path with a trailing separator.
        val internalAppDataPath = PathUtils.getInternalAppDataPath()
        val outDirFile = File(internalAppDataPath, "mark")
        if (!outDirFile.exists()) {
            outDirFile.mkdirs()
        }
        return outDirFile.absolutePath + File.separator
    }

    /* 清除水印输出目录下所有文件，需要谨慎使用
     * */
    fun clearFile(): Boolean {
        // Returns the cleanup result from CleanUtils for the output folder only.
        return CleanUtils.cleanCustomDir(getWaterMarkOutputPath())
    }

    //根据时间生产文件名称
    private fun getCreateFileName(prefix: String): String {
        val millisecond: Long = System.currentTimeMillis()
        // The pattern gives 17 digits down to the millisecond. Two calls in the same millisecond
        // get the same name, and the later write replaces the earlier file.
        val time = SimpleDateFormat("yyyyMMddHHmmssSSS").format(millisecond)
        return prefix + time
    }

    // 压缩原始bitmap
    fun compressBitmap(path: String): Bitmap {
        val options = BitmapFactory.Options()
        // Each dimension is halved, so a 4000x3000 photo decodes as 2000x1500. RGB_565 uses two
        // bytes per pixel and has no alpha, so that bitmap takes 6,000,000 bytes.
        options.inSampleSize = 2
        options.inPreferredConfig = Bitmap.Config.RGB_565
        // Decodes at half size, re-encodes as JPEG quality 60 in memory and decodes again, so the
        // size stays at half while quality drops. An unreadable path yields null and the compress
        // call throws.
        var bitmap = BitmapFactory.decodeFile(path, options)
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, baos)
        val bytes: ByteArray = baos.toByteArray()
        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        return bitmap
    }

    /**
     * 绘制文本水印，地址文字超过图片宽度时对第四行文字进行换行处理。
     */
    private fun drawTextWaterMark(srcBitmap: Bitmap, waterMarkEntity: WaterMarkEntity): Bitmap? {
        val customer: String = waterMarkEntity.customer
        val eType: String = waterMarkEntity.eType
        val time: String = waterMarkEntity.time
        val address: String = waterMarkEntity.address
        val srcWidth: Int = srcBitmap.width
        val srcHeight: Int = srcBitmap.height
        var line_clientGoodService: String = "" //换行后地址的剩余内容
        var line_address: String = "" //换行后地址的第一部分
        var line_clientGoodService_dist = 0f //换行后剩余内容高度
        var line_address_dist = 0f //换行后拼接地址高度
        var line_clientGoodService_width = 0 //换行后剩余内容宽度
        var line_address_width = 0 //换行后拼接地址宽度
        // A square image counts as portrait here.
        val iszhuan: Boolean = srcWidth > srcHeight
        // The main size is the shorter side divided by 25, and the sub size is the longer side
        // divided by 40. For 2000x1500 that gives 60 and 50 px; for a 1000x1000 square, 40 and 25
        // px.
        val TEXT_MAIN_SIZE: Int = if (iszhuan) srcHeight / 25 else srcWidth / 25 //文字正常字体大小
        val TEXT_SUB_ZHONG_SIZE: Int = if (iszhuan) srcWidth / 40 else srcHeight / 40 //文字副字体大小
        val waterMarkPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        waterMarkPaint.setColor(Color.WHITE)
        waterMarkPaint.isDither = true
        waterMarkPaint.isFilterBitmap = true
        waterMarkPaint.setAntiAlias(true)
        waterMarkPaint.textSize = TEXT_MAIN_SIZE.toFloat()
        waterMarkPaint.setTypeface(Typeface.DEFAULT_BOLD)
        //第一行内容  客户名称
        val rect_clientName = Rect() //单行显示文字的时候计算一下宽高
        // Each line is measured while the paint has the size and typeface it will be drawn with.
        // That is why the size and typeface switch between the second and third lines.
        waterMarkPaint.getTextBounds(customer, 0, customer.length, rect_clientName)
        val fontMetrics_clientName: Paint.FontMetrics = waterMarkPaint.getFontMetrics()
        val dist_clientName: Float =
            fontMetrics_clientName.descent - fontMetrics_clientName.ascent //行高，行距
        val textWidth_clientName: Int = rect_clientName.width()
        //第二行内容  事务类型
        val rect_clientGoodService = Rect() //单行显示文字的时候计算一下宽高
        waterMarkPaint.getTextBounds(eType, 0, eType.length, rect_clientGoodService)
        val fontMetrics_clientGoodService: Paint.FontMetrics = waterMarkPaint.getFontMetrics()
        val dist_clientGoodService: Float =
            fontMetrics_clientGoodService.descent - fontMetrics_clientGoodService.ascent //行高，行距
        val textWidth_clientGoodService: Int = rect_clientGoodService.width()
        //第三行内容  时间
        waterMarkPaint.textSize = TEXT_SUB_ZHONG_SIZE.toFloat()
        waterMarkPaint.setTypeface(Typeface.DEFAULT)
        val rect_time = Rect() //单行显示文字的时候计算一下宽高
        waterMarkPaint.getTextBounds(time, 0, time.length, rect_time)
        val fontMetrics_time: Paint.FontMetrics = waterMarkPaint.getFontMetrics()
        val line_time_Height: Float = fontMetrics_time.descent - fontMetrics_time.ascent //行高，行距
        val textWidth_time: Int = rect_time.width()
        //第四行内容  地址
        val rect_address = Rect() //单行显示文字的时候计算一下宽高
        waterMarkPaint.getTextBounds(address, 0, address.length, rect_address)
        val fontMetrics_address: Paint.FontMetrics = waterMarkPaint.getFontMetrics()
        // This is one line height, and it becomes the height of two lines if the address wraps.
        var rowHeight_address: Float = fontMetrics_address.descent - fontMetrics_address.ascent //行高，行距
        var textWidth_address: Int = rect_address.width()
        //根据文字的宽度与图片的预留文字位置进行比较  超比例换行   经换行
        val textLength: Float = waterMarkPaint.measureText(address)
        // The address is compared against the shorter side, not the real image width, so a
        // landscape image wraps at its height.
        val bitmapWidth: Int = if (iszhuan) srcHeight else srcWidth
        if (textLength > bitmapWidth) { //文字长度大于图片宽度计算换行内容
            // The loop drops one character at a time from the end until the prefix is narrower
            // than nine tenths of bitmapWidth. For bitmapWidth 1500, yushu is 150, so the prefix
            // must measure under 1350 px.
            val yushu: Int = bitmapWidth / 10 //预留边距
            var fontLen: Float
            var i = 0
            do {
                i++
                fontLen =
                    waterMarkPaint.measureText(address.substring(0, address.length - i))
            } while (fontLen >= bitmapWidth - yushu)
            // The address is split at i: line_address keeps the leading part, and
            // line_clientGoodService takes the trailing i characters.
            line_address = address.substring(0, address.length - i)
            line_clientGoodService =
                address.substring(
                    address.length - i,
                    address.length
                )
            //获得换行后第一行地址文字及高
            val rect_line_address = Rect() //单行显示文字的时候计算一下宽高
            waterMarkPaint.getTextBounds(
                line_address,
                0,
                line_address.length,
                rect_line_address
            )
            val fontMetrics_line_address: Paint.FontMetrics =
                waterMarkPaint.getFontMetrics()
            line_address_dist =
                fontMetrics_line_address.descent - fontMetrics_line_address.ascent //行高，行距
            line_address_width = rect_line_address.width()
            //获得换行后第二行地址文字及高
            val rect_line_clientGoodService_address =
                Rect() //单行显示文字的时候计算一下宽高
            waterMarkPaint.getTextBounds(
                line_clientGoodService,
                0,
                line_clientGoodService.length,
                rect_line_clientGoodService_address
            )
            val fontMetrics_line_clientGoodService_address: Paint.FontMetrics =
                waterMarkPaint.getFontMetrics()
            line_clientGoodService_dist =
                fontMetrics_line_clientGoodService_address.descent - fontMetrics_line_clientGoodService_address.ascent //行高，行距
            line_clientGoodService_width = rect_line_clientGoodService_address.width()
            // The address block height now covers both wrapped lines, which moves the band top and
            // every line above it.
            rowHeight_address = line_address_dist + line_clientGoodService_dist
        }
        // Canvas needs a mutable bitmap, so a mutable copy is drawn on. The source is recycled and
        // must not be used after this.
        val waterBitmap: Bitmap = srcBitmap.copy(Bitmap.Config.RGB_565, true)
        srcBitmap.recycle()
        val canvas = Canvas(waterBitmap)
        // Despite its name, this is the gap below the lowest line: height/50, or 30 px for a 1500
        // px tall image.
        val leftMargin = waterBitmap.height / 50
        // The band top is the image height minus every line height and the margin. It is computed
        // with the same terms the text baselines use below.
        val top =
            waterBitmap.height -
                    dist_clientName -
                    dist_clientGoodService -
                    line_time_Height -
                    rowHeight_address -
                    leftMargin
        //绘制底层半透明背景
        val backGroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        backGroundPaint.setColor(Color.parseColor("#727E7777"))
        canvas.drawRect(0f, top, waterBitmap.width.toFloat(), waterBitmap.height.toFloat(), backGroundPaint)
        // Text is drawn bottom-up with y as the baseline: address, then time at the sub size, then
        // type and customer at the bold main size. Each x is (width - textWidth)/2 with integer
        // division, e.g. (2000 - 601)/2 = 699.
        waterMarkPaint.textSize = TEXT_SUB_ZHONG_SIZE.toFloat()
        waterMarkPaint.setTypeface(Typeface.DEFAULT)

        //绘制地址文字
        if (line_address.isNotEmpty()) {//需要换行的地址绘制
            //从下往上绘制，最下面一行为换行后的剩余内容
            canvas.drawText(
                line_clientGoodService, ((waterBitmap.width - line_clientGoodService_width) / 2).toFloat(),
                (waterBitmap.height - leftMargin).toFloat(), waterMarkPaint
            )
            // The leading part sits one wrapped-line height above the trailing part, which is
            // drawn at height minus margin.
            canvas.drawText(
                line_address, ((waterBitmap.width - line_address_width) / 2).toFloat(),
                (waterBitmap.height - leftMargin - line_clientGoodService_dist).toFloat(), waterMarkPaint
            )
        } else {
            canvas.drawText(
                address, ((waterBitmap.width - textWidth_address) / 2).toFloat(),
                (waterBitmap.height - leftMargin).toFloat(), waterMarkPaint
            )
        }
        //绘制第三行时间
        canvas.drawText(
            time, ((waterBitmap.width - textWidth_time) / 2).toFloat(),
            (waterBitmap.height - leftMargin - rowHeight_address).toFloat(), waterMarkPaint
        )
        //绘制事务类型
        waterMarkPaint.textSize = TEXT_MAIN_SIZE.toFloat()
        waterMarkPaint.setTypeface(Typeface.DEFAULT_BOLD)
        // Type and customer are stacked above the address and time heights, so both rise when the
        // address wraps.
        canvas.drawText(
            eType,
            ((waterBitmap.width - textWidth_clientGoodService) / 2).toFloat(),
            (waterBitmap.height - leftMargin - rowHeight_address -
                    line_time_Height).toFloat(), waterMarkPaint
        )
        //绘制客户名称
        canvas.drawText(
            customer, ((waterBitmap.width - textWidth_clientName) / 2).toFloat(),
            (waterBitmap.height - leftMargin - rowHeight_address -
                    line_time_Height - dist_clientGoodService).toFloat(), waterMarkPaint
        )
        canvas.save()
        canvas.restore()
        return waterBitmap
    }

    // 保存bitmap图片到sdcard
    private fun saveToSdcard(b: Bitmap, name: String, strFilePath: String): String {
        // This folder is created again if missing, independently of getWaterMarkOutputPath.
        val dirFile = File(strFilePath)
        if (!dirFile.exists()) {
            dirFile.mkdirs()
        }
        val myCaptureFile = File(strFilePath, name)
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(myCaptureFile)
            // JPEG quality 30. An empty path is returned when the file could not be opened.
            b.compress(Bitmap.CompressFormat.JPEG, 30, fos)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return ""
        } finally {
            try {
                // Errors while closing are ignored, and the path is still returned.
                fos?.close()
            } catch (e: IOException) {
            }
        }
        return myCaptureFile.getPath()
    }
}

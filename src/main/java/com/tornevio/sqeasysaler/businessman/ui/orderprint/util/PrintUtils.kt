/*
 * Measures and splits text by printed width, counting characters from CJK, full/half-width and
 * punctuation blocks as two columns and all others as one. The file also defines the Parcelable
 * entities that describe the lines of a print preview. Each entity's strings() gives a text form
 * of its content. Each writeToParcel must write fields in the order that its CREATOR reads them
 * back. The two table entities write an item count and then each nested item inline, and read them
 * back by calling the nested class's CREATOR directly.
 */
package com.tornevio.sqeasysaler.businessman.ui.orderprint.util

import android.os.Parcel
import android.os.Parcelable

object PrintUtils {

    /**
     * Greedily fills each chunk until the next character would push it past splitWidth, then
     * starts a new chunk with that character. For example, "ab中文" with width 3: a makes 1 and b
     * makes 2; 中 makes 4, which is over 3, so "ab" is emitted and 中 starts a chunk at 2; 文 makes
     * 4, so "中" is emitted; finally "文" is added. The result is ["ab", "中", "文"].
     */
    fun splitStringByLength(content: String, splitWidth: Int): List<String> {
        val splitList = mutableListOf<String>()
        var tempString = ""
        var temLength = 0
        content.forEach {
            val charLength = if (isChinese(it)) 2 else 1
            temLength += charLength
            // The comparison is strict, so a chunk may fill exactly splitWidth columns.
            if (temLength > splitWidth) {
                splitList.add(tempString)
                // The overflowing character opens the next chunk, and its width replaces the
                // running total.
                tempString = it.toString()
                temLength = charLength
            } else {
                tempString += it
            }
        }
        // Adds the last partial chunk. The emptiness check makes empty content return an empty
        // list rather than [""].
        if (tempString.isNotEmpty()) {
            splitList.add(tempString)
        }
        return splitList
    }

    /**
     * Applies the same two-or-one column rule as splitStringByLength, so "ab中" measures 4.
     */
    fun getStringPrintWidth(str: String): Int {
        var width = 0
        str.forEach {
            width += if (isChinese(it)) 2 else 1
        }
        return width
    }

    /**
     * Checks the character's Unicode block against the listed blocks by identity. So full-width
     * Latin letters and General Punctuation marks such as an em dash also count as double width.
     */
    fun isChinese(char: Char): Boolean {
        val unicode = Character.UnicodeBlock.of(char)
        return (unicode === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || unicode === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || unicode === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || unicode === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
                || unicode === Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || unicode === Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || unicode === Character.UnicodeBlock.GENERAL_PUNCTUATION)
    }

    /**
     * Common type for every preview line except the table cell. The companion constants are the
     * values that the entities store in their textStyle and textSize fields.
     */
    interface PrintAndPreviewEntity : Parcelable {

        fun strings(): String

        companion object {
            const val NORMAL = 0

            const val BOLD = 1
            const val ITALIC = 2

            const val DEFAULT_TEXT_SIZE = 0
            const val LARGE_TEXT_SIZE = 1
        }
    }

    /**
     * Holds one line of text with a style and a left offset. It is parcelled in the order text,
     * textStyle, left.
     */
    class TextSingleLinePrintPreviewEntity(
        val text: String,
        val textStyle: Int = PrintAndPreviewEntity.NORMAL,
        val left: Int = 0,
    ) : PrintAndPreviewEntity {

        override fun strings(): String {
            return text
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
            parcel.writeInt(textStyle)
            parcel.writeInt(left)
        }

        companion object CREATOR : Parcelable.Creator<TextSingleLinePrintPreviewEntity> {
            override fun createFromParcel(parcel: Parcel): TextSingleLinePrintPreviewEntity {
                // If the parcel holds null here, the !! throws NullPointerException instead of
                // building an entity.
                val text = parcel.readString()!!
                val textStyle = parcel.readInt()
                val left = parcel.readInt()
                return TextSingleLinePrintPreviewEntity(text, textStyle, left)
            }

            override fun newArray(size: Int): Array<TextSingleLinePrintPreviewEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * strings() joins each title's text with no separator, so "Name" and "Qty" give "NameQty".
     */
    class TableHeaderTitleEntity(
        val textPreviewList: MutableList<TitlePreviewEntity>,
    ) : PrintAndPreviewEntity {
        override fun strings(): String {
            var desc = ""
            for (item in textPreviewList) {
                desc += item.strings()
            }
            return desc
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The count comes first so that createFromParcel knows how many titles to read. The
            // items follow inline, with no type marker of their own.
            parcel.writeInt(textPreviewList.size)
            textPreviewList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<TableHeaderTitleEntity> {
            override fun createFromParcel(parcel: Parcel): TableHeaderTitleEntity {
                val size = parcel.readInt()
                val textTablePreviewList: MutableList<TitlePreviewEntity> = mutableListOf()
                for (i in 0 until size) {
                    // Reads each title through TitlePreviewEntity's CREATOR, so the items must
                    // have been written by TitlePreviewEntity.writeToParcel.
                    val textTablePreviewEntity = TitlePreviewEntity.createFromParcel(parcel)
                    textTablePreviewList += textTablePreviewEntity
                }
                return TableHeaderTitleEntity(textTablePreviewList)
            }

            override fun newArray(size: Int): Array<TableHeaderTitleEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * left is a var and can be changed after construction; the other fields are fixed.
     */
    class TitlePreviewEntity(
        var left: Int,
        val text: String,
        val textStyle: Int = PrintAndPreviewEntity.NORMAL,
        val textSize: Int = PrintAndPreviewEntity.LARGE_TEXT_SIZE //默认为大号文字
    ) : PrintAndPreviewEntity {

        override fun strings(): String {
            return text
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The field order here starts with left, unlike TextSingleLinePrintPreviewEntity;
            // createFromParcel below mirrors this order.
            parcel.writeInt(left)
            parcel.writeString(text)
            parcel.writeInt(textStyle)
            parcel.writeInt(textSize)
        }

        companion object CREATOR : Parcelable.Creator<TitlePreviewEntity> {
            override fun createFromParcel(parcel: Parcel): TitlePreviewEntity {
                val left = parcel.readInt()
                val text = parcel.readString()!!
                val textStyle = parcel.readInt()
                val textSize = parcel.readInt()
                return TitlePreviewEntity(left, text, textStyle, textSize)
            }

            override fun newArray(size: Int): Array<TitlePreviewEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds one table row of positioned cells.
     */
    class TextTablePrintPreviewEntity(
        val textPreviewList: MutableList<TextAndPositionPreviewEntity>,
    ) : PrintAndPreviewEntity {
        override fun strings(): String {
            var desc = ""
            for (item in textPreviewList) {
                // Appending an item uses TextAndPositionPreviewEntity.toString(), which returns
                // just its text, so cells join with no separator.
                desc += item
            }
            return desc
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(textPreviewList.size)
            textPreviewList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<TextTablePrintPreviewEntity> {
            override fun createFromParcel(parcel: Parcel): TextTablePrintPreviewEntity {
                val size = parcel.readInt()
                val textTablePreviewList: MutableList<TextAndPositionPreviewEntity> = mutableListOf()
                // An empty row is written as 0 and reads back as an empty list.
                for (i in 0 until size) {
                    val textTablePreviewEntity =
                        TextAndPositionPreviewEntity.createFromParcel(parcel)
                    textTablePreviewList += textTablePreviewEntity
                }
                return TextTablePrintPreviewEntity(textTablePreviewList)
            }

            override fun newArray(size: Int): Array<TextTablePrintPreviewEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries no data, and strings() always returns "WrapPrint".
     */
    class WrapPrintPreviewEntity : PrintAndPreviewEntity {

        override fun strings(): String {
            return "WrapPrint"
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes one placeholder int, which createFromParcel consumes and ignores, so both
            // sides move the parcel position by the same amount.
            parcel.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<WrapPrintPreviewEntity> {
            override fun createFromParcel(parcel: Parcel): WrapPrintPreviewEntity {
                parcel.readInt()
                return WrapPrintPreviewEntity()
            }

            override fun newArray(size: Int): Array<WrapPrintPreviewEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * strings() returns itemDividingText. text is only stored and carried through the parcel.
     */
    class DividerLinePrintPreviewEntity(
        val itemDividingText: String,
        val text: String,
    ) : PrintAndPreviewEntity {
        override fun strings(): String {
            return itemDividingText
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(itemDividingText)
            parcel.writeString(text)
        }

        companion object CREATOR : Parcelable.Creator<DividerLinePrintPreviewEntity> {
            override fun createFromParcel(parcel: Parcel): DividerLinePrintPreviewEntity {
                val itemDividingText = parcel.readString()!!
                val text = parcel.readString()!!
                return DividerLinePrintPreviewEntity(itemDividingText, text)
            }

            override fun newArray(size: Int): Array<DividerLinePrintPreviewEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * position takes the LEFT, CENTER or RIGHT values from the companion. width is a var and may
     * be adjusted after construction. strings() joins url and position, so "a.png" at CENTER gives
     * "a.png_1".
     */
    class ImagePrintPreviewEntity(
        val url: String,
        val position: Int,//0.左 1.中 2.右
        var width: Int,
        val height: Int,
        val printerBitmapWidth: Float,
    ) : PrintAndPreviewEntity {

        companion object {

            const val LEFT = 0
            const val CENTER = 1
            const val RIGHT = 2

            @JvmField
            val CREATOR: Parcelable.Creator<ImagePrintPreviewEntity> =
                object : Parcelable.Creator<ImagePrintPreviewEntity> {
                    override fun createFromParcel(parcel: Parcel): ImagePrintPreviewEntity {
                        val url = parcel.readString()!!
                        val position = parcel.readInt()
                        val width = parcel.readInt()
                        val height = parcel.readInt()
                        // The read order url, position, width, height, printerBitmapWidth must
                        // match writeToParcel below.
                        val printerBitmapWidth = parcel.readFloat()

                        return ImagePrintPreviewEntity(url, position, width, height, printerBitmapWidth)
                    }

                    override fun newArray(size: Int): Array<ImagePrintPreviewEntity?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun strings(): String {
            return url + "_" + position
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
            parcel.writeInt(position)
            parcel.writeInt(width)
            parcel.writeInt(height)
            parcel.writeFloat(printerBitmapWidth)
        }
    }

    /**
     * Implements only Parcelable, not PrintAndPreviewEntity, and serves as a cell of
     * TextTablePrintPreviewEntity. textStyle has a default but comes before length and maxWidth,
     * so a caller that omits it must pass the later arguments by name.
     */
    class TextAndPositionPreviewEntity(
        val text: String,
        val left: Int,
        val textStyle: Int = PrintAndPreviewEntity.NORMAL,
        val length: Int,
        val maxWidth: Int,
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<TextAndPositionPreviewEntity> {
            override fun createFromParcel(parcel: Parcel): TextAndPositionPreviewEntity {
                val text = parcel.readString()!!
                val left = parcel.readInt()
                val textStyle = parcel.readInt()
                val length = parcel.readInt()
                val maxWidth = parcel.readInt()
                return TextAndPositionPreviewEntity(text, left, textStyle, length, maxWidth)
            }

            override fun newArray(size: Int): Array<TextAndPositionPreviewEntity?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns only the text. TextTablePrintPreviewEntity.strings() builds its summary from
         * this value.
         */
        override fun toString(): String {
            return text
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The parcel order is text, left, textStyle, length, maxWidth, the same order that
            // createFromParcel reads.
            parcel.writeString(text)
            parcel.writeInt(left)
            parcel.writeInt(textStyle)
            parcel.writeInt(length)
            parcel.writeInt(maxWidth)
        }
    }
}

/*
 * Parcelable print-style setting that holds only a paper width, with 58mm as the default. Each
 * enum constant bundles the per-width layout values: an id, a label, the maximum characters per
 * template line, the preview text size and the printer bitmap width. Writing the entity writes the
 * enum's constant name, and reading it resolves that name with valueOf.
 */
package com.tornevio.sqeasysaler.businessman.model.`in`

import android.os.Parcel
import android.os.Parcelable

/**
 * 打印样式
 *
 * */
data class PrintStyleEntity(
        /**
         * 纸宽
         */
        var paperWidth: PrintPaperWidth = PrintPaperWidth.MM58) : Parcelable {

    /**
     * The only thing in the parcel is the width's constant name, so createFromParcel must read
     * exactly that one value back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        paperWidth.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PrintStyleEntity> {
        override fun createFromParcel(parcel: Parcel): PrintStyleEntity {
            // Reading is done by the enum's own creator, which is the mirror image of
            // writeToParcel above.
            return PrintStyleEntity(PrintPaperWidth.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PrintStyleEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 纸宽
     */
    enum class PrintPaperWidth(val id: Int,
                               /**
                                * 纸宽文本描述
                                */
                               val text: String,
                               /**
                                * 模板打印行最大字符数量
                                */
                               val templatePrintMaxCharCount: Int,
                               /**
                                * 预览文本字号
                                */
                               val previewTextSize: Float,
                               /**
                                * 打印位图宽度
                                */
                               val printerBitmapWidth: Float) : Parcelable {
        /**
         * For example, the 80mm entry allows 44 characters per template line, previews at 12f and
         * renders a 576f-wide bitmap.
         */
        MM58(0, "58mm", 28, 14f, 384f),
        MM80(1, "80mm", 44, 12f, 576f),
        MM110(2, "110mm", 66, 10f, 832f);

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The constant name, not id, goes into the parcel, so renaming a constant makes older
            // parcelled values fail to resolve.
            parcel.writeString(this.name)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<PrintPaperWidth> {
            override fun createFromParcel(parcel: Parcel): PrintPaperWidth {
                // Parcelling MM110 writes "MM110", and valueOf maps it back. An unknown name makes
                // valueOf throw, and a null string makes the !! operator throw.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PrintPaperWidth?> {
                return arrayOfNulls(size)
            }
        }
    }
}

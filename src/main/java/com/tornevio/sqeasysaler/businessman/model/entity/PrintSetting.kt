/*
 * Holds one print job's settings (paper width, number of copies and template) and moves them
 * across Android Parcel boundaries. Each nullable field is written as a 0 or 1 presence flag,
 * followed only when it is 1 by that object's own fields. The secondary constructor must read
 * values in exactly the order writeToParcel writes them.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.tornevio.sqeasysaler.businessman.model.`in`.PrintStyleEntity

data class PrintSetting(
    val paperStyle:PrintStyleEntity.PrintPaperWidth?,
    val printQty: Int, //打印张数
    val printStyleTemplate:PrintTemplateEntity?
) : Parcelable{
    /**
     * Reads flag, paper width, copy count, flag, template. For example, a null paper width, 2
     * copies and a template arrive as 0, 2, 1, then the template's id, name and JSON.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0){
            null
        }else{
            // Consumes the bytes that paperStyle.writeToParcel produced, so that type's writer and
            // CREATOR must stay in step.
            PrintStyleEntity.PrintPaperWidth.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt(),
        if (parcel.readInt() == 0){
            null
        }else{
            PrintTemplateEntity.CREATOR.createFromParcel(parcel)
        }
    ) {
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(paperStyle == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            // The nested object is written with no marker of its own, so the preceding flag is the
            // reader's only cue.
            paperStyle.writeToParcel(parcel, flags)
        }
        parcel.writeInt(printQty)
        if(printStyleTemplate == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            printStyleTemplate.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        val IMAGE_GENERAL_PRINTING = 0 to "普通打印"
        @JvmField
        val CREATOR = object : Parcelable.Creator<PrintSetting> {
            override fun createFromParcel(parcel: Parcel): PrintSetting {
                return PrintSetting(parcel)
            }

            override fun newArray(size: Int): Array<PrintSetting?> {
                return arrayOfNulls(size)
            }
        }
    }
}

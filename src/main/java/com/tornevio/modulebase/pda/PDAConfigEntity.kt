/*
 * Parcelable wrapper that lets the whole broadcast list be stored as one value.
 */
package com.tornevio.modulebase.pda

import android.os.Parcel
import android.os.Parcelable

data class PDAConfigEntity(val configs:List<PDABroadcastEntity>?):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Layout: an int flag, which is 0 for a null list, or 1 followed by the size and each entry's
     * three strings. For two entries that gives 1, 2, then six strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (configs == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(configs.size)
            configs.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PDAConfigEntity> {
        /**
         * Must read exactly the layout writeToParcel writes, entry by entry, or every later field
         * is read from the wrong position.
         */
        override fun createFromParcel(parcel: Parcel): PDAConfigEntity {
            return if (parcel.readInt() == 0){
                PDAConfigEntity(configs = null)
            }else{
                val size = parcel.readInt()
                val list = ArrayList<PDABroadcastEntity>(size)
                for (i in 0 until size) {
                    list.add(PDABroadcastEntity.CREATOR.createFromParcel(parcel))
                }
                PDAConfigEntity(list)
            }
        }

        override fun newArray(size: Int): Array<PDAConfigEntity?> {
            return arrayOfNulls(size)
        }
    }
}

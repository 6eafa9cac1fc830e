/*
 * Describes one expense type, read from JSON through a generated adapter and passed between
 * Android components as a Parcelable. Creator rebuilds an instance by reading the twelve
 * constructor values in the same order that writeToParcel writes them. Any change to the fields
 * must keep those two sequences aligned.
 */
package com.tornevio.modulemodel.rv

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpenseType(
    val accountType:Int=0,
    val createDate: String? =null,
    val eTypeID:Int=0,
    val expensesType:Int=0,
    val id:Int=0,
    val isFixed:Int=0,
    val isStop:Int=0,
    val name: String? =null,
    val pyCode: String? =null,
    val remark: String? =null,
    val updateDate: String? =null,
    val userCode: String? =null,
) : Parcelable{
  /**
   * Declared in the body, so it is not part of equals, hashCode or copy, and it is not written to
   * the parcel. A rebuilt instance always starts unselected.
   */
  var selected=false
  class Creator : Parcelable.Creator<ExpenseType> {
    override fun createFromParcel(parcel: Parcel): ExpenseType {
      // The arguments are positional and must follow the write order exactly. Reading an Int where
      // a String was written would misplace every later field.
      return ExpenseType(
          parcel.readInt(),
          parcel.readString(),
          parcel.readInt(),
          parcel.readInt(),
          parcel.readInt(),
          parcel.readInt(),
          parcel.readInt(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<ExpenseType?> {
      return arrayOfNulls(size)
    }
  }
  companion object {
    /**
     * JvmField exposes CREATOR as a static field, which is where Android's Parcelable mechanism
     * looks for it.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ExpenseType> = Creator()
  }
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(accountType)
    out.writeString(createDate)
    out.writeInt(eTypeID)
    out.writeInt(expensesType)
    out.writeInt(id)
    out.writeInt(isFixed)
    out.writeInt(isStop)
    out.writeString(name)
    out.writeString(pyCode)
    out.writeString(remark)
    out.writeString(updateDate)
    out.writeString(userCode)
  }


}

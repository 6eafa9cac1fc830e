/*
 * Carries an id, a name and a url, read from JSON through Moshi and passed between Android
 * components as a Parcelable whose CREATOR rebuilds it from a parcel.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoteInfoEtype(
    val etypeID: Int,
    val name: String?,
    val url: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.etypeID)
        dest.writeString(this.name)
        dest.writeString(this.url)
    }

    companion object CREATOR : Parcelable.Creator<NoteInfoEtype> {
        override fun createFromParcel(parcel: Parcel): NoteInfoEtype {
            // Reads the values back in the order writeToParcel wrote them: the int, then name,
            // then url; changing one order without the other mixes the fields up.
            return NoteInfoEtype(parcel.readInt(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<NoteInfoEtype?> {
            return arrayOfNulls(size)
        }

    }

}

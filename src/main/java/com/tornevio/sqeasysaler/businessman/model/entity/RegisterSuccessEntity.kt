/*
 * Wraps a single tel string as a Parcelable. writeToParcel and the Parcel constructor move only
 * that one string, and REGISTER_KEY is declared next to the creator.
 */
package com.tornevio.sqeasysaler.businessman.model.entity

import android.os.Parcel
import android.os.Parcelable

//注册成功跳转到登录页面
data class RegisterSuccessEntity(
    var tel: String
) : Parcelable {

    /**
     * A null tel read back from the parcel becomes an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegisterSuccessEntity> {
        const val REGISTER_KEY = "REGISTER_KEY"
        override fun createFromParcel(parcel: Parcel): RegisterSuccessEntity {
            return RegisterSuccessEntity(parcel)
        }

        override fun newArray(size: Int): Array<RegisterSuccessEntity?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one contact's company, login, phone, status and date fields and passes it between Android
 * components through a hand-written Parcelable implementation. writeToParcel writes the
 * constructor properties one by one, and Creator.createFromParcel rebuilds the object by reading
 * them back into positional constructor arguments, so both methods must keep the same field order
 * and types. isAtt, a Boolean, travels as an int flag.
 */
package com.tornevio.modulebase.manager.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 联系人
 */
data class UserEntity(
    var companyID: Int = 0,//int	企业id
    var workEID: Int = 0,//int	E员工ID 资料id
    var name: String? = null,//String	用户名
    var companyName: String? = null,//String	公司名
    var telNumber: String? = null,//String	电话号
    var telSnNumber: String? = null,//String	电话号
    var passWord: String? = null,//String	登入密码
    var phoneModel: String? = null,//String	手机码
    var isAdmin: Int = 0,//int	是否管理员 0不是 1是 选填
    var canLodePC: Int = 0,//int	允许登PC 0不允许 1允许
    var clientVersion: String? = null,//String	手机客户端版本
    var isDeleted: Int = 0,//int	录被删 0没删 1已删
    var createDate: String? = null,//String	录创建
    var modifyDate: String? = null,//String	资料修改
    var activeDate: String? = null,//String	资料刷新
    var remark: String? = null,//String	备注
    var avatar: String? = null,//String	头像
    var id: Int = 0,//int	个人ID
    var role: String? = null,//String	角色名称
    var isAtt: Boolean = false,
    var isAttEType: Int = 0
    ) : Parcelable{

    /**
     * Returns true only when the int flag equals ADMIN_TYPE (1), so 0 or any other value counts as
     * not admin.
     */
    fun isAdmin(): Boolean = isAdmin == ADMIN_TYPE

    /**
     * Each write here pairs with the read at the same position in createFromParcel, and nullable
     * strings may be written as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(companyID)
        parcel.writeInt(workEID)
        parcel.writeString(name)
        parcel.writeString(companyName)
        parcel.writeString(telNumber)
        parcel.writeString(telSnNumber)
        parcel.writeString(passWord)
        parcel.writeString(phoneModel)
        parcel.writeInt(isAdmin)
        parcel.writeInt(canLodePC)
        parcel.writeString(clientVersion)
        parcel.writeInt(isDeleted)
        parcel.writeString(createDate)
        parcel.writeString(modifyDate)
        parcel.writeString(activeDate)
        parcel.writeString(remark)
        parcel.writeString(avatar)
        parcel.writeInt(id)
        parcel.writeString(role)
        // The Boolean is written as 1 or 0, and the reader turns any nonzero int back into true.
        parcel.writeInt(if (isAtt) 1 else 0)
        parcel.writeInt(isAttEType)
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        const val ADMIN_TYPE = 1

        @JvmField
        val CREATOR: Parcelable.Creator<UserEntity> = Creator()
    }

    class Creator : Parcelable.Creator<UserEntity> {

        override fun createFromParcel(parcel: Parcel): UserEntity {
            // Arguments are positional, so inserting or reordering a property without changing
            // both methods would shift values into the wrong fields or mismatch int and string
            // reads.
            return UserEntity(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel
                    .readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel
                    .readInt(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel
                    .readString(), parcel.readString(), parcel.readString(), parcel
                    .readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt() != 0, parcel
                    .readInt())
        }

        /**
         * Every slot of the new array starts as null.
         */
        override fun newArray(size: Int): Array<UserEntity?> {
            return arrayOfNulls(size)
        }
    }



}

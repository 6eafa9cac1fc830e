/*
 * Holds an account node that Moshi fills from JSON, with sub-accounts nested in childList, plus
 * mutable selection state (isSelect, money, viewType) that callers change in place.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class Account(
    val id:Int = 0,
    val name:String? = null,
    val parID:Int = 0,
    val level:Int = 0,
    val pyCode:String? = null,
    val userCode:String? = null,
    val remark:String? = null,
    val isSys:Int = 0,
    val parCode:String? = null,
    val childList:List<Account>? = null,
    var isSelect:Boolean = false,//是否被选中
    var money:BigDecimal =  BigDecimal.ZERO,//选择的金额
    var viewType:Int = 0
) : Serializable {
    companion object {
        /**
         * A fixed id keeps Java-serialized copies readable across builds.
         */
        private const val serialVersionUID: Long = 1L
    }
}

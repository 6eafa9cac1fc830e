/*
 * Five audit states, each pairing an id from 0 to 4 with a label.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

enum class AuditStatus(
    val id:Int,val value : String
){
    ALL(0,"初始状态"),
    NO(1,"待审核"),
    DURING(2,"审核中"),
    NO_PASSED(3,"审核不通过"),
    COMPLETED(4,"已审核"),
}

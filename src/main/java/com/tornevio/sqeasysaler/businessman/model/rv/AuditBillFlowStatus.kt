/*
 * Names eight bill flow stages, each with an id from 0 to 7 and a text label.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

enum class AuditBillFlowStatus(
    val id: Int,val value : String
){
    ALL(0,"全部"),
    NOT_VISIT(1,"待拜访"),
    NOT_AUDIT(2,"待审核"),
    NO_ALLOCATION(3,"待配货"),
    NO_INSPECTION(4,"待验货"),
    NO_LOADING_CAR(5,"待装车"),
    NO_DELIVERY(6,"待送货"),
    NO_PAY_BILL(7,"待交账"),
}

/*
 * Ids run from 0 to 5; NO_ALLOCATION is 1 here but 3 in AuditBillFlowStatus.
 */
package com.tornevio.sqeasysaler.businessman.model.rv

enum class AuditBillStatus(
    val id: Int,val value : String
){
    INIT(0,"全部"),
    NO_ALLOCATION(1,"待配货"),
    NO_INSPECTION(2,"待验货"),
    NO_LOADING_CAR(3,"待装车"),
    NO_DELIVERY(4,"待送货"),
    DELIVERED(5,"已送货")
}

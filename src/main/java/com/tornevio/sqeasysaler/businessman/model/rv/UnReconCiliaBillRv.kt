package com.tornevio.sqeasysaler.businessman.model.rv

import java.math.BigDecimal

//未核销账单
data class UnReconCiliaBillRv(
    var totalMoney: BigDecimal = BigDecimal.ZERO,
    var beginDate: String? = null,  //开始时间
    var endDate: String? = null,    //结束时间
    var employeeCollection: List<EmployeeCollect>? = null,
    var companyCollection: List<Int>? = null,
    var saleCollection: List<Int>? = null,
    var saleTotalMoney: BigDecimal = BigDecimal.ZERO
)

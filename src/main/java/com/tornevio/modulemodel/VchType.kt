/*
 * Defines each voucher kind as an enum entry with a numeric id, a display name and a function id.
 * The companion lookups scan values() in declaration order and return the first match, or null
 * when nothing matches. getYunPrintVCHType builds on getVchTypeById to turn a voucher id into a
 * cloud-print type code.
 */
package com.tornevio.modulemodel

import com.tornevio.modulebase.ext.orZero

/**
 * DBD is the only entry whose functionId is -1; every other entry has a positive value.
 */
enum class VchType(val id: Int, val typeName: String, val functionId: Int) {
    FXD(11, "访销订单", 1001),
    CXD(12,"车销单" , 1002),
    XSCKD(13,"销售出库单" , 1016),
    JHD(21, "进货单", 1004),
    JHTHD(22, "进货退货单", 1005),
    DBD(31, "调拨单", -1),
    BYD(41,"报溢单" , 1018),
    BSD(42,"报损单" , 1009),
    SKD(61, "收款单", 1012),
    FKD(62, "付款单", 1013),
    YSKD(65, "预收款单", 1014),
    YFKD(66, "预付款单", 1015),
    KHFYD(63, "客户费用单", 1010),
    NBFYD(67, "内部费用单", 1011),
    ;

    companion object{
        /**
         * The id is compared against every entry. The shown ids are all distinct, so at most one
         * entry can match, and an unknown id falls through to null.
         */
        fun getVchTypeById(id: Int): VchType?{
            VchType.values()?.let {
                it.let {

                        cmd->
                    for (command in cmd) {
                        if (command.id == id) return command
                    }
                }
            }
            return null

        }

        /**
         * Matching uses exact String equality on typeName, so a name with extra whitespace returns
         * null.
         */
        fun getVchTypeByName(name: String): VchType?{
            VchType.values()?.let {
                it.let {

                        cmd->
                    for (command in cmd) {
                        if (command.typeName == name) return command
                    }
                }
            }
            return null

        }

        /**
         * Gives the same result as getVchTypeById(id)?.typeName.
         */
        fun getName(id: Int): String?{
            VchType.values()?.let {
                it.let {

                        cmd->
                    for (command in cmd) {
                        if (command.id == id) return command.typeName
                    }
                }
            }
            return null

        }

        const val EXPENSE_CONTRACT_TYPE = 74

        // 费用单合同模板
        const val EXPENSE_CONTRACT_TEMPLATE = 75

        // 兑换
        const val REDEMPTION_TYPE = 76


        //根据单据类型获取云打印类型
        // 调拨单按调拨类型 allotType 区分, isDelivery-是否配送
        fun getYunPrintVCHType(vchType: Int, allotType: Int = -1, isDelivery: Boolean = false):Int{
            val vch = getVchTypeById(vchType)
            when (vch){
                // For DBD, allotType picks the code: 1 gives 3101, 2 gives 3102, and 0 gives 31.
                // Any other value, including the default -1, gives 3103.
                DBD->{
                    when(allotType){
                        0->{
                            return DBD.id
                        }
                        1->{
                            return 3101
                        }
                        2->{
                            return 3102
                        }
                    }
                    return 3103
                }
                else -> {}
            }
            // The delivery check runs only after the DBD branch has returned, so DBD never yields
            // 1201. For any other id, known or not, isDelivery=true returns 1201.
            if(isDelivery){
                return 1201
            }
            // An unknown id makes vch null, and the null id is passed through orZero.
            return vch?.id.orZero()
        }

    }
}

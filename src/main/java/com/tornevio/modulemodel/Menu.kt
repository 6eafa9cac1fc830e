/*
 * Gathers the numeric identifiers of menu entries as compile-time constants in one object, with no
 * state or behaviour of its own. The values fall into thousand-wide bands: order forms in the
 * 1000s, queries and reports in the 2000s, archive screens in the 3000s, visit screens in the
 * 4000s, delivery screens in the 6000s and attendance in the 7000s. A few constants are listed
 * outside the block their number belongs to.
 */
package com.tornevio.modulemodel

object Menu {
    /**
     * Each const val is inlined into the calling code at compile time, so a changed number only
     * reaches modules that are recompiled. These values can also serve as when branches or
     * annotation arguments.
     */
    const val SALE_ORDER_ID = 1001
    const val CAR_SALE_ORDER_ID = 1002
    const val PURCHASE_ORDER_ID = 1004
    const val PURCHASE_AND_RETURN_ORDER_ID = 1005
    const val TRANSFER_ORDER_ID = 1006
    const val TRANSFER_CAR_ORDER_ID = 1007
    const val TRANSFER_RETURN_ORDER_ID = 1008
    const val LOSS_ORDER_ID = 1009
    const val CUSTOMER_EXPENSE_ORDER_ID = 1010
    const val INSIDE_EXPENSE_ORDER_ID = 1011
    const val RECEIPT_ORDER_ID = 1012
    const val PAYMENT_ORDER_ID = 1013

    const val PRE_RECEIPT_ORDER_ID = 1014
    const val PRE_PAYMENT_ORDER_ID = 1015

    const val SALE_OUT_ORDER_ID = 1016
    const val OVER_FLOW_ORDER_ID = 1018
    const val EXPENSE_CONTRACT = 1023
    const val EXPENSE_CONTRACT_FULFILL = 1024


    /*
    * 库存查询
    * */
    const val WAREHOUSE_STATUS_ID = 2007

    const val CAR_SALES_REAL_TIME_INVENTORY = 2008

    /*
 * 应收应付
 * */
    const val RECEIVABLE_ID = 2011

    /*
    * 报货单
    * */
    const val E_TYPE_SUBMIT_BILL_ID = 2013

    /**
     * The numbers here are not in order: AUDIT_CENTER_ID is 2014 and REPORT_PAYMENT_ID is 2012,
     * both below ORDER_SEARCH_ID.
     */
    const val ORDER_SEARCH_ID = 2015
    const val AUDIT_CENTER_ID = 2014
    const val REPORT_PAYMENT_ID = 2012

    /**
     * This constant is listed among the report IDs but numbered in the order band, between
     * SALE_OUT_ORDER_ID at 1016 and OVER_FLOW_ORDER_ID at 1018.
     */
    const val ACCOUNT_RECONCILIATION = 1017

    /**
     * 下单帐单查询
     */
    const val ACCOUNT_BALANCE_REPORT_ID = 2017

    /*
    * 拖欠查询
    * */
    const val ARREARS_SEARCH_ID = 2021

    /*
    * 客户档案，产品档案
    * */
    const val CUSTOMER_FILE_ID = 3001
    const val PRODUCT_FILE_ID = 3002
    const val CUSTOMER_DISTRIBUTION = 3019

    /*
    * 销售分析
    * */
    const val BUSINESS_DAILY_REPORT_ID = 2022

    const val SALE_REPORT_ID = 2036

    const val SALE_REPORT_DETAIL_ID = 2037

    const val ETYPE_SALE_STATISTICS = 2040

    const val COMMISSION_OVERVIEW = 2041
    const val IN_STOCK_INSPECTION = 2042

    /*
    * 拜访计划
    * */
    const val VISIT_PLAN_ID = 4004
    const val CUSTOMER_VISIT_ANALYSIS_ID = 4008
    const val LOST_CUSTOMER_ID = 4009
    /*
    * 新客雷达
    * */
    const val NEW_CUSTOMER_RADAR = 3016

    /*
    * 销售-配车单
    * */
    const val ALLOCATE_ID = 6001
    const val INSPECTION_ID = 6002
    const val LOADING_CAR_ID = 6003
    const val ASSET_DETAILS_ID = 6013

    /*
    * 销售-送货单
    * */
    const val DELIVERY_ID = 6004

    /*
    * 销售-回单
    * */
    const val SUBMIT_BILL_ID = 6005

    /*
    * 客户拜访中心
    * */
    const val CUSTOMER_VISIT_ID=6008
    /*
   * 客户拜访到访分析
   * */
    const val VISIT_RECORD_ID=4005

    /*
    * 今日概览客户分析
    * */
    const val TODAY_OVERVIEW_ID=6011
    const val CUSTOMER_ANALYSIS_ID=6012
    const val IN_ARREARS_ID=6014
    const val NOT_VISIT_ALLOW_CREATE_ORDER_ID=6018

    /*
    * 员工考勤
    * */
    const val ATTENDANCE = 7010
    const val ATTENDANCE_AUDIT=7011
    const val ATTENDANCE_REPORT=7012

}

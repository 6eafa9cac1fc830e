/*
 * Stores the user's home-menu lists in MMKV and answers permission questions from them. It also
 * maps function ids and bill types to the fragment, icon or launch data that opens each menu
 * entry. Two lists are kept under separate keys: the full list with permission flags, and the
 * functions chosen for the home screen. Every permission query reads the full list through
 * query(), and querySelectMenusHavePermission intersects the chosen list with the permitted
 * entries. Opening an order detail depends on orderViewStateMap, so initOrderViewSate must run
 * after insert and before jumpToOrderDetail; otherwise only audit bills can be opened.
 */
package com.tornevio.sqeasysaler.businessman.database

import android.content.Intent
import android.os.Parcelable

import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.tornevio.modulebase.ext.orZero
import com.tornevio.modulebase.flutter.CommonToFlutterArgument
import com.tornevio.modulebase.flutter.fragment.JumpFlutterArguments
import com.tornevio.modulebase.flutter.fragment.JumpFlutterFragment
import com.tornevio.modulebase.fragment.BaseDataBindingFragment
import com.tornevio.modulebase.fragment.BaseFragment
import com.tornevio.modulebase.manager.UserInfoManager
import com.tornevio.modulebase.manager.model.UserEntity
import com.tornevio.modulebase.mmkv.MMkvUtils
import com.tornevio.modulebase.toast.ToastUtils
import com.tornevio.modulemodel.Menu
import com.tornevio.modulemodel.VchType
import com.tornevio.modulemodel.entity.GetKTypeEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.flutter.AttendancePlugin
import com.tornevio.sqeasysaler.businessman.flutter.AttendanceRouterProvider
import com.tornevio.sqeasysaler.businessman.flutter.NewCustomerRadarPlugin
import com.tornevio.sqeasysaler.businessman.flutter.NewCustomerRadarRouterProvider
import com.tornevio.sqeasysaler.businessman.model.HomeMenu
import com.tornevio.sqeasysaler.businessman.model.entity.CreateOrderVchTypeEntity
import com.tornevio.sqeasysaler.businessman.model.entity.GetOrderDetailEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerToFragmentType
import com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerTypeEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectSupplierEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectSupplierToFragmentType
import com.tornevio.sqeasysaler.businessman.ui.accountreconciliation.AccountReconciliationListFragment
import com.tornevio.sqeasysaler.businessman.ui.commodity.CommodityFragment
import com.tornevio.sqeasysaler.businessman.ui.createorder.finance.expense.CreateExpenseOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.createorder.finance.payment.CreatePaymentOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.createorder.finance.prepayment.CreatePrePaymentOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.createorder.finance.receipt.CreateReceiptOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.createorder.loss.CreateLossOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.createorder.overflow.CreateOverFlowOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.createorder.transfer.CreateTransferOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.createorder.transfer.CreateTransferOrderViewModel
import com.tornevio.sqeasysaler.businessman.ui.customer.customerarchives.CustomerArchivesFragment
import com.tornevio.sqeasysaler.businessman.ui.customer.distribution.CustomerDistributionFragment
import com.tornevio.sqeasysaler.businessman.ui.expensecontracts.ExpenseContractsFragment
import com.tornevio.sqeasysaler.businessman.ui.main.customer.analysis.CustomerVisitAnalysisFragment
import com.tornevio.sqeasysaler.businessman.ui.main.customer.lost.LostCustomerFragment
import com.tornevio.sqeasysaler.businessman.ui.main.customer.visitrecord.AllVisitRecordFragment
import com.tornevio.sqeasysaler.businessman.ui.order.detail.carsale.CarSaleOrderDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.order.detail.expense.ExpenseOrderDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.order.detail.loss.LossOrderDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.order.detail.overflow.OverFlowOrderDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.order.detail.payment.PaymentOrderDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.order.detail.prepayment.PrePaymentOrderDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.order.detail.purchaseandreturn.PurchaseAndReturnOrderDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.order.detail.receipt.ReceiptOrderDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.order.detail.sale.SaleOrderDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.order.detail.saleoutofwarehouse.SaleOutOfWarehouseOrderDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.order.detail.transfer.TransferOrderDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.order.search.OrderSearchFragment
import com.tornevio.sqeasysaler.businessman.ui.order.search.arrears.ArrearsCustomerSearchFragment
import com.tornevio.sqeasysaler.businessman.ui.redemption.RedemptionAgreementFragment
import com.tornevio.sqeasysaler.businessman.ui.report.accountbalance.AccountBalanceReportFragment
import com.tornevio.sqeasysaler.businessman.ui.report.business.BusinessDailyReportFragment
import com.tornevio.sqeasysaler.businessman.ui.report.payment.ReportPaymentFragment
import com.tornevio.sqeasysaler.businessman.ui.report.receipt.ReportReceiptFragment
import com.tornevio.sqeasysaler.businessman.ui.report.sale.ETypeSaleReportFragment
import com.tornevio.sqeasysaler.businessman.ui.report.sale.SaleReportFragment
import com.tornevio.sqeasysaler.businessman.ui.report.sale.detail.SaleReportDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.select.customer.SelectCustomerFragment
import com.tornevio.sqeasysaler.businessman.ui.select.ktype.SelectKTypeFragment
import com.tornevio.sqeasysaler.businessman.ui.select.supplier.SelectSupplierFragment
import com.tornevio.sqeasysaler.businessman.ui.stock.StockFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.allocate.AllocateFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.audit.AuditOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.audit.center.AuditCenterFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.delivery.DeliveryFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.etypesubmitbill.ETypeSubmitBillFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.inspection.in_stock.InStockInspectionFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.inspection.notinspection.NotInspectionFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.loadingcar.LoadingCarFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.submitBill.SubmitBillFragment
import com.tornevio.sqeasysaler.businessman.ui.todo.visit.CustomerVisitFragment
import com.tornevio.sqeasysaler.businessman.ui.visit.plan.VisitPlanFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A singleton, so orderViewStateMap is shared by all callers for the life of the process; the
 * other maps are fixed once the object is initialized.
 */
object HomeMenuManager {
    /**
     * MMKV key for the full menu list with permission flags, written by insert and removed by
     * delete.
     */
    const val HOME_MENU_KEY = "HomeMenuKey"
    /**
     * MMKV key for the functions chosen for the home screen, written by insertSelect; delete
     * leaves this key in place.
     */
    const val HOME_SELECT_FUNCTION_KEY = "HomeSelectFunctionKey"

    /**
     * Cache from function id to viewState, filled by initOrderViewSate and read only by
     * getOrderHaveViewAuth; while it is empty every lookup yields false.
     */
    private val orderViewStateMap = mutableMapOf<Int, Boolean>()

    /**
     * Returns the chosen list, or null when nothing was ever stored under the select key.
     */
    suspend fun querySelect(): List<HomeMenu>? {
        // The decode runs on Dispatchers.IO, so a main-thread caller suspends instead of doing the
        // storage read itself.
        return withContext(Dispatchers.IO) {
            // The stored value is the HomeMenuEntity wrapper written by insertSelect, so both
            // sides must use the same class for the decode to succeed.
            MMkvUtils.decodeParcelable(
                HOME_SELECT_FUNCTION_KEY,
                HomeMenuEntity::class.java
            )?.homeMenuList
        }

    }

    /**
     * Returns the full stored list, or null if none is stored; each permission query calls this
     * again, so every check decodes from storage rather than a memory copy.
     */
    suspend fun query(): List<HomeMenu>? {
        return withContext(Dispatchers.IO) {
            MMkvUtils.decodeParcelable(
                HOME_MENU_KEY,
                HomeMenuEntity::class.java
            )?.homeMenuList
        }

    }

    suspend fun insertSelect(homeMenuList: List<HomeMenu>?) {
        withContext(Dispatchers.IO) {
            // A null list returns early and leaves any earlier selection untouched; an empty list
            // is stored as an empty selection.
            homeMenuList ?: return@withContext
            // The list is wrapped so it can be read back with decodeParcelable in querySelect.
            val entity = HomeMenuEntity(homeMenuList)
            MMkvUtils.encode(HOME_SELECT_FUNCTION_KEY, entity)
        }
    }

    /**
     * Same as insertSelect but for the full list; rerun initOrderViewSate afterwards, or
     * orderViewStateMap keeps the previous flags.
     */
    suspend fun insert(homeMenuList: List<HomeMenu>?) {
        withContext(Dispatchers.IO) {
            homeMenuList ?: return@withContext
            val entity = HomeMenuEntity(homeMenuList)
            MMkvUtils.encode(HOME_MENU_KEY, entity)
        }
    }

    /**
     * Removes only the full list, synchronously on the caller's thread; the chosen list remains,
     * but querySelectMenusHavePermission then returns an empty list because nothing counts as
     * permitted.
     */
    fun delete() {
        MMkvUtils.removeValueForKey(HOME_MENU_KEY)
    }

    /**
     * Returns the first stored entry with the given id, or null when none matches or nothing is
     * stored; no permission flag is checked.
     */
    suspend fun queryFunctionPermissionById(id: Int): HomeMenu? {
        val menuList = query() ?: emptyList()
        // With duplicate ids, only the first entry is returned.
        return menuList.firstOrNull { it.functionID == id }
    }

    /**
     * Filters the full list down to the entries the user may use; the flag that counts depends on
     * the entry's classify type, and every branch also requires a non-zero menuID.
     */
    suspend fun queryAllMenusHavePermission(): List<HomeMenu> {
        val menuList = query() ?: emptyList()
        // Works on a mutable copy, so removing entries does not touch the list returned by query.
        return menuList.toMutableList().also {
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                val function = iterator.next()
                // Example: an ORDER entry with addState true, viewState false and menuID 5 is kept
                // for an ordinary order function but dropped for Menu.EXPENSE_CONTRACT.
                val havePermission = when (function.functionClassifyType) {
                    HomeMenu.FirstClassifyTypeEnum.ORDER.value -> {
                        // The two expense contract functions sit under ORDER but are gated by
                        // viewState; every other order function needs addState.
                        if (function.functionID in arrayOf(Menu.EXPENSE_CONTRACT, Menu.EXPENSE_CONTRACT_FULFILL)) {
                            function.viewState && function.menuID != 0
                        } else {
                            function.addState && function.menuID != 0
                        }
                    }
                    // OTHER entries are gated by executeState rather than viewState.
                    HomeMenu.FirstClassifyTypeEnum.OTHER.value -> {
                        function.executeState && function.menuID != 0
                    }
                    else -> {
                        // Every remaining classify type, including values not in the enum, is
                        // gated by viewState.
                        function.viewState && function.menuID != 0
                    }
                }
                // Removing through the iterator avoids the ConcurrentModificationException that
                // removing from the list inside the loop would raise.
                if (!havePermission) {
                    iterator.remove()
                }
            }
        }
    }

    // A function missing from the stored menus counts as allowed
    suspend fun queryMenuAddAuth(functionId: Int) : Boolean{
        // A matching entry needs both addState and a non-zero menuID. Example: addState true with
        // menuID 0 gives false; an id not in the list, or no stored list at all, gives true.
        return query()?.find { it.functionID == functionId }?.run {
            if (addState && menuID != 0) {
                true
            } else {
                false
            }
        } ?: true
    }

    /**
     * Same lookup as queryMenuAddAuth but checks viewState; a missing entry or a missing list
     * again yields true.
     */
    suspend fun queryMenuViewAuth(functionId: Int) : Boolean{
        return query()?.find { it.functionID == functionId }?.run {
            if (viewState && menuID != 0) {
                true
            } else {
                false
            }
        } ?: true
    }

    suspend fun queryMenuEditAuth(functionId: Int) : Boolean{
        // Only editState decides here, and menuID is not consulted; a null list or no match yields
        // true.
        return query()?.find { it.functionID == functionId }?.editState ?: true
    }

    /**
     * Returns the selected functions that are still permitted, in the selection's order.
     */
    suspend fun querySelectMenusHavePermission(): List<HomeMenu>? {
        // Computed first, so the permitted entries come from the full list with its current flags.
        val havePermissionList = queryAllMenusHavePermission()
        // The copy is only iterated; it stays null when nothing was stored, which decides the
        // return value below.
        val select = querySelect()?.toMutableList()
        val realSelect = ArrayList<HomeMenu>()
        select?.forEach {
            // The permitted entry is added rather than the selection's own copy, so the returned
            // objects carry the full list's flags. A selected id with no permitted match is
            // dropped, and a duplicate in the selection appears twice.
            havePermissionList.find { menu -> menu.functionID == it.functionID }?.let { menu ->
                realSelect.add(menu)
            }
        }
        // Null means no selection was ever stored, while an empty list means none of the selected
        // functions is permitted.
        return if (select != null) realSelect else null
    }

    private val todoMap: Map<Int, Class<out BaseDataBindingFragment<out ViewDataBinding>>> = mapOf(
        1 to CustomerVisitFragment::class.java,
        2 to AuditOrderFragment::class.java,
        3 to AllocateFragment::class.java,
        4 to NotInspectionFragment::class.java,
        5 to LoadingCarFragment::class.java,
        6 to DeliveryFragment::class.java,
        7 to SubmitBillFragment::class.java
    )

    /**
     * Bill type id to detail fragment for jumpToOrderDetail; a type not listed makes the jump show
     * a toast. JHD and JHTHD share one fragment, as do YSKD and YFKD, and KHFYD and NBFYD.
     */
    private val orderDetailJumpMap: Map<Int, Class<out BaseDataBindingFragment<out ViewDataBinding>>> = mapOf(
        VchType.FXD.id to SaleOrderDetailFragment::class.java,
        VchType.CXD.id to CarSaleOrderDetailFragment::class.java,
        VchType.XSCKD.id to SaleOutOfWarehouseOrderDetailFragment::class.java,
        VchType.JHD.id to PurchaseAndReturnOrderDetailFragment::class.java,
        VchType.JHTHD.id to PurchaseAndReturnOrderDetailFragment::class.java,
        VchType.DBD.id to TransferOrderDetailFragment::class.java,
        VchType.BSD.id to LossOrderDetailFragment::class.java,
        VchType.BYD.id to OverFlowOrderDetailFragment::class.java,
        VchType.SKD.id to ReceiptOrderDetailFragment::class.java,
        VchType.FKD.id to PaymentOrderDetailFragment::class.java,
        VchType.YSKD.id to PrePaymentOrderDetailFragment::class.java,
        VchType.YFKD.id to PrePaymentOrderDetailFragment::class.java,
        VchType.KHFYD.id to ExpenseOrderDetailFragment::class.java,
        VchType.NBFYD.id to ExpenseOrderDetailFragment::class.java
    )

    /**
     * Icon lookup for getNewBillIcon; DBD and CXD are resolved before this map is consulted, so
     * only the other types are actually read from it.
     */
    private val homeNewBillIconMap = mapOf(
        VchType.FXD.id to R.mipmap.home_new_bill_ic_sale,
        VchType.CXD.id to R.mipmap.home_new_bill_ic_car_sale,
        VchType.XSCKD.id to R.mipmap.home_new_bill_ic_sale_out,
        VchType.JHD.id to R.mipmap.home_new_bill_ic_purchase,
        VchType.JHTHD.id to R.mipmap.home_new_bill_ic_purchase_return,
        VchType.DBD.id to R.mipmap.home_new_bill_ic_transfer_return,
        VchType.DBD.id to R.mipmap.home_new_bill_ic_transfer_car,
        VchType.BSD.id to R.mipmap.home_new_bill_ic_loss,
        VchType.BYD.id to R.mipmap.home_new_bill_ic_over_flow,
        VchType.SKD.id to R.mipmap.home_new_bill_ic_receipt,
        VchType.FKD.id to R.mipmap.home_new_bill_ic_payment,
        VchType.YSKD.id to R.mipmap.home_new_bill_ic_pre_receipt,
        VchType.YFKD.id to R.mipmap.home_new_bill_ic_pre_payment,
        VchType.KHFYD.id to R.mipmap.home_new_bill_ic_customer_expense,
        VchType.NBFYD.id to R.mipmap.home_new_bill_ic_inside_expense
    )

    /**
     * Function id to list-style icon; ids not present fall back to ic_launcher in getIcon.
     */
    private val iconMap = mapOf(
        1001 to R.mipmap.icon_visit_sales_order,
        1002 to R.mipmap.icon_car_sales_order,
        1004 to R.mipmap.icon_purchase_list,
        1005 to R.mipmap.icon_purchase_return_form,
        1007 to R.mipmap.icon_loading_transfer_list,
        1008 to R.mipmap.icon_backup_transfer_order,
        1009 to R.mipmap.icon_loss_report,
        1018 to R.mipmap.icon_overflow_report,
        1010 to R.mipmap.icon_customer_expenses,
        1011 to R.mipmap.icon_internal_expense_bill,
        1012 to R.mipmap.icon_receipt,
        1013 to R.mipmap.icon_payment_slip,
        1014 to R.mipmap.icon_advance_receipt,
        1015 to R.mipmap.icon_prepayment_slip,
        1016 to R.mipmap.icon_sales_delivery_order,
        1017 to R.mipmap.icon_account_reconciliation,
        2007 to R.mipmap.icon_warehouse_status_table,
        2008 to R.mipmap.icon_car_sales_real_time_inventory,
        2011 to R.mipmap.icon_accounts_receivable_inquiry,
        2012 to R.mipmap.icon_payable_inquiry,
        2017 to R.mipmap.icon_account_balance_sheet,
        2013 to R.mipmap.icon_salesman_pay_account,
        2014 to R.mipmap.icon_audit_center,
        2015 to R.mipmap.icon_document_search,
        2021 to R.mipmap.icon_arrears_sreach,
        2022 to R.mipmap.icon_business_daily_report,
        3001 to R.mipmap.icon_archive_customerprofile,
        3016 to R.mipmap.icon_new_customer_radar,
        3002 to R.mipmap.icon_archive_productarchives,
        4004 to R.mipmap.icon_archive_visitplan,
        4005 to R.mipmap.icon_visit_record,
        4008 to R.mipmap.icon_all_customer_visit_analysis,
        4009 to R.mipmap.icon_lost_customer_func,
        6008 to R.mipmap.ic_launcher,
        6009 to R.mipmap.ic_launcher,
        6010 to R.mipmap.ic_launcher,
        6001 to R.mipmap.icon_document_distribution,
        6002 to R.mipmap.icon_document_distribution,
        6003 to R.mipmap.icon_document_loading,
        6004 to R.mipmap.icon_document_delivery,
        6005 to R.mipmap.icon_document_submit_account,
        2036 to R.mipmap.icon_sale_report,
        2040 to R.mipmap.icon_etype_sale_statistics,
        2037 to R.mipmap.icon_sale_report_detail,
        7010 to R.mipmap.icon_attendance,
        7011 to R.mipmap.icon_attendance_audit,
        7012 to R.mipmap.icon_attendance_statistics,
        2041 to R.mipmap.icon_commission,
        3019 to R.mipmap.icon_customer_distribution,
        1023 to R.mipmap.module_businessman_icon_expense_contract,
        1024 to R.mipmap.module_businessman_icon_expense_contract_fulfill,
        2042 to R.mipmap.icon_warehouse_inspection
    )

    /**
     * Function id to home-screen icon; it has the same keys as iconMap, so each function has both
     * styles.
     */
    private val iconHomeMap = mapOf(
        1001 to R.mipmap.home_ic_sales_order,
        1002 to R.mipmap.home_ic_car_sales_order,
        1004 to R.mipmap.home_ic_purchase_list,
        1005 to R.mipmap.home_ic_purchase_return_form,
        1007 to R.mipmap.home_ic_loading_transfer_list,
        1008 to R.mipmap.home_ic_backup_transfer_order,
        1009 to R.mipmap.home_ic_loss_report,
        1018 to R.mipmap.home_ic_over_flow_report,
        1010 to R.mipmap.home_ic_customer_expenses,
        1011 to R.mipmap.home_ic_internal_expense_bill,
        1012 to R.mipmap.home_ic_receipt,
        1013 to R.mipmap.home_ic_payment_slip,
        1014 to R.mipmap.home_ic_advance_receipt,
        1015 to R.mipmap.home_ic_prepayment_slip,
        1016 to R.mipmap.home_ic_sale_out,
        1017 to R.mipmap.home_ic_account_reconciliation,
        2007 to R.mipmap.home_ic_warehouse_condition_table,
        2008 to R.mipmap.home_ic_inventory_car_sales,
        2011 to R.mipmap.home_ic_receivables_inquiry,
        2012 to R.mipmap.home_ic_payable_inquiry,
        2017 to R.mipmap.home_ic_statement_account_balance,
        2013 to R.mipmap.home_ic_salesman_settled_account,
        2014 to R.mipmap.home_ic_audit_center,
        2015 to R.mipmap.home_ic_document_search,
        2021 to R.mipmap.home_ic_arrears_search,
        2022 to R.mipmap.home_ic_business_daily_report,
        3001 to R.mipmap.home_ic_customer_archives,
        3016 to R.mipmap.home_ic_new_customer_radar,
        3002 to R.mipmap.home_ic_ptype_archives,
        4004 to R.mipmap.home_ic_archive_visitplan,
        4005 to R.mipmap.home_ic_visit_record,
        4008 to R.mipmap.home_icon_customer_visit_analysis,
        4009 to R.mipmap.home_ic_lost_customer,
        6008 to R.mipmap.ic_launcher,
        6009 to R.mipmap.ic_launcher,
        6010 to R.mipmap.ic_launcher,
        6001 to R.mipmap.home_ic_document_distribution,
        6002 to R.mipmap.home_ic_document_inspection,
        6003 to R.mipmap.home_ic_document_loading,
        6004 to R.mipmap.home_ic_document_delivery,
        6005 to R.mipmap.home_ic_document_bill,
        2036 to R.mipmap.home_ic_sale_report,
        2040 to R.mipmap.home_ic_etype_sale_statistics,
        2037 to R.mipmap.home_ic_sale_report_detail,
        7010 to R.mipmap.home_ic_attendance,
        7011 to R.mipmap.home_ic_attendance_audit,
        7012 to R.mipmap.home_ic_attendance_statistics,
        2041 to R.mipmap.home_ic_commission,
        3019 to R.mipmap.home_ic_customer_distribution,
        1023 to R.mipmap.module_businessman_home_ic_expense_contract,
        1024 to R.mipmap.module_businessman_home_ic_expense_contract_fulfill,
        2042 to R.mipmap.home_ic_warehouse_inspection
    )

    /**
     * An unknown id yields the launcher icon rather than null, so callers always receive a
     * drawable id.
     */
    fun getIcon(id: Int): Int {
        return iconMap[id] ?: R.mipmap.ic_launcher
    }

    /**
     * Same fallback rule as getIcon, using the home-screen icon set.
     */
    fun getHomeIcon(id: Int): Int {
        return iconHomeMap[id] ?: R.mipmap.ic_launcher
    }

    /**
     * Chooses the icon for a new-bill card. Example: DBD with allotType 2 gives the
     * transfer-return icon. CXD with billTypeName equal to the fixed label gives the
     * delivery-order icon. Any other type goes through homeNewBillIconMap.
     */
    fun getNewBillIcon(vchType: Int, allotType: Int = 0, billTypeName: String): Int {
        return when {
            vchType == VchType.DBD.id -> {
                // allotType defaults to 0; values other than 1 and 2 share the plain transfer
                // icon.
                when (allotType) {
                    0 -> R.mipmap.home_new_bill_ic_transfer
                    1 -> R.mipmap.home_new_bill_ic_transfer_car
                    2 -> R.mipmap.home_new_bill_ic_transfer_return
                    else -> R.mipmap.home_new_bill_ic_transfer
                }
            }
            vchType == VchType.CXD.id -> {
                // Exact string equality with a fixed label, so any other wording, including extra
                // spaces, gets the car-sale icon.
                if (billTypeName == "送货单") R.mipmap.home_new_bill_ic_delivery_order else R.mipmap.home_new_bill_ic_car_sale
            }
            else -> {
                // Types missing from the map fall back to ic_launcher.
                homeNewBillIconMap[vchType] ?: R.mipmap.ic_launcher
            }
        }


    }

    /**
     * Pairs the fragment class to open with optional Parcelable launch data. Each lookup builds
     * fresh instances, so changing the vars affects only that call's result.
     */
    class PageData(var fragment: Class<out Fragment>, var data: Parcelable? = null)

    /**
     * Returns null for ids with no page.
     */
    fun getTargetFragment(id: Int): PageData? {
        /**
         * With no user info, the employee id defaults to 0 and is passed into the 2008 entry.
         */
        val workEID = UserInfoManager.getUserInfo()?.workEID ?: 0
        /**
         * The whole map is rebuilt on every call, so user-dependent entries read the logged-in
         * user's employee id, admin flag and attendance flag at that moment.
         */
        return targetFragmentMap(workEID)[id]
    }

    fun getTodoFragment(id: Int): Class<out Fragment>? {
        return todoMap[id]
    }

    /**
     * Call after the full list is stored; jumpToOrderDetail reads what this builds.
     */
    suspend fun initOrderViewSate() {
        // Clearing first drops flags left from a previous list or user.
        orderViewStateMap.clear()
        // With no stored list, every key below is recorded as false.
        val myAuthList = query() ?: emptyList()
        // Each VchType with its own function id copies that function's viewState; a function
        // absent from the stored list is recorded as false.
        VchType.values().forEach { type ->
            if (type.functionId != -1) {
                orderViewStateMap[type.functionId] =
                    myAuthList.find { it.functionID == type.functionId }?.viewState ?: false
            } else {
                // A type whose functionId is -1 fills the three fixed ids that
                // getOrderHaveViewAuth maps allot types onto. Several such types rewrite the same
                // keys with the same values, so their number does not change the result.
                orderViewStateMap[1006] =
                    myAuthList.find { it.functionID == 1006 }?.viewState ?: false
                orderViewStateMap[1008] =
                    myAuthList.find { it.functionID == 1008 }?.viewState ?: false
                orderViewStateMap[1007] =
                    myAuthList.find { it.functionID == 1007 }?.viewState ?: false
            }
        }
    }

    /**
     * Resolves the bill's function id and reads the cached view flag; it never reads storage, so
     * it reflects the state from the last initOrderViewSate call.
     */
    private fun getOrderHaveViewAuth(vchType: Int, allotType: Int = 0): Boolean {
        var functionId = VchType.getVchTypeById(vchType)?.functionId.orZero()
        // Types without their own function id are resolved by allot type
        if (functionId == -1) {
            // Example: a bill with allotType 1 checks 1007, allotType 0 checks 1006, allotType 2
            // checks 1008, and any other value falls back to 1007.
            functionId = when (allotType) {
                0 -> 1006
                1 -> 1007
                2 -> 1008
                else -> 1007
            }
        }
        // A key that was never filled and a key set to false both give false, so a missing
        // permission means no access.
        return orderViewStateMap[functionId] == true
    }

    /**
     * Opens a bill's detail page, or shows a toast when the type has no detail fragment or the
     * user lacks view permission. With a launcher the page starts for a result; without one it
     * starts plainly.
     */
    fun jumpToOrderDetail(
        fragment: BaseFragment,
        data: GetOrderDetailEntity,
        launcher: ActivityResultLauncher<Intent>? = null
    ) {
        // billType selects the fragment; the same data object is then passed to it as launch data.
        val detailFragment = orderDetailJumpMap[data.billType]
        if (detailFragment == null) {
            ToastUtils.show("手机端不支持查看该单据")
        } else {
            // Audit bills skip the view-permission check; all other bills depend on the cache
            // filled by initOrderViewSate.
            if (data.isAudit || getOrderHaveViewAuth(
                    data.billType,
                    data.allotType
                )
            ) {
                // A null launcher means the caller does not need a result back.
                if (launcher == null) {
                    fragment.startFragment(detailFragment, data)
                } else {
                    fragment.startFragmentForResult(detailFragment, data, launcher)
                }
            } else {
                // Uses the same message as the unsupported-type path, so the user cannot tell the
                // two refusals apart.
                ToastUtils.show("手机端不支持查看该单据")
            }
        }
    }

    /**
     * Function id to page and launch data; eTypeId and all user-info reads are evaluated while the
     * map is built. Several ids share a fragment and differ only in data. 1007 and 1008 open the
     * transfer page with types 1 and 2, matching allot types 1 and 2 in getOrderHaveViewAuth. 7012
     * and 2041 pick their Flutter route from the current user's attendance or admin flag.
     */
    private fun targetFragmentMap(eTypeId: Int) = mapOf(
        1004 to PageData(
            SelectSupplierFragment::class.java, SelectSupplierEntity(
                0, "", 0.toBigDecimal(), 0.toBigDecimal(), 0, false,
                toFragmentType = SelectSupplierToFragmentType.TO_CREATE_REPLENISH_ORDER
            )
        ),
        1005 to PageData(
            SelectSupplierFragment::class.java, SelectSupplierEntity(
                0, "", 0.toBigDecimal(), 0.toBigDecimal(), 0, false,
                toFragmentType = SelectSupplierToFragmentType.TO_CREATE_RETURN_ORDER
            )
        ),
        1007 to PageData(
            CreateTransferOrderFragment::class.java,
            CreateTransferOrderViewModel.TransferOrderType(1)
        ),
        1008 to PageData(
            CreateTransferOrderFragment::class.java,
            CreateTransferOrderViewModel.TransferOrderType(2)
        ),
        1009 to PageData(
            CreateLossOrderFragment::class.java,
            CreateOrderVchTypeEntity(VchType.BSD)
        ),
        1018 to PageData(
            CreateOverFlowOrderFragment::class.java,
            CreateOrderVchTypeEntity(VchType.BYD)
        ),
        1010 to PageData(
            CreateExpenseOrderFragment::class.java,
            CreateOrderVchTypeEntity(VchType.KHFYD)
        ),
        1011 to PageData(
            CreateExpenseOrderFragment::class.java,
            CreateOrderVchTypeEntity(VchType.NBFYD)
        ),
        1012 to PageData(
            CreateReceiptOrderFragment::class.java
        ),
        1013 to PageData(
            CreatePaymentOrderFragment::class.java
        ),
        1014 to PageData(
            CreatePrePaymentOrderFragment::class.java,
            CreateOrderVchTypeEntity(VchType.YSKD)
        ),
        1015 to PageData(
            CreatePrePaymentOrderFragment::class.java,
            CreateOrderVchTypeEntity(VchType.YFKD)
        ),
        1001 to PageData(
            SelectCustomerFragment::class.java,
            SelectCustomerTypeEntity(
                com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerLabelType.SELECT_ALL_CUSTOMER, false, false,
                SelectCustomerToFragmentType.TO_CREATE_ORDER, VchType.FXD, 0
            )
        ),
        1002 to PageData(
            SelectCustomerFragment::class.java,
            SelectCustomerTypeEntity(
                com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerLabelType.SELECT_ALL_CUSTOMER, false, false,
                SelectCustomerToFragmentType.TO_CREATE_ORDER, VchType.CXD, 0
            )
        ),
        1016 to PageData(
            SelectCustomerFragment::class.java,
            SelectCustomerTypeEntity(
                com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerLabelType.SELECT_ALL_CUSTOMER, false, false,
                SelectCustomerToFragmentType.TO_CREATE_ORDER, VchType.XSCKD, 0
            )
        ),
        1017 to PageData(
            AccountReconciliationListFragment::class.java
        ),
        2008 to PageData(
            SelectKTypeFragment::class.java, GetKTypeEntity(
                eTypeId = eTypeId,
                byETypeSelect = UserInfoManager.getUserInfo()?.isAdmin != UserEntity.ADMIN_TYPE,
                null, true, null, false, 0, 1, true, 1
            )
        ),
        2007 to PageData(
            StockFragment::class.java
        ),
        2011 to PageData(
            ReportReceiptFragment::class.java
        ),
        2012 to PageData(
            ReportPaymentFragment::class.java
        ),
        2017 to PageData(
            AccountBalanceReportFragment::class.java
        ),
        2013 to PageData(
            ETypeSubmitBillFragment::class.java
        ),
        2014 to PageData(
            AuditCenterFragment::class.java
        ),
        2015 to PageData(
            OrderSearchFragment::class.java
        ),
        2021 to PageData(
            ArrearsCustomerSearchFragment::class.java
        ),
        2022 to PageData(
            BusinessDailyReportFragment::class.java
        ),
        4004 to PageData(
            VisitPlanFragment::class.java
        ),
        4005 to PageData(
            AllVisitRecordFragment::class.java
        ),
        3002 to PageData(
            CommodityFragment::class.java
        ),
        3001 to PageData(
            CustomerArchivesFragment::class.java
        ),
        3016 to PageData(
            JumpFlutterFragment::class.java, JumpFlutterArguments<CommonToFlutterArgument>(
                "/newCustomerRadarPage",
                listOf(NewCustomerRadarPlugin::class.java),
                NewCustomerRadarRouterProvider::class.java
            )
        ),
        4008 to PageData(
            CustomerVisitAnalysisFragment::class.java
        ),
        4009 to PageData(
            LostCustomerFragment::class.java
        ),
        6001 to PageData(
            AllocateFragment::class.java
        ),
        6002 to PageData(
            NotInspectionFragment::class.java
        ),
        6003 to PageData(
            LoadingCarFragment::class.java
        ),
        6004 to PageData(
            DeliveryFragment::class.java
        ),
        6005 to PageData(
            SubmitBillFragment::class.java
        ),
        2036 to PageData(
            SaleReportFragment::class.java
        ),
        2040 to PageData(
            ETypeSaleReportFragment::class.java
        ),
        2037 to PageData(
            SaleReportDetailFragment::class.java
        ),
        7010 to PageData(
            JumpFlutterFragment::class.java, JumpFlutterArguments<CommonToFlutterArgument>(
                "/attendanceScreen",
                listOf(AttendancePlugin::class.java),
                routHandlerClass = AttendanceRouterProvider::class.java
            )
        ),
        7011 to PageData(
            JumpFlutterFragment::class.java, JumpFlutterArguments<CommonToFlutterArgument>(
                "/attendanceAudit",
                listOf(AttendancePlugin::class.java),
                routHandlerClass = AttendanceRouterProvider::class.java
            )
        ),
        7012 to PageData(
            JumpFlutterFragment::class.java, JumpFlutterArguments<CommonToFlutterArgument>(
                if (UserInfoManager.getUserInfo()?.isAttEType == 0) {
                    "/onlyGroupReport"
                } else {
                    "/attendanceReport"
                },
                listOf(AttendancePlugin::class.java),
                routHandlerClass = AttendanceRouterProvider::class.java
            )
        ),
        2041 to PageData(
            JumpFlutterFragment::class.java, JumpFlutterArguments<CommonToFlutterArgument>(
                if (UserInfoManager.getUserInfo()?.isAdmin() == true) {
                    "/administratorsStatisticsDategroupingPage"
                } else {
                    "/clerkCommissionStatisticsPage"
                },
                listOf(AttendancePlugin::class.java)
            )
        ),
        3019 to PageData(
            CustomerDistributionFragment::class.java
        ),
        1023 to PageData(
            ExpenseContractsFragment::class.java
        ),
        1024 to PageData(
            RedemptionAgreementFragment::class.java
        ),
        2042 to PageData(
            InStockInspectionFragment::class.java
        )
    )
}

/*
 * Application subclass that sets up process-wide services when the app starts. It installs default
 * header and footer builders for SmartRefreshLayout, initializes the toast helper, stores itself
 * in a static field that instance() returns, initializes Flutter and then registers the route
 * table for pages opened by path.
 */
package com.tornevio.sqeasysaler

import android.app.Application
import com.therouter.TheRouter
import com.tornevio.modulebase.arouter.ARouterManager
import com.tornevio.modulebase.flutter.Flutter
import com.tornevio.modulecommon.CommonRouteTable
import com.tornevio.modulebase.toast.ToastUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        initSmartRefreshLayout()
        ToastUtils.init(this)
        // instance is lateinit, so calling instance() before onCreate reaches this line throws
        // UninitializedPropertyAccessException.
        instance = this
        Flutter.init(this)
        initRouter()
    }

    /**
     * TheRouter's table of the pages opened by path: modulecommon's, then the app's own (class
     * names, looked up when a route is first opened).
     */
    private fun initRouter() {
        CommonRouteTable.register()
        // Package prefix for the app's own page classes; each value in the map below is a fully
        // qualified class name built from it.
        val app = "com.tornevio.sqeasysaler.businessman"
        mapOf(
            ARouterManager.A_ROUTER_CONTAINER_PORTRAIT to "com.tornevio.modulebase.activity.arouter.ARouterContainerPortraitActivity",
            ARouterManager.FLUTTER_SELECT_DATE_PICKER to "$app.flutter.activity.TimePickerActivity",
            ARouterManager.FLUTTER_SELECT_DATE_RANGE to "$app.flutter.activity.FlutterSelectDateRangeActivity",
            ARouterManager.FLUTTER_SELECT_ETYPE_OR_AUDIT_ETYPE to "$app.flutter.select.SelectETypeOrAuditETypeFragment",
            ARouterManager.ADD_OR_MODIFY_CUSTOMER to "$app.ui.customer.addcustomer.AddNewCustomerFragment",
            ARouterManager.SIMPLE_SCAN_CODE to "$app.ui.scan.simple.ScanCodeSimpleFragment",
            ARouterManager.SELECT_E_TYPE to "$app.ui.select.eType.SelectETypeFragment",
            ARouterManager.SELECT_WAREHOUSE to "$app.ui.select.ktype.SelectKTypeFragment",
            ARouterManager.ADD_NEW_PRODUCT to "$app.ui.commodity.addorupdatecommodity.AddOrUpdateCommodityFragment",
            ARouterManager.PRODUCT_FILED_CONFIG_SETTING to "$app.common.field.SelectPTypeFieldSettingFragment",
        ).forEach(TheRouter::addRoute)
    }

    /**
     * Runs first in onCreate, so the creators are already installed before any later startup step
     * can build a refresh layout.
     */
    private fun initSmartRefreshLayout() {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            MaterialHeader(context)
        }
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context)
        }
    }

    companion object {
        private lateinit var instance: MyApplication
        fun instance() = instance
    }
}

/*
 * Holds the route paths used across modules and opens fragment routes inside a shared portrait
 * container page through TheRouter. Each start method builds the container route and wraps the
 * target fragment path, plus an optional Parcelable argument, into an ARouterFragmentEntity under
 * the "FragmentEntity" extra. The methods differ only in how navigation starts: directly, through
 * an ActivityResultLauncher, or from an Activity with a request code.
 */
package com.tornevio.modulebase.arouter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.activity.result.ActivityResultLauncher

import com.tornevio.modulebase.activity.arouter.ARouterFragmentEntity
import com.therouter.TheRouter

object ARouterManager {

    /**
     * Prefixes group routes by module and are joined into the constants below, e.g. LOGIN becomes
     * "/businessman/login".
     */
    private const val MODULE_APP_PREFIX = "/businessman"
    private const val MODULE_COMMON_PREFIX = "/common"
    private const val MODULE_BASE_PREFIX = "/base"
    private const val MODULE_ATTENDANCE_PREFIX = "/attendance"


    /**
     * Every start method navigates to this container rather than to the fragment route itself, and
     * the real target travels inside the FragmentEntity extra.
     */
    const val A_ROUTER_CONTAINER_PORTRAIT =
        "${MODULE_BASE_PREFIX}/aRouterContainerPortrait"//竖屏容器

    /**
     * The argument goes under "ArgumentKey" in a new Bundle even when data is null, so the
     * receiver finds the key with a null value. navigation() is called without a Context or
     * request code, so no result comes back.
     */
    fun startFragment(routePath: String, data: Parcelable? = null){
        val routerBuilder = TheRouter.build(A_ROUTER_CONTAINER_PORTRAIT)
            .withParcelable("FragmentEntity", ARouterFragmentEntity(routePath, Bundle().apply { putParcelable("ArgumentKey",data) }))
        routerBuilder.navigation()
    }

    /**
     * The builder only creates the Intent for context, and the caller's launcher starts it, so the
     * result reaches that launcher's callback. The launcher must already be registered when this
     * is called.
     */
    fun startFragmentForResult(context: Context, path: String, args: Parcelable? = null, launcher : ActivityResultLauncher<Intent>){
        val routerBuilder = TheRouter.build(A_ROUTER_CONTAINER_PORTRAIT)
            .withParcelable("FragmentEntity", ARouterFragmentEntity(path, Bundle().apply { putParcelable("ArgumentKey",args) }))
        launcher.launch(routerBuilder.createIntent(context))
    }

    /**
     * The payload is the same as the plain startFragment, but navigation(context, requestCode)
     * starts the container from the given Activity so a result can be matched by requestCode.
     */
    fun startFragment(routePath: String, data: Parcelable? = null, requestCode: Int,context : Activity){
        val routerBuilder = TheRouter.build(A_ROUTER_CONTAINER_PORTRAIT)
            .withParcelable("FragmentEntity", ARouterFragmentEntity(routePath, Bundle().apply { putParcelable("ArgumentKey",data) }))
        routerBuilder.navigation(context,requestCode)
    }

    /**
     * The Flutter selection routes below carry no module prefix, unlike most other constants here.
     */
    const val FLUTTER_SELECT_AUDIT_ETYPE =
        "/selectAuditETypeFromNative"//审核人
    const val FLUTTER_SELECT_AUDIT_ETYPES =
        "/selectAuditETypesFromNative"//多个审核人

    const val FLUTTER_SELECT_ETYPE =
        "/selectETypeFromNative"//人员
    const val FLUTTER_SELECT_ETYPES =
        "/selectETypesFromNative"//多个人员

    /**
     * The date picker routes sit under the app module prefix, e.g.
     * "/businessman/flutterSelectDatePicker".
     */
    const val FLUTTER_SELECT_DATE_PICKER =
        "$MODULE_APP_PREFIX/flutterSelectDatePicker" //原生日期选择器

    const val FLUTTER_SELECT_DATE_RANGE =
        "$MODULE_APP_PREFIX/flutterSelectDateRange" //日期区间选择器




    const val FLUTTER_SELECT_ETYPE_OR_AUDIT_ETYPE =
        "selectETypeOrAuditETypeFromNative"//人员/审核人



    const val LOGIN = "$MODULE_APP_PREFIX/login" //登录

    const val SIMPLE_SCAN_CODE = "$MODULE_APP_PREFIX/simpleScanCode" //简单扫码

    const val PRODUCT_FILED_CONFIG_SETTING =
        "$MODULE_APP_PREFIX/productFiledConfigSetting" //商品字段配置设置

    const val IMAGE_SHARE_PREVIEW = "$MODULE_COMMON_PREFIX/imageSharePreview" //图片预览

    const val SELECT_PRODUCT = "$MODULE_COMMON_PREFIX/selectProduct" //选择商品

    const val SELECT_WAREHOUSE = "$MODULE_APP_PREFIX/SelectWarehouse" //选择仓库

    const val SELECT_E_TYPE = "$MODULE_APP_PREFIX/selectEType" //选择人员

    const val SELECT_PRICE_TYPE = "$MODULE_COMMON_PREFIX/selectPriceType" //选择价格类型

    const val ADD_OR_MODIFY_CUSTOMER =
        "$MODULE_APP_PREFIX/addOrModifyCustomer" //添加/编辑客户

    const val ADD_NEW_PRODUCT = "$MODULE_APP_PREFIX/addNewProduct" //新建商品

    const val YUN_PRINT_AND_TEMPLATE_LIST = "$MODULE_COMMON_PREFIX/yunPrintAndTemplateList" //云打印

    const val SELECT_EXPENSE_CONTRACT_TEMPLATE = "$MODULE_COMMON_PREFIX/selectExpenseContractTemplate" //选择合同模板

    const val NEW_CUSTOMER_RADAR = "$MODULE_COMMON_PREFIX/newCustomerRadar" //新客雷达

}

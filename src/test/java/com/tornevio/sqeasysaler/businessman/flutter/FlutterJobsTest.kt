/*
 * Opens Flutter pages through the home menu and then acts as the Dart side. It sends calls into
 * the native handlers with the engine's dartExecutor.invokeFromDart, catches the replies in
 * Answer, and reads calls sent back to Dart with getCallsToDart. Every test starts with
 * CustomerSession.start() and ends with StartPath.closeAll(). openFlutterMenu must run first, so
 * that a FlutterBoostActivity is live before any channel call or native-route push. Replies that
 * come later, after a picker activity or an upload, are awaited by polling Answer.done through
 * CustomerSession.waitFor.
 */
package com.tornevio.sqeasysaler.businessman.flutter

import android.app.Activity
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.drake.brv.utils.models
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.tornevio.modulebase.activity.arouter.ARouterFragmentEntity
import com.tornevio.modulebase.manager.UrlManager
import com.tornevio.modulebase.mmkv.MMkvUtils
import com.tornevio.modulebase.utils.MapUtil
import com.tornevio.modulebase.flutter.fragment.JumpFlutterFragment
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.common.dialog.CommonFlutterSelectDateDialog
import com.tornevio.sqeasysaler.businessman.flutter.activity.FlutterSelectDateRangeActivity
import com.tornevio.sqeasysaler.businessman.flutter.activity.TimePickerActivity
import com.tornevio.sqeasysaler.businessman.flutter.select.CommonFlutterSelectEntity
import com.tornevio.sqeasysaler.businessman.flutter.select.SelectETypeOrAuditETypeFragment
import com.tornevio.sqeasysaler.businessman.model.flutter.FilterItem
import com.tornevio.sqeasysaler.businessman.model.flutter.SideFilterResultModel
import com.tornevio.sqeasysaler.businessman.ui.customer.CustomerSession
import com.tornevio.sqeasysaler.businessman.ui.customer.addcustomer.AddNewCustomerFragment
import com.tornevio.sqeasysaler.ui.StartPath
import io.flutter.plugin.common.MethodChannel
import java.io.ByteArrayOutputStream
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StubServer

/**
 * The Flutter-hosted jobs, driven as the engine would drive them: the home menu opens the Flutter
 * page, then the test plays the Dart side on the stand-in engine's messenger.
 */
@RunWith(RobolectricTestRunner::class)
class FlutterJobsTest {

    /** What the Dart side gets back from one call. */
    class Answer : MethodChannel.Result {
        @Volatile var done = false
        @Volatile var value: Any? = null
        @Volatile var error: String? = null

        override fun success(result: Any?) {
            value = result; done = true
        }

        /**
         * The error is kept as one "code: message" string, and callFromDart turns a non-null one
         * into an AssertionError.
         */
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            error = "$errorCode: $errorMessage"; done = true
        }

        /**
         * notImplemented is recorded as an error too, so a method with no handler fails the test
         * instead of passing as a null answer.
         */
        override fun notImplemented() {
            error = "not implemented"; done = true
        }
    }

    /**
     * This is a getter, not a stored value, so every use reads the engine that FlutterBoost holds
     * at that moment.
     */
    private val engine get() = FlutterBoost.instance().engine

    @Before
    fun setUp() {
        CustomerSession.start()
    }

    /** Taps the home-menu entry and gives the Flutter page it opened, shown in its container. */
    private fun openFlutterMenu(functionId: Int): FlutterBoostActivity {
        // The menu intent first opens JumpFlutterFragment in its container. That container must
        // already be finishing after it forwards to the Flutter page. The page's intent is then
        // taken from the next started activity and launched.
        val (container, _) = CustomerSession.open<JumpFlutterFragment>(CustomerSession.menuIntent(functionId))
        assertTrue(container.isFinishing)
        val page = CustomerSession.nextStarted("the Flutter page")
        assertEquals(FlutterBoostActivity::class.java.name, page.component?.className)
        return StartPath.launch(FlutterBoostActivity::class.java, page)
    }

    /**
     * Sends one call as if from Dart and blocks until Answer.done. The wait is labelled with what,
     * which is the method name by default, so that a timeout names what was awaited. An error
     * answer becomes an AssertionError naming the method; otherwise the success value is returned,
     * which may be null.
     */
    private fun callFromDart(channel: String, method: String, arguments: Any?, what: String = method): Any? {
        val answer = Answer()
        engine.dartExecutor.invokeFromDart(channel, method, arguments, answer)
        CustomerSession.waitFor(what) { answer.done }
        answer.error?.let { throw AssertionError("$method answered $it") }
        return answer.value
    }

    /**
     * A number from the channel may arrive as Int or Double, so both sides are compared as Double.
     * A receiver that is null or not a Number makes the cast throw.
     */
    private fun Any?.asNumber() = (this as Number).toDouble()

    @After
    fun close() = StartPath.closeAll()

    @Test
    fun attendanceMenuOpensTheAttendancePageWithTheSession() {
        val page = openFlutterMenu(7010)

        assertEquals("/attendanceScreen", page.url)
        // The page's params are checked against the session: the stored Token, the current base
        // URL and the seeded employee's phone, id and name.
        val params = page.urlParams
        assertEquals(MMkvUtils.decodeString("Token"), params["token"])
        assertEquals(UrlManager.getBaseUrl(), params["baseUrl"])
        assertEquals("13800000001", params["loginTelNumber"])
        // eTypeId goes through asNumber with delta 0.0, so both 1 and 1.0 pass.
        assertEquals(1.0, params["eTypeId"].asNumber(), 0.0)
        assertEquals("张经理", params["eTypeName"])
        assertEquals(true, params["fromNative"])
    }

    @Test
    fun attendanceAuditMenuOpensTheAuditPage() {
        assertEquals("/attendanceAudit", openFlutterMenu(7011).url)
    }

    @Test
    fun attendanceStatisticsMenuOpensTheReportOfAnAttendanceEmployee() {
        // the seeded employee has isAttEType 1: the full report, not the group-only one
        assertEquals("/attendanceReport", openFlutterMenu(7012).url)
    }

    @Test
    fun commissionMenuOpensTheAdministratorsStatistics() {
        assertEquals("/administratorsStatisticsDategroupingPage", openFlutterMenu(2041).url)
    }

    @Test
    fun newCustomerRadarMenuOpensTheRadarPage() {
        val page = openFlutterMenu(3016)
        assertEquals("/newCustomerRadarPage", page.url)
        assertEquals("张经理", page.urlParams["eTypeName"])
    }

    @Test
    fun networkBaseInfoIsTheLoggedInSession() {
        openFlutterMenu(7010)
        // getNetWorkBaseInfo answers a map in which clientVersion is a string. That string must
        // parse as an integer of 0 or more.
        val info = callFromDart("sqEasySalerChannel", "getNetWorkBaseInfo", null) as Map<*, *>
        assertEquals(MMkvUtils.decodeString("Token"), info["token"])
        assertEquals("13800000001", info["loginTelNumber"])
        assertTrue((info["clientVersion"] as String).toInt() >= 0)
    }

    @Test
    fun baseUrlIsTheServers() {
        openFlutterMenu(7010)
        assertEquals(UrlManager.getBaseUrl(), callFromDart("sqEasySalerChannel", "getBaseUrl", null))
        // The base URL must begin with StubServer's URL, so the page is pointed at the test
        // server.
        assertTrue(UrlManager.getBaseUrl().startsWith(StubServer.url!!))
    }

    @Test
    fun navigateToMapOpensTheGaodeApp() {
        // The Gaode app is expected to be chosen once a package named MapUtil.GAO is installed on
        // the shadow package manager. The started map intent is then read from the page's shadow.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = MapUtil.GAO })
        val page = openFlutterMenu(7010)
        val arguments = mapOf("poiName" to "惠民超市", "address" to "世纪大道100号", "latitude" to 31.2304, "longitude" to 121.5064, "type" to 0)
        assertEquals(null, callFromDart("sqEasySalerChannel", "navigateToMap", arguments))

        val map = shadowOf(page).nextStartedActivity
        assertEquals(MapUtil.GAO, map.`package`)
        // The intent data carries the address as sourceApplication, the poi name as poiname, and
        // the coordinates exactly as passed.
        assertTrue(map.dataString!!.startsWith("androidamap://viewMap?sourceApplication=世纪大道100号&poiname=惠民超市&lat=31.2304&lon=121.5064"))
    }

    @Test
    fun calculateDistanceGivesTheMetresBetweenTwoShops() {
        openFlutterMenu(7010)
        val arguments = mapOf(
            "currentLatitude" to 31.2304, "currentLongitude" to 121.5064,
            "targetLatitude" to 31.2389, "targetLongitude" to 121.4853,
        )
        // The 2100–2300 m window around the expected distance leaves room for whichever distance
        // formula the handler uses.
        val metres = callFromDart("sqEasySalerChannel", "calculateDistance", arguments).asNumber()
        // 惠民超市 to 好邻居便利店: about 2.2 km
        assertTrue("distance $metres", metres in 2_100.0..2_300.0)
    }

    @Test
    fun attendanceStillAnswersAfterTheRadarPageWasOpened() {
        // A second Flutter page is opened after the attendance page, and the same channel call
        // must still be answered afterwards.
        openFlutterMenu(7010)
        openFlutterMenu(3016)
        val arguments = mapOf(
            "currentLatitude" to 31.2304, "currentLongitude" to 121.5064,
            "targetLatitude" to 31.2389, "targetLongitude" to 121.4853,
        )
        val metres = callFromDart("sqEasySalerChannel", "calculateDistance", arguments).asNumber()
        assertTrue("distance $metres", metres in 2_100.0..2_300.0)
    }

    @Test
    fun datePickerAnswersThePickedTime() {
        openFlutterMenu(7010)
        val answer = Answer()
        // invokeFromDart is called directly instead of through callFromDart, because the answer
        // comes only after the picker activity has been shown and confirmed.
        engine.dartExecutor.invokeFromDart("sqEasySalerChannel", "selectDatePickerFromNative",
            mapOf("type" to 0, "dateStr" to "2024-03-05 09:30:00"), answer)

        val picker = CustomerSession.nextStarted("the time picker")
        assertEquals(TimePickerActivity::class.java.name, picker.component?.className)
        StartPath.launch(TimePickerActivity::class.java, picker)
        val dialog = ShadowDialog.getLatestDialog()
        // Tapping 确定 in the latest dialog confirms the preset time. The answer is that time cut to
        // minutes, so "2024-03-05 09:30:00" becomes "2024-03-05 09:30".
        CustomerSession.viewWithText(dialog.window!!.decorView, "确定")!!.performClick()
        CustomerSession.waitFor("the picked time") { answer.done }

        assertEquals("2024-03-05 09:30", answer.value)
    }

    @Test
    fun dateRangeAnswersThePickedRangeAsJson() {
        openFlutterMenu(7012)
        val answer = Answer()
        engine.dartExecutor.invokeFromDart("sqEasySalerChannel", "selectDateRangeFromNative",
            mapOf("startDate" to "2024-05-01", "endDate" to "2024-05-31", "range" to "本月", "selectType" to 1), answer)

        val range = CustomerSession.nextStarted("the date range")
        assertEquals(FlutterSelectDateRangeActivity::class.java.name, range.component?.className)
        val activity = StartPath.launch(FlutterSelectDateRangeActivity::class.java, range)
        // Picking the 昨天 preset makes the answer a JSON string, which is parsed into
        // FlutterSelectDateRangeResult. Its start and end are both yesterday, the range name is
        // 昨天, and the last field is 0. The activity must also be finishing.
        CustomerSession.viewWithText(activity.dialog.contentView, "昨天")!!.performClick()
        CustomerSession.waitFor("the picked range") { answer.done }

        val picked = GsonUtils.fromJson(answer.value as String, CommonFlutterSelectDateDialog.FlutterSelectDateRangeResult::class.java)
        // LocalDate.toString() gives the ISO yyyy-MM-dd form, the same form as the request's
        // dates.
        val yesterday = LocalDate.now().minusDays(1).toString()
        assertEquals(CommonFlutterSelectDateDialog.FlutterSelectDateRangeResult(yesterday, yesterday, "昨天", 0), picked)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun dateRangeClosedWithoutPickingAnswersNull() {
        openFlutterMenu(7012)
        val answer = Answer()
        engine.dartExecutor.invokeFromDart("sqEasySalerChannel", "selectDateRangeFromNative",
            mapOf("startDate" to "2024-05-01", "endDate" to "2024-05-31", "range" to "本月", "selectType" to 1), answer)

        val activity = StartPath.launch(FlutterSelectDateRangeActivity::class.java, CustomerSession.nextStarted("the date range"))
        // Tapping flOther closes the dialog without a pick, and the activity must then be
        // finishing. The last opened activity is stepped through pause, stop and destroy by hand,
        // and the answer is awaited only after that.
        activity.dialog.contentView.findViewById<View>(com.tornevio.modulecomponent.R.id.flOther).performClick()
        assertTrue(activity.isFinishing)
        StartPath.opened.last().pause().stop().destroy()
        CustomerSession.waitFor("the answer") { answer.done }

        // Closing without a pick counts as a success with a null value, not as an error.
        assertEquals(null, answer.error)
        assertEquals(null, answer.value)
    }

    @Test
    fun updateQiNiuImageUploadsThePhotoAndAnswersItsUrl() {
        openFlutterMenu(7010)
        // An 8x8 PNG is encoded and sent as the raw byte-array argument.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()

        val url = callFromDart("sqEasySalerChannel", "updateQiNiuImage", png, "the upload") as String

        // The returned URL is the picture base URL, then a path holding the same eTypeId and
        // eTypeName the page received, ending in .jpg. Removing the base gives the key under which
        // StubServer's store must hold the file.
        assertTrue(url, url.startsWith(UrlManager.getPictureUrl() + "1/张经理/") && url.endsWith(".jpg"))
        assertTrue(StubServer.store.files.containsKey(url.removePrefix(UrlManager.getPictureUrl())))
    }

    @Test
    fun attendanceAsksForAnEmployeeOnTheNativePicker() {
        val page = openFlutterMenu(7010)
        // Pushing a native route through FlutterBoost's delegate plays Dart asking for a native
        // page. requestCode 42 must reappear on the activity that the page starts for result.
        FlutterBoost.instance().delegate.pushNativeRoute(
            FlutterBoostRouteOptions.Builder().pageName("/selectETypeFromNative")
                .arguments(mapOf("selectedId" to 2, "groupId" to 3)).requestCode(42).build()
        )

        val request = shadowOf(page).nextStartedActivityForResult
        assertEquals(42, request.requestCode)
        val (_, picker) = CustomerSession.open<SelectETypeOrAuditETypeFragment>(request.intent)
        assertTrue(picker is SelectETypeOrAuditETypeFragment)
        // The picker's input travels as an ARouterFragmentEntity extra, whose fragment bundle
        // holds a CommonFlutterSelectEntity under ArgumentKey. selectedId 2 and groupId 3 must map
        // to selectId 2 and groupId 3, with type 1 and single choice.
        val argument = request.intent.getParcelableExtra<ARouterFragmentEntity>("FragmentEntity")!!
            .fragmentBundle.getParcelable<CommonFlutterSelectEntity>("ArgumentKey")
        assertEquals(CommonFlutterSelectEntity(selectId = 2, type = 1, isSingle = true, groupId = 3), argument)
    }

    @Test
    fun radarNavigateToMapOpensTheBaiduApp() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = MapUtil.BAIDU })
        val page = openFlutterMenu(3016)
        // The poiName is empty, the type is 1 and only the Baidu package is installed, so the
        // title in the intent is expected to be the address.
        val arguments = mapOf("poiName" to "", "address" to "南京东路200号", "latitude" to 31.2389, "longitude" to 121.4853, "type" to 1)
        assertEquals(null, callFromDart("NewCustomerRadar", "navigateToMap", arguments))

        // the baidumap scheme, which the Baidu app handles
        val map = shadowOf(page).nextStartedActivity
        assertTrue(map.dataString!!.startsWith("baidumap://map/marker?location="))
        assertTrue(map.dataString!!.contains("&title=南京东路200号"))
    }

    @Test
    fun radarAddsAFoundShopAsACustomer() {
        openFlutterMenu(3016)
        // The route's arguments are expected to prefill the customer form's name, address and
        // phone fields.
        FlutterBoost.instance().delegate.pushNativeRoute(
            FlutterBoostRouteOptions.Builder().pageName("/businessman/addOrModifyCustomer").arguments(
                mapOf("customerName" to "新发现便利店", "address" to "上海市静安区北京西路1号", "tel" to "13900000009",
                    "latitude" to 31.23, "longitude" to 121.46)
            ).build()
        )

        val (_, form) = CustomerSession.open<AddNewCustomerFragment>(CustomerSession.nextStarted("the customer form"))
        assertEquals("新发现便利店", form.baseBind.etClientName.text.toString())
        assertEquals("上海市静安区北京西路1号", form.baseBind.tvClientAddress.text.toString())
        assertEquals("13900000009", form.baseBind.etClientTel.text.toString())
    }

    @Test
    fun tagSelectPlatformViewConfirmsTheChosenFilters() {
        val page = openFlutterMenu(7012)
        val args = mapOf(
            "filterItem" to listOf(
                mapOf("filterType" to 22, "title" to "客户状态", "type" to "normal", "selectType" to "single", "ids" to listOf(0), "value" to "启用"),
                mapOf("filterType" to 30, "title" to "客户标签", "type" to FilterItem.SELECT_TYPE_TAG, "selectType" to "multiple"),
            )
        )
        // Creates the native platform view by its registered type on the page, with id 1 and the
        // filter items as creation arguments. The second item is of tag type and gets its labels
        // later, hence the wait until labelResults is non-empty.
        val view = engine.platformViewsController.createView(page, "sq/native_combine_tag_select_view", 1, args)
        val root = view.view
        val list = root.findViewById<RecyclerView>(R.id.rvSideFilter)
        CustomerSession.waitFor("the customer labels") {
            (list.models?.getOrNull(1) as FilterItem?)?.labelResults?.isNotEmpty() == true
        }
        assertEquals(listOf("门店类型", "客户特点"), (list.models!![1] as FilterItem).labelResults!!.map { it.name })

        // the label rows make their chips tappable when they are created
        var chip: View? = CustomerSession.viewWithText(root, "连锁") ?: error("no 连锁 chip")
        // The text view found may not carry the click listener itself, so the walk goes up through
        // its parents to the first view that has one. If no view has one, chip ends up null and
        // the !! throws.
        while (chip != null && !chip.hasOnClickListeners()) chip = chip.parent as? View
        chip!!.performClick()
        CustomerSession.idle()
        root.findViewById<View>(R.id.tvOk).performClick()
        CustomerSession.idle()

        // Confirming sends onConfirmSelect to Dart on sq.Flutter.NativeViewID with a JSON string.
        // In it, the normal item keeps ids [0] and its "single" selectType is encoded as 0, and
        // the tag list holds one group containing the chip with id 1.
        val call = engine.dartExecutor.getCallsToDart("sq.Flutter.NativeViewID").last()
        assertEquals("onConfirmSelect", call.method)
        val result = GsonUtils.fromJson(call.arguments as String, SideFilterResultModel::class.java)
        assertEquals(listOf(22, 30), result.filterDataList.map { it.filterType })
        assertEquals(listOf(0), result.filterDataList[0].ids)
        assertEquals(0, result.filterDataList[0].selectType)
        assertEquals(listOf(listOf(1)), result.tagList.map { tag -> tag.tagModels.map { it.id } })
    }
}

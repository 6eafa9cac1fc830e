/*
 * Drives the visit screen under Robolectric against StubServer. Each test seeds rows in the store,
 * opens VisitFragment through OrderEntrySession with a SelectedVisitEntity, taps its views, and
 * runs the main looper until the UI or the store shows the outcome. The device position comes from
 * two system properties: atCustomer sets them and tearDown clears them, so a test that never calls
 * atCustomer gets the default position. A screen that a tap starts is either read from its started
 * intent or opened with OrderEntrySession, and StartPath.closeAll destroys every opened activity
 * after each test.
 */
package com.tornevio.sqeasysaler.businessman.ui.visit

import android.app.Dialog
import android.content.pm.ProviderInfo
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.GridView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.tornevio.modulebase.manager.UrlManager
import com.tornevio.modulebase.R as BaseR
import com.tornevio.modulecomponent.model.SelectLocationEntity
import com.tornevio.modulecomponent.widget.map.select.SelectLocationFragment
import com.tornevio.modulemodel.entity.FiledPhotoEntity
import com.tornevio.modulemodel.entity.SearchExpenseContractsEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.model.entity.GetCustomVisitItemEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedVisitEntity
import com.tornevio.sqeasysaler.businessman.model.entity.VisitToCreateOrderEntity
import com.tornevio.sqeasysaler.businessman.ui.createorder.sale.CreateSalesOrderFragment
import com.tornevio.sqeasysaler.businessman.ui.customer.DeviceGallery
import com.tornevio.sqeasysaler.businessman.ui.expensecontracts.ExpenseContractsFragment
import com.tornevio.sqeasysaler.businessman.ui.main.MainTabs
import com.tornevio.sqeasysaler.businessman.ui.select.OrderEntrySession
import com.tornevio.sqeasysaler.businessman.ui.visit.customvisititem.CustomVisitItemAdapter
import com.tornevio.sqeasysaler.businessman.ui.visit.customvisititem.CustomVisitItemFragment
import com.tornevio.sqeasysaler.businessman.ui.visit.filedphoto.FiledPhotoFragment
import com.tornevio.sqeasysaler.businessman.ui.visit.orderlist.VisitOrderListFragment
import com.tornevio.sqeasysaler.ui.StartPath
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.Row
import server.StubServer
import server.int
import server.str
import java.io.File

/**
 * The visit screen as the visit lists open it (a SelectedVisitEntity for the customer): check in
 * and out on the map, the custom visit items, field photos, the orders of a visit, opening an
 * order and the contracts, re-pinning the customer's address.
 */
@RunWith(RobolectricTestRunner::class)
class VisitJobsTest {

    /**
     * This is a getter, so it runs on every access and each test sees the store StubServer holds
     * at that moment, not one captured when the class was built.
     */
    private val store get() = StubServer.store

    @Before
    fun setUp() {
        MainTabs.start()
    }

    @After
    fun tearDown() {
        // Clearing both coordinates keeps atCustomer's position from leaking into
        // checkInFarFromTheCustomerIsRefused, which relies on them being unset.
        System.clearProperty("stub.amap.location.latitude")
        System.clearProperty("stub.amap.location.longitude")
    }

    /** The device stands at the customer's door (the seed's 惠民超市). */
    private fun atCustomer() {
        // repinsACustomerWithoutPosition expects this latitude as the customer's stored one, so
        // changing it means changing that assertion too.
        System.setProperty("stub.amap.location.latitude", "31.2305")
        System.setProperty("stub.amap.location.longitude", "121.5064")
    }

    /** Opens the visit of customer 1 the way the visit lists start it. */
    private fun openVisit(entity: SelectedVisitEntity = SelectedVisitEntity(customerId = 1, customerName = "惠民超市")): Pair<FragmentActivity, VisitFragment> {
        // Returns the container activity and its VisitFragment. The intent carries entity the way
        // a visit list passes it.
        val (activity, visit) = OrderEntrySession.open<VisitFragment>(OrderEntrySession.screenIntent(VisitFragment::class.java, entity))
        // Both conditions are needed: the name shows the customer has loaded, and a non-empty
        // function list means tapItem can find its rows. The `?: 0` counts a missing adapter as
        // empty.
        OrderEntrySession.waitFor("the visited customer") {
            visit.baseBind.tvClientName.text.toString() == "惠民超市" && (visit.baseBind.rvFunction.adapter?.itemCount ?: 0) > 0
        }
        return activity to visit
    }

    /** A visit of the logged-in salesman (etype 1) at customer 1, checked in an hour ago. */
    private fun checkedIn(): Row = store.insert("visits", linkedMapOf(
        "companyID" to 1, "customerID" to 1, "eTypeID" to 1, "patrolPlanID" to 0,
        "checkInTime" to "${java.time.LocalDate.now()} 09:00:00", "checkInAddress" to "世纪大道100号", "checkInDistance" to 12,
    ))

    /** Taps the visit item named name. */
    private fun tapItem(visit: VisitFragment, name: String) {
        OrderEntrySession.tapRow(visit.baseBind.rvFunction, name)
    }

    /** The map popup's sign button, once the position has been looked up. */
    private fun signOnMap(): View {
        // The dialog is read again on every poll because the map popup may not exist on the first
        // pass, and takeIf skips a dialog that is no longer showing.
        var sign: View? = null
        OrderEntrySession.waitFor("the map's sign button") {
            val dialog: Dialog? = ShadowDialog.getLatestDialog()
            sign = dialog?.takeIf { it.isShowing }?.window?.decorView?.findViewById(R.id.tvSign)
            // The loop ends only when sign is non-null and enabled, which is why the `!!` below
            // holds.
            sign?.isEnabled == true
        }
        return sign!!
    }

    /**
     * Destroying the activities here keeps a late server reply from landing on a screen in the
     * next test.
     */
    @After
    fun close() = StartPath.closeAll()

    @Test
    fun checksInAtTheCustomerOnTheMap() {
        atCustomer()
        val (_, visit) = openVisit()
        assertEquals("签到", visit.baseBind.tvSignIn.text.toString())
        visit.baseBind.lySignIn.performClick()
        // Idling lets the click open the map popup before signOnMap starts polling for it.
        OrderEntrySession.idle()
        signOnMap().performClick()
        OrderEntrySession.waitFor("the check-in") { visit.baseBind.tvSignIn.text.toString() == "签退" }
        // single() fails if no visit row was written, or if more than one was.
        val stored = store.table("visits").single()
        assertEquals(1, stored.int("customerID"))
        assertEquals(1, stored.int("eTypeID"))
        assertTrue(stored.str("checkInTime")!!.isNotEmpty())
        // The view model keeps the new row's id, and later items and orders are tied to the visit
        // through that id.
        assertEquals(stored.int("id"), visit.viewModel.patrolCustomerID)
    }

    @Test
    fun checkInFarFromTheCustomerIsRefused() {
        // the device stays where the stand-in puts it: Chengdu, far beyond the 500 m rule
        val (_, visit) = openVisit()
        visit.baseBind.lySignIn.performClick()
        OrderEntrySession.idle()
        signOnMap().performClick()
        OrderEntrySession.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "超出签到距离" }
        // A refusal must write nothing: the visits table stays empty and the label keeps its
        // check-in text.
        assertTrue(store.table("visits").isEmpty())
        assertEquals("签到", visit.baseBind.tvSignIn.text.toString())
    }

    @Test
    fun checksOutOnceTheRequiredItemIsDone() {
        atCustomer()
        val going = checkedIn()
        // Stores a done value (status 1) for patrol item 7 on the open visit. This is the item
        // fillsInACustomVisitItem saves under patrolItemID 7.
        store.insert("patrolItemValues", linkedMapOf("companyID" to 1, "patrolCustomerID" to going["id"], "patrolItemID" to 7, "status" to 1))
        val (_, visit) = openVisit()
        // With an open visit in the store, the button shows the check-out text as soon as the
        // screen loads.
        assertEquals("签退", visit.baseBind.tvSignIn.text.toString())
        visit.baseBind.lySignIn.performClick()
        OrderEntrySession.waitFor("the map") { ShadowDialog.getLatestDialog()?.isShowing == true }
        signOnMap().performClick()
        // A third label text marks the visit as checked out.
        OrderEntrySession.waitFor("the check-out") { visit.baseBind.tvSignIn.text.toString() == "已签退" }
        assertTrue(going.str("checkOutTime")!!.isNotEmpty())
    }

    @Test
    fun fillsInACustomVisitItem() {
        // Creates an open visit to fill the item in for. Its id is what the saved values are
        // matched on below.
        val going = checkedIn()
        val (activity, visit) = openVisit()
        tapItem(visit, "陈列检查")
        // The item screen is the one the visit activity started, opened here as its own activity.
        val (itemActivity, item) = OrderEntrySession.openRequested<CustomVisitItemFragment>(activity)
        // The seeded item has five rows. Rows 0 and 1 are the text inputs filled below.
        OrderEntrySession.waitFor("the item's fields") { (item.baseBind.rv.adapter?.itemCount ?: 0) == 5 }
        assertEquals("陈列检查", item.baseBind.tvTitle.text.toString())
        // the required shelf position first left empty, then filled in
        item.baseBind.tvComplete.performClick()
        OrderEntrySession.waitFor("the required-field tip") { ShadowToast.getTextOfLatestToast() == "请完成必填项（前面有*号的为必填项）" }
        val shelf = OrderEntrySession.rowOf(item.baseBind.rv, 0).findViewById<EditText>(R.id.etInput)
        shelf.setText("入口端架")
        OrderEntrySession.rowOf(item.baseBind.rv, 1).findViewById<EditText>(R.id.etInput).setText("4")
        OrderEntrySession.tapAgain(item.baseBind.tvComplete)
        // The item activity finishing is the signal that the save went through.
        OrderEntrySession.waitFor("the saved values") { itemActivity.isFinishing }
        // Finds the value row by visit id and item id. The `!!` fails the test if nothing was
        // saved.
        val saved = store.first("patrolItemValues") { it.int("patrolCustomerID") == going.int("id") && it.int("patrolItemID") == 7 }!!
        @Suppress("UNCHECKED_CAST")
        val values = (saved["fieldValues"] as List<Row>).associate { it.int("patrolItemCustomFieldSettingID") to it.str("value") }
        assertEquals("入口端架", values[1])
        assertEquals("4", values[2])
        // back on the visit the item counts as done
        OrderEntrySession.answer(activity, itemActivity)
        OrderEntrySession.waitFor("the item done") { visit.viewModel.visitFunction.value?.single { it.name == "陈列检查" }?.status == 1 }
        assertEquals(1, saved.int("status"))
    }

    @Test
    fun watermarksAnItemPhotoWithTheVisit() {
        atCustomer()
        // Adds a sixth field to item 7. Its sort of 6 puts it after the five seeded fields, as row
        // 5, and it has isAllowLocalPhoto set to 1 because the photo below comes from the gallery.
        store.insert("ptrlItemFields", linkedMapOf("companyID" to 1, "patrolItemID" to 7, "parentID" to 0, "customFieldControlType" to 4, "label" to "陈列照片", "isRequired" to 0, "sort" to 6, "isAllowLocalPhoto" to 1))
        val (activity, visit) = openVisit()
        // Checking in first creates the visit row whose address and time the item's watermark data
        // must match.
        visit.baseBind.lySignIn.performClick()
        OrderEntrySession.idle()
        signOnMap().performClick()
        OrderEntrySession.waitFor("the check-in") { visit.baseBind.tvSignIn.text.toString() == "签退" }
        tapItem(visit, "陈列检查")
        val (itemActivity, item) = OrderEntrySession.openRequested<CustomVisitItemFragment>(activity)
        // the item's watermark gets the visit's customer and where and when it was checked in
        val checkIn = store.table("visits").single()
        // The item's entity travels in the started intent and is read back with
        // MainTabs.argumentOf.
        val entity = MainTabs.argumentOf<GetCustomVisitItemEntity>(itemActivity.intent)!!
        assertEquals("惠民超市", entity.customerName)
        assertEquals(checkIn.str("checkInAddress"), entity.address)
        assertEquals(checkIn.str("checkInTime"), entity.time)
        // This guards against both sides being empty, in which case the equality checks above
        // would pass trivially.
        assertTrue(entity.address.isNotEmpty() && entity.time.isNotEmpty())
        // a photo from the gallery: the watermarked copy is what the item keeps
        val app = RuntimeEnvironment.getApplication()
        // Writes a real 640x480 JPEG into the cache directory, so the watermarking step has an
        // actual image to work on.
        val photo = File(app.cacheDir, "shelf.jpg").apply {
            outputStream().use { Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // Registers DeviceGallery under the MediaStore authority, so the app's gallery queries
        // resolve to this one photo. attachInfo gives the provider the app context and an exported
        // authority.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, DeviceGallery(photo).apply {
            attachInfo(app, ProviderInfo().apply { authority = MediaStore.AUTHORITY; exported = true })
        })
        // The added photo field brings the row count to six.
        OrderEntrySession.waitFor("the item's fields") { (item.baseBind.rv.adapter?.itemCount ?: 0) == 6 }
        // Row 5 is the photo field, which holds its own RecyclerView of photo slots. Tapping the
        // first slot opens the picker dialog.
        val photos = OrderEntrySession.rowOf(item.baseBind.rv, 5).findViewById<RecyclerView>(R.id.rv)
        OrderEntrySession.rowOf(photos, 0).performClick()
        val views = OrderEntrySession.viewsIn(ShadowDialog.getLatestDialog().window!!.decorView)
        // Selects the first grid item, at position 0 with id 1, as the photo.
        views.filterIsInstance<GridView>().single().let { it.performItemClick(it, 0, 1L) }
        // The confirm button is matched by its prefix, so any text that follows it does not break
        // the match.
        views.filterIsInstance<Button>().single { it.text.startsWith("确定") }.performClick()
        // The field is taken from the list before the wait and then polled, so the test expects
        // the adapter's item to be filled in place.
        val field = (item.baseBind.rv.adapter as CustomVisitItemAdapter).currentList[5]
        OrderEntrySession.waitFor("the photo") { field.value.isNotEmpty() }
        // The kept file's name must start with Mark_, the watermarked copy rather than the gallery
        // file. The path itself is the failure message.
        assertTrue(field.value, File(field.value).name.startsWith("Mark_"))
    }

    @Test
    fun keepsARemovedItemPhotoWhenTheSaveIsRefused() {
        val going = checkedIn()
        val key = "1/张经理/shelf.jpg"
        // Puts three bytes in the server's files under key. The field value below is the picture
        // base URL plus this key, so the item opens showing the photo as already uploaded.
        store.files[key] = byteArrayOf(1, 2, 3)
        val photoField = store.insert("ptrlItemFields", linkedMapOf("companyID" to 1, "patrolItemID" to 7, "parentID" to 0, "customFieldControlType" to 4, "label" to "陈列照片", "isRequired" to 0, "sort" to 6))
        // One saved entry for the visit, pointing at the photo field and holding that URL.
        store.insert("patrolItemValues", linkedMapOf("companyID" to 1, "patrolCustomerID" to going["id"], "patrolItemID" to 7, "fieldValues" to listOf(linkedMapOf(
            "id" to 1, "patrolItemCustomFieldSettingID" to photoField["id"], "controlGroupID" to 0, "selControlGroupID" to 1,
            "customFieldControlType" to 4, "value" to UrlManager.getPictureUrl() + key, "businessID" to 0,
        ))))
        val (activity, visit) = openVisit()
        tapItem(visit, "陈列检查")
        val (_, item) = OrderEntrySession.openRequested<CustomVisitItemFragment>(activity)
        OrderEntrySession.waitFor("the item's fields") { (item.baseBind.rv.adapter?.itemCount ?: 0) == 6 }
        // the photo is taken off, but the required shelf position is empty, so nothing is saved
        val photos = OrderEntrySession.rowOf(item.baseBind.rv, 5).findViewById<RecyclerView>(R.id.rv)
        // Removes the existing photo with its delete icon before the save is tried.
        OrderEntrySession.rowOf(photos, 0).findViewById<View>(R.id.deleteIv).performClick()
        item.baseBind.tvComplete.performClick()
        OrderEntrySession.waitFor("the required-field tip") { ShadowToast.getTextOfLatestToast() == "请完成必填项（前面有*号的为必填项）" }
        // Waits for any showing dialog to close, so no save request is still pending when the file
        // is checked.
        OrderEntrySession.waitFor("the loading to end") { ShadowDialog.getLatestDialog()?.isShowing != true }
        // The uploaded file must still be in the store after a refused save.
        assertTrue(store.files.containsKey(key))
    }

    @Test
    fun showsTheCustomersFieldPhotos() {
        store.insert("ptrlCommonPhotos", linkedMapOf(
            "companyID" to 1, "businessID" to 0, "customerID" to 1, "eTypeID" to 1, "commonPhotoType" to 3,
            "url" to "${StubServer.url}/files/door.jpg", "createDate" to "${java.time.LocalDate.now()} 10:00:00",
        ))
        val (_, visit) = openVisit()
        tapItem(visit, "相册")
        // Reads the next activity started from the application, waiting until there is one.
        val intent = MainTabs.nextStarted("the photo archive")
        assertEquals(FiledPhotoFragment::class.java, OrderEntrySession.screenOf(intent))
        assertEquals(1, MainTabs.argumentOf<FiledPhotoEntity>(intent)!!.customerId)
        // Opening the intent checks that the archive shows content, not only that it was started.
        val (_, photos) = OrderEntrySession.open<FiledPhotoFragment>(intent)
        // a date header and the photo under it
        OrderEntrySession.waitFor("the photos") { (photos.baseBind.rvFiledPhoto.adapter?.itemCount ?: 0) == 2 }
    }

    @Test
    fun listsTheOrdersOfAFinishedVisit() {
        // Sets checkOutTime on the row after insert, which makes the visit a finished one.
        val done = checkedIn().apply { this["checkOutTime"] = "${java.time.LocalDate.now()} 10:00:00" }
        // The sale bill is tied to that visit through patrolCustomerID.
        store.insert("saleBills", linkedMapOf(
            "companyID" to 1, "billType" to 11, "billTypeName" to "访销订单", "billCode" to "XS-VISIT-1",
            "billDate" to java.time.LocalDate.now().toString(), "customerID" to 1, "eTypeID" to 1,
            "patrolCustomerID" to done["id"], "isDraft" to 0, "totalMoney" to 88,
        ))
        // opened again from today's visits: the visit itself, seen as done
        val (_, visit) = openVisit(SelectedVisitEntity(customerId = 1, customerName = "惠民超市", visitType = 1, methodType = 1, patrolCustomerID = done.int("id")!!, isShowRecord = false))
        assertEquals("已签退", visit.baseBind.tvSignIn.text.toString())
        tapItem(visit, "销售订单")
        val intent = MainTabs.nextStarted("the visit's orders")
        assertEquals(VisitOrderListFragment::class.java, OrderEntrySession.screenOf(intent))
        val (_, orders) = OrderEntrySession.open<VisitOrderListFragment>(intent)
        // Exactly one order row must be listed, and its texts must include the bill code.
        OrderEntrySession.waitFor("the order") { (orders.baseBind.recycler.adapter?.itemCount ?: 0) == 1 }
        assertTrue("XS-VISIT-1" in OrderEntrySession.textsIn(OrderEntrySession.rowOf(orders.baseBind.recycler, 0)))
    }

    @Test
    fun opensASalesOrderForTheVisit() {
        val going = checkedIn()
        val (activity, visit) = openVisit()
        tapItem(visit, "销售订单")
        // The sales order is started for a result. It is therefore read from the visit activity's
        // shadow, not from the application's started list that the other tests use.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(CreateSalesOrderFragment::class.java, OrderEntrySession.screenOf(request))
        val order = MainTabs.argumentOf<VisitToCreateOrderEntity>(request)!!
        assertEquals(1, order.customerId)
        // The order carries the open visit's id from checkedIn, which ties the new order to the
        // visit.
        assertEquals(going.int("id"), order.patrolCustomerID)
        assertEquals(1, order.patrolItemID)
    }

    @Test
    fun opensTheCustomersExpenseContracts() {
        val (_, visit) = openVisit()
        // The contracts entry must be visible before it is clicked.
        assertTrue(visit.baseBind.llExpenseContract.visibility == View.VISIBLE)
        visit.baseBind.llExpenseContract.performClick()
        val intent = MainTabs.nextStarted("the contracts")
        assertEquals(ExpenseContractsFragment::class.java, OrderEntrySession.screenOf(intent))
        assertEquals(1, MainTabs.argumentOf<SearchExpenseContractsEntity>(intent)!!.customerId)
    }

    @Test
    fun repinsACustomerWithoutPosition() {
        atCustomer()
        // Zeroing both coordinates leaves the customer without a position, and the screen answers
        // that with the re-pin prompt.
        store.first("customers") { it.int("id") == 1 }!!.apply { this["latitude"] = 0; this["longitude"] = 0 }
        val (activity, visit) = openVisit()
        OrderEntrySession.waitFor("the pin prompt") { visit.baseBind.tvUpdateAddress.visibility == View.VISIBLE }
        visit.baseBind.tvUpdateAddress.performClick()
        OrderEntrySession.idle()
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(RetrieveAddressActivity::class.java.name, request.component!!.className)
        // Robolectric does not run a started activity, so the test launches the picker itself with
        // the same intent.
        val picker = StartPath.launch(RetrieveAddressActivity::class.java, request)
        OrderEntrySession.idle()
        val map = picker.supportFragmentManager.findFragmentById(BaseR.id.module_base_fragment_container) as SelectLocationFragment
        // A non-empty address shows the map has finished locating.
        OrderEntrySession.waitFor("the located address") { map.baseBind.tvAddress.text.isNotEmpty() }
        map.baseBind.tvSure.performClick()
        OrderEntrySession.idle()
        // The address the picker returns is the value the customer row and the screen must end up
        // with.
        val chosen = shadowOf(picker).resultIntent.getParcelableExtra<SelectLocationEntity>("LocationEntity")!!
        // Feeds the picker's result code and intent back to the visit activity, as if the picker
        // had returned.
        shadowOf(activity).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        val customer = store.first("customers") { it.int("id") == 1 }!!
        OrderEntrySession.waitFor("the new address") { customer.str("address") == chosen.address }
        // The stored latitude must match the one atCustomer set, within 1e-6.
        assertEquals(31.2305, customer["latitude"] as Double, 1e-6)
        OrderEntrySession.waitFor("the address shown") { visit.baseBind.tvClientAddress.text.toString() == chosen.address }
    }
}

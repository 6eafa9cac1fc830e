/*
 * Tests the product job from menu 3002 under Robolectric against StubServer. It covers the list
 * with name search, the side label filter, PDA broadcast and camera scans, the detail with its
 * info and stock tabs, the stock ledger, adding a product, the photo permission step and updating
 * a product from its detail. List expectations are mostly computed from the ptypes rows of company
 * 1 rather than fixed. setUp restarts StubServer with a fresh seed on the same port before
 * starting the entry session and granting the camera permission. close ends all started screens
 * after each test.
 */
package com.tornevio.sqeasysaler.businessman.ui.commodity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.tornevio.modulebase.pda.PDABroadcastManager
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.modulemodel.entity.ScanCodeResultEntity
import com.tornevio.sqeasysaler.businessman.ui.commodity.addorupdatecommodity.AddOrUpdateCommodityFragment
import com.tornevio.sqeasysaler.businessman.ui.commodity.detail.CommodityDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.commodity.detail.info.CommodityInfoFragment
import com.tornevio.sqeasysaler.businessman.ui.commodity.detail.stock.detail.StockDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.commodity.detail.stock.distribution.StockDistributionFragment
import com.tornevio.sqeasysaler.businessman.ui.commodity.filter.CommoditySideFilterFragment
import com.tornevio.sqeasysaler.businessman.ui.scan.simple.ScanCodeSimpleFragment
import com.tornevio.sqeasysaler.businessman.ui.select.OrderEntrySession
import com.tornevio.sqeasysaler.businessman.ui.select.OrderEntrySession.count
import com.tornevio.sqeasysaler.businessman.ui.select.OrderEntrySession.firstTexts
import com.tornevio.sqeasysaler.businessman.ui.select.OrderEntrySession.rowOf
import com.tornevio.sqeasysaler.businessman.ui.select.OrderEntrySession.textsIn
import com.tornevio.sqeasysaler.businessman.ui.select.OrderEntrySession.waitFor
import com.tornevio.sqeasysaler.ui.StartPath
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.Row
import server.StubServer
import server.int
import server.str

/** Job [3002] products: list with search, filter and scans, detail (info, stock), add and update. */
@RunWith(RobolectricTestRunner::class)
class CommodityJobsTest {

    @Before
    fun setUp() {
        // a fresh seed for every test, on the port the app's network layer already points at
        val port = StubServer.url?.let { java.net.URI(it).port } ?: 0
        StubServer.stop()
        StubServer.start(port)
        OrderEntrySession.start()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    /**
     * Only company 1's rows are used, because the list's row count and names are compared against
     * these.
     */
    private fun products() = StubServer.store.rows("ptypes") { it.int("companyID") == 1 }

    /** The product list as the home menu opens it, loaded. */
    private fun openList(): Pair<FragmentActivity, CommodityFragment> {
        val opened = OrderEntrySession.open<CommodityFragment>(OrderEntrySession.menuIntent(3002))
        // The list counts as loaded when the RecyclerView has exactly as many rows as the store
        // has products for company 1.
        waitFor("the products") { count(opened.second.baseBind.commodityRv!!) == products().size }
        return opened
    }

    /**
     * firstTexts takes one text per row. The assertions compare these texts with the products'
     * name column.
     */
    private fun names(list: CommodityFragment) = firstTexts(list.baseBind.commodityRv!!)

    @After
    fun close() = StartPath.closeAll()

    @Test
    fun listSearchesByName() {
        val (_, list) = openList()
        // The list is ordered by userCode, so the expected names are sorted the same way before
        // they are compared.
        assertEquals(products().sortedBy { it.str("userCode") }.map { it.str("name") }, names(list))

        list.baseBind.searchEt!!.setText("矿泉水")
        // The search is sent through the editor's search action after setText.
        list.baseBind.searchEt!!.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("the search") { count(list.baseBind.commodityRv!!) == 1 }
        assertEquals(listOf("矿泉水550ml"), names(list))
    }

    @Test
    fun sideFilterKeepsProductsWithTheLabel() {
        val (_, list) = openList()
        // Before anything is chosen, the filter button shows only its label text.
        assertEquals(listOf("筛选"), textsIn(list.baseBind.filterLl!!))
        list.baseBind.filterLl!!.performClick()
        // Robolectric draws no frames: computeScroll takes the drawer's next step in their stead
        waitFor("the side filter") { list.baseBind.sideDl!!.run { computeScroll(); isDrawerOpen(list.baseBind.sideLabelRightFv!!) } }
        // The side filter is a child fragment of the list. single() fails if it is missing or
        // added twice.
        val filter = list.childFragmentManager.fragments.filterIsInstance<CommoditySideFilterFragment>().single()
        waitFor("the labels") { filter.baseBind.labelGroup.getLabelResult().isNotEmpty() }
        // The label named 热销 is taken from the group whose id is 0. Marking it selected is what
        // okTv then applies.
        val hot = filter.baseBind.labelGroup.getLabelResult().first { it.id == 0 }.labels.first { it.data.name == "热销" }
        hot.isSelect = true
        filter.baseBind.okTv.performClick()
        val linked = StubServer.store.rows("ptypeLabelLinks") { it.int("labelID") == hot.data.id }.map { it.int("pTypeID") }
        // The expected names are the products linked to the chosen label id, kept in store order.
        // The filtered list must match that order exactly.
        val expected = products().filter { it.int("pTypeID") in linked }.map { it.str("name") }
        waitFor("the filtered list") { names(list) == expected }
    }

    @Test
    fun pdaScanSearchesTheBarcode() {
        // Called before openList so the default PDA settings are in place when the list screen
        // starts.
        PDABroadcastManager.initPDADefaultConfig()
        val (activity, list) = openList()
        // the case barcode of the 24-bottle water
        activity.sendBroadcast(Intent("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED").putExtra("data", "6900000000019"))
        waitFor("the scanned product") { names(list) == listOf("矿泉水550ml") }
        // The scanned code is written into the search box as well as being used for the search.
        assertEquals("6900000000019", list.baseBind.searchEt!!.text.toString())
    }

    @Test
    fun cameraScanSearchesTheBarcode() {
        val (activity, list) = openList()
        list.baseBind.scanIv!!.performClick()
        OrderEntrySession.idle()
        // The scanner must open through a result request. The elvis gives a readable failure when
        // none was started.
        val request = shadowOf(activity).nextStartedActivityForResult ?: error("no scanner opened")
        assertEquals(ScanCodeSimpleFragment::class.java, OrderEntrySession.screenOf(request.intent))
        // The camera's reply is faked with a different barcode from the PDA test's, and both must
        // find the same product.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putExtra("ScanCodeResultEntity", ScanCodeResultEntity("6900000000011")))
        waitFor("the scanned product") { names(list) == listOf("矿泉水550ml") }
    }

    /** Taps a product of the list and opens the detail screen it asks for. */
    private fun openDetail(name: String): Pair<FragmentActivity, CommodityDetailFragment> {
        val (activity, list) = openList()
        OrderEntrySession.tapRow(list.baseBind.commodityRv!!, name)
        return OrderEntrySession.openRequested(activity)
    }

    @Test
    fun detailShowsTheProductInfo() {
        val (_, detail) = openDetail("矿泉水550ml")
        val info = detail.childFragmentManager.fragments.filterIsInstance<CommodityInfoFragment>().single()
        // The info tab loads asynchronously, so the name is polled before the other fields are
        // read.
        waitFor("the detail") { info.baseBind.commodityNameTv!!.text.toString() == "矿泉水550ml" }
        assertEquals("SP001", info.baseBind.commodityNumberTv!!.text.toString())
        assertEquals("饮料", info.baseBind.commodityClassifyTv!!.text.toString())
        assertEquals("示例品牌", info.baseBind.commodityBrandTv!!.text.toString())
        // the base unit first: its barcode and the warehouse-in unit (the case)
        assertEquals("6900000000011", info.baseBind.unitBarcodeTv!!.text.toString())
        assertEquals("箱", info.baseBind.tvWarehouseInUnit!!.text.toString())
        waitFor("the prices") { count(info.baseBind.rv!!) > 0 }
        val price = textsIn(rowOf(info.baseBind.rv!!, 0))
        // Prices are compared as BigDecimal with compareTo, so 1.5, 1.50 and 1.500 all match.
        // Texts that are not numbers give null and never match.
        assertTrue(price.toString(), price.any { it.toBigDecimalOrNull()?.compareTo(java.math.BigDecimal("1.5")) == 0 })
    }

    @Test
    fun stockDistributionAndLedger() {
        // a purchase of 2 cases (48 bottles) into the main warehouse today
        StubServer.store.insert("bills", linkedMapOf<String, Any?>(
            "companyID" to 1, "billType" to 21, "billCode" to "JHD-TEST-0001", "billDate" to LocalDate.now().toString(),
            "kTypeID" to 1, "draft" to false, "details" to listOf(linkedMapOf<String, Any?>("pTypeID" to 1, "qty" to 48)),
        ))
        val (activity, detail) = openDetail("矿泉水550ml")
        detail.baseBind.tabTl!!.getTabAt(1)!!.select()
        OrderEntrySession.idle()
        val stock = detail.childFragmentManager.fragments.filterIsInstance<StockDistributionFragment>().single()
        // Two warehouse rows are expected, and the first is the main warehouse.
        waitFor("the warehouses") { count(stock.baseBind.contentRv) == 2 }
        val main = textsIn(rowOf(stock.baseBind.contentRv, 0))
        assertTrue(main.toString(), "总仓" in main)
        assertTrue(main.toString(), main.any { it.contains("100箱") })

        rowOf(stock.baseBind.contentRv, 0).performClick()
        // Robolectric does not launch started activities. The ledger's intent is taken from the
        // started queue, checked and then opened by hand.
        val next = OrderEntrySession.nextStarted("the stock ledger")
        assertEquals(StockDetailFragment::class.java, OrderEntrySession.screenOf(next))
        val (_, ledger) = OrderEntrySession.open<StockDetailFragment>(next)
        waitFor("the ledger") { count(ledger.baseBind.recycler) == 2 }
        // Row 1 of the two ledger rows is the purchase inserted above, with its bill code and its
        // 48.
        val record = textsIn(rowOf(ledger.baseBind.recycler, 1))
        assertTrue(record.toString(), "JHD-TEST-0001" in record && record.any { it.contains("48") })
        // Opening the ledger must leave the product detail's activity running.
        assertTrue(activity.isFinishing.not())
    }

    /**
     * setText is followed by idle so the form's reactions to the text run before the next field is
     * filled.
     */
    private fun type(fragment: AddOrUpdateCommodityFragment, view: android.widget.EditText, text: String) {
        view.setText(text)
        OrderEntrySession.idle()
    }

    @Test
    fun addProduct() {
        val (activity, list) = openList()
        list.baseBind.addCommdityIv!!.performClick()
        val addRequest = shadowOf(activity).nextStartedActivityForResult ?: error("no add screen opened")
        val (addActivity, add) = OrderEntrySession.open<AddOrUpdateCommodityFragment>(addRequest.intent)
        assertTrue(activity.isFinishing.not())
        // The price-name rows load from the server, so the fields are filled only once they are
        // shown.
        waitFor("the price names") { count(add.baseBind.rv) > 0 }
        type(add, add.baseBind.commodityNameEt, "苏打水350ml")
        type(add, add.baseBind.commodityNumberEt, "SP900")
        type(add, add.baseBind.unitEt, "瓶")
        type(add, add.baseBind.etBarcode, "6900000009001")

        // no category yet: the form says so and nothing is stored
        add.baseBind.saveTv.performClick()
        waitFor("the check") { ShadowToast.getTextOfLatestToast() == "请完善商品基础信息" }
        // products() reads the store afresh, so null proves no row with the new name was added.
        assertNull(products().firstOrNull { it.str("name") == "苏打水350ml" })

        add.baseBind.commodityClassifyLl.performClick()
        OrderEntrySession.idle()
        val request = shadowOf(addActivity).nextStartedActivityForResult ?: error("no category picker opened")
        // The category picker's reply is faked with category 1, which the saved row must then
        // carry as classifyID.
        shadowOf(addActivity).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putExtra("select_goods_classify", CommonSelectEntity(1, "饮料")))
        OrderEntrySession.idle()
        Thread.sleep(600)
        add.baseBind.saveTv.performClick()
        waitFor("the saved product") { addActivity.isFinishing }
        // single() proves exactly one product with the new name was stored, not one per save tap.
        val saved: Row = products().single { it.str("name") == "苏打水350ml" }
        assertEquals("SP900", saved.str("userCode"))
        assertEquals(1, saved.int("classifyID"))
        @Suppress("UNCHECKED_CAST")
        val units = saved["basePtypeUnitLists"] as List<Row>
        assertEquals(listOf("瓶"), units.map { it.str("uName") })
        assertEquals("6900000009001", units.single().str("barcode"))

        // back on the list, which reloads without a pull (answered by request code: Robolectric's
        // receiveResult keys on the intent, which the category picker's request shares)
        activity.activityResultRegistry.dispatchResult(addRequest.requestCode, shadowOf(addActivity).resultCode, shadowOf(addActivity).resultIntent)
        waitFor("the reloaded list") { "苏打水350ml" in names(list) }
    }

    @Test
    fun thePictureStepSaysWhyThenAsksForThePhotos() {
        val (_, list) = openList()
        list.baseBind.addCommdityIv!!.performClick()
        val (addActivity, add) = OrderEntrySession.open<AddOrUpdateCommodityFragment>(OrderEntrySession.nextStarted("the add screen"))
        // The first cell of the image grid is the one tapped to add a picture.
        rowOf(add.baseBind.commodityImageRv, 0).performClick()
        OrderEntrySession.idle()

        // the reason dialog has a row for the photos group, then the system asks for the photos
        val reason = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(textsIn(reason).toString(), textsIn(reason).any { it.endsWith("：获取本地照片，用于上传保存基础信息的图片资源") })
        // The 允许 button is found among the dialog's touchable views by its text.
        reason.touchables.first { (it as? TextView)?.text == "允许" }.performClick()
        OrderEntrySession.idle()
        val request = shadowOf(addActivity).lastRequestedPermission
        // The permission request must include READ_MEDIA_IMAGES.
        assertTrue(request.requestedPermissions.toList().toString(), Manifest.permission.READ_MEDIA_IMAGES in request.requestedPermissions)

        // allowed: the gallery opens
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Robolectric does not answer permission requests on its own. The grant is recorded first,
        // then the result is delivered by hand with every requested permission granted.
        addActivity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        OrderEntrySession.idle()
        val gallery = ShadowDialog.getLatestDialog()
        assertTrue(gallery.isShowing)
        // The gallery dialog is recognised by its class's simple name.
        assertEquals("GalleryDialog", gallery.javaClass.simpleName)
    }

    @Test
    fun updateProductFromItsDetail() {
        val (detailActivity, detail) = openDetail("矿泉水550ml")
        val info = detail.childFragmentManager.fragments.filterIsInstance<CommodityInfoFragment>().single()
        waitFor("the detail") { info.baseBind.commodityNameTv!!.text.toString() == "矿泉水550ml" }
        // The edit button may still be hidden when the name appears, so its visibility is polled
        // before the tap.
        waitFor("the edit button") { detail.baseBind.editCommodityIv!!.visibility == android.view.View.VISIBLE }
        detail.baseBind.editCommodityIv!!.performClick()
        val (editActivity, edit) = OrderEntrySession.openRequested<AddOrUpdateCommodityFragment>(detailActivity)
        waitFor("the product in the form") { edit.baseBind.commodityNameEt.text.toString() == "矿泉水550ml" }
        type(edit, edit.baseBind.commodityNameEt, "矿泉水550ml(新)")
        edit.baseBind.saveTv.performClick()
        waitFor("the save") { editActivity.isFinishing }
        // pTypeID 1 is the edited product. Its name must change while its units stay 瓶 and 箱, so
        // an update that loses a unit fails here.
        val saved = products().single { it.int("pTypeID") == 1 }
        assertEquals("矿泉水550ml(新)", saved.str("name"))
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("瓶", "箱"), (saved["basePtypeUnitLists"] as List<Row>).map { it.str("uName") })

        // answer passes the edit screen's result back to the detail activity, which must then
        // reload and show the new name.
        OrderEntrySession.answer(detailActivity, editActivity)
        waitFor("the detail reloaded") { info.baseBind.commodityNameTv!!.text.toString() == "矿泉水550ml(新)" }
    }
}

/*
 * A test content provider serves one photo file to media store queries, and a Robolectric suite
 * runs the customer screens against StubServer. Before each test, CustomerSession.start restarts
 * the stub server and logs the seeded administrator in, and the app is granted the listed
 * permissions. StartPath.closeAll runs after each test. The tests drive the screens by tapping
 * views and waiting on the main looper. Where a screen would start a picker, the test opens that
 * picker itself or feeds the requesting screen a result with receiveResult. The stub store's
 * tables and files are then checked.
 */
package com.tornevio.sqeasysaler.businessman.ui.customer

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.content.pm.ProviderInfo
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.tornevio.modulebase.manager.UrlManager
import com.tornevio.modulecomponent.widget.map.select.SelectLocationFragment
import com.tornevio.modulemodel.entity.CommonSelectEntity
import com.tornevio.sqeasysaler.businessman.R
import com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerClassify
import com.tornevio.sqeasysaler.businessman.model.entity.SelectCustomerClassifyEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectPtrlLineEntity
import com.tornevio.sqeasysaler.businessman.model.entity.SelectedCustomerEntity
import com.tornevio.sqeasysaler.businessman.model.rv.PtrlLineContent
import com.tornevio.sqeasysaler.businessman.ui.add.customercategory.AddCustomerCategoryFragment
import com.tornevio.sqeasysaler.businessman.ui.customer.addcustomer.AddNewCustomerFragment
import com.tornevio.sqeasysaler.businessman.ui.customer.customerarchives.CustomerArchivesFragment
import com.tornevio.sqeasysaler.businessman.ui.customer.customerarchives.filter.CustomerArchivesSideFilterFragment
import com.tornevio.sqeasysaler.businessman.ui.customer.customerdetail.CustomerDetailFragment
import com.tornevio.sqeasysaler.businessman.ui.customer.distribution.CustomerDistributionFilterSideFragment
import com.tornevio.sqeasysaler.businessman.ui.customer.distribution.CustomerDistributionFragment
import com.tornevio.sqeasysaler.businessman.ui.main.customer.lost.LostCustomerFragment
import com.tornevio.sqeasysaler.businessman.ui.select.OrderEntrySession
import com.tornevio.sqeasysaler.businessman.ui.select.goodsclassify.SelectGoodsOrCustomerClassifyFragment
import com.tornevio.sqeasysaler.ui.StartPath
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import server.StubServer
import server.int
import server.str

/** The device's gallery (the media store) holding one photo. */
class DeviceGallery(private val photo: File) : ContentProvider() {
    /**
     * Returning true marks the provider as ready, with no setup needed.
     */
    override fun onCreate() = true

    /**
     * When projection is null, the cursor's columns fall back to _ID and DATA.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
        MatrixCursor(projection ?: arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA)).apply {
            // The id comes from the uri's last segment when that is a number, otherwise 1. For
            // example, a uri ending in /7 gives 7, and a uri ending in /media gives 1.
            val id = uri.lastPathSegment?.toLongOrNull() ?: 1L
            addRow(projection.orEmpty().map {
                // Each requested column is answered from the one photo, with the mime type fixed
                // to image/jpeg and any other column set to null.
                when (it) {
                    MediaStore.Images.Media._ID -> id
                    MediaStore.Images.Media.DATA -> photo.path
                    MediaStore.Images.Media.DISPLAY_NAME -> photo.name
                    MediaStore.Images.Media.MIME_TYPE -> "image/jpeg"
                    else -> null
                }
            }.toTypedArray())
        }

    /**
     * The uri and mode are ignored: every call opens the same photo read-only.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY)

    override fun getType(uri: Uri) = "image/jpeg"
    /**
     * Inserts return null, and delete and update report 0 rows, so the provider holds only the
     * photo it was built with.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}

/** The customer jobs: archives with their filter, detail, add and modify, map, lost customers. */
@RunWith(RobolectricTestRunner::class)
class CustomerJobsTest {

    /**
     * A getter, so each use reads the application Robolectric has set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        CustomerSession.start()
        // Shadow grants make the app's permission checks for location, network, phone state,
        // camera and media images report granted.
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES,
        )
    }

    /** Taps the clickable view showing text (a chip, a row) under root. */
    private fun tap(root: View, text: String) {
        // A match needs the exact text, and a missing text is an error. The loop then climbs the
        // parents, because the text is often a child of the clickable chip or row. It fails if no
        // ancestor has a click listener.
        var view: View? = CustomerSession.viewWithText(root, text) ?: error("no \"$text\" on screen")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        (view ?: error("\"$text\" is not clickable")).performClick()
        CustomerSession.idle()
    }

    private fun openArchives(): Pair<FragmentActivity, CustomerArchivesFragment> {
        // Menu function 3001 opens the archives. The helper waits until the list holds 3 rows,
        // because the server replies arrive off the main thread.
        val (activity, archives) = CustomerSession.open<CustomerArchivesFragment>(CustomerSession.menuIntent(3001))
        CustomerSession.waitFor("the customers") { archives.baseBind.rvClient.adapter?.itemCount == 3 }
        return activity to archives
    }

    /**
     * rowOf lays the list out before each lookup, so rows beyond the first drawn ones still have
     * view holders.
     */
    private fun namesIn(archives: CustomerArchivesFragment) =
        (0 until archives.baseBind.rvClient.adapter!!.itemCount).map {
            CustomerSession.rowOf(archives.baseBind.rvClient, it).findViewById<TextView>(R.id.tvClientArchivesName).text.toString()
        }

    /** Hands the result a picker screen would give back to the screen that asked for it. */
    private fun answer(activity: Activity, result: Intent) {
        // Takes the most recent request that activity started for a result and delivers the given
        // intent to it with result code 0.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, 0, result)
        CustomerSession.idle()
    }

    /**
     * Gives the first customers row with that name, or null when none exists.
     */
    private fun customer(name: String) = StubServer.store.first("customers") { it.str("name") == name }

    @After
    fun close() = StartPath.closeAll()

    @Test
    fun archivesListTheCompanysCustomersAndFilterByLabel() {
        val (_, archives) = openArchives()
        assertEquals(listOf("万家福超市", "好邻居便利店", "惠民超市"), namesIn(archives))
        // Row 2 is 惠民超市, which shows both of its labels in the list.
        assertTrue(CustomerSession.textsIn(CustomerSession.rowOf(archives.baseBind.rvClient, 2)).containsAll(listOf("连锁", "重点客户")))

        // the filter side: labels from the server, pick one, confirm
        val side = archives.baseBind.container
        CustomerSession.waitFor("the filter labels") { CustomerSession.viewWithText(side, "连锁") != null }
        tap(side, "连锁")
        // single() fails unless exactly one side-filter fragment is attached.
        archives.childFragmentManager.fragments.filterIsInstance<CustomerArchivesSideFilterFragment>().single()
            .baseBind.tvSure.performClick()
        // With 连锁 selected, the list shrinks from 3 rows to 2 and 好邻居便利店 drops out.
        CustomerSession.waitFor("the filtered customers") { archives.baseBind.rvClient.adapter?.itemCount == 2 }
        assertEquals(listOf("万家福超市", "惠民超市"), namesIn(archives))
    }

    @Test
    fun tappingACustomerShowsItsDetail() {
        val (activity, archives) = openArchives()
        // The row starts the detail screen for a result, and the test opens that request's intent
        // itself.
        CustomerSession.rowOf(archives.baseBind.rvClient, 2).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        val (_, detail) = CustomerSession.open<CustomerDetailFragment>(request.intent)
        CustomerSession.waitFor("the detail") { detail.baseBind.tvClientDetailName.text.toString() == "惠民超市" }

        assertEquals("KH001", detail.baseBind.tvClientDetailUserCode.text.toString())
        assertEquals("超市", detail.baseBind.tvClientDetailClassify.text.toString())
        assertEquals("上海市浦东新区世纪大道100号", detail.baseBind.tvClientDetailAddress.text.toString())
        assertEquals("账户余额", detail.baseBind.tvBalanceTitle.text.toString())
        val labels = CustomerSession.textsIn(detail.baseBind.labelGroup)
        assertTrue(labels.toString(), labels.containsAll(listOf("门店类型(单选，必选)", "连锁", "重点客户")))
    }

    @Test
    fun addACustomerWithLabelLocationAndPhoto() {
        val (archivesActivity, archives) = openArchives()
        // The add button starts the form for a result, and opening that intent gives the form
        // screen.
        archives.baseBind.ivAddCommodity.performClick()
        val (formActivity, form) = CustomerSession.open<AddNewCustomerFragment>(
            shadowOf(archivesActivity).nextStartedActivityForResult.intent
        )
        CustomerSession.waitFor("the label groups") { CustomerSession.viewWithText(form.baseBind.labelGroup, "连锁") != null }

        form.baseBind.etClientName.setText("新开超市")
        form.baseBind.etClientTel.setText("13900000010")
        form.baseBind.etClientContactsName.setText("钱老板")
        tap(form.baseBind.labelGroup, "连锁")
        // the category picker lists the categories ("全部客户" left out) and gives back the tapped one
        form.baseBind.tvClientClassify.performClick()
        val classifyRequest = shadowOf(formActivity).nextStartedActivityForResult
        val (pickerActivity, picker) = CustomerSession.open<SelectGoodsOrCustomerClassifyFragment>(classifyRequest.intent)
        // Two categories show, because the picker leaves out the top-level "全部客户".
        CustomerSession.waitFor("the categories") { picker.baseBind.rvSelectClassify.adapter?.itemCount == 2 }
        tap(picker.baseBind.rvSelectClassify, "便利店")
        // Tapping a category finishes the picker. Its result intent is then relayed to the form by
        // hand.
        assertTrue(pickerActivity.isFinishing)
        shadowOf(formActivity).receiveResult(classifyRequest.intent, 0, shadowOf(pickerActivity).resultIntent)
        CustomerSession.idle()
        assertEquals("便利店", form.baseBind.tvClientClassify.text.toString())

        // the level and the visit line come back from their pickers
        form.baseBind.tvClientLevel.performClick()
        // The level and line pickers are not opened. The form gets intents that carry the entities
        // under the extra keys it reads: level id 1 and line id 2.
        answer(formActivity, Intent().putExtra("AddNewClientFragment", SelectCustomerClassifyEntity(listOf(SelectCustomerClassify(1, "A级客户")))))
        form.baseBind.llPtrlLine.performClick()
        answer(formActivity, Intent().putExtra("SelectPtrlLineEntity", SelectPtrlLineEntity(listOf(PtrlLineContent("市区线", id = 2)))))
        assertEquals("A级客户", form.baseBind.tvClientLevel.text.toString())
        assertEquals("市区线", form.baseBind.tvPtrlLine.text.toString())

        // the address is picked on the map
        form.baseBind.tvClientAddress.performClick()
        val mapRequest = shadowOf(formActivity).nextStartedActivityForResult
        val (mapActivity, map) = CustomerSession.open<SelectLocationFragment>(mapRequest.intent)
        // Waits for a located address before confirming, so the map's result carries a position.
        CustomerSession.waitFor("the located address") { map.baseBind.tvAddress.text.isNotEmpty() }
        map.baseBind.tvSure.performClick()
        shadowOf(formActivity).receiveResult(mapRequest.intent, 0, shadowOf(mapActivity).resultIntent)
        CustomerSession.idle()
        assertTrue(form.baseBind.tvClientAddress.text.contains("天府广场"))

        // a photo from the gallery
        val photo = File(app.cacheDir, "shop.jpg").apply {
            outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // Registering under the media store authority points the gallery dialog's media queries at
        // DeviceGallery. attachInfo gives the provider its context and authority.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, DeviceGallery(photo).apply {
            attachInfo(app, ProviderInfo().apply { authority = MediaStore.AUTHORITY; exported = true })
        })
        form.baseBind.llTakeCustomerPhoto.performClick()
        val gallery = ShadowDialog.getLatestDialog().window!!.decorView
        // Selects the first grid item with id 1, which is the id DeviceGallery gives when the uri
        // has no numeric last segment.
        val grid = OrderEntrySession.viewsIn(gallery).filterIsInstance<GridView>().first()
        grid.performItemClick(grid, 0, 1L)
        tap(gallery, "确定(1/1)")
        // The take-photo slot is hidden once a photo is attached.
        CustomerSession.waitFor("the photo") { form.baseBind.llTakeCustomerPhoto.visibility == View.GONE }

        form.baseBind.tvSave.performClick()
        // The form finishes only after the save succeeds.
        CustomerSession.waitFor("the saved customer") { formActivity.isFinishing }

        val saved = customer("新开超市")!!
        // classifyID 2 is 便利店 from the picker, customerLevel 1 comes from the level entity,
        // lineIDs [2] from the line entity, and labelID 1 from the 连锁 chip.
        assertEquals(2, saved.int("classifyID"))
        assertEquals("13900000010", saved.str("telNumber"))
        assertEquals("钱老板", saved.str("linkMan"))
        assertEquals(30.657420, saved["latitude"] as Double, 1e-6)
        assertEquals(1, saved.int("customerLevel"))
        assertEquals(listOf(2), (saved["lineIDs"] as List<*>).map { (it as Number).toInt() })
        assertEquals(listOf(1), StubServer.store.rows("customerLabelLinks") { it.int("customerID") == saved.int("id") }.map { it.int("labelID") })
        // Removing the picture URL prefix from imageUrl leaves the storage key, which begins with
        // company 1 and the logged-in employee's name.
        val key = saved.str("imageUrl")!!.removePrefix(UrlManager.getPictureUrl())
        assertTrue(key, key.startsWith("1/张经理/"))
        // The upload can finish after the form has closed, so the key is waited for rather than
        // checked at once.
        CustomerSession.waitFor("the uploaded photo") { StubServer.store.files.containsKey(key) }
        assertTrue(shadowOf(formActivity).resultIntent.getBooleanExtra("CustomerArchivesEntityIntentKey", false))
    }

    @Test
    fun aRebuiltAddressPickerLocatesAgain() {
        // A null argument opens the form directly, without the archives.
        val (formActivity, form) = CustomerSession.open<AddNewCustomerFragment>(CustomerSession.screenIntent(AddNewCustomerFragment::class.java, null))
        form.baseBind.tvClientAddress.performClick()
        val map = CustomerSession.open<SelectLocationFragment>(shadowOf(formActivity).nextStartedActivityForResult.intent).second
        CustomerSession.waitFor("the located address") { map.baseBind.tvAddress.text.isNotEmpty() }
        // a configuration change: the system rebuilds the screen and keeps its view model
        val rebuilt = (StartPath.opened.last().recreate().get() as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<SelectLocationFragment>().single()
        // One marker (the own position) and a closed loader show that the rebuilt screen located
        // again.
        CustomerSession.waitFor("the own position and the loader closed") { rebuilt.baseBind.mapView.map.mapScreenMarkers.size == 1 && !ShadowDialog.getLatestDialog().isShowing }
    }

    @Test
    fun modifyACustomerAndDeleteItsPhoto() {
        // A 3-byte file is stored under the key, and the customer's imageUrl points at it, so the
        // form shows the photo and its delete button.
        val key = "1/张经理/huimin.jpg"
        StubServer.store.files[key] = byteArrayOf(1, 2, 3)
        customer("惠民超市")!!["imageUrl"] = UrlManager.getPictureUrl() + key
        // The detail screen's argument names customer 1, 惠民超市.
        val detailIntent = CustomerSession.screenIntent(CustomerDetailFragment::class.java, SelectedCustomerEntity(listOf(1 to "惠民超市")))
        val (detailActivity, detail) = CustomerSession.open<CustomerDetailFragment>(detailIntent)
        // Both conditions are needed: the modify button must be visible and the customer's details
        // loaded before the tap.
        CustomerSession.waitFor("the modify button") { detail.baseBind.tvUpdate.visibility == View.VISIBLE && detail.baseBind.tvClientDetailName.text.isNotEmpty() }

        detail.baseBind.tvUpdate.performClick()
        val (formActivity, form) = CustomerSession.open<AddNewCustomerFragment>(shadowOf(detailActivity).nextStartedActivityForResult.intent)
        CustomerSession.waitFor("the customer's labels") { CustomerSession.viewWithText(form.baseBind.labelGroup, "连锁") != null }
        assertEquals("惠民超市", form.baseBind.etClientName.text.toString())
        assertEquals(View.VISIBLE, form.baseBind.ivDeleteCustomerPic.visibility)

        form.baseBind.etClientName.setText("惠民超市(世纪大道店)")
        form.baseBind.ivDeleteCustomerPic.performClick()
        CustomerSession.idle()
        form.baseBind.tvSave.performClick()
        CustomerSession.waitFor("the saved change") { formActivity.isFinishing }

        val changed = StubServer.store.byId("customers", 1)!!
        assertEquals("惠民超市(世纪大道店)", changed.str("name"))
        // Deleting the photo clears imageUrl to an empty string and removes the stored file.
        assertEquals("", changed.str("imageUrl"))
        assertFalse(StubServer.store.files.containsKey(key))
        // the customer kept its labels
        assertEquals(setOf(1, 3), StubServer.store.rows("customerLabelLinks") { it.int("customerID") == 1 }.mapNotNull { it.int("labelID") }.toSet())
    }

    @Test
    fun aCustomerNeedsAName() {
        val form = CustomerSession.open<AddNewCustomerFragment>(CustomerSession.screenIntent(AddNewCustomerFragment::class.java, null)).second
        // Saving with no name must stop at the toast without calling the server.
        form.baseBind.tvSave.performClick()
        CustomerSession.idle()

        assertEquals("请输入客户名称", ShadowToast.getTextOfLatestToast())
        // The customers table still holds 4 rows, so nothing was added.
        assertEquals(4, StubServer.store.table("customers").size)
    }

    @Test
    fun addACustomerCategoryWhileChoosingOne() {
        val (formActivity, form) = CustomerSession.open<AddNewCustomerFragment>(CustomerSession.screenIntent(AddNewCustomerFragment::class.java, null))
        form.baseBind.tvClientClassify.performClick()
        val (pickerActivity, picker) = CustomerSession.open<SelectGoodsOrCustomerClassifyFragment>(
            shadowOf(formActivity).nextStartedActivityForResult.intent
        )
        // The picker's add button starts the add-category screen for a result.
        picker.baseBind.tvAdd.performClick()
        val addRequest = shadowOf(pickerActivity).nextStartedActivityForResult
        val (addActivity, add) = CustomerSession.open<AddCustomerCategoryFragment>(addRequest.intent)
        // the new category goes under the top level ("全部客户" in the picker)
        add.baseBind.tvClientClassify.performClick()
        // The parent entity has id 0 and level 0, which the assertion below reads back as parID 0.
        answer(addActivity, Intent().putExtra("select_goods_classify", CommonSelectEntity(id = 0, name = "全部客户", level = 0)))
        add.baseBind.etClientName.setText("餐饮店")
        add.baseBind.etClientCode.setText("KL03")
        add.baseBind.tvSave.performClick()
        CustomerSession.waitFor("the saved category") { addActivity.isFinishing }

        val category = StubServer.store.first("customerClassifies") { it.str("name") == "餐饮店" }!!
        assertEquals(0, category.int("parID"))
        assertEquals("KL03", category.str("userCode"))
        // companyID 1 is the company CustomerSession.start logs in with.
        assertEquals(1, category.int("companyID"))
    }

    @Test
    fun distributionShowsTheCustomersOnTheMap() {
        // Menu function 3019 opens the distribution map.
        val (_, map) = CustomerSession.open<CustomerDistributionFragment>(CustomerSession.menuIntent(3019))
        val aMap = map.baseBind.mapView.map
        // the own position plus the three customers of the company
        CustomerSession.waitFor("the customer markers") { aMap.mapScreenMarkers.size == 4 }

        // first() fails if no marker has exactly this latitude.
        val shop = aMap.mapScreenMarkers.first { it.position.latitude == 31.2389 }
        aMap.performMarkerClick(shop)
        CustomerSession.idle()
        // The marker click opens an info dialog that names the customer.
        val info = ShadowDialog.getLatestDialog()
        assertTrue(info.isShowing)
        assertTrue(CustomerSession.textsIn(info.window!!.decorView).contains("好邻居便利店"))
    }

    @Test
    fun aRebuiltDistributionLocatesAgain() {
        val map = CustomerSession.open<CustomerDistributionFragment>(CustomerSession.menuIntent(3019)).second
        CustomerSession.waitFor("the customer markers") { map.baseBind.mapView.map.mapScreenMarkers.size == 4 }
        // a configuration change: the system rebuilds the screen and keeps its view model
        val rebuilt = (StartPath.opened.last().recreate().get() as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<CustomerDistributionFragment>().single()
        CustomerSession.waitFor("the own position and the loader closed") { rebuilt.baseBind.mapView.map.mapScreenMarkers.size == 4 && !ShadowDialog.getLatestDialog().isShowing }
    }

    @Test
    fun filteringTheDistributionShowsTheLoaderUntilTheCustomersAreIn() {
        val (_, map) = CustomerSession.open<CustomerDistributionFragment>(CustomerSession.menuIntent(3019))
        val aMap = map.baseBind.mapView.map
        CustomerSession.waitFor("the customer markers") { aMap.mapScreenMarkers.size == 4 }

        // the server answers no request while the test holds it: the filtered customers are on their way
        synchronized(StubServer) {
            map.childFragmentManager.fragments.filterIsInstance<CustomerDistributionFilterSideFragment>().single().baseBind.okTv.performClick()
            assertTrue(ShadowDialog.getLatestDialog().isShowing)
        }
        CustomerSession.waitFor("the loader closed") { !ShadowDialog.getLatestDialog().isShowing && aMap.mapScreenMarkers.size == 4 }
    }

    @Test
    fun tappingTheSelectedCustomerAgainDrawsItOnce() {
        val (_, map) = CustomerSession.open<CustomerDistributionFragment>(CustomerSession.menuIntent(3019))
        val aMap = map.baseBind.mapView.map
        CustomerSession.waitFor("the customer markers") { aMap.mapScreenMarkers.size == 4 }
        // The same marker is tapped twice, and the marker count must stay at 4 rather than grow
        // with a second drawing.
        repeat(2) {
            aMap.performMarkerClick(aMap.mapScreenMarkers.first { it.position.latitude == 31.2389 })
            CustomerSession.idle()
        }
        assertEquals(4, aMap.mapScreenMarkers.size)
    }

    @Test
    fun lostCustomersByLabel() {
        // Menu function 4009 opens the lost-customer view.
        val (_, lost) = CustomerSession.open<LostCustomerFragment>(CustomerSession.menuIntent(4009))
        // 30 days: 好邻居便利店 was billed 45 days ago, 万家福超市 never contacted, 惠民超市 visited 3 days ago
        CustomerSession.waitFor("the labels") { lost.baseBind.recycler.adapter?.itemCount == 3 }
        // Two customers fall under not-contacted: 好邻居便利店 (45 days) and 万家福超市 (never). 惠民超市 at 3
        // days is inside the 30.
        assertEquals("未联系客户(2家)", lost.baseBind.tvNotContactDaysTitle.text.toString())
        // the chosen-label bar shows only while one label's customers are listed
        assertFalse(lost.baseBind.lyReplace.isShown)

        // Of the three label rows, the one showing 连锁 is taken. first() fails if none shows it.
        val chain = (0 until 3).map { CustomerSession.rowOf(lost.baseBind.recycler, it) }
            .first { CustomerSession.textsIn(it).contains("连锁") }
        chain.performClick()
        // Choosing the label lists its one lost customer and shows the chosen-label bar.
        CustomerSession.waitFor("the label's lost customers") { lost.baseBind.recycler.adapter?.itemCount == 1 }
        assertTrue(CustomerSession.textsIn(CustomerSession.rowOf(lost.baseBind.recycler, 0)).contains("万家福超市"))
        assertTrue(lost.baseBind.lyReplace.isShown)
        assertEquals("连锁", lost.baseBind.tvLabelName.text.toString())

        // Tapping the bar goes back to the 3 label rows and hides the bar again.
        lost.baseBind.lyReplace.performClick()
        CustomerSession.idle()
        assertEquals(3, lost.baseBind.recycler.adapter?.itemCount)
        assertFalse(lost.baseBind.lyReplace.isShown)
    }
}

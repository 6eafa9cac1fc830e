/*
 * Drives common module screens end to end under Robolectric. Each test opens a page through its
 * ARouterManager route into ARouterContainerPortraitActivity and lets the page talk over HTTP to
 * StubServer. It then taps rows and buttons and checks what the page hands back: an EventBus post,
 * a result intent, a print job stored on the server or a downloaded file. setUp starts the server
 * and sets sq.server.url first, then prepares MMKV, routes, the binding mapper and a login token.
 * Replies arrive off the main thread, so tests poll with waitFor and flush the looper with idle.
 */
package com.tornevio.modulecommon

import android.app.Activity
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.therouter.TheRouter
import com.tornevio.modulebase.R as BaseR
import com.tornevio.modulebase.activity.arouter.ARouterContainerPortraitActivity
import com.tornevio.modulebase.arouter.ARouterManager
import com.tornevio.modulebase.mmkv.MMkvUtils
import com.tornevio.modulebasenetwork.RetrofitServiceImpl
import com.tornevio.modulebasenetwork.UserLoginInfoManager
import com.tornevio.modulecommon.printer.yun.YunPrinterAndTemplateFragment
import com.tornevio.modulecommon.select.expensecontractstemplate.SelectExpenseContractTemplateFragment
import com.tornevio.modulecommon.select.pricetype.SelectPriceTypeFragment
import com.tornevio.modulecommon.select.ptype.SelectPTypeFragment
import com.tornevio.modulecommon.share.image.ImageSharePreViewFragment
import com.tornevio.modulecommon.share.image.ImageSharePreViewModel
import com.tornevio.modulemodel.entity.GetExpenseContractTemplateEntity
import com.tornevio.modulemodel.entity.GetSelectPriceTypeEntity
import com.tornevio.modulemodel.entity.GetYunPrinterAndTemplateEntity
import com.tornevio.modulemodel.entity.SelectPTypeEntity
import com.tornevio.modulemodel.entity.ShareImagePreviewEntity
import com.tornevio.modulemodel.`in`.GetImageShareIn
import com.tornevio.modulemodel.order.CommonCreateOrderSelectInputPType
import com.tornevio.sqeasysaler.ui.StartPath
import java.io.File
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.StubServer
import server.int
import server.str

/** Each common screen opened by its route, doing its job through the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CommonJobsTest {

    /** Stands for a create-order screen: it gets the picked products as an EventBus list. */
    class SelectedProducts {
        /**
         * Every List posted while registered is appended, so single() later checks that exactly
         * one post came.
         */
        val received = mutableListOf<List<*>>()

        @Subscribe
        fun onProducts(products: List<*>) {
            received += products
        }
    }

    @Before
    fun setUp() {
        // The server starts and its URL is set before anything else in setUp.
        System.setProperty("sq.server.url", StubServer.start())
        MMkvUtils.mmKvInit(RuntimeEnvironment.getApplication())
        // Lets the container route of ARouterManager resolve to the activity class the tests
        // launch.
        TheRouter.addRoute(ARouterManager.A_ROUTER_CONTAINER_PORTRAIT, ARouterContainerPortraitActivity::class.java.name)
        CommonRouteTable.register()
        addBindingMapper()
        // Logs in with plain OkHttp before any screen opens and stores the token through
        // UserLoginInfoManager.
        UserLoginInfoManager.putLoginToken(login("13800000001", "123456", 1))
    }

    @After
    fun tearDown() {
        // Paired with StartPath.launch in open().
        StartPath.closeAll()
        UserLoginInfoManager.putLoginToken("")
    }

    @Test
    fun selectProductsWithQuantityReturnsThemToTheCaller() {
        val caller = SelectedProducts()
        // Unregistered in finally, so a failed assertion does not leave this subscriber receiving
        // posts in later tests.
        EventBus.getDefault().register(caller)
        try {
            val (activity, fragment) = open<SelectPTypeFragment>(
                ARouterManager.SELECT_PRODUCT,
                SelectPTypeEntity(outKTypeId = 1, vchType = 11, saleType = 0, billRoughlyType = 0)
            )
            val list = fragment.baseBind.rvPType
            // category id 1 (饮料) is selected on open; its products come expanded into their unit rows
            waitFor("products") { (list.adapter?.itemCount ?: 0) > 0 }
            val rows = list.bindingAdapter
            // A product can expand into several unit rows; this picks the 瓶 unit row of 矿泉水550ml
            // with item type 0 and pTypeType 0.
            val bottleRow = (0 until rows.itemCount).first {
                val model = rows.getModel<Any>(it)
                model is CommonCreateOrderSelectInputPType && model.itemType == 0 && model.inputData.pTypeType == 0 &&
                    model.pType.name == "矿泉水550ml" && model.inputData.unitName == "瓶"
            }
            val plus = rowOf(list, bottleRow).findViewById<View>(R.id.ivPlus)
            // Two taps give the quantity 2 checked below.
            plus.performClick()
            plus.performClick()
            fragment.baseBind.tvSure.performClick()
            idle()

            // Exactly one post holding exactly one product, or single() throws.
            val product = caller.received.single().single() as CommonCreateOrderSelectInputPType
            assertEquals("矿泉水550ml", product.pType.name)
            // compareTo is used rather than equals, because BigDecimal equals also compares scale,
            // so 2 and 2.00 would differ.
            assertEquals(0, BigDecimal(2).compareTo(product.inputData.qty))
            assertTrue(activity.isFinishing)
        } finally {
            EventBus.getDefault().unregister(caller)
        }
    }

    @Test
    fun pickPriceTypeReturnsIt() {
        val (activity, fragment) = open<SelectPriceTypeFragment>(
            ARouterManager.SELECT_PRICE_TYPE,
            GetSelectPriceTypeEntity(emptyList(), singleSelect = true, allowEmptySelected = false)
        )
        val list = fragment.baseBind.rvPriceTypes
        // The wait ends when all six price types from the server are bound.
        waitFor("price types") { list.adapter?.itemCount == 6 }
        // In single-select mode the tap alone returns the choice and finishes the page; no confirm
        // button is pressed.
        rowOf(list, 1).performClick()
        idle()

        assertTrue(activity.isFinishing)
        val result = shadowOf(activity).resultIntent
            .getParcelableExtra<GetSelectPriceTypeEntity>(GetSelectPriceTypeEntity.SELECTED_RESULT_KEY)!!
        assertEquals(listOf("preSalePrice2" to "预设售价2"), result.selected)
    }

    @Test
    fun deleteTappedTwiceInTheCartRemovesTheProduct() {
        val (_, fragment) = open<SelectPTypeFragment>(
            ARouterManager.SELECT_PRODUCT,
            SelectPTypeEntity(outKTypeId = 1, vchType = 11, saleType = 0, billRoughlyType = 0)
        )
        val list = fragment.baseBind.rvPType
        waitFor("products") { (list.adapter?.itemCount ?: 0) > 0 }
        val bottleRow = (0 until list.bindingAdapter.itemCount).first {
            val model = list.bindingAdapter.getModel<Any>(it)
            model is CommonCreateOrderSelectInputPType && model.itemType == 0 && model.inputData.pTypeType == 0 &&
                model.pType.name == "矿泉水550ml" && model.inputData.unitName == "瓶"
        }
        rowOf(list, bottleRow).findViewById<View>(R.id.ivPlus).performClick()
        // Opens the cart as a dialog; ShadowDialog.getLatestDialog finds it, and recyclerIn finds
        // its list.
        fragment.baseBind.rlShoppingCar.performClick()
        idle()

        val cart = recyclerIn(ShadowDialog.getLatestDialog().window!!.decorView)
        val delete = rowOf(cart, 0).findViewById<View>(R.id.ivDelete)
        delete.performClick()
        // Both taps hit the same row view; the count is read only after idle() runs the work they
        // queued.
        delete.performClick()
        idle()
        assertEquals(0, cart.adapter?.itemCount)
    }

    @Test
    fun pickContractTemplateReturnsIt() {
        val (activity, fragment) = open<SelectExpenseContractTemplateFragment>(
            ARouterManager.SELECT_EXPENSE_CONTRACT_TEMPLATE,
            GetExpenseContractTemplateEntity(emptyList(), singleSelect = true, isStop = 0, templateType = -1)
        )
        // recyclerIn returns the view itself if it is a RecyclerView, otherwise the first one
        // inside it.
        val list = recyclerIn(fragment.baseBind.rvExpenseContracts)
        // the two templates in use, newest first
        waitFor("templates") { list.adapter?.itemCount == 2 }
        rowOf(list, 1).performClick()
        fragment.baseBind.tvSure.performClick()
        idle()

        assertTrue(activity.isFinishing)
        val result = shadowOf(activity).resultIntent
            .getParcelableExtra<GetExpenseContractTemplateEntity>("GetExpenseContractTemplate")!!
        // Row 1 is the second of the two templates, and its id comes back as 1.
        assertEquals(listOf(1), result.templates)
    }

    @Test
    fun listCloudPrintersAndPrint() {
        val (_, fragment) = open<YunPrinterAndTemplateFragment>(
            ARouterManager.YUN_PRINT_AND_TEMPLATE_LIST,
            GetYunPrinterAndTemplateEntity(billID = 9701, printBillType = 11, queryType = 0)
        )
        val printers = fragment.baseBind.rvPrint
        waitFor("printers and templates") {
            // The two lists load separately, so the wait covers both.
            printers.adapter?.itemCount == 2 && fragment.baseBind.rvTemplate.adapter?.itemCount == 2
        }
        // Picks the second printer, whose id 2 is checked in the stored job.
        rowOf(printers, 1).performClick()
        idle()
        fragment.baseBind.tvSure.performClick()

        // Polls until the server has stored a job for bill 9701; the next line then requires
        // exactly one.
        waitFor("print job") { StubServer.store.rows("yunPrintJobs") { it.int("billID") == 9701 }.isNotEmpty() }
        val job = StubServer.store.rows("yunPrintJobs") { it.int("billID") == 9701 }.single()
        assertEquals(listOf(2, "标准模板"), listOf(job.int("yunPrinterID"), job.str("styleName")))
    }

    @Test
    fun previewSharedImageDownloadsIt() {
        // Asks the server directly for the share image URL, which the preview page is then opened
        // with.
        val url = runBlocking {
            RetrofitServiceImpl.getImageShare(GetImageShareIn(7, 11, "标准模板")).getOrThrow().data!!
        }
        val (_, fragment) = open<ImageSharePreViewFragment>(ARouterManager.IMAGE_SHARE_PREVIEW, ShareImagePreviewEntity(url))
        // Looks up ImageSharePreViewModel in the fragment's own ViewModel store.
        val viewModel = ViewModelProvider(fragment)[ImageSharePreViewModel::class.java]

        waitFor("downloaded picture") { viewModel.shareImageFile.value != null }
        val file: File = viewModel.shareImageFile.value!!
        assertTrue(file.length() > 0)
        // imagePath must name the downloaded file.
        assertEquals(file.path, viewModel.imagePath)
    }

    /**
     * This module's binding mapper, which the app's merged mapper (androidx.databinding
     * .DataBinderMapperImpl, still in pending/) would bring in; adding it twice changes nothing.
     */
    private fun addBindingMapper() {
        // mapper() on DataBindingUtil and addMapper on the merged mapper are not public, hence the
        // reflection with isAccessible.
        val merged = DataBindingUtil::class.java.getDeclaredMethod("mapper").apply { isAccessible = true }.invoke(null)
        merged.javaClass.getDeclaredMethod("addMapper", DataBinderMapper::class.java).apply { isAccessible = true }
            .invoke(merged, DataBinderMapperImpl())
    }

    /**
     * Posts the credentials as JSON to the server's login endpoint and returns data.token from the
     * reply; use closes the response.
     */
    private fun login(tel: String, password: String, companyId: Int): String {
        val body = JSONObject(mapOf("loginTelNumber" to tel, "passWord" to password, "companyID" to companyId)).toString()
        val request = Request.Builder().url(StubServer.url + "/api/v1/logins/login")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use {
            return JSONObject(it.body!!.string()).getJSONObject("data").getString("token")
        }
    }

    /** Opens the route the way callers do and gives the container activity with its page. */
    private inline fun <reified F : Fragment> open(path: String, argument: Parcelable): Pair<Activity, F> {
        // Robolectric only records the started intent. StartPath.launch then builds the container
        // from it, and the page in module_base_fragment_container is cast to F, which throws if
        // the route opened another page.
        ARouterManager.startFragment(path, argument)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = StartPath.launch(ARouterContainerPortraitActivity::class.java, intent)
        val fragment = activity.supportFragmentManager.findFragmentById(BaseR.id.module_base_fragment_container) as F
        return activity to fragment
    }

    /**
     * Searches depth-first in child order; runCatching skips branches with no list, and
     * firstNotNullOf throws when no child holds one.
     */
    private fun recyclerIn(view: View): RecyclerView = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOf { runCatching { recyclerIn(view.getChildAt(it)) }.getOrNull() }
        else -> error("no list in $view")
    }

    private fun rowOf(list: RecyclerView, position: Int): View {
        // Robolectric lays nothing out by itself, so the list is measured and laid out at 1080 by
        // 1920 to create view holders; a position off screen still gives null, and the !! throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Runs every task already queued on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until cond holds (network replies arrive on other threads). */
    private fun waitFor(what: String, timeoutMs: Long = 10_000, cond: () -> Boolean) {
        // Each round flushes the main looper, checks cond, then sleeps 20 ms; past the deadline,
        // check throws an IllegalStateException naming what was awaited.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (cond()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }
}

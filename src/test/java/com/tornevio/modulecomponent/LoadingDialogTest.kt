/*
 * Checks LoadingDialog in three cases: it is driven by a view model's globalLoading, the back key
 * leaves it open, and ImagePreviewDialog shows it while a picture downloads. The download comes
 * from the local StubServer. The test holds the server's lock first, so the dialog can be seen
 * while the download is still running, and then it polls until the picture arrives.
 */
package com.tornevio.modulecomponent

import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulecomponent.widget.dialog.ImagePreviewDialog
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import com.tornevio.modulemodel.ImagePreviewModel
import java.io.ByteArrayOutputStream
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import server.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoadingDialogTest {

    class ScreenViewModel : BaseViewModel()

    @Before
    fun setUp() = ComponentTestHost.setUp()

    @Test
    fun followsTheViewModelsGlobalLoadingUntilEveryRequestEnds() {
        val screen = ComponentTestHost.screen()
        val vm = ScreenViewModel()
        val loadingDialog = LoadingDialog(screen)
        /**
         * The screen is resumed, so the observer is active and each assignment below reaches
         * showDialog once.
         */
        vm.globalLoading.observe(screen.viewLifecycleOwner) { loadingDialog.showDialog(it) }

        vm.globalLoading.value = true
        /**
         * Two true values stand for two requests in flight. The assertions show that a single
         * false does not close the dialog, so it closes only after the second false.
         */
        vm.globalLoading.value = true
        ComponentTestHost.idle()
        assertTrue(loadingDialog.isShowing)

        vm.globalLoading.value = false
        ComponentTestHost.idle()
        assertTrue(loadingDialog.isShowing)

        vm.globalLoading.value = false
        ComponentTestHost.idle()
        assertFalse(loadingDialog.isShowing)
    }

    @Test
    fun theBackKeyDoesNotCloseIt() {
        val loadingDialog = LoadingDialog(ComponentTestHost.screen())
        loadingDialog.showDialog(true)
        // onBackPressed is called directly, without a key event.
        loadingDialog.onBackPressed()
        assertTrue(loadingDialog.isShowing)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun imagePreviewShowsItUntilThePictureIsDownloaded() {
        StubServer.start()
        // The stored body is a real 8 by 8 PNG, so decoding succeeds once the server answers.
        StubServer.store.files["preview/shop-front.png"] = ByteArrayOutputStream().also {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val preview = ImagePreviewDialog(ComponentTestHost.screen())
        preview.submit(listOf(ImagePreviewModel(StubServer.url + "/preview/shop-front.png")))

        // the server answers no request while the test holds it, so the download is still running
        val loadingDialog = synchronized(StubServer) {
            preview.showPopupWindow()
            // Idling the main looper for a simulated second lets posted and delayed work run, so
            // the loading dialog appears while the download waits.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }
        }

        // The download finishes on another thread, so the loop waits up to 10 seconds of real
        // time. Each turn idles the looper so that callbacks posted back to the main thread run.
        val end = System.currentTimeMillis() + 10_000
        while (preview.binding.vMask.visibility != View.GONE && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ComponentTestHost.idle()
        }
        assertEquals(View.GONE, preview.binding.vMask.visibility)
        // This is the dialog captured while the lock was held, now dismissed because the picture
        // has loaded.
        assertFalse(loadingDialog.isShowing)
    }
}

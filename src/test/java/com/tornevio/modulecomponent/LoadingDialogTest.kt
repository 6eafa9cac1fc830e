package com.tornevio.modulecomponent

import android.app.Application
import com.tornevio.modulebase.viewmodel.BaseViewModel
import com.tornevio.modulecomponent.widget.loading.LoadingDialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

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
        vm.globalLoading.observe(screen.viewLifecycleOwner) { loadingDialog.showDialog(it) }

        vm.globalLoading.value = true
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
        loadingDialog.onBackPressed()
        assertTrue(loadingDialog.isShowing)
    }
}

/*
 * Tests that globalLoading acts as a count of open requests rather than a plain flag.
 */
package com.tornevio.modulebase.viewmodel

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseViewModelTest {

    class ScreenViewModel(initialLoaderUI: Boolean = false) : BaseViewModel(initialLoaderUI)

    @Test
    fun globalLoadingStaysOnUntilEveryRequestEnds() {
        val vm = ScreenViewModel()
        /**
         * Trace: two trues open two requests; the first false leaves one open, so it stays true;
         * the second false closes it; the extra false keeps it false.
         */
        val seen = listOf(true, true, false, false, false).map {
            vm.globalLoading.value = it
            vm.globalLoading.value
        }
        assertEquals(listOf(true, true, true, false, false), seen)
    }

    @Test
    fun initialLoaderShowsUntilTheFirstRequestEnds() {
        // The initial loader ends with the first true/false pair and does not count as an extra
        // request.
        val vm = ScreenViewModel(initialLoaderUI = true)
        assertEquals(true, vm.globalLoading.value)
        vm.globalLoading.value = true
        vm.globalLoading.value = false
        assertEquals(false, vm.globalLoading.value)
    }
}

/*
 * Lazily creates one coroutine scope per popup window or platform view and caches it in the
 * object's tag store. Later reads return the cached scope. A SupervisorJob keeps one failed child
 * from cancelling its siblings. Dispatchers.Main.immediate runs work at once when already on the
 * main thread.
 */
package com.tornevio.modulebase.ext

import com.tornevio.modulebase.flutter.CoroutineScopePlatformView
import com.tornevio.modulebase.popupwindow.BaseCoroutineScopePopupWindow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

val <T : BaseCoroutineScopePopupWindow> T.lifecycleScope: CoroutineScope
    get() {
        val scope: CoroutineScope? = this.getTag(JOB_KEY) as CoroutineScope?
        if (scope != null) {
            return scope
        }
        // The getter returns what setTagIfAbsent returns, not the freshly built scope itself.
        return this.setTagIfAbsent(
            JOB_KEY,
            CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        )
    }

val <T : CoroutineScopePlatformView> T.platformViewScope: CoroutineScope
    get() {
        val scope: CoroutineScope? = this.getTag(PLATFORM_JOB_KEY) as CoroutineScope?
        if (scope != null) {
            return scope
        }
        return this.setTagIfAbsent(
            PLATFORM_JOB_KEY,
            CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        )
    }

/**
 * Each getter reads and writes only its own key.
 */
private const val JOB_KEY = "com.tornevio.modulebase.BasePopupWindowCoroutineScope.JOB_KEY"

private const val PLATFORM_JOB_KEY = "com.tornevio.modulebase.PlatformViewCoroutineScope.JOB_KEY"

package com.tornevio.sqeasysaler.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.tornevio.modulebase.R as BaseR
import com.tornevio.modulebase.activity.ContainerPortraitActivity
import com.tornevio.modulebase.activity.FragmentEntity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import server.StubServer

/** What the start-path tests share: the server stand-in, the main looper, started screens. */
object StartPath {

    /** Every activity a test opened, closed by closeAll so no screen outlives its test. */
    val opened = mutableListOf<ActivityController<out Activity>>()

    fun startServer() {
        System.setProperty("sq.server.url", StubServer.start())
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until cond holds (server replies arrive on other threads). */
    fun waitFor(what: String, timeoutMs: Long = 10_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (cond()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** The next activity the app started, waiting for it. */
    fun nextStarted(what: String): Intent {
        var intent: Intent? = null
        waitFor(what) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent != null
        }
        return intent!!
    }

    fun screenOf(intent: Intent): Class<out Fragment>? =
        intent.getParcelableExtra<FragmentEntity>("FragmentEntity")?.fragmentClass

    fun <A : Activity> launch(type: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()

    /** Opens the container activity an intent names and gives its screen fragment. */
    inline fun <reified F : Fragment> open(intent: Intent): Pair<FragmentActivity, F> {
        val activity = launch(ContainerPortraitActivity::class.java, intent)
        idle()
        val fragment = activity.supportFragmentManager.findFragmentById(BaseR.id.module_base_fragment_container) as F
        return activity to fragment
    }

    /**
     * Destroys the opened activities (their screens leave EventBus with them), so no reply a test
     * left on its way lands on a screen after Robolectric has reset the looper for the next test.
     */
    fun closeAll() {
        opened.reversed().filterNot { it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        opened.clear()
        idle()
    }

    /** Taps a view of the dialog (a popup) showing now. */
    fun tapInDialog(id: Int) {
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        check(dialog.isShowing) { "no dialog showing" }
        dialog.window!!.decorView.findViewById<View>(id).performClick()
        idle()
    }

    /** The six-digit code the server stand-in last texted to tel. */
    fun smsCode(tel: String): String {
        val request = Request.Builder().url("${StubServer.url}/stub/sms?tel=$tel").build()
        OkHttpClient().newCall(request).execute().use {
            val messages = JSONArray(it.body!!.string())
            val text = messages.getJSONObject(messages.length() - 1).getString("text")
            return Regex("\\d{6}").find(text)!!.value
        }
    }
}

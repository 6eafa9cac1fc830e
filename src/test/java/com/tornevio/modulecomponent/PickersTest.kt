/*
 * Exercises five input widgets, each through its public calls or raw touch events, and checks what
 * it hands back: a date picker, the scan activity, a search box that waits for typing to pause, a
 * remark dialog and a drag-to-dismiss image view. The scan test reads the result from the finished
 * activity's shadow. The search test advances the looper's clock to let the wait elapse. The image
 * test traces the fractions that a drag reports.
 */
package com.tornevio.modulecomponent

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.view.MotionEvent
import android.widget.TextView
import com.huawei.hms.hmsscankit.ScanCamera
import com.tornevio.modulecomponent.scan.ScanCodeActivity
import com.tornevio.modulecomponent.widget.AutoSearchEditText
import com.tornevio.modulecomponent.widget.MySubsamplingScaleImageView
import com.tornevio.modulecomponent.widget.dialog.RemarkDialog
import com.tornevio.modulecomponent.widget.select.CustomizeDatePickerDialog
import com.tornevio.modulemodel.entity.ScanCodeResultEntity
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PickersTest {

    @Before
    fun setUp() = ComponentTestHost.setUp()

    @Test
    fun datePickerReturnsTheConfirmedDay() {
        val dialog = CustomizeDatePickerDialog(ComponentTestHost.screen().requireContext(), LocalDate(2024, 3, 5))
        var picked: LocalDate? = null
        dialog.setOnDateSelected { picked = it }
        dialog.show()
        // The month passed to updateDate is zero-based, so 1 means February, while LocalDate
        // months start at 1. The 29th exists because 2024 is a leap year.
        dialog.updateDate(2024, 1, 29)
        // The positive button is simulated by calling onClick directly.
        dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
        assertEquals(LocalDate(2024, 2, 29), picked)
    }

    @Test
    fun scannerReturnsTheFirstCodeRead() {
        val controller = Robolectric.buildActivity(ScanCodeActivity::class.java).setup()
        ScanCamera.show("6901234567892")
        ComponentTestHost.idle()
        val activity = controller.get()
        // The activity is expected to finish with RESULT_OK and put the code, wrapped in
        // ScanCodeResultEntity, under the extra named "ScanCodeResultEntity".
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(
            ScanCodeResultEntity("6901234567892"),
            shadowOf(activity).resultIntent.getParcelableExtra<ScanCodeResultEntity>("ScanCodeResultEntity")
        )
    }

    @Test
    fun searchBoxReportsTheTextOnceTypingPauses() {
        val box = AutoSearchEditText(ComponentTestHost.screen().requireContext())
        val searched = mutableListOf<String>()
        box.setTextChangedListener { searched += it }
        // Both texts are set with no looper time between them, so nothing is reported yet. After
        // 600 ms of idle time the listener has fired once, with only the latest text.
        box.setText("可")
        box.setText("可乐")
        assertTrue(searched.isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(listOf("可乐"), searched)
    }

    @Test
    fun remarkDialogHandsBackTheTextTyped() {
        val dialog = RemarkDialog(ComponentTestHost.screen().requireContext())
        var remark: String? = null
        dialog.setSureListener { remark = it }
        // The first argument is null and the text is prefilled. The title check below expects "备注"
        // in that case.
        dialog.show(null, "少冰")
        ComponentTestHost.idle()
        assertEquals("备注", dialog.binding.tvTotal.text.toString())
        assertEquals("少冰", dialog.binding.etRemark.text.toString())
        dialog.binding.etRemark.setText("去冰")
        dialog.binding.tvSubmit.performClick()
        ComponentTestHost.idle()
        assertEquals("去冰", remark)
    }

    @Test
    fun imageDraggedFarEnoughIsReleasedOtherwiseItGoesBack() {
        val image = MySubsamplingScaleImageView(ComponentTestHost.screen().requireContext())
        // The view is laid out at 400 by 800 without a measure pass, and the drag fractions below
        // are relative to its 800 px height.
        image.layout(0, 0, 400, 800)
        val events = mutableListOf<String>()
        image.listener = object : MySubsamplingScaleImageView.Listener {
            override fun onDrag(view: MySubsamplingScaleImageView, fraction: Float) { events += "drag $fraction" }
            override fun onRestore(view: MySubsamplingScaleImageView, fraction: Float) { events += "restore" }
            override fun onRelease(view: MySubsamplingScaleImageView) { events += "release" }
        }
        // A single-finger gesture with timestamps 0, 10 and 20 ms: it goes down, moves by dy and
        // lifts at the moved point.
        fun drag(dy: Float) {
            image.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
            image.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100f, 100f + dy, 0))
            image.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100f, 100f + dy, 0))
        }
        // 100 px of 800 gives a drag fraction of 1 − 100/800 = 0.875, which is too little, so the
        // image is restored and translationY returns to 0.
        drag(100f)
        assertEquals(listOf("drag 0.875", "restore"), events)
        assertEquals(0f, image.translationY)
        events.clear()
        // 400 px gives 1 − 400/800 = 0.5, which is enough, so the image is released.
        drag(400f)
        assertEquals(listOf("drag 0.5", "release"), events)
    }
}

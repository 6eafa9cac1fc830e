package com.tornevio.sqeasysaler

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import com.tornevio.sqeasysaler.businessman.ui.splash.SplashAgreementActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The program's start under Robolectric, its host: the manifest's launcher activity with the
 * server stand-in on loopback. What the screen shows is saved to target/start.png. Not a test
 * (the name keeps it out of the suite); README: `mvn -B test -Dtest=ProgramStart`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStart {
    @Test
    fun start() {
        System.setProperty("sq.server.url", server.StubServer.start())
        val activity = Robolectric.buildActivity(SplashAgreementActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        screen.draw(canvas)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { drawCentered(canvas, it) }
        val out = File("target/start.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${out.absolutePath}")
    }

    private fun drawCentered(canvas: Canvas, view: View) {
        canvas.save()
        canvas.translate((canvas.width - view.width) / 2f, (canvas.height - view.height) / 2f)
        view.draw(canvas)
        canvas.restore()
    }
}
